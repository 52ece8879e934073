/*
 * Runs the cash booking flow on one screen: a map, plus three fragments that take turns in the
 * root container as the view model's viewType moves through PICK_UP, SERVICE_SELECTION and
 * CONFIRMATION. onCreate binds the layout, starts loading the map in the background, sets the
 * first step, attaches the observers and only then fetches the dropdowns. Once the map is ready,
 * each time the camera stops its target is sent to the view model as the pick-up point, except
 * while the confirmation fragment is shown. Each new pickUpLocation animates the camera back to
 * that place. All three fragments share the one view model, and isAnimating keeps camera
 * animations from overlapping.
 */
package com.valsato.pk.screens.cash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.databinding.ActivityCashAddressSelectionBinding
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.map.ValsatoMapCameraUpdate
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.callbacks.ValsatoMapCallback
import com.valsato.pk.map.callbacks.MapAnimationCallback
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.cash.fragment.CashOrderConfirmationFragment
import com.valsato.pk.screens.cash.fragment.CashPickupFragment
import com.valsato.pk.screens.cash.fragment.CashServiceSelectionFragment
import com.valsato.pk.screens.cash.viewmodel.CashAddressSelectionViewModel
import com.valsato.pk.screens.cash.viewmodel.CashAddressSelectionViewModel.ViewType
import com.valsato.pk.screens.helpers.dialogs.DialogHelper
import com.valsato.pk.screens.helpers.MapTouchListener
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView
import com.valsato.pk.screens.helpers.widgets.FontEditText
import com.valsato.pk.screens.helpers.widgets.FontTextView
import com.valsato.pk.services.NotificationWorker
import com.valsato.pk.utils.AppUtils2
import com.valsato.pk.utils.MapOverlayUtils
import com.valsato.pk.utils.PermissionUtils
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.extensions.getViewModel
import com.valsato.pk.extensions.replaceFragment

/**
 * Activity for the cash flow: pick-up, service selection and order confirmation.
 */
class CashAddressSelectionActivity : BaseActivity(), ValsatoMapCallback {

    /**
     * Set in onCreate; every lifecycle forward below goes through binding.mapView, so they all
     * rely on onCreate having run.
     */
    lateinit var binding: ActivityCashAddressSelectionBinding
    lateinit var viewModel: CashAddressSelectionViewModel
    /**
     * Assigned only in onMapReady; other code reads it through getValsatoMapOrNull so that calls
     * made before the map is ready get null instead of throwing
     * UninitializedPropertyAccessException.
     */
    lateinit var mValsatoMap: ValsatoMap

    // Fragments
    private var fragmentCashPickup: CashPickupFragment? = null
    /**
     * Each fragment is created on the first visit to its step and reused on later visits, so it
     * keeps the view model it was built with.
     */
    private var fragmentCashSelection: CashServiceSelectionFragment? = null
    private var fragmentCashOrderConfirmation: CashOrderConfirmationFragment? = null

    // Vehicle data passed in the starting intent
    var vehicleListData: VehicleListData? = null

    /**
     * Toggled by MapTouchEvents when the map view locks or unlocks touch.
     */
    private var isMapOnTouchable = false
    /**
     * True from the start of moveToLocation until its animation finishes or is cancelled; calls
     * made in that window are dropped, not queued.
     */
    private var isAnimating = false
    private lateinit var mCurrentActivity: CashAddressSelectionActivity
    /**
     * Set in onCreate and cleared by the first location callback, so only the first location fix
     * moves the camera.
     */
    private var isMoveToCurrentLocationRequired = false
    /**
     * Used as the zoom for both the first moveCamera and every animated move; the code shown never
     * changes it.
     */
    private var mPreviousZoomLevel = 16f

    // Animate camera movement to a coordinate; map gestures are disabled while animating
    private fun moveToLocation(lat: Double, lng: Double) {
        // Example: a second call made during a running animation returns at once and its target is
        // lost, unless the caller first sets isAnimating to false, as moveToSavedLocation and the
        // 102 result do.
        if (!isAnimating) {
            isAnimating = true
            // Scroll gestures are off while animating so a drag cannot fight the animation; both
            // onFinish and onCancel turn them back on, so they never stay off.
            getValsatoMapOrNull()?.getMap()?.uiSettings?.setScrollGesturesEnabled(false)

            getValsatoMapOrNull()?.animateCameraWithCallback(
                ValsatoMapCameraUpdate(ValsatoLatLng(lat, lng), mPreviousZoomLevel),
                400, object : MapAnimationCallback {
                    override fun onFinish() {
                        getValsatoMapOrNull()?.getMap()?.uiSettings?.setScrollGesturesEnabled(true)
                        isAnimating = false
                    }

                    override fun onCancel() {
                        getValsatoMapOrNull()?.getMap()?.uiSettings?.setScrollGesturesEnabled(true)
                        isAnimating = false
                    }
                }
            )
        }
    }

    // Initialize map view and callbacks with the provided state
    private fun initMapView(savedInstanceState: Bundle?) {
        // The saved bundle reaches the map view before getMapAsync; onMapReady on this activity is
        // called later, once the map exists.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
    }

    /**
     * Checks isInitialized so that any caller, including listeners registered in onMapReady, can
     * use safe calls instead of catching an uninitialized-property error.
     */
    fun getValsatoMapOrNull(): ValsatoMap? = if (this::mValsatoMap.isInitialized) mValsatoMap else null

    // Move the camera to the last stored location
    fun refreshMapLocation() {
        moveToSavedLocation()
    }

    // Read saved coordinates and animate map to that location
    private fun moveToSavedLocation() {
        // The apply block never uses the value refreshCurrentLocation returns; it reads the stored
        // coordinates from PreferenceStore.
        AppUtils2.refreshCurrentLocation(this).apply {
            val endLat = PreferenceStore.getLatitude()
            val endLng = PreferenceStore.getLongitude()
            // A zero in either coordinate skips the move, e.g. a stored pair of (0.0, 31.5) leaves
            // the camera where it is.
            if (endLat != 0.0 && endLng != 0.0) {
                // Clears the guard so a running animation cannot block this move.
                isAnimating = false
                moveToLocation(endLat, endLng)
            }
        }
    }

    // Runs when the camera stops: on the confirmation screen it only flags the view model,
    // otherwise the camera target becomes the pick-up location
    private fun handleBackNavigation() {
        // Finds the fragment only if it was added with its class name as the tag.
        val orderConfirmationFragment =
            supportFragmentManager.findFragmentByTag(CashOrderConfirmationFragment::class.java.name)
        if (orderConfirmationFragment is CashOrderConfirmationFragment) {
            viewModel.hideBackIcon.setValue(true)
            return
        }
        updatePickUpFromCamera()
    }

    // Inform user why contacts permission is needed before requesting it
    @Suppress("DEPRECATION")
    private fun requestContactsPermission() {
        // Below Android M nothing happens here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When a rationale should be shown, the dialog's OK runs ensureLocationEnabled, which
            // asks again; otherwise the settings dialog opens with request code 1088.
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS)) {
                DialogHelper.showPermissionDialog(
                    this, getString(R.string.permission_required),
                    getString(R.string.permission_msg_contacts),
                    okBtnClickListener = { view ->
                        DialogHelper.dismissDialog()
                        ensureLocationEnabled()
                    },
                    isCancelable = true
                )
            } else {
                DialogHelper.showPermissionSettingsDialog(
                    this,
                    1088,
                    getString(R.string.permission_required),
                    getString(R.string.permission_msg_contacts_settings),
                    true
                )
            }
        }
    }

    // Request contacts permission if it is still needed, otherwise open the contacts
    private fun ensureLocationEnabled() {
        // Either path ends in the contacts picker once the permission is held; a request result
        // returns through onRequestPermissionsResult.
        if (PermissionUtils.isContactsPermissionMissing(this))
            PermissionUtils.requestContactsPermission(this)
        else
            AppUtils2.openContacts(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Kept so callbacks can pass the activity explicitly.
        this.mCurrentActivity = this
        this.isMoveToCurrentLocationRequired = true

        viewModel = getViewModel(CashAddressSelectionViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_address_selection)
        binding.setViewModel(viewModel)
        // Lets LiveData bound in the layout update the views during this activity's lifecycle.
        binding.setLifecycleOwner(this)

        // Initialize map with saved state
        initMapView(savedInstanceState)

        // Initial state is set up before setupViewModel attaches observers, and fetchServiceDropDowns runs only
        // after they are attached.
        viewModel.setViewType(ViewType.PICK_UP)

        // Observers are attached here, after setViewType, so the viewType observer receives
        // PICK_UP as its first value when the activity starts.
        setupViewModel()

        viewModel.fetchServiceDropDowns()
    }

    // Configure Map and pickup behavior once map is ready for interactions
    override fun onMapReady(valsatoMap: ValsatoMap) {
        // The map is stored before the listeners below are registered, because they reach it
        // through getValsatoMapOrNull.
        mValsatoMap = valsatoMap
        valsatoMap?.let {
            // Clears anything left on the map before its settings, touch listener and padding are
            // applied.
            it.getMap().clear()
            AppUtils2.applyMapSettings(it)
            binding.mapView.setTouchListener(it, mapTouchEvents)
            // Bottom padding moves the map's effective centre up, and with it the camera target
            // read when the camera stops.
            it.setPadding(
                0,
                0,
                0,
                resources.getDimension(R.dimen._286sdp).toInt()
            )
            // Jumps straight to the stored coordinates at mPreviousZoomLevel, so the map opens
            // there before any live location arrives.
            it.moveCamera(
                ValsatoMapCameraUpdate(
                    ValsatoLatLng(
                        PreferenceStore.getLatitude(),
                        PreferenceStore.getLongitude()
                    ), mPreviousZoomLevel
                )
            )
            AppUtils2.refreshCurrentLocation(mCurrentActivity)
            // Fires after every pan and after each animation from moveToLocation; if the view
            // model then changes pickUpLocation, its observer animates the camera again and that
            // ends in another idle event.
            it.setOnCameraIdleListener { handleBackNavigation() }
            it.setOnLocationCallback { location: Location ->
                if (isMoveToCurrentLocationRequired) {
                    isMoveToCurrentLocationRequired = false
                    // Only the first location fix gets here, because the flag is cleared just
                    // above.
                    MapOverlayUtils.animateCameraToLocation(
                        it, ValsatoLatLng(
                            location.latitude, location.longitude
                        ), null
                    )
                }
            }
        }
    }

    private fun setupViewModel() {
        // Get vehicle list data from intent
        vehicleListData = intent.getParcelableExtra("SELECTED_VEHICLE_DATA")

        viewModel.loadCashServices()

        // Style the pickup marker
        AppUtils2.setMarkerText(
            binding.markerLayout.markerTitleTV,
            getString(R.string.pick),
            getString(R.string.pick_ur),
            resources.getDimension(R.dimen._12sdp)
        )

        // Runs on each emission, and also on the current value when the observer becomes active;
        // moveToDeliveryAddress needs placesResult with both coordinates or it throws.
        viewModel.pickUpLocation.observe(this) {
            moveToDeliveryAddress()
        }

        viewModel.showLoader.observe(this) { show ->
            if (show) DialogHelper.showLoader(this) else DialogHelper.dismissDialog()
        }

        viewModel.viewType.observe(this) { step ->
            ValsatoUtils.hideKeyboardFor(this, findViewById(R.id.casRootContainerRL))
            when (step) {
                ViewType.PICK_UP -> {
                    if (fragmentCashPickup == null) {
                        fragmentCashPickup = CashPickupFragment.newInstance(viewModel)
                    }
                    // PICK_UP and CONFIRMATION pass false as the third argument; only
                    // SERVICE_SELECTION passes true.
                    replaceFragment(
                        R.id.casRootContainerRL,
                        fragmentCashPickup!!,
                        false
                    )
                }

                ViewType.SERVICE_SELECTION -> {
                    if (fragmentCashSelection == null) {
                        fragmentCashSelection = CashServiceSelectionFragment.newInstance(viewModel)
                    }
                    replaceFragment(
                        R.id.casRootContainerRL,
                        fragmentCashSelection!!,
                        true
                    )
                }

                ViewType.CONFIRMATION -> {
                    if (fragmentCashOrderConfirmation == null) {
                        fragmentCashOrderConfirmation = CashOrderConfirmationFragment.newInstance(viewModel)
                    }
                    replaceFragment(
                        R.id.casRootContainerRL,
                        fragmentCashOrderConfirmation!!,
                        false
                    )
                    // The notification is scheduled only when trip details carry both trip_id and
                    // trip_no, and again each time CONFIRMATION is emitted.
                    if (viewModel.tripDetails.value != null && viewModel.tripDetails.value
                            ?.trip_id != null && viewModel.tripDetails.value?.trip_no != null
                    ) {
                        NotificationWorker.scheduleWork(
                            mCurrentActivity,
                            0,
                            viewModel.tripDetails.value?.trip_id!!,
                            viewModel.tripDetails.value?.trip_no!!,
                            getString(R.string.alarm_booking_open_msg),
                            30
                        )
                    }
                }

                else -> {}
            }
        }

        binding.markerLayout.markerContainer.setOnClickListener {
            onButtonClick(it)
        }
    }

    // No action is bound to this click
    private fun onButtonClick(it: View) {
    }

    // Send the map's camera target to the view model as the drop-off location
    private fun updateDropOffFromCamera() {
        // Reads the camera target twice, once per coordinate, and throws if the map or its camera
        // target is missing; scheduleDropOffUpdate runs it on the main thread.
        viewModel.geocodePickupLocation(
            AppUtils2.convertLatLngToValsatoLatLng(
                getValsatoMapOrNull()?.getMap()?.cameraPosition?.target!!.latitude,
                getValsatoMapOrNull()?.getMap()?.cameraPosition?.target!!.longitude
            )
        )
    }

    // Send the map's camera target to the view model as the pick-up location
    private fun updatePickUpFromCamera() {
        if (!PermissionUtils.hasLocationPermission()) {
            AppUtils2.enableMyLocation(getValsatoMapOrNull(), true)
        }
        // Clears the map before the camera target is reported as the pick-up point.
        getValsatoMapOrNull()?.getMap()?.clear()
        // The target read here is shifted by the bottom padding set in onMapReady.
        viewModel.onPickupLatLngSelected(
            AppUtils2.convertLatLngToValsatoLatLng(
                getValsatoMapOrNull()?.getMap()?.cameraPosition?.target!!.latitude,
                getValsatoMapOrNull()?.getMap()?.cameraPosition?.target!!.longitude
            )
        )
    }

    // Shows or clears the error styling of a form field
    fun setFieldErrorStyle(
        showWarning: Boolean,
        errorTV: AutoFitFontTextView,
        et: FontEditText,
        titleTV: FontTextView,
        ll: LinearLayout
    ) {
        // A false showWarning shows errorTV and turns the text, hint, title and border red; true
        // hides errorTV and restores black text, a grey hint and the light border.
        if (!showWarning) {
            errorTV.visibility = View.VISIBLE
            et.setTextColor(
                ContextCompat.getColor(
                    PassengerApp.getAppContext(),
                    R.color.red
                )
            )
            et.setHintTextColor(
                ContextCompat.getColor(
                    PassengerApp.getAppContext(),
                    R.color.red
                )
            )
            titleTV.setTextColor(
                ContextCompat.getColor(
                    PassengerApp.getAppContext(),
                    R.color.red
                )
            )
            ll.setBackgroundResource(R.drawable.border_details_form_round_red)
        } else {
            errorTV.visibility = View.GONE
            et.setTextColor(
                ContextCompat.getColor(
                    PassengerApp.getAppContext(),
                    R.color.black
                )
            )
            et.setHintTextColor(
                ContextCompat.getColor(
                    PassengerApp.getAppContext(),
                    R.color.grey_d8d8d8
                )
            )
            titleTV.setTextColor(
                ContextCompat.getColor(
                    PassengerApp.getAppContext(),
                    R.color.black
                )
            )
            ll.setBackgroundResource(R.drawable.border_details_form_round_light)
        }
    }

    // Shows the marker view and moves the camera to the selected location
    fun moveToDeliveryAddress() {
        // The progress view stays visible until hideProgress is called.
        binding.markerLayout.progressView.setVisibility(View.VISIBLE)
        if (!PermissionUtils.hasLocationPermission()) {
            AppUtils2.enableMyLocation(getValsatoMapOrNull(), true)
        }
        getValsatoMapOrNull()?.getMap()?.clear()
        // If an animation is still running, moveToLocation ignores this call and the camera stays
        // where it is.
        moveToLocation(
            viewModel.pickUpLocation.value?.placesResult?.latitude!!,
            viewModel.pickUpLocation.value?.placesResult?.longitude!!
        )
    }

    // Handle intent results from location picker and other activities
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Because super is not called, a result with code 44 reaches the pick-up fragment only
        // through the explicit forward below.
        when (requestCode) {
            44 -> {
                val cashPickupFragment =
                    supportFragmentManager.findFragmentByTag(
                        CashPickupFragment::class.java.name
                    ) as CashPickupFragment?
                cashPickupFragment?.onActivityResult(requestCode, resultCode, data)
            }

            102 -> {
                data?.let {
                    if (resultCode == Activity.RESULT_OK) {
                        // The extra must be a PlacesResult; a missing or different value throws
                        // here.
                        val place = data.getParcelableExtra<Parcelable>(
                            "CONFIRM_DROPOFF_ADDRESS_RESULT"
                        )!! as PlacesResult
                        // Store the confirmed place in the current address data
                        val currentDropOff = viewModel.pickUpLocation.value
                        // The confirmed place replaces placesResult on the current pickUpLocation
                        // object, which is then handed back to the view model.
                        currentDropOff?.apply {
                            this.placesResult = place
                        }
                        viewModel.updatePickupData(currentDropOff!!)
                        // Animate map to new location
                        isAnimating = false
                        moveToLocation(place.latitude, place.longitude)
                    }
                }
            }
        }
    }

    // Back button click handler delegating to system back navigation
    fun onBackAction(view: View) {
        onBackPressed()
    }

    // Close the activity when the order confirmation is shown, otherwise go back normally
    override fun onBackPressed() {
        // While the confirmation fragment is present, back closes the whole activity instead of
        // returning to service selection.
        if (supportFragmentManager.findFragmentByTag(
                CashOrderConfirmationFragment::class.java.name
            ) as CashOrderConfirmationFragment? != null
        ) {
            finish()
        } else
            super.onBackPressed()
    }

    // Forward resume event to the map view
    override fun onResume() {
        super.onResume()
        // The map view gets each activity lifecycle event right after super, so the two stay in
        // step.
        binding.mapView.onResume()
    }

    // Forward pause event to map implementation
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    // Handle permission request results, prompting for settings and rationales
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray){
        when (requestCode) {
            21 -> {
                // grantResults is empty when the request was interrupted; that case is treated as
                // a denial and leads to the rationale or settings dialog.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppUtils2.openContacts(this)
                } else {
                    requestContactsPermission()
                }
            }

            else -> {
                // Other request codes go to the default handling, so fragments can still receive
                // their own results.
                super.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults,
                )
            }
        }
    }

    // Forward save instance state so map state persists
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state goes into the same bundle that onCreate later hands to initMapView.
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    // Forward stop event for map teardown
    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    // Forward destroy event to clean up map view
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    // Forward low memory warnings to map
    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    fun hideProgress() {
        // Hides the progress view that moveToDeliveryAddress shows.
        binding.markerLayout.progressView.visibility = View.GONE
    }

    fun scheduleDropOffUpdate() {
        // Can be called from any thread; the camera is read only on the main thread.
        runOnUiThread { updateDropOffFromCamera() }
    }

    /**
     * Inner, so it can write the activity's isMapOnTouchable field directly.
     */
    private inner class MapTouchEvents : MapTouchListener {

        // Mark the map as not touchable
        override fun onTouchLocked() {
            isMapOnTouchable = false
        }

        // Mark the map as touchable
        override fun onTouchUnlocked() {
            isMapOnTouchable = true
        }
    }

    // Map touch lock/unlock listener passed to the map view
    private val mapTouchEvents: MapTouchEvents = MapTouchEvents()

}
