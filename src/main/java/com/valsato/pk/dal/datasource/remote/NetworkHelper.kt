package com.valsato.pk.dal.datasource.remote

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.dal.utils.ApiResult.ApiError
import com.valsato.pk.dal.utils.ApiResult.ApiSuccess
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException

abstract class NetworkHelper {

    /**
     * Stays 0 and is never 401, so it never posts the unauthorized event.
     */
    var defaultStatusCode: Int = 0
        private set
    /**
     * Used as the subcode whenever no error body could be parsed.
     */
    val invalidSubCode: Int = -1

    private fun parseBaseResponse(responseBodyString: String): BaseResponse? {
        return Gson().fromJson(responseBodyString, BaseResponse::class.java)
    }

    /**
     * Maps a failed call into an ApiError and posts the unauthorized event when the
     * given status code is 401.
     */
    private fun <T> buildErrorResult(e: Throwable, statusCode: Int?, errorBody: ResponseBody?): ApiResult<T> {
        // The error body can only be read once.
        val responseBaseResponse = errorBody?.string()?.let { parseBaseResponse(it) }
        val responseBaseResponseError = responseBaseResponse?.subcode ?: invalidSubCode
        // A code from the server's error body wins over the HTTP status. With neither, the code
        // comes from the exception type, e.g. UnknownHostException gives 502.
        val responseBaseResponseCode = responseBaseResponse?.code ?: statusCode
        // The 401 check uses the HTTP status, not the code in the body.
        notifyIfUnauthorized(statusCode?: defaultStatusCode)
        return when (e) {
            is UnknownHostException -> ApiError(
                "Problem in internet connectivity. Check your internet connection.",
                responseBaseResponseCode ?: HttpURLConnection.HTTP_BAD_GATEWAY,
                responseBaseResponseError
            )
            is IOException ->  ApiError(
                "Time out Error",
                responseBaseResponseCode?: HttpURLConnection.HTTP_GATEWAY_TIMEOUT, responseBaseResponseError)
            is IllegalStateException ->  ApiError(
                "No Resulting found", responseBaseResponseCode ?: HttpURLConnection.HTTP_UNSUPPORTED_TYPE, responseBaseResponseError)

            else -> ApiError(
                "Un known Error", responseBaseResponseCode ?: HttpURLConnection.HTTP_UNSUPPORTED_TYPE, responseBaseResponseError)
        }
    }

    private fun notifyIfUnauthorized(statusCode: Int) {
        if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            EventBus.getDefault().post("ON_USER_UNAUTHORIZED")
        }
    }

    /**
     * executes the response body into a type safe object and returns an
     * instance of ApiResult
     */
    suspend fun <T: BaseResponse> safeApiCall(method: suspend () -> Response<T>): ApiResult<T> {
        return try {
            val data = method()
            // Needs HTTP 200 and a body code of 200; any other body code is treated as an error.
            if (data.isSuccessful && data.code() == HttpURLConnection.HTTP_OK && data.body()?.code == HttpURLConnection.HTTP_OK) {
                ApiSuccess(data.body()!!, data.headers())
            } else {
                // For a successful HTTP response with a non-200 body code the error body is null,
                // so the success body supplies the message and codes.
                val responseBaseResponse = data.errorBody()?.string()?.let { parseBaseResponse(it) } ?: data.body()
                // Here the 401 check uses the code inside the error body.
                notifyIfUnauthorized(responseBaseResponse?.code ?: defaultStatusCode)
                ApiError(responseBaseResponse?.message ?: "", responseBaseResponse?.code ?: 0, responseBaseResponse?.subcode ?: 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions carry no status, so the codes come from the error type.
            buildErrorResult(e, null, null)
        }
    }

    /**
     * executes the response body into a type safe object and returns an
     * instance of ApiResult
     */
    suspend fun <T> safeCall(method: suspend () -> Response<T>): ApiResult<T> =
        try {
            val response: Response<T> = method()
            if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) {
                // A 200 with a null body throws here and ends as "Un known Error" with code 415.
                ApiSuccess(response.body()!!, response.headers())
            }  else {
                // Non-200 responses go through the IOException branch: HTTP 404 with an empty
                // error body gives ApiError("Time out Error", 404, -1).
                buildErrorResult(IOException(), response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            buildErrorResult(e, null, null)
        }
}
