/*
 * Coroutine contract for starting a ride from a RideCreateRequestObject and getting back an
 * ApiResult of RideCreateResponse.
 */
package com.valsato.pk.dal.datasource.repository.create_ride_booking;

import com.valsato.pk.dal.dataclass.request.ride.RideCreateRequestObject;
import com.valsato.pk.dal.dataclass.response.RideCreateResponse;
import com.valsato.pk.dal.utils.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface CreateRideBookingApi {

        /**
         * accessToken is nullable here, unlike most token parameters in these contracts. The
         * returned Object is either the result or a suspension marker, and in the second case the
         * value comes through _completion.
         */
        @Nullable
        Object initiateRide(
                        @Nullable String accessToken,
                        @NotNull RideCreateRequestObject request,
                        @NotNull Continuation<? super ApiResult<RideCreateResponse>> _completion);
}
