/*
 * Starts a ride booking by passing the caller's token and ride request to the default backend's
 * initiateRide, wrapped in NetworkHelper's safeApiCall, whose ApiResult is returned.
 */
package com.valsato.pk.dal.datasource.repository.create_ride_booking

import com.valsato.pk.dal.dataclass.request.ride.RideCreateRequestObject
import com.valsato.pk.dal.dataclass.response.RideCreateResponse
import com.valsato.pk.dal.datasource.remote.Backend
import com.valsato.pk.dal.datasource.remote.NetworkHelper
import com.valsato.pk.dal.utils.ApiResult

class CreateRideBookingRepositoryImpl : NetworkHelper(), CreateRideBookingApi {

    override suspend fun initiateRide(
        token: String?,
        request: RideCreateRequestObject
    ): ApiResult<RideCreateResponse>? = safeApiCall {
        // The backend is looked up afresh on each call rather than kept in a field.
        Backend.getDefaultBackend().initiateRide(token, request)
    }
}
