/*
 * Coroutine contract offering two lookups of nearby drivers. Both take the same request type and
 * produce the same ApiResult type.
 */
package com.valsato.pk.dal.datasource.repository.drivers_repository;

import com.valsato.pk.dal.dataclass.request.NearByDriversRequest;
import com.valsato.pk.dal.dataclass.response.NearByDriversResponse;
import com.valsato.pk.dal.utils.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface NearByDriversApi {
        /**
         * Its signature matches fetchNearByDriversList exactly, so the compiler cannot catch a
         * call to the wrong one of the two.
         */
        @Nullable
        Object fetchNearByDrivers(@NotNull NearByDriversRequest request, @NotNull Continuation<? super ApiResult<NearByDriversResponse>> _completion);

        /**
         * The only difference from fetchNearByDrivers is the name, so it cannot be told apart by
         * its arguments or result type.
         */
        @Nullable
        Object fetchNearByDriversList(@NotNull NearByDriversRequest request, @NotNull Continuation<? super ApiResult<NearByDriversResponse>> _completion);
}
