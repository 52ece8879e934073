/*
 * Shows the details of one booking. The booking id comes from the launching intent, and the
 * booking is fetched again every time the screen resumes. onCreate binds the layout, prepares the
 * voice-note player, registers LiveData observers and installs the list adapter. When a detail
 * response arrives, handleBookingDetail does exactly one of four things: prompt for an expired
 * session, show a cancellation dialog, request active-trip status, or hand the data to
 * bindBookingData. bindBookingData fills the address, partner and voice-note views and publishes
 * DetailLineItem rows through viewModel.lineItems. External callers reload through refreshBooking,
 * onTripStatusUpdate or loadBooking, and a reload fetches only when the given id exactly matches
 * this screen's bookingId.
 */
package com.valsato.pk.screens.bookings.activity

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.valsato.pk.R
import com.valsato.pk.common.ItemBindingAdapter
import com.valsato.pk.dal.dataclass.response.bookings.BookingData
import com.valsato.pk.dal.dataclass.response.bookings.BookingDetailResponse
import com.valsato.pk.dal.dataclass.response.bookings.DetailLineItem
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.databinding.ActivityInprogressBookingDetailBinding
import com.valsato.pk.extensions.lazyActivityViewModel
import com.valsato.pk.models.response.ActiveTripStatusResponse
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.ValueProvider
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.AppUtils
import com.valsato.pk.utils.BookingUtils
import com.valsato.pk.utils.DateTimeUtils
import com.valsato.pk.utils.VoiceNoteRecorder
import com.valsato.pk.viewmodel.InProgressBookingDetailViewModel
import com.squareup.picasso.Picasso

import network.errors.Callback2

import org.apache.commons.lang.StringUtils

import java.io.File

/**
 * Acts as a ValueProvider whose getValue2 hands out the booking id this screen was opened with.
 */
class InProgressBookingDetailActivity : BaseActivity(), ValueProvider {

    private lateinit var binding: ActivityInprogressBookingDetailBinding
    /**
     * Shared with the layout in onCreate, so layout expressions and the observers below read the
     * same LiveData.
     */
    private val viewModel by lazyActivityViewModel(InProgressBookingDetailViewModel::class)

    /**
     * Defaults to true when the extra is absent, so back navigation stays the default unless the
     * launcher explicitly passes false.
     */
    private val isBookingHistory by lazy {
        intent.getBooleanExtra(
                "BOOKING_HISTORY",
                true
        )
    }
    /**
     * A missing extra becomes an empty string rather than null, so every fetch and comparison
     * below receives a non-null id.
     */
    private val bookingId by lazy {
        intent.getStringExtra("booking_id").orEmpty()
    }
    private val className by lazy { InProgressBookingDetailActivity::class.java.name }
    /**
     * Lazy because it reads views from binding. Its first access must come after binding is
     * assigned in onCreate, which is why initialize is called only after setContentView.
     */
    private val audioPlayer: VoiceNoteRecorder by lazy {
        VoiceNoteRecorder(
                activity = this,
                playButton = binding.voiceNotePlayPauseImage,
                seekBar = binding.seekBar,
                timeText = binding.audioLengthText
        )
    }

    /**
     * While the shimmer runs, the detail layout is GONE, so partially bound data is never visible;
     * hideLoading reverses all three steps.
     */
    private fun showLoading() {
        binding.shimmerContainer.shimmerLayout.startShimmer()
        binding.shimmerContainer.shimmerLayout.visibility = View.VISIBLE
        binding.bookingDetailLayout.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.shimmerContainer.shimmerLayout.stopShimmer()
        binding.shimmerContainer.shimmerLayout.visibility = View.GONE
        binding.bookingDetailLayout.visibility = View.VISIBLE
    }

    /**
     * Fills the views that data binding does not cover, and rebuilds the line-item list from
     * scratch on each call.
     */
    private fun bindBookingData(data: BookingData) {
        // Show multi-stops or single pick/drop address
        val stops = data.meta?.stops
        // Any non-null stops list switches to the multi-stop layout, even an empty one, whose
        // label then reads "0" plus the singular stop text.
        if (stops != null) {
            binding.pickDropPinsLayout.visibility = View.GONE
            binding.multipleStopsLayout.visibility = View.VISIBLE
            binding.addressLayout.apply {
                // Chooses the label by count: a size of 1 gives "1 " plus label_stop, and a size
                // of 3 gives "3 " plus multiple_stops_text.
                val middleStopText = if (stops.size < 2) {
                    getString(R.string.label_stop)
                } else {
                    getString(R.string.multiple_stops_text)
                }
                invoiceStopsLayoutMiddleAddressTextView.text = "${stops.size} $middleStopText"
                invoiceStopsLayoutMiddleAddressContainer.visibility = View.VISIBLE
                invoiceStopsLayoutPickupTextView.text = data.pickup?.address
                invoiceStopsLayoutDropOffTextView.text = data.dropoff?.address
            }
        } else {
            binding.pickDropPinsLayout.visibility = View.VISIBLE
            binding.multipleStopsLayout.visibility = View.GONE
        }

        // Partner or captain info
        data.partner?.let { partner ->
            binding.driverNameText.text = partner.name
            binding.plateNoText.text = partner.plate
            // Picasso loads the partner image asynchronously, so the photo may appear after the
            // rest of the details.
            Picasso.get()
                .load(partner.image)
                .into(binding.driverImage)
            // The rating is shown as its raw toString form, with no rounding or formatting applied
            // here.
            binding.ratingsText.text = partner.rating.toString()
        }

        // Voice note
        if (StringUtils.isNotEmpty(data.voiceNote)) {
            // The play button is made INVISIBLE rather than GONE, so it keeps its layout space
            // while the loader spins in its place.
            binding.loader.visibility = View.VISIBLE
            binding.voiceNotePlayPauseImage.visibility = View.INVISIBLE
            try {
                // The callback restores the button and attaches the toggle whether or not the
                // returned file is null.
                audioPlayer.fetchVoiceNote(data.voiceNote, object : Callback2<File?> {
                    override fun invoke(file: File?) {
                        binding.loader.visibility = View.GONE
                        binding.voiceNotePlayPauseImage.visibility = View.VISIBLE
                        binding.voiceNotePlayPauseImage.setOnClickListener {
                            audioPlayer.togglePlayback()
                        }
                    }
                })
            } catch (e: Exception) {
                // Only a synchronous throw from fetchVoiceNote reaches this block. Here the loader
                // is hidden but the play button stays invisible, so playback cannot be started.
                binding.loader.visibility = View.GONE
            }
        }

        // Bind detail line items
        if (data.meta != null) {
            // Rows are built only when meta is non-null; otherwise lineItems keeps whatever value
            // it already held.
            val items = mutableListOf<DetailLineItem>()

            // createAt is expected in the given ISO-like pattern with milliseconds and is
            // reformatted for display.
            items.add(
                    DetailLineItem(
                            key = getString(R.string.booking_time),
                            value = DateTimeUtils.reformatToMonthDayTime(data.createAt, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                    )
            )
            items.add(
                    DetailLineItem(
                            key = getString(R.string.service_type),
                            value = data.serviceName
                    )
            )

            // A separator row with empty key and value divides the common rows from the
            // service-specific rows.
            items.add(
                    DetailLineItem(
                            iconRes = null,
                            key = "",
                            value = "",
                            bold = false,
                            separator = true
                    )
            )

            // Categories are tested in order (ride, then bill, then travel), and the first match
            // wins. A service code matching none of them leaves only the two common rows and the
            // separator.
            if (BookingUtils.isRideCategory(data.serviceCode)) {
                if (StringUtils.isNotEmpty(data.parcelValue)) {
                    items.add(
                            DetailLineItem(
                                    iconRes = R.drawable.box_insurnce,
                                    key = getString(R.string.parcel_value_label),
                                    value = getString(R.string.rs_format, data.parcelValue)
                            )
                    )
                }
                if (StringUtils.isNotEmpty(data.amount)) {
                    items.add(
                            DetailLineItem(
                                    iconRes = R.drawable.icon_cash_with_hand,
                                    key = getString(R.string.cod),
                                    value = getString(
                                            R.string.rs_format,
                                            AppUtils.formatAmount(data.amount)
                                    )
                            )
                    )
                }
                if (StringUtils.isNotEmpty(data.orderId)) {
                    items.add(
                            DetailLineItem(
                                    iconRes = R.mipmap.icon_hashtag_gray,
                                    key = getString(R.string.order_number),
                                    value = data.orderId
                            )
                    )
                }
            } else if (BookingUtils.isBillType(data.serviceCode)) {
                // Requires both data.service and its code to be non-null, because !! throws
                // otherwise. The result of getPaymentMethodName becomes the row key and
                // getPaymentSourceName becomes its value.
                val paymentSource =
                        BookingUtils.getPaymentMethodName(data.service?.code!!)
                val paymentMethod =
                        BookingUtils.getPaymentSourceName(data.serviceCode, data)
                items.add(
                        DetailLineItem(
                                iconRes = R.drawable.white_circle,
                                key = paymentSource,
                                value = paymentMethod,
                                bold = true
                        )
                )

                if (StringUtils.isNotEmpty(data.IBAN)) {
                    items.add(
                            DetailLineItem(
                                    iconRes = R.mipmap.icon_hashtag_gray,
                                    key = getString(R.string.iban_number),
                                    value = data.IBAN
                            )
                    )
                }
                if (StringUtils.isNotEmpty(data.phone)) {
                    items.add(
                            DetailLineItem(
                                    iconRes = R.mipmap.icon_hashtag_gray,
                                    key = getString(R.string.mobile_number_en),
                                    value = AppUtils.toLocalNumber(data.phone)
                            )
                    )
                }
                if (StringUtils.isNotEmpty(data.accountNumber)) {
                    items.add(
                            DetailLineItem(
                                    iconRes = R.mipmap.icon_hashtag_gray,
                                    key = getString(R.string.account_number),
                                    value = data.accountNumber
                            )
                    )
                }
                // Unlike the optional rows around it, the amount row is always added for bill
                // types, even when amount is empty.
                items.add(
                        DetailLineItem(
                                iconRes = R.drawable.icon_amount,
                                key = getString(R.string.amount),
                                value = getString(R.string.rs_format, AppUtils.formatAmount(data.amount))
                        )
                )
                if (StringUtils.isNotEmpty(data.CNIC)) {
                    items.add(
                            DetailLineItem(
                                    iconRes = R.drawable.icon_cnic,
                                    key = getString(R.string.cnic_number),
                                    value = data.CNIC
                            )
                    )
                }
            } else if (BookingUtils.isTravelType(data.serviceCode)) {
                items.add(
                        DetailLineItem(
                                iconRes = R.drawable.icon_cash_with_hand,
                                key = getString(R.string.amount),
                                value = getString(
                                        R.string.rs_format,
                                        AppUtils.formatAmount(data.amount)
                                )
                        )
                )
                // Extra rows appear only for values that are present; these rows pass iconRes 0
                // instead of a drawable.
                data.meta?.card_fee?.let {
                    items.add(
                            DetailLineItem(
                                    iconRes = 0,
                                    key = getString(R.string.card_fee),
                                    value = getString(R.string.rs_format, AppUtils.formatAmount(it))
                            )
                    )
                }
                data.fare?.actual?.let {
                    items.add(
                            DetailLineItem(
                                    iconRes = 0,
                                    key = getString(R.string.fare),
                                    value = getString(R.string.rs_format, AppUtils.formatAmount(it))
                            )
                    )
                }
            }
            // Runs on the main thread, since bindBookingData is reached only from a LiveData
            // observer. Assigning the list replaces any rows from a previous fetch.
            viewModel.lineItems.value = items
        }
    }

    /**
     * Exposes the same id used for every fetch on this screen.
     */
    override fun getValue2(): String = bookingId

    /**
     * When the screen was not opened from booking history, back leads to booking history instead
     * of the previous screen.
     */
    override fun onBackPressed() {
        if (isBookingHistory) {
            super.onBackPressed()
        } else {
            // Finishing after opening history removes this screen, so pressing back again does not
            // return here.
            ScreenNavigator.getInstance().openBookingHistory(this, true)
            finish()
        }
    }

    // --- Lifecycle ---
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the default window animation with a fade for this screen's entry.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Binding must be assigned before audioPlayer is touched and before setupListeners,
        // because both read views from it.
        binding = DataBindingUtil.setContentView<ActivityInprogressBookingDetailBinding>(
                this,
                R.layout.activity_inprogress_booking_detail
        ).apply {
            viewModel = this@InProgressBookingDetailActivity.viewModel
            lifecycleOwner = this@InProgressBookingDetailActivity
        }
        audioPlayer.initialize()
        setupListeners()
        setupAdapter()
    }

    override fun onPause() {
        super.onPause()
        // Player resources are released whenever the screen leaves the foreground. The next
        // onResume fetch rebinds the data, which fetches the voice note again.
        audioPlayer.releaseAll()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume keeps the details current after returning from another screen,
        // not only on first launch.
        viewModel.fetchBookingDetail(bookingId)
    }

    private fun setupListeners() {
        // Observers are bound to this activity's lifecycle, so callbacks stop when it is
        // destroyed. The two loading flags drive separate UI: the shimmer for detail loading and a
        // dialog for trip loading.
        viewModel.detailLoading.observe(this) { handleLoadingState(it) }
        viewModel.tripLoading.observe(this) { handleDialogState(it) }
        viewModel.getActiveTripStatus().observe(this) { handleActiveTrip(it) }
        viewModel.getBookingDetail().observe(this) { handleBookingDetail(it) }
        binding.backImage.setOnClickListener { onBackPressed() }
        binding.trackValsatoLayout.setOnClickListener { viewModel.fetchActiveTripStatus(bookingId) }
    }

    private fun handleLoadingState(loading: Boolean?) {
        // A null value counts as not loading, so the detail layout is shown.
        if (loading == true) showLoading() else hideLoading()
    }

    private fun handleDialogState(loading: Boolean?) {
        if (loading == true) {
            // Trip-status requests show a blocking dialog instead of the shimmer, because they are
            // triggered by taps on an already loaded screen.
            DialogManager.INSTANCE.showLoadingDialog(this)
        } else {
            DialogManager.INSTANCE.dismissCurrentDialog()
        }
    }

    private fun handleActiveTrip(response: ActiveTripStatusResponse?) {
        if (response == null) return
        // Responses without data are ignored; only responses carrying data are passed to the
        // cancelled-trip handling.
        if (response.data != null) {
            AppUtils.handleTripCancelledAction(this, response)
        }
    }

    /**
     * The checks run in priority order: a 401 code wins over any status, and only statuses other
     * than cancelled, finished or feedback reach the binding step.
     */
    private fun handleBookingDetail(response: BookingDetailResponse?) {
        if (response == null) return
        if (response.code == 401) {
            AppUtils.showSessionExpired(this)
        } else if (
                "cancelled".equals(
                        response.data.status,
                        ignoreCase = true
                )
        ) {
            // On a cancelled booking, confirming the dialog sends the user to the main booking
            // screen, and this booking's details are not bound.
            DialogManager.INSTANCE.showBookingCancelByDriverDialog(
                    this,
                    null
            ) { ScreenNavigator.getInstance().openMainForBooking(this, false) }
        } else if ("finished".equals(
                        response.data.status,
                        ignoreCase = true
                ) || "feedback".equals(
                        response.data.status,
                        ignoreCase = true
                )
        ) {
            // Finished and feedback bookings are not rendered here. Instead their active-trip
            // status is requested, and its response arrives in handleActiveTrip. Requires
            // booking_id to be non-null.
            viewModel.fetchActiveTripStatus(response.data.booking_id!!)
        } else {
            // setBookingData feeds the layout's binding expressions, and bindBookingData then
            // fills everything those expressions do not cover.
            binding.setBookingData(response.data)
            bindBookingData(response.data)
        }
    }

    private fun setupAdapter() {
        // Rows use the item_schedule_booking_detail layout, and the listener is a no-op.
        binding.labelValuesList.adapter = ItemBindingAdapter(
                R.layout.item_schedule_booking_detail,
                object : ItemBindingAdapter.ItemClickListener<DetailLineItem> {
                    // Detail rows have no click action
                    override fun onItemClicked(item: DetailLineItem) {
                    }
                }
        )
    }

    /**
     * Always passes this screen's own id, so the id check in loadBooking passes, and only a
     * missing network prevents the fetch.
     */
    fun refreshBooking() {
        loadBooking(bookingId)
    }

    /**
     * A cancelled status shows the same dialog as a cancelled detail response. Any other status
     * reloads using the trip id carried in the update.
     */
    fun onTripStatusUpdate(response: TripStatusResponse) {
        if ("cancelled".equals(response.status, ignoreCase = true)) {
            DialogManager.INSTANCE.showBookingCancelByDriverDialog(
                    this,
                    null
            ) {
                ScreenNavigator.getInstance().openMainForBooking(this, false)
            }
        } else {
            // The trip id goes through the id check in loadBooking, so an update for a different
            // trip causes no fetch.
            loadBooking(response.data.trip_id)
        }
    }

    fun loadBooking(booking_id: String) {

        // Wrapping the work in runOnUiThread lets callers on background threads use this method.
        // The fetch, and the dialog that a missing network may trigger, then run on the main
        // thread.
        runOnUiThread {

            if (!AppUtils.isNetworkAvailable(this, true)) {

                return@runOnUiThread
            }

            // The comparison is exact and case-sensitive: for example, "AB12" against "ab12" does
            // not match, and nothing is fetched.
            if (bookingId.equals(booking_id, ignoreCase = false)) {

                viewModel.fetchBookingDetail(bookingId)
            }
        }
    }
}
