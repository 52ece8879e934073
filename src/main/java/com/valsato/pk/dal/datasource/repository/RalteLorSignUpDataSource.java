/*
 * Callback-based contract for a sign-up request and the fare estimate that goes with it.
 */
package com.valsato.pk.dal.datasource.repository;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.data.raltelor.FareEstimation;
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorSignUp;

import org.jetbrains.annotations.NotNull;
import network.errors.ResponseCallback;

import java.util.Map;

public interface RalteLorSignUpDataSource {

    /**
     * Takes no access token. The body is an untyped key-value map, so its key names and value
     * types are not checked at compile time.
     */
    void getFareEstimation(
            @NotNull Map<String, ? extends Object> estimateFareRequestBody,
            @NotNull ResponseCallback<FareEstimation> responseCallback
    );

    /**
     * Sends the sign-up details with accessToken, and the outcome is a plain BaseResponse.
     */
    void signUp(
            @NotNull String accessToken,
            @NotNull RalteLorSignUp signupDetailRequest,
            @NotNull ResponseCallback<BaseResponse> responseCallback
    );
}
