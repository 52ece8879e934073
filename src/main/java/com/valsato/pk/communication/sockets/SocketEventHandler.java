/*
 * Connects Socket.IO events from the SocketManager singleton to the app. Each register method
 * binds event names to inner Emitter.Listener classes. Those classes parse args[0] with Gson and
 * then hand the model to a caller-supplied callback, post it on the default EventBus, or show a
 * notification, toast or trip screen. Request methods add a ResponseListener under an event name
 * and then emit a JSON payload under that same name; if the emit reports failure, a listener is
 * parked that re-emits once AUTH_SUCCESS fires. A single SmsCodeListener field is shared by
 * checkConnection, removeAuthListener and authListener, and many booking and batch listeners write
 * LAST_TRIP_ID and IS_CANCEL_EVENT_RECEIVED through ServiceLocator before calling back.
 */
package com.valsato.pk.communication.sockets;

import android.app.Activity;
import android.util.Log;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.communication.sockets.listeners.ActiveTripListener;
import com.valsato.pk.communication.sockets.listeners.BidPlacedListener;
import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.BookingConversion;
import com.valsato.pk.dal.dataclass.response.BookingCartUpdated;
import com.valsato.pk.dal.dataclass.response.BookingUpdated;
import com.valsato.pk.dal.dataclass.response.ReengageCustomerResponse;
import com.valsato.pk.dal.dataclass.response.TrackingResponse;
import com.valsato.pk.dal.dataclass.response.UpdateCashBookingResponse;
import com.valsato.pk.dal.dataclass.response.UpdateDropOffResponse;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListResponse;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.dal.utils.ServiceLocator;
import com.valsato.pk.models.data.BaseBookingEventResponse;
import com.valsato.pk.models.data.BatchAcceptEventResponse;
import com.valsato.pk.models.data.BatchBookingAddedEventResponse;
import com.valsato.pk.models.data.BatchBookingUpdatedEventResponse;
import com.valsato.pk.models.data.BatchCancelledRebookingResponse;
import com.valsato.pk.models.data.BatchCancelledResponse;
import com.valsato.pk.models.data.BatchExpiredResponse;
import com.valsato.pk.models.data.BatchReturnRunUpdatedEventResponse;
import com.valsato.pk.models.data.BatchSingleBookingCancelledResponse;
import com.valsato.pk.models.data.ReceivedMessage;
import com.valsato.pk.models.data.SendMessageResponse;
import com.valsato.pk.models.data.delivery.LoadboardBookingPaylogData;
import com.valsato.pk.models.data.delivery.LoadboardBookingPaylogResponse;
import com.valsato.pk.models.response.CallResponse;
import com.valsato.pk.models.response.ConversationChatResponse;
import com.valsato.pk.models.response.GetConversationIdResponse;
import com.valsato.pk.models.response.NextCallResponse;
import com.valsato.pk.models.response.RejectCallResponse;
import com.valsato.pk.models.response.UpdateSocketId;
import com.valsato.pk.models.response.UpdateTripDataResponse;
import com.valsato.pk.screens.activities.BookingActivity;
import com.valsato.pk.screens.activities.InTripActivity;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.SmsCodeListener;
import com.valsato.pk.utils.BookingStatus;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.CommonUtils;
import com.valsato.pk.utils.NotificationHelper2;
import com.google.gson.Gson;

import app.events.ApiCallback;
import callbacks.AtmOtpCallback;
import app.events.BatchEventListener;
import app.events.PartnerOfferCallback;

import io.socket.emitter.Emitter;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Holds one mutable field, callback, which checkConnection, removeAuthListener and authListener
 * share. Every other listener keeps its own callback reference, captured when its register method
 * ran.
 */
public class SocketEventHandler {

    /**
     * Tag passed to ValsatoUtils.logMessage by both AUTH_SUCCESS handlers, the authListener field
     * and the deferred listener in sendRequest.
     */
    private static final String TAG = "c";
    /**
     * Set by checkConnection and cleared by removeAuthListener; authListener reads it when
     * authentication succeeds. Only the most recent caller of checkConnection is told, and only if
     * removeAuthListener has not run since then.
     */
    private SmsCodeListener callback;
    /**
     * Created eagerly when the class loads; getInstance builds another only if this field is found
     * null.
     */
    private static SocketEventHandler instance = new SocketEventHandler();

    /**
     * Private constructor to make it singleton
     */
    private SocketEventHandler() {
    }

    /**
     * @return Retrieves the single instance of {@link SocketEventHandler}
     */
    public static SocketEventHandler getInstance() {
        if (instance == null) {
            instance = new SocketEventHandler();
        }
        return instance;
    }

    /**
     * Clears the connection callback and registers the {@link #authListener}.
     */
    public void removeAuthListener() {
        try {
            // Cleared before registering, so the next AUTH_SUCCESS still posts ON_SOCKET_CONNECTED
            // on EventBus but sends no "Socket ID updated." message to an earlier SmsCodeListener.
            callback = null;
            SocketManager.getInstance().registerListeners(authListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Notifies the callback at once when the socket is connected, otherwise registers the
     * {@link #authListener} to notify it once authentication succeeds.
     *
     * @param callBack notified with the connection state
     */
    public void checkConnection(SmsCodeListener callBack) {
        // When already connected, the listener is told synchronously and nothing is stored or
        // registered. The two paths send different strings: this one sends ON_SOCKET_CONNECTED,
        // while the deferred path through authListener sends "Socket ID updated.".
        if (SocketManager.getInstance().isConnected())
            callBack.onCodeReceived("ON_SOCKET_CONNECTED");
        else
            try {
                // Stored in the shared field, replacing any listener set earlier, so if two
                // callers arrive before authentication only the second is notified.
                callback = callBack;
                SocketManager.getInstance().registerListeners(authListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Listener for the AUTH_SUCCESS confirmation from the Server.
     */
    private Emitter.Listener authListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The payload is only logged. The handler reacts to the event itself whatever args
            // holds, including no arguments at all.
            if (args != null && args.length > 0) {
                ValsatoUtils.logMessage(TAG, "Server response from AUTH_SUCCESS : " + (args[0]).toString());
            }

            // Posted as a plain String on every successful authentication, so EventBus subscribers
            // taking a String hear it whether or not callback is set.
            EventBus.getDefault().post("ON_SOCKET_CONNECTED");
            // Hands itself to SocketManager.on under AUTH_SUCCESS before the callback runs, the
            // same step ResponseListener takes after each reply under its own event name.
            SocketManager.getInstance().on("AUTH_SUCCESS", this);
            // Null after removeAuthListener has run, or when checkConnection found the socket
            // already connected and stored nothing.
            if (callback != null) {
                callback.onCodeReceived("Socket ID updated.");
            }
        }
    };

    /**
     * Register event tracking.
     *
     * @param mResponseCallBack for response from the Server
     */
    public void registerTrackingListener(ApiCallback mResponseCallBack) {
        // Adds a fresh TrackingListener without calling off first, unlike most register methods
        // here; stopTrackingNotification is the paired call that turns track-notification off.
        // Only NullPointerException is caught, so any other exception from SocketManager reaches
        // the caller.
        try {
            SocketManager.getInstance()
                    .addListener("track-notification",
                            new TrackingListener(mResponseCallBack));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stop listening to tracking notifications.
     */
    public void stopTrackingNotification() {
        try {
            SocketManager.getInstance().off("track-notification");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Register call reject event (by Customer) listener.
     *
     * @param mResponseCallBack for response from the Server
     */
    public void registerDriverReceiver(ApiCallback mResponseCallBack) {
        // Called by callDriver and nextCall before they emit, so a driverReceiver reject reaches
        // the same ApiCallback as the call reply. No off call precedes it, so each call hands
        // SocketManager another RejectCallListener.
        try {
            SocketManager.getInstance().addListener("driverReceiver",
                    new RejectCallListener(mResponseCallBack));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds trip-notification and chat-receiver to one ApiCallback. Through onSuccess that
     * callback receives TripStatusResponse objects from the first event and the getData() result
     * of a ReceivedMessage from the second, so it must tell them apart by type. Each event name is
     * turned off before its new listener is added.
     */
    public void registerTripListeners(ApiCallback mResponseCallBack) {
        try {
            //Stop Listening to Trip Status Change
            SocketManager.getInstance().off("trip-notification");
            //Start Listening to Trip Status Change
            SocketManager.getInstance()
                    .addListener("trip-notification",
                            new TripStatusListener(mResponseCallBack));
            //Stop Listening to Chat messages
            SocketManager.getInstance().off("chat-receiver");
            //Start Listening to Chat messages
            SocketManager.getInstance()
                    .addListener("chat-receiver",
                            new ChatMessageListener(mResponseCallBack));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds fifteen booking events, ten of which deliver to responseCallBack through methods whose
     * names differ from the event. ACCEPTED goes to onPaylogAccepted, ARRIVED to onPaylogBooked,
     * STARTED to onPaylogFinished, FEEDBACK to onPaylogExpired, and FINISHED to onPaylogRejected.
     * CANCELLED and MAZAY_BOOKING_CANCELLED both go to onPaylogUpdated, EXPIRED to
     * onPaylogCompleted, MOVED_LOADBOARD to onPaylogStarted, and CANCELLED_REBOOKING to
     * onPaylogCancelled.
     */
    public void registerBookingListeners(BatchEventListener<LoadboardBookingPaylogResponse> responseCallBack) {
        try {
            SocketManager.getInstance().off("BOOKING_ACCEPTED");
            SocketManager.getInstance()
                    .addListener("BOOKING_ACCEPTED",
                            new BookingAcceptedListener(responseCallBack));

            SocketManager.getInstance().off("BOOKING_ARRIVED");
            SocketManager.getInstance()
                    .addListener("BOOKING_ARRIVED",
                            new BookingArrivedListener(responseCallBack));

            SocketManager.getInstance().off("BOOKING_STARTED");
            SocketManager.getInstance()
                    .addListener("BOOKING_STARTED",
                            new BookingStartedListener(responseCallBack));

            SocketManager.getInstance().off("BOOKING_FEEDBACK");
            SocketManager.getInstance()
                    .addListener("BOOKING_FEEDBACK",
                            new BookingFeedbackListener(responseCallBack));

            SocketManager.getInstance().off("BOOKING_FINISHED");
            SocketManager.getInstance()
                    .addListener("BOOKING_FINISHED",
                            new BookingFinishedListener(responseCallBack));

            SocketManager.getInstance().off("BOOKING_CANCELLED");
            SocketManager.getInstance()
                    .addListener("BOOKING_CANCELLED",
                            new BookingCancelledListener(responseCallBack));

            // Ends in the same onPaylogUpdated call as BOOKING_CANCELLED, so the callback cannot
            // tell the two events apart by the method it receives.
            SocketManager.getInstance().off("MAZAY_BOOKING_CANCELLED");
            SocketManager.getInstance()
                    .addListener("MAZAY_BOOKING_CANCELLED",
                            new MazayBookingCancelledListener(responseCallBack));

            SocketManager.getInstance().off("BOOKING_EXPIRED");
            SocketManager.getInstance()
                    .addListener("BOOKING_EXPIRED",
                            new BookingExpiredListener(responseCallBack));

            SocketManager.getInstance().off("BOOKING_MOVED_LOADBOARD");
            SocketManager.getInstance()
                    .addListener("BOOKING_MOVED_LOADBOARD",
                            new BookingMovedLoadboardListener(responseCallBack));

            // This listener and the ones for BOOKING_UPDATED, BOOKING_UPDATED_CART,
            // VALSATO_CASH_BOOKING_UPDATED and pd_batch_updated take no callback. They post the
            // parsed model on EventBus, show a notification or toast, or refresh the trip screen,
            // so responseCallBack never hears of these five events.
            SocketManager.getInstance().off("BOOKING_UPDATED_DROPOFF");
            SocketManager.getInstance()
                    .addListener("BOOKING_UPDATED_DROPOFF",
                            new BookingUpdatedDropoffListener());

            SocketManager.getInstance().off("BOOKING_UPDATED");
            SocketManager.getInstance()
                    .addListener("BOOKING_UPDATED",
                            new BookingUpdatedListener());

            SocketManager.getInstance().off("BOOKING_CANCELLED_REBOOKING");
            SocketManager.getInstance()
                    .addListener("BOOKING_CANCELLED_REBOOKING",
                            new BookingCancelledRebookingListener(responseCallBack));

            SocketManager.getInstance().off("BOOKING_UPDATED_CART");
            SocketManager.getInstance()
                    .addListener("BOOKING_UPDATED_CART",
                            new BookingUpdatedCartListener());

            SocketManager.getInstance().off("VALSATO_CASH_BOOKING_UPDATED");
            SocketManager.getInstance()
                    .addListener("VALSATO_CASH_BOOKING_UPDATED",
                            new CashBookingUpdatedListener());

            // Goes through handleLoadboardPayload, which refreshes InTripActivity when it is in
            // front or may open it otherwise.
            SocketManager.getInstance().off("pd_batch_updated");
            SocketManager.getInstance()
                    .addListener("pd_batch_updated",
                            new PdBatchUpdatedListener());

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * None of the four ATM events carries data to the callback. Each listener only logs args[0]
     * and then calls a no-argument method, so the payload content is discarded.
     */
    public void registerAtmOtpListeners(AtmOtpCallback atmOtpCallback) {
        try {
            //ATM_WITHDRAW_OTP_GENERATED event
            SocketManager.getInstance().off("ATM_WITHDRAW_OTP_GENERATED");
            SocketManager.getInstance()
                    .addListener("ATM_WITHDRAW_OTP_GENERATED",
                            new AtmOtpGeneratedListener(atmOtpCallback));

            //ATM_WITHDRAW_OTP_INVALIDATED event
            SocketManager.getInstance().off("ATM_WITHDRAW_OTP_INVALIDATED");
            SocketManager.getInstance()
                    .addListener("ATM_WITHDRAW_OTP_INVALIDATED",
                            new AtmOtpInvalidatedListener(atmOtpCallback));

            //ATM_WITHDRAW_VERIFICATION_FAILED event
            SocketManager.getInstance().off("ATM_WITHDRAW_VERIFICATION_FAILED");
            SocketManager.getInstance()
                    .addListener("ATM_WITHDRAW_VERIFICATION_FAILED",
                            new AtmVerificationFailedListener(atmOtpCallback));

            //ATM_WITHDRAW_VERIFICATION_SUCCEEDED event
            SocketManager.getInstance().off("ATM_WITHDRAW_VERIFICATION_SUCCEEDED");
            SocketManager.getInstance()
                    .addListener("ATM_WITHDRAW_VERIFICATION_SUCCEEDED",
                            new AtmVerificationSucceededListener(atmOtpCallback));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter is fully qualified because, inside this class, the simple name
     * BookingConversionListener resolves to the inner listener class of the same name.
     */
    public void registerBookingConversionListener(app.events.BookingConversionListener<BookingConversion> callback) {
        try {
            // Stop Listening to booking conversion event
            SocketManager.getInstance().off("BOOKING_CONVERSION_NOTIFICATION");
            // Start Listening to booking conversion event
            SocketManager.getInstance()
                    .addListener("BOOKING_CONVERSION_NOTIFICATION",
                            new BookingConversionListener(callback));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other register methods, this one has no try block, so an exception thrown by
     * SocketManager escapes to the caller and the events after it stay unbound. Each batch
     * listener writes IS_CANCEL_EVENT_RECEIVED before calling back: true for BATCH_CANCELLED,
     * BATCH_CANCELLED_REBOOKING and BATCH_BOOKING_CANCELLED, and false for the other five.
     */
    public void registerBatchListeners(BatchEventListener<BaseBookingEventResponse> callback) {
        //Stop Listening to Batch Accept
        SocketManager.getInstance().off("BATCH_ACCEPTED");
        //Start Listening to Batch Accept
        SocketManager.getInstance()
                .addListener("BATCH_ACCEPTED",
                        new BatchAcceptListener(callback));
        //Stop Listening to Batch Created
        SocketManager.getInstance().off("BATCH_BOOKING_CREATED");
        //Start Listening to Batch Created
        SocketManager.getInstance()
                .addListener("BATCH_BOOKING_CREATED",
                        new BatchCreatedListener(callback));

        SocketManager.getInstance().off("BATCH_BOOKING_UPDATED");
        SocketManager.getInstance()
                .addListener("BATCH_BOOKING_UPDATED",
                        new BatchUpdatedListener(callback));

        //Stop Listening to Batch Cancelled
        SocketManager.getInstance().off("BATCH_CANCELLED");
        //Start Listening to Batch Cancelled
        SocketManager.getInstance()
                .addListener("BATCH_CANCELLED",
                        new BatchCancelledListener(callback));
        //Stop Listening to Batch Cancelled rebooking
        SocketManager.getInstance().off("BATCH_CANCELLED_REBOOKING");
        //Start Listening to Batch Cancelled rebooking
        SocketManager.getInstance()
                .addListener("BATCH_CANCELLED_REBOOKING",
                        new BatchCancelledRebookingListener(callback));

        SocketManager.getInstance().off("BATCH_BOOKING_CANCELLED");
        SocketManager.getInstance()
                .addListener("BATCH_BOOKING_CANCELLED",
                        new BatchSingleCancelledListener(callback));

        SocketManager.getInstance().off("BATCH_EXPIRED");
        SocketManager.getInstance()
                .addListener("BATCH_EXPIRED",
                        new BatchExpiredListener(callback));

        SocketManager.getInstance().off("BATCH_RETURN_RUN_UPDATED");
        SocketManager.getInstance()
                .addListener("BATCH_RETURN_RUN_UPDATED",
                        new BatchReturnRunListener(callback));
    }

    /**
     * BidPlacedListener and ActiveTripListener come from the listeners package and receive
     * callback. REENGAGE_CUSTOMER uses the inner ReengageCustomerListener, which ignores callback
     * and reports through PreferenceStore, EventBus and a notification.
     */
    public void registerBidListeners(PartnerOfferCallback callback) {
        try {
            //Stop Listening to Bid Placed Event
            SocketManager.getInstance().off("bid-placed");
            //Start Listening to Bid Placed Event
            SocketManager.getInstance()
                    .addListener("bid-placed",
                            new BidPlacedListener(callback));

            //Stop Listening to Active Trip Event
            SocketManager.getInstance().off("active-trip");
            //Start Listening to Active Trip Event
            SocketManager.getInstance()
                    .addListener("active-trip",
                            new ActiveTripListener(callback));

            //Stop Listening to Trip Re-Engage
            SocketManager.getInstance().off("REENGAGE_CUSTOMER");
            //Start Listening to Trip Re-Engage
            SocketManager.getInstance()
                    .addListener("REENGAGE_CUSTOMER",
                            new ReengageCustomerListener());

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the pd_batch_created listener with no preceding off call, so each call hands
     * SocketManager another PdBatchCreatedListener. Its payload takes the same
     * handleLoadboardPayload path as pd_batch_updated from registerBookingListeners.
     */
    public void registerPdBatchCreated() {
        try {
            //Start Listening to Batch Created
            SocketManager.getInstance()
                    .addListener("pd_batch_created",
                            new PdBatchCreatedListener());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a chat message.
     *
     * @param mResponseCallBack for response from the Server
     * @param jsonObject        message payload
     **/
    public void sendMessage(final ApiCallback mResponseCallBack, JSONObject jsonObject) {
        // The reply is expected under the same send-message event name. ResponseListener parses it
        // as SendMessageResponse and reports it through mResponseCallBack.
        sendRequest(new ResponseListener("send-message", SendMessageResponse.class,
                                        mResponseCallBack),
                jsonObject);
    }

    /**
     * Emits the conversation "no" selection with an acknowledgement callback.
     *
     * @param mResponseCallBack for response from the Server
     * @param jsonObject        request payload
     **/
    public void sendConversationNoSelected(final ApiCallback mResponseCallBack,
                                           JSONObject jsonObject) {
        // The event name is conversion-no-selected as written. The same mResponseCallBack goes
        // both to the ResponseListener, which handles a reply arriving as an event, and to
        // emitWithAck for the acknowledgement, so the caller may be reached by either route.
        sendRequestWithCallback(new ResponseListener("conversion-no-selected",
                        SendMessageResponse.class, mResponseCallBack), jsonObject,
                mResponseCallBack);
    }

    /**
     * Event to get the conversation id.
     *
     * @param mResponseCallBack for response from the Server
     * @param jsonObject        request payload
     **/
    public void getMyConversation(final ApiCallback mResponseCallBack, JSONObject jsonObject) {
        // The reply on get-my-conversation is parsed as GetConversationIdResponse; the same
        // request flow is shared with sendMessage and getConversationInfo.
        sendRequest(new ResponseListener("get-my-conversation", GetConversationIdResponse.class,
                        mResponseCallBack),
                jsonObject);
    }

    /**
     * Server event to get the conversation info.
     *
     * @param mResponseCallBack for response from the Server
     * @param jsonObject        request payload
     **/
    public void getConversationInfo(final ApiCallback mResponseCallBack, JSONObject jsonObject) {
        sendRequest(new ResponseListener("get-conversation-info", ConversationChatResponse.class,
                        mResponseCallBack),
                jsonObject);
    }

    /**
     * Sends updated delivery data.
     *
     * @param mResponseCallBack for response from the Server
     * @param jsonObject        request payload
     **/
    public void sendDeliveryUpdate(ApiCallback mResponseCallBack,
                                   final JSONObject jsonObject) {
        // The reply is parsed as UpdateTripDataResponse. A failed reply passes the server's own
        // code to onError, because ResponseListener remaps codes only for call types.
        ResponseListener listener = new ResponseListener("update-delivery-data",
                UpdateTripDataResponse.class, mResponseCallBack);

        sendRequest(listener, jsonObject);
    }

    /**
     * Calls the driver after registering the {@link RejectCallListener}.
     *
     * @param mResponseCallBack for response from the Server
     * @param jsonObject        request payload
     **/
    public void callDriver(ApiCallback mResponseCallBack,
                           final JSONObject jsonObject) {
        // Registered before the emit, so a reject arriving right after the call request already
        // finds its listener. The reject arrives as onSuccess with a RejectCallResponse, so the
        // caller must check the type.
        registerDriverReceiver(mResponseCallBack);
        ResponseListener listener =
                new ResponseListener("call-driver-2", CallResponse.class,
                        mResponseCallBack);
        // A failed CallResponse reaches onError with code 778, unless the server sent 401, which
        // passes through unchanged.
        sendRequest(listener, jsonObject);
    }

    /**
     *
     * Event to get next call driver identity and contact details.
     *
     * @param mResponseCallBack for response from the Server
     * @param jsonObject        request payload
     **/
    public void nextCall(ApiCallback mResponseCallBack,
                         final JSONObject jsonObject) {
        // Same flow as callDriver, including the driverReceiver registration before emitting.
        registerDriverReceiver(mResponseCallBack);
        ResponseListener listener =
                new ResponseListener("next-call-2", NextCallResponse.class,
                        mResponseCallBack);
        // A failed NextCallResponse is reported with code 776, unless the code was 401, which
        // passes through unchanged.
        sendRequest(listener, jsonObject);
    }

    /**
     * Registers the response listener for the event and emits it. If the emit fails, the
     * event is emitted again once authentication succeeds.
     *
     * @param listener   Socket name and server confirmation listener
     * @param jsonObject Json object to be send
     */
    private void sendRequest(final ResponseListener listener, final JSONObject jsonObject) {
        // Only the singleton is checked for null. jsonObject must be non-null, because its
        // toString is called for the log line before anything is emitted.
        if (SocketManager.getInstance() != null) {
            // Added before emitting, so a reply that arrives quickly already finds its handler
            // under the same event name as the request.
            SocketManager.getInstance().addListener(listener.socketName, listener);

            ValsatoUtils.logMessage("Request at : " + listener.socketName, jsonObject.toString());
            // A false result from emit sends the request down the deferred path: it is parked in
            // an AUTH_SUCCESS listener instead of being retried at once.
            if (!SocketManager.getInstance().emit(listener.socketName, jsonObject)) {
                // The anonymous listener captures listener and jsonObject by reference, so changes
                // made to the object after this call show up in the delayed send. The result of
                // the second emit is not checked, and a second failure gets no further retry here.
                SocketManager.getInstance().registerListeners(new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        if (args != null && args.length > 0) {
                            ValsatoUtils.logMessage(TAG, "Server response from AUTH_SUCCESS : " + (args[0]).toString());
                        }
                        // Posts the same ON_SOCKET_CONNECTED string that authListener posts, so
                        // subscribers see one signal whichever listener ran.
                        EventBus.getDefault().post("ON_SOCKET_CONNECTED");

                        SocketManager.getInstance().on("AUTH_SUCCESS", this);
                        SocketManager.getInstance().emit(listener.socketName, jsonObject);
                    }
                });
            }

        }
    }

    /**
     * Same flow as sendRequest, but sends through emitWithAck with apiCallback, so the server's
     * acknowledgement also reaches that callback. Its deferred AUTH_SUCCESS path skips the log
     * line.
     */
    private void sendRequestWithCallback(final ResponseListener listener, final JSONObject jsonObject, ApiCallback apiCallback) {
        if (SocketManager.getInstance() != null) {
            SocketManager.getInstance().addListener(listener.socketName, listener);

            ValsatoUtils.logMessage("Request at : " + listener.socketName, jsonObject.toString());
            if (!SocketManager.getInstance().emitWithAck(listener.socketName, apiCallback, jsonObject)) {
                SocketManager.getInstance().registerListeners(new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        EventBus.getDefault().post("ON_SOCKET_CONNECTED");

                        SocketManager.getInstance().on("AUTH_SUCCESS", this);
                        SocketManager.getInstance().emitWithAck(listener.socketName, apiCallback, jsonObject);
                    }
                });
            }

        }
    }


    /**
     * Fire-and-forget emit: no reply listener is added and the boolean from emit is discarded, so
     * a failed send is neither retried nor reported. Within this class it is called only for the
     * socket-acknowledgment that BookingConversionListener sends.
     */
    private void emitEvent(String socketName, final JSONObject jsonObject) {
        if (SocketManager.getInstance() != null) {
            SocketManager.getInstance().emit(socketName, jsonObject);
        }
    }

    /**
     * Sets the response model class used to parse the server reply.
     */
    private interface ResponseTypeSetter {
        /**
         * Implemented only by ResponseListener, whose constructor calls it; the target class can
         * also be swapped after construction.
         */
        void setResponseClass(Class<?> responseClass);
    }

    /**
     * Used to set the server confirmation reply listener which sets response as per the response
     * type given through {@link ApiCallback} object.
     */
    private class ResponseListener implements Emitter.Listener, ResponseTypeSetter {
        /**
         * Gson target type. It also decides the reporting branch, since only BaseResponse
         * subclasses other than UpdateSocketId reach the callback.
         */
        private Class<?> responseClass;
        private ApiCallback callback;
        /**
         * Serves as the event name the listener is added under, the event name the request is
         * emitted on, and the label in log lines.
         */
        private String socketName;

        ResponseListener(String name, Class<?> responseClass, ApiCallback onResponseCallBack) {
            setResponseClass(responseClass);
            callback = onResponseCallBack;
            socketName = name;
        }

        /**
         * Set the class as per the response model associated for socket
         *
         * @param responseClass Response model
         */
        @Override
        public void setResponseClass(Class<?> responseClass) {
            this.responseClass = responseClass;
        }

        @Override
        public void call(Object... args) {
            // Expects the reply in args[0]. This read comes before the try, so a missing argument
            // is not turned into an onError call.
            String mServerResponse = (args[0]).toString();
            ValsatoUtils.logMessage("Server Response " + socketName, mServerResponse);
            Gson gson = new Gson();
            try {
                // Gson maps the JSON onto responseClass. A syntax error or type mismatch jumps to
                // the catch and becomes onError(0, "Unable to process request.").
                Object mResponse = gson.fromJson(mServerResponse, responseClass);
                // A reply that is not a BaseResponse, or is an UpdateSocketId, reaches no
                // callback, and SocketManager.on is not called for it either.
                if (mResponse instanceof BaseResponse && !(mResponse instanceof UpdateSocketId)) {
                    BaseResponse baseResponse = (BaseResponse) mResponse;
                    // A VehicleListResponse counts as success even when isSuccess() returns false.
                    if (baseResponse.isSuccess() || mResponse instanceof VehicleListResponse) {
                        callback.onSuccess(mResponse);
                    } else {
                        // Error code mapping: a failed CallResponse with code 500 becomes 778,
                        // while one with 401 stays 401. NextCallResponse does the same with 776,
                        // and every other type keeps the server's code.
                        int code = baseResponse.getCode();
                        if (mResponse instanceof CallResponse) {
                            if (baseResponse.getCode() != 401) {
                                code = 778;
                            }
                        } else if (mResponse instanceof NextCallResponse) {
                            if (baseResponse.getCode() != 401) {
                                code = 776;
                            }
                        }

                        callback.onError(code, baseResponse.getMessage());
                    }
                    // Runs after either outcome, handing this listener back to SocketManager.on
                    // under its socketName.
                    SocketManager.getInstance().on(socketName, this);
                }
            } catch (Exception e) {
                // An exception thrown inside onSuccess or onError also lands here, so onError(0,
                // "Unable to process request.") can follow a callback that already ran.
                e.printStackTrace();
                callback.onError(0, "Unable to process request.");
                SocketManager.getInstance().on(socketName, this);
            }
        }
    }

    /**
     * Listens to the trip status received from the Server
     */
    private class TripStatusListener implements Emitter.Listener {
        private ApiCallback callback;

        TripStatusListener(ApiCallback onResponseCallBack) {
            callback = onResponseCallBack;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("Trip Status", res);
            Gson gson = new Gson();
            try {
                TripStatusResponse tripStatusResponse = gson.fromJson(res, TripStatusResponse.class);

                // A status whose message equals "Driver Rejected Trip", ignoring case, is dropped
                // completely. Neither the callback nor ValsatoUtils.handleTripStatus sees it. A null
                // message throws here and is swallowed by the catch, so nothing is delivered
                // either.
                if (tripStatusResponse.getMessage().equalsIgnoreCase("Driver Rejected Trip")) {
                    return;
                }
                // Unlike ResponseListener, no code remapping applies here; a failure passes the
                // server's code and message as they are.
                if (tripStatusResponse.isSuccess()) {
                    callback.onSuccess(tripStatusResponse);
                } else {
                    String message = tripStatusResponse.getMessage();
                    callback.onError(tripStatusResponse.getCode(), message);
                }
                // Runs after the callback for both outcomes. If the callback throws, the catch
                // skips this call.
                ValsatoUtils.handleTripStatus(tripStatusResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Listens to the updated location received from the Server
     */
    private class TrackingListener implements Emitter.Listener {
        private ApiCallback callback;

        TrackingListener(ApiCallback onResponseCallBack) {
            callback = onResponseCallBack;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("Location Coordinates", "" + res);
            Gson gson = new Gson();
            try {
                // Location updates are reported the same way as trip status, but without the
                // rejected-trip filter and without any follow-up handling after the callback.
                TrackingResponse tripDetail = gson.fromJson(res, TrackingResponse.class);
                if (tripDetail.isSuccess()) {
                    callback.onSuccess(tripDetail);
                } else {
                    String message = tripDetail.getMessage();
                    callback.onError(tripDetail.getCode(), message);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Listens to received chat messages
     */
    private class ChatMessageListener implements Emitter.Listener {
        private ApiCallback callback;

        ChatMessageListener(ApiCallback onResponseCallBack) {
            callback = onResponseCallBack;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("CHAT MESSAGE RECEIVED....", res);
            Gson gson = new Gson();
            try {
                ReceivedMessage receivedMessages = gson.fromJson(res, ReceivedMessage.class);
                // Only the data part of ReceivedMessage is passed on, through onSuccess on the
                // same callback that receives trip statuses from registerTripListeners.
                callback.onSuccess(receivedMessages.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Listens to the call reject event
     */
    private class RejectCallListener implements Emitter.Listener {
        private ApiCallback callback;

        RejectCallListener(ApiCallback onResponseCallBack) {
            callback = onResponseCallBack;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("Reject Receiver", "" + res);
            Gson gson = new Gson();
            try {
                RejectCallResponse rejectCall = gson.fromJson(res, RejectCallResponse.class);
                // There is no success check: every parsed reject, whatever its content, is
                // delivered through onSuccess, and only a parse failure stops it.
                callback.onSuccess(rejectCall);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The batch listeners share one pattern: a blank payload is ignored, and a non-null parse
     * result first updates the store from ServiceLocator and then reaches the callback. There is
     * no try, so a Gson parse failure propagates out of call instead of being printed.
     */
    private class BatchAcceptListener implements Emitter.Listener {
        private BatchEventListener<BaseBookingEventResponse> callback;

        BatchAcceptListener(BatchEventListener<BaseBookingEventResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BATCH_ACCEPTED", res);
            if (StringUtils.isNotBlank(res)) {
                Gson gson = new Gson();
                BatchAcceptEventResponse batchResponse = gson.fromJson(res, BatchAcceptEventResponse.class);
                if (batchResponse != null) {
                    // Stores the batch id under LAST_TRIP_ID, the same key BOOKING_ACCEPTED fills
                    // with a trip id, and resets the cancel flag. Both writes finish before
                    // onBatchAccept runs.
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putString("LAST_TRIP_ID", batchResponse.getBatch_id());
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);
                    callback.onBatchAccept(batchResponse);
                }
            }
        }
    }

    private class BatchCreatedListener implements Emitter.Listener {
        private BatchEventListener<BaseBookingEventResponse> callback;

        BatchCreatedListener(BatchEventListener<BaseBookingEventResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BATCH_BOOKING_CREATED", res);
            if (StringUtils.isNotBlank(res)) {
                Gson gson = new Gson();
                BatchBookingAddedEventResponse batchResponse = gson.fromJson(res, BatchBookingAddedEventResponse.class);
                if (batchResponse != null) {
                    // Clears IS_CANCEL_EVENT_RECEIVED but leaves LAST_TRIP_ID as it was.
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);
                    callback.onBatchBookingAdded(batchResponse);
                }
            }
        }
    }

    private class BatchUpdatedListener implements Emitter.Listener {
        private BatchEventListener<BaseBookingEventResponse> callback;

        BatchUpdatedListener(BatchEventListener<BaseBookingEventResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BATCH_BOOKING_UPDATED", res);
            if (StringUtils.isNotBlank(res)) {
                Gson gson = new Gson();
                BatchBookingUpdatedEventResponse batchResponse =
                        gson.fromJson(res, BatchBookingUpdatedEventResponse.class);
                if (batchResponse != null) {
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);
                    callback.onBatchBookingUpdated(batchResponse);
                }
            }
        }
    }

    private class BatchCancelledListener implements Emitter.Listener {
        private BatchEventListener<BaseBookingEventResponse> callback;

        BatchCancelledListener(BatchEventListener<BaseBookingEventResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BATCH_CANCELLED", res);
            if (StringUtils.isNotBlank(res)) {
                Gson gson = new Gson();
                BatchCancelledResponse batchResponse =
                        gson.fromJson(res, BatchCancelledResponse.class);
                if (batchResponse != null) {
                    // Raises IS_CANCEL_EVENT_RECEIVED. LAST_TRIP_ID is left untouched here, while
                    // BOOKING_CANCELLED sets it to null.
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", true);
                    callback.onBatchCancelled(batchResponse);
                }
            }
        }
    }

    private class BatchCancelledRebookingListener implements Emitter.Listener {
        private BatchEventListener<BaseBookingEventResponse> callback;

        BatchCancelledRebookingListener(BatchEventListener<BaseBookingEventResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BATCH_CANCELLED_REBOOKING", res);
            if (StringUtils.isNotBlank(res)) {
                Gson gson = new Gson();
                BatchCancelledRebookingResponse batchResponse =
                        gson.fromJson(res, BatchCancelledRebookingResponse.class);
                if (batchResponse != null) {
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", true);
                    callback.onBatchCancelledRebooking(batchResponse);
                }
            }
        }
    }

    private class BatchSingleCancelledListener implements Emitter.Listener {
        private BatchEventListener<BaseBookingEventResponse> callback;

        BatchSingleCancelledListener(BatchEventListener<BaseBookingEventResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BATCH_BOOKING_CANCELLED", res);
            if (StringUtils.isNotBlank(res)) {
                Gson gson = new Gson();
                BatchSingleBookingCancelledResponse batchResponse =
                        gson.fromJson(res, BatchSingleBookingCancelledResponse.class);
                if (batchResponse != null) {
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", true);
                    callback.onBatchSingleBookingCancelled(batchResponse);
                }
            }
        }
    }

    private class BatchExpiredListener implements Emitter.Listener {
        private BatchEventListener<BaseBookingEventResponse> callback;

        BatchExpiredListener(BatchEventListener<BaseBookingEventResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BATCH_EXPIRED", res);
            if (StringUtils.isNotBlank(res)) {
                Gson gson = new Gson();
                BatchExpiredResponse batchResponse =
                        gson.fromJson(res, BatchExpiredResponse.class);
                if (batchResponse != null) {
                    // Expiry resets the cancel flag to false rather than raising it.
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);
                    callback.onBatchExpired(batchResponse);
                }
            }
        }
    }

    private class BatchReturnRunListener implements Emitter.Listener {
        private BatchEventListener<BaseBookingEventResponse> callback;

        BatchReturnRunListener(BatchEventListener<BaseBookingEventResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BATCH_RETURN_RUN_UPDATED", res);
            if (StringUtils.isNotBlank(res)) {
                Gson gson = new Gson();
                BatchReturnRunUpdatedEventResponse batchResponse =
                        gson.fromJson(res, BatchReturnRunUpdatedEventResponse.class);
                if (batchResponse != null) {
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);
                    callback.onBatchReturnRunUpdated(batchResponse);
                }
            }
        }
    }

    /**
     * The booking listeners parse into LoadboardBookingPaylogData for a callback typed on
     * LoadboardBookingPaylogResponse. This one ignores blank input and null results, then records
     * the trip id and resets the cancel flag before onPaylogAccepted runs.
     */
    private class BookingAcceptedListener implements Emitter.Listener {
        private BatchEventListener<LoadboardBookingPaylogResponse> callback;

        BookingAcceptedListener(BatchEventListener<LoadboardBookingPaylogResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BOOKING_ACCEPTED", res);
            if (StringUtils.isNotBlank(res)) {
                Gson gson = new Gson();
                LoadboardBookingPaylogData bookingResponse =
                        gson.fromJson(res, LoadboardBookingPaylogData.class);
                if (bookingResponse != null) {
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putString("LAST_TRIP_ID", bookingResponse.getTrip_id());
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);
                    callback.onPaylogAccepted(bookingResponse);
                }
            }
        }
    }

    private class BookingArrivedListener implements Emitter.Listener {
        private BatchEventListener<LoadboardBookingPaylogResponse> callback;

        BookingArrivedListener(BatchEventListener<LoadboardBookingPaylogResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BOOKING_ARRIVED", "" + res);
            Gson gson = new Gson();
            // There is no blank or null check: whatever Gson returns goes to onPaylogBooked, and
            // only an exception thrown while parsing or calling back is caught.
            try {
                LoadboardBookingPaylogData bookingResponse = gson.fromJson(res, LoadboardBookingPaylogData.class);
                callback.onPaylogBooked(bookingResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class BookingStartedListener implements Emitter.Listener {
        private BatchEventListener<LoadboardBookingPaylogResponse> callback;

        BookingStartedListener(BatchEventListener<LoadboardBookingPaylogResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BOOKING_STARTED", "" + res);
            Gson gson = new Gson();
            try {
                LoadboardBookingPaylogData bookingResponse = gson.fromJson(res, LoadboardBookingPaylogData.class);
                // Calling toString on a null result throws, and the catch absorbs it, which skips
                // both the analytics event and the callback.
                Log.e("NC_EVENT_S", bookingResponse.toString());
                // When the nc flag is set, a booking-completed event is sent with the trip id,
                // trip number, status code as a string, dollar amount and amount. onPaylogFinished
                // follows whether the flag is set or not.
                if (bookingResponse.getNc()) {
                    CommonUtils.sendBookingCompletedEvent(
                            bookingResponse.getTrip_id(), bookingResponse.getTrip_no(), "" + bookingResponse.getTripStatusCode(),
                            bookingResponse.getDollarAmount(), bookingResponse.getAmount());
                }
                callback.onPaylogFinished(bookingResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class BookingFeedbackListener implements Emitter.Listener {
        private BatchEventListener<LoadboardBookingPaylogResponse> callback;

        BookingFeedbackListener(BatchEventListener<LoadboardBookingPaylogResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BOOKING_FEEDBACK", res);
            if (StringUtils.isNotBlank(res)) {
                Gson gson = new Gson();
                LoadboardBookingPaylogData bookingResponse =
                        gson.fromJson(res, LoadboardBookingPaylogData.class);
                if (bookingResponse != null) {
                    // Voucher logging only. The fare falls back to receive_amount minus
                    // voucher_fee when it is zero: receive_amount 500 with voucher_fee 50 logs
                    // 450. The English voucher name is used when isEnglishLanguage is true,
                    // otherwise the Urdu name.
                    if (bookingResponse.getCustomer_voucher_enabled()) {
                        int tripFare = bookingResponse.getFare();
                        if (tripFare == 0) {
                            tripFare = bookingResponse.getReceive_amount() - bookingResponse.getVoucher_fee();
                        }
                        ValsatoUtils.logVoucherToggle("voucher_toggle_partner_feedback",
                                ValsatoUtils.isEnglishLanguage() ? bookingResponse.getVoucher_eng_name() :
                                        bookingResponse.getVoucher_ur_name(), bookingResponse.getVoucher_fee(),
                                ValsatoUtils.getUtcNowTimestamp(), bookingResponse.getTripStatusCode(),
                                bookingResponse.getTrip_id(), tripFare);
                    }
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);
                    // Feedback reaches the callback as onPaylogExpired, after the cancel flag is
                    // reset.
                    callback.onPaylogExpired(bookingResponse);
                }
            }
        }
    }

    private class BookingFinishedListener implements Emitter.Listener {
        private BatchEventListener<LoadboardBookingPaylogResponse> callback;

        BookingFinishedListener(BatchEventListener<LoadboardBookingPaylogResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BOOKING_FINISHED", res);
            if (StringUtils.isNotBlank(res)) {
                Gson gson = new Gson();
                // There is no null check and no try, so a null result fails at toString and a
                // parse error propagates out of call. In either case the flag, analytics and
                // callback below do not run.
                LoadboardBookingPaylogData bookingResponse =
                        gson.fromJson(res, LoadboardBookingPaylogData.class);
                Log.e("NC_EVENT_F", bookingResponse.toString());
                // The cancel flag is reset before the nc analytics event, so it is already false
                // if a later step throws.
                ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);
                if (bookingResponse.getNc()) {
                    CommonUtils.sendBookingCompletedEvent(
                            bookingResponse.getTrip_id(), bookingResponse.getTrip_no(), "" + bookingResponse.getTripStatusCode(),
                            bookingResponse.getDollarAmount(), bookingResponse.getAmount());
                }

                // Same zero-fare fallback as feedback, but computed from cash_payable: fare 0 with
                // cash_payable 300 and voucher_fee 20 logs 280.
                if (bookingResponse.getCustomer_voucher_enabled()) {
                    int tripFare = bookingResponse.getFare();
                    if (tripFare == 0) {
                        tripFare = bookingResponse.getCash_payable() - bookingResponse.getVoucher_fee();
                    }

                    ValsatoUtils.logVoucherToggle("voucher_toggle_bcompleted",
                            ValsatoUtils.isEnglishLanguage() ? bookingResponse.getVoucher_eng_name() :
                                    bookingResponse.getVoucher_ur_name(), bookingResponse.getVoucher_fee(),
                            ValsatoUtils.getUtcNowTimestamp(), bookingResponse.getTripStatusCode(),
                            bookingResponse.getTrip_id(), tripFare);
                }
                // Finished bookings reach the callback as onPaylogRejected.
                callback.onPaylogRejected(bookingResponse);
            }
        }
    }

    private class BookingCancelledListener implements Emitter.Listener {
        private BatchEventListener<LoadboardBookingPaylogResponse> callback;

        BookingCancelledListener(BatchEventListener<LoadboardBookingPaylogResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BOOKING_CANCELLED", res);
            if (StringUtils.isNotBlank(res)) {
                // Trip status and the discount-dialog flag are cleared before parsing, so they are
                // reset even when the payload fails to parse or yields null.
                PreferenceStore.setTripStatus(null);
                PreferenceStore.setDiscountDialogShown(false);
                Gson gson = new Gson();
                LoadboardBookingPaylogData bookingResponse =
                        gson.fromJson(res, LoadboardBookingPaylogData.class);
                if (bookingResponse != null) {
                    // Logs the raw fare, without the zero-fare fallback used by the feedback and
                    // finished listeners.
                    if (bookingResponse.getCustomer_voucher_enabled()) {
                        ValsatoUtils.logVoucherToggle("voucher_toggle_bcancel_partner",
                                ValsatoUtils.isEnglishLanguage() ?
                                        bookingResponse.getVoucher_eng_name() : bookingResponse.getVoucher_ur_name(),
                                bookingResponse.getVoucher_fee(), ValsatoUtils.getUtcNowTimestamp(),
                                bookingResponse.getTripStatusCode(), bookingResponse.getTrip_id(),
                                bookingResponse.getFare());
                    }

                    // When the app runs in Urdu and an Urdu text is present, it overwrites message
                    // in place, so the callback reads a single message field; otherwise the
                    // default message stays.
                    if (ValsatoUtils.isUrduLanguage() && bookingResponse.getMessage_ur() != null) {
                        bookingResponse.setMessage(bookingResponse.getMessage_ur());
                    }

                    // LAST_TRIP_ID is cleared and the cancel flag raised before onPaylogUpdated
                    // runs.
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putString("LAST_TRIP_ID", null);
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", true);
                    callback.onPaylogUpdated(bookingResponse);
                }
            }
        }
    }

    /**
     * Same as BOOKING_CANCELLED, except that it skips the voucher log and leaves the
     * discount-dialog flag alone. It logs under the BOOKING_CANCELLED tag, so log lines from the
     * two events look alike.
     */
    private class MazayBookingCancelledListener implements Emitter.Listener {
        private BatchEventListener<LoadboardBookingPaylogResponse> callback;

        MazayBookingCancelledListener(BatchEventListener<LoadboardBookingPaylogResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BOOKING_CANCELLED", res);
            if (StringUtils.isNotBlank(res)) {
                PreferenceStore.setTripStatus(null);
                Gson gson = new Gson();
                LoadboardBookingPaylogData bookingResponse =
                        gson.fromJson(res, LoadboardBookingPaylogData.class);
                if (bookingResponse != null) {
                    if (ValsatoUtils.isUrduLanguage() && bookingResponse.getMessage_ur() != null) {
                        bookingResponse.setMessage(bookingResponse.getMessage_ur());
                    }

                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putString("LAST_TRIP_ID", null);
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", true);
                    callback.onPaylogUpdated(bookingResponse);
                }
            }
        }
    }

    private class BookingExpiredListener implements Emitter.Listener {
        private BatchEventListener<LoadboardBookingPaylogResponse> callback;

        BookingExpiredListener(BatchEventListener<LoadboardBookingPaylogResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BOOKING_EXPIRED", "" + res);
            // Reset before parsing, so it happens even for a payload that fails to parse. This
            // listener leaves LAST_TRIP_ID and IS_CANCEL_EVENT_RECEIVED unchanged.
            PreferenceStore.setDiscountDialogShown(false);
            Gson gson = new Gson();
            try {
                LoadboardBookingPaylogData bookingResponse = gson.fromJson(res, LoadboardBookingPaylogData.class);
                if (bookingResponse.getCustomer_voucher_enabled()) {
                    ValsatoUtils.logVoucherToggle("voucher_toggle_bexpired",
                            ValsatoUtils.isEnglishLanguage() ? bookingResponse.getVoucher_eng_name() :
                                    bookingResponse.getVoucher_ur_name(), bookingResponse.getVoucher_fee(),
                            ValsatoUtils.getUtcNowTimestamp(), bookingResponse.getTripStatusCode(),
                            bookingResponse.getTrip_id(), bookingResponse.getFare());
                }
                // Expiry reaches the callback as onPaylogCompleted.
                callback.onPaylogCompleted(bookingResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class BookingMovedLoadboardListener implements Emitter.Listener {
        private BatchEventListener<LoadboardBookingPaylogResponse> callback;

        BookingMovedLoadboardListener(BatchEventListener<LoadboardBookingPaylogResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BOOKING_MOVED_LOADBOARD", "" + res);
            Gson gson = new Gson();
            try {
                LoadboardBookingPaylogData bookingResponse = gson.fromJson(res, LoadboardBookingPaylogData.class);
                // Whatever status the server sent is replaced with ON_MOVE_TO_LOADBOARD before
                // onPaylogStarted receives the object. A null result throws here and is caught, so
                // nothing is delivered.
                bookingResponse.setStatus("ON_MOVE_TO_LOADBOARD");
                callback.onPaylogStarted(bookingResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class BookingUpdatedDropoffListener implements Emitter.Listener {
        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BOOKING_UPDATED_DROPOFF", res);
            if (StringUtils.isNotBlank(res)) {
                Gson gson = new Gson();
                // There is no try in this listener, so a payload Gson cannot parse propagates out
                // of call before any flag, notification or post.
                UpdateDropOffResponse updateDropOffResponse = gson.fromJson(res, UpdateDropOffResponse.class);
                // A drop-off update counts only when StringUtils.isNotBlank accepts its trip_id. The
                // update is posted on EventBus whether or not a notification was shown.
                if (updateDropOffResponse != null
                        && StringUtils.isNotBlank(updateDropOffResponse.getTrip_id())) {
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);
                    // A notification is shown when no activity is counted, or when the current
                    // activity is neither BookingActivity nor InTripActivity. For example, a count
                    // of 2 with InTripActivity in front shows none, while a count of 0 shows one
                    // whatever getCurrentActivity returns.
                    if (!(PassengerApp.getInstance().getActivityCount() != 0 &&
                            ((PassengerApp.getInstance().getCurrentActivity() instanceof BookingActivity) ||
                            (PassengerApp.getInstance().getCurrentActivity() instanceof InTripActivity)))) {
                        NotificationHelper2 notificationHelper2 = new NotificationHelper2(PassengerApp.getAppContext());
                        notificationHelper2.showDropOffUpdatedNotification(PassengerApp.getAppContext(), updateDropOffResponse);
                    }

                    EventBus.getDefault().post(updateDropOffResponse);
                }
            }
        }
    }

    private class BookingUpdatedListener implements Emitter.Listener {
        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BOOKING_UPDATED", res);
            if (StringUtils.isNotBlank(res)) {
                Gson gson = new Gson();
                BookingUpdated bookingUpdated =
                        gson.fromJson(res, BookingUpdated.class);
                // Only a null trip_id is rejected; an empty string passes, unlike the isNotBlank
                // check used for drop-off updates.
                if (bookingUpdated != null && bookingUpdated.getTrip_id() != null) {
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);
                    EventBus.getDefault().post(bookingUpdated);
                }
            }
        }
    }

    private class BookingUpdatedCartListener implements Emitter.Listener {
        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BOOKING_UPDATED_CART", res);
            if (StringUtils.isNotBlank(res)) {
                Gson gson = new Gson();
                BookingCartUpdated bookingUpdated =
                        gson.fromJson(res, BookingCartUpdated.class);
                // Cart updates are posted on EventBus without touching IS_CANCEL_EVENT_RECEIVED.
                if (bookingUpdated != null && bookingUpdated.getTrip_id() != null) {
                    EventBus.getDefault().post(bookingUpdated);
                }
            }
        }
    }

    private class BookingCancelledRebookingListener implements Emitter.Listener {
        private BatchEventListener<LoadboardBookingPaylogResponse> callback;

        BookingCancelledRebookingListener(BatchEventListener<LoadboardBookingPaylogResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BOOKING_CANCELLED_REBOOKING", res);
            if (StringUtils.isNotBlank(res)) {
                Gson gson = new Gson();
                LoadboardBookingPaylogData bookingResponse =
                        gson.fromJson(res, LoadboardBookingPaylogData.class);
                // No null check follows the parse, so a null result throws here and propagates out
                // of call, skipping the store writes and the callback.
                if (bookingResponse.getCustomer_voucher_enabled()) {
                    ValsatoUtils.logVoucherToggle("voucher_toggle_bcancel_partner",
                            ValsatoUtils.isEnglishLanguage() ?
                                    bookingResponse.getVoucher_eng_name() : bookingResponse.getVoucher_ur_name(),
                            bookingResponse.getVoucher_fee(), ValsatoUtils.getUtcNowTimestamp(),
                            bookingResponse.getTripStatusCode(), bookingResponse.getTrip_id(),
                            bookingResponse.getFare());
                }
                // Rebooking keeps LAST_TRIP_ID set to the trip id and clears the cancel flag.
                // BOOKING_CANCELLED instead sets the id to null and raises the flag.
                ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putString("LAST_TRIP_ID", bookingResponse.getTrip_id());
                ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);
                callback.onPaylogCancelled(bookingResponse);
            }
        }
    }

    private class CashBookingUpdatedListener implements Emitter.Listener {
        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("VALSATO_CASH_BOOKING_UPDATED", "" + res);
            try {
                if (StringUtils.isNotBlank(res)) {
                    Gson gson = new Gson();
                    UpdateCashBookingResponse updateCashBookingResponse =
                            gson.fromJson(res, UpdateCashBookingResponse.class);
                    if (updateCashBookingResponse != null
                            && StringUtils.isNotBlank(updateCashBookingResponse.getTrip_id())) {
                        // An activity count of zero gets a system notification; any other count
                        // shows a toast with the server message instead.
                        if (PassengerApp.getInstance().getActivityCount() == 0) {
                            new NotificationHelper2(PassengerApp.getAppContext()).showCashBookingUpdatedNotification(
                                    PassengerApp.getAppContext(), updateCashBookingResponse);
                        } else {
                            ValsatoUtils.showToast(PassengerApp.getAppContext(), updateCashBookingResponse.getMessage());
                        }
                        // Posted after the notification or toast in both cases, for EventBus
                        // subscribers of UpdateCashBookingResponse.
                        EventBus.getDefault().post(updateCashBookingResponse);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A static nested class, since it touches nothing in the outer instance. args[0] is read only
     * for the log line, yet an empty args array would throw there before onOtpGenerated runs.
     */
    private static class AtmOtpGeneratedListener implements Emitter.Listener {

        private final AtmOtpCallback callback;

        AtmOtpGeneratedListener(AtmOtpCallback callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            ValsatoUtils.logMessage("ATM_WITHDRAW_OTP_GENERATED", (args[0]).toString());
            callback.onOtpGenerated();
        }
    }

    private static class AtmOtpInvalidatedListener implements Emitter.Listener {

        private final AtmOtpCallback callback;

        AtmOtpInvalidatedListener(AtmOtpCallback callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            ValsatoUtils.logMessage("ATM_WITHDRAW_OTP_INVALIDATED", (args[0]).toString());
            callback.onOtpInvalidated();
        }
    }

    private static class AtmVerificationFailedListener implements Emitter.Listener {

        private final AtmOtpCallback callback;

        AtmVerificationFailedListener(AtmOtpCallback callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            ValsatoUtils.logMessage("ATM_WITHDRAW_VERIFICATION_FAILED", (args[0]).toString());
            callback.onVerificationFailed();
        }
    }

    private static class AtmVerificationSucceededListener implements Emitter.Listener {

        private final AtmOtpCallback callback;

        AtmVerificationSucceededListener(AtmOtpCallback callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            ValsatoUtils.logMessage("ATM_WITHDRAW_VERIFICATION_SUCCEEDED", (args[0]).toString());
            callback.onVerificationSucceeded();
        }
    }

    private class BookingConversionListener implements Emitter.Listener {
        private app.events.BookingConversionListener<BookingConversion> callback;

        BookingConversionListener(app.events.BookingConversionListener<BookingConversion> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            // Returns early for a null or empty args array instead of failing on args[0].
            if (args == null || args.length < 1) {
                return;
            }
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("BOOKING_CONVERSION_NOTIFICATION", res);
            if (StringUtils.isNotBlank(res)) {
                try {
                    Gson gson = new Gson();
                    BookingConversion bookingConversion = gson.fromJson(res, BookingConversion.class);
                    // The ackId is sent back on socket-acknowledgment before the callback runs. If
                    // building or sending that message throws, onBookingConverted is skipped and
                    // the exception is only printed.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ackId", bookingConversion.getAckId());
                    emitEvent("socket-acknowledgment", jsonObject);
                    callback.onBookingConverted(bookingConversion);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private class PdBatchUpdatedListener implements Emitter.Listener {
        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("pd_batch_updated", res);
            // Shares handleLoadboardPayload with pd_batch_created, so both events drive the
            // in-trip screen the same way.
            handleLoadboardPayload(res);
        }
    }

    private class PdBatchCreatedListener implements Emitter.Listener {
        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("pd_batch_created", res);
            handleLoadboardPayload(res);
        }
    }

    private class ReengageCustomerListener implements Emitter.Listener {
        @Override
        public void call(Object... args) {
            String res = (args[0]).toString();
            ValsatoUtils.logMessage("REENGAGE_CUSTOMER", res);
            // There is no try here, so a payload Gson cannot parse throws out of call before any
            // flag or post.
            Gson gson = new Gson();
            ReengageCustomerResponse reengageCustomerResponse =
                    gson.fromJson(res, ReengageCustomerResponse.class);
            if (reengageCustomerResponse != null) {
                // The flag is saved and the response posted every time. Only while the app is in
                // the background is the response also stored as JSON under REENGAGE_CUSTOMER_DATA
                // and shown as a notification.
                PreferenceStore.setBooleanValue("REENGAGE_CUSTOMER", true);
                EventBus.getDefault().post(reengageCustomerResponse);
                if (PassengerApp.getInstance().isInBackground()) {
                    PreferenceStore.saveString("REENGAGE_CUSTOMER_DATA",
                            new Gson().toJson(reengageCustomerResponse));
                    NotificationHelper2 notificationHelper2 = new NotificationHelper2(PassengerApp.getAppContext());
                    notificationHelper2.showReengageCustomerNotification(PassengerApp.getAppContext(), reengageCustomerResponse);
                }
            }
        }
    }

    /**
     * Refreshes the in-trip screen when it is open, otherwise opens it if the payload status requires it.
     */
    private static void handleLoadboardPayload(String res) {
        // A blank payload is ignored, so neither a refresh nor navigation happens.
        if (StringUtils.isNotBlank(res)) {
            Gson gson = new Gson();
            // Parsed before the screen is checked, so a parse error propagates out even when
            // InTripActivity, which would be refreshed regardless of content, is in front.
            LoadboardBookingPaylogData bookingResponse = gson.fromJson(res, LoadboardBookingPaylogData.class);
            Activity activity = PassengerApp.getInstance().getCurrentActivity();
            // While InTripActivity is in front, it is refreshed whatever the payload holds, even
            // when the parse yields null. Otherwise the screen is opened only for a scheduled or
            // accepted status, and only while an activity is held to open it from.
            if (activity != null &&
                    activity instanceof InTripActivity) {
                ((InTripActivity) activity).refreshTripData();
            } else {
                if (activity != null && bookingResponse != null && BookingStatus.isScheduledOrAccepted(bookingResponse.getStatus())) {
                    ScreenNavigator.getInstance().openInTrip(activity, null);
                }
            }
        }
    }
}
