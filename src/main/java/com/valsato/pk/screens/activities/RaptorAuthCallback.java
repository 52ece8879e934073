/*
 * Receives the result of a Raptor login for MainActivity. On success it stores the token under
 * "RAPTOR_AUTH" and for food navigation, resets the retry delay, and opens any pending payment
 * link. Either error path hides progress and schedules another login, which waits longer than the
 * last one.
 */
package com.valsato.pk.screens.activities;

import callbacks.ApiCallbacks;
import network.errors.ResponseCallback;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.BaseResponseError;
import com.valsato.pk.dal.dataclass.raptor.RaptorAuthResponse;
import com.valsato.pk.food.FoodNavigator;
import com.valsato.pk.screens.helpers.dialogs.ProgressDialogHelper;
import com.valsato.pk.utils.PaymentLauncher;

import okhttp3.Headers;

import org.apache.commons.lang.StringUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class RaptorAuthCallback implements ResponseCallback<RaptorAuthResponse> {
    final MainActivity mainActivity;

    @Override
    public void onSuccess(RaptorAuthResponse commonResponse) {
        ProgressDialogHelper.INSTANCE.hideProgress();
        // A null response or null data only hides the progress dialog. No retry is scheduled, so
        // logins stop until another path starts one.
        if (commonResponse != null && commonResponse.getData() != null) {
            mainActivity.preferences.putString("RAPTOR_AUTH", commonResponse.getData().getToken());
            FoodNavigator.storeFoodToken(commonResponse.getData().getToken());
            mainActivity.raptorRetryDelayMs = 0;
            if (StringUtils.isNotBlank(mainActivity.pendingDeepLink))
                PaymentLauncher.INSTANCE.openPayment(mainActivity, mainActivity.pendingDeepLink);
        }
    }

    @Override
    public void onApiError(@NonNull BaseResponseError errorBody, @Nullable String rawJson) {
        ProgressDialogHelper.INSTANCE.hideProgress();
        mainActivity.scheduleRaptorAuth();
    }

    @Override
    public void onErrorCode(int responseCode, @Nullable String rawJson) {
        ProgressDialogHelper.INSTANCE.hideProgress();
        mainActivity.scheduleRaptorAuth();
    }

    RaptorAuthCallback(final MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onRawResponse(Headers rawResponse) {
        // Raw headers and base responses go to the shared ApiCallbacks handlers.
        ApiCallbacks.onRawResponse(this, rawResponse);
    }

    @Override
    public void onBaseResponse(BaseResponse response) {
        ApiCallbacks.onBaseResponse(this, response);
    }
}
