/*
 * Serves batch booking lookups and batch cancellations through one shared BatchRepository,
 * obtained via getInstance. The data source is taken from ServiceLocator when that instance is
 * built. Each call wraps the caller's callback in an anonymous ResponseCallback that relays
 * onFailure codes and messages, and onSuccess responses, as they come.
 */
package com.valsato.pk.dal.datasource.repository

import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.datasource.remote.BatchRemoteDataSource
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingsListResponse
import com.valsato.pk.dal.dataclass.request.CancelBatchRequest
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.utils.ServiceLocator
import contracts.BatchRepositoryApi
import network.errors.ResponseCallback
import network.errors.ServiceHandle

class BatchRepository : ServiceHandle, BatchRepositoryApi {

    companion object {
        /**
         * Null until the first getInstance call and again after clearInstance, which makes the
         * next getInstance build a fresh repository and resolve the data source anew.
         */
        private var instance: BatchRepository? = null
        @VisibleForTesting
        fun clearInstance() { instance = null }

        @JvmStatic
        fun getInstance(): BatchRepository {
            // Checks outside the lock for the common case, then again inside it, so a caller that
            // waited on the lock reuses the repository another caller just stored instead of
            // building a second one.
            return instance ?: synchronized(BatchRepository::class.java) {
                instance ?: BatchRepository().also {
                    instance = it
                }
            }
        }
    }

    /**
     * The as cast throws ClassCastException during construction if the locator returns another
     * type, so getInstance fails instead of returning a repository.
     */
    private val remoteDataSource: BatchRemoteDataSource = ServiceLocator.resolveClient(BatchRemoteDataSource::class.java) as BatchRemoteDataSource

    override fun fetchBatchBookings(batch_id: String, callback: ResponseCallback<BatchBookingsListResponse>) {
        remoteDataSource.fetchBatchBookings(batch_id, object: ResponseCallback<BatchBookingsListResponse> {
            override fun onFailure(reasonCode: Int, reasonMsg: String) {
                callback.onFailure(reasonCode, reasonMsg)
            }

            override fun onSuccess(response: BatchBookingsListResponse) {
                callback.onSuccess(response)
            }
        })
    }

    override fun cancelBatch(
        batchId: String,
        advertiseId: String,
        bodyData: CancelBatchRequest,
        callback: ResponseCallback<CancelBookingResponse>
    ) {
        // Forwards to remoteDataSource.cancelBatch, and codes, messages and responses reach the
        // caller unchanged.
        remoteDataSource.cancelBatch(batchId, advertiseId, bodyData, object: ResponseCallback<CancelBookingResponse> {
            override fun onFailure(reasonCode: Int, reasonMsg: String) {
                callback.onFailure(reasonCode, reasonMsg)
            }

            override fun onSuccess(response: CancelBookingResponse) {
                callback.onSuccess(response)
            }
        })
    }
}
