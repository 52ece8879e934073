/*
 * Socket listener that parses each bid event into PartnerOfferData and acknowledges the latest bid
 * to the server before passing the offer on. The acknowledgement request takes the bid's driver id
 * and trip id plus the latitude and longitude stored in PreferenceStore. The offer reaches the
 * PartnerOfferCallback only from the repository's success callback. On failure, an analytics event
 * records the trip and bid amount instead.
 */
package com.valsato.pk.communication.sockets.listeners

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.request.bidding.OffersAcknowledgementRequest
import com.valsato.pk.dal.dataclass.response.bidding.PartnerOfferData
import com.valsato.pk.dal.datasource.repository.BookingsRepository
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.AppUtils
import com.google.gson.Gson
import app.events.PartnerOfferCallback
import io.socket.emitter.Emitter
import network.errors.ResponseCallback
import org.json.JSONException
import org.json.JSONObject

class BidPlacedListener(private val callback: PartnerOfferCallback) : Emitter.Listener {

    /**
     * Resolved once per listener instance; if the locator returns another type, the cast throws
     * while the listener is being constructed.
     */
    private val bookingsRepository =
        ServiceLocator.resolveHandler(BookingsRepository::class.java) as BookingsRepository

    override fun call(vararg args: Any?) {
        val data = args[0].toString()
        AppUtils.logMessage("bid-placed", data)
        val gson = Gson()
        try {
            val offerData = gson.fromJson(data, PartnerOfferData::class.java)
            // The latest bid is acknowledged first; the offer is forwarded only once that succeeds
            offerData.bids?.lastOrNull()?.let { lastPlacedBid ->
                val driver = lastPlacedBid.driver ?: return@let
                // A null driver, driver id or trip id ends the let block early, as does a null or
                // empty bid list. In each case no acknowledgement is sent and the offer is never
                // forwarded.
                val request = OffersAcknowledgementRequest(
                    driver.id ?: return@let,
                    lastPlacedBid.tripId ?: return@let,
                    PreferenceStore.getLatitude(),
                    PreferenceStore.getLongitude()
                )
                bookingsRepository.acknowledgeOffers(request, object : ResponseCallback<BaseResponse> {
                    override fun onSuccess(response: BaseResponse) {
                        callback.onOffer(offerData)
                    }

                    // The offer is not forwarded here, so a failed acknowledgement means the
                    // callback never sees this event.
                    override fun onErrorReason(code: Int, reasonMsg: String) {
                        try {
                            val payload = JSONObject()
                            payload.put("trip_id", lastPlacedBid.tripId)
                            payload.put("bid_amount", lastPlacedBid.bidAmount)
                            AppUtils.logEvent("offer_acknowledge_failure", payload)
                        } catch (exception: JSONException) {
                            exception.printStackTrace()
                        }
                    }
                })
            }
        } catch (exception: Exception) {
            // Covers Gson parse errors and anything thrown while building or sending the
            // acknowledgement request.
            exception.printStackTrace()
        }
    }
}
