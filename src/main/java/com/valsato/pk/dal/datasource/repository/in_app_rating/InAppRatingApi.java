/*
 * Coroutine contract for acknowledging an in-app rating.
 */
package com.valsato.pk.dal.datasource.repository.in_app_rating;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.utils.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface InAppRatingApi {
        /**
         * Takes no token or payload; the only argument is the continuation, which receives an
         * ApiResult of BaseResponse.
         */
        @Nullable
        Object acknowledgeInAppRating(@NotNull Continuation<? super ApiResult<BaseResponse>> _completion);
}
