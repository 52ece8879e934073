/*
 * Partner-offer and booking-request calls through the default Backend: listing offers and
 * requests, cancelling an offer, fetching cancel info, renewing a monthly partner and renewing a
 * booking. Every method targets a caller-supplied url and hands the result to the caller's
 * callback through an ApiCallback with a fixed path label. Several methods share a label, so the
 * label alone does not identify the method.
 */
package com.valsato.pk.dal.datasource.remote

import service.ServiceClient
import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.raltelor.CancelOfferRequest
import com.valsato.pk.dal.dataclass.data.raltelor.CancelOfferResponse
import com.valsato.pk.dal.dataclass.data.raltelor.NewMonthPartnerRequest
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequest
import com.valsato.pk.dal.dataclass.data.raltelor.PartnerOffers
import com.valsato.pk.dal.dataclass.data.raltelor.PndBookingRenewalRequest
import network.errors.ResponseCallback

class DefaultRequestTabRemoteDataSource : PartnerOffersService, ServiceClient {
    override fun getPartnerOffers(
        url: String,
        bookingId: String,
        callback: ResponseCallback<PartnerOffers>
    ) {
        Backend.getDefaultBackend().getOffers(url).enqueue(ApiCallback(callback, "api/v1/offers/"))
    }

    override fun getCancelOfferInfo(url: String, callback: ResponseCallback<CancelOfferResponse>) {
        // Uses the one-argument cancelBooking on the Backend, which takes only the url, unlike the
        // tripId-and-body form used for customer cancellation.
        Backend.getDefaultBackend().cancelBooking(url).enqueue(ApiCallback(callback, "api/v1/bookings/"))
    }

    override fun getOffers(url: String, callback: ResponseCallback<OffersRequest>) {
        // getRequests fills an OffersRequest response even though this method is named getOffers.
        Backend.getDefaultBackend().getRequests(url).enqueue(ApiCallback(callback, "api/v1/getActiveBookings"))
    }

    override fun cancelOffer(
        url: String, data: CancelOfferRequest, callback: ResponseCallback<CancelOfferResponse>
    ) {
        Backend.getDefaultBackend().cancelOffer(url, data).enqueue(ApiCallback(callback, "api/v1/offers/"))
    }

    override fun renewMonthPartner(
        url: String,
        nextMonthPartnerRequest: NewMonthPartnerRequest,
        callback: ResponseCallback<BaseResponse>
    ) {
        Backend.getDefaultBackend().requestNewPartner(url, nextMonthPartnerRequest)
            .enqueue(ApiCallback(callback, "api/v1/request/partner/"))
    }

    override fun renewBooking(
        url: String, data: PndBookingRenewalRequest, callback: ResponseCallback<BaseResponse>
    ) {
        // Shares its path label with renewMonthPartner; the two differ only in the Backend call
        // and the request body type.
        Backend.getDefaultBackend().pdBookingRenewal(url, data)
            .enqueue(ApiCallback(callback, "api/v1/request/partner/"))
    }

    companion object {
        private var instance: PartnerOffersService? = null

        @VisibleForTesting
        fun clearInstance() {
            instance = null
        }

        @JvmStatic
        fun getInstance(): PartnerOffersService =
            instance ?: synchronized(DefaultRequestTabRemoteDataSource::class.java) {
                instance ?: DefaultRequestTabRemoteDataSource().also { instance = it }
            }
    }
}
