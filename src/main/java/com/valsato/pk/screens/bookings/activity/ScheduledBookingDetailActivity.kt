/*
 * Shows one scheduled booking over a static map preview while partner bids arrive, and lets the
 * passenger cancel it. onCreate binds the layout, registers the view model observers and asks for
 * the map. When the map reaches onPointOfInterest, the booking comes either from the intent's
 * parceled copy or from a fetch. The bookingDetailLiveData observer then branches on status: it
 * may expire the booking, close it, or render it, and rendering adds the waiting and offers
 * fragments once, starts the bidding service and checks alarm prompts. Bids reach showBids through
 * the view model and EventBus, and a repeating countdown refetches offers when no bid has come
 * recently. Cancel requests pass through penalty, fee or plain confirmation dialogs into
 * viewModel.cancelBooking, whose result observer cleans up and navigates.
 */
package com.valsato.pk.screens.bookings.activity

import analytics.AnalyticsManager
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.work.Data
import network.errors.ResponseCallback
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.communication.sockets.SocketEventHandler
import com.valsato.pk.communication.sockets.SocketManager
import com.valsato.pk.dal.dataclass.response.bidding.Bid
import com.valsato.pk.dal.dataclass.response.bidding.PartnerOfferData
import com.valsato.pk.dal.dataclass.response.bookings.BookingData
import com.valsato.pk.dal.dataclass.response.cancel_fee.CancelFeeResponse
import com.valsato.pk.dal.dataclass.response.cancel_fee.Message
import com.valsato.pk.databinding.ScheduleBookingDetailBinding
import com.valsato.pk.extensions.activityViewModel
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.MapMarker
import com.valsato.pk.map.callbacks.PlaceSelectedListener
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.fragments.bidding.PartnersOffersFragment
import com.valsato.pk.screens.fragments.bidding.WaitingAndBiddingFragment
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.ServiceAlarmControl
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.services.BiddingService
import com.valsato.pk.services.NotificationWorker
import com.valsato.pk.ui.intent.PartnerOffersIntent
import com.valsato.pk.utils.PermissionUtils
import com.valsato.pk.utils.BookingUtils
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.DateTimeUtils
import com.valsato.pk.utils.MapOverlayUtils
import com.valsato.pk.utils.NotificationHelper2
import com.valsato.pk.utils.UiState
import com.valsato.pk.viewmodel.ScheduledBookingDetailViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import analytics.AnalyticsTracker
import java.util.concurrent.TimeUnit

class ScheduledBookingDetailActivity : BaseActivity(), PlaceSelectedListener, ServiceAlarmControl,
    AnalyticsTracker {

    /**
     * Wall-clock millis of the last non-empty bid list shown. While it is 0, the first onFinish
     * with refresh enabled always refetches, because the current time minus 0 exceeds any expiry.
     */
    private var lastBidTime = 0L

    private lateinit var binding: ScheduleBookingDetailBinding
    private lateinit var mValsatoMap: ValsatoMap

    private var pickupMarker: MapMarker? = null

    /**
     * Parceled booking passed in the intent under "BOOKING_DETAIL". When present,
     * onPointOfInterest gives it to the view model instead of fetching by id.
     */
    private var bookingDetail: BookingData? = null
    /**
     * Null until showPartnerOffers adds the fragment, or until onCreate finds one the fragment
     * manager restored. A non-null value stops showBookingDetails from adding the fragments again
     * on later refreshes.
     */
    private var partnerOffersFragment: PartnersOffersFragment? = null
    private var cancelFees: List<Message>? = null
    private var timerTicks: Int = 0
    private val viewModel: ScheduledBookingDetailViewModel by activityViewModel()

    /**
     * A missing extra counts as history, so onBackPressed then falls back to the default back
     * behaviour for non-delivery services.
     */
    private val isBookingHistory by lazy {
        intent.getBooleanExtra("BOOKING_HISTORY", true)
    }

    /**
     * An empty string when the extra is missing, so fetches and comparisons then use "".
     */
    private val bookingId: String by lazy {
        intent.getStringExtra("booking_id").orEmpty()
    }

    /**
     * The timer runs for the bidding timer length in milliseconds and ticks once a second. For
     * example, 30 seconds gives 30000 ms and about 30 ticks per run. The duration is read once,
     * when the activity is constructed.
     */
    private val countDownTimer: CountDownTimer? =
        object : CountDownTimer((ValsatoUtils.getBiddingTimerSeconds() * 1000).toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // timerTicks only counts ticks spent while the socket is disconnected. It is reset
                // only once the home screen is started, so the count carries over across timer
                // restarts and pauses.
                if (!SocketManager.getInstance().isConnected()) {
                    timerTicks++
                    SocketEventHandler.getInstance().removeAuthListener()
                }
                // Fifteen disconnected ticks are about fifteen seconds at one tick per second. The
                // reset on the next line lets the count start over if this activity keeps running
                // afterwards.
                if (timerTicks >= 15) {
                    ScreenNavigator.getInstance().startHomeActivity(PassengerApp.getAppContext(), false)
                    timerTicks = 0
                }
            }

            override fun onFinish() {
                // Restarting on every finish makes the countdown loop for as long as the activity
                // is resumed. onPause is what stops it.
                restartTimer()
                if (ValsatoUtils.isBiddingRefreshEnabled()) {
                    val expiryTime = TimeUnit.SECONDS.toMillis(ValsatoUtils.getBiddingTimerSeconds().toLong())
                    // Offers are refetched only when no bid has been shown within one timer
                    // period. With a 30 s timer, a last bid 40 s ago gives 40000 > 30000 and a
                    // fetch, while a bid 10 s ago skips it.
                    if (System.currentTimeMillis() - lastBidTime > expiryTime) {
                        viewModel.fetchPartnerOffer(bookingId)
                    }
                }
            }
        }

    private fun setupBinding() {
        // The activity itself is passed as the callback, so the map arrives later in
        // onPointOfInterest.
        binding.sbdMapView.getMapAsync(this)
    }

    private fun showWaitingAndBidding(data: BookingData?) {
        // The fragment gets its booking id, code, restaurant name and service code through
        // arguments. The service code falls back to 23 when data is null.
        val waitingAndBiddingFragment = WaitingAndBiddingFragment()
        val argument = Bundle()
        argument.apply {
            putInt(
                "SERVICE_CODE",
                data?.serviceCode ?: 23
            )
            putString("booking_id", data?.booking_id)
            putString("BOOKING_NO", data?.booking_code)
            putString("RESTAURANT_NAME", data?.meta?.restaurant_name.orEmpty())
        }
        waitingAndBiddingFragment.arguments = argument
        // add() rather than replace() stacks a new fragment on each call, so callers must ensure
        // this runs only once.
        supportFragmentManager.beginTransaction()
            .add(R.id.flWaitingAndBidding, waitingAndBiddingFragment)
            .commit()
    }

    private fun showPartnerOffers() {
        // Everything is read from the view model's current values, so the bid list starts empty
        // when offers have not loaded yet.
        partnerOffersFragment =
            PartnersOffersFragment.newInstance(
                PartnerOffersIntent(
                    bookingId = viewModel.bookingDetailLiveData.value?.data?.booking_id.orEmpty(),
                    mServiceCode = viewModel.bookingDetailLiveData.value?.data?.service?.code
                        ?: 23,
                    bidList = viewModel.partnerOfferData.value?.bids ?: ArrayList(),
                    isDiscounted = viewModel.partnerOfferData.value?.isDiscounted ?: false,
                    bookingType = viewModel.bookingDetailLiveData.value?.data?.booking_code.orEmpty()
                )
            )
        supportFragmentManager.beginTransaction()
            .add(R.id.flPartnersOffers, partnerOffersFragment!!)
            .commit()
        // Bids already loaded are pushed in at once, since later bids arrive only through the
        // observer and EventBus paths.
        viewModel.partnerOfferData.value?.run {
            showBids(bids, isDiscounted, isAutoAcceptAllowed)
        }
    }

    /**
     * Looks up a pending auto cancellation prompt for this booking off the main thread
     * and then shows the alarm booking handling.
     */
    private fun checkAutoCancellationPrompt() {
        // The lookup runs on the io scheduler; the callable's 0L result is ignored, and only its
        // side effects on the intent and dialogs matter.
        Observable.fromCallable {
            // When the intent already carries an alarm type, the stored prompts are not scanned.
            if (!intent.hasExtra("ALARM_BOOKING_TYPE")) {
                for (promptData in PreferenceStore.getAutoCancellationPrompts()) {
                    val currentBookingId = viewModel.bookingDetailLiveData.value?.data?.booking_id
                    // The match ignores case and the first match wins. Kotlin's nullable equals
                    // also treats two nulls as equal.
                    if (currentBookingId.equals(promptData.bookingId, ignoreCase = true)) {
                        NotificationHelper2.cancelNotification(
                            "cbnid" + viewModel.bookingDetailLiveData.value?.data?.booking_id,
                            this
                        )
                        // Storing the prompt's alarm count in the intent is how checkAlarmBooking
                        // learns which dialog to show.
                        intent.putExtra("ALARM_BOOKING_TYPE", promptData.alarmCount)
                        break
                    }
                }
            }
            // This runs whether or not a prompt matched, and checkAlarmBooking moves its own work
            // onto the UI thread.
            checkAlarmBooking()
            0L
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun checkAlarmBooking() {
        if (this.intent.hasExtra("ALARM_BOOKING_TYPE")) {
            runOnUiThread {
                PreferenceStore.setAlarmBookingId(viewModel.bookingDetailLiveData.value?.data?.booking_id)
                // A value of 1 or less, including the default 1 for a missing extra, shows the
                // two-button dialog. A value of 2 shows the expired toast, goes home and finishes.
                // Any larger value does nothing.
                val alarmType = intent.getIntExtra("ALARM_BOOKING_TYPE", 1)
                if (alarmType <= 1) {
                    DialogManager.INSTANCE.showTwoButtonDialog(
                        this
                    ) { which -> onAlarmDialogAction(alarmType, which) }
                } else if (alarmType == 2) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    ValsatoUtils.showToast(
                        PassengerApp.getAppContext(),
                        getString(R.string.alarm_booking_expired_msg)
                    )
                    ScreenNavigator.getInstance().startHomeActivity(this, false)
                    finish()
                }
            }
        }
    }

    // which is -2 for the negative and -1 for the positive dialog button
    private fun onAlarmDialogAction(alarmType: Int, which: Int) {
        // The negative button leads to cancellation; the positive button keeps the booking.
        if (which == AlertDialog.BUTTON_NEGATIVE) {
            val data = viewModel.bookingDetailLiveData.value?.data ?: return
            val serviceCode = data.serviceCode
            // Service codes 25 and 41 cancel straight away with the passenger-wait reason and no
            // further confirmation. Every other code goes through onCancelClicked and its dialogs.
            if (serviceCode != 25 && serviceCode != 41) {
                onCancelClicked()
            } else {
                DialogManager.INSTANCE.showLoadingDialog(this)
                val settings = PreferenceStore.getSettingsResponse().settings
                // The reason is Urdu or English according to the app language, and an empty string
                // when settings are missing.
                val reason = if (settings != null) {
                    (if (ValsatoUtils.isUrdu()) settings.passengerWaitCancelReasonUr
                    else settings.passengerWaitCancelReasonEn)!!
                } else {
                    ""
                }
                cancelBooking(
                    viewModel.bookingDetailLiveData.value?.data?.booking_id!!,
                    viewModel.bookingDetailLiveData.value?.data?.serviceCode!!,
                    reason
                )
            }
        } else if (which == AlertDialog.BUTTON_POSITIVE) {
            DialogManager.INSTANCE.dismissCurrentDialog()
            // Online, the refetch's observer does the reminder scheduling and the extra removal.
            // Offline, the same steps are done here directly.
            val currentBookingId = viewModel.bookingDetailLiveData.value?.data?.booking_id ?: return
            if (ValsatoUtils.isConnected(this, false)) {
                viewModel.fetchBookingDetail(currentBookingId)
            } else {
                if (alarmType < 1) {
                    NotificationWorker.scheduleWork(
                        this,
                        1,
                        currentBookingId,
                        viewModel.bookingDetailLiveData.value?.data?.booking_code!!,
                        getString(R.string.alarm_booking_open_msg),
                        viewModel.bookingDetailLiveData.value?.data?.service?.code!!
                    )
                }
                intent.removeExtra("ALARM_BOOKING_TYPE")
            }
        }
    }

    /**
     * Cancels with the scheduled-cancel reason string once the connectivity check passes.
     */
    private fun cancelScheduledBooking(data: BookingData) {
        if (ValsatoUtils.isConnected(this, true)) {
            DialogManager.INSTANCE.showLoadingDialog(this)
            val bookingId = data.booking_id ?: return
            cancelBooking(
                bookingId,
                data.serviceCode,
                getString(R.string.cancel_from_scheduled)
            )
        }
    }

    /**
     * Nothing happens when booking data has not loaded. Confirming the dialog leads to
     * cancelScheduledBooking.
     */
    private fun confirmCancel() {
        val bookingData = viewModel.bookingDetailLiveData.value?.data
        bookingData?.let { data ->
            DialogManager.INSTANCE.showCancelBookingDialog(
                this, getString(R.string.are_you_sure_you_want_to_cancel_this_booking), 0
            ) {
                cancelScheduledBooking(data)
            }
        }
    }

    /**
     * Requests the cancel fee for the booking and shows it in a dialog
     */
    private fun openCancelFeeDialog() {
        // This avoids opening a loading dialog over a dialog that is already showing.
        if (!DialogManager.INSTANCE.isCurrentDialogShowing()) {
            DialogManager.INSTANCE.showLoadingDialog(this)
        }
        val bookingID = viewModel.bookingDetailLiveData.value?.data?.booking_id.orEmpty()
        viewModel.fetchCancelFee(bookingID, "open", object : ResponseCallback<CancelFeeResponse> {
            override fun onSuccess(response: CancelFeeResponse) {
                DialogManager.INSTANCE.dismissCurrentDialog()
                // Destructuring relies on the component order of response.data: message list, then
                // button, then description.
                val (messageList, button, description) = response.data
                cancelFees = messageList
                DialogManager.INSTANCE.showCancelBookingDialog(this@ScheduledBookingDetailActivity, description, button) {
                    /**
                     * cancel booking with dialog msg
                     */
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    // After the fee dialog, cancelScheduled asks for a second confirmation before
                    // the cancel request is sent.
                    cancelScheduled()
                }
            }

            override fun onFailure(code: Int, reasonMsg: String) {
                DialogManager.INSTANCE.dismissCurrentDialog()
                // When the fee cannot be fetched, the plain confirmation dialog is shown instead.
                confirmCancel()
            }
        })
    }

    private fun restartTimer() {
        // Cancelling first makes start() begin a fresh full countdown rather than running
        // alongside the current one.
        countDownTimer?.cancel()
        countDownTimer?.start()
    }

    /**
     * Asks for confirmation and then cancels the booking
     */
    private fun cancelScheduled() {
        val bookingData = viewModel.bookingDetailLiveData.value?.data
        bookingData?.let { data ->
            DialogManager.INSTANCE.showCancelBookingDialog(
                this, getString(R.string.are_you_sure_you_want_to_cancel_this_booking), 0
            ) {
                // The null check on booking_id is what makes the !! below hold.
                if (ValsatoUtils.isConnected(this, true) && data.booking_id != null) {
                    DialogManager.INSTANCE.showLoadingDialog(this)
                    cancelBooking(
                        data.booking_id!!,
                        data.serviceCode,
                        getString(R.string.cancel_from_scheduled)
                    )
                }
            }
        }
    }

    private fun showBids(bids: ArrayList<Bid>?, isDiscounted: Boolean?, isAutoAcceptAllowed: Boolean?) {
        // showBids is also reached from EventBus handlers, so the view work is posted to the UI
        // thread.
        runOnUiThread {
            // A null or empty list changes nothing here. The panel is hidden only by the
            // PARTNERS_OFFERS_LIST_EMPTY event.
            if (bids != null && bids.isNotEmpty()) {
                PreferenceStore.setBidsReceived(true)
                // This stamp is what the countdown's onFinish compares against when deciding to
                // refetch.
                lastBidTime = System.currentTimeMillis()
                binding.flPartnersOffers.visibility = View.VISIBLE
                partnerOffersFragment?.setDiscounted(isDiscounted ?: false)
                partnerOffersFragment?.updateBids(bids)
            }
        }
    }

    private fun showBookingDetails(data: BookingData) {
        // Some service codes hide the pickup and drop-off group.
        if (BookingUtils.shouldHideServiceInfo(data.serviceCode)) binding.pickUpDropOffGroup.visibility =
            View.GONE
        // Without a map nothing further runs: no marker, no fragments and no bidding service.
        // onPointOfInterest assigns the map before it loads or sets the booking.
        if (getValsatoMap() == null)
            return
        data.pickup?.run {
            // A null lat or lng skips this block through return@run, leaving the camera where it
            // was.
            val pickup = ValsatoLatLng(lat?.toDouble() ?: return@run, lng?.toDouble() ?: return@run)
            MapOverlayUtils.moveCameraToLocation(mValsatoMap, pickup)

        }
        data.pickup?.run {
            val pickup = ValsatoLatLng(lat?.toDouble() ?: return@run, lng?.toDouble() ?: return@run)
            // The marker's time label uses edt, then dt, then an empty string.
            drawPickupRoute(pickup, data.edt ?: data.dt ?: "")
        }
        data.meta?.run {
            // The share card appears only for a non-blank tracking link, which is formatted into
            // the share message.
            if (StringUtils.isNotBlank(link)) {
                binding.sbdShareCV.visibility = View.VISIBLE
                binding.sbdShareCV.setOnClickListener {
                    ValsatoUtils.trackEvent("share_tracking", JSONObject())
                    ValsatoUtils.shareText(
                        this@ScheduledBookingDetailActivity,
                        String.format(
                            getString(R.string.share_tracking_msg_before_accept),
                            link
                        )
                    )
                }
            }
        }
        // Every booking refresh calls showBookingDetails, and this guard keeps the fragments and
        // bid updates from being started more than once.
        if (partnerOffersFragment == null) {
            viewModel.startBidUpdates()
            showWaitingAndBidding(data)
            showPartnerOffers()
        }
        // This is called on every render; startBiddingService itself skips starting when the
        // service is already running.
        startBiddingService(data.serviceCode)
    }

    /**
     * Starts the service that receives bids when it is not already running
     */
    private fun startBiddingService(serviceCode: Int) {
        // The service is started only on API level 31 (S) or higher and only when it is not
        // running.
        if (!ValsatoUtils.isServiceRunning(PassengerApp.getAppContext(), BiddingService::class.java) &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        ) {
            // Before starting, the notification with this id is cleared and the bids-received flag
            // is reset.
            NotificationHelper2.cancelNotification(879, PassengerApp.getAppContext())
            PreferenceStore.setBidsReceived(false)
            ScreenNavigator.getInstance().startBiddingService(
                PassengerApp.getAppContext(),
                bookingId,
                serviceCode
            )
        }
    }

    /**
     * Places the pickup marker once the map has loaded
     */
    private fun drawPickupRoute(pickup: ValsatoLatLng, pickupTime: String) {
        // Service code 25 gets a hidden marker state. Other codes get an ETA label, with the
        // pickup time reformatted from the given ISO-like pattern.
        val markerType = if (viewModel.bookingDetailLiveData.value?.data?.service?.code == 25) {
            UiState.Hidden
        } else {
            UiState.PartnerEta(
                DateTimeUtils.reformatToDayMonthTime(pickupTime, "yyyy-MM-dd'T'HH:mm:ss.SSS")
            )
        }
        // The icon is built at once, but the marker is placed in the map-ready action. The !!
        // there throws if no icon was produced.
        val markerIcon = MapOverlayUtils.addCompactIconMarker(mValsatoMap, markerType)
        mValsatoMap.setOnMapReadyAction {
            // Clearing first leaves exactly one pickup marker after repeated renders.
            mValsatoMap.getMap().clear()
            pickupMarker = mValsatoMap.addMarkerAt(
                PassengerApp.getAppContext(),
                markerIcon!!,
                ValsatoUtils.convertLatLngToLocation(pickup.latitude, pickup.longitude),
                "",
                null,
                null
            )
            // The map recenters only when this booking is stored as tracked in preferences.
            if (PreferenceStore.getTrackedBooking(getActiveBookingId()) != null) {
                recenterMap()
            }
            mValsatoMap.setOnMarkerClickListener { true }
        }
    }

    private fun handlePartnerOffers(data: PartnerOfferData?) {
        data?.run {
            // The comparison with false is true only for a non-null, non-empty list.
            if (bids?.isNullOrEmpty() == false) {
                showBids(bids, isDiscounted, isAutoAcceptAllowed)
            }
        }
    }

    private fun observeViewModel() {
        // The view model's loading flag drives the shared loading dialog.
        viewModel.loading.observe(this) {
            if (it == true) {
                DialogManager.INSTANCE.showLoadingDialog(this)
            } else {
                DialogManager.INSTANCE.dismissCurrentDialog()
            }
        }

        // Any failure in the voucher analytics, including the !! on a null cancellation fee, is
        // caught and printed, so the cleanup and navigation below still run.
        viewModel.cancelResultLiveData.observe(this) {

            val navigator = ScreenNavigator.getInstance()
            try {
                PreferenceStore.setVoucherApplied(false)
                val voucher = PreferenceStore.getVoucherData()
                val response = voucher.data
                if (response.isCustomerVoucher) {
                    var voucherName: String?
                    with(response.extraParams)
                    {
                        voucherName =
                            if (ValsatoUtils.isEnglish()) this.voucherName else this.voucherNameUr
                    }
                    val voucherFee = response.extraParams.voucherFee
                    val timeStamp = ValsatoUtils.getCurrentTimestamp()
                    val cancellationFee: Int = it?.cancellationFee!!
                    val currentBookingId: String = getActiveBookingId()
                    val customerBid: Long = response.customerBid.toLong()
                    ValsatoUtils.trackVoucherEvent(
                        "voucher_toggle_bcancel_customer",
                        voucherName,
                        voucherFee,
                        timeStamp,
                        cancellationFee,
                        currentBookingId,
                        customerBid
                    )
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }


            // The activity finishes, then the bidding service and pending reminders for this trip
            // are stopped before navigating.
            DialogManager.INSTANCE.dismissCurrentDialog()
            finish()
            val bookingData = viewModel.bookingDetailLiveData.value?.data
            val id = bookingData?.booking_id
            id?.let {
                navigator.stopBiddingServiceForTrip(PassengerApp.getAppContext(), it, true)
                NotificationWorker.cancelByTripId(PassengerApp.getAppContext(), it)
            }
            val bundle = it?.payload

            // A code 41 service with a payload opens the main screen with that payload and
            // argument 7. Every other result goes home.
            if (bundle != null && BookingUtils.isCode41(it.serviceCode)) {
                navigator.openMainWithPayload(
                    this,
                    7,
                    bundle
                )
            } else {
                navigator.startHomeActivity(this, true)
            }

        }

        viewModel.bookingDetailLiveData.observe(this) {
            it ?: return@observe
            // A 401 response goes to the unauthorized handler, and no status is checked.
            if (it.code == 401) {
                ValsatoUtils.handleUnauthorized(this)
            } else {
                // An expired booking has its reminders cancelled and is expired. A cancelled
                // booking reuses the success path of onCancelBookingResponse, which stops the
                // service and goes home.
                if ("expired".equals(it.data.status, ignoreCase = true)) {
                    NotificationWorker.cancelByTripId(
                        this,
                        it.data.booking_id!!
                    )
                    expireTripBooking(it.data.booking_id, "")
                } else if ("cancelled".equals(it.data.status,
                        ignoreCase = true)){
                    ValsatoUtils.showToast(PassengerApp.getAppContext(), getString(R.string.delivery_trip_cancelled))
                    onCancelBookingResponse(true, "")
                } else {
                    // A missing extra reads as 1 and schedules nothing. Only a value below 1, such
                    // as an explicit 0, schedules the open-booking reminder.
                    val alarmType = intent.getIntExtra("ALARM_BOOKING_TYPE", 1)
                    if (alarmType < 1) {
                        NotificationWorker.scheduleWork(
                            this,
                            1,
                            it.data.booking_id!!,
                            it.data.booking_code!!,
                            getString(R.string.alarm_booking_open_msg),
                            it.data.service?.code!!
                        )
                    }
                    // The extra is removed before checkAutoCancellationPrompt, which may put it
                    // back from a saved prompt.
                    this.intent.removeExtra("ALARM_BOOKING_TYPE")
                    this.binding.setBookingData(it.data)
                    // Both branches set the same title.
                    if (ValsatoUtils.isDeliveryService(it.data.serviceCode)) {
                        this.setTitleWithBack(getString(R.string.booking_no, it.data.booking_code))
                    } else {
                        this.setTitleWithBack(getString(R.string.booking_no, it.data.booking_code))
                    }
                    this.showBookingDetails(it.data)
                    // The prompt check runs again on every successful refresh of an active
                    // booking.
                    this.checkAutoCancellationPrompt()
                }
            }
        }

        binding.sbdCancelIV.setOnClickListener {
            onCancelClicked()
        }
    }

    /**
     * A missing booking gives code 0. Code 41 shows the penalty dialog first, codes with a cancel
     * fee show the fee dialog, and all others show the plain confirmation.
     */
    fun onCancelClicked() {
        val serviceCode = viewModel.bookingDetailLiveData.value?.data?.serviceCode ?: 0
        if (serviceCode == 41) {
            showPenaltyDialog()
        }
        else if(PreferenceStore.isCancelFeeApplicable(serviceCode)){
            openCancelFeeDialog()
        }
        else{
            confirmCancel()
        }
        // The analytics event is logged whenever the booking is loaded, whatever the passenger
        // then chooses in the dialog.
        viewModel.bookingDetailLiveData.value?.data?.serviceCode?.let { code ->
            if (BookingUtils.isMartService(code)){
                AnalyticsManager.logEvent(this, "mart_bk_detail_cancel")
            }
            else if (BookingUtils.isSawariService(code)){
                AnalyticsManager.logEvent(this, "sawari_bk_detail_cancel")
            }
        }
    }

    private fun showPenaltyDialog() {
        val penaltyMsg = getString(R.string.dialog_penalty_msg, PreferenceStore.getCancellationPenalty())
        // The penalty dialog appears only when the cancellation fee toggle is on. Either way,
        // confirmCancel follows.
        if(CommonUtils.getCachedSettings().isCancellation_fees_toggle) {
            DialogManager.INSTANCE.showCancellationPenaltyDialog(this, penaltyMsg) {
                confirmCancel()
            }
        }else{
            confirmCancel()
        }
    }

    fun getValsatoMap(): ValsatoMap? {
        // The isInitialized check lets callers test for the map before onPointOfInterest has
        // assigned it, instead of hitting an uninitialized lateinit.
        if (::mValsatoMap.isInitialized) {
            return mValsatoMap
        }
        return null
    }

    fun recenterMap() {
        val map = getValsatoMap()
        if (map != null) {
            // The camera target is the map point at an offset of 50sdp converted to pixels. The !!
            // throws if no point is returned.
            val center = getValsatoMap()?.getLatLngAtOffset(
                resources.getDimension(R.dimen._50sdp).toInt()
            )
            MapOverlayUtils.moveCameraToLocation(map, ValsatoLatLng(center?.latitude!!, center.longitude))
        }
    }

    fun onCancelBookingResponse(isSuccess: Boolean, msg: String) {
        DialogManager.INSTANCE.dismissCurrentDialog()
        // On success the bidding service and reminders for the booking are stopped, the activity
        // finishes, and the home screen opens.
        if (isSuccess) {
            val navigator = ScreenNavigator.getInstance()
            viewModel.bookingDetailLiveData.value?.data?.booking_id?.let {
                navigator.stopBiddingServiceForTrip(this, it, true)
                NotificationWorker.cancelByTripId(this, it)
            }
            finish()
            navigator.startHomeActivity(this, true)
        } else if (StringUtils.containsIgnoreCase(msg, "expired")) {
            NotificationWorker.cancelByTripId(
                this,
                viewModel.bookingDetailLiveData.value?.data?.booking_id!!
            )
            expireTripBooking(viewModel.bookingDetailLiveData.value?.data?.booking_id, "")
        } else if (StringUtils.containsIgnoreCase(msg, "cancelled")) {
            ValsatoUtils.showToast(PassengerApp.getAppContext(), getString(R.string.delivery_trip_cancelled))
            // The recursive call passes true, so it takes the success branch once and returns.
            onCancelBookingResponse(true, "")
        } else {
            ValsatoUtils.showToast(PassengerApp.getAppContext(), msg)
        }
    }

    override fun onPointOfInterest(valsatoMap: ValsatoMap) {
        if (PermissionUtils.hasLocationPermission())
            return
        ValsatoUtils.applyMapStyle(valsatoMap)
        // The map is assigned before details load so that getValsatoMap() is non-null in
        // showBookingDetails.
        this.mValsatoMap = valsatoMap
        valsatoMap.apply {
            // The map starts cleared with the my-location layer off, centred on the stored last
            // location until booking details move the camera.
            getMap().clear()
            ValsatoUtils.setMyLocationEnabled(
                valsatoMap,
                false
            )
            setOnMarkerClickListener { true /* accept all markers tap events */ }
            MapOverlayUtils.moveCameraToLocation(valsatoMap, ValsatoLatLng(PreferenceStore.getLatitude(), PreferenceStore.getLongitude()))
        }

        // With gestures disabled, the map acts as a fixed preview.
        MapOverlayUtils.disableMapGestures(mValsatoMap, binding.sbdMapView)

        // A parceled booking from the intent is handed to the view model; otherwise the booking is
        // fetched by id.
        bookingDetail?.let {
            viewModel.setBookingData(it)
        } ?: viewModel.fetchBookingDetail(bookingId)
    }

    override fun cancelBooking(bookingId: String, code: Int, msg: String) {
        viewModel.cancelBooking(bookingId, code, msg)
    }

    override fun getActiveBookingId(): String {
        return bookingId
    }

    override fun onBackPressed() {
        // For delivery service codes the back press is ignored.
        val serviceCode = viewModel.bookingDetailLiveData.value?.data?.service?.code ?: 0
        if (!ValsatoUtils.isDeliveryService(serviceCode)) {
            if (isBookingHistory)
                super.onBackPressed()
            else {
                // After a redirect from the splash screen, back leads to the splash home flow.
                // Otherwise it opens the bookings list and this activity finishes.
                if (PreferenceStore.getBoolean("IS_BOOKING_SCREEN_REDIRECTED_FROM_SPLASH")) {
                    ScreenNavigator.getInstance().startHomeFromSplash(this)

                } else {
                    ScreenNavigator.getInstance().startBookingsActivity(this, false)
                    finish()
                }
            }
        }
    }

    fun refreshCurrentBooking() {
        refreshBookingById(bookingId)
    }

    fun refreshBookingById(bookingId: String) {
        runOnUiThread {
            // Offline, the refresh is skipped.
            if (!ValsatoUtils.isConnected(this, true))
                return@runOnUiThread
            // This comparison is case-sensitive, unlike the tripId match in the Data event
            // handler.
            if (this.bookingId.equals(bookingId)) {
                viewModel.fetchBookingDetail(this.bookingId)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The map view needs each lifecycle call forwarded to it. Cancelling the timer here means
        // offers are polled only in the foreground.
        this.binding.sbdMapView.onPause()
        this.countDownTimer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        this.binding.sbdMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        this.binding.sbdMapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding.sbdMapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        this.binding.sbdMapView.onResume()
        // On every resume the offers are fetched again and the countdown starts over from its full
        // length.
        viewModel.fetchPartnerOffer(bookingId)
        restartTimer()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The map writes its state into a copy of outState, which is stored under
        // "mapViewSaveState" and read back in onCreate.
        val mapViewSaveState = Bundle(outState)
        this.binding.sbdMapView.onSaveInstanceState(mapViewSaveState)
        outState.putBundle("mapViewSaveState", mapViewSaveState)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        this.binding =
            DataBindingUtil.setContentView(this, R.layout.activity_schedule_booking_detail)
        this.binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // After recreation the restored fragment is picked up here, so showBookingDetails does not
        // add a second one.
        partnerOffersFragment = supportFragmentManager.findFragmentById(R.id.flPartnersOffers) as? PartnersOffersFragment
        binding.sbdMapView.onCreate(savedInstanceState?.getBundle("mapViewSaveState"))
        setupBinding()
        observeViewModel()
        // This is read only after the observers are set up; it is used later, when the map arrives
        // in onPointOfInterest.
        bookingDetail = intent.getParcelableExtra("BOOKING_DETAIL")
    }

    @Subscribe
    override fun onEvent(action: String) {
        // The empty-list action hides the offers panel. The socket-connected action refreshes the
        // current booking.
        if (action.equals("PARTNERS_OFFERS_LIST_EMPTY", ignoreCase = true)) {
            binding.flPartnersOffers.visibility = View.GONE
        } else if (action.equals("ON_SOCKET_CONNECTED", ignoreCase = true)) {
            refreshCurrentBooking()
        }
    }

    @Subscribe
    fun onEvent(offers: PartnerOfferData?) {
        // Offers can be posted from any thread, so handling moves to the UI thread.
        runOnUiThread { handlePartnerOffers(offers) }
    }

    @Subscribe
    fun onEvent(data: Data) {
        val bookingIdCoppy = viewModel.bookingDetailLiveData.value?.data?.booking_id
        // The event is ignored until the booking id is loaded. It is matched against tripId
        // (booking_id in a due reminder's data) without regard to case.
        if (bookingIdCoppy != null && bookingIdCoppy.equals(data.getString("tripId") ?: data.getString("booking_id"), ignoreCase = true)) {
            // The reminder notification is cleared only while the activity is resumed, but the
            // alarm handling below runs regardless.
            if (isResumed) {
                val bookingId = viewModel.bookingDetailLiveData.value?.data?.booking_id
                NotificationHelper2.cancelNotification("cbnid" + bookingId!!, this)
            }
            // The event's alarm type, defaulting to 1, is stored in the intent so that
            // checkAlarmBooking picks the matching dialog.
            intent.putExtra(
                "ALARM_BOOKING_TYPE",
                data.getInt("ALARM_BOOKING_TYPE", 1)
            )
            checkAlarmBooking()
        }
    }
}
