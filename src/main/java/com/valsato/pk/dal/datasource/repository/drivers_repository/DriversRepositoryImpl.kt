package com.valsato.pk.dal.datasource.repository.drivers_repository

import com.valsato.pk.dal.dataclass.request.NearByDriversRequest
import com.valsato.pk.dal.dataclass.response.NearByDriversResponse
import com.valsato.pk.dal.datasource.remote.Backend
import com.valsato.pk.dal.datasource.remote.NetworkHelper
import com.valsato.pk.dal.utils.ApiResult

class DriversRepositoryImpl : NetworkHelper(), NearByDriversApi {

    override suspend fun fetchNearByDrivers(
        request: NearByDriversRequest
    ): ApiResult<NearByDriversResponse>? = safeApiCall {
        // Sends only the pickup latitude, longitude and service code taken from the request.
        Backend.getDefaultBackend().getNearbyDrivers(
            request.pickup_lat,
            request.pickup_lng,
            request.service_code
        )
    }
    /**
     * Unlike fetchNearByDrivers, this call does not send the request's service_code, only the
     * pickup coordinates.
     */
    override suspend fun fetchNearByDriversList(
        request: NearByDriversRequest): ApiResult<NearByDriversResponse>? =
        safeApiCall {
            // The third parameter is left at its default value
            Backend.getDefaultBackend().getAllNearbyDrivers(
                request.pickup_lat,
                request.pickup_lng
            )
        }
}
