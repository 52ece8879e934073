/*
 * Sends batch requests to the default Backend, each enqueued with an ApiCallback around the
 * caller's callback, and offers one lazily created shared instance through getInstance.
 */
package com.valsato.pk.dal.datasource.remote

import service.ServiceClient
import androidx.annotation.VisibleForTesting
import androidx.annotation.Keep
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingsListResponse
import com.valsato.pk.dal.dataclass.request.CancelBatchRequest
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import kotlin.jvm.JvmStatic
import network.errors.ResponseCallback
import contracts.BatchRepositoryApi
import retrofit2.Call

class BatchRemoteDataSource : BatchRepositoryApi, ServiceClient {

    override fun fetchBatchBookings(
        batch_id: String,
        callback: ResponseCallback<BatchBookingsListResponse>
    ) {
        Backend.getDefaultBackend().getBatchBookings(batch_id)
            .enqueue(ApiCallback(callback, "v2/batch/{batch_id}/bookings"))
    }

    override fun cancelBatch(
        batchId: String,
        advertisingId: String,
        bodyData: CancelBatchRequest,
        callback: ResponseCallback<CancelBookingResponse>
    ) {
        // Writes advertisingId into the caller's own bodyData before sending, so the caller's
        // object keeps that value afterwards.
        bodyData.apply { advertisement_id = advertisingId }
        val backend = Backend.getDefaultBackend()
        val call: Call<CancelBookingResponse> = backend.cancelBatch(batchId, bodyData)
        call.enqueue(ApiCallback(callback, "v2/batch/{id}/customer/cancel"))
    }

    companion object {
        private var instance: BatchRemoteDataSource? = null

        /**
         * Drops the shared instance so the next getInstance builds a fresh one.
         */
        @VisibleForTesting
        fun clearInstance() {
            instance = null
        }

        /**
         * The unlocked check returns an existing instance quickly; the second check inside the
         * lock stops two threads that both saw null from each creating one.
         */
        @Keep
        @JvmStatic
        fun getInstance(): BatchRemoteDataSource = instance ?: synchronized(
            BatchRemoteDataSource::class.java
        ) {
            instance ?: BatchRemoteDataSource()
                .also { instance = it }
        }
    }
}
