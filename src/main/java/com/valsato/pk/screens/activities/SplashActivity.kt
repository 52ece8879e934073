/*
 * Runs the startup gate: it records the app version, checks network and emulator state, loads
 * common services through the view model, then routes the user by login state, running trip and
 * incoming link data. Control starts when the view model's navigation state emits
 * ProceedFromSplash, which calls checkSessionAndProceed. That method retries service loading until
 * commonServicesLoaded is true, then sets dataLoaded and calls proceedIfReady. proceedIfReady
 * needs permissionsGranted and dataLoaded both true; for a logged-in user it fetches the running
 * trip and passes it to loginCallback.onTripStatus. A link carrying numeric drop-off coordinates
 * hands navigation to the places adapter's onAddress callback, which calls handlePlacesResult,
 * instead of opening main directly.
 */
package com.valsato.pk.screens.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valsato.pk.BuildConfig
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.constants.AppConstants
import com.valsato.pk.dal.dataclass.BookingConversion
import com.valsato.pk.dal.dataclass.response.ReengageCustomerResponse
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.databinding.ActivitySplashBinding
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.repositories.places.PlacesCallbackAdapter
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserCallback
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.ui.splash.SplashViewModel
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.EmulatorUtils
import com.valsato.pk.utils.LocationHelper
import com.valsato.pk.utils.PlayServicesUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.apache.commons.lang.StringUtils
import numeric.NumericUtils

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    // -- Fields --

    private var _binding: ActivitySplashBinding? = null
    /**
     * Checked by proceedIfReady and handlePlacesResult; onCreate already sets it true, and onEvent
     * sets it again on the permissions event.
     */
    private var permissionsGranted = false
    /**
     * Set only by checkSessionAndProceed once the view model reports common services loaded.
     */
    private var dataLoaded = false
    /**
     * Written only by parseCoordinates; a non-null value tells handleIntentData to leave
     * navigation to onAddress.
     */
    private var placesResult: PlacesResult? = null

    /**
     * lazy keeps the first value it reads, so this must not be touched before onCreate inflates
     * _binding, and clearing _binding later does not change it.
     */
    private val binding: ActivitySplashBinding by lazy {
        _binding!!
    }

    private val viewModel: SplashViewModel by viewModels()

    private val helper: ScreenNavigator by lazy {
        ScreenNavigator.getInstance()
    }

    /**
     * The address argument is ignored; the coordinates stored in the placesResult field are used
     * instead.
     */
    private val placesRepository: PlacesCallbackAdapter by lazy {
        object : PlacesCallbackAdapter() {
            override fun onAddress(address: String?) {
                handlePlacesResult(placesResult)
            }
        }
    }

    private val locationHelper: LocationHelper by lazy {
        LocationHelper(this, placesRepository, "")
    }

    /**
     * Null when the launching intent has no "booking_conversion" extra; when present it is copied
     * onto the trip data before the booking screen opens.
     */
    private val bookingConversion: BookingConversion? by lazy {
        intent.getParcelableExtra("booking_conversion")
    }
    private val loginCallback: UserCallback = object : NoOpApiCallback() {
        override fun onToggle(status: Boolean) {
            // A true status restarts the device check and service load; false does nothing.
            if (status) verifyDeviceAndLogin()
        }

        override fun onNoData() {
            runOnUiThread { ValsatoUtils.showSessionExpired(this@SplashActivity) }
        }

        // Reached through proceedIfReady's running-trip request; all branches navigate away, and
        // the no-trip branch continues to link handling.
        override fun onTripStatus(response: TripStatusResponse) {
            runOnUiThread {
                DialogManager.INSTANCE.dismissCurrentDialog()
                if (response.data != null) {
                    val tripDetails: TripDetails? = response.data
                    val reengageResponse: ReengageCustomerResponse? = tripDetails?.reengageCustomerResponse
                    // The flag is true only when the trip carries a re-engagement response.
                    PreferenceStore.putBoolean("REENGAGE_CUSTOMER", reengageResponse != null)
                    if ("pending".equals(response.data.status, ignoreCase = true)) {
                        ScreenNavigator.getInstance().openBatchBookingScreen(
                            this@SplashActivity,
                            response.data.batchBookingId,
                            false,
                            response.data.tripStatusCode == 22
                        )
                        finish()
                    } else {
                        PreferenceStore.putBoolean("IS_BOOKING_SCREEN_REDIRECTED_FROM_SPLASH", true)
                        if (bookingConversion != null) {
                            response.data.bookingConversion = bookingConversion
                        }
                        ValsatoUtils.openBookingScreen(this@SplashActivity, response)
                        finish()
                    }
                } else {
                    // With no running trip, stored trip data and trip state are cleared before
                    // routing with restartApp false, which leads to handleIntentData for a
                    // logged-in user.
                    PreferenceStore.clearTripData()
                    ScreenNavigator.getInstance().resetTripState(PassengerApp.getAppContext())
                    routeToNextScreen(false)
                }
            }
        }

        // Any error goes back to proceedIfReady, which reruns the same readiness checks.
        override fun onError(error: String) {
            runOnUiThread { proceedIfReady() }
        }
    }

    private fun checkMinimumVersion() {
        val currentVersionCode = ValsatoUtils.getVersionName()
        val lastVersionCode = PreferenceStore.getLastAppVersion()
        // When StringUtils.equalsIgnoreCase matches the version name against "", the stored version plus one is
        // used. For example, 5.0 becomes 6.0, which always triggers the reset below. Otherwise the
        // version name must parse as a Float.
        val versionCode: Float = if (StringUtils.equalsIgnoreCase(currentVersionCode, "")) {
            lastVersionCode.toFloat() + 1
        } else {
            currentVersionCode.toFloat()
        }
        // For example, a stored 5.0 and a current "5.1" clear the vehicle list version; equal
        // values leave it unchanged. The new value is always saved for the next launch's
        // comparison.
        if (lastVersionCode < versionCode) {
            PreferenceStore.setVehicleListVersion("")
        }
        PreferenceStore.setLastAppVersion(versionCode)
    }

    private fun verifyDeviceAndLogin() {
        // Offline goes to onConnectivityChanged, an emulator gets an error dialog that finishes on
        // dismiss, and only a real device with a connection loads common services.
        if (ValsatoUtils.isInternetAvailable(this@SplashActivity, false)) {
            if (EmulatorUtils.isEmulator) {
                DialogManager.INSTANCE.showErrorDialog(this, PassengerApp.getAppContext().getString(R.string.emulator_check_message)) { finish() }
            } else {
                viewModel.getCommonServices(this, PlayServicesUtil.isServiceDisabled(this), loginCallback) {
                    // The completion callback returns to checkSessionAndProceed, which calls back
                    // here if services are still not loaded, so the two methods loop until loading
                    // succeeds.
                    checkSessionAndProceed()
                }
            }
        } else {
            onConnectivityChanged("")
        }
    }

    private fun checkSessionAndProceed() {
        if (ValsatoUtils.isInternetAvailable(this@SplashActivity, false)) {
            ValsatoUtils.checkGooglePlayServices(this@SplashActivity)
            if (!viewModel.commonServicesLoaded) {
                verifyDeviceAndLogin()
            } else {
                dataLoaded = true
                proceedIfReady()
            }
        } else {
            // Offline at this point shows a dialog whose action closes the splash screen.
            DialogManager.INSTANCE.showLanguageAlertDialog(this, getString(R.string.internet_error), {
                DialogManager.INSTANCE.dismissCurrentDialog()
                finish()
            }, false)
        }
    }

    private fun parseCoordinates(latlng: String) {
        if (latlng.contains(",")) {
            // Trailing empty parts are dropped, so "24.8,67.0," splits into two values. For
            // "24.8,67.0" the result holds latitude 24.8 and longitude 67.0; "abc,67.0" fails the
            // numeric check and placesResult stays null. Parts after the second are ignored.
            val split = latlng.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (split.size > 1 && NumericUtils.isNumeric(split[0]) && NumericUtils.isNumeric(split[1])) {
                val resultLat = split[0].toDouble()
                val resultLng = split[1].toDouble()
                val result = PlacesResult("", "", resultLat, resultLng)
                this.placesResult = result
                locationHelper.updateLocation(result.latitude, result.longitude)
            }
        }
    }

    private fun routeToNextScreen(restartApp: Boolean) {
        if (PreferenceStore.isLoggedIn()) {
            viewModel.saveFlag(true)
            // Every call in this activity passes false, so restartMain is not reached from here.
            if (restartApp) {
                helper.restartMain(this@SplashActivity)
            } else {
                handleIntentData()
            }
        } else {
            // A user who is not logged in goes to login with a null link.
            helper.openLoginWithLink(this, null)
            finish()
        }
    }

    private fun setObserver() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each start, so ProceedFromSplash can
            // trigger checkSessionAndProceed again after the activity returns to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationState.collect { state ->
                    when (state) {
                        is SplashViewModel.AppNavigationState.Loading -> {}
                        is SplashViewModel.AppNavigationState.ProceedFromSplash -> {
                            checkSessionAndProceed()
                        }
                    }
                }
            }
        }
    }

    private fun handleDealsDeepLink() {
        // Stays empty unless the link's authority contains the deals host and has a non-empty
        // path, so login receives either the full link or an empty string.
        var url = ""
        intent.data?.let {
            if (StringUtils.containsIgnoreCase(it.authority, "deals.example") && StringUtils.isNotEmpty(it.path)) {
                url = it.toString()
            }
        }
        helper.openLoginWithLink(this, url)
        finish()
    }

    /**
     * Handles any links or notification that the app receives
     */
    private fun handleIntentData() {
        intent?.let {
            var latLng = ""
            var link = ""
            var category: String? = ""
            var promotionCode: String? = ""
            var serviceCode: Int? = null
            var promoId = ""
            // Inside this block host, path, authority and scheme belong to the intent's Uri.
            it.data?.run {
                //region Cash invoice flow
                if (StringUtils.equals(host, "invoice.pay.example") && StringUtils.containsIgnoreCase(path, "/openapi")) {
                    val invoiceIntent = Intent(Intent.ACTION_VIEW, this)
                    if (ValsatoUtils.isPackageInstalled("com.android.chrome")) {
                        invoiceIntent.setPackage("com.android.chrome")
                        startActivity(invoiceIntent)
                    } else {
                        startActivity(Intent.createChooser(invoiceIntent, getString(R.string.select_application)))
                    }
                    // finishAffinity plus return skips all remaining link handling and trip
                    // routing.
                    finishAffinity()
                    return
                }
                //endregion
                latLng = ValsatoUtils.getDropOffQuery(this)
                if (StringUtils.containsIgnoreCase(authority, "www.company.example")) {
                    category = it.data?.lastPathSegment
                    if (StringUtils.contains(toString(), "/promo/")) {
                        // For a path such as "/promo/ABC/summer", promoId becomes "ABC" and both
                        // promotionCode and category become "summer".
                        promoId = it.data?.pathSegments?.let { segments -> segments[segments.size - 2] } ?: ""
                        promotionCode = category
                        category = promotionCode
                    }
                } else if (StringUtils.containsIgnoreCase(authority, "shop.example")
                    || StringUtils.containsIgnoreCase(authority, "supermart")
                ) {
                    encodedPath?.let { link = toString().substring(toString().indexOf(it)) }
                    category = "Market"
                } else if (StringUtils.containsIgnoreCase(authority, "cash-dev.company.example") ||
                    StringUtils.containsIgnoreCase(authority, "cash-partner-orangutan.company.example") ||
                    StringUtils.containsIgnoreCase(authority, "payment2-orangutan.company.example") ||
                    StringUtils.containsIgnoreCase(authority, "invoice.pay.example")
                ) {
                    category = "ValsatoCash"
                    if (StringUtils.isNotEmpty(path)) {
                        link = toString()
                    }
                } else if (StringUtils.containsIgnoreCase(authority, "deals.example")) {
                    if (StringUtils.isNotEmpty(path)) {
                        link = toString()
                    }
                } else if (StringUtils.equalsIgnoreCase(scheme, "companyapp")) {
                    // For the custom scheme the lowercased host is the key that maps to a service
                    // id.
                    val deeplinkPath = host?.lowercase()
                    serviceCode = AppConstants.ServiceIdMap.getServiceId(deeplinkPath)
                }
            }
            val partnerDealEvent = intent.getStringExtra("event")
            // The "event" extra is forwarded only when it is recognised as a partner-deal
            // notification.
            val partnerDealPayload = if (CommonUtils.isPartnerDealNotification(partnerDealEvent)) {
                partnerDealEvent
            } else {
                null
            }
            // When StringUtils.isBlank holds for the drop-off query, main opens with the link data. Otherwise
            // navigation continues from the reverse-geocode callback, or main opens with the link
            // data when the query is not two numbers.
            if (StringUtils.isNotBlank(latLng)) parseCoordinates(latLng)
            if (StringUtils.isBlank(latLng) || placesResult == null) {
                helper.openMainWithAppLink(
                    this,
                    promotionCode,
                    category,
                    link,
                    promoId,
                    serviceCode,
                    partnerDealPayload
                )
                finish()
            }
        }
    }

    private fun proceedIfReady() {
        // A clone app never passes this gate, and neither does a run before both flags are set.
        if (!ValsatoUtils.isCloneApp(this@SplashActivity, packageName) && permissionsGranted && dataLoaded) {
            if (PreferenceStore.isLoggedIn()) {
                if (ValsatoUtils.isInternetAvailable(this@SplashActivity, true)) {
                    viewModel.getPassengerRunningTrip { data -> loginCallback.onTripStatus(data) }
                } else {
                    // Without internet a logged-in user skips the running-trip check and goes
                    // straight to link handling.
                    handleIntentData()
                }
            } else {
                handleDealsDeepLink()
            }
        }
    }

    private fun isTalosUrlValid(): Boolean {
        var isValid = true
        // Only flavors whose combined name starts with "local" require a saved non-blank URL;
        // every other flavor returns true.
        if (BuildConfig.FLAVOR_COMBINED.startsWith("local")) {
            val savedUrl = PreferenceStore.getString("TALOS_URL")
            if (savedUrl.isNullOrBlank()) {
                isValid = false
            }
        }
        return isValid
    }

    private fun handlePlacesResult(placesResult: PlacesResult?) {
        runOnUiThread {
            val activatedVehicleData: VehicleListData? = ValsatoUtils.getFirstAvailableVehicle()
            // The pickup point comes from the stored latitude and longitude; the drop-off is the
            // parsed link result.
            val placesResultSource = PlacesResult(
                null, null,
                PreferenceStore.getLatitude(), PreferenceStore.getLongitude()
            )
            // An available vehicle opens ride creation directly; otherwise the screen navigates
            // only when both readiness flags are set, and it stays open when they are not.
            if (activatedVehicleData != null) {
                startActivity(
                    CommonUtils.buildCreateRideIntent(
                        this,
                        placesResultSource,
                        activatedVehicleData,
                        placesResult,
                    )
                )
                this@SplashActivity.finish()
            } else if (permissionsGranted && dataLoaded) {
                if (PreferenceStore.isLoggedIn()) {
                    helper.openMainForBookingTask(
                        this,
                        false,
                        true
                    )
                } else {
                    helper.openLogin(this)
                }
                finish()
            }
        }
    }


    //region life cycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionsGranted = true
        _binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Opening the no-internet screen does not stop setup; the observer and version check still
        // run.
        if (!ValsatoUtils.isInternetAvailable(this, false)) {
            ScreenNavigator.getInstance().openNoInternet(this@SplashActivity)
        }
        setObserver()
        checkMinimumVersion()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the lazily cached binding, so this runs before _binding is cleared.
        ValsatoUtils.recycleView(binding.splashFrame)
        _binding = null
    }

    override fun onEvent(action: String) {
        super.onEvent(action)
        // The action name is matched case-insensitively, and the gate is rechecked right after the
        // flag is set.
        if (action.equals("ON_PERMISSIONS_GRANTED", ignoreCase = true)) {
            permissionsGranted = true
            proceedIfReady()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        ScreenNavigator.getInstance().startLocationServiceIfNeeded(this)
    }

    //endregion
}
