package com.valsato.pk.screens.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.request.bidding.AcceptPartnerOfferRequest
import com.valsato.pk.dal.dataclass.response.bidding.Bid
import com.valsato.pk.dal.datasource.repository.RideRepository
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.utils.NotificationHelper2
import network.errors.ResponseCallback

/**
 * Broadcast receiver for offer-related actions.
 * Handles accept, decline, and swipe-to-delete operations for partner offers
 */
abstract class OfferResponseBroadcast private constructor() : BroadcastReceiver() {

    // Repository for API calls
    private val rideRepository = ServiceLocator.resolveHandler(RideRepository::class.java) as RideRepository

    /**
     * Both fields are overwritten from each received intent, and the request below is built from
     * the current call's values.
     */
    private var offerBid: Bid? = null
    private var serviceCode: Int? = null

    /**
     * Processes offer action based on accept/decline flag
     * Removes offer from storage and cancels notification
     *
     * @param context Context
     * @param intent Intent containing offer data
     * @param isAccepted true for accept, false for decline
     */
    protected fun acceptOrDeclineOffer(context: Context?, intent: Intent?, isAccepted: Boolean = false) {
        // A null intent does nothing: the offer is not removed, no notification is cancelled and
        // no request is sent.
        intent?.let { _intent ->
            // Extract offer data from intent
            offerBid = _intent.getParcelableExtra("BID_OFFER_DETAIL")
            serviceCode = _intent.getIntExtra("SERVICE_CODE", 0)
            val isSwiped = _intent.getBooleanExtra("IS_OFFER_SWIPED", false)
            
            // Remove offer from local storage
            PreferenceStore.removeOffer(offerBid?.driver?.id)
            
            // Cancel notification
            val notificationId = offerBid?.driver?.id.hashCode()
            // The notification id is the hashCode of the driver id, the same id used to remove the
            // stored offer. A missing bid or driver hashes to 0.
            NotificationHelper2.cancelNotification(notificationId, context)
            
            // Send response to backend if not swiped
            if (!isSwiped) {
                // A swiped offer is only cleared locally. Accept and decline both post, told apart
                // by isOfferAccepted. Missing fields are sent as an empty string or 0.
                val request = AcceptPartnerOfferRequest(
                    lat = PreferenceStore.getLatitude(),
                    lng = PreferenceStore.getLongitude(),
                    advertisement_id = PreferenceStore.getADID(),
                    driver_id = offerBid?.driver?.id ?: "",
                    partner_offer = offerBid?.bidAmount?.toInt() ?: 0,
                    accept_timer_seconds = offerBid?.offerRemainingTime ?: 0,
                    status = isAccepted
                )
                // A missing bid posts with an empty trip id.
                val tripId = offerBid?.tripId ?: ""
                rideRepository.acceptPartnerOffer(tripId, request, OfferResponseCallback(isAccepted, context))
            }
        }
    }

    class OfferResponseCallback(private val isOfferAccepted: Boolean, private val context: Context?) : ResponseCallback<BaseResponse> {
        override fun onSuccess(response: BaseResponse) {
            // Only an accepted offer has follow-up work on success. A declined offer's success
            // response is ignored.
            if (isOfferAccepted) {
                PreferenceStore.setDiscountDialogShown(false)
                NotificationHelper2.onOfferAccepted(context)
            }
        }
    }

    /**
     * Handles swipe-to-delete action for offer notifications
     */
    class OfferSwipeToDelete : OfferResponseBroadcast() {
        /**
         * Whether a request is sent depends on the IS_OFFER_SWIPED extra, not on which receiver
         * class handled the intent.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            acceptOrDeclineOffer(context, intent, isAccepted = false)
        }
    }

    /**
     * Handles accept action for partner offers
     */
    class OfferAccept : OfferResponseBroadcast() {
        override fun onReceive(context: Context?, intent: Intent?) {
            acceptOrDeclineOffer(context, intent, isAccepted = true)
        }
    }

    /**
     * Handles decline action for partner offers
     */
    class OfferDecline : OfferResponseBroadcast() {
        override fun onReceive(context: Context?, intent: Intent?) {
            acceptOrDeclineOffer(context, intent, isAccepted = false)
        }
    }
}
