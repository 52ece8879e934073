/*
 * Static helpers shared by the passenger app's screens: phone-number, date and amount formatting,
 * Picasso image loading, share, e-mail and store intents, analytics logging, map and great-circle
 * geometry, notification channels, and moving from a trip status to the matching screen. Most
 * helpers read shared state from PreferenceStore (user, settings, region services, stored
 * location, saved places) or from PrefMgr (unread chat counts, login flags). The vehicle lookups
 * dereference the stored region services without a null check, so that response has to be stored
 * before they run. Event logging goes from logEvent, which adds device identifiers, into
 * logEventToAnalytics, which normalizes names and keys and hands a Bundle to AnalyticsHelper and
 * to the Facebook logger. Trip updates go through routeTripStatus, which picks a screen from the
 * status strings. The closing sections mostly give other names to these helpers and delegate to
 * them, with a few small checks of their own.
 */
package com.valsato.pk.utils;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.speech.RecognizerIntent;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.communication.sockets.SocketEventHandler;
import com.valsato.pk.communication.sockets.SocketManager;
import com.valsato.pk.constants.ApiEndpoints;
import com.valsato.pk.constants.AppConstants;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingListData;
import com.valsato.pk.dal.dataclass.response.SingleVoucherResponse;
import com.valsato.pk.models.data.User;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.dal.dataclass.response.trip_status.ExtraParams;
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.dal.utils.AppHeadersInterceptor;
import com.valsato.pk.dal.utils.ServiceLocator;
import com.valsato.pk.extensions.FacebookExtKt;
import com.valsato.pk.map.ValsatoLatLng;
import com.valsato.pk.map.ValsatoMap;
import com.valsato.pk.models.data.AdsListData;
import com.valsato.pk.models.data.CustomerWaitingBookingMessagesModel;
import com.valsato.pk.models.data.LunchBoxObject;
import com.valsato.pk.models.data.MojoodaTripModel;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.SavedPlaces;
import com.valsato.pk.models.response.AdsListByCategoryResponse;
import com.valsato.pk.models.response.GetAdsCategoriesResponse;
import com.valsato.pk.repositories.places.PlacesCallbackAdapter;
import com.valsato.pk.repositories.places.PlacesRepository;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.room.TripCacheRepository;
import com.valsato.pk.screens.activities.BaseActivity;
import com.valsato.pk.screens.activities.BookingActivity;
import com.valsato.pk.screens.activities.InTripActivity;
import com.valsato.pk.screens.activities.RideSearchingActivity;
import com.valsato.pk.screens.activities.home.MainActivity;
import com.valsato.pk.screens.bookings.fragment.BookingsFragment;
import com.valsato.pk.screens.helpers.FontHelper;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.dialogs.AppDialogs;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.screens.helpers.dialogs.MessageBottomSheet;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionActivity;
import com.valsato.pk.services.NotificationWorker;
import com.elvishew.xlog.XLog;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.gson.Gson;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import analytics.AnalyticsEvents;
import analytics.EventTracker;
import numeric.NumericUtils;
import app.datasource.local.PrefMgr;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import zendesk.core.Identity;
import zendesk.core.JwtIdentity;
import zendesk.core.Zendesk;

/**
 * Every member is static, and apart from the three constants the class keeps no state of its own;
 * what persists lives in PreferenceStore, PrefMgr or the application context from PassengerApp.
 */
public class ValsatoUtils {

    /**
     * Log tag used only by isTopActivity.
     */
    private static final String TAG = "t3";
    /**
     * An eight-decimal approximation of pi, used only in the longitude wrap of destinationPoint
     * and destinationLatLng; the trigonometry in those methods uses the Math functions.
     */
    public static final double PI = 3.14159265;
    /**
     * Full turn in radians. The modulo by this value in the destination helpers brings longitude
     * back into one turn.
     */
    public static final double TWO_PI = 2 * PI;

    /**
     * Opens a chat link for the number through whatever app handles it. The number first passes
     * through toPakistanInternational, so "03001234567" becomes "+923001234567" in the URL, and
     * text already starting with "92" is used as it is.
     */
    public static void sendWhatsAppMessage(Context context, String phoneNumber) {
        try {
            String url = "https://api.whatsapp.com/send?phone=" + ValsatoUtils.toPakistanInternational(phoneNumber);
            PackageManager pm = context.getPackageManager();
            // Installation check only; the returned PackageInfo is discarded.
            // NameNotFoundException is thrown before startActivity runs, so a missing app leads to
            // the toast rather than to a browser opening the link.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            context.startActivity(i);
        } catch (ActivityNotFoundException | PackageManager.NameNotFoundException e) {
            ValsatoUtils.showToast(context, context.getString(R.string.whatsapp_not_installed));
        }
    }

    /**
     * Parses text with milliseconds and an ISO offset such as "+05:00" or "Z" (XXX accepts both).
     * Returns null when the text does not match, because parseDate catches the ParseException.
     */
    public static Date parseIsoDate(String dateStr) {
        return parseDate(dateStr, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    }

    /**
     * Linear scan of the stored region-service list that returns the first entry with this status
     * code. Returns null when the list is null or has no match; the region-services object itself
     * must not be null.
     */
    public static VehicleListData findVehicleByStatusCode(int statusCode) {
        List<VehicleListData> vehicles = PreferenceStore.getRegionServices().getData();
        if (vehicles != null) {
            for (VehicleListData item : vehicles) {
                if (item.getStatusCode() == statusCode)
                    return item;
            }
        }
        return null;
    }

    public static boolean isStatusCode21Or22(int serviceStatusCode) {
        return 22 == serviceStatusCode || 21 == serviceStatusCode;
    }

    /**
     * A blank URL makes no request, so the view keeps whatever it showed before. fit() makes
     * Picasso wait until the view has been measured, then it scales the image to fit inside the
     * bounds without cropping.
     */
    public static void loadImageWithPlaceholder(ImageView ivDisplayImage, String imgURL) {
        if (StringUtils.isNotBlank(imgURL)) {
            Picasso.get()
                    .load(imgURL)
                    .placeholder((R.drawable.no_image_place_holder_2))
                    .fit()
                    .centerInside()
                    .into(ivDisplayImage);
        }
    }

    /**
     * A textSize of 0 keeps the current size. Any other value is treated as pixels: it is
     * converted to dp and set in DIP units, so the drawn size equals the pixels given (48 px at
     * 480 dpi becomes 16 dp, which draws as 48 px). The typeface is always the regular Roboto
     * file, whatever the language.
     */
    public static void setTextWithFont(FontTextView fontTextView, String textEn, float textSize, boolean withGravity) {
        if (textSize != 0) {
            fontTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, convertPxToDp(textSize, PassengerApp.getAppContext()));
        }
        fontTextView.setText(textEn);
        if (withGravity) {
            fontTextView.setGravity(Gravity.LEFT);
        }
        fontTextView.setTypeface(FontHelper.getTypeface(PassengerApp.getAppContext(), "roboto_regular.ttf"));
    }

    /**
     * Same flow as sendWhatsAppMessage, but the installation check uses the given package. The
     * VIEW intent has no package set, so the system picks which app opens the link.
     */
    public static void sendMessageViaPackage(Context context, String phoneNumber, String packageName) {
        try {
            String url = "https://api.whatsapp.com/send?phone=" + ValsatoUtils.toPakistanInternational(phoneNumber);
            PackageManager pm = context.getPackageManager();
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            context.startActivity(i);
        } catch (ActivityNotFoundException | PackageManager.NameNotFoundException e) {
            ValsatoUtils.showToast(context, context.getString(R.string.whatsapp_not_installed));
        }
    }

    /**
     * Builds a new formatter on each call, since SimpleDateFormat instances keep mutable state.
     * Locale.US keeps month and day names in English whatever the device locale. Returns null when
     * parsing fails.
     */
    public static Date parseDate(String dateStr, String format) {
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        Date date = null;
        try {
            date = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static VehicleListData findVehicleByTitle(String titleText) {
        // A blank title gives the default vehicle from getFirstAvailableVehicle. A non-blank title
        // that matches nothing gives null, so callers must handle both cases.
        if (StringUtils.isNotBlank(titleText)) {
            titleText = titleText.replace(" ", "");
            for (VehicleListData item : PreferenceStore.getRegionServices().getData()) {
                // Comparison ignores spaces and case, so "Mini Car" matches a stored "minicar".
                // The stored list is iterated without a null check.
                if (StringUtils.isNotEmpty(titleText) && item.getTitleText().replace(" ", "").equalsIgnoreCase(titleText.replace(" ", "")))
                    return item;
            }
            return null;
        }
        return getFirstAvailableVehicle();
    }

    /**
     * Case-insensitive substring test: "Send Parcel" and "FoodDelivery" both match. Commons-lang
     * returns false for a null trip type.
     */
    public static boolean isSendOrDeliveryType(String tripType) {
        return StringUtils.containsIgnoreCase(tripType, "Send") || StringUtils.containsIgnoreCase(tripType, "Delivery");
    }

    /**
     * Returns without any request when the URL is blank, which leaves the view's previous image in
     * place.
     */
    public static void loadImageWithCallback(AppCompatImageView imageView, String imgURL, int placeHolder) {
        if (StringUtils.isBlank(imgURL)) {
            return;
        }

        if (StringUtils.isBlank(imgURL)) {
            return;
        }

        Callback callback = new Callback() {
            @Override
            public void onSuccess() {
                XLog.Log.d("image", "loadImgURL: " + imgURL);
            }

            @Override
            public void onError(Exception e) {
                XLog.Log.e("image", "loadImgURL: " + imgURL, e.fillInStackTrace());
            }
        };
        // The callback is stored as the view's tag, so the view keeps a reference to it for as
        // long as the tag is not replaced.
        imageView.setTag(callback);
        // centerCrop fills the view and crops the overflow, unlike the centerInside loaders. The
        // placeholder also serves as the error image, so a failed load looks the same as a pending
        // one.
        Picasso.get()
                .load(imgURL)
                .fit()
                .centerCrop()
                .priority(Picasso.Priority.HIGH)
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(imageView, callback);


    }

    public static void setLocalizedText(FontTextView fontTextView, String text) {
        // Sets the text first, then adjusts size and font for the current language. The English
        // branch reads the current size and scales it down, so each call shrinks the text again;
        // call this once per view, not on every rebind.
        fontTextView.setText(text);
        if (isEnglishLanguage()) {
            // getTextSize() is in pixels. Taking away AppConstants.ENGLISH_TEXT_SIZE_REDUCTION
            // times that size leaves size × (1 − reduction), which convertPxToDp turns back into
            // dp for setTextSize.
            float textSize = fontTextView.getTextSize() - AppConstants.ENGLISH_TEXT_SIZE_REDUCTION * fontTextView.getTextSize();
            fontTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, convertPxToDp(textSize, PassengerApp.getAppContext()));
            fontTextView.setTypeface(FontHelper.getTypeface(PassengerApp.getAppContext(), "roboto_medium.ttf"));
        } else {
            fontTextView.setTypeface(FontHelper.getTypeface(PassengerApp.getAppContext(), "noto_nastaliq.ttf"));
        }
    }

    public static LatLng toLatLng(double lat, double lng) {
        return new LatLng(lat, lng);
    }

    public static String formatFutureDate(int addDays, String dateFormat) {
        // Adds the days to the current device-local time; a negative count moves back. The pattern
        // is applied with Locale.US so month names stay English.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, addDays);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
        String formattedDate = simpleDateFormat.format(calendar.getTime());
        return formattedDate;
    }

    /**
     * Reads a contact phone and name from the given intent and return them as list of string.
     * first index would be the phone and the second one will be the name.
     */
    public static ArrayList<String> readContactPhone(Intent intent) {
        // Expects a URI for a single phone row, as returned when pickContact uses
        // Phone.CONTENT_TYPE. The list holds [phone, name] only for numbers in local mobile form
        // starting with "03"; in every other case, including a null URI or an empty cursor, the
        // list is empty.
        Uri contactUri = intent.getData();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
        Cursor cursor = null;
        if (contactUri != null) {
            cursor = PassengerApp.getAppContext().getContentResolver().query(contactUri, projection, null, null, null);
        }
        ArrayList<String> contactData = new ArrayList<>();
        String phoneNum = "", name = "";
        if (cursor != null && cursor.moveToFirst()) {
            int numColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            // Spaces and dashes are stripped before the prefix checks, so "+92 300-1234567"
            // becomes "+923001234567".
            phoneNum = cursor.getString(numColumn).replaceAll(" ", "");
            phoneNum = phoneNum.replaceAll("-", "");

            int nameColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            name = cursor.getString(nameColumn);
        }
        // Closed after the read on the normal path, whether or not a row was found.
        if (cursor != null) {
            cursor.close();
        }

        String digitsOnly = "";
        // International prefixes become the local leading zero: "+92300…" → "0300…", "0092300…" →
        // "0300…", "92300…" → "0300…". Anything else is kept and must then start with "03" to be
        // accepted.
        if (phoneNum.startsWith("+92")) {
            digitsOnly = "0" + phoneNum.substring(3);
        } else if (phoneNum.startsWith("0092")) {
            digitsOnly = "0" + phoneNum.substring(4);
        } else if (phoneNum.startsWith("92")) {
            digitsOnly = "0" + phoneNum.substring(2);
        } else {
            digitsOnly = phoneNum;
        }
        if (digitsOnly.startsWith("03")) {
            contactData.add(digitsOnly);
            contactData.add(name);
        }
        return contactData;
    }

    public static boolean isDigitsOnly(final String data) {
        // Java's \d matches only ASCII 0-9. The + needs at least one digit, so an empty string
        // gives false.
        return data.matches("\\d+");
    }

    /**
     * Same logging callback and tag as loadImageWithCallback, but centerInside and no blank check.
     * Picasso treats a null URL as a placeholder-only request and throws on an empty one, so
     * callers must not pass empty text.
     */
    public static void loadImageInside(AppCompatImageView imageView, String imgURL, int placeHolder) {
        Callback callback = new Callback() {
            @Override
            public void onSuccess() {
                XLog.Log.d("image", "loadImgURL: " + imgURL);
            }

            @Override
            public void onError(Exception e) {

                XLog.Log.e("image", "loadImgURL: " + imgURL, e.fillInStackTrace());
            }
        };
        imageView.setTag(callback);
        Picasso.get()
                .load(imgURL)
                .fit()
                .centerInside()
                .priority(Picasso.Priority.HIGH)
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(imageView, callback);
    }

    public static void setTextByLanguage(FontTextView tvData, String textEn, String textUr) {
        // Picks the English or the Urdu text. The English branch shrinks the current size the same
        // way setLocalizedText does, so repeated calls compound; the Urdu branch keeps the size
        // and only switches to the Nastaliq font.
        if (isEnglishLanguage()) {
            float textSize = tvData.getTextSize() - AppConstants.ENGLISH_TEXT_SIZE_REDUCTION * tvData.getTextSize();
            tvData.setTextSize(TypedValue.COMPLEX_UNIT_DIP, convertPxToDp(textSize, PassengerApp.getAppContext()));
            tvData.setText(textEn);
            tvData.setTypeface(FontHelper.getTypeface(PassengerApp.getAppContext(), "roboto_medium.ttf"));
        } else {
            tvData.setText(textUr);
            tvData.setTypeface(FontHelper.getTypeface(PassengerApp.getAppContext(), "noto_nastaliq.ttf"));
        }
    }

    public static RequestBody toMultipartBody(File file) {
        // Wraps the file for a multipart upload part. OkHttp reads the file when the request body
        // is written, so the file must still exist when the call runs.
        String mimeType = "multipart/form-data";
        return RequestBody.create(MediaType.parse(mimeType), file);
    }

    public static int daysBetween(long d1, long d2) {
        // Whole days from d2 to d1, truncated toward zero: 36 hours gives 1, minus 36 hours gives
        // -1. The divisor 86,400,000 fits in an int, and the subtraction is done in long, so the
        // division is a long division.
        return (int) ((d1 - d2) / (1000 * 60 * 60 * 24));
    }

    public static int getServiceCodeForType(String type) {
        // Inverse of getServiceTypeName: the five names map to their service codes and any other
        // name gives 0. A switch on a null String throws NullPointerException.
        switch (type) {
            case "sawari":
                return 23;
            case "ac":
                return 45;
            case "business":
                return 48;
            case "rickshaw":
                return 70;
            case "mini":
                return 44;
            default:
                return 0;
        }
    }

    public static boolean isZeroAmountBatch(BatchBookingListData item) {
        // Zero only when the amount is null or the exact text "0"; text such as "0.00" counts as a
        // non-zero amount. A missing batch sends code 0 to the batch check.
        return BookingUtils.isBatchService(item.getBatch() != null ? item.getBatch().getService_code() : 0) && (item.getAmount() == null || item.getAmount().equalsIgnoreCase("0"));
    }

    public static void logEvent(String eventName, JSONObject json) {
        // Writes into the caller's JSONObject before logging, so the caller's object gains
        // device_id and advertisement_id. Android's org.json removes a key when it is put with a
        // null value, so a missing advertising id leaves that key out.
        try {
            json.put("device_id", Settings.Secure.getString(PassengerApp.getAppContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            json.put("advertisement_id", PreferenceStore.getAdvertisingId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        logEventToAnalytics(eventName, json);
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        // Unlike tintDrawableRes it does not call mutate(), so the tint lands on the drawable
        // passed in and on anything sharing its state.
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapDrawable, color);
        return wrapDrawable;
    }

    public static ValsatoLatLng toValsatoLatLng(double lat, double lng) {
        return new ValsatoLatLng(lat, lng);
    }

    public static ArrayList<CustomerWaitingBookingMessagesModel> getWaitingMessages() {
        // A new list on each call, in a fixed order. The strings are read from resources at call
        // time, so a language change needs no cache reset. The leading numbers (2 then 15) are
        // handed to the model as given.
        ArrayList<CustomerWaitingBookingMessagesModel> items = new ArrayList<>();
        items.add(new CustomerWaitingBookingMessagesModel(2, PassengerApp.getAppContext().getString(R.string.creating_your_booking_en), PassengerApp.getAppContext().getString(R.string.creating_your_booking_ur)));
        items.add(new CustomerWaitingBookingMessagesModel(15, PassengerApp.getAppContext().getString(R.string.finding_the_nearest_partner_en), PassengerApp.getAppContext().getString(R.string.finding_the_nearest_partner_ur)));
        items.add(new CustomerWaitingBookingMessagesModel(15, PassengerApp.getAppContext().getString(R.string.increase_your_fare_find_quicker_en), PassengerApp.getAppContext().getString(R.string.increase_your_fare_find_quicker_ur)));
        items.add(new CustomerWaitingBookingMessagesModel(15, PassengerApp.getAppContext().getString(R.string.demand_is_high_increase_fare_en), PassengerApp.getAppContext().getString(R.string.demand_is_high_increase_fare_ur)));
        return items;
    }


    public static Uri getNotificationSoundUri(Context context, @Nullable @RawRes Integer mRawSound) {
        final StringBuilder soundUri = new StringBuilder();
        soundUri.append(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .append("://")
                .append(context.getPackageName())
                .append("/");

        if (mRawSound != null) {
            soundUri.append(mRawSound);
        } else {
            soundUri.append(R.raw.chat_alert_sound);
        }
        return Uri.parse(soundUri.toString());
    }

    public static boolean isZeroAmountTrip(TripDetails item) {
        // Null-safe. The trip's status code goes to the batch-service test, and the amount counts
        // as zero only when null or exactly "0".
        return item != null && BookingUtils.isBatchService(item.getTripStatusCode()) && (item.getTotal_amount() == null || item.getTotal_amount().equalsIgnoreCase("0"));
    }

    private static void logEventToAnalytics(final String name, final JSONObject json) {
        // Lowercases the name and turns "-" and " " into "_", so "Opened Free Ride" becomes
        // "opened_free_ride". Names longer than 40 characters keep their first 40.
        String eventName = name.toLowerCase().replace("-", "_").replace(" ", "_");
        if (eventName.length() > 40) {
            eventName = eventName.substring(0, 40);
        }
        Bundle bundle = new Bundle();
        Iterator<String> keys = json.keys();
        int count = 0, stCount = 0;
        // Keys are normalized the same way, so two JSON keys that normalize alike end up as one
        // Bundle key, holding the later value. At most 20 string values are kept; other values
        // share a cap of 40 counted entries.
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                Object value = json.get(key);
                String keyParam = key.toLowerCase().replace("-", "_").replace(" ", "_");
                if (keyParam.length() > 40) {
                    keyParam = keyParam.substring(0, 40);
                }
                // Strings go into the Bundle as they are, up to the 20th string; later strings are
                // dropped without error.
                if (value instanceof String) {
                    if (stCount != 20) {
                        stCount++;
                        bundle.putString(keyParam, value.toString());

                    }
                } else if (count < 40) {
                    if (value instanceof Integer) {
                        bundle.putInt(keyParam, (int) value);
                    } else if (value instanceof Long) {
                        bundle.putLong(keyParam, (long) value);
                    } else if (value instanceof Float) {
                        bundle.putFloat(keyParam, (float) value);
                    } else if (value instanceof Double) {
                        bundle.putDouble(keyParam, (double) value);
                    } else if (value instanceof Boolean) {
                        // Booleans are stored as 1 or 0 ints. Types not handled here (nested
                        // objects, arrays, JSONObject.NULL) are skipped with continue before
                        // count++, so they do not use up the cap of 40.
                        int v = ((boolean) value) ? 1 : 0;
                        bundle.putInt(keyParam, v);
                    } else {
                        continue;
                    }
                    count++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The shouldTrackEvent result is not read here; the Bundle goes to both AnalyticsHelper
        // and the Facebook logger, whose filter decides what that logger sends.
        AnalyticsHelper.logEvent(PassengerApp.getAppContext(), eventName, bundle);
        shouldTrackEvent(eventName);
        AppEventsLogger logger = AppEventsLogger.newLogger(PassengerApp.getAppContext());
        FacebookExtKt.logFilteredEvent(logger, eventName, bundle);
    }

    public static void setZendeskIdentity() {
        // The JWT identity token is "customer_" followed by the stored user id, so a user must be
        // stored before this runs.
        Identity identity = new JwtIdentity("customer_" + PreferenceStore.getUser().get_id());
        Zendesk.INSTANCE.setIdentity(identity);
    }

    public static LatLng toGoogleLatLng(com.huawei.hms.maps.model.LatLng latLng) {
        return new LatLng(latLng.latitude, latLng.longitude);
    }

    public static String translateUrduStatus(String deliveryStatus) {
        // Only in English mode: an Urdu status from getUrduStatusMessages, matched ignoring case,
        // becomes the English string at the same index of getDeliveryStatusesEn. Unknown text, and
        // any text in Urdu mode, is returned unchanged.
        if (ValsatoUtils.isEnglishLanguage()) {
            ArrayList<String> urdu = getUrduStatusMessages();
            for (int i = 0; i < urdu.size(); i++) {
                if (urdu.get(i).equalsIgnoreCase(deliveryStatus)) {
                    return getDeliveryStatusesEn().get(i);
                }
            }
            return deliveryStatus;
        } else {
            return deliveryStatus;
        }
    }

    public static String getTextOrNotAvailable(String value) {
        // Blank or null values become the localized not_available string, read from resources in
        // the current language.
        return StringUtils.isNotBlank(value) ? value : PassengerApp.getAppContext().getString(R.string.not_available);
    }

    public static boolean isDropoffDiscountEnabled() {
        // The ternary takes precedence after the && pair, so missing settings give false rather
        // than throwing.
        return PreferenceStore.getSettingsResponse() != null
                && PreferenceStore.getSettingsResponse().getSettings() != null ? PreferenceStore.getSettingsResponse().getSettings().isDropoffDiscountToggle() : false;
    }

    public static void logEventWithStrings(final String name, final JSONObject json) {
        // Unlike logEventToAnalytics, the case is kept, and a name longer than 40 characters keeps
        // its last 40 (a 45-character name loses its first five). Nothing is added to the JSON and
        // nothing goes to the Facebook logger.
        String eventName = name.replace("-", "_").replace(" ", "_");
        if (eventName.length() > 40) {
            eventName = eventName.substring(eventName.length() - 40, eventName.length());
        }
        Bundle bundle = new Bundle();
        Iterator<String> keys = json.keys();
        int count = 0;
        // Only the first ten keys are sent. Each value is read with getString, which turns numbers
        // and booleans into text; if a read fails, the key is put with a null value.
        while (keys.hasNext() && count != 10) {
            count++;
            String key = keys.next();
            String dateStr = null;
            try {
                dateStr = json.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bundle.putString(key.toLowerCase().replace("-", "_").replace(" ", "_"), dateStr);
        }
        AnalyticsHelper.logEvent(PassengerApp.getAppContext(), eventName, bundle);
    }

    public static void sendPromoByEmail(Context context, String promo) {
        // The message/rfc822 type limits the chooser to apps that handle e-mail. The single empty
        // recipient leaves the address to the user.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Valsato Promo Code");
        intent.putExtra(Intent.EXTRA_TEXT, promo);
        try {
            context.startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public static Location newLocation(double lat, double lng) {
        // "Utils" is only the provider label. Time, accuracy and altitude are left unset, so only
        // the coordinates carry meaning.
        final Location loc = new Location("Utils");
        loc.setLatitude(lat);
        loc.setLongitude(lng);
        return loc;
    }

    private static ArrayList<String> getDeliveryStatusesEn() {
        // Six English labels matched by index to getUrduStatusMessages. Adding or reordering one
        // here needs the same change there, or translateUrduStatus returns the wrong label.
        ArrayList<String> englishStatuses = new ArrayList<>();
        englishStatuses.add("Successful Delivery");
        englishStatuses.add("Unsuccessful - Recipient not in contact");
        englishStatuses.add("Unsuccessful - Recipient not present");
        englishStatuses.add("Unsuccessful - Refused to receive parcel");
        englishStatuses.add("Unsuccessful - Address not found");
        englishStatuses.add("Return Run");
        return englishStatuses;
    }

    public static String fromHtmlToText(String value) {
        // Before Nougat only the one-argument form exists. FROM_HTML_MODE_LEGACY keeps the old
        // block spacing. String.valueOf drops the spans, so "<b>Hi</b> &amp; bye" becomes "Hi &
        // bye".
        Spanned spanned;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(value);
        } else {
            spanned = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY);
        }
        return String.valueOf(spanned);
    }

    /**
     * @return true if the language preference is set to {@code English}, otherwise return false.
     */
    public static boolean isEnglishLanguage() {
        // True only for the stored code "en", ignoring case. null or any other code counts as
        // non-English and takes the Urdu font and text paths elsewhere in this class;
        // isUrduLanguage checks "ur" separately, so a third code makes both checks false.
        return "en".equalsIgnoreCase(PreferenceStore.getLanguage());
    }

    public static void logOpenedFreeRide() {
        // Sends "opened_free_ride" with the stored position as "lat,lng" under the key "location";
        // logEvent adds the device identifiers.
        try {
            JSONObject json = new JSONObject();
            json.put("Location", getLatLngString());
            logEvent("Opened Free Ride", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void sendEmail(Context context, String subject, String message, String emailAddress) {
        // buildEmailIntent already falls back to a plain-text chooser when no mail app resolves. A
        // missing handler still gives a toast, and any other failure ends the call without a
        // message.
        try {
            Intent intent = buildEmailIntent(context, emailAddress, subject, message);
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ex) {
            ValsatoUtils.showToast(context, "There are no email clients installed.");
        } catch (Exception e) {
            return;
        }
    }

    public static float convertPxToDp(float dp, Context context) {
        // Divides by densityDpi/160. The float cast keeps the fraction, so at 420 dpi the factor
        // is 2.625 rather than 2, and 42 becomes 16.
        return dp / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    private static ArrayList<String> getUrduStatusMessages() {
        // Six entries matched by position to getDeliveryStatusesEn; translateUrduStatus depends on
        // the two lists having the same length and order.
        ArrayList<String> urduStatuses = new ArrayList<>();
        urduStatuses.add("\u06a9\u0627\u0645\u06cc\u0627\u0628 \u0688\u06cc\u0644\u06cc\u0648\u0631\u06cc");
        urduStatuses.add("\u0646\u0627\u0643\u0627\u0645 - \u0648\u0635\u0648\u0644 \u06a9\u0631\u0646\u06d2 \u0648\u0627\u0644\u0627 \u0631\u0627\u0628\u0637\u06d2 \u0645\u06cc\u06ba \u0646\u06c1\u06cc\u06ba");
        urduStatuses.add("\u0646\u0627\u0643\u0627\u0645 - \u0648\u0635\u0648\u0644 \u06a9\u0631\u0646\u06d2 \u0648\u0627\u0644\u0627 \u0645\u0648\u062c\u0648\u062f \u0646\u06c1\u06cc\u06ba \u06c1\u06d2");
        urduStatuses.add("\u0646\u0627\u0643\u0627\u0645 - \u067e\u0627\u0631\u0633\u0644 \u0648\u0635\u0648\u0644 \u06a9\u0631\u0646\u06d2 \u0633\u06d2 \u0627\u0646\u06a9\u0627\u0631");
        urduStatuses.add("\u0646\u0627\u0643\u0627\u0645 - \u067e\u062a\u06c1 \u0646\u06c1\u06cc\u06ba \u0645\u0644\u0627");
        urduStatuses.add("\u0648\u0627\u067e\u0633\u06cc \u06a9\u06cc \u0628\u06a9\u0646\u06af");
        return urduStatuses;
    }

    public static String formatRelativeDate(String dateStr, String dateFormat) {
        // The input is parsed as UTC, but the output formatters use the device's time zone, so the
        // time shown is local. Less than one day old gives "hh:mm a", less than seven days gives
        // the weekday with the time, anything older gives day and month with the time. A time in
        // the future has a negative difference and takes the first branch.
        try {
            SimpleDateFormat dateFormatSimple = new SimpleDateFormat(dateFormat, Locale.US);
            dateFormatSimple.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = dateFormatSimple.parse(dateStr);
            long dateMillis = date.getTime();
            long diffMillis = System.currentTimeMillis() - dateMillis;
            // The long literal keeps 86400000 * 7 in long arithmetic. Text that fails to parse is
            // returned unchanged.
            if (diffMillis < 86400000 * 7L) {
                if (diffMillis < 86400000L) {
                    return new SimpleDateFormat("hh:mm a", Locale.US).format(date);
                } else {
                    return new SimpleDateFormat("EEE hh:mm a", Locale.US).format(date);
                }
            } else {
                return new SimpleDateFormat("dd MMM hh:mm a", Locale.US).format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }


    public static boolean refreshPushToken(Context context) {
        // On devices with only HMS, the token is fetched with the app id from the AGConnect config
        // and the "HCM" scope. This HMS call blocks, so it must run off the main thread. An
        // ApiException gives false.
        if (PlayServicesUtil.isHmsOnlyAvailable(context)) {
            String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
            try {
                String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                XLog.Log.e("HMS Token", "received");
                PreferenceStore.setPushToken(token);
                // True means the server's copy is stale: the user is logged in, a token is stored,
                // and it differs (ignoring case) from the user's stored reg_id. Callers use the
                // result to decide whether to send the token.
                if (PreferenceStore.isLoggedIn()
                        && StringUtils.isNotBlank(PreferenceStore.getPushToken())
                        && PreferenceStore.getUser() != null
                        && !PreferenceStore.getPushToken().equalsIgnoreCase(PreferenceStore.getUser().getReg_id())) {
                    return true;
                }
            } catch (ApiException e) {
                e.printStackTrace();
            }
            return false;
        }
        // On the other path, the comparison below reads whatever token is stored at that moment;
        // whether fetchFcmToken has stored a newer one by then depends on that helper.
        FcmTokenHelper.INSTANCE.fetchFcmToken();
        if (PreferenceStore.isLoggedIn()
                && StringUtils.isNotBlank(PreferenceStore.getPushToken())
                && PreferenceStore.getUser() != null
                && !PreferenceStore.getPushToken().equalsIgnoreCase(PreferenceStore.getUser().getReg_id())) {
            return true;
        }
        return false;
    }

    public static void logEventName(final String name) {
        // Sends the event with only the device identifiers. The catch also absorbs the
        // RuntimeException that logEvent raises when a JSON put fails.
        try {
            logEvent(name, new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareText(Activity activityContext, String data) {
        // ShareCompat builds a plain-text ACTION_SEND wrapped in a chooser titled "Share Via" and
        // starts it from the activity.
        ShareCompat.IntentBuilder.from(activityContext)
                .setText(data)
                .setType("text/plain")
                .setChooserTitle("Share Via")
                .startChooser();
    }


    public static RequestBody toTextRequestBody(String text) {
        // Text part marked multipart/form-data, matching toMultipartBody, so text fields and files
        // can travel in the same multipart request.
        String mimeType = "multipart/form-data";
        return RequestBody.create(MediaType.parse(mimeType), text);
    }

    @Deprecated
    public static String getDeviceIdentifier() {
        // Below Marshmallow no runtime permission is needed; from M on, READ_PHONE_STATE must be
        // granted, otherwise the result is "".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionUtils.hasReadPhoneStatePermission(PassengerApp.getAppContext())) {
            TelephonyManager tManager = (TelephonyManager) PassengerApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            String sDeviceID = "";
            if (tManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(PassengerApp.getAppContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        return sDeviceID;
                    }
                    // The second slot's id, followed by a comma, starts the result; with slot
                    // value "A" and primary id "B" the result is "A,B".
                    if (StringUtils.isNotBlank(tManager.getDeviceId(1))) {
                        sDeviceID = tManager.getDeviceId(1) + ",";

                    }
                } else {
                    try {
                        String secondImei = "";
                        // Before M, the slot-indexed getDeviceId(int) is reached through
                        // reflection. Any failure leaves the prefix empty.
                        Class<?> clazz = Class.forName(tManager.getClass().getName());
                        Method method = clazz.getMethod("getDeviceId", int.class);
                        if (method != null) {
                            secondImei = (String) method.invoke(tManager, 1);
                        }
                        logMessage("SimData", "Second :" + secondImei);
                        if (StringUtils.isNotBlank(secondImei)) {
                            sDeviceID = secondImei + ",";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                String deviceID = "";
                // When the slot prefix already contains the primary id (a single-SIM device
                // reporting the same value twice), only the primary id is kept, so "B," with
                // primary "B" gives "B".
                if (StringUtils.isNotBlank(sDeviceID) && sDeviceID.contains(tManager.getDeviceId())) {
                    deviceID = tManager.getDeviceId();
                } else {
                    deviceID = sDeviceID + tManager.getDeviceId();
                }
                // A blank result falls back to ANDROID_ID. A null TelephonyManager reaches
                // getDeviceId here and the NullPointerException handler returns "".
                return "" + (StringUtils.isBlank(deviceID) ? Settings.Secure.getString(PassengerApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID) : deviceID);
            } catch (NullPointerException e) {
                e.printStackTrace();
                return "";
            }

        } else
            return "";
    }

    public static String getServiceTypeName(int serviceCode) {
        // Inverse of getServiceCodeForType. Codes without a name give null, which logVoucherToggle
        // replaces with "trip_type not available".
        switch (serviceCode) {
            case 70:
                return "rickshaw";
            case 45:
                return "ac";
            case 44:
                return "mini";
            case 48:
                return "business";
            case 23:
                return "sawari";
        }
        return null;
    }

    public static boolean isAddressEmpty(@Nullable String address) {
        // "Searching..." is the placeholder shown while an address is being resolved, so it counts
        // as empty, ignoring case.
        return address == null || address.isEmpty() || address.equalsIgnoreCase("Searching...");
    }

    public static void handleTripStatus(TripStatusResponse trip) {
        final Context context = PassengerApp.getAppContext();
        try {
            // Both capitalizations of each status are accepted; any other status logs nothing. A
            // null status makes the String switch throw NullPointerException, which the catch
            // below absorbs.
            switch (trip.getStatus()) {
                case "Arrived":
                case "arrived":
                    EventTracker.logDriverArrival(context, trip);
                    break;
                case "Started":
                case "started":
                    EventTracker.logDriverStarted(context, trip);
                    break;

                case "Finished":
                case "finished":
                    EventTracker.logDriverCompleted(context, trip);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareViaSms(Context context, String data) {
        // The chooser's main intent is an sms: VIEW with the text in sms_body; the apps listed
        // below are added as extra initial entries.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("sms:"));
        sendIntent.putExtra("sms_body", data);

        PackageManager pm = context.getPackageManager();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, data);
        shareIntent.setType("text/plain");

        Intent openInChooser = Intent.createChooser(sendIntent, "Share Via");

        // Finds every activity that takes plain-text ACTION_SEND. Only the five listed packages
        // become explicit entries; LabeledIntent keeps each app's own label and icon in the
        // chooser.
        List resInfo = pm.queryIntentActivities(shareIntent, 0);
        List intentList = new ArrayList<LabeledIntent>();
        for (int i = 0; i < resInfo.size(); i++) {
            ResolveInfo ri = (ResolveInfo) resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            if (packageName.equalsIgnoreCase("com.twitter.android")
                    || packageName.equalsIgnoreCase("com.facebook.katana")
                    || packageName.equalsIgnoreCase("com.google.android.gm")
                    || packageName.equalsIgnoreCase("com.whatsapp")
                    || packageName.equalsIgnoreCase("com.whatsapp.w4b")) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, data);
                intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
            }
        }
        // The raw List is cast so toArray yields a LabeledIntent[], the array type
        // EXTRA_INITIAL_INTENTS holds.
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, ((List<LabeledIntent>) intentList).toArray(new LabeledIntent[intentList.size()]));
        try {
            context.startActivity(openInChooser);
        } catch (ActivityNotFoundException e) {
            ValsatoUtils.showToast(context, "There are no SMS clients installed.");
        }
    }

    public static Path createCurvedPath(int startX, int startY, int endX, int endY, int curvature) {
        // Bends a path between two points through a control point set off the midpoint. Example:
        // start (0,0), end (100,0), curvature 20 gives midpoint (50,0), angle 0 rotated to -90°,
        // control (50,-20), so the curve bows toward smaller y, which is upward on screen.
        Path path = new Path();
        int dx = (endX - startX) / 2 + startX;
        int dy = (endY - startY) / 2 + startY;
        int xDiff, yDiff;
        // The offset angle is always measured from the endpoint with the smaller x, so swapping
        // start and end bends the curve to the same side.
        if (endX > startX) {
            xDiff = dx - startX;
            yDiff = dy - startY;
        } else {
            xDiff = dx - endX;
            yDiff = dy - endY;
        }
        double angle = Math.atan2(yDiff, xDiff);
        // atan2 returns radians; converting to degrees, taking away 90 and converting back turns
        // the angle a quarter turn, so the control point sits perpendicular to the line.
        angle = Math.toRadians(angle * (180 / Math.PI) - 90);
        float controlX = (float) (dx + Math.cos(angle) * curvature);
        float controlY = (float) (dy + curvature * Math.sin(angle));
        path.moveTo(startX, startY);
        // The first control point equals the start, so the bend comes only from the second control
        // point.
        path.cubicTo(startX, startY, controlX, controlY, endX, endY);
        return path;
    }

    public static String getPushProvider(Context context) {
        // Chooses only on GMS availability: any device without GMS gets "huawei", whether or not
        // HMS is present.
        if (PlayServicesUtil.isGmsAvailable(context)) {
            return "google";
        } else {
            return "huawei";
        }
    }

    public static String getCurrentIsoTimestamp() {
        // Device-local time with no milliseconds and no offset; formatUtcTimestamp and
        // getUtcNowTimestamp give UTC instead. getHoursSinceSaved compares against this form.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        return dateFormat.format(System.currentTimeMillis());
    }

    public static boolean isStatusCode41(int serviceStatusCode) {
        return 41 == serviceStatusCode;
    }

    public static void logVoucherEvent(String eventName, SingleVoucherResponse data) {
        // The title follows the current language. If data or its payload is null, the catch keeps
        // whatever was put so far and the event is still logged.
        final JSONObject json = new JSONObject();
        try {
            json.put("voucher_title", isEnglishLanguage() ? data.getData().getNameEng() : data.getData().getNameUr());
            json.put("voucher_price", data.getData().getDiscountedFees());
        } catch (Exception e) {
            e.printStackTrace();
        }
        logEvent(eventName, json);
    }

    public static void shareViaWhatsApp(Context context, String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        // setPackage restricts delivery to that one package, so without it installed startActivity
        // throws and the toast is shown.
        sendIntent.setPackage("com.whatsapp");
        try {
            context.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "WhatsApp is not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private static Intent buildEmailIntent(Context context, String emailAddress, String subject, String messageBody) {
        // Each part is percent-encoded so reserved characters cannot break the mailto query: a
        // body of "A&B" becomes "A%26B".
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse(
                "mailto:" + Uri.encode(emailAddress) +
                        "?subject=" + Uri.encode(subject) +
                        "&body=" + Uri.encode(messageBody)));


        // query for apps that handle the mailto intent without sending it
        PackageManager packageManager = context.getPackageManager();
        List activities = packageManager.queryIntentActivities(emailIntent, 0);
        boolean isIntentSafe = !activities.isEmpty();

        // A mailto intent is returned only if some app can take it. Otherwise a plain-text
        // ACTION_SEND chooser carries the same address, subject and body as extras.
        if (isIntentSafe) {
            return emailIntent;
        }

        final Intent fallbackIntent = new Intent(Intent.ACTION_SEND);
        fallbackIntent.setType("text/plain");
        fallbackIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                new String[]{emailAddress});
        fallbackIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                subject);
        fallbackIntent.putExtra(android.content.Intent.EXTRA_TEXT, messageBody);


        return Intent.createChooser(fallbackIntent, "Send mail...");
    }

    public static long getMinutesSinceSaved(String savedTime) {
        String string = savedTime;
        // Both strings are parsed with the same pattern in the device zone.
        // DateFormat.parse(String) may stop before the end of its text, so the ".SSS'Z'" tail of
        // getUtcNowTimestamp is left unread.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = dateFormat.parse(string);
            d2 = dateFormat.parse(getUtcNowTimestamp());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long diff = d2.getTime() - d1.getTime();
        return (diff / (60 * 1000)) % 60;
    }

    public static String formatUtcTimestamp(long dateWithTime) {
        // Formats epoch milliseconds as UTC without milliseconds or offset.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String time = sdf.format(dateWithTime);
        return time;
    }

    public static boolean isStatusCode33(int serviceStatusCode) {
        return 33 == serviceStatusCode;
    }

    public static void logVoucherToggle(String eventName, String title, int price, String voucherID, int serviceCode, String bookingID, long bookingFare) {
        // voucherID is not written to the JSON. Null text arguments are replaced by "<key> not
        // available", so every key is always present.
        final JSONObject json = new JSONObject();
        try {
            switch (eventName) {
                case "voucher_toggle_bcancel_partner":
                    break;
                case "voucher_toggle_bcancel_customer":
                    break;
                case "voucher_toggle_bcreated":
                    break;
                case "voucher_toggle_bexpired":
                    break;
            }
            // The trip type is the name of the service code, or "trip_type not available" for
            // codes without a name.
            json.put("trip_type", getServiceTypeName(serviceCode) != null ? getServiceTypeName(serviceCode) : notAvailableText("trip_type"));
            json.put("trip_id", bookingID == null ? notAvailableText("trip_id") : bookingID);
            json.put("SERVICE_CODE", serviceCode);
            json.put("fare", bookingFare);
            json.put("voucher_title", title == null ? notAvailableText("voucher_title") : title);
            json.put("voucher_price", price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logEvent(eventName, json);
    }

    public synchronized static void updateGpsIconVisibility(ValsatoMap map, View imageView) {
        // The locate button is faded in when the camera is zoomed out below 16 or its target is
        // more than 10 m from the stored location; otherwise it is faded to invisible. The method
        // shares the class-wide lock with fadeIn and fadeOutInvisible.
        if (map.getCameraPosition().zoom < 16f
                || ValsatoUtils.distanceBetween(map.getCameraPosition().target.latitude,
                map.getCameraPosition().target.longitude,
                PreferenceStore.getCurrentLat(),
                PreferenceStore.getCurrentLng()) > 10) {
            fadeIn(imageView);
        } else {
            fadeOutInvisible(imageView);
        }
    }

    public static Intent buildEmailIntentWithAttachment(String emailAddress,
                                                        String subject,
                                                        String messageBody,
                                                        final Uri uri) {
        // The chooser holds a message/rfc822 send. A null URI means no attachment, and the
        // read-grant flag lets the chosen app open a content URI attachment.
        final Intent fallbackIntent = new Intent(Intent.ACTION_SEND);
        fallbackIntent.setType("message/rfc822");
        fallbackIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailAddress});
        fallbackIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        fallbackIntent.putExtra(android.content.Intent.EXTRA_TEXT, messageBody);
        if (uri != null) {
            fallbackIntent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        fallbackIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(fallbackIntent, "Send mail");
    }

    public static long getHoursSinceSaved(String savedTime) {
        // Whole hours, floored: 2 h 59 min gives 2. Both times are read in the device's zone, so
        // the saved text must have been written in the local form getCurrentIsoTimestamp produces.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = dateFormat.parse(savedTime);
            d2 = dateFormat.parse(ValsatoUtils.getCurrentIsoTimestamp());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long diff = d2.getTime() - d1.getTime();
        return diff / (60 * 60 * 1000);
    }

    public static int getUnreadMessageCount(String id) {
        // The counts are stored in PrefMgr as a JSON object keyed by trip id. Gson reads numbers
        // in an untyped map as Double, hence the Double value and the cast to int; a missing key
        // or no stored JSON gives 0.
        double unreadCount = 0;
        String json = PrefMgr.Companion.getInstance(PassengerApp.getAppContext()).findString("UNREAD_MSG_COUNT", null);
        if (json != null) {
            HashMap<String, Double> unreadMessages = fromJson(json, HashMap.class);
            if (unreadMessages.containsKey(id)) {
                unreadCount = unreadMessages.get(id);
            }
        }
        return (int) unreadCount;
    }

    public static boolean isLocationEnabled(Context context) {
        // A missing setting leaves 0, which equals LOCATION_MODE_OFF, so the result is false in
        // that case.
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    public static void showSessionExpired(final Activity currentActivity) {
        // The toast is queued first, then logoutUser clears the session and finishes this
        // activity.
        ValsatoUtils.showToast(currentActivity, PassengerApp.getAppContext().getString(R.string.session_expire_sentence));
        logoutUser(currentActivity);
    }

    public static void checkInternetConnection(Context context) {
        // Only shows a toast when there is no connected or connecting network; use
        // isInternetAvailable when the caller needs a result.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                ValsatoUtils.showToast(context, context.getString(R.string.internet_error));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void showCustomToast(AppCompatActivity activity, String title, String desc) {
        final LayoutInflater inflater = activity.getLayoutInflater();
        // The layout is inflated with the activity's rlCustomToast view as root when the current
        // layout has one.
        final View view = inflater.inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.rlCustomToast));
        TextView tvTitleCustom = view.findViewById(R.id.tvTitle);
        TextView tvDescriptionCustom = view.findViewById(R.id.tvDesc);
        tvTitleCustom.setText(title);
        tvDescriptionCustom.setText(desc);
        final Toast toast = new Toast(activity);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();

        //showing time span 5 seconds
        new CountDownTimer(5000, 1000) {
            public void onFinish() {
                toast.cancel();
            }

            public void onTick(long millisUntilFinished) {
                toast.show();
            }
        }.start();


    }

    private static int countDots(String optString) {
        // Stops counting once the count passes 2, since the only caller asks whether there are at
        // most two dots: "/a.b.c.d" gives 3 after reading three dots.
        int count = 0;
        for (int i = 0; i < optString.length() && count <= 2; i++)
            if (optString.charAt(i) == '.')
                count++;
        return count;
    }

    public static String getCityBannerName() {
        // Lowercased name of the city on the first stored banner, or "" when any link of that
        // chain is missing; "Lahore" becomes "lahore".
        return ((PreferenceStore.getCityBannersResponse() != null &&
                PreferenceStore.getCityBannersResponse().getCityBanners() != null &&
                !PreferenceStore.getCityBannersResponse().getCityBanners().isEmpty() &&
                PreferenceStore.getCityBannersResponse().getCityBanners().get(0) != null &&
                PreferenceStore.getCityBannersResponse().getCityBanners().get(0).getCity() != null &&
                PreferenceStore.getCityBannersResponse().getCityBanners().get(0).getCity().getCityName() != null) ?
                PreferenceStore.getCityBannersResponse().getCityBanners().get(0).getCity().getCityName() : "").toLowerCase();
    }

    public static boolean shouldTrackEvent(String event) {
        // The settings field is a comma-separated event list. An event found in it (trimmed,
        // ignoring case) gives false; missing settings or no match give true. Example: list "a, b"
        // and event "b" gives false.
        if (PreferenceStore.getSettingsResponse() != null
                && PreferenceStore.getSettingsResponse().getSettings() != null
                && PreferenceStore.getSettingsResponse().getSettings().getAppsflyer_events_customer() != null) {
            String[] sharedEvents = PreferenceStore.getSettingsResponse().getSettings().getAppsflyer_events_customer().split(",");
            for (String e : sharedEvents) {
                if (StringUtils.isNotEmpty(e) && e.trim().equalsIgnoreCase(event)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static ValsatoLatLng destinationPoint(ValsatoLatLng geoPoint, double distance, double bearing) {
        // Destination on a sphere of radius 6,371,000 m, with distance in metres and bearing in
        // degrees clockwise from north. From (0,0), 111,195 m at bearing 90 lands near (0, 1°).
        double bearingRads = Math.toRadians(bearing);

        double lat1 = Math.toRadians(geoPoint.latitude);
        double long1 = Math.toRadians(geoPoint.longitude);


        // Angular distance in radians: arc length divided by the radius.
        double distanceRadius = distance / 6371000;

        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(distanceRadius) +
                Math.cos(lat1) * Math.sin(distanceRadius)
                        * Math.cos(bearingRads));

        double long2 = long1 + Math.atan2(Math.sin(bearingRads)
                        * Math.sin(distanceRadius) * Math.cos(lat1),
                Math.cos(distanceRadius) - Math.sin(lat1) * Math.sin(lat2));
        // Wraps longitude into [-π, π): 3.5 rad becomes (3.5 + 3π) mod 2π − π ≈ -2.783, the same
        // meridian.
        long2 = (long2 + 3 * PI) % TWO_PI - PI;

        // Goes through the Google LatLng constructor, which clamps latitude and wraps longitude,
        // before copying into a ValsatoLatLng.
        LatLng point = new LatLng(Math.toDegrees(lat2), Math.toDegrees(long2));
        return new ValsatoLatLng(point.latitude, point.longitude);
    }

    public static void showKeyboard(View view) {
        // Focus is requested first because the input method shows only for a focused view.
        // SHOW_IMPLICIT lets the system decline to show the keyboard.
        if (view != null) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static double getInvalidDouble() {
        // Sentinel for "no value" in double fields; callers compare against -1.
        return -1;
    }

    public static int getDrawableResourceId(String resourceName, String resourceType) {
        // An empty resource type means "drawable". getIdentifier returns 0 when no resource has
        // that name.
        if (StringUtils.isEmpty(resourceType)) {
            return PassengerApp.getAppContext().getResources().getIdentifier(resourceName, "drawable", PassengerApp.getAppContext().getPackageName());
        }
        return PassengerApp.getAppContext().getResources().getIdentifier(resourceName, resourceType, PassengerApp.getAppContext().getPackageName());

    }


    public static void noOpToast(Context context, String message) {

    }

    public static String getDeviceUniqueId() {
        // "<ANDROID_ID>:<advertising id>". String concatenation writes a missing advertising id as
        // the text "null".
        return Settings.Secure.getString(PassengerApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID) + ":" + PreferenceStore.getAdvertisingId();
    }

    public static boolean isTripStatusCode25(int serviceStatusCode) {
        return 25 == serviceStatusCode;
    }

    public static LatLng destinationLatLng(LatLng geoPoint, double distance, double bearing) {
        // Same sphere formula as destinationPoint but returns a Google LatLng directly; a change
        // to one should be made in both.
        double bearingRads = Math.toRadians(bearing);

        double lat1 = Math.toRadians(geoPoint.latitude);
        double long1 = Math.toRadians(geoPoint.longitude);


        double distanceRadius = distance / 6371000;

        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(distanceRadius) +
                Math.cos(lat1) * Math.sin(distanceRadius)
                        * Math.cos(bearingRads));

        double long2 = long1 + Math.atan2(Math.sin(bearingRads)
                        * Math.sin(distanceRadius) * Math.cos(lat1),
                Math.cos(distanceRadius) - Math.sin(lat1) * Math.sin(lat2));
        long2 = (long2 + 3 * PI) % TWO_PI - PI;

        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(long2));
    }

    public static void showKeyboardForced(Context context, View view) {
        // Requests focus, then asks with flags 0, an explicit request, whereas showKeyboard uses
        // SHOW_IMPLICIT. The view must not be null.
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        view.requestFocus();
        inputMethodManager.showSoftInput(view, 0);
    }

    public static int getInvalidInt() {
        return -1;
    }

    public static String extractAddressFromUri(Uri uri) {
        // getBooleanQueryParameter is true when q is present with any value other than "false" or
        // "0", so a q of "0" is not returned here.
        if ("maps.google.com".equalsIgnoreCase(uri.getHost()) && uri.getBooleanQueryParameter("q", false)) {
            return uri.getQueryParameter("q");
        }

        // For geo: links, the text before "?" is returned unless it is "0,0":
        // "geo:24.86,67.0?z=10" gives "24.86,67.0", while "geo:0,0?q=…" gives "". Without "?", any
        // part longer than one character is returned.
        if ("geo".equalsIgnoreCase(uri.getScheme())) {
            if (uri.getSchemeSpecificPart().contains("?")) {
                if (uri.getSchemeSpecificPart().split("\\?").length > 0
                        && !"0,0".equalsIgnoreCase(uri.getSchemeSpecificPart().split("\\?")[0])) {
                    return uri.getSchemeSpecificPart().split("\\?")[0];
                }
            } else {
                if (uri.getSchemeSpecificPart().length() > 1)
                    return uri.getSchemeSpecificPart();
            }
        }
        return "";
    }

    public static String getFormattedCredit() {
        // Credit must be an integer string; anything else throws NumberFormatException. "12500"
        // gives "12,500 " with a trailing space.
        return NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(PreferenceStore.getUser().getCredit())) + " ";
    }

    public static boolean isMarshmallowOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static String toJson(Object object) {
        // A new Gson on each call, with default settings.
        return new Gson().toJson(object);
    }


    public static void ignoreMessage(Context context, String tag) {

    }

    public static String notAvailableText(String value) {
        // "trip_id" becomes "trip_id not available".
        return value + " not available";
    }

    public static Drawable getTransparentDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    public static String getCreditText() {
        // Parsing drops leading zeros and a plus sign: "0125" gives "125 ". Non-integer text
        // throws.
        return Integer.parseInt(PreferenceStore.getUser().getCredit()) + " ";
    }

    public static boolean isMockLocation(Location location, final Context context) {
        // Only the location's own mock-provider flag is read; the context is not used.
        return location.isFromMockProvider();
    }

    public static void handleTripCancelledAction(final Activity currentActivity, final TripStatusResponse item) {
        // The socket auth listener is removed before routing, since the route may open another
        // screen.
        SocketEventHandler.getInstance().removeAuthListener();
        routeTripStatus(currentActivity, item);
    }

    public static float spToPx(Resources resources, float sp) {
        // scaledDensity includes the user's font-size setting, so sp values follow it.
        return sp * resources.getDisplayMetrics().scaledDensity;
    }

    public static void deleteFile(File file) {
        try {
            // File.delete reports failure by returning false, which is ignored; only thrown
            // exceptions such as SecurityException reach the empty catch.
            file.delete();
        } catch (Exception e) {
        }
    }

    public static int secondsToMinutesCeil(int secs) {
        // Dividing by 60.0 keeps the fraction so ceil can round up: 61 gives 2, 60 gives 1, 0
        // gives 0.
        return (int) Math.ceil(secs / 60.0);
    }


    public static String getAppVersionName() {
        // "" when the package lookup fails; getVersionName does the same.
        String version = "";
        PackageManager manager = PassengerApp.getAppContext().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    PassengerApp.getAppContext().getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static boolean isNodType(String tripType) {
        // Exact, case-sensitive match, unlike the containsIgnoreCase helpers; "nod" is false.
        return StringUtils.equals(tripType, "NOD");
    }

    public static void showTripDetails(final Activity currentActivity, final TripDetails item) {
        // runOnUiThread runs the dialog at once on the main thread, or queues it there when called
        // from another thread.
        currentActivity.runOnUiThread(() -> showTripDetailsDialog(currentActivity, item));
    }

    public static void openLinkInChrome(AppCompatActivity activity, String link) {
        // Needs a network (isInternetAvailable shows the error dialog when offline) and a
        // non-blank link. Chrome is tried first, then any browser with the package cleared, and a
        // toast is shown when none exists.
        if (isInternetAvailable(activity, true) && StringUtils.isNotBlank(link)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.android.chrome");
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                try {
                    intent.setPackage(null);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex1) {
                    ValsatoUtils.showToast(PassengerApp.getAppContext(), PassengerApp.getAppContext().getString(R.string.no_browser_found_error));
                }
            }
        }
    }

    public static void startSpeechRecognition(BaseActivity activity) {
        // Free-form speech recognition with request code 0; the caller's onActivityResult must
        // check 0. The Activity and Fragment variants below differ only in who receives the
        // result.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            activity.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            ValsatoUtils.showToast(PassengerApp.getAppContext(), PassengerApp.getAppContext().getString(R.string.speech_recognizer_error));
        }
    }

    public static String getFilePathInFiles(String path) {
        // Joins the configured base URL with "/files/" and the relative path; the path is not
        // encoded.
        return ApiEndpoints.talosUrl + "/files/" + path;
    }

    public static int percentOfScreenWidth(int percent) {
        // The width is divided by 100 before multiplying, in integer arithmetic: at 1080 px, 50
        // gives 50 × 10 = 500.
        int screenWidth = ValsatoUtils.getScreenWidth();
        int width = percent * (screenWidth / 100);
        return width;
    }

    public static boolean isOdd(int input) {
        // Remainder test that also works for negatives: -3 % 2 is -1, which is not 0.
        return input % 2 != 0;
    }


    public static void onLoginSuccess(User user, Activity currentActivity, final String appLinkPath) {
        // Login state and the user (with the current app version) are saved before
        // onSessionChanged and updateUserAnalytics run, because both read PreferenceStore and the
        // analytics call acts only when logged in.
        PreferenceStore.setLoggedIn(true);
        user.setAppVersion(ValsatoUtils.getVersionName());
        PreferenceStore.setUser(user);
        PassengerApp.getInstance()
                .onSessionChanged();
        updateUserAnalytics(currentActivity);
        // With no stored current address, a place fetch is started; it runs only if a location is
        // known and the last fetch is over a day old.
        if (StringUtils.isBlank(PreferenceStore.getCurrentAddress())) {
            fetchPlacesIfStale();
        }
        EventTracker.ignoreEvent();
        ScreenNavigator.getInstance().startHomeActivity(currentActivity, true, appLinkPath);
        // finishAffinity removes the login screens from the task, so Back from home leaves the
        // app.
        currentActivity.finishAffinity();
    }

    public static boolean checkLocationAvailable(Context context) {
        // A coordinate equal to exactly 0.0 counts as no location. The location screen is opened
        // and false is returned so the caller stops.
        if (PreferenceStore.getCurrentLat() == 0.0 || PreferenceStore.getCurrentLng() == 0.0) {
            ScreenNavigator.getInstance().startLocationActivity(context);
            return false;
        }
        return true;
    }

    public static float dpToPx(Resources resources, float dp) {
        // The +0.5 is a rounding offset for callers that cast to int: 10 dp at density 2.625 gives
        // 26.75, which casts to 26.
        return (dp * resources.getDisplayMetrics().density) + 0.5f;
    }

    public static String getCurrentFormattedTime() {
        // Current time in UTC, such as "05 Mar, 02:30 PM" shape; month names are English.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, hh:mm a", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(System.currentTimeMillis());
    }

    public static void fetchTripStatus(Context context, String tripID) {

        // The tripID argument is not passed on. In the callback, any status other than "searching"
        // shows a notification; every status is posted on the EventBus and written to the trip
        // cache.
        new UserRepository().getSavedPlaces(new NoOpApiCallback() {
            @Override
            public void onTripStatus(TripStatusResponse item) {
                if (item.getStatus() != null && !"searching".equalsIgnoreCase(item.getStatus())) {
                    new NotificationHelper2(context).show(context,
                            item);
                }
                EventBus.getDefault().post(item);
                TripCacheRepository.getInstance().updateTripStatus(item);
            }


            @Override
            public void onError(String error) {
                // On failure any open dialog is dismissed and the error text is shown as a toast.
                DialogManager.INSTANCE.dismissCurrentDialog();
                ValsatoUtils.showToast(PassengerApp.getAppContext(), error);
            }
        });
    }

    public static boolean isNotificationRouteError(int notificationCode) {
        return notificationCode == 1018 ||
                notificationCode == 1019;
    }

    public static void logoutUser(final Activity currentActivity) {
        // PreferenceStore is wiped and then the last update time is written as 0 again, so that
        // key reads 0 right after logout. The socket is closed and the session listeners notified
        // before the login screen starts.
        DialogManager.INSTANCE.dismissCurrentDialog();
        PreferenceStore.setLoggedIn(false);
        PreferenceStore.clear();
        PreferenceStore.setLastUpdateTime(0L);
        SocketManager.getInstance().clearConnection();
        PassengerApp.getInstance()
                .onSessionChanged();
        ScreenNavigator.getInstance().startLoginActivity(currentActivity);
        // The header interceptor's user is cleared so later requests no longer carry this user.
        AppHeadersInterceptor.Companion.clearUser();
        currentActivity.finish();
    }

    public static void routeTripStatus(Activity currentActivity, final TripStatusResponse data) {
        // Expects data.getData() to be non-null: the first test reads it. Some branches test the
        // outer status and others the trip's own status, in this order: searching, expired,
        // accepted, cancelled, feedback or finished, pending, open, and anything else opens the
        // in-trip screen.
        DialogManager.INSTANCE.dismissCurrentDialog();
        final ScreenNavigator navigator = ScreenNavigator.getInstance();
        if ("searching".equalsIgnoreCase(data.getData().getStatus())) {
            navigator.startRideSearchingActivity(currentActivity, data.getData(), true);
        } else if ("expired".equalsIgnoreCase(data.getStatus())) {
            // Only a BaseActivity can expire a booking; from other activities this status does
            // nothing.
            if (currentActivity instanceof BaseActivity) {
                if (data.getData() != null) {
                    ((BaseActivity) currentActivity).expireTripBooking(data.getData().getTrip_id(), data.getData().getTrip_no());
                } else {
                    ((BaseActivity) currentActivity).expireBooking();
                }
            }
        } else if ("accepted".equalsIgnoreCase(data.getStatus())) {
            navigator.startInTripActivity(currentActivity, data);
        } else if ("cancelled".equalsIgnoreCase(data.getStatus())) {
            // On cancellation the trip is removed from storage and LAST_TRIP_ID is cleared before
            // deciding what to show.
            AnalyticsEvents.logRideCancelled(currentActivity.getApplicationContext(), data);
            PreferenceStore.removeTrip(data.getData().getTrip_id());
            PrefMgr prefsManager = ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext());
            prefsManager.putString("LAST_TRIP_ID", null);
            TripStatusResponse trip = PreferenceStore.getCurrentTrip();
            // A plain ride cancelled while the search screen is open is booked again with the same
            // places. The drop-off is kept only when its address, latitude and longitude are all
            // non-blank; otherwise the booking starts without one.
            if (currentActivity instanceof RideSearchingActivity && trip != null && trip.getData() != null &&
                    ("Ride".equalsIgnoreCase(trip.getData().getVehicle_type()) || "Sawari".equalsIgnoreCase(trip.getData().getVehicle_type()))) {
                PlacesResult startLocation = new PlacesResult(trip.getData().getStart_address(), trip.getData().getStart_address(), Double.parseDouble(trip.getData().getStartLat()), Double.parseDouble(trip.getData().getStartLng()));
                PlacesResult endLocation = (StringUtils.isNotBlank(trip.getData().getEnd_address()) && StringUtils.isNotBlank(trip.getData().getEndlatitude()) && StringUtils.isNotBlank(trip.getData().getEndlongitude())) ? new PlacesResult(trip.getData().getEnd_address(), trip.getData().getEnd_address(), Double.parseDouble(trip.getData().getEndlatitude()), Double.parseDouble(trip.getData().getEndlongitude())) : null;
                navigator.startBookingActivity(currentActivity, ValsatoUtils.getFirstAvailableVehicle(), startLocation, endLocation);
                currentActivity.finish();
            } else {
                // Any other cancellation shows the cancelled-by-driver dialog, posted to the main
                // thread.
                ValsatoUtils.showTripDetails(currentActivity, data.getData());
            }
        } else if ("feedback".equalsIgnoreCase(data.getData().getStatus()) || "finished".equalsIgnoreCase(data.getData().getStatus())) {
            navigator.startFeedbackActivity(currentActivity, data);
        } else if ("pending".equalsIgnoreCase(data.getData().getStatus())) {
        } else if ("open".equalsIgnoreCase(data.getData().getStatus())) {
            // Open delivery-style or scheduled services prepare the trip screen and open booking
            // details; status code 25 opens the scheduled-booking screen instead.
            if (ValsatoUtils.isActiveTripServiceCode(data.getData().getTripStatusCode()) || ServiceTypes.isScheduledService(data.getData().getTripStatusCode())) {
                navigator.prepareTripScreen(currentActivity, data.getData().getTrip_id(), data.getData().getTripStatusCode());
                navigator.startBookingDetailActivity(currentActivity, data.getData().getTrip_id(), null, false, data.getData().getBookingConversion());
            } else if (ValsatoUtils.isTripStatusCode25(data.getData().getTripStatusCode())) {
                navigator.prepareTripScreen(currentActivity, data.getData().getTrip_id(), data.getData().getTripStatusCode());
                navigator.startScheduledBookingActivity(currentActivity, data.getData().getTrip_id(), false);
            }
        } else {
            navigator.startInTripActivity(currentActivity, data);
        }
    }

    public static int dpToPixels(int dp) {
        // Rounds to the nearest pixel: 10 dp at 420 dpi is 26.25, which becomes 26.
        float displayDensity = PassengerApp.getAppContext().getResources().getDisplayMetrics().densityDpi;
        int pixels = Math.round(dp * (displayDensity / DisplayMetrics.DENSITY_DEFAULT));
        return pixels;
    }

    public static String getUtcFormattedDate(String inputDateFormat) {
        // Formats the current time in UTC with the given pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputDateFormat, Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(System.currentTimeMillis());
    }

    public static void handleTripAccepted(final BaseActivity currentActivity, final TripStatusResponse data, final String mTripId, final boolean isTripCancelled,
                                          final VehicleListData vehicleListData, final String categoryName, final String amount, final String serviceEventName) {
        // Acts when the response is for the awaited trip, or when no trip id is awaited yet and
        // the status is "accepted". A cancelled flag still dismisses the dialog but skips the
        // screen change.
        if (mTripId.equalsIgnoreCase(data.getData().getTrip_id())
                ||
                (
                        StringUtils.isBlank(mTripId)
                                &&
                                data.getStatus().equalsIgnoreCase("accepted")
                )
        ) {
            DialogManager.INSTANCE.dismissCurrentDialog();
            if (!isTripCancelled) {
                handleTripResponseForActivity(currentActivity, data, vehicleListData, categoryName, amount, serviceEventName);
            }
        }
    }

    public static String getSavedPlaceId(String address, double latitude, double longitude) {
        // Returns the id of the first saved place with the same address (ignoring case) within 200
        // m, and "" when none matches.
        ArrayList<SavedPlaces> savedPlaces = PreferenceStore.getSavedPlaces();
        if (savedPlaces != null && savedPlaces.size() > 0) {
            for (SavedPlaces place : savedPlaces) {
                if (place.getAddress().equalsIgnoreCase(address)) {
                    float distance = distanceBetween(latitude, longitude, place.getLat(), place.getLng());
                    if (distance < 200.0F) {
                        String id = place.getPlaceId();
                        // A match that is not at exactly the same point has its saved coordinates
                        // moved to the new ones, and the whole list is stored again.
                        if (distance != 0) {
                            place.setLat(latitude);
                            place.setLng(longitude);
                            PreferenceStore.setSavedPlaces(savedPlaces);
                        }
                        return id;
                    }
                }
            }
        }
        return "";
    }

    public static void openLink(String link, Context context) {
        // Any failure, including no app for the link, is ignored without a message.
        try {
            if (StringUtils.isNotBlank(link)) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        } catch (Exception ignored) {
        }
    }

    public static void handleTripResponseForActivity(BaseActivity currentActivity, TripStatusResponse data, VehicleListData vehicleListData, String categoryName, String amount, String serviceEventName) {
        // Accepted: dialogs close, the confirmation is logged and the in-trip screen replaces this
        // one; vehicleListData must be non-null on this path. Cancelled is only logged. Feedback
        // or finished opens feedback; anything else opens the in-trip screen.
        if (data.getStatus().equalsIgnoreCase("accepted")) {
            AppDialogs.INSTANCE.dismissDialogs();
            AnalyticsEvents.logConfirmResponseEvent(currentActivity.getApplicationContext(), data,
                    vehicleListData.getSubType(), categoryName, amount, serviceEventName);
            ScreenNavigator.getInstance().startInTripActivity(currentActivity, data);
            currentActivity.finish();
        } else if (data.getStatus().equalsIgnoreCase("cancelled")) {
            AnalyticsEvents.logRideCancelled(currentActivity.getApplicationContext(), data);
        } else if (data.getData().getStatus().equalsIgnoreCase("feedback") || data.getData().getStatus().equalsIgnoreCase("finished")) {
            ScreenNavigator.getInstance().startFeedbackActivity(currentActivity, data);
            currentActivity.finish();
        } else {
            ScreenNavigator.getInstance().startInTripActivity(currentActivity, data);
            currentActivity.finish();
        }
    }

    public static synchronized void fadeIn(final View v) {
        // Only a view that is not yet visible is animated; it becomes VISIBLE when the 250 ms fade
        // ends. A second call during the fade starts the animation again, since visibility has not
        // changed yet.
        if (v.getVisibility() != View.VISIBLE) {
            Animation fadeIn = new AlphaAnimation(0, 1);
            fadeIn.setInterpolator(new AccelerateInterpolator());
            fadeIn.setDuration(250);
            fadeIn.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    v.setVisibility(View.VISIBLE);
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }
            });
            v.startAnimation(fadeIn);
        }
    }

    public static String formatDate(String currentFormat, String requiredFormat) {
        // The same pattern both parses and formats, so the text comes back in that pattern's
        // canonical form, for example with single-digit fields padded. Text that fails to parse is
        // returned unchanged.
        SimpleDateFormat formatter = new SimpleDateFormat(requiredFormat, Locale.US);
        Date convertedDate = null;
        try {
            convertedDate = formatter.parse(currentFormat);
        } catch (ParseException e) {
            e.printStackTrace();
            return currentFormat;
        }
        return formatter.format(convertedDate);
    }


    public static boolean isNotificationActive(
            Context context,
            int notificationId
    ) {
        // From Oreo on, true only if a posted notification with this id is still shown; tags are
        // not compared. Below Oreo it always returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(
                            Context.NOTIFICATION_SERVICE
                    );
            if (notificationManager != null) {
                StatusBarNotification[] statusBarNotifications =
                        notificationManager.getActiveNotifications();

                for (StatusBarNotification statusBarNotification : statusBarNotifications) {
                    if (statusBarNotification.getId() == notificationId) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public static boolean isStatusCode25(int serviceStatusCode) {
        return 25 == serviceStatusCode;
    }

    public static void openPlayStore(Context context) {
        // The package name is joined from three string resources with dots.
        String packageName = PassengerApp.getAppContext().getString(R.string.package_name_com)
                + "."
                + PassengerApp.getAppContext().getString(R.string.package_name_valsato)
                + "."
                + PassengerApp.getAppContext().getString(R.string.package_name_pk);
        try {
            // The market: link opens the store app; without one the web page is tried, and with no
            // browser either a toast is shown.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException ex) {
                ValsatoUtils.showToast(context, PassengerApp.getAppContext().getString(R.string.google_play_store_not_found));
            }
        }
    }

    public static void startSpeechRecognitionActivity(Activity activity) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            activity.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            ValsatoUtils.showToast(PassengerApp.getAppContext(), PassengerApp.getAppContext().getString(R.string.speech_recognizer_error));
        }
    }

    public static void fadeOut(final ImageView imageView) {
        // Always animates, with no visibility guard, and ends with GONE, so the view's space is
        // released afterwards.
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(250);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                imageView.setVisibility(View.GONE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        imageView.startAnimation(fadeOut);
    }

    @Deprecated
    public static String reformatDate(String currentFormat, String oldFormat, String requiredFormat) {
        // Parses with the old pattern and formats with the new one, both in the device zone;
        // reformatDateUtc reads the input as UTC. Text that fails to parse is returned unchanged.
        SimpleDateFormat formatter = new SimpleDateFormat(oldFormat, Locale.US);
        SimpleDateFormat myFormatter = new SimpleDateFormat(requiredFormat, Locale.US);
        Date date = null;
        try {
            date = formatter.parse(currentFormat);
        } catch (ParseException e) {
            e.printStackTrace();
            return currentFormat;
        }
        return myFormatter.format(date);
    }

    public static boolean hasLocation() {
        // Both coordinates must be non-zero; a real position on the equator or the prime meridian
        // counts as missing.
        return PreferenceStore.getCurrentLat() != 0.0 && PreferenceStore.getCurrentLng() != 0.0;
    }

    public static boolean isPurchaseType(String tripType) {
        // Case-insensitive substring match on any of four words, so "Supermarket" matches through
        // "Market".
        return StringUtils.containsIgnoreCase(tripType, "Bring")
                || StringUtils.containsIgnoreCase(tripType, "Purchase")
                || StringUtils.containsIgnoreCase(tripType, "Mart")
                || StringUtils.containsIgnoreCase(tripType, "Market");
    }


    public static <T> T parseErrorBody(Response<?> response, Class<T> clazz) {
        try {
            // errorBody().string() reads and closes the body, so it can be called once per
            // response. A null body or invalid JSON ends in the catch and gives null.
            return new Gson().fromJson(
                    response.errorBody().string(),
                    clazz
            );
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void startSpeechRecognitionFragment(Fragment fragment) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            fragment.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            ValsatoUtils.showToast(PassengerApp.getAppContext(), PassengerApp.getAppContext().getString(R.string.speech_recognizer_error));
        }
    }

    public synchronized static void fadeOutInvisible(final View v) {
        // Unlike fadeOut, the view ends INVISIBLE and keeps its layout space. A view that is
        // already invisible is not animated again.
        if (v.getVisibility() != View.INVISIBLE) {
            Animation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setDuration(250);
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    v.setVisibility(View.INVISIBLE);
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }
            });
            v.startAnimation(fadeOut);
        }
    }

    public static String formatDateWith(Date date, String appDateFormat) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(appDateFormat, Locale.US);
        return dateFormat.format(date);
    }

    public static int getBatchVisibility(BatchBooking item) {
        // Visible when the booking has no delivery status, is not completed, and is not a batch
        // service seen by someone other than the batch owner; the owner flag is negated before the
        // check.
        return item.getDetails().getDelivery_status() == null && !BookingStatus.isCompleted(item.getDetails().getStatus())
                && !ValsatoUtils.isBatchOwnerService(item.getService_code(), !item.getBatch_owner()) ?
                View.VISIBLE : View.GONE;
    }

    public static boolean isStatusCode23(int serviceCode) {
        return 23 == serviceCode;
    }

    public static String toPakistanNumber(String number) {
        String numberWithCode = number;
        // Only an 11-character text starting with "0" is changed: "03001234567" becomes
        // "923001234567" with no plus sign. Anything else is returned as it is.
        if (StringUtils.isNotBlank(number) && number.length() == 11 && number.startsWith("0")) {
            numberWithCode = "92" + number.substring(1);
        }
        return numberWithCode;
    }

    public static float convertDpToPx(float dp) {
        Context context = PassengerApp.getAppContext();
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // No rounding: 10 dp at 420 dpi gives 26.25.
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

    public static void loadImageIntoTarget(String img, Target targetView) {
        // Picasso keeps only a weak reference to a Target, so the caller must hold the target
        // until the load ends. Empty text makes no request.
        if (StringUtils.isNotEmpty(img)) {
            Picasso.get()
                    .load(img)
                    .into(targetView);
        }
    }

    public static String reformatDateUtc(String currentFormat, String oldFormat, String requiredFormat) {
        // Reads the input as UTC and writes it in the device zone: with pattern "HH:mm", "10:00"
        // shows as "15:00" on a device at UTC+5.
        SimpleDateFormat formatter = new SimpleDateFormat(oldFormat, Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat myFormatter = new SimpleDateFormat(requiredFormat, Locale.US);
        Date date = null;
        try {
            date = formatter.parse(currentFormat);
        } catch (ParseException e) {
            e.printStackTrace();
            return currentFormat;
        }
        return myFormatter.format(date);
    }

    public static void hideKeyboard(FragmentActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the focused view's window token; with nothing focused the keyboard is left as it
        // is.
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static boolean isActiveTripServiceCode(int statusCode) {
        // True for send, purchase, food, courier or mart service codes, as decided by
        // BookingUtils.
        return BookingUtils.isSendService(statusCode)
                || BookingUtils.isPurchaseService(statusCode)
                || BookingUtils.isFoodService(statusCode)
                || BookingUtils.isCourierService(statusCode)
                || BookingUtils.isMartService(statusCode);
    }

    public static String toPakistanNumberOrEmpty(String number) {
        String numberWithCode = "";
        // Replaces the first character with "92" without checking what it is: "03001234567" gives
        // "923001234567". Text shorter than two characters gives "".
        if (StringUtils.isNotBlank(number) && number.length() > 1) {
            numberWithCode = "92" + number.substring(1);
        }
        return numberWithCode;
    }

    public static void recycleView(View view) {
        // Walks the tree depth-first, detaching each background from its view and removing
        // children so the tree can be freed.
        if (view != null) {
            Drawable backgroundColor = view.getBackground();
            if (backgroundColor != null) {
                backgroundColor.setCallback(null);
            }
            // AdapterView children are skipped because AdapterView throws
            // UnsupportedOperationException from removeAllViews.
            if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    recycleView(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }
        }
    }

    public static String getTelloTalkTag(String tag) {
        // The settings must be stored; the tag is swapped for its mapped value when the settings
        // map has it, otherwise returned unchanged.
        HashMap<String, String> telloTalkTags = PreferenceStore.getSettingsResponse().getSettings().getTelloTalkTags();
        if (telloTalkTags != null && telloTalkTags.containsKey(tag)) {
            tag = telloTalkTags.get(tag);
        }
        return tag;
    }

    public static String toInternationalNumber(String number) {
        // Prepends "+" when it is missing; blank or null text gives "".
        if (StringUtils.isNotBlank(number) && !number.startsWith("+")) {
            number = "+" + number;
        } else if (StringUtils.isBlank(number))
            number = "";
        return number;
    }

    public static void hideKeyboardIfVisible(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static boolean isServiceRunning(Context context, Class<?> klass) {
        // From Oreo, getRunningServices returns only this app's own services, which is what the
        // check needs; the comparison is by full class name.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (klass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String toLocalNumber(String number) {
        String phoneNumber = "";
        if (StringUtils.isNotBlank(number)) {
            // Expects text starting with the two digits "92": "923001234567" gives "03001234567".
            // Blank text gives "".
            phoneNumber = "0" + number.substring(2);
        }
        return phoneNumber;
    }

    public static Bitmap drawableToBitmap(@DrawableRes int drawableId) {
        // The bitmap takes the drawable's intrinsic size, so the drawable must report a positive
        // width and height; createBitmap throws for zero or negative sizes.
        Drawable drawable = ContextCompat.getDrawable(PassengerApp.getAppContext(), drawableId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    public static String getUrlParameter(Matcher matcher) {
        // Uses the first match and its second group, decoded as UTF-8 form data: "%20" and "+"
        // both become spaces. The pattern must define at least two groups.
        if (matcher.find()) {
            final String urlParameter = matcher.group(2);
            if (urlParameter != null) {
                try {
                    return URLDecoder.decode(urlParameter, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    ValsatoUtils.logMessage(ValsatoUtils.class.getSimpleName(), "Could not decode a parameter into UTF-8");
                }
            }
        }
        return null;
    }

    public static String formatNumber(int number) {
        // US grouping: 1234567 gives "1,234,567".
        return NumberFormat.getNumberInstance(Locale.US).format(number) + "";
    }

    public static void hideKeyboardFor(Context context, View v) {
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static boolean isWithinDays(long savedTimestamp, int days) {
        // Strictly less than the window, so exactly seven days is outside. A timestamp in the
        // future has a negative difference and counts as within. The L suffix keeps the
        // multiplication in long.
        long diff = System.currentTimeMillis() - savedTimestamp;
        if (diff < (86400000L * days)) {
            return true;
        } else {
            return false;
        }
    }

    public static void pickContact(BaseActivity currentActivity) {
        // Phone.CONTENT_TYPE makes the picker return a phone row, which readContactPhone reads
        // with Phone columns. The result comes back with request code 44.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        //It's possible intent isn't handled
        if (intent.resolveActivity(currentActivity.getPackageManager()) != null) {
            currentActivity.startActivityForResult(intent, 44);
        } else
            ValsatoUtils.showToast(currentActivity, currentActivity.getString(R.string.no_contact_app_error));
    }

    public static BitmapDescriptor drawableToBitmapDescriptor(@DrawableRes int resId) {
        // Same drawing as drawableToBitmap, but wrapped as an HMS map BitmapDescriptor; vector
        // drawables work here, unlike getBitmapDescriptorFromRes.
        Drawable drawable = ContextCompat.getDrawable(PassengerApp.getAppContext(), resId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static void scanMediaFile(final Context context, final String filePathForScan) {
        // A null context does nothing; otherwise the file is handed both to ExternalStorageScanner
        // and to the scan-file broadcast.
        if (context != null) {
            File imageFile = new File(filePathForScan);
            new ExternalStorageScanner(context, imageFile);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePathForScan)));
        }
    }

    public static String toPakistanInternational(String number) {
        // Text already starting with "92" is returned as it is, without a plus; other text of two
        // or more characters has its first character replaced by "+92": "03001234567" gives
        // "+923001234567". Shorter text gives "".
        if (StringUtils.isNotBlank(number) && number.startsWith("92")) {
            return number;
        } else if (StringUtils.isNotBlank(number) && number.length() > 1) {
            number = "+92" + number.substring(1);
        } else
            number = "";
        return number;
    }

    public static void hideFragmentKeyboard(Fragment fragment) {
        try {
            // Any failure, such as a detached fragment with no activity, is ignored.
            InputMethodManager imm =
                    (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && fragment.getView() != null) {
                imm.hideSoftInputFromWindow(fragment.getView().getWindowToken(), 0);
            }
        } catch (Exception e) {

        }
    }

    public static boolean isTopActivity(Context ctx) {
        // Since Lollipop, getRunningTasks returns only this app's own tasks. The check compares
        // the context's class name with the top activity of the first task, so ctx should be an
        // Activity; if the lookup fails the result stays true.
        boolean isTop = true;
        try {
            ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                isTop = ctx.getClass().getName().equalsIgnoreCase(taskInfo.get(0).topActivity.getClassName());
            }
        } catch (Exception ex) {
            Log.d(TAG, "isTopActivity: ex = " + ex.getLocalizedMessage());
        }
        Log.d(TAG, "isTopActivity: isTop = " + isTop);
        return isTop;
    }

    public static void playChatAlert(final Context context) {
        // The player releases itself when playback completes, so callers need no reference.
        MediaPlayer player = MediaPlayer.create(context, R.raw.chat_alert_sound);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    public static String loadYoutubeHtml(Context context, String videoID) {
        // For asset streams available() reports the full length, so one read fills the buffer.
        // Every "videoCode" in the template is replaced with the id; null is returned when the
        // asset cannot be read.
        String strData = null;
        try {
            InputStream stream = context.getAssets().open("iframe_youtube.html");
            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            strData = new String(buffer);
            strData = strData.replace("videoCode", videoID);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strData;
    }

    public static String shortenAddress(String address) {
        // Removes each listed region fragment wherever it occurs: "A, B, Sindh, Pakistan" gives
        // "A, B". Blank or null input gives "".
        return StringUtils.isNotBlank(address) ? address.replace(", Pakistan", "")
                .replace(", Punjab", "")
                .replace(", Sindh", "")
                .replace(", Islamabad Capital Territory", "")
                .replace(", Islamic Republic of Pakistan", "") : "";
    }

    public static SpannableStringBuilder buildBilingualMessage(Context context, String _1stMsgEn, String _2ndMsgUr) {
        // English text in the regular Roboto font, a space, then the Urdu text in Nastaliq, each
        // as its own span.
        SpannableStringBuilder messageText = new SpannableStringBuilder();
        messageText.append(FontHelper.applyFont(context, _1stMsgEn, "roboto_regular.ttf"));
        messageText.append(" ");
        messageText.append(FontHelper.applyFont(context, _2ndMsgUr, "noto_nastaliq.ttf"));
        return messageText;
    }

    public static void notifyFragmentPosition(final Fragment fragment, final int position) {
        // The fragment must be a BookingsFragment, otherwise the cast throws ClassCastException;
        // null passes the cast and is skipped.
        BookingsFragment appFragment = (BookingsFragment) fragment;
        if (appFragment != null) {
            appFragment.navigateToTab(position);
        }
    }

    public static boolean isUtilityOrTopup(String tripType) {
        // Case-insensitive substring match on "Utility Bill" or "Top-Up".
        return StringUtils.containsIgnoreCase(tripType, "Utility Bill") || StringUtils.containsIgnoreCase(tripType, "Top-Up");
    }


    public static void playYoutubeVideo(final BaseActivity activity, final String videoCode, ImageView btnYTIcon, ImageView ivYoutubeThumbnail, YouTubePlayerFragment youtubePlayerFragment) {
        // The thumbnail and play icon fade out, then the player view is shown and initialized with
        // the key from MapOverlayUtils.getMapsApiKey().
        fadeOut(btnYTIcon);
        fadeOut(ivYoutubeThumbnail);
        if (youtubePlayerFragment.getView() != null) {
            youtubePlayerFragment.getView().setVisibility(View.VISIBLE);
        }
        youtubePlayerFragment.initialize(MapOverlayUtils.getMapsApiKey(),
                new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                        // A restored player keeps its own state, so the video is only cued (not
                        // played) on a fresh player.
                        if (!wasRestored) {
                            player.setShowFullscreenButton(false);
                            player.cueVideo(videoCode);
                            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                        }
                    }

                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
                        // Errors the user can resolve show the library's dialog with request code
                        // 1; other errors are shown as a toast.
                        if (error.isUserRecoverableError()) {
                            error.getErrorDialog(activity, 1).show();
                        } else {
                            String errorMessage = error.toString();
                            ValsatoUtils.showToast(activity, errorMessage);
                        }
                    }
                }
        );
    }

    public static void openYoutube(Context context, String vidCode) {
        // The vnd.youtube scheme opens the app when present; otherwise the watch page is opened in
        // a browser.
        try {
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + vidCode));
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=" + vidCode));
            context.startActivity(webIntent);
        }
    }

    public static String replaceSemicolon(String address) {
        // Reverses normalizeAddress's city marker: "A, B;Lahore" becomes "A, B, Lahore".
        if (address.contains(";")) {
            return address.replace(";", ", ");
        }
        return address;
    }

    private static SpannableStringBuilder buildTrilingualMessage(Context context, String _1stMsgUr, String _2ndMsgEn, String _3rdMsgUr) {
        // A null first part is skipped; the rest goes to buildBilingualMessage, giving Urdu,
        // English, space, Urdu.
        SpannableStringBuilder messageText = new SpannableStringBuilder();
        if (_1stMsgUr != null)
            messageText.append(FontHelper.applyFont(context, _1stMsgUr, "noto_nastaliq.ttf"));
        messageText.append(buildBilingualMessage(context, _2ndMsgEn, _3rdMsgUr));
        return messageText;
    }

    public static void logDebug(String tag, String msg) {
    }

    public static boolean isUrduLanguage() {
        return "ur".equalsIgnoreCase(PreferenceStore.getLanguage());
    }

    public static void disableTemporarily(final View v) {
        // The view is enabled again after one second. new Handler() binds to the calling thread's
        // Looper, so this must run on a Looper thread such as the main one.
        v.setEnabled(false);
        new Handler().postDelayed(() -> enableView(v), 1000);
    }

    public static String formatAmount(String amount) {
        // Commas are removed, the value parsed, rounded half up and grouped: "1,234.5" becomes
        // 1235 and then "1,235". Blank input gives "".
        return StringUtils.isNotBlank((amount)) ? NumberFormat.getNumberInstance(Locale.US).format(Math.round((Double.parseDouble(amount.replace(",", ""))))) + "" : "";
    }

    public static SpannableStringBuilder buildFourPartMessage(Context context, String _1stMsgEn, String _2ndMsgUr, String _3rdMsgEn, String _4thMsgUr) {
        // Adds an optional English prefix before buildTrilingualMessage, so fonts alternate
        // English, Urdu, English, Urdu.
        SpannableStringBuilder messageText = new SpannableStringBuilder();
        if (_1stMsgEn != null)
            messageText.append(FontHelper.applyFont(context, _1stMsgEn, "roboto_regular.ttf"));
        messageText.append(buildTrilingualMessage(context, _2ndMsgUr, _3rdMsgEn, _4thMsgUr));
        return messageText;
    }

    public static void loadYoutubeThumbnail(final YouTubePlayerFragment youtubePlayerFragment, ImageView btnYTIcon,
                                            final ImageView ivYoutubeThumbnail, final String videoCode, final Context context) {
        // The play icon shows at once. The thumbnail is sized on the player's first layout, when
        // its width and height are known.
        btnYTIcon.setVisibility(View.VISIBLE);
        if (youtubePlayerFragment.getView() != null) {
            youtubePlayerFragment.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (youtubePlayerFragment.getView() != null) {
                        // The listener removes itself at once, so the resize and load happen only
                        // once per call.
                        youtubePlayerFragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ivYoutubeThumbnail.getLayoutParams().height = youtubePlayerFragment.getView().getHeight();
                        ivYoutubeThumbnail.getLayoutParams().width = youtubePlayerFragment.getView().getWidth();
                        ivYoutubeThumbnail.requestLayout();
                        loadImageSimple(ivYoutubeThumbnail, "https://img.youtube.com/vi/" + videoCode + "/0.jpg");
                        // The player is made INVISIBLE rather than GONE so it keeps its size under
                        // the thumbnail.
                        youtubePlayerFragment.getView().setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }

    public static boolean validateCnic(FontEditText etCnic) {
        // Only blank text and length below 13 are rejected; dashes count toward the length. The
        // error texts are fixed English strings.
        String cnicNumber = etCnic.getText().toString();
        if (StringUtils.isBlank(cnicNumber)) {
            showEditError(etCnic, "Enter CNIC number");
            return false;
        } else if (cnicNumber.length() < 13) {
            showEditError(etCnic, "Invalid CNIC number");
            return false;
        }
        return true;
    }

    public static void openAppStore(Context context) {
        // The package name comes from the context. Without GMS the appmarket scheme is used, with
        // an AppGallery web fallback built from the AGConnect app id.
        String appId = context.getPackageName();
        String str_playStoreUriPrefix = "market://details?id=";
        String str_fallbackUriPrefix = "http://play.google.com/store/apps/details?id=" + appId;
        try {
            if (!PlayServicesUtil.isGmsAvailable(context)) {
                str_playStoreUriPrefix = "appmarket://details?id=";
                str_fallbackUriPrefix = "https://appgallery.huawei.com/#/app/C";
                str_fallbackUriPrefix += AGConnectServicesConfig.fromContext(context).getString("client/app_id");
            }
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str_playStoreUriPrefix + appId)));
        } catch (ActivityNotFoundException anfe) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str_fallbackUriPrefix)));
            } catch (ActivityNotFoundException ex) {
                ValsatoUtils.showToast(context, "Google Play Store Not Found.");
            }
        }
    }

    public static String formatDecimalZero(String decimal) {
        // The four zero spellings give "0". Other text is rounded half up to a whole number
        // without grouping: "2.5" gives "3", "1234.4" gives "1234". Non-numeric text throws
        // NumberFormatException.
        return StringUtils.isBlank(decimal) || decimal.equalsIgnoreCase("0") || decimal.equalsIgnoreCase("0.0") || decimal.equalsIgnoreCase("0.00") ? "0" : String.format(Locale.ENGLISH, "%.0f", Double.parseDouble(decimal));
    }

    public static SpannableStringBuilder buildFivePartMessage(Context context, String _1stMsgUr, String _2ndMsgEn, String _3rdMsgUr, String _4thMsgEn, String _5thMsgUr) {
        // Adds an optional Urdu prefix before buildFourPartMessage.
        SpannableStringBuilder messageText = new SpannableStringBuilder();
        if (_1stMsgUr != null)
            messageText.append(FontHelper.applyFont(context, _1stMsgUr, "noto_nastaliq.ttf"));
        messageText.append(buildFourPartMessage(context, _2ndMsgEn, _3rdMsgUr, _4thMsgEn, _5thMsgUr));
        return messageText;
    }

    public static void scheduleEtaNotification(TripStatusResponse item) {
        // Only runs when the trip's ETA is numeric. Accepted with an ETA of 2 or more minutes
        // schedules the notice 2 minutes early (ETA 7 gives 5); arrived uses the default of 2
        // minutes; any other case, including accepted with an ETA below 2, schedules nothing.
        if (item != null && item.getData() != null && NumericUtils.isNumeric(item.getData().getEtaTripEta())) {
            String message = null;
            int etaMinutes = 2;
            String title = "";
            if ("accepted".equalsIgnoreCase(item.getStatus()) && Integer.parseInt(item.getData().getEtaTripEta()) >= 2) {
                etaMinutes = Integer.parseInt(item.getData().getEtaTripEta()) - 2;
                title = PassengerApp.getAppContext().getString(R.string.partner_arriving_soon);
                message = PassengerApp.getAppContext().getString(R.string.ready_to_meet_pickup_location);

            } else if ("arrived".equalsIgnoreCase(item.getStatus())) {
                title = PassengerApp.getAppContext().getString(R.string.partner_waiting_for_you);
                message = PassengerApp.getAppContext().getString(R.string.meet_partner_soon);
            } else return;
            NotificationWorker.Companion.scheduleWorkAfterMinutes(PassengerApp.getAppContext(), 1000, item.getData().getTrip_id(), title, message, etaMinutes, item.getData().getTripStatusCode());
        }
    }

    public static boolean isValidEmail(final String email) {
        // Leading and trailing spaces are trimmed before matching the platform e-mail pattern.
        return StringUtils.isNotBlank(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(
                email.trim()).matches();
    }

    public static String readAssetText(String fileName) {
        // Reads a whole asset as text in the default charset; "" when it cannot be opened or read.
        String text = "";
        try {
            InputStream is = PassengerApp.getAppContext().getAssets().open(fileName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            text = new String(buffer);

        } catch (IOException ex) {
            ex.printStackTrace();
            return "";
        }
        return text;
    }

    public static String normalizeAddress(String address) {
        // Strips the same fragments as shortenAddress, then marks a trailing city with ";": "A, B,
        // Lahore, Punjab, Pakistan" becomes "A, B;Lahore". There is no null check, unlike
        // shortenAddress.
        return address.replace(", Pakistan", "")
                .replace(", Punjab", "")
                .replace(", Sindh", "")
                .replace(", Islamabad Capital Territory", "")
                .replace(", Islamic Republic of Pakistan", "")
                .replaceAll(", Islamabad$", ";Islamabad")
                .replaceAll(", Rawalpindi$", ";Rawalpindi")
                .replaceAll(", Karachi$", ";Karachi")
                .replaceAll(", Lahore$", ";Lahore");
    }

    public static SpannableStringBuilder buildBilingualMessageSwapped(Context context, String _1stMsgUr, String _2ndMsgEn) {
        // Reverse order of buildBilingualMessage: Urdu in Nastaliq first, then English in Roboto.
        SpannableStringBuilder messageText = new SpannableStringBuilder();
        messageText.append(FontHelper.applyFont(context, _1stMsgUr, "noto_nastaliq.ttf"));
        messageText.append(" ");
        messageText.append(FontHelper.applyFont(context, _2ndMsgEn, "roboto_regular.ttf"));
        return messageText;
    }

    public static boolean isOnTripScreen(Context context) {
        // True for the address-selection, booking and in-trip screens, tested by type.
        return context instanceof PurchaseAddressSelectionActivity
                || context instanceof BookingActivity
                || context instanceof InTripActivity;
    }

    public static boolean validatePhoneNumber(FontEditText setPhone) {
        // Same rule as isValidPkNumber: non-blank, starts with "03", at least 11 characters. Each
        // failure focuses the field and shows the same message; longer text and non-digits are not
        // rejected.
        String phone = setPhone.getText().toString();
        if (StringUtils.isBlank(phone)) {
            setPhone.requestFocus();
            setPhone.setError(PassengerApp.getAppContext().getString(R.string.error_phone_number_1));
            return false;
        }
        if (!phone.startsWith("03")) {
            setPhone.requestFocus();
            setPhone.setError(PassengerApp.getAppContext().getString(R.string.error_phone_number_1));
            return false;
        }

        if (phone.length() < 11) {
            setPhone.requestFocus();
            setPhone.setError(PassengerApp.getAppContext().getString(R.string.error_phone_number_1));
            return false;
        }
        return true;
    }

    public static void logMessage(String tag, String msg) {
    }

    static void scrollToTop(final ScrollView scrollView) {
        // Package-private entry that waits for the same 600 ms delay as scrollToTopDelayed.
        scrollToTopDelayed(scrollView);
    }

    public static void configureMap(ValsatoMap valsatoMap) {
        // Turns off buildings, my-location and the platform buttons. Zoom controls are turned off
        // only when GMS is missing.
        if (valsatoMap == null) return;
        valsatoMap.getMap().setBuildingsEnabled(false);
        valsatoMap.getMap().setMyLocationEnabled(false);
        valsatoMap.getMap().getUiSettings().setCompassEnabled(false);
        valsatoMap.getMap().getUiSettings().setMapToolbarEnabled(false);
        valsatoMap.getMap().getUiSettings().setMyLocationButtonEnabled(false);

        if (!PlayServicesUtil.isGmsAvailable(null)) {
            valsatoMap.getMap().getUiSettings().setZoomControlsEnabled(false);
        }
    }

    public static int getServiceIconRes(String s) {
        // Exact, case-sensitive match of the service title to its icon; unknown titles give 0, and
        // a null title throws from the switch.
        switch (s) {
            case "Ride":
                return R.drawable.ic_ride;
            case "Delivery":
            case "Send":
                return R.drawable.ic_delivery;
            case "Purchase":
            case "Bring":
                return R.drawable.ic_purchase;
            case "Food":
            case "MB":
            case "FoodDelivery":
                return R.drawable.ic_food;
            case "Utility Bill":
            case "Top-Up":
                return R.drawable.ic_bill_top;
            case "Deposit":
                return R.drawable.ic_deposit;
            case "Jobs":
                return R.drawable.ic_jobs;
            case "Movie Ticket":
            case "Bus Ticket":
            case "Air Ticket":
                return R.drawable.ic_ticket;
            case "Insurance":
            case "Bima":
                return R.drawable.ic_insurance;
            case "Classifieds":
                return R.drawable.ic_classified;
            case "Courier":
            case "Carry Van":
                return R.drawable.ic_courier;
            case "Mart":
                return R.drawable.icon_mart;
        }

        return 0;
    }

    public static boolean isActivityInTasks(Context ctx, Class<?> activity) {
        boolean activityIsInTasks = false;
        // Since Lollipop, getRunningTasks sees only this app's tasks. A task counts when its base
        // activity has the given class name; any failure gives false.
        try {
            ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(Integer.MAX_VALUE);
                for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                    final String name = taskInfo.baseActivity.getClassName();
                    if (activity.getName().equalsIgnoreCase(name)) {
                        activityIsInTasks = true;
                        break;
                    }
                }
            }
        } catch (Exception ex) {
        }
        return activityIsInTasks;
    }


    public static boolean isValidPkNumber(String phoneNumber) {
        // Non-blank, starts with "03" and at least 11 characters; longer text is accepted and the
        // characters are not checked to be digits.
        if (StringUtils.isBlank(phoneNumber)) {
            return false;
        } else if (!phoneNumber.startsWith("03")) {
            return false;
        } else if (phoneNumber.length() < 11) {
            return false;
        }
        return true;
    }

    public static void cancelNotifications(Context context) {
        // Cancels every notification this app has posted; failures are printed and ignored.
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String addDaysToDate(String date, int days) {
        // Works on "dd/MM/yyyy" text, and Calendar.add rolls the month and year over as needed. If
        // parsing fails the calendar keeps the current time, so the result is today plus the days.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal.add(Calendar.DATE, days);

        return dateFormat.format(cal.getTime());
    }

    public static String getFormattedString(@StringRes int text, Object... values) {
        // The string resource is used as a format pattern and filled with the values using the
        // default locale.
        return String.format(PassengerApp.getAppContext().getString(text), values);
    }

    public static String getImageUrl(String img) {
        // Absolute http or https URLs are returned as they are. Relative paths get the stored
        // display_image_url prefix, or "" when no prefix is stored.
        if (URLUtil.isNetworkUrl(img)) {
            return img;
        }
        return StringUtils.isNotEmpty(PreferenceStore.getStoredValue("display_image_url")) ?
                PreferenceStore.getStoredValue("display_image_url") + img : "";
    }

    public static boolean isPackageInstalled(String packagename) {
        // The lookup throws NameNotFoundException for a package the app cannot see, which gives
        // false.
        PackageManager pm = PassengerApp.getAppContext().getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isStatusCode26(int serviceStatusCode) {
        return 26 == serviceStatusCode;
    }

    public static void removeTrips(ArrayList<MojoodaTripModel> list, String type) {
        // Removes through the iterator, so elements are dropped during the scan without
        // ConcurrentModificationException; every model whose type is "TRIP", ignoring case, is
        // removed.
        Iterator<MojoodaTripModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getType().equalsIgnoreCase("TRIP")) {
                iterator.remove();
            }
        }
    }

    public static long addDaysMillis(String date, int days) {
        // Same parsing as addDaysToDate, returning epoch milliseconds; failed parsing again starts
        // from now.
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal.add(Calendar.DATE, days);
        return cal.getTimeInMillis();
    }

    public static String[] getLunchIds(ArrayList<LunchBoxObject> list) {
        // Flattens every id of every box in order. total ends equal to the id count, so the array
        // is exactly sized. Null or empty input gives null.
        if (list != null && list.size() > 0) {
            int size = list.size();
            ArrayList<String> ids = new ArrayList<>();
            int total = 0;
            for (int i = 0; i < size; i++) {
                LunchBoxObject lunchBoxObject = list.get(i);
                int listSize = lunchBoxObject.getList().size();
                total += listSize;
                for (int j = 0; j < listSize; j++) {
                    ids.add(lunchBoxObject.getList().get(j).getId());
                }
            }
            return ids.toArray(new String[total]);

        } else
            return null;
    }

    public static String getUtcNowTimestamp() {
        // The zone is UTC, so the literal 'Z' is accurate.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date());
    }

    public static boolean isStatusCode39(int serviceStatusCode) {
        return 39 == serviceStatusCode;
    }

    public static boolean isServiceListOutdated() {
        // The stored service list is stale when either version is blank or they differ. Otherwise
        // it is stale when the stored location is more than 30 km from where the list was fetched
        // (31 km away gives true).
        String lastStoredVersion = PreferenceStore.getServiceListVersion();
        String lastSettingVersion = PreferenceStore.getSettingsResponse() != null &&
                PreferenceStore.getSettingsResponse().getSettings() != null ? PreferenceStore.getSettingsResponse().getSettings().getService_list_version() : "";

        if (!StringUtils.isNotBlank(lastSettingVersion)
                || !StringUtils.isNotBlank(lastStoredVersion)
                || !lastStoredVersion.equalsIgnoreCase(lastSettingVersion)) {
            return true;
        } else {
            return ValsatoUtils.distanceBetween(
                    PreferenceStore.getCurrentLat(),
                    PreferenceStore.getCurrentLng(),
                    PreferenceStore.getRegionServices().getLat(),
                    PreferenceStore.getRegionServices().getLng()
            ) > 30 * 1000;
        }
    }

    public static String removePlusSign(String number) {
        String updatedNumber;
        // Only text that starts with "+" is changed, and then every "+" in it is removed.
        if (number.startsWith("+")) {
            updatedNumber = number.replace("+", "");
        } else {
            updatedNumber = number;
        }
        return updatedNumber;
    }

    public static void saveAddressShort(PlacesResult item, boolean fromKeyboard) {
        // The short label is the text before the last comma: "A, B, Lahore" gives "A, B". Text
        // with no comma, or only a leading one, keeps the full address.
        String fullAddress = item.address;
        int commaLocation = fullAddress.lastIndexOf(',');
        String userPreferredAddress = commaLocation > 0 && commaLocation < fullAddress.length() ? fullAddress.substring(0, commaLocation) : fullAddress;
        PlacesResult pickUp = new PlacesResult(userPreferredAddress, fullAddress, item.latitude, item.longitude);
        PreferenceStore.savePlace(pickUp, fromKeyboard);
    }


    public static String getEmptyString() {
        return "";
    }

    public static String getJustComeExtraCharges() {
        // The extra charge text from settings, or "" when settings are missing.
        return PreferenceStore.getSettingsResponse() != null
                && PreferenceStore.getSettingsResponse().getSettings() != null ? PreferenceStore.getSettingsResponse().getSettings().getJustComeExtraCharges() : "";
    }


    public static boolean isSettingsOutdated() {
        // Stale when either version is blank or the banner version differs from the stored
        // settings version. Otherwise stale when the stored location is farther from the banners'
        // position than the distance in settings; 30,000 m is used only when settings are missing.
        String bannerVersion = PreferenceStore.getCityBannersResponse() != null && StringUtils.isNotBlank(PreferenceStore.getCityBannersResponse().getSettingsVersion())
                ? PreferenceStore.getCityBannersResponse().getSettingsVersion() : "";
        String lastSettingVersion = PreferenceStore.getSettingsVersion();

        long bannerUpdateDistance = PreferenceStore.getSettingsResponse() != null
                && PreferenceStore.getSettingsResponse().getSettings() != null
                ? PreferenceStore.getSettingsResponse().getSettings().getBannerUpdateDistance() :

                30 * 1000L;
        if (!StringUtils.isNotBlank(lastSettingVersion)
                || !StringUtils.isNotBlank(bannerVersion)
                || !bannerVersion.equalsIgnoreCase(lastSettingVersion)) {
            return true;
        } else {

            return ValsatoUtils.distanceBetween(
                    PreferenceStore.getCurrentLat(),
                    PreferenceStore.getCurrentLng(),
                    PreferenceStore.getCityBannersResponse().getLat(),
                    PreferenceStore.getCityBannersResponse().getLng()
            ) > bannerUpdateDistance;
        }
    }

    public static boolean isZoneServiceOutdated() {
        // With no stored time it is always stale; otherwise it is stale once the hours since that
        // time reach the interval in preferences (interval 6 and saved 6 hours ago give true).
        if (PreferenceStore.getStringPref("ZONE_SERVICE_LAST_POSTED_TIME").equals("")) return true;
        return getHoursSinceSaved(PreferenceStore.getStringPref("ZONE_SERVICE_LAST_POSTED_TIME")) >= PreferenceStore.getZoneServiceInterval();
    }

    public static void removeSavedPlace(String currentAddress, double lat, double lng) {
        // Removes only the first saved place whose address contains the given one (ignoring case)
        // and lies within 200 m, then stores the list.
        ArrayList<SavedPlaces> savedPlaces = PreferenceStore.getSavedPlaces();
        if (savedPlaces != null && savedPlaces.size() > 0) {
            for (int i = 0; i < savedPlaces.size(); i++) {
                if (StringUtils.containsIgnoreCase(savedPlaces.get(i).getAddress(), currentAddress)
                        && distanceBetween(lat, lng, savedPlaces.get(i).getLat(), savedPlaces.get(i).getLng()) < 200.0F) {
                    savedPlaces.remove(i);
                    PreferenceStore.setSavedPlaces(savedPlaces);
                    return;
                }
            }
        }
    }

    public static void saveCurrentAddressShort(PlacesResult item) {
        // Same label rule as saveAddressShort, but saved as the current place rather than a
        // pickup.
        String fullAddress = item.address;
        int commaLocation = fullAddress.lastIndexOf(',');
        String userPreferredAddress = commaLocation > 0 && commaLocation < fullAddress.length() ? fullAddress.substring(0, commaLocation) : fullAddress;
        PlacesResult currentLocation = new PlacesResult(userPreferredAddress, fullAddress, item.latitude, item.longitude);
        PreferenceStore.saveCurrentPlace(currentLocation);
    }

    public static String getVersionName() {
        // Same lookup as getAppVersionName: versionName, or "" when the lookup fails.
        String version = "";
        PackageManager manager = PassengerApp.getAppContext().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    PassengerApp.getAppContext().getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getLanguageCode() {
        // Any language that is not English reports "ur".
        return isEnglishLanguage() ? "en" : "ur";
    }

    public static boolean isBatchOwnerService(int serviceCode, boolean isBatchOwner) {
        // True only for a batch service with the flag set; getBatchVisibility and the aliases pass
        // a negated owner flag.
        return BookingUtils.isBatchService(serviceCode) && isBatchOwner;
    }

    public static boolean isZoneAreaOutdated(String zoneId) {
        // Same staleness rule as isZoneServiceOutdated, using a time stored for each zone id and
        // the zone-areas interval.
        if (PreferenceStore.getStringPref("ZONE_AREAS_SERVICE_LAST_POSTED_TIME_" + zoneId).equals(""))
            return true;
        return getHoursSinceSaved(PreferenceStore.getStringPref("ZONE_AREAS_SERVICE_LAST_POSTED_TIME_" + zoneId)) >= PreferenceStore.getZoneAreasServiceInterval();

    }

    public static void removeUnreadCount(String tripId) {
        // The entry for the trip is removed and the map written back; with no stored JSON, null is
        // written.
        PrefMgr prefsManager = ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext());
        String json = prefsManager.findString("UNREAD_MSG_COUNT", null);
        if (json != null) {
            HashMap<String, Integer> unreadMessages = fromJson(json, HashMap.class);
            if (unreadMessages.containsKey(tripId)) {
                unreadMessages.remove(tripId);
                json = toJson(unreadMessages);
            }
        }
        ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putString("UNREAD_MSG_COUNT", json);
    }

    public static void animateHeight(final View view, int duration, int to) {
        // Animates from the view's current height to the target; on each frame the new height goes
        // into the layout params and a layout pass is requested.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getHeight(), to);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                view.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
                view.requestLayout();
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);

        valueAnimator.start();
    }


    @Nullable
    public static Pair<String, Integer> getAtmStatusStyle(String key, Context context) {
        // Text and colour for the three known ATM outcomes; any other key gives null.
        switch (key) {
            case "atm_successful":
                return new Pair<>(
                        context.getString(R.string.atm_success_trip),
                        ContextCompat.getColor(context, R.color.blue_dark)
                );
            case "atm_failed_customer_not_available":
                return new Pair<>(
                        context.getString(R.string.atm_failed_customer_not_available),
                        ContextCompat.getColor(context, R.color.red)
                );
            case "atm_failed_unable_verify_code":
                return new Pair<>(
                        context.getString(R.string.atm_failed_unable_verify_code),
                        ContextCompat.getColor(context, R.color.red)
                );
                default:
                    return null;
        }
    }

    public static String getFontFileName() {
        // Font file for the current language: regular Roboto for English, Nastaliq otherwise.
        return isEnglishLanguage() ? "roboto_regular.ttf" : "noto_nastaliq.ttf";
    }

    public static boolean isBidPollingEnabled() {
        // Missing settings give false instead of throwing.
        if (PreferenceStore.getSettingsResponse() != null
                && PreferenceStore.getSettingsResponse().getSettings() != null
                && PreferenceStore.getSettingsResponse().getSettings().isBidPollingEnabled()) {
            return PreferenceStore.getSettingsResponse().getSettings().isBidPollingEnabled();
        } else {
            return false;
        }
    }

    public static <T> T fromJson(String json, Class<T> deserializationClazz) {
        // A new Gson on each call. Untyped maps read this way hold numbers as Double, which the
        // unread-count helpers rely on.
        final Gson gson = new Gson();
        return gson.fromJson(json, deserializationClazz);
    }

    public static BigDecimal roundToDecimal(float value, int precision) {
        // Float.toString gives the shortest decimal form, so 2.675f is read as 2.675 and rounds
        // half up to 2.68; building the BigDecimal from the float itself would read 2.67499… and
        // give 2.67.
        BigDecimal bdValue = new BigDecimal(Float.toString(value));
        return bdValue.setScale(precision, RoundingMode.HALF_UP);
    }

    public static void showToast(final Context context, final String toastMessage) {
        // Blank text shows nothing. The toast is always posted to the main looper, so any thread
        // may call this; even on the main thread it shows after the current work.
        if (StringUtils.isNotBlank(toastMessage)) {
            new Handler(Looper.getMainLooper()).post(() -> ValsatoUtils.showToastSafe(context, toastMessage));
        }
    }

    public static int getBidPollingInterval() {
        // The interval from settings, or 5 when settings are missing or the value is 0 or less.
        if (PreferenceStore.getSettingsResponse() != null
                && PreferenceStore.getSettingsResponse().getSettings() != null
                && PreferenceStore.getSettingsResponse().getSettings().getBidPollingInterval() > 0) {
            return PreferenceStore.getSettingsResponse().getSettings().getBidPollingInterval();
        } else {
            return 5;
        }
    }

    public static LinearLayoutManager createHorizontalLayoutManager(Activity context, int orientation) {
        // The orientation comes from the caller; items are not reversed.
        return new LinearLayoutManager(context, orientation, false);
    }

    public static boolean isCancellableStatus(int serviceStatusCode) {
        // True for status codes 27 to 30 and 38 to 40.
        return 30 == serviceStatusCode
                || 29 == serviceStatusCode
                || 28 == serviceStatusCode
                || 27 == serviceStatusCode
                || 38 == serviceStatusCode
                || 39 == serviceStatusCode
                || 40 == serviceStatusCode;
    }

    private static void showToastSafe(Context context, String text) {
        // Exceptions while showing, such as an invalid window token, are printed and ignored.
        try {
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void incrementUnreadCount(String tripId) {
        // Counts are stored as doubles because Gson reads them back as Double: {"t1":2.0} becomes
        // {"t1":3.0}. The first message for a new store writes {"<tripId>":1.0}.
        PrefMgr prefsManager = PrefMgr.Companion.getInstance(PassengerApp.getAppContext());
        String json = prefsManager.findString("UNREAD_MSG_COUNT", null);
        if (json != null) {
            HashMap<String, Double> unreadMessages = fromJson(json, HashMap.class);
            double unreadCount = unreadMessages.containsKey(tripId) ? unreadMessages.get(tripId) : 0;
            unreadCount++;
            unreadMessages.put(tripId, unreadCount);
            json = toJson(unreadMessages);
        } else {
            HashMap<String, Double> unreadMessage = new HashMap<>();
            unreadMessage.put(tripId, 1.0);
            json = toJson(unreadMessage);
        }
        ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putString("UNREAD_MSG_COUNT", json);
    }

    public static BitmapDescriptor getBitmapDescriptorFromRes(Context context, int resId) {
        // BitmapFactory decodes only bitmap formats and returns null for vector XML; use
        // drawableToBitmapDescriptor for those.
        Bitmap iconBitmap = BitmapFactory.decodeResource(context.getResources(),
                resId);

        return BitmapDescriptorFactory.fromBitmap(iconBitmap);
    }

    public static BitmapDescriptor viewToBitmapDescriptor(View view) {

        // UNSPECIFIED specs let the view take its wanted size. After layout at the origin it is
        // drawn into a bitmap of that size, which must be non-zero or createBitmap throws.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        view.layout(0, 0, width, height);
        Bitmap b = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Drawable background = view.getBackground();

        if (background != null)
            background.draw(c);
        else
            c.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);

        view.draw(c);
        return BitmapDescriptorFactory.fromBitmap(b);
    }

    public static boolean isFoodType(String callType) {
        // Case-insensitive substring match on "Food".
        return StringUtils.containsIgnoreCase(callType, "Food");
    }

    private static void showSessionExpiredDialog(final Activity activity) {
        // Shows DialogManager's app-clone dialog; isCloneApp calls this on the UI thread.
        DialogManager.INSTANCE.showAppCloneDialog(activity);
    }

    /**
     * Scroll the scrollView to the top of scrollview after the delay
     */
    private static void scrollToTopDelayed(final ScrollView scrollView) {
        // Posted to the view's own queue, so the scroll runs on the UI thread 600 ms later.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        }, 600);
    }


    public static boolean hasMockLocationApps(Context context) {
        // Scans every installed package for a request of ACCESS_MOCK_LOCATION, ignoring this app
        // and any package whose name contains "camera"; one match gives true. It makes one
        // package-manager call per installed app, so its cost grows with the app count.
        boolean isMockLocationOn = false;
        PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfo> packages =
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo applicationInfo : packages) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(applicationInfo.packageName,
                        PackageManager.GET_PERMISSIONS);
                // Get Permissions
                String[] requestedPermissions = packageInfo.requestedPermissions;
                if (requestedPermissions != null) {
                    for (String requestedPermission : requestedPermissions) {
                        if (requestedPermission.equals("android.permission.ACCESS_MOCK_LOCATION")
                                && !applicationInfo.packageName.equals(context.getPackageName())
                                && !applicationInfo.packageName.contains("camera")) {
                            isMockLocationOn = true;
                            break;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                logMessage("Got exception ", e.getMessage());
            }
        }
        return isMockLocationOn;
    }

    public static VehicleListData getAcVehicle() {
        // Returns the first region service with code 45, which getServiceTypeName calls "ac", or
        // null.
        List<VehicleListData> vehicles = PreferenceStore.getRegionServices().getData();
        if (vehicles != null && !vehicles.isEmpty()) {
            for (VehicleListData item : vehicles) {
                if (item.getStatusCode() == 45)
                    return item;
            }
        }
        return null;
    }

    public static View createMarkerView(Context context, boolean isLeft) {
        // Inflated with no parent, so the root's layout params are not applied; the view is meant
        // to be measured and drawn on its own, for example by viewToBitmapDescriptor.
        int layoutId = isLeft ? R.layout.custom_marker_left : R.layout.custom_marker_right;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(layoutId, null);
    }

    public static boolean isStatusCode22(int serviceStatusCode) {
        return 22 == serviceStatusCode;
    }

    private static void dismissDialog(MessageBottomSheet messageDialog, String data) {
        // The data passed to the sheet's callback is not used; the sheet is just dismissed.
        messageDialog.dismiss();
    }

    /**
     * Scroll the scrollView to the top of scrollview after the delay
     * Scroll the scrollView to the top of scrollview when the soft keyboard opened
     */
    public static void scrollOnKeyboard(final ScrollView view) {
        // A scroll to the top is queued at once. On the next layout pass, a visible frame shorter
        // than the screen by more than 15% counts as an open keyboard: with a screen 2000 px high
        // and a frame bottom at 1200, 800 > 300, so the view scrolls again.
        scrollToTopDelayed(view);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);
                int screenHeight = view.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > screenHeight * 0.15) {
                    // keyboard is opened
                    scrollToTop(view);
                }
                // The listener removes itself after its first call, whether or not the keyboard
                // was seen, so only the first layout after registration is checked.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });
    }


    public static HashMap<String, Object> bundleToMap(Bundle extras) {
        // A shallow copy of each key and value. A null bundle or a failed read returns an empty
        // map.
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();

            Set<String> ks = extras.keySet();
            Iterator<String> iterator = ks.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                map.put(key, extras.get(key));
            }
            return map;
        } catch (Exception e) {
            return new HashMap<String, Object>();
        }
    }

    public static VehicleListData getMiniVehicle() {
        // Returns the first region service with code 44, which getServiceTypeName calls "mini", or
        // null.
        List<VehicleListData> vehicles = PreferenceStore.getRegionServices().getData();
        if (vehicles != null && !vehicles.isEmpty()) {
            for (VehicleListData item : vehicles) {
                if (item.getStatusCode() == 44)
                    return item;
            }
        }
        return null;
    }

    public static BitmapDescriptor getMinsMarker5To10Icon(Context context) {
        // The English or Urdu marker bitmap, chosen by the current language.
        return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(),
                ValsatoUtils.isEnglishLanguage() ? R.drawable.mins_marker_5_10 : R.drawable.mins_marker_5_10_ur));
    }

    public static boolean isCodType(String tripType) {
        // Exact, case-sensitive match, unlike isDeliveryType, which also matches "COD" inside
        // longer text.
        return StringUtils.equals(tripType, "COD");
    }

    private static void onToastActionClick(Activity currentActivity, View v) {
        // Closes the dialog and clears every notification. Unless already on the main screen, this
        // activity is finished and the main screen started from it.
        DialogManager.INSTANCE.dismissCurrentDialog();
        cancelNotifications(currentActivity);
        if (!(currentActivity instanceof MainActivity)) {

            currentActivity.finish();
            ScreenNavigator.getInstance().startMainActivity(currentActivity);
        }
    }

    public static TripDetails buildTripDetails(int tripCode, String tripID, String tripNo, String tripTime, String tripLink, String serviceName, ExtraParams extraParams, boolean isTripVoucher, String customerBid, PlacesResult startAddress, PlacesResult destinationAddress) {
        // Builds trip details from the booking inputs and stores them, wrapped in a response with
        // no status, as the current trip; the cancelled branch of routeTripStatus reads it back to
        // book again. Coordinates are stored as text, so 24.86 becomes "24.86". startAddress must
        // not be null; a null destination leaves the end fields unset.
        TripDetails tripDetails = new TripDetails();
        tripDetails.setTripStatusCode(tripCode);
        tripDetails.setTrip_id(tripID);
        tripDetails.setTrip_no(tripNo);
        tripDetails.setVehicle_type(serviceName);
        tripDetails.setTripTime(tripTime);
        tripDetails.setTrackingLink(tripLink);
        tripDetails.setExtraParams(extraParams);
        tripDetails.setCustomerBid(customerBid);
        tripDetails.setCustomerVoucher(isTripVoucher);
        tripDetails.setStart_address(startAddress.address);
        tripDetails.setStartLat(String.valueOf(startAddress.latitude));
        tripDetails.setStartLng(String.valueOf(startAddress.longitude));
        if (destinationAddress != null) {
            tripDetails.setEnd_address(destinationAddress.address);
            tripDetails.setEndlatitude(String.valueOf(destinationAddress.latitude));
            tripDetails.setEndlongitude(String.valueOf(destinationAddress.longitude));
        }
        TripStatusResponse trip = new TripStatusResponse();
        trip.setData(tripDetails);
        PreferenceStore.setCurrentTrip(trip);
        return tripDetails;
    }

    /**
     * This method returns the air distance of two locations.
     *
     * @param latitude      latitude
     * @param longitude     longitude
     * @param newLatitude   current latitude
     * @param newLongitude  current longitude
     */
    public static float distanceBetween(double latitude, double longitude, double newLatitude, double newLongitude) {
        // Location.distanceTo gives metres on the WGS84 ellipsoid; the provider label has no
        // effect and the argument order does not matter.
        Location startLoc = new Location(LocationManager.GPS_PROVIDER);
        startLoc.setLatitude(latitude);
        startLoc.setLongitude(longitude);
        Location endLoc = new Location(LocationManager.GPS_PROVIDER);
        endLoc.setLatitude(newLatitude);
        endLoc.setLongitude(newLongitude);
        return startLoc.distanceTo(endLoc);
    }

    public static String createDefaultNotificationChannel() {
        // Below Oreo no channel is created and the default channel id is returned; from Oreo the
        // sound channel is created and its id returned. A channel's sound and vibration cannot be
        // changed after creation, so new values need a new channel id.
        String channelId = AppConstants.DEFAULT_CHANNEL_ID;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) PassengerApp.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
            final CharSequence name = AppConstants.CHANNEL_NAME;
            final int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(AppConstants.SOUND_CHANNEL_ID, name, importance);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            AudioAttributes att =
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build();
            // The sound is chat_alert_sound, marked as a notification sonification.
            channel.setSound(ValsatoUtils.getNotificationSoundUri(PassengerApp.getAppContext(), null),
                    att);
            if (notificationManager != null) {

                notificationManager.createNotificationChannel(channel);
            }
            channelId = channel.getId();

        }
        return channelId;
    }

    public static int getMinsMarker20To30Res() {
        // The English or Urdu marker resource, chosen by the current language.
        return ValsatoUtils.isEnglishLanguage() ? R.drawable.mins_marker_20_30 : R.drawable.mins_marker_20_30_ur;
    }

    public static boolean isFirstOrderToday(String lastOrderPlaced) throws ParseException {
        // Only the yyyy-MM-dd prefix is read, and today's midnight is compared with the last
        // order's midnight: an order earlier the same day gives true, a date in the future gives
        // false. Parse errors go to the caller.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date firstOrder = dateFormat.parse(lastOrderPlaced);
        Date today = dateFormat.parse(dateFormat.format(new Date()));
        return today.getTime() >= firstOrder.getTime();
    }

    private static void showTripDetailsDialog(Activity currentActivity, final TripDetails item) {
        // The dialog's action button goes to onToastActionClick.
        DialogManager.INSTANCE.showBookingCancelByDriverDialog(currentActivity, item, v -> onToastActionClick(currentActivity, v));
    }

    public static void enableCompass(ValsatoMap valsatoMap) {
        // The compass is turned on only when GMS is available; other maps keep the setting
        // configureMap left.
        if (valsatoMap == null) return;
        if (PlayServicesUtil.isGmsAvailable(null)) {
            valsatoMap.getMap().getUiSettings().setCompassEnabled(true);
        }
    }

    public static void dialNumber(Context context, String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call, so no calling
        // permission is needed; failures are printed and ignored.
        try {
            Intent dial = new Intent(Intent.ACTION_DIAL);
            dial.setData(Uri.parse("tel:" + phoneNumber));
            context.startActivity(dial);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String createNotificationChannel() {
        // Same setup as createDefaultNotificationChannel, but on the alert channel id and without
        // a custom sound, so the system default sound applies.
        String channelId = AppConstants.DEFAULT_CHANNEL_ID;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) PassengerApp.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
            final CharSequence name = AppConstants.CHANNEL_NAME;
            final int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(AppConstants.ALERT_CHANNEL_ID, name, importance);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
            channelId = channel.getId();

        }
        return channelId;
    }

    public static int getMinsMarker5To10Res() {
        return ValsatoUtils.isEnglishLanguage() ? R.drawable.mins_marker_5_10 : R.drawable.mins_marker_5_10_ur;
    }

    public static boolean isRideServiceCode(int serviceCode) {
        // True for 44, 45 and 48 (mini, ac, business in getServiceTypeName); 23 and 70 are not
        // included.
        return serviceCode == 44 || serviceCode == 45 || serviceCode == 48;
    }

    private static void enableView(View v) {
        v.setEnabled(true);
    }

    public static void showEditError(FontEditText etCnic, String errorMessage) {
        // Focus comes first so the error popup anchors to this field.
        etCnic.requestFocus();
        etCnic.setError(errorMessage);
    }

    public static Drawable tintDrawableRes(Context context, int drawableRes, int colorRes) {
        // mutate() gives this drawable its own state, so the tint does not spread to other uses of
        // the same resource.
        Drawable wrapDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(context, colorRes));

        return wrapDrawable;
    }

    public static String createChannel(Context context, String channelId, String channelName) {
        // Low importance, so posts on this channel make no sound. Below Oreo the given id is
        // returned with nothing created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            final int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName, importance);

            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
            channelId = channel.getId();
        }
        return channelId;
    }

    public static PlacesResult findNearestPickup(String[] items) {
        // Each item is "lat,lng". The result starts at the stored location with the not_available
        // text, and only its coordinates change; the address is never replaced.
        PlacesResult defaultResult = new PlacesResult();
        defaultResult.latitude = PreferenceStore.getCurrentLat();
        defaultResult.longitude = PreferenceStore.getCurrentLng();
        defaultResult.address = PassengerApp.getAppContext().getString(R.string.not_available);
        if (items.length > 0) {
            // The first item seeds the shortest distance. If it is not a two-part pair, the seed
            // stays 0 and no later distance is smaller, so the stored location is returned.
            // Non-numeric parts throw NumberFormatException.
            String[] values = items[0].split(",");
            float distance = 0;
            if (values.length == 2) {
                final double latitude = Double.parseDouble(values[0].trim());
                final double longitude = Double.parseDouble(values[1].trim());
                distance = ValsatoUtils.distanceBetween(
                        PreferenceStore.getCurrentLat(),
                        PreferenceStore.getCurrentLng(),
                        latitude,
                        longitude
                );
                defaultResult.latitude = latitude;
                defaultResult.longitude = longitude;
            }
            for (String item : items) {
                values = item.split(",");
                if (values.length == 2) {
                    final double latitude = Double.parseDouble(values[0].trim());
                    final double longitude = Double.parseDouble(values[1].trim());
                    float tempDistance = ValsatoUtils.distanceBetween(
                            PreferenceStore.getCurrentLat(),
                            PreferenceStore.getCurrentLng(),
                            latitude,
                            longitude
                    );
                    // Strictly smaller wins, so on a tie the earlier item is kept; the first item
                    // is compared again in the loop without effect.
                    if (tempDistance < distance) {
                        defaultResult.latitude = latitude;
                        defaultResult.longitude = longitude;
                        distance = tempDistance;
                    }
                }
            }
        }
        return defaultResult;
    }

    public static boolean hasAdsChanged(AdsListByCategoryResponse adsListByCategory) {
        // Changed when either list is missing, the sizes differ, or any id differs (ignoring case)
        // at the same position, so a reordered list counts as changed.
        AdsListByCategoryResponse savedAdsListByCategoryResponse = (AdsListByCategoryResponse) PreferenceStore.getCached(AdsListByCategoryResponse.class);
        if (savedAdsListByCategoryResponse == null || savedAdsListByCategoryResponse.getData() == null
                || adsListByCategory.getData() == null || savedAdsListByCategoryResponse.getData().size() != adsListByCategory.getData().size()) {
            return true;
        } else {
            for (int i = 0; i < adsListByCategory.getData().size(); i++) {
                AdsListData data = adsListByCategory.getData().get(i);
                if (!data.get_id().equalsIgnoreCase(savedAdsListByCategoryResponse.getData().get(i).get_id())) {
                    return true;
                }
            }
            return false;
        }
    }

    public static void loadValsatoImage(ImageView ivDisplayImage, String imgURL) {
        // The stored display_image_url prefix, or "", goes before every URL, absolute or not.
        final String displayImagePrefix = StringUtils.isNotEmpty(PreferenceStore.getStoredValue("display_image_url")) ? PreferenceStore.getStoredValue("display_image_url") : "";
        if (StringUtils.isNotBlank(imgURL)) {
            Picasso.get()
                    .load(displayImagePrefix + imgURL)
                    .fit()
                    .centerInside()
                    .into(ivDisplayImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            logMessage("loadValsatoImgURL", "onSuccess");
                        }

                        @Override
                        public void onError(Exception e) {
                            logMessage("loadValsatoImgURL", "onError");

                        }
                    });
        }
    }

    public static void updateUserAnalytics(Context mApplicationContext) {
        // Only for a logged-in user. The phone number with its plus sign is sent only as a SHA-256
        // hex digest, never as plain text.
        if (PreferenceStore.isLoggedIn()) {
            AnalyticsHelper.setIdentity(PassengerApp.getAppContext(), PreferenceStore.getUser().get_id(), PreferenceStore.getUser().getFull_name(), CryptoUtil.sha256Hex(PreferenceStore.getUser().getPhonePlusSign()));
        }

    }

    public static boolean isCloneApp(Activity currentActivity, String packageName) {
        // The check runs when the settings object has no settings or its clone-prevention flag is
        // set. A null settings response throws inside the try and gives false.
        String path = PassengerApp.getAppContext().getFilesDir().getAbsolutePath();

        try {
            if (PreferenceStore.getSettingsResponse().getSettings() == null || PreferenceStore.getSettingsResponse().getSettings().isPreventCustomerClone()) {
                MessageDigest messageDigest;
                StringBuilder builder;
                messageDigest = MessageDigest.getInstance("MD5");
                // BigInteger drops leading zeros, so the hex is left-padded to 32 characters; a
                // digest whose first byte is 0x0a gives 31 hex digits and gets one "0".
                builder = new StringBuilder(new BigInteger(1, messageDigest.digest(packageName.getBytes())).toString(16));
                while (builder.length() < 32) {
                    builder.insert(0, "0");
                }
                // Passes only when the digest equals the fixed value, the files path has no "999"
                // and contains at most two dots. Otherwise the dialog is posted to the UI thread
                // and true is returned.
                if (!("1104ebde3313392ea98a90091e01e395".equalsIgnoreCase(builder.toString()) && !path.contains("999") && countDots(path) <= 2)) {
                    currentActivity.runOnUiThread(() -> showSessionExpiredDialog(currentActivity));
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static LatLng getDefaultLatLng() {
        // A stored coordinate of 0 falls back to the user's city, or "Karachi" when no city is
        // stored; Lahore and Rawalpindi have their own points and every other name gets the
        // Karachi point. The fallback is stored as the default position.
        double latitude = PreferenceStore.getCurrentLat();
        double longitude = PreferenceStore.getCurrentLng();
        if (latitude == 0 || longitude == 0) {
            String cityName = PreferenceStore.getUser() != null && PreferenceStore.getUser().getCity() != null ? PreferenceStore.getUser().getCity().getName() : "Karachi";
            LatLng latLng = new LatLng(24.8607, 67.0011);
            switch (cityName) {
                case "Lahore":
                    latLng = new LatLng(31.5204, 74.3587);
                    break;
                case "Rawalpindi":
                    latLng = new LatLng(33.5651, 73.0169);
                    break;
            }
            PreferenceStore.setDefaultLatLng(latLng);
            return latLng;
        } else {
            return new LatLng(latitude, longitude);
        }
    }

    public static int getPartnerOfferDuration() {
        // The offer duration from settings, or 15 when settings are missing or the value is 0 or
        // less.
        if (PreferenceStore.getSettingsResponse() != null
                && PreferenceStore.getSettingsResponse().getSettings() != null
                && PreferenceStore.getSettingsResponse().getSettings().getPartnerOfferDuration() > 0) {
            return PreferenceStore.getSettingsResponse().getSettings().getPartnerOfferDuration();
        } else {
            return 15;
        }
    }

    public static boolean isAdsCacheValid(GetAdsCategoriesResponse bannerResponse) {
        // Valid only with a non-empty list, a timestamp less than seven days old, and a stored
        // location less than 30 km from where the list was fetched.
        return bannerResponse != null && bannerResponse.getData() != null && bannerResponse.getData().size() > 0
                && ValsatoUtils.isWithinDays(bannerResponse.getTimeStamp(), 7)
                && ValsatoUtils.distanceBetween(bannerResponse.getLat(), bannerResponse.getLng(), PreferenceStore.getCurrentLat(), PreferenceStore.getCurrentLng()) < 30000.0F;
    }

    public static void loadValsatoImageWithPlaceholder(Context context, ImageView ivDisplayImage, String imgURL) {
        // Same as loadValsatoImage but with ic_place_holder shown while loading.
        final String displayImagePrefix = StringUtils.isNotEmpty(PreferenceStore.getStoredValue("display_image_url")) ? PreferenceStore.getStoredValue("display_image_url") : "";
        if (StringUtils.isNotBlank(imgURL)) {
            Picasso.get()
                    .load(displayImagePrefix + imgURL)
                    .fit()
                    .centerInside()
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_place_holder))
                    .into(ivDisplayImage, new Callback() {

                        @Override
                        public void onSuccess() {
                            logMessage("loadValsatoImgURL", "onSuccess");
                        }

                        @Override
                        public void onError(Exception e) {
                            logMessage("loadValsatoImgURL", "onError");
                        }
                    });
        }
    }

    public static void setMyLocationEnabled2(ValsatoMap map, boolean isVisible) {
        // Shows or hides the location dot while always hiding the platform's locate button.
        if (map == null) return;
        map.getMap().setMyLocationEnabled(isVisible);
        map.getMap().getUiSettings().setMyLocationButtonEnabled(false);
    }

    public static boolean checkGooglePlayServices(Activity currentActivity) {
        // HMS-only devices pass at once. Any result other than 0, which is
        // ConnectionResult.SUCCESS, fails; a fixable one first shows the GMS dialog with request
        // code 2404.
        if (PlayServicesUtil.isHmsOnlyAvailable(currentActivity)){
            return true;
        }
        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        final int result = googleAPI.isGooglePlayServicesAvailable(currentActivity);
        if (result != 0) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(currentActivity, result, 2404).show();
            }
            logMessage("GooglePlayService", "false");
            return false;
        }
        logMessage("GooglePlayService", "true");
        return true;
    }

    public static LatLng getCityLatLng(String city) {
        // Exact, case-sensitive city names; other names give null.
        switch (city) {
            case "Karachi":
                return new LatLng(24.8607, 67.0011);
            case "Lahore":
                return new LatLng(31.5204, 74.3587);
            case "Rawalpindi":
                return new LatLng(33.5651, 73.0169);
        }
        return null;
    }

    public static String formatPhoneForLogin(String phone) {
        // Numbers logged in as international only lose their plus sign; others have their first
        // character replaced by "92".
        if (PrefMgr.Companion.getInstance(PassengerApp.getAppContext()).getBoolean("INTERNATIONAL_LOGGED_IN", false)) {
            return removePlusSign(phone);
        } else {
            return toPakistanNumberOrEmpty(phone);
        }
    }

    public static boolean isInternetAvailable(Context context, boolean isShowToast) {
        // Connected or connecting both count. When offline and asked to, an error dialog is shown
        // whose button closes it. A null ConnectivityManager ends in the catch and gives false.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                return true;
            }
            if (isShowToast) {
                DialogManager.INSTANCE.showErrorDialog(context, context.getString(R.string.internet_error),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogManager.INSTANCE.dismissCurrentDialog();
                            }
                        });
            }
            return false;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void loadImageWithPlaceholderId(ImageView ivDisplayImage, int placeHolder, String imgURL) {
        // A null view or an empty URL makes no request.
        if (ivDisplayImage != null && StringUtils.isNotEmpty(imgURL)) {
            Callback imageCallback = new Callback() {
                @Override
                public void onSuccess() {
                    logMessage("Picasso", "onSuccess");
                }

                @Override
                public void onError(Exception e) {
                    logMessage("Picasso", "onError");
                }
            };
            Picasso.get()
                    .load(imgURL)
                    .fit()
                    .centerInside()
                    .placeholder(placeHolder)
                    .into(ivDisplayImage, imageCallback);
        }
    }

    public static void fetchPlacesIfStale() {
        // Runs only with a non-zero stored location, and only when addresses were never fetched or
        // the last fetch is more than one day old. The callback ignores the address.
        if ((PreferenceStore.getCurrentLat() != 0) && (PreferenceStore.getCurrentLng() != 0) &&
                (PreferenceStore.getLastAddressFetchTime() == 0 ||
                        System.currentTimeMillis() - PreferenceStore.getLastAddressFetchTime() > DateUtils.DAY_IN_MILLIS)) {
            PlacesRepository.getInstance().fetchDistanceMatrix(new PlacesCallbackAdapter() {
                @Override
                public void onAddress(String response) {
                }
            }, PreferenceStore.getCurrentLat() + "", PreferenceStore.getCurrentLng() + "");


        }
    }

    public static void showNotificationCheck(Context context) {
        // With location services on, the location screen opens and the GPS dialog closes;
        // otherwise the dialog asking to turn GPS on is shown.
        if (ValsatoUtils.isLocationEnabled(context)) {
            ScreenNavigator.getInstance().startLocationActivity(context);
            AppDialogs.INSTANCE.dismissGpsDialog();
        } else {
            AppDialogs.INSTANCE.showEnableGpsDialog(context);
        }
    }

    public static String getImageUrlWithBase(String img) {
        // Always prefixes, even absolute URLs, unlike getImageUrl; "" when no prefix is stored.
        return StringUtils.isNotEmpty(PreferenceStore.getStoredValue("display_image_url")) ?
                PreferenceStore.getStoredValue("display_image_url") + img : "";
    }

    public static VehicleListData getRickshawVehicle() {
        // Returns the first region service with code 70, which getServiceTypeName calls
        // "rickshaw", or null.
        List<VehicleListData> vehicles = PreferenceStore.getRegionServices().getData();
        if (vehicles != null && !vehicles.isEmpty()) {
            for (VehicleListData item : vehicles) {
                if (item.getStatusCode() == 70)
                    return item;
            }
        }
        return null;
    }

    public static boolean isConsigneeFarePayEnabled() {
        // Missing settings give false instead of throwing.
        return PreferenceStore.getSettingsResponse() != null
                && PreferenceStore.getSettingsResponse().getSettings() != null ? PreferenceStore.getSettingsResponse().getSettings().isConsigneeFarePayToggle() : false;
    }

    public static void loadImageWithPlaceholderRes(Context context, ImageView ivDisplayImage, Integer placeHolder, String imgURL) {
        // The placeholder id is unboxed for getDrawable, so null throws.
        if (StringUtils.isNotBlank(imgURL)) {
            Picasso.get()
                    .load(imgURL)
                    .fit()
                    .centerInside()
                    .placeholder(ContextCompat.getDrawable(context, placeHolder))
                    .into(ivDisplayImage, new Callback() {

                        @Override
                        public void onSuccess() {
                            logMessage("loadImgURL", "onSuccess");
                        }

                        @Override
                        public void onError(Exception e) {
                            logMessage("loadImgURL", "onError");
                        }
                    });
        }
    }

    public static void doNothing() {
    }

    public static boolean showInternationalDialog(AppCompatActivity context, String titleUrdu, String titleEnglish) {
        // Only accounts logged in with an international number get the sheet. The returned flag
        // tells callers to stop their action when the sheet was shown.
        final boolean isInternationalNumber = PrefMgr.Companion.getInstance(context).getBoolean("INTERNATIONAL_LOGGED_IN", false);
        if (isInternationalNumber) {
            MessageBottomSheet messageDialog = new MessageBottomSheet(titleUrdu, titleEnglish);
            messageDialog.show(context.getSupportFragmentManager(), "");
            messageDialog.attachCallback((data) -> dismissDialog(messageDialog, data));
        }
        return isInternationalNumber;
    }

    public static SpannableStringBuilder buildCodAmountMessage(Context context, @StringRes int _1stMsgId, String codAmount) {
        // Urdu prefix from a resource, the amount formatted by formatAmount in the English font,
        // then the Urdu post-amount suffix.
        SpannableStringBuilder messageText = new SpannableStringBuilder();
        messageText.append(FontHelper.applyFontRes(context, _1stMsgId, "noto_nastaliq.ttf"));
        messageText.append(FontHelper.applyFont(context, ValsatoUtils.formatAmount(codAmount), "roboto_regular.ttf"));
        messageText.append(FontHelper.applyFontRes(context, R.string.cod_error_post_amount, "noto_nastaliq.ttf"));
        return messageText;
    }

    public static VehicleListData getFirstAvailableVehicle() {
        // The first region service with code 23 or 7, in list order, or null; findVehicleByTitle
        // and the rebooking path use it as the default vehicle.
        List<VehicleListData> vehicles = PreferenceStore.getRegionServices().getData();
        if (vehicles != null && !vehicles.isEmpty()) {
            for (VehicleListData item : vehicles) {
                if (item.getStatusCode() == 23
                        || item.getStatusCode() == 7)
                    return item;
            }
        }
        return null;
    }

    public static boolean isCourierType(String tripType) {
        // Case-insensitive substring match on "Courier".
        return StringUtils.containsIgnoreCase(tripType, "Courier");
    }

    public static void loadResourceImage(ImageView ivDisplayImage, int resId) {
        // Loads a drawable resource through Picasso with centerInside.
        Picasso.get()
                .load(resId)
                .fit()
                .centerInside()
                .into(ivDisplayImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        logMessage("loadImgURL", "onSuccess");
                    }

                    @Override
                    public void onError(Exception e) {
                        logMessage("loadImgURL", "onError");
                    }
                });
    }

    public static void setAutoFitText(AutoFitFontTextView fontTextView, String textEn, String textUr) {
        // Picks the text by language and applies that language's font without changing the size.
        String text = ValsatoUtils.isEnglishLanguage() ? textEn : textUr;
        fontTextView.setText(text);
        fontTextView.setTypeface(FontHelper.getTypeface(PassengerApp.getAppContext(), getFontFileName()));
    }

    public static void deleteDirectoryContents(File dir) {
        // Deletes only direct children; File.delete fails on a non-empty subfolder, so those stay.
        // A null listing ends in the catch.
        try {
            if (dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    new File(dir, children[i]).delete();
                }
            }
        } catch (Exception e) {
        }
    }

    public static SpannableStringBuilder buildCodMinAmountMessage(Context context, @StringRes int _1stMsgId, String codAmount) {
        // Same layout as buildCodAmountMessage with the minimum-amount suffix.
        SpannableStringBuilder messageText = new SpannableStringBuilder();
        messageText.append(FontHelper.applyFontRes(context, _1stMsgId, "noto_nastaliq.ttf"));
        messageText.append(FontHelper.applyFont(context, ValsatoUtils.formatAmount(codAmount), "roboto_regular.ttf"));
        messageText.append(FontHelper.applyFontRes(context, R.string.cod_error_min_amount, "noto_nastaliq.ttf"));
        return messageText;
    }

    public static int roundUpToFive(double num) {
        // The sign is dropped before rounding up to the next multiple of five: 12 gives 15, 15
        // stays 15, -12 gives 15, 0 gives 0.
        num = Math.ceil(Math.abs(num / 5));
        return (int) (num * 5);
    }

    public static boolean isNearCurrentLocation(double customLat, double customLng) {
        // Within 2 m of the stored location counts as the same spot.
        return distanceBetween(customLat, customLng, PreferenceStore.getCurrentLat(), PreferenceStore.getCurrentLng()) < 2.0F;
    }

    public static void loadFileImage(ImageView ivDisplayImage, File filePath) {
        // Missing files make no request.
        if (filePath.exists()) {
            Picasso.get()
                    .load(filePath)
                    .fit()
                    .centerInside()
                    .into(ivDisplayImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            logMessage("loadImgURL", "onSuccess");
                        }

                        @Override
                        public void onError(Exception e) {
                            logMessage("loadImgURL", "onError");
                        }
                    });
        }
    }

    public static void setFontText(FontTextView fontTextView, String text) {
        // Applies the current language's font without changing the size.
        fontTextView.setText(text);
        fontTextView.setTypeface(FontHelper.getTypeface(PassengerApp.getAppContext(), getFontFileName()));
    }

    public static void clearFocus(Activity currentActivity) {
        // Only the focused view loses focus; the keyboard is not touched.
        View view = currentActivity.getCurrentFocus();
        if (view != null) {
            view.clearFocus();
        }
    }

    public static String formatLongAmount(String strAmount) {
        // Long.parseLong accepts only whole numbers: "1234567" gives "1,234,567 " with a trailing
        // space, and decimals throw.
        return NumberFormat.getNumberInstance(Locale.US).format(Long.parseLong(strAmount)) + " ";
    }

    private static int getScreenHeight() {
        // Resources.getSystem reflects the whole display, not the app window.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static boolean isDriverCancelStatus(int statusCode) {
        // Same codes as isStatusCode21Or22.
        return statusCode == 21 || statusCode == 22;
    }

    public static void loadImageSimple(ImageView ivDisplayImage, String imgUrl) {
        // Blank URLs make no request.
        if (StringUtils.isNotBlank(imgUrl)) {
            Picasso.get()
                    .load(imgUrl)
                    .fit()
                    .centerInside()
                    .into(ivDisplayImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            logMessage("loadImgURL", "onSuccess");
                        }

                        @Override
                        public void onError(Exception e) {
                            logMessage("loadImgURL", "onError");
                        }
                    });
        }
    }

    public static void setFontByLanguage(FontTextView fontTextView, String textEn, String textUr) {
        String text = ValsatoUtils.isEnglishLanguage() ? textEn : textUr;
        fontTextView.setText(text);
        fontTextView.setTypeface(FontHelper.getTypeface(PassengerApp.getAppContext(), getFontFileName()));
    }

    public static void disableEditing(FontEditText fontEditText) {
        fontEditText.clearFocus();
        fontEditText.setFocusable(false);
        fontEditText.setFocusableInTouchMode(true);
    }

    public static String getLatLngString() {
        // The stored doubles joined by a comma; with no location this gives "0.0,0.0".
        return PreferenceStore.getCurrentLat() + "," + PreferenceStore.getCurrentLng();
    }

    private static int getScreenWidth() {
        // Resources.getSystem reflects the whole display, not the app window; percentOfScreenWidth
        // uses it.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static boolean isDeliveryType(String tripType) {
        // Case-insensitive substring match, so "COD" and "NOD" also match inside longer text,
        // unlike isCodType and isNodType.
        return StringUtils.containsIgnoreCase(tripType, "Send")
                || StringUtils.containsIgnoreCase(tripType, "Delivery")
                || StringUtils.containsIgnoreCase(tripType, "Offline Parcel")
                || StringUtils.containsIgnoreCase(tripType, "COD")
                || StringUtils.containsIgnoreCase(tripType, "NOD");
    }

    public static void loadImageWithGradient(final AppCompatImageView imageView, final String imageUrl, final Context context, final String isFood) {
        // Picasso keeps only a weak reference to a Target, so the view's tag holds it until the
        // load ends.
        final Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                XLog.Log.d("image", "loadImgURL: " + imageUrl + " Successfully from: " + from.name());
                // Food images ("1") go behind the food_image_gradient overlay set as the image;
                // other images are set directly and the background cleared, so a reused view loses
                // an earlier food background.
                if ("1".equalsIgnoreCase(isFood)) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.food_image_gradient));
                    Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                    imageView.setBackground(drawable);

                } else {
                    imageView.setImageBitmap(bitmap);
                    imageView.setBackground(null);

                }

            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                XLog.Log.e("image", "loadImgURL: " + imageUrl, e.fillInStackTrace());
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        XLog.Log.d("image", "loadImgURL: " + imageUrl);
        imageView.setTag(target);
        Picasso.get()
                .load(imageUrl)
                .priority(Picasso.Priority.HIGH)
                .placeholder(R.drawable.food_place_holder)
                .into(target);


    }

    public static void setLocalizedTextAdjusted(FontTextView tvData, String textEn, String textUr, float textSize) {
        // A size of 0 keeps the current size. English uses the regular font rather than the medium
        // one of setLocalizedText; Urdu keeps the size.
        if (isEnglishLanguage()) {
            if (textSize != 0)
                tvData.setTextSize(TypedValue.COMPLEX_UNIT_DIP, convertPxToDp(textSize, PassengerApp.getAppContext()));
            tvData.setText(textEn);
            tvData.setTypeface(FontHelper.getTypeface(PassengerApp.getAppContext(), "roboto_regular.ttf"));
        } else {
            tvData.setText(textUr);
            tvData.setTypeface(FontHelper.getTypeface(PassengerApp.getAppContext(), "noto_nastaliq.ttf"));
        }
    }

    /* ---- Other names under which the screens call the helpers above; each delegates. ---- */

    public static Location convertLatLngToLocation(double lat, double lng) {
        // Location with only latitude and longitude set, via newLocation.
        return newLocation(lat, lng);
    }

    public static Location toLocation(double lat, double lng) {
        return newLocation(lat, lng);
    }

    public static ValsatoLatLng convertLatLngToValsatoLatLng(double lat, double lng) {
        return toValsatoLatLng(lat, lng);
    }

    /** The point the distance (metres) away from the given one in the bearing (degrees) direction. */
    public static ValsatoLatLng movePoint(ValsatoLatLng from, double distance, double bearing) {
        return destinationPoint(from, distance, bearing);
    }

    public static ValsatoLatLng computeOffset(ValsatoLatLng from, double distance, double bearing) {
        return destinationPoint(from, distance, bearing);
    }

    public static LatLng convertLatLngToGMS(com.huawei.hms.maps.model.LatLng latLng) {
        // A null HMS point falls back to getDefaultLatLng, which may also store a default
        // position.
        return latLng == null ? getDefaultLatLng() : toGoogleLatLng(latLng);
    }

    /**
     * Metres by Location.distanceTo, through distanceBetween.
     */
    public static float calculateDistance(double latitude, double longitude, double newLatitude, double newLongitude) {
        return distanceBetween(latitude, longitude, newLatitude, newLongitude);
    }

    /** The stored location as "lat,lng". */
    public static String getUserLocation() {
        return getLatLngString();
    }

    public static String getCurrentLocation() {
        return getLatLngString();
    }

    public static String getCurrentLocationString() {
        return getLatLngString();
    }

    public static String getPassengerLocation() {
        return getLatLngString();
    }

    /** The current place as last geocoded, or the stored location without an address. */
    public static PlacesResult getCurrentPlace() {
        // The place as last geocoded; otherwise a place with empty address and name at the stored
        // latitude and longitude.
        PlacesResult current = PreferenceStore.getCurrentGeoCodeResult();
        if (current != null) {
            return current;
        }
        return new PlacesResult("", "", PreferenceStore.getLatitude(), PreferenceStore.getLongitude());
    }

    /* ---- Map ---- */

    public static void setMyLocationEnabled(ValsatoMap map, boolean isVisible) {
        setMyLocationEnabled2(map, isVisible);
    }

    public static void enableMapControls(ValsatoMap map, boolean isVisible) {
        // Same as setMyLocationEnabled2: the dot follows the flag and the locate button stays
        // hidden.
        setMyLocationEnabled2(map, isVisible);
    }

    public static void updateMapControls(ValsatoMap map, boolean isVisible) {
        setMyLocationEnabled2(map, isVisible);
    }

    public static void applyMapSettings(ValsatoMap map) {
        configureMap(map);
    }

    public static void setMapDefaults(ValsatoMap map) {
        configureMap(map);
    }

    /** The app draws its maps in the default style; only the compass is shown. */
    public static void applyMapStyle(ValsatoMap map) {
        enableCompass(map);
    }

    public static BitmapDescriptor getMarkerBitmapDescriptorFromView(View view) {
        return viewToBitmapDescriptor(view);
    }

    public static BitmapDescriptor getViewMarkerIcon(View view) {
        return viewToBitmapDescriptor(view);
    }

    public static BitmapDescriptor vectorToBitmap(int resId) {
        return drawableToBitmapDescriptor(resId);
    }

    public static BitmapDescriptor getMarkerIcon(int resId) {
        return drawableToBitmapDescriptor(resId);
    }

    public static BitmapDescriptor getVectorMarkerIcon(Context context, int resId) {
        return drawableToBitmapDescriptor(resId);
    }

    public static BitmapDescriptor getBitmapDescriptor(Context context, int resId) {
        return getBitmapDescriptorFromRes(context, resId);
    }

    public static BitmapDescriptor getMinsMarker(Context context) {
        return getMinsMarker5To10Icon(context);
    }

    public static void setMarkerTimeText(TextView textView, String text) {
        textView.setText(text);
        textView.setTypeface(FontHelper.getTypeface(PassengerApp.getAppContext(), getFontFileName()));
    }

    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        return tintDrawableRes(context, drawableRes, colorRes);
    }

    /* ---- Language ---- */

    public static boolean isEnglish() {
        return isEnglishLanguage();
    }

    public static boolean isUrdu() {
        return isUrduLanguage();
    }

    public static boolean isLeftToRight() {
        return isEnglishLanguage();
    }

    public static boolean isLtrLocale() {
        return isEnglishLanguage();
    }

    /** Urdu text is set smaller than English text in the same place. */
    public static boolean useSmallerFont() {
        return !isEnglishLanguage();
    }

    public static boolean useCompactText() {
        return !isEnglishLanguage();
    }

    public static String getAppLanguage() {
        return getLanguageCode();
    }

    /* ---- Logs and events ---- */

    public static void log(String tag, String msg) {
        // Goes to logMessage.
        logMessage(tag, msg);
    }

    public static void logError(String tag, String msg) {
        // String.valueOf turns a null message into "null"; the platform's Log throws for a null
        // message.
        Log.e(tag, String.valueOf(msg));
    }

    public static void showDebugMessage(Context context, String message) {
        logMessage("Debug", message);
    }

    public static void trackEvent(String eventName, JSONObject json) {
        // A null object is replaced because logEvent writes the device identifiers into it.
        logEvent(eventName, json == null ? new JSONObject() : json);
    }

    public static void logAnalyticsEvent(String eventName, JSONObject json) {
        logEvent(eventName, json == null ? new JSONObject() : json);
    }

    public static void trackMessageEvent(String eventName, JSONObject json) {
        logEvent(eventName, json == null ? new JSONObject() : json);
    }

    /** Logs the event; the result is the AppsFlyer event filter of the settings (shouldTrackEvent). */
    public static boolean logAppsFlyerEvent(String eventName) {
        // The event is logged first, then the settings filter result of shouldTrackEvent is
        // returned; logging happens in either case.
        logEventName(eventName);
        return shouldTrackEvent(eventName);
    }

    /** Logs the status that a push message brought. */
    public static void logTripStatus(TripStatusResponse response) {
        // Nothing is logged without both a response and its trip data.
        if (response != null && response.getData() != null) {
            logMessage("TripStatus", response.getStatus() + " " + response.getData().getTrip_id());
        }
    }

    public static void logVoucherEvent(String eventName, String title, int price, String voucherID, int serviceCode,
                                       String bookingID, long bookingFare) {
        logVoucherToggle(eventName, title, price, voucherID, serviceCode, bookingID, bookingFare);
    }

    public static void logVoucherEvent(String eventName, String title, int price, String voucherID, int serviceCode,
                                       String bookingID, int bookingFare) {
        // The int fare widens to long for logVoucherToggle.
        logVoucherToggle(eventName, title, price, voucherID, serviceCode, bookingID, bookingFare);
    }

    public static void trackVoucherEvent(String eventName, String title, int price, String voucherID, int serviceCode,
                                         String bookingID, long bookingFare) {
        logVoucherToggle(eventName, title, price, voucherID, serviceCode, bookingID, bookingFare);
    }

    /** Where an event comes from: this app's push provider ("google" or "huawei"). */
    public static String getEventSource() {
        return getPushProvider(PassengerApp.getAppContext());
    }

    public static String getDeviceVariant(Context context) {
        return getPushProvider(context);
    }

    /** The suffix of per-city events: the user's city. */
    public static String getEventSuffix() {
        return getCityBannerName();
    }

    public static String getMatchedValue(Matcher matcher) {
        return getUrlParameter(matcher);
    }

    /* ---- User, time, numbers ---- */

    public static String getPassengerId() {
        // "" when no user is stored.
        return PreferenceStore.getUser() == null ? "" : PreferenceStore.getUser().get_id();
    }

    public static String getCustomerId() {
        return getPassengerId();
    }

    public static String getAndroidId() {
        return getDeviceUniqueId();
    }

    public static String getAppVersion() {
        return getAppVersionName();
    }

    public static com.valsato.pk.models.data.Settings getSettings() {
        return PreferenceStore.getSettings().getSettings();
    }

    public static String getCurrentTimestamp() {
        return getCurrentIsoTimestamp();
    }

    public static String getCurrentTime() {
        return getCurrentFormattedTime();
    }

    public static int getDaysBetween(long d1, long d2) {
        return daysBetween(d1, d2);
    }

    /** Minutes since a time saved as text (see getMinutesSinceSaved). */
    public static long getMinutesSince(String savedTime) {
        return getMinutesSinceSaved(savedTime);
    }

    public static Date parseDate(String dateStr) {
        return parseIsoDate(dateStr);
    }

    public static String getUserCityNameFromBanners() {
        return getCityBannerName();
    }

    public static String getUserWalletAmountNoFormat() {
        return getCreditText();
    }

    public static boolean isNumeric(String value) {
        // Null and empty text give false; otherwise only ASCII digits pass.
        return value != null && !value.isEmpty() && isDigitsOnly(value);
    }

    /** The digits of a text, in order. */
    public static String extractDigits(String value) {
        // Every character other than 0-9 is removed: "+92 300-123" gives "92300123".
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }

    /** "12500" as "12,500"; a text that is not a number is returned as it is. */
    public static String formatCurrency(String amount) {
        // Trimmed text parsed as double and formatted with US grouping and at most three decimals,
        // rounded half even: "12.3456" gives "12.346". Null gives "".
        if (amount == null) {
            return "";
        }
        try {
            return java.text.NumberFormat.getNumberInstance(java.util.Locale.US).format(Double.parseDouble(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    public static String formatPhoneNumber(String number) {
        return toLocalNumber(number);
    }

    public static String formatPhoneForDisplay(String number) {
        return toLocalNumber(number);
    }

    public static String formatPhoneForServer(String number) {
        return toPakistanNumberOrEmpty(number);
    }

    /** A referral code is the referrer's phone number, sent in the Pakistani form. */
    public static String phoneNumberForRefral(String number) {
        // Trimmed first, so " 03001234567 " gives "923001234567"; null gives "".
        return number == null ? "" : toPakistanNumber(number.trim());
    }

    public static boolean isValidMobileNumber(FontEditText phone) {
        return validatePhoneNumber(phone);
    }

    /* ---- Settings ---- */

    public static int getDefaultPartnerOfferDuration() {
        return getPartnerOfferDuration();
    }

    public static int getDefaultOfferExpiryTime() {
        return getPartnerOfferDuration();
    }

    /** How long the passenger waits for bids, in seconds. */
    public static int getBiddingTimerSeconds() {
        // The same value as getPartnerOfferDuration, 15 by default.
        return getPartnerOfferDuration();
    }

    public static boolean isBiddingRefreshEnabled() {
        return isBidPollingEnabled();
    }

    public static ArrayList<CustomerWaitingBookingMessagesModel> getDefaultWaitingScreenMessages() {
        return getWaitingMessages();
    }

    public static String fetchTelloTalkTag(String tag) {
        return getTelloTalkTag(tag);
    }

    /* ---- Services ---- */

    public static VehicleListData getVehicleByCode(int serviceCode) {
        // First region service with this status code, or null.
        return findVehicleByStatusCode(serviceCode);
    }

    public static VehicleListData getVehicleDataByServiceCode(int serviceCode) {
        return findVehicleByStatusCode(serviceCode);
    }

    public static VehicleListData getDefaultVehicle() {
        return getFirstAvailableVehicle();
    }

    public static boolean isRideService(int serviceCode) {
        return isRideServiceCode(serviceCode);
    }

    public static boolean isCarService(int serviceCode) {
        return isRideServiceCode(serviceCode);
    }

    /** Delivery and cash-on-delivery: 21 and 22. */
    public static boolean isDeliveryService(int serviceCode) {
        return isStatusCode21Or22(serviceCode);
    }

    /** Book by time: 50 to 53. */
    public static boolean isBbtServiceCode(int serviceCode) {
        return CommonUtils.isBbtServiceCode(serviceCode);
    }

    public static boolean isStatusCode47(int serviceCode) {
        return CommonUtils.isStatusCode47(serviceCode);
    }

    public static boolean isWomanRideService(int serviceCode) {
        return isStatusCode39(serviceCode);
    }

    public static boolean isFuelService(int serviceCode) {
        // True only for code 30.
        return 30 == serviceCode;
    }

    public static boolean isBatchService(int serviceCode) {
        return BookingUtils.isBatchService(serviceCode);
    }

    public static boolean isMultiStopTrip(int serviceCode) {
        return BookingUtils.isMultiStopService(serviceCode);
    }

    public static boolean isMultiDeliveryService(int serviceCode) {
        return BookingUtils.isMultiDeliveryService(serviceCode);
    }

    /** A ride (bike, rickshaw or car) that can be booked again with the same places after a cancellation. */
    public static boolean isRecreatableService(int serviceCode) {
        // True for codes 23, 70, 44, 45 and 48.
        return serviceCode == 23 || serviceCode == 70 || isRideServiceCode(serviceCode);
    }

    public static boolean isInTripCode(int serviceCode) {
        return CommonUtils.isInTripStatus(serviceCode);
    }

    /** Special bookings: 33, 100 and 101. */
    public static boolean isSpecialTrip(TripDetails trip) {
        return trip != null && (isStatusCode33(trip.getTripStatusCode())
                || 100 == trip.getTripStatusCode() || 101 == trip.getTripStatusCode());
    }

    /** A batch trip of someone else: its chat is closed to this passenger. */
    public static boolean isChatDisabled(int serviceCode, boolean isNotBatchOwner) {
        // The flag passed is the negated owner flag, so this is true for a batch service the
        // passenger does not own.
        return isBatchOwnerService(serviceCode, isNotBatchOwner);
    }

    public static boolean shouldSkipTripScreen(int serviceCode, boolean isNotBatchOwner) {
        return isBatchOwnerService(serviceCode, isNotBatchOwner);
    }

    public static boolean shouldHideCancelButton(int serviceCode, boolean isNotBatchOwner) {
        return isBatchOwnerService(serviceCode, isNotBatchOwner);
    }

    public static boolean isBatchOwner(BatchBookingListData data) {
        // A null flag counts as not owner.
        return data != null && Boolean.TRUE.equals(data.getBatch_owner());
    }

    /* ---- Vehicle types (vehicle_type of a trip) ---- */

    public static boolean isParcelVehicle(String vehicleType) {
        // Case-insensitive substring match on "Parcel".
        return StringUtils.containsIgnoreCase(vehicleType, "Parcel");
    }

    public static boolean isDeliveryVehicle(String vehicleType) {
        return isDeliveryType(vehicleType);
    }

    /** NOD: a trip with no drop-off. */
    public static boolean isNoDropOffVehicle(String vehicleType) {
        return isNodType(vehicleType);
    }

    /** Deliveries, courier and cash-on-delivery trips go to the drop-off fixed at booking. */
    public static boolean isFixedDropOffVehicle(String vehicleType) {
        return isDeliveryType(vehicleType) || isCourierType(vehicleType) || isCodType(vehicleType);
    }

    public static boolean isRickshawVehicle(String vehicleType) {
        // Case-insensitive substring match on "Rickshaw".
        return StringUtils.containsIgnoreCase(vehicleType, "Rickshaw");
    }

    /* ---- Network, session ---- */

    public static boolean isConnected(Context context, boolean showError) {
        // Offline with showError true shows the error dialog before false is returned.
        return isInternetAvailable(context, showError);
    }

    public static boolean isNetworkConnected(Context context, boolean showError) {
        return isInternetAvailable(context, showError);
    }

    public static void handleUnauthorized(Activity activity) {
        showSessionExpired(activity);
    }

    public static void handleUnauthorizedUser(Activity activity) {
        showSessionExpired(activity);
    }

    /** A failed support call: the next call signs in to support again. */
    public static void handleSupportError() {
        // Sets the support identity again from the stored user id.
        setZendeskIdentity();
    }

    public static void showRequestFailedMessage(Context context) {
        showToast(context, context.getString(R.string.error_try_again));
    }

    /** The app runs in a cloner: it can't go on. */
    public static void handleAppClone(Activity activity) {
        // Finishes this activity and every one below it in the same task.
        activity.finishAffinity();
    }

    /* ---- Trips ---- */

    public static void openBookingScreen(Activity activity, TripStatusResponse response) {
        // Same routing as routeTripStatus, so the response's trip data must not be null.
        routeTripStatus(activity, response);
    }

    public static void handleActiveTripStatus(Activity activity, TripStatusResponse response) {
        routeTripStatus(activity, response);
    }

    public static void handleCancelledTrip(Activity activity, TripDetails trip) {
        // Wraps the trip in a "cancelled" response; the auth listener is removed before routing,
        // so the cancelled branch of routeTripStatus handles it.
        TripStatusResponse response = new TripStatusResponse();
        response.setData(trip);
        response.setStatus("cancelled");
        handleTripCancelledAction(activity, response);
    }

    public static void showTripCancelledScreen(Activity activity, TripDetails trip) {
        handleCancelledTrip(activity, trip);
    }

    public static void saveTripResponse(TripStatusResponse response) {
        // Stored without changes.
        PreferenceStore.setTripStatus(response);
    }

    public static void loadTripDetails(Context context, String tripId) {
        // Same call as fetchTripStatus; the trip id is passed along.
        fetchTripStatus(context, tripId);
    }

    public static int getUnreadChatCount(String tripId) {
        // Stored unread count for the trip, 0 when none.
        return getUnreadMessageCount(tripId);
    }

    /* ---- Notifications ---- */

    public static void clearNotifications(Context context) {
        // Cancels every notification of this app.
        cancelNotifications(context);
    }

    /** Drops the trip's notification and its unread chat count. */
    public static void clearTripNotifications(String tripId) {
        // The notification is cancelled before the unread count is dropped.
        cancelTripNotification(tripId);
        removeUnreadCount(tripId);
    }

    public static void cancelTripNotification(String tripId) {
        // A null trip id does nothing.
        if (tripId == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) PassengerApp.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Both forms are cancelled: tag tripId with id 0, and no tag with the id's hashCode,
            // covering either way of posting.
            manager.cancel(tripId, 0);
            manager.cancel(tripId.hashCode());
        }
    }

    /** Marks a notification (by key) as shown, so it is shown once. */
    public static void storeNotificationKey(String key, Context context) {
        // The context is not used; the flag is stored in PreferenceStore under the key.
        PreferenceStore.setBooleanValue(key, true);
    }

    /* ---- Apps, images, contacts ---- */

    public static boolean isAppInstalled(String packageName) {
        // False for packages the app cannot see.
        return isPackageInstalled(packageName);
    }

    public static void openWhatsApp(Context context, String phoneNumber) {
        sendWhatsAppMessage(context, phoneNumber);
    }

    public static void openWhatsAppChat(Context context, String phoneNumber, String packageName) {
        sendMessageViaPackage(context, phoneNumber, packageName);
    }

    public static ArrayList<String> getPickedContact(Intent intent) {
        return readContactPhone(intent);
    }

    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        loadValsatoImage(imageView, imageUrl);
    }

    public static void loadDriverImage(Context context, ImageView imageView, String imageUrl) {
        loadValsatoImage(imageView, imageUrl);
    }

    /** Location services on, or the passenger is asked to turn them on. */
    public static boolean checkLocationAndPrompt(Activity activity) {
        // false when no location is stored, after the location screen has been opened.
        return checkLocationAvailable(activity);
    }

    public static boolean checkLocationServices(Activity activity, boolean prompt) {
        return checkLocationAvailable(activity);
    }

    /** The drop-off "lat,lng" of a link that opened the app ("" when it names none). */
    public static String getDropOffQuery(Uri uri) {
        // The text after geo:, or Google Maps' q, as decided by extractAddressFromUri.
        return extractAddressFromUri(uri);
    }

    public static boolean hasActivityInStack(Context context, Class<?> activity) {
        // Sees only this app's tasks, matched by base activity class name.
        return isActivityInTasks(context, activity);
    }
}
