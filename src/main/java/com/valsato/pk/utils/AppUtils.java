/*
 * Gives the screens one static entry point for toasts, analytics events, language and font choice,
 * network and session checks, phone and address formatting, map setup, keyboard handling, image
 * loading and service lookups. Most methods pass their arguments straight to ValsatoUtils, and
 * several names lead to the same call, so a change to one ValsatoUtils helper reaches every alias
 * at once. A few methods have logic of their own: they handle null input, build JSON event
 * payloads, format numbers and codes, or convert between the two VehicleListData types by a Gson
 * round trip. The class has no fields; shared values such as the login flag and the pickup place
 * live in PreferenceStore.
 */
package com.valsato.pk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.maps.model.BitmapDescriptor;
import com.valsato.pk.PassengerApp;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingListData;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.map.ValsatoLatLng;
import com.valsato.pk.map.ValsatoMap;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.screens.activities.BaseActivity;
import com.valsato.pk.screens.helpers.FontHelper;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Shared helpers of the screens. Most are other names for the helpers of {@link ValsatoUtils}
 * and delegate to them; the rest do their small job here.
 */
public final class AppUtils {

    /**
     * The private constructor stops the class from being instantiated; every member is static.
     */
    private AppUtils() {
    }

    /* ---- Messages and logs ---- */

    public static void showToast(Context context, String message) {
        // showToast, showMessage, showError and showErrorMessage all make the same
        // ValsatoUtils.showToast call, so an error toast looks no different from any other
        // message.
        ValsatoUtils.showToast(context, message);
    }

    public static void showLongToast(Context context, String message) {
        // This method builds the toast itself rather than delegating, so it checks for null here:
        // a null context or message returns without showing anything.
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public static void showMessage(Context context, String message) {
        ValsatoUtils.showToast(context, message);
    }

    public static void showError(Context context, String message) {
        ValsatoUtils.showToast(context, message);
    }

    public static void showErrorMessage(Context context, String message) {
        ValsatoUtils.showToast(context, message);
    }

    public static void logEvent(String eventName, JSONObject data) {
        // A null payload is replaced by a new empty JSONObject, so ValsatoUtils.logEvent is never
        // handed null. Both trackEvent overloads, sendEvent and the two place events all end up
        // here.
        ValsatoUtils.logEvent(eventName, data == null ? new JSONObject() : data);
    }

    /** The event with one "value" property. */
    public static void trackEvent(String eventName, String value) {
        JSONObject data = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so a null value
            // sends an empty payload {}; otherwise trackEvent(name, "car") sends {"value":"car"}.
            data.put("value", value);
        } catch (JSONException e) {
            // A string value can always be put.
        }
        logEvent(eventName, data);
    }

    public static void trackEvent(String eventName, JSONObject data) {
        // trackEvent with a JSONObject and sendEvent are plain aliases of logEvent, so a null
        // payload still becomes {}.
        logEvent(eventName, data);
    }

    public static void sendEvent(String eventName, JSONObject data) {
        logEvent(eventName, data);
    }

    /** The event with the place's coordinates ("lat,lng") as its location. */
    public static void logPlaceSelection(String eventName, String latLng) {
        // logPlaceSelection and logPlaceEvent send the same payload. The text is put as given and
        // is not parsed, so whatever format the caller passes is logged unchanged.
        trackLocationEvent(eventName, latLng);
    }

    public static void logPlaceEvent(String eventName, String latLng) {
        trackLocationEvent(eventName, latLng);
    }

    /**
     * Builds {"location": latLng}; for example, "24.86,67.01" gives {"location":"24.86,67.01"},
     * and a null latLng gives {} for the same reason as in trackEvent.
     */
    private static void trackLocationEvent(String eventName, String latLng) {
        JSONObject data = new JSONObject();
        try {
            data.put("location", latLng);
        } catch (JSONException e) {
            // A string value can always be put.
        }
        logEvent(eventName, data);
    }

    public static void logMessage(String tag, String message) {
        ValsatoUtils.logMessage(tag, message);
    }

    public static void log(String tag, String message) {
        // logMessage and log are the same call.
        ValsatoUtils.logMessage(tag, message);
    }

    public static void logDebug(String tag, String message) {
        ValsatoUtils.logDebug(tag, message);
    }

    /** Logs that the screen (or other object) was reached. */
    public static void logDebug(Object source) {
        // The tag is the runtime class's simple name, so a call made from a subclass logs that
        // subclass's name. A null source logs under the tag "null".
        ValsatoUtils.logDebug(source == null ? "null" : source.getClass().getSimpleName(), "reached");
    }

    public static void logInfo(String tag, String message) {
        // Logs through android.util.Log directly, not through ValsatoUtils. String.valueOf turns a
        // null message into the text "null".
        Log.i(tag, String.valueOf(message));
    }

    /* ---- Language ---- */

    public static boolean isEnglishLanguage() {
        return ValsatoUtils.isEnglishLanguage();
    }

    public static boolean isEnglish() {
        // isEnglishLanguage and isEnglish are the same check.
        return ValsatoUtils.isEnglishLanguage();
    }

    public static boolean isUrduLanguage() {
        // isUrduLanguage, isUrduLocale and isRtlLayout all ask the same question, so right-to-left
        // layout is assumed exactly when Urdu is chosen.
        return ValsatoUtils.isUrduLanguage();
    }

    public static boolean isUrduLocale() {
        return ValsatoUtils.isUrduLanguage();
    }

    public static boolean isRtlLayout() {
        return ValsatoUtils.isUrduLanguage();
    }

    /** Urdu text is set in a smaller size than English text in the same place. */
    public static boolean useSmallerFontSize() {
        // The answer is derived as "not English" rather than "Urdu", so any language other than
        // English also gets the smaller size. useRobotoFont gives the opposite answer.
        return !ValsatoUtils.isEnglishLanguage();
    }

    public static boolean useRobotoFont() {
        return ValsatoUtils.isEnglishLanguage();
    }

    public static String getLanguageCode() {
        return ValsatoUtils.getLanguageCode();
    }

    public static String getFontFileName() {
        // getFontFileName, getFontName and getRegularFont all return the same file name from
        // ValsatoUtils.
        return ValsatoUtils.getFontFileName();
    }

    public static String getFontName() {
        return ValsatoUtils.getFontFileName();
    }

    public static String getRegularFont() {
        return ValsatoUtils.getFontFileName();
    }

    /** The English or the Urdu text, as the chosen language is. */
    public static String getLocalizedString(Context context, String english, String urdu) {
        // Either text may be null, and the chosen one is returned as it is.
        return ValsatoUtils.isEnglishLanguage() ? english : urdu;
    }

    public static void setEnglishUrduText(TextView textView, String english, String urdu, float textSize) {
        boolean isEnglish = ValsatoUtils.isEnglishLanguage();
        // The size is applied in pixels (COMPLEX_UNIT_PX), and only for English with a non-zero
        // size. Urdu text, or a textSize of 0, keeps the view's current size.
        if (isEnglish && textSize != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        textView.setText(isEnglish ? english : urdu);
        // The typeface is set again on every call from the font file ValsatoUtils names at that
        // moment, using the application context rather than the view's.
        textView.setTypeface(FontHelper.getTypeface(PassengerApp.getAppContext(), ValsatoUtils.getFontFileName()));
    }

    public static void setAutoFitText(AutoFitFontTextView textView, String english, String urdu) {
        ValsatoUtils.setAutoFitText(textView, english, urdu);
    }

    /** Applies the chosen language to the activity's resources. */
    public static void setLocale(Context context) {
        // The Locale is built from the stored language code. Locale.setDefault changes the
        // process-wide default, so later String.format calls and date formatting without an
        // explicit locale also follow it.
        Locale locale = new Locale(ValsatoUtils.getLanguageCode());
        Locale.setDefault(locale);
        // The current configuration is copied before the locale is changed, so its other settings
        // are kept.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        // Only the resources of the given context are updated; views that are already inflated
        // keep their old texts until they are rebuilt.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static void applyLocale(Context context) {
        setLocale(context);
    }

    /* ---- Network ---- */

    public static boolean isNetworkAvailable(Context context, boolean showError) {
        // isNetworkAvailable, isConnected and isNetworkConnected are one check; showError is
        // passed through unchanged.
        return ValsatoUtils.isInternetAvailable(context, showError);
    }

    public static boolean isConnected(Context context, boolean showError) {
        return ValsatoUtils.isInternetAvailable(context, showError);
    }

    public static boolean isNetworkConnected(Context context, boolean showError) {
        return ValsatoUtils.isInternetAvailable(context, showError);
    }

    /* ---- Session ---- */

    public static void showSessionExpired(Activity activity) {
        // showSessionExpired, logoutOnUnauthorized and onSessionInvalid make the same call;
        // forceLogout goes to ValsatoUtils.logoutUser instead.
        ValsatoUtils.showSessionExpired(activity);
    }

    public static void logoutOnUnauthorized(Activity activity) {
        ValsatoUtils.showSessionExpired(activity);
    }

    public static void forceLogout(Activity activity) {
        ValsatoUtils.logoutUser(activity);
    }

    public static void onSessionInvalid(Activity activity) {
        ValsatoUtils.showSessionExpired(activity);
    }

    public static boolean isLoggedIn() {
        return PreferenceStore.isLoggedIn();
    }

    /** Logged in; otherwise, when asked to, the passenger is told to sign in again. */
    public static boolean isLoggedIn(Activity activity, boolean showSessionExpired) {
        boolean loggedIn = PreferenceStore.isLoggedIn();
        // All three conditions must hold. With a null activity or showSessionExpired false, the
        // method only returns the flag, and a logged-in passenger never sees the message.
        if (!loggedIn && showSessionExpired && activity != null) {
            ValsatoUtils.showSessionExpired(activity);
        }
        return loggedIn;
    }

    public static void setZendeskIdentity() {
        ValsatoUtils.setZendeskIdentity();
    }

    public static String getVersionName() {
        // getVersionName and getAppVersion call two different ValsatoUtils methods, getVersionName
        // and getAppVersionName.
        return ValsatoUtils.getVersionName();
    }

    public static String getAppVersion() {
        return ValsatoUtils.getAppVersionName();
    }

    /* ---- Trips ---- */

    public static void showTripDetails(Activity activity, TripDetails trip) {
        ValsatoUtils.showTripDetails(activity, trip);
    }

    public static void handleTripCancelledAction(Activity activity, TripStatusResponse response) {
        ValsatoUtils.handleTripCancelledAction(activity, response);
    }

    /** Opens the screen of the running trip, as its status says. */
    public static void openActiveTrip(Activity activity, TripStatusResponse response) {
        ValsatoUtils.routeTripStatus(activity, response);
    }

    /** A batch whose amount is zero takes no cash on delivery. */
    public static boolean isCodDisabled(BatchBookingListData data) {
        // A null batch is answered false here, before ValsatoUtils is called.
        return data != null && ValsatoUtils.isZeroAmountBatch(data);
    }

    /** True for a batch service when the passenger is its owner. */
    public static boolean isServiceAllowed(int serviceCode, boolean isBatchOwner) {
        return ValsatoUtils.isBatchOwnerService(serviceCode, isBatchOwner);
    }

    /** Car rides: Mini (44), AC (45) and Business (48). */
    public static boolean isCarService(int serviceCode) {
        // The codes are compared one by one; any other code returns false, so isCarService(46) is
        // false.
        return serviceCode == 44 || serviceCode == 45 || serviceCode == 48;
    }

    public static VehicleListData getFirstAvailableVehicle() {
        return ValsatoUtils.getFirstAvailableVehicle();
    }

    public static void fetchPlacesIfStale() {
        ValsatoUtils.fetchPlacesIfStale();
    }

    /* ---- Texts, numbers, dates ---- */

    public static String emptyIfNull(String value) {
        // Lets callers pass text that may be null to setText or to concatenation without it
        // showing as "null".
        return value == null ? "" : value;
    }

    public static String formatAmount(String amount) {
        return ValsatoUtils.formatAmount(amount);
    }

    public static String formatAmount(int amount) {
        // The int is turned into its decimal text first, so 1500 is formatted as "1500" by the
        // same rule as the String overload.
        return ValsatoUtils.formatAmount(String.valueOf(amount));
    }

    /** "12500" as "12,500"; a text that is not a number is returned as it is. */
    public static String formatCurrency(String amount) {
        // Null gives "" instead of reaching trim() and throwing.
        if (amount == null) {
            return "";
        }
        try {
            // The text is trimmed before parsing and formatted with US grouping, so the separator
            // is always a comma and the decimal mark a dot whatever the device locale.
            // NumberFormat keeps at most three fraction digits by default, so " 1234.5678 " gives
            // "1,234.568".
            return NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(amount.trim()));
        } catch (NumberFormatException e) {
            // Text that does not parse comes back untouched, not trimmed: "  " is returned as "
            // ", and "Rs 50" as "Rs 50".
            return amount;
        }
    }

    public static boolean isDigitsOnly(String value) {
        return ValsatoUtils.isDigitsOnly(value);
    }

    public static boolean isOdd(int value) {
        return ValsatoUtils.isOdd(value);
    }

    public static String reformatDate(String date, String oldFormat, String newFormat) {
        // reformatDate and formatDate are the same call; reformatDateUtc goes to a separate
        // ValsatoUtils method.
        return ValsatoUtils.reformatDate(date, oldFormat, newFormat);
    }

    public static String reformatDateUtc(String date, String oldFormat, String newFormat) {
        return ValsatoUtils.reformatDateUtc(date, oldFormat, newFormat);
    }

    public static String formatDate(String date, String oldFormat, String newFormat) {
        return ValsatoUtils.reformatDate(date, oldFormat, newFormat);
    }

    public static String formatUtcTimestamp(long time) {
        return ValsatoUtils.formatUtcTimestamp(time);
    }

    public static String getTimestamp() {
        // getTimestamp, getCurrentTimestamp and currentTimeStamp return the same text;
        // getCurrentTime uses a different ValsatoUtils formatter.
        return ValsatoUtils.getCurrentIsoTimestamp();
    }

    public static String getCurrentTimestamp() {
        return ValsatoUtils.getCurrentIsoTimestamp();
    }

    public static String currentTimeStamp() {
        return ValsatoUtils.getCurrentIsoTimestamp();
    }

    public static String getCurrentTime() {
        return ValsatoUtils.getCurrentFormattedTime();
    }

    public static long getHoursSince(String savedTime) {
        return ValsatoUtils.getHoursSinceSaved(savedTime);
    }

    /* ---- Phone numbers ---- */

    public static boolean validatePhoneNumber(FontEditText phone) {
        return ValsatoUtils.validatePhoneNumber(phone);
    }

    public static String toPakistanNumberOrEmpty(String number) {
        // toPakistanNumberOrEmpty and normalizePhone are one call, and toLocalNumber,
        // formatPhoneNumberWith03 and formatMobileNumber are another, so the two groups give the
        // number in different forms.
        return ValsatoUtils.toPakistanNumberOrEmpty(number);
    }

    public static String toLocalNumber(String number) {
        return ValsatoUtils.toLocalNumber(number);
    }

    /** A number in the local form that starts with 03. */
    public static String formatPhoneNumberWith03(String number) {
        return ValsatoUtils.toLocalNumber(number);
    }

    public static String formatMobileNumber(String number) {
        return ValsatoUtils.toLocalNumber(number);
    }

    public static String normalizePhone(String number) {
        return ValsatoUtils.toPakistanNumberOrEmpty(number);
    }

    public static String formatPhoneForLogin(String phone) {
        return ValsatoUtils.formatPhoneForLogin(phone);
    }

    /* ---- Addresses ---- */

    public static String shortenAddress(String address) {
        return ValsatoUtils.shortenAddress(address);
    }

    public static String normalizeAddress(String address) {
        return ValsatoUtils.normalizeAddress(address);
    }

    /** An address without the country and province parts, separated by ", ". */
    public static String formatAddress(String address) {
        // Null gives "". Otherwise the address is normalized first and only then are semicolons
        // replaced, so the separators come from whatever normalizeAddress leaves in. cleanAddress
        // is an alias.
        return address == null ? "" : ValsatoUtils.replaceSemicolon(ValsatoUtils.normalizeAddress(address));
    }

    public static String cleanAddress(String address) {
        return formatAddress(address);
    }

    public static String getSavedPlaceId(String address, double latitude, double longitude) {
        // getSavedPlaceId and findSavedPlaceId are one lookup by address and coordinates;
        // removeSavedPlace takes the same three keys.
        return ValsatoUtils.getSavedPlaceId(address, latitude, longitude);
    }

    public static String findSavedPlaceId(String address, double latitude, double longitude) {
        return ValsatoUtils.getSavedPlaceId(address, latitude, longitude);
    }

    public static void removeSavedPlace(String address, double latitude, double longitude) {
        ValsatoUtils.removeSavedPlace(address, latitude, longitude);
    }

    public static void addRecentPlace(PlacesResult place, boolean useForPickUp) {
        PreferenceStore.saveRecentPlace(place, useForPickUp);
    }

    public static void storePickUpPlace(PlacesResult place) {
        PreferenceStore.setPickUpLocation(place);
    }

    /* ---- Location ---- */

    /** The stored location as "lat,lng". */
    public static String getLatLngString() {
        // getLatLngString, getCurrentLocation and getLocation all return the same stored text.
        return ValsatoUtils.getLatLngString();
    }

    public static String getCurrentLocation() {
        return ValsatoUtils.getLatLngString();
    }

    public static String getLocation() {
        return ValsatoUtils.getLatLngString();
    }

    public static boolean isMockLocation(Location location, Context context) {
        return ValsatoUtils.isMockLocation(location, context);
    }

    public static float distanceBetween(double latitude, double longitude, double newLatitude, double newLongitude) {
        return ValsatoUtils.distanceBetween(latitude, longitude, newLatitude, newLongitude);
    }

    /** The point the distance (metres) away in the bearing (degrees) direction. */
    public static ValsatoLatLng computeOffset(ValsatoLatLng from, double distance, double bearing) {
        return ValsatoUtils.destinationPoint(from, distance, bearing);
    }

    public static boolean isLocationEnabled(Context context) {
        // isLocationEnabled and isGpsEnabled are the same check. checkLocationServices,
        // checkLocationSettings and handleLocationAccess instead go to checkLocationAvailable,
        // which also takes the activity.
        return ValsatoUtils.isLocationEnabled(context);
    }

    public static boolean isGpsEnabled(Context context) {
        return ValsatoUtils.isLocationEnabled(context);
    }

    /** Location services on, or the passenger is asked to turn them on. */
    public static boolean checkLocationServices(Activity activity) {
        return ValsatoUtils.checkLocationAvailable(activity);
    }

    public static boolean checkLocationSettings(Activity activity) {
        return ValsatoUtils.checkLocationAvailable(activity);
    }

    public static boolean handleLocationAccess(Activity activity) {
        return ValsatoUtils.checkLocationAvailable(activity);
    }

    public static boolean isValidLocation(double latitude, double longitude) {
        // An exact 0.0 on either axis counts as no location, so a point on the equator or the
        // prime meridian is refused too. For example, (24.86, 67.01) passes, while (0.0, 67.01)
        // and (91.0, 67.01) fail. NaN fails every range comparison and is refused.
        return latitude != 0.0 && longitude != 0.0
                && latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180;
    }

    /* ---- Map ---- */

    public static ValsatoLatLng toLatLng(double latitude, double longitude) {
        // toLatLng, toCameraTarget, toMarkerPosition, latLngOf and mapLatLngOf all build the same
        // ValsatoLatLng; the names differ only in where the point is used.
        return ValsatoUtils.toValsatoLatLng(latitude, longitude);
    }

    public static ValsatoLatLng toCameraTarget(double latitude, double longitude) {
        return ValsatoUtils.toValsatoLatLng(latitude, longitude);
    }

    public static ValsatoLatLng toMarkerPosition(double latitude, double longitude) {
        return ValsatoUtils.toValsatoLatLng(latitude, longitude);
    }

    public static ValsatoLatLng latLngOf(double latitude, double longitude) {
        return ValsatoUtils.toValsatoLatLng(latitude, longitude);
    }

    public static ValsatoLatLng mapLatLngOf(double latitude, double longitude) {
        return ValsatoUtils.toValsatoLatLng(latitude, longitude);
    }

    public static ValsatoLatLng toValsatoLatLng(com.huawei.hms.maps.model.LatLng latLng) {
        // Reads the public fields of the Huawei maps LatLng, so a null latLng throws
        // NullPointerException here.
        return ValsatoUtils.toValsatoLatLng(latLng.latitude, latLng.longitude);
    }

    public static Location convertLatLngToLocation(double latitude, double longitude) {
        return ValsatoUtils.newLocation(latitude, longitude);
    }

    public static void configureMap(ValsatoMap map) {
        // configureMap, initMap, setupMapUi and resetMap are one call.
        ValsatoUtils.configureMap(map);
    }

    public static void initMap(ValsatoMap map) {
        ValsatoUtils.configureMap(map);
    }

    public static void setupMapUi(ValsatoMap map) {
        ValsatoUtils.configureMap(map);
    }

    /** The map as a screen first shows it: no buildings, compass, toolbar or location layer. */
    public static void resetMap(ValsatoMap map) {
        ValsatoUtils.configureMap(map);
    }

    /** The app draws its maps in the default style; only the compass is shown. */
    public static void setMapStyle(ValsatoMap map) {
        // setMapStyle and applyMapStyle make the same enableCompass call.
        ValsatoUtils.enableCompass(map);
    }

    public static void applyMapStyle(ValsatoMap map) {
        ValsatoUtils.enableCompass(map);
    }

    public static void setMyLocationEnabled(ValsatoMap map, boolean enabled) {
        // setMyLocationEnabled, setMyLocationEnabled2 and updateMyLocationButton all go to
        // ValsatoUtils.setMyLocationEnabled2.
        ValsatoUtils.setMyLocationEnabled2(map, enabled);
    }

    public static void setMyLocationEnabled2(ValsatoMap map, boolean enabled) {
        ValsatoUtils.setMyLocationEnabled2(map, enabled);
    }

    public static void updateMyLocationButton(ValsatoMap map, boolean enabled) {
        ValsatoUtils.setMyLocationEnabled2(map, enabled);
    }

    public static BitmapDescriptor getBitmapDescriptor(Context context, int resId) {
        // Of the three descriptor helpers, only this one passes the context on.
        // getBitmapDescriptorFromResource and getVectorBitmapDescriptor both call
        // drawableToBitmapDescriptor with the resource id alone.
        return ValsatoUtils.getBitmapDescriptorFromRes(context, resId);
    }

    public static BitmapDescriptor getBitmapDescriptorFromResource(int resId) {
        return ValsatoUtils.drawableToBitmapDescriptor(resId);
    }

    public static BitmapDescriptor getVectorBitmapDescriptor(Context context, int resId) {
        return ValsatoUtils.drawableToBitmapDescriptor(resId);
    }

    /** The marker at the end of a route: the drop-off pin. */
    public static BitmapDescriptor getRouteEndMarkerIcon(Context context) {
        return ValsatoUtils.drawableToBitmapDescriptor(com.valsato.pk.R.drawable.ic_destination_temp);
    }

    public static View inflateMarkerView(Context context, boolean showOnLeft) {
        return ValsatoUtils.createMarkerView(context, showOnLeft);
    }

    /* ---- Views ---- */

    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        return ValsatoUtils.tintDrawableRes(context, drawableRes, colorRes);
    }

    public static Drawable tintDrawableRes(Context context, int drawableRes, int colorRes) {
        return ValsatoUtils.tintDrawableRes(context, drawableRes, colorRes);
    }

    /** A white card with rounded corners. */
    public static Drawable getCardBackground() {
        // A new drawable is made on each call, so changing one card's color or corners does not
        // affect other views that use this background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(ValsatoUtils.dpToPixels(8));
        return drawable;
    }

    /** dp given as a number of pixels for the screen. */
    public static int scale(int dp) {
        // scale and dpToPx are the same conversion.
        return ValsatoUtils.dpToPixels(dp);
    }

    public static int dpToPx(int dp) {
        return ValsatoUtils.dpToPixels(dp);
    }

    public static int screenWidthPercent(int percent) {
        return ValsatoUtils.percentOfScreenWidth(percent);
    }

    public static void hideKeyboard(FragmentActivity activity) {
        // The three hideKeyboard overloads call different ValsatoUtils helpers. The compiler picks
        // one by the argument's declared type: FragmentActivity, Fragment, or a context with a
        // view.
        ValsatoUtils.hideKeyboard(activity);
    }

    public static void hideKeyboard(androidx.fragment.app.Fragment fragment) {
        ValsatoUtils.hideFragmentKeyboard(fragment);
    }

    public static void hideKeyboard(Context context, View view) {
        ValsatoUtils.hideKeyboardFor(context, view);
    }

    public static void hideKeyboardFor(Context context, View view) {
        ValsatoUtils.hideKeyboardFor(context, view);
    }

    public static void hideKeyboardIfVisible(Activity activity) {
        ValsatoUtils.hideKeyboardIfVisible(activity);
    }

    public static void showKeyboard(View view) {
        ValsatoUtils.showKeyboard(view);
    }

    public static void clearFocus(Activity activity) {
        ValsatoUtils.clearFocus(activity);
    }

    public static void disableTemporarily(View view) {
        // disableTemporarily and preventDoubleClick are the same call.
        ValsatoUtils.disableTemporarily(view);
    }

    public static void preventDoubleClick(View view) {
        ValsatoUtils.disableTemporarily(view);
    }

    public static void setTexts(TextView textView, String english, String urdu) {
        // Works like setEnglishUrduText without the size step; setButtonTexts uses it for buttons.
        textView.setText(ValsatoUtils.isEnglishLanguage() ? english : urdu);
        textView.setTypeface(FontHelper.getTypeface(PassengerApp.getAppContext(), ValsatoUtils.getFontFileName()));
    }

    public static void setButtonTexts(TextView button, String english, String urdu) {
        setTexts(button, english, urdu);
    }

    public static void setButtonText(TextView button, String text) {
        // Sets the text only; unlike setTexts, it leaves the typeface and the language choice to
        // the caller.
        button.setText(text);
    }

    /* ---- Images ---- */

    public static String getImageUrl(String image) {
        // getImageUrl and toFullImageUrl are the same call.
        return ValsatoUtils.getImageUrl(image);
    }

    public static String toFullImageUrl(String image) {
        return ValsatoUtils.getImageUrl(image);
    }

    public static void loadImage(ImageView imageView, String imageUrl) {
        // The loadImage overloads go to different helpers: with an int placeholder to
        // loadImageWithPlaceholderId, and without one to loadValsatoImage.
        ValsatoUtils.loadValsatoImage(imageView, imageUrl);
    }

    public static void loadImage(ImageView imageView, int placeHolder, String imageUrl) {
        ValsatoUtils.loadImageWithPlaceholderId(imageView, placeHolder, imageUrl);
    }

    public static void loadImageSimple(ImageView imageView, String imageUrl) {
        ValsatoUtils.loadImageSimple(imageView, imageUrl);
    }

    public static void loadImageWithPlaceholder(ImageView imageView, String imageUrl) {
        ValsatoUtils.loadImageWithPlaceholder(imageView, imageUrl);
    }

    public static void loadImageWithPlaceholderRes(Context context, ImageView imageView, Integer placeHolder, String imageUrl) {
        ValsatoUtils.loadImageWithPlaceholderRes(context, imageView, placeHolder, imageUrl);
    }

    public static void loadImageWithCallback(AppCompatImageView imageView, String imageUrl, int placeHolder) {
        ValsatoUtils.loadImageWithCallback(imageView, imageUrl, placeHolder);
    }

    /* ---- Files, intents ---- */

    public static void deleteFile(File file) {
        ValsatoUtils.deleteFile(file);
    }

    public static void scanMediaFile(Context context, String path) {
        ValsatoUtils.scanMediaFile(context, path);
    }

    public static void shareText(Activity activity, String text) {
        ValsatoUtils.shareText(activity, text);
    }

    public static void openLinkInChrome(AppCompatActivity activity, String link) {
        ValsatoUtils.openLinkInChrome(activity, link);
    }

    public static void openLink(Context context, String link) {
        // openLink and openUrl both take the context first, but ValsatoUtils.openLink takes the
        // link first, so the arguments are swapped here.
        ValsatoUtils.openLink(link, context);
    }

    public static void openUrl(Context context, String link) {
        ValsatoUtils.openLink(link, context);
    }

    public static void startSpeechRecognition(BaseActivity activity) {
        // startSpeechRecognition, for a BaseActivity, and startVoiceInput, for any Activity, call
        // different ValsatoUtils helpers.
        ValsatoUtils.startSpeechRecognition(activity);
    }

    public static void startVoiceInput(Activity activity) {
        ValsatoUtils.startSpeechRecognitionActivity(activity);
    }

    public static boolean isActivityRunning(Context context, Class<?> activityClass) {
        return ValsatoUtils.isActivityInTasks(context, activityClass);
    }

    /* ---- Services ---- */

    public static com.valsato.pk.models.data.VehicleListData getRickshawData() {
        // Each of these three gets the current VehicleListData from ValsatoUtils and copies it
        // into the older models.data type; a null result stays null.
        return toLegacyVehicle(ValsatoUtils.getRickshawVehicle());
    }

    public static com.valsato.pk.models.data.VehicleListData getMiniData() {
        return toLegacyVehicle(ValsatoUtils.getMiniVehicle());
    }

    public static com.valsato.pk.models.data.VehicleListData getAcData() {
        return toLegacyVehicle(ValsatoUtils.getAcVehicle());
    }

    public static String getCreditText() {
        // getCreditText and getWalletBalance return the same text; getWalletAmount uses
        // getFormattedCredit instead.
        return ValsatoUtils.getCreditText();
    }

    public static String getWalletBalance() {
        return ValsatoUtils.getCreditText();
    }

    public static String getWalletAmount() {
        return ValsatoUtils.getFormattedCredit();
    }

    /* ---- Used by the older screens ---- */

    public static void logVoucherEvent(String eventName, com.valsato.pk.dal.dataclass.response.SingleVoucherResponse voucher) {
        ValsatoUtils.logVoucherEvent(eventName, voucher);
    }

    public static void logVoucherBookingEvent(String eventName, String title, int price, String voucherId,
                                              int serviceCode, String bookingId, long bookingFare) {
        // The arguments reach logVoucherToggle in the same order, so a new parameter must be added
        // in both places.
        ValsatoUtils.logVoucherToggle(eventName, title, price, voucherId, serviceCode, bookingId, bookingFare);
    }

    /** A fare rounded up to the next multiple of five rupees. */
    public static int roundFare(double fare) {
        return ValsatoUtils.roundUpToFive(fare);
    }

    /** An ETA in seconds as whole minutes, rounded up. */
    public static int toEtaMinutes(int seconds) {
        return ValsatoUtils.secondsToMinutesCeil(seconds);
    }

    public static String getHelpHtml(Context context, String videoId) {
        return ValsatoUtils.loadYoutubeHtml(context, videoId);
    }

    public static void playYoutubeVideo(BaseActivity activity, String videoCode, ImageView playIcon, ImageView thumbnail,
                                        com.google.android.youtube.player.YouTubePlayerFragment playerFragment) {
        ValsatoUtils.playYoutubeVideo(activity, videoCode, playIcon, thumbnail, playerFragment);
    }

    public static void initYoutubePlayer(com.google.android.youtube.player.YouTubePlayerFragment playerFragment,
                                         ImageView playIcon, ImageView thumbnail, String videoCode, Context context) {
        ValsatoUtils.loadYoutubeThumbnail(playerFragment, playIcon, thumbnail, videoCode, context);
    }

    /** The service of the code in the form the older screens keep (the same JSON object). */
    public static com.valsato.pk.models.data.VehicleListData getVehicleById(int serviceCode) {
        // Whatever findVehicleByStatusCode returns is copied through toLegacyVehicle; null stays
        // null. getServiceByCode and getBikeData both come through here.
        return toLegacyVehicle(ValsatoUtils.findVehicleByStatusCode(serviceCode));
    }

    public static com.valsato.pk.models.data.VehicleListData getServiceByCode(int serviceCode) {
        return getVehicleById(serviceCode);
    }

    /** The service whose code is given as text (a link or a promo names it); null when unknown. */
    public static com.valsato.pk.models.data.VehicleListData getVehicleByCode(String serviceCode) {
        try {
            // A null code becomes "", so parseInt throws and the method returns null. " 23 " is
            // trimmed and looked up as 23. Only parse failures are caught.
            return getVehicleById(Integer.parseInt(serviceCode == null ? "" : serviceCode.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Bike rides: service code 23. */
    public static com.valsato.pk.models.data.VehicleListData getBikeData() {
        return getVehicleById(23);
    }

    private static com.valsato.pk.models.data.VehicleListData toLegacyVehicle(VehicleListData vehicle) {
        // The early return skips building a Gson for a null input.
        if (vehicle == null) {
            return null;
        }
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The object is written to JSON and read back as the older class, so the result is a
        // separate copy that does not share state with the ValsatoUtils vehicle. JSON keys the
        // target class lacks are ignored, and target fields with no matching key keep their
        // defaults. A new Gson is built on each call.
        return gson.fromJson(gson.toJson(vehicle), com.valsato.pk.models.data.VehicleListData.class);
    }

    public static BitmapDescriptor createBitmapFromView(View view) {
        return ValsatoUtils.viewToBitmapDescriptor(view);
    }

    public static boolean isDiscountAmountVisible() {
        return ValsatoUtils.isDropoffDiscountEnabled();
    }

    public static void loadBitmap(String imageUrl, com.squareup.picasso.Target target) {
        ValsatoUtils.loadImageIntoTarget(imageUrl, target);
    }

    /** A promo code as the backend takes it: trimmed and in capitals. */
    public static String formatPromoCode(String promoCode) {
        // Locale.US keeps upper-casing the same on every device; under a Turkish default locale,
        // "i" would become a dotted capital. For example, " save10 " becomes "SAVE10".
        return promoCode == null ? "" : promoCode.trim().toUpperCase(Locale.US);
    }

    /** A referral code is the referrer's phone number, sent in the Pakistani form. */
    public static String formatReferralCode(String referralCode) {
        // Null gives "". Otherwise the trimmed code goes to toPakistanNumber, not to
        // toPakistanNumberOrEmpty as normalizePhone does.
        return referralCode == null ? "" : ValsatoUtils.toPakistanNumber(referralCode.trim());
    }

    public static void logWalletClick() {
        // Sent by event name only, with no JSON payload, so it bypasses logEvent.
        ValsatoUtils.logEventName("wallet_click");
    }

    public static String getUserCityName() {
        // Returns the same name whose emptiness isCityBannerEnabled tests.
        return ValsatoUtils.getCityBannerName();
    }

    public static com.google.android.gms.maps.model.LatLng getCityLatLng(String city) {
        return ValsatoUtils.getCityLatLng(city);
    }

    public static String getDepartmentTag(String tag) {
        return ValsatoUtils.getTelloTalkTag(tag);
    }

    public static boolean shouldRefreshVehicles() {
        return ValsatoUtils.isServiceListOutdated();
    }

    /** The city banners were stored for older settings than the current ones. */
    public static boolean shouldRefreshBanners() {
        return ValsatoUtils.isSettingsOutdated();
    }

    public static void onLoginSuccess(com.valsato.pk.models.data.User user, Activity activity, String appLinkPath) {
        ValsatoUtils.onLoginSuccess(user, activity, appLinkPath);
    }

    public static boolean isValidEmail(String email) {
        return ValsatoUtils.isValidEmail(email);
    }

    /** The "my location" button shows while the map's centre is away from the passenger. */
    public static void updateLocationButton(ValsatoMap map, View locationButton) {
        // If either argument is null the method does nothing, so a screen may call it before its
        // map or button exists.
        if (map == null || locationButton == null) {
            return;
        }
        ValsatoUtils.updateGpsIconVisibility(map, locationButton);
    }

    /** The pickup the passenger settled on, kept as the pickup location. */
    public static void setPickUpAddress(String address, double latitude, double longitude) {
        // The address is passed as both of the first two PlacesResult arguments, and the place is
        // stored through the same PreferenceStore setter that storePickUpPlace uses.
        PreferenceStore.setPickUpLocation(new PlacesResult(address, address, latitude, longitude));
    }

    /** The screen that an answer about the booking leads to (accepted, searching ...). */
    public static void openTripDetails(BaseActivity activity, TripStatusResponse response,
                                       com.valsato.pk.models.data.VehicleListData vehicle, String categoryName,
                                       String amount, String serviceEventName) {
        // The older vehicle type is turned into the current one by the reverse JSON round trip
        // before ValsatoUtils sees it.
        ValsatoUtils.handleTripResponseForActivity(activity, response, toCurrentVehicle(vehicle), categoryName, amount,
                serviceEventName);
    }

    /** The booking's status arrived while its screen waits: opens the trip when it was accepted. */
    public static void handleTripStatus(BaseActivity activity, TripStatusResponse response, String tripId,
                                        boolean isTripCancelled, com.valsato.pk.models.data.VehicleListData vehicle,
                                        String categoryName, String amount, String serviceEventName) {
        // Uses the same vehicle conversion as openTripDetails; tripId and isTripCancelled are
        // passed through untouched.
        ValsatoUtils.handleTripAccepted(activity, response, tripId, isTripCancelled, toCurrentVehicle(vehicle),
                categoryName, amount, serviceEventName);
    }

    private static VehicleListData toCurrentVehicle(com.valsato.pk.models.data.VehicleListData vehicle) {
        // The reverse of toLegacyVehicle: null stays null, and the copy keeps only the fields
        // whose JSON names the current class also declares.
        if (vehicle == null) {
            return null;
        }
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.fromJson(gson.toJson(vehicle), VehicleListData.class);
    }

    public static void showLoader(Context context) {
        // Goes to DialogHelper's shared instance directly rather than through ValsatoUtils.
        com.valsato.pk.screens.helpers.dialogs.DialogHelper.INSTANCE.showLoader(context);
    }

    /** The city has banners to show. */
    public static boolean isCityBannerEnabled() {
        // TextUtils.isEmpty is true for both null and "", so either means no banners.
        return !android.text.TextUtils.isEmpty(ValsatoUtils.getCityBannerName());
    }

    public static void goToHome(Activity activity) {
        // Opens the main screen through ScreenNavigator's shared instance.
        com.valsato.pk.screens.helpers.ScreenNavigator.getInstance().openMainActivity(activity);
    }
}
