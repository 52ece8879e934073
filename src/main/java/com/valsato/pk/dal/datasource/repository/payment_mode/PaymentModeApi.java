/*
 * Coroutine contract for fetching the payment modes of a city.
 */
package com.valsato.pk.dal.datasource.repository.payment_mode;

import com.valsato.pk.dal.dataclass.response.PaymentModeResponse;
import com.valsato.pk.dal.utils.ApiResult;

import kotlin.coroutines.Continuation;

public interface PaymentModeApi {
    /**
     * Both secureToken and cityCode are required. The result, an ApiResult of PaymentModeResponse,
     * comes back either directly or through $completion.
     */
    @org.jetbrains.annotations.Nullable
    Object getPaymentModes(@org.jetbrains.annotations.NotNull String secureToken, @org.jetbrains.annotations.NotNull String cityCode, @org.jetbrains.annotations.NotNull Continuation<? super ApiResult<PaymentModeResponse>> $completion);
}
