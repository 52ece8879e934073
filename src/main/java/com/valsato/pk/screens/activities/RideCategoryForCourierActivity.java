/*
 * Runs a courier booking screen: a map whose settled camera centre becomes the pick-up point, an
 * optional drop-off from the intent or a picker result, nearby-driver markers with an ETA, a fare
 * estimate, promo entry and a Book button. Camera idle events update pickUpPlace, and that drives
 * the address lookup, the driver refresh and the route bounds, with boolean fields such as
 * cameraAnimating, dropOffChanged, bookingLocked and noDriverFound gating each step. Booking
 * either posts a courier request, when a courier vehicle has no nearby drivers, or starts a call
 * cycle through CallRepository. In that cycle the request, ack and call timers hand off to one
 * another until a matching trip status opens the trip screen or an error resets the state. A
 * self-restarting 10 s timer retries the driver lookup while none is found, and the activity
 * lifecycle callbacks forward to the map view.
 */
package com.valsato.pk.screens.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import analytics.AnalyticsTracker3;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.communication.sockets.SocketEventHandler;
import com.valsato.pk.communication.sockets.SocketManager;
import com.valsato.pk.dal.dataclass.data.Drivers;
import com.valsato.pk.dal.dataclass.directions.Leg;
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse;
import com.valsato.pk.dal.dataclass.response.DirectionApiResponse;
import com.valsato.pk.dal.dataclass.response.NearByDriversResponse;
import com.valsato.pk.models.data.User;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.dal.datasource.repository.GeneralRepository;
import com.valsato.pk.map.ValsatoMapCameraUpdate;
import com.valsato.pk.map.ValsatoLatLng;
import com.valsato.pk.map.ValsatoLatLngBounds;
import com.valsato.pk.map.ValsatoMap;
import com.valsato.pk.map.MapMarker;
import com.valsato.pk.map.MarkerIconHolder;
import com.valsato.pk.map.ValsatoMapMarker;
import com.valsato.pk.map.ValsatoMapMarkerOptions;
import com.valsato.pk.map.PolylineHolder;
import com.valsato.pk.map.callbacks.ValsatoMapCallback;
import com.valsato.pk.map.callbacks.MapAnimationCallback;
import com.valsato.pk.map.callbacks.CameraMoveStartedListener;
import com.valsato.pk.map.callbacks.MapReadyCallback;
import com.valsato.pk.map.callbacks.MarkerClickListener;
import com.valsato.pk.map.callbacks.CameraIdleListener;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.response.CallResponse;
import com.valsato.pk.models.response.CheckPromoResponse;
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationData;
import com.valsato.pk.models.response.GetProfileResponse;
import com.valsato.pk.models.response.GetPromoResponse;
import com.valsato.pk.models.response.NextCallResponse;
import com.valsato.pk.models.response.PostCourierResponse;
import com.valsato.pk.dal.dataclass.response.PromoData;
import com.valsato.pk.models.response.RejectCallResponse;
import com.valsato.pk.repositories.call.CallListener;
import com.valsato.pk.repositories.call.NoOpCallListener;
import com.valsato.pk.repositories.call.CallRepository;
import com.valsato.pk.repositories.places.PlacesCallback;
import com.valsato.pk.repositories.places.PlacesCallbackAdapter;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.MapTouchListener;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.SmsCodeListener;
import com.valsato.pk.screens.helpers.dialogs.AppDialogs;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils2;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.LocationHelper;
import com.valsato.pk.utils.MapOverlayUtils;
import com.valsato.pk.utils.NotificationHelper2;
import com.valsato.pk.viewmodel.RideViewModel;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import network.errors.ResponseCallback;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Fields here are shared by view handlers, map listeners, CountDownTimers and repository
 * callbacks. Many callbacks post their work with runOnUiThread before reading or changing those
 * fields, so the booking state is changed on the main thread in those paths.
 */
public class RideCategoryForCourierActivity extends BaseActivity {
    /**
     * Rebuilt on every promo tap by showPromoDialog and stays null until the first one;
     * dismissPromoDialog and isPromoDialogShowing read it.
     */
    private Dialog promoDialog;
    @BindView(R.id.rlPromo)
    RelativeLayout rlPromo;
    @BindView(R.id.tvCourier)
    FontTextView tvCourier;
    @BindView(R.id.llDocs)
    LinearLayout llDocs;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.estimationFareTV)
    FontTextView estimationFareTV;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.llRates)
    LinearLayout llRates;
    @BindView(R.id.bookingBtn)
    FrameLayout bookingBtn;
    @BindView(R.id.currentLocationIv)
    CardView currentLocationIv;
    @BindView(R.id.promoCodeEt)
    FontTextView promoCodeEt;
    @BindView(R.id.loaderCheckPromo)
    ProgressBar loaderCheckPromo;
    @BindView(R.id.tvFenceError)
    FontTextView tvFenceError;
    @BindView(R.id.pickUpTv)
    FontTextView pickUpTv;
    @BindView(R.id.pickUpTv2)
    FontTextView pickUpTv2;
    @BindView(R.id.rlFrom)
    RelativeLayout rlFrom;
    @BindView(R.id.tvFareEstimateLabel)
    FontTextView tvFareEstimateLabel;
    /**
     * Set to this in onCreate. Callbacks use it as the Context and the UI-thread target, and
     * several return early when it is still null.
     */
    private RideCategoryForCourierActivity activity;
    /**
     * True while no call cycle is running or no driver was found. The ETA timer re-queries drivers
     * only while it is true, and bookCourier clears it when a call cycle starts.
     */
    private boolean noDriverFound;
    /**
     * Built during field initialisation, before onCreate runs. Its onFinish reads etaTimer only
     * when it fires, so the field is already assigned by then.
     */
    private CountDownTimer etaTimer = createEtaTimer();
    /**
     * Set in onResume and cleared in onPause; driver responses restart the ETA loop only while it
     * is true, so a response arriving in the background does not start polling.
     */
    private boolean screenResumed;
    private ValsatoMapMarker dropOffMarker;
    private final int minDelayMillis = 200;
    private final int maxDelayMillis = 500;
    private ScreenNavigator navigator;
    /**
     * Markers currently drawn for nearbyDrivers; clearDriverMarkers removes them from the map
     * before the list is rebuilt.
     */
    private ArrayList<ValsatoMapMarker> driverMarkers = new ArrayList<>();
    /**
     * Set when a call cycle starts so that the first expiry of the request timer logs a TimeOut
     * status; the timer clears it afterwards, so later expiries in the same cycle skip that log.
     */
    private boolean callTimeoutReached;
    /**
     * Code from the last driver lookup, reset to 0 on success. A code that
     * ValsatoUtils.isNotificationRouteError accepts keeps updateBookingButton from enabling the
     * button and makes the fence message visible.
     */
    private int errorCode;
    private PlacesResult dropOffPlace, pickUpPlace;
    /**
     * elapsedRealtime of the last accepted Book tap; 0 until the first tap, which bypasses both
     * the 1 s debounce and the dialog check.
     */
    private long lastClickTime;
    /**
     * lastPickUpLatLng is the last settled pick-up that triggered a refresh and supplies the
     * coordinates for the fetched address; pendingPickUpLatLng and lastDropOffLatLng are the ends
     * of the last drawn route; lastRequestLatLng is the pick-up of the last driver request.
     */
    private ValsatoLatLng lastPickUpLatLng, pendingPickUpLatLng, lastRequestLatLng, lastDropOffLatLng;
    private PolylineHolder routePolyline;
    /**
     * Null until a driver response carries an ETA; the Book tap and the fare callback replace an
     * empty value with "0" before it is logged.
     */
    private String etaMinutes;
    private RideViewModel rideViewModel;
    private CustomMapView mapView;
    private ValsatoMap mapController;
    private VehicleListData vehicleData;
    private UserRepository userRepository;
    private GeneralRepository remoteRepository;
    private CallRepository callRepository;
    private boolean awaitingLocation;
    /**
     * Last zoom handled by the camera idle listener. An idle at the same zoom is treated as a pan
     * that moves the pick-up, and an idle at another zoom recentres on the existing pick-up
     * instead.
     */
    private float zoomLevel = 16.0F;

    /**
     * Used for the Promo analytics field of a booking; assigned only in
     * settingsListener.onPromoChecked.
     */
    private PromoData appliedPromo;
    /**
     * True while this class runs its own camera animation; animateToLocation and
     * checkPickUpChanged do nothing while it is set.
     */
    private boolean cameraAnimating;
    /**
     * 15 s watchdog around a booking or next-call request; any call response cancels it, otherwise
     * its expiry ends the cycle with an internet error.
     */
    private CountDownTimer requestTimer = createRequestTimer();
    private ArrayList<Drivers> nearbyDrivers = new ArrayList<>();
    /**
     * Empty until a call response carries a trip. cancelBooking needs it, and handleTripStatus
     * compares incoming trip ids against it.
     */
    private String tripId = "";
    private String driverId;
    /**
     * routeRequested is handed to openActiveTrip; it is set after a user cancel and cleared on a
     * successful call response. ackPending makes the ack timer wait for a longer call timer
     * instead of asking for the next call at once. dropOffChanged makes the next settled camera
     * skip the pick-up refresh.
     */
    private boolean routeRequested, ackPending, dropOffChanged;
    /**
     * Set when onPromoRetry runs offline so that the next connected retry also reloads the
     * profile.
     */
    private boolean pendingRefresh;
    /**
     * When true, the next GPS check skips the enable-GPS dialog once and resets the flag.
     */
    private boolean skipDialogOnce;
    /**
     * The call responses and next-call responses are handled only while this is true.
     */
    private boolean callListening = true;
    /**
     * 8 s wait after each acknowledged call. On expiry it either asks for the next call or, when
     * ackPending is set, starts a longer call timer.
     */
    private CountDownTimer ackTimer = createAckTimer();
    private User currentUser;

    private EventBus eventBus = EventBus.getDefault();
    private LocationHelper locationHelper;
    /**
     * Set when the camera starts moving and cleared on touch down; on touch up the button is
     * refreshed only if the touch did not move the camera, otherwise the idle listener handles it.
     */
    private boolean mapMoving;
    /**
     * Cancel handler passed to the call-timer dialog. It closes the dialog, asks the server to
     * cancel, stops the ack and call timers, and marks the state as no driver found so the ETA
     * loop resumes.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppDialogs dialog = AppDialogs.INSTANCE;
            if (dialog.isCurrentDialogShowing()) {
                dialog.dismissDialogs();
            }
            cancelBooking();
            cancelCallTimers();
            routeRequested = true;
            noDriverFound = true;
        }
    };
    /**
     * True from touch down to touch up on the map, so updateBookingButton cannot enable booking
     * while the user is dragging.
     */
    private boolean bookingLocked;
    /**
     * Null until startCallTimer builds it; its duration comes from the delay in a call rejection
     * response plus 12 s.
     */
    private CountDownTimer callTimer;
    /**
     * Extra delay taken from a non-rejected RejectCallResponse; reset to 0 whenever an ack arrives
     * or the timers are cancelled.
     */
    private long callTimeoutMillis = 0;
    private ProgressBar promoProgressBar;
    private FontEditText promoEditText;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (data != null) {
                        if (requestCode == 101) {
                            if (resultCode == Activity.RESULT_OK) {
                                if (StringUtils.isNotEmpty(data.getStringExtra("top_bar"))
                                        && data.getStringExtra("top_bar").equalsIgnoreCase
                                        ("PICK_UP")) {
                                    handlePickupResult(data);
                                } else {
                                    handleDropOffResult(data);
                                }
                            }
                        } else if (requestCode == 102) {
                            if (resultCode == Activity.RESULT_OK) {
                                if (StringUtils.isNotEmpty(data.getStringExtra("top_bar"))
                                        && data.getStringExtra("top_bar").equalsIgnoreCase
                                        ("DROP_OFF")) {
                                    handleDropOffResult(data);
                                } else {
                                    handlePickupResult(data);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the 10 s driver polling before the screen closes, so it does not fire after back
        // navigation.
        cancelEtaTimer();
        super.onBackPressed();
    }

    /**
     * Both pickers return their place under the same extra key. The pick-up is saved to
     * PreferenceStore and shown, and dropOffChanged is cleared so the next settled camera can
     * refresh drivers.
     */
    private void handlePickupResult(Intent data) {
        pickUpPlace = data.getParcelableExtra("CONFIRM_DROPOFF_ADDRESS_RESULT");
        PreferenceStore.setPickUpLocation(pickUpPlace);
        setPickUpAddress(pickUpPlace.address);
        dropOffChanged = false;
        // isPickUpFarFromCurrent compares the new pickUpPlace with the previous
        // pendingPickUpLatLng, so this test has to run before pendingPickUpLatLng is overwritten
        // on the next lines. If the route moved, it is redrawn and the fare is fetched; otherwise
        // the camera just jumps to the new pick-up.
        if (dropOffPlace != null && dropOffPlace.getLatLng() != null
                && isPickUpFarFromCurrent()) {
            pendingPickUpLatLng = new ValsatoLatLng(pickUpPlace.getLatLng().latitude, pickUpPlace.getLatLng().longitude);
            updateRouteForDropOff();
        } else {
            pendingPickUpLatLng = new ValsatoLatLng(pickUpPlace.getLatLng().latitude, pickUpPlace.getLatLng().longitude);
            moveCameraTo(pickUpPlace.latitude, pickUpPlace.longitude);
        }
    }

    /**
     * Draws the first route only when the response is OK and has at least one route. The previous
     * polyline is removed first, so at most one route line exists at a time.
     */
    private void drawRoute(DirectionApiResponse directionResponse) {
        AppUtils2.logDebug("CurvedPolyline", "onRoutingSuccess");
        if (activity == null || mapController == null) {
            return;
        }
        if (directionResponse.isOK() && directionResponse.getRouteList() != null && directionResponse.getRouteList().size() > 0) {
            if (routePolyline != null) {
                if (!AppUtils2.isConnected(this, false)) {
                    routePolyline.getHuaweiPolyline().remove();
                } else {
                    routePolyline.getHuaweiPolyline().remove();
                }
            }
            List<LatLng> decodedPoints = new ArrayList<>();
            final ArrayList<ValsatoLatLng> mapBoundsPoints = new ArrayList<>();
            // Concatenates the points of every leg of route 0 into one path, so a route with
            // several legs is drawn as a single continuous line.
            for (Leg leg : directionResponse.getRouteList().get(0).getLegList()) {
                decodedPoints.addAll(leg.getDirectionPoint());
            }
            for (LatLng latLng : decodedPoints) {
                mapBoundsPoints.add(AppUtils2.toValsatoLatLng(latLng.latitude, latLng.longitude));
            }
            routePolyline = mapController.addPolyline(ContextCompat.getColor(activity,
                    R.color.colorAccent), AppUtils2.dpToPx(4),
                    mapBoundsPoints);
        }
    }

    /**
     * Marks the promo field as applied with the accent colour and a check icon; the field stays
     * enabled, so tapping it opens the promo dialog again.
     */
    private void showPromoApplied() {
        String promoAdded = getString(R.string.promo_added);
        promoCodeEt.setText(promoAdded);
        promoCodeEt.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
        promoCodeEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.promo_check, 0, 0, 0);
        promoCodeEt.setEnabled(true);
    }

    /**
     * Removes each driver marker from the map and empties the list, keeping the list in step with
     * what is drawn.
     */
    private void clearDriverMarkers() {
        if (driverMarkers.size() > 0) {
            for (ValsatoMapMarker marker : driverMarkers) {
                marker.remove();
            }
            driverMarkers.clear();
        }
    }

    /**
     * Splits the address into a title line and a subtitle, trying ';' before ','. For example
     * "Mall Road, Block A, City" shows "Mall Road" and "Block A", and later segments are dropped.
     * "Mall Road;" splits into one element because Java drops trailing empty strings, so it shows
     * "Mall Road" with a blank second line.
     */
    private void setPickUpAddress(final String pickUpAddress) {
        if (pickUpAddress.contains(";")) {
            if (pickUpAddress.split(";").length > 1 &&
                    StringUtils.isNotEmpty(pickUpAddress.split(";")[1])) {
                pickUpTv.setText(pickUpAddress.split(";")[0]);
                pickUpTv2.setText(pickUpAddress.split(";")[1].trim());
            } else {
                pickUpTv.setText(pickUpAddress.replace(";", ""));
                pickUpTv2.setText("");
            }
        } else if (pickUpAddress.contains(",")) {
            if (pickUpAddress.split(",").length > 1 &&
                    StringUtils.isNotEmpty(pickUpAddress.split(",")[1])) {
                pickUpTv.setText(pickUpAddress.split(",")[0]);
                pickUpTv2.setText(pickUpAddress.split(",")[1].trim());
            } else {
                pickUpTv.setText(pickUpAddress.replace(",", ""));
                pickUpTv2.setText("");
            }
        } else {
            pickUpTv.setText(pickUpAddress);
            pickUpTv2.setText("");
        }
        // Requires pickUpPlace to be non-null. Name and address are both normalised to use commas,
        // so a saved address comes back through the ',' branch the next time.
        this.pickUpPlace.name = pickUpAddress.replace(";", ",");
        this.pickUpPlace.address = this.pickUpPlace.name;
    }

    @OnClick({R.id.bookingBtn, R.id.promoCodeEt, R.id.flPickup, R.id.currentLocationIv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.promoCodeEt:
                showPromoDialog();
                break;
            case R.id.bookingBtn:
                // Gives etaMinutes a value before booking analytics include it.
                if (StringUtils.isEmpty(etaMinutes)) etaMinutes = "0";

                // Debounce: a tap counts only if 1000 ms have passed since the last accepted tap
                // and no AppDialogs dialog is open. For example, taps at 5000 ms and 5600 ms leave
                // the second ignored.
                if (lastClickTime == 0 || (SystemClock.elapsedRealtime() - lastClickTime >= 1000 &&
                        !AppDialogs.INSTANCE.isCurrentDialogShowing())) {
                    lastClickTime = SystemClock.elapsedRealtime();
                    bookCourier();
                }
                break;

            case R.id.currentLocationIv:
                moveToCurrentLocation();
                break;
            case R.id.flPickup:
                onPickUpClick();
                break;
        }
    }

    /**
     * show() can throw if the window is no longer valid, so the exception is caught and printed.
     */
    private void showPromoDialogIfNeeded() {
        try {
            if (promoDialog != null) {
                promoDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the driver markers from nearbyDrivers and returns early before the map is ready. An
     * empty list switches the UI to the no-driver state through setDriversAvailable(false).
     */
    private void drawDriverMarkers() {
        if (this.mapController == null) return;
        clearDriverMarkers();
        if (this.nearbyDrivers != null && nearbyDrivers.size() > 0) {
            setDriversAvailable(true);

            AppUtils2.logDebug("Total Partners: ", "" + nearbyDrivers.size());

            for (Drivers driver : nearbyDrivers) {
                // Driver coordinates arrive as strings; Double.parseDouble throws on a non-numeric
                // value, which would stop the loop.
                ValsatoLatLng driverLatLng = new ValsatoLatLng(Double.parseDouble(driver.getLat()), Double.parseDouble(driver.getLng()));
                MarkerIconHolder options = new MarkerIconHolder();
                options.setResourceId(2131230977);
                ValsatoMapMarker carMarker =
                        this.mapController.addMarkerAt(this,
                                options,
                                AppUtils2.toLatLng(driverLatLng.latitude, driverLatLng.longitude), "",
                                null, null
                        );

                carMarker.setAlpha(1f);
                driverMarkers.add(carMarker);
            }

            // Returning true for every marker tap marks the tap as handled.
            this.mapController.setOnMarkerClickListener(new MarkerClickListener() {
                @Override
                public boolean onMarkerClick(@NotNull MapMarker valsatoMarker) {
                    return true;
                }
            });
        } else {
            String serviceNotAvailable = getString(R.string.eta);
            setDriversAvailable(false);
        }
    }

    /**
     * Redraws the driver markers, replaces the single drop-off marker and frames the pick-up and
     * drop-off with 50 px padding. The camera move is handed to setOnMapReadyAction rather than
     * done at once.
     */
    private void fitRouteBounds(ValsatoLatLng pickupLatLong, ValsatoLatLng dropOffLatLong) {
        if (mapController != null) {
            this.mapController.getMap().getUiSettings().setAllGesturesEnabled(true);
            drawDriverMarkers();
            ArrayList<ValsatoLatLng> boundPositions = new ArrayList<>();
            boundPositions.add(pickupLatLong);
            ValsatoMapMarkerOptions options = new ValsatoMapMarkerOptions(AppUtils2.getMarkerIcon(this, 2131231578), AppUtils2.toLatLng(dropOffLatLong.latitude, dropOffLatLong.longitude), "", null, null);
            if (dropOffMarker != null) {
                dropOffMarker.remove();
            }
            dropOffMarker = this.mapController.addMarker(options);
            boundPositions.add(dropOffMarker.getPosition());

            ValsatoLatLngBounds bounds = mapController.boundsOf(boundPositions);
            ValsatoMapCameraUpdate cameraUpdate = new ValsatoMapCameraUpdate(bounds, 50);

            this.mapController.setOnMapReadyAction(() -> {
                mapController.moveCamera(cameraUpdate);
                return Unit.INSTANCE;
            });
        }
    }

    CameraMoveStartedListener mapCallback = new CameraMoveStartedListener() {
        @Override
        public void onCameraMoveStarted(int reason) {
            mapMoving = true;
            disableBookingButton();
        }
    };

    /**
     * A new non-cancelable sheet is built on each call, so only the negative button or a
     * successful promo check closes it. The positive button ignores empty input and requires a
     * connection; it sends the normalised code with the vehicle name to checkPromo, and
     * promoListener handles the reply.
     */
    private void showPromoDialog() {
        DialogHelper.INSTANCE.hideLoader();
        promoDialog = new Dialog(activity, R.style.actionSheetTheme);
        promoDialog.setContentView(R.layout.enter_promo_dialog);
        promoProgressBar = promoDialog.findViewById(R.id.progressBarPromo);
        FontButton positiveButton = promoDialog.findViewById(R.id.ivPositive);
        FontButton negativeButton = promoDialog.findViewById(R.id.ivNegative);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPromoDialog();
            }
        });
        promoEditText = promoDialog.findViewById(R.id.etPromo);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isNotEmpty(promoEditText.getText().toString())) {
                    if (AppUtils2.isConnected(activity, true)) {
                        AppUtils2.hideKeyboard(activity, promoEditText);
                        promoProgressBar.setVisibility(View.VISIBLE);
                        final String tripCategory = vehicleData.getName();
                        userRepository.checkPromo(AppUtils2.normalizeCode(promoEditText.getText().toString()), tripCategory, promoListener);
                    }
                } else {
                    AppUtils2.showError(activity, getString(R.string.promo_empty_error));
                }
            }
        });
        promoDialog.setCancelable(false);
        showPromoDialogIfNeeded();
    }

    /**
     * Animates over 400 ms to the given point at zoomLevel, with scrolling disabled so a drag
     * cannot fight the animation. The finish handler re-enables scrolling and the cancel handler
     * re-enables all gestures; both clear cameraAnimating so later animations are allowed.
     */
    private void animateToLocation(final double latitude, final double longitude) {
        if (mapController == null || cameraAnimating) {
            return;
        }
        cameraAnimating = true;
        mapController.getMap().getUiSettings().setScrollGesturesEnabled(false);
        mapController.animateCameraWithCallback(
                new ValsatoMapCameraUpdate(new ValsatoLatLng(latitude, longitude),
                        zoomLevel),
                400,
                new MapAnimationCallback() {
                    @Override
                    public void onFinish() {
                        mapController.getMap().getUiSettings().setScrollGesturesEnabled(true);
                        cameraAnimating = false;
                    }

                    @Override
                    public void onCancel() {
                        mapController.getMap().getUiSettings().setAllGesturesEnabled(true);
                        cameraAnimating = false;
                    }
                }
        );
    }

    /**
     * Builds "lat,lng" origin and destination strings and requests directions with the maps key. A
     * failure is only logged; a success is drawn without posting to the UI thread.
     */
    private void requestRoute(LatLng from, LatLng to) {
        String origin = from.latitude + "," + from.longitude;
        String destination = to.latitude + "," + to.longitude;
        remoteRepository.getDirections(origin, destination, MapOverlayUtils.getMapsApiKey(), new ResponseCallback<DirectionApiResponse>() {
            @Override
            public void onFailure(final int errorCode, @NotNull final String reasonMsg) {
                AppUtils2.logDebug("CurvedPolyline", "onRoutingFailure -> " + reasonMsg);
            }

            @Override
            public void onSuccess(DirectionApiResponse response) {
                drawRoute(response);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setContentView(R.layout.activity_ride_category_for_courier);
        ButterKnife.bind(this);
        activity = this;

        // The first location event is allowed to centre the camera, and the screen starts in the
        // no-driver state so the ETA loop can query drivers.
        awaitingLocation = true;
        noDriverFound = true;

        remoteRepository = GeneralRepository.getInstance();
        vehicleData = activity.getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");
        currentUser = PreferenceStore.getUser();

        if (vehicleData == null) {
            vehicleData = AppUtils2.getDefaultVehicle();
        }

        setTitleLocalized(StringUtils.capitalize(vehicleData.getName()), vehicleData.getTitleText(), vehicleData.getTitleTextUrdu());

        // Shows the vehicle's fixed charge as the initial fare; fetchFareEstimate replaces it once
        // both points are known for non-fixed vehicles.
        estimationFareTV.setText(String.format(getString(R.string.rs_place_holder), vehicleData.getFixedCharges()));

        if (AppUtils2.isCourier(vehicleData.getStatusCode())) {
            tvFareEstimateLabel.setText(getString(R.string.pickup_charges));
            rlPromo.setVisibility(View.GONE);
            llDocs.setVisibility(View.VISIBLE);
        }
        locationHelper = LocationHelper.create(this, placesCallback, getString(R.string.near_text));
        userRepository = new UserRepository();
        callRepository = CallRepository.getInstance();
        navigator = ScreenNavigator.getInstance();
        mapView = (CustomMapView) findViewById(R.id.promoMapFragment);
        // Restores the map view from the bundle that onSaveInstanceState stores under
        // "mapViewSaveState".
        Bundle mapViewSaveInstanceState = savedInstanceState != null ?
                savedInstanceState.getBundle("mapViewSaveState") : null;
        mapView.onCreate(mapViewSaveInstanceState);
        mapView.getMapAsync(mapReadyCallback);

        userRepository.registerCallback(settingsListener);
        AnalyticsTracker3.trackPickUp(PassengerApp.getInstance(), pickUpPlace, vehicleData.getSubType(), "", "", vehicleData.getName());
        rideViewModel = ViewModelProviders.of(this).get(RideViewModel.class);
    }

    @Subscribe
    public void onEvent(Location location) {
        if (awaitingLocation && !AppDialogs.INSTANCE.isCurrentDialogShowing()) {
            double lat = PreferenceStore.getLatitude();
            double lng = PreferenceStore.getLongitude();
            if (lat != 0.0 && lng != 0.0) {
                moveCameraTo(lat, lng);
                awaitingLocation = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels all four timers so none of them fires into a destroyed activity.
        super.onDestroy();
        cancelEtaTimer();
        cancelRequestTimer();
        if (ackTimer != null) {
            ackTimer.cancel();
        }
        if (callTimer != null) {
            callTimer.cancel();
        }
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        screenResumed = false;
        cancelEtaTimer();
        // The receiver is registered in onResume. unregisterReceiver throws
        // IllegalArgumentException when it is not registered, so that case is caught and logged.
        try {
            unregisterReceiver(gpsReceiver);
        } catch (Exception e) {
            AppUtils2.logDebug("RideCategoryActivity", "UnregisterRecieverException " + e.toString());
        }
        cancelEtaTimer();
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The ETA comes from the bundle. The parcelled pick-up is then replaced by the one in
        // PreferenceStore, so the stored preference decides which address is shown.
        super.onRestoreInstanceState(savedInstanceState);
        etaMinutes = savedInstanceState.getString("eta");
        pickUpPlace = savedInstanceState.getParcelable("mPickUp");
        pickUpPlace = PreferenceStore.getPickUpLocation();
        if (pickUpPlace != null) {
            setPickUpAddress(pickUpPlace.name);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        screenResumed = true;
        if (!SocketManager.getInstance().isConnected()) {
            SocketEventHandler.getInstance().removeAuthListener();
        }

        subscribeCallListeners();

        updateGpsState();

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.location.GPS_ENABLED_CHANGE");
        // From Android 13 a receiver can be registered with an export flag; RECEIVER_NOT_EXPORTED
        // keeps other apps from sending broadcasts to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(gpsReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(gpsReceiver, intentFilter);
        }

        refreshNearbyDrivers();
    }

    /**
     * Instant camera move at zoom 16; it does nothing before the map is ready.
     */
    private void moveCameraTo(final double lat, final double lng) {
        if (mapController != null) {
            mapController.moveCamera(new ValsatoMapCameraUpdate(new ValsatoLatLng(lat, lng), 16.0F));
        }
    }

    /**
     * One 10 s period with no ticks. onFinish retries the driver lookup only while noDriverFound
     * is set, then starts itself again, so it repeats until cancelled in onPause, onBackPressed,
     * onDestroy or when a trip opens.
     */
    private CountDownTimer createEtaTimer() {
        return new CountDownTimer(10000L,
                10000L) {
            @Override
            public void onFinish() {
                if (noDriverFound) {
                    refreshNearbyDrivers();
                }
                etaTimer.start();
            }

            @Override
            public void onTick(long l) {
            }
        };
    }

    private ValsatoMapCallback mapReadyCallback = new ValsatoMapCallback() {
        @Override
        public void onMapReady(@NotNull ValsatoMap mapDelegate) {
            mapController = mapDelegate;
            AppUtils2.configureMap(mapController);
            mapController.getMap().getUiSettings().setAllGesturesEnabled(true);

            mapView.setup(mapController, mapTouchListener);

            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                return;
            }

            AppUtils2.setMyLocationEnabled(mapController, true);
            mapController.setOnCameraIdleListener(zoomChangeCallback);
            mapController.setOnCameraMoveStartedListener(mapCallback);
            // The pick-up starts at the stored location with an empty name. Camera idle events
            // then move it, and the address lookup fills in the name.
            pickUpPlace = new PlacesResult("", "", PreferenceStore.getLatitude(), PreferenceStore.getLongitude());
            moveCameraTo(pickUpPlace.latitude, pickUpPlace.longitude);
            dropOffPlace = getIntent().getParcelableExtra("places_result");

            // A drop-off from the launching intent triggers bounds, markers and, for non-fixed
            // vehicles, a fare estimate immediately.
            if (dropOffPlace != null && dropOffPlace.getLatLng() != null) {
                updateRouteForDropOff();
            }

            refreshPickUpIfMoved();
        }
    };

    private PlacesCallback placesCallback = new PlacesCallbackAdapter() {
        @Override
        public void onError(String msg) {
            AppUtils2.logDebug("Address error", "" + msg);
        }

        @Override
        public void onAddress(final String address) {
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    if (StringUtils.isNotEmpty(address)) {
                        PlacesResult place = new PlacesResult(address, "",
                                lastPickUpLatLng.latitude, lastPickUpLatLng.longitude);
                        pickUpPlace = place;
                        PreferenceStore.setPickUpLocation(pickUpPlace);
                        setPickUpAddress(place.name);
                        updateBookingButton();
                    }
                });
            }
        }
    };


    /**
     * Touch down blocks booking and resets mapMoving; touch up unblocks it but refreshes the
     * button only if the camera did not move, because camera idle handles moved cases.
     */
    MapTouchListener mapTouchListener = new MapTouchListener() {
        @Override
        public void onTouchUp() {
            bookingLocked = false;
            if (!mapMoving) {
                updateBookingButton();
            }
        }

        @Override
        public void onTouchDown() {
            bookingLocked = true;
            mapMoving = false;
            disableBookingButton();
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Bundle mapViewSaveState = new Bundle(outState);
        mapView.onSaveInstanceState(mapViewSaveState);
        outState.putBundle("mapViewSaveState", mapViewSaveState);
        outState.putString("eta", etaMinutes);
        outState.putParcelable("mPickUp", pickUpPlace);
        outState.putParcelable("dropOffAddress", dropOffPlace);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    final CameraIdleListener zoomChangeCallback = new CameraIdleListener() {
        // Same zoom as last time means the user panned, so the camera target becomes the pick-up.
        // Otherwise the camera is recentred on the existing pick-up at the new zoom and the new
        // zoom is stored. For example, a pinch from 16 to 17 recentres at 17, and the next idle at
        // 17 is treated as a pan.
        @Override
        public void onCameraIdle() {
            try {
                if (mapController == null) {
                    return;
                }
                AppUtils2.logDebug("Zoom", "Zoom: " + mapController.getCameraPosition().zoom);
                if (zoomLevel == mapController.getCameraPosition().zoom) {
                    pickUpPlace.setLatLng(AppUtils2.copyLatLng(mapController.getCameraPosition().target));
                    checkPickUpChanged();
                } else {
                    // Falls back to the camera target when the pick-up has no coordinates yet,
                    // because the recentring below reads them.
                    if (pickUpPlace.getLatLng() == null) {
                        pickUpPlace.setLatLng(AppUtils2.copyLatLng(mapController.getCameraPosition().target));
                    }
                    cameraAnimating = true;
                    // Near-instant recentring (1 ms). cameraAnimating stays set until the
                    // callback, so checkPickUpChanged ignores idle events meanwhile.
                    mapController.animateCameraWithCallback(
                            new ValsatoMapCameraUpdate(AppUtils2.toValsatoLatLng(pickUpPlace.getLatLng().latitude,
                                    pickUpPlace.getLatLng().longitude),
                                    mapController.getCameraPosition().zoom), 1,
                            new MapAnimationCallback() {
                                @Override
                                public void onFinish() {
                                    mapController.getMap().getUiSettings().setScrollGesturesEnabled(true);
                                    cameraAnimating = false;
                                }

                                @Override
                                public void onCancel() {
                                    mapController.getMap().getUiSettings().setAllGesturesEnabled(true);
                                    cameraAnimating = false;
                                }
                            });
                    zoomLevel = mapController.getCameraPosition().zoom;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // Reacts to a settled camera: a pick-up moved by more than 2 m triggers a driver and address refresh.
    private void checkPickUpChanged() {
        // Idle events caused by this class's own animations are ignored.
        if (cameraAnimating) {
            return;
        }
        // When dropOffChanged is set, the first settled camera after a drop-off selection skips
        // the refresh branch and falls through, where the flag is reset.
        if (!dropOffChanged && (lastPickUpLatLng == null
                || AppUtils2.distanceBetween(lastPickUpLatLng.latitude, lastPickUpLatLng.longitude,
                pickUpPlace.latitude, pickUpPlace.longitude) > 2.0F)) {
            lastPickUpLatLng = new ValsatoLatLng(pickUpPlace.getLatLng().latitude, pickUpPlace.getLatLng().longitude);
            // refreshPickUp re-queries drivers only if the pick-up moved more than 200 from the
            // last request; the address lookup below always runs for the new point.
            refreshPickUp();
            locationHelper.fetchAddress(lastPickUpLatLng.latitude, lastPickUpLatLng.longitude);
            if (dropOffPlace != null && dropOffPlace.getLatLng() != null && isPickUpFarFromCurrent()) {
                pendingPickUpLatLng = new ValsatoLatLng(pickUpPlace.getLatLng().latitude, pickUpPlace.getLatLng().longitude);
                updateRouteForDropOff();
            }
            return;
        }
        updateBookingButton();
        dropOffChanged = false;
    }

    /**
     * Current time plus the given minutes as a 12-hour clock string; for example, 14:50 plus 25
     * minutes gives "03:15 PM".
     */
    private String formatEta(int minutes) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, minutes);
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        return dateFormat.format(cal.getTime());
    }

    /**
     * Cancel before start so a second request restarts the full 15 s instead of overlapping.
     */
    private void startRequestTimer() {
        cancelRequestTimer();
        requestTimer.start();
    }

    private void requestNearbyDrivers() {
        // Records where this request was made, so isPickUpFarFromDriver can skip repeat lookups
        // for small moves.
        lastRequestLatLng = new ValsatoLatLng(pickUpPlace.latitude, pickUpPlace.longitude);
        rideViewModel.fetchNearbyDrivers(
                pickUpPlace,
                dropOffPlace,
                26,
                vehicleData.getInsuranceAmount(),
                new ResponseCallback<NearByDriversResponse>() {
                    @Override
                    public void onFailure(final int errorCode,
                                          @NotNull final String reasonMsg) {
                        onNoDriverFound(errorCode, reasonMsg);
                    }

                    @Override
                    public void onSuccess(NearByDriversResponse response) {
                        // A success with an empty partner list is handled like a failure, using
                        // the response code and message.
                        if (response.getData().getPartners().size() > 0) {
                            showNearbyDrivers(response);
                        } else {
                            onNoDriverFound(response.getCode(), response.getMessage());
                        }
                    }
                });
    }

    /**
     * Network callbacks can arrive off the main thread, so the view updates are posted to it.
     */
    private void onNoDriverFound(final int code, @NotNull final String reasonMsg) {
        activity.runOnUiThread(() -> showNoDriverState(code, reasonMsg));
    }

    private void showNearbyDrivers(final NearByDriversResponse response) {
        activity.runOnUiThread(() -> handleNearbyDrivers(response));
    }

    private void setFareEstimate(final String fare) {
        // An empty fare string shows the zero amount text instead.
        estimationFareTV.setText(StringUtils.isNotEmpty(fare) ? fare : getString(R.string.rs_zero));
    }

    private void cancelEtaTimer() {
        if (etaTimer != null) {
            etaTimer.cancel();
        }
    }

    /**
     * Clears any pending delay and restarts the 8 s ack timer, so each acknowledged call gets a
     * fresh wait before the next-call request.
     */
    private void onAckReceived() {
        ackPending = false;
        callTimeoutMillis = 0;
        if (ackTimer != null) {
            ackTimer.cancel();
            ackTimer.start();
        }
    }

    /**
     * Resets the call cycle: ackPending is set so a stale ack timer cannot ask for the next call,
     * the call timer is dropped, the ack timer stops, and the ride-in-progress preference is
     * cleared. Exceptions are caught and printed.
     */
    private void cancelCallTimers() {
        try {
            ackPending = true;
            callTimeoutMillis = 0;
            if (callTimer != null) {
                callTimer.cancel();
                callTimer = null;
            }

            if (ackTimer != null) {
                ackTimer.cancel();
            }

            PreferenceStore.setRideInProgress(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancelBooking() {
        // Does nothing offline or before a trip and driver are known. The driver refresh is issued
        // right away, without waiting for the cancel reply.
        if (!AppUtils2.isConnected(activity, true)) return;
        if (StringUtils.isNotEmpty(tripId) && StringUtils.isNotEmpty(driverId)) {
            rideViewModel.cancelBooking(26, tripId, "", false,
                    new ResponseCallback<CancelBookingResponse>() {

                        @Override
                        public void onSuccess(CancelBookingResponse cancelBookingResponse) {
                            DialogHelper.INSTANCE.hideLoader();
                            AppDialogs.INSTANCE.dismissDialogs();
                        }

                        @Override
                        public void onFailure(int errorCode, @NotNull String reasonMsg) {
                            DialogHelper.INSTANCE.hideLoader();
                            // Error code 1023 is answered with the session-expired flow; any other
                            // error shows the server message.
                            if (errorCode == 1023) {
                                ValsatoUtils.showSessionExpired(activity);
                            } else {
                                AppUtils2.showError(activity, reasonMsg);
                            }
                        }
                    });
            refreshNearbyDrivers();
        }
    }

    private CountDownTimer createRequestTimer() {
        // Fires once after 15 s without a call response. The TimeOut status is logged only on the
        // first expiry of a booking; every expiry ends the cycle through showCallError.
        return new CountDownTimer(15000L, 15000L) {
            @Override
            public void onFinish() {
                if (callTimeoutReached) {
                    notifyStatus("TimeOut", "Unreachable Request");
                    callTimeoutReached = false;
                }
                showCallError(activity.getString(R.string.internet_error));
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
    }

    private CountDownTimer createAckTimer() {
        // On expiry without ackPending, the next call is requested at once. With ackPending, a
        // call timer of the stored delay plus 12 s is built and started; for example, a delay of
        // 5000 gives a 17000 ms wait before onCallTimerFinished.
        return new CountDownTimer(8000L, 8000L) {
            @Override
            public void onFinish() {
                AppUtils2.logDebug("mAckTimer", "onFinish");
                if (!ackPending) {
                    onCallTimerFinished();
                } else {
                    startCallTimer(callTimeoutMillis + 12000L);
                    callTimer.start();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
    }

    private void cancelRequestTimer() {
        if (requestTimer != null) {
            requestTimer.cancel();
        }
    }

    private void updateGpsState() {
        // With GPS off the enable dialog is shown unless skipDialogOnce asks to skip it once; with
        // GPS on any open GPS dialog is dismissed.
        if (!AppUtils2.isGpsEnabled(activity)) {
            if (!skipDialogOnce) {
                AppDialogs.INSTANCE.showEnableGpsDialog(activity);
            } else {
                skipDialogOnce = false;
            }
        } else {
            AppDialogs.INSTANCE.dismissGpsDialog();
        }
    }

    private boolean isPromoDialogShowing() {
        return promoDialog != null && promoDialog.isShowing();
    }

    /**
     * Greys out the button; updateBookingButton is the only place that enables it again.
     */
    private void disableBookingButton() {
        bookingBtn.setEnabled(false);
        bookingBtn.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_background_round_inactive));
    }

    private void dismissPromoDialog() {
        try {
            if (promoDialog != null && isPromoDialogShowing()) {
                promoDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the drop-off as the routed end, frames both points and fetches a fare only for
     * non-fixed vehicles. Both places must have coordinates.
     */
    private void updateRouteForDropOff() {
        lastDropOffLatLng = new ValsatoLatLng(dropOffPlace.getLatLng().latitude, dropOffPlace.getLatLng().longitude);
        fitRouteBounds(new ValsatoLatLng(pickUpPlace.getLatLng().latitude, pickUpPlace.getLatLng().longitude),
                new ValsatoLatLng(dropOffPlace.getLatLng().latitude, dropOffPlace.getLatLng().longitude));
        if (!vehicleData.isFixed())
            fetchFareEstimate();
    }

    /**
     * Enables booking when no route error is set, drivers exist and the map is not being touched,
     * or for a courier vehicle with no route error even without drivers. It never disables, so
     * callers that need the button off call disableBookingButton.
     */
    private void updateBookingButton() {
        if (!ValsatoUtils.isNotificationRouteError(errorCode) && nearbyDrivers.size() > 0 && !bookingLocked) {
            bookingBtn.setEnabled(true);
            bookingBtn.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_background_green_round));
        } else if (AppUtils2.isCourier(vehicleData.getStatusCode())
                && !ValsatoUtils.isNotificationRouteError(errorCode)) {
            bookingBtn.setEnabled(true);
            bookingBtn.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_background_green_round));
        }
    }

    /**
     * Driver lookup guarded by connectivity and a known pick-up; used by the timers, error paths
     * and onResume.
     */
    private void refreshNearbyDrivers() {
        if (AppUtils2.isConnected(activity, false) && pickUpPlace != null) {
            requestNearbyDrivers();
        }
    }

    /**
     * Re-queries only when the pick-up is far from the last request; otherwise it just refreshes
     * the button.
     */
    private void refreshPickUp() {
        if (AppUtils2.isConnected(activity, false) && pickUpPlace != null) {
            if (isPickUpFarFromDriver()) {
                requestNearbyDrivers();
            } else {
                updateBookingButton();
            }
        }
    }

    /**
     * Used once the map is ready: a zero latitude or longitude means no stored location yet, so no
     * lookup is made.
     */
    private void refreshPickUpIfMoved() {
        if (!AppUtils2.isConnected(activity, false)) return;
        if (pickUpPlace == null || pickUpPlace.latitude == 0 || pickUpPlace.longitude == 0) return;
        requestNearbyDrivers();
    }

    /**
     * Resets zoomLevel to 16 to match the animation zoom, so the resulting idle is treated as a
     * pan and the pick-up follows. cameraAnimating is cleared so a flag left from an earlier
     * animation cannot block this one.
     */
    private void moveToCurrentLocation() {
        final double lat = PreferenceStore.getLatitude();
        final double lng = PreferenceStore.getLongitude();
        if (lat != 0.0 && lng != 0.0) {
            zoomLevel = 16.0F;
            cameraAnimating = false;
            animateToLocation(lat, lng);
        }
    }

    private void onPickUpClick() {
    }


    /**
     * Offline or without a pick-up it stops early. A courier vehicle with no nearby drivers posts
     * a courier request and returns, and courierListener handles the reply. Otherwise a call cycle
     * starts; nearbyDrivers.get(0) assumes drivers exist, which holds for non-courier vehicles
     * because the button is enabled for them only with drivers.
     */
    private void bookCourier() {
        if (!AppUtils2.isConnected(activity, true)) return;

        if (pickUpPlace == null) {
            AppUtils2.showError(activity, getString(R.string.please_select_pick_up));
            return;
        }

        logBookingEvent();

        if (AppUtils2.isCourier(vehicleData.getStatusCode())) {
            if (!hasNearbyDrivers()) {
                DialogHelper.INSTANCE.showLoader(activity);

                if (AppUtils2.isConnected(activity, false)) {
                    userRepository.requestCourier(pickUpPlace, courierListener, "android", "huawei");
                } else {
                    userRepository.requestCourier(pickUpPlace, courierListener, "android", "huawei");
                }
                return;
            }
        }
        // Starts the cycle from a clean state: an empty driver id, no pending ack and a fresh 15 s
        // request watchdog before the booking request goes out.
        AppDialogs.INSTANCE.dismissDialogs();
        AppDialogs.INSTANCE.showLoadingDialog(activity);
        noDriverFound = false;
        driverId = "";
        ackPending = false;
        callTimeoutMillis = 0;
        startRequestTimer();
        callTimeoutReached = true;
        String promoCode = appliedPromo != null && StringUtils.isNotEmpty(appliedPromo.getCode()) ? appliedPromo.getCode() : "";
        AnalyticsTracker3.trackBookingRequest(activity.getApplicationContext(), pickUpPlace, dropOffPlace, nearbyDrivers.get(0), promoCode, "" + etaMinutes, vehicleData.getSubType(), "", "", "carry_van");
        callRepository.requestBooking(callCallback, pickUpPlace, dropOffPlace, vehicleData);
    }

    private boolean hasNearbyDrivers() {
        return null != nearbyDrivers && nearbyDrivers.size() > 0;
    }

    /**
     * End of a wait. If the call-timer dialog is still open, the next call is requested with the
     * pick-up and tripId under a new watchdog, or the cycle is dropped when offline. If no dialog
     * is open, the cycle ends and drivers are re-queried.
     */
    private void onCallTimerFinished() {
        AppUtils2.logDebug("NextCall", "onCallTimerFinish");
        if (AppDialogs.INSTANCE.isCurrentDialogShowing()) {
            if (AppUtils2.isConnected(activity, true)) {
                startRequestTimer();
                callRepository.startTrip(callCallback, "" + pickUpPlace.latitude, "" + pickUpPlace.longitude, tripId);
            } else {
                cancelCallTimers();
                noDriverFound = true;
                AppDialogs.INSTANCE.dismissDialogs();
            }
        } else {
            cancelCallTimers();
            noDriverFound = true;
            refreshNearbyDrivers();
            logNoDriverEvent();
        }
    }
    /**
     * Replaces any previous call timer with one single-period timer of the given length; the
     * caller starts it.
     */
    private void startCallTimer(long milliSeconds) {
        AppUtils2.logDebug("initCallTimer", "" + milliSeconds);
        if (callTimer != null) {
            callTimer.cancel();
        }

        callTimer = null;

        callTimer = new CountDownTimer(milliSeconds, milliSeconds) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                onCallTimerFinished();
            }
        };
    }

    // True unless both the drop-off and the pick-up stayed within 200 m of the last routed points.
    private boolean isPickUpFarFromCurrent() {
        return lastDropOffLatLng == null
                || AppUtils2.distanceBetween(lastDropOffLatLng.latitude, lastDropOffLatLng.longitude,
                        dropOffPlace.latitude, dropOffPlace.longitude) > 200
                || pendingPickUpLatLng == null
                || AppUtils2.distanceBetween(pendingPickUpLatLng.latitude, pendingPickUpLatLng.longitude,
                        pickUpPlace.latitude, pickUpPlace.longitude) > 200;
    }

    /**
     * True before the first driver request or when the pick-up is more than 200 from where drivers
     * were last requested.
     */
    private boolean isPickUpFarFromDriver() {
        return lastRequestLatLng == null
                || AppUtils2.distanceBetween(lastRequestLatLng.latitude, lastRequestLatLng.longitude,
                        pickUpPlace.latitude, pickUpPlace.longitude) > 200;
    }

    /**
     * Re-runs the GPS check whenever the GPS enabled state broadcast arrives while the screen is
     * resumed.
     */
    private final BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("android.location.GPS_ENABLED_CHANGE".equalsIgnoreCase(action)) {
                updateGpsState();
            }
        }
    };

    /**
     * A status for another trip, or one that arrives before this screen has a trip id, goes to
     * NotificationHelper2. A matching id (compared case-insensitively) stops the timers and opens
     * the active trip screen.
     */
    private void handleTripStatus(final TripStatusResponse response) {
        boolean noTripId = StringUtils.isEmpty(tripId);
        if (noTripId || (response.getData() != null
                && StringUtils.isNotEmpty(response.getData().getTrip_id())
                && !response.getData().getTrip_id().equalsIgnoreCase(tripId))) {
            NotificationHelper2 preferences = new NotificationHelper2(activity);
            preferences.handleTripStatus(activity, response);
            return;
        }
        cancelCallTimers();
        cancelEtaTimer();
        AppUtils2.openActiveTrip(activity, response, tripId, routeRequested, vehicleData, "", "", "carry_van");
    }

    /**
     * Clears drivers and markers, stores the error code and shows a blank ETA. The fence message
     * is shown only for route errors. The ETA loop restarts so the lookup is retried in 10 s while
     * the screen is resumed.
     */
    private void showNoDriverState(final int code, String reasonMsg) {
        if (mapController != null) {
            clearDriverMarkers();
            nearbyDrivers.clear();
        }
        errorCode = code;
        timeTv.setText(getResources().getString(R.string.eta_capital));
        noDriverFound = true;
        driverId = "";
        setDriversAvailable(false);
        if (ValsatoUtils.isNotificationRouteError(code)) {
            tvFenceError.setText(reasonMsg);
            tvFenceError.setVisibility(View.VISIBLE);
        } else {
            tvFenceError.setVisibility(View.INVISIBLE);
        }

        if (etaTimer != null && screenResumed) {
            etaTimer.cancel();
            etaTimer.start();
        }

        logEtaEvent(getString(R.string.no_valsato));
        AnalyticsTracker3.trackEta(PassengerApp.getInstance(), getString(R.string.no_valsato), pickUpPlace, vehicleData.getSubType(), "", "", vehicleData.getName());
    }

    /**
     * The ETA is parsed with Integer.parseInt, which throws on a non-numeric value, and converted
     * by AppUtils2.toMinutes. The driver list is then replaced, markers redrawn, the button
     * refreshed and the 10 s loop restarted.
     */
    private void handleNearbyDrivers(final NearByDriversResponse response) {
        errorCode = 0;
        tvFenceError.setVisibility(View.INVISIBLE);
        if (StringUtils.isNotEmpty(response.getData().getEta())) {
            final int etaMinute = AppUtils2.toMinutes(Integer.parseInt(response.getData().getEta()));
            etaMinutes = String.valueOf(etaMinute);
            timeTv.setText(getString(R.string.eta_place_holder, etaMinutes));
        } else {
            timeTv.setText(getString(R.string.eta_capital));
        }

        if (nearbyDrivers.size() > 0) {
            nearbyDrivers.clear();
            nearbyDrivers = new ArrayList<>();
        }
        nearbyDrivers.addAll(response.getData().getPartners());
        drawDriverMarkers();
        updateBookingButton();

        if (etaTimer != null && screenResumed) {
            etaTimer.cancel();
            etaTimer.start();
        }

        logEtaEvent("" + etaMinutes);
        AnalyticsTracker3.trackEta(PassengerApp.getInstance(), "" + etaMinutes, pickUpPlace, vehicleData.getSubType(), "", "", vehicleData.getName());
    }

    /**
     * Logs the call outcome under an event name with "_R_" replaced by the vehicle name.
     */
    private void notifyStatus(String status, String msg) {
        try {
            final JSONObject logPostData = new JSONObject();
            logPostData.put("PassengerLocation", AppUtils2.getCurrentLocation());
            logPostData.put("status", status);
            logPostData.put("msg", msg);
            AppUtils2.logEvent("Eyeball-_R_-ChaloFinal-Response".replace("_R_", vehicleData.getName()), logPostData);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Booking analytics; the nearest driver location is added only when drivers exist, and a JSON
     * failure also closes open dialogs.
     */
    private void logBookingEvent() {
        try {
            JSONObject logPostData = new JSONObject();
            logPostData.put("Pickup", pickUpPlace.name);
            final String promoCode = appliedPromo != null && StringUtils.isNotEmpty(appliedPromo.getCode()) ? appliedPromo.getCode() : "";
            logPostData.put("Promo", promoCode);
            logPostData.put("PickUpLocation", pickUpPlace.latitude + "," + pickUpPlace.longitude);
            logPostData.put("PassengerLocation", AppUtils2.getCurrentLocation());
            logPostData.put("ETA", "" + etaMinutes);
            if (nearbyDrivers != null && nearbyDrivers.size() > 0) {
                logPostData.put("NearestDriverLocation", nearbyDrivers.get(0).getLat() + "," + nearbyDrivers.get(0).getLng());
            }
            logPostData.put("DropOff", dropOffPlace != null ? dropOffPlace.address : "");

            AppUtils2.logEvent("Eyeball-_R_-ChaloFinal".replace("_R_", vehicleData.getName()), logPostData);
        } catch (JSONException ex) {
            ex.printStackTrace();
            AppDialogs.INSTANCE.dismissDialogs();
        }
    }

    private void logCancelEvent() {
        try {
            JSONObject logPostData = new JSONObject();
            logPostData.put("PassengerLocation", AppUtils2.getCurrentLocation());
            logPostData.put("CancelBy", "Passenger");
            logPostData.put("Location", AppUtils2.getCurrentLocation());
            logPostData.put("TripID", tripId);
            logPostData.put("CancelBeforeAcceptance", "Yes");
            AppUtils2.logEvent("Ride-Cancel", logPostData);

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Guards logEtaEvent so only the first ETA of this activity instance is logged.
     */
    private boolean etaSent;

    private void logEtaEvent(String eta) {
        if (!etaSent) try {
            JSONObject logPostData = new JSONObject();
            logPostData.put("ETA", eta);
            logPostData.put("Location", AppUtils2.getCurrentLocation());
            if (pickUpPlace != null) {
                logPostData.put("Pickup", pickUpPlace.name);
                logPostData.put("PickUpLocation", pickUpPlace.latitude + "," + pickUpPlace.longitude);
            }

            AppUtils2.logEvent("Eyeball-_R_-Eta".replace("_R_", vehicleData.getName()), logPostData);
            etaSent = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void logNoDriverEvent() {
        try {
            JSONObject logPostData = new JSONObject();
            logPostData.put("TripID", tripId);
            logPostData.put("Status", "No driver found");
            logPostData.put("Location", AppUtils2.getCurrentLocation());
            AppUtils2.logEvent("Eyeball-_R_-Response".replace("_R_", vehicleData.getName()), logPostData);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shared end of a failed call cycle: dialogs closed, timers reset, message shown and drivers
     * re-queried.
     */
    private void showCallError(String msg) {
        AppDialogs.INSTANCE.dismissDialogs();
        cancelCallTimers();
        AppUtils2.showError(activity, msg);
        noDriverFound = true;
        refreshNearbyDrivers();
    }

    /**
     * A drop-off that moved the route sets dropOffChanged, so the camera settling from the new
     * bounds does not trigger a pick-up refresh, then redraws, fetches a fare and re-queries
     * drivers. A nearby drop-off only updates the markers and bounds without a new fare.
     */
    private void handleDropOffResult(Intent data) {
        dropOffPlace = data.getParcelableExtra("CONFIRM_DROPOFF_ADDRESS_RESULT");
        if (isPickUpFarFromCurrent()) {
            dropOffChanged = true;
            pendingPickUpLatLng = new ValsatoLatLng(pickUpPlace.getLatLng().latitude, pickUpPlace.getLatLng().longitude);
            updateRouteForDropOff();
            refreshNearbyDrivers();
        } else {

            lastDropOffLatLng = new ValsatoLatLng(dropOffPlace.getLatLng().latitude, dropOffPlace.getLatLng().longitude);
            fitRouteBounds(new ValsatoLatLng(pickUpPlace.getLatLng().latitude, pickUpPlace.getLatLng().longitude),
                    new ValsatoLatLng(dropOffPlace.getLatLng().latitude, dropOffPlace.getLatLng().longitude));

        }
    }

    /**
     * An empty message is replaced by the generic no-partner text before the cycle is reset.
     */
    private void showDriverError(String msg) {
        logNoDriverEvent();
        noDriverFound = true;
        AppUtils2.showError(activity, !StringUtils.isNotEmpty(msg) ? getString(R.string.no_partner_error) : msg);
        AppDialogs.INSTANCE.dismissDialogs();
        cancelCallTimers();
    }

    private UserCallback fareEstimateListener = new NoOpApiCallback() {
        @Override
        public void onFareEstimation(final FareEstimationData estimationResponse) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fareEstimation = estimationResponse;
                        if (StringUtils.isEmpty(etaMinutes)) {
                            etaMinutes = "0";
                        }
                        setFareEstimate(estimationResponse.getEstimatedFare());
                        loader.setVisibility(View.GONE);
                        llRates.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        @Override
        public void onError(final String msg) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This exact message (case-insensitive) is not shown, though the loader is
                        // still hidden.
                        if (!"Records are not found".equalsIgnoreCase(msg)) {
                            AppUtils2.showError(activity, msg);
                        }
                        loader.setVisibility(View.GONE);
                        llRates.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        public void onNoInternet() {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtils2.showNoInternet(activity);
                }
            });
        }
    };

    private FareEstimationData fareEstimation;


    /**
     * Reply to the promo dialog's check. Success closes the dialog, marks the promo as applied and
     * re-fetches the fare; failure keeps the dialog open with the server message.
     */
    private UserCallback promoListener = new NoOpApiCallback() {
        @Override
        public void onPromo(final GetPromoResponse promoResponse) {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (promoProgressBar != null && promoProgressBar.getVisibility() == View.VISIBLE)
                        promoProgressBar.setVisibility(View.INVISIBLE);
                    if (promoResponse.isSuccess()) {
                        dismissPromoDialog();
                        showPromoApplied();
                        fetchFareEstimate();
                        DialogHelper.INSTANCE.showPromoSuccess(activity);
                    } else {
                        AppUtils2.showError(activity, promoResponse.getMessage());
                    }
                }
            });
        }

        @Override
        public void onError(final String msg) {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogHelper.INSTANCE.hideLoader();
                    AppUtils2.showError(activity, msg);
                    if (promoProgressBar != null && promoProgressBar.getVisibility() == View.VISIBLE)
                        promoProgressBar.setVisibility(View.INVISIBLE);
                }
            });
        }

        public void onNoInternet() {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtils2.showNoInternet(activity);
                }
            });
        }
    };

    /**
     * Online, it re-attaches call listeners and reloads the profile if an earlier offline retry
     * deferred it. Offline, it records that deferral and ends any call cycle.
     */
    public void onPromoRetry() {
        if (AppUtils2.isConnected(activity, true)) {
            subscribeCallListeners();
            if (pendingRefresh) {
                pendingRefresh = false;
                userRepository.getProfile(settingsListener);
            }
        } else {
            pendingRefresh = true;
            AppDialogs.INSTANCE.dismissDialogs();
            cancelCallTimers();
        }

    }

    /**
     * Registered with userRepository in onCreate; besides profile updates it handles promo checks,
     * promo results and trip status replies.
     */
    private UserCallback settingsListener = new NoOpApiCallback() {
        @Override
        public void onProfile(GetProfileResponse response) {
            AppUtils2.logDebug("Settings", "Settings Updated.");
        }

        public void onNoInternet() {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtils2.showNoInternet(activity);
                }
            });
        }

        @Override
        public void onPromoChecked(final CheckPromoResponse checkPromoResponse) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loaderCheckPromo.setVisibility(View.GONE);
                        if (checkPromoResponse.isSuccess()) {
                            // The only assignment of appliedPromo; the booking analytics later
                            // read its code.
                            appliedPromo = checkPromoResponse.getData();
                            showPromoApplied();
                        }
                    }
                });
            }
        }

        @Override
        public void onError(String msg) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loaderCheckPromo.setVisibility(View.GONE);
                    }
                });
            }
        }

        @Override
        public void onPromo(final GetPromoResponse promoResponse) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogHelper.INSTANCE.hideLoader();
                    if (promoResponse.isSuccess()) {
                        DialogHelper.INSTANCE.showPromoSuccess(activity);
                    } else {
                        AppUtils2.showError(activity, promoResponse.getMessage());
                    }
                }
            });
        }

        @Override
        public void onTripStatus(final TripStatusResponse response) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (response.getData() != null) {
                        openTrip(response, "");
                    }
                }

                private void openTrip(TripStatusResponse response, String socketId) {
                    cancelCallTimers();
                    cancelEtaTimer();
                    AppUtils2.openTripStatus(activity, response, vehicleData, "", "", "carry_van");
                }
            });
        }
    };

    @Override
    public void onEvent(final String event) {
        super.onEvent(event);
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("ON_SOCKET_CONNECTED".equalsIgnoreCase(event)) {
                        AppUtils2.logDebug("OnSocketConnected", "listenersAttached");
                        subscribeCallListeners();
                    }
                }
            });
        }
    }


    private NoOpApiCallback courierListener = new NoOpApiCallback() {
        @Override
        public void onCourierPosted(PostCourierResponse response) {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogHelper.INSTANCE.hideLoader();
                    AppDialogs.INSTANCE.showThankYouDialog(activity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppDialogs.INSTANCE.dismissDialogs();
                            activity.finish();
                        }
                    });
                }
            });
        }

        @Override
        public void onError(final String msg) {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogHelper.INSTANCE.hideLoader();
                    AppUtils2.showError(activity, msg);
                }
            });
        }

    };

    private CallListener callCallback = new NoOpCallListener() {
        @Override
        public void onCallResponse(final CallResponse response) {
            if (callListening) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cancelRequestTimer();
                        if (response.isSuccess()) {
                            notifyStatus("Success", response.getMessage());
                            if (response.getTrip() != null) {
                                tripId = response.getTrip().get_id();
                            }

                            onAckReceived();

                            routeRequested = false;
                            driverId = response.getDriver_id();
                            AppDialogs.INSTANCE.showCallTimerDialog(activity, cancelClickListener, new SmsCodeListener() {
                                @Override
                                public void onCodeReceived(String json) {
                                    refreshNearbyDrivers();
                                }
                            });

                            disableBookingButton();
                        } else {
                            notifyStatus("Error", response.getMessage());
                            showDriverError(response.getMessage());
                        }
                    }
                });
            }
        }

        @Override
        public void onNextCall(final NextCallResponse response) {
            if (callListening) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cancelRequestTimer();
                        if (response.isSuccess()) {

                            if (response.getTrip() != null) {
                                tripId = response.getTrip().get_id();
                            }

                            driverId = response.getDriver_id();
                            onAckReceived();
                        } else {
                            showDriverError(response.getMessage());
                        }
                    }
                });
            }
        }

        @Override
        public void onTripError(final String msg) {
            final String msgg = msg;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cancelRequestTimer();
                    notifyStatus("Error", msgg);
                    showCallError(msgg);
                }
            });
        }

        public void onTimeout() {
            RideCategoryForCourierActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    logCancelEvent();
                    DialogHelper.INSTANCE.hideLoader();
                }
            });
        }

        @Override
        public void onBookingError(final String msg) {
            final String msgg = msg;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cancelRequestTimer();
                    logNoDriverEvent();
                    showCallError(msgg);
                }
            });
        }

        @Override
        public void onCallRejected(final RejectCallResponse r) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!r.is_rejected()) {
                            ackPending = true;
                            callTimeoutMillis = r.getDelay();
                        }
                    }
                });
            }
        }

        @Override
        public void onError(final String msg) {
            final String msgg = msg;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cancelRequestTimer();
                    DialogHelper.INSTANCE.hideLoader();
                    AppUtils2.showError(activity, msgg);
                    noDriverFound = true;
                    cancelCallTimers();
                    refreshNearbyDrivers();
                }
            });
        }

        public void onNoInternet() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtils2.showNoInternet(activity);
                }
            });
        }

        @Override
        public void onSuccess() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogHelper.INSTANCE.hideLoader();
                }
            });
        }
    };

    /**
     * Points the repository's call callback and trip status subscription at callCallback.
     */
    void subscribeCallListeners() {
        callRepository.setCallback(callCallback);
        callRepository.subscribeTripStatus(callCallback);
    }

    /**
     * With drivers, the pick-up row shows and the button is refreshed. Without drivers, courier
     * vehicles keep the row and stay bookable unless a route error is set, while other vehicles
     * hide the row and disable booking.
     */
    void setDriversAvailable(boolean driversAvailable) {
        if (driversAvailable) {
            rlFrom.setVisibility(View.VISIBLE);

            updateBookingButton();
            if (AppUtils2.isCourier(vehicleData.getStatusCode())) {
                tvCourier.setText(getString(R.string.chalo_en));
            }
        } else {
            if (AppUtils2.isCourier(vehicleData.getStatusCode())) {
                rlFrom.setVisibility(View.VISIBLE);

                if (ValsatoUtils.isNotificationRouteError(errorCode)) {
                    disableBookingButton();
                } else {
                    updateBookingButton();
                }
                tvCourier.setText(getString(R.string.call_now_ur));
                timeTv.setText(getString(R.string.pick));
            } else {
                rlFrom.setVisibility(View.INVISIBLE);
                disableBookingButton();
            }
        }

    }

    /**
     * Needs both places; shows the loader until fareEstimateListener answers.
     */
    void fetchFareEstimate() {
        if (pickUpPlace == null || dropOffPlace == null) return;
        loader.setVisibility(View.VISIBLE);
        llRates.setVisibility(View.INVISIBLE);
        userRepository.getFareEstimation("" + pickUpPlace.latitude, "" + pickUpPlace.longitude, "" + dropOffPlace.latitude, "" + dropOffPlace.longitude, 26, fareEstimateListener);
    }

    /**
     * Trip status entry point; the work is posted to the UI thread because handleTripStatus
     * touches timers and starts screens.
     */
    public void onTripStatus(final TripStatusResponse response) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleTripStatus(response);
            }
        });
    }
}
