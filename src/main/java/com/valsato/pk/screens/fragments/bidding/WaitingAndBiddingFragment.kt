/*
 * Shows a waiting screen for a booking and, when a bidding event arrives, lets the passenger add
 * one of up to three bid amounts to the fare. Events come in over the default EventBus or are
 * replayed from PreferenceStore on resume, and the fragment stores them per booking before drawing
 * them. Tapping a rate marks it and previews the raised fare, and confirming it sends the bid
 * through the view model. On success the added amount is folded into the stored fare estimation,
 * and a START_TIMER event is posted carrying the remaining rates. selectedRateIndex is shared
 * state that the selection, confirm, fare and timer steps all read.
 */
package com.valsato.pk.screens.fragments.bidding

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.common.ItemBindingAdapter
import com.valsato.pk.dal.dataclass.data.BiddingEventBusModel
import com.valsato.pk.databinding.FragmentWaitingAndBiddingBinding
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.bookings.activity.ScheduledBookingDetailActivity
import com.valsato.pk.screens.helpers.FontHelper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.BookingUtils
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.viewmodel.RideViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import network.errors.ResponseCallback

@AndroidEntryPoint
class WaitingAndBiddingFragment : HiltBiddingDialogBaseFragment() {

    /**
     * Backing list for the adapter, rebuilt in place by populateRates so the adapter set up in
     * setupRatesList keeps pointing at the same list.
     */
    private val rates = arrayListOf<BiddingRates>()
    /**
     * Position in rates of the chosen bid, with -1 meaning nothing is chosen; the same position is
     * used to index biddingModel.biddingRates, since rates is built from the start of that list.
     */
    private var selectedRateIndex: Int = -1
    private var bookingId: String? = null
    private val viewModelDelegate: RideViewModel by viewModels()
    private var bookingNo: String? = null
    /**
     * The last SHOW_BIDDING_VALUES event handled; bid amounts, timer index, durations and hash are
     * all read from it.
     */
    private var biddingModel: BiddingEventBusModel? = null
    private var serviceCode: Int = 0
    private var adapter: ItemBindingAdapter<BiddingRates>? = null
    /**
     * Only set when the host is ScheduledBookingDetailActivity, so it stays null under any other
     * host.
     */
    private var activity: BaseActivity? = null
    private lateinit var binding: FragmentWaitingAndBiddingBinding

    data class BiddingRates(val rate: String, var isSelected: Boolean = false)

    private fun setProgressVisibility(visibility: Int) {
        binding.rvBiddingRates.visibility = visibility
        binding.btnBiddingConfirm.visibility = visibility
    }

    /**
     * The listener is reinstalled on every call, and the button stays disabled until a rate is
     * picked. The bid goes out only when both the chosen amount and the duration at timerIndex
     * exist. On success, addBidToFare and then startTimer must run before the index is reset,
     * because both read selectedRateIndex.
     */
    private fun updateSubmitButton() {
        binding.btnBiddingConfirm.isEnabled = selectedRateIndex != -1
        binding.btnBiddingConfirm.setOnClickListener {
            val selectedRate = biddingModel?.biddingRates?.getOrNull(selectedRateIndex)
            val index = biddingModel?.timerIndex
            val bidRate = index?.let { biddingModel?.durationList?.getOrNull(it) }

            if (selectedRate != null && bidRate != null) {
                DialogManager.INSTANCE.showLoadingDialog(getActivity())
                viewModel.bidOnTrip(
                    biddingModel?.biddingHash,
                    selectedRate,
                    bidRate,
                    object : ResponseCallback<BaseResponse> {
                        override fun onSuccess(response: BaseResponse) {
                            DialogManager.INSTANCE.dismissCurrentDialog()
                            addBidToFare()
                            startTimer()
                            selectedRateIndex = -1
                        }

                        override fun onFailure(code: Int, message: String) {
                            DialogManager.INSTANCE.dismissCurrentDialog()
                            ValsatoUtils.showToast(PassengerApp.getAppContext(), message)
                        }
                    }
                )
            }
        }
    }

    /**
     * Runs on each resume and does nothing unless an event was stored for this booking. If the
     * shown flag is set, it draws the already-bid state in tip mode with the rate list and button
     * hidden. Otherwise it replays the stored event, which stores it again and redraws the
     * choices.
     */
    private fun refreshBiddingState() {
        if (PreferenceStore.getBiddingModelFromTrip(bookingId) != null) {
            if (PreferenceStore.isBidsShown()) {
                binding.cvBidding.visibility = VISIBLE
                setProgressVisibility(GONE)

                val fareData = PreferenceStore.getFareEstimationResponse()
                val minFare = fareData?.minimumFare
                val maxLimit = PreferenceStore.getFareEstimationResponse()?.calldata?.maxLimit
                val finalFare = PreferenceStore.getFareEstimationResponse()?.getFareForTippingModel()
                val tipMode = true
                updateFareText(minFare, maxLimit, finalFare, tipMode)

                binding.tvPartnerWaiting.text = Html.fromHtml(
                    PassengerApp.getAppContext().getString(R.string.bid_added)
                )
            } else {
                handleBiddingEvent(PreferenceStore.getBiddingModelFromTrip(bookingId))
            }
        }
    }

    /**
     * With the show-fare setting on, a single fare is shown; otherwise a min to max range is
     * shown. Tip mode picks the new-offer wording, and any other call gets the estimated-fare
     * wording. For example, minFare 300 and maxLimit 450 without the setting give "Rs. 300 - 450".
     */
    private fun buildFareText(
        tipMode: Boolean,
        minFare: Int?,
        maxLimit: Int?,
        finalFare: Int?
    ): String {
        val shouldShowFare = PreferenceStore.getSettingsData()?.settings?.isShowFareOnEstimation == true
        return if (shouldShowFare) {
            if (tipMode) {
                PassengerApp.getAppContext().getString(R.string.new_offer, "Rs. $finalFare")
            } else {
                PassengerApp.getAppContext().getString(R.string.estimated_fare, "Rs. $finalFare")
            }
        } else {
            if (tipMode) {
                PassengerApp.getAppContext().getString(R.string.new_offer, "Rs. $minFare - $maxLimit")
            } else {
                PassengerApp.getAppContext().getString(R.string.estimated_fare, "Rs. $minFare - $maxLimit")
            }
        }
    }

    private val viewModel: RideViewModel
        get() = viewModelDelegate

    private fun loadWaitingAnimation(serviceCode: Int) {
        val resId = when (serviceCode) {
            44, 45, 48 ->
                R.raw.car_waiting_animation
            70 ->
                R.raw.rickshaw_waiting_animation
            else ->
                R.raw.partner_waiting_animation
        }
        Glide.with(this).load(resId).into(binding.ivPartnerWaiting)
    }

    private fun refreshScheduledBooking() {
        val refreshActivity = activity
        if (refreshActivity is ScheduledBookingDetailActivity) {
            refreshActivity.recenterMap()
        }
    }

    /**
     * Keeps at most the first three amounts and prefixes each with a plus sign. For example, [10,
     * 20, 30, 40] becomes "+10", "+20", "+30", and [10] becomes just "+10".
     */
    private fun populateRates(rawRates: List<Int>?) {
        rates.clear()
        val hasRates = rawRates?.isNotEmpty()!!
        val maxItems = 3
        val ratagList = if (hasRates && rawRates!!.size >= maxItems) {
            rawRates.take(maxItems)
        } else {
            rawRates!!.take(rawRates.size)
        }
        ratagList.forEach { rates.add(BiddingRates("+$it")) }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Posted on the default bus, so this fragment also receives it. handleBiddingEvent ignores it,
     * because only SHOW_BIDDING_VALUES is acted on.
     */
    private fun startTimer() {
        val timerEvent = BiddingEventBusModel("START_TIMER")
        timerEvent.biddingRates?.let {
            it.clear()
            it.addAll(getRemainingRates()!!)
        }
        EventBus.getDefault().post(timerEvent)
    }

    private fun updateFareText(
        minFare: Int?,
        maxLimit: Int?,
        finalFare: Int?,
        tipMode: Boolean
    ) {
        // If any of the three values is missing, the tip-in-total message is shown instead of a
        // fare.
        if (minFare != null && maxLimit != null && finalFare != null) {
            val fullText = buildFareText(tipMode, minFare, maxLimit, finalFare)
            // The built text must contain ": ", or the index lookup throws. Everything from the
            // first occurrence of the part after it up to the end is colored green.
            val numericText = fullText.split(": ")[1]
            binding.tvEstimatedFee.text = FontHelper.createColoredText(
                fullText,
                PassengerApp.getAppContext().resources.getColor(R.color.color_02AA31),
                fullText.indexOf(numericText),
                fullText.length
            )
        } else {
            binding.tvEstimatedFee.text = PassengerApp.getAppContext().getString(R.string.tip_in_total_charges)
        }
    }

    private fun setupRatesList() {
        adapter = ItemBindingAdapter(
            R.layout.item_bidding_rates,
            object : ItemBindingAdapter.ItemClickListener<BiddingRates> {
                override fun onItemClicked(item: BiddingRates) { selectRateItem(item) }
            }
        )
        adapter?.items = rates
        binding.rvBiddingRates.apply {
            layoutManager = LinearLayoutManager(
                PassengerApp.getAppContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = this@WaitingAndBiddingFragment.adapter
        }
    }

    /**
     * Clears the previous mark before setting the new one, so at most one item is selected. The
     * preview adds the chosen amount to each stored fare without saving it. For example, a minimum
     * of 300 and a maximum of 450 with an amount of 20 preview as 320 and 470. The preview uses
     * the estimated-fare wording, because tipMode is false.
     */
    private fun selectRateItem(item: BiddingRates) {
        val clickedIndex = rates.indexOf(item)

        if (selectedRateIndex != -1) {
            rates[selectedRateIndex].isSelected = false
        }
        rates[clickedIndex].isSelected = true
        selectedRateIndex = clickedIndex
        adapter?.notifyDataSetChanged()

        val baseFare = PreferenceStore.getFareEstimationResponse()
            ?.let { it.minimumFare + biddingModel?.biddingRates?.get(selectedRateIndex)!! }
        val upperFare = PreferenceStore.getFareEstimationResponse()
            ?.calldata?.maxLimit
            ?.let { it + biddingModel?.biddingRates?.get(selectedRateIndex)!! }
        val tipFare = PreferenceStore.getFareEstimationResponse()
            ?.let { it.getFareForTippingModel() + biddingModel?.biddingRates?.get(selectedRateIndex)!! }

        updateFareText(baseFare, upperFare, tipFare, tipMode = false)
        updateSubmitButton()
    }

    // Keeps the selected rate and the ones after it
    private fun getRemainingRates(): List<Int>? {
        // Both 0 and -1 return the whole list. For example, with [10, 20, 30] and index 1, the
        // result is [20, 30].
        return if (selectedRateIndex > 0) {
            biddingModel?.biddingRates?.drop(selectedRateIndex)
        } else {
            biddingModel?.biddingRates
        }
    }

    /**
     * Any other action is dropped. The event is saved per booking and the shown flag is cleared,
     * so a later resume replays it. The drawing step goes through activity, so it only runs under
     * the scheduled-booking host.
     */
    private fun handleBiddingEvent(event: BiddingEventBusModel) {
        if (event.action.equals("SHOW_BIDDING_VALUES", ignoreCase = true)) {
            PreferenceStore.putBiddingEvent(bookingId, event)
            PreferenceStore.setBidsShown(false)
            biddingModel = event

            activity?.runOnUiThread {
                showBiddingValues(event)
            }
        }
    }

    private fun showBiddingValues(event: BiddingEventBusModel) {
        // A timer index of 0 recenters the map on the scheduled-booking screen before the values
        // are drawn.
        if (event.timerIndex == 0) {
            refreshScheduledBooking()
        }

        val fareData = PreferenceStore.getFareEstimationResponse()
        val minFare = fareData?.minimumFare
        val maxLimit = PreferenceStore.getFareEstimationResponse()?.calldata?.maxLimit
        val finalFare = PreferenceStore.getFareEstimationResponse()?.getFareForTippingModel()
        val tipMode = false
        updateFareText(minFare, maxLimit, finalFare, tipMode)

        binding.tvPartnerWaiting.text = Html.fromHtml(
            PassengerApp.getAppContext().getString(R.string.bid_up_encourage_drivers)
        )
        binding.cvBidding.visibility = VISIBLE
        setProgressVisibility(VISIBLE)

        // Resets the selection before rebuilding the list, so an index from an earlier event is
        // never applied to the new rates.
        selectedRateIndex = -1
        populateRates(event.biddingRates)
        updateSubmitButton()
    }

    /**
     * Adds the chosen amount to the stored estimation and writes it back, so later previews and
     * resumes build on the raised fare. For example, min 300, max 450 and tip fare 350 with 20
     * become 320, 470 and 370. A missing amount adds 0.
     */
    private fun addBidToFare() {
        setProgressVisibility(GONE)

        PreferenceStore.getFareEstimationResponse()?.let { settings ->
            val additionalFare =
                biddingModel?.biddingRates?.getOrNull(selectedRateIndex) ?: 0

            settings.minimumFare += additionalFare
            settings.calldata?.let { it.maxLimit = (settings.calldata?.maxLimit ?: 0) + additionalFare }
            settings.setFareForTippingModel(settings.getFareForTippingModel() + additionalFare)

            PreferenceStore.setFareEstimationResponse(settings)

            val minFare = settings.minimumFare
            val maxLimit = settings.calldata?.maxLimit
            val finalFare = settings.getFareForTippingModel()
            val tipMode = true
            updateFareText(minFare, maxLimit, finalFare, tipMode)

            binding.tvPartnerWaiting.text = Html.fromHtml(
                PassengerApp.getAppContext().getString(R.string.bid_added)
            )
        }
    }

    private fun updateVehicleIcon(code: Int) {
        // isCode41 is checked before isCode25, and each branch leaves exactly one of the three
        // panels visible.
        when {
            BookingUtils.isCode41(code) -> {
                binding.clOrderFood.visibility = VISIBLE
                binding.groupPartnerWaiting.visibility = GONE
                binding.clOrderPlaced.visibility = GONE
            }
            BookingUtils.isCode25(code) -> {
                binding.clOrderPlaced.visibility = VISIBLE
                binding.groupPartnerWaiting.visibility = GONE
                binding.clOrderFood.visibility = GONE
            }
            else -> {
                binding.clOrderFood.visibility = GONE
                binding.clOrderPlaced.visibility = GONE
                binding.groupPartnerWaiting.visibility = VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps an existing binding when the view is created again, so the views keep their
        // bidding state.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_waiting_and_bidding,
                container,
                false
            )
        }
        if (getActivity() is ScheduledBookingDetailActivity) {
            activity = getActivity() as ScheduledBookingDetailActivity
        }
        // Guarded because onCreateView can run again while the fragment is still registered; it is
        // unregistered only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(biddingEventBusModel: BiddingEventBusModel) {
        handleBiddingEvent(biddingEventBusModel)
    }

    override fun onResume() {
        super.onResume()
        refreshBiddingState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to service code 23 and empty strings.
        serviceCode = arguments?.getInt("SERVICE_CODE", 23) ?: 23
        bookingId = arguments?.getString("booking_id", "")
        bookingNo = arguments?.getString("BOOKING_NO", "")

        val restaurantName = arguments?.getString("RESTAURANT_NAME", "")
        binding.setWaitingText(restaurantName ?: "")

        loadWaitingAnimation(serviceCode)
        updateVehicleIcon(serviceCode)
        // The list and adapter are set up before the first button update, so the button starts
        // disabled with no rate chosen.
        setupRatesList()
        updateSubmitButton()
    }
}
