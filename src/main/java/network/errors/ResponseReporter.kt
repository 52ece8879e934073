/*
 * Groups static reporting hooks that each take the ResponseCallback being served plus the headers,
 * error, response or reason code to report.
 */
package network.errors

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.BaseResponseError
import okhttp3.Headers

object ResponseReporter {

    @JvmStatic
    fun reportHeaders(listener: ResponseCallback<*>, headers: Headers) {

    }

    @JvmStatic
    fun reportApiError(listener: ResponseCallback<*>,
                       error: BaseResponseError?,
                       reasonMsg: String) {

    }

    @JvmStatic
    fun reportResponse(listener: ResponseCallback<*>,
                       errorResponse: BaseResponse) {

    }

    @JvmStatic
    fun reportReason(listener: ResponseCallback<*>,
                     reason: Int,
                     reasonMsg: String) {

    }
}
