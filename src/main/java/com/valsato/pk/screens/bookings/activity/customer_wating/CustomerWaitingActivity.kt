/*
 * Shows a booking that is still waiting for a partner, with the map, the stops, the tip panel and
 * the offers, and lets the customer cancel it. onCreate prepares the map, and once the map arrives
 * onPointOfInterest loads the booking, from the intent or by id. Each booking update then fills
 * the texts, adds the two fragment panels once and starts the bidding service. Offers arrive from
 * three places: the view model, the event bus and the offersTimer poll. All of them go through
 * handlePartnerOffers, which records lastBidTime so the poll skips a fetch soon after offers came
 * in. Expiry, cancellation and a finished cancel request all end in leaveToHome.
 */
package com.valsato.pk.screens.bookings.activity.customer_wating

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ui.dialogs.ReEngageOffersDialog
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.BookingConversion
import com.valsato.pk.dal.dataclass.response.ReengageCustomerResponse
import com.valsato.pk.dal.dataclass.response.bidding.PartnerOfferData
import com.valsato.pk.dal.dataclass.response.bookings.BookingData
import com.valsato.pk.dal.dataclass.response.cancel_fee.CancelFeeResponse
import com.valsato.pk.databinding.ActivityCustomerWaitingBinding
import com.valsato.pk.extensions.activityViewModel
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.ValsatoMapCameraUpdate
import com.valsato.pk.map.callbacks.PlaceSelectedListener
import com.valsato.pk.models.response.ActiveTripStatusResponse
import com.valsato.pk.raltelor.base.ResultWrapper
import com.valsato.pk.reengageoffers.viewmodel.ReEngageOffersViewModel
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.fragments.bidding.CustomerWaitingTippingFragment
import com.valsato.pk.screens.fragments.bidding.PartnersOffersFragment
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.services.BiddingService
import com.valsato.pk.services.NotificationWorker
import com.valsato.pk.ui.intent.PartnerOffersIntent
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.viewmodel.BookingConversionViewModel
import com.valsato.pk.viewmodel.ScheduledBookingDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import network.errors.ResponseCallback
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * A booking that no partner has taken yet (moved to the loadboard): the map at the pickup, the
 * tip wheel, the partners' offers, the re-engage offer, a booking conversion offer, sharing the
 * tracking link and cancelling. An accepted offer opens the trip screen.
 */
@AndroidEntryPoint
class CustomerWaitingActivity : Hilt_CustomerWaitingActivity(), PlaceSelectedListener {

    /**
     * Filled by Hilt. It is read only when the re-engage request is sent, for the user id.
     */
    @Inject
    lateinit var appPreferencesWrapper: AppPreferencesWrapper

    private lateinit var binding: ActivityCustomerWaitingBinding
    /**
     * Null until the map arrives in onPointOfInterest. While it is null, moveToPickup does
     * nothing.
     */
    private var valsatoMap: ValsatoMap? = null
    private val viewModel: ScheduledBookingDetailViewModel by activityViewModel()
    private val reEngageOffersViewModel: ReEngageOffersViewModel by viewModels()
    private val bookingConversionViewModel: BookingConversionViewModel by viewModels()
    /**
     * Taken from the layout if the fragment is already there, for example after recreation;
     * otherwise showPartnerOffers sets it. While it is null, handlePartnerOffers only reveals the
     * container and updates no list.
     */
    private var partnerOffersFragment: PartnersOffersFragment? = null
    /**
     * The booking handed over in the intent, if there is one. It only decides where the camera
     * first goes and whether onPointOfInterest must fetch the booking.
     */
    private var bookingDetail: BookingData? = null
    /**
     * Wall-clock time of the last non-empty offer list. It starts at 0, so the first expiry of the
     * timer always fetches when refresh is enabled.
     */
    private var lastBidTime = 0L
    /**
     * Compose state read by the re-engage dialog. Writing it recomposes the dialog, showing or
     * hiding it.
     */
    private val showReengageDialog = mutableStateOf(false)

    /**
     * A missing extra gives an empty id, and that id is then used for every request this screen
     * makes.
     */
    private val bookingId: String by lazy { intent.getStringExtra("booking_id").orEmpty() }

    /** A missing extra counts as opened from the booking history. */
    private val isBookingHistory by lazy { intent.getBooleanExtra("BOOKING_HISTORY", true) }

    /**
     * Asks for the offers again when none came in during one bidding period, then starts over.
     */
    private val offersTimer: CountDownTimer =
        object : CountDownTimer(TimeUnit.SECONDS.toMillis(ValsatoUtils.getBiddingTimerSeconds().toLong()), 1000) {
            // Ticks do nothing; only the end of each period matters.
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Restarting at once makes the timer repeat until onPause cancels it.
                start()
                // The period is read again here, while the timer's own length was fixed when the
                // activity was built. A changed setting therefore alters only this check, not how
                // often it runs.
                val period = TimeUnit.SECONDS.toMillis(ValsatoUtils.getBiddingTimerSeconds().toLong())
                // With a 30-second period, offers received 10 s ago skip the fetch. Offers
                // received 40 s ago, or none at all (lastBidTime 0), trigger a fetch, but only
                // when bidding refresh is enabled.
                if (ValsatoUtils.isBiddingRefreshEnabled() && System.currentTimeMillis() - lastBidTime > period) {
                    viewModel.fetchPartnerOffer(bookingId)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_waiting)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // A null result here makes showBookingDetails add a new offers fragment.
        partnerOffersFragment = supportFragmentManager.findFragmentById(R.id.flPartnersOffers) as? PartnersOffersFragment
        // The MapView is driven by hand through each lifecycle callback below. Its saved state is
        // the bundle that onSaveInstanceState stored under the same key.
        binding.sbdMapView.onCreate(savedInstanceState?.getBundle("mapViewSaveState"))
        binding.sbdMapView.getMapAsync(this)
        bookingDetail = intent.getParcelableExtra("BOOKING_DETAIL")
        binding.ivCancelBtn.setOnClickListener { onCancelClicked() }
        binding.ivCurrentLocation.setOnClickListener { moveToPickup(viewModel.bookingDetailLiveData.value?.data) }
        setupReengageOfferDialog()
        // A conversion offer in the intent is shown at once, before any booking data arrives.
        intent.getParcelableExtra<BookingConversion>("booking_conversion")?.let { showBookingConversion(it) }
        observeViewModel()
    }

    /**
     * Keeps the map and configures it before any booking is loaded, so the first and every later
     * moveToPickup can move the camera.
     */
    override fun onPointOfInterest(map: ValsatoMap) {
        valsatoMap = map
        ValsatoUtils.configureMap(map)
        // With no booking in the intent, this first centres on the stored location; the fetched
        // booking moves the camera again later.
        moveToPickup(bookingDetail)
        // A booking handed over in the intent is shown at once; otherwise it is fetched by id.
        bookingDetail?.let { viewModel.setBookingData(it) } ?: viewModel.fetchBookingDetail(bookingId)
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this) {
            // Any value other than true, null included, dismisses whatever dialog DialogManager
            // currently shows.
            if (it == true) DialogManager.INSTANCE.showLoadingDialog(this)
            else DialogManager.INSTANCE.dismissCurrentDialog()
        }
        viewModel.bookingDetailLiveData.observe(this) { response ->
            response ?: return@observe
            // A 401 goes to the shared unauthorized handling, and nothing else on the screen
            // changes.
            if (response.code == 401) {
                ValsatoUtils.handleUnauthorized(this)
                return@observe
            }
            val data = response.data ?: return@observe
            // The status is compared ignoring case, so "Cancelled" or "EXPIRED" also leave. Any
            // other status, unknown ones included, shows the booking.
            when {
                "expired".equals(data.status, ignoreCase = true) ||
                        "cancelled".equals(data.status, ignoreCase = true) -> {
                    ValsatoUtils.showToast(PassengerApp.getAppContext(), getString(R.string.delivery_trip_cancelled))
                    leaveToHome()
                }
                else -> showBookingDetails(data)
            }
        }
        viewModel.partnerOfferData.observe(this) { handlePartnerOffers(it) }
        // Any non-null cancel result leaves the screen, whatever it contains.
        viewModel.cancelResultLiveData.observe(this) { result ->
            if (result != null) {
                leaveToHome()
            }
        }
        // Collected for as long as lifecycleScope lives, not only while the screen is visible.
        // Only failures that carry a message are acted on.
        lifecycleScope.launch {
            reEngageOffersViewModel.offerStateFlow.collect { state ->
                if (state is ResultWrapper.Failure) {
                    state.errorResponse.message?.let { ValsatoUtils.showToast(PassengerApp.getAppContext(), it) }
                }
            }
        }
    }

    private fun showBookingDetails(data: BookingData) {
        binding.setBookingData(data)
        moveToPickup(data)
        showStops(data)
        // A missing or blank tracking link hides the share button. Otherwise a click shares the
        // link inside the localized message.
        data.meta?.link?.takeIf { StringUtils.isNotBlank(it) }?.let { link ->
            binding.ivShare.visibility = View.VISIBLE
            binding.ivShare.setOnClickListener {
                ValsatoUtils.shareText(this, String.format(getString(R.string.share_tracking_msg_before_accept), link))
            }
        } ?: run { binding.ivShare.visibility = View.GONE }
        // The panels are added once; a later refresh of the booking only updates the texts above.
        if (supportFragmentManager.findFragmentById(R.id.flWaitingAndBidding) == null) {
            showWaitingAndBidding(data)
        }
        if (partnerOffersFragment == null) {
            showPartnerOffers(data)
        }
        // Runs on every booking update; startBiddingService itself skips the start while the
        // service is running.
        startBiddingService(data.serviceCode)
    }

    private fun showStops(data: BookingData) {
        // A non-blank stops text shows the three-line layout; otherwise the pickup and drop-off
        // layout is shown. Both layouts are set every time, so a later update can switch from one
        // to the other.
        if (StringUtils.isNotBlank(data.stops)) {
            binding.layoutMultipleStops.root.visibility = View.VISIBLE
            binding.layoutRalteLorOffOnly.root.visibility = View.GONE
            binding.layoutMultipleStops.tvMultipleStopsPickupAddress.text = data.pickupAddress
            binding.layoutMultipleStops.tvMultipleStopsMiddleAddress.text = data.stops
            binding.layoutMultipleStops.tvMultipleStopsDropOffAddress.text = data.dropOffAddress
        } else {
            binding.layoutMultipleStops.root.visibility = View.GONE
            binding.layoutRalteLorOffOnly.root.visibility = View.VISIBLE
            binding.layoutRalteLorOffOnly.tvPickAddress.text = data.pickupAddress
            binding.layoutRalteLorOffOnly.tvDropAddress.text = data.dropOffAddress
        }
    }

    private fun moveToPickup(data: BookingData?) {
        val map = valsatoMap ?: return
        // Each coordinate falls back on its own. A pickup lat of "31.5" with an unparsable lng
        // uses 31.5 with the stored longitude.
        val lat = data?.pickup?.lat?.toDoubleOrNull() ?: PreferenceStore.getLatitude()
        val lng = data?.pickup?.lng?.toDoubleOrNull() ?: PreferenceStore.getLongitude()
        // The zoom level is fixed at 16.
        map.applyCameraUpdate(ValsatoMapCameraUpdate(ValsatoLatLng(lat, lng), 16f))
    }

    /** The tip wheel and the waiting messages. */
    private fun showWaitingAndBidding(data: BookingData) {
        val fragment = CustomerWaitingTippingFragment()
        fragment.arguments = Bundle().apply {
            putInt("SERVICE_CODE", data.serviceCode)
            // The booking's own id is used first, then the id from the intent.
            putString("booking_id", data.booking_id ?: bookingId)
            putString("BOOKING_NO", data.booking_code)
        }
        supportFragmentManager.beginTransaction().add(R.id.flWaitingAndBidding, fragment).commit()
    }

    private fun showPartnerOffers(data: BookingData) {
        // Offers the view model already holds seed the new fragment, so offers that arrived before
        // the booking are not dropped.
        val offers = viewModel.partnerOfferData.value
        val fragment = PartnersOffersFragment.newInstance(
            PartnerOffersIntent(
                bookingId = data.booking_id ?: bookingId,
                mServiceCode = data.serviceCode,
                bidList = offers?.bids ?: ArrayList(),
                isDiscounted = offers?.isDiscounted ?: false,
                bookingType = data.booking_code.orEmpty()
            )
        )
        partnerOffersFragment = fragment
        // The container stays hidden until there is at least one bid; handlePartnerOffers reveals
        // it later.
        binding.flPartnersOffers.visibility = if (offers?.bids.isNullOrEmpty()) View.GONE else View.VISIBLE
        supportFragmentManager.beginTransaction().add(R.id.flPartnersOffers, fragment).commit()
    }

    private fun handlePartnerOffers(data: PartnerOfferData?) {
        val bids = data?.bids
        // Null or empty lists are ignored and never hide the panel. Hiding happens only on the
        // PARTNERS_OFFERS_LIST_EMPTY event.
        if (bids.isNullOrEmpty()) return
        // Marks that bids came in. startBiddingService clears this flag when it starts the
        // service.
        PreferenceStore.setBidsReceived(true)
        lastBidTime = System.currentTimeMillis()
        binding.flPartnersOffers.visibility = View.VISIBLE
        partnerOffersFragment?.setDiscounted(data.isDiscounted)
        partnerOffersFragment?.updateBids(bids)
    }

    /** Starts the bidding (tip) service for this booking unless it already runs. */
    private fun startBiddingService(serviceCode: Int) {
        // The flag is cleared only when the service is actually started, so a running service
        // keeps its bid state.
        if (!ValsatoUtils.isServiceRunning(PassengerApp.getAppContext(), BiddingService::class.java)) {
            PreferenceStore.setBidsReceived(false)
            ScreenNavigator.getInstance().startBiddingService(PassengerApp.getAppContext(), bookingId, serviceCode)
        }
    }

    /** An offer was accepted: the trip's status decides the next screen. */
    fun onOfferAccepted() {
        // Callbacks can arrive off the main thread, so the navigation is posted to the UI thread.
        UserRepository().getInProgressDetails(object : NoOpApiCallback() {
            override fun onError(errorMessage: String) {
                ValsatoUtils.showToast(PassengerApp.getAppContext(), errorMessage)
            }

            override fun onActiveTripStatus(response: ActiveTripStatusResponse) {
                runOnUiThread {
                    // A response without data opens nothing, and this screen stays as it is.
                    if (response.data != null) {
                        ScreenNavigator.getInstance().openTripStatusScreen(this@CustomerWaitingActivity, response)
                    }
                }
            }
        }, bookingId)
    }

    /**
     * Cancel: the fee the backend names for this state is shown in the confirmation; without it
     * the plain confirmation is shown.
     */
    fun onCancelClicked() {
        // Without a connection no fee is asked and no dialog is shown.
        if (!ValsatoUtils.isConnected(this, true)) return
        DialogManager.INSTANCE.showLoadingDialog(this)
        // Asks the fee for the "open" state. The loading dialog is dismissed in either callback
        // before the confirmation opens.
        viewModel.fetchCancelFee(bookingId, "open", object : ResponseCallback<CancelFeeResponse> {
            override fun onSuccess(response: CancelFeeResponse) {
                runOnUiThread {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    confirmCancel(response.data.promtMessage, response.data.penalty)
                }
            }

            // A failed fee lookup still lets the user cancel, with the default text and a penalty
            // of 0.
            override fun onFailure(code: Int, reasonMsg: String) {
                runOnUiThread {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    confirmCancel(null, 0)
                }
            }
        })
    }

    private fun confirmCancel(message: String?, penalty: Int) {
        // An empty or blank message from the backend also falls back to the default question.
        val text = if (StringUtils.isNotBlank(message)) message else getString(R.string.are_you_sure_you_want_to_cancel_this_booking)
        DialogManager.INSTANCE.showCancelBookingDialog(this, text, penalty) {
            // The service code comes from the loaded booking, then from the intent's SERVICE_CODE
            // extra, then 0.
            val serviceCode = viewModel.bookingDetailLiveData.value?.data?.serviceCode
                ?: intent.getIntExtra("SERVICE_CODE", 0)
            // The result arrives in cancelResultLiveData, and that observer leaves the screen.
            viewModel.cancelBooking(bookingId, serviceCode, "")
        }
    }

    /** The booking is over here (cancelled or expired): its reminders and bidding stop. */
    private fun leaveToHome() {
        DialogManager.INSTANCE.dismissCurrentDialog()
        // Notifications scheduled for this booking are cancelled by its id before bidding stops
        // and home opens.
        NotificationWorker.cancelByTripId(PassengerApp.getAppContext(), bookingId)
        ScreenNavigator.getInstance().stopBiddingServiceForTrip(PassengerApp.getAppContext(), bookingId, true)
        ScreenNavigator.getInstance().startHomeActivity(this, false)
        // Finishing removes this screen, so returning from home does not show the ended booking.
        finish()
    }

    private fun setupReengageOfferDialog() {
        // The dialog starts visible only while the preference is enabled. Hiding it turns the
        // preference off, so it stays hidden until a ReengageCustomerResponse event sets the state
        // again.
        showReengageDialog.value = reEngageOffersViewModel.isAppPreferenceEnabled()
        binding.cvReengageOfferDialog.setContent {
            ReEngageOffersDialog(
                visible = showReengageDialog.value,
                onDismiss = { hideReengageDialog() },
                onClickFindMoreDriver = {
                    hideReengageDialog()
                    reEngageOffersViewModel.setLoading(true)
                    reEngageOffersViewModel.sendReengageCustomerOffer(bookingId, appPreferencesWrapper.getUserId())
                },
                onClickCancelMyRequest = {
                    hideReengageDialog()
                    onCancelClicked()
                }
            )
        }
    }

    private fun hideReengageDialog() {
        showReengageDialog.value = false
        reEngageOffersViewModel.setAppPreferenceEnabled(false)
    }

    /** The backend offers to move this booking to another service. */
    private fun showBookingConversion(conversion: BookingConversion) {
        val english = ValsatoUtils.isEnglishLanguage()
        binding.bookingConversion.visibility = View.VISIBLE
        binding.bookingConversionView.tvTitle.text = conversion.getTitle(english)
        binding.bookingConversionView.tvSubtitle.text = conversion.getSubTitle(english)
        // Yes only hides the card. No hides it, resets the conversion attempts and sends the
        // conversion event for this booking.
        binding.bookingConversionView.btnYes.setOnClickListener {
            binding.bookingConversion.visibility = View.GONE
        }
        binding.bookingConversionView.btnNo.setOnClickListener {
            binding.bookingConversion.visibility = View.GONE
            bookingConversionViewModel.resetAttempts()
            bookingConversionViewModel.sendConversionEvent(bookingId)
        }
    }

    @Subscribe
    override fun onEvent(action: String) {
        // Only this action is handled here; every other string goes to the base class. The event
        // bus delivers on the posting thread by default, so the view change is posted to the UI
        // thread.
        if ("PARTNERS_OFFERS_LIST_EMPTY".equals(action, ignoreCase = true)) {
            runOnUiThread { binding.flPartnersOffers.visibility = View.GONE }
        } else {
            super.onEvent(action)
        }
    }

    @Subscribe
    fun onEvent(offers: PartnerOfferData?) {
        // Offers pushed through the event bus take the same path as the view model's offers.
        runOnUiThread { handlePartnerOffers(offers) }
    }

    @Subscribe
    fun onEvent(response: ReengageCustomerResponse) {
        // Any response shows the dialog again, whatever it holds, even after the preference was
        // turned off.
        runOnUiThread { showReengageDialog.value = true }
    }

    override fun onBackPressed() {
        // Opened from the history, back simply returns. Otherwise home is opened and this screen
        // closes.
        if (isBookingHistory) {
            super.onBackPressed()
        } else {
            ScreenNavigator.getInstance().startHomeActivity(this, false)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.sbdMapView.onResume()
        // Each resume fetches the offers at once and restarts the poll from a full period.
        viewModel.fetchPartnerOffer(bookingId)
        // Cancelling before start keeps a single countdown running.
        offersTimer.cancel()
        offersTimer.start()
    }

    override fun onPause() {
        super.onPause()
        binding.sbdMapView.onPause()
        // Polling stops while the screen is not in the foreground.
        offersTimer.cancel()
    }

    override fun onStart() {
        super.onStart()
        binding.sbdMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.sbdMapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.sbdMapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The map's state goes into a copy of outState, stored under its own key, which onCreate
        // reads back.
        val mapViewSaveState = Bundle(outState)
        binding.sbdMapView.onSaveInstanceState(mapViewSaveState)
        outState.putBundle("mapViewSaveState", mapViewSaveState)
        super.onSaveInstanceState(outState)
    }
}
