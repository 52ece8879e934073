/*
 * Coroutine contract for a generic action request named by a string.
 */
package com.valsato.pk.dal.repository;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.utils.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface BaseRepositoryApi {
        /**
         * Both token and action are nullable, so a call with neither value fits the contract. The
         * outcome is an ApiResult of BaseResponse.
         */
        @Nullable
        Object performAction(@Nullable String token, @Nullable String action, @NotNull Continuation<? super ApiResult<BaseResponse>> _completion);
}
