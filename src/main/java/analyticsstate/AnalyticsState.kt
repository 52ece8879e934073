package analyticsstate

import com.google.firebase.analytics.FirebaseAnalytics

/** The FirebaseAnalytics instance currently in use, swapped under lock() by runWithAnalytics. */
object AnalyticsState {
    private val lock = Any()

    @Volatile
    private var analytics: FirebaseAnalytics? = null

    fun lock(): Any = lock

    fun getAnalytics(): FirebaseAnalytics? = analytics

    fun setAnalytics(value: FirebaseAnalytics?) {
        analytics = value
    }
}
