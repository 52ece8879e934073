/*
 * Shows the waiting screen while a ride request looks for a driver: a map fixed on the pickup
 * point, a slide-in text, and a one-shot location animation that hands off to three staggered
 * ripple waves. The trip id and TripDetails come from the intent, and checkSocketAndTrip runs on
 * resume. Status responses arrive through onTripStatusReceived, which recenters the map, fetches
 * again, opens the load board, or passes the response on as a cancellation. The intent extras
 * "TRIP_DATA" and "MOVE_TO_LOADBOARD" are rewritten as the trip moves on, so a recreated activity
 * resumes in the same phase.
 */
package com.valsato.pk.screens.activities

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.activity.viewModels
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.bookings.BookingData
import com.valsato.pk.dal.dataclass.response.bookings.LocationInfo
import com.valsato.pk.dal.dataclass.response.bookings.Meta
import com.valsato.pk.dal.dataclass.response.bookings.Service
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.databinding.RideSearchingBinding
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.ValsatoMapCameraUpdate
import com.valsato.pk.map.callbacks.PlaceSelectedListener
import com.valsato.pk.models.response.ActiveTripStatusResponse
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.ValueProvider
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.services.NotificationWorker
import com.valsato.pk.utils.NotificationHelper2
import com.valsato.pk.utils.ValsatoUtils.configureMap
import com.valsato.pk.utils.ValsatoUtils.handleTripCancelledAction
import com.valsato.pk.utils.ValsatoUtils.isEnglishLanguage
import com.valsato.pk.utils.ValsatoUtils.isStatusCode23
import com.valsato.pk.utils.ValsatoUtils.showToast
import com.valsato.pk.viewmodel.RideViewModel
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import org.apache.commons.lang.StringUtils

@AndroidEntryPoint
class RideSearchingActivity : Hilt_RideSearchingActivity(), ValueProvider,
    PlaceSelectedListener {

    /**
     * Set to this in onCreate and used by UI-thread posts and helper calls; being lateinit,
     * reading it before onCreate throws.
     */
    private lateinit var mCurrentActivity: RideSearchingActivity
    private lateinit var binding: RideSearchingBinding
    /**
     * Null until onPointOfInterest stores the map, so centerMapOnTrip does nothing before then.
     */
    var valsatoMap: ValsatoMap? = null
    /**
     * These voucher defaults stay in place unless loadVoucherDetails finds a customer voucher with
     * non-null values.
     */
    private var voucherName = ""
    private var voucherFee = 0
    private var customerBid = 0
    private var hasVoucher = false
    /**
     * Null when the intent has no extras, and "" when extras exist without "tripId";
     * onTripStatusReceived may replace it with a non-blank trip_id from a response.
     */
    private var tripId: String? = null
    private val viewModel: RideViewModel by viewModels()
    private var tripDetails: TripDetails? = null


    /**
     * tripDetails must be read before loadVoucherDetails, which reads it, and mapView.onCreate
     * must run before getMapAsync.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        binding = RideSearchingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mCurrentActivity = this
        tripId = intent?.extras?.getString("tripId", "")
        tripDetails = intent?.extras?.getParcelable<TripDetails>("TRIP_DATA")
        loadVoucherDetails()
        startSlideInAnimation()
        startProgressAnimation()
        // Restores the map state nested under the key written in onSaveInstanceState.
        val mapViewBundle = savedInstanceState?.getBundle("mapViewSaveState")
        binding.mapView.onCreate(mapViewBundle)
        binding.mapView.getMapAsync(this)

        binding.cancelSearchingRideButton.setOnClickListener {
            // A blank or null tripId makes the cancel button do nothing.
            if (StringUtils.isNotBlank(tripId))
                viewModel.cancelBooking(
                    0, tripId!!, "",
                    false, RideSearchingCallback(this)
                )
        }
    }


    /**
     * Each field keeps its default when the matching value is null; for example, a non-English
     * user whose voucherNameUr is null keeps voucherName as "".
     */
    private fun loadVoucherDetails() {
        if (tripDetails?.isCustomerVoucher == true) {
            hasVoucher = true
            customerBid = tripDetails?.customerBid?.toInt() ?: customerBid
            voucherName = if (isEnglishLanguage()) {
                tripDetails?.extraParams?.voucherName
            } else {
                tripDetails?.extraParams?.voucherNameUr
            } ?: voucherName
            voucherFee = tripDetails?.extraParams?.voucherFee ?: voucherFee
        }
    }
    /**
     * Each lifecycle callback from here down to onStop forwards to the MapView, which needs these
     * calls to manage its own state.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // The flag defaults to true, so a missing extra triggers the check. When it is false, one
        // resume is skipped and the flag is reset so later resumes check again.
        if (intent.getBooleanExtra("CALL_PENDING_API", true)) {

            checkSocketAndTrip()
        } else {
            intent.putExtra("CALL_PENDING_API", true)
        }
    }

    /**
     * Because super is not called, the back key never finishes this screen.
     */
    override fun onBackPressed() {
        // Disables back press
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Bundle(outState) copies outState's entries into a new bundle; the MapView writes into
        // that bundle, which is stored under the key onCreate reads.
        val mapViewBundle = Bundle(outState)
        binding.mapView.onSaveInstanceState(mapViewBundle)
        outState.putBundle("mapViewSaveState", mapViewBundle)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * Stores the map and turns off all gestures so the camera stays where the code puts it. The !!
     * on uiSettings throws if getMap returns null. If openLoadboard set the flag earlier, the load
     * board opens again; otherwise the camera centers on the pickup point.
     */
    override fun onPointOfInterest(valsatoMap: ValsatoMap) {
        this.valsatoMap = valsatoMap
        binding.mapView.setIgnoreScaleGesture(true)
        binding.mapView.setupMapSettings()
        configureMap(this.valsatoMap)
        this.valsatoMap?.getMap()?.uiSettings!!.setAllGesturesEnabled(false)
        if (intent.getBooleanExtra("MOVE_TO_LOADBOARD", false)) {
            openLoadboard(tripDetails?.trip_id, tripDetails?.trip_no)
        } else {
            centerMapOnTrip()
        }
    }

    /**
     * Lets callers on other threads run checkSocketAndTrip on the main thread.
     */
    fun fetchPendingTripOnUiThread() {
        mCurrentActivity.runOnUiThread {
            checkSocketAndTrip()
        }
    }

    /**
     * Each call creates a new UserRepository. An error dismisses the current dialog and shows a
     * toast using the application context, and a success is passed to onTripStatusReceived.
     */
    fun requestTripStatus(tripId: String?) {
        UserRepository().getInProgressDetails(object : NoOpApiCallback() {
            override fun onError(errorMessage: String) {
                DialogManager.INSTANCE.dismissCurrentDialog()
                showToast(PassengerApp.getAppContext(), errorMessage)
            }

            override fun onActiveTripStatus(response: ActiveTripStatusResponse) {
                onTripStatusReceived(response)
            }
        }, tripId)
    }

    fun onTripStatusReceived(response: TripStatusResponse) {
        mCurrentActivity.runOnUiThread {
            // The first branch handles responses for this screen's trip: no data, a trip_id that
            // fails the StringUtils.isNotBlank check, or a trip_id equal to tripId ignoring case. All other responses
            // go to the else branch.
            if (!StringUtils.isBlank(tripId) && (response.data == null || !StringUtils.isNotBlank(response.data?.trip_id) || response.data?.trip_id.equals(
                    tripId, true
                ))
            ) {
                // Example: with tripId "ABC", a response whose trip_id is "abc" and whose status
                // is "OPEN" matches here ignoring case, stores the data and opens the load board.
                if (response.data != null) {
                    // Takes the response's id when it is non-blank; otherwise the current id is
                    // kept.
                    tripId = response.data?.trip_id?.takeIf { StringUtils.isNotBlank(it) } ?: tripId
                    if ("searching".equals(response.status, true)) {
                        if (StringUtils.isNotBlank(response.data?.startLat)) {
                            tripDetails = response.data
                            intent.putExtra("TRIP_DATA", tripDetails)
                            centerMapOnTrip()
                        } else {
                            // A searching response without startLat triggers another fetch, and
                            // this repeats for as long as that shape of response comes back.
                            requestTripStatus(tripId)
                        }
                    } else if ("open".equals(response.status, true)) {
                        tripDetails = response.data
                        intent.putExtra("TRIP_DATA", tripDetails)
                        openLoadboard(tripDetails?.trip_id, tripDetails?.trip_no)
                    } else {
                        // Any status other than searching or open is handed to
                        // handleTripCancelledAction.
                        handleTripCancelledAction(mCurrentActivity, response)
                    }
                } else {
                    // A response with no data sends the same trip id back for a fresh status
                    // request.
                    requestTripStatus(tripId)
                }
            } else {
                // This branch is reached for responses about another trip, or whenever tripId is
                // blank. Non-searching statuses go to NotificationHelper2, and status code 23
                // additionally runs the cancellation handling.
                if (!"searching".equals(response.status, true)) {
                    NotificationHelper2(
                        mCurrentActivity
                    ).handleTripStatus(mCurrentActivity, response)
                    if (response.data?.let { isStatusCode23(it.tripStatusCode) } == true) {
                        handleTripCancelledAction(mCurrentActivity, response)
                    }
                }
            }
        }
    }

    private fun startSlideInAnimation() {
        // Load the custom slide-in animation
        val slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom_find_partner)

        // Set animation listener to show the view once the animation starts
        slideInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.rideConfirmationTextView.visibility = View.VISIBLE // Show the TextView when animation starts
            }

            override fun onAnimationEnd(animation: Animation) {
                // Do nothing
            }

            override fun onAnimationRepeat(animation: Animation) {
                // Do nothing
            }
        })

        // Start the animation
        binding.rideConfirmationTextView.startAnimation(slideInAnimation)
    }

    private fun startProgressAnimation() {
        binding.locationAnimation.playAnimation()
        // The listener is added after playback starts. Near the end, at a fraction of 0.99 or
        // more, it pauses the animation and starts the waves.
        binding.locationAnimation.addAnimatorUpdateListener { animation ->
            if (animation.animatedFraction.toDouble() >= 0.99) {
                binding.locationAnimation.pauseAnimation()
                startWaveAnimations()
            }
        }
    }

    /**
     * The 0, 500 and 1000 ms delays offset the three rings so they pulse one after another.
     */
    private fun startWaveAnimations() {
        scheduleWaveAnimation(binding.waveAnimationView1, 0)
        scheduleWaveAnimation(binding.waveAnimationView2, 500)
        scheduleWaveAnimation(binding.waveAnimationView3, 1000)
    }

    private fun scheduleWaveAnimation(view: View, delay: Long) {
        // The no-argument Handler posts to the current thread's looper, which here is the main
        // thread running the animator update.
        Handler().postDelayed({
            view.startAnimation(createWaveAnimationSet())
        }, delay)
    }

    private fun createWaveAnimationSet(): AnimationSet {
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(createScaleAnimation())
        animationSet.addAnimation(createFadeAnimation())
        // Setting the duration on the set applies 1800 ms to both the scale and the fade children.
        animationSet.duration = 1800
        animationSet.interpolator = AccelerateInterpolator()
        return animationSet
    }

    private fun createScaleAnimation(): ScaleAnimation {
        // Each cycle grows the view from zero to nine times its size around its own center, then
        // restarts.
        val scaleAnimation = ScaleAnimation(0f, 9f, 0f, 9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.repeatMode = Animation.RESTART
        return scaleAnimation
    }

    private fun createFadeAnimation(): AlphaAnimation {
        // Fades from fully opaque to transparent as the ring grows.
        val fadeAnimation = AlphaAnimation(1.0f, 0.0f)
        fadeAnimation.repeatCount = Animation.INFINITE
        fadeAnimation.repeatMode = Animation.RESTART
        return fadeAnimation
    }

    private fun centerMapOnTrip() {
        // Zoom level 16 on the pickup point, or on the stored location if the trip has no start
        // coordinates.
        valsatoMap?.applyCameraUpdate(ValsatoMapCameraUpdate(getStartLatLng(), 16f))
    }

    fun openLoadboard(tripId: String?, tripNo: String?) {
        // Set first, so a recreated activity reopens the load board from onPointOfInterest instead
        // of centering the map.
        intent.putExtra("MOVE_TO_LOADBOARD", true)

        NotificationWorker.scheduleWork(
            mCurrentActivity,
            0,
            tripId ?: "",
            tripNo ?: "",
            getString(R.string.alarm_booking_open_msg),
            23
        )
        // The bidding service gets its trip id from tripDetails, while openCustomerWaiting below
        // uses the tripId argument.
        ScreenNavigator.getInstance().startBiddingService(
            mCurrentActivity,
            tripDetails?.trip_id,
            tripDetails?.tripStatusCode ?: 0
        )
        ScreenNavigator.getInstance().openCustomerWaiting(
            mCurrentActivity,
            tripId,
            null,
            false,
            null
        )
    }

    /**
     * Example: with tripId "ABC", isTripIdMatching("abc") returns true; with a blank tripId it
     * always returns false.
     */
    fun isTripIdMatching(tId: String): Boolean {
        // The comparison ignores case and needs tripId to pass the StringUtils.isNotBlank check first.
        return (StringUtils.isNotBlank(tripId) && tripId.equals(tId, true))
    }

    private fun getStartLatLng(): ValsatoLatLng {
        val latLng = if (tripDetails?.startLat.isNullOrEmpty() || tripDetails?.startLng.isNullOrEmpty()) {
            LatLng(PreferenceStore.getLatitude(), PreferenceStore.getLongitude())
        } else {
            LatLng(tripDetails!!.startLat!!.toDouble(), tripDetails!!.startLng!!.toDouble())
        }
        return ValsatoLatLng(latLng.latitude, latLng.longitude)
    }

    /**
     * Reads the original "tripId" extra, not the field that responses may update. When the intent
     * has no extras, toString turns the null into the text "null".
     */
    override fun getCurrentTripId(): String {
        return intent?.extras?.getString("tripId", "").toString()
    }

    /**
     * Returns null when no trip details are loaded. trip_id fills both leading arguments, and dt
     * uses tripTime, falling back to edt when tripTime is null.
     */
    private fun buildBookingData(): BookingData? {
        return if (tripDetails != null) {
            BookingData(
                tripDetails!!.trip_id,
                tripDetails!!.trip_id,
                booking_code = tripDetails!!.trip_no,
                service = Service(code = tripDetails!!.tripStatusCode),
                pickup = LocationInfo(
                    address = tripDetails!!.start_address,
                    lat = tripDetails!!.startLat,
                    lng = tripDetails!!.startLng,
                ),
                dropoff = LocationInfo(
                    address = tripDetails!!.end_address,
                    lat = tripDetails!!.endlatitude,
                    lng = tripDetails!!.endlongitude,
                ),
                meta = Meta(link = tripDetails!!.trackingLink),
                dt = tripDetails!!.tripTime ?: tripDetails!!.edt
            )
        } else {
            null
        }
    }
}
