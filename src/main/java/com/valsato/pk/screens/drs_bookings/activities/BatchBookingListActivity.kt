/*
 * Shows the bookings in one batch trip and lets the user open, share or add to them. onCreate
 * binds the layout, then sets up the list adapter and the observers. onResume asks BatchViewModel
 * to fetch the batch for the trip id taken from the intent. Each response goes through
 * renderBatch, which fills the fare and COD labels, copies batch-level fields onto every booking
 * and publishes the list to viewModel.batches. Booking-update events and joinBatch set
 * shouldScrollToBottom before refetching, so the next render jumps to the last row.
 */
package com.valsato.pk.screens.drs_bookings.activities

import analytics.AnalyticsManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.common.ItemBindingAdapter
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingListData
import com.valsato.pk.dal.dataclass.response.BookingUpdated
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails
import com.valsato.pk.dal.utils.MessageHelper
import com.valsato.pk.databinding.BatchBookingListBinding
import com.valsato.pk.extensions.activityViewModel
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.ActivityTripListener
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.dialogs.DialogHelper
import com.valsato.pk.utils.AppUtils
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.viewmodel.BatchViewModel
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class BatchBookingListActivity : BaseActivity(), ActivityTripListener {

    private val viewModel: BatchViewModel by activityViewModel()
    private lateinit var binding: BatchBookingListBinding

    /**
     * Read on first access, which onResume triggers at the latest; the !! throws if the intent
     * lacks BOOKING_DETAIL.
     */
    private val batchDetails: TripDetails by lazy {
        intent.getParcelableExtra("BOOKING_DETAIL")!!
    }
    private val isNavigateForLinkShare: Boolean by lazy {
        intent.getBooleanExtra("NAVIGATE_FOR_LINK_SHARE", false)
    }
    /**
     * Stays null, rather than false, when IS_COD is absent, and is passed as is to
     * openBatchDetailWithCod.
     */
    private val isCodFlow : Boolean? by lazy {
        if (intent.hasExtra("IS_COD")) {
            intent.getBooleanExtra("IS_COD", false)
        } else {
            null
        }
    }
    private var codAmount = ""
    /**
     * Set only by onEvent and joinBatch, and cleared in renderBatch once the list has scrolled.
     */
    private var shouldScrollToBottom = false
    private var isDisableCOD = false
    private var isCODMandatory = false
    /**
     * Holds the last response so onItemAction can compare a tapped booking with the first one.
     */
    private var batchBookingListData: BatchBookingListData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_batch_booking_list)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initViews()
        observeData()
    }

    private fun initViews() {
        val divider = DividerItemDecoration(PassengerApp.getAppContext(), DividerItemDecoration.VERTICAL)
        binding.rvBookings.addItemDecoration(divider)

        // Link-share mode uses a different row layout. In that mode the alternate action shares
        // the tracking link.
        binding.rvBookings.adapter = ItemBindingAdapter(
            if (isNavigateForLinkShare) R.layout.item_batch_bookings_link else R.layout.item_batch_bookings_list,
            object : ItemBindingAdapter.ItemClickListener<BatchBooking> {
                override fun onItemClicked(item: BatchBooking) {
                    ScreenNavigator.getInstance().openBatchBookingView(this@BatchBookingListActivity, item)
                }

                override fun onItemAction(item: BatchBooking) {
                    val list = batchBookingListData?.bookings
                    // COD is mandatory only for the first booking in the list, matched by trip_id
                    // case-sensitively, and only while COD is not disabled. With no stored list or
                    // an empty one it is false.
                    isCODMandatory = if (list?.isNotEmpty() == true) {
                        list.first()?.details?.trip_id.equals(item.details?.trip_id, false) && !isDisableCOD
                    } else {
                        false
                    }
                    // A missing status is defaulted to pending before navigating. onItemClicked
                    // skips this step.
                    if (batchDetails.status == null) {
                        batchDetails.status = "pending"
                    }
                    ScreenNavigator.getInstance().openBatchBookingView(this@BatchBookingListActivity, item)
                }

                override fun onItemAlternateAction(item: BatchBooking) {
                    if (isNavigateForLinkShare) {
                        val link = item.meta?.link
                        // Sharing needs both link-share mode and a non-empty link. A missing
                        // service code is passed as 0.
                        if (!link.isNullOrEmpty()) {
                            AppUtils.trackEvent("share_tracking", JSONObject())
                            shareTrackingMessage(link, item.service_code ?: 0)
                        }
                    }
                }
            }
        )
    }


    private fun observeData() {
        viewModel.loading.observe(this) { loading ->
            if (loading) {
                DialogHelper.showLoading(this)
            } else DialogHelper.hideLoading()
        }

        viewModel.errors.observe(this, BaseResponseObserver)

        viewModel.batchBookingsResponse.observe(this) {
            it?.let {
                // A 401 logs the user out and returns early, so the cached data and the COD flag
                // keep their old values.
                if (it.code == 401) {
                    AppUtils.logoutOnUnauthorized(this)
                    return@observe
                }

                // The COD flag and the cached data are stored before rendering, because the click
                // handlers that read them are set up during render.
                isDisableCOD = AppUtils.isCodDisabled(it.data)
                batchBookingListData = it.data
                renderBatch(it.data)
            }
        }

        binding.btnDone.setOnClickListener { finish() }
        binding.ivBack.setOnClickListener { finish() }
    }

    private fun shareTrackingMessage(link: String, serviceCode: Int) {
        // With a plate number the message includes the name, plate, mobile and link, using the car
        // wording when the service is a car service. Without one, only the link goes into the
        // pre-accept message.
        batchDetails.plate_no?.let {
            val body = if (AppUtils.isCarService(serviceCode))
                R.string.share_tracking_msg_for_car
            else
                R.string.share_tracking_msg
            var message = String.format(getString(body),
                batchDetails.full_name,
                it,
                batchDetails.mobile_1,
                link)
            AppUtils.shareText(this, message)
        } ?: run {
            val message = getString(R.string.share_tracking_msg_before_accept)
            AppUtils.shareText(this, String.format(message, link))
        }
    }

    override fun getTripId() = batchDetails.trip_id

    @Subscribe
    fun onEvent(data: BookingUpdated?) {
        // Matches by substring, case-sensitive. An event trip id of B-100-2 would trigger a
        // refetch for the current trip B-100.
        if (data != null && StringUtils.isNotBlank(data.trip_id) && data.trip_id!!.contains(
                getTripId(),
                ignoreCase = false
            )
        ) {
            // The refetch and the flag change run on the UI thread, because the event may arrive
            // on another thread.
            runOnUiThread {
                shouldScrollToBottom = true
                viewModel.fetchBatches(getTripId())
            }
        }
    }

    fun joinBatch(batch_id: String) {
        // Unlike onEvent, this needs an exact match with the current trip id.
        if (batch_id.equals(batchDetails.trip_id)) {
            runOnUiThread {
                shouldScrollToBottom = true
                viewModel.fetchBatches(batch_id)
            }
        }
    }

    private fun renderBatch(data: BatchBookingListData) {
        var totalCodAmount = ""

        // A null estimate or amount becomes an empty string before formatting.
        val est = data.est ?: ""
        totalCodAmount = data.amount ?: ""
        codAmount = totalCodAmount

        if (isNavigateForLinkShare) {
            binding.btnDone.visibility = View.VISIBLE
            binding.tvCodAmount.visibility = View.GONE
            binding.tvEstFare.visibility = View.GONE
        } else {
            binding.btnDone.visibility = View.GONE
            binding.tvEstFare.visibility = View.VISIBLE
            binding.tvCodAmount.visibility = View.VISIBLE

            // The Urdu locale keeps the XML layout and joins label and amount directly. Other
            // locales replace the layout params in code: estimate on the left, COD aligned right,
            // each with a 10sdp margin.
            if (AppUtils.isUrduLocale()) {
                binding.tvEstFare.text = getString(R.string.labelEstFare).plus(
                    getString(R.string.rs_format, AppUtils.formatCurrency(est))
                )
                binding.tvCodAmount.text = getString(R.string.labelCOD).plus(": ")
                    .plus(getString(R.string.rs_format, AppUtils.formatCurrency(totalCodAmount)))
            } else {
                binding.tvEstFare.layoutParams =
                    RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        leftMargin = resources.getDimension(R.dimen._10sdp).toInt()
                    }
                binding.tvEstFare.text = ValsatoUtils.buildBilingualMessage(
                    this,
                    getString(R.string.labelEstFare),
                    getString(R.string.rs_format, AppUtils.formatCurrency(est))
                )

                binding.tvCodAmount.layoutParams =
                    RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        rightMargin = resources.getDimension(R.dimen._10sdp).toInt()
                    }
                binding.tvCodAmount.text = ValsatoUtils.buildBilingualMessage(
                    this,
                    getString(R.string.labelCOD).plus(": "),
                    getString(R.string.rs_format, AppUtils.formatCurrency(totalCodAmount))
                )
            }
        }

        // Batch-level owner and service code are copied onto every booking before publishing, so
        // each row can read them.
        data.bookings?.forEach { it?.batch_owner = data.batch_owner }
        data.bookings?.forEach { it?.service_code = data.batch?.service_code }
        viewModel.batches.setValue(data.bookings)
        // Scroll to the bottom position when triggered from the event
        if (shouldScrollToBottom) {
            // A null list counts as 1, which scrolls to row 0. An empty list closes the screen.
            // With 3 bookings it scrolls to position 2.
            val itemCount = data.bookings?.size ?: 1
            if (itemCount < 1) {
                finish()
            } else {
                binding.rvBookings.scrollToPosition(itemCount - 1)
                shouldScrollToBottom = false
            }
        }
        // The listener is set again on every render, so it always uses the latest response.
        binding.btnBatchDetails.setOnClickListener {
            AnalyticsManager.logEvent(this, "delivery_complete_detail_batch")

            // Here COD is mandatory only when the batch has no bookings yet and COD is not
            // disabled.
            isCODMandatory = data.bookings?.isEmpty() == true && !isDisableCOD

            if (batchDetails.status == null) {
                batchDetails.status = "pending"
            }
            ScreenNavigator.getInstance().openBatchDetailWithCod(this, batchDetails.trip_id, false, isCodFlow)
        }

        updateActionVisibility(data)
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume updates the list after returning from a booking or detail
        // screen.
        viewModel.fetchBatches(batchDetails.trip_id)
    }

    /**
     * Shows the error message, if any. Null values and null messages are ignored.
     */
    private object BaseResponseObserver : Observer<BaseResponse?> {
        override fun onChanged(value: BaseResponse?) {
            value?.message?.let { MessageHelper.showMessage(it) }
        }
    }

    private fun updateActionVisibility(data: BatchBookingListData) {
        // The button shows only when all three checks hold. The booking count must be below the
        // configured limit, the batch status must be non-empty, and isServiceAllowed must return
        // false for the service code. Its second argument is true only when batch_owner is
        // explicitly false. For example, with a limit of 5 and 5 bookings the button is hidden.
        if ((data.bookings?.size ?: 0) < PreferenceStore.getSettings().settings.batchBookingLimit.toInt()
            && !StringUtils.isEmpty(data.batch?.status)
            && AppUtils.isServiceAllowed(
                data.batch?.service_code ?: 0,
                data.batch_owner == false
            ).not()
        ) {
            binding.btnBatchDetails.visibility = View.VISIBLE
        } else {
            binding.btnBatchDetails.visibility = View.GONE
        }
    }
}
