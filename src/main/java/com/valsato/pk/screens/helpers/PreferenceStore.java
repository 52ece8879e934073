/*
 * Keeps the app's persisted state in one static SharedPreferences instance, which setPreferences
 * must supply before any other call. Primitive values go straight to fixed keys. Objects and lists
 * are turned into JSON strings, mostly with Gson, and read back the same way; depending on the
 * getter, a blank string comes back as null, an empty object or a default. Saved and recent
 * places, offers, bidding events and auto-cancellation bookings are each read whole, changed in
 * memory and written back whole. resetPreferences wipes the store and writes back a chosen set of
 * values, and a long list of delegating methods reach the same keys under other names.
 */
package com.valsato.pk.screens.helpers;

import android.content.SharedPreferences;
import android.net.Uri;

import com.valsato.pk.constants.ApiEndpoints;
import com.valsato.pk.constants.AppConstants;
import com.valsato.pk.dal.dataclass.data.BiddingEventBusModel;
import com.valsato.pk.dal.dataclass.response.AvailableRoutes;
import com.valsato.pk.dal.dataclass.response.CommonServicesData;
import com.valsato.pk.dal.dataclass.response.KeyValueData;
import com.valsato.pk.dal.dataclass.response.PassengerSettingsResponse;
import com.valsato.pk.dal.dataclass.response.ServicesMap;
import com.valsato.pk.dal.dataclass.response.SettingsParam;
import com.valsato.pk.models.data.User;
import com.valsato.pk.dal.dataclass.response.bidding.Bid;
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationData;
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationTippingWheelData;
import com.valsato.pk.dal.dataclass.response.home_responses.city_banners.CityBannerResponse;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListResponse;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.models.data.AutoCancellationPromptData;
import com.valsato.pk.models.data.MealBoxSettingsData;
import com.valsato.pk.models.data.NotificationData;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.SavedPlaces;
import com.valsato.pk.models.data.SettingsData;
import com.valsato.pk.models.response.GetCitiesResponse;
import com.valsato.pk.models.response.ToFromDataResponse;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.CommonUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Helper class which stores all types of data in preferences.
 * <p/>
 */

public class PreferenceStore {
    /**
     * Every method shares this field. It stays null until setPreferences runs, so any getter or
     * setter called earlier throws a NullPointerException.
     */
    private static SharedPreferences prefs;

    /**
     * A later call swaps the store that every method of the class reads and writes.
     */
    public static void setPreferences(SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
    }

    /********Getters********/
    public static int getSaveUserAction() {
        // Gives -1 until setSaveUserAction stores an action.
        return prefs.getInt("SAVE_USER_ACTION", -1);
    }

    public static String getGcmId() {
        return prefs.getString("gcmId", "");
    }

    public static void setGcmId(String id) {
        prefs.edit().putString("gcmId", id).apply();
    }

    public static int getLastSelectedMobility() {
        return prefs.getInt("LAST_SELECTED_MOBILITY", 23);
    }

    public static int getBookingOrderDetail() {
        return prefs.getInt("BOOKING_ORDER_DETAIL", 1);
    }

    public static boolean isVpDataSetChanged() {
        return prefs.getBoolean("VP_DATA_SET_CHANGED", false);
    }

    public static void setVpDataSetChanged(boolean value) {
        prefs.edit().putBoolean("VP_DATA_SET_CHANGED", value).apply();
    }

    public static boolean isFromSplash() {
        return prefs.getBoolean("IS_FROM_SPLASH", true);
    }

    public static int getSelectedVehicleIndex() {
        return prefs.getInt("SELECTED_VEHICLE_INDEX", 0);
    }

    /**
     * The place picker's page (0 area, 1 search, 2 saved, 3 recent) last opened; search until
     * one is stored.
     */
    public static int getSelectedAddressPage() {
        return prefs.getInt("SELECTED_ADDRESS_PAGE", 1);
    }

    public static void setSelectedAddressPage(int page) {
        prefs.edit().putInt("SELECTED_ADDRESS_PAGE", page).apply();
    }

    public static String getSelectedVehicle() {
        return prefs.getString("selected_vehicle", "");
    }

    public static String getSelectedVehicleTitle() {
        return prefs.getString("selected_vehicle_title", "");
    }

    public static boolean isShowPhoneHint() {
        return prefs.getBoolean("SHOW_PHONE_HINT", true);
    }

    public static String getPrevVersion() {
        return prefs.getString("prev_version", "");
    }

    public static void setPrevVersion(String version) {
        prefs.edit().putString("prev_version", version).apply();
    }

    public static boolean isLoggedIn() {
        return prefs.getBoolean("login_status", false);
    }

    public static String getUserUuid() {
        // Unlike most string getters here, the default is null rather than "", so callers must
        // check for null before using the id.
        return prefs.getString("USER_UUID", null);
    }

    public static String getLastMessageId() {
        return prefs.getString("last_message_id", "");
    }

    public static String getPhoneNumber() {
        return prefs.getString("phoneNumber", "");
    }

    public static void setPhoneNumber(String phoneNumber) {
        prefs.edit().putString("phoneNumber", phoneNumber).apply();
    }

    public static int getDeliveryMsgShownCount() {
        // Gives 1, not 0, when no count has been stored.
        return prefs.getInt("DELIVERY_MSG_SHOWN_COUNT", 1);
    }

    public static void setDeliveryMsgShownCount(int count) {
        prefs.edit().putInt("DELIVERY_MSG_SHOWN_COUNT", count).apply();
    }

    public static TripStatusResponse getActiveTripData() {
        // A blank or missing value gives a new, empty TripStatusResponse rather than null.
        // setActiveTripData(null) stores "" to reach this branch.
        String activeTripDataStr = prefs.getString("ACTIVE_TRIP_DATA", "");
        if (StringUtils.isBlank(activeTripDataStr)) {
            return new TripStatusResponse();
        }
        // setActiveTripData writes this value through CommonUtils.toJsonString and it is read here
        // through ValsatoUtils.fromJson, so both helpers must keep the same JSON shape.
        return ValsatoUtils.fromJson(activeTripDataStr, TripStatusResponse.class);
    }

    /**
     * Returns null, not an empty object, when the stored string fails the StringUtils.isNotBlank check; callers must
     * handle null.
     */
    public static GetCitiesResponse getServiceCities() {
        String cities = prefs.getString("SERVICE_CITIES", "");
        if (!StringUtils.isNotBlank(cities)) {
            return null;
        }
        return new Gson().fromJson(cities, GetCitiesResponse.class);
    }

    public static Boolean isValsatoCashOnboardingSeen() {
        return prefs.getBoolean("SEEN_VALSATO_CASH_ONBOARDING", false);
    }

    public static void setValsatoCashOnboardingSeen(Boolean seen) {
        prefs.edit().putBoolean("SEEN_VALSATO_CASH_ONBOARDING", seen).apply();
    }

    public static boolean isChatForeground() {
        return prefs.getBoolean("chat_foreground", false);
    }

    public static boolean isSaveTripAction() {
        return prefs.getBoolean("SAVE_TRIP_ACTION", false);
    }

    public static TripStatusResponse getInProgressTripData() {
        // Follows the same blank-to-empty-object rule as getActiveTripData, but for the key that
        // setInProgressTripData writes.
        String s = prefs.getString("IN_PROGRESS_TRIP_DATA", "");
        if (StringUtils.isBlank(s)) {
            return new TripStatusResponse();
        }
        return new Gson().fromJson(s, TripStatusResponse.class);
    }

    /**
     * Returns null when the stored string fails the StringUtils.isNotBlank check; setTripStatus(null) stores an empty
     * string for exactly this case.
     */
    public static TripStatusResponse getTripStatus() {
        String s = prefs.getString("trip_status", "");
        if (!StringUtils.isNotBlank(s)) {
            return null;
        }
        return new Gson().fromJson(s, TripStatusResponse.class);
    }

    public static void setTripStatus(TripStatusResponse tripStatusResponse) {
        prefs.edit().putString("trip_status", tripStatusResponse == null ? "" : ValsatoUtils.toJson(tripStatusResponse)).apply();
    }

    public static boolean isShowPreDefinedChats() {
        return prefs.getBoolean("SHOW_PRE_DEFINED_CHATS", false);
    }

    public static Boolean getMultipleStopToolTip() {
        return prefs.getBoolean("MULTIPLE_STOP_TOOL_TIP", true);
    }

    /**
     * No method here writes true to this key. After clearAll or resetPreferences the key is gone,
     * so the getter's default of true applies again.
     */
    public static void hideMultipleStopToolTip() {
        prefs.edit().putBoolean("MULTIPLE_STOP_TOOL_TIP", false).apply();
    }

    public static boolean isBidsShown() {
        return prefs.getBoolean("BIDS_SHOWN", false);
    }

    public static boolean isPartnersOffersReceived() {
        return prefs.getBoolean("PARTNERS_OFFERS_RECEIVED", false);
    }

    public static boolean isFirstBookingMessageShown() {
        return prefs.getBoolean("FIRST_BOOKING_MESSAGE", false);
    }

    public static boolean isPendingApiCallRequired() {
        // Defaults to true, so a fresh install or a cleared store reports a pending call as
        // required until setPendingApiCallRequired(false) runs.
        return prefs.getBoolean("IS_PENDING_API_CALL_REQUIRED", true);
    }

    public static boolean isPendingTripExists() {
        return prefs.getBoolean("is_pending_trip_exists", false);
    }


    public static Boolean isAppOpenFirstTime() {
        // True until setAppOpenedBefore writes false. resetPreferences calls that right after
        // clearing, so a reset never brings this back to true.
        return prefs.getBoolean("IS_APP_OPEN_FIRST_TIME", true);
    }

    public static boolean isSavedPlacesApiCalled() {
        return prefs.getBoolean("IS_SAVED_PLACES_API_CALLED", false);
    }

    public static boolean isDirectionsApiKeyRequired() {
        return prefs.getBoolean("IS_DIRECTIONS_API_KEY_REQUIRED", false);
    }

    public static boolean isFeedbackForeground() {
        return prefs.getBoolean("feedback_foreground", false);
    }

    public static int getTripStatusCode() {
        // Stays 0 when no active trip data, or no data part inside it, is stored.
        int tripStatusCode = 0;
        // getActiveTripData parses the stored JSON on each call, so this reads and parses it
        // twice. getActiveTripData never returns null for a blank value, which lets getData() be
        // called without a check.
        if (getActiveTripData().getData() != null) {
            tripStatusCode = getActiveTripData().getData().getTripStatusCode();
        }
        return tripStatusCode;
    }

    public static boolean isMojoodaApiEnabled() {
        // Defaults to true when nothing has been stored.
        return prefs.getBoolean("MOJOODA_API_STATUS", true);
    }

    public static boolean isMojoodaOrderCancelled() {
        return prefs.getBoolean("MOJOODA_ORDER_CANCEL", false);
    }

    public static void setMojoodaOrderCancelled(boolean value) {
        prefs.edit().putBoolean("MOJOODA_ORDER_CANCEL", value).apply();
    }

    public static long getApiKeyCheckTime() {
        return prefs.getLong("API_KEY_CHECK_TIME", 0);
    }

    public static long getDirectionsApiKeyCheckTime() {
        return prefs.getLong("API_KEY_CHECK_TIME_DIRECTIONS", 0);
    }

    public static String getSettingsVersion() {
        return prefs.getString("SETTINGS_VERSION", "");
    }

    public static String getVehicleListVersion() {
        return prefs.getString("VEHICLE_LIST_VERSION", "");
    }

    public static VehicleListResponse getVehicleListData() {
        // A blank value gives an empty VehicleListResponse, not null.
        String s = prefs.getString("VEHICLE_LIST_DATA", "");
        if (StringUtils.isBlank(s)) {
            return new VehicleListResponse();
        }
        return new Gson().fromJson(s, VehicleListResponse.class);
    }

    public static void setVehicleListData(VehicleListResponse data) {
        // Before the list is stored, the version key is set from the current settings' service
        // list version, or "" when no settings params are stored. resetPreferences overwrites this
        // right afterwards with the saved version.
        setVehicleListVersion(getSettings() != null && getSettings().getSettings() != null ? getSettings().getSettings().getService_list_version() : "");
        prefs.edit().putString("VEHICLE_LIST_DATA", new Gson().toJson(data)).apply();
    }

    public static String getSettingsVersionWhenCalled() {
        return prefs.getString("APP_VERSION_WHEN_SETTINGS_API_CALLED", "");
    }

    /**
     * Always returns a list: an empty one when the stored string fails the StringUtils.isNotBlank check.
     */
    public static ArrayList<SavedPlaces> getSavedPlaces() {
        String savedPlacesGson;
        ArrayList<SavedPlaces> arrayList = null;
        savedPlacesGson = prefs.getString("SAVED_PLACES_NEW", "");
        arrayList = new ArrayList<>();
        if (!StringUtils.isNotBlank(savedPlacesGson)) return arrayList;
        Type listType = new TypeToken<ArrayList<SavedPlaces>>() {
        }.getType();
        arrayList = new Gson().fromJson(savedPlacesGson, listType);
        return arrayList;
    }

    public static long getVersionCheckTime() {
        return prefs.getLong("VERSION_CHECK_TIME", 0);
    }

    public static long getGeoCoder2CallTime() {
        return prefs.getLong("GEO_CODER_2_CALL_TIME", 0);
    }


    public static String getLastOneSignalCityTag() {
        return prefs.getString("LAST_ONE_SIGNAL_CITY_TAG", "");
    }

    public static void setLastOneSignalCityTag(String cityTag) {
        prefs.edit().putString("LAST_ONE_SIGNAL_CITY_TAG", cityTag).apply();
    }

    public static String getOneSignalPlayerId() {
        return prefs.getString("ONE_SIGNAL_PALYER_ID", "");
    }

    @Nullable
    public static String getUserEmail() {
        return prefs.getString("USER_EMAIL", "");
    }

    public static String getCityNameForGeoCode() {
        return prefs.getString("CITY_NAME_FOR_GEO_CODE", "");
    }

    public static String getCityNameForSplashGeoCode() {
        return prefs.getString("CITY_NAME_FOR_SPLASH_GEO_CODE", "");
    }

    /**
     * Returns the stored geocode result of the current location.
     **/
    public static PlacesResult getCurrentLocationGeoCode() {
        // There is no blank check here. Gson returns null for an empty string, so this gives null
        // until setCurrentLocationGeoCode has run.
        String currentLocatoinGeoCode = prefs.getString("CURRENT_LAC_GEO_CODE", "");
        return new Gson().fromJson(currentLocatoinGeoCode, PlacesResult.class);
    }

    public static PlacesResult getCurrentGeoCodeResult() {
        // Reads the same key as getCurrentLocationGeoCode and gives null in the same case.
        // getCurrentAddress reads the location through this method.
        String currentLocationGeoCode = prefs.getString("CURRENT_LAC_GEO_CODE", "");
        return new Gson().fromJson(currentLocationGeoCode, PlacesResult.class);
    }

    public static void setCurrentLocationGeoCode(PlacesResult currentLocationGeoCodeResult) {
        // A null argument makes Gson write the text "null", and reading that text back also gives
        // null.
        prefs.edit().putString("CURRENT_LAC_GEO_CODE", new Gson().toJson(currentLocationGeoCodeResult)).apply();
    }

    public static double getLongitude() {
        // Coordinates are kept as text written by setLocation. When no location has been stored,
        // the default text is parsed the same way.
        String longi = prefs.getString("longitude", "67.0011");
        return Double.parseDouble(longi);
    }

    public static double getLatitude() {
        String lati = prefs.getString("latitude", "24.8607");
        return Double.parseDouble(lati);
    }

    public static void setLocation(LatLng location) {
        SharedPreferences.Editor editor = prefs.edit();
        // Both values must be non-zero. A LatLng with either coordinate exactly 0.0, for example
        // (0.0, 67.0), writes nothing and leaves LOCATION_TIME unchanged.
        if (location.latitude != 0.0 && location.longitude != 0.0) {
            // "" + double uses Double.toString, and getLatitude and getLongitude parse that back
            // with Double.parseDouble.
            editor.putString("latitude", "" + location.latitude);
            editor.putString("longitude", "" + location.longitude);
            editor.putLong("LOCATION_TIME", System.currentTimeMillis());
        }
        editor.apply();
    }

    public static String getInstallReferrer() {
        return prefs.getString("INSTALL_REFERRER", "");
    }

    public static long getLocationTime() {
        return prefs.getLong("LOCATION_TIME", 0L);
    }

    public static long getJobAcceptTime(String tripId) {
        // The key is the prefix joined directly to the trip id, so trip "42" uses
        // JOB_ACCEPT_TIME42. A value of 0 means no time has been stamped.
        return prefs.getLong("JOB_ACCEPT_TIME" + tripId, 0);
    }

    public static ToFromDataResponse getToFromData(String type) {
        // The type is appended to the key with no separator. clearExpiredToFromData clears only
        // the keys for the types "AIR", "Bus" and "Train", spelled with exactly that casing.
        String s = prefs.getString("TO_FROM_DATA" + type, "");
        if (!StringUtils.isNotBlank(s)) {
            return null;
        }
        return new Gson().fromJson(s, ToFromDataResponse.class);
    }

    public static void setToFromData(String type, ToFromDataResponse data) {
        // Every type shares one TO_FROM_API_TIME stamp, so saving any single type restarts the
        // expiry clock for all cached types.
        prefs.edit().putString("TO_FROM_DATA" + type, new Gson().toJson(data))
                .putLong("TO_FROM_API_TIME", System.currentTimeMillis()).apply();
    }

    /**
     * Clears the cached air, bus and train data once it is older than a day.
     */
    public static void clearExpiredToFromData() {
        // 86400000 ms is 24 × 60 × 60 × 1000. With no stored stamp the time is 0, so the check
        // passes and the three keys are blanked on the first call.
        if (System.currentTimeMillis() - getToFromApiTime() > 86400000L) {
            prefs.edit().putString("TO_FROM_DATAAIR", "").putString("TO_FROM_DATABus", "")
                    .putString("TO_FROM_DATATrain", "").apply();
        }
    }

    public static long getToFromApiTime() {
        return prefs.getLong("TO_FROM_API_TIME", 0L);
    }

    public static ArrayList<PlacesResult> getRecentPlacesPickUp() {
        // There is no blank check. Gson returns null for the empty default, so callers get null,
        // not an empty list, until a place is saved; the drop-off and new-list getters behave the
        // same way.
        String s = prefs.getString("RECENT_PLACES_PICK_UP", "");
        return new Gson().fromJson(s, new TypeToken<ArrayList<PlacesResult>>() {
        }.getType());
    }

    public static ArrayList<PlacesResult> getRecentPlacesDropOff() {
        String s = prefs.getString("RECENT_PLACES_DROP_OFF", "");
        return new Gson().fromJson(s, new TypeToken<ArrayList<PlacesResult>>() {
        }.getType());
    }

    public static ArrayList<PlacesResult> getRecentPlacesNew() {
        String s = prefs.getString("RECENT_PLACES_NEW", "");
        return new Gson().fromJson(s, new TypeToken<ArrayList<PlacesResult>>() {
        }.getType());
    }

    public static String getMealBoxSettingsVersion() {
        return prefs.getString("MEALBOX_SETTINGS_VERSION", "0");
    }

    public static int getMuqararaOrderCount() {
        return prefs.getInt("MUQARARA_ORDER_COUNT", -1);
    }

    public static void setMuqararaOrderCount(int numberOfOrders) {
        prefs.edit().putInt("MUQARARA_ORDER_COUNT", numberOfOrders).apply();
    }

    public static String getBaseUrlLocal() {
        // Falls back to ApiEndpoints.talosUrl when no base URL is stored.
        return prefs.getString("BASE_URL_LOCAL", ApiEndpoints.talosUrl);
    }

    public static void setBaseUrlLocal(String baseUrl) {
        prefs.edit().putString("BASE_URL_LOCAL", baseUrl).apply();
    }

    public static boolean isMuqararaOrderConfirmed() {
        return prefs.getBoolean("MUQARARA_ORDER_CONFIRMED", false);
    }

    public static void setMuqararaOrderConfirmed(boolean value) {
        prefs.edit().putBoolean("MUQARARA_ORDER_CONFIRMED", value).apply();
    }

    public static boolean isMuqararaOrderCancelled() {
        return prefs.getBoolean("MUQARARA_ORDER_CANCELLED", false);
    }

    public static void setMuqararaOrderCancelled(boolean value) {
        prefs.edit().putBoolean("MUQARARA_ORDER_CANCELLED", value).apply();
    }

    public static CityBannerResponse getCityBannerResponse() {
        String s = prefs.getString("CITY_WISE_BANNER_RESPONSE", "");
        if (StringUtils.isBlank(s))
            return new CityBannerResponse();
        else
            return new Gson().fromJson(s, CityBannerResponse.class);
    }

    private static String getCashInHandRangeRaw() {
        // Gives the raw text, so resetPreferences can write the stored JSON back unchanged instead
        // of the parsed array or its default.
        return prefs.getString("cash_in_hand_range", "");
    }

    /**
     * Stored as a JSON int array; when the stored string fails the StringUtils.isNotBlank check, the fixed five-step
     * default is returned.
     */
    public static int[] getCashInHandRanges() {
        String s = getCashInHandRangeRaw();
        if (StringUtils.isNotBlank(s)) {
            // Gson parses a JSON int array such as [100,300]; text that is not an int array makes
            // Gson throw from here.
            return new Gson().fromJson(s, int[].class);
        } else {
            return new int[]{250, 500, 1000, 1500, 2000};
        }
    }

    private static String getCihRangeMartRaw() {
        // Defaults to null rather than "". When resetPreferences passes that null to
        // setCihRangeMart, putString with a null value removes the key, so nothing is stored.
        return prefs.getString("CIH_RANGE_MART", null);
    }

    public static String[] getCihRangeMart() {
        // Reads the same key as getCihRangeMartRaw, but falls back to AppConstants.CIH_RANGE_MART
        // when the value is blank or missing.
        String s = prefs.getString("CIH_RANGE_MART", "");
        if (StringUtils.isNotBlank(s)) {
            return new Gson().fromJson(s, String[].class);
        } else {
            return AppConstants.CIH_RANGE_MART;
        }
    }

    public static Integer getZonesServiceUpdateTime() {
        // All three update intervals default to 180 when unset.
        return prefs.getInt("ZONES_SERVICE_UPDATE_TIME", 180);
    }

    public static Integer getRegionServiceUpdateTime() {
        return prefs.getInt("REGION_SERVICE_UPDATE_TIME", 180);
    }

    public static Integer getZoneAreasServiceUpdateTime() {
        return prefs.getInt("ZONE_AREAS_SERVICE_UPDATE_TIME", 180);
    }

    public static long getAvailableCitiesCallTime() {
        return prefs.getLong("AVAILABLE_CITIES_API_CALL_TIME", 0L);
    }

    public static float getLastAppVersion() {
        return prefs.getFloat("LAST_APP_VERSION", 0.0f);
    }

    public static String getTrackingUrlOriginal() {
        return prefs.getString("TRACKING_URL_ORIGINAL", "");
    }

    public static String getTrackingUrlShort() {
        return prefs.getString("TRACKING_URL_SHORT", "");
    }


    public static String getCsrfToken() {
        return prefs.getString("CSRF-TOKEN", "");
    }

    public static void setCsrfToken(String csrfToken) {
        prefs.edit().putString("CSRF-TOKEN", csrfToken).apply();
    }

    public static String getTimeValue(String value) {
        // Plain lookup of any key with "" as the default. setTimeValue writes these keys, with its
        // arguments in value, key order.
        return prefs.getString(value, "");
    }

    public static String getStringValue(String key) {
        return prefs.getString(key, "");
    }

    public static String getStoredString(String key) {
        return prefs.getString(key, "");
    }


    /**
     * Always returns a list, empty when the stored string fails the StringUtils.isNotBlank check;
     * removeAutoCancellation stores an empty string once the list empties.
     */
    public static ArrayList<AutoCancellationPromptData> getAutoCancellationBookings() {
        ArrayList<AutoCancellationPromptData> autoCancellationListObject = null;
        String autoCancellationList;
        autoCancellationList = prefs.getString("AUTO_CANCELLATION_BOOKING_LIST", "");
        autoCancellationListObject = new ArrayList<>();
        if (!StringUtils.isNotBlank(autoCancellationList)) return autoCancellationListObject;
        Type listType = new TypeToken<ArrayList<AutoCancellationPromptData>>() {
        }.getType();
        autoCancellationListObject = new Gson().fromJson(autoCancellationList, listType);
        return autoCancellationListObject;
    }


    public static void setSaveTripAction(boolean isSaveTripAction) {
        prefs.edit().putBoolean("SAVE_TRIP_ACTION", isSaveTripAction).apply();
    }

    public static void setSelectedVehicle(String selectedVehicle) {
        prefs.edit().putString("selected_vehicle", selectedVehicle).apply();

    }

    public static void setSelectedPaymentMode(String selectedPaymentMode) {
        prefs.edit().putString("SELECTED_PAYMENT_MODE", selectedPaymentMode).apply();
    }

    public static String getSelectedPaymentMode() {
        // Gives null, not "", when no payment mode has been chosen.
        return prefs.getString("SELECTED_PAYMENT_MODE", null);

    }

    public static void setShowPreDefinedChats(boolean show) {
        prefs.edit().putBoolean("SHOW_PRE_DEFINED_CHATS", show).apply();
    }

    public static void setSelectedVehicleTitle(String selectedName) {
        prefs.edit().putString("selected_vehicle_title", selectedName).apply();
    }

    public static void resetSelectedVehicleIndex() {
        prefs.edit().putInt("SELECTED_VEHICLE_INDEX", 0).apply();
    }

    public static void setFromPromoActivity(boolean isFromPromoActivity) {
        prefs.edit().putBoolean("IS_FROM_PROMO_ACTIVITY", isFromPromoActivity).apply();
    }

    public static String getSelectedLanguage() {
        return prefs.getString("SELECTED_LANGUAGE", "");
    }

    /**
     * Returns the selected language, falling back to Urdu when none is set.
     */
    public static String getSelectedLanguageOrDefault() {
        String language = getSelectedLanguage();
        return !StringUtils.isNotBlank(language) ? "ur" : language;
    }

    public static void setSelectedLanguage(String selectedLanguage) {
        prefs.edit().putString("SELECTED_LANGUAGE", selectedLanguage).apply();
    }

    public static void setLastSelectedMobility(int lastSelectedMobility) {
        prefs.edit().putInt("LAST_SELECTED_MOBILITY", lastSelectedMobility).apply();
    }

    public static void setPendingApiCallRequired(boolean isPendingApiCallRequired) {
        prefs.edit().putBoolean("IS_PENDING_API_CALL_REQUIRED", isPendingApiCallRequired).apply();
    }

    public static void setCashInHandRange(String range) {
        prefs.edit().putString("cash_in_hand_range", range).apply();
    }

    public static void setCihRangeMart(String range) {
        prefs.edit().putString("CIH_RANGE_MART", range).apply();
    }

    public static void setRegionServiceUpdateTime(int regionUpdateTime) {
        prefs.edit().putInt("REGION_SERVICE_UPDATE_TIME", regionUpdateTime).apply();
    }

    public static void setZonesServiceUpdateTime(int zonesServiceUpdateTime) {
        prefs.edit().putInt("ZONES_SERVICE_UPDATE_TIME", zonesServiceUpdateTime).apply();
    }

    public static void setZoneAreasServiceUpdateTime(int zonesAreaUpdateTime) {
        prefs.edit().putInt("ZONE_AREAS_SERVICE_UPDATE_TIME", zonesAreaUpdateTime).apply();
    }

    public static void setTrackingUrls(String trackingUrlOriginal, String shortUrl) {
        prefs.edit().putString("TRACKING_URL_ORIGINAL", trackingUrlOriginal).putString("TRACKING_URL_SHORT", shortUrl).apply();
    }


    public static void setLastAppVersion(float appVer) {
        prefs.edit().putFloat("LAST_APP_VERSION", appVer).apply();
    }

    public static void setGeoCoder2CallTime(long time) {
        prefs.edit().putLong("GEO_CODER_2_CALL_TIME", time).apply();
    }

    public static void setSaveUserAction(int action) {
        prefs.edit().putInt("SAVE_USER_ACTION", action).apply();
    }

    public static void setPendingTripExists(boolean isPendingTripExists) {
        prefs.edit().putBoolean("is_pending_trip_exists", isPendingTripExists).apply();
    }

    public static void setLoggedIn(boolean isLoggedIn) {
        prefs.edit().putBoolean("login_status", isLoggedIn).apply();
    }

    public static void setUserUuid(@NonNull String uuid) {
        prefs.edit().putString("USER_UUID", uuid).apply();
    }

    public static User getUser() {
        // A blank value gives a new User rather than null, which lets resetPreferences call
        // getUser().get_id() without a null check.
        String user = prefs.getString("user", "");
        if (StringUtils.isBlank(user)) {
            return new User();
        }
        return new Gson().fromJson(user, User.class);
    }

    public static void setUser(User user) {
        prefs.edit().putString("user", new Gson().toJson(user)).apply();
    }

    public static void setMealBoxSettingsVersion(String version) {
        prefs.edit().putString("MEALBOX_SETTINGS_VERSION", version).apply();
    }

    public static void setLastMessageId(String id) {
        prefs.edit().putString("last_message_id", id).apply();
    }

    public static void setChatForeground(boolean isChatForeground) {
        prefs.edit().putBoolean("chat_foreground", isChatForeground).apply();
    }

    public static void setUserAddressTab(int userAddressSelection) {
        prefs.edit().putInt("USER_ADDRESS_TAB", userAddressSelection).apply();
    }

    public static int getUserAddressTab() {
        // Defaults to 1 when no tab has been stored.
        return prefs.getInt("USER_ADDRESS_TAB", 1);
    }

    public static void setBookingOrderDetail(int orderDetail) {
        prefs.edit().putInt("BOOKING_ORDER_DETAIL", orderDetail).apply();
    }

    public static String getLastUserId() {
        return prefs.getString("LAST_USER_ID", "");
    }

    public static void setLastUserId(String userId) {
        prefs.edit().putString("LAST_USER_ID", userId).apply();
    }

    public static String getMixPanelDistId() {
        return prefs.getString("MIX_PANEL_DIST_ID", "");
    }

    public static void setMixPanelDistId(String distId) {
        prefs.edit().putString("MIX_PANEL_DIST_ID", distId).apply();
    }

    public static void setCityNameForGeoCode(String cityNameFromGeoCode) {
        prefs.edit().putString("CITY_NAME_FOR_GEO_CODE", cityNameFromGeoCode).apply();
    }

    public static void setCityNameForSplashGeoCode(String cityNameFromGeoCode) {
        prefs.edit().putString("CITY_NAME_FOR_SPLASH_GEO_CODE", cityNameFromGeoCode).apply();
    }

    public static String getGoogleAdId() {
        return prefs.getString("GOOGLE_ADID", "");
    }

    public static void setGoogleAdId(String adId) {
        prefs.edit().putString("GOOGLE_ADID", adId).apply();
    }

    public static void setUserScrolledBookingPager(boolean userScrolledBookingPager) {
        prefs.edit().putBoolean("USER_SCROLLED_BOOKING_PAGER", userScrolledBookingPager).apply();
    }

    public static boolean isUserScrolledBookingPager() {
        return prefs.getBoolean("USER_SCROLLED_BOOKING_PAGER", false);
    }

    /**
     * These generic accessors take any key. The matching getters default to 0, false and "" when
     * the key is missing.
     */
    public static void setIntValue(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static int getIntValue(String key) {
        return prefs.getInt(key, 0);
    }

    public static void setBooleanValue(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanValue(String key) {
        return prefs.getBoolean(key, false);
    }

    public static void resetAutoAcceptFlags() {
        // Clears both auto-accept flags through the generic boolean setter. resetTripFlags and
        // clearTripData both call this.
        setBooleanValue("IS_AUTO_ACCEPT_ENABLED", false);
        setBooleanValue("POST_ACCEPTED_MSG_SHOWN", false);
    }

    public static void setStringValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * The arguments come in value, key order, the reverse of setStringValue(key, value). Swapping
     * them stores the key text under the time's name.
     */
    public static void setTimeValue(String time, String key) {
        prefs.edit().putString(key, time).apply();
    }

    public static void setShowPhoneHint(boolean showPhoneHint) {
        prefs.edit().putBoolean("SHOW_PHONE_HINT", showPhoneHint).apply();
    }

    public static void setFromSplash(boolean isFromSplash) {
        prefs.edit().putBoolean("IS_FROM_SPLASH", isFromSplash).apply();
    }

    public static void setAltitude(String altitude) {
        prefs.edit().putString("altitude", altitude).apply();
    }

    public static void setInstallReferrer(String referrer) {
        prefs.edit().putString("INSTALL_REFERRER", referrer).apply();
    }

    public static void setSettingsVersion(String version) {
        prefs.edit().putString("SETTINGS_VERSION", version).apply();
    }

    public static void setSettingsVersionAndAppVersion(String version, String versionNumber) {
        // Writes the settings version and the app version it was fetched under in one edit, so
        // both are applied together.
        prefs.edit().putString("SETTINGS_VERSION", version).putString("APP_VERSION_WHEN_SETTINGS_API_CALLED", versionNumber).apply();
    }

    public static void setVehicleListVersion(String version) {
        prefs.edit().putString("VEHICLE_LIST_VERSION", version).apply();
    }

    public static void setRestaurantUserLocation(PlacesResult geocodeObject) {
        prefs.edit().putString("RESTAURANT_USER_LOCATION", new Gson().toJson(geocodeObject)).apply();
    }

    public static void setRestaurantUserAddress(String userAddress) {
        prefs.edit().putString("RESTAURANT_USER_ADDRESS", userAddress).apply();
    }

    public static String getRestaurantUserAddress() {
        return prefs.getString("RESTAURANT_USER_ADDRESS", "");
    }

    public static void setRestaurantItemCustomizationPrices(Map<String, Integer> data) {
        prefs.edit().putString("RESTAURANT_ITEM_CUSTOMIZATION_PRICE", new Gson().toJson(data)).apply();
    }

    public static HashMap<String, Integer> getRestaurantItemCustomizationPrices() {
        // There is no blank check. Gson gives null for the empty default, so this returns null
        // until setRestaurantItemCustomizationPrices stores a map.
        String s = prefs.getString("RESTAURANT_ITEM_CUSTOMIZATION_PRICE", "");
        HashMap<String, Integer> map = null;
        Type type = new TypeToken<HashMap<String, Integer>>() {
        }.getType();
        map = new Gson().fromJson(s, type);
        return map;
    }

    public static void setBidsShown(boolean isBidsShown) {
        prefs.edit().putBoolean("BIDS_SHOWN", isBidsShown).apply();
    }

    public static void setPartnersOffersReceived(boolean isPartnersOffersReceived) {
        prefs.edit().putBoolean("PARTNERS_OFFERS_RECEIVED", isPartnersOffersReceived).apply();
    }

    public static void setFirstBookingMessageShown(boolean isFirstBookingMessageShown) {
        prefs.edit().putBoolean("FIRST_BOOKING_MESSAGE", isFirstBookingMessageShown).apply();
    }

    public static void resetBookingState() {
        // setFareEstimationTippingData(null) makes Gson store the text "null", which
        // getFareEstimationTippingData reads back as null, so the tipping data reads as absent
        // afterwards.
        setPartnersOffersReceived(false);
        setFareEstimationTippingData(null);
        setBidsShown(false);
        setFirstBookingMessageShown(false);
    }

    public static void resetBookingStateForTrip(String tripId) {
        setPartnersOffersReceived(false);
        // Does the same as resetBookingState and also drops the bidding event kept for this trip.
        // A blank trip id skips that removal.
        removeBiddingEvent(tripId);
        setFareEstimationTippingData(null);
        setBidsShown(false);
        setFirstBookingMessageShown(false);
    }

    public static void setAppOpenedBefore() {
        prefs.edit().putBoolean("IS_APP_OPEN_FIRST_TIME", false).apply();
    }

    public static void clearAll() {
        // Removes every key, including the login state and the service URLs. resetPreferences
        // wraps this call when some values must survive.
        prefs.edit().clear().apply();
    }

    public static void clearServiceCategories() {
        // Stores "" under SERVICE_CATEGORIES rather than removing the key.
        prefs.edit().putString("SERVICE_CATEGORIES", "").apply();
    }

    /**
     * Clears all preferences, then restores the device, location, settings and places data.
     */
    public static void resetPreferences() {
        // Every value to keep is read before clearAll. Anything not captured here, such as the
        // login flag, the user object, trip data, offers and the auto-cancellation list, is gone
        // afterwards.
        String adId = getGoogleAdId();
        String gcmId = getGcmId();
        double latitude = getLatitude();
        double longitude = getLongitude();
        VehicleListResponse vehicleList = getVehicleListData();
        String vehicleListVersion = getVehicleListVersion();
        CityBannerResponse cityBanner = getCityBannerResponse();
        SettingsData settings = getSettings();
        String settingsVersion = getSettingsVersion();
        // The raw strings are captured, not the parsed arrays, so the exact stored JSON is written
        // back and the getters' defaults are not saved in its place.
        String cashInHandRange = getCashInHandRangeRaw();
        String cihRangeMart = getCihRangeMartRaw();
        float lastAppVersion = getLastAppVersion();
        MealBoxSettingsData mealBoxSettings = getMealBoxSettings();
        String mealBoxSettingsVersion = getMealBoxSettingsVersion();
        ArrayList<PlacesResult> recentPlaces = getRecentPlacesNew();
        ArrayList<PlacesResult> recentDropOffs = getRecentPlacesDropOff();
        ArrayList<PlacesResult> recentPickUps = getRecentPlacesPickUp();
        ArrayList<SavedPlaces> savedPlaces = getSavedPlaces();
        // Only the user's id survives the reset, moved to LAST_USER_ID; the full User object is
        // dropped.
        String userId = getUser().get_id();
        String googleAdId = getGoogleAdId();
        String language = getSelectedLanguage();
        String baseUrl = getBaseUrlLocal();
        String servicesHashMap = getStoredString("SERVICES_HASH_MAP");
        String serviceMapBaseUrl = getStoredString("SERVICE_MAP_BASE_URL");
        String talosUrl = getStoredString("TALOS_URL");
        String socketUrl = getStoredString("SOCKET_URL");
        String socketPath = getStoredString("SOCKET_PATH");
        clearAll();
        // Written first, so the first-time flag reads false again right after the clear.
        setAppOpenedBefore();
        setLastAppVersion(lastAppVersion);
        setGoogleAdId(googleAdId);
        setLastUserId(userId);
        saveRecentPlacesNew(recentPlaces);
        saveRecentPlaces(recentPickUps, true);
        saveRecentPlaces(recentDropOffs, false);
        setGcmId(gcmId);
        // setVehicleListData also writes a version taken from the settings, which clearAll has
        // just removed. The next line writes the saved version over it.
        setVehicleListData(vehicleList);
        setVehicleListVersion(vehicleListVersion);
        // Restored before the city banner, which takes the stored coordinates. A 0.0 coordinate is
        // skipped by setLocation, leaving the default coordinates in place.
        setLocation(new LatLng(latitude, longitude));
        // saveCityBanner changes the captured banner in place, stamping it with settingsVersion
        // and with the coordinates restored just above.
        saveCityBanner(cityBanner, settingsVersion);
        // getSettings gives an empty SettingsData rather than null when nothing is stored, so this
        // block runs unless the stored JSON parses to null. The cash-in-hand ranges are restored
        // only inside this block.
        if (settings != null) {
            setSettings(settings);
            setSettingsParams(settings.getSettings());
            setSettingsVersion(settingsVersion);
            setCashInHandRange(cashInHandRange);
            setCihRangeMart(cihRangeMart);
        }
        setMealBoxSettings(mealBoxSettings);
        setMealBoxSettingsVersion(mealBoxSettingsVersion);
        setGoogleAdId(adId);
        setSavedPlaces(savedPlaces);
        // Set to true whatever its value was before the reset, alongside the restored saved
        // places.
        setSavedPlacesApiCalled(true);
        setBaseUrlLocal(baseUrl);
        setStringValue("SERVICES_HASH_MAP", servicesHashMap);
        setStringValue("SERVICE_MAP_BASE_URL", serviceMapBaseUrl);
        setStringValue("TALOS_URL", talosUrl);
        setStringValue("SOCKET_URL", socketUrl);
        setStringValue("SOCKET_PATH", socketPath);
        setSelectedLanguage(language);
    }

    public static void saveCityBanner(CityBannerResponse response, String settingsVersion) {
        // The passed response is changed in place before it is stored, so it must not be null.
        response.setSettingsVersion(settingsVersion);
        response.setLat(getLatitude());
        response.setLng(getLongitude());
        prefs.edit().putString("CITY_WISE_BANNER_RESPONSE", new Gson().toJson(response)).apply();
    }

    public static void saveCities(GetCitiesResponse response) {
        // A null response is ignored, leaving both the cities and their call time untouched.
        if (response != null) {
            SharedPreferences.Editor editor = prefs.edit();
            // The call time and the cities go into one editor, so they are applied together.
            editor.putLong("AVAILABLE_CITIES_API_CALL_TIME", System.currentTimeMillis());
            editor.putString("SERVICE_CITIES", new Gson().toJson(response));
            editor.apply();
        }
    }

    /**
     * Stores the service base URL, the talos and socket URLs, and the remaining services keyed by name.
     */
    public static void saveServicesMap(CommonServicesData commonServicesData) {
        // The formatted base URL is stored before the loop because the talos branch reads it back
        // from prefs. apply updates the in-memory values at once, so that read sees the new value.
        String baseUrl = CommonUtils.INSTANCE.formatBaseUrl(commonServicesData.getBaseUrl());
        commonServicesData.getBaseUrl();
        setStringValue("SERVICE_MAP_BASE_URL", baseUrl);
        List<ServicesMap> servicesList = commonServicesData.getServicesList();
        HashMap<String, ServicesMap> servicesMap = new HashMap<>();
        for (int index = 0; index < servicesList.size(); index++) {
            // Service names are matched here ignoring case. Entries named talos or socket go to
            // their own keys and are left out of the map.
            if (servicesList.get(index).getServiceName().equalsIgnoreCase("talos")) {
                setStringValue("TALOS_URL",
                        prefs.getString("SERVICE_MAP_BASE_URL", "") + servicesList.get(index).getServicePrefix());
            } else if (servicesList.get(index).getServiceName().equalsIgnoreCase("socket")) {
                // The socket address is built from the unformatted base URL. Uri splits the joined
                // string: the scheme and encoded authority form SOCKET_URL, and the path alone
                // becomes SOCKET_PATH, so any query is dropped.
                Uri uri = Uri.parse(commonServicesData.getBaseUrl() + servicesList.get(index).getServicePrefix());
                setStringValue("SOCKET_URL", uri.getScheme() + "://" + uri.getEncodedAuthority());
                setStringValue("SOCKET_PATH", uri.getPath());
            } else {
                // Other services are keyed by their exact name. A later entry with the same name
                // replaces an earlier one.
                servicesMap.put(servicesList.get(index).getServiceName(), servicesList.get(index));
            }
        }
        // The whole map replaces the previous one, so services missing from this response
        // disappear from later lookups.
        setStringValue("SERVICES_HASH_MAP", new Gson().toJson(servicesMap));
    }

    public static String getServiceUrl(String service) {
        // Joins the base URL saved by saveServicesMap, not BASE_URL_LOCAL, with the service's
        // prefix.
        String baseUrl = getStoredString("SERVICE_MAP_BASE_URL");
        String servicesJson = getStoredString("SERVICES_HASH_MAP");
        if (StringUtils.isNotBlank(servicesJson)) {
            try {
                HashMap<String, ServicesMap> servicesMap = new Gson().fromJson(servicesJson,
                        new TypeToken<HashMap<String, ServicesMap>>() {
                        }.getType());
                // The lookup uses the exact key, unlike the case-insensitive talos and socket
                // checks in saveServicesMap. A missing service or a null prefix falls through to
                // "".
                if (servicesMap.containsKey(service) && servicesMap.get(service) != null
                        && servicesMap.get(service).getServicePrefix() != null) {
                    return baseUrl + servicesMap.get(service).getServicePrefix();
                }
            } catch (Exception e) {
                // A parse failure is printed and then handled like a missing service.
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getServiceRoutePath(String service, String route) {
        // Gives the path of the first route whose name equals route, ignoring case. It gives ""
        // when the service, its routes or a match is missing, or when the JSON fails to parse.
        String servicesJson = getStoredString("SERVICES_HASH_MAP");
        if (StringUtils.isNotBlank(servicesJson)) {
            try {
                HashMap<String, ServicesMap> servicesMap = new Gson().fromJson(servicesJson,
                        new TypeToken<HashMap<String, ServicesMap>>() {
                        }.getType());
                if (servicesMap.containsKey(service) && servicesMap.get(service) != null
                        && !servicesMap.get(service).getAvailableRoutes().isEmpty()) {
                    for (AvailableRoutes routes : servicesMap.get(service).getAvailableRoutes()) {
                        if (routes.getPathName() != null && routes.getPathName().equalsIgnoreCase(route)) {
                            return routes.getPath();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static void setSavedPlacesApiCalled(boolean isSavedPlacesApiCalled) {
        prefs.edit().putBoolean("IS_SAVED_PLACES_API_CALLED", isSavedPlacesApiCalled).apply();
    }

    public static void setDirectionsApiKeyRequired(boolean isDirectionsApiKeyRequired) {
        // The flag and its check time are written in one edit.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IS_DIRECTIONS_API_KEY_REQUIRED", isDirectionsApiKeyRequired);
        if (isDirectionsApiKeyRequired) {
            // The time is stamped only when the flag turns on and no time is stored yet, so
            // repeated true calls keep the first stamp. A false call sets it back to 0, so the
            // next true call stamps afresh.
            if (getDirectionsApiKeyCheckTime() == 0) {
                editor.putLong("API_KEY_CHECK_TIME_DIRECTIONS", System.currentTimeMillis());
            }
        } else {
            editor.putLong("API_KEY_CHECK_TIME_DIRECTIONS", 0);
        }
        editor.apply();
    }

    public static void setMojoodaApiStatus(boolean status) {
        prefs.edit().putBoolean("MOJOODA_API_STATUS", status).apply();
    }

    public static HashMap<String, Bid> getOfferNotifications() {
        // Offers are kept as a JSON map from driver id to Bid. Blank or missing text gives a new
        // empty map, which callers can add to and write back.
        String s = prefs.getString("OFFER_NOTIFICATION_HASH_MAP", "");
        if (StringUtils.isNotBlank(s)) {
            return new Gson().fromJson(s, new TypeToken<HashMap<String, Bid>>() {
            }.getType());
        }
        return new HashMap<>();
    }

    public static void setOfferNotifications(HashMap<String, Bid> offerNotificationHashMap) {
        prefs.edit().putString("OFFER_NOTIFICATION_HASH_MAP", new Gson().toJson(offerNotificationHashMap)).apply();
    }

    /**
     * Does nothing when the driver id fails the StringUtils.isNotBlank check or no non-null bid is stored for it, so
     * nothing is rewritten in those cases.
     */
    public static void removeOffer(String driverId) {
        if (!StringUtils.isNotBlank(driverId)) return;

        HashMap<String, Bid> biddingNotifications = getOfferNotifications();
        Bid model = getOfferNotification(driverId);
        if (biddingNotifications.containsKey(driverId) && model != null) {
            biddingNotifications.remove(driverId);
            setOfferNotifications(biddingNotifications);
        }
    }

    public static void putOfferNotification(String offerNotificationId, Bid offerNotificationModel) {
        // The whole map is read, changed and written back, and any bid already kept under the same
        // id is replaced.
        HashMap<String, Bid> biddingNotifications = getOfferNotifications();
        biddingNotifications.put(offerNotificationId, offerNotificationModel);
        setOfferNotifications(biddingNotifications);
    }

    public static Bid getOfferNotification(String driverId) {
        HashMap<String, Bid> biddingNotifications = getOfferNotifications();
        // A key mapped to null and a missing key both give null.
        if (biddingNotifications.containsKey(driverId) && biddingNotifications.get(driverId) != null) {
            return biddingNotifications.get(driverId);
        } else {
            return null;
        }
    }

    public static void clearOffers() {
        HashMap<String, Bid> biddingNotifications = getOfferNotifications();
        // An empty map is written only when there was something to clear, so a missing key stays
        // missing.
        if (biddingNotifications.size() > 0) {
            biddingNotifications.clear();
            setOfferNotifications(biddingNotifications);
        }
    }

    public static HashMap<String, BiddingEventBusModel> getBiddingEvents() {
        // Has the same map shape as the offers, but is keyed by trip id under its own key.
        // clearBiddingData removes the key, after which this returns an empty map.
        String s = prefs.getString("BIDDING_EVENT_BUS_MODEL", "");
        if (StringUtils.isNotBlank(s)) {
            return new Gson().fromJson(s, new TypeToken<HashMap<String, BiddingEventBusModel>>() {
            }.getType());
        }
        return new HashMap<>();
    }

    public static BiddingEventBusModel getBiddingEvent(String tripId) {
        HashMap<String, BiddingEventBusModel> biddingEvents = getBiddingEvents();
        if (biddingEvents.containsKey(tripId) && biddingEvents.get(tripId) != null) {
            return biddingEvents.get(tripId);
        }
        return null;
    }

    public static void putBiddingEvent(String tripId, BiddingEventBusModel biddingEventBusModel) {
        // Replaces any event already kept for the trip, then rewrites the whole map.
        HashMap<String, BiddingEventBusModel> biddingEvents = getBiddingEvents();
        biddingEvents.put(tripId, biddingEventBusModel);
        prefs.edit().putString("BIDDING_EVENT_BUS_MODEL", new Gson().toJson(biddingEvents)).apply();
    }

    /**
     * Does nothing when the trip id fails the StringUtils.isNotBlank check or no non-null event is stored for it.
     */
    public static void removeBiddingEvent(String tripId) {
        if (!StringUtils.isNotBlank(tripId)) return;

        HashMap<String, BiddingEventBusModel> biddingNotifications = getBiddingEvents();
        BiddingEventBusModel model = getBiddingEvent(tripId);
        if (biddingNotifications.containsKey(tripId) && model != null) {
            biddingNotifications.remove(tripId);
            prefs.edit().putString("BIDDING_EVENT_BUS_MODEL", new Gson().toJson(biddingNotifications)).apply();
        }
    }

    /**
     * Synchronized on the class, like removeAutoCancellation, so one add and one remove cannot
     * interleave their reads and writes of the list. The same booking id can be added more than
     * once, since no duplicate check is made.
     */
    public static synchronized void addAutoCancellationBooking(String bookingId, int alarmCount) {
        ArrayList<AutoCancellationPromptData> autoCancellationListObject = getAutoCancellationBookings();

        autoCancellationListObject.add(new AutoCancellationPromptData(bookingId, alarmCount));

        Type listType = new TypeToken<ArrayList<AutoCancellationPromptData>>() {
        }.getType();
        // Passing the list type lets Gson write the elements with their declared type, and
        // getAutoCancellationBookings reads them back with the same type.
        String autoCancellationList = new Gson().toJson(autoCancellationListObject, listType);
        prefs.edit().putString("AUTO_CANCELLATION_BOOKING_LIST", autoCancellationList).apply();
    }

    /**
     * Returns 0L because Observable.fromCallable in io.reactivex must emit a non-null value.
     * removeAutoCancellationAsync discards it.
     */
    private static synchronized Long removeAutoCancellation(String bookingId) throws Exception {
        ArrayList<AutoCancellationPromptData> autoCancellationListObject = getAutoCancellationBookings();


        for (AutoCancellationPromptData model : autoCancellationListObject) {
            // Only the first entry whose id equals bookingId, ignoring case, is removed. The loop
            // stops right after removing from the list it iterates. A blank bookingId removes
            // nothing, but the list is still written back.
            if (model != null && StringUtils.isNotBlank(bookingId) && bookingId.equalsIgnoreCase(model.getBookingId())) {
                autoCancellationListObject.remove(model);
                break;
            }
        }

        String autoCancellationList = "";

        if (autoCancellationListObject.size() == 0) {
            autoCancellationList = "";
        } else {
            autoCancellationList = new Gson().toJson(autoCancellationListObject, new AutoCancellationListType().getType());
        }
        prefs.edit().putString("AUTO_CANCELLATION_BOOKING_LIST", autoCancellationList).apply();

        return 0L;
    }

    /**
     * The new place goes first. An older entry with the same address, ignoring case, and a
     * ValsatoUtils.distanceBetween result under 200 is dropped, so the place is not listed twice.
     */
    public static void addSavedPlace(SavedPlaces object) {
        ArrayList<SavedPlaces> arrayList = new ArrayList<>();
        arrayList.add(object);
        ArrayList<SavedPlaces> oldList = getSavedPlaces();
        if (oldList != null && oldList.size() > 0) {
            Iterator<SavedPlaces> iterator = oldList.iterator();
            while (iterator.hasNext()) {
                SavedPlaces searchResult = iterator.next();
                if (searchResult.getAddress().equalsIgnoreCase(object.getAddress()) && ValsatoUtils.distanceBetween(searchResult.getLat(), searchResult.getLng(), object.getLat(), object.getLng()) < 200) {
                    iterator.remove();
                    break;
                }
            }
            // Removes at most one entry. With 20 older places and no duplicate, index 19 goes,
            // leaving 19 plus the new one: 20 in all.
            if (oldList.size() > 19) {
                oldList.remove(19);
            }
            arrayList.addAll(oldList);
        }
        String savedPlacesGson = new Gson().toJson(arrayList, new TypeToken<ArrayList<SavedPlaces>>() {
        }.getType());
        prefs.edit().putString("SAVED_PLACES_NEW", savedPlacesGson).apply();
    }

    public static void setSavedPlaces(ArrayList<SavedPlaces> savedList) {
        // Replaces the whole stored list with savedList, with no cap and no duplicate check,
        // unlike addSavedPlace.
        String savedPlacesGson = new Gson().toJson(savedList, new TypeToken<ArrayList<SavedPlaces>>() {
        }.getType());
        prefs.edit().putString("SAVED_PLACES_NEW", savedPlacesGson).apply();
    }

    public static void saveRecentPlace(PlacesResult placesResult, boolean useForPickUp) {

        ArrayList<PlacesResult> searchResultList = new ArrayList<>();
        ArrayList<PlacesResult> oldList = null;
        // oldList is null when nothing is stored, because the getters let Gson parse an empty
        // string. That case takes the else branch.
        if (useForPickUp)
            oldList = getRecentPlacesPickUp();
        else
            oldList = getRecentPlacesDropOff();
        if (oldList != null && oldList.size() > 0) {
            Iterator<PlacesResult> iterator = oldList.iterator();

            while (iterator.hasNext()) {
                PlacesResult searchResult = iterator.next();
                // A name match, ignoring case, carries the old entry's weight forward plus one
                // (weight 3 becomes 4) on the passed object and removes the old entry. With no
                // match, the caller's weight is kept.
                if (searchResult.name.equalsIgnoreCase(placesResult.name)) {
                    placesResult.weight = searchResult.weight + 1;
                    iterator.remove();
                    break;
                }
            }
            // Caps the list at 40 in the same way addSavedPlace caps at 20: one removal at index
            // 39, after any duplicate has been taken out.
            if (oldList.size() > 39) {
                oldList.remove(39);
            }
            searchResultList.add(placesResult);
            searchResultList.addAll(oldList);
        } else {
            searchResultList.add(placesResult);
        }


        String recentPlacesGson = new Gson().toJson(searchResultList, new TypeToken<ArrayList<PlacesResult>>() {
        }.getType());
        // The flag picks the key, so the pick-up and drop-off lists are kept apart.
        prefs.edit().putString(useForPickUp ? "RECENT_PLACES_PICK_UP" : "RECENT_PLACES_DROP_OFF", recentPlacesGson).apply();
    }

    /**
     * Keeps the same newest-first list, name match and cap of 40 as saveRecentPlace, but works on
     * the RECENT_PLACES_NEW list and leaves the weight unchanged.
     */
    public static void addRecentPlace(PlacesResult placesResult) {
        ArrayList<PlacesResult> searchResultList = new ArrayList<>();
        ArrayList<PlacesResult> oldList = getRecentPlacesNew();
        searchResultList.add(placesResult);
        if (oldList != null && oldList.size() > 0) {
            Iterator<PlacesResult> iterator = oldList.iterator();

            while (iterator.hasNext()) {
                PlacesResult searchResult = iterator.next();
                if (searchResult.name.equalsIgnoreCase(placesResult.name)) {
                    iterator.remove();
                    break;
                }
            }
            if (oldList.size() > 39) {
                oldList.remove(39);
            }
            searchResultList.addAll(oldList);
        }
        String recentPlacesGson = new Gson().toJson(searchResultList, new TypeToken<ArrayList<PlacesResult>>() {
        }.getType());
        prefs.edit().putString("RECENT_PLACES_NEW", recentPlacesGson).apply();
    }

    public static void clearRecentDropOff() {
        // Stores "", so getRecentPlacesDropOff gives null afterwards rather than an empty list.
        prefs.edit().putString("RECENT_PLACES_DROP_OFF", "").apply();
    }

    public static void clearRecentNew() {
        prefs.edit().putString("RECENT_PLACES_NEW", "").apply();
    }

    public static void clearAutoCancellationBookings() {
        prefs.edit().putString("AUTO_CANCELLATION_BOOKING_LIST", "").apply();
    }

    public static void saveRecentPlaces(ArrayList<PlacesResult> searchResultsArrayList, boolean useForPickUp) {
        String recentPlacesGson = new Gson().toJson(searchResultsArrayList, new TypeToken<ArrayList<PlacesResult>>() {
        }.getType());
        prefs.edit().putString(useForPickUp ? "RECENT_PLACES_PICK_UP" : "RECENT_PLACES_DROP_OFF", recentPlacesGson).apply();
    }

    public static void saveRecentPlacesNew(ArrayList<PlacesResult> searchResultsArrayList) {
        String recentPlacesGson = new Gson().toJson(searchResultsArrayList, new TypeToken<ArrayList<PlacesResult>>() {
        }.getType());
        prefs.edit().putString("RECENT_PLACES_NEW", recentPlacesGson).apply();
    }

    /**
     * Runs the removal on the io scheduler and observes on the main thread. subscribe() has no
     * callbacks, so the emitted 0L is discarded, and this method returns before the list has been
     * rewritten.
     */
    public static void removeAutoCancellationAsync(String bookingId) {
        io.reactivex.Observable.fromCallable(() -> removeAutoCancellation(bookingId)).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe();
    }

    public static void setPickUpLocation(PlacesResult mPickUp) {
        prefs.edit().putString("PICK_UP_LOC", new Gson().toJson(mPickUp)).apply();
    }

    public static PlacesResult getPickUpLocation() {
        // Gives null until a pick-up location is stored, because Gson yields null for the empty
        // default.
        String placesResult = prefs.getString("PICK_UP_LOC", "");
        return new Gson().fromJson(placesResult, PlacesResult.class);
    }

    public static void setInProgressTripData(TripStatusResponse tripStatusResponse) {
        prefs.edit().putString("IN_PROGRESS_TRIP_DATA", new Gson().toJson(tripStatusResponse)).apply();
    }

    public static void setActiveTripData(TripStatusResponse tripData) {
        prefs.edit().putString("ACTIVE_TRIP_DATA", tripData == null ? "" : CommonUtils.toJsonString(tripData)).apply();
    }

    public static void setSettings(SettingsData settingsData) {
        prefs.edit().putString("SETTINGS", new Gson().toJson(settingsData)).apply();
    }

    public static void setSettingsParams(SettingsParam settingsData) {
        prefs.edit().putString("SETTINGS_PARAMS", new Gson().toJson(settingsData)).apply();
    }

    public static void setPassengerSettings(PassengerSettingsResponse data) {
        prefs.edit().putString("PASSENGER_SETTINGS", new Gson().toJson(data)).apply();
    }

    public static void markClassSeen(Class classVal) {
        // Stores "" under the class's full name. getObjectByClass treats that as blank and gives
        // null for the class afterwards.
        prefs.edit().putString(classVal.getName(), "").apply();
    }

    public static <T> T getObjectByClass(Class<T> key) {
        // Keyed by the full class name, the same key that saveObject uses.
        String value = prefs.getString(key.getName(), "");
        if (StringUtils.isNotBlank(value)) {
            return new Gson().fromJson(value, key);
        }
        return null;
    }

    public static void saveObject(Object myObj) {
        // Uses the runtime class name. Saving a subclass instance stores it under the subclass
        // name, so a lookup with the parent class does not find it.
        prefs.edit().putString(myObj.getClass().getName(), new Gson().toJson(myObj)).apply();
    }

    public static Object getObjectByKey(Class key, String name) {
        // Unlike getObjectByClass, the key and the target class are separate, so a value written
        // by saveObjectByKey can be read back under any key with any class.
        String value = prefs.getString(name, "");
        if (StringUtils.isNotBlank(value)) {
            return new Gson().fromJson(value, key);
        }
        return null;
    }

    public static void saveObjectByKey(Object myObj, String key) {
        prefs.edit().putString(key, new Gson().toJson(myObj)).apply();
    }

    public static PlacesResult getHomeAddress() {
        String home = prefs.getString("HOME_ADDRESS", "");
        // A blank value gives null here, unlike getSettings and getUser, which give empty objects.
        if (StringUtils.isBlank(home)) {
            return null;
        }
        return new Gson().fromJson(home, PlacesResult.class);
    }

    public static void setHomeAddress(PlacesResult home) {
        prefs.edit().putString("HOME_ADDRESS", new Gson().toJson(home)).apply();
    }

    public static PlacesResult getOfficeAddress() {
        String office = prefs.getString("OFFICE_ADDRESS", "");
        if (StringUtils.isBlank(office)) {
            return null;
        }
        return new Gson().fromJson(office, PlacesResult.class);
    }

    public static void setOfficeAddress(PlacesResult office) {
        prefs.edit().putString("OFFICE_ADDRESS", new Gson().toJson(office)).apply();
    }

    @Nullable
    public static FareEstimationData getFareEstimationResponse() {
        String fare = prefs.getString("FARE_ESTIMATION_RESPONSE", "");
        // Gives null for blank text, and also when the setter stored Gson's "null" text for a null
        // argument, because Gson parses that text to null.
        if (!StringUtils.isNotBlank(fare)) {
            return null;
        }
        return new Gson().fromJson(fare, FareEstimationData.class);
    }

    public static void setFareEstimationResponse(FareEstimationData response) {
        prefs.edit().putString("FARE_ESTIMATION_RESPONSE", new Gson().toJson(response)).apply();
    }

    @Nullable
    public static FareEstimationTippingWheelData getFareEstimationTippingData() {
        String fare = prefs.getString("FARE_ESTIMATION_TIPPING_DATA", "");
        if (!StringUtils.isNotBlank(fare)) {
            return null;
        }
        return new Gson().fromJson(fare, FareEstimationTippingWheelData.class);
    }

    public static void setFareEstimationTippingData(FareEstimationTippingWheelData data) {
        prefs.edit().putString("FARE_ESTIMATION_TIPPING_DATA", new Gson().toJson(data)).apply();
    }

    public static SettingsData getSettings() {
        String fare = prefs.getString("SETTINGS", "");
        // A missing or blank value gives a new SettingsData, not null. Callers in this class still
        // check getSettings().getSettings() for null.
        if (StringUtils.isBlank(fare)) {
            return new SettingsData();
        }
        return new Gson().fromJson(fare, SettingsData.class);
    }

    public static KeyValueData getPassengerKeyValueData() {
        String passengerSettings = prefs.getString("PASSENGER_SETTINGS", "");
        // Gives the data part of the parsed response, or of a freshly built
        // PassengerSettingsResponse when nothing is stored.
        if (StringUtils.isNotBlank(passengerSettings))
            return new Gson().fromJson(passengerSettings, PassengerSettingsResponse.class).getData();
        else
            return new PassengerSettingsResponse().getData();

    }

    public static MealBoxSettingsData getMealBoxSettings() {
        String fare = prefs.getString("MEALBOX_SETTINGS", "");
        if (StringUtils.isBlank(fare)) {
            return new MealBoxSettingsData();
        }
        return new Gson().fromJson(fare, MealBoxSettingsData.class);
    }

    public static void setMealBoxSettings(MealBoxSettingsData mealBoxSettingsData) {
        prefs.edit().putString("MEALBOX_SETTINGS", new Gson().toJson(mealBoxSettingsData)).apply();
    }

    public static void setAdminMessage(NotificationData data) {
        // A null argument stores "", so getAdminMessage gives "" rather than the text "null".
        prefs.edit().putString("ADMIN_MSG", data == null ? "" : new Gson().toJson(data)).apply();
    }

    public static String getAdminMessage() {
        // Gives the raw JSON string; callers must parse it themselves.
        return prefs.getString("ADMIN_MSG", "");
    }

    public static int getCancelTimeMinutes() {
        // cancel_time is used only when it is all digits. "7" gives 7, while null, "", "7.5" or "
        // 7" give 5. A digit string beyond the int range, such as ten nines, makes
        // Integer.parseInt throw. Each getSettings() call reads and parses the stored JSON again.
        if (getSettings() != null && getSettings().getSettings() != null
                && getSettings().getSettings().getCancel_time() != null && getSettings().getSettings().getCancel_time().matches("\\d+"))
            return Integer.parseInt(getSettings().getSettings().getCancel_time());
        else return 5;
    }

    public static Date getZendeskIdentitySetupTime() {
        String dateString = prefs.getString("ZENDESK_IDENTITY_SETUP_TIME", "");
        // Gson gives null for the empty default, so this is null until a time is stored under this
        // key.
        return new Gson().fromJson(dateString, Date.class);
    }

    public static void setEstDistanceAndTime(String estDistance, String estTime) {
        // Written as two separately applied edits, one for each key.
        prefs.edit().putString("est_distance", estDistance).apply();
        prefs.edit().putString("est_time", estTime).apply();
    }

    public static void setJobAcceptTimeNow(String tripId) {
        // Overwrites any earlier stamp for the trip. setJobAcceptTimeIfAbsent keeps the first
        // stamp instead.
        prefs.edit().putLong("JOB_ACCEPT_TIME" + tripId, System.currentTimeMillis()).apply();
    }


    public static void setJobAcceptTimeIfAbsent(String tripId) {
        // Stamps only when no time is stored (0). clearTripData(tripId) and removeTrip remove the
        // key, so a later call stamps again.
        if (getJobAcceptTime(tripId) == 0)
            prefs.edit().putLong("JOB_ACCEPT_TIME" + tripId, System.currentTimeMillis()).apply();
    }

    public static void doNothing() {
    }


    public static void setFeedbackForeground(boolean isFeedbackForeground) {
        prefs.edit().putBoolean("feedback_foreground", isFeedbackForeground).apply();
    }

    public static void setVersionCheckTime(long time) {
        prefs.edit().putLong("VERSION_CHECK_TIME", time).apply();
    }

    public static void setDiscountBannerShown(boolean isDiscountBannerShown) {
        prefs.edit().putBoolean("DISCOUNT_BANNER_SHOWN", isDiscountBannerShown).apply();
    }

    public static boolean isDiscountBannerShown() {
        return prefs.getBoolean("DISCOUNT_BANNER_SHOWN", false);
    }

    public static void enableZendeskSdk() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("zendesk_sdk_ready", true);
        // commit() writes synchronously and returns a success flag, which is not read here. Most
        // setters in this class use apply(), which writes to disk in the background.
        editor.commit();
    }

    public static void setEmailVerified() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("EMAIL_VERIFIED", true);
        editor.commit();
    }

    public static void setUserEmail(@NonNull String emailId) {
        SharedPreferences.Editor editor = prefs.edit();
        // Written with commit(), so the email is on disk before this returns.
        editor.putString("USER_EMAIL", emailId);
        editor.commit();
    }

    public static boolean isEmailVerified() {
        return prefs.getBoolean("EMAIL_VERIFIED", false);
    }

    public static void setDiscountDialogShown(boolean isDiscountDialogShown) {
        prefs.edit().putBoolean("DISCOUNT_DIALOG_SHOWN", isDiscountDialogShown).apply();
    }

    public static boolean isDiscountDialogShown() {
        return prefs.getBoolean("DISCOUNT_DIALOG_SHOWN", false);
    }

    public static boolean isDynamicCancelReason(int serviceCode) {
        // The settings hold a comma-separated list of service codes, and a code counts only if it
        // equals an entry exactly. "3,7" with 7 is true, but "3, 7" is not, because " 7" keeps its
        // space. With no settings params, the empty string splits into one empty entry and nothing
        // matches.
        String[] cancelReasonsArray;
        String dynamicCancelReasons = "";
        if (getSettings().getSettings() != null)
            dynamicCancelReasons = getSettings().getSettings().getShowDynamicCancelReasons();

        cancelReasonsArray = dynamicCancelReasons.split(",");
        for (int i = 0; i < cancelReasonsArray.length; i++) {
            if (cancelReasonsArray[i].equals(String.valueOf(serviceCode)))
                return true;
        }

        return false;
    }

    /* ---- Other names under which callers read and write the values above; each delegates. ---- */

    public static SettingsData getSettingsResponse() {
        return getSettings();
    }

    public static SettingsData getSettingsData() {
        return getSettings();
    }

    public static SettingsData getConfig() {
        return getSettings();
    }

    public static SettingsData getPassengerSettings() {
        return getSettings();
    }

    public static SettingsData getPredefinedRatingsConfig() {
        return getSettings();
    }

    public static KeyValueData getKeyValueData() {
        return getPassengerKeyValueData();
    }

    /** Base URL plus prefix of a service of the services map, "" when it is not in the map. */
    public static String getServiceMapUrl(String service) {
        return getServiceUrl(service);
    }

    public static double getCurrentLat() {
        return getLatitude();
    }

    public static double getCurrentLng() {
        return getLongitude();
    }

    public static double getCurrentLatitude() {
        return getLatitude();
    }

    public static double getCurrentLongitude() {
        return getLongitude();
    }

    public static void saveLocation(LatLng location) {
        setLocation(location);
    }

    public static void saveCurrentLocation(LatLng location) {
        setLocation(location);
    }

    /** The default location of the user's city, kept as the last known location. */
    public static void setDefaultLatLng(LatLng latLng) {
        setLocation(latLng);
    }

    public static CityBannerResponse getCityBannersResponse() {
        return getCityBannerResponse();
    }

    public static VehicleListResponse getRegionServices() {
        return getVehicleListData();
    }

    public static String getServiceListVersion() {
        return getVehicleListVersion();
    }

    public static void putBoolean(String key, boolean value) {
        setBooleanValue(key, value);
    }

    public static boolean getBoolean(String key) {
        return getBooleanValue(key);
    }

    public static void putString(String key, String value) {
        setStringValue(key, value);
    }

    public static void saveString(String key, String value) {
        setStringValue(key, value);
    }

    public static String getString(String key) {
        return getStoredString(key);
    }

    public static String getStringByKey(String key) {
        return getStoredString(key);
    }

    public static String getStoredValue(String key) {
        return getStoredString(key);
    }

    public static String getStringPref(String key) {
        return getStoredString(key);
    }

    public static String getSettingValue(String key) {
        return getStoredString(key);
    }

    /** The time saved under the key by setTimeValue, "" when none. */
    public static String getServiceLastPostedTime(String key) {
        return getTimeValue(key);
    }

    public static String getADID() {
        return getGoogleAdId();
    }

    public static String getAdvertisingId() {
        return getGoogleAdId();
    }

    /** The push token (FCM or HMS) is kept under the same key as the gcm id. */
    public static String getPushToken() {
        return getGcmId();
    }

    public static void setPushToken(String token) {
        setGcmId(token);
    }

    public static String getFCMId() {
        return getGcmId();
    }

    public static String getLanguage() {
        return getSelectedLanguage();
    }

    public static String getReferrer() {
        return getInstallReferrer();
    }

    public static String getContentType() {
        return prefs.getString("CONTENT_TYPE", "");
    }

    public static void setSelectedServiceName(String name) {
        setSelectedVehicle(name);
    }

    public static void setSelectedServiceTitle(String title) {
        setSelectedVehicleTitle(title);
    }

    public static void saveUser(User user) {
        setUser(user);
    }

    /** Logout's clear: keeps what resetPreferences keeps (the service and socket URLs, which only the splash's start
     * loads, and the last user's id, which the next login compares). */
    public static void clear() {
        resetPreferences();
    }

    /** Clears everything but the device, location, settings and places data (resetPreferences). */
    public static void resetPreferencesKeepingUserData() {
        resetPreferences();
    }

    public static void setIsSavedPlacesApiCalled(boolean isSavedPlacesApiCalled) {
        setSavedPlacesApiCalled(isSavedPlacesApiCalled);
    }

    public static void saveNotificationData(NotificationData data) {
        setAdminMessage(data);
    }

    public static ArrayList<AutoCancellationPromptData> getAutoCancellationPrompts() {
        return getAutoCancellationBookings();
    }

    public static void resetAutoAccept() {
        resetAutoAcceptFlags();
    }

    public static BiddingEventBusModel getBiddingModelFromTrip(String tripId) {
        return getBiddingEvent(tripId);
    }

    /** Drops every offer and bidding event kept for the current bookings. */
    public static void clearBiddingData() {
        // Empties the offers in place, removes the bidding event map outright, then resets the
        // per-booking flags.
        clearOffers();
        prefs.edit().remove("BIDDING_EVENT_BUS_MODEL").apply();
        resetBookingState();
    }

    public static void clearBiddingDataForTrip(String tripId) {
        resetBookingStateForTrip(tripId);
    }

    public static void turnOffStopsToolTip() {
        hideMultipleStopToolTip();
    }

    public static void disableMultipleStopToolTip() {
        hideMultipleStopToolTip();
    }

    public static Object getCached(Class key) {
        return getObjectByClass(key);
    }

    public static void savePlace(PlacesResult place, boolean useForPickUp) {
        saveRecentPlace(place, useForPickUp);
    }

    public static void saveCurrentPlace(PlacesResult place) {
        setCurrentLocationGeoCode(place);
    }

    /** Address of the current location as last geocoded, "" when none. */
    public static String getCurrentAddress() {
        PlacesResult current = getCurrentGeoCodeResult();
        // Gives "" both when no geocode is stored and when the stored one has no address.
        return current == null || current.address == null ? "" : current.address;
    }

    public static long getLastAddressFetchTime() {
        return getGeoCoder2CallTime();
    }

    public static void setLastUpdateTime(long time) {
        setVersionCheckTime(time);
    }

    public static int getZoneServiceInterval() {
        // Unboxes the stored interval, which is 180 when unset.
        Integer hours = getZonesServiceUpdateTime();
        return hours == null ? 0 : hours;
    }

    public static int getZoneAreasServiceInterval() {
        Integer hours = getZoneAreasServiceUpdateTime();
        return hours == null ? 0 : hours;
    }

    public static String[] getCIHRangeArrayForMart() {
        return getCihRangeMart();
    }

    public static FareEstimationData getFareEstimationData() {
        return getFareEstimationResponse();
    }

    public static void setMojoodaOrderCancel(boolean value) {
        setMojoodaOrderCancelled(value);
    }

    public static void setBidsReceived(boolean value) {
        setPartnersOffersReceived(value);
    }

    /* ---- The trip being followed ---- */

    public static TripStatusResponse getCurrentTrip() {
        return getTripStatus();
    }

    public static void setCurrentTrip(TripStatusResponse trip) {
        setTripStatus(trip);
    }

    public static void saveTripStatus(TripStatusResponse trip) {
        setTripStatus(trip);
    }

    public static void saveTripStatusResponse(TripStatusResponse trip) {
        setTripStatus(trip);
    }

    /** The trip whose voucher was applied: the stored trip status. */
    public static TripStatusResponse getVoucherData() {
        return getTripStatus();
    }

    public static void setVoucherApplied(boolean applied) {
        // Stored through the generic setter, so getBooleanValue("VOUCHER_APPLIED") reads it back.
        setBooleanValue("VOUCHER_APPLIED", applied);
    }

    public static void setActiveTrip(TripStatusResponse trip) {
        setActiveTripData(trip);
    }

    public static void setCurrentTripId(String tripId) {
        // A null id is stored as "", so it reads back through getStoredString as "" and never as
        // null.
        setStringValue("CURRENT_TRIP_ID", tripId == null ? "" : tripId);
    }

    public static void saveStartedTripId(String tripId) {
        setStringValue("STARTED_TRIP_ID", tripId == null ? "" : tripId);
    }

    public static void saveLastTripId(String tripId) {
        setStringValue("LAST_TRIP_ID", tripId == null ? "" : tripId);
    }

    public static void setOnTrip(boolean onTrip) {
        // setOnTrip and setInTrip write the same IS_ON_TRIP key, so each overwrites the other.
        setBooleanValue("IS_ON_TRIP", onTrip);
    }

    public static void setInTrip(boolean inTrip) {
        setBooleanValue("IS_ON_TRIP", inTrip);
    }

    public static void setBookingActive(boolean active) {
        // setBookingActive and setBookingInProgress share IS_BOOKING_ACTIVE in the same way.
        setBooleanValue("IS_BOOKING_ACTIVE", active);
    }

    public static void setBookingInProgress(boolean inProgress) {
        setBooleanValue("IS_BOOKING_ACTIVE", inProgress);
    }

    /** A booking waiting for a partner; null clears it. */
    public static void setPendingBooking(TripStatusResponse booking) {
        // The pending-trip flag follows the argument: true for a booking, false for null. It is
        // written in its own edit before the booking JSON.
        setPendingTripExists(booking != null);
        prefs.edit().putString("PENDING_BOOKING", booking == null ? "" : new Gson().toJson(booking)).apply();
    }

    public static void clearPendingBookingData() {
        setPendingBooking(null);
        // Also turns off the pending API call flag, which otherwise defaults to true.
        setPendingApiCallRequired(false);
    }

    /** The booking screen is open: a new booking starts with no offers or bids. */
    public static void onBookingScreenOpened() {
        resetBookingState();
    }

    public static void resetTripFlags() {
        resetAutoAcceptFlags();
        resetBookingState();
    }

    public static void resetBookingForTrip(String tripId) {
        resetBookingStateForTrip(tripId);
    }

    /** Forgets what is kept for a finished or cancelled trip. */
    public static void clearTripData() {
        // Both trip keys end up blank. getTripStatus then gives null, while getActiveTripData
        // gives an empty TripStatusResponse and getTripStatusCode gives 0.
        setTripStatus(null);
        setActiveTripData(null);
        resetAutoAcceptFlags();
        resetBookingState();
    }

    public static void clearTripData(String tripId) {
        // Runs the general clear, then the trip-specific reset. That reset repeats the flag resets
        // but also drops this trip's bidding event. The accept time key is removed, so
        // setJobAcceptTimeIfAbsent stamps afresh.
        clearTripData();
        resetBookingStateForTrip(tripId);
        prefs.edit().remove("JOB_ACCEPT_TIME" + tripId).apply();
    }

    public static void removeTripData(String tripId) {
        clearTripData(tripId);
    }

    /** Drops one trip's booking state; the current trip stays, as routeTripStatus reads it right after. */
    public static void removeTrip(String tripId) {
        resetBookingStateForTrip(tripId);
        prefs.edit().remove("JOB_ACCEPT_TIME" + tripId).apply();
    }

    public static void markTripCancelled(String tripId) {
        // The mark is set before clearing, and clearTripData does not touch TRIP_CANCELLED_ keys,
        // so it survives until clearAll; trip "42" uses TRIP_CANCELLED_42.
        setBooleanValue("TRIP_CANCELLED_" + tripId, true);
        clearTripData(tripId);
    }

    public static long getAcceptedTime(String tripId) {
        return getJobAcceptTime(tripId);
    }

    public static int getCancellationFeeMinutes() {
        return getCancelTimeMinutes();
    }

    /** The cancellation fee applies to this service when the settings turn the fee on. */
    public static boolean isCancelFeeService(int serviceCode) {
        return getSettings().getSettings() != null && getSettings().getSettings().isCancellation_fees_toggle();
    }

    public static boolean isCancelFeeApplicable(int serviceCode) {
        return isCancelFeeService(serviceCode);
    }

    public static String getCancellationPenalty() {
        // Gives the raw cancel_time text, unlike getCancelTimeMinutes, which parses it with a
        // fallback of 5. It gives "" when no settings params are stored.
        return getSettings().getSettings() == null ? "" : getSettings().getSettings().getCancel_time();
    }

    public static void setAlarmBatchId(String batchId) {
        setStringValue("ALARM_BATCH_ID", batchId == null ? "" : batchId);
    }

    public static void setAlarmBookingId(String bookingId) {
        setStringValue("ALARM_BOOKING_ID", bookingId == null ? "" : bookingId);
    }

    /** The booking being tracked on the map under this id, null when it is not tracked. */
    public static String getTrackedBooking(String bookingId) {
        String value = prefs.getString("TRACKED_BOOKING_" + bookingId, "");
        // Gives the stored text as it is, and null for an empty or missing value.
        return value.isEmpty() ? null : value;
    }
    /* ---- Screen state flags: each getter reads what its setter stored, under the same key ---- */

    public static boolean getFlag(String key) {
        return getBooleanValue(key);
    }

    public static void setFlag(String key, boolean value) {
        setBooleanValue(key, value);
    }

    public static void setCurrentTab(int tab) {
        prefs.edit().putInt("CURRENT_TAB", tab).apply();
    }

    public static int getCurrentTab() {
        // Defaults to 0 when no tab has been stored.
        return prefs.getInt("CURRENT_TAB", 0);
    }

    public static void setNoDataFlag() {
        // Only ever writes true. No dedicated method here writes false, so the flag stays set
        // until the store is cleared or the key is overwritten through a generic setter.
        prefs.edit().putBoolean("NO_DATA_FLAG", true).apply();
    }

    public static boolean isNoDataFlagSet() {
        return prefs.getBoolean("NO_DATA_FLAG", false);
    }

    public static void setOpenBookingOnResume(boolean open) {
        prefs.edit().putBoolean("OPEN_BOOKING_ON_RESUME", open).apply();
    }

    public static boolean isOpenBookingOnResume() {
        return prefs.getBoolean("OPEN_BOOKING_ON_RESUME", false);
    }

    public static void setSavedCity(String city) {
        prefs.edit().putString("SAVED_CITY", city).apply();
    }

    public static String getSavedCity() {
        return prefs.getString("SAVED_CITY", "");
    }

    public static void setActiveTripId(String tripId) {
        // Kept apart from CURRENT_TRIP_ID, which setCurrentTripId writes. A null id is passed
        // through, and putString with a null value removes the key.
        prefs.edit().putString("ACTIVE_TRIP_ID", tripId).apply();
    }

    public static void setBookingFromHome(boolean fromHome) {
        prefs.edit().putBoolean("BOOKING_FROM_HOME", fromHome).apply();
    }

    public static void setBookingSource(int source) {
        prefs.edit().putInt("BOOKING_SOURCE", source).apply();
    }

    public static void setBookingStep(int step) {
        prefs.edit().putInt("BOOKING_STEP", step).apply();
    }

    public static void setDetailsVisible(boolean visible) {
        prefs.edit().putBoolean("DETAILS_VISIBLE", visible).apply();
    }

    public static void setDropOffSelected(boolean selected) {
        prefs.edit().putBoolean("DROP_OFF_SELECTED", selected).apply();
    }

    public static void setDropOffSkipped(boolean skipped) {
        prefs.edit().putBoolean("DROP_OFF_SKIPPED", skipped).apply();
    }

    public static void setPickupSelected(boolean selected) {
        prefs.edit().putBoolean("PICKUP_SELECTED", selected).apply();
    }

    public static void setPickUpPlace(PlacesResult place) {
        setPickUpLocation(place);
    }

    public static void setHistoryRefreshRequired(boolean required) {
        prefs.edit().putBoolean("HISTORY_REFRESH_REQUIRED", required).apply();
    }

    public static void setMojoodaRefreshRequired(boolean required) {
        prefs.edit().putBoolean("MOJOODA_REFRESH_REQUIRED", required).apply();
    }

    public static void setRefreshActiveList(boolean refresh) {
        prefs.edit().putBoolean("REFRESH_ACTIVE_LIST", refresh).apply();
    }

    public static void setRefreshAfterConfirm(boolean refresh) {
        prefs.edit().putBoolean("REFRESH_AFTER_CONFIRM", refresh).apply();
    }

    public static void setRefreshScheduledList(boolean refresh) {
        prefs.edit().putBoolean("REFRESH_SCHEDULED_LIST", refresh).apply();
    }

    public static void setTripsChanged(boolean changed) {
        prefs.edit().putBoolean("TRIPS_CHANGED", changed).apply();
    }

    public static void setOrderPlaced(boolean placed) {
        prefs.edit().putBoolean("ORDER_PLACED", placed).apply();
    }

    public static void setPagerScrolled(boolean scrolled) {
        prefs.edit().putBoolean("PAGER_SCROLLED", scrolled).apply();
    }

    public static void setReturnTrip(boolean returnTrip) {
        prefs.edit().putBoolean("RETURN_TRIP", returnTrip).apply();
    }

    public static void setRideInProgress(boolean inProgress) {
        prefs.edit().putBoolean("RIDE_IN_PROGRESS", inProgress).apply();
    }

    public static void setRuleDiscountApplied(boolean applied) {
        prefs.edit().putBoolean("RULE_DISCOUNT_APPLIED", applied).apply();
    }

    public static void setSelectedInsurance(String insurance) {
        prefs.edit().putString("SELECTED_INSURANCE", insurance).apply();
    }

    /** The type of the ride insurance last turned on (what setSelectedInsurance keeps), or "". */
    public static String getInsuranceType() {
        return prefs.getString("SELECTED_INSURANCE", "");
    }

    public static void setSelectedServiceCode(int serviceCode) {
        prefs.edit().putInt("SELECTED_SERVICE_CODE", serviceCode).apply();
    }

    public static void saveApartmentName(String apartment) {
        prefs.edit().putString("APARTMENT_NAME", apartment).apply();
    }

    public static void saveDeliveryDetails(com.valsato.pk.models.data.RestaurantDeliveryDetails details) {
        // Serialised with Gson under one key; getObjectByKey with this key and the details class
        // reads it back.
        prefs.edit().putString("RESTAURANT_DELIVERY_DETAILS", new Gson().toJson(details)).apply();
    }
}
