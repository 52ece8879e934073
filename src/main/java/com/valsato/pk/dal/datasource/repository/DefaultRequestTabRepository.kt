/*
 * Sends offer, cancellation and renewal requests to a PartnerOffersService that the ServiceLocator
 * resolves, and gives each call a private wrapper around the caller's ResponseCallback. Each
 * wrapper passes onReason and onSuccess on to the caller unchanged. The public methods return at
 * once, and results reach the caller only through the callback, on whatever thread the service
 * invokes the wrapper. getInstance creates one shared repository lazily. resetInstance drops it,
 * so the next getInstance builds a new object and resolves the client again.
 */
package com.valsato.pk.dal.datasource.repository

import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.raltelor.CancelOfferRequest
import com.valsato.pk.dal.dataclass.data.raltelor.CancelOfferResponse
import com.valsato.pk.dal.dataclass.data.raltelor.NewMonthPartnerRequest
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequest
import com.valsato.pk.dal.dataclass.data.raltelor.PartnerOffers
import com.valsato.pk.dal.dataclass.data.raltelor.PndBookingRenewalRequest
import com.valsato.pk.dal.datasource.remote.DefaultRequestTabRemoteDataSource
import com.valsato.pk.dal.datasource.remote.PartnerOffersService
import com.valsato.pk.dal.utils.ServiceLocator
import network.errors.ResponseCallback
import network.errors.ServiceHandle

class DefaultRequestTabRepository : PartnerOffersDataSource, ServiceHandle {

    companion object {
        /**
         * Holds the shared repository; it is null until the first getInstance call and again after
         * resetInstance.
         */
        private var instance: PartnerOffersDataSource? = null

        @VisibleForTesting
        fun resetInstance() {
            // Only clears the cache; a repository already handed out keeps working with the client
            // it resolved.
            instance = null
        }

        @JvmStatic
        fun getInstance(): PartnerOffersDataSource {
            // The first null check returns the cached object without locking. On a miss, the class
            // lock and the second check inside it make two racing callers build just one
            // repository.
            return instance ?: synchronized(DefaultRequestTabRepository::class.java) {
                // also stores the new object before it is returned, so a caller that enters the
                // lock later finds it and skips construction.
                instance ?: DefaultRequestTabRepository().also { instance = it }
            }
        }
    }

    /**
     * Resolved once, when the repository is constructed, and kept for every later call. The cast
     * throws if the locator hands back something that is not a PartnerOffersService.
     */
    private val remoteApi: PartnerOffersService = ServiceLocator.resolveClient(
        DefaultRequestTabRemoteDataSource::class.java
    ) as PartnerOffersService

    /**
     * Passes url and bookingId through untouched; whether the call succeeds or fails, the outcome
     * reaches callback only through PartnerOffersCallback.
     */
    override fun getPartnerOffers(
        url: String,
        bookingId: String,
        callback: ResponseCallback<PartnerOffers>
    ) {
        remoteApi.getPartnerOffers(url, bookingId, PartnerOffersCallback(callback))
    }

    /**
     * Maps to the service's getCancelOfferInfo, a read, whereas cancelOffer below posts a
     * CancelOfferRequest; both report a CancelOfferResponse.
     */
    override fun fetchCancelOffer(
        url: String,
        callback: ResponseCallback<CancelOfferResponse>
    ) {
        remoteApi.getCancelOfferInfo(url, CancelOfferResponseCallback(callback))
    }

    override fun getOffers(
        url: String,
        callback: ResponseCallback<OffersRequest>
    ) {
        remoteApi.getOffers(url, OffersRequestCallback(callback))
    }

    override fun cancelOffer(
        url: String,
        data: CancelOfferRequest,
        callback: ResponseCallback<CancelOfferResponse>
    ) {
        // Uses CancelOfferDataCallback rather than CancelOfferResponseCallback, though both
        // wrappers carry the same response type.
        remoteApi.cancelOffer(url, data, CancelOfferDataCallback(callback))
    }

    override fun submitNewMonthPartner(
        url: String,
        nextMonthPartnerRequest: NewMonthPartnerRequest,
        callback: ResponseCallback<BaseResponse>
    ) {
        // The public name differs from the service call, renewMonthPartner; the request object is
        // forwarded as given.
        remoteApi.renewMonthPartner(url, nextMonthPartnerRequest, RenewNextMonthCallback(callback))
    }

    override fun renewPndBooking(
        url: String,
        data: PndBookingRenewalRequest,
        callback: ResponseCallback<BaseResponse>
    ) {
        // Forwards to the service's renewBooking; the caller receives a BaseResponse, not a
        // booking-specific type.
        remoteApi.renewBooking(url, data, RenewPndBookingCallback(callback))
    }

    /**
     * Adds no logic: the error code and message, or the same response object, go straight to the
     * wrapped callback, so the caller sees exactly what the service delivered.
     */
    private class CancelOfferResponseCallback(val callback: ResponseCallback<CancelOfferResponse>) :
        ResponseCallback<CancelOfferResponse> {

        override fun onReason(
            code: Int,
            reasonMsg: String
        ) {
            callback.onReason(code, reasonMsg)
        }

        override fun onSuccess(response: CancelOfferResponse) {
            callback.onSuccess(response)
        }
    }

    /**
     * Forwards exactly as CancelOfferResponseCallback does, but on the cancelOffer path.
     */
    private class CancelOfferDataCallback(val callback: ResponseCallback<CancelOfferResponse>) :
        ResponseCallback<CancelOfferResponse> {
        override fun onReason(
            code: Int,
            reasonMsg: String
        ) {
            callback.onReason(code, reasonMsg)
        }

        override fun onSuccess(response: CancelOfferResponse) {
            callback.onSuccess(response)
        }
    }

    /**
     * Plain relay for getOffers results of type OffersRequest.
     */
    private class OffersRequestCallback(val callback: ResponseCallback<OffersRequest>) :
        ResponseCallback<OffersRequest> {
        override fun onReason(
            code: Int,
            reasonMsg: String
        ) {
            callback.onReason(code, reasonMsg)
        }

        override fun onSuccess(response: OffersRequest) {
            callback.onSuccess(response)
        }
    }

    /**
     * Plain relay for getPartnerOffers; nothing about bookingId is kept here.
     */
    private class PartnerOffersCallback(val callback: ResponseCallback<PartnerOffers>) :
        ResponseCallback<PartnerOffers> {
        override fun onReason(
            code: Int,
            reasonMsg: String
        ) {
            callback.onReason(code, reasonMsg)
        }

        override fun onSuccess(response: PartnerOffers) {
            callback.onSuccess(response)
        }
    }

    /**
     * Plain relay for renewPndBooking results.
     */
    private class RenewPndBookingCallback(val callback: ResponseCallback<BaseResponse>) :
        ResponseCallback<BaseResponse> {
        override fun onReason(
            code: Int,
            reasonMsg: String
        ) {
            callback.onReason(code, reasonMsg)
        }

        override fun onSuccess(response: BaseResponse) {
            callback.onSuccess(response)
        }
    }

    /**
     * Plain relay for submitNewMonthPartner results, with the same BaseResponse type as
     * RenewPndBookingCallback.
     */
    private class RenewNextMonthCallback(val callback: ResponseCallback<BaseResponse>) :
        ResponseCallback<BaseResponse> {
        override fun onReason(
            code: Int,
            reasonMsg: String
        ) {
            callback.onReason(code, reasonMsg)
        }

        override fun onSuccess(response: BaseResponse) {
            callback.onSuccess(response)
        }
    }
}
