/*
 * Coroutine contract for requesting a fare estimate. The caller gives the pickup point, an
 * optional drop point, the service ids and any stops, and gets back an ApiResult of
 * FareEstimationResponse.
 */
package com.valsato.pk.dal.datasource.repository;

import com.valsato.pk.dal.dataclass.multiple_stops.Stop;
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationResponse;
import com.valsato.pk.dal.utils.ApiResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface FareEstimationDataSource {
    /**
     * Kotlin suspend signature: the returned Object is either the result itself or a suspension
     * marker, and in that case the value arrives later through _completion. The pickup coordinates
     * are primitive doubles, so they can never be null, while the drop coordinates, stopsCount and
     * promoCode may be null.
     */
    @Nullable
    Object estimateFare(
            @NotNull String accessToken,
            @NotNull String serviceCode,
            @NotNull String cityCode,
            double pickLat,
            double pickLng,
            @Nullable Double dropLat,
            @Nullable Double dropLng,
            @NotNull java.util.List<Integer> serviceIds,
            @NotNull java.util.List<Stop> stops,
            @Nullable Integer stopsCount,
            @Nullable String promoCode,
            @NotNull Continuation<? super ApiResult<FareEstimationResponse>> _completion
    );
}
