/*
 * Sends ride-related requests to a remote backend and reports each result only through a callback.
 * Every method takes the default backend from Backend.getDefaultBackend(), builds a Retrofit call
 * and enqueues it, so the work runs asynchronously and the method returns at once. Most calls wrap
 * the caller's callback in ApiCallback together with a path string. Inner adapter classes reshape
 * some results: tracking results pass through unchanged, the email check is reduced to one flag,
 * and the email fetch reads the raw Retrofit response itself. Callers get the single shared
 * instance from getOrCreateInstance.
 */
package com.valsato.pk.dal.datasource.remote

import service.ServiceClient
import androidx.annotation.VisibleForTesting
import network.errors.EmailUpdateCallback
import network.errors.EmailUpdateCallback2
import network.errors.ResponseCallback
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.raltelor.RequestNewPartner
import com.valsato.pk.dal.dataclass.request.CancelBookingRequest
import com.valsato.pk.dal.dataclass.request.UpdateDropOffRequest
import com.valsato.pk.dal.dataclass.request.bidding.AcceptPartnerOfferRequest
import com.valsato.pk.dal.dataclass.request.bidding.BidTripRequest
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.dataclass.response.CheckEmailUpdateResponse
import com.valsato.pk.dal.dataclass.response.CheckRideExistResponse
import com.valsato.pk.dal.dataclass.response.GetEmailUpdateResponse
import com.valsato.pk.dal.dataclass.response.PromoResponse
import com.valsato.pk.dal.dataclass.response.TrackingResponse
import com.valsato.pk.dal.dataclass.response.UpdateDropOffResponse
import com.valsato.pk.dal.dataclass.response.bidding.BiddingConfigurationResponse
import com.valsato.pk.dal.dataclass.response.cancel_fee.CancelFeeResponse
import datasource.RideDataSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RideRemoteDataSource : RideDataSource, ServiceClient {

    companion object {
        /**
         * The shared instance stays null until the first getOrCreateInstance call, and again after
         * clearInstance.
         */
        private var instance: RideRemoteDataSource? = null

        @JvmStatic
        fun getOrCreateInstance(): RideRemoteDataSource {
            // Once the instance exists, the first check returns it without locking. The second
            // check inside the lock stops two threads that both saw null from each creating an
            // instance.
            return instance ?: synchronized(RideRemoteDataSource::class.java) {
                instance ?: RideRemoteDataSource().also { instance = it }
            }
        }

        /**
         * Clears the Instance if it was created previously
         */
        @VisibleForTesting
        fun clearInstance() {
            // The next getOrCreateInstance call then builds a fresh instance.
            instance = null
        }
    }

    override fun requestNewPartner(
        bodyData: RequestNewPartner,
        callback: ResponseCallback<BaseResponse>
    ) {
        Backend.getDefaultBackend().requestNewPartner(bodyData).enqueue(
            ApiCallback(
                callback,
                "api/v1/trips/{id}/cancel/customer"
            )
        )
    }

    override fun checkRideExist(
        service_code: String,
        tripNo: String?,
        callback: ResponseCallback<CheckRideExistResponse>
    ) {
        // The tripNo argument is sent as the backend's btlReferralPhone parameter.
        Backend.getDefaultBackend().checkIfRideExist(
            serviceCode = service_code,
            btlReferralPhone = tripNo
        ).enqueue(
            ApiCallback(
                callback,
                "api/v1/passenger/rideExist"
            )
        )
    }

    override fun acceptPartnerOffer(
        trip_id: String,
        acceptPartnerOfferRequest: AcceptPartnerOfferRequest,
        callback: ResponseCallback<BaseResponse>
    ) {
        Backend.getDefaultBackend().acceptPartnerOffer(trip_id, acceptPartnerOfferRequest).enqueue(
            ApiCallback(
                callback,
                "api/v1/booking/{trip_id}/accept"
            )
        )
    }


    override fun updateDropOff(
        tripId: String,
        advertiseId: String,
        bodyData: UpdateDropOffRequest,
        callback: ResponseCallback<UpdateDropOffResponse>
    ) {
        // Sets the advertisement id on the caller's request object so the id is sent in the body;
        // the caller's object keeps this value afterwards.
        bodyData.advertisement_id = advertiseId
        Backend.getDefaultBackend().updateDropOff(tripId, bodyData)
            .enqueue(
                ApiCallback(
                    callback,
                    "api/v1/trips/{trip_id}/dropoff/customer"
                )
            )
    }

    override fun redeemPromo(
        id: String,
        token: String,
        serviceCode: String,
        callback: ResponseCallback<PromoResponse>
    ) {
        Backend.getDefaultBackend().checkReferralPromo(serviceCode).enqueue(
            ApiCallback(
                callback,
                "api/v1/promo/check"
            )
        )
    }

    override fun cancelBooking(
        tripId: String,
        bodyData: CancelBookingRequest,
        callback: ResponseCallback<CancelBookingResponse>
    ) {
        Backend.getDefaultBackend().cancelBooking(tripId, bodyData)
            .enqueue(
                ApiCallback(
                    callback,
                    "api/v1/trips/{id}/cancel/customer"
                )
            )
    }

    override fun fetchTracking(
        _id: String,
        token_id: String,
        tripId: String,
        lat: Double,
        lng: Double,
        serviceCode: String,
        callback: ResponseCallback<TrackingResponse>
    ) {
        // The coordinates, trip id and service code make up the request. The result reaches the
        // caller only after passing through TrackingCallback.
        Backend.getDefaultBackend().getTrackingInfo(tripId, lat, lng, serviceCode)
            .enqueue(ApiCallback(
                TrackingCallback(callback), "api/v1/passenger/tracking/partner"
            ))
    }

    /**
     * Forwards both failure and success to the wrapped callback unchanged, keeping the error code
     * and message.
     */
    internal class TrackingCallback(
        private val callback: ResponseCallback<TrackingResponse>
    ) : ResponseCallback<TrackingResponse> {

        override fun onFailure(errorCode: Int, reasonMsg: String) {
            callback.onFailure(errorCode, reasonMsg)
        }

        override fun onSuccess(response: TrackingResponse) {
            callback.onSuccess(response)
        }
    }


    /**
     * Enqueues a plain Retrofit Callback instead of ApiCallback, so this adapter alone decides
     * what counts as success and which message the caller sees.
     */
    fun fetchEmailUpdate(emailId: String, emailUpdateCallback: EmailUpdateCallback) {
        val tripEmailUpdateCallback = EmailUpdateResponseCallback(emailUpdateCallback)
        Backend.getDefaultBackend().getEmailUpdate(email = emailId)
                .enqueue(tripEmailUpdateCallback)
    }

    internal class EmailUpdateResponseCallback(
        private val emailUpdateCallback: EmailUpdateCallback
    ) : Callback<GetEmailUpdateResponse> {

        /**
         * This path runs when no HTTP response arrives, for example on a network error. The
         * Throwable is dropped and the caller always gets the same fixed message.
         */
        override fun onFailure(call: Call<GetEmailUpdateResponse>, t: Throwable) {
            emailUpdateCallback.onFailure("Email not updated")
        }

        /**
         * A response with no body is passed on as a failure with the HTTP status message.
         */
        override fun onResponse(call: Call<GetEmailUpdateResponse>, response: Response<GetEmailUpdateResponse>) {
            val resBody = response.body() ?: return emailUpdateCallback.onFailure(response.message())
            when {
                // Success needs both an HTTP 2xx status and isSuccess in the body. For example,
                // HTTP 200 with isSuccess false calls onFailure with the status message, and so
                // does HTTP 500 with isSuccess true.
                response.isSuccessful && resBody.isSuccess -> emailUpdateCallback.onSuccess()
                else -> emailUpdateCallback.onFailure(response.message())
            }
        }
    }

    /**
     * The result passes through ApiCallback and then EmailUpdateCheckCallback, which reduces a
     * CheckEmailUpdateResponse to its email_updated value.
     */
    fun checkEmailUpdated(driverId: String, token: String, emailUpdateCheckCallback: EmailUpdateCallback2) {
        Backend.getDefaultBackend().checkIsEmailUpdated().enqueue(
            ApiCallback(
                EmailUpdateCheckCallback(emailUpdateCheckCallback), "api/v1/passengers/check/email"
            )
        )
    }

    /**
     * On failure the errorCode is dropped, and only reasonMsg reaches the EmailUpdateCallback2.
     */
    internal class EmailUpdateCheckCallback(
        private val emailUpdateCheckCallback: EmailUpdateCallback2
    ) : ResponseCallback<CheckEmailUpdateResponse> {

        override fun onFailure(errorCode: Int, reasonMsg: String) {
            emailUpdateCheckCallback.onFailure(reasonMsg)
        }

        override fun onSuccess(response: CheckEmailUpdateResponse) {
            emailUpdateCheckCallback.onSuccess(response.email_updated)
        }

    }

    override fun getCancelFee(
        _id: String?,
        token: String?,
        driverId: String?,
        lat: String?,
        lng: String?,
        tripId: String?,
        callback: ResponseCallback<CancelFeeResponse>
    ) {
        // The nullable arguments are passed to the backend as they are, without any null check
        // here.
        Backend.getDefaultBackend().getCancellationFee(_id, token, driverId, lat, lng, tripId).enqueue(
            ApiCallback(
                callback,
                "api/v2/passenger/cancellation/fees"
            )
        )
    }

    override fun makeBid(
        userId: String,
        userToken: String,
        makeBidForTripUrl: String,
        bidTripRequest: BidTripRequest,
        callback: ResponseCallback<BaseResponse>
    ) {
        // The caller supplies the request URL, and the same string is passed to ApiCallback as its
        // path instead of a fixed path.
        Backend.getDefaultBackend().makeBidForTrip(userId, userToken, makeBidForTripUrl, bidTripRequest).enqueue(
            ApiCallback(
                callback,
                makeBidForTripUrl
            )
        )
    }

    override fun getBiddingConfig(
        userId: String,
        userToken: String,
        biddingConfigUrl: String,
        callback: ResponseCallback<BiddingConfigurationResponse>
    ) {
        // As in makeBid, biddingConfigUrl serves both as the request URL and as the path given to
        // ApiCallback.
        Backend.getDefaultBackend().getBiddingConfiguration(
            userId,
            userToken, biddingConfigUrl
        ).enqueue(ApiCallback(
                callback, biddingConfigUrl
            )
        )
    }

}
