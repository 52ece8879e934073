/*
 * A callback-based contract for booking calls: each method returns nothing and hands its typed
 * result to a ResponseCallback. Several methods take a whole url string instead of ids, so the
 * caller builds the address.
 */
package contracts

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.request.CancelBookingRequest
import com.valsato.pk.dal.dataclass.request.bidding.OffersAcknowledgementRequest
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.dataclass.response.bidding.PartnerOfferResponse
import com.valsato.pk.dal.dataclass.response.bookings.BookingDetailResponse
import com.valsato.pk.dal.dataclass.response.bookings.BookingsListResponse
import com.valsato.pk.dal.dataclass.response.cancel_fee.CancelFeeResponse
import com.valsato.pk.dal.dataclass.response.invoice.InvoiceResponse
import network.errors.ResponseCallback

/**
 * Booking list, detail, invoice, partner offers and cancel calls, implemented by BookingsRemoteDataSource and BookingsRepository.
 */
interface BookingsDataSource {
    /**
     * The request object says which offers are being acknowledged.
     */
    fun acknowledgeOffers(request: OffersAcknowledgementRequest, callback: ResponseCallback<BaseResponse>)
    /**
     * url is the complete invoice address, built by the caller.
     */
    fun getBookingInvoice(url: String, callback: ResponseCallback<InvoiceResponse>)
    fun getBookingDetailsForDevice(url: String, callback: ResponseCallback<BookingDetailResponse>)
    /**
     * Offers are looked up by bid request, with the passenger's id and token.
     */
    fun getPartnerOffers(bidRequestId: String, passengerId: String, tokenId: String, callback: ResponseCallback<PartnerOfferResponse>)
    fun getBookings(url: String, callback: ResponseCallback<BookingsListResponse>)
    /**
     * tripId names the booking; bodyData carries the cancel details.
     */
    fun cancelBooking(tripId: String, bodyData: CancelBookingRequest, callback: ResponseCallback<CancelBookingResponse>)
    /**
     * Every parameter is nullable, coordinates included, and they are passed as strings.
     */
    fun getCancellationFee(lat: String?, lng: String?, type: String?, tripId: String?, currentState: String?, language: String?, callback: ResponseCallback<CancelFeeResponse>)
    fun getBookingDetail(url: String, callback: ResponseCallback<BookingDetailResponse>)
}
