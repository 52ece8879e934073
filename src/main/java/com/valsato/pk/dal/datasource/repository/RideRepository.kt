/*
 * A single shared repository that serves ride operations by forwarding trip tracking, ride checks,
 * partner requests, drop-off updates, cancellations, cancel fees, bidding and email checks to a
 * remote data source taken from the service locator. Most methods hand the caller's callback
 * straight through. A few wrap it in an anonymous callback that relays onFailure and onSuccess
 * unchanged. Drop-off updates and cancellations also clear a private busy flag before relaying
 * success. Promo redemption skips the remote data source and queues a call on the default backend
 * directly.
 */
package com.valsato.pk.dal.datasource.repository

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
import com.valsato.pk.dal.datasource.remote.RideRemoteDataSource
import com.valsato.pk.dal.utils.ServiceLocator
import network.errors.EmailUpdateCallback
import network.errors.EmailUpdateCallback2
import network.errors.ResponseCallback
import network.errors.ServiceHandle
import app.datasource.local.RideLocalDataSource
import datasource.RideDataSource

class RideRepository : ServiceHandle, RideDataSource {
    companion object {
        /**
         * Holds the lazily built shared object; it is null until the first getInstance call and
         * again after resetInstance.
         */
        private var instance: RideRepository? = null

        @JvmStatic
        fun getInstance(): RideRepository {
            // The first check runs without the lock so later calls stay cheap; the second check
            // inside the lock stops two threads racing on the first call from both constructing an
            // object.
            return Companion.instance ?: synchronized(RideRepository::class.java) {
                Companion.instance ?: RideRepository().also { Companion.instance = it }
            }
        }

        @VisibleForTesting
        fun resetInstance() {
            // After this, the next getInstance builds a new object, which resolves both data
            // sources from the ServiceLocator again.
            Companion.instance = null
        }
    }

    /**
     * Resolved once, when the object is constructed; if the locator returns an object of another
     * type, the cast throws during construction.
     */
    private val remoteDataSource = ServiceLocator.resolveClient(RideRemoteDataSource::class.java) as RideRemoteDataSource
    private val localDataSource = ServiceLocator.resolveClient(RideLocalDataSource::class.java) as RideLocalDataSource
    /**
     * Cleared only on the success paths of updateDropOff and cancelBooking; a failure leaves it
     * unchanged.
     */
    private var busy: Boolean = false

    private fun clearBusy() {
        this.busy = false
    }

    override fun fetchTracking(
        _id: String, token_id: String, tripId: String, lat: Double, lng: Double, serviceCode: String, callback: ResponseCallback<TrackingResponse>
    ) {
        this.remoteDataSource.fetchTracking(_id, token_id, tripId, lat, lng, serviceCode, callback)
    }

    override fun requestNewPartner(bodyData: RequestNewPartner, callback: ResponseCallback<BaseResponse>) {
        // The wrapper adds no side effect: each outcome reaches the caller with the same code,
        // message or response.
        remoteDataSource.requestNewPartner(bodyData, object : ResponseCallback<BaseResponse> {
            override fun onFailure(code: Int, reasonMsg: String) {
                callback.onFailure(code, reasonMsg)
            }

            override fun onSuccess(response: BaseResponse) {
                callback.onSuccess(response)
            }
        })
    }

    override fun checkRideExist(service_code: String, tripId: String?, callback: ResponseCallback<CheckRideExistResponse>) {
        this.remoteDataSource.checkRideExist(service_code, tripId, callback)
    }

    override fun acceptPartnerOffer(trip_id: String, acceptPartnerOfferRequest: AcceptPartnerOfferRequest, callback: ResponseCallback<BaseResponse>) {
        this.remoteDataSource.acceptPartnerOffer(trip_id, acceptPartnerOfferRequest, callback)
    }

    override fun updateDropOff(tripId: String, advertiseId: String, bodyData: UpdateDropOffRequest, callback: ResponseCallback<UpdateDropOffResponse>) {
        remoteDataSource.updateDropOff(tripId, advertiseId, bodyData, object : ResponseCallback<UpdateDropOffResponse> {
            override fun onFailure(code: Int, reasonMsg: String) {
                callback.onFailure(code, reasonMsg)
            }

            override fun onSuccess(response: UpdateDropOffResponse) {
                // The flag is cleared before the caller is notified, so the caller's onSuccess
                // already sees busy as false.
                clearBusy()
                callback.onSuccess(response)
            }
        })
    }

    override fun redeemPromo(id: String, token: String, service_code: String, callback: ResponseCallback<PromoResponse>) {
        // Uses the default backend instead of remoteDataSource; ApiCallback is given the caller's
        // callback along with an endpoint path string.
        Backend.getDefaultBackend().checkReferralPromo(service_code).enqueue(ApiCallback(callback, "api/v1/users/promoRedeem"))
    }

    override fun cancelBooking(tripId: String, bodyData: CancelBookingRequest, callback: ResponseCallback<CancelBookingResponse>) {
        this.remoteDataSource.cancelBooking(tripId, bodyData, object : ResponseCallback<CancelBookingResponse> {
            override fun onFailure(code: Int, reasonMsg: String) {
                callback.onFailure(code, reasonMsg)
            }

            override fun onSuccess(response: CancelBookingResponse) {
                // As in updateDropOff, only a successful cancellation clears busy, and it does so
                // before the caller runs.
                clearBusy()
                callback.onSuccess(response)
            }
        })
    }

    /**
     * This has no override modifier, so it is reachable only through RideRepository and not
     * through RideDataSource.
     */
    fun checkEmailUpdate(driverId: String, token: String, emailUpdateCheckCallback: EmailUpdateCallback2) {
        this.remoteDataSource.checkEmailUpdated(driverId, token, emailUpdateCheckCallback)
    }

    override fun getCancelFee(tripId: String?, driverId: String?, userToken: String?, serviceCode: String?, cityCode: String?, vehicleType: String?, callback: ResponseCallback<CancelFeeResponse>) {
        // The nullable arguments go to the remote data source as received, with no defaults filled
        // in here.
        remoteDataSource.getCancelFee(tripId, driverId, userToken, serviceCode, cityCode, vehicleType, object : ResponseCallback<CancelFeeResponse> {
            override fun onFailure(code: Int, reasonMsg: String) {
                callback.onFailure(code, reasonMsg)
            }

            override fun onSuccess(response: CancelFeeResponse) {
                callback.onSuccess(response)
            }
        })
    }

    /**
     * Like checkEmailUpdate, this sits outside RideDataSource and forwards to fetchEmailUpdate
     * with the caller's callback.
     */
    fun updateEmail(emailId: String, emailUpdateCallback: EmailUpdateCallback) {
        this.remoteDataSource.fetchEmailUpdate(emailId, emailUpdateCallback)
    }

    override fun makeBid(userId: String, userToken: String, makeBidForTripUrl: String, bidTripRequest: BidTripRequest, callback: ResponseCallback<BaseResponse>) {
        // The caller supplies the endpoint URL, so this repository does not choose where the bid
        // is sent.
        remoteDataSource.makeBid(userId, userToken, makeBidForTripUrl, bidTripRequest, callback)
    }

    override fun getBiddingConfig(userId: String, userToken: String, biddingConfigUrl: String, callback: ResponseCallback<BiddingConfigurationResponse>) {
        // The config URL also comes from the caller, and the remote data source's callback result
        // is passed back unchanged.
        remoteDataSource.getBiddingConfig(userId, userToken, biddingConfigUrl, callback)
    }
}
