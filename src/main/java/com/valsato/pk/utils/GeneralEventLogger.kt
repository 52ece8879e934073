package com.valsato.pk.utils

import android.os.Bundle
import com.valsato.pk.PassengerApp
import com.valsato.pk.extensions.logFilteredEvent
import com.facebook.appevents.AppEventsLogger
import org.json.JSONException
import org.json.JSONObject

/**
 * Generic event logger that sends events to configured analytics targets
 * (Firebase, AppsFlyer, Facebook).
 *
 * Usage:
 * ```
 * GeneralEventLogger.logEvent(
 *     name = "home_screen_opened_motorcycle",
 *     jsonObject = JSONObject().apply {
 *         put("screen_name", "Home")
 *         put("city", "Lahore")
 *         put("service_type", "Motorcycle")
 *     }
 * )
 * ```
 */
object GeneralEventLogger {

    enum class AnalyticsTarget(val value: String) {
        FIREBASE("firebase"),
        APPSFLYER("appsflyer"),
        FACEBOOK("facebook")
    }

    private const val TAG = "GeneralEventLogger"

    /**
     * Logs an event with the given name and parameters to Firebase, AppsFlyer, and Facebook,
     * or only to the given targets when they are passed.
     *
     * @param name The event name (will be converted to lowercase and spaces/dashes replaced with underscores)
     * @param jsonObject Optional JSON object containing event parameters (strings, numbers and booleans)
     * @param targets Optional list of targets to send the event to
     */
    fun logEvent(name: String, jsonObject: JSONObject?, targets: List<AnalyticsTarget>? = null) {
        // Clean event name: lowercase, replace spaces and dashes with underscores
        var cleanName = name.lowercase().replace("-", "_").replace(" ", "_")
        // Names longer than 40 characters keep only their first 40, so a 45-character name loses
        // its last 5.
        if (cleanName.length > 40) {
            val subtract = cleanName.length - 40
            cleanName = cleanName.substring(0, cleanName.length - subtract)
        }
        val bundle : Bundle? =
            if (jsonObject != null) {
                val bundle = Bundle()
                val keys = jsonObject.keys()
                // Text values are capped at 20, while Int, Long, Float, Double and Boolean values
                // share a single cap of 40.
                var keyStringNum = 0
                var keyNumberNum = 0
                while (keys.hasNext()) {
                    val key = keys.next()
                    try {
                        val value = jsonObject.get(key)
                        // Clean key: lowercase, replace spaces and dashes with underscores
                        var cleanKey = key.lowercase().replace("-", "_").replace(" ", "_")
                        // Keys are cut to 40 characters the same way names are, after lowercasing
                        // and swapping dashes and spaces for underscores.
                        if (cleanKey.length > 40) {
                            val subtract = cleanKey.length - 40
                            cleanKey = cleanKey.substring(0, cleanKey.length - subtract)
                        }
                        // Any other value type, such as a nested object or array, is dropped and
                        // not counted against either cap.
                        when (value) {
                            is String -> {
                                // at most 20 text parameters are added
                                if (keyStringNum == 20) continue
                                bundle.putString(cleanKey, value.toString())
                                keyStringNum++
                            }
                            is Int -> {
                                // at most 40 number parameters are added
                                if (keyNumberNum >= 40) continue
                                bundle.putInt(cleanKey, value)
                                keyNumberNum++
                            }

                            is Long -> {
                                if (keyNumberNum >= 40) continue
                                bundle.putLong(cleanKey, value)
                                keyNumberNum++
                            }

                            is Float -> {
                                if (keyNumberNum >= 40) continue
                                bundle.putFloat(cleanKey, value)
                                keyNumberNum++
                            }

                            is Double -> {
                                if (keyNumberNum >= 40) continue
                                bundle.putDouble(cleanKey, value)
                                keyNumberNum++
                            }

                            is Boolean -> {
                                if (keyNumberNum >= 40) continue
                                // Booleans go in as 1 or 0 and count against the number cap.
                                bundle.putInt(cleanKey, if (value) 1 else 0)
                                keyNumberNum++
                            }
                        }
                    } catch (e: JSONException) {
                        // A key whose value cannot be read is skipped, and the remaining keys are
                        // still processed.
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // An empty JSON object gives an empty bundle, not null.
                bundle
            } else {
                null
            }

        // With no targets, every logger receives the event. AppsFlyer is skipped when there are no
        // parameters at all.
        if (targets == null) {
            logFirebase(cleanName, bundle)
            bundle?.let {
                logAppsFlyer(event = cleanName, it)
            }
            logFacebook(cleanName, bundle)
        } else {
            // Send to each requested target
            for (target in targets) {
                // Each entry sends once, so a repeated target sends twice and an empty list sends
                // nothing.
                when (target) {
                    AnalyticsTarget.FIREBASE -> {
                        logFirebase(cleanName, bundle)
                    }

                    AnalyticsTarget.APPSFLYER -> {
                        bundle?.let {
                            logAppsFlyer(event = cleanName, it)
                        }
                    }

                    AnalyticsTarget.FACEBOOK -> {
                        logFacebook(cleanName, bundle)
                    }
                }
            }
        }
    }

    /**
     * The map is only used to check whether the bundle has any entries.
     */
    private fun bundleToMap(bundle: Bundle): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()

        for (key in bundle.keySet()) {
            val value = bundle.get(key)
            map[key] = value
        }
        return map
    }

    /**
     * Only the event name reaches AppsFlyer. The parameters decide whether it is sent but are not
     * passed on.
     */
    private fun logAppsFlyer( event: String, bundle: Bundle) {
        val eventValue = bundleToMap(bundle)
        if (eventValue.isNotEmpty()) {
            ValsatoUtils.logAppsFlyerEvent(event)
        }
    }

    private fun logFacebook(event: String, bundle: Bundle?) {
        // A new logger is created for every call.
        AppEventsLogger.newLogger(PassengerApp.getAppContext()).logFilteredEvent(event, bundle)
    }

    private fun logFirebase(name: String, bundle: Bundle?) {
        AnalyticsHelper.logEvent(PassengerApp.getAppContext(), name, bundle)
    }

}
