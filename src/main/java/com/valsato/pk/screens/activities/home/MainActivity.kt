/*
 * Hosts the passenger home screen: a drawer around one container slot that showFragment swaps
 * between home, bookings, wallet, help and settings, with currentFragment saved and restored
 * across recreation. onCreate sets up the drawer, restores or creates the shown fragment and acts
 * on launch extras such as trip data, expired bookings, TYPE and app links. It also starts a chain
 * of network steps: passenger settings first, then a raptor token check or a delayed
 * authentication that stores a new token in PrefMgr. Three view-model flows, collected only while
 * started, open the pickup screen, open or close the drawer, and lock it. A location tracker and a
 * pending-trip listener live from onCreate to onDestroy.
 */
package com.valsato.pk.screens.activities.home

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.datasource.local.PrefMgr
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.communication.sockets.SocketManager
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.dal.dataclass.raptor.RaptorAuthProfile
import com.valsato.pk.dal.dataclass.raptor.RaptorAuthRequest
import com.valsato.pk.dal.dataclass.raptor.RaptorAuthResponse
import com.valsato.pk.dal.dataclass.response.PassengerSettingsResponse
import network.errors.ResponseCallback
import com.valsato.pk.dal.dataclass.raptor.RaptorVerifyResponse
import com.valsato.pk.models.data.User
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.dal.utils.DebugUtils
import com.valsato.deals.activity.HostActivity
import com.valsato.pk.databinding.ActivityMainBinding
import com.valsato.pk.models.response.GetPromoResponse
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.extensions.getDisplayPhone
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.screens.activities.home.delivery_pickup.DeliveryPickupFragment
import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenViewModel
import com.valsato.pk.screens.activities.home.home_fragment.presentation.home.HomeFragment
import com.valsato.pk.screens.bookings.fragment.BookingsFragment
import com.valsato.pk.screens.fragments.HelpFragment
import com.valsato.pk.screens.fragments.SettingsFragment
import com.valsato.pk.screens.fragments.WalletHistoryFragment
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.adapters.TitleListAdapter
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.AppUtils
import com.valsato.pk.utils.BookingUtils
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.LocaleHelper
import com.valsato.pk.utils.LocationTracker
import com.valsato.pk.utils.PermissionUtils
import com.valsato.pk.utils.PlayServicesUtil
import com.valsato.pk.utils.TelloTalkManager
import com.valsato.pk.utils.ValsatoUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class MainActivity : com.valsato.pk.screens.activities.home.Hilt_MainActivity(), View.OnClickListener {

    @Inject
    lateinit var appPreferencesWrapper: AppPreferencesWrapper

    /**
     * Read in onCreate from navDrawerItems and navDrawerIcons; handleNavItemClick maps positions 0
     * to 4 by the same order as these arrays.
     */
    lateinit var navTitles: Array<String>
    lateinit var navIcons: Array<String>
    private var drawerToggle: ActionBarDrawerToggle? = null
    var currentFragment: Fragment? = null
    /**
     * Set by the drawer toggle's opened and closed callbacks; the back handler reads it to decide
     * whether back only closes the drawer.
     */
    var drawerOpen = false
    /**
     * Delay for the next scheduleRaptorAuth post. It starts at 0 and each performRaptorAuth run
     * adds 300000 ms, so the first authentication runs at once, a second scheduled one waits 5
     * minutes and a third 10 minutes; the value lives only as long as this activity instance.
     */
    private var nextRaptorAuthDelay: Long = 0

    lateinit var binding: ActivityMainBinding

    private var navAdapter: TitleListAdapter? = null

    val viewModel: HomeScreenViewModel by viewModels()

    private val activityService: LocationTracker by lazy {
        LocationTracker(this) {}
    }

    /**
     * Added in onCreate with this activity as lifecycle owner, so the dispatcher drops it when the
     * activity is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            try {
                val fragment =
                    supportFragmentManager.findFragmentById(R.id.mainActivityContainerView)
                // An open drawer is always closed first; only with it closed does back leave the
                // app from home or replace any other screen with a new HomeFragment.
                if (drawerOpen) {
                    binding.drawerLayout.closeDrawers()
                } else if (fragment is HomeFragment) {
                    finish()
                } else {
                    showFragment(HomeFragment())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Pending trip callback
    private val pendingTripListener = object : NoOpApiCallback() {
        // No data from the pending-trip request is treated as an ended session: the current dialog
        // closes and the session-expired screen shows, both posted to the main thread whatever
        // thread delivers the callback.
        override fun onNoData() {
            runOnUiThread {
                DialogManager.INSTANCE.dismissCurrentDialog()
                AppUtils.showSessionExpired(this@MainActivity)
            }
        }

        // An error only closes the dialog and logs the message; the user is shown nothing else.
        override fun onError(errorMessage: String) {
            runOnUiThread {
                DialogManager.INSTANCE.dismissCurrentDialog()
                AppUtils.logMessage("onPendingTripError", "" + errorMessage)
            }
        }
    }

    // --- Network Callbacks ---

    private val scheduledRaptorCallback = object : ResponseCallback<RaptorAuthResponse> {
        // Stores the new token under raptorAuthKey, the key that startRaptorSetup, checkRaptorAuth
        // and the deals link read; a null response leaves the current dialog open.
        override fun onSuccess(response: RaptorAuthResponse?) {
            response?.let {
                PrefMgr(this@MainActivity).putString(PrefMgr.PrefKeys.raptorAuthKey, it.data.token)
                DialogManager.INSTANCE.dismissCurrentDialog()
            }
        }

        // A failed authentication only closes the dialog; nothing here schedules another try.
        override fun onError(code: Int, message: String?) {
            DialogManager.INSTANCE.dismissCurrentDialog()
        }
    }

    //region lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the binding exists, which is fine because the callback touches binding
        // only when back is pressed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        activityService.start()
        AppUtils.setZendeskIdentity()
        // Runs before registerPendingTripListener, so on a version change TripListenerHub.reset()
        // happens first and the listener is added after it.
        checkAppVersion()

        navTitles = resources.getStringArray(R.array.navDrawerItems)
        navIcons = resources.getStringArray(R.array.navDrawerIcons)

        // The click lambda passes the row position, which handleNavItemClick turns into a screen.
        navAdapter = TitleListAdapter(navTitles, navIcons, this) { pos ->
            handleNavItemClick(pos)
        }

        binding.recyclerView.adapter = navAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        setupDrawer()
        // A fresh start shows a new HomeFragment; after recreation the fragment saved under
        // CurrentFragment is fetched and replaced into the container again, and a null one commits
        // an empty transaction.
        if (savedInstanceState == null) {
            currentFragment = HomeFragment()
            showCurrentFragment()
        } else {
            currentFragment =
                supportFragmentManager.getFragment(savedInstanceState, "CurrentFragment")
            showCurrentFragment()
        }

        // Places are fetched only while no city tag has been stored.
        if (StringUtils.isBlank(PreferenceStore.getLastOneSignalCityTag())) {
            AppUtils.fetchPlacesIfStale()
        }

        AppUtils.logDebug(this)
        bindUserProfile()
        registerPendingTripListener()
        // Starts the settings, socket, language and raptor chain through onPassengerSettings; it
        // is skipped without a stored user id and token.
        loadPassengerSettings()
        handleTripData()

        if (PlayServicesUtil.isHmsOnlyAvailable(this)) {
            findViewById<View>(R.id.llJoinValsato).visibility = View.GONE
        }

        // NAVIGATE_TO equal to 2 opens bookings over the home just committed; any other value, or
        // a missing extra read as 0, leaves home shown.
        if (intent.hasExtra("NAVIGATE_TO") && intent.getIntExtra("NAVIGATE_TO", 0) == 2) {
            openBookingScreen()
        }
        var languageCode: String = PreferenceStore.getSelectedLanguage()
        // An empty stored language falls back to English before it is applied.
        if (languageCode.isEmpty()) {
            languageCode = "en"
        }
        CommonUtils.changeLanguage(this, languageCode)
        handleBookingExpired()
        handleTypeExtra()
        // Only on a fresh start, so a recreation such as the one after the language toggle does
        // not redeem the same promo or open the same link again.
        if (savedInstanceState == null) handleAppLink()

        // These collectors start after the binding and drawer are ready, since their callbacks use
        // binding.drawerLayout and showFragment.
        initDrawerState()
        initNavigationState()
        initDeliveryPickupScreen()

        setClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tracker is started in onCreate and stopped here, matching the activity's whole
        // lifetime, as is the pending-trip listener.
        activityService.stop()
        TripListenerHub.removeListener(pendingTripListener)
    }

    /**
     * Receives Location events posted on the EventBus; a null event is ignored and any other
     * updates the home view model.
     */
    @Subscribe
    fun onEvent(location: Location?) {
        location?.let {
            viewModel.updateUserLocation(it)
        }
    }

    /**
     * A new intent only takes the user from the bookings screen back to home; its extras are not
     * read here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val fragment =
            supportFragmentManager.findFragmentById(R.id.mainActivityContainerView)
        if (fragment is BookingsFragment) {
            showFragment(HomeFragment())
        }
    }


    override fun onResume() {
        super.onResume()
        // Open the location screen while no location has been saved yet
        val latitude: Double = appPreferencesWrapper.getLatitude()?.toDouble() ?: 0.0
        val longitude: Double = appPreferencesWrapper.getLongitude()?.toDouble() ?: 0.0

        // Checked on every resume, so coming back without a saved location opens the location
        // screen again; a missing value reads as 0.0, and only both being 0.0 triggers it.
        if (latitude == 0.0 && longitude == 0.0) {
            ScreenNavigator.getInstance().openLocationScreen(this)
        }

        // Re-evaluated on every resume, so granting the permission elsewhere hides the banner on
        // return.
        binding.rlNotification.visibility =
            if (!PermissionUtils.isNotificationPermissionGranted(this)) View.VISIBLE else View.GONE
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the fragment last set through showFragment or onCreate is saved; putFragment needs
        // it to be attached to supportFragmentManager.
        currentFragment?.let {
            supportFragmentManager.putFragment(outState, "CurrentFragment", it)
        }
    }
    //endregion lifecycle methods

    //region private methods
    private fun bindUserProfile() {
        // Left toggle image for English, right otherwise; onClick swaps between the same two
        // images.
        binding.ivLanguageToggle.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (AppUtils.isEnglishLanguage()) R.drawable.ic_left_toggle else R.drawable.ic_right_toggle
            )
        )
        binding.tvPassengerName.text = PreferenceStore.getUser().getFull_name()
        // An empty rating hides the row with INVISIBLE, so the row keeps its space in the layout.
        if (StringUtils.isNotEmpty(PreferenceStore.getUser().getRating())) {
            binding.llRatings.visibility = View.VISIBLE
            binding.tvRatings.text = PreferenceStore.getUser().getRating()
        } else {
            binding.llRatings.visibility = View.INVISIBLE
        }
    }

    private fun startRaptorSetup() {
        val authToken = PrefMgr(this).findString(PrefMgr.PrefKeys.raptorAuthKey)

        // Without a stored token or network it returns quietly, with no toast.
        if (!StringUtils.isNotBlank(authToken) || !AppUtils.isNetworkAvailable(this, false)) return

        val passengerKeys = PreferenceStore.getPassengerKeyValueData()

        // The service URL, client token, app version and resource path must all be non-blank; if
        // any is missing a settings-update toast shows and no request is made.
        if (passengerKeys == null || !StringUtils.isNotBlank(PreferenceStore.getServiceMapUrl(
                "raptor")) || !StringUtils.isNotBlank(passengerKeys.customerClientToken) || !StringUtils.isNotBlank(
                passengerKeys.raptorAppVersion) || !StringUtils.isNotBlank(passengerKeys.customerResourcePath)
        ) {
            val error = PassengerApp.getAppContext().getString(R.string.setting_update_error)
            DebugUtils.showToast(error)
            return
        }

        // After the blank checks above these values are non-null, so the empty-string fallbacks do
        // not apply; the result is handed to RaptorVerifyCallback.
        GeneralRepository.getInstance().verifyRaptorToken(
            PreferenceStore.getServiceMapUrl("raptor"),
            authToken ?: "",
            passengerKeys.customerClientToken ?: "",
            passengerKeys.raptorAppVersion ?: "",
            passengerKeys.customerResourcePath ?: "",
            RaptorVerifyCallback(this)
        )
    }

    /** Result of the Raptor token check, passed back by [RaptorVerifyCallback]. */
    private fun onRaptorVerified(response: RaptorVerifyResponse?) {
        // A null response does nothing and leaves any dialog open; an unauthorised token schedules
        // a new authentication after nextRaptorAuthDelay.
        if (response != null) {
            if (!response.data.authorization) {
                scheduleRaptorAuth()
            } else {
                DialogManager.INSTANCE.dismissCurrentDialog()
            }
        }
    }

    private fun registerPendingTripListener() {
        TripListenerHub.addListener(pendingTripListener)
    }

    /**
     * With a stored token the token is verified first; without one authentication is scheduled
     * directly, running at once while the delay is still 0.
     */
    private fun checkRaptorAuth() {
        val authToken = PrefMgr(this).findString(PrefMgr.PrefKeys.raptorAuthKey)
        if (StringUtils.isNotBlank(authToken)) {
            startRaptorSetup()
        } else {
            scheduleRaptorAuth()
        }
    }

    private fun handleTripData() {
        val intent: Intent? = getIntent()
        // Needs a TRIP_DATA extra holding a TripStatusResponse.
        if (intent == null || intent.getExtras() == null || !intent.hasExtra("TRIP_DATA")) return

        val extras: Bundle? = intent.getExtras()
        val tripStatusResponse: TripStatusResponse? = extras?.getParcelable("TRIP_DATA")

        // Only a status of Cancelled, ignoring case, with data present goes on; every other
        // response is ignored.
        if (tripStatusResponse == null || !"Cancelled".equals(tripStatusResponse.status, ignoreCase = true) || tripStatusResponse.data == null) return

        // Ride-category codes and codes 25 and 33 record the accept time and open the booking
        // detail by trip id; any other code shows the trip details instead.
        if (BookingUtils.isRideCategory(tripStatusResponse.data.tripStatusCode)
            || BookingUtils.isCode25(tripStatusResponse.data.tripStatusCode)
            || BookingUtils.isCode33(tripStatusResponse.data.tripStatusCode)
        ) {
            PreferenceStore.setJobAcceptTimeNow(tripStatusResponse.data.trip_id)
            ScreenNavigator.getInstance().openBookingDetail(this, tripStatusResponse.data.trip_id, false)
        } else {
            AppUtils.showTripDetails(this, tripStatusResponse.data)
        }
    }

    private fun setClickListeners() {
        binding.rlProfile.setOnClickListener(this)
        binding.llJoinValsato.setOnClickListener(this)
        binding.rlLanguageToggle.setOnClickListener(this)
        binding.ivLanguageToggle.setOnClickListener(this)
        binding.rlNotification.setOnClickListener(this)
    }

    private fun initDeliveryPickupScreen() {
        // flowWithLifecycle stops collecting below STARTED and resumes on return, so the pickup
        // screen is never shown while the activity is in the background.
        lifecycleScope.launch {
            viewModel.getCameraFlow()
                .flowWithLifecycle(lifecycle)
                .collect { isShown ->
                    if (isShown) {
                        // Each true value shows a new DeliveryPickupFragment; false values are
                        // ignored here.
                        showFragment(DeliveryPickupFragment())
                    }
                }
        }
    }

    private fun initDrawerState() {
        lifecycleScope.launch {
            viewModel.getResetZoomFlow()
                .flowWithLifecycle(lifecycle)
                .collect { isOpen ->
                    if (isOpen) {
                        // True opens the start drawer and false closes it; the callbacks in
                        // setupDrawer then update drawerOpen.
                        binding.drawerLayout.openDrawer(GravityCompat.START)
                    } else {
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                    }
                }
        }
    }

    private fun initNavigationState() {
        lifecycleScope.launch {
            viewModel.getDrawerFlow()
                .flowWithLifecycle(lifecycle).collect { isLocked ->
                    binding.drawerLayout.setDrawerLockMode(
                        if (isLocked) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED
                    )
                }
        }
    }

    private fun handleBookingExpired() {
        if (intent != null && intent.hasExtra("BOOKING_EXPIRED")) {
            if (intent.getBooleanExtra("BOOKING_EXPIRED", false)) {
                // The dialog shows only when BOOKING_EXPIRED is true and both booking_id and
                // BOOKING_NO are present.
                if (intent.hasExtra("booking_id") && intent.hasExtra("BOOKING_NO")) {
                    DialogManager.INSTANCE.showRideExpireDialog(
                        this,
                        intent.getStringExtra("booking_id"),
                        intent.getStringExtra("BOOKING_NO")
                    )
                }
            }
        }
    }

    private fun handleTypeExtra() {
        val type = intent.getStringExtra("TYPE")
        // The TYPE extra must pass both checks before the navigator opens its screen.
        if (CommonUtils.isValidString(type) && CommonUtils.isValidType(type)) {
            ScreenNavigator.getInstance().openScreenForType(this, null, type)
        }
    }
    /**
     * What a link hands on (ScreenNavigator.openMainWithAppLink, or the deals link kept through login): a deals link
     * opens the deals, a promo code is redeemed for the user, a cash link opens the cash services (their web app at the
     * link's page, as the old shell handed a cash link to the cash module), a shop link the
     * shops, and a service code its service as the home tile does.
     */
    private fun handleAppLink() {
        // The branches below are exclusive and checked in order, so a deals path wins over a promo
        // code, and SERVICE_CODE is used only when no other branch matched.
        val path = intent.getStringExtra("appLinkPath")
        val promoCode = intent.getStringExtra("PROMO-CODE")
        val serviceCode = intent.getSerializableExtra("SERVICE_CODE") as Int?
        if (StringUtils.containsIgnoreCase(path, "deals.example")) {
            val user = PreferenceStore.getUser()
            // The deal id is the last path segment as a Long, so a path ending in /42 gives 42,
            // and a missing or non-numeric segment gives 0; a missing raptor token is sent as an
            // empty string.
            startActivity(HostActivity.createIntent(this, Uri.parse(path).lastPathSegment?.toLongOrNull() ?: 0L,
                AppUtils.getLanguageCode(), AppUtils.getVersionName(), "android", user.get_id(),
                PrefMgr(this).findString(PrefMgr.PrefKeys.raptorAuthKey) ?: "", user.getToken_id(), user.getFull_name(),
                user.getDisplayPhone(), user.getCity()?.name ?: "", PreferenceStore.getCurrentAddress() ?: "",
                PreferenceStore.getLatitude(), PreferenceStore.getLongitude()))
        } else if (StringUtils.isNotBlank(promoCode)) {
            // The STATUS_CODE extra goes along with the code; both result callbacks post to the
            // main thread before touching the UI.
            UserRepository().checkPromo(promoCode, intent.getStringExtra("STATUS_CODE"), object : NoOpApiCallback() {
                override fun onPromo(response: GetPromoResponse) = runOnUiThread {
                    if (response.isSuccess) showPromoApplied()
                    else AppUtils.showToast(this@MainActivity, response.message)
                }

                // a refused code comes back as an error (422) with its reason
                override fun onError(message: String?) = runOnUiThread { AppUtils.showToast(this@MainActivity, message) }
            })
        } else if ("ValsatoCash".equals(intent.getStringExtra("appLink"), true)) {
            // The link path becomes the web app URL before the cash home opens; an absent path
            // gives an empty string.
            com.valsato.cash.webview.ui.WebViewActivity.webAppUrl = path.orEmpty()
            startActivity(Intent(this, com.valsato.cash.main.ui.HomeActivity::class.java))
        } else if ("Market".equals(intent.getStringExtra("appLink"), true)) {
            // A Market link is treated as service code 25, which openLinkedService sends to shop
            // booking.
            openLinkedService(25)
        } else if (serviceCode != null) {
            openLinkedService(serviceCode)
        }
    }

    /** The promo's success dialog, in a dialog of its own: the home's Raptor setup closes DialogManager's current dialog
     * (its progress) when it ends, which took this one moments after it showed. It stays until its button is tapped. */
    private fun showPromoApplied() = Dialog(this, R.style.actionSheetTheme).run {
        setContentView(R.layout.promo_success_dialog)
        findViewById<View>(R.id.ivPositive).setOnClickListener { dismiss() }
        // Back and outside taps do not close it.
        setCancelable(false)
        show()
    }

    /** Once the home's service tiles are loaded, the service opens as a tap on its tile does (HomeFragment). */
    private fun openLinkedService(code: Int) = lifecycleScope.launch {
        // Suspends until the view model's state holds a service item with this code; if none ever
        // appears, the coroutine waits until lifecycleScope is cancelled with the activity.
        val items = viewModel.uiState.first { state -> state.serviceItems.any { it.getStatusCode() == code } }.serviceItems
        val vehicle = items.first { it.getStatusCode() == code }
        viewModel.updateVehicleList(vehicle)
        // Codes in the first list go through the view model's selection with the tile's index, 25
        // opens shop booking at the current place, and any other code opens the vehicle selection
        // screen.
        when (code) {
            10, 48, 70, 44, 45, 21, 22, 23 -> viewModel.sendVehicleSelection(vehicle, items.indexOf(vehicle))
            25 -> ScreenNavigator.getInstance().openShopBooking(this@MainActivity, vehicle, ValsatoUtils.getCurrentPlace())
            else -> CommonUtils.openVehicleSelection(vehicle, this@MainActivity)
        }
    }
    //endregion private methods

    fun showFragment(fragment: Fragment?) {
        if (fragment == null) return
        try {
            // Set before the commit so onSaveInstanceState saves the shown screen; exceptions,
            // such as the IllegalStateException a commit throws after state is saved, are caught
            // and printed.
            currentFragment = fragment
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainActivityContainerView, fragment)
                .commit()
            binding.drawerLayout.closeDrawers()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showCurrentFragment() {
        val ft = supportFragmentManager.beginTransaction()
        if (currentFragment != null) {
            ft.replace(R.id.mainActivityContainerView, currentFragment!!)
        }
        ft.commit()
    }

    private fun checkAppVersion() {
        // Compares the installed version name with the one on the stored user, ignoring case; on a
        // mismatch the trip listener hub is reset and the stored region service time is cleared.
        if (!AppUtils.getVersionName().equals(
                PreferenceStore.getUser().getAppVersion(),
                ignoreCase = true
            )
        ) {
            TripListenerHub.reset()
            PreferenceStore.setTimeValue("", "REGION_SERVICE_LAST_POSTED_TIME")
        }
    }

    private fun loadPassengerSettings() {
        // The request goes out only for a stored user with non-blank id and token.
        if (PreferenceStore.getUser() != null && StringUtils.isNotBlank(PreferenceStore.getUser().get_id())
            && StringUtils.isNotBlank(PreferenceStore.getUser().getToken_id())
        ) {
            GeneralRepository.getInstance().getPassengerSettings(
                PreferenceStore.getUser().get_id(),
                PreferenceStore.getUser().getToken_id(),
                PassengerSettingsCallback(this)
            )
        }
    }

    /** Passenger settings result, passed back by [PassengerSettingsCallback]. */
    private fun onPassengerSettings(response: PassengerSettingsResponse?) {
        // Settings are stored before the socket reset, the language setup and the raptor check
        // that follow.
        PreferenceStore.setPassengerSettings(response)
        SocketManager.reset()
        initLanguageSettings()
        checkRaptorAuth()
    }

    private fun initLanguageSettings() {
        // The client is set up before registration; when registration calls back, updateLanguage
        // sets the language and refreshes the FCM token if asked.
        TelloTalkManager.getInstance().apply {
            initClient(applicationContext)
            registerUser { refreshFcm ->
                updateLanguage(refreshFcm)
            }
        }
    }

    //region override methods
    override fun onClick(view: View) {
        when (view.id) {
            R.id.llJoinValsato -> {
                CommonUtils.openPlayStore(this, null)
                binding.drawerLayout.closeDrawers()
            }
            R.id.ivLanguageToggle -> {
                if (isDoubleClick()) return
                val languageDrawable: Drawable?
                if (AppUtils.isEnglishLanguage()) {
                    languageDrawable =
                        ContextCompat.getDrawable(this, R.drawable.ic_right_toggle)
                    binding.ivLanguageToggle.setImageDrawable(languageDrawable)
                    PreferenceStore.setSelectedLanguage("ur")
                } else {
                    languageDrawable =
                        ContextCompat.getDrawable(this, R.drawable.ic_left_toggle)
                    binding.ivLanguageToggle.setImageDrawable(languageDrawable)
                    PreferenceStore.setSelectedLanguage("en")
                }
                TelloTalkManager.getInstance().setLanguage(AppUtils.getLanguageCode())
                PreferenceStore.setSettingsVersion("")
                PreferenceStore.saveCityBanner(PreferenceStore.getCityBannerResponse(), "")
                LocaleHelper.wrapWithSelectedLanguage(this)
                recreate()
            }
            R.id.rlProfile -> showFragment(SettingsFragment())
            R.id.rlNotification -> PermissionUtils.requestNotificationPermission(this, true)
        }
    }

    private fun handleNavItemClick(position: Int) {
        // Positions follow the navDrawerItems order: 0 home, skipped when home already shows, 1
        // the drawer screen, 2 bookings, 3 wallet history, 4 help; other positions only close the
        // drawer.
        when (position) {
            0 -> {
                if (supportFragmentManager.findFragmentById(R.id.mainActivityContainerView) !is HomeFragment) {
                    AppUtils.hideKeyboardIfVisible(this)
                    showFragment(HomeFragment())
                }
            }
            1 -> {
                ScreenNavigator.getInstance().openDrawerScreen(this, null)
            }
            2 -> {
                openBookingScreen()
            }
            3 -> {
                showFragment(WalletHistoryFragment())
            }
            4 -> {
                val fragment = fragmentManager.findFragmentById(R.id.mainActivityContainerView)
                showFragment(HelpFragment())
            }
        }
        // Runs for every position, including those that open another screen.
        binding.drawerLayout.closeDrawers()
    }

    private fun updateLanguage(refreshFcm: Boolean) {
        TelloTalkManager.getInstance().setLanguage(AppUtils.getLanguageCode())
        if (refreshFcm) {
            TelloTalkManager.getInstance().refreshFcmToken()
        }
    }
    //endregion override methods

    fun openBookingScreen() {
        // The booking flags are set to their starting values before the bookings fragment is
        // created, so each opening starts from the same state.
        PreferenceStore.setSaveUserAction(-1)
        PreferenceStore.setMojoodaApiStatus(true)
        PreferenceStore.setUserScrolledBookingPager(false)
        PreferenceStore.setMuqararaOrderCancelled(false)
        PreferenceStore.setMojoodaOrderCancel(false)
        PreferenceStore.setMuqararaOrderConfirmed(false)
        PreferenceStore.setBookingOrderDetail(1)
        showFragment(BookingsFragment())
    }

    fun setupDrawer() {
        drawerToggle = object : ActionBarDrawerToggle(
            this@MainActivity, binding.drawerLayout, R.string.app_name,
            R.string.app_name
        ) {
            /**
             * Called when a drawer has settled in a completely open state.
             */
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                // Each open hides the keyboard and rebinds name, rating and toggle image, so
                // changes made elsewhere show.
                AppUtils.hideKeyboardIfVisible(this@MainActivity)
                bindUserProfile()
                drawerOpen = true
            }

            /**
             * Called when a drawer has settled in a completely closed state.
             */
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // Refreshes the rows on close and records drawerOpen as false for the back
                // handler.
                navAdapter?.notifyDataSetChanged()
                binding.drawerLayout.invalidate()
                AppUtils.hideKeyboardIfVisible(this@MainActivity)
                drawerOpen = false
            }
        }
        binding.drawerLayout.addDrawerListener(drawerToggle as ActionBarDrawerToggle)
        // Aligns the toggle with the drawer's current open or closed state.
        drawerToggle?.syncState()
    }

    private fun scheduleRaptorAuth() {
        val handler = Handler()
        // The post uses the delay as it stands when scheduled; it grows only when
        // performRaptorAuth runs.
        handler.postDelayed({ performRaptorAuth() }, nextRaptorAuthDelay)
    }

    private fun performRaptorAuth() {
        // Every attempt pushes the next one five minutes further
        nextRaptorAuthDelay += 300000L
        val user: User? = PreferenceStore.getUser()
        // The delay has already grown even when this returns early for no user or no network.
        if (user == null || !AppUtils.isNetworkAvailable(this, false)) return

        val passengerKeys = PreferenceStore.getPassengerKeyValueData()
        // Unlike startRaptorSetup, the resource path is not required here; a missing value closes
        // the dialog and shows the settings-update toast.
        if (passengerKeys == null || !StringUtils.isNotBlank(PreferenceStore.getServiceMapUrl(
                "raptor")) || !StringUtils.isNotBlank(passengerKeys.customerClientToken) || !StringUtils.isNotBlank(
                passengerKeys.raptorAppVersion)
        ) {
            DialogManager.INSTANCE.dismissCurrentDialog()
            val error = PassengerApp.getAppContext().getString(R.string.setting_update_error)
            DebugUtils.showToast(error)
            return
        }

        val request = RaptorAuthRequest().apply {
            type = "customer"
            username = AppUtils.formatPhoneForLogin(user.getDisplayPhone())
            val profile = RaptorAuthProfile().apply {
                // Blank email and names are sent as null rather than empty strings; username and
                // number both come from the formatted display phone.
                email = if (StringUtils.isBlank(user.getEmail())) null else user.getEmail()
                first_name = if (StringUtils.isBlank(user.getFirstName())) null else user.getFirstName()
                last_name = if (StringUtils.isBlank(user.getLastName())) null else user.getLastName()
                number = AppUtils.formatPhoneForLogin(user.getDisplayPhone())
                talos_id = user.get_id()
                q_rule = arrayOf("feedback")
            }
            this.profile = profile
        }

        val tokenId: String = PreferenceStore.getUser()?.getToken_id() ?: ""
        // An empty token ends the session, so no request is sent.
        if (tokenId.isEmpty()) {
            AppUtils.showSessionExpired(this)
            return
        }

        // The result goes to scheduledRaptorCallback, which stores the new token.
        GeneralRepository.getInstance().authenticateRaptor(
            PreferenceStore.getServiceMapUrl("raptor"),
            request,
            passengerKeys.customerClientToken ?: "",
            tokenId,
            passengerKeys.raptorAppVersion ?: "",
            scheduledRaptorCallback
        )
    }


    /**
     * Let code outside this class reach the private result handlers, given the activity to run
     * them on.
     */
    companion object {
        @JvmStatic
        fun handleSettingsResponse(activity: MainActivity, response: PassengerSettingsResponse?) =
            activity.onPassengerSettings(response)

        @JvmStatic
        fun handleRaptorResponse(activity: MainActivity, response: RaptorVerifyResponse?) =
            activity.onRaptorVerified(response)
    }
}
