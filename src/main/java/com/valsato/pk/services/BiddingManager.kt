package com.valsato.pk.services

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.BiddingEventBusModel
import com.valsato.pk.dal.dataclass.response.bidding.BiddingConfigurationResponse
import com.valsato.pk.dal.datasource.repository.RideRepository
import com.valsato.pk.screens.bookings.activity.ScheduledBookingDetailActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.deliveryUi.BatchUiActivity
import com.valsato.pk.utils.NotificationHelper2
import network.errors.ResponseCallback
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Creating an instance shows the waiting notification and starts the config request right away.
 * A confirmed bid posts START_TIMER with the rates left, and the manager then schedules the next
 * timeout; stop ends that listening.
 */
class BiddingManager(private val context: Context, private val tripId: String, private val serviceCode: Int) {
    private val bidTimer = Handler(Looper.getMainLooper())
    private var bidIndex: Int = 0
    private var hash: String? = ""
    private val bidValues = ArrayList<Int>()
    private val durations = ArrayList<Int>()
    private var notificationHelper: NotificationHelper2? = NotificationHelper2(context)

    init {
        notificationHelper?.showWaitingDialog(context.getString(R.string.please_wait), context.getString(R.string.finding_partner_for_you), tripId)
        EventBus.getDefault().register(this)
        fetchBiddingConfig()
    }

    fun stop() {
        EventBus.getDefault().unregister(this)
        bidTimer.removeCallbacksAndMessages(null)
    }

    /**
     * START_TIMER carries the rates from the confirmed one onward; an empty list keeps the
     * previous ones. The screens' own SHOW_BIDDING_VALUES events are ignored here.
     */
    @Subscribe
    fun onEvent(biddingEventBusModel: BiddingEventBusModel) {
        if (biddingEventBusModel.action.equals("START_TIMER", ignoreCase = true)) {
            setDurations(biddingEventBusModel.biddingRates)
            scheduleBidTimeout(tripId)
        }
    }

    /**
     * A null or empty list keeps the previous contents.
     */
    private fun setDurations(calculatedVal: ArrayList<Int>?) {
        if (calculatedVal.isNullOrEmpty()) return
        else {
            durations.clear()
            durations.addAll(calculatedVal)
        }
    }

    private fun fetchBiddingConfig() {
        // Without a "bolee_lagao" URL no request is made and no timer starts. The base URL is
        // joined directly to "v1/config?", so it must end with a slash.
        if (StringUtils.isNotBlank(PreferenceStore.getServiceMapUrl("bolee_lagao"))) {
            RideRepository.getInstance().getBiddingConfig(
                    PreferenceStore.getUser()._id, PreferenceStore.getUser().token_id,
                    PreferenceStore.getServiceMapUrl("bolee_lagao") +"v1/config?" +
                            "trip_id=" + tripId +
                            "&lat=" + PreferenceStore.getLatitude() +
                            "&lng=" + PreferenceStore.getLongitude() +
                            "&service_code=" + serviceCode,
                    object : ResponseCallback<BiddingConfigurationResponse> {
                        override fun onObject(response: BiddingConfigurationResponse) {
                            if (response.data != null) {
                                hash = response.data?.hash
                                setDurations(response.data?.bidValues)
                                // The timer starts only when this list is non-empty.
                                if (!response.data?.durations.isNullOrEmpty()) {
                                    bidValues.clear()
                                    response.data!!.durations?.let { bidValues.addAll(it) }
                                    scheduleBidTimeout(tripId)
                                }

                            }

                        }

                        override fun onError(errorCode: Int, reasonMsg: String) {
                            // a failed config request simply shows no bidding options
                        }

                    })
        }
    }

    /**
     * Schedules one timer for the current index and does nothing once the index passes the end of
     * the list. The task runs on the main thread, where the screens receive the event.
     */
    private fun scheduleBidTimeout(bidTripId: String) {
        if (bidIndex < bidValues.size) {
            bidTimer.postDelayed({
                notificationHelper?.showWaitingDialog(context.getString(R.string.taking_too_long), context.getString(R.string.speed_up_booking_add_a_tip), bidTripId)
                // The model captures bidIndex before it is incremented below.
                val model = BiddingEventBusModel("SHOW_BIDDING_VALUES", this@BiddingManager.durations, bidValues, bidIndex, hash)
                PreferenceStore.setBidsShown(false)
                ++bidIndex
                // Posted live only to those two screens while the app is in the
                // foreground. Otherwise it is stored per trip.
                if (PassengerApp.getInstance().isInForeground && (PassengerApp.getInstance().currentActivity is ScheduledBookingDetailActivity || PassengerApp.getInstance().currentActivity is BatchUiActivity)) {
                    EventBus.getDefault().post(model)
                } else {
                    PreferenceStore.putBiddingEvent(bidTripId, model)
                }
            }, (bidValues[bidIndex] * 1000).toLong())
        }
    }

}
