/*
 * Routes each push payload, a map of string keys and values, to a handler chosen by its "event"
 * entry. handlePushNotification, the only public method, first diverts chat-SDK pushes to
 * TelloTalkManager. It then walks one if/else chain in which the first match wins and unmatched
 * events are dropped. Handlers share stored state through ServiceLocator keys (LAST_TRIP_ID,
 * IS_CANCEL_EVENT_RECEIVED) and through PreferenceStore. Most of them split on PassengerApp's
 * activity count: at zero they show a system notification or load trip details, otherwise they
 * post an object on the default EventBus, and cancel and expiry events are posted later from
 * NotificationWorker callbacks.
 */
package com.valsato.pk.services;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.BookingConversion;
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorNotificationData;
import com.valsato.pk.dal.dataclass.request.bidding.OffersAcknowledgementRequest;
import com.valsato.pk.dal.dataclass.response.BookingCartUpdated;
import com.valsato.pk.dal.dataclass.response.BookingUpdated;
import com.valsato.pk.dal.dataclass.response.ReengageCustomerResponse;
import com.valsato.pk.dal.dataclass.response.UpdateCashBookingResponse;
import com.valsato.pk.dal.dataclass.response.UpdateDropOffResponse;
import com.valsato.pk.models.data.User;
import com.valsato.pk.dal.dataclass.response.bidding.Bid;
import com.valsato.pk.dal.dataclass.response.bidding.PartnerOfferData;
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.dal.datasource.repository.BookingsRepository;
import com.valsato.pk.dal.utils.ServiceLocator;
import com.valsato.pk.models.data.AtmTripModel;
import com.valsato.pk.models.data.BaseBookingEventResponse;
import com.valsato.pk.models.data.ValsatoCashRemoteMessage;
import com.valsato.pk.models.data.NotificationData;
import com.valsato.pk.models.data.ReceivedMessage;
import com.valsato.pk.models.data.TopUpData;
import com.valsato.pk.models.data.delivery.LoadboardBookingPaylogData;
import com.valsato.pk.screens.activities.BookingActivity;
import com.valsato.pk.screens.activities.InTripActivity;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.utils.BookingStatus;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.CommonUtils;
import com.valsato.pk.utils.NotificationHelper2;
import com.valsato.pk.utils.TelloTalkManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import network.errors.ResponseCallback;

import numeric.NumericUtils;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance holds the context given at construction and uses it for notifications, navigation,
 * worker checks and string lookups, though several calls use PassengerApp's application context
 * instead.
 */
public class PushNotificationHandler {
    private final Context context;
    /**
     * The process-wide default bus. Subscribers receive the posted data objects and, for some
     * events, bare String tokens such as "checkNotification" or "CUSTOMER_IN_APP_RATING".
     */
    private final EventBus eventBus = EventBus.getDefault();

    public PushNotificationHandler(Context context) {
        this.context = context;
    }

    /**
     * Reports a completed booking to CommonUtils only for BOOKING_FINISHED or BOOKING_STARTED
     * messages whose "nc" flag is "true" in any letter case; a blank or missing flag skips it. The
     * caller invokes this for all four arrived/started/feedback/finished events, so the event test
     * here filters out the other two.
     */
    private void handleCashPayment(Map<String, String> remoteMessage) {
        if (("BOOKING_FINISHED".equals(remoteMessage.get("event")) || "BOOKING_STARTED".equals(remoteMessage.get("event"))) && StringUtils.isNotBlank(remoteMessage.get("nc"))) {
            if (remoteMessage.get("nc").equalsIgnoreCase("true")) {
                String id = remoteMessage.get("trip_id");
                String tripNo = remoteMessage.get("trip_no");
                String serviceCode = remoteMessage.get("service_code");
                // Numeric fields fall back to zero instead of aborting the handler. A missing
                // "dollar_amount" makes Float.valueOf throw, which is caught and leaves 0, while
                // "2.5" gives 2.5f.
                float dollarAmount = 0;
                try {
                    dollarAmount = Float.valueOf(remoteMessage.get("dollar_amount"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The integer amount uses the same fallback: "150" gives 150, while "150.0" or a
                // missing value throws NumberFormatException and leaves 0.
                Integer amount = 0;
                try {
                    amount = Integer.valueOf(remoteMessage.get("amount"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The id, number and service code are forwarded as raw strings from the map, so
                // any of them may be null when the push omits the key.
                CommonUtils.sendBookingCompletedEvent(id, tripNo, serviceCode, dollarAmount, amount);
            }
        }
    }

    /**
     * Stores the trip id only for BOOKING_STARTED. The other events routed through the same branch
     * leave the saved started-trip id as it was.
     */
    private void handleBookingStarted(Map<String, String> remoteMessage) {
        if ("BOOKING_STARTED".equals(remoteMessage.get("event"))) {
            PreferenceStore.saveStartedTripId(remoteMessage.get("trip_id"));
        }
    }

    private void handleValsatoCash(Map<String, String> remoteMessage) {
        // Every field of this push comes from the JSON string under "data"; the top-level map is
        // not read again below.
        ValsatoCashRemoteMessage valsatoCashMessage = new Gson().fromJson(remoteMessage.get("data"), ValsatoCashRemoteMessage.class);

        String tripId = valsatoCashMessage.getBookingId();
        Log.d("PushNotification", "handleAtmPushNotification: tripId = " + tripId);

        // A valsato cash push makes its booking the last trip and resets the cancel flag, even when
        // the booking id is empty. The AtmTripModel event, however, is posted only for an id that
        // passes the StringUtils.isNotBlank check.
        ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putString("LAST_TRIP_ID", tripId);
        ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);

        NotificationHelper2 notificationHelper = new NotificationHelper2(context);
        notificationHelper.showValsatoCashNotification(context, valsatoCashMessage);

        if (StringUtils.isNotBlank(tripId)) {
            eventBus.post(new AtmTripModel(tripId));
        }
    }

    /**
     * Posts a synthetic paylog object whose status is the literal "Cancelled", carrying the status
     * code delivered by the trip-status check, so subscribers must match on that status string.
     */
    private void postCancelledEvent(String tripId, String tripNo, int tripStatusCode) {
        LoadboardBookingPaylogData trip = new LoadboardBookingPaylogData();
        trip.setTrip_id(tripId);
        trip.setTrip_no(tripNo);
        trip.setTripStatusCode(tripStatusCode);
        trip.setStatus("Cancelled");
        eventBus.post(trip);
    }

    /**
     * Clears LAST_TRIP_ID and the pending booking before posting, so any subscriber reacting to
     * the "Expired" object already finds no current trip stored.
     */
    private void postExpiredEvent(Context context, String tripId, String tripNo, String status) {
        ServiceLocator.INSTANCE.getInstance(context).putString("LAST_TRIP_ID", null);
        PreferenceStore.setPendingBooking(null);
        final LoadboardBookingPaylogData trip = new LoadboardBookingPaylogData();
        trip.setTrip_id(tripId);
        trip.setTrip_no(tripNo);
        trip.setStatus("Expired");
        eventBus.post(trip);
    }

    /**
     * Runs only when the payload has a "bids" entry and the app reports itself in the foreground.
     * Bids arriving in the background are dropped here with no acknowledgement or notification.
     */
    private void handleBidPlaced(Map<String, String> remoteMessage) {
        if (!remoteMessage.isEmpty() && remoteMessage.get("bids") != null && PassengerApp.getInstance().isInForeground()) {
            // The "bids" entry is a JSON array, parsed into Bid objects through a TypeToken
            // because a plain class literal cannot carry the list's element type.
            final ArrayList<Bid> offers = new Gson().fromJson(remoteMessage.get("bids"),
                    new TypeToken<ArrayList<Bid>>() {
                    }.getType());
            // dt is accepted only when NumericUtils reports it numeric: "45" gives 45 seconds,
            // while a missing or non-numeric value gives 0.
            final long secondsPassed = (remoteMessage.get("dt") != null && NumericUtils.isNumeric(remoteMessage.get("dt"))) ? Long.parseLong(remoteMessage.get("dt")) : 0;

            int serviceCode = 0;
            if (remoteMessage.containsKey("service_code")) {
                try {
                    serviceCode = Integer.parseInt(remoteMessage.get("service_code"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Boolean.parseBoolean does not throw: "true" in any case gives true and every other
            // value, null included, gives false, so these flags default to false.
            boolean isDiscounted = false;
            if (remoteMessage.containsKey("is_discounted")) {
                try {
                    isDiscounted = Boolean.parseBoolean(remoteMessage.get("is_discounted"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            boolean isAutoAcceptAllowed = false;
            if (remoteMessage.containsKey("is_auto_accept_allowed")) {
                try {
                    isAutoAcceptAllowed = Boolean.parseBoolean(remoteMessage.get("is_auto_accept_allowed"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // An empty or unparsed bid list ends the handler without any network call.
            if (offers != null && !offers.isEmpty()) {
                final PartnerOfferData partnerOfferData = new PartnerOfferData(offers, secondsPassed, serviceCode, isDiscounted, isAutoAcceptAllowed);
                // BookingsRepository is resolved from ServiceLocator on each bid push rather than
                // held as a field.
                BookingsRepository bookingsRepository = (BookingsRepository) ServiceLocator.INSTANCE.resolveHandler(BookingsRepository.class);
                // The acknowledgement uses the last bid in the list. With three bids, index 2
                // supplies the driver id and trip id, which are sent with the stored current
                // latitude and longitude.
                final Bid bid = offers.get(offers.size()-1);
                bookingsRepository.acknowledgeOffers(new OffersAcknowledgementRequest(bid.getDriver().getId(), bid.getTripId(), PreferenceStore.getCurrentLatitude(), PreferenceStore.getCurrentLongitude()), new ResponseCallback<BaseResponse>() {
                    // The partner-offer notification appears only after the acknowledgement
                    // succeeds, so a failed call leaves the user with no notification for these
                    // offers.
                    @Override
                    public void onSuccess(BaseResponse data) {
                        NotificationHelper2 notificationHelper2 = new NotificationHelper2(PassengerApp.getAppContext());
                        notificationHelper2.showPartnerOfferNotification(PassengerApp.getAppContext(), partnerOfferData);
                    }

                    // On failure the offers are only logged, as an analytics event holding the
                    // trip id and bid amount of the acknowledged bid; nothing is shown or posted.
                    @Override
                    public void onError(int code, @NonNull String reasonMsg) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("trip_id", bid.getTripId());
                            jsonObject.put("bid_amount", bid.getBidAmount());
                            ValsatoUtils.logEvent("offer_acknowledge_failure", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Handles an automatic rebooking after a partner cancels. LAST_TRIP_ID takes the incoming trip
     * id even when it is blank, and the cancel flag is reset. Only after that does the blank check
     * below decide whether anything is shown or posted.
     */
    private void handleCancelledRebooking(Map<String, String> remoteMessage, Context context) {
        final String tripId = remoteMessage.get("trip_id");
        final String tripNo = remoteMessage.get("trip_no");
        final String message = remoteMessage.get("message");
        // A missing or non-numeric service_code leaves 0, which is not 23 and so always allows the
        // notification below.
        int serviceCode = 0;
        try {
            serviceCode = Integer.parseInt(remoteMessage.get("service_code"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ServiceLocator.INSTANCE.getInstance(context).putString("LAST_TRIP_ID", tripId);
        ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);
        if (StringUtils.isNotBlank(tripId)) {
            // With no counted activities a rebooking notification may be shown. Otherwise an
            // "Auto_Rebook" paylog object carrying the trip id, number and message is posted.
            if (PassengerApp.getInstance().getActivityCount() == 0) {
                final TripDetails tripDetails = new TripDetails();
                tripDetails.setTrip_id(tripId);
                tripDetails.setTrip_no(tripNo);
                tripDetails.setCancel_by("Partner");
                tripDetails.setPassenger_id(PreferenceStore.getUser().get_id());

                final TripStatusResponse tripStatusResponse = new TripStatusResponse();
                tripStatusResponse.setStatus("Auto_Rebook");
                tripStatusResponse.setData(tripDetails);
                // Service code 23 is the one exception: its notification is shown only when the
                // loaded config's settings enable auto-rebook notifications, and a missing config
                // or settings suppresses it. Example: code 5 always notifies, while code 23 with
                // no config does not.
                if (serviceCode != 23
                        || (PreferenceStore.getConfig() != null && PreferenceStore.getConfig().getSettings() != null && PreferenceStore.getConfig().getSettings().isShowAutoRebookNotification())) {
                    NotificationData data = new NotificationData();
                    // The title is the booking_no string resource formatted with the trip number.
                    // A blank message becomes an empty string rather than null.
                    data.setTitle(context.getString(R.string.booking_no, tripNo));
                    data.setMessage(StringUtils.isNotBlank(message) ? message : "");
                    NotificationHelper2.showRebookingNotification(context, data);
                }
            } else {
                final LoadboardBookingPaylogData loadboardBookingPaylogData = new LoadboardBookingPaylogData();
                loadboardBookingPaylogData.setTrip_id(tripId);
                loadboardBookingPaylogData.setTrip_no(tripNo);
                loadboardBookingPaylogData.setMessage(StringUtils.isNotBlank(message) ? message : "");
                loadboardBookingPaylogData.setStatus("Auto_Rebook");
                eventBus.post(loadboardBookingPaylogData);
            }
        }
    }

    /**
     * Shared by the batch events routed from handlePushNotification. BATCH_CANCELLED goes to
     * handleBookingCancelled instead, and BATCH_ACCEPTED takes its own path below.
     */
    private void handleBatchEvent(Map<String, String> remoteMessage, String eventName, Context context) {
        final String batchId = remoteMessage.get("batch_id");

        // The batch id is stored as LAST_TRIP_ID, so later trip lookups treat the batch like a
        // single trip. Messages without a batch_id that passes the StringUtils.isNotBlank check are
        // ignored entirely.
        if (StringUtils.isNotBlank(batchId)) {

            ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putString("LAST_TRIP_ID", batchId);
            ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);
            // BATCH_ACCEPTED loads the batch's trip details when no activity is counted. Otherwise
            // it posts an event object that carries only the event name.
            if ("BATCH_ACCEPTED".equals(eventName)) {
                if (PassengerApp.getInstance().getActivityCount() == 0) {
                    ValsatoUtils.loadTripDetails(context, batchId);
                } else {
                    BaseBookingEventResponse bookingEventResponse = new BaseBookingEventResponse();
                    bookingEventResponse.setEventName(eventName);
                    eventBus.post(bookingEventResponse);
                }
            } else {
                String tripNo = "";
                String message = remoteMessage.get("message");

                // The number shown depends on the event: booking-level events read "booking_no"
                // and batch-level ones read "batch_no". Every event the dispatcher routes into
                // this branch belongs to one of the two groups, though a missing key still yields
                // null.
                if ("BATCH_BOOKING_CREATED".equals(eventName) ||
                        "BATCH_BOOKING_CANCELLED".equals(eventName) ||
                        "BATCH_BOOKING_UPDATED".equals(eventName)) {
                    tripNo = remoteMessage.get("booking_no");
                } else if ("BATCH_EXPIRED".equals(eventName) ||
                        "BATCH_RETURN_RUN_UPDATED".equals(eventName) ||
                        "BATCH_CANCELLED_REBOOKING".equals(eventName)) {
                    tripNo = remoteMessage.get("batch_no");

                }
                String tripTitle = context.getString(R.string.booking_no, tripNo);

                // With no counted activities a batch notification is shown. Otherwise the event
                // name, message, number and batch id are posted, with the batch id placed in the
                // booking_id field.
                if (PassengerApp.getInstance().getActivityCount() == 0) {
                    NotificationHelper2.showBatchNotification(context, message, tripTitle);
                } else {
                    BaseBookingEventResponse bookingEventResponse = new BaseBookingEventResponse();
                    bookingEventResponse.setEventName(eventName);
                    bookingEventResponse.setMessage(message);
                    bookingEventResponse.setBooking_no(tripNo);
                    bookingEventResponse.setBooking_id(batchId);
                    eventBus.post(bookingEventResponse);
                }
            }
        }
    }


    /**
     * Also called for the arrived, started, feedback and finished events, so each of them
     * refreshes LAST_TRIP_ID, even to a blank value, and clears the cancel flag.
     */
    private void handleBookingAccepted(Map<String, String> remoteMessage, Context context) {
        final String tripId = remoteMessage.get("trip_id");
        ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putString("LAST_TRIP_ID", tripId);
        ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);
        if (StringUtils.isNotBlank(tripId)) {
            // With no counted activities the trip details are loaded for tripId. Otherwise an
            // "UPDATE_RECENT_PLACES" object carrying only the trip id is posted instead.
            if (PassengerApp.getInstance().getActivityCount() == 0) {
                ValsatoUtils.loadTripDetails(context, tripId);
            } else {
                final LoadboardBookingPaylogData trip = new LoadboardBookingPaylogData();
                trip.setTrip_id(tripId);
                trip.setStatus("UPDATE_RECENT_PLACES");
                eventBus.post(trip);
            }
        }
    }


    /**
     * Posts the "ON_MOVE_TO_LOADBOARD" object even when the trip id is blank. The loadboard
     * booking screen opens only for an id that passes StringUtils.isNotBlank.
     */
    private void handleMovedToLoadboard(Map<String, String> remoteMessage) {
        final LoadboardBookingPaylogData loadboardBookingPaylogData = new LoadboardBookingPaylogData();
        final String tripId = remoteMessage.get("trip_id");
        final String tripNo = remoteMessage.get("trip_no");

        loadboardBookingPaylogData.setTrip_id(tripId);
        loadboardBookingPaylogData.setTrip_no(tripNo);
        loadboardBookingPaylogData.setStatus("ON_MOVE_TO_LOADBOARD");
        loadboardBookingPaylogData.setMessage(remoteMessage.get("message"));
        // The service_code is stored in the tripStatusCode field and handed to the navigator from
        // there; a missing code gives 0.
        loadboardBookingPaylogData.setTripStatusCode(remoteMessage.get("service_code") != null ? Integer.parseInt(remoteMessage.get("service_code")) : 0);
        eventBus.post(loadboardBookingPaylogData);
        if (StringUtils.isNotBlank(loadboardBookingPaylogData.getTrip_id())) {
            ScreenNavigator.getInstance().openLoadboardBooking(context, loadboardBookingPaylogData.getTrip_id(), loadboardBookingPaylogData.getTripStatusCode());
        }
    }


    /**
     * Used for both BOOKING_CANCELLED and BATCH_CANCELLED, reading trip_id and trip_no in each
     * case. The active trip and LAST_TRIP_ID are cleared before the blank check below, so stored
     * state changes even when no cancel event is posted.
     */
    private void handleBookingCancelled(Map<String, String> remoteMessage, Context context) {
        PreferenceStore.setActiveTrip(null);
        final String tripId = remoteMessage.get("trip_id");
        final String tripNo = remoteMessage.get("trip_no");

        ServiceLocator.INSTANCE.getInstance(context).putString("LAST_TRIP_ID", null);
        // Only the cancel path sets IS_CANCEL_EVENT_RECEIVED to true. Every accepted, batch,
        // rebooking, valsato cash and expiry path resets it to false, so the flag reflects whichever
        // of these events arrived last.
        ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", true);
        // Round-tripping the string map through Gson maps its keys onto LoadboardBookingPaylogData
        // fields, so voucher values in the push can be read through typed getters.
        Gson gson = new Gson();
        String jsonData = gson.toJson(remoteMessage);
        LoadboardBookingPaylogData loadboardBookingPaylogData = gson.fromJson(jsonData, LoadboardBookingPaylogData.class);
        // A voucher analytics event is logged only when the push enables the customer voucher. It
        // uses the English voucher name when ValsatoUtils.isEnglish() is true and the ur name
        // otherwise.
        if (loadboardBookingPaylogData.getCustomer_voucher_enabled()) {
            ValsatoUtils.logVoucherEvent("voucher_toggle_bcancel_partner", ValsatoUtils.isEnglish() ? loadboardBookingPaylogData.getVoucher_eng_name() : loadboardBookingPaylogData.getVoucher_ur_name(), loadboardBookingPaylogData.getVoucher_fee(), ValsatoUtils.getEventSource(), loadboardBookingPaylogData.getTripStatusCode(), tripId, loadboardBookingPaylogData.getFare());
        }

        // Both the trip id and the trip number must pass StringUtils.isNotBlank. The cancelled
        // event is then posted from the checkTripStatus callback, using the status code that
        // callback supplies.
        if (StringUtils.isNotBlank(tripId) && StringUtils.isNotBlank(tripNo)) {
            NotificationWorker.Companion.checkTripStatus(context, tripId, tripNo, statusCode -> postCancelledEvent(tripId, tripNo, statusCode));
        }

    }

    /**
     * Marks no booking in progress and resets the cancel flag first. Given a non-blank trip id and
     * number, it logs voucher data and calls NotificationWorker's checkRideSearching, whose
     * callback posts the "Expired" event.
     */
    private void handleBookingExpired(Map<String, String> remoteMessage, Context context, NotificationHelper2 notificationHelper) {
        PreferenceStore.setBookingInProgress(false);
        final String tripId = remoteMessage.get("trip_id");
        final String tripNo = remoteMessage.get("trip_no");
        ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putBoolean("IS_CANCEL_EVENT_RECEIVED", false);

        if (StringUtils.isNotBlank(tripId) && StringUtils.isNotBlank(tripNo)) {
            // Voucher logging is wrapped in a try, so a parse or logging failure cannot stop the
            // search check that follows.
            try {
                Gson gson = new Gson();
                String jsonData = gson.toJson(remoteMessage);
                LoadboardBookingPaylogData loadboardBookingPaylogData = gson.fromJson(jsonData, LoadboardBookingPaylogData.class);
                if (loadboardBookingPaylogData.getCustomer_voucher_enabled()) {
                    ValsatoUtils.logVoucherEvent("voucher_toggle_bexpired", ValsatoUtils.isEnglish() ? loadboardBookingPaylogData.getVoucher_eng_name() : loadboardBookingPaylogData.getVoucher_ur_name(), loadboardBookingPaylogData.getVoucher_fee(), ValsatoUtils.getEventSource(), loadboardBookingPaylogData.getTripStatusCode(), loadboardBookingPaylogData.getTrip_id(), loadboardBookingPaylogData.getFare());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            NotificationWorker.Companion.checkRideSearching(context, tripId, tripNo, (status) -> postExpiredEvent(context, tripId, tripNo, status));

        }
    }

    /**
     * Logs a push_notification_received analytics event. A null or empty id is sent as an empty
     * string, so the property is always present.
     */
    private void trackNotificationReceived(String notificationId) {
        JSONObject props = new JSONObject();
        try {
            props.put("notification_id", StringUtils.isNotEmpty(notificationId) ? notificationId : "");
            ValsatoUtils.logAnalyticsEvent("push_notification_received", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by most "pd_" events: the JSON under "data" is parsed, tagged with the event key
     * through setKey, and shown as a notification. A missing or null "data" entry yields null, and
     * nothing is shown.
     */
    private void handleRalteLor(String event, Map<String, String> remoteMessage, Gson gson) {
        final RalteLorNotificationData pdData = gson.fromJson(remoteMessage.get("data"), RalteLorNotificationData.class);
        if (pdData != null) {
            pdData.setKey(event);
            final NotificationHelper2 notificationHelper2 = new NotificationHelper2(PassengerApp.getAppContext());
            notificationHelper2.showRalteLorNotification(context, pdData);
        }
    }

    /**
     * Entry point for every push map. Each branch compares the "event" value against fixed
     * strings. The upper-case BOOKING_, BATCH_, BID_PLACED and VALSATO_CASH names must match
     * exactly, while the numbered, pd_ and remaining names match in any letter case.
     */
    public void handlePushNotification(Map<String, String> remoteMessage) {
        Log.d("PushNotification", "handlePushNotification: remoteMessage.get(BookingStateEvents.Keys.EVENT) = " + remoteMessage.get("event"));
        Gson gson = new Gson();
        NotificationHelper2 notificationHelper = new NotificationHelper2(context);
        // chat SDK pushes are handed over to TelloTalk
        if (remoteMessage.get("tellotalk-content-available") != null || ("content-available-IM").equals(remoteMessage.get("jobCode"))) {
            TelloTalkManager.getSharedInstance().onMessageReceived(remoteMessage);
            trackNotificationReceived(StringUtils.isNotEmpty(remoteMessage.get("notificationId")) ? remoteMessage.get("notificationId") : "");
            // Returning here keeps chat pushes out of the event chain even if they also carry an
            // "event" entry. It also makes them the only pushes this class tracks with
            // trackNotificationReceived.
            return;
        }
        if (!remoteMessage.isEmpty()) {
            ValsatoUtils.logDebug("PushNotificationProcessor Msg", remoteMessage.toString());
            // Trip status updates: the JSON under "data" is logged, then posted when it belongs to
            // the logged-in passenger. For any other passenger id it is posted only when its
            // status is "cancelled".
            if ("1".equalsIgnoreCase(remoteMessage.get("event"))) {
                TripStatusResponse tripStatusResponse = gson.fromJson(remoteMessage.get("data"), TripStatusResponse.class);
                ValsatoUtils.logTripStatus(tripStatusResponse);
                if (tripStatusResponse != null && tripStatusResponse.getData() != null) {
                    final String passengerId = PreferenceStore.getUser().get_id();
                    if (passengerId.equalsIgnoreCase(tripStatusResponse.getData().getPassenger_id())) {
                        eventBus.post(tripStatusResponse);
                        if (PassengerApp.getInstance().getActivityCount() == 0) {
                            // The system notification is added only when no activity is counted;
                            // open screens receive the EventBus post above.
                            notificationHelper.showTripStatusNotification(context, tripStatusResponse);
                        }
                    } else if ("cancelled".equalsIgnoreCase(tripStatusResponse.getData().getStatus())) {
                        eventBus.post(tripStatusResponse);
                        try {
                            // Pending NotificationWorker jobs for the cancelled trip are dropped.
                            // A failure there is caught so the notification step still runs.
                            NotificationWorker.Companion.cancelByTripId(context, tripStatusResponse.getData().getTrip_id());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (PassengerApp.getInstance().getActivityCount() == 0) {
                            notificationHelper.showTripStatusNotification(context, tripStatusResponse);
                        }
                    }
                }

            } else if ("5".equalsIgnoreCase(remoteMessage.get("event"))) {
                Log.d("PushNotifications", "handlePushNotification: PassengerApp.getInstance().getActivityCount() = " + PassengerApp.getInstance().getActivityCount());
                // Handled by handleValsatoCash, which shows its notification whatever the activity
                // count; the count is only logged here.
                handleValsatoCash(remoteMessage);

            } else if ("2".equalsIgnoreCase(remoteMessage.get("event"))) {
                ReceivedMessage receivedMessage = gson.fromJson(remoteMessage.get("data"), ReceivedMessage.class);
                // A chat message is posted and notified only when its receiver id matches the
                // stored user's id, ignoring case.
                if (receivedMessage != null && receivedMessage.getData() != null && receivedMessage.getData().getReceiver().equalsIgnoreCase(PreferenceStore.getUser().get_id())) {
                    eventBus.post(receivedMessage.getData());
                    if (PassengerApp.getInstance().getActivityCount() == 0) {
                        NotificationHelper2.showMessageNotification(context, receivedMessage.getData());
                    }
                }
            } else if ("3".equalsIgnoreCase(remoteMessage.get("event"))) {

                // General notifications are saved to PreferenceStore and announced by posting the
                // "checkNotification" string. When no user is logged in they are dropped entirely.
                if (PreferenceStore.isLoggedIn()) {
                    NotificationData notificationData = gson.fromJson(remoteMessage.get("data"), NotificationData.class);
                    PreferenceStore.saveNotificationData(notificationData);
                    eventBus.post("checkNotification");
                    if (PassengerApp.getInstance().getActivityCount() == 0) {
                        notificationHelper.showGeneralNotification(context, notificationData);
                    }
                }
            } else if ("CUSTOMER_IN_APP_RATING".equalsIgnoreCase(remoteMessage.get("event"))) {
                {
                    // Only a string token is posted; no data from the push reaches subscribers.
                    eventBus.post("CUSTOMER_IN_APP_RATING");
                }
            } else if ("4".equalsIgnoreCase(remoteMessage.get("event"))) {
                if (PreferenceStore.isLoggedIn()) {
                    TopUpData topUpData = gson.fromJson(remoteMessage.get("data"), TopUpData.class);
                    final String passengerId = PreferenceStore.getUser().get_id();
                    // A top-up applies only to the logged-in passenger's own id. The credit is
                    // replaced by the pushed total only when that total passes the StringUtils.isNotBlank
                    // check; otherwise the old credit is kept.
                    if (passengerId.equalsIgnoreCase(topUpData.get_id())) {
                        User user = PreferenceStore.getUser();
                        user.setCredit(StringUtils.isNotBlank(topUpData.getTotal()) ? topUpData.getTotal() : user.getCredit());
                        PreferenceStore.saveUser(user);
                        // The top-up message is wrapped as a general notification titled
                        // "Notification", then saved and announced in the same way as the
                        // general-notification branch.
                        NotificationData notificationData = new NotificationData();
                        notificationData.setTitle("Notification");
                        notificationData.setMessage(topUpData.getMessage());
                        PreferenceStore.saveNotificationData(notificationData);
                        eventBus.post("checkNotification");
                        if (PassengerApp.getInstance().getActivityCount() == 0) {
                            notificationHelper.showGeneralNotification(context, notificationData);
                        }
                    }
                }
            } else if ("BATCH_ACCEPTED".equals(remoteMessage.get("event"))) {
                // Pending worker jobs for the batch are cancelled before handling.
                // Objects.requireNonNull throws NullPointerException when batch_id is absent, so
                // such a message stops here.
                NotificationWorker.Companion.cancelByTripId(context, Objects.requireNonNull(remoteMessage.get("batch_id")));
                handleBatchEvent(remoteMessage, "BATCH_ACCEPTED", context);
            } else if ("BATCH_BOOKING_CREATED".equals(remoteMessage.get("event"))) {
                handleBatchEvent(remoteMessage, "BATCH_BOOKING_CREATED", context);
            } else if ("BATCH_CANCELLED".equals(remoteMessage.get("event"))) {
                handleBookingCancelled(remoteMessage, context);
            } else if ("BATCH_CANCELLED_REBOOKING".equals(remoteMessage.get("event"))) {
                handleBatchEvent(remoteMessage, "BATCH_CANCELLED_REBOOKING", context);
            } else if ("BATCH_BOOKING_CANCELLED".equals(remoteMessage.get("event"))) {
                handleBatchEvent(remoteMessage, "BATCH_BOOKING_CANCELLED", context);
            } else if ("BATCH_BOOKING_UPDATED".equals(remoteMessage.get("event"))) {
                handleBatchEvent(remoteMessage, "BATCH_BOOKING_UPDATED", context);
            } else if ("BATCH_EXPIRED".equals(remoteMessage.get("event"))) {
                handleBatchEvent(remoteMessage, "BATCH_EXPIRED", context);
            } else if ("BATCH_RETURN_RUN_UPDATED".equals(remoteMessage.get("event"))) {
                handleBatchEvent(remoteMessage, "BATCH_RETURN_RUN_UPDATED", context);
            } else if ("BOOKING_ACCEPTED".equals(remoteMessage.get("event"))) {
                // Single bookings follow the same pattern: pending jobs for the trip are
                // cancelled, the booking screen is opened, and only then is LAST_TRIP_ID updated
                // by handleBookingAccepted.
                NotificationWorker.Companion.cancelByTripId(context, Objects.requireNonNull(remoteMessage.get("trip_id")));
                ScreenNavigator.getInstance().openBookingScreen(context, remoteMessage.get("trip_id"), false);
                handleBookingAccepted(remoteMessage, context);
            } else if ("BOOKING_ARRIVED".equals(remoteMessage.get("event"))
                    || "BOOKING_STARTED".equals(remoteMessage.get("event"))
                    || "BOOKING_FEEDBACK".equals(remoteMessage.get("event"))
                    || "BOOKING_FINISHED".equals(remoteMessage.get("event"))) {
                // Arrived, started, feedback and finished share one path. Pending booking data is
                // cleared, voucher data is logged and every worker job is cancelled, then three
                // handlers run in order.
                PreferenceStore.clearPendingBookingData();
                try {
                    Gson tempGson = new Gson();
                    String tempJsonData = tempGson.toJson(remoteMessage);
                    LoadboardBookingPaylogData tempLoadboardBookingPaylogData = tempGson.fromJson(tempJsonData, LoadboardBookingPaylogData.class);
                    if (tempLoadboardBookingPaylogData.getCustomer_voucher_enabled()) {
                        String tempEventName = remoteMessage.get("event");
                        // When the push carries no fare, it is derived per event. BOOKING_FEEDBACK
                        // uses receive_amount minus voucher_fee, for example 500 − 50 = 450, and
                        // BOOKING_FINISHED uses cash_payable minus voucher_fee. Arrived and
                        // started keep 0.
                        int totalFares = tempLoadboardBookingPaylogData.getFare();
                        if (totalFares == 0 && "BOOKING_FEEDBACK".equals(tempEventName)) {
                            totalFares = tempLoadboardBookingPaylogData.getReceive_amount() - tempLoadboardBookingPaylogData.getVoucher_fee();
                        } else if (totalFares == 0 && "BOOKING_FINISHED".equals(tempEventName)) {
                            totalFares = tempLoadboardBookingPaylogData.getCash_payable() - tempLoadboardBookingPaylogData.getVoucher_fee();
                        }
                        // BOOKING_FEEDBACK logs as voucher_toggle_partner_feedback, and the other
                        // three events all log as voucher_toggle_bcompleted.
                        ValsatoUtils.logVoucherEvent("BOOKING_FEEDBACK".equals(tempEventName) ? "voucher_toggle_partner_feedback" : "voucher_toggle_bcompleted", ValsatoUtils.isEnglish() ? tempLoadboardBookingPaylogData.getVoucher_eng_name() : tempLoadboardBookingPaylogData.getVoucher_ur_name(), tempLoadboardBookingPaylogData.getVoucher_fee(), ValsatoUtils.getEventSource(), tempLoadboardBookingPaylogData.getTripStatusCode(), tempLoadboardBookingPaylogData.getTrip_id(), totalFares);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Unlike the accepted branch, which cancels jobs for one trip id, this cancels
                // every NotificationWorker job.
                NotificationWorker.Companion.cancelAll(PassengerApp.getAppContext());
                // Each of these handlers filters by event itself. handleBookingStarted acts only
                // on BOOKING_STARTED, handleCashPayment only on started or finished with nc true,
                // and handleBookingAccepted on all four.
                handleBookingStarted(remoteMessage);
                handleBookingAccepted(remoteMessage, context);
                handleCashPayment(remoteMessage);
            } else if ("BOOKING_CANCELLED".equals(remoteMessage.get("event"))) {
                handleBookingCancelled(remoteMessage, context);
            } else if ("BOOKING_EXPIRED".equals(remoteMessage.get("event"))) {
                handleBookingExpired(remoteMessage, context, notificationHelper);
            } else if ("BOOKING_MOVED_LOADBOARD".equals(remoteMessage.get("event"))) {
                handleMovedToLoadboard(remoteMessage);
            } else if ("BOOKING_UPDATED".equals(remoteMessage.get("event"))) {
                if (!remoteMessage.isEmpty()) {
                    // The JSON under "data" is posted as a BookingUpdated object only when it
                    // parses; a missing entry yields null and nothing is posted.
                    BookingUpdated response = new Gson().fromJson(remoteMessage.get("data"), BookingUpdated.class);
                    if (response != null) {
                        EventBus.getDefault().post(response);
                    }
                }
            } else if ("VALSATO_CASH_BOOKING_UPDATED".equals(remoteMessage.get("event"))) {
                if (!remoteMessage.isEmpty()) {
                    final String tripId = remoteMessage.get("trip_id");
                    // Pushes whose trip_id fails StringUtils.isNotBlank produce neither a
                    // notification nor an event.
                    if (StringUtils.isNotBlank(tripId)) {
                        // Here the whole map, not a "data" entry, is serialised and parsed into
                        // UpdateCashBookingResponse. trip_id is then set from the map so that the
                        // posted object carries it.
                        String cashBookingJson = new Gson().toJson(remoteMessage);
                        UpdateCashBookingResponse cashBookingResponse = ValsatoUtils.fromJson(cashBookingJson, UpdateCashBookingResponse.class);
                        cashBookingResponse.setTrip_id(tripId);
                        if (PassengerApp.getInstance().getActivityCount() == 0) {
                            notificationHelper = new NotificationHelper2(PassengerApp.getAppContext());
                            notificationHelper.showCashBookingUpdatedNotification(PassengerApp.getAppContext(), cashBookingResponse);
                        }
                        EventBus.getDefault().post(cashBookingResponse);
                    }
                }
            } else if ("BOOKING_UPDATED_DROPOFF".equals(remoteMessage.get("event"))) {
                if (!remoteMessage.isEmpty()) {
                    String tripId = remoteMessage.get("trip_id");
                    if (StringUtils.isNotBlank(tripId)) {
                        UpdateDropOffResponse updateDropOffResponse = new UpdateDropOffResponse();
                        updateDropOffResponse.setTrip_id(tripId);
                        // The drop-off notification shows when no activity is counted or when the
                        // current screen is neither BookingActivity nor InTripActivity. On those
                        // two screens only the EventBus post below is sent.
                        if (PassengerApp.getInstance().getActivityCount() == 0 || (!(PassengerApp.getInstance().getCurrentActivity() instanceof BookingActivity) && !(PassengerApp.getInstance().getCurrentActivity() instanceof InTripActivity))) {
                            notificationHelper = new NotificationHelper2(PassengerApp.getAppContext());
                            notificationHelper.showDropOffUpdatedNotification(PassengerApp.getAppContext(), updateDropOffResponse);
                        }
                        EventBus.getDefault().post(updateDropOffResponse);
                    }
                }
            } else if ("BOOKING_CANCELLED_REBOOKING".equals(remoteMessage.get("event"))) {
                handleCancelledRebooking(remoteMessage, context);
            } else if ("BOOKING_UPDATED_CART".equals(remoteMessage.get("event"))) {
                if (!remoteMessage.isEmpty()) {
                    BookingCartUpdated bookingCartUpdated = new Gson().fromJson(remoteMessage.get("data"), BookingCartUpdated.class);
                    // A cart update is posted only when it parsed and its trip id passes the
                    // StringUtils.isNotBlank check.
                    if (bookingCartUpdated != null && StringUtils.isNotBlank(bookingCartUpdated.getTrip_id())) {
                        EventBus.getDefault().post(bookingCartUpdated);
                    }

                }
            } else if ("BID_PLACED".equals(remoteMessage.get("event"))) {
                handleBidPlaced(remoteMessage);
            } else if ("pd_offer_received".equalsIgnoreCase(remoteMessage.get("event"))) {
                // Each pd_ branch passes its own lower-case literal, so the key set on the parsed
                // data is normalised even when the push used a different letter case.
                handleRalteLor("pd_offer_received"
                        , remoteMessage, gson);
            } else if ("pd_offer_waiting".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_offer_waiting"
                        , remoteMessage, gson);
            } else if ("pd_payment_confirm".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_payment_confirm"
                        , remoteMessage, gson);
            } else if ("pd_payment_denied".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_payment_denied"
                        , remoteMessage, gson);
            } else if ("pd_payment_reminder".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_payment_reminder"
                        , remoteMessage, gson);
            } else if ("pd_batch_accepted".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_batch_accepted"
                        , remoteMessage, gson);
            } else if ("pd_batch_created".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_batch_created"
                        , remoteMessage, gson);
            } else if ("pd_payment_incomplete".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_payment_incomplete"
                        , remoteMessage, gson);
            } else if ("pd_booking_cancelled".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_booking_cancelled"
                        , remoteMessage, gson);
            } else if ("pd_partner_cancelled_batch_booking".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_partner_cancelled_batch_booking"
                        , remoteMessage, gson);
            } else if ("pd_partner_cancelled_individual_booking".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_partner_cancelled_individual_booking"
                        , remoteMessage, gson);
            } else if ("pd_payment_denied_partner_cancelled".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_payment_denied_partner_cancelled"
                        , remoteMessage, gson);
            } else if ("pd_payment_incomplete_partner_cancelled".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_payment_incomplete_partner_cancelled"
                        , remoteMessage, gson);
            } else if ("pd_payment_complete_partner_cancelled".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_payment_complete_partner_cancelled"
                        , remoteMessage, gson);
            } else if ("pd_partner_paid_no_comission".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_partner_paid_no_comission"
                        , remoteMessage, gson);
            } else if ("pd_partner_cancelled_booking_pending_state".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_partner_cancelled_booking_pending_state"
                        , remoteMessage, gson);
            } else if ("pd_booking_expire".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_booking_expire"
                        , remoteMessage, gson);
            } else if ("pd_booking_renewal_customer".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_booking_renewal_customer"
                        , remoteMessage, gson);
            } else if ("pd_finding_new_partner".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_finding_new_partner"
                        , remoteMessage, gson);
            } else if ("pd_customer_not_paid_remaining_amount".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_customer_not_paid_remaining_amount"
                        , remoteMessage, gson);
            } else if ("pd_partner_on_way".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_partner_on_way"
                        , remoteMessage, gson);
            } else if ("pd_partner_arrived".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_partner_arrived"
                        , remoteMessage, gson);
            } else if ("pd_trip_started".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_trip_started"
                        , remoteMessage, gson);
            } else if ("pd_trip_completed".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_trip_completed"
                        , remoteMessage, gson);
            } else if ("pd_request_new_partner".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_request_new_partner"
                        , remoteMessage, gson);
            } else if ("pd_customer_not_present".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_customer_not_present"
                        , remoteMessage, gson);
            } else if ("pd_batch_updated".equalsIgnoreCase(remoteMessage.get("event"))) {

                try {
                    // Parsing happens inside the try, so malformed JSON is swallowed along with
                    // any refresh or navigation error.
                    LoadboardBookingPaylogData data = gson.fromJson(remoteMessage.get("data"),
                            LoadboardBookingPaylogData.class);

                    // If the in-trip screen is showing, it refreshes itself. Otherwise home is
                    // opened only when BookingStatus.isFinished accepts the parsed status, with
                    // the current activity passed as the starting point.
                    Activity currentActivity = PassengerApp.getInstance().getCurrentActivity();
                    if (currentActivity != null && currentActivity instanceof InTripActivity) {
                        ((InTripActivity) currentActivity).refreshTripData();
                    } else {
                        if (data != null && BookingStatus.isFinished(data.getStatus())) {
                            ScreenNavigator.getInstance().openHome(currentActivity, null);
                        }
                    }

                } catch (Exception e) {
                    // failures while refreshing the trip screen are ignored
                }

            } else if ("pd_min_trips".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_min_trips"
                        , remoteMessage, gson);
            } else if ("pd_booking_canclled_min_trips".equalsIgnoreCase(remoteMessage.get("event"))) {
                handleRalteLor("pd_booking_canclled_min_trips"
                        , remoteMessage, gson);

            } else if ("BOOKING_CONVERSION_NOTIFICATION".equalsIgnoreCase(remoteMessage.get("event"))) {
                // The conversion notification is shown whatever the activity count, with an empty
                // string as the third argument.
                BookingConversion bookingConversion = gson.fromJson(remoteMessage.get("data"),
                        BookingConversion.class);
                NotificationHelper2 notificationHelper2 = new NotificationHelper2(PassengerApp.getAppContext());
                notificationHelper2.showBookingConversionNotification(PassengerApp.getAppContext(), bookingConversion, "");

            } else if ("REENGAGE_CUSTOMER".equalsIgnoreCase(remoteMessage.get("event"))) {
                ReengageCustomerResponse reengageCustomerResponse = gson.fromJson(remoteMessage.get("data"),
                        ReengageCustomerResponse.class);
                // The REENGAGE_CUSTOMER flag records whether the latest such push parsed, and
                // becomes false for an unparseable one.
                PreferenceStore.putBoolean("REENGAGE_CUSTOMER", reengageCustomerResponse != null);

                if (reengageCustomerResponse != null) {
                    // The serialised response is stored only while the app is in the foreground,
                    // but the notification and the EventBus post happen in either case.
                    if (PassengerApp.getInstance().isInForeground()) {
                        PreferenceStore.putString("REENGAGE_CUSTOMER_DATA", new Gson().toJson(reengageCustomerResponse));
                    }
                    NotificationHelper2 notificationHelper2 = new NotificationHelper2(PassengerApp.getAppContext());
                    notificationHelper2.showReengageNotification(context, reengageCustomerResponse);
                    eventBus.post(reengageCustomerResponse);
                }
            }
        } else {
            // An empty map is only logged; no state changes.
            ValsatoUtils.logDebug("PushNotificationProcessor Data", "Empty notification receive...");
        }
    }
}
