/*
 * Coroutine contract for geographic lookups: the areas of a city, found by its code, and the zone
 * for a coordinate pair.
 */
package com.valsato.pk.dal.datasource.repository.zone;

import com.valsato.pk.dal.dataclass.response.areas.AreasResponse;
import com.valsato.pk.dal.dataclass.response.zone.ZoneResponse;
import com.valsato.pk.dal.utils.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface ZoneApi {

        /**
         * Needs only the city code and no token.
         */
        @Nullable
        Object getAreas(
                @NotNull String cityCode,
                @NotNull Continuation<? super ApiResult<AreasResponse>> continuation
        );


        /**
         * Latitude and longitude are passed as strings, so the caller controls their precision,
         * for example "24.8607" instead of a double.
         */
        @Nullable
        Object getZone(
                @NotNull String latitude,
                @NotNull String longitude,
                @NotNull Continuation<? super ApiResult<ZoneResponse>> continuation
        );
}
