/*
 * Builds the parameters for a multi-stop fare estimate and sends them to the default Backend
 * inside NetworkHelper's safeApiCall, returning an ApiResult. buildStopParams flattens the stops
 * into indexed keys, and estimateFare merges them with the trip and vehicle fields. Entries whose
 * value is null are dropped before the request goes out.
 */
package com.valsato.pk.dal.datasource.repository

import com.valsato.pk.dal.dataclass.multiple_stops.Stop
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationResponse
import com.valsato.pk.dal.datasource.remote.Backend
import com.valsato.pk.dal.datasource.remote.NetworkHelper
import com.valsato.pk.dal.utils.ApiResult

class MultipleStopsRepositoryImpl: NetworkHelper(),FareEstimationDataSource {

    /**
     * Keys follow list order, e.g. two stops give stops[0][lat] through stops[1][displayTag],
     * eight entries in all; an empty list gives an empty map.
     */
    private fun buildStopParams(stops: List<Stop>): Map<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        stops.forEachIndexed { index, stop ->
            params["stops[$index][lat]"] = stop.lat
            params["stops[$index][lng]"] = stop.lng
            params["stops[$index][address]"] = stop.address
            params["stops[$index][displayTag]"] = stop.displayTag
        }
        return params
    }

    override suspend fun estimateFare(
        name: String,
        token: String,
        vType: String,
        sLat: Double,
        sLng: Double,
        eLat: Double?,
        eLng: Double?,
        serviceCodes: List<Int>,
        stops: List<Stop>,
        bookingHours: Int?,
        deviceId: String?
    ): ApiResult<FareEstimationResponse> {
        val stopParams = buildStopParams(stops)
        val params = hashMapOf<String, Any?>(
            "type" to "APP",
            "v_type" to vType,
            "s_lat" to sLat,
            "s_lng" to sLng,
            "e_lat" to eLat,
            "e_lng" to eLng,
            "service_codes" to serviceCodes,
            "device_id" to deviceId
        ).apply {
            // Sent only when positive; a null, 0 or negative value leaves the key out entirely.
            if (bookingHours != null && bookingHours > 0) {
                put("booking_hours", bookingHours)
            }
        }.apply {
            putAll(stopParams)
        }

        return safeApiCall {
            // Entries with null values are removed first, so a null eLat omits e_lat rather than
            // sending null.
            Backend.getDefaultBackend().requestFareEstimationForMultipleStops(params.mapNotNull { (k, v) -> v?.let { k to it } }.toMap())
        }
    }
}
