/*
 * Two ways to reach AnalyticsManager: an instance method an implementer may override, and a
 * companion function that needs no instance.
 */
package analytics

import android.content.Context

/** Logs events through AnalyticsManager; implementers may override logEvent2. */
interface AnalyticsTracker {
    fun logEvent2(context: Context, name: String, params: HashMap<String, Any>?) {
        AnalyticsManager.logEvent2(context, name, params)
    }

    companion object {
        /**
         * params defaults to null, so callers may leave it out.
         */
        fun logEvent(context: Context, name: String, params: HashMap<String, Any>? = null) =
            AnalyticsManager.logEvent(context, name, params)
    }
}
