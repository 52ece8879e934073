/*
 * Exposes booking operations as one shared BookingsRepository, built lazily by getInstance: offer
 * acknowledgement and lookup, invoice and detail fetches, booking lists, cancellation and its fee.
 * The remote data source is resolved from ServiceLocator once at construction and reused by every
 * call. Each method passes its arguments through untouched. It gives the data source an anonymous
 * ResponseCallback that forwards onFailure reason codes and messages, and onSuccess responses, to
 * the caller's callback without changes.
 */
package com.valsato.pk.dal.datasource.repository

import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.datasource.remote.BookingsRemoteDataSource
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.request.CancelBookingRequest
import com.valsato.pk.dal.dataclass.request.bidding.OffersAcknowledgementRequest
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.dataclass.response.bidding.PartnerOfferResponse
import com.valsato.pk.dal.dataclass.response.bookings.BookingDetailResponse
import com.valsato.pk.dal.dataclass.response.bookings.BookingsListResponse
import com.valsato.pk.dal.dataclass.response.cancel_fee.CancelFeeResponse
import com.valsato.pk.dal.dataclass.response.invoice.InvoiceResponse
import com.valsato.pk.dal.utils.ServiceLocator
import contracts.BookingsDataSource
import network.errors.ResponseCallback
import network.errors.ServiceHandle

class BookingsRepository : ServiceHandle, BookingsDataSource {
    companion object {
        /**
         * Null until getInstance first runs; clearInstance resets it so tests can get a repository
         * with a newly resolved data source.
         */
        private var instance: BookingsRepository? = null
        @VisibleForTesting
        fun clearInstance() { instance = null }

        @JvmStatic
        fun getInstance(): BookingsRepository {
            // The second null check inside synchronized lets a caller that blocked on the lock
            // pick up the repository stored by the caller ahead of it rather than replacing it.
            return instance ?: synchronized(BookingsRepository::class.java) {
                instance ?: BookingsRepository().also {
                    instance = it
                }
            }
        }
    }

    /**
     * Resolved once per repository; the as cast throws ClassCastException during construction if
     * the locator hands back a different type.
     */
    private val remoteDataSource: BookingsRemoteDataSource = ServiceLocator.resolveClient(BookingsRemoteDataSource::class.java) as BookingsRemoteDataSource


    /**
     * Returns nothing itself; the result only reaches the caller when the data source invokes the
     * wrapper.
     */
    override fun acknowledgeOffers(request: OffersAcknowledgementRequest, callback: ResponseCallback<BaseResponse>) {
       remoteDataSource.acknowledgeOffers(request, object : ResponseCallback<BaseResponse> {
           override fun onFailure(reasonCode: Int, reasonMsg: String) {
               callback.onFailure(reasonCode, reasonMsg)
           }

           override fun onSuccess(response: BaseResponse) {
               callback.onSuccess(response)
           }
       })
    }

    /**
     * url is passed on unchanged; the repository adds nothing to it.
     */
    override fun getBookingInvoice(url: String, callback: ResponseCallback<InvoiceResponse>) {
        remoteDataSource.getBookingInvoice(url, object : ResponseCallback<InvoiceResponse> {
            override fun onFailure(reasonCode: Int, reasonMsg: String) {
                callback.onFailure(reasonCode, reasonMsg)
            }

            override fun onSuccess(response: InvoiceResponse) {
                callback.onSuccess(response)
            }
        })
    }

    /**
     * This shares BookingDetailResponse with getBookingDetail below, but it goes to the data
     * source's getBookingDetailsForDevice, not getBookingDetail.
     */
    override fun getBookingDetailsForDevice(url: String, callback: ResponseCallback<BookingDetailResponse>) {
        remoteDataSource.getBookingDetailsForDevice(url, object : ResponseCallback<BookingDetailResponse> {
            override fun onFailure(reasonCode: Int, reasonMsg: String) {
                callback.onFailure(reasonCode, reasonMsg)
            }

            override fun onSuccess(response: BookingDetailResponse) {
                callback.onSuccess(response)
            }
        })
    }


    /**
     * The three String identifiers are forwarded in this order: bidRequestId, passengerId,
     * tokenId. Swapping two of them at a call site still compiles.
     */
    override fun getPartnerOffers(
        bidRequestId: String,
        passengerId: String,
        tokenId: String,
        callback: ResponseCallback<PartnerOfferResponse>
    ) {
        remoteDataSource.getPartnerOffers(bidRequestId, passengerId, tokenId, object : ResponseCallback<PartnerOfferResponse> {
            override fun onFailure(reasonCode: Int, reasonMsg: String) {
                callback.onFailure(reasonCode, reasonMsg)
            }

            override fun onSuccess(response: PartnerOfferResponse) {
                callback.onSuccess(response)
            }
        })
    }

    override fun getBookings(url: String, callback: ResponseCallback<BookingsListResponse>) {
        remoteDataSource.getBookings(url, object : ResponseCallback<BookingsListResponse> {
            override fun onFailure(reasonCode: Int, reasonMsg: String) {
                callback.onFailure(reasonCode, reasonMsg)
            }

            override fun onSuccess(response: BookingsListResponse) {
                callback.onSuccess(response)
            }
        })
    }

    /**
     * tripId and bodyData go on as separate arguments; the request body is not modified here.
     */
    override fun cancelBooking(tripId: String, bodyData: CancelBookingRequest, callback: ResponseCallback<CancelBookingResponse>) {
        remoteDataSource.cancelBooking(tripId, bodyData, object : ResponseCallback<CancelBookingResponse> {
            override fun onFailure(reasonCode: Int, reasonMsg: String) {
                callback.onFailure(reasonCode, reasonMsg)
            }

            override fun onSuccess(response: CancelBookingResponse) {
                callback.onSuccess(response)
            }
        })
    }

    /**
     * Every parameter is nullable and forwarded as is, null included. The repository neither
     * checks them nor fills in defaults, so any handling of missing values lies with the data
     * source.
     */
    override fun getCancellationFee(lat: String?, lng: String?, type: String?, tripId: String?, currentState: String?, language: String?, callback: ResponseCallback<CancelFeeResponse>) {
        remoteDataSource.getCancellationFee(lat, lng, type, tripId, currentState, language, object : ResponseCallback<CancelFeeResponse> {
            override fun onFailure(reasonCode: Int, reasonMsg: String) {
                callback.onFailure(reasonCode, reasonMsg)
            }

            override fun onSuccess(response: CancelFeeResponse) {
                callback.onSuccess(response)
            }
        })
    }

    /**
     * This uses the data source's getBookingDetail; getBookingDetailsForDevice is the variant with
     * the same response type.
     */
    override fun getBookingDetail(url: String, callback: ResponseCallback<BookingDetailResponse>) {
        remoteDataSource.getBookingDetail(url, object : ResponseCallback<BookingDetailResponse> {
            override fun onFailure(reasonCode: Int, reasonMsg: String) {
                callback.onFailure(reasonCode, reasonMsg)
            }

            override fun onSuccess(response: BookingDetailResponse) {
                callback.onSuccess(response)
            }
        })
    }
}
