/*
 * Answers cash requests and booking cancellations with an immediate failure and never reaches a
 * server. One shared object is handed out through the companion.
 */
package app.datasource.local

import service.ServiceClient
import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.dataclass.request.CancelBookingRequest
import com.valsato.pk.dal.dataclass.request.cash.CashRequest
import com.valsato.pk.dal.dataclass.request.cash.CashResponse
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import network.errors.ResponseCallback
import datasource.CashDataSource

// Local source: cash operations are not available offline, so every call reports an error.
class CashLocalDataSource : CashDataSource, ServiceClient {

    override fun requestCash(bodyData: CashRequest, callback: ResponseCallback<CashResponse>) {
        // The error is delivered synchronously on the caller's thread, before requestCash returns,
        // and the request body is ignored.
        callback.onError(500, "Something went wrong. Please try again later.")
    }

    override fun cancelBooking(
        tripId: String,
        bodyData: CancelBookingRequest,
        callback: ResponseCallback<CancelBookingResponse>
    ) {
        callback.onError(500, "Something went wrong. Please try again later.")
    }

    companion object {

        @VisibleForTesting
        fun resetInstance() {
            instance = null
        }

        @JvmStatic
        fun getInstance(): CashLocalDataSource = instance ?: synchronized(CashLocalDataSource::class.java) {
            instance ?: CashLocalDataSource().also {
                instance = it
            }
        }

        private var instance: CashLocalDataSource? = null
    }
}
