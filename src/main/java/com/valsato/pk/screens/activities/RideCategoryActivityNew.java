/*
 * Runs the ride booking screen: the user picks a vehicle tab, a pick-up (by panning the map or
 * from a place picker) and a drop-off, sees nearby drivers and a fare estimate, picks a bid on a
 * fare wheel and creates the ride. Map camera callbacks turn the map centre into the pick-up,
 * reverse-geocode it through LocationHelper and ask RideViewModel for nearby drivers, which a
 * 10-second CountDownTimer keeps refreshing. Choosing a drop-off draws both markers and a route,
 * computes the straight-line distance and requests an estimate through UserRepository, whose
 * answer fills the fare text and the bid wheel. Booking builds a request from the locations
 * captured by the last estimate, resolving any missing address first, and opens the searching or
 * booking screen on success. State lives in fields shared by callbacks that post their work to the
 * UI thread, and most steps also log analytics events.
 */
package com.valsato.pk.screens.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker3;
import analytics.EventTracker;
import androidx.annotation.Nullable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.communication.sockets.SocketEventHandler;
import com.valsato.pk.communication.sockets.SocketManager;
import com.valsato.pk.custom.SimpleObserver;
import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.BaseResponseError;
import com.valsato.pk.dal.dataclass.data.Drivers;
import com.valsato.pk.dal.dataclass.request.ride.RideCreateLocationInfoData;
import com.valsato.pk.dal.dataclass.request.ride.RideCreateRequestObject;
import com.valsato.pk.dal.dataclass.request.ride.RideCreateTripData;
import com.valsato.pk.dal.dataclass.response.CheckRideExistResponse;
import com.valsato.pk.dal.dataclass.response.NearByDriversResponse;
import com.valsato.pk.dal.dataclass.response.RideCreateResponse;
import com.valsato.pk.dal.dataclass.response.SingleVoucherResponse;
import com.valsato.pk.dal.dataclass.response.VoucherToggleResponse;
import com.valsato.pk.models.data.User;
import com.valsato.pk.dal.dataclass.response.bookings.BookingData;
import com.valsato.pk.dal.dataclass.response.bookings.LocationInfo;
import com.valsato.pk.dal.dataclass.response.bookings.Meta;
import com.valsato.pk.dal.dataclass.response.bookings.Service;
import com.valsato.pk.dal.dataclass.response.insurance_policy.InsuranceData;
import com.valsato.pk.dal.dataclass.response.insurance_policy.InsurancePolicyResponse;
import com.valsato.pk.dal.dataclass.response.insurance_policy.InsuranceToggleResponse;
import com.valsato.pk.map.ValsatoLatLng;
import com.valsato.pk.map.ValsatoMap;
import com.valsato.pk.map.ValsatoMapMarker;
import com.valsato.pk.map.ValsatoMapMarkerOptions;
import com.valsato.pk.map.MarkerIconHolder;
import com.valsato.pk.map.ValsatoMapCameraUpdate;
import com.valsato.pk.map.PolylineOptionsHolder;
import com.valsato.pk.map.ValsatoLatLngBounds;
import com.valsato.pk.map.callbacks.MapAnimationCallback;
import com.valsato.pk.map.callbacks.CameraIdleListener;
import com.valsato.pk.map.callbacks.CameraMoveStartedListener;
import com.valsato.pk.map.callbacks.MapLoadedListener;
import com.valsato.pk.map.callbacks.MapReadyCallback;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.SettingsData;
import com.valsato.pk.models.data.VehicleListData;
import com.valsato.pk.models.response.BidValues;
import com.valsato.pk.models.response.BtlPromoData;
import com.valsato.pk.models.response.Entity;
import com.valsato.pk.dal.dataclass.response.trip_status.ExtraParams;
import com.valsato.pk.models.response.FareEstimationResponse;
import com.valsato.pk.dal.dataclass.response.fare_estimation.BidValuesResponse;
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valsato.pk.models.response.GetPromoResponse;
import com.valsato.pk.models.response.ReferralPromoResponse;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.repositories.call.CallListener;
import com.valsato.pk.repositories.call.CallRepository;
import com.valsato.pk.repositories.call.NoOpCallListener;
import com.valsato.pk.repositories.places.PlacesCallback;
import com.valsato.pk.repositories.places.PlacesCallbackAdapter;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.room.TripCacheRepository;
import com.valsato.pk.screens.discounts.activities.DiscountMainScreenActivity;
import com.valsato.pk.screens.fragments.insurance.InsuranceBottomSheet;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.MapViewCallback;
import com.valsato.pk.screens.helpers.TextHelper;
import com.valsato.pk.screens.helpers.adapters.FareWheelAdapter;
import com.valsato.pk.screens.helpers.adapters.RecentDropOffAdapter;
import com.valsato.pk.screens.helpers.dialogs.AppDialogs;
import com.valsato.pk.screens.helpers.dialogs.ProgressDialogHelper;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.CircularImageView;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppConfig;
import com.valsato.pk.dal.utils.ServiceLocator;
import com.valsato.pk.utils.AppUtils;
import com.valsato.pk.utils.CommonUtils;
import com.valsato.pk.utils.MapOverlayUtils;
import com.valsato.pk.utils.AppUtils2;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.GeocodingHelper;
import com.valsato.pk.utils.LocationHelper;
import com.valsato.pk.utils.NotificationHelper2;
import com.valsato.pk.utils.DialogActionListener;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.viewmodel.RideViewModel;
import com.contrarywind.view.WheelView;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import insurance.InsuranceSheetListener;
import android.annotation.SuppressLint;
import network.errors.ResponseCallback;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

import kotlin.Unit;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Screen for choosing the ride category, pick-up and drop-off, and booking the ride.
 */
public class RideCategoryActivityNew extends BaseActivity implements InsuranceSheetListener {
    /**
     * Radius in meters used by metersToLatitudeDegrees and metersToLongitudeDegrees to turn a
     * distance on the ground into degrees of arc.
     */
    private static final double EARTH_RADIUS = 6.366198E06;
    /**
     * Assigned this in onCreate; most callbacks post their work through it with runOnUiThread and
     * do nothing while it is still null.
     */
    RideCategoryActivityNew currentActivity;
    private ValsatoMap valsatoMap;
    private CustomMapView mapView;
    /**
     * The current pick-up; it comes from the intent, the map centre, a picker result or saved
     * state, and nearly every step reads it.
     */
    private PlacesResult pickUpPlace;
    /**
     * A null drop-off marks the stage where the user still has to choose one; a non-null one puts
     * the screen in the route and fare stage.
     */
    private PlacesResult dropOffPlace;
    /**
     * pickUpLocationInfo and dropOffLocationInfo are snapshots taken by requestFareEstimate;
     * buildRideRequest reads their coordinates, so a booking uses the locations the last estimate
     * was made for.
     */
    private RideCreateLocationInfoData pickUpLocationInfo;
    private RideCreateLocationInfoData dropOffLocationInfo;
    private CallRepository callRepository;
    private ScreenNavigator rideNavigator;
    private UserRepository userRepository;
    /**
     * Vehicle whose status code drives getServiceCode; set from the intent in onCreate and
     * onNewIntent and replaced whenever a vehicle tab is picked.
     */
    private VehicleListData selectedVehicle;
    private User currentUser;
    /**
     * Last place built from a reverse-geocoded pick-up address; it also becomes pickUpPlace at the
     * same moment.
     */
    private PlacesResult resolvedPlace;
    SingleVoucherResponse voucherResponse;
    /**
     * activityRequestCode, activityResultCode and activityResultIntent hold the latest activity
     * result so mapReadyCallback can replay it when the result arrived before the map was ready.
     */
    private int activityRequestCode;
    private int activityResultCode;
    private Intent activityResultIntent;
    private NearByDriversResponse nearByDriversResponse;
    private FareEstimationResponse fareEstimation;
    /**
     * Pick-up point of the last nearby-drivers request; isFarFromPickup compares against it so
     * moves of 200 m or less do not trigger a new request.
     */
    private ValsatoLatLng nearbyRequestLatLng;
    private RideViewModel rideViewModel;
    /**
     * Map point the current pick-up address was last geocoded for; refreshMapCenterIfMoved
     * geocodes again only when the pick-up drifts more than 2 m from it.
     */
    private ValsatoLatLng pickUpLatLng;
    private Dialog promoDialog;
    private ValsatoLatLng dropOffCameraLatLng;
    private ProgressBar promoProgressBar;
    private ValsatoLatLng dropOffAddressLatLng;
    private FontEditText promoEditText;
    private ValsatoLatLng cameraCenterLatLng;
    private BtlPromoData promoData;
    /**
     * Set when the network drops; onNetworkChanged reloads the saved places once it comes back and
     * clears it.
     */
    private boolean pendingNetworkRetry;
    private ValsatoMapMarker pickUpMarker;
    private boolean rideRequestPending;
    private ValsatoMapMarker dropOffMarker;
    /**
     * True while the geocode started by setDefaultDropOff is outstanding; it tells
     * currentLocationCallback to write the next address into the drop-off instead of the pick-up.
     */
    private boolean isDefaultDropOff;
    /**
     * elapsedRealtime of the last nearby-drivers request; refreshNearbyIfDue throttles on it and
     * onResume sets it to 0 to force a fresh request.
     */
    private long lastNearbyRequestTime;
    /**
     * Its text doubles as state: select_drop_off means no drop-off yet and chalo_en means ready to
     * book; onBookingClicked, onVehicleSelected and setBiddingCardVisibility all branch on it.
     */
    @BindView(R.id.bookingBtn)
    FontTextView bookingBtn;
    /**
     * Confirms the chosen bid; disableBookingButton locks it while an estimate loads and
     * updateFareWheelUi unlocks it once the wheel is filled.
     */
    @BindView(R.id.ivTick)
    AppCompatImageButton btnBiding;
    @BindView(R.id.clDeliveryMsg)
    ConstraintLayout clDeliveryMsg;
    @BindView(R.id.currentLocationIv)
    CardView currentLocationIv;
    @BindView(R.id.cvBiding)
    CardView cvBiding;
    @BindView(R.id.cvBikeRikshaw)
    CardView cvBikeRikshaw;
    @BindView(R.id.cvInfo)
    CardView cvInfo;
    private String eta;
    @BindView(R.id.discountFare)
    AppCompatTextView discountFare;
    @BindView(R.id.distanceWarningHintTV)
    AutoFitFontTextView distanceWarningHintTV;
    @BindView(R.id.estimationFareTV)
    AutoFitFontTextView estimationFareTV;
    @BindView(R.id.estimationFareTVUrdu)
    AutoFitFontTextView estimationFareTVUrdu;
    /**
     * String form of the side flag the pick-up marker was last built with; updatePickUpMarker
     * rebuilds the marker only when the newly chosen side differs or the ETA changed.
     */
    private String pickUpSideKey;
    @BindView(R.id.flFareEstimation)
    FrameLayout flFareEstimation;
    /**
     * Same role as pickUpSideKey for the drop-off marker, checked in updateDropOffMarker.
     */
    private String dropOffSideKey;
    /**
     * True until the first location event has moved the camera in onEvent(Location).
     */
    private boolean isFirstLocation;
    /**
     * True from onCreate until the first nearby answer or error; while set, the pick-up marker is
     * built in its ETA form rather than with the plain pick-up label.
     */
    private boolean isNearbyPending;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.ivInsuranceSwitch)
    AppCompatImageView ivInsuranceSwitch;
    @BindView(R.id.ivPromoAdded)
    ImageView ivPromoAdded;
    @BindView(R.id.ic_voucher)
    CircularImageView ivVoucher;
    @BindView(R.id.ivWarning)
    AppCompatImageView ivWarning;
    /**
     * Set during programmatic camera animations; animateCameraTo will not start another and
     * refreshMapCenterIfMoved ignores idle events until the animation finishes or is cancelled.
     */
    private boolean isCameraAnimating;
    /**
     * Set after a pick-up or drop-off is chosen explicitly; the next refreshMapCenterIfMoved then
     * skips geocoding the map centre once and clears it, so the chosen address is not overwritten
     * by a geocoded one.
     */
    private boolean needsAddressRefresh;
    @BindView(R.id.llAC)
    LinearLayout llAc;
    @BindView(R.id.llBike)
    LinearLayout llBike;
    @BindView(R.id.llBikeRikshaw)
    LinearLayout llBikeRikshaw;
    @BindView(R.id.llMini)
    LinearLayout llMini;
    @BindView(R.id.llRickshaw)
    LinearLayout llRickshaw;
    @BindView(R.id.llVoucher)
    ConstraintLayout llVoucher;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.loaderBiding)
    ProgressBar loaderBiding;
    @BindView(R.id.loaderCheckPromo)
    ProgressBar loaderCheckPromo;
    @BindView(R.id.loaderIv)
    ImageView loaderIv;
    /**
     * isMapTouching and isCameraMoving come from the touch and camera callbacks;
     * requestNearbyIfNeeded will not enable booking while a finger is down, and onTouchEnd acts
     * only when no camera move started.
     */
    private boolean isMapTouching;
    private boolean isNewCustomer;
    private boolean isCameraMoving;
    private boolean isLoaderShown;
    @BindView(R.id.pickUpTv)
    FontTextView pickUpTv;
    @BindView(R.id.promoCodeEt)
    AutoFitFontTextView promoCodeEt;
    /**
     * Limits sendEtaRequestEvent to one event per screen instance; also set once the drop-off
     * ride-exists check succeeds.
     */
    private boolean isEtaEventSent;
    /**
     * Set by onBookingRequestCancelled; a create-ride success arriving afterwards is ignored.
     */
    private boolean isRideCancelled;
    @BindView(R.id.rlFrom)
    RelativeLayout rlFrom;
    @BindView(R.id.rlNoDriverFound)
    RelativeLayout rlNoDriverFound;
    @BindView(R.id.rvRecentDropOff)
    RecyclerView rvRecentDropOff;
    /**
     * Reverse geocoder whose callback decides where a resolved address goes; buildRideRequest
     * swaps in the pick-up or drop-off callback and, when it builds a full request, puts
     * currentLocationCallback back.
     */
    private LocationHelper geocoder;
    @BindView(R.id.strikeThru)
    AppCompatTextView strikeThru;
    @BindView(R.id.switchVoucher)
    SwitchCompat switchVoucher;
    /**
     * Backing list for the smart-destinations adapter; refreshRecentDropOffsFromDb refills it in
     * place and updateBookingState empties it, so the adapter must keep this same list instance.
     */
    private ArrayList<PlacesResult> recentDropOffs;
    @BindView(R.id.timeTv)
    FontTextView timeTv;
    @BindView(R.id.tvFenceError)
    FontTextView tvFenceError;
    @BindView(R.id.tvVoucherName)
    FontTextView tvVoucherName;
    @BindView(R.id.tvWarningMsg)
    FontTextView tvWarningMsg;
    private RecentDropOffAdapter recentDropOffAdapter;
    private boolean isSmartDestinationsEnabled;
    @BindView(R.id.wvFare)
    WheelView wvFare;
    private final int pickUpRadiusMeters;
    private final int dropOffRadiusMeters;
    private final Intent emptyIntent;
    /**
     * Driver markers only; clearDriverMarkers removes them before each redraw and leaves the
     * pick-up and drop-off markers in place.
     */
    private final ArrayList<ValsatoMapMarker> mapItems;
    private String tripId;
    /**
     * ETA currently shown in the pick-up marker; updatePickUpMarker rebuilds the marker when eta
     * differs from it, and onNearbyError clears it.
     */
    private String lastEtaText;
    private final boolean showRouteOnMap;
    private boolean isWaitingForLocation;
    /**
     * Zoom the camera returns to: animateCameraTo uses it, cameraIdleListener updates it when the
     * user zooms, and centerOnCurrentLocation resets it to 16.
     */
    private float mapZoom;
    private final EventBus eventBus;
    /**
     * Code of the last nearby-drivers failure, 0 after a success; a route error code here stops
     * requestNearbyIfNeeded from enabling booking.
     */
    private int nearbyErrorCode;
    /**
     * Drivers from the last successful nearby request in the server's order; index 0 is reported
     * as the nearest driver in the chalo event.
     */
    private ArrayList<Drivers> nearbyDrivers;
    private boolean isInsuranceEnabled;
    private boolean isVoucherToggleEnabled;
    /**
     * Insurance name picked in the sheet; cleared when insurance is turned off and saved to
     * preferences once the toggle request succeeds.
     */
    private String selectedInsurance;
    /**
     * mAutoDiscountApplied and showPromoCodeDiscountToast keep the flags of the last
     * requestFareEstimate, so the estimate callback can choose which discount message to show.
     */
    private boolean mAutoDiscountApplied;
    private boolean showPromoCodeDiscountToast;
    /**
     * Set by tapping any tab except bike; sendCarsNearbyEvent logs once and clears it.
     */
    private boolean vehicleChanged;
    /**
     * Bid choices shown on the fare wheel, highest first; fareWheelIndex points at the estimated
     * fare inside it.
     */
    List<Integer> fareWheelValues;
    /**
     * Lower bidding boundary as a fraction (a setting of 30 becomes 0.3), sent with the ride
     * request.
     */
    private double lowerBoundaryFactor;
    /**
     * Rule-based discount percentage and cap from the last estimate; a percentage of 0 clears the
     * discounted and strike-through fare views and stops the rule discount events.
     */
    int ruleBasedDiscountPercentage;
    int ruleBasedDiscountCapAmount;
    int fareWheelIndex;
    /**
     * Bid to book with; it stays 0 until setFareBidValues runs, and createRideRequest refuses to
     * book while it is 0.
     */
    int biddingFare;
    /**
     * Starts true and is replaced by each estimate's flag; decides whether the wheel card or the
     * plain booking button is shown.
     */
    private boolean isBiddingEnabled;
    private Bitmap voucherBitmap;
    /**
     * The in-flight estimate call, cancelled by the next requestFareEstimate so only the latest
     * answer is expected.
     */
    private Call<FareEstimationData> fareEstimateCall;
    /**
     * Insurance policies keyed by lower-cased insurance type, filled by storeInsurancePolicies and
     * read by getInsuranceId.
     */
    private HashMap<String, InsuranceData> insuranceMap;
    private final MapViewCallback mapViewCallback;
    private final CameraMoveStartedListener cameraMoveListener;
    private final CameraIdleListener cameraIdleListener;
    private final PlacesCallback currentLocationCallback;
    private final PlacesCallback pickUpGeocodeCallback;
    private final PlacesCallback dropOffGeocodeCallback;
    private final CallListener callListener;
    private final CountDownTimer nearbyRefreshTimer;
    private final CountDownTimer deliveryMessageTimer;
    private final MapReadyCallback mapReadyCallback;
    private final BroadcastReceiver gpsReceiver;
    private final UserCallback promoCallback;

    /**
     * Fixes the defaults and builds every listener and timer as final fields; the anonymous
     * classes read the activity's fields when they fire, not when they are built.
     */
    public RideCategoryActivityNew() {
        pickUpRadiusMeters = 200;
        dropOffRadiusMeters = 500;
        emptyIntent = new Intent();
        mapItems = new ArrayList<>();
        tripId = "";
        lastEtaText = "";
        showRouteOnMap = true;
        isWaitingForLocation = false;
        mapZoom = 16.0f;
        eventBus = EventBus.getDefault();
        nearbyErrorCode = 0;
        nearbyDrivers = new ArrayList<>();
        isInsuranceEnabled = false;
        isVoucherToggleEnabled = false;
        selectedInsurance = "";
        mAutoDiscountApplied = false;
        showPromoCodeDiscountToast = false;
        vehicleChanged = false;
        fareWheelValues = new ArrayList<>();
        lowerBoundaryFactor = 0.0;
        ruleBasedDiscountPercentage = 0;
        ruleBasedDiscountCapAmount = 0;
        fareWheelIndex = 0;
        biddingFare = 0;
        // Bidding starts on, so the wheel card can appear before the first estimate decides
        // otherwise.
        isBiddingEnabled = true;
        voucherBitmap = null;
        fareEstimateCall = null;
        insuranceMap = new HashMap<>();
        // A finger on the map marks touching, clears the move flag and re-checks the booking
        // button; lifting it re-runs requestNearbyIfNeeded only when no camera move started, since
        // a moving camera finishes in cameraIdleListener instead.
        mapViewCallback = new MapViewCallback() {
            @Override
            public void onTouchStart() {
                isMapTouching = true;
                isCameraMoving = false;
                updateBookingButtonState();
            }

            @Override
            public void onTouchEnd() {
                isMapTouching = false;
                if (!isCameraMoving) {
                    requestNearbyIfNeeded();
                }
            }
        };
        // Any camera move, by gesture or animation, sets isCameraMoving and re-checks the booking
        // button.
        cameraMoveListener = new CameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int i) {
                isCameraMoving = true;
                updateBookingButtonState();
            }
        };
        // Turns the settled camera into the pick-up, but only before a drop-off is chosen; after
        // that the map centre no longer moves the pick-up.
        cameraIdleListener = new CameraIdleListener() {
            @Override
            public void onCameraIdle() {
                try {
                    if (valsatoMap == null) {
                        return;
                    }
                    if (dropOffPlace != null) {
                        return;
                    }
                    AppUtils.log("Zoom", "Zoom: " + valsatoMap.getMap().getCameraPosition().zoom);
                    // A changed zoom means a pinch: the camera is pulled back onto the current
                    // pick-up at the new zoom, so zooming never shifts the pick-up, and the new
                    // zoom is remembered in mapZoom.
                    if (mapZoom != valsatoMap.getMap().getCameraPosition().zoom) {
                        // A pick-up with no coordinates first takes the camera target.
                        if (pickUpPlace.getLatLng() == null) {
                            pickUpPlace.setLatLng(AppUtils.toValsatoLatLng(valsatoMap.getMap().getCameraPosition().target));
                        }
                        isCameraAnimating = true;
                        // Animates with duration 1 instead of jumping, so the same callbacks that
                        // clear isCameraAnimating run when it ends.
                        valsatoMap.animateCameraWithCallback(new ValsatoMapCameraUpdate(AppUtils.latLngOf(pickUpPlace.latitude, pickUpPlace.longitude),
                                valsatoMap.getMap().getCameraPosition().zoom), 1, new MapAnimationCallback() {
                            @Override
                            public void onCancel() {
                                // Cancelling re-enables every gesture; finishing re-enables
                                // scrolling only.
                                valsatoMap.getMap().getUiSettings().setAllGesturesEnabled(true);
                                isCameraAnimating = false;
                            }

                            @Override
                            public void onFinish() {
                                valsatoMap.getMap().getUiSettings().setScrollGesturesEnabled(true);
                                isCameraAnimating = false;
                            }
                        });
                        mapZoom = valsatoMap.getMap().getCameraPosition().zoom;
                    } else {
                        // Unchanged zoom means a pan: the camera target becomes the pick-up, and
                        // refreshMapCenterIfMoved decides whether to geocode it and reload
                        // drivers.
                        pickUpPlace.setLatLng(AppUtils.toValsatoLatLng(valsatoMap.getMap().getCameraPosition().target));
                        refreshMapCenterIfMoved();
                    }
                    // Smart destination suggestions depend on the pick-up, so they are reloaded
                    // after each idle.
                    if (isSmartDestinationsEnabled) {
                        refreshRecentDropOffsFromDb();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Default geocoder callback; the address fills either the drop-off placeholder or the
        // pick-up, depending on isDefaultDropOff.
        currentLocationCallback = new PlacesCallbackAdapter() {
            private void handleAddress(String address) {
                if (StringUtils.isNotBlank(address)) {
                    // The address belongs to the drop-off set by setDefaultDropOff; the flag is
                    // cleared so later addresses go to the pick-up again.
                    if (isDefaultDropOff) {
                        isDefaultDropOff = false;
                        // updateText records whether the old address was blank before it is
                        // overwritten; only then is the marker redrawn.
                        boolean updateText = StringUtils.isBlank(dropOffPlace.address);
                        dropOffPlace.address = address;
                        needsAddressRefresh = true;
                        dropOffAddressLatLng = new ValsatoLatLng(pickUpPlace.latitude, pickUpPlace.longitude);
                        if (updateText) {
                            updateDropOffMarker();
                        }
                    } else {
                        // Builds a fresh place at pickUpLatLng, the point that was geocoded,
                        // rather than the current map centre.
                        resolvedPlace = new PlacesResult(address, "", pickUpLatLng.latitude, pickUpLatLng.longitude);
                        boolean updateText = StringUtils.isBlank(pickUpPlace.name);
                        pickUpPlace = resolvedPlace;
                        PreferenceStore.setPickUpLocation(pickUpPlace);
                        setPickUpText(resolvedPlace.name);
                        // The pick-up marker exists only in the drop-off stage, so it is redrawn
                        // only there.
                        if (updateText && dropOffPlace != null) {
                            updatePickUpMarker();
                        }
                    }
                }
            }

            @Override
            public void onAddress(final String result) {
                if (currentActivity != null) {
                    // The lookup result is handled on the UI thread because it touches views.
                    currentActivity.runOnUiThread(() -> handleAddress(result));
                }
            }

            @Override
            public void onError(String error) {
                AppUtils.log("Address error", "" + error);
            }
        };
        // Installed by buildRideRequest when the pick-up has no address; after storing the
        // resolved address it calls createRideRequest again so the booking continues.
        pickUpGeocodeCallback = new PlacesCallbackAdapter() {
            private void handleAddress(String result) {
                // A blank result or a missing pickUpLatLng ends here without retrying the booking.
                if (StringUtils.isNotBlank(result) && pickUpLatLng != null) {
                    resolvedPlace = new PlacesResult(result, "", pickUpLatLng.latitude, pickUpLatLng.longitude);
                    boolean updateText = StringUtils.isBlank(pickUpPlace.name);
                    pickUpPlace = resolvedPlace;
                    PreferenceStore.setPickUpLocation(pickUpPlace);
                    setPickUpText(resolvedPlace.name);
                    if (updateText) {
                        updatePickUpMarker();
                    }
                    createRideRequest();
                }
            }

            @Override
            public void onAddress(final String result) {
                try {
                    if (currentActivity != null) {
                        currentActivity.runOnUiThread(() -> handleAddress(result));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                AppUtils.log("Address error", "" + error);
            }
        };
        // Drop-off counterpart installed by buildRideRequest; it writes the address into the
        // existing drop-off place and calls createRideRequest again.
        dropOffGeocodeCallback = new PlacesCallbackAdapter() {
            private void handleAddress(String result) {
                if (StringUtils.isNotBlank(result)) {
                    // updateText is taken before the overwrite, so the marker is redrawn only when
                    // the drop-off had no address yet.
                    boolean updateText = StringUtils.isBlank(dropOffPlace.address);
                    dropOffPlace.address = result;
                    needsAddressRefresh = true;
                    dropOffAddressLatLng = new ValsatoLatLng(pickUpPlace.latitude, pickUpPlace.longitude);
                    if (updateText) {
                        updateDropOffMarker();
                    }
                    createRideRequest();
                }
            }

            @Override
            public void onAddress(final String result) {
                if (currentActivity != null) {
                    currentActivity.runOnUiThread(() -> handleAddress(result));
                }
            }

            @Override
            public void onError(String error) {
                AppUtils.log("Address error", "" + error);
            }
        };
        // Registered with CallRepository by registerListeners; on an error it drops the progress
        // dialog, shows the message and reloads nearby drivers.
        callListener = new NoOpCallListener() {
            private void handleError(String error) {
                ProgressDialogHelper.INSTANCE.dismissDialog();
                AppUtils.showToast(currentActivity, error);
                loadNearbyDrivers();
            }

            @Override
            public void onError(final String error) {
                currentActivity.runOnUiThread(() -> handleError(error));
            }
        };
        // Fires once every 10 seconds: onFinish checks for a due refresh and starts the timer
        // again, so it keeps polling until cancelTimers stops it; onTick does nothing.
        nearbyRefreshTimer = new CountDownTimer(10000L, 10000L) {
            @Override
            public void onFinish() {
                refreshNearbyIfDue();
                RideCategoryActivityNew.this.nearbyRefreshTimer.start();
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
        // Hides the delivery or discount message 10 seconds after it starts and restores the
        // yellow warning icon; showDeliveryWarning restarts it for each new message.
        deliveryMessageTimer = new CountDownTimer(10000L, 1000L) {
            @Override
            public void onFinish() {
                clDeliveryMsg.setVisibility(View.GONE);
                ivWarning.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.ic_warning_circle_yellow_bg));
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
        // Everything that needs the map starts here: styling, padding, listeners, initPlaces and
        // the replay of a stored activity result.
        mapReadyCallback = new MapReadyCallback() {
            @Override
            public void onMapReady(@Nullable ValsatoMap map) {
                valsatoMap = map;
                AppUtils.applyMapStyle(valsatoMap);
                // Clears anything left on the map so the marker fields are rebuilt from scratch.
                valsatoMap.getMap().clear();
                mapView.setMap(valsatoMap, mapViewCallback);
                valsatoMap.setPadding(0, 0, 0,
                        (int) currentActivity.getResources().getDimension(R.dimen.map_padding_bottom_new));
                // checkSelfPermission returns 0 for a granted permission; with neither location
                // permission granted the setup stops here, so no camera listeners are attached and
                // initPlaces never runs.
                if (ContextCompat.checkSelfPermission(currentActivity, "android.permission.ACCESS_FINE_LOCATION") != 0
                        && ContextCompat.checkSelfPermission(currentActivity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    return;
                }
                AppUtils.setMyLocationEnabled(valsatoMap, true);
                AppUtils.setupMapUi(valsatoMap);
                AppUtils.checkLocationSettings(currentActivity);
                valsatoMap.setOnCameraIdleListener(cameraIdleListener);
                valsatoMap.setOnCameraMoveStartedListener(cameraMoveListener);
                initPlaces();
                // Markers are told apart by the titles set in buildPickUpMarker and
                // buildDropOffMarker, and a tap opens the matching place picker; driver markers
                // have an empty title and do nothing.
                valsatoMap.setOnMarkerClickListener(marker -> {
                    if ("Pick Up Marker".equalsIgnoreCase(marker.getTitle())) {
                        openPickUpSelection();
                    } else if ("Drop Off Marker".equalsIgnoreCase(marker.getTitle())) {
                        openDropOffSelection();
                    }
                    return true;
                });
                // isWaitingForLocation starts true in onCreate, so only the first location fix
                // after that centres the camera.
                valsatoMap.setOnLocationListener(location -> {
                    if (isWaitingForLocation) {
                        isWaitingForLocation = false;
                        centerOnCurrentLocation();
                    }
                });
                // A result stored by onActivityResult before the map existed is handled now.
                if (currentActivity.activityResultIntent != null) {
                    handleActivityResult(currentActivity.activityRequestCode, currentActivity.activityResultCode,
                            currentActivity.activityResultIntent);
                }
            }
        };
        // Registered in onResume and unregistered in onPause; re-checks the location settings
        // whenever GPS is switched on or off.
        gpsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("android.location.GPS_ENABLED_CHANGE".equalsIgnoreCase(intent.getAction())) {
                    AppUtils.checkLocationSettings(currentActivity);
                }
            }
        };
        // One callback object serves several UserRepository calls (promo checks, fare estimation,
        // saved places); each answer arrives through its own method and is handled on the UI
        // thread.
        promoCallback = new NoOpApiCallback() {
            private void handleError(String error) {
                // The message "Records are not found" is neither shown nor allowed to reset the
                // fare loader; the promo dialog's progress bar is hidden for every error.
                if (!"Records are not found".equalsIgnoreCase(error)) {
                    AppUtils.showToast(currentActivity, error);
                    loader.setVisibility(View.GONE);
                    estimationFareTV.setVisibility(View.VISIBLE);
                }
                if (promoProgressBar != null && promoProgressBar.getVisibility() == View.VISIBLE) {
                    promoProgressBar.setVisibility(View.INVISIBLE);
                }
            }

            private void openTripScreen(TripStatusResponse response, String activeTripId) {
                cancelTimers();
                AppUtils.openTripDetails(currentActivity, response, selectedVehicle, "",
                        selectedVehicle.getInsuranceAmount(), selectedVehicle.getName());
            }

            // Only a response with data opens the trip screen; openTripScreen cancels the timers
            // first so no refresh runs behind it.
            private void onTripStatusReceived(TripStatusResponse response) {
                if (response.getData() != null) {
                    openTripScreen(response, "");
                }
            }

            private void handlePromoResult(GetPromoResponse response) {
                if (promoProgressBar != null && promoProgressBar.getVisibility() == View.VISIBLE) {
                    promoProgressBar.setVisibility(View.INVISIBLE);
                }
                // On success the promo dialog closes and a fresh estimate is requested so the fare
                // reflects the promo.
                if (response.isSuccess()) {
                    dismissPromoDialog();
                    requestFareEstimate(false, false);
                    ProgressDialogHelper.INSTANCE.showPromoApplied(currentActivity);
                } else {
                    AppUtils.showToast(currentActivity, response.getMessage());
                }
            }

            @Override
            public void onPromo(GetPromoResponse response) {
                if (currentActivity != null) {
                    // Clears the promo stored under EXTRA_RIDE_PROMO before handling the answer,
                    // whether it succeeded or not.
                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putString("EXTRA_RIDE_PROMO", null);
                    runOnUiThread(() -> handlePromoResult(response));
                }
            }

            @Override
            public void onFareEstimation(final FareEstimationData fareEstimationData) {
                // The conversion runs on the calling thread; only the view updates are posted.
                final FareEstimationResponse response = toFareEstimation(fareEstimationData);
                if (currentActivity != null) {
                    currentActivity.runOnUiThread(new Runnable() {
                        private void onDiscountDialogClosed(String message, View view) {
                            PreferenceStore.setDiscountDialogShown(true);
                            sendDiscountModalEvent();
                            showDeliveryWarning(message);
                        }

                        @Override
                        public void run() {
                            // A blank ETA becomes "0" so the events logged below carry a number.
                            if (StringUtils.isBlank(eta)) {
                                eta = "0";
                            }
                            fareEstimation = response;
                            ruleBasedDiscountCapAmount = response.getRuleBasedDiscountCapAmount();
                            ruleBasedDiscountPercentage = response.getRuleBasedDiscountPercentage();
                            // A rule percentage of 0 clears the discounted and strike-through fare
                            // views.
                            if (ruleBasedDiscountPercentage == 0) {
                                discountFare.setText(null);
                                strikeThru.setText(null);
                            }
                            // Stores the raw estimate; updateSavedFareEstimation later writes the
                            // booked bid into it.
                            PreferenceStore.setFareEstimationResponse(fareEstimationData);
                            String fareMessage;
                            if (AppUtils.isEnglish()) {
                                fareMessage = fareEstimation.getRuleBasedDiscountMessage();
                            } else {
                                fareMessage = fareEstimation.getRuleBasedDiscountMessageUrdu();
                            }
                            boolean isRuleBasedDiscountEnabled = isRuleBasedDiscountEnabled();
                            // At most one discount message appears per estimate, in this priority:
                            // the rule discount dialog while it has never been closed (closing it
                            // calls setDiscountDialogShown), then a congratulation dialog for an
                            // automatic discount when rule discounts are off, then a toast for a
                            // promo discount.
                            if (isRuleBasedDiscountEnabled && response.isRuleBasedDiscount()
                                    && !PreferenceStore.isDiscountDialogShown()) {
                                final String message = AppUtils.isEnglish() ? response.getRuleBasedDiscountMessage()
                                        : response.getRuleBasedDiscountMessageUrdu();
                                String capMessage = AppUtils.isEnglish() ? response.getRuleBasedDiscountCapMessage()
                                        : response.getRuleBasedDiscountCapMessageUrdu();
                                ProgressDialogHelper.INSTANCE.showRuleDiscountDialog(RideCategoryActivityNew.this,
                                        message, capMessage, view -> onDiscountDialogClosed(message, view));
                            } else if (mAutoDiscountApplied && fareEstimation.isRuleBasedDiscount()
                                    && StringUtils.isNotBlank(fareMessage) && !isRuleBasedDiscountEnabled) {
                                DialogManager.INSTANCE.showTitledDialog(currentActivity, getString(R.string.congratulations_exclamation),
                                        fareMessage, v -> DialogHelper.INSTANCE.dismissDialog());
                            } else if (showPromoCodeDiscountToast && fareEstimation.isPromoDiscount()) {
                                AppUtils.showToast(currentActivity, getString(R.string.promo_discount_added_msg));
                            }
                            // Missing fare texts are passed as empty strings, which
                            // showFareEstimateText turns into rs_zero.
                            showFareEstimateText(StringUtils.isNotEmpty(response.getEstimatedFare())
                                            ? response.getEstimatedFare().trim() : "", response.getDropoffDiscountAmount(),
                                    StringUtils.isNotEmpty(response.getEstimatedFareUrdu())
                                            ? response.getEstimatedFareUrdu().trim() : "");
                            loader.setVisibility(View.GONE);
                            estimationFareTV.setVisibility(View.VISIBLE);
                            sendFareEstimateEvent(response, getFareScreenName());
                            sendFareScreenEvent(response);
                            // The estimate decides bidding; with bidding on the wheel is rebuilt
                            // from the estimate's fares, otherwise only the card visibility
                            // changes.
                            isBiddingEnabled = response.getIsBiddingEnabled();
                            // The drop-off discount message appears here only when rule discounts
                            // are off; with them on it comes from the discount dialog's close
                            // action instead.
                            if (response.isDropoffDiscount() && !isRuleBasedDiscountEnabled) {
                                showDeliveryWarning(response.getDiscountMessage());
                            }
                            if (isBiddingEnabled()) {
                                setFareBidValues(response.getActualFare(), response.getMinimumFare(), response.getBidValues());
                            } else if (currentActivity != null) {
                                currentActivity.runOnUiThread(() -> applyBiddingUi());
                            }
                        }

                        private void applyBiddingUi() {
                            setBiddingUi(isBiddingEnabled());
                        }
                    });
                }
            }

            // Hides the loader onCreate showed for its promo check and shows either the referral
            // label or the promo code.
            @Override
            public void onReferralPromo(final ReferralPromoResponse response) {
                AppUtils.log("onCheckPromo", "onCheckPromo");
                if (currentActivity != null) {
                    AppUtils.log("onCheckPromo", "mCurrentActivity");
                    currentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.log("onCheckPromo", "runOnUiThread");
                            loaderCheckPromo.setVisibility(View.GONE);
                            if (response.isSuccess() && response.getData() != null) {
                                promoData = response.getData();
                                if (promoData != null && promoData.getType() != null) {
                                    // A btl_referral promo shows the referral label and turns the
                                    // user's saved insurance flag off.
                                    if (promoData.getType().equalsIgnoreCase("btl_referral")) {
                                        showPromoCode(getString(R.string.referral_txt));
                                        clearInsuranceActive();
                                    } else {
                                        showPromoCode(promoData.getEntity().getCode());
                                    }
                                }
                            }
                        }
                    });
                } else {
                    AppUtils.log("onCheckPromo", "mCurrentActivity =  null");
                }
            }

            @Override
            public void onError(final String error) {
                if (currentActivity != null) {
                    currentActivity.runOnUiThread(() -> handleError(error));
                }
            }

            @Override
            public void onTripStatus(final TripStatusResponse response) {
                currentActivity.runOnUiThread(() -> onTripStatusReceived(response));
            }
        };
    }

    /**
     * Bounds around the pick-up and, when set, the drop-off; needs pickUpPlace and the map.
     */
    private ValsatoLatLngBounds buildRouteBounds() {
        ArrayList<ValsatoLatLng> points = new ArrayList<>();
        if (dropOffPlace != null) {
            points.add(AppUtils.mapLatLngOf(dropOffPlace.latitude, dropOffPlace.longitude));
        }
        points.add(AppUtils.mapLatLngOf(pickUpPlace.latitude, pickUpPlace.longitude));
        return valsatoMap.boundsOf(points);
    }

    /**
     * Shows the voucher icon and the name in the app language; does nothing without voucher data.
     */
    private void updateVoucherView() {
        if (voucherResponse != null && voucherResponse.getData() != null) {
            AppUtils.loadImage(ivVoucher, R.drawable.ic_placeholder, voucherResponse.getData().getIcon());
            tvVoucherName.setText(AppUtils.isEnglish() ? voucherResponse.getData().getNameEng()
                    : voucherResponse.getData().getNameUr());
        }
    }

    private void showPromoDialog() {
        try {
            if (promoDialog != null) {
                promoDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Booking passed to the booking activity when the broadcast ringer setting is on; the trip id
     * fills both id fields and the trip number becomes the booking code.
     */
    private BookingData buildBookingData(RideCreateResponse rideCreateResponse) {
        Service service = new Service("", getServiceCode());
        Meta meta = new Meta();
        meta.setLink(rideCreateResponse.getData().getLink());

        BookingData bookingData = new BookingData();
        bookingData.setId(rideCreateResponse.getData().getTrip_id());
        bookingData.setBooking_id(rideCreateResponse.getData().getTrip_id());
        bookingData.setBooking_code(rideCreateResponse.getData().getTrip_no());
        bookingData.setService(service);
        bookingData.setPickup(buildLocationInfo(pickUpPlace));
        bookingData.setDropoff(buildLocationInfo(dropOffPlace));
        bookingData.setMeta(meta);
        bookingData.setEdt(rideCreateResponse.getData().getDt());

        return bookingData;
    }

    /**
     * Sets up the bottom panel for the two stages: true (drop-off still to choose) shows recent
     * places and select_drop_off, false shows the fare area and chalo.
     */
    private void updateBookingState(boolean isDropOffShow) {
        if (isDropOffShow) {
            // With smart destinations the list is emptied and hidden here;
            // refreshRecentDropOffsFromDb fills it after the next camera idle.
            if (isSmartDestinationsEnabled) {
                rvRecentDropOff.setVisibility(View.INVISIBLE);
                recentDropOffs.clear();
                recentDropOffAdapter.notifyDataSetChanged();
            } else {
                setupRecentDropOffList();
            }
            AppUtils.setButtonText(bookingBtn, currentActivity.getString(R.string.select_drop_off));
        } else {
            flFareEstimation.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.INVISIBLE);
            // Fixed-fare vehicles show their fixed charge straight away instead of waiting for an
            // estimate.
            if (selectedVehicle.is_fixed()) {
                estimationFareTVUrdu.setVisibility(View.GONE);
                estimationFareTV.setText("Rs. " + selectedVehicle.getFixedCharges());
                estimationFareTV.setTextColor(ContextCompat.getColor(currentActivity, R.color.textColorPrimary_9c9b9b));
            }
            // The text is set before setBiddingUi because setBiddingCardVisibility only acts while
            // the button reads chalo_en.
            AppUtils.setButtonTexts(bookingBtn, currentActivity.getString(R.string.chalo_en),
                    currentActivity.getString(R.string.chalo));
            setBiddingUi(isBiddingEnabled());
        }
    }

    /**
     * Redraws the driver markers and, in the drop-off stage, the pick-up or drop-off marker, then
     * updates the ETA label, the no-driver panels and the booking button; fromAddMarkers true
     * rebuilds the pick-up marker on a fixed side, false repositions the drop-off marker.
     */
    private void refreshMapMarkers(boolean fromAddMarkers) {
        if (valsatoMap != null) {
            clearDriverMarkers();
            if (dropOffPlace != null && pickUpPlace != null) {
                if (fromAddMarkers) {
                    recenterPickUpMarker();
                } else {
                    updateDropOffMarker();
                }
            }
            if (hasNearbyDrivers()) {
                AppUtils.logInfo("near_by_driver", String.format(getString(R.string.rider_count), nearbyDrivers.size()));
                addDriverMarkers();
            }
            if (nearByDriversResponse != null) {
                // A positive ETA hides the no-driver panel (setNoDriverVisibility takes
                // availability); no ETA, or no response at all, shows it and re-checks the button.
                if (applyNearbyEta(nearByDriversResponse)) {
                    setNoDriverVisibility(true);
                    requestNearbyIfNeeded();
                } else {
                    setNoDriverVisibility(false);
                    updateBookingButtonState();
                }
            } else {
                setNoDriverVisibility(false);
                updateBookingButtonState();
            }
        }
    }

    /**
     * Places a drop-off with no address at the saved location and starts a geocode;
     * isDefaultDropOff routes the resulting address into it while currentLocationCallback is the
     * geocoder's callback.
     */
    private void setDefaultDropOff() {
        dropOffPlace = new PlacesResult("", "", PreferenceStore.getLatitude(), PreferenceStore.getLongitude());
        isDefaultDropOff = true;
        reverseGeocodeDropOff(dropOffPlace.latitude, dropOffPlace.longitude);
    }

    /**
     * Logs the drop-off discount from the current estimate; any failure, including a missing
     * estimate, only prints a trace.
     */
    private void sendDiscountOfferedEvent() {
        try {
            JSONObject data = new JSONObject();
            data.put("discount_perc", fareEstimation.getDropoffDiscountPercentage());
            data.put("discount_amount", fareEstimation.getDropoffDiscountAmount());
            data.put("total_est_fare", fareEstimation.getEstimatedFare());
            data.put("fm", fareEstimation.getFareMultiple());
            data.put("pf", fareEstimation.getProfileFactor());
            data.put("tf", fareEstimation.getFareFactor());
            AppUtils.logEvent("auto_discount_offered", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the no-driver panel only when neither place nor either marker exists yet.
     */
    private void showNoValsatoPlaceholder() {
        if (pickUpPlace == null && pickUpMarker == null && dropOffPlace == null && dropOffMarker == null) {
            AppUtils.logInfo("near_by_driver", "show NoValsato For Default Picker Marker performed");
            rlNoDriverFound.setVisibility(View.VISIBLE);
            rlFrom.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the drop-off label view to a bitmap marker titled Drop Off Marker; showOnLeft picks
     * the view layout and is recorded in dropOffSideKey, and setAddressText also rewrites the
     * place's name and address.
     */
    private ValsatoMapMarkerOptions buildDropOffMarker(PlacesResult dropOff, boolean showOnLeft) {
        dropOffSideKey = String.valueOf(showOnLeft);
        View view = AppUtils.inflateMarkerView(currentActivity, showOnLeft);
        FontTextView tvAddress = view.findViewById(R.id.pickUpTv);
        FontTextView tvAddress2 = view.findViewById(R.id.pickUpTv2);
        setAddressText(dropOff.address, dropOff, tvAddress, tvAddress2);
        ((ImageView) view.findViewById(R.id.ivDropOffPin))
                .setImageDrawable(AppUtils.getTintedDrawable(currentActivity, R.drawable.drop_off_pin_red, R.color.red_D90022));
        FontTextView tvTime = view.findViewById(R.id.timeTv);
        AppUtils.setTexts(tvTime, currentActivity.getString(R.string.drop), currentActivity.getString(R.string.manzil));
        tvTime.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.red_d80027));
        return new ValsatoMapMarkerOptions(AppUtils.createBitmapFromView(view),
                AppUtils2.toLatLng(dropOff.latitude, dropOff.longitude), "Drop Off Marker");
    }

    /**
     * Logs the ETA and the estimate's fare figures under the given event name; a missing estimate
     * only prints a trace.
     */
    private void sendFareEvent(String eventName) {
        try {
            JSONObject event = new JSONObject();
            event.put("eta", eta);
            event.put("fare_est_amount", fareEstimation.getEstimatedFare());
            event.put("fm", fareEstimation.getFareMultiple());
            event.put("pf", fareEstimation.getProfileFactor());
            event.put("tf", fareEstimation.getFareFactor());
            AppUtils.logEvent(eventName, event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new non-cancellable promo dialog on each call; promoProgressBar and promoEditText
     * then point into this latest dialog, which onPromoApply and the promo callbacks use.
     */
    private void showEnterPromoDialog() {
        ProgressDialogHelper.INSTANCE.dismissDialog();
        promoDialog = new Dialog(currentActivity, R.style.actionSheetTheme);
        promoDialog.setContentView(R.layout.enter_promo_dialog);
        promoProgressBar = promoDialog.findViewById(R.id.progressBarPromo);
        promoDialog.findViewById(R.id.ivNegative).setOnClickListener(view -> onPromoDialogCancel(view));
        promoEditText = promoDialog.findViewById(R.id.etPromo);
        promoDialog.findViewById(R.id.ivPositive).setOnClickListener(view -> onPromoApply(view));
        promoDialog.setCancelable(false);
        showPromoDialog();
        AppUtils.trackEvent("Eyeball-_R__clicked", "");
    }

    /**
     * Voucher details handed to the ride searching screen; empty names and a fee of 0 when no
     * voucher is loaded, and the discounted fee is cut to an int with intValue.
     */
    private ExtraParams buildExtraParams() {
        ExtraParams extraParams = new ExtraParams();
        if (voucherResponse != null && voucherResponse.getData() != null) {
            extraParams.setVoucherName(voucherResponse.getData().getNameEng());
            extraParams.setVoucherNameUr(voucherResponse.getData().getNameUr());
            extraParams.setVoucherFee(voucherResponse.getData().getDiscountedFees() != null
                    ? voucherResponse.getData().getDiscountedFees().intValue() : 0);
        } else {
            extraParams.setVoucherName("");
            extraParams.setVoucherNameUr("");
            extraParams.setVoucherFee(0);
        }
        return extraParams;
    }

    /**
     * Logs the ETA and the number of known nearby drivers under the given name.
     */
    private void sendEtaEvent(String eventName) {
        try {
            JSONObject event = new JSONObject();
            event.put("eta", eta);
            event.put("available_cars_near_by", nearbyDrivers.size());
            AppUtils.logEvent(eventName, event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Distance and route run on two separate single-thread executors, so their relative order is
     * not fixed. The route step logs on the main looper after the route is drawn.
     */
    private void drawRouteAndFinish(final ValsatoLatLng origin, final ValsatoLatLng destination) {
        // The distance runs off the UI thread and posts its result back, which then requests the
        // fare estimate.
        Executors.newSingleThreadExecutor().execute(() -> computeDistanceAsync());
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            private void finishAfterRoute(ValsatoLatLng from, ValsatoLatLng to) {
                AppUtils.log(getClass().getSimpleName(), "route " + new LatLng(from.latitude, from.longitude) + " -> "
                        + new LatLng(to.latitude, to.longitude));
            }

            @Override
            public void run() {
                ArrayList<LatLng> points;
                try {
                    // runBlocking holds this executor thread, not the UI thread, until the curve
                    // points are computed; an interrupt abandons the route without drawing it.
                    points = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> MapOverlayUtils.INSTANCE.getCurvePoints(new LatLng(origin.latitude, origin.longitude),
                                    new LatLng(destination.latitude, destination.longitude), continuation));
                } catch (InterruptedException e) {
                    return;
                }
                // buildPolylineAsync hands back the polyline options, which are added to the map
                // and then logged on the main looper.
                valsatoMap.buildPolylineAsync(points, route -> drawFetchedRoute(origin, destination, route));
            }

            private Unit onRouteDrawn(ValsatoLatLng from, ValsatoLatLng to) {
                new Handler(Looper.getMainLooper()).post(() -> finishAfterRoute(from, to));
                return null;
            }

            private void drawFetchedRoute(ValsatoLatLng from, ValsatoLatLng to, PolylineOptionsHolder route) {
                valsatoMap.getMap().addPolyline(route.getOptions());
                onRouteDrawn(from, to);
            }
        });
    }

    /**
     * Logs the tab selection once per change; service code 23, the fallback from getServiceCode,
     * never logs.
     */
    private void sendCarsNearbyEvent() {
        if (getServiceCode() != 23 && vehicleChanged) {
            sendEtaEvent(getSelectEventName());
            vehicleChanged = false;
        }
    }

    /**
     * Spins the loader image continuously, one turn every 700 ms, until stopLoaderAnimation clears
     * it.
     */
    private void startLoaderAnimation() {
        Animation rotate = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setDuration(700L);
        loaderIv.startAnimation(rotate);
        updateBookingButtonState();
        isLoaderShown = true;
    }

    /**
     * Service code 70 uses the rickshaw icon, 44 and 45 the car icon, and every other code the
     * bike icon.
     */
    private int getVehicleMarkerIcon() {
        return getServiceCode() == 70 ? R.drawable.ic_rickshaw_marker
                : getServiceCode() != 44 && getServiceCode() != 45 ? R.drawable.bike_copy : R.drawable.ic_car_marker;
    }

    /**
     * The event name has _R_ replaced by the vehicle name, so a vehicle named Sawari logs
     * Eyeball-Sawari-ChaloFinal-Response.
     */
    private void sendBookingResultEvent(String requestStatus, String msg) {
        try {
            JSONObject event = new JSONObject();
            event.put("PassengerID", currentUser.get_id());
            event.put("PassengerName", currentUser.getFull_name());
            event.put("timestamp", AppUtils.getTimestamp());
            event.put("PassengerLocation", AppUtils.getCurrentLocation());
            event.put("City", PreferenceStore.getSavedCity());
            event.put("status", requestStatus);
            event.put("msg", msg);
            AppUtils.logEvent("Eyeball-_R_-ChaloFinal-Response".replace("_R_", selectedVehicle.getName()), event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is cleared first so it is reset even if removing the animation throws.
     */
    private void stopLoaderAnimation() {
        isLoaderShown = false;
        try {
            loaderIv.setAnimation(null);
        } catch (Exception e) {
        }
    }

    /**
     * Logs only for "0" and "1"; any other result logs nothing.
     */
    private void sendInsuranceOffResultEvent(String result) {
        switch (result) {
            case "0":
                AppUtils.logEvent("sawari_insurance_off_no", buildCustomerJson());
                break;
            case "1":
                AppUtils.logEvent("sawari_insurance_off_yes", buildCustomerJson());
                break;
        }
    }

    /**
     * Shows the short-trip hint when both places are set and the distance is at most the settings
     * minimum; callers pass 9999.0 to hide it until the real distance arrives. With a minimum of
     * 500, a 400 m trip plus its 40 m allowance gives 440 and shows it.
     */
    private void updateDistanceWarning(double distance) {
        if (pickUpPlace != null && dropOffPlace != null) {
            if (distance <= PreferenceStore.getSettingsData().getSettings().getPickDropMinDistance()) {
                distanceWarningHintTV.setVisibility(View.VISIBLE);
            } else {
                distanceWarningHintTV.setVisibility(View.GONE);
            }
        } else {
            distanceWarningHintTV.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the takaful policy id when the user's insurance type is takaful, otherwise the
     * insurance policy id; null when the matching entry or its id is missing. Keys are lower-case
     * as stored by storeInsurancePolicies.
     */
    private String getInsuranceId() {
        String insuranceId = null;
        if (PreferenceStore.getInsuranceType().equalsIgnoreCase("takaful")) {
            if (insuranceMap.containsKey("takaful")) {
                return insuranceMap.get("takaful").getId() != null ? insuranceMap.get("takaful").getId() : insuranceId;
            }
        } else if (insuranceMap.containsKey("insurance") && insuranceMap.get("insurance").getId() != null) {
            insuranceId = insuranceMap.get("insurance").getId();
        }
        return insuranceId;
    }

    private void sendInsuranceConfirmEvent() {
        AppUtils.logEvent("sawari_insurance_on_confirm", buildCustomerJson());
    }

    /**
     * Chooses which side of the pin the label goes on, then adds or swaps the drop-off marker: a
     * point 30 m away at heading 270 off the visible map forces false, one at heading 90 off the
     * map forces true, and with both visible findFreeMarkerDirection decides.
     */
    private synchronized void updateDropOffMarker() {
        if (valsatoMap != null) {
            boolean isRightMarker;
            if (!isLatLngOnMap(AppUtils.computeOffset(
                    AppUtils.latLngOf(dropOffPlace.latitude, dropOffPlace.longitude), 30.0, 270.0))) {
                isRightMarker = false;
            } else if (!isLatLngOnMap(AppUtils.computeOffset(
                    AppUtils.latLngOf(dropOffPlace.latitude, dropOffPlace.longitude), 30.0, 90.0))) {
                isRightMarker = true;
            } else {
                isRightMarker = findFreeMarkerDirection(AppUtils.latLngOf(dropOffPlace.latitude, dropOffPlace.longitude));
            }
            // An existing marker is rebuilt only when the side changes; with no marker or no
            // recorded side a new one is added.
            if (dropOffMarker != null && StringUtils.isNotBlank(dropOffSideKey)) {
                if (!dropOffSideKey.equalsIgnoreCase(String.valueOf(isRightMarker))) {
                    dropOffMarker.remove();
                    dropOffMarker = valsatoMap.addMarker(buildDropOffMarker(dropOffPlace, isRightMarker));
                }
            } else {
                dropOffMarker = valsatoMap.addMarker(buildDropOffMarker(dropOffPlace, isRightMarker));
            }
        }
    }

    /**
     * Customer id and name for insurance events; a JSON failure gives an empty object.
     */
    private JSONObject buildCustomerJson() {
        try {
            JSONObject customer = new JSONObject();
            customer.put("customer_id", currentUser.get_id());
            customer.put("customer_name", currentUser.getFull_name());
            return customer;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * Names the action the tap leads to: active insurance is about to be turned off, so
     * sawari_insurance_off is logged, and the reverse for inactive insurance.
     */
    private void sendInsuranceStatusEvent(boolean isInsuranceActive) {
        JSONObject customer = buildCustomerJson();
        if (isInsuranceActive) {
            AppUtils.logEvent("sawari_insurance_off", customer);
        } else {
            AppUtils.logEvent("sawari_insurance_on", customer);
        }
    }

    /**
     * Writes the fare in the app language and, when a non-zero drop-off discount is to be shown,
     * appends it after two spaces with its own color range.
     */
    private void showFareEstimateText(String finalFare, String dropOffDiscount, String finalFareUrdu) {
        if (AppUtils.isEnglish()) {
            estimationFareTVUrdu.setVisibility(View.GONE);
            estimationFareTV.setText(StringUtils.isNotBlank(finalFare) ? finalFare : getString(R.string.rs_zero));
            estimationFareTV.setTextColor(ContextCompat.getColor(currentActivity, R.color.textColorPrimary_9c9b9b));
            if (StringUtils.isNotBlank(finalFare) && StringUtils.isNotBlank(dropOffDiscount)
                    && !dropOffDiscount.equalsIgnoreCase(getString(R.string.rs_zero))
                    && !dropOffDiscount.equalsIgnoreCase("0") && AppUtils.isDiscountAmountVisible()) {
                // The first color range starts just past "label: ": for "Fare: 250" the first part
                // is 4 long, so pos is 6, the index of 250, and the text ends at 9; the discount
                // then covers 9 to 9 + 2 + its trimmed length.
                String[] strings = estimationFareTV.getText().toString().trim().split(":");
                int pos = strings != null && strings.length > 0 ? strings[0].length() + 2 : 0;
                estimationFareTV.setText(TextHelper.buildSpannable(
                        ContextCompat.getColor(currentActivity, R.color.textColorPrimary_9c9b9b), pos,
                        estimationFareTV.getText().toString().trim().length(),
                        estimationFareTV.getText().toString().trim() + "  " + dropOffDiscount,
                        ContextCompat.getColor(currentActivity, R.color.color_02AA31),
                        estimationFareTV.getText().toString().trim().length(),
                        estimationFareTV.getText().toString().trim().length() + 2 + dropOffDiscount.trim().length()));
                // The discount-offered event is skipped while a rule discount is in force.
                if (ruleBasedDiscountPercentage == 0) {
                    sendDiscountOfferedEvent();
                }
            }
        } else {
            estimationFareTVUrdu.setVisibility(View.VISIBLE);
            estimationFareTV.setText(StringUtils.isNotBlank(finalFareUrdu) ? finalFareUrdu : getString(R.string.rs_zero));
            estimationFareTV.setTextColor(ContextCompat.getColor(currentActivity, R.color.textColorPrimary_9c9b9b));
            // Urdu fare text is split on the colon: the part before goes to estimationFareTVUrdu
            // and estimationFareTV keeps ":" plus the part after.
            String[] strings = finalFareUrdu.trim().split(":");
            if (strings != null) {
                if (strings.length > 0) {
                    estimationFareTVUrdu.setText(strings[0]);
                }
                if (strings.length > 1) {
                    estimationFareTV.setText(":" + strings[1]);
                }
            }
            if (StringUtils.isNotBlank(finalFareUrdu) && StringUtils.isNotBlank(dropOffDiscount)
                    && !dropOffDiscount.equalsIgnoreCase(getString(R.string.rs_zero))
                    && !dropOffDiscount.equalsIgnoreCase("0") && AppUtils.isDiscountAmountVisible()) {
                // Here the first color range starts at the fixed index 2, just past ": ".
                estimationFareTV.setText(TextHelper.buildSpannable(
                        ContextCompat.getColor(currentActivity, R.color.textColorPrimary_9c9b9b), 2,
                        estimationFareTV.getText().toString().trim().length(),
                        estimationFareTV.getText().toString().trim() + "  " + dropOffDiscount,
                        ContextCompat.getColor(currentActivity, R.color.color_02AA31),
                        estimationFareTV.getText().toString().trim().length(),
                        estimationFareTV.getText().toString().trim().length() + 2 + dropOffDiscount.trim().length()));
                if (ruleBasedDiscountPercentage == 0) {
                    sendDiscountOfferedEvent();
                }
            }
        }
    }

    /**
     * Renders the pick-up label to a bitmap marker titled Pick Up Marker and records its side in
     * pickUpSideKey; with no drivers and no pending request the badge reads pick_ur, otherwise it
     * shows the ETA over "min" and stores it in lastEtaText for updatePickUpMarker to compare.
     */
    private ValsatoMapMarkerOptions buildPickUpMarker(PlacesResult pickUpPoint, boolean showOnLeft) {
        pickUpSideKey = String.valueOf(showOnLeft);
        View view = AppUtils.inflateMarkerView(currentActivity, showOnLeft);
        ((ImageView) view.findViewById(R.id.ivDropOffPin))
                .setImageDrawable(AppUtils.getTintedDrawable(currentActivity, R.drawable.drop_off_pin_red, R.color.colorAccent));
        AutoFitFontTextView tvNoDriverFound = view.findViewById(R.id.tvNoValsato);
        RelativeLayout rlAddress = view.findViewById(R.id.rlAddress);
        FontTextView tvAddress = view.findViewById(R.id.pickUpTv);
        FontTextView tvAddress2 = view.findViewById(R.id.pickUpTv2);
        FontTextView tvTime = view.findViewById(R.id.timeTv);
        if (!hasNearbyDrivers() && !isNearbyPending) {
            tvNoDriverFound.setVisibility(View.GONE);
            rlAddress.setVisibility(View.VISIBLE);
            setAddressText(pickUpPoint.address, pickUpPoint, tvAddress, tvAddress2);
            tvTime.setText(PassengerApp.getAppContext().getString(R.string.pick_ur));
        } else {
            tvNoDriverFound.setVisibility(View.GONE);
            rlAddress.setVisibility(View.VISIBLE);
            setAddressText(pickUpPoint.address, pickUpPoint, tvAddress, tvAddress2);
            if (StringUtils.isNotBlank(eta)) {
                tvTime.setText(eta + "\nmin");
                lastEtaText = eta;
            }
        }
        return new ValsatoMapMarkerOptions(AppUtils.createBitmapFromView(view),
                AppUtils2.toLatLng(pickUpPoint.latitude, pickUpPoint.longitude), "Pick Up Marker");
    }

    /**
     * Same side choice as updateDropOffMarker, around the pick-up; the marker is also rebuilt when
     * eta no longer matches lastEtaText so the badge stays current.
     */
    private synchronized void updatePickUpMarker() {
        if (valsatoMap != null) {
            boolean isRightMarker;
            if (!isLatLngOnMap(AppUtils.computeOffset(
                    AppUtils.latLngOf(pickUpPlace.latitude, pickUpPlace.longitude), 30.0, 270.0))) {
                isRightMarker = false;
            } else if (!isLatLngOnMap(AppUtils.computeOffset(
                    AppUtils.latLngOf(pickUpPlace.latitude, pickUpPlace.longitude), 30.0, 90.0))) {
                isRightMarker = true;
            } else {
                isRightMarker = findFreeMarkerDirection(AppUtils.latLngOf(pickUpPlace.latitude, pickUpPlace.longitude));
            }
            if (pickUpMarker != null && StringUtils.isNotBlank(pickUpSideKey)) {
                if (!pickUpSideKey.equalsIgnoreCase(String.valueOf(isRightMarker)) || !lastEtaText.equalsIgnoreCase(eta)) {
                    pickUpMarker.remove();
                    pickUpMarker = valsatoMap.addMarker(buildPickUpMarker(pickUpPlace, isRightMarker));
                }
            } else {
                pickUpMarker = valsatoMap.addMarker(buildPickUpMarker(pickUpPlace, isRightMarker));
            }
        }
    }

    /**
     * Returns null for a null place; coordinates are written as strings.
     */
    private LocationInfo buildLocationInfo(PlacesResult placesResult) {
        LocationInfo locationInfo = null;
        if (placesResult != null) {
            locationInfo = new LocationInfo();
            locationInfo.setAddress(placesResult.address);
            locationInfo.setLat(String.valueOf(placesResult.latitude));
            locationInfo.setLng(String.valueOf(placesResult.longitude));
        }
        return locationInfo;
    }

    /**
     * Logs the completed booking with the bid as its value; new customers also get
     * nc_gross_booking_completed, and a per-vehicle event follows when getVehicleTypeName gives a
     * non-empty name. putLocationExtras needs both places set.
     */
    private void sendBookingCompletedEvents(boolean isNewCustomer) {
        JSONObject data = new JSONObject();
        try {
            data.put("time_stamp", System.currentTimeMillis());
            data.put("TRIP_TYPE", selectedVehicle.getName());
            data.put("trip_value", Double.valueOf(biddingFare));
            data.put("value", Double.valueOf(biddingFare));
            data.put("currency", "PKR");
            data.put("City", PreferenceStore.getSavedCity());
            data.put("passenger_ID", PreferenceStore.getUser().get_id());
            putLocationExtras(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isNewCustomer) {
            AppUtils.logEvent("nc_gross_booking_completed", data);
        }
        AppUtils.logEvent("gross_booking_completed", data);
        String vehicleName = CommonUtils.INSTANCE.getVehicleTypeName(selectedVehicle.getStatusCode());
        if (!vehicleName.equalsIgnoreCase("")) {
            AppUtils.logEvent("gross_booking_completed_" + vehicleName, data);
        }
    }

    /**
     * Replaces the pick-up marker with one built on the side flag true, whatever side is free.
     */
    private void recenterPickUpMarker() {
        if (valsatoMap != null) {
            if (pickUpMarker != null) {
                pickUpMarker.remove();
            }
            pickUpMarker = valsatoMap.addMarker(buildPickUpMarker(pickUpPlace, true));
        }
    }

    /**
     * With smart destinations the pick-up is first replaced by the place
     * TripCacheRepository.fetchRealPickup returns and the booking starts from onNext; otherwise it
     * starts at once.
     */
    private void persistPlacesAndContinue() {
        if (isSmartDestinationsEnabled) {
            TripCacheRepository.getInstance().fetchRealPickup(pickUpPlace, new SimpleObserver<PlacesResult>() {
                @Override
                public void onNext(PlacesResult placesResult) {
                    super.onNext(placesResult);
                    pickUpPlace = placesResult;
                    createRideRequest();
                }
            });
        } else {
            createRideRequest();
        }
    }

    /**
     * Logs the booking attempt; a blank or non-numeric eta is overwritten with "30" in the field
     * itself, so later readers see 30 too.
     */
    private void sendChaloEvent() {
        try {
            JSONObject event = new JSONObject();
            if (StringUtils.isBlank(eta) || !StringUtils.isNumeric(eta)) {
                eta = "30";
            }
            String promo = promoData != null && promoData.getEntity() != null
                    && StringUtils.isNotBlank(promoData.getEntity().getCode()) ? promoData.getEntity().getCode() : "";
            // Bid fields appear only with bidding on and a filled wheel; change_amount is the bid
            // minus the wheel's estimate, so a bid of 220 on an estimate of 200 logs 20.
            if (isBiddingEnabled() && fareWheelValues.size() > 0) {
                event.put("bid_amount", biddingFare);
                if (fareWheelValues.size() > fareWheelIndex) {
                    event.put("fare_est_amount", fareWheelValues.get(fareWheelIndex));
                    event.put("change_amount", biddingFare - fareWheelValues.get(fareWheelIndex).intValue());
                }
            }
            event.put("Promo", promo);
            event.put("PassengerID", currentUser.get_id());
            event.put("PassengerName", currentUser.getFull_name());
            event.put("PickUpLocation", pickUpPlace.latitude + "," + pickUpPlace.longitude);
            event.put("timestamp", AppUtils.getTimestamp());
            event.put("PassengerLocation", AppUtils.getCurrentLocation());
            event.put("ETA", Double.parseDouble(eta));
            event.put("City", PreferenceStore.getSavedCity());
            // eta_all lists each driver's duration in whole minutes, rounded up by
            // getDriverEtaMinutes and joined with commas.
            if (hasNearbyDrivers()) {
                event.put("NearestDriverLocation", nearbyDrivers.get(0).getLat() + "," + nearbyDrivers.get(0).getLng());
                event.put("eta_all", StringUtils.join(
                        nearbyDrivers.stream().map(drivers -> getDriverEtaMinutes(drivers)).toArray(), ","));
            }
            event.put("DropOff", dropOffPlace != null ? dropOffPlace.address : "");
            AppUtils.logEvent("Eyeball-_R_-ChaloFinal".replace("_R_", selectedVehicle.getName()), event);
        } catch (JSONException e) {
            e.printStackTrace();
            AppUtils.showLongToast(getApplicationContext(), "Error:" + e.getMessage());
            AppDialogs.INSTANCE.dismissGpsDialog();
        }
    }

    /**
     * Maps the selected vehicle's status code: 70, 44 and 45 are returned as they are, and
     * anything else, including no vehicle, gives 23. For status 45 the first two tests fail and
     * the third is false, so 45 stays.
     */
    final int getServiceCode() {
        int serviceCode = 45;
        if (selectedVehicle != null && selectedVehicle.getStatusCode() == 70) {
            serviceCode = 70;
        } else if (selectedVehicle != null && selectedVehicle.getStatusCode() == 44) {
            serviceCode = 44;
        } else if (selectedVehicle == null || selectedVehicle.getStatusCode() != 45) {
            serviceCode = 23;
        }
        return serviceCode;
    }

    /**
     * Logs a passenger cancel before acceptance for tripId, which is empty until a ride is
     * created.
     */
    private void sendCancelEvent() {
        try {
            JSONObject cancel = new JSONObject();
            cancel.put("PassengerLocation", AppUtils.getCurrentLocation());
            cancel.put("timestamp", AppUtils.getTimestamp());
            cancel.put("CancelBy", "Passenger");
            cancel.put("Location", AppUtils.getCurrentLocation());
            cancel.put("TripID", tripId);
            cancel.put("PassengerName", currentUser.getFull_name());
            cancel.put("PassengerID", currentUser.get_id());
            cancel.put("City", PreferenceStore.getSavedCity());
            cancel.put("CancelBeforeAcceptance", "Yes");
            AppUtils.logEvent("Ride-Cancel", cancel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the server ETA and, when positive, converts it with toEtaMinutes, writes it to timeTv
     * and stores it in eta; a blank or non-positive value returns false and leaves eta as it was.
     */
    private boolean applyNearbyEta(NearByDriversResponse response) {
        String etaText = response.getData().getEta();
        if (StringUtils.isBlank(etaText)) {
            return false;
        }
        int etaValue = Integer.valueOf(etaText);
        if (etaValue > 0) {
            int etaMinutes = AppUtils.toEtaMinutes(etaValue);
            // Before a drop-off is chosen the label shows pick_ur instead of the time.
            if (dropOffPlace != null) {
                timeTv.setText(String.format(getString(R.string.rider_pickup_eta_time), etaMinutes));
            } else {
                timeTv.setText(PassengerApp.getAppContext().getString(R.string.pick_ur));
            }
            AppUtils.logInfo("near_by_driver", String.format("ETA set %s", etaMinutes));
            eta = String.valueOf(etaMinutes);
            return true;
        }
        return false;
    }

    private void showInsuranceSheet() {
        DialogFragment sheet = new InsuranceBottomSheet(this);
        sheet.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.actionSheetThemeFull);
        sheet.show(getSupportFragmentManager(), InsuranceBottomSheet.class.getSimpleName());
    }

    /**
     * Needs voucherResponse with data; a missing URL gives an empty string.
     */
    private String getVoucherUrl() {
        if (AppUtils.isEnglish()) {
            return voucherResponse.getData().getUrlEng() != null ? voucherResponse.getData().getUrlEng() : "";
        }
        return voucherResponse.getData().getUrlUr() != null ? voucherResponse.getData().getUrlUr() : "";
    }

    /**
     * Clearing the map removes every marker, so the pick-up is rebuilt through
     * refreshMapMarkers(true), a new drop-off marker is added on side flag true, and the camera
     * fits both once the map reports loaded.
     */
    private void showDropOffOnMap(PlacesResult dropOffAddress) {
        if (valsatoMap != null) {
            valsatoMap.getMap().clear();
            refreshMapMarkers(true);
            dropOffMarker = valsatoMap.addMarker(buildDropOffMarker(dropOffAddress, true));
            valsatoMap.setOnMapLoadedListener(new MapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    fitRouteBounds();
                }
            });
        }
    }

    /**
     * With a drop-off the camera fits both points; otherwise it animates to the saved location at
     * zoom 16, clearing isCameraAnimating first so a stale flag cannot block it. A saved
     * coordinate of exactly 0 skips the move.
     */
    private void centerOnCurrentLocation() {
        if (dropOffPlace != null) {
            fitRouteBounds();
        } else {
            AppUtils.checkLocationSettings(currentActivity);
            double lat = PreferenceStore.getLatitude();
            double lng = PreferenceStore.getLongitude();
            if (lat != 0.0 && lng != 0.0) {
                mapZoom = 16.0f;
                isCameraAnimating = false;
                animateCameraTo(lat, lng);
            }
        }
    }

    /**
     * Logged once per screen; a blank or non-numeric ETA is sent as 30.
     */
    private void sendEtaRequestEvent(String etaValue, int driverCount) {
        if (!isEtaEventSent) {
            try {
                JSONObject request = new JSONObject();
                request.put("ETA", Double.parseDouble(
                        StringUtils.isBlank(etaValue) || !StringUtils.isNumeric(etaValue) ? "30" : etaValue));
                request.put("PassengerID", currentUser.get_id());
                request.put("timestamp", AppUtils.getTimestamp());
                request.put("Customer_Lat", PreferenceStore.getLatitude());
                request.put("Customer_Lng", PreferenceStore.getLongitude());
                request.put("Driver_Count", driverCount);
                if (pickUpPlace != null) {
                    request.put("Pick_Lat", pickUpPlace.latitude);
                    request.put("Pick_Lng", pickUpPlace.longitude);
                }
                request.put("City", PreferenceStore.getSavedCity());
                request.put("PassengerName", currentUser.getFull_name());
                AppUtils.logEvent("Eyeball-_R_-Eta".replace("_R_", selectedVehicle.getName()), request);
                isEtaEventSent = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Precondition: both places set; pick-up and drop-off coordinates go under PLT, PLG, DLT and
     * DLG.
     */
    private void putLocationExtras(JSONObject jsonObject) throws JSONException {
        jsonObject.put("PLT", pickUpPlace.latitude);
        jsonObject.put("PLG", pickUpPlace.longitude);
        jsonObject.put("DLT", dropOffPlace.latitude);
        jsonObject.put("DLG", dropOffPlace.longitude);
    }

    /**
     * runOnUiThread runs the change at once when already on the UI thread and posts it otherwise.
     */
    private void setBiddingUi(boolean enable) {
        Activity activity = currentActivity;
        if (activity != null) {
            activity.runOnUiThread(() -> setBiddingCardVisibility(enable));
        }
    }

    private void sendNoDriverFoundEvent() {
        try {
            JSONObject noDriverFound = new JSONObject();
            noDriverFound.put("PassengerID", currentUser.get_id());
            noDriverFound.put("PassengerName", currentUser.getFull_name());
            noDriverFound.put("TripID", tripId);
            noDriverFound.put("Status", "No driver found");
            noDriverFound.put("City", PreferenceStore.getSavedCity());
            noDriverFound.put("timestamp", AppUtils.getTimestamp());
            noDriverFound.put("Location", AppUtils.getCurrentLocation());
            AppUtils.logEvent("Eyeball-_R_-Response".replace("_R_", selectedVehicle.getName()), noDriverFound);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Animates to the point at mapZoom with duration 400 unless an animation is already running;
     * scrolling is locked meanwhile so a drag cannot fight it, finishing restores scrolling and
     * cancelling restores all gestures, both clearing isCameraAnimating.
     */
    private void animateCameraTo(final double lat, final double lng) {
        if (valsatoMap != null && !isCameraAnimating) {
            isCameraAnimating = true;
            valsatoMap.getMap().getUiSettings().setScrollGesturesEnabled(false);
            valsatoMap.animateCameraWithCallback(new ValsatoMapCameraUpdate(AppUtils.latLngOf(lat, lng), mapZoom), 400, new MapAnimationCallback() {
                @Override
                public void onCancel() {
                    valsatoMap.getMap().getUiSettings().setAllGesturesEnabled(true);
                    isCameraAnimating = false;
                }

                @Override
                public void onFinish() {
                    valsatoMap.getMap().getUiSettings().setScrollGesturesEnabled(true);
                    isCameraAnimating = false;
                }
            });
        }
    }

    /**
     * Branches on the button text: select_drop_off first checks with the server that no ride
     * already exists, then opens the drop-off picker; otherwise the booking goes ahead.
     */
    private void onBookingClicked() {
        if (StringUtils.isBlank(eta)) {
            eta = "0";
        }
        if (isDoubleClick()) {
            return;
        }
        if (bookingBtn.getText().toString().equalsIgnoreCase(currentActivity.getString(R.string.select_drop_off))) {
            ProgressDialogHelper.INSTANCE.showLoader(this);
            rideViewModel.checkRideExist(getPromoPhone(), getServiceCode(), new ResponseCallback<CheckRideExistResponse>() {
                @Override
                public void onSuccess(CheckRideExistResponse response) {
                    ProgressDialogHelper.INSTANCE.dismissDialog();
                    if (nearbyDrivers != null) {
                        EventTracker.logRideSelectDrop(eta, nearbyDrivers.size(), pickUpPlace, currentUser);
                        isEtaEventSent = true;
                    }
                    openDropOffSelection();
                }

                @Override
                public void onFailure(int errorCode, @Nullable String reasonMsg) {
                    ProgressDialogHelper.INSTANCE.dismissDialog();
                    // Code 1102 shows the existing-ride dialog; every other failure only asks the
                    // user to retry.
                    if (errorCode == 1102) {
                        ProgressDialogHelper.INSTANCE.showRideExistsDialog(RideCategoryActivityNew.this, getServiceCode());
                    } else {
                        AppUtils.showToast(currentActivity,
                                currentActivity.getResources().getString(R.string.error_try_again));
                    }
                }

                @Override
                public void onHeaders(okhttp3.Headers headers) {
                    ResponseCallback.super.onHeaders(headers);
                }

                @Override
                public void onErrorBody(BaseResponseError error, String response) {
                    ResponseCallback.super.onErrorBody(error, response);
                }

                @Override
                public void onBaseResponse(BaseResponse response) {
                    ResponseCallback.super.onBaseResponse(response);
                }
            });
        } else {
            // Car service codes 44 and 45 log a chalo-ok event before booking.
            if (getServiceCode() == 44 || getServiceCode() == 45) {
                sendFareEvent(getChaloOkEventName());
            }
            persistPlacesAndContinue();
        }
    }

    /**
     * Logs the rule discount on the booked bid, capped: a bid of 250 at 10 percent formats to
     * "25.00", rounds up to 25, and with a cap of 20 logs 20.
     */
    private void sendRuleBasedDiscountEvent() {
        try {
            JSONObject discount = new JSONObject();
            // Locale.US keeps the decimal separator a dot so Float.parseFloat can read the
            // formatted value.
            int finalDiscount = (int) Math.ceil(Float.parseFloat(String.format(Locale.US, "%.2f",
                    biddingFare * ruleBasedDiscountPercentage * 1.0f / 100.0f)));
            discount.put("discount_perc", fareEstimation.getRuleBasedDiscountPercentage());
            discount.put("discount_amount",
                    finalDiscount >= ruleBasedDiscountCapAmount ? ruleBasedDiscountCapAmount : finalDiscount);
            discount.put("total_est_fare", fareEstimation.getEstimatedFare());
            discount.put("fm", fareEstimation.getFareMultiple());
            discount.put("passenger_id", PreferenceStore.getUser().get_id());
            discount.put("City", PreferenceStore.getSavedCity());
            discount.put("customer_latitude", PreferenceStore.getLatitude());
            discount.put("customer_longitude", PreferenceStore.getLongitude());
            discount.put("device_id",
                    Settings.Secure.getString(PassengerApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            AppUtils.logEvent("rules_discount", discount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clock time the given minutes from now in 12-hour form; in an English locale 15 minutes after
     * 14:50 gives 03:05 PM.
     */
    private String formatArrivalTime(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        return new SimpleDateFormat("hh:mm a").format(calendar.getTime());
    }

    /**
     * Logs the tap, then offers the off dialog when insurance is active or the selection sheet
     * when it is not.
     */
    private void onInsuranceToggleClicked() {
        boolean insuranceStatus = PreferenceStore.getUser().isInsuranceActive();
        sendInsuranceStatusEvent(insuranceStatus);
        if (insuranceStatus) {
            showInsuranceOffDialog();
        } else {
            showInsuranceSheet();
        }
    }

    /**
     * Same capped discount as sendRuleBasedDiscountEvent, logged when the rule discount dialog
     * closes, with the device id from ValsatoUtils.
     */
    private void sendDiscountModalEvent() {
        try {
            JSONObject discount = new JSONObject();
            int finalDiscount = (int) Math.ceil(Float.parseFloat(String.format(Locale.US, "%.2f",
                    biddingFare * ruleBasedDiscountPercentage * 1.0f / 100.0f)));
            discount.put("discount_perc", ruleBasedDiscountPercentage);
            discount.put("discount_amount",
                    finalDiscount >= ruleBasedDiscountCapAmount ? ruleBasedDiscountCapAmount : finalDiscount);
            User user = PreferenceStore.getUser();
            if (user != null) {
                discount.put("passenger_id", user.get_id());
            }
            discount.put("device_id", ValsatoUtils.getDeviceUniqueId());
            AppUtils.logEvent("rules_discount_modal", discount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeds both places once the map is ready: an intent pick-up (PLACES_RESULT_BRING_PICK_UP)
     * wins, otherwise the current pick-up is kept or the saved location used; the drop-off comes
     * from the intent's places_result under the rules below, and nearby drivers are loaded last.
     */
    private void initPlaces() {
        if (getIntent().getParcelableExtra("PLACES_RESULT_BRING_PICK_UP") != null) {
            PlacesResult bringPickUp = (PlacesResult) getIntent().getParcelableExtra("PLACES_RESULT_BRING_PICK_UP");
            pickUpPlace = bringPickUp;
            moveCameraTo(bringPickUp.latitude, bringPickUp.longitude);
            PreferenceStore.setPickUpLocation(pickUpPlace);
            pickUpLatLng = new ValsatoLatLng(pickUpPlace.latitude, pickUpPlace.longitude);
            setPickUpText(pickUpPlace.name);
            needsAddressRefresh = true;
            // With an intent pick-up, an existing drop-off that has an address and either no
            // intent drop-off or the same address is replaced through setDefaultDropOff; otherwise
            // the intent's drop-off, possibly null, is taken.
            if (dropOffPlace != null && !StringUtils.isBlank(dropOffPlace.address)
                    && (getIntent().getParcelableExtra("places_result") == null
                    || dropOffPlace.address.equalsIgnoreCase(
                    ((PlacesResult) getIntent().getParcelableExtra("places_result")).address))) {
                setDefaultDropOff();
            } else {
                dropOffPlace = (PlacesResult) getIntent().getParcelableExtra("places_result");
            }
            setDropOffPlace(dropOffPlace);
        } else {
            if (pickUpPlace == null) {
                pickUpPlace = new PlacesResult("", "", PreferenceStore.getLatitude(), PreferenceStore.getLongitude());
            }
            // Without one, the intent's drop-off replaces a missing or blank drop-off or one whose
            // address differs; && binds tighter than || here.
            if (dropOffPlace == null || StringUtils.isBlank(dropOffPlace.address)
                    || getIntent().getParcelableExtra("places_result") != null
                    && !dropOffPlace.address.equalsIgnoreCase(
                    ((PlacesResult) getIntent().getParcelableExtra("places_result")).address)) {
                dropOffPlace = (PlacesResult) getIntent().getParcelableExtra("places_result");
            }
            moveCameraTo(pickUpPlace.latitude, pickUpPlace.longitude);
            // Only a drop-off with coordinates moves the screen into the route stage.
            if (dropOffPlace != null && dropOffPlace.getLatLng() != null) {
                refreshMapCenterIfMoved();
                setDropOffPlace(dropOffPlace);
            }
        }
        loadNearbyForPickUp();
    }

    /**
     * Opens SelectPlaceActivity for the pick-up under request code 102; SKIP is added unless the
     * vehicle's status code is 9, and top_bar PICK_UP only when the vehicle allows drop-offs.
     */
    private void openPickUpSelection() {
        if (pickUpPlace == null) {
            return;
        }
        Log.d("RideCategory", "handlePickUp: type = " + selectedVehicle.getType());
        Log.d("RideCategory", "handlePickUp: name = " + selectedVehicle.getName());
        Intent intent = new Intent(currentActivity, SelectPlaceActivity.class);
        intent.putExtra("TRIP_TYPE", selectedVehicle.getType());
        intent.putExtra("places_title", getString(R.string.pick_from_here_ur));
        intent.putExtra("SELECTED_ITEM", pickUpPlace);
        intent.putExtra("from", 102);
        intent.putExtra("SELECTED_ADDRESS_PAGE", PreferenceStore.getSelectedAddressPage());
        intent.putExtra("amount", selectedVehicle.getInsuranceAmount());
        if (selectedVehicle.getStatusCode() != 9) {
            intent.putExtra("SKIP", "SHOW");
        }
        if (selectedVehicle.isDropoffAvailable()) {
            intent.putExtra("top_bar", "PICK_UP");
        }
        intent.putExtra("SERVICE_CODE", getServiceCode());
        startActivityForResult(intent, 102);
    }

    /**
     * A distance east spans more degrees of longitude the further from the equator, by 1 /
     * cos(latitude); at latitude 60 the result is twice that at the equator.
     */
    private static double metersToLongitudeDegrees(double meterToEast, double latitude) {
        return Math.toDegrees(meterToEast / (Math.cos(Math.toRadians(latitude)) * EARTH_RADIUS));
    }

    /**
     * Asks for drivers near the pick-up and records where and when for isFarFromPickup and
     * refreshNearbyIfDue; an empty partner list is handled like a failure, and both outcomes are
     * posted to the UI thread.
     */
    private synchronized void requestNearbyDrivers() {
        if (pickUpPlace != null) {
            nearbyRequestLatLng = new ValsatoLatLng(pickUpPlace.latitude, pickUpPlace.longitude);
            rideViewModel.fetchNearbyDrivers(pickUpPlace, dropOffPlace, getServiceCode(), null,
                    new ResponseCallback<NearByDriversResponse>() {
                        @Override
                        public void onSuccess(NearByDriversResponse response) {
                            if (response.getData().getPartners().size() > 0) {
                                onNearbyResponsePosted(response);
                            } else {
                                onNearbyErrorPosted(response.getCode(), response.getMessage());
                            }
                        }

                        @Override
                        public void onHeaders(okhttp3.Headers headers) {
                            ResponseCallback.super.onHeaders(headers);
                        }

                        @Override
                        public void onErrorBody(BaseResponseError error, String response) {
                            ResponseCallback.super.onErrorBody(error, response);
                        }

                        @Override
                        public void onFailure(int code, @Nullable String reasonMsg) {
                            onNearbyErrorPosted(code, reasonMsg);
                        }

                        @Override
                        public void onBaseResponse(BaseResponse response) {
                            ResponseCallback.super.onBaseResponse(response);
                        }
                    });
            lastNearbyRequestTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Books the ride when the network is up, a pick-up exists and a bid is set (biddingFare stays
     * 0 until the wheel is filled); the loader, event and flags come first, and a null request
     * from buildRideRequest means a geocode was started whose callback calls this again.
     */
    private void createRideRequest() {
        if (AppUtils.isNetworkAvailable(currentActivity, true)) {
            if (pickUpPlace != null) {
                if (biddingFare != 0) {
                    ProgressDialogHelper.INSTANCE.dismissDialog();
                    ProgressDialogHelper.INSTANCE.showLoader(currentActivity);
                    sendChaloEvent();
                    rideRequestPending = true;
                    isRideCancelled = false;
                    String promoCode = promoData != null && promoData.getEntity() != null
                            && StringUtils.isNotBlank(promoData.getEntity().getCode()) ? promoData.getEntity().getCode() : "";
                    AnalyticsTracker3.trackBookingRequest(currentActivity.getApplicationContext(), pickUpPlace, dropOffPlace,
                            nearbyDrivers.size() > 0 ? nearbyDrivers.get(0) : null, promoCode, "" + eta,
                            selectedVehicle.getSubType(), "", "", selectedVehicle.getName());
                    ValsatoUtils.buildTripDetails(getServiceCode(), "", "", "", "", "Sawari", null, false, "0",
                            pickUpPlace, dropOffPlace);
                    updateBookingButtonState();
                    RideCreateRequestObject rideCreateRequestObject = buildRideRequest();
                    // A null request means an address is still being resolved; the geocoder callback retries.
                    if (rideCreateRequestObject == null) {
                        return;
                    }
                    rideViewModel.createRide(rideCreateRequestObject, new ResponseCallback<RideCreateResponse>() {
                        @Override
                        public void onSuccess(RideCreateResponse response) {
                            AppDialogs.INSTANCE.dismissGpsDialog();
                            ProgressDialogHelper.INSTANCE.dismissDialog();
                            // A result arriving after onBookingRequestCancelled is dropped.
                            if (!isRideCancelled) {
                                if (response.isSuccess()) {
                                    // On success the booked bid is written into the saved
                                    // estimate, the rule-discount flag saved, events logged, the
                                    // trip id stored under LAST_TRIP_ID and the next screen
                                    // opened.
                                    updateSavedFareEstimation();
                                    PreferenceStore.setRuleDiscountApplied(ruleBasedDiscountPercentage != 0);
                                    sendBookingResultEvent("Success", response.getMessage());
                                    sendBookingCompletedEvents(response.getData().getNc());
                                    if (ruleBasedDiscountPercentage != 0) {
                                        sendRuleBasedDiscountEvent();
                                    }
                                    if (switchVoucher.isChecked() && voucherResponse != null) {
                                        AppUtils.logVoucherBookingEvent("voucher_toggle_bcreated",
                                                AppUtils.isEnglish() ? voucherResponse.getData().getNameEng()
                                                        : voucherResponse.getData().getNameUr(),
                                                voucherResponse.getData().getDiscountedFees(), AppUtils.getTimestamp(),
                                                getServiceCode(), response.getData().getTrip_id(), biddingFare);
                                    }
                                    if (response.getData() != null
                                            && StringUtils.isNotBlank(response.getData().getTrip_id())) {
                                        tripId = response.getData().getTrip_id();
                                    }
                                    sendTripDiscountEvent(tripId);
                                    isNewCustomer = false;
                                    updateBookingButtonState();
                                    ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putString("LAST_TRIP_ID", response.getData().getTrip_id());
                                    dispatchRideCreated(response);
                                    // Smart destinations save this trip's places and prune old
                                    // entries.
                                    if (isSmartDestinationsEnabled) {
                                        if (dropOffPlace != null) {
                                            TripCacheRepository.getInstance().saveTripDestinations(tripId, pickUpPlace, dropOffPlace);
                                        }
                                        TripCacheRepository.getInstance().deleteOldDestinations();
                                    }
                                } else {
                                    sendBookingResultEvent("Error", response.getMessage());
                                    showRideCreateError(response.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, @Nullable String errorMessage) {
                            AppDialogs.INSTANCE.dismissGpsDialog();
                            ProgressDialogHelper.INSTANCE.dismissDialog();
                            // Failure codes: 1102 shows the existing-ride dialog, 400 or a blank
                            // message a no-driver toast, 422 and 1020 an alert with the message,
                            // and 1110 a toast plus a click on the selected tab, which reselects
                            // it and reruns the estimate and driver search.
                            if (errorCode == 1102) {
                                ProgressDialogHelper.INSTANCE.showRideExistsDialog(RideCategoryActivityNew.this,
                                        getServiceCode());
                            } else if (errorCode == 400 || StringUtils.isBlank(errorMessage)) {
                                AppUtils.showToast(currentActivity,
                                        currentActivity.getResources().getString(R.string.no_valsato_available));
                            } else if (errorCode == 422 || errorCode == 1020) {
                                DialogHelper.INSTANCE.showAlertDialog(currentActivity, errorMessage, v -> DialogHelper.INSTANCE.dismissDialog());
                            } else if (errorCode == 1110) {
                                AppUtils.showToast(currentActivity, errorMessage);
                                if (llRickshaw.isSelected()) {
                                    llRickshaw.performClick();
                                } else if (llMini.isSelected()) {
                                    llMini.performClick();
                                } else if (llAc.isSelected()) {
                                    llAc.performClick();
                                } else {
                                    llBike.performClick();
                                }
                            } else {
                                AppUtils.showToast(currentActivity, errorMessage);
                            }
                        }

                        @Override
                        public void onHeaders(okhttp3.Headers headers) {
                            ResponseCallback.super.onHeaders(headers);
                        }

                        @Override
                        public void onErrorBody(BaseResponseError error, String response) {
                            ResponseCallback.super.onErrorBody(error, response);
                        }

                        @Override
                        public void onBaseResponse(BaseResponse response) {
                            ResponseCallback.super.onBaseResponse(response);
                        }
                    });
                } else {
                    AppUtils.showToast(currentActivity, "Please wait data loading");
                }
            } else {
                AppUtils.showToast(currentActivity, "Please select pick up");
            }
        }
    }

    /**
     * Moves a point by the given meters north and east, converting each to degrees at the start
     * point's latitude.
     */
    private static ValsatoLatLng offsetLatLng(ValsatoLatLng startLL, double meterToNorth, double meterToEast) {
        double deltaLng = metersToLongitudeDegrees(meterToEast, startLL.latitude);
        double deltaLat = metersToLatitudeDegrees(meterToNorth);
        return new ValsatoLatLng(startLL.latitude + deltaLat, startLL.longitude + deltaLng);
    }

    /**
     * Reads the voucher toggle setting before asking for the single voucher; VoucherToggleListener
     * is built with this activity.
     */
    private void loadVoucherToggleState() {
        isVoucherToggleEnabled = PreferenceStore.getSettingsData().getSettings().isVoucher_toggle();
        rideViewModel.fetchSingleVoucher(new VoucherToggleListener(this));
    }

    /**
     * Jumps the camera without animation at zoom 16 and leaves mapZoom unchanged.
     */
    private void moveCameraTo(final double lat, final double lng) {
        if (valsatoMap != null) {
            valsatoMap.moveCamera(new ValsatoMapCameraUpdate(AppUtils.latLngOf(lat, lng), 16.0f));
        }
    }

    /**
     * Turns the voucher on or off on the server; turning on shows a success dialog and checks the
     * switch only after its positive button, turning off unchecks it, and a failure only dismisses
     * the loader.
     */
    final void setVoucherToggle(boolean enable, String voucherId) {
        ProgressDialogHelper.INSTANCE.showLoader(this);
        rideViewModel.toggleVoucher(enable, voucherId, new ResponseCallback<VoucherToggleResponse>() {
            @Override
            public void onSuccess(VoucherToggleResponse response) {
                ProgressDialogHelper.INSTANCE.dismissDialog();
                if (enable) {
                    AppUtils.logVoucherEvent("voucher_toggle_popup_success_window_view", voucherResponse);
                    DialogManager.INSTANCE.showVoucherSuccessDialog(RideCategoryActivityNew.this,
                            voucherResponse.getData().getIcon(), new DialogActionListener() {
                                @Override
                                public void onPositive() {
                                    AppUtils.logVoucherEvent("voucher_toggle_popup_success_click", voucherResponse);
                                    switchVoucher.setChecked(true);
                                }

                                @Override
                                public void onNegative() {
                                }
                            });
                } else {
                    switchVoucher.setChecked(false);
                }
            }

            @Override
            public void onHeaders(okhttp3.Headers headers) {
                ResponseCallback.super.onHeaders(headers);
            }

            @Override
            public void onErrorBody(BaseResponseError error, String response) {
                ResponseCallback.super.onErrorBody(error, response);
            }

            @Override
            public void onFailure(int errorCode, @NonNull String reasonMsg) {
                ProgressDialogHelper.INSTANCE.dismissDialog();
            }

            @Override
            public void onBaseResponse(BaseResponse response) {
                ResponseCallback.super.onBaseResponse(response);
            }
        });
    }

    /**
     * Runs when the camera settles with the pick-up at the map centre. Unless needsAddressRefresh
     * suppresses it, a first run or a move of more than 2 m from pickUpLatLng records the point,
     * spins the loader, reloads drivers if far enough and geocodes it; a 1.5 m shift does none of
     * this and only re-checks the booking button.
     */
    private void refreshMapCenterIfMoved() {
        if (!isCameraAnimating) {
            if (!needsAddressRefresh && (pickUpLatLng == null || AppUtils.distanceBetween(pickUpLatLng.latitude,
                    pickUpLatLng.longitude, pickUpPlace.latitude, pickUpPlace.longitude) > 2.0f)) {
                pickUpLatLng = new ValsatoLatLng(pickUpPlace.getLatLng().latitude, pickUpPlace.getLatLng().longitude);
                startLoaderAnimation();
                refreshNearbyIfMoved();
                geocoder.fetchAddress(pickUpLatLng.latitude, pickUpLatLng.longitude);
                return;
            }
            requestNearbyIfNeeded();
            needsAddressRefresh = false;
        }
    }

    /**
     * Stops driver polling and the message timer and hides the delivery message.
     */
    private void cancelTimers() {
        if (nearbyRefreshTimer != null) {
            nearbyRefreshTimer.cancel();
        }
        if (deliveryMessageTimer != null) {
            deliveryMessageTimer.cancel();
            clDeliveryMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Posts setupFareWheel to the UI thread.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListener() {
        Activity activity = currentActivity;
        if (activity != null) {
            activity.runOnUiThread(() -> setupFareWheel());
        }
    }

    /**
     * Opens the ride searching screen with the trip from the response, the voucher extras, the
     * switch state and the booked bid.
     */
    private void openRideScreen(RideCreateResponse rideCreateResponse) {
        ScreenNavigator.getInstance().openRideSearching(currentActivity,
                ValsatoUtils.buildTripDetails(getServiceCode(), rideCreateResponse.getData().getTrip_id(),
                        rideCreateResponse.getData().getTrip_no(), rideCreateResponse.getData().getDt(),
                        rideCreateResponse.getData().getLink(), "Sawari", buildExtraParams(), switchVoucher.isChecked(),
                        String.valueOf(biddingFare), pickUpPlace, dropOffPlace), false);
    }

    /**
     * Shows up to three saved drop-offs, sorted with PlacesResult.SortOrder, in a three-column
     * grid; an empty or missing list hides the row, and a new adapter is built each call.
     */
    private void setupRecentDropOffList() {
        ArrayList<PlacesResult> recentList = PreferenceStore.getRecentPlacesDropOff();
        if (recentList != null && recentList.size() > 0) {
            Collections.sort(recentList, PlacesResult.SortOrder);
            ArrayList<PlacesResult> placesResultList = new ArrayList<>();
            if (recentList.size() > 3) {
                placesResultList.addAll(recentList.subList(0, 3));
            } else {
                placesResultList.addAll(recentList);
            }
            rvRecentDropOff.setVisibility(View.VISIBLE);
            recentDropOffAdapter = new RecentDropOffAdapter(placesResultList,
                    (position, view, result) -> onRecentDropOffSelected(position, view, result));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(currentActivity, 3);
            rvRecentDropOff.setLayoutManager(gridLayoutManager);
            rvRecentDropOff.setHasFixedSize(true);
            rvRecentDropOff.setAdapter(recentDropOffAdapter);
        } else {
            rvRecentDropOff.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * With the broadcast ringer setting on, the booking activity opens with buildBookingData;
     * otherwise the ride searching screen opens.
     */
    private void dispatchRideCreated(RideCreateResponse rideCreateResponse) {
        if (PreferenceStore.getSettingsData() != null && PreferenceStore.getSettingsData().getSettings() != null
                && PreferenceStore.getSettingsData().getSettings().isEnableBroadcastRinger()) {
            ScreenNavigator.getInstance().startBookingActivity(currentActivity, rideCreateResponse.getData().getTrip_id(),
                    buildBookingData(rideCreateResponse), false, null);
            return;
        }
        openRideScreen(rideCreateResponse);
    }

    /**
     * Saves the user with the insurance flag off.
     */
    private void clearInsuranceActive() {
        User user = PreferenceStore.getUser();
        user.setInsuranceActive(false);
        PreferenceStore.saveUser(user);
    }

    /**
     * Smart destinations get an adapter over recentDropOffs, whose taps go through the ride-exists
     * check.
     */
    private void setupRecentDropOffAdapter() {
        if (isSmartDestinationsEnabled) {
            recentDropOffs = new ArrayList<>();
            recentDropOffAdapter = new RecentDropOffAdapter(recentDropOffs,
                    (position, view, result) -> onSmartDestinationSelected(position, view, result));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(currentActivity, 3);
            rvRecentDropOff.setLayoutManager(gridLayoutManager);
            rvRecentDropOff.setHasFixedSize(true);
            rvRecentDropOff.setAdapter(recentDropOffAdapter);
        }
    }

    /**
     * Reads the insurance toggle setting and sets the switch and icon visibility; policies are
     * loaded once, only while the map is still empty and the feature is on. Without settings the
     * switch is hidden and the icon shown.
     */
    private void updateInsuranceVisibility() {
        SettingsData settingsData = PreferenceStore.getSettingsData();
        if (settingsData != null && PreferenceStore.getSettingsData().getSettings() != null) {
            isInsuranceEnabled = PreferenceStore.getSettingsData().getSettings().isInsuranceToggle();
            setInsuranceIconVisibility(View.VISIBLE, !isInsuranceEnabled ? View.VISIBLE : View.GONE);
            ivInsuranceSwitch.setImageResource(R.drawable.ic_insurance);
            if (insuranceMap.size() == 0 && isInsuranceEnabled) {
                loadInsurancePolicies();
            }
        } else {
            setInsuranceIconVisibility(View.GONE, View.VISIBLE);
        }
    }

    /**
     * Moves the screen into or out of the route stage: a place hides the idle panels, draws
     * markers and route and starts the distance, estimate and driver requests; null clears the map
     * and returns to choosing a drop-off, which needs the map to be ready.
     */
    final void setDropOffPlace(PlacesResult data) {
        sendSelectRickshawEvent();
        if (pickUpPlace == null) {
            pickUpPlace = new PlacesResult("", "", PreferenceStore.getLatitude(), PreferenceStore.getLongitude());
        }
        setInsuranceIconVisibility(View.GONE, View.GONE);
        llVoucher.setVisibility(View.GONE);
        dropOffPlace = data;
        flFareEstimation.setVisibility(View.VISIBLE);
        rvRecentDropOff.setVisibility(View.INVISIBLE);
        AppUtils.setButtonTexts(bookingBtn, currentActivity.getString(R.string.chalo_en),
                currentActivity.getString(R.string.chalo));
        setBiddingUi(isBiddingEnabled());
        // Hides the distance hint until computeDistanceAsync supplies the real distance.
        updateDistanceWarning(9999.0);
        if (dropOffPlace != null) {
            AppUtils.log("near_by_driver", "Drop off location not empty");
            mapView.setIgnoreScaleGesture(true);
            AppUtils.log("near_by_driver", "Hiding both no Valsato and default Pickup windows marker");
            rlNoDriverFound.setVisibility(View.GONE);
            rlFrom.setVisibility(View.GONE);
            // isDirectRouteEnabled always returns true, so this branch is taken.
            if (isDirectRouteEnabled()) {
                needsAddressRefresh = true;
                dropOffAddressLatLng = new ValsatoLatLng(pickUpPlace.latitude, pickUpPlace.longitude);
                showDropOffAndRoute();
                loadNearbyDrivers();
            } else {
                dropOffCameraLatLng = new ValsatoLatLng(dropOffPlace.latitude, dropOffPlace.longitude);
                showDropOffOnMap(dropOffPlace);
            }
        } else {
            AppUtils.log("near_by_driver", "mDropOff =  null");
            valsatoMap.getMap().clear();
            mapView.setIgnoreScaleGesture(false);
            refreshMapMarkers(false);
            estimationFareTVUrdu.setVisibility(View.GONE);
            // This exact text is compared later to decide whether tapping the fare area opens the
            // drop-off picker.
            estimationFareTV.setText(currentActivity.getString(R.string.enter_drop_off_estimate));
            estimationFareTV.setTextColor(ContextCompat.getColor(currentActivity, R.color.red_d80027));
            setPickUpText(pickUpPlace.name);
            if (hasNearbyDrivers()) {
                AppUtils.log("near_by_driver", "no valsato off");
                rlNoDriverFound.setVisibility(View.GONE);
                AppUtils.log("near_by_driver", "showing pickup windows default");
                rlFrom.setVisibility(View.VISIBLE);
            } else {
                AppUtils.log("near_by_driver", "showing no valsato");
                rlNoDriverFound.setVisibility(View.VISIBLE);
                AppUtils.log("near_by_driver", "hiding pickup windows default");
                rlFrom.setVisibility(View.GONE);
            }
            moveCameraTo(pickUpPlace.latitude, pickUpPlace.longitude);
        }
    }

    /**
     * Logs the no-driver response and shows the server message, or expire_booking_msg when it is
     * blank.
     */
    private void showRideCreateError(String errorMsg) {
        sendNoDriverFoundEvent();
        AppUtils.showToast(currentActivity, !StringUtils.isNotBlank(errorMsg) ? getString(R.string.expire_booking_msg) : errorMsg);
        AppDialogs.INSTANCE.dismissGpsDialog();
    }

    private String getSelectEventName() {
        if (getServiceCode() == 44) {
            return "car_mini_tap";
        }
        if (getServiceCode() == 45) {
            return "car_ac_tap";
        }
        return "rickshaw_select_new";
    }

    /**
     * A TRIP_DATA extra opens the details of that trip over this screen.
     */
    private void handleTripDataIntent() {
        if (getIntent().hasExtra("TRIP_DATA")) {
            TripStatusResponse response = (TripStatusResponse) currentActivity.getIntent().getParcelableExtra("TRIP_DATA");
            if (response != null) {
                ValsatoUtils.showTripDetails(currentActivity, response.getData());
            }
        }
    }

    /**
     * Hides the tab of each vehicle AppUtils has no data for; when the other three remain they get
     * 20 percent of the screen width with weight 0, and when only the bike and one other remain
     * both get title-selector backgrounds. With no rickshaw but mini and AC present, bike, mini
     * and AC each get 20 percent, mini and AC with 50 dp left margins.
     */
    private void updateVehicleLayoutWidths() {
        if (AppUtils.getRickshawData() != null || AppUtils.getMiniData() != null || AppUtils.getAcData() != null) {
            cvBikeRikshaw.setVisibility(View.VISIBLE);
        }
        if (AppUtils.getRickshawData() == null) {
            llRickshaw.setVisibility(View.GONE);
            if (AppUtils.getMiniData() != null && AppUtils.getAcData() != null) {
                LinearLayout.LayoutParams bikeParams = (LinearLayout.LayoutParams) llBike.getLayoutParams();
                bikeParams.width = AppUtils.screenWidthPercent(20);
                bikeParams.weight = 0.0f;
                llBike.setLayoutParams(bikeParams);
                LinearLayout.LayoutParams miniParams = (LinearLayout.LayoutParams) llMini.getLayoutParams();
                miniParams.width = AppUtils.screenWidthPercent(20);
                miniParams.weight = 0.0f;
                miniParams.leftMargin = AppUtils.dpToPx(50);
                llMini.setLayoutParams(miniParams);
                LinearLayout.LayoutParams acParams = (LinearLayout.LayoutParams) llAc.getLayoutParams();
                acParams.width = AppUtils.screenWidthPercent(20);
                acParams.weight = 0.0f;
                acParams.leftMargin = AppUtils.dpToPx(50);
                llAc.setLayoutParams(acParams);
            }
        } else if (AppUtils.getMiniData() == null && AppUtils.getAcData() == null) {
            llBike.setBackground(ContextCompat.getDrawable(this, R.drawable.bike_selector_title));
            llRickshaw.setBackground(ContextCompat.getDrawable(this, R.drawable.rickshaw_selector_title));
        }
        if (AppUtils.getMiniData() == null) {
            llMini.setVisibility(View.GONE);
            if (AppUtils.getRickshawData() != null && AppUtils.getAcData() != null) {
                LinearLayout.LayoutParams bikeParams = (LinearLayout.LayoutParams) llBike.getLayoutParams();
                bikeParams.width = AppUtils.screenWidthPercent(20);
                bikeParams.weight = 0.0f;
                llBike.setLayoutParams(bikeParams);
                LinearLayout.LayoutParams rickshawParams = (LinearLayout.LayoutParams) llRickshaw.getLayoutParams();
                rickshawParams.width = AppUtils.screenWidthPercent(20);
                rickshawParams.weight = 0.0f;
                llRickshaw.setLayoutParams(rickshawParams);
                LinearLayout.LayoutParams acParams = (LinearLayout.LayoutParams) llAc.getLayoutParams();
                acParams.width = AppUtils.screenWidthPercent(20);
                acParams.weight = 0.0f;
                llAc.setLayoutParams(acParams);
            }
        } else if (AppUtils.getRickshawData() == null && AppUtils.getAcData() == null) {
            llBike.setBackground(ContextCompat.getDrawable(this, R.drawable.bike_selector_title));
            llMini.setBackground(ContextCompat.getDrawable(this, R.drawable.mini_selector_title));
        }
        if (AppUtils.getAcData() == null) {
            llAc.setVisibility(View.GONE);
            if (AppUtils.getRickshawData() != null && AppUtils.getMiniData() != null) {
                LinearLayout.LayoutParams bikeParams = (LinearLayout.LayoutParams) llBike.getLayoutParams();
                bikeParams.width = AppUtils.screenWidthPercent(20);
                bikeParams.weight = 0.0f;
                llBike.setLayoutParams(bikeParams);
                LinearLayout.LayoutParams rickshawParams = (LinearLayout.LayoutParams) llRickshaw.getLayoutParams();
                rickshawParams.width = AppUtils.screenWidthPercent(20);
                rickshawParams.weight = 0.0f;
                llRickshaw.setLayoutParams(rickshawParams);
                LinearLayout.LayoutParams miniParams = (LinearLayout.LayoutParams) llMini.getLayoutParams();
                miniParams.width = AppUtils.screenWidthPercent(20);
                miniParams.weight = 0.0f;
                llMini.setLayoutParams(miniParams);
            }
        } else if (AppUtils.getRickshawData() == null && AppUtils.getMiniData() == null) {
            llBike.setBackground(ContextCompat.getDrawable(this, R.drawable.bike_selector_title));
            llAc.setBackground(ContextCompat.getDrawable(this, R.drawable.mini_ac_selector_title));
        }
        // With all four present only the widths change; the weights stay as in the layout.
        if (AppUtils.getRickshawData() != null && AppUtils.getMiniData() != null && AppUtils.getAcData() != null) {
            LinearLayout.LayoutParams bikeParams = (LinearLayout.LayoutParams) llBike.getLayoutParams();
            bikeParams.width = AppUtils.screenWidthPercent(20);
            llBike.setLayoutParams(bikeParams);
            LinearLayout.LayoutParams rickshawParams = (LinearLayout.LayoutParams) llRickshaw.getLayoutParams();
            rickshawParams.width = AppUtils.screenWidthPercent(20);
            llRickshaw.setLayoutParams(rickshawParams);
            LinearLayout.LayoutParams miniParams = (LinearLayout.LayoutParams) llMini.getLayoutParams();
            miniParams.width = AppUtils.screenWidthPercent(20);
            llMini.setLayoutParams(miniParams);
            LinearLayout.LayoutParams acParams = (LinearLayout.LayoutParams) llAc.getLayoutParams();
            acParams.width = AppUtils.screenWidthPercent(20);
            llAc.setLayoutParams(acParams);
        }
    }

    // Steps outwards on both sides until one side of the marker position leaves the visible map.
    private boolean findFreeMarkerDirection(ValsatoLatLng markerPosition) {
        // The step grows with the distance between the two markers: markers 5 km apart step 80 m
        // at a time, and with either marker missing the 200 m default gives 20 m.
        int step = getRadiusForDistance(pickUpMarker != null && dropOffMarker != null
                ? AppUtils.distanceBetween(pickUpMarker.getPosition().latitude, pickUpMarker.getPosition().longitude,
                dropOffMarker.getPosition().latitude, dropOffMarker.getPosition().longitude) : 200.0);
        // Probes start at 31 m, just past the 30 m probes the callers have already made.
        int rightPointOffset = 31;
        int leftPointOffset = 31;
        boolean searching = true;
        boolean result = false;
        while (searching) {
            boolean rightFree;
            if (isLatLngOnMap(AppUtils.computeOffset(markerPosition, rightPointOffset, 90.0))) {
                rightPointOffset += step;
                rightFree = false;
            } else {
                rightFree = true;
            }
            boolean leftFree;
            if (isLatLngOnMap(AppUtils.computeOffset(markerPosition, leftPointOffset, 270.0))) {
                leftPointOffset += step;
                leftFree = false;
            } else {
                leftFree = true;
            }
            if (!leftFree && !rightFree) {
                continue;
            }
            // True (right) when the right probe left the map at a smaller or equal offset, so a
            // tie goes right.
            result = rightPointOffset <= leftPointOffset;
            searching = false;
        }
        return result;
    }

    /**
     * Fills the fare wheel around the estimate and sets biddingFare to the fare; with the backend
     * toggle the wheel is the reversed upper values, the fare and the lower values, otherwise it
     * is generated from the bidding boundary settings.
     */
    private void setFareBidValues(int fare, int minimumFare, BidValues bidValues) {
        com.valsato.pk.models.data.Settings settings = AppConfig.getSettings();
        fareWheelValues = new ArrayList<>();
        if (settings.isFareEstimationBackendToggle()) {
            if (bidValues != null) {
                List<Integer> upperValues = bidValues.getUpper_values();
                // Starts at -1 so that with no upper values the fare, added next, lands at index
                // 0.
                fareWheelIndex = -1;
                if (upperValues.size() > 0) {
                    // Upper values arrive rising (toFareEstimation sorts them), so reversing puts
                    // the highest first: upper [220, 240] and lower [180, 160] around 200 give
                    // [240, 220, 200, 180, 160] with fareWheelIndex 2. The reverse changes the
                    // response's own list.
                    Collections.reverse(upperValues);
                    fareWheelValues.addAll(upperValues);
                    fareWheelIndex = fareWheelValues.size() - 1;
                }
                fareWheelValues.add(fare);
                fareWheelIndex++;
                List<Integer> lowerValues = bidValues.getLower_values();
                if (lowerValues.size() > 0) {
                    fareWheelValues.addAll(lowerValues);
                }
            }
        } else {
            // Local mode never bids below the minimum fare.
            if (minimumFare > fare) {
                fare = minimumFare;
            }
            // Settings hold percentages, so 20 becomes 0.2.
            double upperBoundary = Double.parseDouble(settings.getCustomer_bidding_upper_boundary()) / 100.0;
            lowerBoundaryFactor = Double.parseDouble(settings.getCustomer_bidding_lower_boundary()) / 100.0;
            double incrementalFactor = Double.parseDouble(settings.getCustomer_bidding_incremental()) / 100.0;
            double fareValue = fare;
            // With fare 200, an upper setting of 20 passes 240 to roundFare and a lower setting of
            // 30 passes 140; a minimumFare up to the rounded lower price is raised to it.
            int upperPrice = AppUtils.roundFare(upperBoundary * fareValue + fareValue);
            int lowerPrice = AppUtils.roundFare(fareValue - lowerBoundaryFactor * fareValue);
            if (minimumFare <= lowerPrice) {
                minimumFare = lowerPrice;
            }
            Log.d("", "" + fare + upperPrice + minimumFare);
            fareWheelValues.add(fare);
            int nextValue = fare;
            int previousValue = 0;
            int upperCount = 0;
            // Prepends values each incrementalFactor above the current top until the next would
            // reach upperPrice or rounding stops changing it, then prepends upperPrice itself;
            // upperCount counts the prepends, so the fare ends up at that index.
            while (nextValue < upperPrice && nextValue != previousValue) {
                previousValue = fareWheelValues.get(0);
                double base = previousValue;
                nextValue = AppUtils.roundFare(base + base * incrementalFactor);
                if (nextValue < upperPrice && nextValue != previousValue) {
                    fareWheelValues.add(0, nextValue);
                } else {
                    fareWheelValues.add(0, upperPrice);
                }
                upperCount++;
            }
            int lowerValue = fareWheelValues.get(upperCount);
            // Appends falling values the same way from the fare downward, finishing with
            // minimumFare.
            while (lowerValue > minimumFare && lowerValue != previousValue) {
                previousValue = fareWheelValues.get(fareWheelValues.size() - 1);
                double base = previousValue;
                lowerValue = AppUtils.roundFare(base - base * incrementalFactor);
                if (lowerValue > minimumFare && lowerValue != previousValue) {
                    fareWheelValues.add(lowerValue);
                    continue;
                }
                fareWheelValues.add(minimumFare);
            }
            fareWheelIndex = upperCount;
        }
        biddingFare = fare;
        refreshFareWheel();
    }

    /**
     * True when no request has been made yet or the pick-up is more than 200 m from the last
     * request point.
     */
    private boolean isFarFromPickup() {
        if (nearbyRequestLatLng != null) {
            if (!(AppUtils.distanceBetween(nearbyRequestLatLng.latitude, nearbyRequestLatLng.longitude,
                    pickUpPlace.latitude, pickUpPlace.longitude) > 200.0f)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the picker's confirmed address as the new pick-up, saves and shows it; the route is
     * redrawn when a drop-off with coordinates exists, otherwise the camera moves to the new
     * pick-up.
     */
    private void onDropOffResult(Intent data) {
        pickUpPlace = (PlacesResult) data.getParcelableExtra("CONFIRM_DROPOFF_ADDRESS_RESULT");
        PreferenceStore.setPickUpLocation(pickUpPlace);
        setPickUpText(pickUpPlace.address);
        needsAddressRefresh = true;
        if (dropOffPlace != null && dropOffPlace.getLatLng() != null && isDirectRouteEnabled()) {
            dropOffAddressLatLng = new ValsatoLatLng(pickUpPlace.latitude, pickUpPlace.longitude);
            showDropOffAndRoute();
        } else {
            dropOffAddressLatLng = new ValsatoLatLng(pickUpPlace.latitude, pickUpPlace.longitude);
            moveCameraTo(pickUpPlace.latitude, pickUpPlace.longitude);
        }
        updateDistanceWarning(9999.0);
    }

    /**
     * Shows the delivery message while the stored count is at most the settings limit, counting
     * each showing; with a limit of 2 and a count of 0 it shows on three visits (counts 0, 1 and
     * 2) and then stops.
     */
    private void showDeliveryMessage() {
        if (PreferenceStore.getSettingsData() != null && PreferenceStore.getSettingsData().getSettings() != null) {
            int showDeliveryMsgTimes = PreferenceStore.getSettingsData().getSettings().getDeliveryMsgInRide();
            int timesShown = PreferenceStore.getDeliveryMsgShownCount();
            if (timesShown <= showDeliveryMsgTimes) {
                timesShown++;
                PreferenceStore.setDeliveryMsgShownCount(timesShown);
                clDeliveryMsg.setVisibility(View.VISIBLE);
                deliveryMessageTimer.start();
            }
        }
    }

    /**
     * Opens SelectPlaceActivity for the drop-off under request code 101, passing the current
     * drop-off when it has coordinates; car codes 44 and 45 log a selection event first.
     */
    private void openDropOffSelection() {
        if (getServiceCode() == 44 || getServiceCode() == 45) {
            sendEtaEvent(getCarSelectEvent());
        }
        Intent intent = new Intent(currentActivity, SelectPlaceActivity.class);
        if (dropOffPlace != null && dropOffPlace.getLatLng() != null) {
            intent.putExtra("SELECTED_ITEM", dropOffPlace);
        }
        intent.putExtra("from", 101);
        intent.putExtra("SELECTED_ADDRESS_PAGE", PreferenceStore.getSelectedAddressPage());
        intent.putExtra("CALL_FENCE_API", true);
        intent.putExtra("top_bar", selectedVehicle.getStatusCode());
        intent.putExtra("top_bar", "DROP_OFF");
        if (selectedVehicle.getStatusCode() != 9) {
            intent.putExtra("SKIP", "SHOW");
        }
        Log.d("RideCategory", "onSelectDropOffClick: tripType = " + selectedVehicle.getType());
        Log.d("RideCategory", "onSelectDropOffClick: tripName = " + selectedVehicle.getName());
        intent.putExtra("TRIP_TYPE", selectedVehicle.getName());
        intent.putExtra("SERVICE_CODE", getServiceCode());
        startActivityForResult(intent, 101);
    }

    /**
     * Locks the bid confirm button btnBiding, not bookingBtn; requestFareEstimate calls it and
     * updateFareWheelUi unlocks through enableBiddingButton.
     */
    final void disableBookingButton() {
        btnBiding.setEnabled(false);
        btnBiding.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.button_background_rectangle_inactive));
    }

    /**
     * One marker per driver with getVehicleMarkerIcon; coordinates arrive as strings and are
     * parsed, and each marker is kept in mapItems for clearDriverMarkers.
     */
    private void addDriverMarkers() {
        for (Drivers driver : nearbyDrivers) {
            MarkerIconHolder markerOptions = new MarkerIconHolder();
            markerOptions.setResourceId(getVehicleMarkerIcon());
            ValsatoMapMarker marker = valsatoMap.addMarkerAt(this, markerOptions,
                    AppUtils2.toLatLng(Double.parseDouble(driver.getLat()), Double.parseDouble(driver.getLng())),
                    "", null, null);
            marker.setAlpha(1.0f);
            mapItems.add(marker);
        }
    }

    /**
     * Greys out booking when there is no drop-off or no driver; the second test then enables it
     * whenever the rickshaw or mini tab is selected, overriding the first.
     */
    private void updateBookingButtonState() {
        if (dropOffPlace == null || !hasNearbyDrivers()) {
            bookingBtn.setEnabled(false);
            bookingBtn.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.button_background_rectangle_inactive));
        }
        if (llRickshaw.isSelected() || llMini.isSelected() || llRickshaw.isSelected()) {
            enableBookingButton();
        }
    }

    /**
     * Keys each policy by its lower-cased insurance type, so a later policy of the same type
     * replaces the earlier, then saves the whole response.
     */
    void storeInsurancePolicies(InsurancePolicyResponse response) {
        if (response.getData() != null) {
            for (InsuranceData data : response.getData()) {
                insuranceMap.put(data.getInsuranceType().toLowerCase(), data);
            }
            PreferenceStore.saveObject(response);
        }
    }

    /**
     * Builds the create-ride request from the estimate's location snapshots; an empty pick-up or
     * drop-off address starts a geocode and returns null (the callback retries), no drop-off
     * returns null without one, and bid fields are added only with bidding on.
     */
    private RideCreateRequestObject buildRideRequest() {
        RideCreateTripData tripData = new RideCreateTripData();
        tripData.setCreator("ANDROID");
        tripData.setLat(String.valueOf(PreferenceStore.getLatitude()));
        tripData.setLng(String.valueOf(PreferenceStore.getLongitude()));
        tripData.setService_code(selectedVehicle.getStatusCode());
        if (isBiddingEnabled()) {
            tripData.setCustomer_bid(biddingFare);
            tripData.setLowerBidFactor(lowerBoundaryFactor);
            if (fareEstimation != null) {
                tripData.setActualFare(fareEstimation.getActualFare());
            }
            if (fareWheelValues != null && fareWheelValues.size() > 0) {
                tripData.setBidWheelList(fareWheelValues);
            }
        }
        RideCreateLocationInfoData pickUpData = new RideCreateLocationInfoData();
        pickUpData.setLat(pickUpLocationInfo.getLat());
        pickUpData.setLng(pickUpLocationInfo.getLng());
        if (StringUtils.isEmpty(pickUpPlace.address)) {
            geocoder = LocationHelper.create(this, pickUpGeocodeCallback, getString(R.string.near_text));
            geocoder.fetchAddress(Double.parseDouble(pickUpLocationInfo.getLat()), Double.parseDouble(pickUpLocationInfo.getLng()));
            return null;
        }
        pickUpData.setAddress(pickUpPlace.address);
        if (dropOffPlace != null) {
            RideCreateLocationInfoData dropOffData = new RideCreateLocationInfoData();
            dropOffData.setLat(String.valueOf(dropOffLocationInfo.getLat()));
            dropOffData.setLng(String.valueOf(dropOffLocationInfo.getLng()));
            if (StringUtils.isEmpty(dropOffPlace.address)) {
                geocoder = LocationHelper.create(this, dropOffGeocodeCallback, getString(R.string.near_text));
                geocoder.fetchAddress(Double.parseDouble(dropOffLocationInfo.getLat()),
                        Double.parseDouble(dropOffLocationInfo.getLng()));
                return null;
            }
            dropOffData.setAddress(String.valueOf(dropOffPlace.address));
            // The live device location is sent only when the customer live GPS setting is on.
            RideCreateLocationInfoData liveLocationData = PreferenceStore.getSettingsData().getSettings() != null
                    && PreferenceStore.getSettingsData().getSettings().isCustomerLiveGpsEnable()
                    ? new RideCreateLocationInfoData(String.valueOf(PreferenceStore.getLatitude()),
                    String.valueOf(PreferenceStore.getLongitude()), null) : null;
            // Puts the default callback back on the geocoder, so later map-centre geocodes update
            // the pick-up again.
            geocoder = LocationHelper.create(this, currentLocationCallback, getString(R.string.near_text));
            return new RideCreateRequestObject(tripData, pickUpData, dropOffData, null, liveLocationData,
                    PreferenceStore.getADID(), null);
        }
        return null;
    }

    /**
     * The event name is AUTO plus the drop-off discount percentage, for example AUTO20.
     */
    private void sendTripDiscountEvent(String tripId) {
        if (fareEstimation != null && fareEstimation.isDropoffDiscount()) {
            try {
                JSONObject event = new JSONObject();
                event.put("trip_type", getServiceCode());
                event.put("trip_id", !StringUtils.isNotBlank(tripId) ? "" : tripId);
                event.put("previous_fare", StringUtils.isNotBlank(fareEstimation.getEstimatedFare())
                        ? fareEstimation.getEstimatedFare() : "");
                event.put("revised_fare", StringUtils.isNotBlank(fareEstimation.getDropoffDiscountAmount())
                        ? fareEstimation.getDropoffDiscountAmount() : "");
                event.put("time_stamp", "" + new Timestamp(System.currentTimeMillis()));
                AppUtils.logEvent("AUTO" + (StringUtils.isNotBlank(fareEstimation.getDropoffDiscountPercentage())
                        ? fareEstimation.getDropoffDiscountPercentage() : ""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores a voucher response with data and loads its image and view; the voucher row is shown
     * only when the voucher toggle setting is on.
     */
    void applyVoucherResponse(SingleVoucherResponse response) {
        if (response != null && response.getData() != null) {
            if (isVoucherToggleEnabled) {
                llVoucher.setVisibility(View.VISIBLE);
                AppUtils.logVoucherEvent("voucher_toggle_start_view", response);
            }
            voucherResponse = response;
            loadVoucherImage();
            updateVoucherView();
        }
    }

    /**
     * Shows the applied promo code or referral label in the promo field.
     */
    private void showPromoCode(String promoCode) {
        ivPromoAdded.setVisibility(View.VISIBLE);
        promoCodeEt.setText(promoCode);
        promoCodeEt.setTypeface(TextHelper.getTypeface(PassengerApp.getAppContext(), "roboto_regular.ttf"));
        promoCodeEt.setTextSize(15.0f);
        promoCodeEt.setTextColor(currentActivity.getResources().getColor(R.color.gray));
        // Insurance and voucher visibility is adjusted only while no drop-off exists and the fare
        // text is not the enter-drop-off prompt; a referral hides the insurance switch and the
        // voucher row.
        if (dropOffPlace == null && !estimationFareTV.getText().toString()
                .equalsIgnoreCase(currentActivity.getString(R.string.enter_drop_off_estimate))) {
            if (promoCode.equalsIgnoreCase(getString(R.string.referral_txt))) {
                setInsuranceIconVisibility(View.GONE, View.VISIBLE);
                llVoucher.setVisibility(View.GONE);
            } else {
                setInsuranceIconVisibility(View.VISIBLE, !isInsuranceEnabled ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Shows the message with the percentage icon when rule discounts are on, or without an icon
     * otherwise; null hides the message.
     */
    private void showDeliveryWarning(String msg) {
        if (msg != null) {
            clDeliveryMsg.setVisibility(View.VISIBLE);
            tvWarningMsg.setText(msg);
            if (isRuleBasedDiscountEnabled()) {
                ivWarning.setVisibility(View.VISIBLE);
                ivWarning.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.ic_percentage));
            } else {
                ivWarning.setVisibility(View.GONE);
            }
            // Restarting the timer gives each new message its full 10 seconds.
            deliveryMessageTimer.cancel();
            deliveryMessageTimer.start();
        } else {
            clDeliveryMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the answer; "1" turns insurance off for the policy from getInsuranceId and clears the
     * chosen name.
     */
    private void onInsuranceResult(String result) {
        sendInsuranceOffResultEvent(result);
        if (result.equalsIgnoreCase("1")) {
            String insuranceId = getInsuranceId();
            selectedInsurance = "";
            ProgressDialogHelper.INSTANCE.showLoader(PassengerApp.getAppContext());
            toggleInsurance(false, insuranceId);
        }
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
     * Only acts in the chalo stage: bidding shows the wheel card in place of the info card and
     * booking button, and the reverse otherwise.
     */
    private void setBiddingCardVisibility(boolean show) {
        if (bookingBtn.getText().toString().trim().equalsIgnoreCase(getString(R.string.chalo_en))) {
            if (show) {
                cvInfo.setVisibility(View.GONE);
                bookingBtn.setVisibility(View.GONE);
                cvBiding.setVisibility(View.VISIBLE);
            } else {
                cvBiding.setVisibility(View.GONE);
                cvInfo.setVisibility(View.VISIBLE);
                bookingBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Removes every driver marker and empties the list.
     */
    private void clearDriverMarkers() {
        if (mapItems.size() > 0) {
            for (ValsatoMapMarker mapItem : mapItems) {
                mapItem.remove();
            }
            mapItems.clear();
        }
    }

    /**
     * Shows the message only for codes isNotificationRouteError accepts.
     */
    private void showFenceError(int code, String errorMessage) {
        if (ValsatoUtils.isNotificationRouteError(code)) {
            tvFenceError.setText(errorMessage);
            tvFenceError.setVisibility(View.VISIBLE);
        } else {
            tvFenceError.setVisibility(View.GONE);
        }
    }

    /**
     * Updates for this screen's trip (tripId set, and the response carrying no trip id or the same
     * one) stop the timers and go to AppUtils.handleTripStatus; all others go to
     * NotificationHelper2.
     */
    private void handleTripStatus(TripStatusResponse response) {
        if (!StringUtils.isBlank(tripId) && (response.getData() == null
                || !StringUtils.isNotBlank(response.getData().getTrip_id())
                || response.getData().getTrip_id().equalsIgnoreCase(tripId))) {
            cancelTimers();
            AppUtils.handleTripStatus(currentActivity, response, tripId, isNewCustomer, selectedVehicle, "", "",
                    selectedVehicle.getName());
        } else {
            new NotificationHelper2(currentActivity).handleTripStatus(currentActivity, response);
        }
    }

    /**
     * Cancel then start, so the 10-second countdown begins again from now.
     */
    private void restartNearbyTimer() {
        if (nearbyRefreshTimer != null) {
            nearbyRefreshTimer.cancel();
            nearbyRefreshTimer.start();
        }
    }

    /**
     * Starts the route drawing and distance work before the markers, which showDropOffOnMap
     * rebuilds on a cleared map.
     */
    private void showDropOffAndRoute() {
        dropOffCameraLatLng = new ValsatoLatLng(dropOffPlace.latitude, dropOffPlace.longitude);
        ValsatoLatLng origin = AppUtils.latLngOf(pickUpPlace.latitude, pickUpPlace.longitude);
        drawRouteAndFinish(origin, AppUtils.latLngOf(dropOffPlace.latitude, dropOffPlace.longitude));
        showDropOffOnMap(dropOffPlace);
    }

    /**
     * Configures the wheel with the current list, often still empty from onCreate, and attaches
     * touch and selection listeners built on this activity; updateFareWheelUi later swaps in the
     * real values.
     */
    private void setupFareWheel() {
        wvFare.setCyclic(false);
        wvFare.setItemsVisibleCount(3);
        wvFare.setAdapter(new FareWheelAdapter<>(fareWheelValues));
        wvFare.setCurrentItem(4);
        if (wvFare.getAdapter().getItemsCount() > 0) {
            // strikeThru shows the wheel's current value only when it has items.
            strikeThru.setText(String.valueOf(fareWheelValues.get(wvFare.getCurrentItem())));
        }
        wvFare.setDividerColor(ContextCompat.getColor(currentActivity, R.color.white_f9f9f9));
        wvFare.setTextSize(25.0f);
        discountFare.setTextSize(25.0f);
        strikeThru.setTextSize(25.0f);
        wvFare.setOnTouchListener(new TouchDownListener(this));
        wvFare.setOnItemSelectedListener(new FareWheelListener(this));
    }

    /**
     * Adds the chosen bid to the saved estimate, as the tipping fare: into the bid when one is set,
     * and into the discounted fare when positive, else the actual fare (the built estimate has no
     * discount figures; the rule discount is recorded by setRuleDiscountApplied). This is skipped
     * when nothing is saved or the bid is 0.
     */
    private void updateSavedFareEstimation() {
        if (PreferenceStore.getFareEstimationResponse() != null && biddingFare > 0) {
            FareEstimationData response = PreferenceStore.getFareEstimationResponse();
            if (response.getCustomerBid() > 0) {
                response.setCustomerBid(biddingFare);
            }
            if (response.getDiscountedFare() > 0) {
                response.setDiscountedFare(biddingFare);
            } else {
                response.setActualFare(biddingFare);
            }
            PreferenceStore.setFareEstimationResponse(response);
        }
    }

    /**
     * The estimate endpoint answers in FareEstimationData's form; this screen reads the same answer
     * in its richer form, the bid values split into those above the fare (rising) and below it
     * (falling).
     */
    private static FareEstimationResponse toFareEstimation(FareEstimationData data) {
        List<Integer> upper = new ArrayList<>();
        List<Integer> lower = new ArrayList<>();
        if (data.getBidValues() != null) {
            for (BidValuesResponse bid : data.getBidValues()) {
                // Bids equal to the actual fare, or null, are dropped: bids 180, 200 and 220 with
                // an actual fare of 200 give upper [220] and lower [180].
                if (bid.getActual() != null && bid.getActual() > data.getActualFare()) {
                    upper.add(bid.getActual());
                } else if (bid.getActual() != null && bid.getActual() < data.getActualFare()) {
                    lower.add(bid.getActual());
                }
            }
        }
        Collections.sort(upper);
        Collections.sort(lower, Collections.reverseOrder());
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(data).getAsJsonObject();
        // calldata is removed, the other fields are carried over by their JSON names, and
        // bid_values is replaced by the two split lists.
        json.remove("calldata");
        JsonObject bidValues = new JsonObject();
        bidValues.add("upper_values", gson.toJsonTree(upper));
        bidValues.add("lower_values", gson.toJsonTree(lower));
        json.add("bid_values", bidValues);
        return gson.fromJson(json, FareEstimationResponse.class);
    }

    /**
     * Makes the booking button tappable with the green background.
     */
    private void enableBookingButton() {
        bookingBtn.setEnabled(true);
        bookingBtn.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.button_green_rectangle_selector));
    }

    /**
     * Logs the pick, saves it as a recent place and moves into the route stage with it.
     */
    private void onRecentDropOffSelected(int position, View view, PlacesResult result) {
        sendFrequentPlacesEvent(result);
        sendRickshawRecentEvent();
        PreferenceStore.saveRecentPlace(result, false);
        setDropOffPlace(result);
    }

    /**
     * Marks the chosen tab selected and loads its vehicle; flags are tested in the order rickshaw,
     * mini, AC, and all false means bike.
     */
    private void selectVehicleType(boolean isBike, boolean isRickshaw, boolean isMini, boolean isAc) {
        llBike.setSelected(isBike);
        llRickshaw.setSelected(isRickshaw);
        llMini.setSelected(isMini);
        llAc.setSelected(isAc);
        if (isRickshaw) {
            selectedVehicle = AppUtils.getRickshawData();
        } else if (isMini) {
            selectedVehicle = AppUtils.getMiniData();
        } else if (isAc) {
            selectedVehicle = AppUtils.getAcData();
        } else {
            selectedVehicle = AppUtils.getBikeData();
        }
    }

    final void enableBiddingButton() {
        btnBiding.setEnabled(true);
        btnBiding.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.green_round_bg_5sdp));
    }

    /**
     * Checks that no ride exists before using the suggestion; PlacesDropOffCheckCallback receives
     * the place to continue with.
     */
    private void onSmartDestinationSelected(int position, View view, PlacesResult result) {
        sendFrequentPlacesEvent(result);
        sendRickshawRecentEvent();
        ProgressDialogHelper.INSTANCE.showLoader(this);
        rideViewModel.checkRideExist(getPromoPhone(), getServiceCode(), new PlacesDropOffCheckCallback(this, result));
    }

    /**
     * Logs the rickshaw selection for service code 70 only, adding the passenger id when known.
     */
    private void sendSelectRickshawEvent() {
        if (getServiceCode() == 70) {
            try {
                JSONObject object = new JSONObject();
                if (PreferenceStore.getUser() != null && StringUtils.isNotEmpty(PreferenceStore.getUser().get_id())) {
                    object.put("passenger_id", PreferenceStore.getUser().get_id());
                }
                object.put("time_stamp", "" + new Timestamp(System.currentTimeMillis()));
                object.put("service_code", getServiceCode());
                AppUtils.logEvent("select_rickshaw", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends no request; it enables booking when the last nearby call was not a route error,
     * drivers are known and the map is not being touched.
     */
    private void requestNearbyIfNeeded() {
        if (!ValsatoUtils.isNotificationRouteError(nearbyErrorCode) && nearbyDrivers.size() > 0 && !isMapTouching) {
            enableBookingButton();
        }
    }

    /**
     * Logs the pick only for the vehicle named Sawari.
     */
    private void sendFrequentPlacesEvent(final PlacesResult placesResult) {
        if ("Sawari".equals(selectedVehicle.getName())) {
            AppUtils.trackEvent("sawari_frequent_places", new JSONObject());
        }
    }

    /**
     * With the switch off it offers the voucher confirm dialog, with it on the cancel dialog;
     * nothing happens without voucher data.
     */
    private void onVoucherClick(View view) {
        if (voucherResponse != null && voucherResponse.getData() != null) {
            if (!switchVoucher.isChecked()) {
                AppUtils.logVoucherEvent("voucher_toggle_button_click", voucherResponse);
                AppUtils.logVoucherEvent("voucher_toggle_popup_window_view", voucherResponse);
                VoucherPopupListener listener = new VoucherPopupListener(this);
                DialogManager.INSTANCE.showVoucherConfirmDialog(this, getVoucherUrl(), voucherBitmap, listener);
            } else {
                AppUtils.logVoucherEvent("voucher_toggle_toggled_off_click", voucherResponse);
                AppUtils.logVoucherEvent("voucher_toggle_cancel_popup_window_view", voucherResponse);
                DialogManager.INSTANCE.showVoucherCancelDialog(this, voucherResponse.getData().getIcon(),
                        new VoucherCancelPopupListener(this));
            }
        }
    }

    /**
     * Logs a recent drop-off tap for service code 70 only.
     */
    private void sendRickshawRecentEvent() {
        if (getServiceCode() == 70) {
            try {
                JSONObject object = new JSONObject();
                object.put("time_stamp", AppUtils.getTimestamp());
                AppUtils.logEvent("rickshaw_recent_drop", object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets driver state after a failed or empty nearby call: clears drivers and markers, shows
     * the fence error for route codes, shows the no-driver panel and enables booking, then logs
     * with an ETA of 30 and zero drivers and restarts polling.
     */
    private void onNearbyError(int errorCode, String errorMessage) {
        AppUtils.logInfo("near_by_driver", "onErrorNearByDrivers Called");
        isNearbyPending = false;
        nearbyErrorCode = errorCode;
        lastEtaText = "";
        nearByDriversResponse = null;
        if (valsatoMap != null) {
            clearDriverMarkers();
            nearbyDrivers.clear();
        }
        showFenceError(nearbyErrorCode, errorMessage);
        timeTv.setText(PassengerApp.getAppContext().getString(R.string.pick_ur));
        setNoDriverVisibility(true);
        enableBookingButton();
        if (dropOffPlace != null) {
            if (pickUpPlace != null && pickUpMarker != null) {
                updatePickUpMarker();
                AppUtils.logInfo("near_by_driver", "pickup marker updated Called");
            } else {
                AppUtils.logInfo("near_by_driver", "pickup marker/pickup location not set driver error");
                showNoValsatoPlaceholder();
            }
        }
        stopLoaderAnimation();
        restartNearbyTimer();
        sendCarsNearbyEvent();
        sendEtaRequestEvent("30", 0);
        AnalyticsTracker3.trackEta(PassengerApp.getInstance(), getString(R.string.no_valsato), pickUpPlace,
                selectedVehicle.getSubType(), "", "", selectedVehicle.getName());
    }

    /**
     * Posts updateFareWheelUi to the UI thread.
     */
    private void refreshFareWheel() {
        Activity activity = currentActivity;
        if (activity != null) {
            activity.runOnUiThread(() -> updateFareWheelUi());
        }
    }

    /**
     * Spins the loader and requests drivers when the network is up and a pick-up exists.
     */
    private void loadNearbyDrivers() {
        if (AppUtils.isNetworkAvailable(currentActivity, false) && pickUpPlace != null) {
            startLoaderAnimation();
            requestNearbyDrivers();
        }
    }

    /**
     * Stores the answer, replaces the driver list, redraws markers and the ETA, updates the
     * pick-up marker or no-driver panel in the drop-off stage, then restarts polling and logs.
     */
    private void onNearbyResponse(NearByDriversResponse response) {
        AppUtils.logInfo("near_by_driver", "onNearByDriversResponse Called");
        nearbyErrorCode = 0;
        isNearbyPending = false;
        nearByDriversResponse = response;
        tvFenceError.setVisibility(View.GONE);
        // The old list is replaced before the new partners are added.
        if (hasNearbyDrivers()) {
            nearbyDrivers.clear();
            nearbyDrivers = new ArrayList<>();
        }
        nearbyDrivers.addAll(response.getData().getPartners());
        refreshMapMarkers(false);
        boolean isValsatoAvailable = applyNearbyEta(response);
        AppUtils.logInfo("near_by_driver", "isValsatoAvailable: " + isValsatoAvailable);
        if (dropOffPlace != null) {
            if (isValsatoAvailable) {
                requestNearbyIfNeeded();
                if (pickUpPlace != null && pickUpMarker != null) {
                    updatePickUpMarker();
                    AppUtils.logInfo("near_by_driver", "pickup marker updated Called");
                }
            } else {
                showNoValsatoPlaceholder();
                updateBookingButtonState();
            }
        }
        stopLoaderAnimation();
        restartNearbyTimer();
        try {
            sendCarsNearbyEvent();
            sendEtaRequestEvent(eta, nearbyDrivers.size());
            if (selectedVehicle.getSubType() != null && selectedVehicle.getName() != null) {
                AnalyticsTracker3.trackEta(PassengerApp.getInstance(), "" + eta, pickUpPlace, selectedVehicle.getSubType(),
                        "", "", selectedVehicle.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fits both places with 30 as the bounds padding, adding top padding only for the animation;
     * afterwards the padding returns to bottom-only, both markers re-pick their side in the new
     * view, and on finish the centre is stored.
     */
    private void fitRouteBounds() {
        ValsatoMapCameraUpdate cameraUpdate = new ValsatoMapCameraUpdate(buildRouteBounds(), 30);
        int bottomPadding = (int) currentActivity.getResources().getDimension(R.dimen.map_padding_bottom_new);
        int topPadding = (int) currentActivity.getResources().getDimension(R.dimen.map_padding_top);
        valsatoMap.setPadding(0, topPadding, 0, bottomPadding);
        valsatoMap.animateCameraWithCallback(cameraUpdate, 400, new MapAnimationCallback() {
            @Override
            public void onCancel() {
                valsatoMap.setPadding(0, 0, 0, bottomPadding);
                updatePickUpMarker();
                updateDropOffMarker();
            }

            @Override
            public void onFinish() {
                valsatoMap.setPadding(0, 0, 0, bottomPadding);
                updatePickUpMarker();
                updateDropOffMarker();
                cameraCenterLatLng = valsatoMap.getCenter();
            }
        });
    }

    /**
     * A request made less than 10 seconds ago only restarts the countdown, so one 4 seconds old
     * defers the poll; lastNearbyRequestTime of 0 always requests.
     */
    private synchronized void refreshNearbyIfDue() {
        if (AppUtils.isNetworkAvailable(currentActivity, false)) {
            if (lastNearbyRequestTime != 0L && SystemClock.elapsedRealtime() - lastNearbyRequestTime < 10000L) {
                restartNearbyTimer();
                return;
            }
            if (pickUpPlace != null) {
                requestNearbyDrivers();
            }
        }
    }

    /**
     * Shows the wheel at fareWheelIndex and fires its selection so the listeners see the estimate,
     * then hides the spinner and unlocks the bid button.
     */
    private void updateFareWheelUi() {
        wvFare.setAdapter(new FareWheelAdapter<>(fareWheelValues));
        wvFare.setCurrentItem(fareWheelIndex);
        wvFare.onItemSelected();
        wvFare.setTextColorCenter(Color.BLACK);
        strikeThru.setBackgroundTintList(ColorStateList.valueOf(Color.BLACK));
        loaderBiding.setVisibility(View.GONE);
        wvFare.setVisibility(View.VISIBLE);
        enableBiddingButton();
        setBiddingUi(isBiddingEnabled());
    }

    /**
     * Requests drivers only when the pick-up moved far from the last request; otherwise stops the
     * loader and re-checks the booking button.
     */
    private void refreshNearbyIfMoved() {
        if (AppUtils.isNetworkAvailable(currentActivity, false) && pickUpPlace != null) {
            if (isFarFromPickup()) {
                requestNearbyDrivers();
            } else {
                stopLoaderAnimation();
                requestNearbyIfNeeded();
            }
        }
    }

    /**
     * Shows the part before the first ";" or "," when a non-blank part follows, and stores the
     * address with ";" turned into "," as the pick-up's name and address: "Block A; Main Road"
     * shows "Block A" and stores "Block A, Main Road". Needs a non-null address and pickUpPlace.
     */
    private void setPickUpText(String address) {
        if (address.contains(";")) {
            if (address.split(";").length > 1 && StringUtils.isNotBlank(address.split(";")[1])) {
                pickUpTv.setText(address.split(";")[0]);
            } else {
                pickUpTv.setText(address.replace(";", ""));
            }
        } else if (address.contains(",")) {
            if (address.split(",").length > 1 && StringUtils.isNotBlank(address.split(",")[1])) {
                pickUpTv.setText(address.split(",")[0]);
            } else {
                pickUpTv.setText(address.replace(",", ""));
                pickUpTv.setText(address.replace(";", ""));
            }
        } else {
            pickUpTv.setText(address);
        }
        pickUpPlace.name = address.replace(";", ",");
        pickUpPlace.address = pickUpPlace.name;
    }

    /**
     * Requests drivers only when the pick-up has non-zero coordinates.
     */
    private void loadNearbyForPickUp() {
        if (AppUtils.isNetworkAvailable(currentActivity, false)) {
            if (pickUpPlace != null && pickUpPlace.latitude != 0.0 && pickUpPlace.longitude != 0.0) {
                startLoaderAnimation();
                requestNearbyDrivers();
            }
        }
    }

    /**
     * Sends the formatted code for the selected vehicle through checkPromo; the answer arrives in
     * promoCallback.onPromo.
     */
    private void onPromoApply(View view) {
        if (StringUtils.isNotBlank(promoEditText.getText().toString())) {
            if (AppUtils.isNetworkAvailable(currentActivity, true)) {
                AppUtils.hideKeyboard(currentActivity, promoEditText);
                promoProgressBar.setVisibility(View.VISIBLE);
                String serviceType = selectedVehicle.getName();
                userRepository.checkPromo(AppUtils.formatPromoCode(promoEditText.getText().toString()), serviceType,
                        promoCallback);
            }
        } else {
            AppUtils.showToast(currentActivity, "Promo code can't be empty.");
        }
    }

    /**
     * Splits the address over two lines at the first ";" or ",", then stores it with ";" turned
     * into ",": "Block A; Main Road" gives "Block A" and "Main Road".
     */
    private void setAddressText(String address, PlacesResult placesResult, FontTextView tvAddress, FontTextView tvAddress2) {
        if (address.contains(";")) {
            if (address.split(";").length > 1 && StringUtils.isNotBlank(address.split(";")[1])) {
                tvAddress.setText(address.split(";")[0]);
                tvAddress2.setText(address.split(";")[1].trim());
            } else {
                tvAddress.setText(address.replace(";", ""));
                tvAddress2.setText("");
            }
        } else if (address.contains(",")) {
            if (address.split(",").length > 1 && StringUtils.isNotBlank(address.split(",")[1])) {
                tvAddress.setText(address.split(",")[0]);
                tvAddress2.setText(address.split(",")[1].trim());
            } else {
                tvAddress.setText(address.replace(";", ""));
                tvAddress2.setText("");
            }
        } else {
            tvAddress.setText(address);
            tvAddress2.setText("");
        }
        placesResult.address = placesResult.name = address.replace(";", ",");
    }

    /**
     * Requests the estimate with the drop-off discount message allowed, then updates the distance
     * hint.
     */
    private void onDistanceResult(double distance, double extra) {
        requestFareEstimate(true, false);
        updateDistanceWarning(distance + extra);
    }

    /**
     * Saves the flag on the user and refreshes the insurance views.
     */
    private void setInsuranceStatus(boolean isActivated) {
        User user = PreferenceStore.getUser();
        user.setInsuranceActive(isActivated);
        PreferenceStore.saveUser(user);
        updateInsuranceVisibility();
    }

    /**
     * Straight-line distance plus a 10 percent allowance: 5000 m gives 500 extra, and
     * onDistanceResult checks 5500 against the minimum.
     */
    private void computeDistanceAsync() {
        double distance = AppUtils.distanceBetween(pickUpPlace.latitude, pickUpPlace.longitude,
                dropOffPlace.latitude, dropOffPlace.longitude);
        double extra = distance * 10 / 100;
        new Handler(Looper.getMainLooper()).post(() -> onDistanceResult(distance, extra));
    }

    /**
     * The insurance switch stays hidden whenever the feature is off; the icon image follows the
     * selected tab.
     */
    private void setInsuranceIconVisibility(int insuranceVisibility, int iconVisibility) {
        ivInsuranceSwitch.setVisibility(!isInsuranceEnabled ? View.GONE : insuranceVisibility);
        ivIcon.setVisibility(iconVisibility);
        if (llRickshaw.isSelected()) {
            ivIcon.setImageResource(R.drawable.ic_rickshaw_logo);
        } else if (llMini.isSelected()) {
            ivIcon.setImageResource(R.drawable.ic_mini_logo);
        } else if (llAc.isSelected()) {
            ivIcon.setImageResource(R.drawable.ic_ac_logo);
        } else {
            ivIcon.setImageResource(R.drawable.ride_icon_new);
        }
    }

    /**
     * Sheet callback: records the chosen insurance, logs the confirmation and turns insurance on
     * for the given policy id.
     */
    @Override
    public void onInsuranceSelected(String selectedInsurance, String insuranceId) {
        this.selectedInsurance = selectedInsurance;
        ProgressDialogHelper.INSTANCE.showLoader(PassengerApp.getAppContext());
        sendInsuranceConfirmEvent();
        toggleInsurance(true, insuranceId);
    }

    /**
     * Marks the booking as cancelled so a late create-ride success is ignored.
     */
    public void onBookingRequestCancelled() {
        isRideCancelled = true;
    }

    /**
     * Requests an estimate for the current places, cancelling any earlier call, and snapshots the
     * locations buildRideRequest will use; the two flags decide which discount message the answer
     * shows. Without both places only a requested promo toast appears.
     */
    void requestFareEstimate(boolean showDropOffDiscountToast, boolean showPromoDiscountToast) {
        if (pickUpPlace != null && dropOffPlace != null) {
            disableBookingButton();
            mAutoDiscountApplied = showDropOffDiscountToast;
            showPromoCodeDiscountToast = showPromoDiscountToast;
            loader.setVisibility(View.VISIBLE);
            estimationFareTVUrdu.setVisibility(View.GONE);
            estimationFareTV.setVisibility(View.INVISIBLE);
            loaderBiding.setVisibility(View.VISIBLE);
            wvFare.setVisibility(View.INVISIBLE);
            strikeThru.setText(null);
            discountFare.setText(null);
            if (fareEstimateCall != null) {
                fareEstimateCall.cancel();
            }
            pickUpLocationInfo = new RideCreateLocationInfoData(String.valueOf(pickUpPlace.latitude),
                    String.valueOf(pickUpPlace.longitude), pickUpPlace.address);
            dropOffLocationInfo = new RideCreateLocationInfoData(String.valueOf(dropOffPlace.latitude),
                    String.valueOf(dropOffPlace.longitude), dropOffPlace.address);
            fareEstimateCall = userRepository.getFareEstimation("" + pickUpPlace.latitude, "" + pickUpPlace.longitude,
                    "" + dropOffPlace.latitude, "" + dropOffPlace.longitude, getServiceCode(), promoCallback);
        } else if (showPromoDiscountToast) {
            AppUtils.showToast(currentActivity, getString(R.string.promo_discount_added_msg));
        }
    }

    /**
     * Request 110 is the discount screen: a promo re-estimates and shows the code, anything else
     * becomes a referral promo. Requests 101 and 102 are the place pickers, where the returned
     * top_bar decides whether the address is a pick-up (onDropOffResult) or a drop-off
     * (setDropOffPlace).
     */
    public void handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (data != null) {
            if (requestCode == 110) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data.getBooleanExtra("IS_PROMO", false)) {
                        requestFareEstimate(false, true);
                        showPromoCode(data.getStringExtra("DISCOUNT_AND_REFERRAL_RESULTS"));
                    } else {
                        promoData = new BtlPromoData("btl_referral",
                                new Entity(AppUtils.formatReferralCode(data.getStringExtra("DISCOUNT_AND_REFERRAL_RESULTS")),
                                        null));
                        showPromoCode(getString(R.string.referral_txt));
                        clearInsuranceActive();
                    }
                }
            } else if (requestCode == 101) {
                if (resultCode == Activity.RESULT_OK) {
                    if (StringUtils.isNotBlank(data.getStringExtra("top_bar"))
                            && data.getStringExtra("top_bar").equalsIgnoreCase("PICK_UP")) {
                        onDropOffResult(data);
                    } else {
                        setDropOffPlace((PlacesResult) data.getParcelableExtra("CONFIRM_DROPOFF_ADDRESS_RESULT"));
                    }
                }
            } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
                if (StringUtils.isNotBlank(data.getStringExtra("top_bar"))
                        && data.getStringExtra("top_bar").equalsIgnoreCase("DROP_OFF")) {
                    setDropOffPlace((PlacesResult) data.getParcelableExtra("CONFIRM_DROPOFF_ADDRESS_RESULT"));
                } else {
                    onDropOffResult(data);
                }
            }
        }
    }

    /**
     * Re-registers listeners when the network returns and retries a saved-places load that was
     * missed while offline.
     */
    public void onNetworkChanged() {
        if (AppUtils.isNetworkAvailable(currentActivity, true)) {
            registerListeners();
            if (pendingNetworkRetry) {
                pendingNetworkRetry = false;
                userRepository.getSavedPlaces(promoCallback);
            }
        } else {
            pendingNetworkRetry = true;
            AppDialogs.INSTANCE.dismissGpsDialog();
        }
    }

    /**
     * Stores the result for mapReadyCallback and handles it at once only when the map already
     * exists.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = currentActivity;
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    currentActivity.activityRequestCode = requestCode;
                    currentActivity.activityResultCode = resultCode;
                    currentActivity.activityResultIntent = data;
                    if (valsatoMap != null) {
                        handleActivityResult(requestCode, resultCode, data);
                    }
                }
            });
        }
    }

    /**
     * Stops the timers, then goes back normally when MainActivity is running, otherwise opens home
     * and finishes.
     */
    @Override
    public void onBackPressed() {
        cancelTimers();
        if (AppUtils.isActivityRunning(currentActivity, com.valsato.pk.screens.activities.home.MainActivity.class)) {
            super.onBackPressed();
        } else {
            rideNavigator.openHome(currentActivity, false, false);
            currentActivity.finish();
        }
    }

    /**
     * All taps on the screen's bound views arrive here and are routed by view id.
     */
    @OnClick({R.id.flPickup, R.id.bookingBtn, R.id.currentLocationIv, R.id.ivBackBtn, R.id.ivInsuranceSwitch,
            R.id.flFareEstimation, R.id.llBike, R.id.llRickshaw, R.id.llAC, R.id.llMini, R.id.bg1, R.id.promoCodeEt,
            R.id.ivTick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bg1:
            case R.id.flPickup:
                AppUtils.trackEvent("sawari_pickup_edit", (JSONObject) null);
                openPickUpSelection();
                break;
            case R.id.bookingBtn:
                // A true return from showInternationalDialog stops the booking.
                if (ValsatoUtils.showInternationalDialog(currentActivity,
                        PassengerApp.getAppContext().getString(R.string.sorry_service_not_available), "")) {
                    return;
                }
                onBookingClicked();
                break;
            case R.id.currentLocationIv:
                centerOnCurrentLocation();
                break;
            case R.id.flFareEstimation:
                if (estimationFareTV.getText().toString()
                        .equalsIgnoreCase(currentActivity.getString(R.string.enter_drop_off_estimate))) {
                    openDropOffSelection();
                }
                break;
            case R.id.ivBackBtn:
                onBackPressed();
                break;
            case R.id.ivInsuranceSwitch:
                onInsuranceToggleClicked();
                break;
            case R.id.ivTick:
                // Bid confirm: the button is disabled briefly against repeat taps, then booking
                // follows the same path as chalo.
                AppUtils.disableTemporarily(btnBiding);
                if (getServiceCode() == 44 || getServiceCode() == 45) {
                    sendFareEvent(getChaloOkEventName());
                }
                persistPlacesAndContinue();
                break;
            // Every tab except bike sets vehicleChanged.
            case R.id.llAC:
                vehicleChanged = true;
                selectVehicleType(false, false, false, true);
                onVehicleSelected();
                break;
            case R.id.llBike:
                selectVehicleType(true, false, false, false);
                onVehicleSelected();
                break;
            case R.id.llMini:
                vehicleChanged = true;
                selectVehicleType(false, false, true, false);
                onVehicleSelected();
                break;
            case R.id.llRickshaw:
                vehicleChanged = true;
                selectVehicleType(false, true, false, false);
                onVehicleSelected();
                break;
            case R.id.promoCodeEt:
                Log.d("RideCategory", "onClick: mTripId = " + tripId);
                startActivityForResult(new Intent(currentActivity, DiscountMainScreenActivity.class), 110);
                break;
            default:
                break;
        }
    }

    /**
     * Before a drop-off only the insurance and icon visibility changes; afterwards the estimate is
     * requested again. Drivers are requested in both cases for the new service code.
     */
    private void onVehicleSelected() {
        if (bookingBtn.getText().toString().trim().equalsIgnoreCase(getString(R.string.select_drop_off))) {
            boolean isReferral = promoCodeEt.getText().toString().trim().equalsIgnoreCase(getString(R.string.referral_txt));
            setInsuranceIconVisibility(isReferral ? View.GONE : View.VISIBLE, isReferral ? View.VISIBLE : View.GONE);
        } else {
            requestFareEstimate(false, false);
        }
        requestNearbyDrivers();
    }

    /**
     * Binds views, reads the intent vehicle and settings, selects the matching tab, starts the map
     * and promo check, and sets up the voucher, delivery message and fare wheel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setContentView(R.layout.activity_ride_category_new);
        ButterKnife.bind(this);
        // Built before currentActivity is assigned; the geocoder starts with the default callback.
        geocoder = LocationHelper.create(this, currentLocationCallback, getString(R.string.near_text));
        currentActivity = this;
        isFirstLocation = true;
        // isWaitingForLocation and isNearbyPending start true so the first fix centres the camera
        // and the first pick-up marker uses its ETA form.
        isWaitingForLocation = true;
        isNearbyPending = true;
        isSmartDestinationsEnabled = PreferenceStore.getSettingsData().getSettings().shouldShowSmartDestinations();
        selectedVehicle = (VehicleListData) currentActivity.getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");
        currentUser = PreferenceStore.getUser();
        rideViewModel = ViewModelProviders.of(this).get(RideViewModel.class);
        updateInsuranceVisibility();
        loadVoucherToggleState();
        // selectVehicleType replaces selectedVehicle with the AppUtils data for the tab, so the
        // intent vehicle is restored afterwards; an intent vehicle with status 44 selects the mini
        // tab, and none gives code 23 and the bike tab.
        VehicleListData intentVehicle = selectedVehicle;
        int intentServiceCode = getServiceCode();
        selectVehicleType(intentServiceCode == 23, intentServiceCode == 70, intentServiceCode == 44, intentServiceCode == 45);
        if (intentVehicle != null) {
            selectedVehicle = intentVehicle;
        }
        updateVehicleLayoutWidths();
        if (selectedVehicle == null) {
            selectedVehicle = AppUtils.getBikeData();
        }
        if (selectedVehicle.is_fixed()) {
            estimationFareTVUrdu.setVisibility(View.GONE);
            estimationFareTV.setText("Rs. " + selectedVehicle.getFixedCharges());
            estimationFareTV.setTextColor(ContextCompat.getColor(currentActivity, R.color.textColorPrimary_9c9b9b));
        }
        setupRecentDropOffAdapter();
        updateBookingState(selectedVehicle.isDropoffAvailable());
        userRepository = new UserRepository();
        callRepository = CallRepository.getInstance();
        rideNavigator = ScreenNavigator.getInstance();
        mapView = findViewById(R.id.promoMapFragment);
        // The map view's state sits in its own bundle written by onSaveInstanceState.
        Bundle mapViewSavedInstanceState = savedInstanceState != null ? savedInstanceState.getBundle("mapViewSaveState") : null;
        mapView.onCreate(mapViewSavedInstanceState);
        mapView.getMapAsync(mapReadyCallback);
        promoCodeEt.setTypeface(TextHelper.getTypeface(PassengerApp.getAppContext(), AppUtils.getFontName()));
        loaderCheckPromo.setVisibility(View.VISIBLE);
        userRepository.checkPromo(promoCallback);
        AnalyticsTracker3.trackPickUp(PassengerApp.getInstance(), pickUpPlace, selectedVehicle.getSubType(), "", "",
                selectedVehicle.getName());
        handleTripDataIntent();
        ValsatoUtils.showInternationalDialog(currentActivity,
                PassengerApp.getAppContext().getString(R.string.sorry_service_not_available), "");
        switchVoucher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AppUtils.logVoucherEvent("voucher_toggle_toggled_on_screen_view", voucherResponse);
                }
            }
        });
        llVoucher.setOnClickListener(view -> onVoucherClick(view));
        showDeliveryMessage();
        setupTouchListener();
    }

    /**
     * Stops the timers and destroys the map view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimers();
        mapView.onDestroy();
    }

    /**
     * EventBus location event: on the first one the camera moves to the pick-up if it has
     * coordinates, else to a non-zero saved location; skipped while an app dialog is showing.
     */
    @Subscribe
    public void onEvent(Location location) {
        if (isFirstLocation && !AppDialogs.INSTANCE.isCurrentDialogShowing()) {
            if (pickUpPlace != null && pickUpPlace.getLatLng() != null) {
                moveCameraTo(pickUpPlace.latitude, pickUpPlace.longitude);
                isFirstLocation = false;
                return;
            }
            double lat = PreferenceStore.getLatitude();
            double lng = PreferenceStore.getLongitude();
            if (lat != 0.0 && lng != 0.0) {
                moveCameraTo(lat, lng);
                isFirstLocation = false;
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Replaces the intent and reloads the vehicle and stage from it; places are re-seeded only
     * when the map is ready.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        super.onNewIntent(intent);
        selectedVehicle = (VehicleListData) currentActivity.getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");
        if (selectedVehicle.is_fixed()) {
            estimationFareTVUrdu.setVisibility(View.GONE);
            estimationFareTV.setText("Rs. " + selectedVehicle.getFixedCharges());
            estimationFareTV.setTextColor(ContextCompat.getColor(currentActivity, R.color.textColorPrimary_9c9b9b));
        }
        updateBookingState(selectedVehicle.isDropoffAvailable());
        if (valsatoMap != null) {
            initPlaces();
        }
    }

    /**
     * unregisterReceiver throws for a receiver that is not registered, so that failure is only
     * logged.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        cancelTimers();
        try {
            unregisterReceiver(gpsReceiver);
        } catch (Exception e) {
            AppUtils.log("RideCategoryActivity", "UnregisterRecieverException " + e.toString());
        }
    }

    /**
     * Restores the ETA and both places saved by onSaveInstanceState.
     */
    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        eta = savedInstanceState.getString("eta");
        pickUpPlace = (PlacesResult) savedInstanceState.getParcelable("mPickUp");
        dropOffPlace = (PlacesResult) savedInstanceState.getParcelable("dropOffAddress");
    }

    /**
     * Resumes the map, registers listeners and the GPS receiver, and zeroes lastNearbyRequestTime
     * so refreshNearbyIfDue requests drivers at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        if (!SocketManager.getInstance().isConnected()) {
            SocketEventHandler.getInstance().removeAuthListener();
        }
        registerListeners();
        IntentFilter gpsFilter = new IntentFilter();
        gpsFilter.addAction("android.location.GPS_ENABLED_CHANGE");
        registerReceiver(gpsReceiver, gpsFilter);
        lastNearbyRequestTime = 0L;
        refreshNearbyIfDue();
        AppUtils.checkLocationSettings(this);
    }

    /**
     * The map view's state goes into a nested bundle under mapViewSaveState, beside the ETA and
     * both places.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Bundle mapViewSaveState = new Bundle(outState);
        mapView.onSaveInstanceState(mapViewSaveState);
        outState.putBundle("mapViewSaveState", mapViewSaveState);
        outState.putString("eta", eta);
        outState.putParcelable("mPickUp", pickUpPlace);
        outState.putParcelable("dropOffAddress", dropOffPlace);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
        if (voucherResponse != null) {
            loadVoucherImage();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    /**
     * In the drop-off stage both panels hide; before it, available drivers show the pick-up panel
     * and none shows the no-driver panel.
     */
    void setNoDriverVisibility(boolean isAvailable) {
        if (dropOffPlace != null) {
            rlNoDriverFound.setVisibility(View.GONE);
            rlFrom.setVisibility(View.GONE);
        } else if (isAvailable) {
            rlNoDriverFound.setVisibility(View.INVISIBLE);
            rlFrom.setVisibility(View.VISIBLE);
        } else {
            rlNoDriverFound.setVisibility(View.VISIBLE);
            rlFrom.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Phone of the current promo entity, or null when there is none; sent with the ride-exists
     * check.
     */
    public String getPromoPhone() {
        if (promoData != null && promoData.getEntity() != null
                && StringUtils.isNotEmpty(promoData.getEntity().getPhone())) {
            return promoData.getEntity().getPhone();
        }
        return null;
    }

    /**
     * Re-registers listeners when the socket reports it is connected.
     */
    @Override
    public void onEvent(final String event) {
        super.onEvent(event);
        Activity activity = currentActivity;
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("ON_SOCKET_CONNECTED".equalsIgnoreCase(event)) {
                        AppUtils.log("OnSocketConnected", "listenersAttached");
                        registerListeners();
                    }
                }
            });
        }
    }

    /**
     * Maps the distance in meters to a search step: above 10000 gives 200, above 6000 gives 120,
     * above 4000 gives 80, above 2000 gives 40, else 20; 5000 m gives 80.
     */
    private int getRadiusForDistance(double airDistance) {
        return airDistance > 10000.0 ? 200
                : airDistance > 6000.0 ? 120 : airDistance > 4000.0 ? 80 : airDistance > 2000.0 ? 40 : 20;
    }

    /**
     * Looks up the pick-up's locality first and logs in onNext, reading eta and fareEstimation as
     * they are at that moment.
     */
    private void sendFareEstimateEvent(FareEstimationResponse response, String eventName) {
        GeocodingHelper.reverseGeocodeLocality(pickUpPlace.latitude, pickUpPlace.longitude, new GeocodingHelper.SimpleObserver<String>() {
            @Override
            public void onNext(String cityName) {
                try {
                    JSONObject event = new JSONObject();
                    event.put("passenger_ID", PreferenceStore.getUser().get_id());
                    event.put("fare_est_amount", response.getEstimatedFare());
                    event.put("time_stamp", AppUtils.getTimestamp());
                    event.put("city", cityName);
                    event.put("eta", eta);
                    event.put("fm", response.getFareMultiple());
                    event.put("pf", fareEstimation.getProfileFactor());
                    event.put("tf", fareEstimation.getFareFactor());
                    putLocationExtras(event);
                    AppUtils.logEvent(eventName, event);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Replaces the suggestions with those for the current pick-up, hiding the row when there are
     * none.
     */
    private void refreshRecentDropOffsFromDb() {
        TripCacheRepository.getInstance().fetchDropSuggestions(pickUpPlace, new SimpleObserver<List<PlacesResult>>() {
            @Override
            public void onNext(List<PlacesResult> placesResults) {
                super.onNext(placesResults);
                recentDropOffs.clear();
                if (placesResults.isEmpty()) {
                    rvRecentDropOff.setVisibility(View.INVISIBLE);
                } else {
                    rvRecentDropOff.setVisibility(View.VISIBLE);
                    recentDropOffs.addAll(placesResults);
                }
                recentDropOffAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Logs the fare screen view with the locality of the pick-up, looked up first.
     */
    private void sendFareScreenEvent(FareEstimationResponse response) {
        GeocodingHelper.reverseGeocodeLocality(pickUpPlace.latitude, pickUpPlace.longitude, new GeocodingHelper.SimpleObserver<String>() {
            @Override
            public void onNext(String cityName) {
                try {
                    JSONObject event = new JSONObject();
                    event.put("passenger_ID", PreferenceStore.getUser().get_id());
                    event.put("city", cityName);
                    event.put("eta", eta);
                    event.put("pf", response.getProfileFactor());
                    event.put("tf", response.getFareFactor());
                    event.put("AF", response.getFareMultiple());
                    event.put("fare_est_amount", response.getActualFare());
                    event.put("trip_type", getServiceCode());
                    putLocationExtras(event);
                    AppUtils.logEvent("mobility_fare_est_screen", event);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * InsurancePolicyListener receives this activity for the answer.
     */
    private void loadInsurancePolicies() {
        rideViewModel.getInsurancePolicies(new InsurancePolicyListener(this));
    }

    /**
     * Meters north to degrees of latitude, independent of where on the globe the point is.
     */
    private static double metersToLatitudeDegrees(double meterToNorth) {
        return Math.toDegrees(meterToNorth / EARTH_RADIUS);
    }

    /**
     * On success the new status is saved and the chosen insurance stored, with a confirmation when
     * turned on; a failure only dismisses the loader.
     */
    private void toggleInsurance(boolean isOn, String insuranceId) {
        rideViewModel.toggleInsurance(isOn, insuranceId, new ResponseCallback<InsuranceToggleResponse>() {
            @Override
            public void onSuccess(InsuranceToggleResponse response) {
                ProgressDialogHelper.INSTANCE.dismissDialog();
                setInsuranceStatus(isOn);
                PreferenceStore.setSelectedInsurance(selectedInsurance);
                if (isOn) {
                    ProgressDialogHelper.INSTANCE.showInsuranceActivated(PassengerApp.getAppContext(), selectedInsurance);
                }
            }

            @Override
            public void onHeaders(okhttp3.Headers headers) {
                ResponseCallback.super.onHeaders(headers);
            }

            @Override
            public void onErrorBody(BaseResponseError error, String response) {
                ResponseCallback.super.onErrorBody(error, response);
            }

            @Override
            public void onFailure(int errorCode, @Nullable String reasonMsg) {
                ProgressDialogHelper.INSTANCE.dismissDialog();
            }

            @Override
            public void onBaseResponse(BaseResponse response) {
                ResponseCallback.super.onBaseResponse(response);
            }
        });
    }

    private boolean hasNearbyDrivers() {
        return nearbyDrivers != null && nearbyDrivers.size() > 0;
    }

    private void showInsuranceOffDialog() {
        ProgressDialogHelper.INSTANCE.showInsuranceOffDialog(PassengerApp.getAppContext(), result -> onInsuranceResult(result));
    }

    private String getChaloOkEventName() {
        if (getServiceCode() == 44) {
            return "car_mini_chalo_ok";
        }
        return "car_ac_chalo_ok";
    }

    private String getCarSelectEvent() {
        if (getServiceCode() == 44) {
            return "car_mini_select";
        }
        return "car_ac_select";
    }

    private boolean isBiddingEnabled() {
        return isBiddingEnabled;
    }

    /**
     * Always true, so setDropOffPlace and onDropOffResult take their route-drawing branches.
     */
    private boolean isDirectRouteEnabled() {
        return true;
    }

    private void onNearbyErrorPosted(int code, @Nullable String reasonMsg) {
        currentActivity.runOnUiThread(() -> onNearbyError(code, reasonMsg));
    }

    /**
     * False when settings are missing, otherwise the rule-based discount setting.
     */
    final boolean isRuleBasedDiscountEnabled() {
        return PreferenceStore.getSettingsData() != null && PreferenceStore.getSettingsData().getSettings() != null
                ? PreferenceStore.getSettingsData().getSettings().isEnableRuleBasedDiscount() : false;
    }

    private void onNearbyResponsePosted(NearByDriversResponse response) {
        currentActivity.runOnUiThread(() -> onNearbyResponse(response));
    }

    private boolean isPromoDialogShowing() {
        return promoDialog != null && promoDialog.isShowing();
    }

    /**
     * Rounds the driver's duration up to whole minutes: 130 gives 3.
     */
    private static Integer getDriverEtaMinutes(Drivers driver) {
        return (int) Math.ceil(driver.getDuration() / 60.0);
    }

    /**
     * Static helper that forwards a policy response to storeInsurancePolicies.
     */
    public static void applyInsurancePolicies(RideCategoryActivityNew activity, InsurancePolicyResponse response) {
        activity.storeInsurancePolicies(response);
    }

    private String getFareScreenName() {
        int serviceCode = getServiceCode();
        if (serviceCode != 44) {
            if (serviceCode != 45) {
                if (serviceCode != 70) {
                    return "bike_fare_est_screen";
                }
                return "rickshaw_fare_est_screen";
            }
            return "ac_fare_est_screen";
        }
        return "mini_fare_est_screen";
    }

    private void reverseGeocodeDropOff(double latitude, double longitude) {
        geocoder.fetchAddress(latitude, longitude);
    }

    /**
     * Static helper that forwards a voucher response to applyVoucherResponse.
     */
    public static void setVoucherResponse(RideCategoryActivityNew activity, SingleVoucherResponse response) {
        activity.applyVoucherResponse(response);
    }

    private void onPromoDialogCancel(View view) {
        dismissPromoDialog();
    }

    /**
     * Loads the voucher image as a bitmap for the confirm dialog; a failure leaves voucherBitmap
     * as it was.
     */
    private void loadVoucherImage() {
        AppUtils.loadBitmap(getVoucherUrl(), new Target() {
            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                voucherBitmap = bitmap;
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });
    }

    /**
     * Trip status updates are handled on the UI thread.
     */
    public void onTripStatusUpdate(final TripStatusResponse response) {
        currentActivity.runOnUiThread(() -> handleTripStatus(response));
    }

    /**
     * True when the point lies inside the map's current visible bounds; used by the marker side
     * checks.
     */
    public boolean isLatLngOnMap(ValsatoLatLng latLng) {
        return valsatoMap.isWithinBounds(latLng);
    }

    /**
     * Points CallRepository at callListener; called on resume, on network return and on socket
     * connect.
     */
    void registerListeners() {
        callRepository.setCallback(callListener);
    }
}
