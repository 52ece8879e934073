/*
 * Receives a RaptorVerifyResponse on behalf of a MainActivity. Only onSuccess adds behavior,
 * handing the held activity and the response to MainActivity.handleRaptorResponse. The other four
 * overrides just call ResponseCallback's default methods, so errors get no handling here beyond
 * those defaults.
 */
package com.valsato.pk.screens.activities.home;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.BaseResponseError;
import com.valsato.pk.dal.dataclass.raptor.RaptorVerifyResponse;

import okhttp3.Headers;

import network.errors.ResponseCallback;

public final class RaptorVerifyCallback implements ResponseCallback<RaptorVerifyResponse> {
   public final MainActivity activity;

   public RaptorVerifyCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onHeaders(Headers headers) {
      ResponseCallback.super.onHeaders(headers);
   }

   @Override
   public final void onSuccess(RaptorVerifyResponse response) {
      // The activity goes in as the first argument because the handler is a static method on
      // MainActivity.
      MainActivity.handleRaptorResponse(this.activity, response);
   }

   @Override
   public void onResponse(RaptorVerifyResponse response) {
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
