/*
 * Base activity that each screen extending it inherits, joining lifecycle setup, app-wide event
 * routing and shared toolbar helpers. onCreate applies the selected language, locks portrait,
 * stores this instance in currentActivity, registers with the default EventBus and checks location
 * permission and the location service. Events from EventBus subscribers and from the socket
 * callbacks handed to CallRepository in registerCallbacks are mostly acted on by the screen on
 * top, and the action chosen depends on which subclass that screen is. isResumed follows the
 * lifecycle, and isTripCheckPending stops a second trip-status request while one is in flight.
 * Stored admin notifications are parsed into dialogs on resume, and a 40-second timer retries the
 * socket after a socket error.
 */
package com.valsato.pk.screens.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.authentication.activities.LoginActivity;
import com.valsato.pk.common.dialogUtils.BaseAlertDialog;
import com.valsato.pk.communication.sockets.SocketEventHandler;
import com.valsato.pk.communication.sockets.SocketManager;
import com.valsato.pk.communication.sockets.in_app_rating.InAppRatingSocketListener;
import com.valsato.pk.communication.sockets.in_app_rating.InAppRatingUseCase;
import com.valsato.pk.dal.dataclass.data.NetworkError;
import com.valsato.pk.dal.dataclass.response.UpdateCashBookingResponse;
import com.valsato.pk.dal.dataclass.response.bidding.PartnerOfferData;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.dal.utils.ServiceLocator;
import com.valsato.pk.models.data.AtmTripModel;
import com.valsato.pk.models.data.BaseBookingEventResponse;
import com.valsato.pk.models.data.BatchAcceptEventResponse;
import com.valsato.pk.models.data.BatchBookingAddedEventResponse;
import com.valsato.pk.models.data.BatchBookingUpdatedEventResponse;
import com.valsato.pk.models.data.BatchCancelledRebookingResponse;
import com.valsato.pk.models.data.BatchCancelledResponse;
import com.valsato.pk.models.data.BatchExpiredResponse;
import com.valsato.pk.models.data.BatchReturnRunUpdatedEventResponse;
import com.valsato.pk.models.data.BatchSingleBookingCancelledResponse;
import com.valsato.pk.models.data.LocationPermissionDenied;
import com.valsato.pk.models.data.NotificationData;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.ReceivedMessage;
import com.valsato.pk.models.data.delivery.LoadboardBookingPaylogData;
import com.valsato.pk.models.data.delivery.LoadboardBookingPaylogResponse;
import com.valsato.pk.repositories.call.CallListener;
import com.valsato.pk.repositories.call.CallRepository;
import com.valsato.pk.repositories.call.NoOpCallListener;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.room.TripCacheRepository;
import com.valsato.pk.screens.activities.home.MainActivity;
import com.valsato.pk.screens.bookings.activity.FeedbackActivity;
import com.valsato.pk.screens.bookings.activity.InProgressBookingDetailActivity;
import com.valsato.pk.screens.bookings.activity.ScheduledBookingDetailActivity;
import com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity;
import com.valsato.pk.screens.bookings.fragment.BookingsFragment;
import com.valsato.pk.screens.helpers.FontHelper;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.VoidCallback;
import com.valsato.pk.screens.helpers.dialogs.AppDialogs;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.services.NotificationWorker;
import com.valsato.pk.utils.CommonUtils;
import com.valsato.pk.utils.LocaleHelper;
import com.valsato.pk.utils.NotificationHelper2;
import com.valsato.pk.utils.PermissionUtils;
import com.valsato.pk.utils.ValsatoUtils;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.gun0912.tedpermission.PermissionListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import analytics.AnalyticsEvents;
import analytics.EventTracker;
import callbacks.AtmOtpCallback;
import app.events.BatchEventListener;
import app.events.PartnerOfferCallback;
import dagger.hilt.android.AndroidEntryPoint;
import network.errors.Callback2;
import permissions.RationaleHelper;
import progress.ProgressVisibility;
import app.datasource.local.PrefMgr;
import viewsetup.BaseViewHelper;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/*
 * Class helps in implementing common functionality
 * */
@AndroidEntryPoint
public class BaseActivity extends HiltBaseActivity {

    /**
     * Filled by Hilt field injection, which is why the field is not private.
     */
    @javax.inject.Inject
    public BaseAlertDialog dialogUtils;
    /**
     * True between onResume and the next onPause or onStop; checkAdminNotification returns early
     * while it is false, so admin dialogs appear only on a resumed screen.
     */
    public boolean isResumed;
    /**
     * elapsedRealtime of the last tap that isDoubleClick accepted; 0 means no tap has been
     * accepted yet.
     */
    private long lastBackPressTime;
    /**
     * The process-wide default bus, registered in onCreate and unregistered in onDestroy; string
     * actions posted on it reach onEvent(String) in each registered activity.
     */
    public final EventBus eventBus = EventBus.getDefault();
    /**
     * Filled lazily by getToolbar and then reused.
     */
    private Toolbar toolbar;
    private TextView toolbarTitleView;
    private FontTextView headerTitleView;
    private ImageView logoView, rightIconView, backButtonView;
    private FontTextView titleUrduView, titleEnView;
    /**
     * The admin notification dialog currently built; the image and text dialog builders dismiss
     * the previous one before replacing this reference.
     */
    private Dialog notificationDialog;
    private static final String TAG = "BaseActivity";
    /**
     * Set before checkSocketAndTrip sends its request and cleared in both callbacks, so a call
     * made while a request is in flight is dropped rather than queued.
     */
    public boolean isTripCheckPending;
    /**
     * Set to this in onCreate and read by almost every handler below; null until onCreate has run.
     */
    public BaseActivity currentActivity;
    private int pendingRequestCode = -1;
    protected UserRepository userRepository = new UserRepository();
    /**
     * Obtained at construction with the application context; holds keys such as LAST_TRIP_ID and
     * EXTRA_RIDE_PROMO.
     */
    public PrefMgr sessionPrefs = ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext());
    /**
     * Built once on the first mock location event and reused, so later events only show it again.
     */
    private Dialog mockLocationDialog;
    /**
     * One code shared by the permission request, onRequestPermissionsResult, onActivityResult and
     * the go-to-settings dialog, so returning from settings leads back to a location permission
     * check.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1010;
    /**
     * Found together with addressLayout in initAddressShimmer; both stay null on layouts without
     * these ids.
     */
    private ShimmerFrameLayout addressShimmerLayout;
    private RelativeLayout addressLayout;
    /**
     * Assigned in onCreate from the CallRepository singleton, so registerCallbacks must not run
     * before onCreate.
     */
    private CallRepository callRepository;
    @javax.inject.Inject
    InAppRatingUseCase inAppRatingHandler;

    /**
     * Finds the toolbar once and caches it; on a layout without R.id.toolbar it returns null, and
     * setupBackNavigation would then fail.
     */
    Toolbar getToolbar() {
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar);
        }
        return toolbar;
    }

    /**
     * The navigation click goes through the onBackPressed override below, which ignores an
     * IllegalStateException.
     */
    void setupBackNavigation() {
        getToolbar().setNavigationIcon(R.drawable.ic_arrow_back_48px);
        getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * showBackButton uses VISIBLE and hideBackButton uses INVISIBLE, so hiding keeps the button's
     * space in the layout.
     */
    void showBackButton() {
        findViewById(R.id.ivBackBtn).setVisibility(View.VISIBLE);
    }

    /**
     * Looks the views up only while the shimmer is still null and reports whether it exists; on
     * screens without addressShimmer it returns false and the show and hide methods do nothing.
     */
    public boolean initAddressShimmer() {
        if (addressShimmerLayout == null) {
            addressLayout = findViewById(R.id.flPickup);
            addressShimmerLayout = findViewById(R.id.addressShimmer);
        }
        return addressShimmerLayout != null;
    }

    void hideBackButton() {
        findViewById(R.id.ivBackBtn).setVisibility(View.INVISIBLE);
    }

    public void initBaseView() {
        BaseViewHelper.initialize(this);
    }

    public void hideUrduTitle() {
        findViewById(R.id.tvTitleUrdu).setVisibility(View.GONE);
    }

    /**
     * Hands the trip status, loadboard paylog, batch event, ATM OTP and partner offer listeners to
     * the repository, then adds the in-app rating listener. It runs from checkSocketConnection on
     * each resume while the socket is connected, from onSocketListenersAttached and after a
     * reconnect check in handleStatusUpdate.
     */
    public void registerCallbacks() {
        callRepository.subscribeTripStatus(callStatusCallback);
        callRepository.fetchLoadboardPaylog(loadboardPaylogCallback);
        callRepository.fetchBookingEvent(batchEventCallback);
        callRepository.fetchAtmOtp(atmOtpCallback);
        callRepository.fetchPlaces(partnerOfferCallback);
        callRepository.clearSubscriptions();
        registerInAppRatingListener();
    }

    /**
     * Driven by ProgressVisibility.SHOW events: the address row is hidden and the shimmer is shown
     * and animated in its place; a failure is printed and the screen is left as it was.
     */
    public void showAddressShimmer() {
        try {
            if (initAddressShimmer()) {
                addressLayout.setVisibility(View.GONE);
                addressShimmerLayout.setVisibility(View.VISIBLE);
                addressShimmerLayout.startShimmer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverse of showAddressShimmer: the row returns and the shimmer is stopped before it is
     * hidden.
     */
    public void hideAddressShimmer() {
        try {
            if (initAddressShimmer()) {
                addressLayout.setVisibility(View.VISIBLE);
                addressShimmerLayout.stopShimmer();
                addressShimmerLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * set title of activity title.
     * <p>
     * for english strings.
     *
     * @param title
     */
    public void setTitleAndUrdu(String title, String urduTitle) {
        // Both title views are looked up on each call; the right icon and logo are hidden so the
        // text title takes their place.
        FontTextView tvTitle = findViewById(R.id.tvTitle);
        FontTextView tvTitleUrdu = findViewById(R.id.tvTitleUrdu);
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        rightIconView.setVisibility(View.GONE);
        logoView.setVisibility(View.GONE);
        // The Urdu line is shown only for a non-blank Urdu title while the app language is not
        // English; for example "   " or English mode leaves the Urdu view as it already was,
        // visibility included.
        if ((StringUtils.isNotBlank(urduTitle)) && !ValsatoUtils.isEnglishLanguage()) {
            tvTitleUrdu.setVisibility(View.VISIBLE);
            tvTitleUrdu.setText(urduTitle);
        }
        // The back button is removed with GONE, so these titles sit without a back arrow.
        if (findViewById(R.id.ivBackBtn) != null)
            findViewById(R.id.ivBackBtn).setVisibility(View.GONE);
    }

    /**
     * set a spanneable title to activity
     *
     * @param spannableStringBuilder
     */
    public void setTitleSpannable(SpannableStringBuilder spannableStringBuilder) {
        // Only the text of tvTitle changes; the Urdu line, logo and back button keep their state.
        FontTextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(spannableStringBuilder);
    }

    /**
     * Sets only urdu title.
     *
     * @param urduTitle
     */
    public void setUrduTitle(String urduTitle) {
        // Clears and hides the English title so only the Urdu line shows; a blank Urdu title
        // leaves that view untouched and can leave the bar with no title.
        FontTextView tvTitleUrdu = findViewById(R.id.tvTitleUrdu);
        FontTextView tvTitle = findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText("");
            tvTitle.setVisibility(View.GONE);
        }
        logoView.setVisibility(View.GONE);
        if (StringUtils.isNotBlank(urduTitle)) {
            tvTitleUrdu.setVisibility(View.VISIBLE);
            tvTitleUrdu.setText(urduTitle);
            // TextView.setTextSize(float) reads the value as scaled pixels, so this is 20sp.
            tvTitleUrdu.setTextSize(20);
        }
        if (findViewById(R.id.ivBackBtn) != null)
            findViewById(R.id.ivBackBtn).setVisibility(View.GONE);
    }

    /**
     * Null until onCreate has assigned the singleton.
     */
    public CallRepository getCallRepository() {
        return callRepository;
    }


    /**
     * Picks the logo drawable by language, then shows it in place of the toolbar title and empties
     * and hides the Urdu line.
     */
    public void setLogoTitle() {
        if (!ValsatoUtils.isEnglishLanguage()) {
            logoView.setImageResource(R.drawable.ic_logo_ur_green);
        } else {
            logoView.setImageResource(R.drawable.ic_logo);
        }
        logoView.setVisibility(View.VISIBLE);
        toolbarTitleView.setVisibility(View.GONE);
        FontTextView tvTitleUrdu = findViewById(R.id.tvTitleUrdu);
        if (tvTitleUrdu != null) {
            tvTitleUrdu.setText("");
            tvTitleUrdu.setVisibility(View.GONE);
        }
    }

    /**
     * The toolbar title, right icon and logo are changed only when toolbarTitleView exists, but
     * the Urdu line is cleared in either case.
     */
    public void setToolbarTitle(String title) {
        if (toolbarTitleView != null) {
            toolbarTitleView.setVisibility(View.VISIBLE);
            rightIconView.setVisibility(View.GONE);
            logoView.setVisibility(View.GONE);
            toolbarTitleView.setText(title);
        }
        FontTextView tvTitleUrdu = findViewById(R.id.tvTitleUrdu);
        if (tvTitleUrdu != null) {
            tvTitleUrdu.setText("");
            tvTitleUrdu.setVisibility(View.GONE);
        }
    }

    /**
     * Empty hooks: atmOtpCallback logs each OTP event and forwards it here, so a subclass
     * overrides only the events it cares about.
     */
    protected void onAtmOtpInvalidated2() {
    }

    protected void onAtmOtpVerificationFailed2() {

    }

    protected void onAtmOtpSuccess2() {
    }

    protected void onAtmOtpGenerated2() {
    }

    /**
     * With internet, a screen other than NoInternetActivity, or any screen on CONNECTION_RESET,
     * asks the socket handler to check the connection and then refreshes its data. A
     * NoInternetActivity that sees connectivity return instead finishes and posts CONNECTION_RESET
     * one second later, so the registered screen on top then runs this same path. Offline, the
     * chat screen only dismisses its dialog; other screens except NoInternet, Booking and InTrip
     * open the no-internet screen.
     */
    protected void onConnectivityChanged(String action) {
        if (ValsatoUtils.isInternetAvailable(currentActivity, false)) {
            if (!(currentActivity instanceof NoInternetActivity) || action.equalsIgnoreCase("CONNECTION_RESET")) {
                SocketEventHandler.getInstance().checkConnection(s -> refreshAfterReconnect(s));
            } else {
                finish();
                final Handler mHandler = new Handler();
                // A static method reference, so the delayed post holds no reference to the
                // finishing activity.
                mHandler.postDelayed(BaseActivity::postConnectionReset, 1000);
            }
        } else if (currentActivity instanceof ChatActivityNew) {
            DialogManager.INSTANCE.dismissCurrentDialog();
        } else if ((!(currentActivity instanceof NoInternetActivity) && !(currentActivity instanceof BookingActivity) && !(currentActivity instanceof InTripActivity))) {
            ScreenNavigator.getInstance().openNoInternet(this);
        }
    }

    /**
     * set title of activity title.
     * <p>
     * for both english strings and urdu strings
     * depending on the language selected
     *
     * @param title - the title that is to be displayed
     */
    public void setTitleLocalized(final String title, final String titleEn, final String titleUr) {
        // English mode shows titleEn, or title when titleEn is blank, and wires the back button;
        // titleUr is not used there. Other languages go to setTitleBothLanguages. Example:
        // English, titleEn "" and title "Trips" gives "Trips".
        if (ValsatoUtils.isEnglishLanguage()) {
            final FontTextView tvTitle = findViewById(R.id.tvTitle);
            if (StringUtils.isNotBlank(titleEn)) {
                tvTitle.setText(titleEn);
            } else {
                tvTitle.setText(title);
            }
            // The back button's click runs this activity's onBackPressed.
            setBackButtonAction(findViewById(R.id.ivBackBtn), currentActivity);
        } else {
            setTitleBothLanguages(title, titleEn, titleUr);
        }
    }

    /**
     * set english title of the activity.
     *
     * @param title
     */
    public void setTitleNoBack(final String title) {
        // INVISIBLE keeps the back button's space, so the title does not shift.
        final FontTextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        findViewById(R.id.ivBackBtn).setVisibility(View.INVISIBLE);
    }

    public void hideRightText() {
        // The tvRight view must exist in the layout, as it is used without a null check.
        final FontTextView tvRight = findViewById(R.id.tvRight);
        tvRight.setVisibility(View.GONE);
    }


    /**
     * Like setTitleSpannable, and also wires the back button.
     */
    public void setTitleSpannableWithBack(SpannableStringBuilder spannableStringBuilder) {
        final FontTextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(spannableStringBuilder);
        setBackButtonAction(findViewById(R.id.ivBackBtn), currentActivity);
    }

    /**
     * set urdu title of activity.
     *
     * @param urduTitle
     */
    protected void setUrduTitleOnly(String urduTitle) {
        // Hides the English title and shows the Urdu line even when urduTitle is empty.
        final FontTextView tvTitleUrdu = findViewById(R.id.tvTitleUrdu);
        final FontTextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setVisibility(View.GONE);
        tvTitleUrdu.setVisibility(View.VISIBLE);
        tvTitleUrdu.setText(urduTitle);
        setBackButtonAction(findViewById(R.id.ivBackBtn), currentActivity);
    }

    /**
     * set english title of the activity.
     *
     * @param title
     */
    public void setTitleWithBack(String title) {
        // Sets only the English text and the back action; the Urdu line keeps its state.
        final FontTextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        setBackButtonAction(findViewById(R.id.ivBackBtn), currentActivity);
    }

    /**
     * set english title of the activity.
     *
     * @param title
     */
    public void setTitleWithBackDrawable(String title, Drawable drawable) {
        // The back button's icon is swapped for the given drawable before its click action is set.
        final FontTextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        ImageView ivBackBtn = findViewById(R.id.ivBackBtn);
        ivBackBtn.setImageDrawable(drawable);
        setBackButtonAction(ivBackBtn, currentActivity);
    }

    /**
     * set both title in english and urdu of activity;
     * the urdu title is hidden when it is empty.
     *
     * @param titleEnglish
     * @param titleUrdu
     */
    public void setTitleBilingual(String titleEnglish, String titleUrdu) {
        // Caches the three views in fields on each call. The Urdu line is hidden only when
        // titleUrdu is null or "", since isEmpty is used; "  " is shown as typed, and a non-empty
        // title leaves the view's visibility as it was.
        titleEnView = findViewById(R.id.tvTitle);
        titleUrduView = findViewById(R.id.tvTitleUrdu);
        backButtonView = findViewById(R.id.ivBackBtn);
        if (StringUtils.isEmpty(titleUrdu)) {
            titleUrduView.setVisibility(View.GONE);
        } else {
            titleUrduView.setText(titleUrdu);
        }
        titleEnView.setText(titleEnglish);
        setBackButtonAction(backButtonView, currentActivity);
    }

    /**
     * The Urdu line is made visible even when titleUrdu is blank, in which case it keeps its
     * earlier text. A non-blank Urdu title is shown with a leading space, for example "سفر"
     * becomes " سفر".
     */
    public void setTitleBothLanguages(String title, String titleEn, String titleUrdu) {
        final FontTextView tvTitle = findViewById(R.id.tvTitle);
        FontTextView tvTitleUrdu = findViewById(R.id.tvTitleUrdu);
        tvTitleUrdu.setVisibility(View.VISIBLE);
        if (StringUtils.isNotBlank(titleEn)) {
            tvTitle.setText(titleEn);
        } else {
            tvTitle.setText(title);
        }
        if (StringUtils.isNotBlank(titleUrdu)) {
            tvTitleUrdu.setText(" " + titleUrdu);
        }
        setBackButtonAction(findViewById(R.id.ivBackBtn), currentActivity);
    }

    /**
     * Sets a right side icon on the activity title bar.
     *
     * @param rightDrawablePadding
     */
    public void setRightIcon(final Drawable rightDrawable, final int rightDrawablePadding, final View.OnClickListener rightOnClickListener) {
        // Looks up the view if no earlier call cached it. The padding is applied in pixels, the
        // same value on all four sides.
        if (rightIconView == null) {
            rightIconView = findViewById(R.id.rightIv);
        }
        rightIconView.setVisibility(View.VISIBLE);
        rightIconView.setPadding(rightDrawablePadding, rightDrawablePadding, rightDrawablePadding, rightDrawablePadding);
        rightIconView.setImageDrawable(rightDrawable);
        rightIconView.setOnClickListener(rightOnClickListener);
    }

    /**
     * Does nothing if the icon view was never found by setRightIcon.
     */
    public void hideRightIcon() {
        if (rightIconView != null) {
            rightIconView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets a right side icon on the activity title bar, if the icon view exists.
     *
     * @param drawable
     */
    public void setRightIcon(final VoidCallback callBack, Drawable drawable) {
        // Unlike the other overload, this one does not look the view up, so nothing changes until
        // rightIconView has been cached. The padding is fixed at 5 pixels.
        if (rightIconView != null) {
            rightIconView.setVisibility(View.VISIBLE);
            rightIconView.setImageDrawable(drawable);
            rightIconView.setPadding(5, 5, 5, 5);
            rightIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.onDone();
                }
            });
        }
    }

    /**
     * tvRight must exist in the layout; the text and the listener replace any earlier ones.
     */
    public void setRightTextAction(final String text, final View.OnClickListener onClickListener) {
        final FontTextView tvRight = findViewById(R.id.tvRight);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(text);
        tvRight.setOnClickListener(onClickListener);
    }

    /**
     * sets the phone icon on the right of the toolbar
     *
     * @param callBack
     */
    public void setPhoneIcon(final VoidCallback callBack) {
        // Goes through the overload that needs rightIconView cached, so the phone icon appears
        // only after an earlier setRightIcon(Drawable, int, OnClickListener) call.
        setRightIcon(callBack, ContextCompat.getDrawable(currentActivity, R.drawable.ic_phone_green));
    }

    /**
     * Returns true when less than 1000 ms have passed since the last accepted tap. A true result
     * does not update the stored time, so the window counts from the accepted tap. Example: a tap
     * at 5000 ms stores 5000 and returns false; 5600 gives 600 < 1000, so true; 6100 gives 1100,
     * so false and 6100 is stored.
     */
    public boolean isDoubleClick() {
        long currentTime = SystemClock.elapsedRealtime();
        if (lastBackPressTime != 0) {
            if (currentTime - lastBackPressTime < 1000) return true;
        }
        lastBackPressTime = currentTime;
        return false;
    }

    /**
     * Only acts on API 23 and above; below that nothing is shown and the callback is not invoked.
     * When the system says a rationale should be shown, the rationale dialog's positive action
     * invokes the callback; otherwise a dialog pointing to the settings screen is shown with
     * request code 1088.
     */
    protected void requestContactsPermission(Callback2<Object> callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                final String title = getString(R.string.permission_required);
                final String message = getString(R.string.permission_msg_contacts);
                DialogManager.INSTANCE.showCancelJobDialog(this, title, message, view -> onContactsRationaleAccepted(callback, view), true);
            } else {
                final String title = getString(R.string.permission_required);
                final String message = getString(R.string.permission_msg_contacts_settings);
                DialogManager.INSTANCE.showGoToSettingsDialog(this, 1088, title, message, true);
            }
        }
    }

    /**
     * Static, so it holds no activity reference; a null callback just dismisses the dialog.
     */
    private static void onContactsRationaleAccepted(Callback2<Object> callback, View view) {
        DialogManager.INSTANCE.dismissCurrentDialog();
        if (callback != null) {
            callback.invoke(null);
        }
    }

    /**
     * Stops the bidding service with no trip id, tells the user, clears LAST_TRIP_ID and the
     * stored active trip, then returns to the main screen unless it is already on top.
     * currentActivity must be set.
     */
    public void expireBooking() {
        ScreenNavigator worker = ScreenNavigator.getInstance();
        worker.stopBiddingServiceForTrip(PassengerApp.getAppContext(), null, true);
        ValsatoUtils.showToast(currentActivity, currentActivity.getString(R.string.expire_booking_msg));

        sessionPrefs.putString("LAST_TRIP_ID", null);
        PreferenceStore.setActiveTripData(null);

        if (!(currentActivity instanceof MainActivity)) {
            worker.openMainForBooking(currentActivity, false);
        }
    }

    /**
     * Clears the expired trip and shows the expired booking dialog.
     */
    public void expireTripBooking(String tripId, String tripNo) {
        // The bidding service for this trip is stopped before the stored trip state is cleared.
        ScreenNavigator.getInstance().stopBiddingServiceForTrip(PassengerApp.getAppContext(), tripId, true);

        sessionPrefs.putString("LAST_TRIP_ID", null);
        PreferenceStore.setActiveTripData(null);
        // State is cleared even without ids. The dialog needs both the trip id and the trip
        // number; it is posted to the UI thread, as socket events call this from their own thread.
        if (StringUtils.isNotBlank(tripId) && StringUtils.isNotBlank(tripNo)) {
            currentActivity.runOnUiThread(() -> DialogManager.INSTANCE.showRideExpireDialog(currentActivity, tripId, tripNo));
        }

    }

    /**
     * The work is posted to the UI thread, since paylog callbacks can arrive from the socket.
     */
    public void onMoveToLoadboard(LoadboardBookingPaylogData tripData) {
        currentActivity.runOnUiThread(() -> startLoadboardBidding(tripData));
    }

    /**
     * The outcome is reported only as the EventBus strings ON_PERMISSIONS_GRANTED or
     * ON_PERMISSIONS_DENIED, which onEvent(String) here does not handle, so the caller must
     * subscribe to them. The rationale title and message are string resource ids.
     */
    public void requestPermissionsWithRationale(int rationaleTitle, int rationaleMsg, String... permissions) {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                eventBus.post("ON_PERMISSIONS_GRANTED");
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                eventBus.post("ON_PERMISSIONS_DENIED");

            }

        };
        com.gun0912.tedpermission.normal.TedPermission.create()
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(rationaleTitle)
                .setRationaleMessage(rationaleMsg)
                .setDeniedTitle(getResources().getString(R.string.denied_permission_title))
                .setDeniedMessage(getResources().getString(R.string.denied_permission_message))
                .setGotoSettingButtonText(getResources().getString(R.string.setting_permission_title))
                .setPermissions(permissions)
                .check();
    }

    /**
     * view must be non-null. The activity argument is used only to hide the keyboard; the back
     * press itself always runs on this activity.
     */
    public void setBackButtonAction(View view, final Activity activity) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ValsatoUtils.hideKeyboardIfVisible(activity);
                onBackPressed();
            }
        });
    }

    /**
     * The back press can throw an IllegalStateException once the activity state
     * is no longer usable; in that case it is ignored.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 221 starts the location service when the user accepted and only logs when
        // cancelled. LOCATION_PERMISSION_REQUEST_CODE, which the go-to-settings dialog uses,
        // checks the permission again without restarting the service.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 221: {
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        ScreenNavigator.getInstance().startLocationServiceIfNeeded(currentActivity);
                        ValsatoUtils.logMessage("BaseActivity", "Location Enabled");
                        break;
                    }
                    case Activity.RESULT_CANCELED: {
                        ValsatoUtils.logMessage("BaseActivity", "Location Not Enabled");
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case LOCATION_PERMISSION_REQUEST_CODE: {
                checkLocationPermission(false);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: currentActivity is set before the permission and location service
        // checks, which read it, and the repository is fetched before any later resume registers
        // callbacks.
        super.onCreate(savedInstanceState);
        // The returned context is not used here; attachBaseContext also applies the language to
        // the base context.
        LocaleHelper.wrapWithSelectedLanguage(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.currentActivity = this;
        eventBus.register(this);
        // The splash screen skips this check, so its permission flow starts elsewhere and ends in
        // the ON_PERMISSIONS_GRANTED post from checkLocationPermission.
        if (!(currentActivity instanceof SplashActivity)) {
            checkLocationPermission(false);
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        callRepository = CallRepository.getInstance();
        // Uses the class name of currentActivity, so it must stay after the assignment above.
        checkLocationService();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the instance registered in onCreate; the timer is cancelled so its onFinish
        // does not run for a destroyed activity.
        if (eventBus != null) {
            eventBus.unregister(currentActivity);
        }
        cancelTripTimer();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports app activation to the app events logger each time a screen resumes.
        AppEventsLogger.activateApp(PassengerApp.getInstance());
        isResumed = true;
        // Each resume rechecks stored admin notifications and the socket, so callbacks are
        // registered again whenever a screen comes back while the socket is connected.
        checkNotification();
        checkSocketConnection();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResumed = false;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Registers the socket listeners when the socket is connected,
     * otherwise calls the socket handler when the network is available and the user is logged in.
     */
    public void checkSocketConnection() {
        // The in-app rating listener is removed before it is added again in registerCallbacks, so
        // repeated resumes leave one listener for that event.
        if (SocketManager.getInstance().isConnected()) {
            registerCallbacks();
        } else if (ValsatoUtils.isInternetAvailable(currentActivity, false) && PreferenceStore.isLoggedIn()) {
            SocketEventHandler.getInstance().removeAuthListener();
        }
    }

    @Subscribe
    public void onEvent(final String action) {
        // Every registered activity receives the same post; this check lets only the one on top
        // act, so one event gives one dialog or navigation.
        if (!ValsatoUtils.isTopActivity(currentActivity)) return;
        if ("ON_SOCKET_CONNECTED".equalsIgnoreCase(action)) {
            onSocketListenersAttached();
        } else if ("checkNotification".equalsIgnoreCase(action)) {
            checkNotification();
        } else if ("ON_SOCKET_ERROR".equalsIgnoreCase(action)) {
            // The timer restarts only while the pending API call flag is set; otherwise a socket
            // error is ignored here.
            if (PreferenceStore.isPendingApiCallRequired()) {
                ValsatoUtils.logMessage("OnSocketError", "timerRestarted");
                restartTripTimer();
            }
        } else if ("CONNECTION_RESET".equalsIgnoreCase(action) || "android.net.conn.CONNECTIVITY_CHANGE".equalsIgnoreCase(action)) {
            this.onConnectivityChanged(action);
        } else if ("MOCK_LOCATION_VALSATO_PASSENGER".equalsIgnoreCase(action)) {
            // Only trip screens react. The mock_gps event is logged when the dialog is first built
            // for this activity, and the dialog is shown on the UI thread unless it is already
            // showing.
            if (ValsatoUtils.isOnTripScreen(this)) {
                if (this.mockLocationDialog == null) {
                    ValsatoUtils.logEvent("mock_gps", new JSONObject());
                    mockLocationDialog = DialogManager.INSTANCE.createFakeGpsDialog(this, this::onFakeGpsDialogClick);
                }
                if (!DialogManager.INSTANCE.isDialogShowing(mockLocationDialog)) {
                    currentActivity.runOnUiThread(this::showMockLocationDialog);
                }
            }
        } else if (action.equalsIgnoreCase("CUSTOMER_IN_APP_RATING")) {
            inAppRatingHandler.invoke(this);
        } else if ("Unauthenticated User".equalsIgnoreCase(action)) {
            // Posted to the UI thread, since the event can come from a background thread.
            if (currentActivity != null) {
                currentActivity.runOnUiThread(this::showSessionExpired);
            }
        }
    }

    @Subscribe
    public void onEvent(LoadboardBookingPaylogData response) {
        if (ValsatoUtils.isTopActivity(currentActivity)) {
            if ("UPDATE_RECENT_PLACES".equalsIgnoreCase(response.getStatus())) {
                checkTripStatus();
            } else if ("Cancelled".equalsIgnoreCase(response.getStatus())) {
                handleTripCancelled(response);
            } else if ("Expired".equalsIgnoreCase(response.getStatus())) {
                refreshBookingsFragment();
                this.expireTripBooking(response.getTrip_id(), response.getTrip_no());
            } else if ("ON_MOVE_TO_LOADBOARD".equalsIgnoreCase(response.getStatus())) {
                this.onMoveToLoadboard(response);
            } else {
                checkSocketAndTrip();
            }
        }
    }

    @Subscribe
    public void onEvent(BaseBookingEventResponse response) {
        Log.d(TAG, "onEvent: response.id = " + response.getBooking_id());
        Log.d(TAG, "onEvent: ValsatoUtils.isTopActivity(mCurrentActivityBase) = " + ValsatoUtils.isTopActivity(currentActivity));
        if (ValsatoUtils.isTopActivity(currentActivity)) {
            // The event name is compared without case; a null or unknown name matches no flag and
            // the event is dropped.
            boolean isBatchAccepted = "BATCH_ACCEPTED".equalsIgnoreCase(response.getEventName());
            boolean isBatchCreated = "BATCH_BOOKING_CREATED".equalsIgnoreCase(response.getEventName());
            boolean isBatchCancelled = "BATCH_BOOKING_CANCELLED".equalsIgnoreCase(response.getEventName());
            boolean isBatchUpdated = "BATCH_BOOKING_UPDATED".equalsIgnoreCase(response.getEventName());
            boolean isBatchReturnRunUpdated = "BATCH_RETURN_RUN_UPDATED".equalsIgnoreCase(response.getEventName());
            boolean isBatchCancelledRebooking = "BATCH_CANCELLED_REBOOKING".equalsIgnoreCase(response.getEventName());
            boolean isBatchExpired = "BATCH_EXPIRED".equalsIgnoreCase(response.getEventName());
            if (isBatchAccepted) {
                checkSocketAndTrip();
            } else if (isBatchCreated) {
                if (currentActivity instanceof BookingActivity || currentActivity instanceof InTripActivity) {
                    checkSocketAndTrip();
                }
                String title = StringUtils.isNotBlank(response.getMessage()) ? response.getMessage() : "Batch Booking Created";
                String text = StringUtils.isNotBlank(response.getBooking_no()) ? getString(R.string.booking_no, response.getBooking_no()) : "";
                NotificationHelper2.showBatchNotification(currentActivity, title, text);
            } else if (isBatchCancelled) {
                if (currentActivity instanceof BookingActivity || currentActivity instanceof InTripActivity) {
                    checkSocketAndTrip();
                }
                String title = StringUtils.isNotBlank(response.getMessage()) ? response.getMessage() : "Batch Booking Cancelled";
                String text = StringUtils.isNotBlank(response.getBooking_no()) ? getString(R.string.booking_no, response.getBooking_no()) : "";
                NotificationHelper2.showBatchNotification(currentActivity, title, text);
            } else if (isBatchUpdated) {
                String title = StringUtils.isNotBlank(response.getMessage()) ? response.getMessage() : "Batch Booking Updated";
                String text = StringUtils.isNotBlank(response.getBooking_no()) ? getString(R.string.booking_no, response.getBooking_no()) : "";
                NotificationHelper2.showBatchNotification(currentActivity, title, text);
            } else if (isBatchReturnRunUpdated) {
                if (currentActivity instanceof BookingActivity || currentActivity instanceof InTripActivity) {
                    checkSocketAndTrip();
                }
                String title = StringUtils.isNotBlank(response.getMessage()) ? response.getMessage() : "Batch Return Run Update";
                String text = StringUtils.isNotBlank(response.getBooking_no()) ? getString(R.string.booking_no, response.getBooking_no()) : "";
                NotificationHelper2.showBatchNotification(currentActivity, title, text);
            } else if (isBatchCancelledRebooking) {
                String title = StringUtils.isNotBlank(response.getMessage()) ? response.getMessage() : "Batch Cancelled";
                String text = StringUtils.isNotBlank(response.getBooking_no()) ? getString(R.string.booking_no, response.getBooking_no()) : "";
                NotificationHelper2.showBatchNotification(currentActivity, title, text);
            } else if (isBatchExpired) {
                // requireNonNull throws when the booking id is null, before the notification is
                // shown.
                NotificationWorker.Companion.cancelByTripId(currentActivity, Objects.requireNonNull(response.getBooking_id()));
                String title = StringUtils.isNotBlank(response.getMessage()) ? response.getMessage() : "Batch Expired";
                String text = StringUtils.isNotBlank(response.getBooking_no()) ? getString(R.string.booking_no, response.getBooking_no()) : "";
                NotificationHelper2.showBatchNotification(currentActivity, title, text);
            }
        }
    }

    @Subscribe
    public void onEvent(TripStatusResponse response) {
        // Cancelled and Expired first reopen the main screen, then show the status 500 ms later on
        // the main looper, after that navigation. Other statuses refresh the trip unless the
        // response marks the chat screen as in front.
        if (ValsatoUtils.isTopActivity(currentActivity)) {
            if ("Cancelled".equalsIgnoreCase(response.getStatus())) {
                ScreenNavigator.getInstance().openMainForBookingTask(currentActivity, true, true);
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.postDelayed(() -> showCancelledTripStatus(response), 500);
                return;
            }
            if ("Expired".equalsIgnoreCase(response.getStatus())) {
                ScreenNavigator.getInstance().openMainForBookingTask(currentActivity, true, true);
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.postDelayed(() -> showExpiredTripStatus(response), 500);
                return;
            }
            if ("expired".equalsIgnoreCase(response.getStatus())) {
                ScreenNavigator.getInstance().openMainForBookingTask(currentActivity, true, true);
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.postDelayed(() -> showExpiredTripNotification(response), 500);
                return;
            }
            if (!response.isChatScreenInFront()) {
                checkSocketAndTrip();
            }
        }
    }

    @Subscribe
    public void onEvent(AtmTripModel atmTripModel) {
        Log.d(TAG, "onEvent:  (ValsatoUtils.isTopActivity(mCurrentActivityBase)) = " + ValsatoUtils.isTopActivity(currentActivity));
        // Opens the in-progress booking detail for the ATM trip from the top screen.
        if (currentActivity != null && ValsatoUtils.isTopActivity(currentActivity)) {
            ScreenNavigator.getInstance().openInProgressBookingDetail(this, atmTripModel.getTripId(), false);
        }
    }

    @Subscribe
    public void onEvent(UpdateCashBookingResponse updateCashBookingResponse) {
        Log.d(TAG, "onEvent: updateCashBookingResponse = " + updateCashBookingResponse.toString());
        // Only the two booking detail screens react: the scheduled one reloads by trip id, the
        // in-progress one reloads its current booking.
        if (currentActivity == null) return;
        if (ValsatoUtils.isTopActivity(currentActivity)) {
            if (currentActivity instanceof ScheduledBookingDetailActivity) {
                ((ScheduledBookingDetailActivity) currentActivity).refreshBookingById(updateCashBookingResponse.getTrip_id());
            } else if (currentActivity instanceof InProgressBookingDetailActivity) {
                ((InProgressBookingDetailActivity) currentActivity).refreshBooking();
            }
        }
    }

    @Subscribe
    public void onEvent(NetworkError response) {
        // Logged only by the top screen, so one API error is logged once rather than once per
        // registered activity.
        if (ValsatoUtils.isTopActivity(currentActivity)) {
            EventTracker.logApiError(response);
        }
    }

    @Subscribe
    public void onEvent(ProgressVisibility visibility) {
        if (visibility == ProgressVisibility.SHOW) {
            showAddressShimmer();
        } else {
            hideAddressShimmer();
        }
    }

    @Override
    @android.annotation.SuppressLint("MissingSuperCall")
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull final int[] grantResults) {
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (requestCode) {
                        case 21: {
                            // A granted result leads to the contact picker. A denial or an empty
                            // array, from an interrupted request, shows the denied toast.
                            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                ValsatoUtils.pickContact(currentActivity);
                            } else {
                                ValsatoUtils.showToast(currentActivity, getString(R.string.read_contacts_permission_denied_toast));
                            }
                            break;
                        }
                        case LOCATION_PERMISSION_REQUEST_CODE: {
                            // With two or more results both of the first two must be granted; with
                            // one result that one decides. An empty array does nothing. A grant
                            // restarts the location service and a denial shows the settings
                            // dialog.
                            if (grantResults.length > 1) {
                                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                                    checkLocationPermission(true /*restartLocationService*/);
                                } else {
                                    showLocationPermissionDialog();
                                }
                            } else if (grantResults.length > 0) {
                                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                                    showLocationPermissionDialog();
                                } else {
                                    checkLocationPermission(true /*restartLocationService*/);
                                }
                            }
                            break;
                        }
                    }

                    // On the splash and login screens any permission result except request code
                    // 999 goes on to ask for the notification permission, chaining the prompts.
                    if ((currentActivity instanceof SplashActivity || currentActivity instanceof LoginActivity) && requestCode != 999) {
                        PermissionUtils.requestNotificationPermission(currentActivity, false);
                    }
                }
            });
        }
    }

    /**
     * Unlike checkSocketAndTrip this has no in-flight guard. The status is handled first and then
     * written to the trip cache; on error the current dialog is closed and the message is shown as
     * a toast with the application context.
     */
    protected void checkTripStatus() {
        new UserRepository().getSavedPlaces(new NoOpApiCallback() {
            @Override
            public void onTripStatus(TripStatusResponse tripStatusResponse) {
                handleTripStatusResponse(tripStatusResponse);
                TripCacheRepository.getInstance().updateTripStatus(tripStatusResponse);
            }

            @Override
            public void onError(String errorMessage) {
                DialogManager.INSTANCE.dismissCurrentDialog();
                ValsatoUtils.showToast(PassengerApp.getAppContext(), errorMessage);
            }
        });
    }

    // Requests the location permission on API 23+ when it is missing
    private void checkLocationPermission(boolean restartLocationService) {
        // A missing permission is requested and the method returns; the answer comes back through
        // onRequestPermissionsResult, which calls this again with restartLocationService true.
        // Below API 23 the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION
                }, LOCATION_PERMISSION_REQUEST_CODE);
                return;
            }
        }
        if (restartLocationService) {
            ValsatoUtils.logMessage("BaseActivity", "restartLocationService");

            ScreenNavigator.getInstance().startLocationServiceIfNeeded(currentActivity);
        }
        // The splash screen gets ON_PERMISSIONS_GRANTED once the permission is already held.
        if (currentActivity instanceof SplashActivity) {
            eventBus.post("ON_PERMISSIONS_GRANTED");
        }
    }


    // Starts the location service when the current screen needs it
    private void checkLocationService() {
        // The screens are matched by simple class name, so a subclass must be named exactly as one
        // of these strings to get the first rule.
        String activityName = currentActivity.getClass().getSimpleName();
        if (activityName.equals("LoginActivity") ||
                activityName.equals("SplashActivity") ||
                activityName.equals("ViewAdsActivity") ||
                activityName.equals("RideCategoryForCourierActivity") ||
                activityName.equals("DeliveryAddressSelectionActivity") ||
                activityName.equals("BookingActivity") ||
                activityName.equals("RideCategoryForDeliveryActivity") ||
                activityName.equals("SelectPlaceActivity") ||
                activityName.equals("CreateRideBookingActivity") ||
                activityName.equals("RegisterActivity") ||
                activityName.equals("InTripActivity")) {
            // On the listed screens the service starts only when the stored location time is over
            // 60000 ms old. Example: 75000 ms old starts it; 30000 ms does not.
            if (System.currentTimeMillis() - PreferenceStore.getLocationTime() > 60000) {
                ScreenNavigator.getInstance().startLocationServiceIfNeeded(currentActivity);
            }
            return;
        }
        // Other screens start the service only when no location is stored.
        if (!ValsatoUtils.hasLocation()) {
            ScreenNavigator.getInstance().startLocationServiceIfNeeded(currentActivity);
        }
    }

    /**
     * Runs after the socket connection check in handleTripStatusResponse.
     */
    private void openTripScreen(TripStatusResponse response, String socketStatus) {
        ScreenNavigator.getInstance().openTripStatusScreen(currentActivity, response);
    }

    private void openMainScreen(View v) {
        ScreenNavigator.getInstance().openMainClearTop(currentActivity);
    }

    private void handleTripCancelled(@org.jetbrains.annotations.NotNull LoadboardBookingPaylogData tripData) {
        // Builds a cancelled TripStatusResponse from paylog data, marked as cancelled by "Partner"
        // for the stored user, so it can go through handleTripStatusResponse.
        // PreferenceStore.getUser() must not be null.
        TripDetails tripDetails = new TripDetails();
        tripDetails.setTrip_id(tripData.getTrip_id());
        tripDetails.setTrip_no(tripData.getTrip_no());
        tripDetails.setdMsg(tripData.getMessage());
        tripDetails.setTripStatusCode(tripData.getTripStatusCode());
        tripDetails.setCancel_by("Partner");
        tripDetails.setPassenger_id(PreferenceStore.getUser().get_id());
        tripDetails.setStatus("Cancelled");
        TripStatusResponse response = new TripStatusResponse();
        response.setStatus("Cancelled");
        response.setData(tripDetails);
        // Special service codes skip the status handling and only reopen the main screen.
        if (CommonUtils.isSpecialServiceCode(tripDetails.getTripStatusCode())) {
            ScreenNavigator.getInstance().openMainForBookingTask(currentActivity, false, true);
        } else {
            handleTripStatusResponse(response);
        }
    }

    protected void checkSocketAndTrip() {
        Log.d(TAG, "checkTrip: isPendingApiCallRunning = " + isTripCheckPending);
        // Example: two events arriving together send one request; the second call is dropped, and
        // a call after either callback sends a new one.
        if (!isTripCheckPending) {
            isTripCheckPending = true;
            new UserRepository().getSavedPlaces(new NoOpApiCallback() {
                @Override
                public void onTripStatus(TripStatusResponse resp) {
                    Log.d(TAG, "onPendingTripResponse: resp = " + resp.getStatus());
                    handleTripStatusResponse(resp);
                    isTripCheckPending = false;
                }

                @Override
                public void onError(String errorMessage) {
                    Log.d(TAG, "onError: errorMessage = " + errorMessage);
                    DialogManager.INSTANCE.dismissCurrentDialog();
                    ValsatoUtils.showToast(PassengerApp.getAppContext(), errorMessage);
                    isTripCheckPending = false;
                }
            });
        }
    }

    private void showTripCancelledDialog(final TripStatusResponse response) {
        // The dialog's action opens the main screen with the back stack cleared.
        DialogManager.INSTANCE.showBookingCancelByDriverDialog(currentActivity, response.getData(), view -> openMainScreen(view));
    }

    private void checkAdminNotification() {
        // The stored admin message is kept until it is acted on or dismissed, so these guards only
        // defer it: blank message, screen not resumed, splash screen or another app dialog
        // showing.
        if (!StringUtils.isNotBlank(PreferenceStore.getAdminMessage())) return;
        if (!isResumed) return;
        if (currentActivity instanceof SplashActivity) return;
        if (AppDialogs.INSTANCE.isCurrentDialogShowing()) return;
        try {
            NotificationData data = new Gson().fromJson(PreferenceStore.getAdminMessage(), NotificationData.class);
            // When isTelloTalk is true the action runs straight away with no dialog.
            if (data.isTelloTalk()) {
                handleNotificationAction(data);
            } else if (StringUtils.isNotBlank(data.getImageLink())) {
                // With an image, a service name, code or action label gives the image dialog; an
                // image with only a launch URL clears the message and opens the target (focused)
                // or the link; an image with neither gives the dialog.
                if (StringUtils.isNotBlank(data.getServiceName()) || data.getCode() != null || StringUtils.isNotBlank(data.getShowActionButton())) {
                    showImageNotificationDialog(data);
                } else if (StringUtils.isNotBlank(data.getLaunchUrl())) {
                    PreferenceStore.setAdminMessage(null);
                    if (data.getFocused()) {
                        NotificationHelper2.openNotificationTarget(currentActivity, data);
                    } else {
                        ValsatoUtils.openLink(data.getLaunchUrl(), currentActivity);
                    }
                } else {
                    showImageNotificationDialog(data);
                }
            } else if (StringUtils.isNotBlank(data.getShowActionButton())) {
                showTextNotificationDialog(data);
            } else if (StringUtils.isNotBlank(data.getLaunchUrl())) {
                PreferenceStore.setAdminMessage(null);
                if (data.getFocused()) {
                    NotificationHelper2.openNotificationTarget(currentActivity, data);
                } else {
                    ValsatoUtils.openLink(data.getLaunchUrl(), currentActivity);
                }
            } else if (!(currentActivity instanceof SplashActivity)) {
                showTextNotificationDialog(data);
            } else {
                PreferenceStore.setAdminMessage(null);
                NotificationHelper2.openNotificationTarget(currentActivity, data);
            }
        } catch (Exception e) {
            // an unreadable admin message is ignored
        }
    }

    private void openServiceFromNotification(NotificationData notificationData) {
        // Returns when there is no data or no service code.
        if (notificationData == null) return;
        if (notificationData.getCode() == null) return;
        final int serviceCode = notificationData.getCode();
        final VehicleListData vehicleData = ValsatoUtils.findVehicleByStatusCode(serviceCode);
        // Codes that ValsatoUtils.isStatusCode21Or22 accepts open a vehicle selection built here
        // as a "Delivery" ride carrying that code.
        if (ValsatoUtils.isStatusCode21Or22(serviceCode)) {
            final VehicleListData deliveryVehicle = new VehicleListData();
            deliveryVehicle.setName("Delivery");
            deliveryVehicle.setType("Ride");
            deliveryVehicle.setStatusCode(String.valueOf(notificationData.getCode()));
            CommonUtils.openVehicleSelection(deliveryVehicle, currentActivity);
        } else if (ValsatoUtils.isTripStatusCode25(serviceCode)) {
            String pickups = notificationData.getPickups();
            String pickupAddress = StringUtils.isNotBlank(notificationData.getPickupAddress()) ? notificationData.getPickupAddress().trim() : getString(R.string.not_available);
            if (StringUtils.isNotBlank(pickups)) {
                // Pickups come as one string split on ':' and the nearest is chosen; the
                // notification's address, or "not available", replaces its address.
                final PlacesResult nearestPickupResult = ValsatoUtils.findNearestPickup(pickups.trim().split(":"));
                nearestPickupResult.address = pickupAddress;
                PlacesResult cordsD = new PlacesResult();
                cordsD.latitude = PreferenceStore.getLatitude();
                cordsD.longitude = PreferenceStore.getLongitude();
                ScreenNavigator.getInstance().openPurchaseAddressSelection(currentActivity, vehicleData, cordsD, nearestPickupResult, false, "", 1);
            } else {
                final String pickupLatitude = notificationData.getPickupLat();
                final String pickupLongitude = notificationData.getPickupLng();
                if (StringUtils.isNotBlank(pickupLatitude) && StringUtils.isNotBlank(pickupLongitude)) {
                    PlacesResult nearestPickupResult = new PlacesResult();
                    nearestPickupResult.address = pickupAddress;
                    // Without a pickups list, explicit coordinates must be numeric strings, since
                    // Double.valueOf throws on other text.
                    nearestPickupResult.latitude = Double.valueOf(pickupLatitude);
                    nearestPickupResult.longitude = Double.valueOf(pickupLongitude);
                    PlacesResult cordsD = new PlacesResult();
                    cordsD.latitude = PreferenceStore.getLatitude();
                    cordsD.longitude = PreferenceStore.getLongitude();
                    ScreenNavigator.getInstance().openPurchaseAddressSelection(currentActivity, vehicleData, cordsD, nearestPickupResult, false, "",
                            1);
                } else {
                    // With no pickup data at all the plain vehicle selection opens.
                    CommonUtils.openVehicleSelection(vehicleData, currentActivity);
                }
            }
        } else {
            CommonUtils.openVehicleSelection(vehicleData, currentActivity);
        }
    }

    private void handleNotificationAction(NotificationData notificationData) {
        // Priority is promo, then code, then service name, then launch URL. A promo is stored for
        // the ride screens but opens a service only when a code is also present.
        if (StringUtils.isNotBlank(notificationData.getPromo())) {
            sessionPrefs.putString("EXTRA_RIDE_PROMO", notificationData.getPromo());
            if (notificationData.getCode() != null) {
                openServiceFromNotification(notificationData);
            }
        } else if (notificationData.getCode() != null) {
            openServiceFromNotification(notificationData);
        } else if (StringUtils.isNotBlank(notificationData.getServiceName())) {
            CommonUtils.openVehicleSelection(ValsatoUtils.findVehicleByTitle(notificationData.getServiceName()), currentActivity);
        } else {
            ValsatoUtils.openLink(notificationData.getLaunchUrl(), currentActivity);
        }
        // The message is cleared and the dialog closed whichever branch ran, so it is not offered
        // again.
        PreferenceStore.setAdminMessage(null);
        dismissDialog();
    }

    private void showExpiredTripNotification(TripStatusResponse tripStatusResponse) {
        NotificationHelper2.showTripStatusNotification(currentActivity, tripStatusResponse);
    }

    private void showExpiredTripStatus(TripStatusResponse tripStatusResponse) {
        NotificationHelper2.showTripStatusNotification(currentActivity, tripStatusResponse);
    }

    private void showCancelledTripStatus(TripStatusResponse tripStatusResponse) {
        // A new helper is created per call to show the cancelled status.
        NotificationHelper2 n = new NotificationHelper2(currentActivity);
        n.showTripStatus(currentActivity, tripStatusResponse);
    }

    private void showSessionExpired() {
        ValsatoUtils.showSessionExpired(currentActivity);
    }

    private static void postConnectionReset() {
        EventBus.getDefault().post("CONNECTION_RESET");
    }

    private void showMockLocationDialog() {
        // Shows the dialog built in onEvent(String).
        DialogManager.INSTANCE.showDialog(mockLocationDialog);
    }

    private void onFakeGpsDialogClick(View view) {
        // Sends the user to the main screen with the pending API flow, then closes the dialog.
        ScreenNavigator.getInstance().openMainWithPendingApi(currentActivity, false, false);
        DialogManager.INSTANCE.dismissDialog(mockLocationDialog);
    }

    private void showLocationPermissionDialog() {
        // Both branches show the same settings dialog with LOCATION_PERMISSION_REQUEST_CODE and
        // post LocationPermissionDenied(true). If the permission is held, or below API 23, nothing
        // happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) && RationaleHelper.shouldShowRationale()) {
                DialogManager.INSTANCE.showGoToSettingsDialog(currentActivity, LOCATION_PERMISSION_REQUEST_CODE, "PERMISSIONS REQUIRED", getString(R.string.permissions_location), true);
                eventBus.post(new LocationPermissionDenied(true));
                return;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                DialogManager.INSTANCE.showGoToSettingsDialog(currentActivity, LOCATION_PERMISSION_REQUEST_CODE, "PERMISSIONS REQUIRED", getString(R.string.permissions_location), true);
                eventBus.post(new LocationPermissionDenied(true));
                return;
            }
        }
    }

    private void refreshBookingsFragment() {
        // Only MainActivity with the bookings fragment in containerView reloads its tab.
        if (currentActivity instanceof MainActivity) {
            Fragment currentFrag = currentActivity.getSupportFragmentManager().findFragmentById(R.id.containerView);
            if (currentFrag instanceof BookingsFragment) {
                ((BookingsFragment) currentFrag).refreshCurrentTab();
            }
        }
    }

    private void registerInAppRatingListener() {
        // off before addListener leaves one rating listener for this event name, however often
        // registerCallbacks runs.
        SocketManager.getInstance().off("CUSTOMER_IN_APP_RATING");
        SocketManager.getInstance().addListener("CUSTOMER_IN_APP_RATING", new InAppRatingSocketListener(this, inAppRatingHandler));
    }

    private void setupNotificationButtons(final NotificationData notificationData, FontTextView okIv, ImageView ivCross) {
        // The cross clears the stored message, so it does not return on the next resume.
        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceStore.setAdminMessage(null);
                dismissDialog();
            }
        });
        // The action button takes its label from the data and runs the same action as an immediate
        // notification; without a label it is hidden.
        if (StringUtils.isNotBlank(notificationData.getShowActionButton())) {
            okIv.setText(notificationData.getShowActionButton());
            okIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleNotificationAction(notificationData);
                }
            });
        } else {
            okIv.setVisibility(View.GONE);
        }
    }

    private void showImageNotificationDialog(final NotificationData notificationData) {
        // The dialog cannot be cancelled, so only the cross or the action button closes it.
        dismissDialog();
        notificationDialog = new Dialog(currentActivity, R.style.actionSheetTheme1);
        notificationDialog.setContentView(R.layout.admin_notification_dialog_image);
        final AppCompatImageView ivNotification = notificationDialog.findViewById(R.id.ivNotification);
        ImageView ivCross = notificationDialog.findViewById(R.id.ivCross);
        FontTextView okIv = notificationDialog.findViewById(R.id.ivPositive);
        setupNotificationButtons(notificationData, okIv, ivCross);
        notificationDialog.setCancelable(false);
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // The dialog appears only after the bitmap loads and not on the splash screen; if
                // loading fails it is not shown and the message stays stored.
                ivNotification.setImageBitmap(bitmap);
                if (!(currentActivity instanceof SplashActivity)) {
                    showNotificationDialog();
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // the tag keeps a strong reference to the target while the image loads
        ivNotification.setTag(target);
        Picasso.get()
                .load(notificationData.getImageLink())
                .into(target);
    }

    private void showTextNotificationDialog(final NotificationData notificationData) {
        // The previous notification dialog is dismissed before a new one is built.
        dismissDialog();
        notificationDialog = new Dialog(currentActivity, R.style.actionSheetTheme);
        notificationDialog.setContentView(R.layout.admin_notification_dialog);
        final TextView message = notificationDialog.findViewById(R.id.tvMessage);
        TextView title = notificationDialog.findViewById(R.id.title);
        message.setText(notificationData.getMessage());
        message.setMovementMethod(new ScrollingMovementMethod());
        title.setText(notificationData.getTitle());
        ImageView ivCross = notificationDialog.findViewById(R.id.ivCross);
        FontTextView okIv = notificationDialog.findViewById(R.id.ivPositive);
        // A type equal to "urdu", ignoring case, switches the title, message and button to the
        // Urdu font.
        if (StringUtils.isNotBlank(notificationData.getType()) && notificationData.getType().equalsIgnoreCase("urdu")) {
            message.setTypeface(FontHelper.getTypeface(currentActivity, getResources().getString(R.string.font_urdu)));
            title.setTypeface(FontHelper.getTypeface(currentActivity, getResources().getString(R.string.font_urdu)));
            okIv.setTypeface(FontHelper.getTypeface(currentActivity, getResources().getString(R.string.font_urdu)));
        }
        setupNotificationButtons(notificationData, okIv, ivCross);
        notificationDialog.setCancelable(false);
        showNotificationDialog();
    }

    private void showNotificationDialog() {
        // A failure to show is printed and the tone still plays.
        try {
            notificationDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        NotificationHelper2.playNotificationTone(currentActivity);
    }

    private void refreshAfterReconnect(String status) {
        // After a reconnect each known screen reloads its own data; the status string is not used.
        if (currentActivity instanceof BookingActivity) {
            ((BookingActivity) currentActivity).refreshTripId();
        } else if (currentActivity instanceof InTripActivity) {
            ((InTripActivity) currentActivity).loadTripId();
        } else if (currentActivity instanceof ScheduledBookingDetailActivity) {
            ((ScheduledBookingDetailActivity) currentActivity).refreshCurrentBooking();
        } else if (currentActivity instanceof InProgressBookingDetailActivity) {
            ((InProgressBookingDetailActivity) currentActivity).refreshBooking();
        } else if (currentActivity instanceof MainActivity) {
            Fragment currentFrag = currentActivity.getSupportFragmentManager().findFragmentById(R.id.containerView);
            if (currentFrag instanceof BookingsFragment) {
                ((BookingsFragment) currentFrag).refreshCurrentTab();
            }
        }
    }

    private static void startLoadboardBidding(LoadboardBookingPaylogData response) {
        // Static, so it relies on the application context and PassengerApp's current activity
        // rather than this instance. A blank trip id is ignored; the waiting screen opens only
        // when the app is in the foreground and not already on it.
        if (StringUtils.isNotBlank(response.getTrip_id())) {
            ScreenNavigator.getInstance().startBiddingService(PassengerApp.getAppContext(), response.getTrip_id(), response.getTripStatusCode());
            if (PassengerApp.getInstance().isInForeground() && !(PassengerApp.getInstance().getCurrentActivity() instanceof CustomerWaitingActivity)) {
                ScreenNavigator.getInstance().openCustomerWaiting(PassengerApp.getAppContext(), response.getTrip_id(), null, false, null);
            }
        }
    }


    private void showPartnerOffers(PartnerOfferData message) {
        // Nothing is shown for a null message or an empty bid list.
        if (message == null) return;
        if (message.getBids() == null || message.getBids().isEmpty()) return;
        NotificationHelper2 nh = new NotificationHelper2(PassengerApp.getAppContext());
        nh.showBidOffers(PassengerApp.getAppContext(), message);
    }

    private void onSocketListenersAttached() {
        ValsatoUtils.logMessage("OnSocketConnected", "listenersAttached - Base");
        // Callbacks are registered first so the screen-specific reconnects below find them in
        // place.
        registerCallbacks();
        if (currentActivity instanceof BookingActivity) {
            ((BookingActivity) currentActivity).reconnectCallListener();
        } else if (currentActivity instanceof InTripActivity) {
            ((InTripActivity) currentActivity).reloadTripListeners();
        } else if (currentActivity instanceof FeedbackActivity) {
            ((FeedbackActivity) currentActivity).retryTripStatus();
        } else if (currentActivity instanceof ChatActivityNew) {
            ((ChatActivityNew) currentActivity).joinConversation();
        }
    }

    public void addFragment(Fragment fragment) {
        // The fragment is retained across configuration changes; replace swaps whatever is in
        // R.id.container, tagged by class name, and commit applies it later on the main thread.
        fragment.setRetainInstance(true);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, fragment.getClass().getName())
                .commit();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes resources resolve in the chosen language from the start.
        super.attachBaseContext(LocaleHelper.wrapWithSelectedLanguage(newBase));
    }

    private final String notificationPermission = Manifest.permission.POST_NOTIFICATIONS;
    private final String locationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
    private final String postNotificationPermission = Manifest.permission.POST_NOTIFICATIONS;
    private final String phoneStatePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Manifest.permission.READ_PHONE_NUMBERS : Manifest.permission.READ_PHONE_STATE;

    private void checkNotification() {
        // Posted to the UI thread because the "checkNotification" event can arrive from another
        // thread.
        if (currentActivity == null) return;
        currentActivity.runOnUiThread(this::checkAdminNotification);
    }

    private final AtmOtpCallback atmOtpCallback = new AtmOtpCallback() {
        @Override
        public void onOtpGenerated() {
            Log.d(TAG, "onAtmOtpGenerated() called");
            onAtmOtpGenerated2();
        }

        @Override
        public void onVerificationFailed() {
            Log.d(TAG, "onAtmOtpVerificationFailed() called");
            onAtmOtpVerificationFailed2();
        }

        @Override
        public void onVerificationSucceeded() {
            Log.d(TAG, "onAtmOtpSuccess() called");
            onAtmOtpSuccess2();
        }

        @Override
        public void onOtpInvalidated() {
            Log.d(TAG, "onAtmOtpInvalidated() called");
            onAtmOtpInvalidated2();
        }
    };


    /**
     * Socket batch listener registered in registerCallbacks; it acts on whichever activity
     * registered last, through currentActivity.
     */
    private BatchEventListener<BaseBookingEventResponse> batchEventCallback = new BatchEventListener<BaseBookingEventResponse>() {
        @Override
        public void onBatchAccept(@org.jetbrains.annotations.NotNull BatchAcceptEventResponse tripData) {
            // Pending notifications for the batch are cancelled before the trip is refreshed; a
            // null batch id throws here.
            NotificationWorker.Companion.cancelByTripId(currentActivity, Objects.requireNonNull(tripData.getBatch_id()));
            checkSocketAndTrip();
        }

        @Override
        public void onBatchCancelled(@org.jetbrains.annotations.NotNull BatchCancelledResponse tripData) {
            // Booking and in-trip screens compare with their own batch id; the main screen with
            // the bookings list takes the event's id, so it matches there whenever that id is not
            // blank. A match checks the trip status before rebuilding a cancellation; no match
            // only shows a notification.
            String id = "";
            if (currentActivity instanceof BookingActivity) {
                id = ((BookingActivity) currentActivity).getBatchId();
            } else if (currentActivity instanceof InTripActivity) {
                id = ((InTripActivity) currentActivity).getBatchId();
            } else if (currentActivity instanceof MainActivity) {
                Fragment fragment = currentActivity.getSupportFragmentManager().findFragmentById(R.id.containerView);
                if (fragment instanceof BookingsFragment) {
                    id = tripData.getBatch_id();
                }
            }
            if (StringUtils.isNotBlank(id) && id.equals(tripData.getBatch_id())) {
                NotificationWorker.Companion.checkTripStatus(currentActivity, Objects.requireNonNull(tripData.getBatch_id()), Objects.requireNonNull(tripData.getBatch_no()), (status) -> restoreBatchCancelled(tripData, status));
            } else {
                String title = StringUtils.isNotBlank(tripData.getMessage()) ? tripData.getMessage() : "Batch Cancelled";
                String text = StringUtils.isNotBlank(tripData.getBatch_no()) ? getString(R.string.booking_no, tripData.getBatch_no()) : "";
                NotificationHelper2.showBatchNotification(currentActivity, title, text);
            }
        }

        @Override
        public void onBatchExpired(@org.jetbrains.annotations.NotNull BatchExpiredResponse tripData) {
            // Expiry cancels the batch's pending notifications, then notifies.
            NotificationWorker.Companion.cancelByTripId(currentActivity, Objects.requireNonNull(tripData.getBatch_id()));
            String title = StringUtils.isNotBlank(tripData.getMessage()) ? tripData.getMessage() : "Batch Expired";
            String text = StringUtils.isNotBlank(tripData.getBatch_no()) ? getString(R.string.booking_no, tripData.getBatch_no()) : "";
            NotificationHelper2.showBatchNotification(currentActivity, title, text);
        }

        @Override
        public void onBatchBookingAdded(@org.jetbrains.annotations.NotNull BatchBookingAddedEventResponse tripData) {
            // Booking and in-trip screens refresh the trip; every screen gets the notification.
            if (currentActivity instanceof BookingActivity || currentActivity instanceof InTripActivity) {
                checkSocketAndTrip();
            }
            String title = StringUtils.isNotBlank(tripData.getMessage()) ? tripData.getMessage() : "Batch Booking Created";
            String text = StringUtils.isNotBlank(tripData.getBooking_no()) ? getString(R.string.booking_no, tripData.getBooking_no()) : "";
            NotificationHelper2.showBatchNotification(currentActivity, title, text);
        }

        @Override
        public void onBatchBookingUpdated(@org.jetbrains.annotations.NotNull BatchBookingUpdatedEventResponse tripData) {
            if (currentActivity instanceof BookingActivity || currentActivity instanceof InTripActivity) {
                checkSocketAndTrip();
            }
            String title = StringUtils.isNotBlank(tripData.getMessage()) ? tripData.getMessage() : "Batch Booking Updated";
            String text = StringUtils.isNotBlank(tripData.getBooking_no()) ? getString(R.string.booking_no, tripData.getBooking_no()) : "";
            NotificationHelper2.showBatchNotification(currentActivity, title, text);
        }

        @Override
        public void onBatchReturnRunUpdated(@org.jetbrains.annotations.NotNull BatchReturnRunUpdatedEventResponse tripData) {
            if (currentActivity instanceof BookingActivity || currentActivity instanceof InTripActivity) {
                checkSocketAndTrip();
            }
            String title = StringUtils.isNotBlank(tripData.getMessage()) ? tripData.getMessage() : "Batch Return Run Update";
            String text = StringUtils.isNotBlank(tripData.getBatch_no()) ? getString(R.string.booking_no, tripData.getBatch_no()) : "";
            NotificationHelper2.showBatchNotification(currentActivity, title, text);
        }

        @Override
        public void onBatchCancelledRebooking(@org.jetbrains.annotations.NotNull BatchCancelledRebookingResponse tripData) {
            // Only the booking and in-trip screens can match here; other screens just notify.
            String id = "";
            if (currentActivity instanceof BookingActivity) {
                id = ((BookingActivity) currentActivity).getBatchId();
            } else if (currentActivity instanceof InTripActivity) {
                id = ((InTripActivity) currentActivity).getBatchId();
            }
            if (StringUtils.isNotBlank(id) && id.equals(tripData.getBatch_id())) {
                NotificationWorker.Companion.checkTripStatus(currentActivity, Objects.requireNonNull(tripData.getBatch_id()), Objects.requireNonNull(tripData.getBatch_no()), (status) -> restoreBatchCancelledRebooking(tripData, status));
            } else {
                String title = StringUtils.isNotBlank(tripData.getMessage()) ? tripData.getMessage() : "Batch Cancelled";
                String text = StringUtils.isNotBlank(tripData.getBatch_no()) ? getString(R.string.booking_no, tripData.getBatch_no()) : "";
                NotificationHelper2.showBatchNotification(currentActivity, title, text);
            }
        }

        @Override
        public void onBatchSingleBookingCancelled(@org.jetbrains.annotations.NotNull BatchSingleBookingCancelledResponse tripData) {
            if (currentActivity instanceof BookingActivity || currentActivity instanceof InTripActivity) {
                checkSocketAndTrip();
            }
            String title = StringUtils.isNotBlank(tripData.getMessage()) ? tripData.getMessage() : "Batch Booking Cancelled";
            String text = StringUtils.isNotBlank(tripData.getBooking_no()) ? getString(R.string.booking_no, tripData.getBooking_no()) : "";
            NotificationHelper2.showBatchNotification(currentActivity, title, text);
        }

        private void restoreBatchCancelled(BatchCancelledResponse tripData, int statusVal) {
            LoadboardBookingPaylogData response = new LoadboardBookingPaylogData();
            response.setTrip_id(tripData.getBatch_id());
            response.setTrip_no(tripData.getBatch_no());
            // A status of 0 becomes 100 before the cancellation is built; any other value is kept,
            // for example 12 stays 12.
            if (statusVal == 0) {
                response.setTripStatusCode(100);
            } else {
                response.setTripStatusCode(statusVal);
            }
            handleTripCancelled(response);
        }

        private void restoreBatchCancelledRebooking(BatchCancelledRebookingResponse tripData, int statusVal) {
            LoadboardBookingPaylogData response = new LoadboardBookingPaylogData();
            response.setTrip_id(tripData.getBatch_id());
            response.setTrip_no(tripData.getBatch_no());
            if (statusVal == 0) {
                response.setTripStatusCode(100);
            } else {
                response.setTripStatusCode(statusVal);
            }
            handleTripCancelled(response);
        }
    };
    /**
     * The offer is always posted on the EventBus for screens that subscribe to it; a system
     * notification is added only while the app is in the background.
     */
    private PartnerOfferCallback partnerOfferCallback = new PartnerOfferCallback() {
        @Override
        public void onPointOfInterest(@Nullable PartnerOfferData partnerOfferData) {
            EventBus.getDefault().post(partnerOfferData);
            if (PassengerApp.getInstance().isInBackground()) {
                showPartnerOffers(partnerOfferData);
            }
        }
    };

    /**
     * Socket paylog listener registered in registerCallbacks.
     */
    private BatchEventListener<LoadboardBookingPaylogResponse> loadboardPaylogCallback = new BatchEventListener<LoadboardBookingPaylogResponse>() {
        @Override
        public void onPaylogAccepted(LoadboardBookingPaylogData obj) {
            // Acceptance clears stored offers and pending notifications, stops the bidding service
            // for the trip and refreshes the trip.
            PreferenceStore.clearOffers();
            NotificationWorker.Companion.cancelByTripId(currentActivity, Objects.requireNonNull(obj.getTrip_id()));
            ScreenNavigator.getInstance().stopBiddingServiceForTrip(PassengerApp.getAppContext(), obj.getTrip_id(), false);
            checkSocketAndTrip();
        }

        @Override
        public void onPaylogRejected(@org.jetbrains.annotations.NotNull LoadboardBookingPaylogData tripData) {
            checkSocketAndTrip();
        }

        @Override
        public void onPaylogBooked(LoadboardBookingPaylogData obj) {
            // Resets the auto-accept flags, then fetches and caches the trip status.
            PreferenceStore.resetAutoAcceptFlags();
            checkTripStatus();
        }

        @Override
        public void onPaylogStarted(@org.jetbrains.annotations.NotNull LoadboardBookingPaylogData tripData) {
            onMoveToLoadboard(tripData);
        }

        @Override
        public void onPaylogFinished(@org.jetbrains.annotations.NotNull LoadboardBookingPaylogData obj) {
            // The stored booking for this trip is reset before the status fetch.
            PreferenceStore.resetBookingForTrip(obj.getTrip_id());
            checkTripStatus();
        }

        @Override
        public void onPaylogCancelled(@org.jetbrains.annotations.NotNull LoadboardBookingPaylogData tripData) {
            PreferenceStore.setBooleanValue("POST_ACCEPTED_MSG_SHOWN", false);
            ScreenNavigator.getInstance().openMainForBooking(currentActivity, true);
            // The main screen opens first. The notification is skipped only for status code 23
            // when the auto-rebook setting is off or missing; for example code 23 with the setting
            // true, or code 7, still notifies 500 ms later.
            if (tripData.getTripStatusCode() != 23 ||
                    (PreferenceStore.getSettings() != null && PreferenceStore.getSettings().getSettings() != null && PreferenceStore.getSettings().getSettings().isShowAutoRebookNotification())) {
                NotificationData notificationData = new NotificationData();
                notificationData.setTitle(getString(R.string.booking_no, tripData.getTrip_no()));
                notificationData.setMessage(tripData.getMessage());
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.postDelayed(() -> showNotification(notificationData), 500);
            }
        }

        private void showNotification(NotificationData notificationData) {
            NotificationHelper2.showNotification(currentActivity, notificationData);
        }

        @Override
        public void onPaylogUpdated(@org.jetbrains.annotations.NotNull LoadboardBookingPaylogData tripData) {
            // The worker checks the paylog and then calls handleStatusUpdate with the resulting
            // status.
            NotificationWorker.Companion.checkBookingPaylog(currentActivity, Objects.requireNonNull(tripData), (status) -> handleStatusUpdate(tripData, status));
        }

        private void registerCallbacksOnSocket(String pendingApiCall) {
            // The status string is not used; the callbacks are registered again.
            registerCallbacks();
        }

        private void handleStatusUpdate(LoadboardBookingPaylogData tripData, int statusVal) {
            // A reconnect check re-registers callbacks, then the paylog is treated as a
            // cancellation with the checked status code.
            SocketEventHandler.getInstance().checkConnection(s -> registerCallbacksOnSocket(s));
            tripData.setTripStatusCode(statusVal);
            NotificationWorker.Companion.cancelByTripId(currentActivity, tripData.getTrip_id());
            handleTripCancelled(tripData);
        }

        @Override
        public void onPaylogCompleted(@org.jetbrains.annotations.NotNull LoadboardBookingPaylogData tripData) {
            // The bookings list refreshes at once; the trip is expired only after the worker's
            // ride-searching check calls back.
            refreshBookingsFragment();
            NotificationWorker.Companion.checkRideSearching(currentActivity, Objects.requireNonNull(tripData.getTrip_id()), Objects.requireNonNull(tripData.getTrip_no()), (status) -> expireTrip(tripData, status));
        }

        private void expireTrip(LoadboardBookingPaylogData tripData, String purpose) {
            // The purpose string is not used.
            expireTripBooking(tripData.getTrip_id(), tripData.getTrip_no());
        }

        @Override
        public void onPaylogExpired(@org.jetbrains.annotations.NotNull LoadboardBookingPaylogData tripData) {
            checkSocketAndTrip();
        }
    };

    /**
     * Trip status and messages are handled on the thread that calls this listener; error and
     * unauthorized cases are moved to the UI thread.
     */
    private CallListener callStatusCallback = new NoOpCallListener() {
        @Override
        public void onTripStatusReceived(final TripStatusResponse tripStatusResponse) {
            handleTripStatusResponse(tripStatusResponse);
        }

        @Override
        public void onError(final String msg) {
            runOnUiThread(() -> handleCallError(msg));
        }

        @Override
        public void onMessageReceived(final ReceivedMessage message) {
            showReceivedMessage(message);
        }

        @Override
        public void onUnauthorized() {
            currentActivity.runOnUiThread(() -> onSessionExpired());
        }

        private void onSessionExpired() {
            ValsatoUtils.showSessionExpired(currentActivity);
        }

        private void handleCallError(String error) {
            // Only errors containing "cancel" in any case are shown, for example "Booking
            // Cancelled" but not "timeout"; the current dialog is closed either way.
            if (StringUtils.containsIgnoreCase(error, "cancel")) {
                ValsatoUtils.showToast(currentActivity, error);
            }
            DialogManager.INSTANCE.dismissCurrentDialog();
        }
    };

    private void cancelTripTimer() {
        // Does nothing when the timer is null.
        if (current_trip_timer != null) {
            current_trip_timer.cancel();
        }
    }

    private void restartTripTimer() {
        // Cancel then start runs the full 40 seconds again from now.
        if (current_trip_timer != null) {
            current_trip_timer.cancel();
            current_trip_timer.start();
        }
    }

    // Keeps retrying the socket connection while it stays disconnected
    private CountDownTimer current_trip_timer = new CountDownTimer(40000, 4000) {
        // Ticks every 4000 ms but does nothing on them; only onFinish at 40000 ms acts.
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // While disconnected it calls the socket handler when online and starts another
            // 40-second round; once connected it stops. The timer starts only from
            // restartTripTimer, on ON_SOCKET_ERROR with a pending API call.
            if (!SocketManager.getInstance().isConnected()) {
                if (ValsatoUtils.isInternetAvailable(currentActivity, false)) {
                    SocketEventHandler.getInstance().removeAuthListener();
                }
                restartTripTimer();
            } else {
                cancelTripTimer();
            }
        }
    };

    private void showReceivedMessage(ReceivedMessage message) {
        // The chat screen takes the message directly; other screens show a chat notification, and
        // the booking and in-trip screens also update their trip or badge.
        if (message == null) return;
        if (currentActivity instanceof ChatActivityNew) {
            ((ChatActivityNew) currentActivity).onMessageReceived(message);
        } else {
            NotificationHelper2.showChatNotification(currentActivity, message);
            if (currentActivity instanceof BookingActivity) {
                ((BookingActivity) currentActivity).onTripUpdatedByTripId(message.getTrip_id());
            } else if (currentActivity instanceof InTripActivity) {
                ((InTripActivity) currentActivity).refreshChatBadge();
            }
        }
    }

    private void dismissDialog() {
        // Dismiss failures are printed and ignored.
        try {
            if (notificationDialog != null) {
                notificationDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleTripStatusResponse(TripStatusResponse statusResponse) {
        // A null response or null data sends the booking and in-trip screens back to main and
        // finishes them; other screens only log.
        if (statusResponse == null || statusResponse.getData() == null) {
            ValsatoUtils.logMessage("TripNotification", "Error -> Response Null");
            if (currentActivity instanceof BookingActivity || currentActivity instanceof InTripActivity) {
                ScreenNavigator.getInstance().openMainWithPendingApi(currentActivity, false, false);
                currentActivity.finish();
            }
            return;
        }
        Log.d(TAG, "checkTripActivity: status = " + statusResponse.getStatus());
        // Scheduled notifications are cancelled before dispatch, for each response that has data.
        NotificationWorker.Companion.cancelAll(PassengerApp.getAppContext());
        // Expiry takes priority over the current screen.
        if ("expired".equalsIgnoreCase(statusResponse.getStatus())) {
            expireTripBooking(statusResponse.getData().getTrip_id(), statusResponse.getData().getTrip_no());
        } else {
            // Order matters: the feedback screen takes any status, a feedback status opens that
            // screen elsewhere, then the booking, in-trip, in-progress detail (cancellations only)
            // and chat screens handle their own.
            if (currentActivity instanceof FeedbackActivity) {
                ((FeedbackActivity) currentActivity).onTripStatusReceived(statusResponse);
            } else if ("feedback".equalsIgnoreCase(statusResponse.getStatus())) {
                ScreenNavigator.getInstance().openFeedback(currentActivity, statusResponse);
            } else if (currentActivity instanceof BookingActivity) {
                ((BookingActivity) currentActivity).onTripStatusReceived(statusResponse);
            } else if (currentActivity instanceof InTripActivity) {
                ((InTripActivity) currentActivity).onTripUpdate(statusResponse);
            } else if (currentActivity instanceof InProgressBookingDetailActivity && "Cancelled".equalsIgnoreCase(statusResponse.getStatus())) {
                currentActivity.runOnUiThread(() -> showTripCancelledDialog(statusResponse));
            } else if (currentActivity instanceof ChatActivityNew) {
                ((ChatActivityNew) currentActivity).onTripStatusChanged(statusResponse);
            } else if ("Accepted".equalsIgnoreCase(statusResponse.getStatus()) ||
                    "Arrived".equalsIgnoreCase(statusResponse.getStatus())) {
                if (statusResponse.getData() != null) {
                    PreferenceStore.setBooleanValue("IS_AUTO_ACCEPT_ENABLED", statusResponse.getData().isAutoAcceptAllowed());
                    sessionPrefs.putString("LAST_TRIP_ID", statusResponse.getData().getTrip_id());
                    NotificationHelper2 n = new NotificationHelper2(currentActivity);
                    n.showTripStatus(currentActivity, statusResponse);
                    if (ValsatoUtils.isActiveTripServiceCode(statusResponse.getData().getTripStatusCode())) {
                        ValsatoUtils.scheduleEtaNotification(statusResponse);
                    }
                    // Only the name is set, so the analytics call gets the new object's other
                    // getters as they are.
                    VehicleListData vehicleData = new VehicleListData();
                    vehicleData.setName(statusResponse.getData().getVehicle_type());
                    AnalyticsEvents.logConfirmResponseEvent(currentActivity.getApplicationContext(), statusResponse, vehicleData.getSubType(), "",
                            vehicleData.getInsuranceAmount(), vehicleData.getName());
                    SocketEventHandler.getInstance().checkConnection(s -> openTripScreen(statusResponse, s));
                }
            } else {
                NotificationHelper2 n = new NotificationHelper2(currentActivity);
                // Searching shows no status; on main, the bookings fragment sets two flags and
                // receives the update.
                if (!"searching".equalsIgnoreCase(statusResponse.getStatus())) {
                    n.showTripStatus(currentActivity, statusResponse);
                }
                if (currentActivity instanceof MainActivity) {
                    Fragment currentFrag = currentActivity.getSupportFragmentManager().findFragmentById(R.id.containerView);
                    if (currentFrag instanceof BookingsFragment) {
                        PreferenceStore.setMuqararaOrderConfirmed(true);
                        PreferenceStore.setMojoodaApiStatus(true);
                        ((BookingsFragment) currentFrag).onTripStatusUpdated(statusResponse);
                    }
                }
            }
        }
    }
}
