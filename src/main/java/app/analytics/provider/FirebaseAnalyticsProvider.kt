/*
 * Converts the event params into a Bundle of strings, longs and doubles and logs it through the
 * FirebaseAnalytics instance for the context.
 */
package app.analytics.provider

import android.content.Context
import android.os.Bundle
import android.util.Log
import analytics.AnalyticsProvider
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsProvider : AnalyticsProvider {

    override fun logEvent(context: Context, name: String, params: HashMap<String, Any>?) {
        Log.d(TAG, "logEvent() called with: context = $context, name = $name, params = $params")
        val firebase = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        params?.let {
            for ((key, value) in it) {
                // Whole numbers are widened to Long and Float to Double, so Int 3 is stored as 3L
                // and 1.5f as 1.5; Boolean and any other type only produce an error log and are
                // left out.
                when (value) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putLong(key, value.toLong())
                    is Float -> bundle.putDouble(key, value.toDouble())
                    is Double -> bundle.putDouble(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Byte -> bundle.putLong(key, value.toLong())
                    is Short -> bundle.putLong(key, value.toLong())
                    else -> Log.e("FirebaseValue", "$value type is not supported")
                }
            }
        }

        firebase.logEvent(name, bundle)
    }

    companion object FirebaseCompanion {
        private const val TAG = "FirebaseAnalytics"
    }
}
