/*
 * Adapts Retrofit callbacks for BaseResponse types to a ResultCallback and reports problems on the
 * default EventBus. Transport failures on calls that were not cancelled become a 500 with a
 * localized message chosen by exception type. A missing body sends the error body through Gson. A
 * parsed error or a body whose isSuccess is not true goes to handleHttpError with the server's own
 * code and message. Every error path with a response posts a NetworkError carrying the tag, path,
 * method and parameters.
 */
package com.valsato.pk.custom

import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.NetworkError
import com.valsato.pk.utils.AppUtils
import com.google.gson.Gson
import app.events.ResultCallback
import okhttp3.RequestBody
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import reporting.ApiFailureReporter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.io.InterruptedIOException

class RetrofitCallbackHandler<T : BaseResponse>(
    var callback: ResultCallback<T>, var apiTag: String
) : Callback<T> {

    /**
     * Returns an empty string both for a null body and for one that fails to serialize, so an
     * error report is never blocked by its parameters.
     */
    private fun requestBodyToString(body: RequestBody?): String {
        try {
            val buffer = Buffer()
            if (body != null) body.writeTo(buffer) else return ""
            return buffer.readUtf8()
        } catch (e: IOException) {
            return ""
        }
    }

    /**
     * IOException, which includes timeouts and lost connections, maps to the internet error text.
     * Any other throwable maps to the generic retry text; each case also logs its cause or
     * message.
     */
    private fun errorMessageFor(t: Throwable): String {
        val message: String = when (t) {
            is IOException -> {
                AppUtils.logMessage("Retrofit Error", "TimeOut ${t.cause}")
                PassengerApp.getAppContext().getString(R.string.internet_error)
            }
            is IllegalStateException -> {
                AppUtils.logMessage("Retrofit Error", "ConversionError ${t.cause}")
                PassengerApp.getAppContext().getString(R.string.error_try_again)
            }
            else -> {
                AppUtils.logMessage("Retrofit Error", "Other Error ${t.localizedMessage}")
                PassengerApp.getAppContext().getString(R.string.error_try_again)
            }
        }
        return message
    }

    /**
     * For GET the parameters come from the URL query string; for any other method they are the
     * request body read as UTF-8.
     */
    private fun reportNetworkError(call: Call<T>, error: String?, statusCode: Int?) {
        val networkError = NetworkError()
        networkError.error = error
        networkError.apiTag = apiTag
        networkError.apiUrl = call.request().url.toUri().path
        networkError.method = call.request().method
        networkError.statusCode = statusCode
        if ("GET".equals(networkError.method, ignoreCase = true)) {
            networkError.params = call.request().url.toUri().query
        } else {
            networkError.params = requestBodyToString(call.request().body)
        }
        EventBus.getDefault().post(networkError)
    }

    /**
     * InterruptedIOException must be tested before IOException because it is a subclass. Otherwise
     * timeouts would be labelled as plain network errors.
     */
    private fun reportFailure(call: Call<T>, t: Throwable) {
        val networkError = NetworkError()
        when (t) {
            is InterruptedIOException -> {
                networkError.error = "Time out Error"
            }
            is IOException -> {
                networkError.error = "Network Error"
            }
            is IllegalStateException -> {
                networkError.error = "Json Parsing Error"
            }
            else -> {
                networkError.error = "Un known Error"
            }
        }
        networkError.reason = t.message
        networkError.apiTag = apiTag
        networkError.apiUrl = call.request().url.toUri().path
        networkError.method = call.request().method
        if ("GET".equals(networkError.method, ignoreCase = true)) {
            networkError.params = call.request().url.toUri().query
        } else {
            networkError.params = requestBodyToString(call.request().body)
        }
        EventBus.getDefault().post(networkError)
    }

    private fun handleHttpError(
        call: Call<T>,
        code: Int,
        message: String?,
        callback: ResultCallback<T>
    ) {
        // A 401 goes to the event bus instead of the callback
        if (code == 401) EventBus.getDefault().post("Unauthenticated User")
        else callback.failure(code, message)
        // The report is posted for every code, including 401.
        reportNetworkError(call, message, code)
    }

    /**
     * Cancelled calls produce neither a callback nor a report. Every other transport failure is
     * passed to the callback with code 500.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        if (!call.isCanceled) {
            callback.failure(500, errorMessageFor(t))
            ApiFailureReporter.ignoreApiFailure(apiTag, call, t)
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {

        val body = response.body()
        if (body == null) {
            if (response.errorBody() != null) {
                // The code and message taken from the parsed error body, not the HTTP status, are
                // passed on. For example, a 400 response whose body holds code 422 fails with 422.
                try {
                    val gson = Gson()
                    val data =
                        gson.fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    handleHttpError(call, data.code, data.message, callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                    reportNetworkError(
                        call,
                        response.message() ?: "Something went wrong. Please try again later.",
                        response.code()
                    )
                    callback.failure(500, PassengerApp.getAppContext().getString(R.string.error_try_again))
                }
            } else {
                reportNetworkError(
                    call,
                    response.message() ?: "Something went wrong. Please try again later.",
                    response.code()
                )
                callback.failure(500, PassengerApp.getAppContext().getString(R.string.error_try_again))
            }
            return
        }
        // A body is passed to success only when isSuccess is exactly true. A false or null flag is
        // treated as an error using the body's code, with an empty message when it has none.
        if (response.body()?.isSuccess == true) {
            callback.success(body)
            AppUtils.logDebug("RestReqHandler-OnSuccess", body.toString())
        } else {
            handleHttpError(
                call, response.body()?.code!!, response.body()?.message ?: "", callback
            )
            AppUtils.logDebug("RestReqHandler-OnError", response.body()?.message)
        }
    }

}
