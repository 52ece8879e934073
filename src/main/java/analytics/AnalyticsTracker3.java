/*
 * Each method builds a parameter map and passes it to AnalyticsManager.INSTANCE.logEvent, with
 * either a fixed event name or the one the caller gives. The ride-category methods start from
 * vehicleParams, so the four vehicle keys are always present, and add coordinates through
 * putPlace. The travel methods start from route, which adds only the values that are not null.
 * Each track* travel method only calls the matching log* method with the same arguments. Nothing
 * is kept between calls.
 */
package analytics;

import android.content.Context;

import com.valsato.pk.dal.dataclass.data.Drivers;
import com.valsato.pk.models.data.PlacesResult;

import java.util.HashMap;

/**
 * The booking funnel of a ride category screen (its pickup shown, the ETA shown, the booking
 * requested) and the travel events of the ticket screens (search, content view, booking, under the
 * event name each caller gives: af_search_*, af_content_view_*, af_travel_booking_*). Each logs one
 * event through AnalyticsManager with the screen's values; null travel values are left out.
 */
public final class AnalyticsTracker3 {

    /**
     * The class has only static methods and cannot be created from outside.
     */
    private AnalyticsTracker3() {
    }

    public static void trackPickUp(Context context, PlacesResult pickUp, String subType, String source, String campaign, String vehicleName) {
        // With a null pickUp the event still has the four vehicle keys but no pickup_lat or
        // pickup_lng.
        HashMap<String, Object> params = vehicleParams(subType, source, campaign, vehicleName);
        putPlace(params, "pickup", pickUp);
        AnalyticsManager.INSTANCE.logEvent(context, "ride_category_pickup", params);
    }

    public static void trackEta(Context context, String eta, PlacesResult pickUp, String subType, String source, String campaign, String vehicleName) {
        HashMap<String, Object> params = vehicleParams(subType, source, campaign, vehicleName);
        putPlace(params, "pickup", pickUp);
        // eta is put even when null; put here has no null check, and HashMap accepts null values.
        params.put("eta", eta);
        AnalyticsManager.INSTANCE.logEvent(context, "ride_category_eta", params);
    }

    public static void trackBookingRequest(Context context, PlacesResult pickUp, PlacesResult dropOff, Drivers driver, String promoCode,
                                           String eta, String subType, String source, String campaign, String vehicleName) {
        HashMap<String, Object> params = vehicleParams(subType, source, campaign, vehicleName);
        putPlace(params, "pickup", pickUp);
        putPlace(params, "dropoff", dropOff);
        // partner_id is left out when there is no driver or the driver has no id, but promo_code
        // and eta below are put even when null.
        if (driver != null && driver.getId() != null) {
            params.put("partner_id", driver.getId());
        }
        params.put("promo_code", promoCode);
        params.put("eta", eta);
        AnalyticsManager.INSTANCE.logEvent(context, "ride_category_booking_request", params);
    }

    private static HashMap<String, Object> route(String origin, String destination, String secondDestination,
                                                 String departureDate, String returnDate) {
        // For example, origin "A", destination "B" and every other value null give a map with only
        // origin and destination_a.
        HashMap<String, Object> params = new HashMap<>();
        put(params, "origin", origin);
        put(params, "destination_a", destination);
        put(params, "destination_b", secondDestination);
        put(params, "departing_departure_date", departureDate);
        put(params, "returning_departure_date", returnDate);
        return params;
    }

    private static void put(HashMap<String, Object> params, String key, Object value) {
        // A null value leaves its key out of the map instead of storing null under it.
        if (value != null) params.put(key, value);
    }

    public static void logTicketSearch(Context context, int children, String origin, String destination,
                                       String secondDestination, String departureDate, String returnDate,
                                       int infants, int adults, String eventName) {
        HashMap<String, Object> params = route(origin, destination, secondDestination, departureDate, returnDate);
        // The passenger counts are ints and are always put, so a count of zero is sent as 0 and
        // not left out.
        params.put("num_adults", adults);
        params.put("num_children", children);
        params.put("num_infants", infants);
        AnalyticsManager.INSTANCE.logEvent(context, eventName, params);
    }

    public static void logContentViewEvent(Context context, String origin, String destination, String secondDestination,
                                           String departureDate, String returnDate, String eventName) {
        AnalyticsManager.INSTANCE.logEvent(context, eventName, route(origin, destination, secondDestination, departureDate, returnDate));
    }

    public static void trackTravelContentView(Context context, String origin, String destination, String secondDestination,
                                              String departureDate, String returnDate, String eventName) {
        // Logs the same parameters as logContentViewEvent; only eventName decides which event is
        // recorded.
        logContentViewEvent(context, origin, destination, secondDestination, departureDate, returnDate, eventName);
    }

    public static void logTravelBookingEvent(Context context, float price, String currency, String origin,
                                             String destination, String secondDestination, String departureDate,
                                             String returnDate, String serviceCode, String ticketClass,
                                             String paymentMode, String eventName) {
        HashMap<String, Object> params = route(origin, destination, secondDestination, departureDate, returnDate);
        // price is a primitive float, so it is always present and is boxed as a Float; the text
        // values after it are left out when null.
        params.put("price", price);
        put(params, "currency", currency);
        put(params, "service", serviceCode);
        put(params, "class", ticketClass);
        put(params, "payment_mode", paymentMode);
        AnalyticsManager.INSTANCE.logEvent(context, eventName, params);
    }

    public static void trackTravelBooking(Context context, float price, String currency, String origin,
                                          String destination, String secondDestination, String departureDate,
                                          String returnDate, String serviceCode, String ticketClass,
                                          String paymentMode, String eventName) {
        logTravelBookingEvent(context, price, currency, origin, destination, secondDestination, departureDate,
                returnDate, serviceCode, ticketClass, paymentMode, eventName);
    }

    private static HashMap<String, Object> vehicleParams(String subType, String source, String campaign, String vehicleName) {
        HashMap<String, Object> params = new HashMap<>();
        // Each null is replaced by an empty string, so sub_type, source, campaign and vehicle are
        // always present with a value that is not null.
        params.put("sub_type", subType == null ? "" : subType);
        params.put("source", source == null ? "" : source);
        params.put("campaign", campaign == null ? "" : campaign);
        params.put("vehicle", vehicleName == null ? "" : vehicleName);
        return params;
    }

    private static void putPlace(HashMap<String, Object> params, String key, PlacesResult place) {
        if (place != null) {
            // The keys are built from the prefix: "pickup" gives pickup_lat and pickup_lng, and
            // "dropoff" gives dropoff_lat and dropoff_lng.
            params.put(key + "_lat", place.latitude);
            params.put(key + "_lng", place.longitude);
        }
    }
}
