package analytics;

import android.content.Context;

import java.util.HashMap;

/**
 * The travel (ticket) events of the ticket screens, logged through AnalyticsManager under the
 * event name each caller gives (af_search_*, af_content_view_*, af_travel_booking_*). Null values
 * are left out of the event.
 */
public final class AnalyticsTracker3 {

    private AnalyticsTracker3() {
    }

    private static HashMap<String, Object> route(String origin, String destination, String secondDestination,
                                                 String departureDate, String returnDate) {
        HashMap<String, Object> params = new HashMap<>();
        put(params, "origin", origin);
        put(params, "destination_a", destination);
        put(params, "destination_b", secondDestination);
        put(params, "departing_departure_date", departureDate);
        put(params, "returning_departure_date", returnDate);
        return params;
    }

    private static void put(HashMap<String, Object> params, String key, Object value) {
        if (value != null) params.put(key, value);
    }

    public static void logTicketSearch(Context context, int children, String origin, String destination,
                                       String secondDestination, String departureDate, String returnDate,
                                       int infants, int adults, String eventName) {
        HashMap<String, Object> params = route(origin, destination, secondDestination, departureDate, returnDate);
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
        logContentViewEvent(context, origin, destination, secondDestination, departureDate, returnDate, eventName);
    }

    public static void logTravelBookingEvent(Context context, float price, String currency, String origin,
                                             String destination, String secondDestination, String departureDate,
                                             String returnDate, String serviceCode, String ticketClass,
                                             String paymentMode, String eventName) {
        HashMap<String, Object> params = route(origin, destination, secondDestination, departureDate, returnDate);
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
}
