/*
 * Logs an event to the Facebook AppEventsLogger, copying only a fixed whitelist of parameter keys
 * into a new Bundle.
 */
package com.valsato.pk.extensions

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

fun AppEventsLogger.logFilteredEvent(eventName: String, params: Bundle?) = logEvent(
    eventName,
    Bundle().apply {
        // With null params, an event with an empty Bundle is still logged.
        params?.keySet()
            ?.filter {
                // Keys are compared ignoring case, so "eta" or "Trip_Type" pass and keep their
                // original spelling.
                it.equals("passenger_ID", true)
                        || it.equals("trip_type", true)
                        || it.equals("estimated_fare", true)
                        || it.equals("amount", true)
                        || it.equals("time_stamp", true)
                        || it.equals("ETA", true)
            }
            ?.forEach {
                // Only these six value types are copied. A whitelisted key that holds any other
                // type, or null, is silently dropped.
                when (val value = params[it]) {
                    is String -> putString(it, value)
                    is Int -> putInt(it, value)
                    is Boolean -> putBoolean(it, value)
                    is Float -> putFloat(it, value)
                    is Double -> putDouble(it, value)
                    is Long -> putLong(it, value)
                }
            }
    }
)
