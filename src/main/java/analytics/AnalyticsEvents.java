/*
 * Builds maps of ride, booking, cancellation, completion and flight-search details, keyed by the
 * names the event side expects, and passes each map with an event name to sendEvent, whose body
 * hands the name to ValsatoUtils.shouldTrackEvent. Ride-option events get their names by
 * formatting a string resource with the trip option in lower case, and they log "<event>
 * triggered" under TAG first. Most optional values are added only when they are non-null or
 * non-empty, so a key may be present in one call and absent in the next. The methods share no
 * state, and each call builds its own HashMap.
 */
package analytics;

import android.content.Context;
import android.text.TextUtils;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.data.Drivers;
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationData;
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.response.Driver;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.utils.ValsatoUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvents {
    public static final String TAG = EventTracker.class.getSimpleName();

    /**
     * Always records the passenger position from ValsatoUtils.getLatLngString(). TripID is added
     * only for a non-empty id, and PickUpLocation only for a non-null pickup, written as
     * "lat,lng", e.g. 24.86 and 67.0 become "24.86,67.0".
     */
    public static void logTripEvent(final Context context, final String tripId, final LatLng pickupLocation, final String event) {
        PreferenceStore.getUser();
        final Map<String, Object> values = new HashMap<>();
        values.put("PassengerLocation", ValsatoUtils.getLatLngString());
        if (!TextUtils.isEmpty(tripId)) {
            values.put("TripID", tripId);
        }
        if (pickupLocation != null) {
            values.put("PickUpLocation", pickupLocation.latitude + "," + pickupLocation.longitude);
        }
        sendEvent(context, event, values);
    }

    /**
     * Every logging method here ends in this call and passes the event name it built or received.
     */
    private static void sendEvent(final Context context, final String eventName, final Map<String, Object> values) {
        ValsatoUtils.shouldTrackEvent(eventName);
    }

    /**
     * Map keys follow argument position, not parameter names: etaDuration fills SubType and
     * etaValue fills purchase_category. Each of these strings is added only when it is non-empty.
     */
    public static void logInitiateEvent(final Context context, final PlacesResult datum, final String etaDuration, final String etaValue, final String purchase_amount, final String currentTripOption) {
        final Map<String, Object> values = new HashMap<>();
        values.put("PassengerLocation", ValsatoUtils.getLatLngString());

        if (!TextUtils.isEmpty(etaDuration)) {
            values.put("SubType", etaDuration);
        }

        if (!TextUtils.isEmpty(etaValue)) {
            values.put("purchase_category", etaValue);
        }

        if (!TextUtils.isEmpty(purchase_amount)) {
            values.put("purchase_amount", purchase_amount);
        }

        if (datum != null) {
            values.put("PickUpLocation", datum.latitude + "," + datum.longitude);
        }
        // When currentTripOption is null, no event is logged, even though the map has already been
        // filled.
        if (currentTripOption != null) {
            // The option is lower-cased with the default locale and substituted into the resource
            // format string, so "Bike" and "bike" produce the same event name.
            String event = String.format(context.getString(R.string.appflyer_event_name_initiate), currentTripOption.toLowerCase());
            ValsatoUtils.logMessage(TAG, String.format("%s triggered", event));
            sendEvent(context, event, values);
        }
    }

    /**
     * The same keys take different arguments here than in logInitiateEvent: etaValue fills
     * SubType, purchase_amount fills purchase_category and amount fills purchase_amount. eta is
     * always put, even when it is null.
     */
    public static void logInitiateBookingEvent(final Context context, final String etaDuration, final PlacesResult datum, final String etaValue, final String purchase_amount, final String amount, final String currentTripOption) {
        PreferenceStore.getUser();
        final Map<String, Object> values = new HashMap<>();

        values.put("eta", etaDuration);
        values.put("PassengerLocation", ValsatoUtils.getLatLngString());

        if (!TextUtils.isEmpty(etaValue)) {
            values.put("SubType", etaValue);
        }

        if (!TextUtils.isEmpty(purchase_amount)) {
            values.put("purchase_category", purchase_amount);
        }

        if (!TextUtils.isEmpty(amount)) {
            values.put("purchase_amount", amount);
        }

        if (datum != null) {
            values.put("PickUpLocation", datum.latitude + "," + datum.longitude);
        }
        if (currentTripOption != null) {
            String event = String.format(context.getString(R.string.appflyer_event_name_initiate_booking), currentTripOption.toLowerCase());
            ValsatoUtils.logMessage(TAG, String.format("%s triggered", event));
            sendEvent(context, event, values);
        }
    }

    /**
     * Uses the same key layout as logConfirmBookingWithDrivers, but reads the nearest driver
     * through getCurrent_lat/getCurrent_lng. eta and Promo are put even when null, and DropOff
     * falls back to an empty string when there is no destination.
     */
    public static void logConfirmBookingEvent(final Context context, final FareEstimationData bookingQuote, final PlacesResult startLocation, final PlacesResult destinationLocation,
                                              final Driver nearDriver, final String option, final String etaValue, final String etaDuration, final String purchase_amount, final String amount, final String currentTripOption) {
        PreferenceStore.getUser();
        final Map<String, Object> values = new HashMap<>();


        if (!TextUtils.isEmpty(etaDuration)) {
            values.put("SubType", etaDuration);
        }

        if (nearDriver != null) {
            values.put("NearestDriverLocation", nearDriver.getCurrent_lat() + "," + nearDriver.getCurrent_lng());
        }

        if (startLocation != null) {
            values.put("Pickup", startLocation.name);
            values.put("PickUpLocation", startLocation.latitude + "," + startLocation.longitude);
        }

        if (!TextUtils.isEmpty(purchase_amount)) {
            values.put("purchase_category", purchase_amount);
        }

        if (!TextUtils.isEmpty(amount)) {
            values.put("purchase_amount", amount);
        }

        values.put("PassengerLocation", ValsatoUtils.getLatLngString());
        values.put("eta", etaValue);
        values.put("Promo", option);
        values.put("DropOff", destinationLocation != null ? destinationLocation.address : "");

        // There is no null guard here, unlike the initiate methods, so currentTripOption must be
        // non-null; otherwise toLowerCase throws NullPointerException before anything reaches
        // sendEvent.
        String event = String.format(context.getString(R.string.appflyer_event_name_confirm_booking), currentTripOption.toLowerCase());
        ValsatoUtils.logMessage(TAG, String.format("%s triggered", event));
        sendEvent(context, event, values);
    }

    /**
     * Variant for the Drivers type, whose position comes from getLat/getLng; the keys and
     * fallbacks match logConfirmBookingEvent.
     */
    public static void logConfirmBookingWithDrivers(final Context context, final PlacesResult startLocation, final PlacesResult destinationLocation,
                                                    final Drivers nearDriver, final String option, final String etaValue, final String etaDuration, final String purchase_amount, final String amount, final String currentTripOption) {
        PreferenceStore.getUser();
        final Map<String, Object> values = new HashMap<>();


        if (!TextUtils.isEmpty(etaDuration)) {
            values.put("SubType", etaDuration);
        }

        if (nearDriver != null) {
            values.put("NearestDriverLocation", nearDriver.getLat() + "," + nearDriver.getLng());
        }

        if (startLocation != null) {
            values.put("Pickup", startLocation.name);
            values.put("PickUpLocation", startLocation.latitude + "," + startLocation.longitude);
        }

        if (!TextUtils.isEmpty(purchase_amount)) {
            values.put("purchase_category", purchase_amount);
        }

        if (!TextUtils.isEmpty(amount)) {
            values.put("purchase_amount", amount);
        }

        values.put("PassengerLocation", ValsatoUtils.getLatLngString());
        values.put("eta", etaValue);
        values.put("Promo", option);
        values.put("DropOff", destinationLocation != null ? destinationLocation.address : "");

        String event = String.format(context.getString(R.string.appflyer_event_name_confirm_booking), currentTripOption.toLowerCase());
        ValsatoUtils.logMessage(TAG, String.format("%s triggered", event));
        sendEvent(context, event, values);
    }

    /**
     * response must be non-null. A null getData() skips the event entirely.
     */
    public static void logRideCancelled(final Context context, final TripStatusResponse response) {
        TripDetails tripDetails = response.getData();
        if (tripDetails != null) {
            final Map<String, Object> values = new HashMap<>();
            String endAddress = null;
            float distance = 0.0f;
            // Distance depends on the end address: it is parsed only when an end address exists
            // and is added below only in that case, so a trip with an estimated distance but no
            // end address reports none. Float.valueOf turns "12.5" into 12.5f but throws
            // NumberFormatException on a string such as "12 km".
            if (!TextUtils.isEmpty(tripDetails.getEnd_address())) {
                endAddress = tripDetails.getEnd_address();
                if (!TextUtils.isEmpty(tripDetails.getEstimatedDistance())) {
                    distance = Float.valueOf(tripDetails.getEstimatedDistance());
                }
            }
            values.put("content_type", PreferenceStore.getSelectedVehicleTitle());
            values.put("payment_method_type", "Wallet");
            values.put("DriverID", tripDetails.getDriver_id());
            // The order id is the trip number here, while logRideCompleted puts the trip id under
            // the same key.
            values.put("af_order_id", tripDetails.getTrip_no());
            values.put("canceled_by", tripDetails.getCancel_by());
            if (!TextUtils.isEmpty(endAddress)) {
                values.put("Distance", distance);
            }
            String event = "ride_booking_cancelled";
            ValsatoUtils.logMessage(TAG, String.format("%s triggered", event));
            sendEvent(context, event, values);
        }
    }

    /**
     * getData() is read for each field without a check, so the response, its data and
     * currentTripOption must all be non-null. The position goes under "location" rather than
     * PassengerLocation.
     */
    public static void logConfirmResponseEvent(final Context context, final TripStatusResponse tripStatusResponse, final String etaDuration, final String etaValue, final String purchase_amount, final String currentTripOption) {
        PreferenceStore.getUser();
        final Map<String, Object> values = new HashMap<>();

        values.put("Status", "Accepted");
        values.put("location", ValsatoUtils.getLatLngString());
        values.put("TripID", tripStatusResponse.getData().getTrip_id());
        values.put("DriverID", tripStatusResponse.getData().getDriver_id());
        values.put("eta", tripStatusResponse.getData().getEtaTripEta());
        values.put("Distance", tripStatusResponse.getData().getTripDistance());
        if (!TextUtils.isEmpty(etaDuration)) {
            values.put("SubType", etaDuration);
        }
        if (!TextUtils.isEmpty(etaValue)) {
            values.put("purchase_category", etaValue);
        }

        if (!TextUtils.isEmpty(purchase_amount)) {
            values.put("purchase_amount", purchase_amount);
        }

        String event = String.format(context.getString(R.string.appflyer_event_name_confirm_response), currentTripOption.toLowerCase());
        ValsatoUtils.logMessage(TAG, String.format("%s triggered", event));
        sendEvent(context, event, values);

    }

    /**
     * As in logRideCancelled, price and Distance are parsed and added only when the end address is
     * non-empty. With an end address present but blank charges, price is reported as 0.0.
     */
    public static void logRideCompleted(final Context context, final TripDetails tripDetails) {

        if (tripDetails != null) {
            final Map<String, Object> values = new HashMap<>();
            String endAddress = null;
            float tripCharges = 0.0f;
            float distance = 0.0f;
            if (!TextUtils.isEmpty(tripDetails.getEnd_address())) {
                endAddress = tripDetails.getEnd_address();

                if (!TextUtils.isEmpty(tripDetails.getTrip_charges())) {
                    tripCharges = Float.valueOf(tripDetails.getTrip_charges());
                }
                if (!TextUtils.isEmpty(tripDetails.getEstimatedDistance())) {
                    distance = Float.valueOf(tripDetails.getEstimatedDistance());
                }
            }
            // Currency and payment method are constants, whatever the trip.
            values.put("currency", "PKR");
            values.put("content_type", PreferenceStore.getSelectedVehicleTitle());
            values.put("payment_method_type", "Wallet");
            values.put("DriverID", tripDetails.getDriver_id());
            values.put("af_order_id", tripDetails.getTrip_id());
            if (!TextUtils.isEmpty(endAddress)) {
                values.put("price", tripCharges);
                values.put("Distance", distance);
            }
            String event = "ride_booking_completed";
            ValsatoUtils.logMessage(TAG, String.format("%s triggered", event));

            sendEvent(context, event, values);
        }
    }

    /**
     * The event name is the caller's last argument, and only the origin city is put into the map.
     */
    public static void logFlightSearchEvent(Context context, int numChildren, String cityFrom, String cityTo, String secondCityTo, String mDeparting, String mReturning, int numInfants, int numAdults, String searchFlight) {
        final Map<String, Object> values = new HashMap<>();
        values.put("af_origin", cityFrom);
        sendEvent(context, searchFlight, values);
    }

    /**
     * Builds the same map as logFlightSearchEvent: only af_origin, with the caller's last argument
     * as the event name.
     */
    public static void logFlightSearchSimpleEvent(Context context, String cityFrom, String cityTo, String secondCityTo, String mDeparting, String mReturning, String searchFlight) {
        final Map<String, Object> values = new HashMap<>();
        values.put("af_origin", cityFrom);
        sendEvent(context, searchFlight, values);
    }

    /**
     * The last argument names the event. totalFare goes under price, tripPrice under currency, and
     * airline_code is added only when it is non-empty.
     */
    public static void logFlightBookingEvent(Context context, float totalFare, String tripPrice, String tripOrigin, String tripCityTo, String tripCityFrom, String tripDepartureDate, String tripArrivalDate, String tripAirLinesCode, String tripAirLinesName, String tripPaymentMethod, String flightBooked) {
        final Map<String, Object> values = new HashMap<>();
        values.put("currency", tripPrice);
        values.put("price", totalFare);
        values.put("af_origin", tripOrigin);
        if (!TextUtils.isEmpty(tripAirLinesCode)) {
            values.put("airline_code", tripAirLinesCode);
        }
        sendEvent(context, flightBooked, values);
    }
}
