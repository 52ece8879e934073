package analytics;

import android.content.Context;

import com.valsato.pk.dal.dataclass.data.Drivers;
import com.valsato.pk.models.data.PlacesResult;

import java.util.HashMap;

/**
 * The booking funnel of a ride category screen: its pickup shown, the ETA shown, the booking
 * requested. Each logs one event through AnalyticsManager with the screen's values.
 */
public final class AnalyticsTracker3 {

    private AnalyticsTracker3() {
    }

    public static void trackPickUp(Context context, PlacesResult pickUp, String subType, String source, String campaign, String vehicleName) {
        HashMap<String, Object> params = vehicleParams(subType, source, campaign, vehicleName);
        putPlace(params, "pickup", pickUp);
        AnalyticsManager.INSTANCE.logEvent(context, "ride_category_pickup", params);
    }

    public static void trackEta(Context context, String eta, PlacesResult pickUp, String subType, String source, String campaign, String vehicleName) {
        HashMap<String, Object> params = vehicleParams(subType, source, campaign, vehicleName);
        putPlace(params, "pickup", pickUp);
        params.put("eta", eta);
        AnalyticsManager.INSTANCE.logEvent(context, "ride_category_eta", params);
    }

    public static void trackBookingRequest(Context context, PlacesResult pickUp, PlacesResult dropOff, Drivers driver, String promoCode,
                                           String eta, String subType, String source, String campaign, String vehicleName) {
        HashMap<String, Object> params = vehicleParams(subType, source, campaign, vehicleName);
        putPlace(params, "pickup", pickUp);
        putPlace(params, "dropoff", dropOff);
        if (driver != null && driver.getId() != null) {
            params.put("partner_id", driver.getId());
        }
        params.put("promo_code", promoCode);
        params.put("eta", eta);
        AnalyticsManager.INSTANCE.logEvent(context, "ride_category_booking_request", params);
    }

    private static HashMap<String, Object> vehicleParams(String subType, String source, String campaign, String vehicleName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sub_type", subType == null ? "" : subType);
        params.put("source", source == null ? "" : source);
        params.put("campaign", campaign == null ? "" : campaign);
        params.put("vehicle", vehicleName == null ? "" : vehicleName);
        return params;
    }

    private static void putPlace(HashMap<String, Object> params, String key, PlacesResult place) {
        if (place != null) {
            params.put(key + "_lat", place.latitude);
            params.put(key + "_lng", place.longitude);
        }
    }
}
