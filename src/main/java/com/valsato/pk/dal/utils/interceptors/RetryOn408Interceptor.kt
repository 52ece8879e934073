/*
 * Retries GET requests answered with HTTP 408, counting attempts per URL in a map shared by all
 * calls on this instance. Each pass bumps the count and proceeds down the chain. A 408 still under
 * the stored limit is closed, and intercept calls itself again. The entry is removed once a final
 * reply or an IOException comes out.
 */
package com.valsato.pk.dal.utils.interceptors

import com.valsato.pk.dal.dataclass.response.SettingsParam
import com.valsato.pk.dal.utils.AppContextHolder
import app.datasource.local.PrefMgr
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RetryOn408Interceptor: Interceptor {

    private val retryCounts = ConcurrentHashMap<String, Int>()
    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()
        val url: String = request.url.toUri().toString()
        val maxRetries = runCatching {
            AppContextHolder.getContext()?.let {
                Gson().fromJson(
                    PrefMgr.getInstance(it).findString("SETTINGS_PARAMS"),
                    SettingsParam::class.java
                ).retryAllowed408
            }
        }.getOrNull() ?: SettingsParam().retryAllowed408

        if (retryCounts.containsKey(url)) {
            runCatching {
                retryCounts[url] = retryCounts.getValue(url) + 1
            }.onFailure {
                return chain.proceed(request)
            }
        } else retryCounts[url] = 1

        // GET requests answered with 408 are retried until the configured limit is reached
        var response: Response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            retryCounts.remove(url)
            throw e
        }
        // With a limit of 3, the counts run 1, 2, 3, so at most three requests go out. A missing
        // entry falls back to the limit itself, which stops any retry.
        if (response.code == 408 && (retryCounts[url] ?: maxRetries) < maxRetries &&
                (request.method == "GET")) {
            // The 408 reply is closed so its connection is freed before the same chain is
            // proceeded again.
            response.close()
            response = intercept(chain)
            retryCounts.remove(url)
        } else {
            retryCounts.remove(url)
        }

        return response
    }

}
