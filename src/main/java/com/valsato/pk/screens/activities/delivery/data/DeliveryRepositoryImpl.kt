/*
 * Implements BatchApi for delivery batches: estimating fares from one pickup point to a list of
 * drop-offs, creating a batch, and listing a user's batch bookings. Each method looks up the
 * default backend when it is called and passes its arguments straight through.
 */
package com.valsato.pk.screens.activities.delivery.data

import com.valsato.pk.dal.dataclass.batch.create.BatchRequestBody
import com.valsato.pk.dal.dataclass.batch.create.CreateBatchResponse
import com.valsato.pk.dal.dataclass.batch.fare_estimate.BatchFareInfo
import com.valsato.pk.dal.dataclass.batch.fare_estimate.BatchFaresEstimationResponse
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingsListResponse
import com.valsato.pk.dal.datasource.remote.Backend
import com.valsato.pk.dal.datasource.remote.NetworkHelper
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import mapper.DeliveryDropoffInfoSerializer
import repository.BatchApi

/**
 * Delivery batch calls to Backend.getDefaultBackend(), each run inside NetworkHelper's safeApiCall and
 * returned as a nullable ApiResult.
 */
class DeliveryRepositoryImpl(
        private val appPreferencesWrapper: AppPreferencesWrapper
) : NetworkHelper(), BatchApi {

    //region Delivery
    override suspend fun getDeliveryFareEstimation(
            pickupLat: Double,
            pickupLng: Double,
            dropOffs: List<BatchFareInfo>
    ): ApiResult<BatchFaresEstimationResponse>? {
        // The drop-offs are serialized before safeApiCall runs, and the backend receives the
        // result as its map argument.
        val dropoffInfo = DeliveryDropoffInfoSerializer.serializeList(dropOffs)
        return safeApiCall {
            Backend.getDefaultBackend().getDeliveryFareEstimation(
                    sLat = pickupLat,
                    sLng = pickupLng, map = dropoffInfo
            )
        }
    }

    override suspend fun createBatch(
        userToken: String?,
        request: BatchRequestBody,
    ): ApiResult<CreateBatchResponse>? {
        return safeApiCall {
            // A null userToken is passed on unchanged. getBatchBookings, by contrast, takes only a
            // non-null token.
            Backend.getDefaultBackend().createBatch(userToken, request)
        }
    }

    override suspend fun getBatchBookings(
        userToken: String,
    ): ApiResult<BatchBookingsListResponse>? {
        return safeApiCall {
            // The backend names this call getDeliveryBatchBookings, while the interface calls it
            // getBatchBookings.
            Backend.getDefaultBackend().getDeliveryBatchBookings(userToken)
        }
    }
    //endregion
}
