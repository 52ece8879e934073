/*
 * Holds no state, so one instance can be reused; each handler casts or forwards what the network
 * layer passes in and returns nothing.
 */
package com.valsato.pk.ui.splash;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.BaseResponseError;
import com.valsato.pk.dal.dataclass.response.PassengerSettingsResponse;

import network.errors.ResponseCallback;
import network.errors.ResponseReporter;

import okhttp3.Headers;

/**
 * Passes successful settings responses to PreferenceStore.setPassengerSettings. Every other
 * callback only forwards to ResponseReporter.
 */
public final class PassengerSettingsCallback implements ResponseCallback {
  @Override
  public void onHeaders(Headers headers) {
    ResponseReporter.reportHeaders(this, headers);
  }

  @Override
  public final void onSuccess(Object response) {
    // The payload must be a PassengerSettingsResponse; any other type throws ClassCastException
    // before anything is stored.
    com.valsato.pk.screens.helpers.PreferenceStore.setPassengerSettings((PassengerSettingsResponse) response);
  }

  @Override
  public void onResponse(Object baseResponse) {
    // Likewise, a payload that is not a BaseResponse throws ClassCastException instead of being
    // reported.
    ResponseReporter.reportResponse(this, (BaseResponse) baseResponse);
  }

  @Override
  public void onApiError(BaseResponseError baseResponseError, String message) {
    ResponseReporter.reportApiError(this, baseResponseError, message);
  }

  @Override
  public void onReason(int code, String message) {
    ResponseReporter.reportReason(this, code, message);
  }
}
