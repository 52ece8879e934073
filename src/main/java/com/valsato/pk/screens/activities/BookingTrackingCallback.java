/*
 * Adapts a network ResponseCallback to one TrackingTimerTask. A parsed object is cast to
 * TrackingResponse and handed, together with the stored task, to
 * TrackingTimerTask.onTrackingResponse. Headers, base responses, API errors and failures are each
 * passed, along with this callback, to the matching ResponseReporter method.
 */
package com.valsato.pk.screens.activities;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.BaseResponseError;
import com.valsato.pk.dal.dataclass.response.TrackingResponse;

import network.errors.ResponseCallback;
import network.errors.ResponseReporter;

import okhttp3.Headers;

/** TrackingTimerTask internal callback used to call onTrackingResponse. */
public final class BookingTrackingCallback implements ResponseCallback {

  public final TrackingTimerTask trackingTask;

  public BookingTrackingCallback(TrackingTimerTask trackingTask) {
    this.trackingTask = trackingTask;
  }

  @Override
  public void onHeaders(Headers headers) {
    ResponseReporter.reportHeaders(this, headers);
  }

  @Override
  public final void onObject(Object response) {
    // Any other response type throws ClassCastException here, while a null response passes through
    // the cast unchanged.
    TrackingTimerTask.onTrackingResponse(trackingTask, (TrackingResponse) response);
  }

  @Override
  public void onBaseResponse(BaseResponse response) {
    ResponseReporter.reportResponse(this, response);
  }

  @Override
  public void onApiError(BaseResponseError error, String bodyRaw) {
    ResponseReporter.reportApiError(this, error, bodyRaw);
  }

  @Override
  public void onFailure(int id, String errMsg) {
    ResponseReporter.reportReason(this, id, errMsg);
  }
}
