/*
 * Sends analytics events to a fixed set of providers keyed by ProviderType. logEvent and logEvent2
 * pass the caller's params unchanged to every registered provider. logEventForProviders first
 * builds shared location and trip fields, merges the caller's params over them, and sends the
 * result only to the named providers.
 */
package analytics

import android.content.Context
import android.util.Log
import com.valsato.pk.screens.helpers.PreferenceStore
import app.analytics.provider.FacebookAnalyticsProvider
import app.analytics.provider.FirebaseAnalyticsProvider

object AnalyticsManager : AnalyticsTracker {
    private const val TAG = "AnalyticsManagerV2"

    enum class ProviderType {
        FIREBASE,
        FACEBOOK,
    }

    /**
     * Filled once when the object initializes; a ProviderType missing from this map makes
     * logEventForProviders throw.
     */
    private val providers = hashMapOf<ProviderType, AnalyticsProvider>().apply {
        put(ProviderType.FIREBASE, FirebaseAnalyticsProvider())
        put(ProviderType.FACEBOOK, FacebookAnalyticsProvider())
    }

    /**
     * Builds a new map on each call; lat and lng are left out when exactly 0.0, and trip_id only
     * when the active trip has one.
     */
    private fun getCommonParams(): HashMap<String, Any> {
        val additionalData = hashMapOf<String, Any>()
        PreferenceStore.getUser()

        PreferenceStore.getLatitude().let {
            if (it != 0.0) {
                additionalData["lat"] = it
            }
        }

        PreferenceStore.getLongitude().let {
            if (it != 0.0) {
                additionalData["lng"] = it
            }
        }

        PreferenceStore.getActiveTripData().data?.trip_id?.let {
            additionalData["trip_id"] = it
        }

        return additionalData
    }

    /**
     * No common params are added here, and the order in which providers are called follows HashMap
     * iteration.
     */
    override fun logEvent2(context: Context, name: String, params: HashMap<String, Any>?) {
        Log.d(
                TAG,
                "logEvent() called with: context = $context, name = $name, params = $params"
        )


        // Iterating over all the providers to log the event in each one
        providers.forEach { (_, provider) ->
            provider.logEvent(context, name, params)
        }
    }

    @JvmOverloads
    fun logEvent(context: Context, name: String, params: HashMap<String, Any>? = null) = logEvent2(context, name, params)

    fun logEventForProviders(
            context: Context,
            name: String,
            params: HashMap<String, Any>?,
            vararg analyticsProviderTypes: ProviderType
    ) {

        Log.d(
                TAG,
                "logEvent() called with: context = $context, name = $name, params = $params, analyticsProviderTypes = $analyticsProviderTypes"
        )
        val additionalData = getCommonParams()
        // Caller params are put after the common ones, so a caller "lat" of 5.0 replaces the
        // stored latitude.
        params?.let { additionalData.putAll(it) }
        analyticsProviderTypes.forEach {
            val provider = providers[it]
            if (provider != null) {
                provider.logEvent(context, name, additionalData)
            } else {
                // Throws on the first unregistered type, after earlier types in the list have
                // already logged; an empty vararg logs nothing.
                throw IllegalArgumentException("$it is not registered as valid analytics provider")
            }

        }
    }
}
