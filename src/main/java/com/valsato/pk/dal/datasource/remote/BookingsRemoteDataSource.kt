/*
 * Remote booking calls: acknowledging offers, invoices, booking details, partner offers, booking
 * lists, cancellation and cancellation fees. Each method takes the default Backend, builds one
 * call from its arguments and enqueues it inside an ApiCallback that holds the caller's callback
 * and a path string, so results reach callers only through that callback. Methods given a url pass
 * that url as the string, and the rest pass a fixed path. The only shared state is the companion's
 * lazily created instance.
 */
package com.valsato.pk.dal.datasource.remote

import service.ServiceClient
import android.os.Build
import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.request.CancelBookingRequest
import com.valsato.pk.dal.dataclass.request.bidding.OffersAcknowledgementRequest
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.dataclass.response.bidding.PartnerOfferResponse
import com.valsato.pk.dal.dataclass.response.bookings.BookingDetailResponse
import com.valsato.pk.dal.dataclass.response.bookings.BookingsListResponse
import com.valsato.pk.dal.dataclass.response.cancel_fee.CancelFeeResponse
import com.valsato.pk.dal.dataclass.response.invoice.InvoiceResponse
import com.valsato.pk.dal.utils.DeviceInfo
import network.errors.ResponseCallback
import contracts.BookingsDataSource

class BookingsRemoteDataSource :
    BookingsDataSource, ServiceClient {

    override fun acknowledgeOffers(
        request: OffersAcknowledgementRequest,
        callback: ResponseCallback<BaseResponse>
    ) {
        Backend.getDefaultBackend()
            .sendOffersAcknowledgement(request)
            .enqueue(ApiCallback(callback, "api/v2/passenger/acknowledged_the_offer"))
    }

    override fun getBookingInvoice(
        url: String,
        callback: ResponseCallback<InvoiceResponse>
    ) {
        Backend.getDefaultBackend().getBookingInvoiceById(url).enqueue(ApiCallback(callback,url))
    }

    override fun getBookingDetailsForDevice(
        url: String,
        callback: ResponseCallback<BookingDetailResponse>,
    ) {
        // Device description: model, build id, platform and release version
        val deviceDetails = Build.MODEL + " " + Build.ID + ",Android," + DeviceInfo.getReleaseVersion()
        // Replaces every character outside ASCII letters, digits, comma and space with a hyphen,
        // one for one, so the commas that separate the three parts survive. For example, model
        // "Pixel_7", build id "AB1.X" and release "13" become "Pixel-7 AB1-X,Android,13".
        val device = deviceDetails.replace("[^A-Za-z0-9, ]".toRegex(), "-")
        // The app version name is passed on as returned, without the cleaning applied to the
        // device string.
        val appVersion = DeviceInfo.getAppVersionName()
        Backend.getDefaultBackend().getBookingDetailsById(
            device,
            appVersion,
            url
        ).enqueue(ApiCallback(callback, url))
    }

    override fun getPartnerOffers(
        bookingId: String,
        userId: String,
        userToken: String,
        callback: ResponseCallback<PartnerOfferResponse>
    ) {
        Backend.getDefaultBackend()
            .getPartnersOffersListing(bookingId)
            .enqueue(ApiCallback(callback, "api/v2/bids/{trip_id}"))
    }

    override fun getBookings(
        url: String,
        callback: ResponseCallback<BookingsListResponse>
    ) {
        Backend.getDefaultBackend().getBookings(url).enqueue(ApiCallback(callback, url))
    }

    override fun cancelBooking(
        tripId: String,
        bodyData: CancelBookingRequest, callback: ResponseCallback<CancelBookingResponse>
    ) {
        Backend.getDefaultBackend().cancelBooking(tripId, bodyData).enqueue(ApiCallback(callback, "api/v1/trips/{id}/cancel/customer"))
    }
    
    override fun getCancellationFee(
        authToken: String?,
        type: String?,
        partnerId: String?,
        bookingDriverId: String?,
        bookingId: String?,
        bookingStatus: String?,
        callback: ResponseCallback<CancelFeeResponse>
    ) {
        // All six values are nullable and are forwarded in order without checks or defaults, so
        // the Backend call alone decides what a null means.
        Backend.getDefaultBackend().getCancellationFee(
            authToken,
            type,
            partnerId,
            bookingDriverId,
            bookingId,
            bookingStatus
        ).enqueue(ApiCallback(callback, "api/v2/passenger/cancellation/fees"))
    }

    override fun getBookingDetail(
        url: String,
        callback: ResponseCallback<BookingDetailResponse>
    ) {
        Backend.getDefaultBackend().getBookingDetailById(url)
            .enqueue(ApiCallback(callback, url))
    }

    companion object {
        private var instance: BookingsRemoteDataSource? = null

        @VisibleForTesting
        fun clearInstance() {
            // Drops the shared object so the next getInstance builds a fresh one, while callers
            // that already hold the old instance keep using it.
            instance = null
        }

        @JvmStatic
        fun getInstance(): BookingsRemoteDataSource =
            instance ?: synchronized(BookingsRemoteDataSource::class.java) {
                instance ?: BookingsRemoteDataSource().also { instance = it }
            }
    }
}
