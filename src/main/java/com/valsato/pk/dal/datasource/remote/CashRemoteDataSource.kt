/*
 * Cash trip creation and customer cancellation. Each is sent as one enqueued Backend call whose
 * outcome reaches the caller only through the given callback.
 */
package com.valsato.pk.dal.datasource.remote

import service.ServiceClient
import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.dataclass.request.CancelBookingRequest
import com.valsato.pk.dal.dataclass.request.cash.CashRequest
import com.valsato.pk.dal.dataclass.request.cash.CashResponse
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import network.errors.ResponseCallback
import datasource.CashDataSource

/**
 * Cash booking calls on the shared Backend service. cancelBooking uses the same cancel endpoint
 * and label as BookingsRemoteDataSource.cancelBooking.
 */
class CashRemoteDataSource : CashDataSource, ServiceClient {
    override fun requestCash(
        bodyData: CashRequest, callback: ResponseCallback<CashResponse>
    ) {
        // The CashRequest body goes straight to initiateCashBooking, and the ApiCallback label is
        // a fixed path string.
        Backend.getDefaultBackend().initiateCashBooking(bodyData)
            .enqueue(ApiCallback(callback, "api/v1/trips/create"))
    }

    override fun cancelBooking(
        tripId: String, bodyData: CancelBookingRequest, callback: ResponseCallback<CancelBookingResponse>
    ) {
        Backend.getDefaultBackend().cancelBooking(tripId, bodyData)
            .enqueue(ApiCallback(callback, "api/v1/trips/{id}/cancel/customer"))
    }

    companion object {
        private var instance: CashRemoteDataSource? = null

        @VisibleForTesting
        fun clearInstance() {
            instance = null
        }

        @JvmStatic
        fun getInstance(): CashRemoteDataSource =
            instance ?: synchronized(CashRemoteDataSource::class.java) {
                instance ?: CashRemoteDataSource().also { instance = it }
            }
    }
}
