/*
 * Each kind of result starts at one entry method and passes down a chain of alias defaults to a
 * no-op at its end. Success ends at onDataLoaded, code errors at onDataNotAvailable(int, String),
 * and body errors at onDataNotAvailable(BaseResponseError, String). An override that does not call
 * on stops the later links of its chain.
 */
package network.errors;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.BaseResponseError;

import okhttp3.Headers;

/**
 * Result listener of an API call (ApiCallback calls onHeaders, onSuccess, onValidationError and
 * onError). Callers override the one method of each kind that they handle, under one of several
 * names; each default hands the call on to the next name, so it reaches the one overridden.
 */
public interface ResponseCallback<T> {

    /**
     * Headers arrive here and pass to onRawResponse, which does nothing by default.
     */
    default void onHeaders(Headers headers) {
        onRawResponse(headers);
    }

    default void onRawResponse(Headers headers) {
    }

    default void onSuccess(T response) {
        onResponse(response);
    }

    default void onResponse(T response) {
        onObject(response);
    }

    /**
     * Only a response that is a BaseResponse reaches onBaseResponse; any other type, or null,
     * stops here.
     */
    default void onObject(T response) {
        if (response instanceof BaseResponse) {
            onBaseResponse((BaseResponse) response);
        }
    }

    default void onBaseResponse(BaseResponse response) {
        onDataLoaded(response);
    }

    default void onDataLoaded(BaseResponse response) {
    }

    /**
     * No default here leads to this method; it runs only when something calls it directly.
     */
    default void onErrorResponse(BaseResponse response) {
    }

    /**
     * The error-code chain runs onError, onFailure, onReason, onErrorWithCode and onward until it
     * ends at onDataNotAvailable.
     */
    default void onError(int code, String message) {
        onFailure(code, message);
    }

    default void onFailure(int code, String message) {
        onReason(code, message);
    }

    default void onReason(int code, String message) {
        onErrorWithCode(code, message);
    }

    default void onErrorWithCode(int code, String message) {
        onReasonError(code, message);
    }

    default void onReasonError(int code, String message) {
        onErrorReason(code, message);
    }

    default void onErrorReason(int code, String message) {
        onHttpError(code, message);
    }

    default void onHttpError(int code, String message) {
        onErrorCode(code, message);
    }

    default void onErrorCode(int code, String message) {
        onCode(code, message);
    }

    default void onCode(int code, String message) {
        onFail(code, message);
    }

    default void onFail(int code, String message) {
        onDataNotAvailable(code, message);
    }

    default void onDataNotAvailable(int code, String message) {
    }

    /**
     * The error-body chain runs from onValidationError to its own onDataNotAvailable overload and
     * is separate from the int-code chain despite the shared names.
     */
    default void onValidationError(BaseResponseError error, String message) {
        onApiError(error, message);
    }

    default void onApiError(BaseResponseError error, String message) {
        onErrorBody(error, message);
    }

    default void onErrorBody(BaseResponseError error, String message) {
        onErrorResponse(error, message);
    }

    default void onErrorResponse(BaseResponseError error, String message) {
        onResponseError(error, message);
    }

    default void onResponseError(BaseResponseError error, String message) {
        onError(error, message);
    }

    default void onError(BaseResponseError error, String message) {
        onDataNotAvailable(error, message);
    }

    default void onDataNotAvailable(BaseResponseError error, String message) {
    }
}
