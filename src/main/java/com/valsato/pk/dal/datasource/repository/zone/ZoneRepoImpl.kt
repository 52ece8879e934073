/*
 * Looks up the zone for a location and the areas inside a zone. Each method puts its arguments
 * into a string map and hands it to the default backend request inside safeApiCall, so the caller
 * gets an ApiResult.
 */
package com.valsato.pk.dal.datasource.repository.zone

import com.valsato.pk.dal.dataclass.response.areas.AreasResponse
import com.valsato.pk.dal.dataclass.response.zone.ZoneResponse
import com.valsato.pk.dal.datasource.remote.Backend
import com.valsato.pk.dal.datasource.remote.NetworkHelper
import com.valsato.pk.dal.utils.ApiResult

/**
 * Implementation of [ZoneApi]. Uses [Backend] to call
 * requestZoneAreas and requestZones.
 */
class ZoneRepoImpl : NetworkHelper(), ZoneApi {

    /**
     * The zone id is sent as given, with no check, so an empty id still reaches the backend.
     */
    override suspend fun getAreas(zid: String): ApiResult<AreasResponse> {
        val params = hashMapOf(
            "zid" to zid,
        )
        return safeApiCall { Backend.getDefaultBackend().requestZoneAreas(params) }
    }

    /**
     * Coordinates stay strings and are sent in whatever format the caller supplies.
     */
    override suspend fun getZone(lat: String, lng: String): ApiResult<ZoneResponse> {
        val params = hashMapOf(
            "lat" to lat,
            "lng" to lng,
        )
        return safeApiCall { Backend.getDefaultBackend().requestZones(params) }
    }
}
