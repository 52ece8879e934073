/*
 * Turns app actions such as signup, login, OTP, trip stages, rebooks, API errors, promo codes,
 * meal-box cart steps, campaign referrers, chat messages and delivery drop-offs into analytics
 * events. Most methods that take a Context fill a String-keyed map and flatten it with toBundle
 * into a Bundle of strings. They then pass both to logEventToProviders, which sends the prefixed
 * name through ValsatoUtils.logAppsFlyerEvent and, only if that returns true, forwards the bundle
 * to AnalyticsHelper and the Facebook AppEventsLogger. The JSON-based methods instead build a
 * JSONObject for ValsatoUtils.trackEvent or trackMessageEvent, inside a try/catch (some catch only
 * JSONException) that prints the stack trace rather than rethrowing. Every method is static, and
 * the only static state is a set of precompiled, immutable patterns read by buildUtmBundle.
 */
package analytics;

import numeric.NumericUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.data.NetworkError;
import com.valsato.pk.models.data.User;
import com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem;
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.extensions.FacebookExtKt;
import com.valsato.pk.models.data.ChatMessage;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.delivery.DeliveryAddressData;
import com.valsato.pk.models.response.LoginResponse;
import com.valsato.pk.models.response.RegisterResponse;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.utils.AnalyticsHelper;
import com.valsato.pk.utils.CommonUtils;
import com.valsato.pk.utils.ValsatoUtils;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Centralized class for tracking various analytic events.
 */

public final class EventTracker {

    /**
     * Each pattern finds one utm_ key in an ampersand-separated query: the key must start the
     * string or follow '&', and group 2 captures the value up to the next '&', '#' or end. For
     * 'utm_source=news&utm_medium=mail' this pattern captures 'news'. Because '=' is excluded from
     * the value, 'utm_source=a=b' does not match at all.
     */
    private static final Pattern utmSourcePattern = Pattern.compile("(^|&)utm_source=([^&#=]*)([#&]|$)");
    private static final Pattern utmMediumPattern = Pattern.compile("(^|&)utm_medium=([^&#=]*)([#&]|$)");
    private static final Pattern utmCampaignPattern = Pattern.compile("(^|&)utm_campaign=([^&#=]*)([#&]|$)");
    private static final Pattern utmContentPattern = Pattern.compile("(^|&)utm_content=([^&#=]*)([#&]|$)");
    private static final Pattern utmTermPattern = Pattern.compile("(^|&)utm_term=([^&#=]*)([#&]|$)");
    private static final int MAX_PARAM_LENGTH = 40;

    /**
     * Tracks successful signup of user in app.
     */

    public static void logSignupSuccess(Context context, String methodName, RegisterResponse registerResponse, String countryCode) {
        // Collecting into a map first lets toBundle skip null entries, such as no stored referrer,
        // and turn the rest into strings. The bare name signup_success gets its prefix only inside
        // logEventToProviders.
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("referrer", PreferenceStore.getReferrer());
        eventValue.put("location", ValsatoUtils.getUserLocation());
        eventValue.put("signup_time", ValsatoUtils.getCurrentTime());
        eventValue.put("country_code", countryCode);
        logEventToProviders(context, "signup_success", eventValue, toBundle(eventValue));
    }

    /**
     * Tracks successful login of user in app.
     */
    public static void logLoginSuccess(Context context, LoginResponse loginResponse) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("location", ValsatoUtils.getUserLocation());
        logEventToProviders(context, "login_success", eventValue, toBundle(eventValue));
    }

    /**
     * Tracks a SignUp visit
     */
    public static void logSignUpVisit(Context context) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("location", ValsatoUtils.getUserLocation());
        logEventToProviders(context, "sign_up_visit", eventValue, toBundle(eventValue));
    }

    /**
     * Tracks a OTP sent
     */
    public static void logOtpSent(Context context, String userPhoneNumber) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("location", ValsatoUtils.getUserLocation());
        logEventToProviders(context, "otp", eventValue, toBundle(eventValue));
    }

    /**
     * Tracks a OTP call
     */
    public static void logOtpCall(Context context, String userPhoneNumber) {
        Map<String, Object> eventValue = new HashMap<String, Object>();

        eventValue.put("location", ValsatoUtils.getUserLocation());
        // Unlike its siblings, this method skips logEventToProviders, so otp_call reaches
        // AnalyticsHelper and the Facebook logger unprefixed and without passing the
        // logAppsFlyerEvent gate.
        Bundle parameters = toBundle(eventValue);
        if (parameters != null) {
            AnalyticsHelper.logEvent(context, "otp_call", parameters);
            FacebookExtKt.logFilteredEvent(AppEventsLogger.newLogger(context), "otp_call", parameters);
        }
    }

    public static void logDriverCompleted(Context context, TripStatusResponse tripResponse) {
        Map<String, Object> afValue = new HashMap<String, Object>();
        // The whole trip response becomes one Gson JSON string under a single key, so its size
        // depends on the response.
        afValue.put("eyeball_response", new Gson().toJson(tripResponse));

        Bundle parameters = toBundle(afValue);
        // The name comes from a string-resource format whose %s slot gets the lower-cased vehicle
        // type, e.g. 'Car' becomes 'car'. Callers must pass a response whose data and vehicle type
        // are non-null, because this method has no try/catch.
        String appFlyerEventName = String.format(context.getString(R.string.appflyer_event_name_driver_completed), tripResponse.getData().getVehicle_type().toLowerCase());
        ValsatoUtils.logDebug(AnalyticsEvents.TAG, String.format("%s triggered", appFlyerEventName));
        logEventToProviders(context, appFlyerEventName, afValue, parameters);

    }


    /**
     * Goes only to AnalyticsHelper, so the name is neither prefixed nor gated. A null tripData
     * logs nothing, and getters that return null are stored in the bundle as null strings.
     */
    public static void logRideRebook(Context context, TripDetails tripData) {
        if (tripData != null) {
            Bundle bundle = new Bundle();
            bundle.putString("status", tripData.getStatus());
            bundle.putString("cancel_by", tripData.getCancel_by());
            bundle.putString("trip_id", tripData.getTrip_id());
            bundle.putString("trip_no", tripData.getTrip_no());
            AnalyticsHelper.logEvent(context, "eyeball_ride_rebook", bundle);
        }
    }

    public static void ignoreApiError(NetworkError networkError) {
    }

    /**
     * Takes its Context from PassengerApp rather than from the caller and sends five NetworkError
     * fields through AnalyticsManager.INSTANCE. A null networkError throws before anything is
     * logged.
     */
    public static void logApiError(final NetworkError networkError) {
        HashMap<String, Object> params = new HashMap();
        params.put("url", networkError.getApiUrl());
        params.put("method", networkError.getMethod());
        params.put("params", networkError.getParams());
        params.put("reason", networkError.getReason());
        params.put("status_code", networkError.getStatusCode());
        final Context context = PassengerApp.getAppContext();
        AnalyticsManager.INSTANCE.logEvent(context, "customer_api", params);
    }

    public static void ignoreApiFailure(final String apiTag, final Call call, final Throwable error) {
    }

    public static void ignoreEvent() {

    }

    public static void logBookingCompleteJson(TripDetails tripDetails) {
        try {
            // Round-trips the trip through Gson text into an org.json object so trackEvent
            // receives every serialised field. A JSONException while parsing is printed and the
            // event is dropped.
            ValsatoUtils.trackEvent("bf_booking_complete", new JSONObject(new Gson().toJson(tripDetails)));
        }catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public static void logPromoEvent(Context context,  String eventType, String promoCode) {
        try {
            JSONObject promoJson = new JSONObject();
            // Only the applied event carries the code: its name becomes
            // 'Eyeball-ride_promo_applied' once '_R_' is replaced. Other types are sent with an
            // empty object. The check ignores case but replace does not, so 'eyeball-_r__applied'
            // gets the code but keeps its name unchanged. A null eventType throws inside the try
            // and is printed.
            if (eventType.equalsIgnoreCase("Eyeball-_R__applied")) {
                promoJson.put("applied_promo_code", promoCode);
            }
            ValsatoUtils.trackEvent(eventType.replace("_R_", "ride_promo"), promoJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logDriverArrival(Context context, TripStatusResponse tripResponse) {

        Map<String, Object> afValue = new HashMap<String, Object>();
        afValue.put("eyeball_response", new Gson().toJson(tripResponse));

        Bundle parameters = toBundle(afValue);
        // Same flow as logDriverCompleted, using the arrival name resource, with the same non-null
        // precondition on data and vehicle type.
        String appFlyerEventName = String.format(context.getString(R.string.appflyer_event_name_driver_arrival), tripResponse.getData().getVehicle_type().toLowerCase());
        ValsatoUtils.logDebug(AnalyticsEvents.TAG, String.format("%s triggered", appFlyerEventName));
        logEventToProviders(context, appFlyerEventName, afValue, parameters);
    }

    public static void logDriverStarted(Context context, TripStatusResponse tripResponse) {

        Map<String, Object> afValue = new HashMap<String, Object>();
        afValue.put("eyeball_response", new Gson().toJson(tripResponse));

        Bundle parameters = toBundle(afValue);
        // Same flow again, using the started name resource; the Gson string and the lower-cased
        // vehicle type are built exactly as for arrival.
        String appFlyerEventName = String.format(context.getString(R.string.appflyer_event_name_driver_started), tripResponse.getData().getVehicle_type().toLowerCase());
        ValsatoUtils.logDebug(AnalyticsEvents.TAG, String.format("%s triggered", appFlyerEventName));
        logEventToProviders(context, appFlyerEventName, afValue, parameters);
    }

    public static void logCustomerFeedback(Context context, TripDetails tripDetails) {
        if (tripDetails != null) {
            Map<String, Object> afValue = new HashMap<String, Object>();

            Float fare = 0F;
            Float distance = 0F;
            String drop = null;

            // Fare and distance are parsed only when the trip has an end address. Blank strings
            // fall back to 0F. Text such as '1,200' makes Float.valueOf throw
            // NumberFormatException, which nothing here catches.
            if (!TextUtils.isEmpty(tripDetails.getEnd_address())) {
                drop = tripDetails.getEnd_address();
                fare = !TextUtils.isEmpty(tripDetails.getTrip_charges()) ? Float.valueOf(tripDetails.getTrip_charges()) : 0F;
                distance = !TextUtils.isEmpty(tripDetails.getEstimatedDistance()) ? Float.valueOf(tripDetails.getEstimatedDistance()) : 0F;
            }
            // Currency and payment method are fixed literals that do not depend on the trip.
            afValue.put("currency", "PKR");
            afValue.put("content_type", PreferenceStore.getContentType());
            afValue.put("payment_method_type", "Wallet");
            afValue.put("DriverID", tripDetails.getDriver_id());
            afValue.put("af_order_id", tripDetails.getTrip_id());
            // A trip without a drop-off sends neither price nor Distance. With charges '350' and
            // an empty distance, toBundle stores price '350.0' and Distance '0.0'.
            if (!TextUtils.isEmpty(drop)) {
                afValue.put("price", fare);
                afValue.put("Distance", distance);
            }
            Bundle parameters = toBundle(afValue);
            // The vehicle type here comes from TripDetails itself and must be non-null.
            String appFlyerEventName = String.format(context.getString(R.string.appflyer_event_name_customer_feedback), tripDetails.getVehicle_type().toLowerCase());
            ValsatoUtils.logDebug(AnalyticsEvents.TAG, String.format("%s triggered", appFlyerEventName));
            logEventToProviders(context, appFlyerEventName, afValue, parameters);
        }
    }

    public static void logMealboxInitiatedCheckout(Context context, int foodPrice, String[] foodArray, String currency, int foodQuantity) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        // Every mealbox method uses a fixed event name and a fixed content_type label, plus the
        // user's location. The events therefore differ by name and by the id, price and currency
        // fields passed in.
        eventValue.put("Total", foodPrice);
        eventValue.put("content_id", foodArray);
        eventValue.put("content_type", "MealBox Initiated Checkout");
        eventValue.put("currency", currency);
        eventValue.put("location", ValsatoUtils.getUserLocation());
        logEventToProviders(context,"mealbox_initiated_checkout", eventValue, toBundle(eventValue));
    }

    public static void logMealboxAddToCart(Context context, int foodPrice, String foodID, String currency, int foodQuantity) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("price", foodPrice);
        eventValue.put("content_id", foodID);
        eventValue.put("content_type", "MealBox Menu Item Add to Cart");
        eventValue.put("currency", currency);
        eventValue.put("location", ValsatoUtils.getUserLocation());
        logEventToProviders(context, "mealbox_add_to_cart", eventValue, toBundle(eventValue));
    }

    public static void logMealboxRemoveFromCart(Context context, String foodID) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("content_id", foodID);
        eventValue.put("content_type", "MealBox Menu Item Removed from Cart");
        eventValue.put("location", ValsatoUtils.getUserLocation());
        logEventToProviders(context, "mealbox_remove_from_cart", eventValue, toBundle(eventValue));
    }

    public static void logMealboxCompletePurchase(Context context, String bookingNumber, String orderID, String gpsAddress, String userAddress, String zone, String time, String name, String phoneNumber, String email, String totalAmount) {
        Map<String, Object> eventValue = new HashMap<String, Object>();

        // Every value, including name and mobile, goes through the shared map, so toBundle sends
        // each as a string and leaves out any that are null.
        eventValue.put("af_order_id", orderID);
        eventValue.put("location", ValsatoUtils.getUserLocation());
        eventValue.put("GPS", gpsAddress);
        eventValue.put("Zone", zone);
        eventValue.put("Time", time);
        eventValue.put("Name", name);
        eventValue.put("Mobile", phoneNumber);
        eventValue.put("Total", totalAmount);
        logEventToProviders(context, "mealbox_complete_purchase", eventValue, toBundle(eventValue));
    }

    public static void logMealboxListView(Context context, String[] foodIDArray) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("content_type", "MealBox Menu List");
        eventValue.put("content_list", foodIDArray);
        eventValue.put("location", ValsatoUtils.getUserLocation());
        logEventToProviders(context, "mealbox_list_view", eventValue, toBundle(eventValue));
    }

    public static void logMealboxContentView(Context context, int foodPrice, String foodID, String currency) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("price", foodPrice);
        eventValue.put("content_id", foodID);
        eventValue.put("content_type", "MealBox Menu Item");
        eventValue.put("currency", currency);
        eventValue.put("location", ValsatoUtils.getUserLocation());
        logEventToProviders(context, "mealbox_content_view", eventValue, toBundle(eventValue));
    }

    public static void logBookingCompleted(String tripId, String bookingType, float dollarAmount, float amount, ArrayList<InvoiceSingleItem> invoiceList){
        try {
            JSONObject map = new JSONObject();
            // The base event carries the USD value alongside the PKR fare under separate keys.
            map.put("booking_type", bookingType);
            map.put("transaction_id", tripId);
            map.put("currency", "USD");
            map.put("value", dollarAmount);
            map.put("fare_value_pkr", amount);

            String promoCode = null;

            try {
                // A coupon is added when an invoice line titled 'promo' has a non-null value; the
                // title is lower-cased with Locale.ROOT, so 'PROMO' also matches. If several lines
                // match, the last one wins because put overwrites. A null list throws inside this
                // inner try, so the event is still sent without a coupon.
                for (InvoiceSingleItem invItem : invoiceList) {
                    if (invItem.getTitle_en()!=null && invItem.getValue()!=null) {
                        switch (invItem.getTitle_en().toLowerCase(Locale.ROOT)) {
                            case "promo":
                                promoCode = invItem.getValue();
                                map.put("coupon",promoCode);
                                break;
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            ValsatoUtils.trackEvent("eyeball_booking_completed", map);

            // A non-numeric bookingType makes parseInt throw here, so the outer catch skips the
            // per-service event. The base event above has already been sent by then. Otherwise a
            // non-empty name yields a second event, 'eyeball_booking_completed_' plus that name,
            // carrying the same map.
            String booking_name = CommonUtils.INSTANCE.getVehicleTypeName(Integer.parseInt(bookingType));
            boolean isServiceCode = NumericUtils.isNumeric(bookingType);
            if (isServiceCode && !booking_name.equalsIgnoreCase("")){
                ValsatoUtils.trackEvent("eyeball_booking_completed_"+booking_name, map);
            }

            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("booking_type", bookingType);
            // Sends the prefixed booking-completed name through the same call that
            // logEventToProviders uses as its gate; here its boolean result is not checked.
            ValsatoUtils.logAppsFlyerEvent(String.format(PassengerApp.getAppContext().getString(R.string.appsflyer_prefix), "eyeball_booking_completed"));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void logCampaignReferrer(Context context, String referrer) {
        // The same UTM bundle is logged under three names, the first being
        // 'Eyeball-Campaign_applied' after replace. Only AnalyticsHelper receives them. A null
        // referrer makes Pattern.matcher throw.
        Bundle params = buildUtmBundle(referrer);
        String eventName = "Eyeball-_R__applied".replace("_R_", "Campaign");
        AnalyticsHelper.logEvent(context, eventName, params);
        AnalyticsHelper.logEvent(context, "campaign_details", params);
        AnalyticsHelper.logEvent(context, "app_open", params);
    }

    private static Bundle buildUtmBundle(String referrer) {
        // Renames each utm_ key to its bare name, for example utm_medium to medium. A key is added
        // only when getMatchedValue returns non-null, so a missing parameter is left out rather
        // than stored as null.
        Bundle bundle = new Bundle();
        String utm = "";
        utm = ValsatoUtils.getMatchedValue(utmSourcePattern.matcher(referrer));
        if (utm != null) {
            bundle.putString("source", utm);
        }
        utm = ValsatoUtils.getMatchedValue(utmMediumPattern.matcher(referrer));
        if (utm != null) {
            bundle.putString("medium", utm);
        }

        utm = ValsatoUtils.getMatchedValue(utmCampaignPattern.matcher(referrer));
        if (utm != null) {
            bundle.putString("campaign", utm);
        }

        utm = ValsatoUtils.getMatchedValue(utmContentPattern.matcher(referrer));
        if (utm != null) {
            bundle.putString("content", utm);
        }

        utm = ValsatoUtils.getMatchedValue(utmTermPattern.matcher(referrer));
        if (utm != null) {
            bundle.putString("term", utm);
        }

        return bundle;
    }

    public static void sendCustomerMessage(ChatMessage chatMessage, String tripId) {
        try {
            JSONObject json = new JSONObject();
            // The text is chosen by the current app language, using getMessage for English and
            // getMessageUr otherwise. It is sent through trackMessageEvent rather than trackEvent.
            json.put("message", ValsatoUtils.isEnglishLanguage()
                    ? chatMessage.getMessage()
                    : chatMessage.getMessageUr());
            json.put("trip_id", tripId);
            ValsatoUtils.trackMessageEvent("customer_message_template", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void logRideSelectDrop(String eta, int driverCount, PlacesResult pickUpResult, User user) {
        try {
            JSONObject json_1 = new JSONObject();
            String etaVal = "";

            // ETA falls back to "30" when StringUtils.isBlank reports true for the given eta. Any other
            // value is parsed as a double.
            if (StringUtils.isBlank(eta)) {
                etaVal = "30";
            } else {
                etaVal = eta;
            }
            // A non-numeric eta such as '5 min' makes parseDouble throw NumberFormatException.
            // This is not a JSONException, so it reaches the caller.
            json_1.put("ETA", Double.parseDouble(etaVal));
            json_1.put("Customer_Lat", PreferenceStore.getCurrentLat());
            json_1.put("Customer_Lng", PreferenceStore.getCurrentLng());
            json_1.put("Driver_Count", driverCount);
            // Pickup name and coordinates are added only when a pickup result exists; the customer
            // coordinates come from PreferenceStore either way.
            if (pickUpResult != null) {
                json_1.put("Pickup", pickUpResult.name);
                json_1.put("Pick_Lat", pickUpResult.latitude);
                json_1.put("Pick_Lng", pickUpResult.longitude);
            }

            ValsatoUtils.trackEvent("Eyeball-Ride-Select-Drop", json_1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void logBringValueChange(String amount) {
        try {
            JSONObject inputJson = new JSONObject();
            // The amount is stored as the given string, not parsed into a number.
            inputJson.put("amount", amount);
            ValsatoUtils.trackEvent("Eyeball-Bring_value_change", inputJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logDeliveryDropOff(DeliveryAddressData selectedDropOff, boolean isCODFlow) {
        JSONObject json = new JSONObject();
        try {
            // selectedDropOff, its places result and its LatLng must all be non-null; only
            // JSONException is caught here.
            json.put("latitude", selectedDropOff.getPlacesResult().getLatLng().latitude);
            json.put("longitude", selectedDropOff.getPlacesResult().getLatLng().longitude);
            json.put("Name", selectedDropOff.getName());

            String event = "delivery_%s_drop_off_detail";
            // Gives 'delivery_COD_drop_off_detail' or 'delivery_NOD_drop_off_detail'. logEvent
            // then prefixes it to, e.g., 'Eyeball-delivery_COD_drop_off_detail'.
            event = String.format(event, isCODFlow ? "COD" : "NOD");

            EventTracker.logEvent(event, json);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void logEvent(String eventType, JSONObject data) {
        try {
            // A null payload becomes an empty object, so trackEvent gets no null from here.
            if (data == null) {
                data = new JSONObject();
            }
            // Replaces the _R_ marker with eventType, so 'x' becomes 'Eyeball-x'. A null eventType
            // makes replace throw, and the catch prints it.
            ValsatoUtils.trackEvent("Eyeball-_R_".replace("_R_", eventType), data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logTripEvent(String eventName, TripDetails tripDetails) {
        try {
            // Unlike logEvent, the name is sent without the Eyeball- prefix.
            JSONObject json = buildTripJson(tripDetails);
            ValsatoUtils.trackEvent(eventName, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A food order (code 41) was rated; the event carries the trip's details. */
    public static void logRestaurantRating(TripDetails tripDetails) {
        logTripEvent("restaurant_rating", tripDetails);
    }

    public static void logRickshawComplete(TripDetails tripDetails) {
        try {
            JSONObject json = buildTripJson(tripDetails);
            User user = PreferenceStore.getUser();
            // The event goes out only when getDaysBetween(now, creation time) is below the
            // configured getMinimumDaysToLogEvent. A result of 3 with a minimum of 7 sends it,
            // while 7 or more does not. A creation date that parseDate returns as null skips the
            // event, and any other exception is printed.
            Date d = ValsatoUtils.parseDate(user.getCreated_at());
            if (d != null) {
                int timeDiff = ValsatoUtils.getDaysBetween(System.currentTimeMillis(), d.getTime());
                if (!StringUtils.isEmpty(user.getCreated_at())
                        && timeDiff < PreferenceStore.getSettingsData().getSettings().getMinimumDaysToLogEvent()) {
                    ValsatoUtils.trackEvent("nc_rickshaw_complete_net", json);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static JSONObject buildTripJson(TripDetails tripDetails) {
        JSONObject inputJson = new JSONObject();
        try {
            // Fields are filled in order, and driver_id goes first so it survives a later failure.
            // The first null or non-numeric coordinate throws, is printed, and the partly filled
            // object is returned without the remaining fields. A null tripDetails yields an empty
            // object.
            inputJson.put("driver_id", tripDetails.getDriver_id());
            inputJson.put("pickup_latitude", Double.parseDouble(tripDetails.getStartLat()));
            inputJson.put("pickup_longitude", Double.parseDouble(tripDetails.getStartLng()));
            inputJson.put("drop_off_latitude", Double.parseDouble(tripDetails.getEndlatitude()));
            inputJson.put("drop_off_longitude", Double.parseDouble(tripDetails.getEndlongitude()));
            inputJson.put("current_lat", Double.parseDouble(tripDetails.getCurrent_lat()));
            inputJson.put("current_long", Double.parseDouble(tripDetails.getCurrent_lng()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inputJson;
    }

    private static void logEventToProviders(Context context, String eventName, Map<String, Object> appsFlyerData, Bundle facebookAndFireBaseBundle) {
        // A null map returns before any provider is contacted.
        if (appsFlyerData == null) {
            return;
        }
        // The AppsFlyer call decides whether the event is also sent to Firebase and Facebook
        if (!ValsatoUtils.logAppsFlyerEvent(String.format(context.getString(R.string.appsflyer_prefix), eventName))) { return; }

        // The bundle goes to AnalyticsHelper first, then to a new Facebook AppEventsLogger created
        // on each call, through FacebookExtKt.logFilteredEvent.
        if (facebookAndFireBaseBundle != null) {
            AnalyticsHelper.logEvent(context, eventName, facebookAndFireBaseBundle);
            FacebookExtKt.logFilteredEvent(AppEventsLogger.newLogger(context), eventName, facebookAndFireBaseBundle);
        }
    }

    private static Bundle toBundle(Map<String, Object> eventValue) {
        // Every non-null value is turned into text with toString and null values are skipped, so
        // an int price 250 becomes '250' and a Float 0F becomes '0.0'. An empty map gives an empty
        // bundle, never null.
        Bundle params = new Bundle();
        Object value;
        for (String item : eventValue.keySet()) {
            value = eventValue.get(item);
            if (value != null) {
                params.putString(item, value.toString());
            }
        }
        return params;
    }
}
