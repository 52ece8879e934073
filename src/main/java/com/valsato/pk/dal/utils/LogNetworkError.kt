/*
 * Builds NetworkError records for failed Retrofit calls. fromCall fills in the request path,
 * method and parameters. fromResponse and fromThrowable start from that record and add the error
 * text for HTTP error responses or for thrown exceptions.
 */
package com.valsato.pk.dal.utils

import com.valsato.pk.dal.dataclass.data.NetworkError
import java.io.IOException
import java.io.InterruptedIOException
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * Convenience function to create a generic [NetworkError] from an error [Response].
 */
internal fun fromResponse(call: Call<*>?, response: Response<*>?): NetworkError =
    fromCall(call).also {
        // Prefers the raw error body, then the HTTP status message, then a fixed fallback text.
        it.error = response?.errorBody()?.string()
            ?: response?.message()
                    ?: "Something went wrong. Please try again later."
        it.statusCode = response?.code()
    }

internal fun fromThrowable(call: Call<*>?, throwable: Throwable?): NetworkError =
    fromCall(call).also {
        it.reason = throwable?.message
        // InterruptedIOException is tested before IOException because it is a subclass of it; in
        // the other order, timeouts would be reported as network errors.
        it.error = when (throwable) {
            is InterruptedIOException -> "Time out Error"
            is IOException -> "Network Error"
            is IllegalStateException -> "Json Parsing Error"
            else -> "Un known Error"
        }
    }

internal fun fromCall(call: Call<*>?): NetworkError {
    return NetworkError().apply {
        apiTag = call?.request()?.url?.toUri()?.path ?: "No url provided"
        apiUrl = apiTag

        method = call?.request()?.method ?: "No method provided"

        val isGetRequest = "GET".equals(method, ignoreCase = true)
        var params: String? = null
        // GET requests carry their parameters in the query string; for other methods they are read
        // from the request body.
        if (isGetRequest) {
            params = call?.request()?.url?.toUri()?.query
        } else {
            call?.request()?.body?.let {
                params = bodyToString(it)
            }
        }

        this.params = params ?: ""
    }
}

internal fun bodyToString(request: RequestBody): String {
    return try {
        val buffer = okio.Buffer()
        request.writeTo(buffer)
        buffer.readUtf8()
    } catch (t: Throwable) {
        t.printStackTrace()
        ""
    }
}
