/*
 * Writes only the event name to the debug log; context and params are ignored.
 */
package app.analytics.provider

import android.content.Context
import android.util.Log
import analytics.AnalyticsProvider

class AppsFlyerAnalyticsProvider : AnalyticsProvider {
    override fun logEvent(context: Context, name: String, params: HashMap<String, Any>?) {
        Log.d(TAG, "logEvent: AppsFlyerAnalyticsProvider = $name")
    }

    companion object AppsFlyerCompanion {
        private const val TAG = "AppsFlyerAnalytics"
    }
}
