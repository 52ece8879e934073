/*
 * Copies the event params into a Bundle and passes the name and bundle to the AppEventsLogger
 * extension logFilteredEvent.
 */
package app.analytics.provider

import android.content.Context
import android.os.Bundle
import com.valsato.pk.extensions.logFilteredEvent
import com.facebook.appevents.AppEventsLogger
import analytics.AnalyticsProvider

class FacebookAnalyticsProvider : AnalyticsProvider {

    override fun logEvent(context: Context, name: String, params: HashMap<String, Any>?) {
        // A new logger is created on each call from the given context.
        val logger = AppEventsLogger.newLogger(context)
        val bundle = Bundle()
        params?.let {
            for ((key, value) in it) {
                // Values of any other type, such as Short or a nested map, are skipped without
                // notice; null params gives an empty bundle.
                when (value) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Long -> bundle.putLong(key, value)

                }
            }
        }

        logger.logFilteredEvent(name, bundle)
    }
}
