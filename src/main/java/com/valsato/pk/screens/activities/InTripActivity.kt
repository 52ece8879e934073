/*
 * Shows a ride in progress to the passenger. It loads the trip from the intent or from a status
 * request, fills the driver, vehicle, fare and status views, and draws the driver and stop markers
 * on the map. Trip state lives in tripResponse, which lifecycle methods, call-repository
 * callbacks, onTripUpdate, EventBus events and tracking polls replace or change; updateTripUi then
 * redraws the screen for the booking status. Driver movement arrives as batches of track points
 * that are queued in trackPoints and animated one at a time by moveDriverAlongTrack and
 * animateDriverMarker. Map drawing needs valsatoMap, which only onMapReady sets, so the map
 * methods return early until it exists and are run again afterwards.
 */
package com.valsato.pk.screens.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsEvents
import analytics.AnalyticsManager
import butterknife.OnClick
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.Track
import com.valsato.pk.dal.dataclass.response.BookingUpdated
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.dataclass.response.TrackingResponse
import com.valsato.pk.dal.dataclass.response.UpdateDropOffResponse
import com.valsato.pk.dal.dataclass.response.trip_status.Stop
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.databinding.ActivityInTripBinding
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.map.ValsatoLatLngBounds
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.ValsatoMapCameraUpdate
import com.valsato.pk.map.ValsatoMapMarker
import com.valsato.pk.map.ValsatoMapMarkerOptions
import com.valsato.pk.map.MarkerIconHolder
import com.valsato.pk.map.callbacks.LocationListener
import com.valsato.pk.map.callbacks.MapAnimationCallback
import com.valsato.pk.map.callbacks.PlaceSelectedListener
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.models.response.UpdateTripDataResponse
import com.valsato.pk.repositories.call.CallListener
import com.valsato.pk.repositories.call.CallRepository
import com.valsato.pk.repositories.call.NoOpCallListener
import com.valsato.pk.repositories.chat.ChatCallbackAdapter
import com.valsato.pk.repositories.chat.ChatRepository
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.helpers.PhoneDialer
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.ValueProvider
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.screens.helpers.widgets.FontEditText
import com.valsato.pk.services.NotificationWorker
import com.valsato.pk.utils.BookingStatus
import com.valsato.pk.utils.BookingUtils
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.MapOverlayUtils
import com.valsato.pk.utils.NotificationHelper2
import com.valsato.pk.utils.PermissionUtils
import com.valsato.pk.utils.UiState
import com.valsato.pk.viewmodel.RideViewModel
import dagger.hilt.android.AndroidEntryPoint
import listeners.CancelDialogListener
import network.errors.ResponseCallback
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class InTripActivity : Hilt_InTripActivity(), ValueProvider, View.OnClickListener {

    /**
     * onActivityResult fills this dialog's number and name fields from a picked contact, and
     * isDialogShowing reads its state. While it shows, the started-trip branch of updateTripUi
     * disables the delivery entry views.
     */
    private var contactDialog: Dialog? = null
    private lateinit var binding: ActivityInTripBinding
    private var chatManager: ChatRepository? = null
    private var tripDetails = TripDetails()
    /**
     * Duration handed to animateCameraWithCallback each time animateCameraToRoute frames the
     * route.
     */
    private val animationDuration = 1000
    /**
     * This and the other voucher fields are filled only by readVoucherInfo for voucher trips, and
     * are sent in the voucher cancel analytics event.
     */
    private var customerBid = 0
    private var lastAction = ""
    /**
     * Self reference set first in onCreate. Many callbacks go through it with safe calls, so their
     * work is skipped while it is null.
     */
    private var currentActivity: InTripActivity? = null
    private var tripNotifier: NotificationHelper2? = null
    private var callManager: CallRepository? = null
    private var tripResponse: TripStatusResponse? = null
    private var currentLatLng: ValsatoLatLng? = null
    private var driverMarker: ValsatoMapMarker? = null
    /**
     * Last ETA value in minutes, shown through R.string.mins. Tracking updates overwrite it only
     * before the trip has started.
     */
    private var tripEta: String? = "0"
    private var tripId: String? = null
    /**
     * Sent to cancelBooking and reported as CancelReason in the Ride-Cancel analytics event.
     */
    private var cancelReason: String = "P&D cancel"
    /**
     * Passed to cancelBooking. While it is false, a confirmed cancel also marks the trip as
     * cancelled in PreferenceStore.
     */
    private var cancelPending = false
    /**
     * Zoom used when the camera centres on the saved customer location. zoomToCurrentLocation sets
     * it to 16 before each use.
     */
    private var defaultZoom = 16f
    /**
     * Markers this activity owns for drop-off stops, kept apart from pickUpMarkers. removeMarkers
     * takes them off the map and empties the list before each redraw, so stops are not drawn
     * twice.
     */
    private var dropOffMarkers: ArrayList<ValsatoMapMarker> = arrayListOf()
    /**
     * Copied from the trip data only for voucher trips, and used only in the voucher cancel event.
     */
    private var tripStatusCode = 0
    /**
     * Icon holder returned by MapOverlayUtils.addIconMarker. addDriverMarker dereferences it, so
     * updateMarkerIcon has to run before any driver marker is added.
     */
    private var routeOptions: MarkerIconHolder? = null
    /**
     * Set after the first updateMarkerIcon call and never reset in this class. It keeps its value
     * for the activity's lifetime, and recreate() starts a new instance with it false.
     */
    private var driverMarkerCleared = false
    /**
     * While true, moveDriverAlongTrack animates toward the next point even when the marker already
     * sits on it. A first tracking batch sets it, and the end of animateCameraToRoute's camera
     * animation clears it.
     */
    private var isFirstTrackingFix = false
    /**
     * Guards the cancelled-trip dialog so repeated cancelled updates show it once.
     * finishTripAndClose and the trip-completed dialog action clear it again.
     */
    private var cancelHandled = false
    /**
     * True from onResume until onStop or onDestroy. It decides whether the chat sound plays,
     * whether a status change posts a system notification, and whether updateTripUi redraws on a
     * status change.
     */
    private var isActive = false
    /**
     * Created in startTrackingPolling on each resume when settings allow it, and cancelled in
     * onPause, so polls run only while the screen is in front.
     */
    private var trackingPollTimer: Timer? = null
    /**
     * Null until onMapReady runs with trip data present. Map methods check it and return early
     * while it is null.
     */
    private var valsatoMap: ValsatoMap? = null
    /**
     * Emptied for delivery services once the trip has started.
     */
    private val routePoints = mutableListOf<ValsatoLatLng>()
    private var pickUpMarkers = arrayListOf<ValsatoMapMarker>()
    private var isCustomerVoucher = false
    private var voucherFee = 0
    private var chatMessageTimer: CountDownTimer? = null
    private var waitingTimer: CountDownTimer? = null
    private var voucherName: String? = ""
    /**
     * FIFO queue of driver positions from tracking responses. Index 0 is the point being animated;
     * it is removed when its animation ends or when the marker already sits on it.
     */
    private val trackPoints = ArrayList<Track>()
    /**
     * Total animation time in milliseconds, spread evenly over each tracking batch. With 5 points,
     * each step gets 20500 / 5 = 4100 ms.
     */
    private val totalTrackDuration = 20500
    private var tripHelper: ScreenNavigator? = null
    /**
     * When set, buildRouteBounds frames it together with the driver marker.
     */
    private var customerMarker: ValsatoMapMarker? = null

    /**
     * Activity-scoped view model that runs the tracking, cancel, drop-off update and batch-partner
     * requests and reports back through ResponseCallback.
     */
    private val viewModel: RideViewModel by viewModels()

    companion object {
        private const val TAG3 = "BookingActivity"

        private const val EARTH_RADIUS_M = 6366198.0

        // Converts a distance in meters to how many latitude degrees that represents
        private fun metersToLatDegrees(meters: Double): Double =
            Math.toDegrees(meters / EARTH_RADIUS_M)

        // Converts a distance in meters to how many longitude degrees at a given latitude
        private fun metersToLngDegrees(meters: Double, latitude: Double): Double =
            Math.toDegrees(meters / (Math.cos(Math.toRadians(latitude)) * EARTH_RADIUS_M))

        // Applies a north/east offset in meters to a LatLng coordinate
        private fun computeOffset(
            center: ValsatoLatLng, northMeters: Double, eastMeters: Double
        ): ValsatoLatLng {
            // Longitude degrees shrink with cos(latitude), so the same east distance spans more
            // degrees away from the equator. For example, 709 m north is about 0.00638° of
            // latitude, while 709 m east at 24° latitude is about 0.00699° of longitude. Near ±90°
            // the cosine nears zero and the longitude step grows without bound.
            val dLng = metersToLngDegrees(eastMeters, center.latitude)
            val dLat = metersToLatDegrees(northMeters)
            // Plain degree addition with no wrapping, so results can pass ±180° longitude or ±90°
            // latitude.
            return ValsatoLatLng(center.latitude + dLat, center.longitude + dLng)
        }
    }

    /**
     * Receives the map from getMapAsync. If onMapReady throws, setup is tried again once the map
     * reports that it has loaded, posted to the UI thread.
     */
    private val mapCallback = object : PlaceSelectedListener {
        override fun onPointOfInterest(valsatoMap: ValsatoMap) {
            try {
                onMapReady(valsatoMap)
            } catch (ex: Exception) {
                valsatoMap.setOnMapLoadedListener {
                    runOnUiThread { onMapReady(valsatoMap) }
                }
            }
        }
    }

    /**
     * A single listener registered with the shared CallRepository. onResume, initTripViews and
     * reloadTripListeners cancel it and set it again. Its UI work is posted through runOnUiThread
     * because the callbacks are not assumed to arrive on the main thread.
     */
    private val callCallback: CallListener = object : NoOpCallListener() {
        override fun onUnauthorized() {
            currentActivity?.runOnUiThread {
                ValsatoUtils.handleUnauthorized(currentActivity)
            }
        }

        override fun onTripDataUpdated(data: UpdateTripDataResponse) {
            if (currentActivity != null) {
                currentActivity?.runOnUiThread {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    ValsatoUtils.showToast(currentActivity, data.message)
                }
            }
        }

        override fun onTrackingUpdate(response: TrackingResponse) {
            // Tracking pushes for other trips are dropped. The trip ids are compared ignoring
            // case.
            if (tripId.equals(response.data?.tripId, ignoreCase = true)) {
                this@InTripActivity.onTrackingResponse(response)
            }
        }

        // Runs after a successful cancel from cancelTrip. It logs Ride-Cancel with the passenger
        // location, the driver location when known and the trip ids, logs a voucher event for
        // voucher trips, clears the unread chat count, then closes this screen and opens home.
        override fun onCancelTripResponse() {
            runOnUiThread {
                try {
                    PreferenceStore.setDiscountDialogShown(false)
                    val eventData = JSONObject()
                    eventData.put("PassengerLocation", ValsatoUtils.getPassengerLocation())
                    if (tripResponse != null && tripResponse?.data != null) {
                        NotificationWorker.cancelByTripId(
                            this@InTripActivity,
                            tripResponse!!.data.trip_id
                        )
                    }
                    // When no tracking update has set currentLatLng, the driver location falls
                    // back to the coordinates stored in the trip data. If neither exists, the
                    // DriverLocation key is left out.
                    if (currentLatLng == null && tripResponse != null && tripResponse!!.data != null) {
                        if (tripResponse?.data?.current_lat != null && tripResponse?.data?.current_lng != null) {
                            currentLatLng = ValsatoLatLng(
                                tripResponse!!.data.current_lat.toDouble(),
                                tripResponse!!.data.current_lng.toDouble()
                            )
                        }
                    }
                    if (currentLatLng != null) {
                        eventData.put(
                            "DriverLocation",
                            "${currentLatLng?.latitude},${currentLatLng?.longitude}"
                        )
                    }
                    eventData.put("CancelBy", "Passenger")
                    eventData.put("TripID", tripResponse!!.data.trip_id)
                    eventData.put("TripNo", tripResponse!!.data.trip_no)
                    eventData.put("DriverID", tripResponse!!.data.driver_id)
                    eventData.put("CancelBeforeAcceptance", "No")
                    eventData.put("CancelReason", cancelReason)
                    ValsatoUtils.logAnalyticsEvent("Ride-Cancel", eventData)
                    PreferenceStore.setDiscountDialogShown(false)
                    // The voucher logging has its own catch, so a failure there does not skip
                    // removeUnreadCount below.
                    try {
                        if (isCustomerVoucher) {
                            ValsatoUtils.logVoucherEvent(
                                "voucher_toggle_bcancel_customer", voucherName, voucherFee,
                                ValsatoUtils.getCustomerId(), tripStatusCode, getCurrentTripId(), customerBid
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    ValsatoUtils.removeUnreadCount(tripResponse!!.data.trip_id)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Dismissal, finish and navigation run even when building the analytics event
                // threw a JSONException.
                DialogManager.INSTANCE.dismissCurrentDialog()
                currentActivity?.finish()
                if (!cancelPending) {
                    PreferenceStore.markTripCancelled(tripResponse!!.data.trip_id)
                }
                tripHelper?.openHome(currentActivity, false)
            }
        }

        // A toast is shown only when the StringUtils.containsIgnoreCase check on "cancel" passes. The dialog is
        // dismissed either way.
        override fun onError(error: String) {
            runOnUiThread {
                if (StringUtils.containsIgnoreCase(error, "cancel")) {
                    ValsatoUtils.showToast(currentActivity, error)
                }
                DialogManager.INSTANCE.dismissCurrentDialog()
            }
        }

        // Generic success from the call repository: closes any dialog, finishes this screen and
        // opens home.
        override fun onSuccess() {
            runOnUiThread {
                DialogManager.INSTANCE.dismissCurrentDialog()
                currentActivity?.finish()
                tripHelper?.openHome(currentActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG3, "onCreate: ")
        currentActivity = this
        // The layout has to be set before ButterKnife.bind so the @OnClick target views exist.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_in_trip)
        butterknife.ButterKnife.bind(this)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        callManager = CallRepository.getInstance()
        chatManager = ChatRepository()

        tripHelper = ScreenNavigator.getInstance()

        // Trip data passed by the previous screen. It may be absent, in which case
        // fetchTripIfMissing loads it.
        tripResponse = currentActivity?.intent?.getParcelableExtra("TRIP_DATA")
        readVoucherInfo(tripResponse)
        // Map setup starts before the trip is known. onMapReady returns early while tripResponse
        // is null, and the fetch path calls setupMapView again once the data arrives.
        setupMapView(savedInstanceState)

        // Trip data is fetched first when it was not passed in the intent
        if (fetchTripIfMissing()) {
            return
        }
        initTrip()
        // Location permission is requested only on this path; when the trip is fetched, the fetch
        // callback sets up the screen without asking.
        if (!PermissionUtils.hasFineLocationPermission(this)) PermissionUtils.requestLocationPermissions(this)
    }

    /**
     * Returns false when the intent already carried trip data. Otherwise it starts a status
     * request and returns true so onCreate stops there. The callback routes by status: searching
     * opens the searching screen, expired calls expireBooking, cancelled clears the saved trip and
     * shows the cancelled screen, done opens feedback, and any other status is set up on this
     * screen.
     */
    private fun fetchTripIfMissing(): Boolean {
        if (tripResponse != null && tripResponse?.data != null) {
            return false
        }
        // The request goes through userRepository.getSavedPlaces, whose callback here receives the
        // trip status in onTripStatus.
        userRepository.getSavedPlaces(object : NoOpApiCallback() {
            override fun onTripStatus(response: TripStatusResponse) {
                currentActivity?.runOnUiThread {
                    if (response.data != null) {
                        tripResponse = response
                        if (BookingStatus.isSearching(response.data.status)) {
                            tripHelper?.openRideSearching(currentActivity, response.data, false)
                            currentActivity?.finish()
                        } else if (BookingStatus.isExpired(response.status)) {
                            currentActivity?.expireBooking()
                            currentActivity?.finish()
                        } else if (BookingStatus.isCancelled(response.status)) {
                            AnalyticsEvents.logRideCancelled(currentActivity, response)
                            PreferenceStore.clearTripData(response.data.trip_id)
                            ServiceLocator.getInstance(currentActivity!!)
                                .putString("LAST_TRIP_ID", null)
                            ValsatoUtils.showTripCancelledScreen(currentActivity, response.data)
                        } else if (BookingStatus.isDone(response.data.status)) {
                            tripHelper?.openFeedback(currentActivity, tripResponse)
                            currentActivity?.finish()
                        } else {
                            // Writing the response into the intent keeps it for a later recreate()
                            // and for the setMapPadding fallback.
                            intent.putExtra("TRIP_DATA", response)
                            tripResponse = response
                            setupMapView(null)
                            initTrip()
                        }
                    } else {
                        // A response without data is handled like a failed request: main opens and
                        // this screen finishes.
                        onError("")
                    }
                }
            }

            override fun onError(errorMessage: String) {
                currentActivity?.runOnUiThread {
                    tripHelper?.openMainWithPendingApi(currentActivity, false, false)
                    currentActivity?.finish()
                }
            }
        })
        return true
    }

    /**
     * Stops call listening and both countdown timers before the map view is destroyed. isActive is
     * cleared, so late status callbacks post notifications instead of redrawing.
     */
    override fun onDestroy() {
        removeCallListeners()
        isActive = false
        chatMessageTimer?.cancel()
        waitingTimer?.cancel()
        binding.jobMap.onDestroy()
        super.onDestroy()
    }

    /**
     * For request code 101, a result returns a confirmed drop-off place. For request code 44, it
     * returns a picked contact: the first entry fills the number field and the second fills the
     * name field of contactDialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data.getParcelableExtra<PlacesResult>("CONFIRM_DROPOFF_ADDRESS_RESULT")
                updateDropOffAddress(result)
            }
        } else if (requestCode == 44 && resultCode == Activity.RESULT_OK && data != null) {
            val item = ValsatoUtils.getPickedContact(data)
            if (item != null) {
                (contactDialog?.findViewById<View>(R.id.et_mobile_number) as FontEditText).setText(item[0])
                (contactDialog?.findViewById<View>(R.id.etRecName) as FontEditText).setText(item[1])
            } else {
                ValsatoUtils.showToast(
                    currentActivity,
                    getString(R.string.invalid_picked_contact)
                )
            }
        }
    }

    /**
     * EventBus subscriber. A booking update for this trip, with ids compared ignoring case,
     * triggers a full refresh; null, blank or other ids are ignored.
     */
    @Subscribe
    fun onEvent(updated: BookingUpdated?) {
        if (updated != null && StringUtils.isNotBlank(updated.trip_id) && updated.trip_id.equals(tripId, true)) {
            refreshTripData()
        }
    }

    /**
     * Call listeners stop before leaving. If MainActivity is already in the back stack, normal
     * back navigation returns to it; otherwise main is opened explicitly and this screen finishes.
     */
    override fun onBackPressed() {
        removeCallListeners()
        if (ValsatoUtils.hasActivityInStack(currentActivity, MainActivity::class.java)) {
            super.onBackPressed()
        } else {
            tripHelper?.openMainWithPendingApi(currentActivity, false, false)
            currentActivity?.finish()
        }
    }

    override fun onLowMemory() {
        binding.jobMap.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Polling stops while paused. onResume creates a fresh Timer, because a cancelled
     * java.util.Timer cannot schedule new tasks.
     */
    override fun onPause() {
        binding.jobMap.onPause()
        super.onPause()

        if (trackingPollTimer != null) {
            trackingPollTimer?.cancel()
            trackingPollTimer?.purge()
        }
    }

    /**
     * For request code 10, a grant dials the driver's mobile_1 and a denial shows a snackbar
     * anchored on the driver name.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhoneDialer.dial(currentActivity, tripResponse?.data?.mobile_1)
            } else {
                DialogManager.INSTANCE.showErrorSnackbar(
                    currentActivity,
                    binding.driverName,
                    "Call permission is denied."
                )
            }
        }
    }

    /**
     * Refreshes the trip data one second after the activity returns from the stopped state.
     */
    override fun onRestart() {
        Handler().postDelayed({ refreshTripData() }, 1000)
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        binding.jobMap.onResume()
        isActive = true

        // Redraws from the data already held, before any refresh has returned.
        if (tripResponse != null) {
            updateTripUi()
            updateMapLocation()
        }
        // Any earlier registration of callCallback is cancelled before it is set again.
        if (callManager != null) {
            callManager?.cancelRequest(callCallback)
            callManager?.setCallback(callCallback)
        }
        NotificationHelper2.clearNotification("drop", currentActivity)

        if (StringUtils.isNotBlank(tripId)) {
            refreshChatBadge()
        }
        // Starts a new polling timer on every resume; onPause cancels it.
        startTrackingPolling()
    }

    /**
     * Map view state is nested under mapViewSaveState, the key setupMapView reads back on
     * creation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val mapViewSaveState = Bundle(outState)
        binding.jobMap.saveState(mapViewSaveState)
        outState.putBundle("mapViewSaveState", mapViewSaveState)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        isActive = false
    }

    fun getRouteOptions(): MarkerIconHolder? {
        return routeOptions
    }

    /**
     * Public hook that re-reads the trip id, refreshes the trip data and registers the call
     * listener again.
     */
    fun reloadTripListeners() {
        loadTripId()
        if (callManager != null) {
            callManager!!.cancelRequest(callCallback)
            callManager!!.setCallback(callCallback)
        }
    }

    fun setRouteOptions(routeOptions: MarkerIconHolder?) {
        this.routeOptions = routeOptions
    }

    /** The batch of the trip on screen, or "" when it belongs to none. */
    fun getBatchId(): String = tripResponse?.data?.batchId ?: ""

    /**
     * Keeps the previous tripId when the held response has no id, and refreshes only when some id
     * is known.
     */
    fun loadTripId() {
        if (tripResponse != null && tripResponse!!.data != null && StringUtils.isNotBlank(tripResponse!!.data.trip_id)) {
            tripId = tripResponse!!.data.trip_id
        }
        if (StringUtils.isNotBlank(tripId)) {
            refreshTripData()
        }
    }

    /**
     * Fetches the trip status again and reruns initTrip with any response that has data. A
     * response without data is ignored, while a failed request opens main and finishes this
     * screen.
     */
    fun refreshTripData() {
        userRepository.getSavedPlaces(object : NoOpApiCallback() {
            override fun onTripStatus(response: TripStatusResponse) {
                currentActivity?.runOnUiThread {
                    if (response.data != null) {
                        tripResponse = response
                        initTrip()
                    }
                }
            }

            override fun onError(errorMessage: String) {
                currentActivity?.runOnUiThread {
                    tripHelper?.openMainWithPendingApi(currentActivity, false, false)
                    currentActivity?.finish()
                }
            }
        })
    }

    /**
     * getMapAsync waits until the map view has been laid out. The layout listener removes itself,
     * so each call requests the map once.
     */
    private fun setupMapView(savedInstanceState: Bundle?) {
        val mapViewBundle: Bundle? = savedInstanceState?.getBundle("mapViewSaveState")
        binding.jobMap.onCreate(mapViewBundle)
        binding.jobMap.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.jobMap.getMapAsync(mapCallback)
                binding.jobMap.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun initTrip() {
        initTripViews()
        // Records this trip as the current one and resets the per-trip preference flags before any
        // timer is started.
        PreferenceStore.setCurrentTripId(tripResponse?.data?.trip_id)
        PreferenceStore.resetTripFlags()

        // The waiting time is the remaining milliseconds from pndPickTime with the
        // pndRequestNewPartnerThreshold setting. It applies only to trips that are not on-demand
        // and that show the request-new-partner button.
        tripResponse?.let { response ->
            val aratTime = response.data?.pndPickTime?.let {
                CommonUtils.getRemainingMillis(
                    it,
                    CommonUtils.getSettings().pndRequestNewPartnerThreshold
                )
            }

            response.data?.let {
                val extraParams = it.extraParams
                if (extraParams != null && !extraParams.isOnDemand) {
                    if (!it.isHideRequestNewPartnerButton) {
                        // If this booking already asked for a new partner, the waiting state shows
                        // at once. Otherwise the timer shows the no-partner state with a request
                        // button when it runs out.
                        if (isPndNewPartner()) {
                            showNoPartnerState(true)
                        } else {
                            aratTime?.let {
                                startWaitingTimer(it.toLong())
                            }
                        }
                    } else {
                        binding.notRespondingLayout.visibility = View.GONE
                    }
                }
            }
        }
        // Padding and the driver position are applied again here; both return early while no map
        // is set.
        setMapPadding(valsatoMap)
        updateMapLocation()
    }

    private fun initTripViews() {
        loadServiceIcon()
        // Without a response, only the service icon is attempted.
        val response = tripResponse ?: return
        PreferenceStore.saveTripStatusResponse(response)
        // getCurrentTripId and the chat badge lookups depend on tripId being set here.
        tripId = response.data.trip_id
        PreferenceStore.setInTrip(true)
        tripNotifier = NotificationHelper2(this)
        callManager?.setCallback(callCallback)
        callManager?.cancelRequest(callCallback)
        if (tripResponse != null && response.data != null) {
            binding.vehicleModelText.text = response.data.modelName
            if (StringUtils.isNotBlank(response.data.ratingAvg)) {
                binding.starText.text = response.data.ratingAvg
            }
            if (StringUtils.isNotBlank(response.data.tripsCount)) {
                binding.tripsText.text = CommonUtils.formatNumber(response.data.tripsCount)
            }
            val fullName = response.data.full_name
            if (StringUtils.isNotBlank(fullName)) {
                // Assumes about 11 characters per line. A 25-character name with a space gets 25 /
                // 11 = 2, capped at 2 lines; a 15-character one gets 1 + 1 = 2; an 8-character one
                // gets 0 + 1 = 1. A name without a space is kept to one line.
                val lines = fullName.length / 11
                if (fullName.contains(" ")) {
                    binding.driverName.maxLines = if (lines < 2) lines + 1 else 2
                } else {
                    binding.driverName.maxLines = 1
                }
                binding.driverName.text = fullName
            }
            if (StringUtils.isNotBlank(response.data.plate_no)) {
                binding.plateNoText.text = response.data.plate_no
            }
            // A blank ETA shows the not-available text and leaves tripEta at its earlier value.
            if (StringUtils.isNotBlank(response.data.etaTripEta)) {
                tripEta = response.data.etaTripEta
                binding.etaText.text = getString(R.string.mins, tripEta)
            } else {
                binding.etaText.text = getString(R.string.not_available)
            }
            showFare()
            ValsatoUtils.loadDriverImage(currentActivity, binding.driverImage, response.data.img_id)
            updateTripUi()
        }
    }

    /**
     * A driver image URL in the trip wins. Otherwise the icon URL comes from the vehicle found by
     * the trip status code, with empty strings passed when no vehicle matches.
     */
    private fun loadServiceIcon() {
        tripResponse?.data?.let { data ->
            val vehicle = ValsatoUtils.getVehicleByCode(data.tripStatusCode)
            val imageUrl = if (data.driverImageUrl != null) {
                data.driverImageUrl
            } else {
                CommonUtils.getServiceIconUrl(vehicle?.serviceIcon ?: "", vehicle?.returnIcon() ?: "")
            }
            if (imageUrl != null) {
                CommonUtils.loadImage(binding.serviceIcon, imageUrl)
            }
        }
    }

    /**
     * Picks the driver marker icon from the service type. The driver marker is removed only on the
     * first call, and later calls keep it. This needs valsatoMap to be set.
     */
    private fun updateMarkerIcon() {
        // Every icon marker here is requested with UiState.Hidden.
        val markerState = UiState.Hidden

        if (tripResponse != null && tripResponse?.data != null) {
            if (!driverMarkerCleared) {
                if (driverMarker != null) {
                    driverMarker!!.remove()
                    driverMarker = null
                }
                driverMarkerCleared = true
            }

            // Without a vehicle type, code 23 is used.
            if (StringUtils.isBlank(tripResponse!!.data.vehicle_type)) {
                routeOptions = MapOverlayUtils.addIconMarker(valsatoMap!!, 23, markerState)
                return
            }

            // The checks run in order and the first match wins: car service gives 70, isCode44
            // gives 44, isCode70 gives 45, any code that fails isCode23 is used as it is, and
            // otherwise 23 is kept. For example, a status code that only isCode70 accepts gives
            // 45.
            var serviceCode = 23
            if (ValsatoUtils.isCarService(tripResponse!!.data.tripStatusCode)) {
                serviceCode = 70
            } else if (BookingUtils.isCode44(tripResponse!!.data.tripStatusCode)) {
                serviceCode = 44
            } else if (BookingUtils.isCode70(tripResponse!!.data.tripStatusCode)) {
                serviceCode = 45
            } else if (!BookingUtils.isCode23(tripResponse!!.data.tripStatusCode)) {
                serviceCode = tripResponse!!.data.tripStatusCode
            }
            routeOptions = MapOverlayUtils.addIconMarker(valsatoMap!!, serviceCode, markerState)
            return
        }
        // Without trip data, -1 is passed.
        routeOptions = MapOverlayUtils.addIconMarker(valsatoMap!!, -1, markerState)
    }

    /**
     * Without trip data the map is not stored, and map methods keep returning early until
     * setupMapView requests the map again. While a permission dialog shows, the map is stored but
     * none of the setup below runs.
     */
    private fun onMapReady(map: ValsatoMap) {
        if (tripResponse == null || tripResponse?.data == null) {
            return
        }
        this.valsatoMap = map

        if (PermissionUtils.isPermissionDialogShowing()) {
            return
        }
        valsatoMap?.let { googleMap ->
            setMapPadding(googleMap)
            // The camera frames the pick-up point, or the drop-off once the trip has started,
            // together with the driver, using 150 padding, before the map is cleared and markers
            // are drawn.
            googleMap.applyCameraUpdate(ValsatoMapCameraUpdate(buildPickUpBounds(), 150))

            // Clears everything drawn before, so the defaults and markers below start from an
            // empty map.
            googleMap.getMap().clear()

            ValsatoUtils.setMapDefaults(googleMap)
            ValsatoUtils.setMyLocationEnabled(googleMap, true)
            try {
                googleMap.setOnLocationListener(object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        Log.e("Location changed", "by valsato maps")
                        // Only locations that are not mocked are saved as the customer's current
                        // location.
                        if (!ValsatoUtils.isMockLocation(location, this@InTripActivity)) {
                            PreferenceStore.saveCurrentLocation(
                                com.google.android.gms.maps.model.LatLng(
                                    location.latitude,
                                    location.longitude
                                )
                            )
                        }
                    }
                })
            } catch (e: Exception) {
                Log.e("Location Changed", "Exception")
            }

            // Draws the driver and the stops now that the map exists.
            updateMapLocation()
        }
    }

    private fun showTripStatusText() {
        binding.statusText.visibility = View.VISIBLE
    }

    /**
     * Runs on the Timer's background thread, once at once and then every trackingPollInterval
     * seconds; an interval of 10 gives 10 * 1000 = 10000 ms. Failures are ignored, and successes
     * go to onTrackingResponse, which moves the UI work to the main thread.
     */
    private fun startTrackingPolling() {
        val settings = PreferenceStore.getSettingsResponse().settings

        if (settings.isTrackingPollingEnable) {
            trackingPollTimer = Timer()
            trackingPollTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    if (tripResponse != null) {
                        if (tripResponse?.data != null) {
                            viewModel.fetchTracking(
                                getCurrentTripId(),
                                tripResponse!!.data.tripStatusCode.toString(),
                                object : ResponseCallback<TrackingResponse> {
                                    override fun onFailure(code: Int, reasonMsg: String) {
                                    }

                                    override fun onSuccess(response: TrackingResponse) {
                                        onTrackingResponse(response)
                                    }
                                })
                        }
                    }
                }
            }, 0, settings.trackingPollInterval * 1000L)
        }
    }

    /**
     * Linear interpolation from the marker's position to the target, with a frame every 16 ms
     * while t is below 1. At 2050 ms of a 4100 ms step, t = 0.5 and the marker sits halfway. When
     * a step ends, the finished point is dropped and the next queued point is animated, which
     * chains the whole batch. A NullPointerException ends the step without removing its point.
     */
    @Synchronized
    private fun animateDriverMarker(newLatLng: ValsatoLatLng?, duration: Float) {
        try {
            // currentLatLng takes the target at once, not the animated position.
            currentLatLng = newLatLng
            // This Handler binds to the calling thread's looper; the callers reach here on the UI
            // thread.
            val handler = Handler()
            val start = SystemClock.uptimeMillis()
            Log.e(
                "current",
                driverMarker!!.getPosition().latitude.toString() + "," + driverMarker!!.getPosition().longitude
            )
            Log.e("new", newLatLng!!.latitude.toString() + "," + newLatLng.longitude)
            val startLatLng = driverMarker!!.getPosition()
            val interpolator = LinearInterpolator()
            handler.post(object : Runnable {
                override fun run() {
                    val elapsed = SystemClock.uptimeMillis() - start
                    val t = interpolator.getInterpolation(elapsed / duration)
                    val lat = t * newLatLng.latitude + (1 - t) * startLatLng.latitude
                    val lng = t * newLatLng.longitude + (1 - t) * startLatLng.longitude
                    driverMarker?.setPosition(ValsatoLatLng(lat, lng))

                    if (t < 1.0) {
                        handler.postDelayed(this, 16)
                    } else if (trackPoints.isNotEmpty()) {
                        trackPoints.removeAt(0)
                        if (trackPoints.size > 0) {
                            moveDriverAlongTrack()
                        }
                    }
                }
            })
        } catch (e: NullPointerException) {
        }
    }

    private fun clearRoutePointsList() {
        routePoints.clear()
    }

    /**
     * Replaces the drop-off markers: old ones are removed first, and a missing stop list draws
     * nothing.
     */
    private fun loadDropOffStops() {
        val dropOffStops = tripResponse?.data?.dropOffStops ?: arrayListOf()
        removeMarkers(dropOffMarkers)
        addStopMarkers(dropOffStops, false)
    }

    private fun loadPickUpStops() {
        val pickUpStops = tripResponse?.data?.pickUpStops ?: arrayListOf()
        removeMarkers(pickUpMarkers)
        addStopMarkers(pickUpStops, true)
    }

    /**
     * Requires a map. Redraws both stop sets, then applies the padding again and frames the route.
     */
    private fun drawStopMarkers() {
        valsatoMap?.let { map ->
            loadPickUpStops()
            loadDropOffStops()
            setMapPadding(map)
            animateCameraToRoute()
        }
    }

    private fun addStopMarkers(stops: ArrayList<Stop>, isPickStop: Boolean) {
        for (stop in stops) {
            addStopMarker(stop, isPickStop)
        }
    }

    /**
     * Icon choice: an inactive ordinary stop is small grey. Active pick-up stops are green and
     * active drop-off stops purple, large for the customer's own stop. Inactive customer stops use
     * large pick-grey for pick-up and large grey for drop-off.
     */
    private fun addStopMarker(stop: Stop, isPickStop: Boolean) {
        var resource = R.drawable.marker_small_grey
        if (!isPickStop) {
            if (stop.active) {
                resource = if (stop.isCustomerStop) {
                    R.drawable.marker_large_purple
                } else {
                    R.drawable.marker_small_purple
                }
            } else {
                if (stop.isCustomerStop) {
                    resource = R.drawable.marker_large_grey
                }
            }
        } else {
            if (stop.active) {
                resource = if (stop.isCustomerStop) {
                    R.drawable.marker_large_green
                } else {
                    R.drawable.marker_small_green
                }
            } else {
                if (stop.isCustomerStop) {
                    resource = R.drawable.marker_large_pick_grey
                }
            }
        }
        // Markers are added and tracked only while a map exists.
        valsatoMap?.let { googleMap ->
            val stopMarker = googleMap.addMarker(
                ValsatoMapMarkerOptions(
                    ValsatoUtils.vectorToBitmap(resource), ValsatoUtils.convertLatLngToLocation(stop.lat, stop.lng)
                )
            )
            if (isPickStop) {
                pickUpMarkers.add(stopMarker)
            } else {
                dropOffMarkers.add(stopMarker)
            }
        }
        // The camera is framed again after each stop, so drawing n stops animates n times, plus
        // once more in drawStopMarkers.
        animateCameraToRoute()
    }

    /**
     * Falls back to the intent's TRIP_DATA when no response is held.
     */
    private fun setMapPadding(googleMap: ValsatoMap?) {
        if (googleMap?.getMap() != null) {
            var tripResponse = tripResponse
            if (tripResponse == null)
                tripResponse = currentActivity!!.intent.getParcelableExtra("TRIP_DATA")

            // Bottom padding is the _106sdp dimension, or _140sdp once the booking is accepted.
            // The first two padding values are zero.
            val sidePadding = currentActivity!!.resources.getDimension(R.dimen._44sdp).toInt()
            var bottomPadding = currentActivity!!.resources.getDimension(R.dimen._106sdp).toInt()
            if (BookingStatus.isAccepted(tripResponse!!.data.status)) {
                bottomPadding = currentActivity!!.resources.getDimension(R.dimen._140sdp).toInt()
            }

            googleMap.setPadding(0, 0, sidePadding, bottomPadding)
        }
    }

    @SuppressLint("LongLogTag")
    @Synchronized
    fun onTrackingResponse(response: TrackingResponse) {
        // May be called from the polling thread or a push callback. All the work runs on the UI
        // thread and needs a map and response data.
        runOnUiThread {
            if (currentActivity != null && valsatoMap != null && response.data != null) {
                Log.d("ETA***", "" + response.data?.eta)
                // Tracking ETA is shown only before the trip starts; after that, updateStatusUi
                // puts the drop-off time in etaText.
                if (StringUtils.isNotBlank(response.data?.eta)) {
                    if (!BookingStatus.isStarted(tripResponse?.status)) {
                        tripEta = response.data?.eta
                        binding.etaText.text = getString(R.string.mins, tripEta)
                    }
                }

                Log.e("response.getData().getTrack()", "" + response.data?.track.toString())

                if (response.data?.track != null && response.data?.track!!.size > 0) {
                    // Integer division happens before the conversion, so 20500 / 3 points gives
                    // 6833 ms per step.
                    val durationFactor = (totalTrackDuration / response.data?.track!!.size).toFloat()
                    for (responseTrack in response.data?.track!!) {
                        responseTrack.duration = durationFactor
                    }

                    // The first point of the batch becomes the driver position, both in
                    // currentLatLng and in the trip data strings that later bounds and redraws
                    // read.
                    currentLatLng = ValsatoLatLng(response.data?.track!![0].lat, response.data?.track!![0].lng)
                    if (tripResponse != null) {
                        tripResponse!!.data.current_lat = currentLatLng?.latitude.toString()
                        tripResponse!!.data.current_lng = currentLatLng?.longitude.toString()

                        // The icon holder has to exist before addDriverMarker uses it.
                        updateMarkerIcon()
                        if (driverMarker == null) {
                            addDriverMarker()
                            isFirstTrackingFix = true
                        }

                        // An empty queue means no animation is running, so one is started.
                        // Otherwise the points are appended, and the running chain reaches them in
                        // turn.
                        if (trackPoints.size == 0) {
                            isFirstTrackingFix = true
                            trackPoints.addAll(response.data?.track!!)
                            moveDriverAlongTrack()
                        } else {
                            trackPoints.addAll(response.data?.track!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs routeOptions and currentLatLng set and a map present. The marker is drawn fully
     * opaque.
     */
    private fun addDriverMarker() {
        driverMarker = valsatoMap?.addMarkerAt(
            this,
            routeOptions!!,
            ValsatoUtils.convertLatLngToLocation(currentLatLng!!.latitude, currentLatLng!!.longitude),
            "", null, null
        )
        driverMarker!!.setAlpha(1.0f)
    }

    /**
     * The customer coordinates come from saved preferences. Partner fields are added only when
     * trip data exists.
     */
    fun sendCustomerLocationEvent(eventName: String?) {
        val eventData = JSONObject()
        try {
            eventData.put("customer_latitude", PreferenceStore.getLatitude())
            eventData.put("customer_longitude", PreferenceStore.getLongitude())

            tripResponse?.data?.apply {
                eventData.put("partner_id", driver_id)
                eventData.put("trip_id", trip_id)
                eventData.put("partner_latitude", current_lat)
                eventData.put("partner_longitude", current_lng)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        ValsatoUtils.logAnalyticsEvent(eventName, eventData)
    }

    /**
     * Only customer_trustability_prompt carries a payload, the stored chat message localized for
     * the app language. Any other event name logs an empty object.
     */
    fun sendTrustabilityEvent(eventName: String) {
        val eventData = JSONObject()
        try {
            if (eventName == "customer_trustability_prompt") {
                eventData.put(
                    "chat_message", CommonUtils.localizeMessage(
                        PreferenceStore.getString("Chat_Message"), ValsatoUtils.isEnglishLanguage()
                    )
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        ValsatoUtils.logAnalyticsEvent(eventName, eventData)
    }

    /**
     * Returns the current trip id
     */
    override fun getCurrentTripId(): String {
        // Throws a NullPointerException if called before initTripViews or loadTripId has set a
        // trip id.
        return tripId!!
    }

    /**
     * Manages onclick listener
     */
    @OnClick(
        R.id.ivCall,
        R.id.btnContactPhone,
        R.id.btnComing,
        R.id.mapPinIv,
        R.id.ivShare,
        R.id.btnRequest,
        R.id.cancelIv,
        R.id.msgIv,
        R.id.ivBackBtn,
        R.id.rlChatMsgView
    )
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnComing -> {
                // Sends the configured prompt message to the driver through chat. It then hides
                // the arrive prompt for good by setting arrived_prompt_showed and stopping its
                // countdown.
                sendTrustabilityEvent("customer_trustability_click_coming")
                chatManager?.sendMessage(
                    currentActivity, ChatCallbackAdapter(),
                    CommonUtils.getSettings().customerTrustablityPromptMessage, "",
                    tripResponse?.data?.driver_id, "text", tripResponse?.data?.trip_id,
                    tripStatusCode, ""
                )

                binding.statusText.text = getString(R.string.partner_waiting_for_you)
                binding.arriveLayout.visibility = View.GONE
                PreferenceStore.putBoolean("arrived_prompt_showed", true)
                chatMessageTimer?.cancel()
            }
            R.id.btnContactPhone, R.id.ivCall -> {
                // For trips that are not Sawari, getSawariEvent gives an empty event name, which
                // is still logged.
                logEvent(getSawariEvent("response_chat_call_phone"))
                CommonUtils.callNumber(tripResponse?.data?.mobile_1, this)
            }
            R.id.btnRequest -> {
                // Asks for another partner for the batch booking. The loading dialog closes on
                // both outcomes.
                tripResponse?.data?.let {
                    DialogManager.INSTANCE.showLoadingDialog(currentActivity)

                    viewModel.addPartnerToBatch(it.batchBookingId, object : ResponseCallback<BaseResponse> {
                        override fun onFailure(code: Int, reasonMsg: String) {
                            DialogManager.INSTANCE.dismissCurrentDialog()
                            ValsatoUtils.showToast(currentActivity, reasonMsg)
                        }

                        override fun onSuccess(response: BaseResponse) {
                            DialogManager.INSTANCE.dismissCurrentDialog()
                        }
                    })
                }
            }
            R.id.cancelIv -> {
                // When the no-partner layout is visible, the dialog shows no title and the
                // no-charge message; otherwise it asks for confirmation and warns that a charge
                // applies.
                val isNewPartner = binding.notRespondingLayout.visibility == View.VISIBLE
                DialogManager.INSTANCE.showCancelConfirmation(this, object : CancelDialogListener {
                    override fun onConfirm() {
                        cancelTrip()
                    }

                    override fun onContinue() {
                        sendCustomerLocationEvent("customer_continue_ride")
                    }
                }, if (!isNewPartner) getString(R.string.are_you_sure_to_cancel) else "", if (isNewPartner) getString(R.string.cancel_msg_with_no_charge) else getString(R.string.you_will_be_charged_for_this_booking))
            }
            R.id.ivBackBtn -> {
                ValsatoUtils.hideKeyboard(this)
                onBackPressed()
            }
            R.id.ivShare -> {
                // Sharing is offered only with a tracking link. The status code defaults to 0 when
                // missing.
                if (StringUtils.isNotBlank(tripResponse?.data?.trackingLink)) {
                    ValsatoUtils.logAnalyticsEvent("share_tracking", JSONObject())
                    shareTracking(tripResponse?.data?.trackingLink ?: "", tripResponse?.data?.tripStatusCode ?: 0)
                }
            }
            R.id.mapPinIv -> {
                animateCameraToRoute()
            }
            R.id.msgIv -> {
                binding.chatMsgLayout.visibility = View.GONE
                binding.badgeCount.visibility = View.GONE
                tripHelper?.openChat(currentActivity, tripResponse)
            }
            // Same as msgIv, but this path also logs the trustability prompt event.
            R.id.rlChatMsgView -> {
                sendTrustabilityEvent("customer_trustability_prompt")
                binding.chatMsgLayout.visibility = View.GONE
                binding.badgeCount.visibility = View.GONE
                tripHelper?.openChat(currentActivity, tripResponse)
            }
        }
    }

    /**
     * A loading dialog is shown only when no dialog is already up. Success hands off to
     * callCallback.onCancelTripResponse for analytics and navigation.
     */
    private fun cancelTrip() {
        if (!DialogManager.INSTANCE.isCurrentDialogShowing()) {
            DialogManager.INSTANCE.showLoadingDialog(currentActivity)
        }

        tripResponse?.let { response ->
            viewModel.cancelBooking(response.data.tripStatusCode, response.data.trip_id, cancelReason, cancelPending, object : ResponseCallback<CancelBookingResponse> {
                override fun onFailure(code: Int, reasonMsg: String) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    // Failure code 1023 expires the booking instead of showing the message.
                    if (code == 1023) {
                        currentActivity?.expireBooking()
                    } else {
                        ValsatoUtils.showToast(currentActivity, reasonMsg)
                    }
                }

                override fun onSuccess(response: CancelBookingResponse) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    callCallback.onCancelTripResponse()
                }
            })
        }
    }

    private fun removeMarkers(list: ArrayList<ValsatoMapMarker>) {
        if (list.isNotEmpty()) {
            for (mapMarker in list) {
                mapMarker.remove()
            }
            list.clear()
        }
    }

    fun getDetailsStatusCode(): Int {
        return tripDetails.tripStatusCode
    }

    /**
     * Plays only while the screen is active. The player releases itself on completion, and a null
     * result from MediaPlayer.create is skipped.
     */
    private fun playChatAlert() {
        if (isActive) {
            val player = MediaPlayer.create(currentActivity, R.raw.chat_alert_sound)
            player?.setOnCompletionListener { it.release() }
            player?.start()
        }
    }

    /**
     * The dialog's action closes the trip through finishTripAndClose.
     */
    private fun showCancelDialog(details: TripDetails) {
        DialogManager.INSTANCE.showBookingCancelByDriverDialog(this, details) {
            finishTripAndClose()
        }
    }

    /**
     * Clears the saved trip data and the unread count, resets cancelHandled, then finishes and
     * opens home.
     */
    private fun finishTripAndClose() {
        PreferenceStore.clearTripData(tripResponse!!.data.trip_id)
        ValsatoUtils.removeUnreadCount(tripResponse!!.data.trip_id)
        DialogManager.INSTANCE.dismissCurrentDialog()
        cancelHandled = false
        currentActivity?.finish()
        tripHelper?.openHome(currentActivity, false)
    }

    private fun updateTripUi() {
        val response = tripResponse ?: return
        val trip = response.data ?: return
        // A pending drop-off change only redraws the stops and the address, resets the flag and
        // returns, skipping the status handling below for this call.
        if (trip.isdropoff()) {
            drawStopMarkers()
            trip.setIsdropoff(false)
            showDropOffAddress()
            return
        }
        val statusCode = trip.tripStatusCode
        binding.pickupAddressText.text = trip.start_address
        binding.dropOffText.text = trip.end_address
        binding.statusText.text = CommonUtils.getStatusMessage(CommonUtils.getTripStatusMessages(CommonUtils.getLocalizedContext(this)), statusCode, trip.status)

        // Arrived and accepted draw the stops, set the cancel icon by batch and show the drop-off.
        // Started hides cancel, updates the map and locks delivery fields while the contact dialog
        // shows. Finished and feedback open feedback. Cancelled shows the driver-cancel dialog
        // once. Completed shows a closing dialog. No-partner stops the wait timer.
        if (BookingStatus.isArrived(tripResponse?.status)) {
            binding.cancelIcon.visibility = View.INVISIBLE
            binding.notRespondingLayout.visibility = View.GONE
            drawStopMarkers()
            updateBatchVisibility()
            showDropOffAddress()
        } else if (BookingStatus.isAccepted(tripResponse?.status)) {
            // Resets the arrived prompt flag, so the prompt appears again when the booking next
            // becomes arrived.
            PreferenceStore.putBoolean("arrived_prompt_showed", false)
            drawStopMarkers()
            updateBatchVisibility()
            showDropOffAddress()
            ValsatoUtils.cancelNotifications(currentActivity)
        } else if (BookingStatus.isStarted(tripResponse?.status)) {
            drawStopMarkers()

            binding.notRespondingLayout.visibility = View.GONE
            binding.cancelIcon.visibility = View.INVISIBLE
            setMapPadding(valsatoMap)
            updateMapLocation()
            if (isDialogShowing()) {
                disablePndFields()
            }
            if (ValsatoUtils.isDeliveryService(statusCode)) {
                clearRoutePointsList()
            } else {
                binding.etaText.visibility = View.VISIBLE
            }

            if (trip.extraParams.isPndCashTrip) {
                binding.statusText.text = getString(R.string.pnd_cash_trip_message)
            }
        } else if (BookingStatus.isFinished(tripResponse?.status)) {
            binding.cancelIcon.visibility = View.INVISIBLE
            tripHelper?.openFeedback(currentActivity, tripResponse)
            currentActivity?.finish()
        } else if (BookingStatus.isFeedback(tripResponse?.status)) {
            binding.cancelIcon.visibility = View.INVISIBLE
            tripHelper?.openFeedback(currentActivity, tripResponse)
            currentActivity?.finish()
        } else if (BookingStatus.isCancelled(tripResponse?.status)) {
            if (!cancelHandled) {
                cancelHandled = true
                showCancelDialog(tripResponse!!.data)
                binding.cancelIcon.visibility = View.INVISIBLE
            }
            ValsatoUtils.cancelNotifications(currentActivity)
        } else if (BookingStatus.isCompleted(tripResponse?.status)) {
            // cancelHandled stays set while the completed dialog is up, and its action clears it
            // again.
            cancelHandled = true
            DialogManager.INSTANCE.showTitleErrorDialog(currentActivity, "Trip Completed", tripResponse?.message
            ) {
                DialogManager.INSTANCE.dismissCurrentDialog()
                cancelHandled = false
                ValsatoUtils.cancelNotifications(currentActivity)
                currentActivity?.finish()
                tripHelper?.openHome(currentActivity)
            }
            binding.cancelIcon.visibility = View.INVISIBLE
        } else if (BookingStatus.isNoPartnerFound(tripResponse?.status)) {
            // Stops the waiting timer so its finish cannot replace the no-partner state shown
            // here.
            waitingTimer?.cancel()
            waitingTimer = null
            showNoPartnerState(isPndNewPartner())
        }

        // These run for every status except the drop-off early return, including branches that
        // have already called finish.
        refreshTrackingLink()
        showTripStatusText()
        updateStatusUi()
    }

    /**
     * Posts to the UI thread, so any thread may call it. Before arrival, unread messages show the
     * stored chat text as a preview instead of the badge. After chatMessageViewDuration seconds (5
     * gives 5000 ms) the preview hides, and the badge returns if messages are still unread.
     */
    fun refreshChatBadge() {
        runOnUiThread {
            val unreadCount = ValsatoUtils.getUnreadMessageCount(tripId)
            binding.badgeCount.text = unreadCount.toString()
            binding.badgeCount.visibility = if (unreadCount <= 0) View.GONE else View.VISIBLE
            binding.chatBadge.text = unreadCount.toString()
            if (unreadCount > 0 && !BookingStatus.isArrived(tripResponse?.status)) {
                binding.badgeCount.visibility = View.GONE
                binding.chatMsgText.text = CommonUtils.localizeMessage(
                    PreferenceStore.getString("Chat_Message"), ValsatoUtils.isEnglishLanguage()
                )
                binding.chatMsgLayout.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.chatMsgLayout.visibility = View.GONE
                    binding.badgeCount.visibility =
                        if (ValsatoUtils.getUnreadMessageCount(tripId) > 0) View.VISIBLE else View.GONE
                }, CommonUtils.getSettings().chatMessageViewDuration.toLong() * 1000)
            }
        }
    }

    /**
     * The share icon shows only when a tracking link exists and isInTripStatus accepts the status
     * code. Without trip data the icon is left as it is.
     */
    private fun refreshTrackingLink() {
        runOnUiThread {
            val response = tripResponse
            if (response != null) {
                val data = response.data
                if (data != null) {
                    if (!TextUtils.isEmpty(data.trackingLink) && CommonUtils.isInTripStatus(data.tripStatusCode)) {
                        binding.shareIcon.visibility = View.VISIBLE
                    } else {
                        binding.shareIcon.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The cancel icon shows only when batchId is blank.
     */
    private fun updateBatchVisibility() {
        val response = tripResponse ?: return
        if (StringUtils.isBlank(response.data.batchId)) {
            binding.cancelIcon.visibility = View.VISIBLE
        } else {
            binding.cancelIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * An end address with both coordinates is shown in the primary color. An end address without
     * coordinates leaves the text unchanged. A blank address shows the red "Enter Drop Off" hint.
     */
    private fun showDropOffAddress() {
        val response = tripResponse ?: return
        binding.dropOffText.visibility = View.VISIBLE
        if (StringUtils.isNotBlank(response.data.end_address)) {
            if (StringUtils.isNotBlank(response.data.endlatitude) && StringUtils.isNotBlank(response.data.endlongitude)) {
                binding.dropOffText.text = response.data.end_address
                binding.dropOffText.setTextColor(
                    ContextCompat.getColor(currentActivity!!, R.color.textColorPrimary)
                )
            }
        } else {
            binding.dropOffText.text = "Enter Drop Off"
            binding.dropOffText.setTextColor(
                ContextCompat.getColor(currentActivity!!, R.color.dark_red)
            )
        }
    }

    private fun isDialogShowing(): Boolean {
        if (contactDialog != null) {
            return contactDialog!!.isShowing
        }
        return false
    }

    /**
     * Any exception from dismiss is logged and swallowed.
     */
    private fun dismissContactDialog() {
        try {
            if (contactDialog != null && isDialogShowing()) {
                contactDialog?.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeCallListeners() {
        callManager?.stopListening()
    }

    /**
     * Skipped when either saved coordinate is exactly 0.0.
     */
    private fun zoomToCurrentLocation() {
        val lat = PreferenceStore.getLatitude()
        val lng = PreferenceStore.getLongitude()
        if (lat != 0.0 && lng != 0.0) {
            defaultZoom = 16.0f
            valsatoMap?.applyCameraUpdate(ValsatoMapCameraUpdate(ValsatoLatLng(lat, lng), defaultZoom))
        }
    }

    /**
     * Manages Driver Marker on map
     */
    private fun updateMapLocation() {
        if (valsatoMap == null) {
            return
        }
        val response = tripResponse ?: return
        // With a driver position, the marker is rebuilt, the stops are redrawn and the camera is
        // set to the route with 150 padding. Without one, the camera centres on the customer, and
        // stops are drawn only when no partner was found.
        val latIsOk = StringUtils.isNotBlank(response.data.current_lat)
        if (latIsOk && StringUtils.isNotBlank(response.data.current_lng)) {
            val currentLat = response.data.current_lat.toDouble()
            val currentLng = response.data.current_lng.toDouble()
            currentLatLng = ValsatoLatLng(currentLat, currentLng)

            updateMarkerIcon()

            // Removing before re-adding keeps a second driver marker from being left behind on
            // each call.
            if (driverMarker != null) {
                driverMarker!!.remove()
                driverMarker = null
            }
            addDriverMarker()
            drawStopMarkers()

            valsatoMap?.applyCameraUpdate(ValsatoMapCameraUpdate(buildRouteBounds(), 150))
        } else {
            zoomToCurrentLocation()
            if (BookingStatus.isNoPartnerFound(tripResponse?.status)) {
                drawStopMarkers()
            }
        }
    }

    /**
     * Needs a driver marker because the bounds include it. The end of the animation ends the
     * first-tracking phase.
     */
    private fun animateCameraToRoute() {
        if (driverMarker != null && valsatoMap != null) {
            val cameraUpdate = ValsatoMapCameraUpdate(buildRouteBounds(), 150)
            valsatoMap?.animateCameraWithCallback(
                cameraUpdate,
                animationDuration,
                object : MapAnimationCallback {
                    override fun onFinish() {
                        isFirstTrackingFix = false
                    }

                    override fun onCancel() {
                    }
                }
            )
        }
    }

    /**
     * Template arguments in order: driver name, vehicle type name, plate, mobile number, tracking
     * link.
     */
    private fun shareTracking(trackingUrl: String, status: Int) {
        val response = tripResponse ?: return
        val trip_share_txt_tracking = getString(R.string.share_tracking_msg_for_all)
        val txt_to_share = String.format(
            trip_share_txt_tracking,
            response.data.full_name, CommonUtils.getVehicleTypeName(status),
            response.data.plate_no, response.data.mobile_1, trackingUrl
        )
        ValsatoUtils.shareText(currentActivity, txt_to_share)
    }

    fun onTripUpdate(response: TripStatusResponse?) {
        if (response == null) {
            return
        }
        // Same trip with a different driver: a cancellation is handled normally, and any other
        // status saves the response and recreates the screen. Same trip and driver: the update is
        // handled on the UI, with a notification when IS_CANCEL_EVENT_RECEIVED is set. Another
        // trip: if both it and the held trip have in-trip codes, the screen recreates with the new
        // trip; otherwise only a notification is posted.
        val data = response.data
        if (tripId != null && data != null && data.trip_id != null && tripId.equals(data.trip_id, true)) {
            if (tripResponse!!.data != null
                && !tripResponse!!.data.driver_id.equals(data.driver_id, true)
            ) {
                if (BookingStatus.isCancelled(data.status)) {
                    handleTripStatusOnUi(response)
                    return
                }
                ValsatoUtils.saveTripResponse(response)
                intent.putExtra("TRIP_DATA", response)
                recreate()
                return
            }
            handleTripStatusOnUi(response)
            if (ServiceLocator.getInstance(this).getBoolean("IS_CANCEL_EVENT_RECEIVED", false)) {
                NotificationHelper2(this).notifyTripUpdate(currentActivity, response)
            }
        } else {
            runOnUiThread {
                if (data != null && ValsatoUtils.isInTripCode(data.tripStatusCode)) {
                    if (tripResponse?.data != null && ValsatoUtils.isInTripCode(tripResponse!!.data.tripStatusCode)) {
                        ValsatoUtils.saveTripResponse(response)
                        intent.putExtra("TRIP_DATA", response)
                        recreate()
                        return@runOnUiThread
                    }
                }
                NotificationHelper2(this).notifyTripUpdate(currentActivity, response)
            }
        }
    }

    /**
     * Cancelled: the status is marked. On first handling it also logs analytics, shows the
     * driver-cancel dialog and, when inactive, sets cancel_by to Partner; 1500 ms later it
     * notifies when IS_CANCEL_EVENT_RECEIVED is set. Other statuses replace the response. A status
     * change clears notifications, plays the alert and, when inactive, notifies.
     */
    private fun handleTripStatusOnUi(response: TripStatusResponse) {
        if (currentActivity == null) {
            return
        }
        currentActivity!!.runOnUiThread {
            val isTripCancelled = BookingStatus.isCancelled(response.status)
            if (isTripCancelled) {
                tripResponse!!.status = "cancelled"
                if (!cancelHandled) {
                    AnalyticsEvents.logRideCancelled(currentActivity?.applicationContext, response)
                    cancelHandled = true
                    showCancelDialog(response.data)
                    binding.cancelIcon.visibility = View.INVISIBLE
                    if (!isActive) {
                        ValsatoUtils.cancelNotifications(currentActivity)
                        tripResponse!!.data.cancel_by = "Partner"
                        tripResponse!!.data.status = "Cancelled"
                        tripResponse!!.status = "Cancelled"
                    }

                    Handler().postDelayed({
                        if (ServiceLocator.getInstance(this).getBoolean("IS_CANCEL_EVENT_RECEIVED", false)) {
                            NotificationHelper2(this).notifyTripUpdate(currentActivity, tripResponse)
                        }
                    }, 1500)
                }
            } else {
                val currentStatus = tripResponse!!.status
                tripResponse = response
                readVoucherInfo(response)
                showFare()
                if (!currentStatus.equals(tripResponse?.status, ignoreCase = true)) {
                    ValsatoUtils.cancelNotifications(currentActivity)
                    playChatAlert()
                    if (!isActive) {
                        tripNotifier?.notifyTripUpdate(currentActivity, tripResponse)
                    }
                }
                // A live status after a cancelled one is treated as a re-acceptance: the cancel
                // dialog is closed and the screen is rebuilt with the new data. Without that
                // change, the UI redraws only while active.
                if (BookingStatus.isCancelled(currentStatus)) {
                    ValsatoUtils.showToast(
                        currentActivity,
                        getString(R.string.booking_accepted_again)
                    )
                    // if cancel dialog is showing dismiss it and move to in_trip
                    if (cancelHandled) {
                        DialogManager.INSTANCE.dismissCurrentDialog()
                    }
                    intent.putExtra("TRIP_DATA", response)
                    recreate()
                } else {
                    if (isActive) {
                        updateTripUi()
                    }
                }
            }
        }
    }

    /**
     * Net effect: the view ends up visible with the discounted fare only when discountedFare is
     * above 0. With 0, the estimated fare is written and the view is then hidden.
     */
    private fun showFare() {
        binding.estFareText.visibility = View.VISIBLE
        val response = tripResponse ?: return
        var fare = response.data.discountedFare
        if (fare == 0) {
            fare = response.data.estimatedTotalFare
        }
        binding.estFareText.text = getString(R.string.fare_amount, fare)

        if (response.data.discountedFare > 0) {
            binding.estFareText.visibility = View.VISIBLE
            binding.estFareText.text =
                getString(R.string.fare_amount, response.data.discountedFare)
        } else {
            binding.estFareText.visibility = View.GONE
        }
    }

    /**
     * Views missing from the current layout come back null and are skipped.
     */
    private fun disablePndFields() {
        findViewById<View>(R.id.etRecName)?.isEnabled = false
        findViewById<View>(R.id.et_mobile_number)?.isEnabled = false
        findViewById<View>(R.id.etAmountValue)?.isEnabled = false
        findViewById<View>(R.id.ivPickContact)?.isEnabled = false
        findViewById<View>(R.id.etAddress)?.isEnabled = false
        findViewById<View>(R.id.etOrderNo)?.isEnabled = false
        findViewById<View>(R.id.tvCashKiWasooli)?.isEnabled = false
    }

    /**
     * True when the stored PICK_DROP_NEW_PARTNER_REQUEST value, as text, equals this trip's
     * pndBookingId.
     */
    private fun isPndNewPartner(): Boolean {
        return PreferenceStore.getString("PICK_DROP_NEW_PARTNER_REQUEST")
            .toString() == tripResponse?.data?.pndBookingId
    }

    /**
     * Prefixes the event with sawari_ only for Sawari trips; any other vehicle type gives an empty
     * string.
     */
    private fun getSawariEvent(event: String): String {
        if ("Sawari" == tripResponse!!.data.vehicle_type) {
            return "sawari_$event"
        }
        return ""
    }

    /**
     * On success, the trip's end address and coordinates are updated locally and the drop-off flag
     * is set, so updateTripUi takes its drop-off redraw branch.
     */
    private fun updateDropOffAddress(result: PlacesResult?) {
        DialogManager.INSTANCE.showLoadingDialog(currentActivity)
        val response = tripResponse ?: return
        viewModel.updateDropOff(
            response.data.trip_id,
            result!!.latitude.toString(),
            result.longitude.toString(),
            result.address,
            object : ResponseCallback<UpdateDropOffResponse> {
                override fun onFailure(code: Int, reasonMsg: String) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    ValsatoUtils.showToast(currentActivity, reasonMsg)
                }

                override fun onSuccess(response: UpdateDropOffResponse) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    tripResponse?.data?.let {
                        it.end_address = result.address
                        it.endlatitude = result.latitude.toString()
                        it.endlongitude = result.longitude.toString()
                        it.setIsdropoff(true)
                    }
                    updateTripUi()
                }
            })
    }

    /**
     * Requires a map, a driver marker and a non-empty queue.
     */
    @Synchronized
    private fun moveDriverAlongTrack() {
        if (valsatoMap == null) {
            return
        }
        // The target is the oldest queued point, at index 0, which each finished step removes.
        val track = trackPoints[0]
        Log.e(
            "pdp ->",
            driverMarker!!.getPosition().latitude.toString() + " " + driverMarker!!.getPosition().longitude
        )
        Log.e("ndp ->", track.lat.toString() + " " + track.lng)
        val distance = ValsatoUtils.calculateDistance(
            driverMarker!!.getPosition().latitude, driverMarker!!.getPosition().longitude,
            track.lat, track.lng
        )
        // A point at zero distance from the marker is dropped without animation and the next is
        // tried at once. The first tracking batch still animates, so the chain starts. This
        // recursion goes on until a point needs movement or the queue is empty.
        if (!(distance > 0.0f) && !isFirstTrackingFix) {
            trackPoints.removeAt(0)
            if (trackPoints.size > 0) {
                moveDriverAlongTrack()
            }
        } else {
            animateDriverMarker(ValsatoLatLng(track.lat, track.lng), track.duration)
        }
    }

    private fun logEvent(event: String) {
        AnalyticsManager.logEvent(this, event, HashMap())
    }

    /**
     * Replaces any running countdown. Only its finish matters: it hides the arrive prompt.
     */
    private fun startArrivedCountdown(millis: Long) {
        if (chatMessageTimer != null) {
            chatMessageTimer?.cancel()
            chatMessageTimer = null
        }
        chatMessageTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished1: Long) {}
            override fun onFinish() {
                binding.arriveLayout.visibility = View.GONE
            }
        }
        chatMessageTimer?.start()
    }

    /**
     * Replaces any running wait. When the wait runs out, the no-partner state shows with the
     * request button.
     */
    private fun startWaitingTimer(millis: Long) {
        if (waitingTimer != null) {
            waitingTimer?.cancel()
            waitingTimer = null
        }

        Log.d("WaitingTime", millis.toString())
        waitingTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished1: Long) {}

            override fun onFinish() {
                showNoPartnerState(false)
            }
        }
        waitingTimer?.start()
    }

    /**
     * Hides the driver, vehicle, status and action views. With true, it shows the please-wait text
     * and removes the cancel icon; with false, it shows the unavailable text and the request
     * button.
     */
    private fun showNoPartnerState(needNewPartner: Boolean) {
        binding.notRespondingLayout.visibility = View.VISIBLE
        binding.driverInfoLayout.visibility = View.GONE
        binding.vehicleInfoLayout.visibility = View.GONE
        binding.statusText.visibility = View.GONE

        binding.actionsLayout.visibility = View.GONE

        if (needNewPartner) {
            binding.notRespondingSubtitle.text = getString(R.string.please_wait_new_partner)
            binding.cancelIcon.visibility = View.GONE
        } else {
            binding.notRespondingSubtitle.text = getString(R.string.partner_seems_unavailable)
            binding.requestButton.visibility = View.VISIBLE
        }
        binding.noPartnerLayout.visibility = View.VISIBLE
    }

    /**
     * Arrived shows the arrived view and, once per arrived_prompt_showed flag, the arrive prompt
     * with its countdown. Started shows the drop-off title and time.
     */
    private fun updateStatusUi() {
        if (BookingStatus.isArrived(tripResponse?.status)) {
            binding.cancelIcon.visibility = View.INVISIBLE
            binding.arrivedView.visibility = View.VISIBLE
            binding.dropTitle.visibility = View.INVISIBLE
            binding.etaText.visibility = View.INVISIBLE
            hideDriverNotResponding()

            if (!PreferenceStore.getBoolean("arrived_prompt_showed")) {
                binding.chatMsgLayout.visibility = View.GONE
                binding.arriveLayout.visibility = View.VISIBLE
                val arrivedTime = tripResponse!!.data.arrivedTime
                if (arrivedTime != null && StringUtils.isNotEmpty(arrivedTime)) {
                    // Remaining seconds come from arrivedTime with an argument of 5 and are turned
                    // into milliseconds, so 120 s becomes 120000 ms.
                    val duration = CommonUtils.getRemainingSeconds(arrivedTime, 5)
                    startArrivedCountdown(TimeUnit.SECONDS.toMillis(duration))
                }
            }
        } else if (BookingStatus.isStarted(tripResponse?.status)) {
            hideDriverNotResponding()
            binding.arriveLayout.visibility = View.GONE
            binding.arrivedView.visibility = View.INVISIBLE
            binding.dropTitle.visibility = View.VISIBLE
            binding.etaText.visibility = View.VISIBLE
            binding.dropTitle.text = getString(R.string.dropoff_at)
            showDropoffTime()
        }
    }

    /**
     * Cancelling the wait timer first keeps its finish from bringing the no-partner layout back.
     */
    private fun hideDriverNotResponding() {
        waitingTimer?.cancel()
        binding.notRespondingLayout.visibility = View.GONE
    }

    /**
     * Frames the stop that matters for the current phase: drop-off once the trip has started,
     * pick-up before that. If the trip has no coordinates for it, the saved customer location is
     * used. The driver position is added when known. This needs tripResponse and valsatoMap to be
     * set.
     */
    private fun buildPickUpBounds(): ValsatoLatLngBounds {
        val builder = arrayListOf<ValsatoLatLng>()
        var first: ValsatoLatLng? = null
        if (BookingStatus.isStarted(tripResponse!!.data.status)) {
            if (StringUtils.isNotBlank(tripResponse!!.data.endlatitude)) {
                first = ValsatoLatLng(
                    tripResponse!!.data.endlatitude.toDouble(),
                    tripResponse!!.data.endlongitude.toDouble()
                )
            }
        } else {
            if (StringUtils.isNotBlank(tripResponse!!.data.startLat)) {
                first = ValsatoLatLng(
                    tripResponse!!.data.startLat.toDouble(),
                    tripResponse!!.data.startLng.toDouble()
                )
            }
        }
        val origin = first ?: ValsatoLatLng(PreferenceStore.getLatitude(), PreferenceStore.getLongitude())
        builder.add(origin)
        // Each point gets margin corners through addBoundsPoints, 709 m out in both directions at
        // scale 1.0.
        addBoundsPoints(builder, origin, 1.0, 1.0)
        var current: ValsatoLatLng? = null

        if (StringUtils.isNotBlank(tripResponse!!.data.current_lat)) {
            current = ValsatoLatLng(
                tripResponse!!.data.current_lat.toDouble(),
                tripResponse!!.data.current_lng.toDouble()
            )
        }
        if (current != null) {
            builder.add(current)
            addBoundsPoints(builder, current, 1.0, 1.0)
        }
        // A margin box around the centre of all points so far is added last, before the bounds are
        // built.
        addBoundsPoints(builder, valsatoMap!!.findCenter(builder), 1.0, 1.0)
        return valsatoMap!!.boundsOf(builder)
    }

    // Adds a south-west and a north-east point around the origin so the bounds keep some margin
    private fun addBoundsPoints(
        builder: ArrayList<ValsatoLatLng>,
        orig: ValsatoLatLng,
        scaleN: Double,
        scaleE: Double
    ) {
        // Scale 1.0 gives 709 m, so for an origin latitude L the north-east corner sits near L +
        // 0.00638° and the south-west corner near L − 0.00638°. The north-east offset uses scaleN
        // on both axes; the south-west offset uses scaleE on both.
        val boundsFactor = 709.0
        val northOffset = (scaleN * boundsFactor).toInt().toDouble()
        val ne = computeOffset(orig, northOffset, northOffset)
        val southOffset = -(scaleE * boundsFactor).toInt().toDouble()
        builder.add(computeOffset(orig, southOffset, southOffset))
        builder.add(ne)
    }

    /**
     * Needs driverMarker and a map. The driver position with its margin corners and a margin box
     * around the centre are always included.
     */
    private fun buildRouteBounds(): ValsatoLatLngBounds {
        val builder = arrayListOf<ValsatoLatLng>()

        // With a customer marker, its position and margin corners are added. Once the trip has
        // started, two more points come from ValsatoUtils.computeOffset, with distance-scaled
        // offsets and the values 90.0 and 0.0.
        customerMarker?.let { customerMarker ->
            builder.add(customerMarker.getPosition())
            addBoundsPoints(builder, customerMarker.getPosition(), 1.0, 1.0)
            if (BookingStatus.isStarted(tripResponse!!.data.status)) {
                val customerLatitude = customerMarker.getPosition().latitude
                val customerLongitude = customerMarker.getPosition().longitude
                val driverLatitude = driverMarker!!.getPosition().latitude
                val driverLongitude = driverMarker!!.getPosition().longitude

                val distance = ValsatoUtils.calculateDistance(
                    customerLatitude, customerLongitude, driverLatitude, driverLongitude
                ).toDouble()
                val offsetN: Double
                val offsetE: Double

                // 6000 m gives 5000 and 2000; 18000 m gives 10000 and 4500; 24000 m or more uses
                // the fixed 17000 and 6000.
                if (distance < 12000.0) {
                    offsetN = ((distance / 1.2).toInt()).toDouble()
                    offsetE = ((distance / 3).toInt()).toDouble()
                } else if (distance < 24000.0) {
                    offsetN = ((distance / 1.8).toInt()).toDouble()
                    offsetE = ((distance / 4).toInt()).toDouble()
                } else {
                    offsetN = 17000.0
                    offsetE = 6000.0
                }
                builder.add(ValsatoUtils.computeOffset(customerMarker.getPosition(), offsetN, 90.0))
                builder.add(ValsatoUtils.computeOffset(customerMarker.getPosition(), offsetE, 0.0))
            }
        }

        builder.add(driverMarker!!.getPosition())
        addBoundsPoints(builder, driverMarker!!.getPosition(), 1.0, 1.0)

        addBoundsPoints(builder, valsatoMap!!.findCenter(builder), 1.0, 1.0)

        return valsatoMap!!.boundsOf(builder)
    }

    /**
     * Only voucher trips with extraParams set fill the voucher fields. The name follows the app
     * language: voucherName for English, voucherNameUr otherwise. If customerBid fails to convert,
     * the exception is logged and the fields after it keep their earlier values.
     */
    private fun readVoucherInfo(response: TripStatusResponse?) {
        if (response == null || response.data == null || response.data.extraParams == null) {
            return
        }
        if (!response.data.isCustomerVoucher) return
        try {
            isCustomerVoucher = true
            customerBid = response.data.customerBid.toInt()
            tripStatusCode = response.data.tripStatusCode
            voucherName = if (ValsatoUtils.isEnglishLanguage()) {
                response.data.extraParams.voucherName
            } else {
                response.data.extraParams.voucherNameUr
            }
            voucherFee = response.data.extraParams.voucherFee
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * dropoffTime is read as minutes from now and formatted as a time. Any failure leaves etaText
     * as it was.
     */
    private fun showDropoffTime() {
        try {
            var dropoff = tripResponse!!.data.dropoffTime
            var dropoffString = CommonUtils.getTimeAfterMinutes(dropoff.toInt())
            binding.etaText.text = dropoffString
        } catch (ex: Exception) {
        }
    }

}
