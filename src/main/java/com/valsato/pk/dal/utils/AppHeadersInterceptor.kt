/*
 * Adds location, app, device, language and user headers to each outgoing OkHttp request and starts
 * bandwidth tracking for its URL path. User id, token and location are cached in the companion
 * after being read from stored preferences, and clearUser forces a reload on the next read.
 * Without an app context, the request goes on with no headers added.
 */
package com.valsato.pk.dal.utils

import android.os.Build
import android.preference.PreferenceManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class AppHeadersInterceptor: Interceptor {

    companion object {
        private var user: JSONObject? = null
        private var latitude: String = "-1"
        private var longitude: String = "-1"
        private var altitude: String = "-1"

        /**
         * The stored user is loaded only while the cache is null. If no user is stored, every read
         * triggers a fresh lookup, and location values refresh only together with the user.
         */
        private fun readUserId(): String? {
            if (user == null)
                loadUserFromPrefs()

            return user?.optString("_id")
        }

        private fun readUserToken(): String? {
            if (user == null)
                loadUserFromPrefs()

            return user?.optString("token_id")
        }

        private fun loadUserFromPrefs(){
            AppContextHolder.getContext()?.let {
                ServiceLocator.getInstance(it).apply {
                    findString("user", null)?.let { userString->
                        user = JSONObject(userString)
                    }
                    latitude = findString("latitude", "-1") ?: "-1"
                    longitude = findString("longitude", "-1") ?: "-1"
                    altitude = findString("altitude", "-1") ?: "-1"
                }
            }
        }

        fun clearUser(){
            user = null
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder: Request.Builder = originalRequest.newBuilder()
        // Tracking starts before the context check, so it happens even when no headers are added.
        ApiCallNetworkListener.startTracking(originalRequest.url.toUri().path)
        AppContextHolder.getContext()?.let { context->
            requestBuilder.apply {
                // These are the cached values, which readUserId loads later in this block, so
                // until a load has happened all three are sent as -1.
                addHeader("x-loc-latitude", latitude)
                addHeader("x-loc-longitude", longitude)
                addHeader("x-loc-altitude", altitude)
                addHeader("x-app-version", DeviceInfo.getAppVersionName())
                // Any character other than letters, digits, comma and space becomes a dash, so a
                // build id such as AB1.2 is sent as AB1-2.
                val regex = Regex("[^A-Za-z0-9, ]")
                val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                addHeader(
                    "x-user-agent",
                    regex.replace(
                        Build.MODEL + " " + Build.ID + ",Android," + DeviceInfo.getReleaseVersion(),
                        "-",
                    ),
                )
                addHeader("x-app-language", prefs.getString("SELECTED_LANGUAGE", "") ?: "")
                // When an id is stored, a user id header set by the caller is kept; when the
                // stored id is missing or blank, any such header is removed.
                readUserId()?.takeIf { it.isNotBlank() }?.let { id ->
                    if (originalRequest.header("x-app-user-id") == null) {
                        addHeader("x-app-user-id", id)
                    }
                } ?: removeHeader("x-app-user-id")
                if (originalRequest.header("x-app-user-type") == null) {
                    addHeader("x-app-user-type", "passenger")
                }
                readUserToken()?.takeIf { it.isNotBlank() }?.let { token ->
                    if (originalRequest.header("x-app-user-token") == null) {
                        addHeader("x-app-user-token", token)
                    }
                } ?: removeHeader("x-app-user-token")
            }
        }
        val request = requestBuilder.build()
        (request.headers)
        return chain.proceed(request)
    }
}
