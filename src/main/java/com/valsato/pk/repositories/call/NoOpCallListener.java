/*
 * Implements every CallListener method with an empty body, so each event and error passed to it is
 * discarded. An instance can be handed to CallRepository where a listener is required but the
 * results are not needed. A subclass can override just the callbacks it uses.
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

public class NoOpCallListener implements CallListener {

    @Override
    public void onUnauthorized() {

    }

    @Override
    public void onTripDataUpdated(UpdateTripDataResponse data) {

    }

    /**
     * For code 776 CallRepository calls this and then onError; both are empty here, so a subclass
     * that overrides only one of them still gets the message.
     */
    @Override
    public void onBookingError(String error) {

    }

    @Override
    public void onCallRejected(RejectCallResponse response) {

    }

    @Override
    public void onTrackingUpdate(TrackingResponse response) {

    }

    @Override
    public void onTripError(String error) {

    }

    @Override
    public void onNextCall(NextCallResponse response) {

    }

    @Override
    public void onRouteReceived(TripRouteResponse response) {

    }

    @Override
    public void onTripStatusReceived(TripStatusResponse response) {

    }

    @Override
    public void onCallResponse(CallResponse response) {

    }

    /**
     * CallRepository calls this with no payload when a reply's simple class name is
     * CancelTripResponse.
     */
    @Override
    public void onCancelTripResponse() {

    }

    @Override
    public void onFeedbackReceived(FeedBackResponse feedBackResponse) {

    }

    @Override
    public void onWithdrawPayment(WithdrawPaymentResponse feedBackResponse) {

    }

    @Override
    public void onMessageReceived(ReceivedMessage error) {

    }

    @Override
    public void onVehicleListReceived(VehicleListResponse data) {

    }

    /**
     * The shared socket callback routes every code other than 401 and 778 here, so a subclass that
     * overrides only this still receives those errors.
     */
    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess() {

    }
}
