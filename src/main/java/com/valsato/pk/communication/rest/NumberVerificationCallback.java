/*
 * Handles the reply to the OTP request. When a reply has no body but does have an error body, that
 * error body is parsed as a NumberVerificationResponse and handed to onVerifyNumber instead of
 * onError. Every other reply, including an error body that fails to parse, goes through the
 * inherited ParsedErrorCallback handling.
 */
package com.valsato.pk.communication.rest;

import androidx.annotation.NonNull;

import com.valsato.pk.models.response.NumberVerificationResponse;
import com.google.gson.Gson;

import app.events.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

class NumberVerificationCallback extends RestRequestHandler.ParsedErrorCallback<NumberVerificationResponse> {

    final ApiCallback callback;

    NumberVerificationCallback(final RestRequestHandler handler, ApiCallback callBack, final ApiCallback onResponseCallBack) {
        // ParsedErrorCallback is an inner class of RestRequestHandler, so the handler has to be
        // supplied as its enclosing instance through this qualified super call.
        handler.super(callBack);
        this.callback = onResponseCallBack;
    }

    @Override
    public void onResponse(@NonNull Call<NumberVerificationResponse> call, @NonNull Response<NumberVerificationResponse> response) {
        if (response.body() == null && response.errorBody() != null) {
            try {
                // Reading the error body consumes it. When Gson throws here, the fallback below
                // sees a body that has already been read.
                NumberVerificationResponse error = new Gson().fromJson(response.errorBody().string(), NumberVerificationResponse.class);
                callback.onVerifyNumber(error);
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        super.onResponse(call, response);
    }

}
