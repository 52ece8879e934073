/*
 * Keeps the state of a batch-bookings screen: cancelling a batch, loading its bookings and looking
 * up the trip status for an id. Every network method first checks connectivity and returns without
 * touching any state when that check fails. Otherwise it sets loading to true, and its callback
 * sets it back to false before publishing either a result LiveData or an errorResponse built from
 * the reported code and message. The booking list lives in the _batches StateFlow, which is
 * written only when fetchBatches succeeds, and the link helpers read its current value, so they
 * give empty results until a fetch has completed. loadingState is a separate flag that only
 * startLoading and stopLoading change, independent of loading.
 */
package com.valsato.pk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.PassengerApp
import com.valsato.pk.dal.datasource.repository.BatchRepository
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingsListResponse
import com.valsato.pk.dal.dataclass.request.CancelBatchRequest
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.models.response.ActiveTripStatusResponse
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.ValsatoUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.errors.ResponseCallback
import org.apache.commons.lang.StringUtils

class BatchViewModel : ViewModel() {

    /**
     * The cast throws ClassCastException if the handler registered for BatchRepository is of
     * another type, so a wrong registration fails as soon as the view model is created.
     */
    private val batchRepository: BatchRepository =
        ServiceLocator.resolveHandler(BatchRepository::class.java) as BatchRepository

    val loading = MutableLiveData<Boolean>().apply { value = false }
    var batches = MutableLiveData<List<BatchBooking>>().apply { value = ArrayList() }
    val errorResponse = MutableLiveData<BaseResponse?>().apply { value = null }
    val cancelBookingResponse = MutableLiveData<CancelBookingResponse>()
    val activeTripStatus = MutableLiveData<ActiveTripStatusResponse>()
    val batchBookingsResponse = MutableLiveData<BatchBookingsListResponse>()

    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState

    private val _batches = MutableStateFlow<List<BatchBooking>>(emptyList())
    val batchesFlow: StateFlow<List<BatchBooking>> = _batches.asStateFlow()

    fun startLoading() {
        _loadingState.value = true
    }

    fun stopLoading() {
        _loadingState.value = false
    }

    fun cancelBatch(batchId: String, cancelReason: String) {
        // When the check fails the method returns before loading is set, so none of this view
        // model's LiveData changes.
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true))
            return

        val request = CancelBatchRequest().apply {
            lat = PreferenceStore.getLatitude().toString()
            lng = PreferenceStore.getLongitude().toString()
            // An empty reason leaves cancel_reason at whatever default CancelBatchRequest gives
            // it.
            if (StringUtils.isNotEmpty(cancelReason))
                this.cancel_reason = cancelReason

        }

        loading.value = true

        val adId: String = PreferenceStore.getADID()
        batchRepository.cancelBatch(
            batchId,
            adId,
            request,
            object : ResponseCallback<CancelBookingResponse> {
                // Failures only reach errorResponse and cancelBookingResponse keeps its previous
                // value, so observers need to watch both.
                override fun onReason(code: Int, reasonMsg: String) {
                    loading.value = false
                    val response = BaseResponse().apply {
                        this.code = code
                        this.message = reasonMsg
                    }
                    errorResponse.value = response
                }

                override fun onResponse(response: CancelBookingResponse) {
                    loading.value = false
                    cancelBookingResponse.value = response
                }
            })

    }

    fun fetchActiveTripStatus(batchId: String) {
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true))
            return

        loading.value = true

        // A fresh UserRepository is made for each call, and only the two hooks below are
        // overridden. onError posts null, so observers of activeTripStatus get a value on failure
        // as well as on success.
        UserRepository().getTripDetailsWithId(object : NoOpApiCallback(){
            override fun onError(message: String?) {
                loading.value = false
                activeTripStatus.value = null
            }

            override fun onActiveTripStatus(driverStatusResponse: ActiveTripStatusResponse?) {
                loading.value = false
                activeTripStatus.value = driverStatusResponse
            }

        }, batchId)
    }

    fun fetchBatches(batchId: String) {
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true))
            return

        loading.value = true

        batchRepository.fetchBatchBookings(
            batchId,
            object : ResponseCallback<BatchBookingsListResponse> {
                override fun onReason(code: Int, reasonMsg: String) {
                    loading.value = false
                    val response = BaseResponse().apply {
                        this.code = code
                        this.message = reasonMsg
                    }
                    errorResponse.value = response
                }

                override fun onResponse(response: BatchBookingsListResponse) {
                    loading.value = false
                    batchBookingsResponse.value = response
                    // A null bookings list becomes an empty list, so batchesFlow never holds null
                    // and a response without bookings clears any earlier list.
                    // batchBookingsResponse is set before the flow changes.
                    response.data.bookings?.let {
                        _batches.value = it
                    } ?: let {
                        _batches.value = emptyList()
                    }
                }
            })
    }

    /**
     * These are read-only views over the mutable LiveData above. Both names share one instance, so
     * a value set through either reaches the same observers.
     */
    val cancelBatchResponse: LiveData<CancelBookingResponse>
        get() = cancelBookingResponse
    val errors: LiveData<BaseResponse?> get() = errorResponse

    val batchBookings: LiveData<BatchBookingsListResponse> get() = batchBookingsResponse

    // Link of the first booking, or an empty string when there is none
    fun getFirstBatchLink(): String {
        // Before any successful fetchBatches the flow holds its initial empty list, so this falls
        // through to the empty string.
        val firstBooking = batchesFlow.value.firstOrNull()
        return firstBooking?.meta?.link ?: ""
    }

    // Tracking links of the batch's bookings, in booking order; bookings without a link are left out
    fun getShareableLinks(): LiveData<ArrayList<String>> =
        MutableLiveData(ArrayList(batchesFlow.value.mapNotNull { it.meta?.link }))

}
