/*
 * Adapts a Retrofit callback into a ResponseCallback, so each outcome reaches the wrapped callback
 * as a success, a server-reported failure, a validation error or a generic error. Server failures
 * go through onRequestFail, which picks the callback method by HTTP code and then fills a
 * NetworkError record describing the request. Transport failures and unreadable error bodies get a
 * fixed message with code 500. Each NetworkError filled here carries apiTag, the HTTP method, the
 * URL path and the request parameters.
 */
package com.valsato.pk.dal.datasource.remote

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.BaseResponseError
import com.valsato.pk.dal.dataclass.data.NetworkError
import com.valsato.pk.dal.utils.NullSafe
import com.google.gson.Gson
import network.errors.ResponseCallback
import okhttp3.RequestBody
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.io.InterruptedIOException
import java.net.HttpURLConnection

open class ApiCallback<T : BaseResponse>(
    var callback: ResponseCallback<T>,
    var apiTag: String
) : Callback<T> {

    /**
     * Returns the request body as UTF-8 text by writing it into an okio Buffer; a null body or an
     * IOException while writing gives an empty string.
     */
    private fun bodyToString(body: RequestBody?): String {
        try {
            val buffer = Buffer()
            body?.let {
                return buffer.also { body.writeTo(it) }.readUtf8()
            }
        } catch (e: IOException) {
        }
        return ""
    }

    // Message handed to the callback when a call fails without a response.
    private fun errorMessageFor(t: Throwable): String = when (t) {
        is IOException -> "Problem in internet connectivity. Check your internet connection."

        else -> "Something went wrong. Please try again later."
    }

    /**
     * Fills a NetworkError from a request and an explicit status code; a null or blank message
     * falls back to the generic text, and reason stays null when no exception is passed.
     */
    private fun logNetworkError(call: Call<T>, message: String?, statusCode: Int, exception: Exception? = null) {
        val networkError = NetworkError()
        networkError.error = if (message.isNullOrBlank())
            "Something went wrong. Please try again later."
        else message!!
        networkError.reason = exception?.message
        networkError.apiTag = apiTag
        networkError.apiUrl = call.request().url.toUri().path
        networkError.method = call.request().method

        networkError.statusCode = statusCode

        // GET requests carry their parameters in the URL, so the query part is used; every other
        // method uses the body text, for example a POST JSON body.
        networkError.params = if ("GET".equals(networkError.method, ignoreCase = true)) {
            call.request().url.toUri().query
        } else {
            bodyToString(call.request().body)
        }
    }

    /**
     * Same record as logNetworkError but for calls with no response, so statusCode is left unset
     * and error names a category chosen by the throwable's type.
     */
    private fun logFailure(call: Call<T>, t: Throwable) {
        val networkError = NetworkError()
        // InterruptedIOException must be tested before IOException because it is a subclass;
        // otherwise a socket timeout would be recorded as a plain network error.
        when (t) {
            is InterruptedIOException -> networkError.error = "Time out Error"
            is IOException -> networkError.error = "Network Error"
            is IllegalStateException -> networkError.error = "Json Parsing Error"
            else -> networkError.error = "Un known Error"
        }
        networkError.reason = t.message
        networkError.apiTag = apiTag
        networkError.apiUrl = call.request().url.toUri().path
        networkError.method = call.request().method

        networkError.params = if ("GET".equals(networkError.method, ignoreCase = true)) {
            call.request().url.toUri().query
        } else {
            bodyToString(call.request().body)
        }
    }

    /**
     * Variant that takes the message and status code from the response itself, used when the error
     * body is missing or could not be parsed.
     */
    private fun logNetworkError(call: Call<T>, response: Response<T>, exception: Exception? = null) {
        val networkError = NetworkError()
        val message = response.message()
        networkError.error = if (message.isNullOrBlank())
            "Something went wrong. Please try again later."
        else message!!
        networkError.reason = exception?.message
        networkError.apiTag = apiTag
        networkError.apiUrl = call.request().url.toUri().path
        networkError.method = call.request().method

        networkError.statusCode = response.code()

        networkError.params = if ("GET".equals(networkError.method, ignoreCase = true)) {
            call.request().url.toUri().query
        } else {
            bodyToString(call.request().body)
        }
    }

    /**
     * Dispatches the failure callbacks for a non-success API response. Routing:
     *  - 401: posts "ON_USER_UNAUTHORIZED" on the default EventBus
     *  - 422: validation error callback when an error body is present, otherwise plain error callback with the subcode
     *  - anything else: plain error callback with `code`
     */
    private fun onRequestFail(call: Call<T>, code: Int, subCode: Int, message: String?, callback: ResponseCallback<T>, errorBody: BaseResponseError? = null) {
        // The error body changes only the 422 branch; 401 and other codes behave the same with or
        // without it.
        errorBody?.let {
            when (code) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    // A 401 produces no callback call, only this event on the default bus.
                    EventBus.getDefault().post("ON_USER_UNAUTHORIZED")
                }

                422 -> {
                    callback.onValidationError(it, message)
                }

                else -> {
                    callback.onError(code, message)
                }

            }
        } ?: run {
            when (code) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    EventBus.getDefault().post("ON_USER_UNAUTHORIZED")
                }

                422 -> {
                    // Example: code 422, subcode 7 and no error body call onError(7, message), not
                    // onError(422, message).
                    callback.onError(subCode, message)
                }

                else -> {
                    callback.onError(code, message)
                }
            }
        }
        // Runs after dispatch for every code, including 401.
        logNetworkError(call, message, code, null)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
        // A cancelled call gets neither a callback nor a record. Otherwise the code is always 500;
        // an UnknownHostException, being an IOException, yields the connectivity message.
        if (!call.isCanceled) {
            callback.onError(500, errorMessageFor(t))
            logFailure(call, t)
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        callback.run {
            val baseResponse = response.body()
            baseResponse?.let {
                // Success is decided by the body's isSuccess flag rather than the HTTP status, and
                // onHeaders is called before onSuccess.
                if (it.isSuccess) {
                    val headers = response.headers()
                    onHeaders(headers)
                    onSuccess(it)
                } else {
                    // The failure code, subcode and message come from the parsed success body,
                    // each asserted non-null, and no error body is passed.
                    onRequestFail(call, response.body()?.code!!, response.body()?.subcode!!, response.body()?.message!!, this, null)
                }
            } ?: run {
                // With no parsed body, the error body is read as text once and parsed as a
                // BaseResponse.
                response.errorBody()?.let {
                    try {
                        val jsonParser = Gson()
                        val responseBodyString = response.errorBody()?.string()
                        val baseResponse = jsonParser.fromJson(responseBodyString, BaseResponse::class.java)

                        // If error body contains an object this would be assumed as validation error
                        // Otherwise error should be simple string message
                        baseResponse.error?.let {
                            var isHandled = false
                            if (it is String) {
                                // Scenario where error is String we should not proceed to parsing into NtsValidationError
                                onRequestFail(call, baseResponse.code, baseResponse.subcode, baseResponse.message, this, null)
                                isHandled = true
                            } else {
                                // Here assumable error is an object so we are parsing into validation errors
                                val gsonError = jsonParser.toJson(it)
                                // The loosely typed error value is serialised back to JSON and
                                // reparsed so it can be handled as a BaseResponseError.
                                val ntsValidationError = jsonParser.fromJson(gsonError, BaseResponseError::class.java)
                                // Passing the nested subcode and the error object means a 422
                                // reaches onValidationError.
                                NullSafe.letIfNonNull2(ntsValidationError, ntsValidationError?.subcode) { error, code ->
                                    onRequestFail(call, baseResponse.code, code, baseResponse.message, callback, error)
                                    isHandled = true
                                }
                            }

                            // This return is non-local: it leaves onResponse through the inline
                            // let and run blocks, so the fallback below does not dispatch a second
                            // time.
                            if (isHandled) return
                        }

                        // Reached when error is absent, or is an object that did not yield both an
                        // error and a subcode.
                        onRequestFail(call, baseResponse.code, baseResponse.subcode, baseResponse.message, this, null)
                    } catch (e: Exception) {
                        // Malformed JSON or any other exception while reading the error body ends
                        // in a generic 500 callback.
                        e.printStackTrace()
                        logNetworkError(call, response, e)
                        this.onError(500, "Something went wrong. Please try again later.")
                    }
                } ?: run {
                    // Neither a body nor an error body: the same generic 500 result.
                    logNetworkError(call, response, null)
                    this.onError(500, "Something went wrong. Please try again later.")
                }
            }
        }
    }
}
