/*
 * Contract for ride actions. Callers check login, request a fare estimate or submit a sign-up
 * whose typed reply arrives through a ResponseCallback, refresh the estimate, toggle loading, and
 * read the token and currency. Request arguments are non-null, and the two getters may return
 * null.
 */
package com.valsato.pk.raltelor.viewmodel;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.data.raltelor.FareEstimation;
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorSignUp;
import network.errors.ResponseCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public interface RideActions {
    boolean isLoggedIn();

    void fetchFareEstimate(
            @NotNull Map<String, ?> body,
            @NotNull ResponseCallback<FareEstimation> callback
    );

    void submitSignUp(
            @NotNull String rideId,
            @NotNull RalteLorSignUp body,
            @NotNull ResponseCallback<BaseResponse> callback
    );

    void refreshFareEstimate();

    void setLoading(boolean data);

    @Nullable
    String getPaymentToken();

    @Nullable
    String getFareCurrency();
}
