/*
 * Runs the passenger's screen for a booking in progress. A TripStatusResponse from the "TRIP_DATA"
 * intent extra, or one fetched before a recreate, is held in tripStatus, and refreshTripState
 * redraws labels, buttons and map markers from it after each status, drop-off or delivery change.
 * Changes arrive through callListener, onTripStatusReceived, onTrackingResponse and the EventBus
 * onEvent handlers, and callListener's callbacks post their view work to the UI thread. The map is
 * set up once after the first layout, and tracking points flow from handleTrackingUpdate into
 * TrackAnimationViewModel, whose LiveData moves driverMarker. Cancellation passes through fee
 * checks and reason dialogs before RideViewModel.cancelBooking is called.
 */
package com.valsato.pk.screens.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.BaseResponseError;
import com.valsato.pk.dal.dataclass.data.TrackingData;
import com.valsato.pk.dal.dataclass.response.BookingCartUpdated;
import com.valsato.pk.dal.dataclass.response.BookingUpdated;
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse;
import com.valsato.pk.dal.dataclass.response.KeyValueData;
import com.valsato.pk.dal.dataclass.response.TrackingResponse;
import com.valsato.pk.dal.dataclass.response.UpdateDropOffResponse;
import com.valsato.pk.dal.dataclass.response.bookings.MultipleStopsRemoteResponse;
import com.valsato.pk.dal.dataclass.response.cancel_fee.CancelFeeData;
import com.valsato.pk.dal.dataclass.response.cancel_fee.CancelFeeResponse;
import com.valsato.pk.dal.dataclass.response.cancel_fee.Message;
import com.valsato.pk.dal.dataclass.response.trip_status.BatchBookingsData;
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.dal.utils.ServiceLocator;
import com.valsato.pk.databinding.ActivityBookingBinding;
import com.valsato.pk.map.ValsatoLatLng;
import com.valsato.pk.map.MapMarker;
import com.valsato.pk.map.ValsatoLatLngBounds;
import com.valsato.pk.map.ValsatoMap;
import com.valsato.pk.map.ValsatoMapCameraUpdate;
import com.valsato.pk.map.ValsatoMapMarker;
import com.valsato.pk.map.ValsatoMapMarkerOptions;
import com.valsato.pk.map.ValsatoMapView;
import com.valsato.pk.map.MarkerIconHolder;
import com.valsato.pk.map.callbacks.CameraMoveStartedListener;
import com.valsato.pk.map.callbacks.MapAnimationCallback;
import com.valsato.pk.map.callbacks.MapLoadedListener;
import com.valsato.pk.map.callbacks.MarkerClickListener;
import com.valsato.pk.map.callbacks.PlaceSelectedListener;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.Settings;
import com.valsato.pk.models.response.ActiveTripStatusResponse;
import com.valsato.pk.models.response.UpdateTripDataResponse;
import com.valsato.pk.repositories.call.CallListener;
import com.valsato.pk.repositories.call.CallRepository;
import com.valsato.pk.repositories.call.NoOpCallListener;
import com.valsato.pk.repositories.chat.ChatCallbackAdapter;
import com.valsato.pk.repositories.chat.ChatRepository;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.screens.activities.home.MainActivity;
import com.valsato.pk.screens.helpers.PhoneDialer;
import com.valsato.pk.screens.helpers.PlacesResultListener;
import com.valsato.pk.screens.helpers.PlacesSearchCallback;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.ValueProvider;
import com.valsato.pk.screens.helpers.dialogs.CallOptionsDialog;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.DigitTransformationMethod;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.otp_view.OtpView;
import com.valsato.pk.services.NotificationWorker;
import com.valsato.pk.utils.AutoZoomUtils;
import com.valsato.pk.utils.BookingStatus;
import com.valsato.pk.utils.BookingUtils;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.CommonUtils;
import com.valsato.pk.utils.MapOverlayUtils;
import com.valsato.pk.utils.NotificationHelper2;
import com.valsato.pk.utils.PermissionUtils;
import com.valsato.pk.utils.UiState;
import com.valsato.pk.utils.deliveryUi.DeliveryShareableLinkDialog;
import com.valsato.pk.viewmodel.BatchViewModel;
import com.valsato.pk.viewmodel.RideViewModel;
import com.valsato.pk.viewmodel.TrackAnimationViewModel;
import com.huawei.hms.maps.model.LatLng;

import dagger.hilt.android.AndroidEntryPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import okhttp3.Headers;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsEvents;
import analytics.AnalyticsManager;

import extensions.JsonUtilsKt;

import clickListeners.CancelActionListener;

import network.errors.ResponseCallback;

import numeric.NumericUtils;

@AndroidEntryPoint
public class BookingActivity extends BookingActivityBase implements ValueProvider {

    private static final String TAG = "BookingActivity";
    private static final String DEFAULT_PASSCODE = "123456";
    /**
     * Radius used by meterToLatDegrees and meterToLonDegrees to turn metre offsets into degree
     * offsets.
     */
    private static final double EARTH_RADIUS_METERS = 6.366198E06;
    private Dialog deliveryDialog;
    /**
     * Set to this at the start of onCreate; listeners, dialogs and navigation use it as the
     * Activity and Context, so nothing may touch it before onCreate runs.
     */
    private BookingActivity hostActivity;
    private CallRepository callRepository;
    @Inject
    ScreenNavigator tripNavigator;
    /**
     * Central trip state, first read from the intent and later replaced by handleStatusChange and
     * the fetch callbacks. Most methods call getData() on it without a null check, which is why
     * onCreate stops before loadTripDetails when the trip still has to be fetched.
     */
    private TripStatusResponse tripStatus;
    /**
     * Created in loadTripDetails; handleStatusChange uses it to raise a trip-status notification
     * when the status changes while the screen is not visible.
     */
    private NotificationHelper2 tripStatusHandler;
    /**
     * Copied from tripStatus in loadTripDetails and refreshTripId. Incoming tracking updates and
     * events are matched against it ignoring case, and those for other trips are dropped.
     */
    private String tripId;
    /**
     * Filled from the cancel-fee response in requestCancelFeeFromServer and handed to the reasons
     * dialog by showCancelReasons.
     */
    private List<Message> cancelReasons;
    private ChatRepository chatRepository;
    private ValsatoMap valsatoMap;
    /**
     * The single driver marker. addDriverMarker removes any existing one before adding, and
     * onDriverLocationUpdated ignores positions until it exists.
     */
    private ValsatoMapMarker driverMarker;
    /**
     * Marker at the pickup or drop-off point. clearDestinationMarker removes it before a new one
     * is added, and showBatchRoute nulls it after clearing the whole map.
     */
    private ValsatoMapMarker destinationMarker;
    private ValsatoLatLng driverLatLng;
    @BindView(R.id.badgeCountTV)
    FontTextView badgeCountTV;
    /**
     * Icon holder chosen by updateDriverMarkerIcon. addDriverMarker draws with whatever is stored
     * here, so the icon has to be chosen before the marker is added.
     */
    MarkerIconHolder mapRouteStyle;
    @BindView(R.id.cancelIv)
    ImageView cancelIv;
    /**
     * One-shot flag: the first time updateDriverMarkerIcon sees a started trip it removes
     * driverMarker so the next addDriverMarker redraws it with the started-trip icon.
     */
    private boolean driverMarkerRemoved;
    @BindView(R.id.chatBadge)
    FontTextView chatBadge;
    @BindView(R.id.clValsatoArrive)
    ConstraintLayout clValsatoArrive;
    @BindView(R.id.fra)
    RelativeLayout containerRelativeLayout;
    /**
     * Set once tracking points arrive and cleared when the animated camera move in resetMapCamera
     * finishes.
     */
    private boolean driverLocationReceived;
    @BindView(R.id.driverImageIv)
    CircleImageView driverImageIv;
    @BindView(R.id.dropOffTv)
    FontTextView dropOffTv;
    @BindView(R.id.DropTitle)
    FontTextView dropTitle;
    /**
     * Guards the cancellation dialog so repeated cancelled updates show it once; reset when the
     * trip is finished or the user leaves through the completed dialog.
     */
    private boolean cancellationHandled;
    @BindView(R.id.etaTV)
    FontTextView etaTV;
    /**
     * True between onResume and onStop or onDestroy. Decides between refreshing the screen,
     * playing the alert sound, or posting a notification instead.
     */
    private boolean isResumed2;
    /**
     * Set by the drop-off update event; handleStatusChange copies it into the trip's isdropoff
     * flag so that refreshTripState takes its drop-off branch.
     */
    private boolean dropOffUpdated;
    @BindView(R.id.ivCall)
    ImageView ivCall;
    @BindView(R.id.ivService)
    ImageView ivService;
    @BindView(R.id.ivShare)
    AppCompatImageView ivShare;
    private long lastTimestamp;
    private RideViewModel tripViewModel;
    @BindView(R.id.llDropOff)
    LinearLayout llDropOff;
    @BindView(R.id.jobMapFragment)
    ValsatoMapView mapView;
    private BatchViewModel deliveryViewModel;
    @BindView(R.id.msgIv)
    ImageView msgIv;
    private TrackAnimationViewModel driverLocationViewModel;
    /**
     * New Timer per onResume through startTrackingPoll; onPause cancels and purges it.
     */
    private Timer trackingTimer;
    @BindView(R.id.otpContainerView)
    ConstraintLayout otpContainerView;
    @BindView(R.id.otpHintConstraintLayout)
    ConstraintLayout otpHintConstraintLayout;
    @BindView(R.id.otpView)
    OtpView otpView;
    @BindView(R.id.pickupAddressLL)
    LinearLayout pickupAddressLL;
    @BindView(R.id.pickupAddressTV)
    FontTextView pickupAddressTV;
    @BindView(R.id.plateNoTv)
    AutoFitFontTextView plateNoTv;
    @BindView(R.id.rlChatMsgView)
    RelativeLayout rlChatMsgView;
    @BindView(R.id.rootLinearLayout)
    LinearLayout rootLinearLayout;
    @BindView(R.id.tvAlertTitle)
    AutoFitFontTextView tvAlertTitle;
    @BindView(R.id.tvCallActivityTitle)
    AutoFitFontTextView tvCallActivityTitle;
    @BindView(R.id.tvChatMsg)
    FontTextView tvChatMsg;
    @BindView(R.id.tvCountDown)
    FontTextView tvCountDown;
    @BindView(R.id.tvEstFare)
    FontTextView tvEstFare;
    @BindView(R.id.tvStar)
    FontTextView tvStar;
    @BindView(R.id.tvStatus)
    FontTextView tvStatus;
    @BindView(R.id.tvTrips)
    FontTextView tvTrips;
    @BindView(R.id.driverNameTv)
    FontTextView usernameTv;
    @BindView(R.id.vehicleModelTv)
    AutoFitFontTextView vehicleModelTv;
    /**
     * Arrival countdown shown in tvCountDown; startEtaCountdown cancels any earlier one before
     * starting, and the coming button cancels it.
     */
    CountDownTimer etaCountDownTimer;
    private ActivityBookingBinding binding;
    /**
     * Points for fitRouteBounds. addDriverMarker, showDestinationMarker, showDropOffMarker and
     * drawStopMarkers append to it and nothing here removes entries, so it grows with every
     * redraw.
     */
    ArrayList<Location> routePoints = new ArrayList<>();
    /**
     * Starts as an empty TripDetails; showDeliveryDetailsDialog replaces it with
     * tripStatus.getData() and the dialog's clicks edit it. isCurrentTrip and getTripStatusCodeNow
     * read its code.
     */
    private TripDetails deliveryDetails = new TripDetails();
    private final int refreshIntervalMs = 1000;
    private String cancelReason = "";
    private boolean rebookRequested = false;
    /**
     * Emptied by clearRouteLatLngs when a delivery-service trip starts.
     */
    private List<ValsatoLatLng> routeLatLngs = new ArrayList<>();
    private Boolean initialAlertFlag = Boolean.FALSE;
    private String etaMinutes = "0";
    /**
     * Becomes TRUE once showInTripAlert shows the settings alert; updateCallTitleVisibility then
     * keeps the call title hidden.
     */
    private Boolean alertShown = initialAlertFlag;
    /**
     * Zoom used when the camera falls back to the stored location in moveToLastKnownLocation.
     */
    private float mapZoom = 16.0F;
    /**
     * When true, the next field focus in the delivery dialog does not scroll;
     * showDeliveryDetailsDialog sets it so the focus given on open is skipped once.
     */
    private boolean skipNextScroll = true;
    /**
     * Total animation time in milliseconds spread evenly across the points of each tracking
     * response.
     */
    private int totalTrackDuration = 20500;
    /**
     * While set, a drop-off result in onActivityResult goes to this listener instead of
     * updateDropOffAddress; applyDeliveryDetails clears it.
     */
    private PlacesResultListener dropOffCallback = null;
    private boolean isSpecialTrip = false;
    private boolean isLoading = false;
    /**
     * Voucher fields filled by readVoucherExtras and used for the voucher cancel event in
     * handleBookingCancelled. tripStatusCode is also read by buildEventName and the coming-button
     * chat message, and stays 0 until a voucher response has been read.
     */
    private boolean hasVoucher = false;
    private int customerBid = 0;
    private int tripStatusCode = 0;
    private String voucherName = "";
    private int voucherFee = 0;
    /**
     * Set from the camera-move reason and passed to AutoZoomUtils.zoomToDriverAndPickup; the idle
     * countdown and the map pin button reset it to false.
     */
    private boolean followDriver = false;

    /**
     * Receives the map from getMapAsync. If setup throws, it retries once the map reports it has
     * loaded; on success it also subscribes to the idle countdown, whose events re-centre the
     * camera on the driver and pickup.
     */
    private PlaceSelectedListener mapCallback = new PlaceSelectedListener() {
        private void onRecenterEvent(Unit unit) {
            // Re-centring uses the stored trip coordinates (fallback true) rather than a passed
            // position.
            followDriver = false;
            updateAutoZoom(true, null, null);
        }

        @Override
        public void onPointOfInterest(@NotNull ValsatoMap map) {
            try {
                onValsatoMapReady(map);
                updateAutoZoom(true, null, null);
                // Observed with the activity as lifecycle owner, so events stop once the screen is
                // destroyed.
                tripViewModel.getIdleCountdown().observe(BookingActivity.this, unit -> onRecenterEvent(unit));
            } catch (Exception e) {
                map.setOnMapLoadedListener(new MapLoadedListener() {
                    @Override
                    public void onMapLoaded() {
                        onValsatoMapReady(map);
                    }
                });
            }
        }
    };

    /**
     * Single listener registered on CallRepository; each callback posts its UI work to the main
     * thread because the repository may call it from elsewhere.
     */
    private CallListener callListener = new NoOpCallListener() {
        // Logs the passenger cancellation, clears trip notifications, closes this screen and
        // returns home. The logging block has its own catch so that a missing field cannot stop
        // the screen from closing.
        private void handleBookingCancelled() {
            try {
                PreferenceStore.resetAutoAccept();
                PreferenceStore.setOnTrip(false);
                JSONObject data = new JSONObject();
                data.put("PassengerLocation", ValsatoUtils.getCurrentLocationString());
                if (tripStatus != null && tripStatus.getData() != null) {
                    NotificationWorker.Companion.cancelByTripId(BookingActivity.this,
                            tripStatus.getData().getTrip_id());
                }
                // With no tracking point yet, the driver position for the event is parsed from the
                // trip's stored current coordinates.
                if (driverLatLng == null && tripStatus != null && tripStatus.getData() != null) {
                    driverLatLng = new ValsatoLatLng(Double.parseDouble(tripStatus.getData().getCurrent_lat()),
                            Double.parseDouble(tripStatus.getData().getCurrent_lng()));
                }
                if (driverLatLng != null) {
                    data.put("DriverLocation", driverLatLng.latitude + "," + driverLatLng.longitude);
                }
                data.put("CancelBy", "Passenger");
                data.put("TripID", tripStatus.getData().getTrip_id());
                data.put("TripNo", tripStatus.getData().getTrip_no());
                data.put("DriverID", tripStatus.getData().getDriver_id());
                data.put("CancelBeforeAcceptance", "No");
                data.put("CancelReason", cancelReason);
                ValsatoUtils.logEvent("Ride-Cancel", data);
                PreferenceStore.setOnTrip(false);
                try {
                    // The voucher event is sent only when readVoucherExtras found a customer
                    // voucher; its failure is swallowed so the cancel event is not lost.
                    if (hasVoucher) {
                        ValsatoUtils.logVoucherEvent("voucher_toggle_bcancel_customer", voucherName, voucherFee,
                                ValsatoUtils.getPassengerId(), tripStatusCode, getValue2(), customerBid);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ValsatoUtils.clearTripNotifications(tripStatus.getData().getTrip_id());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Loader dismissal, finish and navigation run after both catches, so the screen closes
            // whatever happened during logging.
            DialogManager.INSTANCE.dismissCurrentDialog();
            hostActivity.finish();
            // A rebook keeps the saved trip data; a plain cancel clears it.
            if (!rebookRequested) {
                PreferenceStore.clearTripData(tripStatus.getData().getTrip_id());
            }
            tripNavigator.navigateToHome(hostActivity, false);
        }

        @Override
        public void onUnauthorized() {
            hostActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ValsatoUtils.showRequestFailedMessage(hostActivity);
                }
            });
        }

        @Override
        public void onTripDataUpdated(final UpdateTripDataResponse response) {
            // Runs after callRepository.sendTripDetails succeeds: closes the loader, shows the
            // server message and applies the edited deliveryDetails to tripStatus.
            if (hostActivity != null) {
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogManager.INSTANCE.dismissCurrentDialog();
                        ValsatoUtils.showToast(hostActivity, response.getMessage());
                        // deliveryDetails already holds the values typed into the dialog, so they
                        // are applied without fetching the trip again.
                        applyDeliveryDetails(deliveryDetails);
                    }
                });
            }
        }

        @Override
        public void onTrackingUpdate(final TrackingResponse response) {
            // Tracking for any other trip id is ignored.
            if (tripId.equalsIgnoreCase(response.getData().getTripId())) {
                onTrackingResponse(response);
            }
        }

        @Override
        public void onCancelTripResponse() {
            // Posted from RideViewModel cancel results and the rebook choice in onClick; the
            // cleanup touches views and finishes the activity, so it runs on the UI thread.
            runOnUiThread(() -> handleBookingCancelled());
        }

        @Override
        public void onError(final String errorMessage) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Whether the toast shows depends on the StringUtils.containsIgnoreCase check of the message against
                    // "cancel"; the loader is closed either way.
                    if (org.apache.commons.lang.StringUtils.containsIgnoreCase(errorMessage, "cancel")) {
                        ValsatoUtils.showToast(hostActivity, errorMessage);
                    }
                    DialogManager.INSTANCE.dismissCurrentDialog();
                }
            });
        }

        @Override
        public void onSuccess() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Closes the loader, then leaves for the home screen.
                    DialogManager.INSTANCE.dismissCurrentDialog();
                    hostActivity.finish();
                    tripNavigator.openHomeScreen(hostActivity);
                }
            });
        }
    };

    /**
     * Finishes map setup once the map exists: stores it, frames the route, clears old overlays,
     * installs listeners and redraws the driver, bottom panel and stop markers. Nothing happens
     * while tripStatus or its data is null.
     */
    private void onValsatoMapReady(ValsatoMap map) {
        if (tripStatus != null && tripStatus.getData() != null) {
            // The map is stored before the skip check, so later calls can use valsatoMap even when
            // setup was skipped.
            valsatoMap = map;
            if (PermissionUtils.hasLocationPermission()) {
                return;
            }
            setMapPadding(valsatoMap);
            // The camera is framed on the pickup or drop-off and driver with padding 150 before
            // any marker exists, using the coordinates in the trip data.
            ValsatoMapCameraUpdate cameraUpdate = new ValsatoMapCameraUpdate(buildRouteCameraUpdate(), 150);
            valsatoMap.moveCamera(cameraUpdate);
            // Clearing removes every overlay drawn earlier, so driverMarker and the stop markers
            // are redrawn below.
            valsatoMap.getMap().clear();
            ValsatoUtils.configureMap(valsatoMap);
            ValsatoUtils.enableMapControls(valsatoMap, true);
            valsatoMap.setOnCameraMoveStartedListener(new CameraMoveStartedListener() {
                @Override
                public void onCameraMoveStarted(int reason) {
                    // Only reason value 1 sets followDriver and restarts the idle countdown; any
                    // other reason clears it.
                    followDriver = reason == 1;
                    if (followDriver) {
                        tripViewModel.stopIdleCountdown();
                        tripViewModel.startIdleCountdown();
                    }
                }
            });
            valsatoMap.setOnMarkerClickListener(new MarkerClickListener() {
                @Override
                public boolean onMarkerClick(@NotNull MapMarker valsatoMapMarker) {
                    // Only the marker titled "Drop Off Marker" by showDropOffMarker opens the
                    // editor; returning true consumes every marker click.
                    if ("Drop Off Marker".equalsIgnoreCase(valsatoMapMarker.getTitle())) {
                        openDropOffEditor();
                    }
                    return true;
                }
            });
            try {
                valsatoMap.setOnLocationListener(location -> onLocationChanged(location));
            } catch (Exception e) {
                Log.e("Location Changed", "Exception");
            }
            // Draws the driver marker from the trip's current coordinates, or moves to the last
            // saved location when they are blank.
            updateRoutePolylineOrCamera();
            if (tripStatus != null) {
                // The first argument is the status string, which drawStopMarkers compares with
                // "started".
                drawStopMarkers(tripStatus.getStatus(), tripStatus.getData().getStops());
            }
        }
    }

    /**
     * Blank purchase amount selects the red colour, any other value the accent colour; button
     * stays visible and enabled in both cases.
     */
    private void updateDetailsButtonState() {
        if (org.apache.commons.lang.StringUtils.isBlank(tripStatus.getData().getPurchaseAmount())) {
            setDetailsButtonState(true, true, getString(R.string.details), R.color.red_d80027);
        } else {
            setDetailsButtonState(true, true, getString(R.string.details), R.color.colorAccent);
        }
    }

    /**
     * Fills the driver card and route summary from tripStatus once it is known. It saves the
     * status, records the trip id, registers callListener and finishes with refreshTripState, so
     * tripStatus must already be set.
     */
    private void loadTripDetails() {
        updateServiceIcon();
        PreferenceStore.saveTripStatus(tripStatus);
        tripId = tripStatus.getData().getTrip_id();
        PreferenceStore.setBookingActive(true);
        tripStatusHandler = new NotificationHelper2(hostActivity);
        callRepository.setCallback(callListener);
        callRepository.setCallback(callListener);
        if (tripStatus != null && tripStatus.getData() != null) {
            vehicleModelTv.setText(tripStatus.getData().getModelName());
            if (org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getRatingAvg()))
                tvStar.setText(tripStatus.getData().getRatingAvg());

            if (org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getTripsCount()))
                tvTrips.setText(CommonUtils.formatTripsCount(tripStatus.getData().getTripsCount()));

            String name = tripStatus.getData().getFull_name();
            if (org.apache.commons.lang.StringUtils.isNotBlank(name)) {
                // Driver name lines come from length / 11: "Ali Khan" (8 chars) gives 0, so 1
                // line; a 13-character name with a space gives 1, so 2 lines; 22 or more
                // characters are capped at 2; a name without spaces always gets 1.
                int lines = name.length() / 11;
                if (name.contains(" ")) {
                    if (lines < 2)
                        usernameTv.setMaxLines(lines + 1);
                    else
                        usernameTv.setMaxLines(2);
                } else
                    usernameTv.setMaxLines(1);
                usernameTv.setText(name);
            }

            if (org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getPlate_no())) {
                plateNoTv.setText(tripStatus.getData().getPlate_no());
            }

            // A blank trip ETA shows the not-available text and leaves etaMinutes at its previous
            // value.
            if (org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getEtaTripEta())) {
                etaMinutes = tripStatus.getData().getEtaTripEta();
                etaTV.setText(getString(R.string.mins, etaMinutes));
            } else {
                etaTV.setText(getString(R.string.not_available));
            }

            updateFareView();

            ValsatoUtils.loadImage(hostActivity, driverImageIv, tripStatus.getData().getImg_id());

            // No-drop-off or delivery vehicles, and fuel-service codes, hide the drop-off row
            // unless the trip is multi-stop or multi-delivery; every other trip shows the row and
            // hides the pickup/drop-off card instead.
            if ((org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getVehicle_type())
                    && (ValsatoUtils.isNoDropOffVehicle(tripStatus.getData().getVehicle_type())
                    || ValsatoUtils.isDeliveryVehicle(tripStatus.getData().getVehicle_type())))
                    || ValsatoUtils.isFuelService(tripStatus.getData().getTripStatusCode())) {
                if (!isDeliveryOrBatch()) {
                    llDropOff.setVisibility(View.GONE);
                }
                if (ValsatoUtils.isDeliveryVehicle(tripStatus.getData().getVehicle_type())) {
                    validateCodAmount();
                }
            } else if (!isDeliveryOrBatch()) {
                llDropOff.setVisibility(View.VISIBLE);
                binding.layoutPickUpDropOff.getRoot().setVisibility(View.GONE);
            }
            int statusCode = tripStatus.getData().getTripStatusCode();
            showEtaView(statusCode);
            // Code 25 swaps the drop title to the pick-up wording.
            if (statusCode == 25) {
                dropTitle.setText(getString(R.string.pick_up_in));
            }
            // Status-dependent UI runs before the summary card is chosen below.
            refreshTripState();
            // isDeliveryOrBatch is true for multi-stop or multi-delivery codes; those get the
            // stops summary. Batch trips with at least one batch booking show the first booking's
            // addresses instead.
            if (isDeliveryOrBatch()) {
                showStopsSummary(tripStatus);
            } else if (isBatchTrip() && !tripStatus.getData().getBatchBookings().isEmpty()) {
                binding.mobilityAddress.getRootView().setVisibility(View.VISIBLE);
                binding.layoutPickUpDropOff.getRoot().setVisibility(View.VISIBLE);
                binding.layoutPickUpDropOff.ivPickUpDropOffCardEdit.setVisibility(View.GONE);

                if (binding != null && tripStatus != null && tripStatus.getData() != null
                        && tripStatus.getData().getBatchBookings() != null
                        && !tripStatus.getData().getBatchBookings().isEmpty()) {
                    BatchBookingsData obj = tripStatus.getData().getBatchBookings().get(0);
                    if (obj != null) {
                        binding.layoutPickUpDropOff.tvPickAddress.setText(obj.getPickup_address());
                        binding.layoutPickUpDropOff.tvDropAddress.setText(obj.getDropoff_address());
                    }
                }
                // Tapping the card opens the batch details screen with only the trip id filled in.
                binding.layoutPickUpDropOff.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TripDetails details = new TripDetails();
                        details.setTrip_id(tripStatus.getData().getTrip_id());
                        ScreenNavigator.getInstance().openBatchDetails(BookingActivity.this, details, Boolean.FALSE,
                                ValsatoUtils.isParcelVehicle(tripStatus.getData().getVehicle_type()));
                    }
                });
            }
        }
    }

    /**
     * Restores the map view from the "mapViewSaveState" bundle written in onSaveInstanceState and
     * asks for the map only after the first layout pass.
     */
    private void initMapView(final Bundle savedInstanceState) {
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("mapViewSaveState");
        }

        mapView.onCreate(mapViewBundle);

        // The layout listener removes itself, so getMapAsync is requested once even though global
        // layouts repeat.
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mapView.getMapAsync(mapCallback);
                mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Chooses the driver icon into mapRouteStyle from status and service code. Before the trip
     * starts only four special icon codes or -1 are used; once started, vehicle type and service
     * code pick the icon, and a code matching no check is passed through unchanged. Without trip
     * data the icon is -1.
     */
    private void updateDriverMarkerIcon() {
        UiState.Hidden uiState = UiState.Hidden.INSTANCE;
        int markerCode = -1;
        if (tripStatus != null && tripStatus.getData() != null) {
            String status = tripStatus.getData().getStatus();
            int statusCode = tripStatus.getData().getTripStatusCode();
            int iconCode = 101;
            // Codes matched by isCode101 or isShopService get fixed icons whatever the status.
            if (BookingUtils.isCode101(statusCode)) {
                mapRouteStyle = MapOverlayUtils.addIconMarker(valsatoMap, 101, uiState);
                return;
            }
            if (BookingUtils.isShopService(statusCode)) {
                mapRouteStyle = MapOverlayUtils.addIconMarker(valsatoMap, 25, uiState);
                return;
            }
            // Not started and not multi-delivery: for example code 52 gives marker 44 and code 51
            // gives marker 70; a code matching none of the four checks gives -1.
            if (!BookingStatus.isStarted(status) && !BookingUtils.isMultiDeliveryService(statusCode)) {
                if (BookingUtils.isCode70(statusCode) || 51 == statusCode) {
                    markerCode = 70;
                } else if (BookingUtils.isCode44(statusCode) || 52 == statusCode) {
                    markerCode = 44;
                } else if (BookingUtils.isCode45(statusCode) || 53 == statusCode) {
                    markerCode = 45;
                } else if (BookingUtils.isCode48(statusCode)) {
                    markerCode = 48;
                }
                mapRouteStyle = MapOverlayUtils.addIconMarker(valsatoMap, markerCode, uiState);
                return;
            }
            // First time a started trip reaches here the old marker is removed, so the next
            // addDriverMarker draws the started icon; later calls leave the marker alone.
            if (!driverMarkerRemoved) {
                if (driverMarker != null) {
                    driverMarker.remove();
                    driverMarker = null;
                }
                driverMarkerRemoved = true;
            }
            String vehicleType = tripStatus.getData().getVehicle_type();
            // When the vehicle type fails the StringUtils.isBlank check, icon 23 is used and the service checks
            // are skipped.
            if (org.apache.commons.lang.StringUtils.isBlank(vehicleType)) {
                mapRouteStyle = MapOverlayUtils.addIconMarker(valsatoMap, 23, uiState);
                return;
            }
            // Multi-delivery uses icon 100 and no-drop-off or delivery vehicles use 22; otherwise
            // service and vehicle checks apply in order, for example code 50 gives 23 when no
            // earlier check matches.
            if (BookingUtils.isMultiDeliveryService(statusCode)) {
                iconCode = 100;
            } else if (!BookingUtils.isCode101(statusCode)) {
                if (!ValsatoUtils.isNoDropOffVehicle(vehicleType) && !ValsatoUtils.isDeliveryVehicle(vehicleType)) {
                    if (ValsatoUtils.isWomanRideService(statusCode)) {
                        iconCode = 39;
                    } else if (ValsatoUtils.isFuelService(statusCode)) {
                        iconCode = 30;
                    } else if (ValsatoUtils.isRickshawVehicle(vehicleType)) {
                        iconCode = 41;
                    } else if (BookingUtils.isCode70(statusCode) || 51 == statusCode) {
                        iconCode = 70;
                    } else if (BookingUtils.isCode44(statusCode) || 52 == statusCode) {
                        iconCode = 44;
                    } else if (BookingUtils.isCode45(statusCode) || 53 == statusCode) {
                        iconCode = 45;
                    } else if (BookingUtils.isCode48(statusCode)) {
                        iconCode = 48;
                    } else if (BookingUtils.isCode23(statusCode) || 50 == statusCode) {
                        iconCode = 23;
                    } else {
                        iconCode = statusCode;
                    }
                } else {
                    iconCode = 22;
                }
            }
            mapRouteStyle = MapOverlayUtils.addIconMarker(valsatoMap, iconCode, uiState);
            return;
        }
        // Reached only when tripStatus or its data is null.
        mapRouteStyle = MapOverlayUtils.addIconMarker(valsatoMap, -1, uiState);
    }

    /**
     * Writes deliveryDetails into the dialog's fields. Codes 21 and 22 read the receiver fields
     * and hide rows whose values are blank; other codes read the rec/complete-address/bypass
     * fields and leave rows visible. Afterwards the shared amounts, order number, drop-off and
     * Send/Bring options are filled in.
     */
    private void fillDeliveryFields(Context m, FontEditText etRecName, FontEditText etMobileNumber,
                                    FontEditText etAddress, FontTextView tvDropOff, FontEditText etAmountValue,
                                    FontEditText tvCashKiWasooli, FontEditText etOrderNo, ImageView ivWalletDeposit,
                                    ImageView ivReturnRun, LinearLayout llReturnRunAndWallet, LinearLayout llCod,
                                    LinearLayout llParcelAmount, LinearLayout llReceiverName, LinearLayout llOrderNo,
                                    LinearLayout llCompleteAddress) {
        if (isDeliveryNotStarted(deliveryDetails)) {
            if (org.apache.commons.lang.StringUtils.isNotBlank(deliveryDetails.getReceiver_name())) {
                etRecName.setText(deliveryDetails.getReceiver_name());
            } else {
                llReceiverName.setVisibility(View.GONE);
            }

            if (org.apache.commons.lang.StringUtils.isNotBlank(deliveryDetails.getReceiverAddress())) {
                etAddress.setText(deliveryDetails.getReceiverAddress());
            } else {
                llCompleteAddress.setVisibility(View.GONE);
            }
            if (org.apache.commons.lang.StringUtils.isNotBlank(deliveryDetails.getReceiverPhone())) {
                // The receiver phone is formatted for display before being written into the field.
                etMobileNumber.setText(ValsatoUtils.formatPhoneForDisplay(deliveryDetails.getReceiverPhone()));
            }
            if (org.apache.commons.lang.StringUtils.isBlank(deliveryDetails.getOrder_no())) {
                llOrderNo.setVisibility(View.GONE);
            }
            if (org.apache.commons.lang.StringUtils.isBlank(deliveryDetails.getAmount_parcel_value())) {
                llParcelAmount.setVisibility(View.GONE);
            }
        } else {
            // Other codes fill the editable set of fields that handleDeliveryAction writes back on
            // save.
            if (org.apache.commons.lang.StringUtils.isNotBlank(deliveryDetails.getRecName())) {
                etRecName.setText(deliveryDetails.getRecName());
            }
            if (org.apache.commons.lang.StringUtils.isNotBlank(deliveryDetails.getComplete_address())) {
                etAddress.setText(deliveryDetails.getComplete_address());
            }
            if (org.apache.commons.lang.StringUtils.isNotBlank(deliveryDetails.getReceiverPhoneByPass())) {
                etMobileNumber.setText(deliveryDetails.getReceiverPhoneByPass());
            }
        }
        // Code 21 hides the cash row. For other codes, an amount failing the StringUtils.isBlank check is
        // written back as "0" before it is displayed.
        if (deliveryDetails.getTripStatusCode() == 21) {
            llCod.setVisibility(View.GONE);
        } else {
            if (org.apache.commons.lang.StringUtils.isBlank(deliveryDetails.getCodAmount())) {
                deliveryDetails.setCodAmount("0");
            }
            tvCashKiWasooli.setText(deliveryDetails.getCodAmount());
        }

        if (org.apache.commons.lang.StringUtils.isNotBlank(deliveryDetails.getAmount_parcel_value())) {
            etAmountValue.setText(deliveryDetails.getAmount_parcel_value());
        }
        if (org.apache.commons.lang.StringUtils.isNotBlank(deliveryDetails.getOrder_no())) {
            etOrderNo.setText(deliveryDetails.getOrder_no());
        }

        // The drop-off text is split by setAddressText into a dark first part and a grey second
        // part.
        if (org.apache.commons.lang.StringUtils.isNotBlank(deliveryDetails.getEnd_address())) {
            setAddressText(tvDropOff, deliveryDetails.getEnd_address());
        }
        // For "Send" a parcel that is not a return run is forced to wallet deposit, and the chosen
        // option gets the filled circle; "Bring" hides both options.
        if ("Send".equalsIgnoreCase(deliveryDetails.getSub_type())) {
            if (!deliveryDetails.isReturnRun()) {
                deliveryDetails.setWalletDeposit(true);
            }
            if (deliveryDetails.isReturnRun()) {
                ivReturnRun.setImageDrawable(ContextCompat.getDrawable(m, R.drawable.circle_blue_bg_grey_border_2dp));
            } else if (deliveryDetails.isWalletDeposit()) {
                ivWalletDeposit.setImageDrawable(ContextCompat.getDrawable(m, R.drawable.circle_blue_bg_grey_border_2dp));
            }
        } else if ("Bring".equalsIgnoreCase(deliveryDetails.getSub_type())) {
            llReturnRunAndWallet.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the driver marker at driverLatLng using the current mapRouteStyle, and records the
     * point for route framing. Without a driver position only the old marker is removed.
     */
    private void addDriverMarker() {
        if (driverMarker != null) {
            driverMarker.remove();
            driverMarker = null;
        }
        if (isDriverLatLngSet()) {
            driverMarker = valsatoMap.addMarkerAt(this, mapRouteStyle,
                    ValsatoUtils.toLocation(driverLatLng.latitude, driverLatLng.longitude), "", null, null);
            driverMarker.setRotation(1.0F);
            // Every call appends another point, so repeated redraws add duplicates to routePoints.
            routePoints.add(ValsatoUtils.toLocation(driverLatLng.latitude, driverLatLng.longitude));
        }
    }

    /**
     * Drop-off time is parsed as whole minutes and turned into a clock time by
     * CommonUtils.getTimeAfterMinutes; a missing or non-numeric value leaves etaTV as it was.
     */
    private void showDropoffEta() {
        try {
            String eta = CommonUtils.getTimeAfterMinutes(Integer.parseInt(tripStatus.getData().getDropoffTime()));
            etaTV.setText(eta);
        } catch (Exception e) {
        }
    }

    private void showFieldError(FontEditText editText, String errMsg) {
        editText.setError(errMsg);
        editText.requestFocus();
    }

    /**
     * Text fields are compared with tripStatus data, while the address and the two toggles are
     * compared with snapshots taken when the dialog opened, because the toggle clicks write
     * straight into deliveryDetails.
     */
    private boolean hasDeliveryDetailsChanged(FontEditText etAddress, FontEditText etRecName,
                                              FontEditText etMobileNumber, FontEditText tvCashKiWasooli,
                                              FontEditText etOrderNo, FontEditText etAmountValue,
                                              String lastAddress, boolean lastWalletDeposit, boolean lastReturnRun) {
        // Any difference counts as a change, and string comparisons ignore case. Cash is compared
        // for every code except 21, and the order number only when it passes the StringUtils.isNotBlank check.
        return !etAddress.getText().toString().equalsIgnoreCase(tripStatus.getData().getComplete_address()) ||
                !etRecName.getText().toString().equalsIgnoreCase(tripStatus.getData().getRecName()) ||
                !etMobileNumber.getText().toString().equalsIgnoreCase(ValsatoUtils.formatPhoneForDisplay(tripStatus.getData().getReceiverPhoneByPass())) ||
                (deliveryDetails.getTripStatusCode() != 21 && !tvCashKiWasooli.getText().toString().equalsIgnoreCase(tripStatus.getData().getCodAmount())) ||
                (org.apache.commons.lang.StringUtils.isNotBlank(etOrderNo.getText().toString()) && !etOrderNo.getText().toString().equalsIgnoreCase(tripStatus.getData().getOrder_no())) ||
                !etAmountValue.getText().toString().equalsIgnoreCase(tripStatus.getData().getAmount_parcel_value()) ||
                !lastAddress.equalsIgnoreCase(deliveryDetails.getEnd_address()) ||
                (lastWalletDeposit != deliveryDetails.isWalletDeposit()) || (lastReturnRun != deliveryDetails.isReturnRun());
    }

    private void showEtaView(int serviceCode) {
        etaTV.setVisibility(View.VISIBLE);
    }

    /**
     * Checks run in order and the first failure stops the rest: blank name, then phone, then
     * parcel value, then cash. With a limit of 5000, a parcel value of "6000" flags the parcel
     * field and the cash field is not checked.
     */
    private boolean validateInsuranceAmount(FontEditText etRecName, FontEditText etMobileNumber, FontEditText etAmountValue, FontEditText tvCashKiWasooli) {
        boolean isValidate = true;
        int sendInsuranceAmount = PreferenceStore.getSettingsData().getSettings().getSend_insurance_amount();
        String insuranceAmountMsg = PreferenceStore.getSettingsData().getSettings().getSend_insurance_amount_msg();
        if (org.apache.commons.lang.StringUtils.isBlank(etRecName.getText().toString())) {
            showFieldError(etRecName, getString(R.string.error_reciever_name));
            isValidate = false;
        } else if (!ValsatoUtils.isValidMobileNumber(etMobileNumber)) {
            isValidate = false;
        } else if (org.apache.commons.lang.StringUtils.isNotBlank(etAmountValue.getText().toString()) && Integer.parseInt(etAmountValue.getText().toString()) > sendInsuranceAmount) {
            showFieldError(etAmountValue, insuranceAmountMsg);
            isValidate = false;
        } else if (org.apache.commons.lang.StringUtils.isNotBlank(tvCashKiWasooli.getText().toString())
                && Integer.parseInt(tvCashKiWasooli.getText().toString()) > sendInsuranceAmount) {
            showFieldError(tvCashKiWasooli, insuranceAmountMsg);
            isValidate = false;
        }
        return isValidate;
    }

    /**
     * Splits on ";" first, then ","; only the first two parts are shown. "A; B" gives A in dark
     * and B in grey on the next line, "A, B, C" shows A and B, and "A;" shows "A" with the
     * separator removed.
     */
    private void setAddressText(FontTextView pickUpTv, String address) {
        if (address.contains(";")) {
            if (address.split(";").length > 1 && org.apache.commons.lang.StringUtils.isNotBlank(address.split(";")[1])) {
                pickUpTv.setText(Html.fromHtml("<font color=#383737>" + address.split(";")[0] + "<br /></font> " +
                        "<font color=#b1b1b1>" + address.split(";")[1].trim() + "</font>"));
            } else {
                pickUpTv.setText(address.replace(";", ""));
            }

        } else if (address.contains(",")) {
            if (address.split(",").length > 1 && org.apache.commons.lang.StringUtils.isNotBlank(address.split(",")[1])) {
                pickUpTv.setText(Html.fromHtml("<font color=#383737>" + address.split(",")[0] + "<br /></font> " +
                        "<font color=#b1b1b1>" + address.split(",")[1].trim() + "</font>"));
            } else {
                pickUpTv.setText(address.replace(",", ""));
            }

        } else {
            pickUpTv.setText(address);
        }
    }

    /**
     * Same split as setAddressText but into two text views; when there is no usable second part
     * the second view is emptied.
     */
    private void splitAddressLines(String end_address, FontTextView pickUpTv, FontTextView pickUpTv2) {
        if (end_address.contains(";")) {
            if (end_address.split(";").length > 1 && org.apache.commons.lang.StringUtils.isNotBlank(end_address.split(";")[1])) {
                pickUpTv.setText(end_address.split(";")[0]);
                pickUpTv2.setText(end_address.split(";")[1].trim());
            } else {
                pickUpTv.setText(end_address.replace(";", ""));
                pickUpTv2.setText("");
            }

        } else if (end_address.contains(",")) {
            if (end_address.split(",").length > 1 && org.apache.commons.lang.StringUtils.isNotBlank(end_address.split(",")[1])) {
                pickUpTv.setText(end_address.split(",")[0]);
                pickUpTv2.setText(end_address.split(",")[1].trim());
            } else {
                pickUpTv.setText(end_address.replace(",", ""));
                pickUpTv2.setText("");
            }

        } else {
            pickUpTv.setText(end_address);
            pickUpTv2.setText("");
        }
    }

    private void observeDriverLocation() {
        driverLocationViewModel.getLatLng().observe(this, latLng -> onDriverLocationUpdated(latLng));
    }

    private boolean isDriverLatLngSet() {
        return driverLatLng != null;
    }

    /**
     * Discounted fare 0 means no offer: discounted 0 with estimate 450 shows 450, discounted 380
     * shows 380.
     */
    private void updateFareView() {
        tvEstFare.setVisibility(View.VISIBLE);
        int in_offer_fare = tripStatus.getData().getDiscountedFare();
        int fare = in_offer_fare == 0 ? tripStatus.getData().getEstimatedTotalFare() : in_offer_fare;
        tvEstFare.setText(getString(R.string.fare_amount, fare));
    }

    /**
     * True only for status codes 21 and 22; these codes decide which receiver fields the dialog
     * reads and whether it can be edited.
     */
    private boolean isDeliveryNotStarted(TripDetails tripDetails) {
        return tripDetails.getTripStatusCode() == 21 || tripDetails.getTripStatusCode() == 22;
    }

    /**
     * Code 100 takes the icon from the first batch booking's code; an empty or missing list keeps
     * 100 because the exception is swallowed.
     */
    private void updateServiceIcon() {
        if (tripStatus != null) {
            int statusCode = tripStatus.getData().getTripStatusCode();
            if (statusCode == 100) {
                try {
                    statusCode = tripStatus.getData().getBatchBookings().get(0).getTripStatusCode();
                } catch (Exception e) {
                }
            }
            ivService.setImageDrawable(ContextCompat.getDrawable(hostActivity, CommonUtils.getBookingIconRes(statusCode)));
        }
    }

    /**
     * Posted from updateChatBadge after the message has been on screen; the badge comes back only
     * if unread messages remain.
     */
    private void hideChatMessage() {
        rlChatMsgView.setVisibility(View.GONE);
        badgeCountTV.setVisibility(ValsatoUtils.getUnreadChatCount(tripId) > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads voucher fields only for responses with extra params and a customer voucher. hasVoucher
     * is set before parsing, so a non-numeric customer bid leaves it true with the other fields
     * unchanged from before.
     */
    private void readVoucherExtras(TripStatusResponse response) {
        if (response != null && response.getData() != null && response.getData().getExtraParams() != null
                && response.getData().isCustomerVoucher()) {
            try {
                hasVoucher = true;
                customerBid = Integer.parseInt(response.getData().getCustomerBid());
                tripStatusCode = response.getData().getTripStatusCode();
                // English uses getVoucherName, any other language getVoucherNameUr.
                voucherName = ValsatoUtils.isEnglishLanguage() ? response.getData().getExtraParams().getVoucherName()
                        : response.getData().getExtraParams().getVoucherNameUr();
                voucherFee = response.getData().getExtraParams().getVoucherFee();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the unread count into both badges. With unread messages and a status other than
     * arrived, the badge is hidden and the chat banner is shown instead, then hidden again after
     * the configured duration.
     */
    private void updateChatBadge() {
        int totalChatCount = ValsatoUtils.getUnreadChatCount(tripId);
        badgeCountTV.setText(String.valueOf(totalChatCount));
        badgeCountTV.setVisibility(totalChatCount <= 0 ? View.GONE : View.VISIBLE);

        chatBadge.setText(String.valueOf(totalChatCount));
        if (totalChatCount > 0 && !BookingStatus.isArrived(tripStatus.getStatus())) {
            badgeCountTV.setVisibility(View.GONE);
            tvChatMsg.setText(CommonUtils.getLocalizedMessage(PreferenceStore.getSettingValue("Chat_Message"), ValsatoUtils.isEnglishLanguage()));
            rlChatMsgView.setVisibility(View.VISIBLE);

            // The duration setting is in seconds: 5 becomes 5000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(this::hideChatMessage,
                    PreferenceStore.getSettingsData().getSettings().getChatMessageViewDuration() * 1000L);
        }
    }

    /**
     * Frames destination and driver through buildCameraBounds with padding 150. The animated path
     * takes 1000 ms and clears driverLocationReceived only when the animation completes, not when
     * it is cancelled.
     */
    private void resetMapCamera(final boolean animate) {
        if (driverMarker != null && valsatoMap != null) {
            ValsatoMapCameraUpdate cameraUpdate = new ValsatoMapCameraUpdate(buildCameraBounds(), 150);
            if (animate) {
                valsatoMap.animateCameraWithCallback(cameraUpdate, 1000, new MapAnimationCallback() {
                    @Override
                    public void onFinish() {
                        driverLocationReceived = false;
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                return;
            }
            valsatoMap.moveCamera(cameraUpdate);
        }
    }

    /**
     * The flag is read from the shared store; when set, the trip status is shown through
     * NotificationHelper2.
     */
    private void showCancelEventDialog() {
        if (ServiceLocator.INSTANCE.getInstance(hostActivity).getBoolean("IS_CANCEL_EVENT_RECEIVED", false)) {
            new NotificationHelper2(hostActivity).showTripStatus(hostActivity, tripStatus);
        }
    }

    /**
     * Car services use their own message template; both fill in name, plate, mobile and link in
     * that order.
     */
    private void shareTrackingLink(String url, int serviceCode) {
        if (ValsatoUtils.isCarService(serviceCode)) {
            ValsatoUtils.shareText(hostActivity, String.format(getString(R.string.share_tracking_msg_for_car), tripStatus.getData().getFull_name(),
                    tripStatus.getData().getPlate_no(),
                    tripStatus.getData().getMobile_1(),
                    url));
        } else {
            ValsatoUtils.shareText(hostActivity, String.format(getString(R.string.share_tracking_msg), tripStatus.getData().getFull_name(),
                    tripStatus.getData().getPlate_no(),
                    tripStatus.getData().getMobile_1(),
                    url));
        }
    }

    /**
     * Applies a pushed status. A cancel only marks the existing tripStatus and shows the cancel
     * dialog once; any other status replaces tripStatus, and then either recreates the screen when
     * coming back from cancelled or refreshes it when visible.
     */
    private void handleStatusChange(TripStatusResponse data) {
        if (BookingStatus.isCancelled(data.getStatus())) {
            // Only the status string changes; the rest of the old trip data is kept for the
            // dialogs below.
            tripStatus.setStatus("cancelled");
            if (!cancellationHandled) {
                AnalyticsEvents.logRideCancelled(hostActivity.getApplicationContext(), data);
                cancellationHandled = true;
                showArrivedDialog(data.getData());
                cancelIv.setVisibility(View.INVISIBLE);
                // When booking is cancelled by partner and screen is
                // not visible then update screen state accordingly.
                if (!isResumed2) {
                    ValsatoUtils.clearNotifications(hostActivity);
                    tripStatus.getData().setCancel_by("Partner");
                    tripStatus.getData().setStatus("Cancelled");
                    tripStatus.setStatus("Cancelled");
                }
                // The cancel-event dialog is delayed 1500 ms so it comes after the cancel dialog
                // shown above.
                new Handler().postDelayed(this::showCancelEventDialog, 1500L);
            }
        } else {
            // Captured before tripStatus is replaced, so the change checks compare old with new.
            String previousStatus = tripStatus.getStatus();
            tripStatus = data;
            readVoucherExtras(data);
            isSpecialTrip = ValsatoUtils.isSpecialTrip(tripStatus.getData());
            // Carries the drop-off event flag into the new data so refreshTripState takes its
            // drop-off branch.
            tripStatus.getData().setIsdropoff(dropOffUpdated);
            updateFareView();
            // Notifications, sound and background notification fire only when the status string
            // actually changed, ignoring case.
            if (!previousStatus.equalsIgnoreCase(tripStatus.getStatus())) {
                ValsatoUtils.clearNotifications(hostActivity);
                playChatAlert(tripStatus.getStatus());
                if (!isResumed2) {
                    // Activity is not visible, so notify about the status change.
                    tripStatusHandler.showTripStatus(hostActivity, tripStatus);
                }
            }
            if (BookingStatus.isCancelled(previousStatus)) {
                // Booking is accepted again by the partner, so restart the screen.
                ValsatoUtils.showToast(hostActivity, getString(R.string.booking_accepted_again));
                if (cancellationHandled) {
                    DialogManager.INSTANCE.dismissCurrentDialog();
                }
                getIntent().putExtra("TRIP_DATA", data);
                recreate();
            } else if (isResumed2) {
                if (dropOffUpdated) {
                    ValsatoUtils.showToast(hostActivity, getString(R.string.drop_off_updated_msg));
                }
                refreshTripState();
            }
        }
    }

    /**
     * Shows the settings alert text in place of the call title for services with the in-trip alert
     * enabled; English gets three lines, other languages two.
     */
    private void showInTripAlert(int serviceCode) {
        if (CommonUtils.getAppSettings().isServiceEnableAlertInTripMsg(serviceCode)) {
            alertShown = Boolean.TRUE;
            tvCallActivityTitle.setVisibility(View.GONE);
            tvAlertTitle.setVisibility(View.VISIBLE);
            tvAlertTitle.setText(CommonUtils.getAppSettings().getInTripAlertMsg());
            if (ValsatoUtils.isEnglishLanguage()) {
                tvAlertTitle.setLines(3);
            } else {
                tvAlertTitle.setLines(2);
            }
        }
    }

    /**
     * Applies one tracking response on the UI thread: updates the ETA before the trip starts,
     * spreads the animation time over the points, moves driverLatLng to the first point and hands
     * the points to the animation view model. Responses are ignored until the map exists.
     */
    private void handleTrackingUpdate(final TrackingResponse data) {
        if (hostActivity != null && valsatoMap != null && data.getData() != null) {
            Log.d("ETA***", "" + data.getData().getEta());

            // Once the trip has started the pickup ETA is no longer updated from tracking.
            if (org.apache.commons.lang.StringUtils.isNotBlank(data.getData().getEta()) && !BookingStatus.isStarted(tripStatus.getStatus())) {
                etaMinutes = data.getData().getEta();
                etaTV.setText(getString(R.string.mins, etaMinutes));
            }

            Log.e("response.getData().getTrack()", "" + data.getData().getTrack());
            if (data.getData().getTrack() != null && data.getData().getTrack().size() > 0) {
                // Integer division before the float: 20500 / 4 points gives 5125 ms per point,
                // 20500 / 3 gives 6833.
                float duration = totalTrackDuration / data.getData().getTrack().size();
                for (int i = 0; i < data.getData().getTrack().size(); i++) {
                    data.getData().getTrack().get(i).setDuration(duration);
                }
                // The first point becomes the driver position; later points are only animated.
                driverLatLng = new ValsatoLatLng(data.getData().getTrack().get(0).getLat(),
                        data.getData().getTrack().get(0).getLng());

                if (tripStatus != null) {
                    // Storing the point in the trip data lets updateAutoZoom's fallback and the
                    // cancel event use the newest position.
                    tripStatus.getData().setCurrent_lat(String.valueOf(driverLatLng.latitude));
                    tripStatus.getData().setCurrent_lng(String.valueOf(driverLatLng.longitude));
                    // Icon is chosen first so a marker created here uses it.
                    updateDriverMarkerIcon();
                    if (driverMarker == null) {
                        addDriverMarker();
                        driverLocationReceived = true;
                    }
                    driverLocationReceived = true;
                    driverLocationViewModel.addTracks(data.getData().getTrack());
                    pushDriverLocation();
                }
            }
        }
    }

    /**
     * Shows the post-acceptance dialog only for auto-accepted rides while the
     * "POST_ACCEPTED_MSG_SHOWN" flag is false.
     */
    private void showAutoAcceptMessage(int serviceCode, boolean isRideAutoAccepted) {
        if (!PreferenceStore.getBoolean("POST_ACCEPTED_MSG_SHOWN") && isRideAutoAccepted) {
            String message = CommonUtils.getAutoAcceptMessage(serviceCode, "PostAcceptanceNotification");
            DialogManager.INSTANCE.showPostAcceptedDialog(hostActivity, message);
        }
    }

    private String getDriverId() {
        return tripStatus.getData().getDriver_id();
    }

    /**
     * The call title shows only when chat is enabled and no in-trip alert has taken its place.
     */
    private void updateCallTitleVisibility() {
        if (!ValsatoUtils.isChatDisabled(tripStatus.getData().getTripStatusCode(), !tripStatus.getData().isBatch_owner())
                && !alertShown) {
            tvCallActivityTitle.setVisibility(View.VISIBLE);
        } else {
            tvCallActivityTitle.setVisibility(View.GONE);
        }
    }

    /**
     * For a status of a different trip: when both the new and current service codes are
     * recreatable, the new response is saved and the screen restarts on it; otherwise it only
     * becomes a notification.
     */
    private void handleTripResponseUpdate(TripDetails data, TripStatusResponse tripStatusResponse) {
        if (ValsatoUtils.isRecreatableService(data.getTripStatusCode())
                && ValsatoUtils.isRecreatableService(tripStatus.getData().getTripStatusCode())) {
            ValsatoUtils.saveTripResponse(tripStatusResponse);
            getIntent().putExtra("TRIP_DATA", tripStatusResponse);
            recreate();
        } else {
            new NotificationHelper2(hostActivity).showTripStatus(hostActivity, tripStatusResponse);
        }
    }

    /**
     * When neither of the two messaging packages checked is installed the number is dialled
     * directly; otherwise a dialog offers messaging or SIM call.
     */
    private void callPartner(String phoneNumber) {
        trackEvent(buildEventName("response_chat_call"));
        if (!ValsatoUtils.isAppInstalled("com.whatsapp") && !ValsatoUtils.isAppInstalled("com.whatsapp.w4b")) {
            PhoneDialer.call(hostActivity, phoneNumber);
        } else {
            CallOptionsDialog callOptionsDialog = new CallOptionsDialog();
            callOptionsDialog.setOptionSelectedListener(selectedOption -> {
                onChatAppSelected(callOptionsDialog, phoneNumber, selectedOption);
                return kotlin.Unit.INSTANCE;
            });
            callOptionsDialog.show(hostActivity.getSupportFragmentManager(), hostActivity.getClass().getSimpleName());
        }
    }

    /**
     * Closing the completed dialog resets the cancel guard, clears notifications and leaves for
     * home.
     */
    private void onTripCompleteClicked(View v) {
        DialogManager.INSTANCE.dismissCurrentDialog();
        cancellationHandled = false;
        ValsatoUtils.clearNotifications(hostActivity);
        hostActivity.finish();
        tripNavigator.openHomeScreen(hostActivity);
    }

    /**
     * Bookings with a batch id never show cancel; the rest show it unless chat is disabled for the
     * code and batch-owner flag.
     */
    private void updateCancelIcon() {
        if (org.apache.commons.lang.StringUtils.isBlank(tripStatus.getData().getBatchId())) {
            cancelIv.setVisibility(View.VISIBLE);
            if (ValsatoUtils.isChatDisabled(tripStatus.getData().getTripStatusCode(), !tripStatus.getData().isBatch_owner())) {
                cancelIv.setVisibility(View.INVISIBLE);
            }
        } else {
            cancelIv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Mock locations are not saved as the passenger's current location.
     */
    private void onLocationChanged(Location location) {
        Log.e("Location changed", "by valsato maps");
        if (!ValsatoUtils.isMockLocation(location, this)) {
            PreferenceStore.saveCurrentLocation(new com.google.android.gms.maps.model.LatLng(location.getLatitude(),
                    location.getLongitude()));
        }
    }

    private void showCancelReasons() {
        DialogManager.INSTANCE.showCancelReasonsDialog(hostActivity, cancelReasons, reason -> cancelTripWithReason(reason));
    }

    private void onCancelFeeConfirmed(TripDetails tripDetails, View v) {
        finishCancelledTrip(tripDetails);
    }

    /**
     * Asks the server for the cancel fee. On success its reasons are stored and the fee dialog is
     * shown, leading to the reasons dialog; on failure the local fee check in checkCancellationFee
     * is used instead.
     */
    private void requestCancelFeeFromServer() {
        DialogManager dialogManager = DialogManager.INSTANCE;
        // A loader is shown only when no other dialog is up.
        if (!dialogManager.isCurrentDialogShowing()) {
            dialogManager.showLoadingDialog(hostActivity);
        }
        tripViewModel.fetchCancelFee(tripStatus.getData().getTrip_id(), getCancelStatus(), new ResponseCallback<CancelFeeResponse>() {
            private void onPenaltyAccepted(int price) {
                DialogManager.INSTANCE.dismissCurrentDialog();
                showCancelReasons();
            }

            @Override
            public void onHeaders(Headers headers) {
                ResponseCallback.super.onHeaders(headers);
            }

            @Override
            public void onBaseResponse(BaseResponse response) {
                ResponseCallback.super.onBaseResponse(response);
            }

            @Override
            public void onErrorResponse(BaseResponseError error, String message) {
                ResponseCallback.super.onErrorResponse(error, message);
            }

            @Override
            public void onFailure(int errorCode, @NotNull String reasonMsg) {
                DialogManager.INSTANCE.dismissCurrentDialog();
                checkCancellationFee();
            }

            @Override
            public void onResponse(CancelFeeResponse response) {
                DialogManager manager = DialogManager.INSTANCE;
                manager.dismissCurrentDialog();
                CancelFeeData data = response.getData();
                // Stored before the dialog so that showCancelReasons has the server's reasons.
                cancelReasons = data.getCancel_reasons();
                manager.showCancelBookingDialog(hostActivity, data.getPromtMessage(), data.getPenalty(),
                        price -> onPenaltyAccepted(price));
            }
        });
    }

    /**
     * Draws markers and sets button states for the current status; needs the map. Batch-delivery
     * trips hide the drop-off row and use the batch route once there are bookings, other trips
     * show the start-point marker while accepted and the drop-off marker once started.
     */
    private void updateBottomPanel() {
        if (valsatoMap != null) {
            String status = tripStatus.getStatus();
            if (BookingUtils.isPurchaseService(tripStatus.getData().getTripStatusCode())) {
                updateDetailsButtonState();
            } else if (BookingUtils.isFoodService(tripStatus.getData().getTripStatusCode())) {
                setDetailsButtonState(true, true, getString(R.string.details), R.color.colorAccent);
            }

            if (BookingUtils.isBatchDeliveryService(tripStatus.getData().getTripStatusCode())) {
                llDropOff.setVisibility(View.GONE);

                // Accepted batch with no bookings gets a hidden, disabled details button.
                if (BookingStatus.isAccepted(status)) {
                    if (tripStatus.getData().getBatchBookings().isEmpty())
                        setDetailsButtonState(false, false, "", R.color.red_d80027);
                    else
                        setDetailsButtonState(true, true, getString(R.string.details), R.color.colorAccent);
                    showDestinationMarker();

                } else if (BookingStatus.isArrived(status) || BookingStatus.isStarted(status)) {
                    // Arrived or started with no bookings shows the start-point marker; with
                    // bookings it draws all batch stops.
                    if (tripStatus.getData().getBatchBookings().isEmpty()) {
                        setDetailsButtonState(true, false, getString(R.string.details), R.color.red_d80027);
                        showDestinationMarker();
                    } else {
                        setDetailsButtonState(true, true, getString(R.string.details), R.color.colorAccent);
                        showBatchRoute();
                        setMapPadding(valsatoMap);
                    }
                }

                updateShareButton();
            } else if (BookingStatus.isAccepted(status)) {
                showDestinationMarker();
            } else if (BookingStatus.isStarted(status)) {
                if (org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getEndlatitude())
                        && org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getEndlongitude()))
                    showDropOffMarker();
                setMapPadding(valsatoMap);
            }
        }
    }

    /**
     * Stores the drop-off listener for onActivityResult, then opens the route editor.
     */
    private void setDropOffCallback(PlacesResultListener placesResultListener) {
        dropOffCallback = placesResultListener;
        openDropOffEditor();
    }

    /**
     * The reason dialog leads to cancelTripForRebook, which uses CancelBookingCallback.
     */
    private void showCancelConfirm() {
        DialogManager.INSTANCE.showCancelReasonDialog(hostActivity, false, reason -> cancelTripForRebook(reason));
    }

    /**
     * Adds two points around the given point, offset towards north-east and south-west.
     */
    private void extendBoundsByKm(ArrayList<ValsatoLatLng> boundsPoints, ValsatoLatLng extendPoint,
                                  double topKm, double bottomKm) {
        // Metres used are (int)(km × 709): 1.0 km gives 709 m, so points 709 m south-west and 709
        // m north-east of the given point are added.
        double top = (int) (topKm * 709.0);
        ValsatoLatLng topPoint = offsetLatLng(extendPoint, top, top);
        double bottom = -(int) (bottomKm * 709.0);
        // The south-west point is added before the north-east one; the original point is not added
        // here.
        boundsPoints.add(offsetLatLng(extendPoint, bottom, bottom));
        boundsPoints.add(topPoint);
    }

    private void onOtpHintClicked(View view) {
        DialogManager.INSTANCE.showOtpHintDialog(this);
    }

    /**
     * Builds and shows the delivery-details dialog for tripStatus data. Fields are filled by
     * fillDeliveryFields, the pre-edit address and toggles are kept for change detection, and
     * every button goes through handleDeliveryAction.
     */
    private void showDeliveryDetailsDialog(final Context m, final PlacesSearchCallback callBack) {
        if (m == null) return;
        dismissDeliveryDialog();
        // The focus given when the dialog opens is skipped once by onFieldFocusChanged.
        skipNextScroll = true;
        deliveryDetails = tripStatus.getData();
        deliveryDialog = new Dialog(m, R.style.actionSheetThemeTimer);
        deliveryDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        deliveryDialog.setContentView(R.layout.dialog_delivery_details);
        deliveryDialog.setCancelable(false);
        final ScrollView scrollView = deliveryDialog.findViewById(R.id.scrollView);
        FontEditText etRecName = deliveryDialog.findViewById(R.id.etRecName);
        FontEditText etMobileNumber = deliveryDialog.findViewById(R.id.et_mobile_number);
        FontEditText etAddress = deliveryDialog.findViewById(R.id.etAddress);
        FontTextView tvDropOff = deliveryDialog.findViewById(R.id.tvDropOff);
        FontEditText etAmountValue = deliveryDialog.findViewById(R.id.etAmountValue);
        FontEditText tvCashKiWasooli = deliveryDialog.findViewById(R.id.tvCashKiWasooli);
        FontEditText etOrderNo = deliveryDialog.findViewById(R.id.etOrderNo);
        ImageView ivWalletDeposit = deliveryDialog.findViewById(R.id.ivWalletDeposit);
        ImageView ivReturnRun = deliveryDialog.findViewById(R.id.ivReturnRun);
        ImageView ivPickContact = deliveryDialog.findViewById(R.id.ivPickContact);
        LinearLayout llWalletDeposit = deliveryDialog.findViewById(R.id.llWalletDeposit);
        LinearLayout tvReturnRun = deliveryDialog.findViewById(R.id.tvReturnRun);
        LinearLayout llReturnRunAndWallet = deliveryDialog.findViewById(R.id.llReturnRunAndWallet);
        // Hidden at first; the cash watcher below shows it when the Send cash amount is above
        // zero.
        llReturnRunAndWallet.setVisibility(View.GONE);
        RelativeLayout rlDropOff = deliveryDialog.findViewById(R.id.rlDropOff);
        LinearLayout llCod = deliveryDialog.findViewById(R.id.llCod);
        LinearLayout llReceiverName = deliveryDialog.findViewById(R.id.llReceiverName);
        LinearLayout llOrderNo = deliveryDialog.findViewById(R.id.llOrderNo);
        LinearLayout llParcelAmount = deliveryDialog.findViewById(R.id.llParcelAmount);
        LinearLayout llCompleteAddress = deliveryDialog.findViewById(R.id.llCompleteAddress);

        View.OnFocusChangeListener onFocusChangeListener = (view, b) -> onFieldFocusChanged(scrollView, view, b);

        etRecName.setOnFocusChangeListener(onFocusChangeListener);
        etMobileNumber.setOnFocusChangeListener(onFocusChangeListener);
        etAddress.setOnFocusChangeListener(onFocusChangeListener);
        etAmountValue.setOnFocusChangeListener(onFocusChangeListener);
        tvCashKiWasooli.setOnFocusChangeListener(onFocusChangeListener);
        etOrderNo.setOnFocusChangeListener(onFocusChangeListener);

        etOrderNo.setTransformationMethod(new DigitTransformationMethod());
        etMobileNumber.setTransformationMethod(new DigitTransformationMethod());
        etAmountValue.setTransformationMethod(new DigitTransformationMethod());
        tvCashKiWasooli.setTransformationMethod(new DigitTransformationMethod());
        // For "Send", "250" shows the return-run/wallet row and "0" or non-numeric text hides it;
        // "Bring" always hides it.
        tvCashKiWasooli.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ("Send".equalsIgnoreCase(deliveryDetails.getSub_type())) {
                    if (ValsatoUtils.isNumeric(tvCashKiWasooli.getText().toString()) && Integer.parseInt(tvCashKiWasooli.getText().toString()) > 0) {
                        llReturnRunAndWallet.setVisibility(View.VISIBLE);
                    } else {
                        llReturnRunAndWallet.setVisibility(View.GONE);
                    }
                } else if ("Bring".equalsIgnoreCase(deliveryDetails.getSub_type())) {
                    llReturnRunAndWallet.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        // Filling runs after the watcher is attached, so the cash text set here already updates
        // the row.
        fillDeliveryFields(m, etRecName, etMobileNumber, etAddress, tvDropOff, etAmountValue,
                tvCashKiWasooli, etOrderNo, ivWalletDeposit, ivReturnRun, llReturnRunAndWallet,
                llCod, llParcelAmount, llReceiverName, llOrderNo, llCompleteAddress);

        // Snapshots taken after filling, so a Send parcel forced to wallet deposit counts as
        // unchanged.
        String lastAddress = deliveryDetails.getEnd_address();
        boolean lastReturnRun = deliveryDetails.isReturnRun();
        boolean lastWalletDeposit = deliveryDetails.isWalletDeposit();

        View.OnClickListener clickListener = v -> handleDeliveryAction(callBack, tvDropOff,
                etRecName, etMobileNumber, etAmountValue, tvCashKiWasooli,
                etAddress, etOrderNo, lastAddress, lastWalletDeposit, lastReturnRun, ivReturnRun, m, ivWalletDeposit, v);
        // Started trips and codes 21 and 22 get read-only fields.
        if (BookingStatus.isStarted(deliveryDetails.getStatus()) || isDeliveryNotStarted(deliveryDetails)) {
            disableDeliveryFields();
        }

        tvReturnRun.setOnClickListener(clickListener);
        llWalletDeposit.setOnClickListener(clickListener);
        // Drop-off selection and contact picking are wired only for codes other than 21 and 22.
        if (!isDeliveryNotStarted(deliveryDetails)) {
            rlDropOff.setOnClickListener(clickListener);
            ivPickContact.setOnClickListener(clickListener);
        }
        deliveryDialog.findViewById(R.id.ivPositive).setOnClickListener(clickListener);
        deliveryDialog.findViewById(R.id.ivNegative).setOnClickListener(clickListener);
        showDialogSafely();
    }

    /**
     * With the driver's stored coordinates, draws the driver marker with a fresh icon and the
     * status markers; with blank coordinates only moves the camera to the saved location.
     */
    private void updateRoutePolylineOrCamera() {
        if (valsatoMap == null) {
            return;
        }
        if (org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getCurrent_lat())
                && org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getCurrent_lng())) {
            driverLatLng = new ValsatoLatLng(Double.parseDouble(tripStatus.getData().getCurrent_lat()),
                    Double.parseDouble(tripStatus.getData().getCurrent_lng()));
            updateDriverMarkerIcon();
            addDriverMarker();
            updateBottomPanel();
        } else {
            moveToLastKnownLocation();
        }
    }

    private void showDriverCancelDialogFor(TripStatusResponse response) {
        new NotificationHelper2(hostActivity).showTripStatus(hostActivity, response);
    }

    /**
     * Dismisses a showing dialog before showing it again, so the same dialog is never shown twice;
     * window errors are logged and swallowed.
     */
    private void showDialogSafely() {
        try {
            if (deliveryDialog != null) {
                if (deliveryDialog.isShowing()) {
                    deliveryDialog.dismiss();
                }
                deliveryDialog.show();
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Frames every collected route point with padding 30 after applying side, top and bottom map
     * padding from dimensions; errors such as an empty point list are logged.
     */
    private void fitRouteBounds() {
        try {
            ValsatoLatLngBounds bounds = new ValsatoLatLngBounds().toBounds(routePoints);
            ValsatoMapCameraUpdate cameraPoints = new ValsatoMapCameraUpdate(bounds, 30);
            int bottomPadding = (int) hostActivity.getResources().getDimension(R.dimen.map_padding_bottom_new);
            int topPadding = (int) hostActivity.getResources().getDimension(R.dimen.new_map_padding_top);
            int sidePadding = (int) hostActivity.getResources().getDimension(R.dimen.map_padding_start_end);
            valsatoMap.setPadding(sidePadding, topPadding, sidePadding, bottomPadding);
            valsatoMap.moveCamera(cameraPoints);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTripCompleteDialog(TripStatusResponse response) {
        NotificationHelper2.showExpiredStatus(hostActivity, response);
    }

    private void updateShareButton() {
        runOnUiThread(this::updateShareVisibility);
    }

    /**
     * When the auto-accepted cancel count exceeds the numeric limit (limit "3", count 4),
     * auto-accept is reset and nothing else happens; a non-numeric limit skips the check.
     */
    private void handleAutoAccept(TripDetails data) {
        KeyValueData keyValueData = PreferenceStore.getKeyValueData();
        if (keyValueData != null && NumericUtils.isNumeric(keyValueData.getCancelLimitForAutoAccept())) {
            int cancelLimit = Integer.parseInt(keyValueData.getCancelLimitForAutoAccept());
            if (data.getExtraParams() != null && data.getExtraParams().getAutoAcceptedCancelledCount() > cancelLimit) {
                PreferenceStore.resetAutoAccept();
                return;
            }
        }
        // Stores whether auto-accept is allowed, then maybe shows the post-acceptance dialog.
        PreferenceStore.putBoolean("IS_AUTO_ACCEPT_ENABLED", data.isAutoAcceptAllowed());
        showAutoAcceptMessage(data.getTripStatusCode(), data.isRideAutoAccepted());
    }

    private void onPenaltyConfirmed(int price) {
        DialogManager.INSTANCE.dismissCurrentDialog();
        showCancelConfirm();
    }

    /**
     * Any earlier countdown is cancelled so only one updates tvCountDown; ticks come every 1000
     * ms.
     */
    private void startEtaCountdown(Long etaMillis) {
        if (etaCountDownTimer != null) {
            etaCountDownTimer.cancel();
            etaCountDownTimer = null;
        }

        etaCountDownTimer = new CountDownTimer(etaMillis, 1000L) {
            @Override
            public void onFinish() {
                tvCountDown.setText(R.string.clock_zero);
                cancel();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    String time = CommonUtils.formatCountdown(millisUntilFinished);
                    tvCountDown.setText(time);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * "partner_moved" needs getMinutesSince above 1 and more than 1000 m between the accept point
     * and the driver: 3 minutes and 1500 m gives moved, 3 minutes and 800 m does not. Accept
     * coordinates must parse and driverLatLng must be set.
     */
    private String getArrivedStatus() {
        LatLng acceptLatLng = new ValsatoLatLng(Double.parseDouble(tripStatus.getData().getAccept_lat()),
                Double.parseDouble(tripStatus.getData().getAccept_lng()));

        double distM = ValsatoUtils.distanceBetween(acceptLatLng.latitude, acceptLatLng.longitude,
                driverLatLng.latitude, driverLatLng.longitude);
        String acceptedTime = tripStatus.getData().getAccptedTime();

        if (acceptedTime != null && ValsatoUtils.getMinutesSince(acceptedTime) > 1L && distM > 1000.0)
            return "partner_moved";

        return "partner_not_moved";
    }

    /**
     * Fed by TrackAnimationViewModel's LiveData; ignored until a driver marker exists. Moves the
     * marker, stores the position in the trip data and re-zooms with the passed position unless
     * followDriver asks for the stored one.
     */
    private void onDriverLocationUpdated(ValsatoLatLng latLng) {
        try {
            if (driverMarker == null) {
                return;
            }
            driverMarker.setPosition(latLng);
            driverLatLng = latLng;
            tripStatus.getData().setCurrentLocation(latLng.latitude, latLng.longitude);
            updateAutoZoom(followDriver, "" + latLng.latitude, "" + latLng.longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when polling is enabled: the first run is immediate, then every interval seconds
     * (10 becomes 10000 ms).
     */
    private void startTrackingPoll() {
        Settings settings = PreferenceStore.getSettingsData().getSettings();
        if (settings.isTrackingPollingEnable()) {
            trackingTimer = new Timer();
            trackingTimer.schedule(new TrackingTimerTask(this), 0L, settings.getTrackingPollInterval() * 1000L);
        }
    }

    private void updateChatBadgeUi() {
        runOnUiThread(this::updateChatBadge);
    }

    /**
     * Blank numbers only dismiss the dialog; option values other than "WHATS_APP" and "SIM" do
     * nothing.
     */
    private void onChatAppSelected(CallOptionsDialog optionsDialog, String phoneNumber, String selectedOption) {
        optionsDialog.dismiss();
        if (org.apache.commons.lang.StringUtils.isNotBlank(phoneNumber)) {
            switch (selectedOption) {
                case "WHATS_APP":
                    trackEvent(buildEventName("response_chat_call_whatsapp"));
                    ValsatoUtils.openWhatsApp(hostActivity, phoneNumber);
                    break;
                case "SIM":
                    trackEvent(buildEventName("response_chat_call_phone"));
                    PhoneDialer.call(hostActivity, phoneNumber);
                    break;
            }
        }
    }

    private void setDetailsButtonState(boolean isVisible, boolean isEnable, String title, int buttonColor) {
    }

    /**
     * Redraws the map for a batch: clears it, redraws the driver, adds batch booking markers plus
     * a return-run stop when needed, and frames them after 500 ms. If any booking is done it opens
     * feedback and finishes instead.
     */
    private void showBatchRoute() {
        // Clearing drops every marker, so destinationMarker is nulled and the driver marker
        // redrawn right after.
        valsatoMap.getMap().clear();
        destinationMarker = null;
        updateDriverMarkerIcon();
        addDriverMarker();
        llDropOff.setVisibility(View.GONE);
        ArrayList<BatchBookingsData> data = tripStatus.getData().getBatchBookings() != null
                ? new ArrayList<>(tripStatus.getData().getBatchBookings()) : new ArrayList<>();
        // A return run adds a stop tagged "Z" at the trip's start coordinates, with addresses from
        // the first booking or, without bookings, the start address for both.
        if (tripStatus.getData().isReturnRun() && org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getStartLat())
                && org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getStartLng())) {
            BatchBookingsData returnRunModel = new BatchBookingsData();
            returnRunModel.setBooking_tag("Z");
            returnRunModel.setLat(tripStatus.getData().getStartLat());
            returnRunModel.setLng(tripStatus.getData().getStartLng());
            returnRunModel.setStatus(tripStatus.getData().getStatus());
            if (data != null && !data.isEmpty()) {
                returnRunModel.setPickup_address(data.get(0).getPickup_address());
                returnRunModel.setDropoff_address(data.get(0).getDropoff_address());
            } else {
                returnRunModel.setPickup_address(tripStatus.getData().getStart_address());
                returnRunModel.setDropoff_address(tripStatus.getData().getStart_address());
            }
            data.add(returnRunModel);
        }
        MapOverlayUtils.addBatchBookingMarkers(valsatoMap, data);
        // Framing is delayed 500 ms so it runs after the markers have been added.
        new Handler().postDelayed(this::fitMapToTrip, 500L);
        // The first done booking found opens feedback and stops the loop.
        for (BatchBookingsData datum : data) {
            if (datum != null && datum.getStatus() != null && BookingStatus.isDone(datum.getStatus())) {
                ScreenNavigator.getInstance().openFeedback(this, tripStatus);
                finish();
                break;
            }
        }
    }

    /**
     * Cancels with the chosen reason through CancelBookingAltCallback; started trips only get a
     * toast.
     */
    private void cancelTripWithReason(String reason) {
        if (!BookingStatus.isStarted(tripStatus.getStatus())) {
            DialogManager.INSTANCE.showLoadingDialog(hostActivity);
            cancelReason = reason;
            tripViewModel.cancelBooking(
                    tripStatus.getData().getTripStatusCode(),
                    tripStatus.getData().getTrip_id(),
                    cancelReason,
                    rebookRequested,
                    new CancelBookingAltCallback(this)
            );
        } else {
            AppCompatActivity activity = hostActivity;
            ValsatoUtils.showToast(activity, activity.getResources().getString(R.string.cancel_msg_on_trip_started));
        }
    }

    private void cancelPendingCallRequests() {
        callRepository.stopListening();
    }

    private void validateCodAmount() {
        TripDetails data = tripStatus.getData();
        if (isDeliveryNotStarted(data)) {
            if (!org.apache.commons.lang.StringUtils.isBlank(data.getReceiverPhone())
                    && org.apache.commons.lang.StringUtils.isBlank(data.getCodAmount())) {
                data.getTripStatusCode();
            }
        } else if (!org.apache.commons.lang.StringUtils.isBlank(data.getReceiverPhoneByPass())) {
            org.apache.commons.lang.StringUtils.isBlank(data.getCodAmount());
        }
    }

    /**
     * Same cancel request as cancelTripWithReason but reports through CancelBookingCallback.
     */
    private void cancelTripForRebook(String reason) {
        if (!BookingStatus.isStarted(tripStatus.getStatus())) {
            DialogManager.INSTANCE.showLoadingDialog(hostActivity);
            cancelReason = reason;
            tripViewModel.cancelBooking(
                    tripStatus.getData().getTripStatusCode(),
                    tripStatus.getData().getTrip_id(),
                    cancelReason,
                    rebookRequested,
                    new CancelBookingCallback(this)
            );
        } else {
            AppCompatActivity activity = hostActivity;
            ValsatoUtils.showToast(activity, activity.getResources().getString(R.string.cancel_msg_on_trip_started));
        }
    }

    /**
     * Sends the new drop-off to the server; on success the local trip data is updated without a
     * refetch and the screen is refreshed, on failure the server message is shown.
     */
    private void updateDropOffAddress(final PlacesResult place) {
        DialogManager.INSTANCE.showLoadingDialog(hostActivity);
        tripViewModel.updateDropOff(tripStatus.getData().getTrip_id(),
                String.valueOf(place.latitude), String.valueOf(place.longitude),
                place.address, new ResponseCallback<UpdateDropOffResponse>() {
                    @Override
                    public void onHeaders(Headers headers) {
                        ResponseCallback.super.onHeaders(headers);
                    }

                    @Override
                    public void onBaseResponse(BaseResponse response) {
                        ResponseCallback.super.onBaseResponse(response);
                    }

                    @Override
                    public void onErrorResponse(BaseResponseError error, String message) {
                        ResponseCallback.super.onErrorResponse(error, message);
                    }

                    @Override
                    public void onFailure(int errorCode, @NotNull String reasonMsg) {
                        DialogManager.INSTANCE.dismissCurrentDialog();
                        ValsatoUtils.showToast(hostActivity, reasonMsg);
                    }

                    @Override
                    public void onResponse(UpdateDropOffResponse response) {
                        DialogManager.INSTANCE.dismissCurrentDialog();
                        tripStatus.getData().setEnd_address(place.address);
                        tripStatus.getData().setEndlatitude(String.valueOf(place.latitude));
                        tripStatus.getData().setEndlongitude(String.valueOf(place.longitude));
                        refreshTripState();
                        ValsatoUtils.showToast(hostActivity, response.getMessage());
                    }
                });
    }

    /**
     * Draws a marker at the trip's start coordinates, choosing the icon by code 33, food service,
     * shop service, or the default. Blank coordinates leave the map unchanged.
     */
    private void showDestinationMarker() {
        if (org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getStartLat())
                && org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getStartLng())) {
            clearDestinationMarker();
            if (tripStatus.getData().getTripStatusCode() == 33) {
                destinationMarker = valsatoMap.addMarker(new ValsatoMapMarkerOptions(
                        ValsatoUtils.getMarkerIcon(R.drawable.icon_mart),
                        ValsatoUtils.toLocation(Double.parseDouble(tripStatus.getData().getStartLat()),
                                Double.parseDouble(tripStatus.getData().getStartLng()))
                ));
            } else if (BookingUtils.isFoodService(tripStatus.getData().getTripStatusCode())) {
                destinationMarker = valsatoMap.addMarker(new ValsatoMapMarkerOptions(
                        ValsatoUtils.getMarkerIcon(R.drawable.ic_valsato_food_marker),
                        ValsatoUtils.toLocation(Double.parseDouble(tripStatus.getData().getStartLat()),
                                Double.parseDouble(tripStatus.getData().getStartLng()))
                ));
            } else if (BookingUtils.isShopService(tripStatus.getData().getTripStatusCode())) {
                destinationMarker = valsatoMap.addMarker(new ValsatoMapMarkerOptions(
                        ValsatoUtils.getMarkerIcon(R.drawable.ic_map_shop),
                        ValsatoUtils.toLocation(Double.parseDouble(tripStatus.getData().getStartLat()),
                                Double.parseDouble(tripStatus.getData().getStartLng()))
                ));
            } else {
                destinationMarker = valsatoMap.addMarker(new ValsatoMapMarkerOptions(
                        ValsatoUtils.getMarkerIcon(R.drawable.ic_destination_temp),
                        ValsatoUtils.toLocation(Double.parseDouble(tripStatus.getData().getStartLat()),
                                Double.parseDouble(tripStatus.getData().getStartLng()))
                ));
            }
            // The new position joins routePoints and the camera re-zooms using the stored
            // coordinates.
            routePoints.add(ValsatoUtils.toLocation(destinationMarker.getPosition().latitude,
                    destinationMarker.getPosition().longitude));
            updateAutoZoom(true, null, null);
        }
    }

    /**
     * Focus gains scroll the field into view, except the single one skipped after the dialog
     * opens.
     */
    private void onFieldFocusChanged(ScrollView scrollView, View view, boolean hasFocus) {
        if (hasFocus) {
            if (!skipNextScroll) {
                scrollToField(scrollView, view);
            } else {
                skipNextScroll = false;
            }
        }
    }

    /**
     * Builds a view-based drop-off marker showing the split address and a destination label.
     * Coordinates are parsed first, so an unparseable value ends in the catch with the old
     * destination marker still on the map.
     */
    private void showDropOffMarker() {
        try {
            LatLng destination = new ValsatoLatLng(Double.parseDouble(tripStatus.getData().getEndlatitude()),
                    Double.parseDouble(tripStatus.getData().getEndlongitude()));
            routePoints.add(ValsatoUtils.toLocation(destination.latitude, destination.longitude));
            View markerLayout = ((LayoutInflater) hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.custom_marker, null);

            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(
                    (int) hostActivity.getResources().getDimension(R.dimen.box_width_small),
                    0,
                    0,
                    0);

            FrameLayout boxLayout = markerLayout.findViewById(R.id.flBox);
            boxLayout.setLayoutParams(params);

            FontTextView pickUpTv = markerLayout.findViewById(R.id.pickUpTv);
            FontTextView pickUpTv2 = markerLayout.findViewById(R.id.pickUpTv2);

            // End address is split into two lines like setAddressText does.
            splitAddressLines(tripStatus.getData().getEnd_address(), pickUpTv, pickUpTv2);

            ImageView dropOffPin = markerLayout.findViewById(R.id.ivDropOffPin);
            ImageView editIcon = markerLayout.findViewById(R.id.ivEdit);
            dropOffPin.setImageDrawable(ValsatoUtils.getTintedDrawable(hostActivity, R.drawable.drop_off_pin_red, R.color.red_D90022));
            FontTextView timeTv = markerLayout.findViewById(R.id.timeTv);

            ValsatoUtils.setMarkerTimeText(timeTv, getString(R.string.destination));
            timeTv.setBackgroundColor(ContextCompat.getColor(hostActivity, R.color.red_d80027));

            // Same started-trip vehicle checks as openDropOffEditor, so the edit icon is hidden
            // exactly when editing is refused.
            if (BookingStatus.isStarted(tripStatus.getData().getStatus()) &&
                    (ValsatoUtils.isFixedDropOffVehicle(tripStatus.getData().getVehicle_type()) ||
                            ValsatoUtils.isParcelVehicle(tripStatus.getData().getVehicle_type())))
                editIcon.setVisibility(View.GONE);

            // This title is what the marker click listener matches to open the editor.
            ValsatoMapMarkerOptions options = new ValsatoMapMarkerOptions(ValsatoUtils.getViewMarkerIcon(markerLayout),
                    ValsatoUtils.toLocation(destination.latitude, destination.longitude), "Drop Off Marker");
            clearDestinationMarker();
            destinationMarker = valsatoMap.addMarker(options);

        } catch (Exception ex) {
        }
    }

    private void clearRouteLatLngs() {
        routeLatLngs.clear();
    }

    private void applyDropOffSelection(FontTextView tvDropOff, PlacesResult dropOff) {
        applyPlacesResult(dropOff, deliveryDetails, tvDropOff);
    }

    /**
     * Frames driver, pickup (before start, created if missing) and every batch booking with both
     * coordinates, with padding 150.
     */
    private void fitMapToTrip() {
        ArrayList<ValsatoLatLng> points = new ArrayList<>();
        if (driverMarker != null) {
            points.add(driverMarker.getPosition());
        }
        if (!BookingStatus.isStarted(tripStatus.getStatus())) {
            if (destinationMarker == null) {
                destinationMarker = valsatoMap.addMarker(new ValsatoMapMarkerOptions(
                        ValsatoUtils.getVectorMarkerIcon(this, R.drawable.ic_destination_temp),
                        ValsatoUtils.toLocation(Double.parseDouble(tripStatus.getData().getStartLat()),
                                Double.parseDouble(tripStatus.getData().getStartLng()))
                ));
            }
            points.add(destinationMarker.getPosition());
        }

        for (BatchBookingsData datum : tripStatus.getData().getBatchBookings()) {
            if (datum != null && org.apache.commons.lang.StringUtils.isNotBlank(datum.getLat())
                    && org.apache.commons.lang.StringUtils.isNotBlank(datum.getLng())) {
                points.add(new ValsatoLatLng(Double.parseDouble(datum.getLat()), Double.parseDouble(datum.getLng())));
            }
        }

        // boundsOf needs at least one point; with no driver, a started trip and no bookings the
        // list is empty.
        ValsatoMapCameraUpdate cameraUpdate = new ValsatoMapCameraUpdate(valsatoMap.boundsOf(points), 150);
        valsatoMap.applyCameraUpdate(cameraUpdate);
    }

    private void disableDeliveryFields() {
        deliveryDialog.findViewById(R.id.etRecName).setEnabled(false);
        deliveryDialog.findViewById(R.id.et_mobile_number).setEnabled(false);
        deliveryDialog.findViewById(R.id.etAmountValue).setEnabled(false);
        deliveryDialog.findViewById(R.id.ivPickContact).setEnabled(false);
        deliveryDialog.findViewById(R.id.etAddress).setEnabled(false);
        deliveryDialog.findViewById(R.id.etOrderNo).setEnabled(false);
        deliveryDialog.findViewById(R.id.tvCashKiWasooli).setEnabled(false);
    }

    /**
     * Single click handler for the dialog. Cancel closes without applying; OK either closes (codes
     * 21/22), saves changes to the server, or applies the unchanged details locally. The toggles
     * write into deliveryDetails and swap the two circle icons.
     */
    private void handleDeliveryAction(PlacesSearchCallback callBack, FontTextView tvDropOff, FontEditText etRecName,
                                      FontEditText etMobileNumber, FontEditText etAmountValue,
                                      FontEditText tvCashKiWasooli, FontEditText etAddress, FontEditText etOrderNo,
                                      String lastAddress, boolean lastWalletDeposit, boolean lastReturnRun,
                                      ImageView ivReturnRun, Context m, ImageView ivWalletDeposit, View v) {
        switch (v.getId()) {
            case R.id.ivNegative:
                applyDeliveryDetails(null);
                break;

            case R.id.ivPickContact:
                if (PermissionUtils.isContactsPermissionMissing(hostActivity)) {
                    PermissionUtils.requestContactsPermission(hostActivity);
                    break;
                }
                ValsatoUtils.pickContact(hostActivity);
                break;

            case R.id.ivPositive:
                // Codes 21 and 22 have read-only fields, so OK just closes.
                if (isDeliveryNotStarted(deliveryDetails)) {
                    applyDeliveryDetails(null);
                    break;
                }
                if (validateInsuranceAmount(etRecName, etMobileNumber, etAmountValue, tvCashKiWasooli)) {
                    if (hasDeliveryDetailsChanged(etAddress, etRecName, etMobileNumber, tvCashKiWasooli,
                            etOrderNo, etAmountValue, lastAddress, lastWalletDeposit, lastReturnRun)) {
                        // Only changed details are copied back and sent; the result returns
                        // through callListener.onTripDataUpdated.
                        deliveryDetails.setComplete_address(etAddress.getText().toString());
                        deliveryDetails.setRecName(etRecName.getText().toString());
                        deliveryDetails.setReceiverPhoneByPass(ValsatoUtils.formatPhoneForServer(etMobileNumber.getText().toString()));
                        deliveryDetails.setOrder_no(etOrderNo.getText().toString());
                        // Blank cash and parcel values are sent as null rather than an empty
                        // string.
                        deliveryDetails.setCodAmount(org.apache.commons.lang.StringUtils.isNotBlank(tvCashKiWasooli.getText().toString()) ? tvCashKiWasooli.getText().toString() : null);
                        deliveryDetails.setAmount_parcel_value(org.apache.commons.lang.StringUtils.isNotBlank(etAmountValue.getText().toString()) ? etAmountValue.getText().toString() : null);
                        DialogManager.INSTANCE.showLoadingDialog(hostActivity);
                        callRepository.sendTripDetails(callListener, deliveryDetails);
                        break;
                    }
                    // Nothing changed: close any loader and apply the current details.
                    DialogManager.INSTANCE.dismissCurrentDialog();
                    applyDeliveryDetails(deliveryDetails);
                }
                break;

            case R.id.llWalletDeposit:
                deliveryDetails.setWalletDeposit(true);
                ivWalletDeposit.setImageDrawable(ContextCompat.getDrawable(m, R.drawable.circle_blue_bg_grey_border_2dp));
                deliveryDetails.setReturnRun(false);
                ivReturnRun.setImageDrawable(ContextCompat.getDrawable(m, R.drawable.circle_white_bg_grey_border_2dp));
                break;

            // The places callback returns the chosen place into deliveryDetails and the drop-off
            // text.
            case R.id.rlDropOff:
                callBack.requestPlaces(result -> applyDropOffSelection(tvDropOff, result));
                break;

            case R.id.tvReturnRun:
                deliveryDetails.setReturnRun(true);
                ivReturnRun.setImageDrawable(ContextCompat.getDrawable(m, R.drawable.circle_blue_bg_grey_border_2dp));
                deliveryDetails.setWalletDeposit(false);
                ivWalletDeposit.setImageDrawable(ContextCompat.getDrawable(m, R.drawable.circle_white_bg_grey_border_2dp));
                break;

            default:
                break;
        }
    }

    /**
     * Sets right padding and a bottom padding that is larger while the booking is accepted. Falls
     * back to the intent's trip data when tripStatus is still null.
     */
    private void setMapPadding(ValsatoMap map) {
        if (map != null && map.getMap() != null) {
            TripStatusResponse response = tripStatus == null
                    ? hostActivity.getIntent().getParcelableExtra("TRIP_DATA") : tripStatus;
            int addressPadding = (int) hostActivity.getResources().getDimension(R.dimen._44sdp);
            int bottomPadding = (int) hostActivity.getResources().getDimension(R.dimen._106sdp);
            map.setPadding(
                    0,
                    0,
                    addressPadding,
                    BookingStatus.isAccepted(response.getData().getStatus())
                            ? (int) hostActivity.getResources().getDimension(R.dimen._140sdp) : bottomPadding);
        }
    }

    private void dismissDeliveryDialog() {
        try {
            if (deliveryDialog != null && isDeliveryDialogShowing()) {
                deliveryDialog.dismiss();
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Share is visible for an in-trip code with a tracking link, or for batch delivery with
     * bookings, and then hidden again when chat is disabled.
     */
    private void updateShareVisibility() {
        if (tripStatus != null) {
            TripDetails data = tripStatus.getData();
            if (data != null) {
                if ((!TextUtils.isEmpty(data.getTrackingLink()) &&
                        CommonUtils.isInTripStatus(data.getTripStatusCode()))
                        || (BookingUtils.isBatchDeliveryService(data.getTripStatusCode())
                        && !tripStatus.getData().getBatchBookings().isEmpty())) {
                    ivShare.setVisibility(View.VISIBLE);
                    if (ValsatoUtils.isChatDisabled(data.getTripStatusCode(), !data.isBatch_owner())) {
                        ivShare.setVisibility(View.GONE);
                    }
                } else {
                    ivShare.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Adds a marker per stop, then frames all route points. Markers are drawn only when the status
     * string is not "started" and the trip is multi-stop or multi-delivery.
     */
    private void drawStopMarkers(String tripStatus, List<MultipleStopsRemoteResponse> stopsList) {
        try {
            if (stopsList != null && !stopsList.isEmpty() && valsatoMap != null) {
                // More than one stop uses the gradient image, a single stop the other one.
                if (stopsList.size() > 1)
                    binding.layoutMultipleStops.ivMultipleStopsGradient.setImageResource(R.drawable.ic_multiple_stops_gradient);
                else
                    binding.layoutMultipleStops.ivMultipleStopsGradient.setImageResource(R.drawable.bidding_multi_stops);
                for (int i = 0; i < stopsList.size(); i++) {
                    if (!Objects.equals(tripStatus, "started") && isDeliveryOrBatch()) {
                        // Labels come from getIntermediateStops by the same index; an index past
                        // its end throws, and the catch then skips fitRouteBounds.
                        valsatoMap.addMarker(MapOverlayUtils.createMultipleStopsMarker(Double.parseDouble(stopsList.get(i).getLat()),
                                Double.parseDouble(stopsList.get(i).getLng()), CommonUtils.getIntermediateStops().get(i)));
                        routePoints.add(ValsatoUtils.toLocation(Double.parseDouble(stopsList.get(i).getLat()),
                                Double.parseDouble(stopsList.get(i).getLng())));
                    }
                }
                // Framing runs even when no marker was added in the loop.
                fitRouteBounds();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bounds around destination and driver, each padded by 709 m, with the started trip also
     * extended east and north of the destination by an amount that grows with the driver's
     * distance.
     */
    private ValsatoLatLngBounds buildCameraBounds() {
        ArrayList<ValsatoLatLng> points = new ArrayList<>();
        if (destinationMarker != null) {
            points.add(destinationMarker.getPosition());
            extendBoundsByKm(points, destinationMarker.getPosition(), 1.0, 1.0);

            if (BookingStatus.isStarted(tripStatus.getData().getStatus())) {
                double distance = ValsatoUtils.distanceBetween(destinationMarker.getPosition().latitude,
                        destinationMarker.getPosition().longitude,
                        driverMarker.getPosition().latitude,
                        driverMarker.getPosition().longitude);
                double eastDistance;
                double northDistance;
                // 6000 m gives 5000 east and 2000 north; 18000 m gives 10000 and 4500; 24000 m or
                // more is capped at 17000 and 6000.
                if (distance < 12000.0) {
                    eastDistance = (int) (distance / 1.2);
                    northDistance = (int) (distance / 3.0);
                } else if (distance < 24000.0) {
                    eastDistance = (int) (distance / 1.8);
                    northDistance = (int) (distance / 4.0);
                } else {
                    eastDistance = 17000.0;
                    northDistance = 6000.0;
                }
                // Headings 90 and 0 place the extra points due east and due north of the
                // destination.
                points.add(ValsatoUtils.computeOffset(destinationMarker.getPosition(), eastDistance, 90.0));
                points.add(ValsatoUtils.computeOffset(destinationMarker.getPosition(), northDistance, 0.0));
            }
        }

        if (isDriverLatLngSet()) {
            points.add(driverMarker.getPosition());
            extendBoundsByKm(points, driverMarker.getPosition(), 1.0, 1.0);
        }

        // A final 709 m margin around the centre of the collected points.
        extendBoundsByKm(points, valsatoMap.findCenter(points), 1.0, 1.0);
        return valsatoMap.boundsOf(points);
    }

    /**
     * Adds the child's offset inside each parent up to the main parent.
     */
    private void scrollUnused(final ViewGroup parent, final ViewParent child, final View childView, final Point point) {
        // Worked case: a field at top 40 inside a row at top 300 in the scroll view's child gives
        // point.y 340.
        ViewGroup group = (ViewGroup) child;
        point.x += childView.getLeft();
        point.y += childView.getTop();
        if (group.equals(parent)) {
            return;
        }
        scrollUnused(parent, group.getParent(), group, point);
    }

    /**
     * Arrived shows the status text and may show the trust prompt with a countdown; started
     * restores the drop-off title and ETA.
     */
    private void updateArrivedUi() {
        if (BookingStatus.isArrived(tripStatus.getStatus())) {
            tvStatus.setVisibility(View.VISIBLE);
            dropTitle.setVisibility(View.INVISIBLE);
            etaTV.setVisibility(View.INVISIBLE);
            if (25 == tripStatus.getData().getTripStatusCode())
                tvStatus.setText(getString(R.string.at_shop));

            // The prompt appears once per arrival: refreshTripState resets "arrived_prompt_showed"
            // while accepted and the coming button sets it.
            if (CommonUtils.getAppSettings().getTrustabilityPromptCustomerToggle()
                    && !PreferenceStore.getBoolean("arrived_prompt_showed")
                    && !CommonUtils.isSpecialBookingService(tripStatus.getData().getTripStatusCode())) {

                rlChatMsgView.setVisibility(View.GONE);
                clValsatoArrive.setVisibility(View.VISIBLE);

                // The countdown runs only when the arrival time passes the StringUtils.isNotEmpty check.
                String arrivedTime = tripStatus.getData().getArrivedTime();
                if (arrivedTime != null && org.apache.commons.lang.StringUtils.isNotEmpty(arrivedTime)) {
                    long remainingSeconds = CommonUtils.getRemainingSeconds(arrivedTime, 5);
                    startEtaCountdown(TimeUnit.SECONDS.toMillis(remainingSeconds));
                }
            } else if (25 != tripStatus.getData().getTripStatusCode()) {
                tvCallActivityTitle.setText(getString(R.string.partner_waiting_for_you));
            }
        } else if (BookingStatus.isStarted(tripStatus.getStatus())) {
            clValsatoArrive.setVisibility(View.GONE);
            tvStatus.setVisibility(View.INVISIBLE);
            dropTitle.setVisibility(View.VISIBLE);
            etaTV.setVisibility(View.VISIBLE);
            dropTitle.setText(getString(R.string.dropoff_at));
            showDropoffEta();
        }
    }

    /**
     * "Sawari" vehicles get the "sawari_" prefix; otherwise the tripStatusCode field, set only by
     * readVoucherExtras, must be 100 or 101 for the "delivery_" prefix, and any other value gives
     * an empty name.
     */
    private String buildEventName(String event) {
        if ("Sawari".equals(tripStatus.getData().getVehicle_type())) {
            return "sawari_" + event;
        }
        if (tripStatusCode != 100 && tripStatusCode != 101) {
            return "";
        }
        return "delivery_" + event;
    }

    /**
     * 709 m gives about 0.00638 degrees of latitude.
     */
    private static double meterToLatDegrees(double meterToNorth) {
        return Math.toDegrees(meterToNorth / EARTH_RADIUS_METERS);
    }

    /**
     * Shows the address card for multi-stop or multi-delivery trips; tapping it opens the route
     * screen. No stops shows the pickup/drop-off card, otherwise the multiple-stops layout.
     */
    private void showStopsSummary(TripStatusResponse tripStatus) {
        binding.mobilityAddress.setVisibility(View.VISIBLE);
        binding.detailsTitleView.setVisibility(View.GONE);
        binding.bannerView.setVisibility(View.GONE);
        boolean isSingleStop = tripStatus.getData().getStops().isEmpty();

        binding.mobilityAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTripRoute(tripStatus);
            }
        });

        if (!isSingleStop) {
            List<MultipleStopsRemoteResponse> stopsList = tripStatus.getData().getStops();
            binding.layoutMultipleStops.getRoot().setVisibility(View.VISIBLE);
            binding.layoutPickUpDropOff.getRoot().setVisibility(View.GONE);
            binding.layoutMultipleStops.tvMultipleStopsPickupAddress.setText(tripStatus.getData().getStart_address());
            binding.layoutMultipleStops.tvMultipleStopsDropOffAddress.setText(tripStatus.getData().getEnd_address());
            // Several stops show the count with the stops text; exactly one shows its address.
            if (stopsList.size() > 1)
                binding.layoutMultipleStops.tvMultipleStopsMiddleAddress.setText(stopsList.size() + " " + getString(R.string.multiple_stops_text));
            else
                binding.layoutMultipleStops.tvMultipleStopsMiddleAddress.setText(stopsList.get(0).getAddress());
        } else {
            binding.layoutMultipleStops.getRoot().setVisibility(View.GONE);
            binding.layoutPickUpDropOff.getRoot().setVisibility(View.VISIBLE);
            binding.layoutPickUpDropOff.tvPickAddress.setText(tripStatus.getData().getStart_address());
            binding.layoutPickUpDropOff.tvDropAddress.setText(tripStatus.getData().getEnd_address());
        }
    }

    /**
     * Plate, then ", " and make, then model and colour each preceded by R.string.single_space;
     * blank parts are skipped.
     */
    private String buildVehicleLabel(TripStatusResponse tripStatus2) {
        String vehicle = tripStatus2.getData().getPlate_no();
        if (org.apache.commons.lang.StringUtils.isNotBlank(tripStatus2.getData().getCar_make())) {
            vehicle = vehicle + ", " + tripStatus2.getData().getCar_make();
        }
        if (org.apache.commons.lang.StringUtils.isNotBlank(tripStatus2.getData().getCar_model())) {
            vehicle = vehicle + getString(R.string.single_space) + tripStatus2.getData().getCar_model();
        }
        return org.apache.commons.lang.StringUtils.isNotBlank(tripStatus2.getData().getCar_color())
                ? vehicle + getString(R.string.single_space) + tripStatus2.getData().getCar_color() : vehicle;
    }

    /**
     * Divides by cos(latitude): at 60 degrees, 709 m gives about 0.01276 degrees, twice the
     * equator value.
     */
    private static double meterToLonDegrees(double meterToEast, double latitude) {
        return Math.toDegrees(meterToEast / (Math.cos(Math.toRadians(latitude)) * EARTH_RADIUS_METERS));
    }

    /**
     * Arrived bookings send their own status string; others send whether the partner has moved.
     */
    private String getCancelStatus() {
        String status = tripStatus.getStatus();
        if (BookingStatus.isArrived(status)) {
            return status;
        }
        return getArrivedStatus();
    }

    /**
     * Create a new location with the specified number of meters added to the latitude
     * and longitude.
     *
     * @param startLL The point to transform
     * @param toNorth The latitude offset in meters
     * @param toEast  The longitude offset in meters
     * @return The transformed latitude longitude point
     */
    private static ValsatoLatLng offsetLatLng(final ValsatoLatLng startLL, final double toNorth, final double toEast) {
        // Longitude offset is computed at the start latitude.
        double lngOffset = meterToLonDegrees(toEast, startLL.latitude);
        double latOffset = meterToLatDegrees(toNorth);
        return new ValsatoLatLng(startLL.latitude + latOffset, startLL.longitude + lngOffset);
    }

    /**
     * Blank end address shows the red prompt; an address with blank coordinates leaves the text as
     * it was.
     */
    private void showDropOffText() {
        dropOffTv.setVisibility(View.VISIBLE);
        if (org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getEnd_address())) {
            if (org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getEndlatitude())
                    && org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getEndlongitude())) {
                dropOffTv.setText(tripStatus.getData().getEnd_address());
                dropOffTv.setTextColor(ContextCompat.getColor(hostActivity, R.color.textColorPrimary));
            }
        } else {
            dropOffTv.setText("Enter Drop Off");
            dropOffTv.setTextColor(ContextCompat.getColor(hostActivity, R.color.dark_red));
        }
    }

    /**
     * Nothing happens when either stored coordinate is exactly 0.0.
     */
    private void moveToLastKnownLocation() {
        double lat = PreferenceStore.getLatitude();
        double lng = PreferenceStore.getLongitude();
        if (lat != 0.0 && lng != 0.0) {
            mapZoom = 16.0F;
            valsatoMap.moveCamera(new ValsatoMapCameraUpdate(new ValsatoLatLng(lat, lng), mapZoom));
        }
    }

    /**
     * Any status other than accepted or arrived maps to STARTED.
     */
    private TrackingData.TrackingStatus getTrackingStatus() {
        if (BookingStatus.isAccepted(tripStatus.getStatus())) {
            return TrackingData.TrackingStatus.ACCEPTED;
        }
        if (BookingStatus.isArrived(tripStatus.getStatus())) {
            return TrackingData.TrackingStatus.ARRIVED;
        }
        if (BookingStatus.isStarted(tripStatus.getStatus())) {
            return TrackingData.TrackingStatus.STARTED;
        }
        return TrackingData.TrackingStatus.STARTED;
    }

    /**
     * Shows the cancelled-by-driver dialog; confirming it finishes the cancelled trip.
     */
    private void showArrivedDialog(TripDetails tripDetails) {
        DialogManager.INSTANCE.showBookingCancelByDriverDialog(
                hostActivity,
                tripDetails,
                view -> onCancelFeeConfirmed(tripDetails, view)
        );
    }

    /**
     * Bounds from the trip data alone, for use before markers exist: drop-off when started,
     * otherwise pickup, falling back to the saved location, plus the driver's stored position.
     */
    private ValsatoLatLngBounds buildRouteCameraUpdate() {
        ArrayList<ValsatoLatLng> points = new ArrayList<>();
        ValsatoLatLng destination;
        if (BookingStatus.isStarted(tripStatus.getData().getStatus())) {
            if (org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getEndlatitude())) {
                destination = new ValsatoLatLng(
                        Double.parseDouble(tripStatus.getData().getEndlatitude()),
                        Double.parseDouble(tripStatus.getData().getEndlongitude())
                );
            } else {
                destination = null;
            }
        } else if (org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getStartLat())) {
            destination = new ValsatoLatLng(
                    Double.parseDouble(tripStatus.getData().getStartLat()),
                    Double.parseDouble(tripStatus.getData().getStartLng())
            );
        } else {
            destination = null;
        }

        // Stored coordinates are used when the trip has no usable target point.
        if (destination == null) {
            destination = new ValsatoLatLng(PreferenceStore.getLatitude(), PreferenceStore.getLongitude());
        }

        points.add(destination);
        extendBoundsByKm(points, destination, 1.0, 1.0);

        ValsatoLatLng driverCurrentLatLng = null;
        if (org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getCurrent_lat())) {
            driverCurrentLatLng = new ValsatoLatLng(
                    Double.parseDouble(tripStatus.getData().getCurrent_lat()),
                    Double.parseDouble(tripStatus.getData().getCurrent_lng())
            );
        }

        if (driverCurrentLatLng != null) {
            points.add(driverCurrentLatLng);
            extendBoundsByKm(points, driverCurrentLatLng, 1.0, 1.0);
        }

        extendBoundsByKm(points, valsatoMap.findCenter(points), 1.0, 1.0);
        return valsatoMap.boundsOf(points);
    }

    /**
     * Clears the trip's stored data and notifications and closes the screen. Delivery and
     * batch-delivery trips go to the multi-delivery details screen, others to home.
     */
    private void finishCancelledTrip(TripDetails tripDetails) {
        PreferenceStore.removeTripData(tripStatus.getData().getTrip_id());
        ValsatoUtils.clearTripNotifications(tripStatus.getData().getTrip_id());
        DialogManager.INSTANCE.dismissCurrentDialog();
        cancellationHandled = false;
        hostActivity.finish();
        if (!BookingUtils.isDeliveryTrip(tripDetails.getTripStatusCode())
                && !BookingUtils.isBatchDeliveryService(tripDetails.getTripStatusCode())) {
            tripNavigator.navigateToHome(hostActivity, false);
        } else {
            tripNavigator.openMultiDeliveryDetails(this, tripDetails.getTrip_id(), false,
                    ValsatoUtils.isParcelVehicle(tripDetails.getVehicle_type()));
        }
    }

    private void openTripRoute(TripStatusResponse bookingModel) {
        try {
            TripDetails data = bookingModel.getData();
            double p_lat = Double.parseDouble(data.getStartLat());
            double p_lng = Double.parseDouble(data.getStartLng());
            String p_address = data.getStart_address();
            String d_address = data.getEnd_address();
            // A trip without a drop-off still opens the route screen, at the pickup.
            boolean hasDropOff = org.apache.commons.lang.StringUtils.isNotBlank(data.getEndlatitude())
                    && org.apache.commons.lang.StringUtils.isNotBlank(data.getEndlongitude());
            double d_lat = Double.parseDouble(hasDropOff ? data.getEndlatitude() : data.getStartLat());
            double d_lng = Double.parseDouble(hasDropOff ? data.getEndlongitude() : data.getStartLng());
            tripNavigator.openRouteActivity(this, new PlacesResult("", p_address, p_lat, p_lng),
                    new PlacesResult("", d_address, d_lat, d_lng), data.getStops());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null only closes the dialog. Otherwise codes 21/22 fill the receiver fields and other codes
     * the rec/complete-address/bypass fields, the shared fields are copied, and the screen is
     * refreshed.
     */
    private void applyDeliveryDetails(TripDetails tripData) {
        dismissDeliveryDialog();
        dropOffCallback = null;
        if (tripData != null) {
            if (isDeliveryNotStarted(deliveryDetails)) {
                tripStatus.getData().setReceiverName(tripData.getRecName());
                tripStatus.getData().setReceiverAddress(tripData.getComplete_address());
                tripStatus.getData().setReceiverPhone(tripData.getReceiverPhoneByPass());
            } else {
                tripStatus.getData().setRecName(tripData.getRecName());
                tripStatus.getData().setComplete_address(tripData.getComplete_address());
                tripStatus.getData().setReceiverPhoneByPass(tripData.getReceiverPhoneByPass());
            }
            tripStatus.getData().setCodAmount(tripData.getCodAmount());
            tripStatus.getData().setAmount_parcel_value(tripData.getAmount_parcel_value());
            tripStatus.getData().setOrder_no(tripData.getOrder_no());
            tripStatus.getData().setEnd_address(tripData.getEnd_address());
            tripStatus.getData().setEndlatitude(tripData.getEndlatitude());
            tripStatus.getData().setEndlongitude(tripData.getEndlongitude());
            tripStatus.getData().setReturnRun(tripData.isReturnRun());
            tripStatus.getData().setWalletDeposit(tripData.isWalletDeposit());
            validateCodAmount();
            refreshTripState();
        }
    }

    /**
     * The cancel confirm comes straight away while the booking is still accepted inside the free
     * window, or when fees are off; otherwise a fee warning comes first. With 2 minutes (120000
     * ms), accepted 90 s ago gives no warning.
     */
    private void checkCancellationFee() {
        int minutes = PreferenceStore.getCancellationFeeMinutes();
        long timeInMilli = TimeUnit.MINUTES.toMillis(minutes);
        long acceptedTime = PreferenceStore.getAcceptedTime(tripStatus.getData().getTrip_id());
        boolean cancellationFeesToggle;
        try {
            // Missing settings count as fees switched off.
            cancellationFeesToggle = PreferenceStore.getSettingsData().getSettings().isCancellation_fees_toggle();
        } catch (Exception e) {
            e.printStackTrace();
            cancellationFeesToggle = false;
        }
        if (((System.currentTimeMillis() - acceptedTime) <= timeInMilli && BookingStatus.isAccepted(tripStatus.getStatus()))
                || !cancellationFeesToggle) {
            showCancelConfirm();
        } else {
            String msg = hostActivity.getString(R.string.cancellation_msg, minutes);
            DialogManager.INSTANCE.showCancellationOrderDialog(hostActivity, msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogManager.INSTANCE.dismissCurrentDialog();
                    showCancelConfirm();
                }
            });
        }
    }

    /**
     * Writes the chosen place into the passed details, not the field of the same name.
     */
    private void applyPlacesResult(PlacesResult dropOff, TripDetails deliveryDetails, FontTextView tvDropOff) {
        deliveryDetails.setEnd_address(dropOff.address);
        deliveryDetails.setEndlatitude("" + dropOff.latitude);
        deliveryDetails.setEndlongitude("" + dropOff.longitude);
        if (org.apache.commons.lang.StringUtils.isNotBlank(deliveryDetails.getEnd_address())) {
            setAddressText(tvDropOff, deliveryDetails.getEnd_address());
        }
    }

    /**
     * Status updates may arrive off the main thread, so they are posted to it.
     */
    private void postTripStatus(final TripStatusResponse data) {
        hostActivity.runOnUiThread(() -> handleStatusChange(data));
    }

    /**
     * Started trips with fixed-drop-off or parcel vehicles cannot edit the drop-off; all others
     * open the route screen.
     */
    private void openDropOffEditor() {
        if (BookingStatus.isStarted(tripStatus.getData().getStatus())
                && (ValsatoUtils.isFixedDropOffVehicle(tripStatus.getData().getVehicle_type())
                || ValsatoUtils.isParcelVehicle(tripStatus.getData().getVehicle_type()))) {
            return;
        }
        openTripRoute(tripStatus);
    }

    /**
     * Returns false when trip data exists. Otherwise starts a fetch and returns true so onCreate
     * stops; the result routes by status and, for an ongoing trip, recreates the screen with the
     * data in the intent.
     */
    private boolean loadTripIfMissing() {
        if (tripStatus != null && tripStatus.getData() != null) {
            return false;
        }
        userRepository.getSavedPlaces(new NoOpApiCallback() {
            private void handleError() {
                tripNavigator.openMainActivity(hostActivity, false, false);
                hostActivity.finish();
            }

            private void handleTripStatus(TripStatusResponse response) {
                if (response.getData() != null) {
                    tripStatus = response;
                    // Searching opens the pending screen, expired expires the booking, cancelled
                    // clears stored data and hands off, done opens feedback.
                    if (BookingStatus.isSearching(response.getData().getStatus())) {
                        tripNavigator.openPendingBooking(hostActivity, response.getData(), false);
                        hostActivity.finish();
                    } else if (BookingStatus.isExpired(response.getStatus())) {
                        hostActivity.expireBooking();
                        hostActivity.finish();
                    } else if (BookingStatus.isCancelled(response.getStatus())) {
                        AnalyticsEvents.logRideCancelled(hostActivity, response);
                        PreferenceStore.removeTripData(response.getData().getTrip_id());
                        ServiceLocator.INSTANCE.getInstance(hostActivity).putString("LAST_TRIP_ID", null);
                        ValsatoUtils.handleCancelledTrip(hostActivity, response.getData());
                    } else if (BookingStatus.isDone(response.getData().getStatus())) {
                        tripNavigator.openFeedback(hostActivity, tripStatus);
                        hostActivity.finish();
                    } else {
                        // Recreate runs onCreate again with "TRIP_DATA" set, so setup completes.
                        getIntent().putExtra("TRIP_DATA", response);
                        recreate();
                    }
                } else {
                    // A response without data is treated as an error and goes to the main screen.
                    onError("");
                }
            }

            @Override
            public void onTripStatus(final TripStatusResponse response) {
                hostActivity.runOnUiThread(() -> handleTripStatus(response));
            }

            @Override
            public void onError(final String errorMessage) {
                hostActivity.runOnUiThread(() -> handleError());
            }
        });
        return true;
    }

    /**
     * With fees on the penalty dialog comes first; with fees off the cancel confirm opens straight
     * away.
     */
    private void showPenaltyDialog() {
        int minutes = PreferenceStore.getCancellationFeeMinutes();
        boolean cancellationFeesToggle = CommonUtils.getAppSettings().isCancellation_fees_toggle();
        String msg = hostActivity.getString(R.string.dialog_penalty_msg, minutes);
        if (cancellationFeesToggle) {
            DialogManager.INSTANCE.showCancellationPenaltyDialog(hostActivity, msg, price -> onPenaltyConfirmed(price));
        } else {
            showCancelConfirm();
        }
    }

    /**
     * Plays only while visible and for statuses isArrivedOrFinished accepts; the player releases
     * itself when done.
     */
    private void playChatAlert(String status) {
        if (isResumed2 && CommonUtils.INSTANCE.isArrivedOrFinished(status)) {
            MediaPlayer player = MediaPlayer.create(hostActivity, R.raw.chat_alert_sound);
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    /**
     * Redraws the screen for tripStatus. A pending drop-off update only redraws the bottom panel
     * and drop-off text and returns; otherwise the status branch sets markers, buttons or
     * navigation, then the shared visibility updates run.
     */
    private void refreshTripState() {
        // The flag is cleared after use so the next refresh takes the full path.
        if (tripStatus.getData().isdropoff()) {
            dropOffUpdated = false;
            updateBottomPanel();
            tripStatus.getData().setIsdropoff(false);
            if (!isDeliveryOrBatch())
                showDropOffText();
            return;
        }

        int statusCode = tripStatus.getData().getTripStatusCode();
        if (CommonUtils.isSpecialBookingService(statusCode) && !isDeliveryOrBatch()) {
            pickupAddressLL.setVisibility(View.VISIBLE);
            pickupAddressTV.setText(tripStatus.getData().getStart_address());
        }

        hostActivity.setToolbarTitle(tripStatus.getData().getTrip_no());
        String status = tripStatus.getData().getStatus();
        if (BookingStatus.isAccepted(status)
                || BookingStatus.isArrived(status)
                || BookingStatus.isStarted(status)) {
            // The settings alert is checked only while accepted, arrived or started.
            showInTripAlert(tripStatus.getData().getTripStatusCode());
        }
        // Call title text comes from the localized status messages for this code and status.
        tvCallActivityTitle.setText(CommonUtils.getStatusMessage(CommonUtils.getTripStatusMessages(CommonUtils.getLocalizedContext(this)), statusCode, tripStatus.getData().getStatus()));

        if (BookingStatus.isArrived(tripStatus.getStatus())) {
            updateBottomPanel();
            updateCancelIcon();
            if (!isDeliveryOrBatch()) {
                showDropOffText();
            }

        } else if (BookingStatus.isAccepted(tripStatus.getStatus())) {
            // A new acceptance resets the arrival prompt flag so the prompt can appear on the next
            // arrival.
            PreferenceStore.putBoolean("arrived_prompt_showed", false);
            updateBottomPanel();
            updateCancelIcon();
            if (!isDeliveryOrBatch()) {
                showDropOffText();
            }
            ValsatoUtils.clearNotifications(hostActivity);
            // Auto-accept settings are applied whenever the accepted branch runs.
            handleAutoAccept(tripStatus.getData());

        } else if (BookingStatus.isStarted(tripStatus.getStatus())) {
            updateBottomPanel();
            cancelIv.setVisibility(View.INVISIBLE);
            setMapPadding(valsatoMap);
            if (!isDeliveryOrBatch())
                llDropOff.setVisibility(View.GONE);

            // A started trip makes an open delivery dialog read-only.
            if (isDeliveryDialogShowing())
                disableDeliveryFields();

            if (ValsatoUtils.isDeliveryService(statusCode)) {
                clearRouteLatLngs();
            } else {
                etaTV.setVisibility(View.VISIBLE);
                showEtaView(statusCode);
            }
        } else if (BookingStatus.isFinished(tripStatus.getStatus())) {
            cancelIv.setVisibility(View.INVISIBLE);
            tripNavigator.openFeedback(hostActivity, tripStatus);
            hostActivity.finish();
        } else if (BookingStatus.isFeedback(tripStatus.getStatus())) {
            cancelIv.setVisibility(View.INVISIBLE);
            tripNavigator.openFeedback(hostActivity, tripStatus);
            hostActivity.finish();
        } else if (BookingStatus.isCancelled(tripStatus.getStatus())) {
            if (!cancellationHandled) {
                cancellationHandled = true;
                showArrivedDialog(tripStatus.getData());
                cancelIv.setVisibility(View.INVISIBLE);
            }
            ValsatoUtils.clearNotifications(hostActivity);
        } else if (BookingStatus.isCompleted(tripStatus.getStatus())) {
            cancellationHandled = true;
            DialogManager.INSTANCE.showTitleErrorDialog(
                    hostActivity,
                    "Trip Completed",
                    tripStatus.getMessage(),
                    this::onTripCompleteClicked
            );
            cancelIv.setVisibility(View.INVISIBLE);

        } else if (BookingStatus.isOpen(tripStatus.getStatus())) {
            ScreenNavigator.getInstance().openTripActivity(hostActivity, tripStatus.getData().getTrip_id(), null, false, null);
            finish();
        }

        // These run for every status except the drop-off shortcut.
        updateShareButton();
        updateCallTitleVisibility();
        checkBatchLimit();
        updateArrivedUi();
    }

    private void clearDestinationMarker() {
        if (destinationMarker != null) {
            destinationMarker.remove();
            destinationMarker = null;
        }
    }

    private void checkBatchLimit() {
        if (tripStatus != null && tripStatus.getData() != null &&
                tripStatus.getData().getBatchBookings().size() < PreferenceStore.getSettingsData().getSettings().getBatchBookingLimit()
                && !BookingStatus.isStarted(tripStatus.getStatus())
                && !ValsatoUtils.isChatDisabled(tripStatus.getData().getTripStatusCode(), !tripStatus.getData().isBatch_owner())) {
            BookingUtils.isBatchDeliveryService(tripStatus.getData().getTripStatusCode());
        }
    }

    /**
     * Scroll is posted so it runs after layout, and stops 80 px above the field.
     */
    private void scrollToField(final ScrollView parent, final View child) {
        Point point = new Point();
        scrollUnused(parent, child.getParent(), child, point);
        parent.post(new Runnable() {
            @Override
            public void run() {
                parent.smoothScrollTo(0, point.y - 80);
            }
        });
    }

    /**
     * Synchronized on the activity like onTrackingResponse; with a marker it starts the animation
     * from its position and re-zooms with that position.
     */
    private synchronized void pushDriverLocation() {
        if (valsatoMap != null) {
            Log.e("pdp ->", driverMarker.getPosition().latitude + " " + driverMarker.getPosition().longitude);
            ValsatoMapMarker marker = driverMarker;
            if (marker == null && !driverLocationReceived) {
                if (driverLocationViewModel.getTrackCount() > 0) {
                    pushDriverLocation();
                }
            } else {
                driverLocationViewModel.animateTo(marker.getPosition());
                updateAutoZoom(false, String.valueOf(driverMarker.getPosition().latitude),
                        String.valueOf(driverMarker.getPosition().longitude));
            }
        }
    }

    /**
     * Logs with an empty parameter map.
     */
    private void trackEvent(final String eventName) {
        AnalyticsManager.INSTANCE.logEvent(this, eventName, new HashMap<>());
    }

    private void showBannerOtp() {
        setDetailsButtonState(true, false, getString(R.string.title_details_banner_otp), R.color.colorAccent);
    }

    /**
     * True for multi-stop or multi-delivery codes; false while data is missing.
     */
    boolean isDeliveryOrBatch() {
        return tripStatus.getData() != null && (ValsatoUtils.isMultiStopTrip(tripStatus.getData().getTripStatusCode())
                || ValsatoUtils.isMultiDeliveryService(tripStatus.getData().getTripStatusCode()));
    }

    /**
     * Compares ignoring case and checks deliveryDetails' code, which is an empty TripDetails until
     * the delivery dialog has been opened.
     */
    public boolean isCurrentTrip(String tripId) {
        return tripId.equalsIgnoreCase(this.tripId)
                && (ValsatoUtils.isBatchService(deliveryDetails.getTripStatusCode())
                || ValsatoUtils.isMultiDeliveryService(deliveryDetails.getTripStatusCode()));
    }

    boolean isBatchTrip() {
        return tripStatus.getData() != null && (ValsatoUtils.isBatchService(tripStatus.getData().getTripStatusCode())
                || BookingUtils.isMultiDeliveryService(tripStatus.getData().getTripStatusCode()));
    }

    public boolean isDeliveryDialogShowing() {
        return deliveryDialog != null && deliveryDialog.isShowing();
    }

    /**
     * Trip id used as the trip argument of the voucher cancel event.
     */
    @Override
    @NotNull
    public String getValue2() {
        return tripId;
    }

    /**
     * Logs the passenger's saved position, plus partner and trip fields when trip data exists.
     */
    public void trackCustomerEvent(String eventName) {
        JSONObject data = new JSONObject();
        try {
            data.put("customer_latitude", PreferenceStore.getLatitude());
            data.put("customer_longitude", PreferenceStore.getLongitude());
            if (tripStatus != null && tripStatus.getData() != null) {
                data.put("partner_id", tripStatus.getData().getDriver_id());
                data.put("trip_id", tripStatus.getData().getTrip_id());
                data.put("partner_latitude", tripStatus.getData().getCurrent_lat());
                data.put("partner_longitude", tripStatus.getData().getCurrent_lng());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ValsatoUtils.logEvent(eventName, data);
    }

    /**
     * Updates tripId from tripStatus when available, then runs checkSocketAndTrip only if an id is
     * known.
     */
    public void refreshTripId() {
        if (tripStatus != null && tripStatus.getData() != null && org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getTrip_id())) {
            tripId = tripStatus.getData().getTrip_id();
        }
        if (org.apache.commons.lang.StringUtils.isNotBlank(tripId)) {
            checkSocketAndTrip();
        }
    }

    /**
     * Only "customer_trustability_prompt" carries the localized chat message; other events are
     * logged with an empty payload.
     */
    public void trackTrustabilityEvent(String eventName) {
        JSONObject data = new JSONObject();
        try {
            if (eventName.equals("customer_trustability_prompt")) {
                data.put("chat_message", CommonUtils.getLocalizedMessage(PreferenceStore.getSettingValue("Chat_Message"), ValsatoUtils.isEnglishLanguage()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ValsatoUtils.logEvent(eventName, data);
    }

    /**
     * Badge refresh only for a non-blank id equal to the current trip.
     */
    public void onTripUpdatedByTripId(String tripId) {
        if (org.apache.commons.lang.StringUtils.isNotBlank(tripId) && org.apache.commons.lang.StringUtils.isNotBlank(this.tripId) && this.tripId.equals(tripId)) {
            updateChatBadgeUi();
        }
    }

    public int getTripStatusCodeNow() {
        return deliveryDetails.getTripStatusCode();
    }

    /** The batch of the booking on screen, or "" when it belongs to none. */
    public String getBatchId() {
        return tripStatus != null && tripStatus.getData() != null && tripStatus.getData().getBatchId() != null
                ? tripStatus.getData().getBatchId() : "";
    }

    /**
     * Request 101 returns the confirmed drop-off; request 44 returns a picked contact for the
     * delivery dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && data != null) {
            if (resultCode == RESULT_OK) {
                PlacesResult dropOff = data.getParcelableExtra("CONFIRM_DROPOFF_ADDRESS_RESULT");
                PlacesResultListener callBack = dropOffCallback;
                // A pending dialog listener takes the result; otherwise the trip's drop-off is
                // updated on the server.
                if (callBack != null) {
                    callBack.onPlacesResult(dropOff);
                } else {
                    updateDropOffAddress(dropOff);
                }
            }
        } else if (requestCode == 44 && resultCode == RESULT_OK && data != null) {
            // Index 0 is written as the phone and index 1 as the name; null shows the
            // invalid-contact toast.
            ArrayList<String> numberNameArr = ValsatoUtils.getPickedContact(data);
            if (numberNameArr != null) {
                ((FontEditText) deliveryDialog.findViewById(R.id.et_mobile_number)).setText(numberNameArr.get(0));
                ((FontEditText) deliveryDialog.findViewById(R.id.etRecName)).setText(numberNameArr.get(1));
            } else {
                ValsatoUtils.showToast(hostActivity, getString(R.string.invalid_picked_contact));
            }
        }
    }

    /**
     * Stops call listening, then returns to the main screen in the existing stack if present,
     * reopens main from the splash if that is in the stack, or otherwise starts main and closes.
     */
    @Override
    public void onBackPressed() {
        cancelPendingCallRequests();
        if (ValsatoUtils.hasActivityInStack(hostActivity, MainActivity.class)) {
            super.onBackPressed();
        } else if (ValsatoUtils.hasActivityInStack(hostActivity, SplashActivity.class)) {
            ScreenNavigator.getInstance().openMainFromSplash(this);
        } else {
            tripNavigator.openMainActivity(hostActivity, false, false);
            hostActivity.finish();
        }
    }

    /**
     * Dispatches the bound views by id; views not matched below do nothing.
     */
    @OnClick({2131362187, 2131362140, 2131362139, 2131363667, 2131363243, 2131363314, 2131362875, 2131362424,
            2131362982, 2131363407})
    public void onClick(View view) {
        switch (view.getId()) {
            // Sends the configured message to the driver, replaces the prompt with the waiting
            // title, remembers the prompt was answered and stops the countdown.
            case R.id.btnComing:
                trackTrustabilityEvent("customer_trustability_click_coming");
                // Send the chat message when the user marks partner as coming
                chatRepository.sendMessage(hostActivity, new ChatCallbackAdapter(),
                        CommonUtils.getAppSettings().getCustomerTrustablityPromptMessage(), "",
                        tripStatus.getData().getDriver_id(), "text", tripStatus.getData().getTrip_id(), tripStatusCode, "");
                tvCallActivityTitle.setText(getString(R.string.partner_waiting_for_you));
                clValsatoArrive.setVisibility(View.GONE);
                PreferenceStore.putBoolean("arrived_prompt_showed", true);
                if (etaCountDownTimer != null)
                    etaCountDownTimer.cancel();
                break;
            // No break: contact phone logs its event and the prompt event, then falls into the
            // message logic; the chat banner logs the prompt event and falls through as well.
            case R.id.btnContactPhone:
                trackTrustabilityEvent("customer_trustability_contactpartner");
            case R.id.rlChatMsgView:
                trackTrustabilityEvent("customer_trustability_prompt");
            case R.id.msgIv:
                // When chat is disabled a non-blank partner number is called; otherwise the banner
                // and badge are hidden and chat opens.
                if (ValsatoUtils.isChatDisabled(tripStatus.getData().getTripStatusCode(), !tripStatus.getData().isBatch_owner())) {
                    String phoneNumber = tripStatus.getData().getMobile_1();
                    if (org.apache.commons.lang.StringUtils.isNotBlank(phoneNumber)) {
                        callPartner(phoneNumber);
                    }
                } else {
                    rlChatMsgView.setVisibility(View.GONE);
                    badgeCountTV.setVisibility(View.GONE);
                    tripNavigator.openChat(hostActivity, tripStatus);
                }
                break;
            case R.id.cancelIv:
                int statusCode = tripStatus.getData().getTripStatusCode();

                // Code 41 always goes through the penalty dialog.
                if (tripStatus.getData().getTripStatusCode() == 41) {
                    showPenaltyDialog();
                    break;
                }

                // Defaults show no rebook option: request allowed but passenger blocked.
                boolean isCancelButtonShow = false, isFindNewValsatoToggle = false, isCancelReqToServer = true, isPassengerBlocked = true;

                if (PreferenceStore.getSettingsData() != null && PreferenceStore.getSettingsData().getSettings() != null) {
                    Integer[] serviceEnableArray = PreferenceStore.getSettingsData().getSettings().getEnableServicesForFindNewValsato();

                    // Only services listed in the settings can offer a rebook, and only while
                    // accepted or arrived.
                    for (Integer integer : serviceEnableArray) {
                        if (integer == tripStatus.getData().getTripStatusCode()) {
                            isCancelButtonShow = BookingStatus.isAccepted(tripStatus.getStatus())
                                    || BookingStatus.isArrived(tripStatus.getStatus());

                            isFindNewValsatoToggle = PreferenceStore.getSettingsData().getSettings()
                                    .isFindNewValsatoToggle();

                            // Rebook needs remaining tries: limit 2 with 1 rebooking leaves 1 and
                            // is allowed, 2 rebookings leave 0 and are not.
                            isCancelReqToServer =
                                    (PreferenceStore.getSettingsData().getSettings().isFindNewValsatoLimit() -
                                            tripStatus.getData().getExtraParams().getRebookingCount())
                                            > 0;

                            isPassengerBlocked =
                                    tripStatus.getData().getExtraParams().isPassengerBlocked();

                            break;
                        }
                    }
                }

                // Cancel-fee services ask the server first, before the rebook dialog is
                // considered.
                if (PreferenceStore.isCancelFeeService(statusCode)) {
                    requestCancelFeeFromServer();
                } else if (isCancelButtonShow
                        && isFindNewValsatoToggle
                        && isCancelReqToServer
                        && !isPassengerBlocked) {
                    // First choice is a plain cancel, second keeps the ride, third cancels with
                    // the settings message and marks a rebook.
                    DialogManager.INSTANCE.showThreeOptionDialog(this, new CancelActionListener() {
                        @Override
                        public void onFirstChoice() {
                            rebookRequested = false;
                            checkCancellationFee();
                        }

                        @Override
                        public void onSecondChoice() {
                            trackCustomerEvent("customer_continue_ride");
                        }

                        @Override
                        public void onThirdChoice() {
                            // rebookRequested makes handleBookingCancelled keep the stored trip
                            // data.
                            rebookRequested = true;
                            trackCustomerEvent("customer_rebook");

                            cancelReason = ValsatoUtils.isEnglishLanguage()
                                    ? PreferenceStore.getSettingsData().getSettings().getFindNewValsatoCancellationMessageEn()
                                    : PreferenceStore.getSettingsData().getSettings().getFindNewValsatoCancellationMessageUr();

                            tripViewModel.cancelBooking(
                                    tripStatus.getData().getTripStatusCode(),
                                    tripStatus.getData().getTrip_id(),
                                    cancelReason,
                                    rebookRequested,
                                    new ResponseCallback<CancelBookingResponse>() {
                                        @Override
                                        public void onHeaders(Headers headers) {
                                            ResponseCallback.super.onHeaders(headers);
                                        }

                                        @Override
                                        public void onBaseResponse(BaseResponse response) {
                                            ResponseCallback.super.onBaseResponse(response);
                                        }

                                        @Override
                                        public void onErrorResponse(BaseResponseError error, String message) {
                                            ResponseCallback.super.onErrorResponse(error, message);
                                        }

                                        @Override
                                        public void onFailure(int errorCode, @NotNull String reasonMsg) {
                                            DialogManager.INSTANCE.dismissCurrentDialog();
                                            // Error code 1023 expires the booking; other failures
                                            // show the server message.
                                            if (errorCode == 1023) {
                                                hostActivity.expireBooking();
                                            } else {
                                                ValsatoUtils.showToast(hostActivity, reasonMsg);
                                            }
                                        }

                                        @Override
                                        public void onResponse(CancelBookingResponse response) {
                                            // Success reuses the listener's cancel cleanup.
                                            callListener.onCancelTripResponse();
                                        }
                                    }
                            );
                        }
                    });
                } else {
                    checkCancellationFee();
                }
                break;
            case R.id.dropOffTv:
                openDropOffEditor();
                break;
            case R.id.ivCall:
                trackEvent(buildEventName("response_chat_call_phone"));
                PhoneDialer.call(hostActivity, tripStatus.getData().getMobile_1());
                break;
            case R.id.ivShare:
                // Batch delivery with more than one booking opens the share-links dialog; with one
                // or none it shares the first batch link in the tracking message.
                if (BookingUtils.isBatchDeliveryService(tripStatus.getData().getTripStatusCode())) {
                    ArrayList<BatchBookingsData> batchBookingsData = tripStatus.getData().getBatchBookings();
                    if (batchBookingsData != null && batchBookingsData.size() > 1) {
                        BatchViewModel viewModel = deliveryViewModel;
                        if (viewModel != null) {
                            DeliveryShareableLinkDialog.Companion.newInstance(viewModel.getShareableLinks().getValue())
                                    .show(getSupportFragmentManager(), "DeliveryShareableLinkDialog");
                        }
                        break;
                    }
                    CommonUtils.shareMessage(this, String.format(getString(R.string.share_tracking_msg),
                            tripStatus.getData().getFull_name(), tripStatus.getData().getPlate_no(),
                            tripStatus.getData().getMobile_1(), deliveryViewModel.getFirstBatchLink()));
                    break;
                }
                // Other trips share the tracking link when one exists.
                if (org.apache.commons.lang.StringUtils.isNotBlank(tripStatus.getData().getTrackingLink())) {
                    ValsatoUtils.logEvent("share_tracking", new JSONObject());
                    shareTrackingLink(tripStatus.getData().getTrackingLink(), tripStatus.getData().getTripStatusCode());
                    break;
                }
                if (BookingUtils.isDeliveryTrip(tripStatus.getData().getTripStatusCode())) {
                    Log.d("IsDelivery", "-------------------------------------");
                }
                break;
            // Re-centres on driver and pickup and stops following.
            case R.id.mapPinIv:
                followDriver = false;
                updateAutoZoom(true, null, null);
                break;
            case R.id.otpHintOkTextView:
                otpHintConstraintLayout.setVisibility(View.GONE);
                break;
            // Batch delivery opens the details screen; other trips open the dialog, with
            // setDropOffCallback as the place search.
            case R.id.tvDetails:
                if (tripStatus != null && tripStatus.getData() != null) {
                    if (BookingUtils.isBatchDeliveryService(tripStatus.getData().getTripStatusCode())) {
                        ScreenNavigator.getInstance().openDeliveryDetails(this, tripStatus.getData(), Boolean.FALSE);
                        break;
                    }
                    showDeliveryDetailsDialog(hostActivity, this::setDropOffCallback);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets up views and state in a fixed order: hostActivity first, layout before ButterKnife,
     * trip data from the intent, map before the missing-trip check. When the trip has to be
     * fetched it returns before loadTripDetails and the view models are created, relying on the
     * recreate from loadTripIfMissing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        binding = ActivityBookingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        callRepository = CallRepository.getInstance();
        chatRepository = new ChatRepository();
        // The intent extra may be absent, which loadTripIfMissing handles.
        tripStatus = hostActivity.getIntent().getParcelableExtra("TRIP_DATA");
        readVoucherExtras(tripStatus);
        if (tripStatus != null) {
            isSpecialTrip = ValsatoUtils.isSpecialTrip(tripStatus.getData());
        }
        // The map view is created before the early return so its lifecycle calls in onResume and
        // onDestroy always have a created view.
        initMapView(savedInstanceState);
        PreferenceStore.putBoolean("IS_BOOKING_SCREEN_REDIRECTED_FROM_SPLASH", true);
        if (loadTripIfMissing()) {
            return;
        }
        loadTripDetails();
        PreferenceStore.saveLastTripId(tripStatus.getData().getTrip_id());
        // View models are created after loadTripDetails; code that runs before this must not use
        // them.
        tripViewModel = ViewModelProviders.of(this).get(RideViewModel.class);
        deliveryViewModel = ViewModelProviders.of(this).get(BatchViewModel.class);
        driverLocationViewModel = ViewModelProviders.of(this).get(TrackAnimationViewModel.class);
        observeDriverLocation();
        findViewById(R.id.otpHintImageView).setOnClickListener(this::onOtpHintClicked);
        PreferenceStore.onBookingScreenOpened();
        PermissionUtils.requestNotificationPermission(this, true);
    }

    /**
     * Stops call listening and marks the screen not visible before the map view is destroyed.
     */
    @Override
    protected void onDestroy() {
        cancelPendingCallRequests();
        isResumed2 = false;
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Cancelled and expired statuses go to the main screen and show their dialog after 500 ms; a
     * matching trip is refetched and replaces tripStatus without redrawing.
     */
    @Override
    @Subscribe
    public void onEvent(TripStatusResponse data) {
        if (BookingStatus.isCancelled(data.getStatus())) {
            ScreenNavigator.getInstance().openMainActivityWithFlags(hostActivity, true, true);
            new Handler(Looper.getMainLooper()).postDelayed(() -> showDriverCancelDialogFor(data), 500L);
            return;
        }
        if (BookingStatus.isExpired(data.getStatus())) {
            ScreenNavigator.getInstance().openMainActivityWithFlags(hostActivity, true, true);
            new Handler(Looper.getMainLooper()).postDelayed(() -> showTripCompleteDialog(data), 500L);
            return;
        }
        // Other trips' updates are ignored.
        if (tripId.equalsIgnoreCase(data.getData().getTrip_id())) {
            userRepository.getTripDetailsWithId(new NoOpApiCallback() {
                @Override
                public void onError(String errorMessage) {
                    DialogManager.INSTANCE.dismissCurrentDialog();
                    ValsatoUtils.showToast(PassengerApp.getAppContext(), errorMessage);
                }

                @Override
                public void onActiveTripStatus(ActiveTripStatusResponse response) {
                    tripStatus = response;
                    readVoucherExtras(response);
                    isSpecialTrip = ValsatoUtils.isSpecialTrip(tripStatus.getData());
                }
            }, tripId);
        }
    }

    @Override
    public void onLowMemory() {
        mapView.onLowMemory();
        super.onLowMemory();
    }

    /**
     * The tracking timer stops with the pause and is recreated in onResume.
     */
    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
        if (trackingTimer != null) {
            trackingTimer.cancel();
            trackingTimer.purge();
        }
    }

    /**
     * Request 10 is the call permission; granted dials the partner, denied shows a snackbar.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhoneDialer.call(hostActivity, tripStatus.getData().getMobile_1());
            } else {
                DialogManager.INSTANCE.showErrorSnackbar(hostActivity, usernameTv, "Call permission is denied.");
            }
        }
    }

    /**
     * Check is delayed 1000 ms after restart.
     */
    @Override
    protected void onRestart() {
        new Handler().postDelayed(this::checkSocketAndTrip, 1000L);
        super.onRestart();
    }

    /**
     * Fetches batches, resumes the map, marks visible, redraws, re-registers callListener, clears
     * the drop-off notification, refreshes the badge and starts polling.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Batches are fetched only for batch or multi-delivery codes.
        if (tripStatus != null && isBatchTrip()) {
            deliveryViewModel.fetchBatches(tripStatus.getData().getTrip_id());
        }
        mapView.onResume();
        isResumed2 = true;
        // Redraw catches up on statuses that arrived while the screen was not visible.
        if (tripStatus != null) {
            refreshTripState();
        }
        if (callRepository != null && callListener != null) {
            callRepository.setCallback(callListener);
            callRepository.setCallback(callListener);
        }
        // The notification tagged "drop" is dismissed once the screen is back.
        NotificationHelper2.cancelNotification("drop", hostActivity);
        if (org.apache.commons.lang.StringUtils.isNotBlank(tripId)) {
            updateChatBadgeUi();
        }
        startTrackingPoll();
    }

    /**
     * The map state goes in a nested bundle under the key that initMapView reads.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Bundle mapViewSaveState = new Bundle(outState);
        mapView.saveState(mapViewSaveState);
        outState.putBundle("mapViewSaveState", mapViewSaveState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResumed2 = false;
    }

    /**
     * May be called off the main thread; the work is posted to it.
     */
    @SuppressLint("LongLogTag")
    public synchronized void onTrackingResponse(final TrackingResponse data) {
        runOnUiThread(() -> handleTrackingUpdate(data));
    }

    /**
     * Refreshes the trip id, then registers callListener again.
     */
    public void reconnectCallListener() {
        refreshTripId();
        if (callRepository != null && callListener != null) {
            callRepository.setCallback(callListener);
            callRepository.setCallback(callListener);
        }
    }

    /**
     * For the current trip a changed driver id either handles a cancel or saves the new data and
     * restarts the screen; the same driver posts the status. Other trips go to
     * handleTripResponseUpdate.
     */
    public void onTripStatusReceived(final TripStatusResponse data) {
        if (data != null) {
            TripDetails tripDetails = data.getData();
            if (tripId != null && tripDetails != null && tripDetails.getTrip_id() != null && tripId.equalsIgnoreCase(tripDetails.getTrip_id())) {
                // If reading the current driver id throws, runOrElse gives "", which counts as a
                // different driver.
                if (!JsonUtilsKt.runOrElse("", () -> getDriverId()).equalsIgnoreCase(tripDetails.getDriver_id())) {
                    if (BookingStatus.isCancelled(tripDetails.getStatus())) {
                        postTripStatus(data);
                    } else {
                        // A different partner now holds the booking, so restart the screen.
                        ValsatoUtils.saveTripResponse(data);
                        getIntent().putExtra("TRIP_DATA", data);
                        recreate();
                    }
                } else {
                    postTripStatus(data);
                    if (ServiceLocator.INSTANCE.getInstance(hostActivity).getBoolean("IS_CANCEL_EVENT_RECEIVED", false)) {
                        new NotificationHelper2(hostActivity).showTripStatus(hostActivity, data);
                    }
                }
            } else {
                runOnUiThread(() -> handleTripResponseUpdate(tripDetails, data));
            }
        }
    }

    /**
     * Fallback or a missing position uses the stored current coordinates; zoom happens only when
     * the driver and pickup coordinates are all non-null.
     */
    public void updateAutoZoom(boolean shouldUseFallback, String driverLat, String driverLng) {
        if (shouldUseFallback || driverLat == null || driverLng == null) {
            driverLat = tripStatus.getData().getCurrent_lat();
            driverLng = tripStatus.getData().getCurrent_lng();
        }
        if (driverLat != null && driverLng != null
                && tripStatus.getData().getStartLat() != null && tripStatus.getData().getStartLng() != null) {
            AutoZoomUtils.zoomToDriverAndPickup(valsatoMap.getMap(), driverLat, driverLng,
                    tripStatus.getData().getStartLat(), tripStatus.getData().getStartLng(), followDriver);
        }
    }

    /**
     * A cart update for this trip refetches it and refreshes the details button colour.
     */
    @Subscribe
    public void onEvent(BookingCartUpdated bookingCartUpdated) {
        if (tripId.equalsIgnoreCase(bookingCartUpdated.getTrip_id())) {
            userRepository.getTripDetailsWithId(new NoOpApiCallback() {
                @Override
                public void onError(String errorMessage) {
                    DialogManager.INSTANCE.dismissCurrentDialog();
                    ValsatoUtils.showToast(PassengerApp.getAppContext(), errorMessage);
                }

                @Override
                public void onActiveTripStatus(ActiveTripStatusResponse response) {
                    tripStatus = response;
                    readVoucherExtras(response);
                    isSpecialTrip = ValsatoUtils.isSpecialTrip(tripStatus.getData());
                    updateDetailsButtonState();
                }
            }, tripId);
        }
    }

    /**
     * Marks the drop-off as updated so the next status pass shows the toast and drop-off branch,
     * then runs checkSocketAndTrip.
     */
    @Subscribe
    public void onEvent(UpdateDropOffResponse updateDropOffResponse) {
        if (updateDropOffResponse != null && org.apache.commons.lang.StringUtils.isNotBlank(updateDropOffResponse.getTrip_id())
                && updateDropOffResponse.getTrip_id().equalsIgnoreCase(tripId)) {
            dropOffUpdated = true;
            checkSocketAndTrip();
        }
    }

    /**
     * A booking update for this trip runs checkSocketAndTrip.
     */
    @Subscribe
    public void onEvent(BookingUpdated bookingUpdated) {
        if (bookingUpdated != null && org.apache.commons.lang.StringUtils.isNotBlank(bookingUpdated.getTrip_id())
                && bookingUpdated.getTrip_id().equalsIgnoreCase(tripId)) {
            checkSocketAndTrip();
        }
    }

    public String getBookingId() {
        return tripId;
    }

    /**
     * Static accessors give classes that receive this activity read access to its private state.
     */
    static TripStatusResponse getTripStatus(BookingActivity activity) {
        return activity.tripStatus;
    }

    static RideViewModel getTripViewModel(BookingActivity activity) {
        return activity.tripViewModel;
    }

    static BookingActivity getHostActivity(BookingActivity activity) {
        return activity.hostActivity;
    }

    static CallListener getCallListener(BookingActivity activity) {
        return activity.callListener;
    }
}
