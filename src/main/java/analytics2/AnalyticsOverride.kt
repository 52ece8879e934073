/*
 * Runs a block with a given FirebaseAnalytics set in AnalyticsState under its lock, then restores
 * the earlier instance.
 */
package analytics2

import analyticsstate.AnalyticsState
import com.google.firebase.analytics.FirebaseAnalytics

fun runWithAnalytics(analytics: FirebaseAnalytics, block: () -> Unit) {
    synchronized(AnalyticsState.lock()) {
        val previous = AnalyticsState.getAnalytics()
        AnalyticsState.setAnalytics(analytics)
        try {
            block()
        } finally {
            // Runs even when block throws.
            AnalyticsState.setAnalytics(previous)
        }
    }
}
