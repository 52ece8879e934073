/*
 * Handles the answer to a booking cancellation request for a BookingActivity. Header,
 * base-response and API-error events only go to ResponseReporter. A reason code closes the current
 * dialog and then either expires the booking or shows the message, and success notifies the
 * activity's call listener.
 */
package com.valsato.pk.screens.activities;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.BaseResponseError;
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.utils.ValsatoUtils;

import androidx.annotation.NonNull;

import network.errors.ResponseCallback;
import network.errors.ResponseReporter;

import okhttp3.Headers;

class CancelBookingAltCallback implements ResponseCallback<CancelBookingResponse> {
    final BookingActivity bookingActivity;

    CancelBookingAltCallback(final BookingActivity bookingActivity) {
        this.bookingActivity = bookingActivity;
    }

    @Override
    public void onHeaders(Headers headers) {
        ResponseReporter.reportHeaders(this, headers);
    }

    @Override
    public void onBaseResponse(BaseResponse response) {
        ResponseReporter.reportResponse(this, response);
    }

    @Override
    public void onApiError(BaseResponseError response, String rawErrorString) {
        ResponseReporter.reportApiError(this, response, rawErrorString);
    }

    /**
     * The dialog is dismissed on every reason, whichever branch runs; code 1023 makes the host
     * activity expire the booking instead of showing reasonMsg, and any other code shows reasonMsg
     * as a toast.
     */
    @Override
    public void onReason(int errorCode, @NonNull String reasonMsg) {
        DialogManager.INSTANCE.dismissCurrentDialog();
        if (errorCode == 1023) {
            BookingActivity.getHostActivity(bookingActivity).expireBooking();
        } else {
            ValsatoUtils.showToast(BookingActivity.getHostActivity(bookingActivity), reasonMsg);
        }
    }

    @Override
    public void onSuccess(CancelBookingResponse response) {
        BookingActivity.getCallListener(bookingActivity).onCancelTripResponse();
    }
}
