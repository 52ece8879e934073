/*
 * Shows one delivery batch. It reloads the batch through BatchViewModel on every resume, and the
 * batchBookingsResponse observer sends each result one of four ways: session expiry, expiry,
 * cancellation, or binding the sender, receiver, bookings list, buttons and map. The intent extra
 * ALARM_BOOKING_TYPE is state shared by EventBus events, the stored auto-cancellation prompts and
 * handleAlarmIntent, which shows a keep-or-cancel dialog or closes the screen. The map loads
 * asynchronously, so drawing the route takes two steps: bindBatchData requests the route and sets
 * routeDrawn, and onPointOfInterest draws it once the map arrives. The lifecycle overrides forward
 * each event to the MapView and stop voice-note playback on pause.
 */
package com.valsato.pk.screens.drs_bookings.activities

import analytics.AnalyticsManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.work.Data
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.common.ItemBindingAdapter
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingListData
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.databinding.ActivityBatchDetailBinding
import com.valsato.pk.dal.utils.DebugUtils
import com.valsato.pk.extensions.normalizeSemicolons
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.callbacks.PlaceSelectedListener
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.ValueProvider
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.services.NotificationWorker
import com.valsato.pk.utils.BookingStatus
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.MapOverlayUtils
import com.valsato.pk.utils.NotificationHelper2
import com.valsato.pk.utils.PermissionUtils
import com.valsato.pk.utils.VoiceNoteRecorder
import com.valsato.pk.viewmodel.BatchViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.errors.Callback2
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.Subscribe
import java.io.File

/**
 * The activity passes itself to getMapAsync and receives the map in onPointOfInterest. As a
 * ValueProvider, its getValue2 returns the batch id that the share action sends.
 */
class BatchDetailActivity : BaseActivity(), PlaceSelectedListener, ValueProvider {
    private lateinit var binding: ActivityBatchDetailBinding
    /**
     * Falls back to an empty string when the extra is missing. Every fetch, refresh and id
     * comparison in the class uses this value.
     */
    private val batchId by lazy { intent.getStringExtra("batch_id") ?: "" }
    private lateinit var viewModel: BatchViewModel
    private lateinit var mValsatoMap: ValsatoMap
    /**
     * Set to true only after bindBatchData asks for the route, and cleared by centerMapOn.
     * onPointOfInterest reads it so that it draws the route for a batch that was bound before the
     * map existed.
     */
    private var routeDrawn = false
    private var amount: String = ""
    /**
     * Defaults to true when the extra is absent. A false value makes back open booking history
     * instead of the normal back navigation.
     */
    private val bookingHistory by lazy { intent.getBooleanExtra("BOOKING_HISTORY", true) }
    /**
     * Recomputed from isZeroAmountBatch on each successful batch response. It is read by the list
     * item action.
     */
    private var batchOwner = false
    /**
     * Holds the last bound response data, so list item callbacks can compare against the first
     * booking.
     */
    private var batchData: BatchBookingListData? = null
    private var matchingTrip = false

    /**
     * Lazy because it needs the binding's views. It is first touched in onCreate, after
     * setContentView has created the binding.
     */
    private val voicePlayer by lazy {
        VoiceNoteRecorder(
            activity = this,
            playButton = binding.bdVoiceNotePlayPauseIV,
            seekBar = binding.bdSeekBar,
            timeText = binding.bdAudioLengthTV
        )
    }


    /**
     * Value of the IS_COD extra; null when the intent does not carry it.
     */
    private val codEnabled: Boolean? by lazy {
        if (intent.hasExtra("IS_COD")) intent.getBooleanExtra("IS_COD", false) else null
    }

    private fun bindMapCallbacks() {
        binding.bdMapView.getMapAsync(this)
    }

    /**
     * Map is ready: configure it and draw the batch route if one was requested before.
     */
    override fun onPointOfInterest(valsatoMap: ValsatoMap) {
        if (PermissionUtils.hasLocationPermission()) return
        ValsatoUtils.configureMap(valsatoMap)
        mValsatoMap = valsatoMap
        // Clears earlier markers and overlays before the map is configured again, so a second map
        // delivery does not stack routes.
        mValsatoMap.getMap().clear()
        ValsatoUtils.setMyLocationEnabled(mValsatoMap, false)
        mValsatoMap.setMarkerFilter { true }
        MapOverlayUtils.moveCameraToLocation(mValsatoMap, MapOverlayUtils.getCurrentLocation())
        MapOverlayUtils.disableMapGestures(mValsatoMap, binding.bdMapView)
        val batch = viewModel.batchBookingsResponse.value?.data?.batch
        // Handles the case where bindBatchData ran before the map was ready. The coordinates come
        // from the latest stored response, and centerMapOn clears routeDrawn again.
        if (routeDrawn && batch != null) {
            centerMapOn(ValsatoLatLng(batch.lat!!.toDouble(), batch.lng!!.toDouble()))
        }
    }


    /**
     * Posts to the UI thread so that public callers such as refreshBatch can run from any thread.
     * It does nothing while offline, and it refetches only when tripId matches this screen's
     * batchId exactly, with case counted.
     */
    private fun refreshForTrip(tripId: String) {
        runOnUiThread {
            if (!ValsatoUtils.isInternetAvailable(this, true)) {
                return@runOnUiThread
            }
            if (batchId.equals(tripId, false)) {
                viewModel.fetchBatches(batchId)
            }
        }
    }

    /**
     * EventBus handler for WorkManager Data. When the loaded batch id matches tripId, ignoring
     * case, it copies the alarm type onto the intent (default 1) and runs handleAlarmIntent. The
     * notification tagged "cbnid" plus the id is dismissed only while the screen is resumed.
     */
    @Subscribe
    fun onEvent(data: Data) {
        if (viewModel.batchBookingsResponse.value?.data?.batch?.batch_id.equals(
                data.getString(
                    "tripId"
                ), true
            )
        ) {
            if (isResumed) {
                NotificationHelper2.dismissNotification(
                    "cbnid${viewModel.batchBookingsResponse.value?.data?.batch?.batch_id}",
                    this
                )
            }
            // Storing the type on the intent lets handleAlarmIntent and the batch observer read
            // the same value later.
            intent.putExtra(
                "ALARM_BOOKING_TYPE",
                data.getInt("ALARM_BOOKING_TYPE", 1)
            )
            handleAlarmIntent()
        }
    }

    /**
     * Does nothing unless ALARM_BOOKING_TYPE is on the intent. It first drops the stored
     * auto-cancel prompt for this batch. Any type of 1 or below shows the keep-or-cancel dialog,
     * and type 2 closes the screen. Any higher type only clears the stored prompt.
     */
    private fun handleAlarmIntent() {
        if (intent.hasExtra("ALARM_BOOKING_TYPE")) {
            runOnUiThread {
                PreferenceStore.removeAutoCancellationAsync(
                    viewModel.batchBookingsResponse.value?.data?.batch?.batch_id
                )
                val type = intent.getIntExtra("ALARM_BOOKING_TYPE", 1)
                if (type <= 1) {
                    DialogManager.INSTANCE.showTwoButtonDialog(this) { which ->
                        when (which) {
                            // Starts the cancel flow. If the reason dialog returns blank,
                            // confirmCancelBooking calls back into handleAlarmIntent, so this
                            // dialog returns while the extra is still set.
                            DialogInterface.BUTTON_NEGATIVE -> {
                                confirmCancelBooking()
                            }

                            // When online, it refetches, and the batch observer then removes the
                            // extra. When offline, a reminder is scheduled only for type below 1.
                            // For example, type 0 schedules one and type 1 does not. The extra is
                            // removed either way, so the prompt is not repeated.
                            DialogInterface.BUTTON_POSITIVE -> {
                                DialogManager.INSTANCE.dismissCurrentDialog()
                                if (ValsatoUtils.isInternetAvailable(this, false)) {
                                    viewModel.fetchBatches(viewModel.batchBookingsResponse.value?.data?.batch?.batch_id!!)
                                } else {
                                    if (type < 1) {
                                        // The service code falls back to 100 when the batch has
                                        // none.
                                        NotificationWorker.scheduleWork(
                                            this,
                                            1,
                                            viewModel.batchBookingsResponse.value?.data?.batch?.batch_id!!,
                                            viewModel.batchBookingsResponse.value?.data?.batch?.batch_code!!,
                                            getString(R.string.alarm_booking_open_msg),
                                            viewModel.batchBookingsResponse.value?.data?.batch?.service_code ?: 100
                                        )
                                    }
                                    intent.removeExtra("ALARM_BOOKING_TYPE")
                                }
                            }
                        }
                    }
                } else if (type == 2) {
                    // Type 2 ends the screen. Playback is released first, a toast goes through the
                    // application context because the activity is finishing, and then main opens.
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    voicePlayer.releaseAll()
                    ValsatoUtils.showToast(
                        PassengerApp.getAppContext(),
                        getString(R.string.alarm_booking_expired_msg)
                    )
                    ScreenNavigator.getInstance().openMainForBooking(this, false)
                    finish()
                }
            }
        }
    }

    private fun observeViewModel() {
        // A null or false value dismisses whatever dialog DialogManager currently shows, not only
        // the loading one.
        viewModel.loading.observe(this) { loading ->
            if (loading == true) {
                DialogManager.INSTANCE.showLoadingDialog(this)
            } else {
                DialogManager.INSTANCE.dismissCurrentDialog()
            }
        }
        // Receives results of the Track button's fetchActiveTripStatus. The button's tag holds
        // batch_owner (set in bindBatchData) and is copied into the response before
        // handleTripCancelledAction runs. Null responses and null data are ignored.
        viewModel.activeTripStatus.observe(this) {
            if (it == null) return@observe
            if (it.data != null) {
                val tag = binding.bdTrackValsatoTV.tag
                if (tag is Boolean) {
                    it.data?.isBatch_owner = tag
                }
                ValsatoUtils.handleTripCancelledAction(this, it)
            }
        }
        viewModel.errorResponse.observe(this) { response -> response?.message?.let { DebugUtils.showToast(it) } }
        // Any emission counts as a finished cancellation. The screen closes, scheduled work for
        // the batch is cancelled, and main opens.
        viewModel.cancelBookingResponse.observe(this) {
            DialogManager.INSTANCE.dismissCurrentDialog()
            finish()
            viewModel.batchBookingsResponse.value?.data?.batch?.batch_id?.let {
                NotificationWorker.cancelByTripId(PassengerApp.getAppContext(), it)
            }
            ScreenNavigator.getInstance().openMainForBooking(this, true)
        }
        // Checks are made in order: 401 goes to session expiry, then expired status, then
        // cancelled status. Only the remaining statuses are bound to the screen.
        viewModel.batchBookingsResponse.observe(this) { response ->
            if (response == null) {
                return@observe
            }
            if (response.code == 401) {
                ValsatoUtils.showSessionExpired(this)
            } else {
                if (BookingStatus.isExpired(response.data.batch?.status)) {
                    NotificationWorker.cancelByTripId(
                        this,
                        response.data.batch?.batch_id!!
                    )
                    expireBooking()
                } else if (BookingStatus.isCancelled(response.data.batch?.status)) {
                    ValsatoUtils.showToast(
                        PassengerApp.getAppContext(),
                        getString(R.string.delivery_trip_cancelled)
                    )
                    closeBatch(true, "")
                } else {
                    // getIntExtra defaults to 1 here, so a missing extra schedules nothing. Only
                    // an explicit value below 1, such as 0, schedules a reminder.
                    if (intent.getIntExtra("ALARM_BOOKING_TYPE", 1) < 1) {
                        NotificationWorker.scheduleWork(
                            this,
                            1,
                            response.data.batch?.batch_id!!,
                            response.data.batch?.batch_code!!,
                            getString(R.string.alarm_booking_open_msg),
                            response.data.batch?.service_code ?: 100
                        )
                    }
                    // Removed before scheduleAlarmCheck runs, so the extra comes back only if a
                    // stored auto-cancel prompt matches this batch.
                    intent.removeExtra("ALARM_BOOKING_TYPE")
                    batchOwner = ValsatoUtils.isZeroAmountBatch(response.data)
                    batchData = response.data
                    // Set before bindBatchData so the layout's own binding expressions see the
                    // same batch.
                    binding.batchInfo = response.data.batch
                    bindBatchData(response.data)
                    scheduleAlarmCheck()
                }
            }
        }
        binding.bdBackIV.setOnClickListener { onBackPressed() }
        binding.bdCancelIV.setOnClickListener { confirmCancelBooking() }
    }

    /**
     * Logs the event, then asks for a reason. A cancel request goes out only with a non-blank
     * reason, a connection and a loaded batch id. Its result arrives through
     * cancelBookingResponse. A blank or null reason falls back to handleAlarmIntent.
     */
    private fun confirmCancelBooking() {
        AnalyticsManager.logEvent(
            this,
            "delivery_complete_detail_cancel"
        )
        DialogManager.INSTANCE.showCancelDialogNew(this) {
            if (StringUtils.isNotBlank(it)) {
                if (ValsatoUtils.isInternetAvailable(this, true)) {
                    if (viewModel.batchBookingsResponse.value?.data?.batch?.batch_id != null) {
                        DialogManager.INSTANCE.showLoadingDialog(this)
                        viewModel.cancelBatch(
                            viewModel.batchBookingsResponse.value?.data?.batch?.batch_id!!,
                            it!!
                        )
                    }
                }
            } else {
                handleAlarmIntent()
            }
        }
    }

    /**
     * Scans the stored auto-cancel prompts on an io thread, but only when no alarm type is already
     * on the intent. The first prompt whose bookingId matches the batch id, ignoring case,
     * dismisses its notification and stores alarmCount as the type. handleAlarmIntent then does
     * its UI work through runOnUiThread.
     */
    private fun scheduleAlarmCheck() {
        Observable.fromCallable {
            if (!intent.hasExtra("ALARM_BOOKING_TYPE")) {
                for (autoCancellationPromptData in PreferenceStore.getAutoCancellationBookings()) {
                    if (viewModel.batchBookingsResponse.value?.data?.batch?.batch_id.equals(
                            autoCancellationPromptData.bookingId,
                            true
                        )
                    ) {
                        NotificationHelper2.dismissNotification(
                            "cbnid${viewModel.batchBookingsResponse.value?.data?.batch?.batch_id}",
                            this
                        )
                        intent.putExtra("ALARM_BOOKING_TYPE", autoCancellationPromptData.alarmCount)
                        break
                    }
                }
            }
            handleAlarmIntent()
            // RxJava 2 treats a null result from fromCallable as an error, so a placeholder value
            // is returned.
            0L
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Add-new-booking button; currently hidden in every state.
     */
    private fun updatePrimaryButton(data: BatchBookingListData) {
        val visibility =
            if ((data.bookings?.size
                    ?: 0) < PreferenceStore.getSettings().settings.batchBookingLimit &&
                !BookingStatus.isStarted(data.batch?.status) &&
                !ValsatoUtils.isBatchOwnerService(data.batch?.service_code ?: 0 , data.batch_owner == false)
            ) View.GONE
            else View.GONE
        binding.bdAddNewBookingIV.visibility = visibility
    }

    /**
     * Cancel button; hidden once the batch has started or for batch-owner services.
     */
    private fun updateSecondaryButton(data: BatchBookingListData) {
        // A null batch_owner passes false as the second argument, just as a true batch_owner does.
        // Only an explicit false passes true. A missing service code is sent as 0.
        val visibility =
            if (!BookingStatus.isStarted(data.batch?.status) &&
                !ValsatoUtils.isBatchOwnerService(data.batch?.service_code ?: 0 , data.batch_owner == false)
            ) View.VISIBLE
            else View.GONE
        binding.bdCancelIV.visibility = visibility
    }

    /**
     * Edit button; currently hidden in every state.
     */
    private fun updateTertiaryButton(data: BatchBookingListData) {
        val visibility =
            if (data.bookings?.isEmpty() != true &&
                !BookingStatus.isStarted(data.batch?.status) &&
                !ValsatoUtils.isBatchOwnerService(data.batch?.service_code ?: 0 , data.batch_owner == false)
            ) View.GONE
            else View.GONE
        binding.bblEditIV.visibility = visibility
    }

    /**
     * Uses the same batch-owner service check as the buttons. With null data, it checks service
     * code 0 and passes false as the second argument.
     */
    private fun updateVoiceNoteVisibility(data: BatchBookingListData?) {
        val visibility = if (ValsatoUtils.isBatchOwnerService(data?.batch?.service_code ?: 0 , data?.batch_owner == false)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.bdVoiceNoteRL.visibility = visibility
    }

    /**
     * Item taps do nothing. The item action sets matchingTrip, and the alternate action opens that
     * booking's view. bindBatchData supplies the items by setting viewModel.batches.
     */
    private fun setupBookingsList() {
        val dividerItemDecoration =
            DividerItemDecoration(PassengerApp.getAppContext(), DividerItemDecoration.VERTICAL)
        binding.bdBookingsListRV.addItemDecoration(dividerItemDecoration)
        binding.bdBookingsListRV.adapter = ItemBindingAdapter(
            R.layout.item_batch_bookings_list,
            object : ItemBindingAdapter.ItemClickListener<BatchBooking> {
                override fun onItemClicked(item: BatchBooking) {
                }

                override fun onItemAction(item: BatchBooking) {
                    // True only when the bound list is non-empty, the tapped item's trip_id
                    // matches the first booking's trip_id with case counted, and this is not a
                    // zero-amount batch.
                    matchingTrip = if (!batchData?.bookings.isNullOrEmpty() && batchData?.bookings?.get(
                            0
                        )?.details?.trip_id.equals(item.details?.trip_id, false) && !batchOwner
                    ) {
                        true
                    } else {
                        false
                    }
                }

                override fun onItemAlternateAction(item: BatchBooking) {
                    ScreenNavigator.getInstance().openBatchBookingView(this@BatchDetailActivity, item)
                }
            })
    }

    /**
     * The layout is chosen by booking count. Empty shows sender details only, one shows sender and
     * receiver details, and more shows the list. Null bookings skip that block and update only the
     * buttons and map. Because every resume refetches, the voice player is released and
     * initialized again on each bind.
     */
    private fun bindBatchData(data: BatchBookingListData) {
        amount = data.amount ?: ""
        voicePlayer.releaseAll()
        voicePlayer.initialize()

        if (data.bookings != null) {
            if (data.bookings!!.isEmpty()) {
                binding.bdPickupSeparatorView.visibility = View.GONE
                binding.bdReceiverLL.visibility = View.GONE
                binding.bdReceiverZoneTV.visibility = View.GONE
                binding.bdReceiverAddressTV.visibility = View.GONE
                binding.bdBookingsListRV.visibility = View.GONE
                binding.dottedLine.visibility = View.GONE
                binding.bblEditIV.visibility = View.GONE
                binding.bblEditIV.setOnClickListener(null)
                binding.ivDropOffPin.visibility = View.GONE
                binding.bdSenderNameTV.text = data.batch?.getBatchCreatorName()
                binding.bdSenderNumberTV.text = ValsatoUtils.toLocalNumber(data.batch?.getBatchCreatorPhone())
                binding.bdSenderZoneTV.text = data.batch?.getZoneNameEn()
                binding.bdSenderAddressTV.text = data.batch?.getStreetAddress()
                binding.bdAddNewBookingIV.visibility = View.GONE
                // The play button is made INVISIBLE rather than GONE so it keeps its space while
                // the loader shows. The callback restores it whether or not a file arrived.
                if (StringUtils.isNotEmpty(data.batch?.getVoiceNote())) {
                    updateVoiceNoteVisibility(data)
                    binding.loader.visibility = View.VISIBLE
                    binding.bdVoiceNotePlayPauseIV.visibility = View.INVISIBLE
                    voicePlayer.fetchVoiceNote(
                        data.batch?.getVoiceNote()!!,
                        object : Callback2<File?> {
                            override fun invoke(file: File?) {
                                binding.loader.visibility = View.GONE
                                binding.bdVoiceNotePlayPauseIV.visibility = View.VISIBLE
                            }
                        }
                    )

                }
            } else {
                if (data.bookings?.isEmpty()!!) {
                    return
                }
                binding.bdAddNewBookingIV.visibility = View.GONE

                if (data.bookings!!.size == 1) {
                    val booking = data.bookings?.get(0)
                    binding.bdSenderNameTV.text = data.batch?.getBatchCreatorName()
                    binding.bdSenderNumberTV.text = ValsatoUtils.toLocalNumber(data.batch?.getBatchCreatorPhone())
                    binding.bdSenderZoneTV.text = data.batch?.getZoneNameEn()
                    binding.bdSenderAddressTV.text = data.batch?.getStreetAddress()
                    binding.bdPickupSeparatorView.visibility = View.VISIBLE
                    binding.bdReceiverLL.visibility = View.VISIBLE
                    binding.bdReceiverZoneTV.visibility = View.VISIBLE
                    binding.bdReceiverAddressTV.visibility = View.VISIBLE
                    // Uses the consignee label when the drop-off has no name.
                    binding.bdReceiverNameTV.text =
                        booking?.dropoff?.name ?: getString(R.string.consignee_label)
                    binding.bdReceiverPhoneTV.text = ValsatoUtils.toLocalNumber(booking?.dropoff?.phone)
                    binding.bdReceiverZoneTV.text = booking?.dropoff?.zone_dropoff_name
                    // The plain address is preferred. gps_address goes through normalizeSemicolons
                    // only when the address is null.
                    binding.bdReceiverAddressTV.text = booking?.dropoff?.address
                        ?: booking?.dropoff?.gps_address.normalizeSemicolons()
                    // The parcel value, COD and order number rows each appear only when their
                    // value is non-empty. Money values are formatted with rs_format.
                    if (!booking?.details?.parcel_value.isNullOrEmpty()) {
                        binding.bdParcelValueRL.visibility = View.VISIBLE
                        binding.bdParcelValueTV.text =
                            getString(R.string.rs_format, booking?.details?.parcel_value)
                    } else {
                        binding.bdParcelValueRL.visibility = View.GONE
                    }
                    if (!booking?.details?.cod_value.isNullOrEmpty()) {
                        binding.bdCodRL.visibility = View.VISIBLE
                        binding.bdCodValueTV.text =
                            getString(R.string.rs_format, booking?.details?.cod_value)
                    } else {
                        binding.bdCodRL.visibility = View.GONE
                    }
                    if (!booking?.details?.order_no.isNullOrEmpty()) {
                        binding.bdOrderRL.visibility = View.VISIBLE
                        binding.bdOrderValueTV.text = booking?.details?.order_no
                    } else {
                        binding.bdOrderRL.visibility = View.GONE
                    }
                    binding.bdBookingsListRV.visibility = View.GONE
                    binding.dottedLine.visibility = View.VISIBLE
                    binding.bblEditIV.visibility = View.GONE
                    binding.ivDropOffPin.visibility = View.VISIBLE

                    if (StringUtils.isNotEmpty(booking?.details?.voiceNote)) {
                        updateVoiceNoteVisibility(data)
                        binding.loader.visibility = View.VISIBLE
                        binding.bdVoiceNotePlayPauseIV.visibility = View.INVISIBLE

                        voicePlayer.fetchVoiceNote(
                            booking?.details?.voiceNote!!,
                            object : Callback2<File?> {
                                override fun invoke(file: File?) {
                                    binding.loader.visibility = View.GONE
                                    binding.bdVoiceNotePlayPauseIV.visibility = View.VISIBLE
                                }
                            }
                        )
                    }
                } else {
                    // With two or more bookings, the single pick/drop block is hidden and the list
                    // is shown. Each booking is stamped with the batch's batch_owner and
                    // service_code before the list is published.
                    binding.bdPickDropRL.visibility = View.GONE
                    binding.bdBookingsListRV.visibility = View.VISIBLE
                    data.bookings?.let { bookings ->
                        if (bookings.isNotEmpty()) {
                            for (booking in bookings) {
                                booking?.batch_owner = data.batch_owner
                                booking?.service_code = data.batch?.service_code
                            }
                        }
                    }
                    viewModel.batches.value = data.bookings
                    // For example, with a limit of 5, a batch of 5 or more bookings keeps the add
                    // button hidden.
                    if (data.bookings!!.size >= PreferenceStore.getSettings().settings.batchBookingLimit) {
                        binding.bdAddNewBookingIV.visibility = View.GONE
                    }
                }

            }
        }

        // Runs for every branch above, including null bookings.
        updatePrimaryButton(data)
        updateTertiaryButton(data)
        updateSecondaryButton(data)

        // centerMapOn resets routeDrawn to false, so routeDrawn must be set to true after that
        // call. If the map is not ready yet, getValsatoMap() is null and nothing is drawn;
        // onPointOfInterest then sees routeDrawn and draws the route.
        if (BookingStatus.isOpen(data.batch?.status)) {
            binding.bdMapRL.visibility = View.VISIBLE
            bindMapCallbacks()
            centerMapOn(ValsatoLatLng(data.batch?.lat!!.toDouble(), data.batch?.lng!!.toDouble()))
            routeDrawn = true

            // The share card appears only for batches that have bookings and are not batch-owner
            // services. The shared TripDetails carries getValue2(), which is this batchId.
            if (data.bookings.isNullOrEmpty().not()) {
                if (ValsatoUtils.isBatchOwnerService(
                        data.batch?.service_code ?: 0,
                        data.batch_owner == false
                    )
                ) {
                    binding.bdShareCV.visibility = View.GONE
                } else {
                    binding.bdShareCV.visibility = View.VISIBLE
                }
                binding.bdShareCV.setOnClickListener {
                    AnalyticsManager.logEvent(
                        this,
                        "delivery_complete_detail_share"
                    )
                    ScreenNavigator.getInstance().openBookingShare(
                        this,
                        TripDetails().also { it.trip_id = getValue2() },
                        true
                    )
                }
            }
        } else {
            // For non-open batches, the map is replaced by the Track button. Its tag stores
            // batch_owner for the activeTripStatus observer, and tapping it fetches the active
            // trip status for batchId.
            binding.bdMapRL.visibility = View.GONE
            binding.bdTrackValsatoTV.tag = data.batch_owner
            binding.bdTrackValsatoTV.text = getString(R.string.track_valsato)
            binding.bdTrackValsatoTV.setTextColor(
                ContextCompat.getColor(
                    PassengerApp.getAppContext(),
                    R.color.white
                )
            )
            binding.bdTrackValsatoTV.setBackgroundColor(
                ContextCompat.getColor(
                    PassengerApp.getAppContext(),
                    R.color.kelly_green
                )
            )
            binding.bdTrackValsatoTV.setOnClickListener {
                viewModel.fetchActiveTripStatus(batchId)
            }
        }
    }

    /**
     * Clears routeDrawn, then queues the route preview on the map's ready action. Before the map
     * exists, getValsatoMap() is null and nothing is queued.
     */
    private fun centerMapOn(lng: ValsatoLatLng) {
        routeDrawn = false
        getValsatoMap()?.setOnMapReadyAction {
            MapOverlayUtils.showDestinationRoutePreview(this, mValsatoMap, binding.bdMapOverlayView, lng)
        }
    }

    /**
     * Acts only when the response's trip_id equals batchId with case counted. It refreshes the
     * batch, then calls openFeedback once for each booking in a finished or feedback status.
     */
    fun onTripStatusResponse(response: TripStatusResponse) {
        if (response.data != null && response.data?.trip_id.equals(batchId, false)) {
            refreshForTrip(batchId)
            response.data?.batchBookings?.forEach { booking ->
                if (BookingStatus.isFinishedOrFeedback(booking.status)) {
                    ScreenNavigator.getInstance().openFeedback(
                        this,
                        response
                    )
                }
            }
        }
    }


    /**
     * With expired set, it cancels work, finishes and opens main. Otherwise the message decides,
     * and "expired" is checked before "cancelled". A message containing "cancelled" shows a toast
     * and calls closeBatch(true, "") to take the first path. Any other message is only shown as a
     * toast.
     */
    fun closeBatch(expired: Boolean, msg: String) {
        DialogManager.INSTANCE.dismissCurrentDialog()
        if (expired) {
            NotificationWorker.cancelByTripId(
                this,
                viewModel.batchBookingsResponse.value?.data?.batch?.batch_id!!
            )
            finish()
            ScreenNavigator.getInstance().openMainForBooking(this, true)
        } else if (StringUtils.contains(msg, "expired")) {
            NotificationWorker.cancelByTripId(
                this,
                viewModel.batchBookingsResponse.value?.data?.batch?.batch_id!!
            )
            expireBooking()
        } else if (StringUtils.contains(msg, "cancelled")) {
            ValsatoUtils.showToast(
                PassengerApp.getAppContext(),
                getString(R.string.delivery_trip_cancelled)
            )
            closeBatch(true, "")
        } else {
            ValsatoUtils.showToast(PassengerApp.getAppContext(), msg)
        }
    }

    fun refreshBatch() {
        refreshForTrip(batchId)
    }

    /**
     * Refetches only when batch_id is this screen's batch, because refreshForTrip compares the
     * two.
     */
    fun refreshBatchStatus(batch_id: String) {
        refreshForTrip(batch_id)
    }

    /**
     * Finishes only when batch_id matches this screen's batchId with case counted, after showing
     * the expiry message.
     */
    fun notifyBatchExpired(batch_id: String) {
        runOnUiThread {
            if (batch_id.equals(batchId, false)) {
                DebugUtils.showToast(getString(R.string.expire_booking_msg))
                finish()
            }
        }
    }

    /**
     * The binding is created before the view model and before voicePlayer, since both use its
     * views. Observers are attached here, before the first fetch that onResume starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_batch_detail)
        viewModel = ViewModelProviders.of(this).get(BatchViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Restores map state from the key written in onSaveInstanceState.
        binding.bdMapView.onCreate(savedInstanceState?.getBundle("mapViewSaveState"))
        voicePlayer.initialize()
        observeViewModel()
        setupBookingsList()
    }

    override fun onResume() {
        binding.bdMapView.onResume()
        // Refetches on every resume, so returning to the screen rebinds the latest batch.
        viewModel.fetchBatches(batchId)
        super.onResume()
    }

    override fun onBackPressed() {
        if (bookingHistory) {
            super.onBackPressed()
        } else {
            ScreenNavigator.getInstance().openBookingHistory(this, false)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.bdMapView.onPause()
        // Stops playback when leaving the screen. The next bindBatchData initializes the player
        // again.
        voicePlayer.releaseAll()
    }

    override fun onStart() {
        super.onStart()
        binding.bdMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.bdMapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.bdMapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Map state goes into its own Bundle, stored under "mapViewSaveState", which onCreate
        // reads back.
        val mapViewSaveState = Bundle(outState)
        binding.bdMapView.onSaveInstanceState(mapViewSaveState)
        outState.putBundle("mapViewSaveState", mapViewSaveState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Returns the batch id, which the share action uses as trip_id.
     */
    override fun getValue2(): String = batchId

    /**
     * Returns null until onPointOfInterest assigns the map, which avoids touching an uninitialized
     * lateinit.
     */
    private fun getValsatoMap(): ValsatoMap? = if (::mValsatoMap.isInitialized) mValsatoMap else null
}
