/*
 * Sends driver and trip requests over a shared socket handler and routes the replies to a
 * CallListener. Request methods first store the caller's listener with setCallback, then build a
 * JSON body from the stored user's id and token plus request fields, and pass it along with one
 * shared ApiCallback. That callback sorts each reply by its class name, calls the matching
 * listener method and maps error codes to listener methods. Only one listener is held at a time,
 * so each new request redirects replies meant for earlier ones. Other methods register listeners
 * directly on the socket handler, and subscribeTripStatus keeps its own per-call callback.
 */
package com.valsato.pk.repositories.call;

import com.valsato.pk.communication.sockets.SocketEventHandler;
import com.valsato.pk.dal.dataclass.BookingConversion;
import com.valsato.pk.dal.dataclass.response.TrackingResponse;
import com.valsato.pk.models.data.User;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListResponse;
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.models.data.BaseBookingEventResponse;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.ReceivedMessage;
import com.valsato.pk.models.data.delivery.LoadboardBookingPaylogResponse;
import com.valsato.pk.models.response.CallResponse;
import com.valsato.pk.models.response.FeedBackResponse;
import com.valsato.pk.models.response.NextCallResponse;
import com.valsato.pk.models.response.RejectCallResponse;
import com.valsato.pk.models.response.TripRouteResponse;
import com.valsato.pk.models.response.UpdateTripDataResponse;
import com.valsato.pk.models.response.WithdrawPaymentResponse;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.utils.ValsatoUtils;

import app.events.ApiCallback;
import callbacks.AtmOtpCallback;
import app.events.BatchEventListener;
import app.events.BookingConversionListener;
import app.events.PartnerOfferCallback;

import okhttp3.Headers;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class CallRepository {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static CallRepository instance;

    /**
     * Taken from SocketEventHandler.getInstance() once, in the constructor; every request and
     * registration goes through it.
     */
    private SocketEventHandler socketManager;
    /**
     * The last listener passed to setCallback; socketCallback reads it when each reply or error
     * arrives, not when the request is sent.
     */
    private CallListener userCallback;

    private CallRepository() {
        socketManager = SocketEventHandler.getInstance();
    }

    /**
     * One callback object passed to callDriver, nextCall, registerDriverReceiver,
     * registerTrackingListener and sendDeliveryUpdate, so all their replies meet in onResponse and
     * onError.
     */
    private ApiCallback socketCallback = new ApiCallback() {
        // The socket listeners report replies as onSuccess(Object); they take the route below.
        @Override
        public void onSuccess(Object object) {
            onResponse(object);
        }

        @Override
        public void onHeaders(Headers headers) {
        }

        @Override
        public void onData(Object object) {

        }

        @Override
        public void onError(int code, String error) {
            if (userCallback != null) {
                // Example: code 776 with "x" calls onBookingError("x") then onError("x"); 778
                // calls only onTripError; 401 calls only onUnauthorized; any other code, such as
                // 500, calls onError. Errors are dropped when no listener is set.
                switch (code) {
                    case 401:
                        userCallback.onUnauthorized();
                        break;
                    case 776:
                        userCallback.onBookingError(error);
                        userCallback.onError(error);
                        break;
                    case 778:
                        userCallback.onTripError(error);
                        break;
                    default:
                        userCallback.onError(error);
                        break;
                }

            }
        }

        @Override
        public void onStatusCode(int code) {

        }

        @Override
        public void onStatusResponse(Object object, int statusCode) {

        }

        @Override
        public void onResponse(Object object) {
            // Dispatch compares the exact simple class name, so a subclass of a listed response
            // has a different name, matches no branch and is dropped without a log.
            String className = object.getClass().getSimpleName();
            ValsatoUtils.logMessage("CallRepo", "mUserCallback ->" + userCallback.getClass().getName().replace("com.valsato.pk.screens.activities.", ""));
            if (userCallback != null) {
                if (className.equals("TrackingResponse")) {
                    TrackingResponse data = (TrackingResponse) object;
                    userCallback.onTrackingUpdate(data);
                } else if (className.equals("UpdateTripDataResponse")) {
                    UpdateTripDataResponse data = (UpdateTripDataResponse) object;
                    userCallback.onTripDataUpdated(data);
                } else if (className.equals("CallResponse")) {
                    CallResponse data = (CallResponse) object;
                    userCallback.onCallResponse(data);
                } else if (className.equals("WithdrawPaymentResponse")) {
                    WithdrawPaymentResponse data = (WithdrawPaymentResponse) object;
                    userCallback.onWithdrawPayment(data);
                } else if (className.equals("RejectCallResponse")) {
                    RejectCallResponse data = (RejectCallResponse) object;
                    userCallback.onCallRejected(data);
                } else if (className.equals("NextCallResponse")) {
                    NextCallResponse data = (NextCallResponse) object;
                    userCallback.onNextCall(data);
                } else if (className.equals("FeedBackResponse")) {
                    FeedBackResponse data = (FeedBackResponse) object;
                    userCallback.onFeedbackReceived(data);
                } else if (className.equals("CancelTripResponse")) {
                    userCallback.onCancelTripResponse();
                } else if (className.equals("VehicleListResponse")) {
                    VehicleListResponse data = (VehicleListResponse) object;
                    userCallback.onVehicleListReceived(data);
                } else if (className.equals("TripRouteResponse")) {
                    TripRouteResponse data = (TripRouteResponse) object;
                    userCallback.onRouteReceived(data);
                }
            } else {
                ValsatoUtils.logMessage("CallRepo", "mUserCallback is Null");
            }
        }

        // The no-argument success form carries no payload and goes straight to the listener's
        // onSuccess.
        @Override
        public void onSuccess() {
            if(userCallback != null) {
                userCallback.onSuccess();
            }
        }

    };
    /**
     * Lazy singleton: the first call creates the instance, and later calls return it.
     */
    public static CallRepository getInstance() {
        if (instance == null) {
            instance = new CallRepository();
        }
        return instance;
    }

    /**
     * Registers the given listener with the socket handler directly; userCallback is not touched.
     */
    public void fetchBookingConversion(BookingConversionListener<BookingConversion> callback){
        socketManager.registerBookingConversionListener(callback);
    }

    /**
     * Sends a booking request via callDriver, and the reply and errors reach handler through
     * socketCallback. pickUp and vehicleListData must be non-null; dropOff may be null.
     */
    public void requestBooking(CallListener handler, PlacesResult pickUp, PlacesResult dropOff, VehicleListData vehicleListData) {
        setCallback(handler);
        User user = PreferenceStore.getUser();

        JSONObject obj = new JSONObject();
        try {
            obj.put("_id", user.get_id());
            obj.put("token_id", user.getToken_id());
            // Semicolons in the pickup name become comma-space, e.g. "Block A;Main Rd" is sent as
            // "Block A, Main Rd".
            String startPlace = pickUp.name;
            if (startPlace.contains(";")) {
                startPlace = startPlace.replace(";", ", ");
            }
            obj.put("start_address", startPlace);
            obj.put("lat", pickUp.latitude);
            obj.put("lng", pickUp.longitude);
            // Without a drop-off, the three end keys are left out rather than sent empty.
            if (dropOff != null) {
                obj.put("end_address", dropOff.address);
                obj.put("endlatitude", dropOff.latitude);
                obj.put("endlongitude", dropOff.longitude);
            }
            obj.put("curLat", PreferenceStore.getLatitude());
            obj.put("curLng", PreferenceStore.getLongitude());
            obj.put("imei_number", ValsatoUtils.getDeviceUniqueId());

            // COD fields go out only when an insurance amount is set and isShowCod is true; a
            // blank amount skips both the amount and every COD key.
            if (StringUtils.isNotBlank(vehicleListData.getInsuranceAmount())) {
                obj.put("amount", vehicleListData.getInsuranceAmount());
                if (vehicleListData.isShowCod()) {
                    obj.put("rec_no", vehicleListData.getRecepientMobileNo());
                    obj.put("return_run", vehicleListData.isReturnRun());
                    obj.put("is_cod", vehicleListData.isCod());
                }
            }

            // Optional text fields are added only when StringUtils.isNotBlank holds, so
            // whitespace-only values are left out.
            if (StringUtils.isNotBlank(vehicleListData.getSubType())) {
                obj.put("sub_type", vehicleListData.getSubType());
            }

            if (StringUtils.isNotBlank(vehicleListData.getDetails())) {
                obj.put("details", vehicleListData.getDetails());
            }
            if (StringUtils.isNotBlank(vehicleListData.getOrderNo())) {
                obj.put("order_no", vehicleListData.getOrderNo());
            }
            obj.put("vehicle_type", PreferenceStore.getSelectedVehicle());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        socketManager.callDriver(socketCallback, obj);
    }

    public void fetchBookingEvent(BatchEventListener<BaseBookingEventResponse> callback) {
        socketManager.registerBatchListeners(callback);
    }

    public void fetchLoadboardPaylog(BatchEventListener<LoadboardBookingPaylogResponse> callback) {
        socketManager.registerBookingListeners(callback);
    }

    /**
     * Sends user id, token, the start coordinates as given and trip_id through
     * socketManager.nextCall; replies reach handler via socketCallback.
     */
    public void startTrip(CallListener handler, String startLat, String startLng, String tripId) {
        setCallback(handler);

        User user = PreferenceStore.getUser();

        JSONObject obj = new JSONObject();
        try {
            obj.put("_id", user.get_id());
            obj.put("token_id", user.getToken_id());
            obj.put("lat", startLat);
            obj.put("lng", startLng);
            obj.put("trip_id", tripId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        socketManager.nextCall(socketCallback, obj);
    }

    /**
     * Sends nothing; it makes handler the current listener and registers socketCallback as the
     * driver receiver, so replies pushed later reach handler.
     */
    public void requestNextCall(CallListener handler) {
        setCallback(handler);
        socketManager.registerDriverReceiver(socketCallback);
    }

    public void fetchAtmOtp(AtmOtpCallback atmOtpCallback){
        socketManager.registerAtmOtpListeners(atmOtpCallback);
    }

    /**
     * Unlike the request methods, this binds callback in a fresh ApiCallback, so trip status
     * events keep reaching it even after setCallback installs another listener.
     */
    public void subscribeTripStatus(CallListener callback) {
        socketManager.registerTripListeners(new ApiCallback() {
            @Override
            public void onHeaders(Headers headers) {

            }

            @Override
            public void onData(Object object) {

            }

            @Override
            public void onSuccess(Object object) {
                onResponse(object);
            }

            @Override
            public void onError(int code, String error) {
                // Here 401 calls onUnauthorized and every other code, 776 and 778 included, calls
                // onError.
                if (code == 401) {
                    callback.onUnauthorized();
                } else {
                    callback.onError(error);
                }
            }

            @Override
            public void onStatusCode(int code) {

            }

            @Override
            public void onStatusResponse(Object object, int statusCode) {

            }

            @Override
            public void onResponse(Object object) {
                // This dispatch uses instanceof, so subclasses of the two types also match;
                // anything else is ignored.
                if (object instanceof TripStatusResponse) {
                    callback.onTripStatusReceived((TripStatusResponse) object);
                } else if (object instanceof ReceivedMessage) {
                    callback.onMessageReceived((ReceivedMessage) object);
                }
            }

            // The no-argument success form is ignored for this subscription.
            @Override
            public void onSuccess() {

            }
        });
    }

    public void fetchPlaces(PartnerOfferCallback callback){
        socketManager.registerBidListeners(callback);
    }

    /**
     * Delegates to registerPdBatchCreated on the socket handler; userCallback is left unchanged.
     */
    public void clearSubscriptions() {
        socketManager.registerPdBatchCreated();
    }

    /**
     * Makes handler current and registers socketCallback as the tracking listener; no request body
     * is sent here.
     */
    public void cancelRequest(CallListener handler) {
        setCallback(handler);
        socketManager.registerTrackingListener(socketCallback);
    }

    /**
     * Replaces any earlier listener, so replies to requests still pending go to this one. handler
     * must be non-null, since its class name is logged.
     */
    public void setCallback(CallListener handler) {
        this.userCallback = handler;
        ValsatoUtils.logMessage("CallRepo", "setCallBack ->" + userCallback.getClass().getName().replace("com.valsato.pk.screens.activities.", ""));
    }

    /**
     * Delegates to stopTrackingNotification; userCallback stays set.
     */
    public void stopListening() {
        socketManager.stopTrackingNotification();
    }

    public void sendTripDetails(CallListener handler, TripDetails tripData) {
        setCallback(handler);
        User user = PreferenceStore.getUser();

        JSONObject obj = new JSONObject();
        try {
            obj.put("token_id", user.getToken_id());
            obj.put("_id", user.get_id());
            obj.put("tId", tripData.getTrip_id());

            // End coordinates are sent only as a pair; if either is null, both are left out.
            if (tripData.getEndlatitude() != null && tripData.getEndlongitude() != null) {
                obj.put("endlatitude", tripData.getEndlatitude());
                obj.put("endlongitude", tripData.getEndlongitude());
            }
            // String concatenation turns each value into text, so a null getter result is sent as
            // the string "null".
            obj.put("rec_no", "" + tripData.getReceiverPhoneByPass());
            obj.put("recName", "" + tripData.getRecName());
            obj.put("amount", "" + tripData.getCodAmount());
            obj.put("pAmt", "" + tripData.getAmount_parcel_value());
            obj.put("order_no", "" + tripData.getOrder_no());
            // equalsIgnoreCase on the literal matches "send" or "SEND" and gives false for a null
            // sub type.
            if ("Send".equalsIgnoreCase(tripData.getSub_type())) {
                obj.put("return_run", tripData.isReturnRun());
                obj.put("wallet_deposit", tripData.isWalletDeposit());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        socketManager.sendDeliveryUpdate(socketCallback, obj);
    }
}
