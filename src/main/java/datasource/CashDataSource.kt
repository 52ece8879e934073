package datasource

import com.valsato.pk.dal.dataclass.request.CancelBookingRequest
import com.valsato.pk.dal.dataclass.request.cash.CashRequest
import com.valsato.pk.dal.dataclass.request.cash.CashResponse
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import network.errors.ResponseCallback

/**
 * Cash-service calls (request cash, cancel the booking), implemented by CashRemoteDataSource, CashLocalDataSource and CashRepository.
 */
interface CashDataSource {
    fun requestCash(bodyData: CashRequest, callback: ResponseCallback<CashResponse>)
    fun cancelBooking(tripId: String, bodyData: CancelBookingRequest, callback: ResponseCallback<CancelBookingResponse>)
}
