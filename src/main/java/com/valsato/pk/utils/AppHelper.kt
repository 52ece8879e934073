/*
 * Injectable facade that forwards distance, address, city, stored-location, service-code and
 * analytics calls to ValsatoUtils, BookingUtils and AnalyticsManager; it adds no logic of its own
 * apart from the literal comparison in isCode25.
 */
package com.valsato.pk.utils

import android.content.Context
import analytics.AnalyticsManager
import org.json.JSONObject
import java.util.HashMap
import javax.inject.Inject

class AppHelper @Inject constructor() {
    fun getDistance(srcLat: Double, srcLng: Double, destLat: Double, destLng: Double): Float {
        return ValsatoUtils.distanceBetween(srcLat, srcLng, destLat, destLng)
    }

    fun formatAddress(address: String): String? {
        return ValsatoUtils.shortenAddress(address)
    }

    val userCityName: String
        get() = ValsatoUtils.getUserCityNameFromBanners()

    val lastStoredValue: String?
        get() = ValsatoUtils.getLatLngString()

    /**
     * True only for codes 22, 21, 10 and 31; the parameter is a non-null Int, so BookingUtils
     * never receives null from this path.
     */
    fun isRideCategory(serviceCode: Int): Boolean {
        return BookingUtils.isRideCategory(serviceCode)
    }

    fun isServiceEnabled(serviceCode: Int): Boolean {
        return ValsatoUtils.isActiveTripServiceCode(serviceCode)
    }

    fun isCode25(serviceCode: Int): Boolean {
        return serviceCode == 25
    }

    fun isFeatureEnabled(): Boolean {
        return ValsatoUtils.isZoneServiceOutdated()
    }

    fun isZoneSupported(zoneId: String): Boolean {
        return ValsatoUtils.isZoneAreaOutdated(zoneId)
    }

    fun logEvent(context: Context, eventName: String, hashMap: HashMap<String, Any>) {
        AnalyticsManager.logEvent2(context, eventName, hashMap)
    }

    fun logEventName(eventName: String) {
        ValsatoUtils.logEventName(eventName)
    }

    fun logEventWithData(eventName: String, data: JSONObject) {
        ValsatoUtils.logEvent(eventName, data)
    }
}
