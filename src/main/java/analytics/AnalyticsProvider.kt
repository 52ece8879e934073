package analytics

import android.content.Context

/** One analytics back end; AnalyticsManager forwards each event to every registered provider. */
interface AnalyticsProvider {
    fun logEvent(context: Context, name: String, params: HashMap<String, Any>?)
}
