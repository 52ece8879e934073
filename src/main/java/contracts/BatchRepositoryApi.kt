package contracts

import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingsListResponse
import com.valsato.pk.dal.dataclass.request.CancelBatchRequest
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import network.errors.ResponseCallback

/**
 * Batch booking list and batch cancel calls, implemented by BatchRemoteDataSource and BatchRepository.
 */
interface BatchRepositoryApi {
    fun fetchBatchBookings(batch_id: String, callback: ResponseCallback<BatchBookingsListResponse>)
    fun cancelBatch(batchId: String, advertiseId: String, bodyData: CancelBatchRequest, callback: ResponseCallback<CancelBookingResponse>)
}
