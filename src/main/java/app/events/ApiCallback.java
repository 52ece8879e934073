/*
 * Every method has an empty default body, so an implementation overrides any subset it needs. A
 * call to a method it has not overridden does nothing.
 */
package app.events;

import com.valsato.pk.models.response.NumberVerificationResponse;

import okhttp3.Headers;

/**
 * Outcome of a REST call or a socket emit. Each caller overrides the methods of the outcomes it
 * cares about; the others do nothing.
 */
public interface ApiCallback {

    default void onSuccess() {
    }

    default void onSuccess(Object object) {
    }

    default void onResponse(Object object) {
    }

    default void onResponseWithStatus(Object object, int statusCode) {
    }

    default void onObject(Object object) {
    }

    default void onObjectWithStatus(Object object, int status) {
    }

    default void onData(Object object) {
    }

    default void onData(Object data, int apiId) {
    }

    default void onVerifyNumber(NumberVerificationResponse response) {
    }

    default void onHeaders(Headers headers) {
    }

    default void onCode(int code) {
    }

    default void onStatus(int apiId) {
    }

    default void onStatusCode(int code) {
    }

    default void onStatusResponse(Object object, int statusCode) {
    }

    /**
     * No default calls another method, so overriding onError(int) does not catch calls to
     * onError(int, String) or onErrorWithCode. The same holds for the onSuccess, onData and
     * onFailure overloads.
     */
    default void onError(int code) {
    }

    default void onError(int code, String error) {
    }

    default void onErrorWithCode(int errorCode, String errorMessage) {
    }

    default void onFailure(Object data) {
    }

    default void onFailure(int statusCode, String errorMessage) {
    }
}
