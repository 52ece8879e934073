/*
 * Throttles repeated calls to a URL that the server has rate-limited. When a response carries the
 * rate-limit status from the stored settings, the interceptor records a cooldown for that exact
 * URL in ExpiryCache and replaces the response with a synthetic one. While the cooldown is active,
 * later calls to the same URL get the synthetic response without reaching the network. A 200
 * clears the cooldown, and every synthetic response also posts a localized Toast on the main
 * thread.
 */
package com.valsato.pk.dal.utils.interceptors

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.Toast
import com.valsato.pk.dal.dataclass.response.SettingsParam
import com.valsato.pk.dal.utils.AppContextHolder
import com.valsato.pk.dal.utils.ExpiryCache
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import com.valsato.pk.R
import app.datasource.local.PrefMgr
import java.util.Locale

class DelayInterceptor : Interceptor {
    companion object {
        private fun showToast(message: String) {
            AppContextHolder.getContext()?.let { context ->
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Requires AppContextHolder to hold a context before any request passes through.
        val context = AppContextHolder.getContext()!!
        val request = chain.request()
        // The key is the full URL including its query, so ?page=1 and ?page=2 cool down
        // separately.
        val key = request.url.toString()
        // If this URL is in “cooldown”, return a synthetic rate-limit response immediately
        if (ExpiryCache.isActive(key)) {
            return createRateLimitResponse(request)
        }

        // Otherwise, proceed normally
        var response = chain.proceed(request)

        when (response.code) {
            // The code is read from settings on every response; because when checks its branches
            // in order, a settings code of 200 would be handled here, not in the 200 branch.
            getRateLimitCode(context) -> {
                // Determine how many seconds to wait
                val retryAfterHeader = response.header("Retry-After")
                // Only a whole-seconds value parses: "30" gives 30, while a missing header or a
                // date-form value falls back to one second.
                val delaySeconds = retryAfterHeader?.toLongOrNull() ?: 1L
                response.close() // free underlying stream

                // Mark this URL as “cooldown” for the next delaySeconds
                ExpiryCache.setExpiry(key, delaySeconds)

                // Return a synthetic rate-limit response immediately (no sleeping here)
                response = createRateLimitResponse(request)
            }

            200 -> {
                // On a 200, clear any previous cooldown
                if (ExpiryCache.isActive(key)) {
                    ExpiryCache.remove(key)
                }
            }

            else -> Unit
        }

        return response
    }

    /** Return a “fake” rate-limit response, with settings-specified code & message */
    private fun createRateLimitResponse(request: Request): Response {
        val context = AppContextHolder.getContext()!!
        val code = getRateLimitCode(context)
        val message = getRateLimitMessage(context)

        // Show a Toast on the main thread
        postToast(message)

        // The response is built locally with the original request attached, so callers see the
        // configured code and message as if the server sent them, with the message as a plain-text
        // body.
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message(message)
            .body(message.toResponseBody("text/plain".toMediaType()))
            .build()
    }

    /** Fetch “rateLimitMessage” from the settings JSON (or use default) */
    private fun getRateLimitMessage(context: Context): String {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        val lang = sharedPrefs.getString("SELECTED_LANGUAGE", "") ?: ""
        // Any stored value other than "en", including an unset one, selects "ur".
        val locale = if (lang == "en") "en" else "ur"
        val localizedContext = createLocalizedContext(context, locale)

        // A missing or unparsable SETTINGS_PARAMS value yields null here, so the localized default
        // message is used.
        val settingsParam = runCatching {
            val settings = PrefMgr.getInstance(context).findString("SETTINGS_PARAMS")
            Gson().fromJson(settings, SettingsParam::class.java)
        }.getOrNull()

        val defaultMsg = localizedContext.getString(R.string.something_went_wrong_msg)
        val rateMsgEn = settingsParam?.rateLimitMessageEn.takeIf { !it.isNullOrBlank() } ?: defaultMsg
        val rateMsgUr = settingsParam?.rateLimitMessageUr.takeIf { !it.isNullOrBlank() } ?: defaultMsg
        return if (lang == "en") rateMsgEn else rateMsgUr
    }

    /** Fetch “rateLimitCode” from the settings JSON (or use default 420) */
    private fun getRateLimitCode(context: Context): Int {
        // Settings are re-read and re-parsed on each call, so a changed SETTINGS_PARAMS applies
        // from the next response.
        val settingsParam = runCatching {
            val settings = PrefMgr.getInstance(context).findString("SETTINGS_PARAMS")
            Gson().fromJson(settings, SettingsParam::class.java)
        }.getOrNull()
        return settingsParam?.rateLimitCode ?: 420
    }

    private fun postToast(message: String) {
        // Interceptors run on OkHttp's calling thread and a Toast needs a Looper thread, so the
        // display is handed to the main looper.
        Handler(Looper.getMainLooper()).post { showToast(message) }
    }

    private fun createLocalizedContext(base: Context, languageCode: String): Context {
        val locale = Locale(languageCode)
        // Besides building the context, this changes the process-wide default Locale to the chosen
        // language.
        Locale.setDefault(locale)

        val config = base.resources.configuration
        config.setLocale(locale)
        return base.createConfigurationContext(config)
    }
}
