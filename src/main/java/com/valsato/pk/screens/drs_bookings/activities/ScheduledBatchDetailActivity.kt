/*
 * Shows one scheduled delivery batch. It loads the batch by the id from the launching intent,
 * binds its addresses and its cancel and share controls, and puts a single marker on a map that
 * does not respond to touch. BatchViewModel drives the screen through LiveData observers that
 * onCreate registers before the first fetchBatches call; later refreshes call fetchBatches again.
 * The ALARM_BOOKING_TYPE intent extra carries the alarm state between the response observer,
 * matchAlarmBooking, onEvent and checkAlarmIntent, and checkAlarmIntent decides whether to prompt,
 * reload or leave. Three Compose sections render the share sheet, a tooltip and a details button,
 * and the share sheet writes shareLink and bookingCount back into the activity for the share click
 * to use.
 */
package com.valsato.pk.screens.drs_bookings.activities

import android.app.Activity
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.activity.viewModels
import androidx.work.Data
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingListData
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails
import com.valsato.pk.databinding.ScheduledBatchDetailBinding
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.MarkerIconHolder
import com.valsato.pk.map.callbacks.PlaceSelectedListener
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenViewModel
import com.valsato.pk.screens.helpers.ValueProvider
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.services.NotificationWorker
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.DateTimeUtils
import com.valsato.pk.utils.MapOverlayUtils
import com.valsato.pk.utils.PermissionUtils
import com.valsato.pk.utils.BookingStatus
import com.valsato.pk.utils.NotificationHelper2
import com.valsato.pk.utils.UiState
import com.valsato.pk.utils.BookingUtils
import com.valsato.pk.utils.deliveryUi.BatchShareBottomSheet
import com.valsato.pk.utils.deliveryUi.ToolTipComposables
import com.valsato.pk.utils.deliveryUi.ViewDetailsButton
import com.valsato.pk.viewmodel.BatchViewModel
import com.valsato.pk.dal.utils.DebugUtils
import analytics.AnalyticsManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.apache.commons.lang.StringUtils

class ScheduledBatchDetailActivity : BaseActivity(), PlaceSelectedListener,
    ValueProvider {

    /**
     * Assigned in onCreate by DataBindingUtil; every other member reads it, so nothing may touch
     * it before setContentView runs.
     */
    private lateinit var binding: ScheduledBatchDetailBinding
    private val bookingViewModel: BatchViewModel by viewModels()
    private val homeViewModel: HomeScreenViewModel by viewModels()
    /**
     * Only onPointOfInterest assigns this. Until then any direct read throws, so map code must go
     * through getValsatoMap or run after the null check in bindBatchDetails.
     */
    private lateinit var valsatoMap: ValsatoMap
    private val isBookingHistory: Boolean by lazy {
        // Decides where back navigation goes: true only finishes the screen, and false also
        // reopens the main booking screen.
        intent.getBooleanExtra("BOOKING_HISTORY", false)
    }

    /**
     * Falls back to an empty id when the extra is missing. The same value is used for the first
     * fetch, for refreshes and for getValue2.
     */
    private val batchId: String by lazy { intent.getStringExtra("batch_id") ?: "" }
    /**
     * Tri-state on purpose: null means the caller sent no IS_COD extra at all, which is kept apart
     * from an explicit false when passed to openBookingDetails.
     */
    private val isCod: Boolean? by lazy {
        if (intent.hasExtra("IS_COD")) intent.getBooleanExtra("IS_COD", false) else null
    }
    /**
     * Written during composition of ComposeDetailsSection from the first booking's meta link; the
     * share click reads it when there is only one booking.
     */
    private var shareLink = ""
    private var isBatchOwner = false
    /**
     * Mirrors the size of batchesFlow at its last composition; the share click uses it to choose
     * between direct sharing and the bottom sheet.
     */
    private var bookingCount: Int = 0

    private var isFirstLoad = true
    private var isActive = false

    /**
     * Enabled from creation and registered in onCreate, so it replaces the default back behaviour
     * for the whole life of the screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            try {
                if (isBookingHistory) {
                    finish()
                } else {
                    // When not opened from history, the main screen is opened first and this one
                    // is finished, so back returns to main rather than to whatever lies below.
                    ScreenNavigator.getInstance().openMainForBooking(this@ScheduledBatchDetailActivity, false)
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Created with the activity; the shown code only cancels it, in onDestroy through
     * cancelAlarmTimer.
     */
    private val alarmTimer: CountDownTimer = AlarmCountDownTimer()

    private fun cancelAlarmTimer() {
        alarmTimer.cancel()
    }

    private fun scheduleAlarmCheck() {
        // Runs matchAlarmBooking on the io scheduler and drops its result. The UI work inside it
        // is pushed back to the main thread by runOnUiThread in checkAlarmIntent.
        Observable
            .fromCallable { matchAlarmBooking(this@ScheduledBatchDetailActivity) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun matchAlarmBooking(activity: ScheduledBatchDetailActivity): Long? {
        // An extra already present means the alarm type is known, and both branches end in
        // checkAlarmIntent. Without it, the stored prompts are searched for this batch first.
        if (!activity.intent.hasExtra("ALARM_BOOKING_TYPE")) {
            for (data in PreferenceStore.getAutoCancellationPrompts()) {
                // Kotlin's nullable equals with ignoreCase: when the response is not yet loaded,
                // the null batch id matches only a prompt whose bookingId is also null.
                if (activity.bookingViewModel.batchBookingsResponse.value?.data?.batch?.batch_id.equals(
                        data.bookingId,
                        ignoreCase = true
                    )
                ) {
                    NotificationHelper2.cancelNotification(
                        "cbnid" + activity.bookingViewModel.batchBookingsResponse.value?.data?.batch?.batch_id,
                        activity
                    )
                    // Stores the prompt's alarm count as the extra that checkAlarmIntent reads,
                    // after the notification for this batch has been removed. The break keeps only
                    // the first matching prompt.
                    activity.intent.putExtra(
                        "ALARM_BOOKING_TYPE",
                        data.alarmCount
                    )
                    break
                }
            }

            activity.checkAlarmIntent()
        } else {
            activity.checkAlarmIntent()
        }

        // The value is a constant, used only so fromCallable has something to emit.
        return 0L

    }

    private fun notifyServiceCode(data: BatchBookingListData) {
        // All three conditions must hold. For example, with a limit of 5, three bookings, a status
        // that is not completed and a cancel button that stays visible, the service code is
        // stored. Null bookings count as zero.
        if ((data.bookings?.size ?: 0) < PreferenceStore.getSettingsData().settings.batchBookingLimit.toInt()
            && !BookingStatus.isCompleted(data.batch?.status)
            && !(ValsatoUtils.shouldHideCancelButton(
                data.batch?.service_code ?: 0,
                data.batch_owner == false
            ))
        ) {
            PreferenceStore.setSelectedServiceCode(data.batch?.service_code ?: 0)
        }
    }

    private fun attachMapCallbacks() {
        // Registers this activity, a PlaceSelectedListener, for the map. onPointOfInterest is
        // where a ValsatoMap is stored; bindBatchDetails calls this again on every response.
        binding.bdMapView.getMapAsync(this)
    }

    @Composable
    private fun ComposeDetailsSection(activity: ScheduledBatchDetailActivity) {
        val loading by activity.bookingViewModel.loadingState.collectAsState()
        val bookingsList by activity.bookingViewModel.batchesFlow.collectAsState()
        // Side effects during composition: each recomposition rewrites shareLink and bookingCount.
        // An empty list gives an empty link and a count of zero.
        var booking: BatchBooking? = bookingsList.firstOrNull()
        activity.shareLink = booking?.meta?.link ?: ""
        activity.bookingCount = bookingsList.size
        BatchShareBottomSheet(
            isLoading = loading,
            bookingList = bookingsList,
            onSheetExpanded = { activity.bookingViewModel.stopLoading() },
            onCopyClick = { CommonUtils.shareText(activity, it) })
    }

    @Composable
    private fun ComposeMapSection(activity: ScheduledBatchDetailActivity) {
        // Collected with lifecycle awareness, so the tooltip stops updating while the activity is
        // below the started state.
        val isBatchReadyToLoad =
            activity.homeViewModel.uiState.collectAsStateWithLifecycle().value.isBatchReadyToLoad

        ToolTipComposables(
            Modifier,
            isVisible = isBatchReadyToLoad
        )
    }

    @Composable
    private fun ComposeActionSection(activity: ScheduledBatchDetailActivity) {
        ViewDetailsButton(onViewDetails = { activity.startTripDetails() })
    }

    /**
     * Does nothing until a response with at least one booking has arrived; the batch id is sent as
     * trip_id and its number (batch_code) as trip_no.
     */
    private fun startTripDetails() {
        val data = bookingViewModel.batchBookingsResponse.value?.data
        // Null data or an empty or null bookings list leaves the click with no effect.
        if (data != null && !data.bookings.isNullOrEmpty()) {
            ScreenNavigator.getInstance().openBookingDetails(
                this,
                TripDetails().apply { trip_id = data.batch?.batch_id; trip_no = data.batch?.batch_code },
                false,
                isCod
            )
        }
    }

    private fun observeViewModel() {
        val activity = this@ScheduledBatchDetailActivity
        bookingViewModel.loading.observe(this) {
            // A null value falls into the else branch and dismisses the dialog.
            if (it == true) {
                DialogManager.INSTANCE.showLoadingDialog(this)
            } else {
                DialogManager.INSTANCE.dismissCurrentDialog()
            }
        }

        bookingViewModel.activeTripStatus.observe(this) {
            it ?: return@observe

            // Only statuses that carry data are handed on; a null status or empty data is ignored.
            if (it.data != null)
                ValsatoUtils.handleActiveTripStatus(this, it)
        }

        bookingViewModel.errorResponse.observe(this) {
            it?.let { baseResponse ->
                baseResponse.message?.let {
                    DebugUtils.showToast(it)
                }
            }
        }

        // Fired after cancelBatch from the cancel dialog. finish only schedules the close, so the
        // view model is still read afterwards to cancel the batch's scheduled work before going
        // home.
        bookingViewModel.cancelBookingResponse.observe(this) {
            DialogManager.INSTANCE.dismissCurrentDialog()
            activity.finish()
            val id = this@ScheduledBatchDetailActivity.bookingViewModel.batchBookingsResponse.value?.data?.batch?.batch_id
            if (id != null) {
                NotificationWorker.cancelByTripId(PassengerApp.getAppContext(), id)
            }
            ScreenNavigator.getInstance().openHome(activity, true)
        }

        bookingViewModel.batchBookingsResponse.observe(this) { value ->
            value ?: return@observe

            // A 401 is handled before the status checks, so an unauthorised response never reaches
            // the binding below.
            if (value.code == 401) {
                ValsatoUtils.handleUnauthorizedUser(this)
            } else {
                val status = value.data.batch?.status
                // The statuses are checked in order: expired, then cancelled, then everything
                // else. The first two leave the screen without binding.
                if (BookingStatus.isExpired(status)) {
                    val bookingId = value.data.batch?.batch_id
                    NotificationWorker.cancelByTripId(this, bookingId!!)
                    this@ScheduledBatchDetailActivity.expireBooking()
                } else if (BookingStatus.isCancelled(status)) {
                    ValsatoUtils.showToast(PassengerApp.getAppContext(), this.getString(R.string.delivery_trip_cancelled))
                    handleBatchStatus(true, "")
                } else {
                    val alarmType =
                        intent.getIntExtra("ALARM_BOOKING_TYPE", 1)
                    if (alarmType < 1) {
                        NotificationWorker.scheduleWork(
                            this, 1, value.data.batch?.batch_id!!,
                            value.data.batch?.batch_code!!,
                            getString(R.string.alarm_booking_open_msg),
                            if (value.data.batch?.service_code == null) 100 else value.data.batch?.service_code!!
                        )
                    }

                    // The extra is removed before scheduleAlarmCheck, so matchAlarmBooking takes
                    // its preference-search branch and may put it back from a stored prompt.
                    intent.removeExtra("ALARM_BOOKING_TYPE")
                    isBatchOwner = ValsatoUtils.isBatchOwner(value.data)
                    if (isFirstLoad) {
                        isFirstLoad = false
                    }
                    binding.setBatchInfo(value.data.batch)
                    this@ScheduledBatchDetailActivity.bindBatchDetails(value.data)
                    scheduleAlarmCheck()
                }
            }
        }

        binding.bdCancelIV.setOnClickListener {
            showCancelDialog()
        }
    }

    fun getAlarmTimer(): CountDownTimer {
        return alarmTimer
    }

    fun getValsatoMap(): ValsatoMap? {
        // Safe way to reach the lateinit map: it returns null until onPointOfInterest has stored
        // one.
        return if (::valsatoMap.isInitialized) valsatoMap else null
    }

    fun handleBatchStatus(closeScreen: Boolean, msg: String) {
        DialogManager.INSTANCE.dismissCurrentDialog()
        // Checked in order: closeScreen, then a message containing "expired", then "cancelled".
        // For example, a message containing both words takes the expiry branch.
        // StringUtils.contains returns false for a null message.
        if (closeScreen) {
            // Needs a loaded response; its batch id is asserted non-null here and in the expiry
            // branch.
            NotificationWorker.cancelByTripId(
                this, bookingViewModel.batchBookingsResponse.value?.data?.batch?.batch_id!!
            )
            finish()
            ScreenNavigator.getInstance().openHome(this, true)
        } else if (StringUtils.contains(msg, "expired")) {
            NotificationWorker.cancelByTripId(
                this, bookingViewModel.batchBookingsResponse.value?.data?.batch?.batch_id!!
            )
            expireBooking()
        } else if (StringUtils.contains(msg, "cancelled")) {
            ValsatoUtils.showToast(PassengerApp.getAppContext(), this.getString(R.string.delivery_trip_cancelled))
            // Recurses once with closeScreen true, so cancellation ends the same way as an
            // explicit close.
            handleBatchStatus(true, "")
        } else {
            ValsatoUtils.showToast(PassengerApp.getAppContext(), msg)
        }
    }

    /**
     * When the map is skipped, valsatoMap stays uninitialised, getValsatoMap returns null and
     * bindBatchDetails stops before any map work.
     */
    override fun onPointOfInterest(valsatoMap: ValsatoMap) {
        // Returns before the map is stored whenever hasLocationPermission reports true.
        if (PermissionUtils.hasLocationPermission()) return

        val batch = bookingViewModel.batchBookingsResponse.value?.data?.batch
        if (batch != null) {
            val srcLatDou = batch.lat?.toDoubleOrNull()
            val srcLngDou = batch.lng?.toDoubleOrNull()
            if (srcLatDou != null && srcLngDou != null) {
                MapOverlayUtils.moveCameraToLocation(valsatoMap, ValsatoLatLng(srcLatDou, srcLngDou))
            }
        }

        ValsatoUtils.applyMapSettings(valsatoMap)
        this.valsatoMap = valsatoMap
        // Stored before the markers are cleared and gestures disabled, so the later map calls act
        // on the field that bindBatchDetails reads.
        this.valsatoMap.getMarkers().clear()
        ValsatoUtils.updateMapControls(this.valsatoMap, false)
        // The listener returns true for every marker, which consumes the tap.
        this.valsatoMap.setOnMarkerClickListener { true }
        MapOverlayUtils.disableMapGestures(this.valsatoMap, binding.bdMapView)
    }

    override fun getValue2(): String {
        return batchId
    }

    fun refreshBatch() {
        refreshIfCurrentBatch(this.batchId)
    }

    private fun refreshIfCurrentBatch(id: String?) {
        // Runs on the UI thread, so timer or other callbacks can call it. Through refreshBatch the
        // ids are always equal, so only the network check can stop the fetch.
        runOnUiThread {
            if (!ValsatoUtils.isNetworkConnected(this, true)) return@runOnUiThread

            if (this.batchId == id) {
                bookingViewModel.fetchBatches(this.batchId)
            }
        }
    }

    private fun checkAlarmIntent() {
        if (intent.hasExtra("ALARM_BOOKING_TYPE")) {
            runOnUiThread {
                PreferenceStore.setAlarmBatchId(bookingViewModel.batchBookingsResponse.value?.data?.batch?.batch_id)
                val type =
                    intent.getIntExtra(
                        "ALARM_BOOKING_TYPE",
                        1
                    )
                // Types 0 and 1 (and any value below them) get the two-button prompt, 2 shows the
                // expiry message and leaves, and any other value does nothing.
                if (type <= 1) {
                    DialogManager.INSTANCE.showTwoButtonDialog(this) {
                        when (it) {
                            BUTTON_NEGATIVE -> {
                                // Negative opens the normal cancel confirmation instead of closing
                                // the prompt directly.
                                showCancelDialog()
                            }
                            BUTTON_POSITIVE -> {
                                DialogManager.INSTANCE.dismissCurrentDialog()
                                if (ValsatoUtils.isNetworkConnected(this, false)) {
                                    val bookingId =
                                        bookingViewModel.batchBookingsResponse.value?.data?.batch?.batch_id
                                    // With a network connection the extra is left in place; the
                                    // response observer for this refetch removes it.
                                    bookingViewModel.fetchBatches(bookingId!!)
                                } else {
                                    // Offline, the reminder is rescheduled only for types below 1,
                                    // and the extra is then cleared so the prompt is not shown
                                    // again from this intent.
                                    if (type < 1) {
                                        NotificationWorker
                                            .scheduleWork(
                                                this,
                                                1,
                                                bookingViewModel
                                                    .batchBookingsResponse.value?.data
                                                    ?.batch?.batch_id!!,
                                                bookingViewModel
                                                    .batchBookingsResponse.value?.data
                                                    ?.batch?.batch_code!!,
                                                getString(R.string.alarm_booking_open_msg),
                                                bookingViewModel
                                                    .batchBookingsResponse.value?.data
                                                    ?.batch?.service_code ?: 100
                                            )
                                    }
                                    intent.removeExtra("ALARM_BOOKING_TYPE")
                                }
                            }
                        }
                    }
                } else if (type == 2) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    ValsatoUtils.showToast(PassengerApp.getAppContext(), getString(R.string.alarm_booking_expired_msg))
                    // Opens home and finishes, so an expired alarm never leaves this screen on the
                    // back stack.
                    ScreenNavigator
                        .getInstance().openHome(this, false)
                    finish()
                }
            }
        }
    }

    @Subscribe
    fun onEvent(data: Data) {
        // Ignores events for other batches. The comparison ignores case and, through Kotlin's
        // nullable equals, a null batch id matches only a null tripId.
        if (bookingViewModel.batchBookingsResponse.value?.data?.batch?.batch_id.equals(
                data.getString("tripId"),
                ignoreCase = true
            )
        ) {
            // The notification is cleared only while the screen is resumed; the alarm type is
            // recorded and checked either way.
            if (isResumed) {
                NotificationHelper2.cancelNotification(
                    "cbnid" + bookingViewModel.batchBookingsResponse.value?.data?.batch?.batch_id,
                    this
                )
            }
            intent.putExtra("ALARM_BOOKING_TYPE", data.getInt("ALARM_BOOKING_TYPE", 1))
            checkAlarmIntent()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1002 reloads the batch; other results are ignored.
        if (Activity.RESULT_OK == resultCode && requestCode == 1002) {
            bookingViewModel.fetchBatches(batchId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with the activity as lifecycle owner ties the callback to its lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_scheduled_batch_detail
        )
        binding.composeView.setContent {
            ComposeDetailsSection(this)
        }
        binding.composeTabLayout.setContent {
            ComposeMapSection(this)
        }
        binding.cvWaitingScreen.setContent {
            ComposeActionSection(this)
        }
        binding.layoutPickUpDropOff.ivPickUpDropOffCardEdit.visibility = View.GONE
        binding.setViewModel(bookingViewModel)
        binding.lifecycleOwner = this
        // Restores the map from the bundle that onSaveInstanceState stores under mapViewSaveState;
        // it is null on a fresh start.
        binding.bdMapView.onCreate(savedInstanceState?.getBundle("mapViewSaveState"))

        attachMapCallbacks()
        // Observers are attached before the first fetch, so the initial response is handled by
        // them.
        observeViewModel()

        bookingViewModel.fetchBatches(batchId)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.bdMapView.onDestroy()
        // Stops the countdown so onFinish cannot call fetchBatches after the activity is gone.
        cancelAlarmTimer()
    }

    override fun onPause() {
        super.onPause()
        binding.bdMapView.onPause()
    }

    override fun onResume() {
        // The map resumes before super.onResume, and the home view model is marked active on every
        // resume.
        binding.bdMapView.onResume()
        homeViewModel.setScreenActive(true)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Bundle(outState) copies the outgoing state. The map writes into that copy, which is then
        // nested under its own key for onCreate to read back.
        val mapViewBundle = Bundle(outState)
        binding.bdMapView.onSaveInstanceState(mapViewBundle)
        outState.putBundle("mapViewSaveState", mapViewBundle)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.bdMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.bdMapView.onStop()
    }

    private fun showMapRoute(dst: ValsatoLatLng, dt: String) {
        // The ETA text is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS and reformatted as
        // day, month and time for the marker icon.
        val obj = UiState.PartnerEta(
            DateTimeUtils.reformatToDayMonthTime(dt, "yyyy-MM-dd'T'HH:mm:ss.SSS")
        )
        val tag: MarkerIconHolder? = MapOverlayUtils.addCompactIconMarker(valsatoMap, obj)
        // The marker is added only when the map reports ready: the old markers are cleared, bottom
        // padding is applied, and the icon built above is placed at dst.
        valsatoMap.setOnMapReadyAction {
            valsatoMap.getMarkers().clear()
            valsatoMap.setPadding(0,0, 0, resources.getDimension(R.dimen.cash_order_details_padding_bottom).toInt())
            valsatoMap.addMarkerAt(
                PassengerApp.getAppContext(),
                tag!!,
                ValsatoUtils.convertLatLngToLocation(dst.latitude, dst.longitude),
                "",
                null,
                null
            )
            valsatoMap.setOnMarkerClickListener { true }
        }
    }

    private fun bindBatchDetails(listData: BatchBookingListData) {
        // Both addresses come from the first booking only; with no bookings both text views are
        // cleared.
        binding.layoutPickUpDropOff.tvPickAddress.text = listData.bookings?.firstOrNull()?.pickup?.gps_address ?: ""
        binding.layoutPickUpDropOff.tvDropAddress.text =
            listData.bookings?.firstOrNull()?.dropoff?.gps_address ?: ""
        binding.layoutPickUpDropOff.root.setOnClickListener {
            if (!listData.bookings.isNullOrEmpty()) {
                ScreenNavigator.getInstance().openBookingDetails(
                    this,
                    TripDetails().apply { trip_id = listData.batch?.batch_id; trip_no = listData.batch?.batch_code },
                    false,
                    isCod
                )
            }
        }
        // Runs on every response, so the stored service code follows the latest booking count and
        // status.
        notifyServiceCode(listData)
        // The same hide rule as in notifyServiceCode: the cancel icon hides when
        // shouldHideCancelButton is true for the service code and a batch_owner that is exactly
        // false.
        if (ValsatoUtils.shouldHideCancelButton(
                listData.batch?.service_code ?: 0,
                listData.batch_owner == false
            )
        ) {
            binding.bdCancelIV.visibility = View.GONE
        } else {
            binding.bdCancelIV.visibility = View.VISIBLE
        }
        attachMapCallbacks()

        // Everything below needs the lateinit map, so before onPointOfInterest has stored one, the
        // addresses and cancel button are bound but the camera and marker are not.
        if (getValsatoMap() == null) return

        // Both coordinates must be present. For example, lat "10.5" and lng "20.25" become
        // ValsatoLatLng(10.5, 20.25); if either is null, the camera stays where it is.
        listData.batch?.lat?.toDouble()?.let { lat ->
            listData.batch?.lng?.toDouble()?.let { lng -> ValsatoLatLng(lat, lng) }
        }?.let {
            MapOverlayUtils.moveCameraToLocation(
                valsatoMap,
                it
            )
        }

        listData.batch?.lat?.toDouble()?.let { lat ->
            listData.batch?.lng?.toDouble()?.let { lng -> ValsatoLatLng(lat, lng) }
        }?.let {
            showMapRoute(
                it,
                listData.batch?.edt ?: (listData.batch?.dt ?: "")
            )
        }

        // Both branches of the hide check show the share card, so it appears whenever there is at
        // least one booking.
        if (!listData.bookings.isNullOrEmpty()) {
            if (ValsatoUtils.shouldHideCancelButton(
                    listData.batch?.service_code ?: 0,
                    listData.batch_owner == false
                )
            ) {
                binding.bdShareCV.visibility = View.VISIBLE
            } else {
                binding.bdShareCV.visibility = View.VISIBLE
            }
            binding.bdShareCV.setOnClickListener {
                AnalyticsManager.logEvent(
                    this,
                    "delivery_complete_detail_share"
                )
                // With more than one booking, startLoading is called instead of sharing, and
                // expanding the sheet stops it again. A single booking shares shareLink straight
                // away.
                if (bookingCount > 1) {
                    bookingViewModel.startLoading()
                } else {
                    CommonUtils.shareText(this, shareLink)
                }
            }
        }
    }

    private fun showCancelDialog() {
        AnalyticsManager.logEvent(
            this,
            "delivery_complete_detail_cancel"
        )
        DialogManager.INSTANCE.showCancelBookingDialog(
            this, getString(R.string.are_you_sure_you_want_to_cancel_this_booking), 0
        ) {
            val bookingId =
                bookingViewModel.batchBookingsResponse.value?.data?.batch?.batch_id
            // The confirmation does nothing without a loaded batch id or a network connection.
            // Otherwise it shows a loading dialog, which the cancelBookingResponse observer
            // dismisses.
            if (bookingId != null && ValsatoUtils.isNetworkConnected(this, true)) {
                DialogManager.INSTANCE.showLoadingDialog(this)
                bookingViewModel.cancelBatch(
                    bookingId,
                    this.getString(R.string.cancel_from_scheduled)
                )
            }
        }
    }

    /**
     * Counts down one bidding-timer period and then reloads this batch, so a still-searching batch
     * is refreshed; cancelled in onDestroy.
     */
    private inner class AlarmCountDownTimer :
        CountDownTimer(ValsatoUtils.getBiddingTimerSeconds() * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // On finish the current batch is refetched through refreshIfCurrentBatch, which still
            // requires a network connection.
            refreshBatch()
        }
    }
}
