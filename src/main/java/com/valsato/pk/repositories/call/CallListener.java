/*
 * Receives the outcomes of CallRepository's socket requests: each typed response goes to its own
 * method, and failures arrive as onUnauthorized, onBookingError, onTripError or onError with the
 * server's message. Trip status and chat messages arrive only through subscribeTripStatus, which
 * calls onTripStatusReceived and onMessageReceived.
 */
package com.valsato.pk.repositories.call;

import com.valsato.pk.dal.dataclass.response.TrackingResponse;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListResponse;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.models.data.ReceivedMessage;
import com.valsato.pk.models.response.CallResponse;
import com.valsato.pk.models.response.FeedBackResponse;
import com.valsato.pk.models.response.NextCallResponse;
import com.valsato.pk.models.response.RejectCallResponse;
import com.valsato.pk.models.response.TripRouteResponse;
import com.valsato.pk.models.response.UpdateTripDataResponse;
import com.valsato.pk.models.response.WithdrawPaymentResponse;

public interface CallListener {
    /**
     * Called for error code 401, the HTTP unauthorized status.
     */
    void onUnauthorized();

    void onTripDataUpdated(UpdateTripDataResponse data);

    /**
     * For code 776 CallRepository calls this and then onError with the same text, so a listener
     * handling both sees the message twice.
     */
    void onBookingError(String error);

    void onCallRejected(RejectCallResponse data);

    void onTrackingUpdate(TrackingResponse data);

    void onTripError(String error);

    void onNextCall(NextCallResponse data);

    void onRouteReceived(TripRouteResponse data);

    void onTripStatusReceived(TripStatusResponse data);

    void onCallResponse(CallResponse data);

    void onCancelTripResponse();

    void onFeedbackReceived(FeedBackResponse data);

    void onWithdrawPayment(WithdrawPaymentResponse data);

    void onMessageReceived(ReceivedMessage data);

    void onVehicleListReceived(VehicleListResponse data);

    void onError(String error);

    void onSuccess();

}
