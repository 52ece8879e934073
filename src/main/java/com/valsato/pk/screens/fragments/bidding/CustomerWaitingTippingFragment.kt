/*
 * Runs the customer waiting screen for one booking. It rotates messages from the app settings on a
 * countdown that reschedules itself, and it shows a fare wheel once bidding values arrive, either
 * as a SHOW_BIDDING_VALUES event on the default EventBus or replayed from PreferenceStore on
 * resume. The wheel lists the stored base fare plus up to three bidding increments, displayed with
 * sales tax, and the chosen pre-tax increment is kept in offset. Confirming sends that offset to
 * bidOnTrip; on success BidCallback raises the stored fare and posts a START_TIMER event with the
 * remaining rates. If no fare is stored yet, the wheel stays hidden until a trip status response
 * triggers a rebuild.
 */
package com.valsato.pk.screens.fragments.bidding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.BiddingEventBusModel
import com.valsato.pk.databinding.FragmentCustomerWaitingTippingBinding
import com.valsato.pk.extensions.lazyFragmentViewModel
import com.valsato.pk.models.data.CustomerWaitingBookingMessagesModel
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.CommonUtils.addPercentage
import com.valsato.pk.utils.CommonUtils.formatInteger
import com.valsato.pk.viewmodel.ScheduledBookingDetailViewModel
import com.valsato.pk.viewmodel.RideViewModel
import dagger.hilt.android.AndroidEntryPoint
import network.errors.ResponseCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CustomerWaitingTippingFragment : HiltBiddingListBaseFragment() {

    /**
     * Kept across view recreation: onCreateView inflates only the first time and returns the same
     * root afterwards.
     */
    private lateinit var binding: FragmentCustomerWaitingTippingBinding
    private val rideViewModel: RideViewModel by viewModels()
    private val bookingDetailViewModel: ScheduledBookingDetailViewModel by lazyFragmentViewModel(ScheduledBookingDetailViewModel::class)
    private var serviceCode = 0
    private var bookingId: String? = null
    private var bookingNo: String? = null
    /**
     * Latest SHOW_BIDDING_VALUES model; its rates, timer index, durations and hash feed the wheel
     * and the bid request.
     */
    private var biddingModel: BiddingEventBusModel? = null
    /**
     * Pre-tax fares in ascending order with the base fare first, e.g. [500, 520, 550, 600];
     * index-aligned with the taxed list shown on the wheel.
     */
    private val fareValues: ArrayList<Int> = arrayListOf()
    /**
     * Pre-tax increment of the selected fare over the base fare; 0 while the base fare is
     * selected.
     */
    private var offset = 0
    /**
     * Set only when the host is a CustomerWaitingActivity; handleBiddingModel rebuilds the wheel
     * through it, so nothing is rebuilt under another host.
     */
    private var customerActivity: BaseActivity? = null
    private var messages = ArrayList<CustomerWaitingBookingMessagesModel>()
    /**
     * Index in messages of the message on screen; advanceMessage moves it to the message the
     * running timer will show next.
     */
    private var selectedIndex = 0
    /**
     * Only one message chain runs, because startCountdown cancels this timer before replacing it.
     */
    private var messageTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_customer_waiting_tipping,
                container,
                false
            )
        }
        if (activity is CustomerWaitingActivity) {
            customerActivity = activity as CustomerWaitingActivity
        }
        // Registration lasts from the first view creation until onDestroy, not onDestroyView, so
        // events can arrive while no view is attached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * The default thread mode delivers on the posting thread, which is why handleBiddingModel
     * moves the UI rebuild onto the UI thread.
     */
    @Subscribe
    fun onEvent(biddingEventBusModel: BiddingEventBusModel) {
        handleBiddingModel(biddingEventBusModel)
    }

    override fun onResume() {
        super.onResume()
        // Replays a bidding model stored for this booking, so bids received while the screen was
        // paused still appear.
        checkPendingBidding()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // bookingId must be read here before onResume, because checkPendingBidding and
        // handleBiddingModel use it as the storage key.
        serviceCode = arguments?.getInt("SERVICE_CODE", 23) ?: 23
        bookingId = arguments?.getString("booking_id", "")
        bookingNo = arguments?.getString("BOOKING_NO", "")
        setupConfirmButton()
        setupMessages()
        observeTripStatus()
    }

    private fun setupMessages() {
        // Nothing rotates when the list is null or empty.
        PreferenceStore.getSettings()?.settings?.customerWaitingScreenMessagesList?.let { list ->
            if (list.isNotEmpty()) {
                messages.clear()
                messages.addAll(PreferenceStore.getSettings()?.settings?.customerWaitingScreenMessagesList ?: arrayListOf())
                // After the first booking has shown message 0 once, later screens start at message
                // 1 when there is more than one message.
                if (PreferenceStore.isFirstBookingMessageShown() && messages.size > 1) {
                    selectedIndex = 1
                }
                binding.tvBookingMessage.text =
                    if (ValsatoUtils.isEnglishLanguage()) messages[selectedIndex].messageEn
                    else messages[selectedIndex].messageUr
                // Arguments are evaluated left to right, so the wait is read at the current index
                // before advanceMessage picks the text shown when it ends; a null time falls back
                // to 15 seconds.
                startCountdown(
                    TimeUnit.SECONDS.toMillis(
                        currentMessageTime()?.toLong() ?: 15
                    ), advanceMessage()
                )
                PreferenceStore.setFirstBookingMessageShown(true)
            }
        }
    }

    private fun observeTripStatus() {
        // Rebuilds the wheel when a trip status arrives, which completes the retry started by
        // setupTippingWheel when no fare was stored.
        bookingDetailViewModel.tripStatusResponse.observe(viewLifecycleOwner) { response ->
            if (response?.data != null) {
                setupTippingWheel(biddingModel?.biddingRates)
            }

        }
    }

    private fun setupTippingWheel(biddingRates: ArrayList<Int>?) {
        fareValues.clear()
        // Example: base 500 and rates [20, 50, 100, 200] give fareValues [500, 520, 550, 600];
        // only the first three rates are used, and a missing or empty rate list leaves just the
        // base fare.
        if (PreferenceStore.getFareEstimationTippingData()?.fareAfterTripCreation != null) {
            PreferenceStore.getFareEstimationTippingData()?.fareAfterTripCreation?.let { baseFare ->
                val baseFareNumber = baseFare.toInt()
                fareValues.add(baseFareNumber)
                if (!biddingRates.isNullOrEmpty()) {
                    val prices = biddingRates.take(3).map { increment ->
                        baseFareNumber + increment
                    }
                    fareValues.addAll(prices)
                }
            }
            // Only the displayed values go through addPercentage with the stored sales tax;
            // fareValues stays pre-tax, so offset is a pre-tax increment.
            val withSTax = arrayListOf<Int>()
            fareValues.forEach { value ->
                withSTax.add(
                    addPercentage(value, PreferenceStore.getFareEstimationTippingData()?.salesTax)
                )
            }
            setupNumberPicker(withSTax)
            binding.wheelerAndBtnGroup.visibility = View.VISIBLE
        } else {
            // With no stored fare, the wheel and button stay hidden and a trip status is fetched;
            // observeTripStatus then calls back here.
            bookingDetailViewModel.fetchTripStatus()
            binding.wheelerAndBtnGroup.visibility = View.GONE
        }

    }

    private fun startCountdown(duration: Long, message: String) {
        messageTimer?.cancel()
        messageTimer = MessageCountdownTimer(duration, this, message).apply {
            cancel()
        }.start()
    }

    private fun currentMessageTime(): Int? {
        var messageTime: Int? = null
        // The duration is read before advanceMessage moves the index, because arguments are
        // evaluated left to right. On the last message the cycle wraps to index 1 (index 0 when
        // there is only one message), so that message's time is used.
        if (selectedIndex == messages.size - 1) {
            messageTime = messages[if (messages.size > 1) 1 else 0].time
        } else {
            messageTime = messages[selectedIndex].time
        }
        return messageTime
    }

    private fun advanceMessage(): String {
        // Index 0 is skipped when wrapping unless it is the only message, so the first of several
        // messages appears only at the start.
        selectedIndex = if (selectedIndex == messages.size - 1) {
            if (messages.size > 1) 1 else 0
        } else {
            selectedIndex + 1
        }
        return (if (ValsatoUtils.isEnglishLanguage()) messages[selectedIndex].messageEn
        else messages[selectedIndex].messageUr) ?: ""
    }

    private fun setupConfirmButton() {
        // Re-run by handleBiddingModel for each new model, which disables the button again until
        // the wheel moves off the base fare.
        binding.btnBiddingConfirm.isEnabled = false
        binding.btnBiddingConfirm.setOnClickListener {
            biddingModel?.timerIndex?.let { timerIndex ->
                biddingModel?.durationList?.let { durationList ->
                    if (timerIndex in durationList.indices) {
                        DialogManager.INSTANCE.showLoadingDialog(activity)
                        rideViewModel.bidOnTrip(
                            biddingModel?.biddingHash,
                            offset,
                            durationList[timerIndex],
                            BidCallback(this)
                        )
                    }
                }
            }
        }
    }

    private fun checkPendingBidding() {
        if (PreferenceStore.getBiddingModelFromTrip(bookingId) != null && !PreferenceStore.isBidsShown()) {
            handleBiddingModel(PreferenceStore.getBiddingModelFromTrip(bookingId))
        }
    }

    private fun currentBiddingRates(): List<Int>? {
        // Returns the rates from the chosen increment onward: with rates [20, 50, 100, 200] and
        // offset 50, indexOf gives 1 and the result is [50, 100, 200]; offset 0 returns the full
        // list.
        return if (offset > 0) {
            biddingModel?.biddingRates?.drop(biddingModel?.biddingRates?.indexOf(offset)!!)
        } else {
            biddingModel?.biddingRates
        }
    }

    private fun handleBiddingModel(it: BiddingEventBusModel) {
        // The action is matched ignoring case; an empty action hides the whole screen, and a null
        // or any other action is ignored.
        if (it.action.equals("SHOW_BIDDING_VALUES", true)) {
            PreferenceStore.putBiddingEvent(bookingId, it)
            // Marks the stored model as not yet shown, so checkPendingBidding replays it on the
            // next resume.
            PreferenceStore.setBidsShown(false)
            biddingModel = it
            (customerActivity)?.runOnUiThread {
                setupTippingWheel(it.biddingRates)
                setupConfirmButton()
            }
        } else if (it.action?.isEmpty() == true) {
            binding.root.visibility = View.GONE
        }
    }

    private fun postStartTimer() {
        val startNewBidTimer =
            BiddingEventBusModel("START_TIMER").apply { biddingRates?.clear() }.apply {
                biddingRates?.addAll(currentBiddingRates()!!)
            }

        EventBus.getDefault().post(startNewBidTimer)
    }

    private fun setupNumberPicker(values: ArrayList<Int>) {
        if (values.isEmpty()) {
            binding.npFare.visibility = View.GONE
            return
        }
        // The wheel lists fares from highest to lowest, so the base fare sits at the last index
        val fares: List<String> = values.reversed().map { formatInteger(it.toString()) }
        binding.npFare.apply {
            // Displayed values are cleared first so the range can change without clashing with the
            // previous array's length.
            displayedValues = null
            minValue = 0
            maxValue = fares.size - 1
            displayedValues = fares.toTypedArray()
            // Blocks typing into the picker's text field, so a fare can be chosen only by
            // scrolling.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            wrapSelectorWheel = false
            val initialIndex = fares.size - 1
            this.value = initialIndex
            // The initial selection is the base fare at the last index, so offset starts at 0.
            // After a scroll to index 1 of [600, 550, 520, 500], offset becomes 550 - 500 = 50.
            offset = fareValues.reversed()[initialIndex] - (fareValues.firstOrNull()
                ?: PreferenceStore.getFareEstimationTippingData()?.fareAfterTripCreationWithSTax!!)
            setOnValueChangedListener { _, _, newVal ->
                offset =
                    fareValues.reversed()[newVal] - (fareValues.firstOrNull()
                        ?: PreferenceStore.getFareEstimationTippingData()?.fareAfterTripCreationWithSTax!!)
                // Confirming is allowed only for a fare above the base; returning to the base
                // disables it again.
                if (fareValues.reversed()[newVal] != (fareValues.firstOrNull()
                        ?: PreferenceStore.getFareEstimationData()?.fareAfterTripCreation)
                ) {
                    binding.btnBiddingConfirm.isEnabled = true
                    binding.tvFare.text = PassengerApp.getAppContext().getString(R.string.faster_pickup)
                    binding.tvFare.setTextColor(
                        ContextCompat.getColor(
                            PassengerApp.getAppContext(),
                            R.color.color_02AA31
                        )
                    )
                } else {
                    binding.btnBiddingConfirm.isEnabled = false
                    binding.tvFare.text = PassengerApp.getAppContext().getString(R.string.text_fare)

                    binding.tvFare.setTextColor(
                        ContextCompat.getColor(
                            PassengerApp.getAppContext(),
                            R.color.black
                        )
                    )
                }
            }
            removeSelectionDivider(this)
        }
        // Matches the initial selection, which is always the base fare.
        binding.tvFare.text = getString(R.string.text_fare)
        binding.tvFare.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
    }

    private fun removeSelectionDivider(picker: NumberPicker) {
        try {
            // Reaches the private divider field by reflection; if the field is not found, the
            // divider is left unchanged, and any reflection error is only printed.
            val dividerField = NumberPicker::class.java.declaredFields.firstOrNull { field ->
                field.getName().equals("mSelectionDivider")
            }
            if (dividerField != null) {
                dividerField.isAccessible = true
                dividerField.set(picker, ColorDrawable(Color.TRANSPARENT))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateFareAfterTrip() {
        val fareModel = PreferenceStore.getFareEstimationTippingData()
        val rates = biddingModel?.biddingRates
        val indexOfOffset = rates?.indexOf(offset)
        // rates[indexOfOffset] equals offset itself, so a bid of 50 on a stored 500 stores 550; an
        // offset of 0 that is not among the rates leaves the fare unchanged.
        if (fareModel?.fareAfterTripCreation != null && rates != null && indexOfOffset != null && indexOfOffset >= 0 && indexOfOffset < rates.size) {
            fareModel.fareAfterTripCreation =
                fareModel.fareAfterTripCreation!!.plus(rates[indexOfOffset])
            PreferenceStore.setFareEstimationTippingData(fareModel)
        }
    }

    /**
     * Shows [message] once [duration] has run out, then schedules the next message the same way.
     */
    private class MessageCountdownTimer(
        duration: Long,
        private val fragment: CustomerWaitingTippingFragment,
        private val message: String
    ) : CountDownTimer(duration, 1000L) {
        /**
         * Only completion matters; the one-second ticks do nothing.
         */
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // The chain stops once the fragment is detached or has no binding, so no later message
            // is scheduled.
            if (!fragment.isAdded || !fragment::binding.isInitialized) return
            fragment.binding.tvBookingMessage.text = message
            fragment.startCountdown(
                TimeUnit.SECONDS.toMillis(fragment.currentMessageTime()?.toLong() ?: 15),
                fragment.advanceMessage()
            )
        }
    }

    /**
     * Result of a tip bid: on success the stored fare grows by the tip and the bid timer restarts;
     * either way the loading dialog closes.
     */
    private class BidCallback(private val fragment: CustomerWaitingTippingFragment) : ResponseCallback<BaseResponse> {
        override fun onSuccess(response: BaseResponse) {
            DialogManager.INSTANCE.dismissCurrentDialog()
            // The fare is raised before the timer event is posted; offset itself is not reset, so
            // currentBiddingRates still drops the rates below the chosen increment.
            fragment.updateFareAfterTrip()
            fragment.postStartTimer()
        }

        override fun onFailure(code: Int, message: String) {
            // A failed bid keeps the current offset and stored fare, so the same selection can be
            // confirmed again.
            DialogManager.INSTANCE.dismissCurrentDialog()
            ValsatoUtils.showToast(PassengerApp.getAppContext(), message)
        }
    }
}
