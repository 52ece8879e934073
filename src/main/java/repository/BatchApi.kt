/*
 * Suspending contract for delivery batches: estimate fares for a pickup and its drop-offs, create
 * a batch, and list batch bookings.
 */
package repository

import com.valsato.pk.dal.dataclass.batch.create.BatchRequestBody
import com.valsato.pk.dal.dataclass.batch.create.CreateBatchResponse
import com.valsato.pk.dal.dataclass.batch.fare_estimate.BatchFareInfo
import com.valsato.pk.dal.dataclass.batch.fare_estimate.BatchFaresEstimationResponse
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingsListResponse
import com.valsato.pk.dal.utils.ApiResult

/**
 * Delivery batch calls (fare estimate, create, list), implemented by DeliveryRepositoryImpl.
 */
interface BatchApi {
    /**
     * Each result is a nullable ApiResult, so callers handle both a null and a failed result; the
     * drop-offs are priced from the given pickup coordinates.
     */
    suspend fun getDeliveryFareEstimation(pickupLat: Double, pickupLng: Double, dropOffs: List<BatchFareInfo>): ApiResult<BatchFaresEstimationResponse>?
    suspend fun createBatch(userToken: String?, request: BatchRequestBody,): ApiResult<CreateBatchResponse>?
    suspend fun getBatchBookings(userToken: String,): ApiResult<BatchBookingsListResponse>?
}
