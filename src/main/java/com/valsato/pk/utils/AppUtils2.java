/*
 * Static helpers that screens call under many names. Most forward to AppUtils or ValsatoUtils, so
 * groups such as showToast/showMessage/showError or the three location getters reach one method.
 * isCourier uses BookingUtils and handleLoading uses DialogHelper. A few do the work themselves:
 * isDateReached parses the API date, isParcelTrip matches text, and setFieldError and
 * refreshActivity act on a view or activity directly. The date helpers convert between the API's
 * yyyy-MM-dd and the form ValsatoUtils counts days in. The class holds no state, and its private
 * constructor means no instance is made outside it.
 */
package com.valsato.pk.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.map.ValsatoLatLng;
import com.valsato.pk.map.ValsatoMap;
import com.valsato.pk.models.data.LunchBoxObject;
import com.valsato.pk.screens.activities.BaseActivity;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The helpers under the names that the cash, courier, food and ticket screens call them; each
 * delegates to {@link AppUtils} or {@link ValsatoUtils}.
 */
public final class AppUtils2 {

    /**
     * isDateReached parses this pattern with Locale.US, so parsing does not depend on the device's
     * locale.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd";
    /** The form in which ValsatoUtils' day counters (addDaysToDate, addDaysMillis) read and write dates. */
    private static final String DAY_COUNT_DATE_FORMAT = "dd/MM/yyyy";

    private AppUtils2() {
    }

    /* ---- Messages and logs ---- */

    public static void showToast(Context context, String message) {
        // showMessage and showError make this same call, so all three toasts look the same.
        ValsatoUtils.showToast(context, message);
    }

    public static void showMessage(Context context, String message) {
        ValsatoUtils.showToast(context, message);
    }

    public static void showError(Context context, String message) {
        ValsatoUtils.showToast(context, message);
    }

    public static void showNoInternet(Context context) {
        // Runs ValsatoUtils' connection check; nothing is returned to the caller.
        ValsatoUtils.checkInternetConnection(context);
    }

    public static void logEvent(String eventName, JSONObject data) {
        // trackEvent makes this same call, so both names log to the same place.
        AppUtils.logEvent(eventName, data);
    }

    public static void trackEvent(String eventName, JSONObject data) {
        AppUtils.logEvent(eventName, data);
    }

    public static void log(String tag, String message) {
        // log, logDebug and logError map one-to-one onto ValsatoUtils' logMessage, logDebug and
        // logError.
        ValsatoUtils.logMessage(tag, message);
    }

    public static void logDebug(String tag, String message) {
        ValsatoUtils.logDebug(tag, message);
    }

    public static void logError(String tag, String message) {
        ValsatoUtils.logError(tag, message);
    }

    public static String getLocalizedText(Context context, String english, String urdu) {
        // AppUtils.getLocalizedString picks one of the two texts, using the context it is given.
        return AppUtils.getLocalizedString(context, english, urdu);
    }

    public static String getFormattedString(int resId, Object... values) {
        return ValsatoUtils.getFormattedString(resId, values);
    }

    /* ---- Network, session ---- */

    public static boolean isConnected(Context context, boolean showError) {
        // showError is passed through, so the caller decides whether a failed check is reported.
        return ValsatoUtils.isInternetAvailable(context, showError);
    }

    /** The session ended on the server: the passenger signs in again. */
    public static void handleUnauthorized(Context context) {
        // Only an Activity can show the session-expired screen. Any other context, such as an
        // application context, is ignored without a message.
        if (context instanceof Activity) {
            ValsatoUtils.showSessionExpired((Activity) context);
        }
    }

    public static void handleUnauthorizedUser(Context context) {
        // Another name for handleUnauthorized, with the same Activity-only rule. onSessionExpired
        // below is a third.
        handleUnauthorized(context);
    }

    public static void onSessionExpired(Context context) {
        handleUnauthorized(context);
    }

    public static boolean isActivityRunning(Context context, Class<?> activityClass) {
        // isActivityRunning and isActivityInStack return the same isActivityInTasks answer.
        return ValsatoUtils.isActivityInTasks(context, activityClass);
    }

    public static boolean isActivityInStack(Context context, Class<?> activityClass) {
        return ValsatoUtils.isActivityInTasks(context, activityClass);
    }

    /* ---- Dates ---- */

    public static String formatDate(String date, String oldFormat, String newFormat) {
        // formatDate and convertDateFormat make the same reformatDate call with the patterns as
        // given.
        return ValsatoUtils.reformatDate(date, oldFormat, newFormat);
    }

    public static String convertDateFormat(String date, String oldFormat, String newFormat) {
        return ValsatoUtils.reformatDate(date, oldFormat, newFormat);
    }

    /** A date in the given format as the API takes it (yyyy-MM-dd). */
    public static String toApiDate(String date, String format) {
        // Example: with format dd/MM/yyyy, a day/month/year text comes back in year-month-day
        // order.
        return ValsatoUtils.reformatDate(date, format, API_DATE_FORMAT);
    }

    /** The API date (yyyy-MM-dd) moved by some days. */
    public static String addDays(String apiDate, int days) {
        // Three steps: yyyy-MM-dd to the day-count form, addDaysToDate, then toApiDate back. The
        // caller gives and gets yyyy-MM-dd only.
        return toApiDate(ValsatoUtils.addDaysToDate(ValsatoUtils.reformatDate(apiDate, API_DATE_FORMAT, DAY_COUNT_DATE_FORMAT), days), DAY_COUNT_DATE_FORMAT);
    }

    /** The latest date a picker may offer: the API date plus some days, in milliseconds. */
    public static long maxDateMillis(String apiDate, int days) {
        // Same first conversion as addDays, but the shifted day comes back as epoch milliseconds
        // instead of text.
        return ValsatoUtils.addDaysMillis(ValsatoUtils.reformatDate(apiDate, API_DATE_FORMAT, DAY_COUNT_DATE_FORMAT), days);
    }

    public static boolean isTimeStampValid(long savedTimestamp, int days) {
        // Both values go to isWithinDays unchanged, so their units are the ones that method reads.
        return ValsatoUtils.isWithinDays(savedTimestamp, days);
    }

    /** The API date (yyyy-MM-dd) is today or already past; a date that does not parse throws. */
    public static boolean isDateReached(String apiDate) throws ParseException {
        // A null date counts as not reached instead of throwing.
        if (apiDate == null) {
            return false;
        }
        // SimpleDateFormat is lenient by default and parse reads only as much of the text as the
        // pattern needs, so trailing text is ignored.
        Date date = new SimpleDateFormat(API_DATE_FORMAT, Locale.US).parse(apiDate);
        // The parsed date is midnight at the start of that day in the device's time zone, so a
        // date is reached from the first moment of its day. Today's midnight is not after now,
        // which gives true. Tomorrow's midnight is, which gives false.
        return date != null && !date.after(new Date());
    }

    /** An ETA in seconds as whole minutes, rounded up. */
    public static int toMinutes(int seconds) {
        // secondsToMinutesCeil does the conversion.
        return ValsatoUtils.secondsToMinutesCeil(seconds);
    }

    /* ---- Numbers, texts ---- */

    public static String formatAmount(String amount) {
        // formatAmount takes and returns text, so the amount is never handled as a number here.
        return ValsatoUtils.formatAmount(amount);
    }

    public static String formatAddress(String address) {
        // Forwards to AppUtils, not ValsatoUtils like its neighbours.
        return AppUtils.formatAddress(address);
    }

    /** A phone number in the form the server takes. */
    public static String formatPhoneNumber(String number) {
        // The result is whatever toPakistanNumberOrEmpty returns for the given text.
        return ValsatoUtils.toPakistanNumberOrEmpty(number);
    }

    public static boolean isValidNumber(String number) {
        // Checks plain text, while the three helpers below check a FontEditText's content.
        return ValsatoUtils.isValidPkNumber(number);
    }

    public static boolean isValidEmail(String email) {
        return ValsatoUtils.isValidEmail(email);
    }

    public static boolean isValidPhoneNumber(FontEditText phone) {
        // isValidPhoneNumber, isValidMobileNumber and validateMobileNumber all run
        // validatePhoneNumber on the field.
        return ValsatoUtils.validatePhoneNumber(phone);
    }

    public static boolean isValidMobileNumber(FontEditText phone) {
        return ValsatoUtils.validatePhoneNumber(phone);
    }

    public static boolean validateMobileNumber(FontEditText phone) {
        return ValsatoUtils.validatePhoneNumber(phone);
    }

    public static boolean isValidCnic(FontEditText cnic) {
        // The CNIC field is checked by validateCnic.
        return ValsatoUtils.validateCnic(cnic);
    }

    public static void setFieldError(TextView field, String error) {
        // setError shows the message beside the field. requestFocus then moves focus there so it
        // can be seen. Passing null clears the error but still moves focus.
        field.setError(error);
        field.requestFocus();
    }

    /** A promo code as the backend takes it: trimmed and in capitals. */
    public static String normalizeCode(String code) {
        return AppUtils.formatPromoCode(code);
    }

    public static String[] getItemIds(ArrayList<LunchBoxObject> items) {
        // Builds an array of ids from the lunch box list through getLunchIds.
        return ValsatoUtils.getLunchIds(items);
    }

    /* ---- Trip types ---- */

    public static boolean isDeliveryTrip(String tripType) {
        // The four trip-type checks forward one-to-one: delivery to isDeliveryType, purchase to
        // isPurchaseType, bill to isUtilityOrTopup, and COD to isCodType.
        return ValsatoUtils.isDeliveryType(tripType);
    }

    public static boolean isPurchaseTrip(String tripType) {
        return ValsatoUtils.isPurchaseType(tripType);
    }

    public static boolean isBillTrip(String tripType) {
        return ValsatoUtils.isUtilityOrTopup(tripType);
    }

    public static boolean isCodTrip(String tripType) {
        return ValsatoUtils.isCodType(tripType);
    }

    public static boolean isParcelTrip(String tripType) {
        // Matches the word anywhere in the type, in any case: "Parcel", "parcel delivery" and
        // "SEND PARCEL" all count. A null type gives false.
        return StringUtils.containsIgnoreCase(tripType, "Parcel");
    }

    public static boolean isCourier(int serviceCode) {
        // Uses BookingUtils, unlike the other trip checks.
        return BookingUtils.isCourierService(serviceCode);
    }

    public static boolean isRideStatus(int serviceCode) {
        // Both checks take a service code, decided by isRideServiceCode and isStatusCode21Or22
        // respectively.
        return ValsatoUtils.isRideServiceCode(serviceCode);
    }

    public static boolean isDeliveryStatus(int serviceCode) {
        return ValsatoUtils.isStatusCode21Or22(serviceCode);
    }

    public static int getServiceIcon(String tripType) {
        // Returns a drawable resource id chosen by getServiceIconRes from the trip type text.
        return ValsatoUtils.getServiceIconRes(tripType);
    }

    public static VehicleListData getDefaultVehicle() {
        return ValsatoUtils.getFirstAvailableVehicle();
    }

    /* ---- Location and map ---- */

    public static String getCurrentLocation() {
        // getCurrentLocation, getLocation and getLocationInfo all return the same getLatLngString
        // text.
        return ValsatoUtils.getLatLngString();
    }

    public static String getLocation() {
        return ValsatoUtils.getLatLngString();
    }

    public static String getLocationInfo() {
        return ValsatoUtils.getLatLngString();
    }

    /** True when a location is known; otherwise the location screen opens to get one. */
    public static boolean refreshCurrentLocation(Context context) {
        return ValsatoUtils.checkLocationAvailable(context);
    }

    public static boolean isGpsEnabled(Context context) {
        // isLocationEnabled gives the answer; no screen is opened here, unlike
        // refreshCurrentLocation.
        return ValsatoUtils.isLocationEnabled(context);
    }

    public static float distanceBetween(double latitude, double longitude, double newLatitude, double newLongitude) {
        // distanceBetween and calculateDistance are the same call with the same argument order:
        // start point first, then the new point.
        return ValsatoUtils.distanceBetween(latitude, longitude, newLatitude, newLongitude);
    }

    public static float calculateDistance(double latitude, double longitude, double newLatitude, double newLongitude) {
        return ValsatoUtils.distanceBetween(latitude, longitude, newLatitude, newLongitude);
    }

    /** The point the distance (metres) away in the bearing (degrees) direction. */
    public static LatLng computeOffset(ValsatoLatLng from, double distance, double bearing) {
        // The app's ValsatoLatLng is copied into a Google Maps LatLng, the type destinationLatLng
        // takes, and the result stays in that type. Example: 1000 m at bearing 90 gives the point
        // one kilometre to the east.
        return ValsatoUtils.destinationLatLng(new LatLng(from.latitude, from.longitude), distance, bearing);
    }

    public static ValsatoLatLng toValsatoLatLng(double latitude, double longitude) {
        // toValsatoLatLng and convertLatLngToValsatoLatLng are the same call.
        return ValsatoUtils.toValsatoLatLng(latitude, longitude);
    }

    public static ValsatoLatLng convertLatLngToValsatoLatLng(double latitude, double longitude) {
        return ValsatoUtils.toValsatoLatLng(latitude, longitude);
    }

    public static ValsatoLatLng copyLatLng(com.huawei.hms.maps.model.LatLng latLng) {
        // A Huawei map point is converted through the same toValsatoLatLng. A null latLng throws
        // here.
        return ValsatoUtils.toValsatoLatLng(latLng.latitude, latLng.longitude);
    }

    public static Location toLatLng(double latitude, double longitude) {
        // Despite the name, this returns an android.location.Location built by newLocation.
        return ValsatoUtils.newLocation(latitude, longitude);
    }

    public static void configureMap(ValsatoMap map) {
        // configureMap and applyMapSettings are the same call on the map.
        ValsatoUtils.configureMap(map);
    }

    public static void applyMapSettings(ValsatoMap map) {
        ValsatoUtils.configureMap(map);
    }

    public static void setMyLocationEnabled(ValsatoMap map, boolean enabled) {
        // setMyLocationEnabled and enableMyLocation both go to setMyLocationEnabled2.
        ValsatoUtils.setMyLocationEnabled2(map, enabled);
    }

    public static void enableMyLocation(ValsatoMap map, boolean enabled) {
        ValsatoUtils.setMyLocationEnabled2(map, enabled);
    }

    public static BitmapDescriptor getMarkerIcon(Context context, int resId) {
        // Returns a Huawei maps BitmapDescriptor made from the drawable resource by
        // drawableToBitmapDescriptor.
        return ValsatoUtils.drawableToBitmapDescriptor(resId);
    }

    public static void setMarkerText(TextView textView, String english, String urdu, float textSize) {
        // The English and Urdu text and the size go to AppUtils.setEnglishUrduText unchanged.
        AppUtils.setEnglishUrduText(textView, english, urdu, textSize);
    }

    /* ---- Views, images, intents ---- */

    public static void hideKeyboard(FragmentActivity activity) {
        // Two overloads: one takes only the activity, the other a context and the view to hide the
        // keyboard for.
        ValsatoUtils.hideKeyboard(activity);
    }

    public static void hideKeyboard(Context context, View view) {
        ValsatoUtils.hideKeyboardFor(context, view);
    }

    public static int dpToPx(int dp) {
        return ValsatoUtils.dpToPixels(dp);
    }

    /**
     * tintDrawable takes a drawable and a color value; getTintedDrawable below takes resource ids
     * for both and resolves them with the context.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        return ValsatoUtils.tintDrawable(drawable, color);
    }

    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        return ValsatoUtils.tintDrawableRes(context, drawableRes, colorRes);
    }

    public static void animateViewHeight(View view, int duration, int toHeight) {
        // animateViewHeight and expandView are the same call, so expandView can also shrink a view
        // if toHeight is smaller.
        ValsatoUtils.animateHeight(view, duration, toHeight);
    }

    public static void expandView(View view, int duration, int toHeight) {
        ValsatoUtils.animateHeight(view, duration, toHeight);
    }

    public static boolean supportsTransitions() {
        // Lollipop is API 21, so this is true on that level and every later one.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static LinearLayoutManager getLinearLayoutManager(Activity activity, int orientation) {
        // The orientation is passed to createHorizontalLayoutManager as given.
        return ValsatoUtils.createHorizontalLayoutManager(activity, orientation);
    }

    public static void loadImage(AppCompatImageView imageView, String imageUrl, int placeHolder) {
        // With a placeholder this goes through loadImageWithCallback. The overload below, with a
        // context and the isFood text, goes through loadImageWithGradient.
        ValsatoUtils.loadImageWithCallback(imageView, imageUrl, placeHolder);
    }

    public static void loadImage(AppCompatImageView imageView, String imageUrl, Context context, String isFood) {
        ValsatoUtils.loadImageWithGradient(imageView, imageUrl, context, isFood);
    }

    public static void shareText(Activity activity, String text) {
        ValsatoUtils.shareText(activity, text);
    }

    public static void openContacts(BaseActivity activity) {
        ValsatoUtils.pickContact(activity);
    }

    public static String loadHelpHtml(Context context, String videoId) {
        // Returns the HTML text that loadYoutubeHtml builds for the video id.
        return ValsatoUtils.loadYoutubeHtml(context, videoId);
    }

    public static void playVideo(BaseActivity activity, String videoCode, ImageView playIcon, ImageView thumbnail,
                                 com.google.android.youtube.player.YouTubePlayerFragment playerFragment) {
        // playVideo and initVideoPlayer take the same views in different orders, so check the
        // argument order when calling either one.
        ValsatoUtils.playYoutubeVideo(activity, videoCode, playIcon, thumbnail, playerFragment);
    }

    public static void initVideoPlayer(com.google.android.youtube.player.YouTubePlayerFragment playerFragment,
                                       ImageView playIcon, ImageView thumbnail, String videoCode, Context context) {
        ValsatoUtils.loadYoutubeThumbnail(playerFragment, playIcon, thumbnail, videoCode, context);
    }

    /** The screen that an accepted booking leads to. */
    public static void openActiveTrip(BaseActivity activity, com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse response,
                                      String tripId, boolean isTripCancelled, VehicleListData vehicle,
                                      String categoryName, String amount, String serviceEventName) {
        // Every argument is passed to handleTripAccepted unchanged, including isTripCancelled.
        ValsatoUtils.handleTripAccepted(activity, response, tripId, isTripCancelled, vehicle, categoryName, amount,
                serviceEventName);
    }

    /** The screen that an answer about the booking leads to (accepted, searching ...). */
    public static void openTripStatus(BaseActivity activity, com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse response,
                                      VehicleListData vehicle, String categoryName, String amount, String serviceEventName) {
        // Like openActiveTrip, but without a trip id or cancel flag; handleTripResponseForActivity
        // chooses the screen from the response.
        ValsatoUtils.handleTripResponseForActivity(activity, response, vehicle, categoryName, amount, serviceEventName);
    }

    /** The running trip's screen, as its status says. */
    public static void startActiveTrip(Activity activity, com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse response) {
        // A null response, or one without data, opens nothing, so callers need no check of their
        // own.
        if (response != null && response.getData() != null) {
            ValsatoUtils.routeTripStatus(activity, response);
        }
    }

    public static LatLng getCityLatLng(String city) {
        return ValsatoUtils.getCityLatLng(city);
    }

    public static void handleLoading(Context context) {
        // DialogHelper is a Kotlin object, reached from Java through INSTANCE.
        com.valsato.pk.screens.helpers.dialogs.DialogHelper.INSTANCE.showLoader(context);
    }

    /** Shows the screen again from scratch (after its data changed). */
    public static void refreshActivity(Activity activity) {
        // recreate destroys and rebuilds the activity. Only what it saves in its instance state
        // carries over.
        activity.recreate();
    }

    /** Drops the trips of the type from the list. */
    public static void updateEmptyList(ArrayList<com.valsato.pk.models.data.MojoodaTripModel> trips, String type) {
        // removeTrips works on the list the caller passes in; nothing is returned.
        ValsatoUtils.removeTrips(trips, type);
    }
}
