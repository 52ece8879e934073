/*
 * Receives the result of the passenger settings request on behalf of a MainActivity. Only
 * onSuccess has behavior of its own: it passes the held activity and the response to
 * MainActivity.handleSettingsResponse. Headers, raw responses and both error paths fall through to
 * ResponseCallback's default methods.
 */
package com.valsato.pk.screens.activities.home;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.BaseResponseError;
import com.valsato.pk.dal.dataclass.response.PassengerSettingsResponse;

import okhttp3.Headers;

import network.errors.ResponseCallback;

public final class PassengerSettingsCallback implements ResponseCallback<PassengerSettingsResponse> {
   /**
    * A strong reference, so the activity stays reachable for as long as this callback is.
    */
   public final MainActivity activity;

   public PassengerSettingsCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onHeaders(Headers headers) {
      ResponseCallback.super.onHeaders(headers);
   }

   @Override
   public final void onSuccess(PassengerSettingsResponse response) {
      MainActivity.handleSettingsResponse(this.activity, response);
   }

   @Override
   public void onResponse(PassengerSettingsResponse response) {
      ResponseCallback.super.onResponse(response);
   }

   @Override
   public void onResponseError(BaseResponseError error, String message) {
      ResponseCallback.super.onResponseError(error, message);
   }

   @Override
   public void onError(int code, String message) {
      ResponseCallback.super.onError(code, message);
   }
}
