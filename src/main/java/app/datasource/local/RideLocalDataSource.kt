/*
 * Serves ride operations locally: the new-partner request is sent through the default backend and
 * enqueued, so its callback fires later. The existence check, tracking, drop-off change, promo
 * redemption and cancellation report status 500 to the callback immediately. One shared object is
 * built lazily under a class lock, and tests can clear it so the next lookup creates a fresh one.
 */
package app.datasource.local

import service.ServiceClient
import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.raltelor.RequestNewPartner
import com.valsato.pk.dal.dataclass.request.CancelBookingRequest
import com.valsato.pk.dal.dataclass.request.UpdateDropOffRequest
import com.valsato.pk.dal.dataclass.request.bidding.AcceptPartnerOfferRequest
import com.valsato.pk.dal.dataclass.request.bidding.BidTripRequest
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.dataclass.response.CheckRideExistResponse
import com.valsato.pk.dal.dataclass.response.PromoResponse
import com.valsato.pk.dal.dataclass.response.TrackingResponse
import com.valsato.pk.dal.dataclass.response.UpdateDropOffResponse
import com.valsato.pk.dal.dataclass.response.bidding.BiddingConfigurationResponse
import com.valsato.pk.dal.dataclass.response.cancel_fee.CancelFeeResponse
import com.valsato.pk.dal.datasource.remote.ApiCallback
import com.valsato.pk.dal.datasource.remote.Backend
import network.errors.ResponseCallback
import datasource.RideDataSource

/**
 * Local counterpart of RideDataSource. Most calls answer with a fixed 500 error, but
 * requestNewPartner still goes through the backend API.
 */
class RideLocalDataSource : RideDataSource, ServiceClient {

    /**
     * ApiCallback wraps the caller's callback together with the path string, so the result reaches
     * the callback only after the call completes.
     */
    override fun requestNewPartner(
        bodyData: RequestNewPartner,
        callback: ResponseCallback<BaseResponse>
    ) = Backend.getDefaultBackend().requestNewPartner(bodyData)
        .enqueue(ApiCallback(callback, "api/v1/trips/{id}/cancel/customer"))

    /**
     * Every argument is ignored and onError runs synchronously, so the callback fires before this
     * method returns; the same holds for the four methods below.
     */
    override fun checkRideExist(
        service_code: String,
        token: String?,
        callback: ResponseCallback<CheckRideExistResponse>
    ) = callback.onError(500, "Something went wrong. Please try again later.")

    override fun fetchTracking(
        _id: String,
        token_id: String,
        tripId: String,
        latitude: Double,
        longitude: Double,
        serviceCode: String,
        callback: ResponseCallback<TrackingResponse>
    ) = callback.onError(500, "Something went wrong. Please try again later.")

    override fun updateDropOff(
        tripId: String,
        advertiseId: String,
        bodyData: UpdateDropOffRequest,
        callback: ResponseCallback<UpdateDropOffResponse>
    ) = callback.onError(500, "Something went wrong. Please try again later.")

    override fun redeemPromo(
        id: String,
        token: String,
        service_code: String,
        callback: ResponseCallback<PromoResponse>
    ) = callback.onError(500, "Something went wrong. Please try again later.")

    override fun cancelBooking(
        tripId: String,
        bodyData: CancelBookingRequest,
        callback: ResponseCallback<CancelBookingResponse>
    ) = callback.onError(500, "Something went wrong. Please try again later.")

    override fun getCancelFee(
        userId: String?,
        userToken: String?,
        tripId: String?,
        serviceCode: String?,
        cityCode: String?,
        vehicleType: String?,
        callback: ResponseCallback<CancelFeeResponse>
    ) {
        TODO("Not yet implemented")
    }

    override fun acceptPartnerOffer(
        trip_id: String,
        acceptPartnerOfferRequest: AcceptPartnerOfferRequest,
        callback: ResponseCallback<BaseResponse>
    ) {
    }

    override fun makeBid(
        userId: String,
        userToken: String,
        makeBidForTripUrl: String,
        bidTripRequest: BidTripRequest,
        callback: ResponseCallback<BaseResponse>
    ) {

    }

    override fun getBiddingConfig(
        userId: String,
        userToken: String,
        biddingConfigUrl: String,
        callback: ResponseCallback<BiddingConfigurationResponse>
    ) {

    }

    companion object {

        @VisibleForTesting
        fun resetInstance() {
            // Clearing the field makes the next getInstance build a new object; a reference
            // already held elsewhere keeps working.
            instance = null
        }

        @JvmStatic
        fun getInstance(): RideLocalDataSource = instance ?: synchronized(RideLocalDataSource::class.java) {
            instance ?: RideLocalDataSource().also {
                instance = it
            }
        }

        /**
         * Holds the object handed out by getInstance; it is null until the first call and again
         * after resetInstance.
         */
        private var instance: RideLocalDataSource? = null
    }
}
