/*
 * Detects failed API calls and turns them into error reports. Each response is read as text and
 * counts as failed when its HTTP status is outside 200..299 or when its JSON body gives no code in
 * that range; thrown exceptions are also reported and then rethrown. A failure becomes an
 * ErrorLoggingRequest with listed keys removed and sensitive values masked, network tracking for
 * its path is stopped, and a NetworkError is posted on EventBus. When the stored settings allow
 * the status and endpoint, the payload is first passed to ErrorLoggingRemoteDataSource and the
 * event is posted from its callback.
 */
package com.valsato.pk.dal.utils.interceptors

import android.content.Context
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.NetworkError
import com.valsato.pk.dal.dataclass.request.ErrorLoggingRequest
import com.valsato.pk.dal.dataclass.response.SettingsParam
import com.valsato.pk.dal.datasource.remote.ErrorLoggingRemoteDataSource
import com.valsato.pk.dal.utils.ApiCallNetworkListener
import com.valsato.pk.dal.utils.AppContextHolder
import com.valsato.pk.dal.utils.bodyToString
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import app.datasource.local.PrefMgr

class ErrorLoggingInterceptor : Interceptor {

    /**
     * One instance per interceptor; it receives every payload that passes shouldLogError.
     */
    private val offlineQueue = ErrorLoggingRemoteDataSource()

    /**
     * Matched exactly and case-sensitively, and applied not only to headers but also to query,
     * body and response keys.
     */
    private val ignoredHeaders = listOf(
        "Accept-Encoding",
        "Connection",
        "Content-Length",
        "Content-Type",
        "User-Agent"
    )

    /**
     * Matched as case-insensitive prefixes, so Token and tokenExpiry are masked too.
     */
    private val redactedKeys = listOf("token", "user_device_uuid")

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        try {
            val response = chain.proceed(originalRequest)

            // Read the response body as a string
            val responseBodyString = response.readBodyString()

            // A body that fails to parse as BaseResponse yields null, which counts as a remote
            // error below.
            val remoteCode = try {
                Gson().fromJson(
                    responseBodyString,
                    BaseResponse::class.java
                ).code
            } catch (error: Throwable) {
                null
            }

            val isHttpErr = response.code !in 200..299
            val isRemoteErr = remoteCode == null || remoteCode !in 200..299

            if (isHttpErr || isRemoteErr) {
                // HTTP status wins unless it is 2xx: HTTP 500 reports 500 whatever the body says,
                // HTTP 200 with body code 404 reports 404, and HTTP 200 with an unparsable body
                // reports null.
                val code = if (response.code in 200..299) remoteCode else response.code
                AppContextHolder.getContext()?.let { context ->
                    logError(
                        context,
                        request = originalRequest,
                        response = responseBodyString,
                        statusCode = code,
                        responseTime = response.receivedResponseAtMillis - response.sentRequestAtMillis
                    )
                }
            }

            return response
        } catch (e: Exception) {
            AppContextHolder.getContext()?.let { context ->
                logError(context, originalRequest, exception = e)
            }
            throw e
        }
    }

    /**
     * Logs failed API responses and exceptions.
     */
    private fun logError(
        context: Context,
        request: Request,
        response: String? = null,
        statusCode: Int? = null,
        responseTime: Long? = null,
        exception: Exception? = null
    ) {
        // Only the path is kept, without host or query; it is the key for network tracking and
        // endpoint filtering.
        val apiUrl = request.url.toUri().path!!

        val payload = buildErrorRequest(
            apiUrl = apiUrl,
            request = request,
            ignoredHeaders = ignoredHeaders,
            redactedKeys = redactedKeys,
            response = response,
            exception = exception,
            responseTime = responseTime,
            statusCode = statusCode
        )

        // buildErrorRequest has already read connection types and speeds for this path, so
        // tracking is stopped only after that.
        ApiCallNetworkListener.stopTracking(apiUrl)

        val networkError = buildNetworkError(payload, response)
        val shouldLog = shouldLogError(context, apiUrl, networkError)

        // Either way the NetworkError is posted; when logging is allowed it is posted from the
        // callback passed to the data source instead of directly.
        if (shouldLog) {
            offlineQueue.logError(payload) {
                reportError(networkError)
            }
        } else {
            reportError(networkError)
        }
    }

    private fun reportError(error: NetworkError) {
        EventBus.getDefault().post(error)
    }

    /**
     * Constructs the ErrorLoggingRequest object.
     */
    private fun buildErrorRequest(
        apiUrl: String,
        request: Request,
        ignoredHeaders: List<String>,
        redactedKeys: List<String>,
        response: String?,
        exception: Exception?,
        responseTime: Long?,
        statusCode: Int?
    ): ErrorLoggingRequest {
        return ErrorLoggingRequest(
            request.method,
            apiUrl,
            extractHeaders(request, ignoredHeaders, redactedKeys),
            ErrorLoggingRequest.Request(
                queryParams = extractQueryParams(request, ignoredHeaders, redactedKeys),
                body = extractBodyParams(request, ignoredHeaders, redactedKeys)
            ),
            extractJsonParams(response, ignoredHeaders, redactedKeys),
            statusCode?.toString(),
            exception?.message,
            responseTime,
            ApiCallNetworkListener.getConnectionTypes(apiUrl),
            ApiCallNetworkListener.getInternetSpeeds(apiUrl),
            "p"
        )
    }

    /**
     * Extracts headers from the request, removes the listed ones, redacts
     * sensitive values and converts each value to a JSON string.
     */
    private fun extractHeaders(
        request: Request,
        ignored: List<String>,
        redacted: List<String>
    ): Map<String, String> {
        // toMap keeps the last value for a repeated header name; each remaining value is then
        // written as a JSON string, e.g. a token header abcdefghij becomes "efghij" with its
        // quotes.
        return request.headers
            .toMap()
            .removeIgnored(ignored)
            .maskValues(redacted)
            .mapValues { Gson().toJson(it.value) }
    }

    private fun buildNetworkError(
        errorRequest: ErrorLoggingRequest,
        responseString: String?
    ): NetworkError {
        // 1) Attempt to parse a JSON error message from the server response
        val parsedMessage: String? = runCatching {
            Gson()
                .fromJson(
                    responseString,
                    BaseResponse::class.java
                ).message
        }.getOrNull()

        // 2) Filter out blank or whitespace-only strings
        val cleanedMessage = parsedMessage
            ?.takeIf { it.isNotBlank() }

        // 3) Return the unified NetworkError object
        return errorRequest.run {
            // url fills both URL fields; message, params and exception text are each cut to 50
            // characters, and query params take precedence over body params when both exist.
            NetworkError(
                method,
                url,
                url,
                cleanedMessage?.take(50),
                (request?.queryParams ?: request?.body)
                    ?.toString()
                    ?.take(50),
                statusCode?.toIntOrNull(),
                exception?.take(50)
            )
        }
    }

    /**
     * Extracts query parameters from the URL and applies filtering and redaction.
     */
    private fun extractQueryParams(
        request: Request,
        ignoredHeaders: List<String>,
        redactedKeys: List<String>
    ): Map<String, Any>? {
        // No query or a blank one gives null rather than an empty map.
        val queryString = request.url.toUri().query?.takeIf { it.isNotBlank() } ?: return null
        val params = queryString.parseQuery()
            .removeIgnored(ignoredHeaders)
            .maskValues(redactedKeys)
        return params
    }

    /**
     * Parses a query string into a map, dropping entries with an empty key.
     */
    private fun String.parseQuery(): Map<String, String> {
        val params = HashMap<String, String>()
        // Example: a=1&b&=3&c=x=y gives {a=1, c=x=y}; b has no = so its key becomes empty, and
        // both empty keys are dropped. A repeated key keeps its last value.
        split("&").forEach { pair ->
            params[pair.substringBefore("=", "")] = pair.substringAfter("=", "")
        }
        return params.filter { it.key.isNotEmpty() }
    }

    /**
     * Extracts request body parameters (JSON format). Skips multipart and GET requests.
     */
    private fun extractBodyParams(
        request: Request,
        ignoredHeaders: List<String>,
        redactedKeys: List<String>
    ): Map<String, Any>? {
        // GET, multipart and body-less requests give null; any other body that cannot be read as a
        // JSON object gives an empty map.
        if ("GET".equals(request.method, ignoreCase = true)) return null
        if (request.body is MultipartBody) return null

        val body = request.body ?: return null

        return runCatching {
            val json = bodyToString(body)
            Gson().fromJson<JsonObject>(json, BodyMapTypeToken().type)
        }.getOrDefault(null)?.entrySet()?.associate { it.key to it.value }
            ?.removeIgnored(ignoredHeaders)
            ?.maskValues(redactedKeys)
            .orEmpty()
    }

    /**
     * Parses JSON response string into a map.
     */
    private fun extractJsonParams(
        response: String?,
        ignoredHeaders: List<String>,
        redactedKeys: List<String>
    ): Map<String, Any> {
        // Only top-level keys are kept, with JSON elements as values; a null or non-object
        // response gives an empty map.
        return runCatching {
            Gson().fromJson<JsonObject>(
                response,
                ErrorMapTypeToken().type
            )?.entrySet()?.associate { it.key to it.value }
        }.getOrDefault(null)
            ?.removeIgnored(ignoredHeaders)
            ?.maskValues(redactedKeys)
            .orEmpty()
    }

    /**
     * A missing settings value makes fromJson return null, which becomes a default SettingsParam.
     */
    private fun loadSettings(context: Context): SettingsParam {
        return Gson()
            .fromJson(
                PrefMgr.getInstance(context).findString("SETTINGS_PARAMS"),
                SettingsParam::class.java
            ) ?: SettingsParam()
    }

    /**
     * Redacts sensitive values, keeping only their last six characters.
     */
    private fun Map<String, Any>.maskValues(
        redactedKeys: List<String>
    ): Map<String, Any> {
        val masked: MutableMap<String, Any> = HashMap()

        for ((key, value) in this) {
            // Example: key token with value abcdefghij is stored as efghij; a value of six
            // characters or fewer is kept whole, as a string.
            if (redactedKeys.any { key.startsWith(it, ignoreCase = true) }) {
                masked[key] = value.toString().takeLast(6)
            } else {
                masked[key] = value
            }
        }
        return masked
    }

    /**
     * Removes the entries of the listed keys from the map, keeping all other
     * entries.
     */
    private fun Map<String, Any>.removeIgnored(
        ignoredHeaders: List<String>
    ): Map<String, Any> {
        // Keys are looked up exactly. Example: {Content-Type=application/json,
        // Accept=application/json, X=1} becomes {Accept=application/json, X=1}.
        return filterKeys { it !in ignoredHeaders }
    }

    /**
     * Checks if error should be logged based on settings + exclusions.
     */
    private fun shouldLogError(context: Context, url: String, error: NetworkError): Boolean {
        val settings = loadSettings(context)
        val codes = settings.allowedErrorLoggingStatusCodes
        val endpoints = settings.allowedEndpointsForErrorLogging

        // Requests to the error-log endpoint itself are never sent for logging, so a failing log
        // call does not trigger another log call.
        val isOurErrorApi = url.contains("api/v1/error/log")
        if (!settings.errorLoggingToggle) return false
        // Example: codes [500] accepts status 500 but not 404; a null status passes only when the
        // list holds *.
        if (!(codes.contains("*") || error.statusCode?.toString() in codes)) return false
        // Endpoints are compared with the request path, so an entry matches only that exact path
        // unless the list holds *.
        if (!(endpoints.contains("*") || error.apiUrl in endpoints)) return false
        return !isOurErrorApi
    }

    /**
     * Both tokens resolve to JsonObject, so a top-level array or primitive fails to parse and the
     * runCatching callers fall back to an empty map.
     */
    private class ErrorMapTypeToken : TypeToken<JsonObject>()

    private class BodyMapTypeToken : TypeToken<JsonObject>()
}
