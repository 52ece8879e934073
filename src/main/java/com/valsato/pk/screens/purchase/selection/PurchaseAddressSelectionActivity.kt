/*
 * Runs a map-backed purchase screen that holds a pickup and a drop-off place, draws them as "pick"
 * and "drop" markers, and swaps a drop-off, summary or confirmation fragment into one container as
 * the view model's view type changes. onCreate binds the layout, starts loading the map and reads
 * intent extras into the view model, whose LiveData then drive fragment changes, the loading
 * dialog and marker redraws. Map work waits for the ValsatoMap handed to onPointOfInterest; until
 * then getMapIfReady returns null and most map calls are skipped. Address edits go out to an
 * address-search activity and come back in onActivityResult under request codes 101 and 102.
 */
package com.valsato.pk.screens.purchase.selection

import analytics.AnalyticsManager
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.bookings.BookingData
import com.valsato.pk.dal.dataclass.response.bookings.LocationInfo
import com.valsato.pk.dal.dataclass.response.bookings.Meta
import com.valsato.pk.dal.dataclass.response.bookings.Service
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.databinding.ActivityPurchaseAddressSelectionBinding
import com.valsato.pk.extensions.replaceFragment
import com.valsato.pk.extensions.rightLeftAnimations
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.map.ValsatoLatLngBounds
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.ValsatoMapCameraUpdate
import com.valsato.pk.map.ValsatoMapMarker
import com.valsato.pk.map.ValsatoMapMarkerOptions
import com.valsato.pk.map.MapMarker
import com.valsato.pk.map.callbacks.MapAnimationCallback
import com.valsato.pk.map.callbacks.PlaceSelectedListener
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.models.data.delivery.DeliveryAddressData
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressEntryPoint
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.fragments.purchase.PurchaseConfirmationFragment
import com.valsato.pk.screens.fragments.purchase.dropaddress.DropAddressFragment
import com.valsato.pk.screens.fragments.purchase.summary.PurchaseSummaryDetailFragment
import com.valsato.pk.screens.helpers.MapViewCallback
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.screens.helpers.widgets.FontTextView
import com.valsato.pk.services.NotificationWorker
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.KeyboardVisibilityObserver
import com.valsato.pk.utils.MapOverlayUtils
import com.valsato.pk.utils.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.datasource.local.PrefMgr

/**
 * Activity for the purchase address flow; it implements PlaceSelectedListener and passes itself to
 * getMapAsync as that listener.
 */
@AndroidEntryPoint
class PurchaseAddressSelectionActivity : Hilt_PurchaseAddressSelectionActivity(), PlaceSelectedListener {
    /**
     * The JVM names keep the property's generated accessors from clashing with the explicit
     * getSelectedVehicle and setSelectedVehicle methods below, which would otherwise have the same
     * JVM signatures.
     */
    @get:JvmName("readSelectedVehicle") @set:JvmName("writeSelectedVehicle")
    var selectedVehicle: VehicleListData? = null
    /**
     * Inflated in onCreate; the map view and address box inside it are used throughout, so nothing
     * may touch it before setContentView runs.
     */
    lateinit var binding: ActivityPurchaseAddressSelectionBinding
    /**
     * Assigned only in onPointOfInterest and read through getMapIfReady, which checks
     * initialization so that early calls become no-ops instead of throwing.
     */
    lateinit var mValsatoMap: ValsatoMap
    /**
     * The same instance is bound to the layout and passed to every fragment this activity creates,
     * so all of them share one state.
     */
    val viewModel: PurchaseAddressSelectionViewModel by viewModels()
    /**
     * Refers to this activity and is assigned in onCreate before any code that reads it.
     */
    private lateinit var mCurrentActivity: PurchaseAddressSelectionActivity
    /**
     * Read from the IS_COME_TO_ME extra; it changes isOnFinalStep, whether the drop-off card is
     * hidden when the map arrives, and what moveToCurrentLocation does.
     */
    private var comeToMe: Boolean = false
    /**
     * Set in onCreate and cleared by the first location callback, so only the first fix moves the
     * camera.
     */
    private var isInitialLocationPending = false
    /**
     * Guards moveCameraTo so that a request made during a running animation is dropped; it is
     * cleared by the animation's finish or cancel callback and by moveToCurrentLocation.
     */
    private var isCameraAnimating = false
    /**
     * Tracks whether a finger is on the map, through bottomSheetCallback.
     */
    private var isUserDragging = false
    /**
     * Zoom for the first camera position and for every animated move in moveCameraTo.
     */
    private var mapZoom = 16f

    /**
     * Holds "true" or "false" from the last createPickMarker call, or is empty before the first
     * one; updatePickMarker compares it with the new in-bounds result to decide whether to rebuild
     * the marker.
     */
    private var pickFlag = ""
    /**
     * Drop-marker counterpart of pickFlag, written by createDropMarker and compared in
     * updateDropMarker.
     */
    private var dropFlag = ""
    /**
     * Reassigned by drawRouteBetween and updatePickMarker; its position feeds getRouteDistance and
     * findMinimumDistance.
     */
    private var pickMarker: ValsatoMapMarker? = null
    private var dropMarker: ValsatoMapMarker? = null

    /**
     * A touch on the map sets the dragging flag and its release clears it.
     */
    private val bottomSheetCallback = object : MapViewCallback {
        override fun onTouchEnd() {
            isUserDragging = false
        }

        override fun onTouchStart() {
            isUserDragging = true
        }
    }


    /**
     * Registered as the map's retry action in onPointOfInterest, so a retry reruns the confirm
     * logic.
     */
    private fun onCameraIdle() {
        handleConfirmClick()
    }

    /**
     * Checks the contacts permission: when it is missing the permission is requested, otherwise
     * the contact picker opens. It runs again after the rationale dialog is accepted.
     */
    private fun enableLocation() {
        if (PermissionUtils.isContactsPermissionMissing(this)) {
            PermissionUtils.requestContactsPermission(this)
        } else
            ValsatoUtils.pickContact(this)
    }

    /**
     * Reached when request 21 is not granted. On API 23 and above it shows a rationale dialog if
     * the system asks for an explanation, and OK there goes back through enableLocation; otherwise
     * a dialog points the user to settings. Below API 23 nothing happens.
     */
    private fun requestContactsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_CONTACTS.toString()
                )
            ) {
                DialogManager.INSTANCE.showCancelJobDialog(
                    this, getString(R.string.permission_required),
                    getString(R.string.permission_msg_contacts),
                    { onRationaleOk() },
                    true
                )
            } else {
                DialogManager.INSTANCE.showSettingsPromptDialog(
                    this, 1088,
                    getString(R.string.permission_required),
                    getString(R.string.permission_msg_contacts_settings)
                )
            }
        }
    }

    /**
     * Seeds the view model from the launching intent before it attaches observers. Because both
     * addresses are set first, the drop-off observer's first delivery already sees
     * DeliveryAddressData objects rather than an unset value.
     */
    private fun readIntentExtras() {
        selectedVehicle =
            intent.getParcelableExtra("SELECTED_VEHICLE_DATA")
        comeToMe =
            intent.getBooleanExtra("IS_COME_TO_ME", false)
        viewModel.setSameAsPickup(comeToMe)
        // When the extra is absent the value is -1. That value, like any value other than 0 or 1,
        // leaves the view type as the view model already holds it.
        val moveToScreenNumber = intent.getIntExtra(
            "MOVE_TO_SCREEN",
            -1
        )
        when (moveToScreenNumber) {
            0 -> viewModel.setViewType(
                PurchaseAddressSelectionViewModel.ViewType.DROP_OFF
            )

            1 -> viewModel.setViewType(
                PurchaseAddressSelectionViewModel.ViewType.SUMMARY
            )
        }

        // Without this extra the pickup stays a fresh DeliveryAddressData with that class's
        // default placesResult.
        val placesResult: PlacesResult? =
            intent?.extras?.getParcelable("PLACES_RESULT_BRING_PICK_UP")
        val pickup = DeliveryAddressData().apply {
            if (placesResult != null)
                this.placesResult = placesResult
        }
        viewModel.setPickupAddress(pickup)
        // The drop-off is reset on every launch, so no drop-off comes from the intent.
        viewModel.setDropoffAddress(DeliveryAddressData())
        viewModel.geocodeDropoff()

        // Every drop-off emission, including the current value delivered when the observer becomes
        // active, goes through onAddressChanged.
        viewModel.getDropoffAddress().observe(this) {
            onAddressChanged()
        }

        // These observers are tied to this activity's lifecycle and stop delivering once it is
        // destroyed.
        viewModel.getLoading().observe(this, ::onLoadingChanged)
        viewModel.getViewType().observe(this, ::handleScreenState)
    }

    /**
     * Hides the keyboard and then replaces the content of pasRootContainerRL. DROP_OFF and SUMMARY
     * each install a fragment built on the shared view model, and SUMMARY slides in with
     * rightLeftAnimations. CONFIRMATION installs no fragment here.
     */
    private fun handleScreenState(viewType: PurchaseAddressSelectionViewModel.ViewType?) {
        KeyboardVisibilityObserver.hideKeyboard(findViewById(R.id.pasRootContainerRL))
        when (viewType) {
            PurchaseAddressSelectionViewModel.ViewType.DROP_OFF -> {
                replaceFragment(
                    R.id.pasRootContainerRL,
                    DropAddressFragment.create(viewModel)
                )
            }

            PurchaseAddressSelectionViewModel.ViewType.SUMMARY -> {
                replaceFragment(
                    R.id.pasRootContainerRL,
                    PurchaseSummaryDetailFragment.newInstance(viewModel),
                    animations = rightLeftAnimations()
                )
            }

            PurchaseAddressSelectionViewModel.ViewType.CONFIRMATION -> {
                // Both trip_id and trip_no must be present. If either is missing, the confirmation
                // state leaves the screen as it is; otherwise a NotificationWorker job is
                // scheduled and the scheduled-booking detail screen opens with buildBookingData.
                if (viewModel.getPurchaseResponse().value?.trip_id != null && viewModel.getPurchaseResponse().value?.trip_no != null) {
                    NotificationWorker.scheduleWork(
                        mCurrentActivity,
                        0,
                        viewModel.getPurchaseResponse().value?.trip_id!!,
                        viewModel.getPurchaseResponse().value?.trip_no!!,
                        getString(R.string.alarm_booking_open_msg),
                        25
                    )
                    ScreenNavigator.getInstance().openScheduledBookingDetailWithData(
                        this,
                        buildBookingData(),
                        viewModel.getPurchaseResponse().value?.trip_id,
                        false
                    )
                }
            }

            // A null view type is treated as an impossible state and throws.
            null -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Each true shows the loading dialog and each false dismisses the current dialog.
     */
    private fun onLoadingChanged(show: Boolean) {
        if (show) DialogManager.INSTANCE.showLoadingDialog(this)
        else DialogManager.INSTANCE.dismissCurrentDialog()
    }

    /**
     * On the final step the camera recentres on the drop-off. Otherwise both markers are cleared,
     * redrawn and framed.
     */
    private fun onAddressChanged() {
        if (isOnFinalStep())
            showDropAddress()
        else redrawRoute()
    }

    /**
     * True in two cases: the summary fragment is attached and the view model reports no surcharge,
     * or the drop-off fragment is attached in come-to-me mode. Fragments are found by their class
     * name used as the tag.
     */
    private fun isOnFinalStep(): Boolean {
        return (supportFragmentManager.findFragmentByTag(PurchaseSummaryDetailFragment::class.java.name) is PurchaseSummaryDetailFragment
                && viewModel.isNoSurcharge()) || (supportFragmentManager.findFragmentByTag(
            DropAddressFragment::class.java.name
        ) is DropAddressFragment
                && comeToMe)
    }

    /**
     * Reached from handleConfirmClick on the final step. It clears the map's markers and reports
     * the camera's current centre to the view model as the selected point.
     */
    private fun updateCenterLocation() {
        if (!PermissionUtils.hasLocationPermission()) {
            ValsatoUtils.setMyLocationEnabled(getMapIfReady(), true)
        }
        getMapIfReady()?.getMap()?.clear()
        val center = ValsatoUtils.convertLatLngToGMS(getMapIfReady()?.getCameraPosition()?.target)
        viewModel.onLatLngSelected(center)
    }

    /**
     * Accepting the rationale closes the dialog and runs the permission check again, which asks
     * again.
     */
    private fun onRationaleOk() {
        DialogManager.INSTANCE.dismissCurrentDialog()
        enableLocation()
    }

    /**
     * Dispatches on the titles set in createPickMarker and createDropMarker. "pick" uses code 102
     * and "drop" uses 101, and onActivityResult maps these back to pickup and drop-off. The method
     * returns true for every title, unknown ones included.
     */
    private fun onMarkerClicked(marker: MapMarker): Boolean {
        when (marker.title) {
            "pick" -> {
                // Events are logged only when the selected vehicle's status code is 25; a null
                // vehicle logs nothing.
                if (25 == selectedVehicle?.getStatusCode())
                    logEvent("mart_order_summary_edit_pick")
                openAddressSearch(true, 102)
            }

            "drop" -> {
                if (25 == selectedVehicle?.getStatusCode())
                    logEvent("mart_order_summary_edit_drop")
                openAddressSearch(false, 101)
            }
        }
        return true
    }


    private fun onEditDropClick(view: View) {
        openDropAddressSearch()
    }

    /**
     * Only the first fix after onCreate moves the camera, because the pending flag is cleared
     * before the move.
     */
    private fun onLocationUpdate(map: ValsatoMap, location: Location) {
        if (isInitialLocationPending) {
            isInitialLocationPending = false
            MapOverlayUtils.moveCameraToLocation(map, ValsatoLatLng(location.latitude, location.longitude))
        }
    }

    private fun logEvent(event: String, params: HashMap<String, Any>? = null) {
        AnalyticsManager.logEvent(this, event, params)
    }

    /**
     * Returns null while there is no purchase response. Pickup and drop-off come from the view
     * model's current addresses. The service code needs a non-null selected vehicle and status
     * code because of the !!.
     */
    private fun buildBookingData(): BookingData? {
        val response = viewModel.getPurchaseResponse().value ?: return null
        val pickUpData = viewModel.getPickupAddress().value?.placesResult
        val pickUpLoc = LocationInfo(
            address = pickUpData?.address,
            lat = pickUpData?.latitude.toString(),
            lng = pickUpData?.longitude.toString(),
        )
        val dropOffData = viewModel.getDropoffAddress().value?.placesResult
        val dropOffLoc = LocationInfo(
            address = dropOffData?.address,
            lat = dropOffData?.latitude.toString(),
            lng = dropOffData?.longitude.toString(),
        )
        return BookingData(
            id = response.trip_id,
            service = Service(code = selectedVehicle?.getStatusCode()!!),
            dropoff = dropOffLoc,
            pickup = pickUpLoc,
            meta = Meta(
                link = response.link
            ),
            booking_id = response.trip_id,
            booking_code = response.trip_no,
            dt = response.dt
        )
    }

    /**
     * Adds fresh pick and drop markers, both built with isIn true, and stores them. Unless the
     * INTERNATIONAL_LOGGED_IN preference is set, it then frames both points: the padding is
     * applied to the map first, and the camera move is launched on a main-thread coroutine.
     */
    private fun drawRouteBetween(pickUpData: PlacesResult, dropOffData: PlacesResult) {
        pickMarker = getMapIfReady()?.addMarker(
            createPickMarker(
                pickUpData,
                true
            )
        )
        dropMarker = getMapIfReady()?.addMarker(
            createDropMarker(
                dropOffData,
                true
            )
        )

        val isInternationalBooking = PrefMgr.getInstance(mCurrentActivity).getBoolean(
            "INTERNATIONAL_LOGGED_IN",
            false
        )


        // The international flag skips only the camera framing; the markers above are added either
        // way.
        if (getMapIfReady() != null && !isInternationalBooking) {
            val pic = ValsatoUtils.convertLatLngToValsatoLatLng(pickUpData.latLng.latitude, pickUpData.latLng.longitude)
            val drop = ValsatoUtils.convertLatLngToValsatoLatLng(dropOffData.latLng.latitude, dropOffData.latLng.longitude)
            val route =
                createRoute(
                    pic,
                    drop
                )

            // createRoute is null only when the map is not ready, and the check above rules that
            // case out.
            val cameraUpdate = ValsatoMapCameraUpdate(route!!, 30)
            val bottomPadding = this.resources.getDimension(R.dimen._286sdp).toInt()
            val topPadding = this.resources.getDimension(R.dimen.map_padding_top).toInt()
            getMapIfReady()?.let {
                it.setPadding(0, topPadding, 0, bottomPadding)
                CoroutineScope(Dispatchers.Main).launch {
                    it.moveCamera(cameraUpdate)
                }
            }
        }
    }

    /**
     * Inflates the marker view with isIn, fills in the address, tints the pin red and adds the
     * drop label. The view is rendered to a bitmap and placed at the result's coordinates under
     * the title "drop". Each call also records isIn in dropFlag, including calls made from
     * projectMarker.
     */
    private fun createDropMarker(
        result: PlacesResult,
        isIn: Boolean
    ): ValsatoMapMarkerOptions {
        dropFlag = isIn.toString()

        val view = ValsatoUtils.createMarkerView(this, isIn).apply {
            findViewById<FontTextView>(R.id.pickUpTv).text = result.address
            findViewById<ImageView>(R.id.ivDropOffPin).setImageDrawable(
                ValsatoUtils.tintDrawableRes(
                    this@PurchaseAddressSelectionActivity,
                    R.drawable.drop_off_pin_red,
                    R.color.red_D90022
                )
            )
            val timeTv = findViewById<FontTextView>(R.id.timeTv)
            ValsatoUtils.setFontText(timeTv, getString(R.string.drop))
            timeTv.setBackgroundColor(ContextCompat.getColor(this@PurchaseAddressSelectionActivity, R.color.red_d80027))
        }
        val bitmapDescr = ValsatoUtils.getMarkerBitmapDescriptorFromView(view)
        val loc = ValsatoUtils.convertLatLngToLocation(result.latLng.latitude, result.latLng.longitude)
        return ValsatoMapMarkerOptions(bitmapDescr, loc, "drop")
    }


    /**
     * Follows the same steps as createDropMarker for the pickup. It shows the shop icon at
     * wrap-content size, hides tvNoValsato, shows rlAddress, uses the title "pick" and records
     * isIn in pickFlag.
     */
    private fun createPickMarker(
        result: PlacesResult,
        isIn: Boolean
    ): ValsatoMapMarkerOptions {
        pickFlag = isIn.toString()
        val view = ValsatoUtils.createMarkerView(this, isIn).apply {
            findViewById<ImageView>(R.id.ivDropOffPin).apply {
                setImageBitmap(
                    ValsatoUtils.drawableToBitmap(
                        R.drawable.ic_map_shop
                    )
                )
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            findViewById<View>(R.id.tvNoValsato).visibility = View.GONE
            findViewById<View>(R.id.rlAddress).visibility = View.VISIBLE
            findViewById<FontTextView>(R.id.pickUpTv).text = result.address
            ValsatoUtils.setFontText(findViewById(R.id.timeTv), getString(R.string.pick))
        }
        val bitmapDescr = ValsatoUtils.getMarkerBitmapDescriptorFromView(view)
        val loc = ValsatoUtils.convertLatLngToLocation(result.latLng.latitude, result.latLng.longitude)
        return ValsatoMapMarkerOptions(bitmapDescr, loc, "pick")
    }

    /**
     * Distance between the two marker positions, capped at 30 and otherwise reduced by 1. For
     * example, 45 gives 30.0 and 12 gives 11.0; with either marker missing, the 0.0 fallback gives
     * -1.0. Units are those of ValsatoUtils.distanceBetween.
     */
    private fun getRouteDistance(): Double {
        val distance = if (pickMarker != null && dropMarker != null) {
            ValsatoUtils.distanceBetween(
                pickMarker?.position?.latitude!!,
                pickMarker?.position?.longitude!!,
                dropMarker?.position?.latitude!!,
                dropMarker?.position?.longitude!!
            ).toDouble()
        } else {
            0.0
        }
        return if (distance > 30) {
            30.0
        } else {
            distance.minus(1)
        }
    }

    /**
     * Passes the saved state to the map view and requests the map. The view's other lifecycle
     * events are forwarded in onStart through onDestroy, onLowMemory and onSaveInstanceState.
     */
    private fun initMapView(savedInstanceState: Bundle?) {
        binding.map.onCreate(savedInstanceState)
        binding.map.getMapAsync(this@PurchaseAddressSelectionActivity)
    }

    /**
     * Null before the map is ready. Callers unwrap the result with !!, so they must run only after
     * onPointOfInterest.
     */
    private fun isPointInBounds(point: ValsatoLatLng): Boolean? {
        return getMapIfReady()?.isWithinBounds(point)
    }

    // Widens east and west from the point until one side leaves the map bounds; true if east ended up no farther than west
    private fun findMinimumDistance(centerPoint: ValsatoLatLng): Boolean {

        // Both probes start at getRouteDistance() plus 1: the raw marker distance when it is 30 or
        // less (12 gives 11 + 1 = 12), and 31 when it is larger.
        var eastDistance = getRouteDistance() + 1.0
        var westDistance = getRouteDistance() + 1.0
        val markerDistance = if (pickMarker != null && dropMarker != null) {
            ValsatoUtils.distanceBetween(
                pickMarker?.position?.latitude!!,
                pickMarker?.position?.longitude!!,
                dropMarker?.position?.latitude!!,
                dropMarker?.position?.longitude!!
            ).toDouble()
        } else {
            0.0
        }
        // The step size grows with the marker distance; for example, 5000 gives a step of 80.
        val currentZoom = zoomForDistance(markerDistance)

        // Each pass probes east (bearing 90) and west (270) and pushes a side still in bounds out
        // one step. The loop ends only when a probe falls outside the bounds. Example with start
        // 12 and step 20: the first pass leaves both inside at 32 and 32; on the second, east is
        // outside and stays 32 while west moves to 52, so the result is true.
        while (true) {
            // check for East point
            val eastPoint = ValsatoUtils.movePoint(centerPoint, eastDistance, 90.0)
            val eastPointValid = isPointInBounds(eastPoint)!!
            if (eastPointValid) {
                eastDistance += currentZoom
            }

            // check for West point
            val westPoint = ValsatoUtils.movePoint(centerPoint, westDistance, 270.0)
            val westPointValid = isPointInBounds(westPoint)!!

            if (westPointValid) {
                westDistance += currentZoom
            }
            if (!eastPointValid || !westPointValid) {
                return eastDistance <= westDistance
            }
        }
    }

    /**
     * Bands with exclusive bounds: above 10000 gives 200, above 6000 gives 120, above 4000 gives
     * 80, above 2000 gives 40, and anything else, including exactly 2000, gives 20.
     */
    private fun zoomForDistance(distance: Double): Int {
        return if (distance > 10000) {
            200
        } else if (distance > 6000) {
            120
        } else if (distance > 4000) {
            80
        } else if (distance > 2000) {
            40
        } else {
            20
        }
    }

    /**
     * Public read access to the come-to-me flag and the animation guard.
     */
    fun isComeToMeMode() = comeToMe
    fun isCameraAnimating() = isCameraAnimating


    /**
     * Chooses one of three actions. With the confirmation fragment attached, it sets promo status
     * to true. On the final step, it reports the camera centre. Otherwise it re-evaluates both
     * markers, which requires both addresses to have a placesResult.
     */
    private fun handleConfirmClick() {
        if (supportFragmentManager.findFragmentByTag(PurchaseConfirmationFragment::class.java.name)
            is PurchaseConfirmationFragment
        ) {
            viewModel.getPromoStatus().value = true
        } else if (isOnFinalStep()) {
            updateCenterLocation()
        } else {
            // The pickup is updated before the drop-off, and each update measures against the
            // other marker's current position through getRouteDistance.
            updatePickMarker(viewModel.getPickupAddress().value?.placesResult!!)
            updateDropMarker(viewModel.getDropoffAddress().value?.placesResult!!)
        }
    }

    /**
     * Stores the map, after which getMapIfReady returns it. It then clears and configures the map,
     * attaches it to the view with the touch callback, reserves bottom padding and registers the
     * retry, marker-tap and location callbacks. Outside come-to-me mode it hides the drop-off
     * card, which redraws the route only if the card was visible.
     */
    override fun onPointOfInterest(map: ValsatoMap) {
        mValsatoMap = map
        getMapIfReady()?.let { valsatoMap ->
            valsatoMap.getMap().clear()
            ValsatoUtils.configureMap(valsatoMap)
            binding.map.setMap(valsatoMap, bottomSheetCallback).also {
                valsatoMap.setPadding(
                    0,
                    0,
                    0,
                    resources.getDimension(R.dimen._256sdp).toInt()
                )
                valsatoMap.setOnRetryAction(::onCameraIdle)
                // The camera starts at the stored preference coordinates; the first location fix
                // may move it again through onLocationUpdate.
                valsatoMap.moveCamera(ValsatoMapCameraUpdate(ValsatoLatLng(PreferenceStore.getLatitude(), PreferenceStore.getLongitude()), mapZoom))
                ValsatoUtils.checkLocationAndPrompt(mCurrentActivity)
                if (!comeToMe)
                    hideDropOffCard()
                valsatoMap.setMarkerFilter(::onMarkerClicked)
                valsatoMap.setOnLocationCallback { location ->
                    onLocationUpdate(valsatoMap, location)
                }
            }
        }
    }

    // Getters and setters
    fun setComeToMe(comeToMe: Boolean) {
        this.comeToMe = comeToMe
    }

    fun setSelectedVehicle(selectedVehicle: VehicleListData?) {
        this.selectedVehicle = selectedVehicle
    }

    /**
     * Uses Kotlin's lateinit check, so it returns null until onPointOfInterest has run.
     */
    fun getMapIfReady(): ValsatoMap? {
        return if (this::mValsatoMap.isInitialized) mValsatoMap else null
    }

    fun getSelectedVehicle(): VehicleListData? {
        return selectedVehicle
    }

    /**
     * Bounds enclosing the two points, or null while the map is not ready.
     */
    fun createRoute(pick: ValsatoLatLng, drop: ValsatoLatLng): ValsatoLatLngBounds? {
        return getMapIfReady()?.boundsOf(arrayListOf(pick, drop))
    }

    fun hideSheets() {
        binding.addressBox.root.visibility = View.GONE
        binding.currentLocationCard.visibility = View.GONE
    }

    /**
     * Shows the address box, clears the map's markers and animates to the drop-off. The drop-off
     * must have a placesResult. The move is dropped if another animation is running.
     */
    fun showDropAddress() {
        binding.addressBox.root.visibility = View.VISIBLE
        if (!PermissionUtils.hasLocationPermission())
            ValsatoUtils.setMyLocationEnabled(getMapIfReady(), true)
        getMapIfReady()?.getMap()?.clear()
        moveCameraTo(
            viewModel.getDropoffAddress().value?.placesResult?.latitude!!,
            viewModel.getDropoffAddress().value?.placesResult?.longitude!!
        )
    }

    /**
     * In come-to-me mode it prompts for location and animates to the stored coordinates, skipping
     * the move when either value is exactly 0.0. Clearing the guard first means this move cannot
     * be dropped by moveCameraTo. Otherwise it fits the camera to pickup and drop-off, and does
     * nothing before the map is ready.
     */
    fun moveToCurrentLocation(view: View) {
        if (comeToMe) {
            ValsatoUtils.checkLocationAndPrompt(this)
            val latitude = PreferenceStore.getLatitude()
            val longitude = PreferenceStore.getLongitude()
            if (latitude != 0.0 && longitude != 0.0) {
                isCameraAnimating = false
                moveCameraTo(latitude, longitude)
            }
        } else {
            val map = getMapIfReady() ?: return
            MapOverlayUtils.fitCameraToPlaces(
                map,
                arrayOf(
                    viewModel.getPickupAddress().value?.placesResult!!,
                    viewModel.getDropoffAddress().value?.placesResult!!
                )
            )
        }
    }

    /**
     * Animates for 400 ms at mapZoom. Scroll gestures are turned off for the duration and restored
     * on both finish and cancel, so either outcome unlocks the map and clears the flag.
     */
    private fun moveCameraTo(latitude: Double, longitude: Double) {
        if (!isCameraAnimating) {
            isCameraAnimating = true
            // Disable map scrolling during animation
            getMapIfReady()?.getMap()?.uiSettings?.isScrollGesturesEnabled = false

            getMapIfReady()?.animateCameraWithCallback(
                valsatoMapCameraUpdate = ValsatoMapCameraUpdate(ValsatoLatLng(latitude, longitude), mapZoom),
                durationMs = 400,
                cancelableCallback = object : MapAnimationCallback {
                    override fun onFinish() {
                        // Re-enable map scrolling after animation
                        getMapIfReady()?.getMap()?.uiSettings?.isScrollGesturesEnabled = true
                        isCameraAnimating = false
                    }

                    override fun onCancel() {
                        // Re-enable map scrolling after animation
                        getMapIfReady()?.getMap()?.uiSettings?.isScrollGesturesEnabled = true
                        isCameraAnimating = false
                    }
                }
            )
        }
    }

    /**
     * Opens the address search for one stop and passes that stop's current place and the vehicle
     * name. The request code decides how onActivityResult applies the result.
     */
    private fun openAddressSearch(isPickup: Boolean, requestCode: Int) {
        val dropOffData = if (isPickup) {
            viewModel.getPickupAddress().value?.placesResult
        } else {
            viewModel.getDropoffAddress().value?.placesResult
        }
        val addressType =
            if (isPickup) SelectAddressStopType.PICKUP else SelectAddressStopType.DROP_OFF
        val vehicleName = selectedVehicle?.name
        startActivityForResult(
            CommonUtils.buildAddressIntent(
                this,
                SelectAddressEntryPoint.MART,
                25,
                addressType,
                vehicleName,
                dropOffData
            ),
            requestCode
        )
    }

    /**
     * Drop-off search under code 101; it is wired to the address box's edit icon in onCreate.
     */
    fun openDropAddressSearch() {
        openAddressSearch(false, 101)
    }

    /**
     * Acts only while the address box is visible: it redraws both markers and hides the box. If
     * the box is already hidden, nothing happens.
     */
    fun hideDropOffCard() {
        if (binding.addressBox.root.visibility == View.VISIBLE) {
            if (!PermissionUtils.hasLocationPermission())
                ValsatoUtils.setMyLocationEnabled(getMapIfReady(), false)
            redrawRoute()
            binding.addressBox.root.visibility = View.GONE
        }
    }

    /**
     * Clears every map marker and draws fresh pick and drop markers. Both addresses need a
     * placesResult, or the !! throws.
     */
    private fun redrawRoute() {
        getMapIfReady()?.getMap()?.clear()
        drawRouteBetween(
            pickUpData = viewModel.getPickupAddress().value?.placesResult!!,
            dropOffData = viewModel.getDropoffAddress().value?.placesResult!!
        )
    }

    /**
     * Writes the place into the existing address object and passes that same object back to the
     * view model's setter so that observers can see the change. Outside the final step it also
     * animates to the place, redraws the markers and requests a fare estimate.
     */
    private fun onAddressSelected(isPickup: Boolean, result: PlacesResult) {
        if (isPickup) {
            viewModel.getPickupAddress().value!!.placesResult = result
            viewModel.setPickupAddress(viewModel.getPickupAddress().value!!)
        } else {
            viewModel.getDropoffAddress().value!!.placesResult = result
            viewModel.setDropoffAddress(viewModel.getDropoffAddress().value!!)
        }
        if (!isOnFinalStep()) {
            moveCameraTo(result.latitude, result.longitude)
            redrawRoute()
            viewModel.fetchFareEstimate(true)
        }
    }

    /**
     * Ignores cancelled results and results without data. Code 44 is forwarded to the drop-address
     * fragment if it is attached. Codes 101 and 102 must carry a PlacesResult under
     * CONFIRM_DROPOFF_ADDRESS_RESULT, and 102 means pickup.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null || resultCode != Activity.RESULT_OK) return
        if (requestCode == 44) {
            // Handle the result from contact book
            (supportFragmentManager.findFragmentByTag(
                DropAddressFragment::class.java.name
            ) as? DropAddressFragment)?.onActivityResult(
                requestCode, resultCode, data
            )
        } else if (requestCode == 101 || requestCode == 102) {
            // Handle the result from pickup/dropoff address activity
            onAddressSelected(
                requestCode == 102,
                data.getParcelableExtra<Parcelable>("CONFIRM_DROPOFF_ADDRESS_RESULT")!! as PlacesResult
            )
        }
    }

    /**
     * Hides the keyboard for the tapped view, then runs the same logic as the system back button.
     */
    fun onBackAction(view: View) {
        ValsatoUtils.hideKeyboardFor(this, view)
        onBackPressed()
    }

    /**
     * Finishes on the confirmation screen or on a no-surcharge summary, and uses default back
     * handling on the drop-off fragment. In any other case it sets DROP_OFF, which makes
     * handleScreenState install the drop-address fragment, and pops the whole back stack.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.findFragmentByTag(PurchaseConfirmationFragment::class.java.name) is PurchaseConfirmationFragment) {
            finish()
        } else if ((supportFragmentManager.findFragmentByTag(PurchaseSummaryDetailFragment::class.java.name) is PurchaseSummaryDetailFragment) && viewModel.isNoSurcharge()) {
            finish()
        } else if (supportFragmentManager.findFragmentByTag(DropAddressFragment::class.java.name) is DropAddressFragment) {
            super.onBackPressed()
        } else {
            viewModel.setViewType(PurchaseAddressSelectionViewModel.ViewType.DROP_OFF)
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        }
    }

    /**
     * Order matters here. mCurrentActivity and binding must exist before readIntentExtras, whose
     * observers can reach both. isInitialLocationPending is set before the map loads so that the
     * first location fix recentres the camera.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        mCurrentActivity = this@PurchaseAddressSelectionActivity
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_address_selection)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        isInitialLocationPending = true
        initMapView(savedInstanceState)
        // The address box label starts with the pick text.
        ValsatoUtils.setFontText(binding.addressBox.locationTypeTV, getString(R.string.pick))
        readIntentExtras()
        if (comeToMe) {
            ValsatoUtils.checkInternetConnection(mCurrentActivity)
        }
        binding.addressBox.editLocationIV.setOnClickListener(::onEditDropClick)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.map.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    /**
     * Code 21 handles the contacts request: a grant opens the picker, and a denial or empty result
     * goes to requestContactsPermission. Code 9998 is forwarded to the summary fragment, and the
     * hard cast requires that fragment to be attached. Other codes are ignored.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            21 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ValsatoUtils.pickContact(this)
                } else
                    requestContactsPermission()
                return
            }

            9998 -> {
                val fragment =
                    (supportFragmentManager.findFragmentByTag(PurchaseSummaryDetailFragment::class.java.name) as PurchaseSummaryDetailFragment)
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Location is checked again every time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        binding.map.onResume()
        ValsatoUtils.checkLocationAndPrompt(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }

    /**
     * mart_order_summary is logged on every start when the status code is 25, so returning to the
     * screen logs it again.
     */
    override fun onStart() {
        super.onStart()
        binding.map.onStart()
        if (25 == selectedVehicle?.getStatusCode())
            logEvent("mart_order_summary")
    }

    override fun onStop() {
        super.onStop()
        binding.map.onStop()
    }


    /**
     * Decides whether the pickup label fits. If the point routeDist west is out of bounds, the
     * result is false; if west is in but east is out, it is true; if both are in,
     * findMinimumDistance decides. A marker is added when none exists or no flag is recorded yet.
     * Otherwise it is rebuilt only when the result differs from pickFlag, for example "true"
     * followed by a new false.
     */
    private fun updatePickMarker(result: PlacesResult) {
        val routeDist = getRouteDistance()
        val isPointValid = ValsatoUtils.movePoint(
            ValsatoUtils.convertLatLngToValsatoLatLng(result.latLng.latitude, result.latLng.longitude),
            routeDist,
            270.0
        ).let {
            if (isPointInBounds(it)!!) {
                ValsatoUtils.movePoint(
                    ValsatoUtils.convertLatLngToValsatoLatLng(result.latLng.latitude, result.latLng.longitude),
                    routeDist,
                    90.0
                ).let {
                    if (isPointInBounds(it)!!)
                        findMinimumDistance(ValsatoLatLng(result.latLng.latitude, result.latLng.longitude))
                    else true
                }
            } else false
        }
        // Before the map is ready, no marker is added and pickMarker becomes null.
        if (pickMarker == null || pickFlag.isEmpty()) pickMarker =
            getMapIfReady()?.addMarker(createPickMarker(result, isPointValid))
        else {
            if (!pickFlag.equals(other = isPointValid.toString(), ignoreCase = true))
                pickMarker = projectMarker(getMapIfReady() ?: return, pickMarker, result, isPointValid, true)
        }
    }

    /**
     * Makes the same in-bounds decision as updatePickMarker, applied to the drop marker and
     * dropFlag.
     */
    private fun updateDropMarker(result: PlacesResult) {
        val routeDist = getRouteDistance()
        val isPointValid = ValsatoUtils.movePoint(
            ValsatoUtils.convertLatLngToValsatoLatLng(result.latLng.latitude, result.latLng.longitude),
            routeDist,
            270.0
        ).let {
            if (isPointInBounds(it)!!) {
                ValsatoUtils.movePoint(
                    ValsatoUtils.convertLatLngToValsatoLatLng(result.latLng.latitude, result.latLng.longitude),
                    routeDist,
                    90.0
                ).let {
                    if (isPointInBounds(it)!!)
                        findMinimumDistance(ValsatoLatLng(result.latLng.latitude, result.latLng.longitude))
                    else true
                }
            } else false
        }
        if (dropMarker == null || dropFlag.isEmpty()) dropMarker =
            getMapIfReady()?.addMarker(createDropMarker(result, isPointValid))
        else {
            if (!dropFlag.equals(other = isPointValid.toString(), ignoreCase = true))
                dropMarker = projectMarker(getMapIfReady() ?: return, dropMarker, result, isPointValid, false)
        }
    }

    /**
     * Building the options also updates pickFlag or dropFlag. The chosen marker only has its
     * position set here, and a new marker is added only when neither the map nor the caller holds
     * one.
     */
    private fun projectMarker(
        map: ValsatoMap,
        marker: ValsatoMapMarker?,
        result: PlacesResult,
        isIn: Boolean,
        isPickMarker: Boolean
    ): ValsatoMapMarker? {
        val optionsTask = if (isPickMarker) createPickMarker(result, isIn) else createDropMarker(result, isIn)
        // Prefer the marker the map already holds under this title
        val updatedValue = map.getMarkers()[optionsTask.title] ?: marker

        updatedValue?.setPosition(ValsatoLatLng(result.latitude, result.longitude))
        return updatedValue ?: map.addMarker(optionsTask)
    }
}
