/*
 * Keeps the state of a booking-confirmed screen: loading one booking's details and cancelling
 * either a batch or a single trip. Both cancel paths end in postCancelState, which pairs the
 * response with the serviceCode the caller passed and publishes it through getCancelState; their
 * failures become a BaseResponse in getErrorResponse. Detail loading needs a URL assembled from
 * two PreferenceStore settings, and if either is missing it shows a toast and stops. A failed
 * detail request sets the detail LiveData to null instead of posting an error. One isLoading flag
 * is shared by all three requests and cleared in every callback.
 */
package com.valsato.pk.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.datasource.repository.BatchRepository
import com.valsato.pk.dal.datasource.repository.BookingsRepository
import com.valsato.pk.dal.datasource.repository.RideRepository
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.request.CancelBatchRequest
import com.valsato.pk.dal.dataclass.request.CancelBookingRequest
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.dataclass.response.bookings.BookingDetailResponse
import com.valsato.pk.dal.utils.DebugUtils
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.BookingUtils
import com.valsato.pk.utils.ValsatoUtils
import network.errors.ResponseCallback
import org.apache.commons.lang.StringUtils

class BookingConfirmedViewModel : ViewModel() {

    /**
     * Holds the result of a cancel request together with the service code the caller supplied.
     * postCancelState always leaves payload null.
     */
    data class CancelBookingResponseWithServiceCode(
        val cancelBookingResponse: CancelBookingResponse,
        val serviceCode: Int,
        val payload: Parcelable? = null
    )

    private val batchRepository: BatchRepository =
        ServiceLocator.resolveHandler(BatchRepository::class.java) as BatchRepository

    private val rideRepository: RideRepository =
        ServiceLocator.resolveHandler(RideRepository::class.java) as RideRepository

    private val bookingsRepository: BookingsRepository =
        ServiceLocator.resolveHandler(BookingsRepository::class.java) as BookingsRepository

    private val isLoading = MutableLiveData<Boolean>().apply { value = false }
    private val _bookingDetail = MutableLiveData<BookingDetailResponse>()
    private val _errorResponse = MutableLiveData<BaseResponse?>().apply { value = null }
    private val _cancelState = MutableLiveData<CancelBookingResponseWithServiceCode?>().apply { value = null }

    fun getBookingDetail(): LiveData<BookingDetailResponse> = _bookingDetail
    fun getCancelState(): LiveData<CancelBookingResponseWithServiceCode?> = _cancelState
    fun getErrorResponse(): LiveData<BaseResponse?> = _errorResponse
    /**
     * Unlike the other getters, this exposes the mutable LiveData, so callers can set the loading
     * flag themselves.
     */
    fun getLoading(): MutableLiveData<Boolean> = isLoading

    /**
     * Returns null unless both the service map URL and the route path are non-empty. Otherwise it
     * joins them, replaces the ":id" placeholder with refId and appends "?type=customer". For
     * example, base B with path /b/:id and refId x gives B/b/x?type=customer.
     */
    private fun buildTripUrl(refId: String): String? {
        if (StringUtils.isEmpty(
                PreferenceStore.getServiceMapUrl("kronos")
            ) ||
            StringUtils.isEmpty(
                PreferenceStore.getServiceRoutePath(
                    "kronos",
                    "kronos_get_bookings_by_id"
                )
            )
        ) return null

        // The safe call never meets null here, because the empty check above already returned for
        // a null route path. Each value is read from PreferenceStore again.
        return PreferenceStore.getServiceMapUrl("kronos") +
                PreferenceStore
                    .getServiceRoutePath(
                        "kronos",
                        "kronos_get_bookings_by_id"
                    )
                    ?.replace(":id", refId) +
                "?type=" + "customer"

    }

    /**
     * Observers of getCancelState receive the response and the caller's serviceCode together in
     * one update.
     */
    private fun postCancelState(response: CancelBookingResponse, serviceCode: Int) {
        if (BookingUtils.isCode41(serviceCode)) {
            _cancelState.value =
                CancelBookingResponseWithServiceCode(
                    cancelBookingResponse = response,
                    serviceCode = serviceCode
                )
        } else {
            _cancelState.value =
                CancelBookingResponseWithServiceCode(
                    cancelBookingResponse = response,
                    serviceCode = serviceCode
                )
        }
    }

    fun cancelBatch(batchId: String, serviceCode: Int, cancelReason: String) {
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true))
            return

        // The request carries the current coordinates as strings, plus the reason only when it is
        // non-empty, the same as in BatchViewModel.cancelBatch.
        val request = CancelBatchRequest().apply {
            lat = PreferenceStore.getLatitude().toString()
            lng = PreferenceStore.getLongitude().toString()
            if (StringUtils.isNotEmpty(cancelReason))
                this.cancel_reason = cancelReason
        }

        isLoading.value = true

        val adId: String = PreferenceStore.getADID()
        batchRepository.cancelBatch(
            batchId,
            adId,
            request,
            object : ResponseCallback<CancelBookingResponse> {
                // A failure leaves _cancelState unchanged and reports the server's code and
                // message through _errorResponse.
                override fun onReason(code: Int, reasonMsg: String) {
                    isLoading.value = false
                    val response = BaseResponse().apply {
                        this.code = code
                        this.message = reasonMsg
                    }
                    _errorResponse.value = response
                }

                override fun onResponse(response: CancelBookingResponse) {
                    isLoading.value = false
                    postCancelState(
                        response = response,
                        serviceCode = serviceCode
                    )
                }
            })
    }

    fun cancelTrip(tripId: String, serviceCode: Int, cancelReason: String) {
        // The request carries the stored user's _id and token_id along with the current
        // coordinates. An empty reason is left unset.
        val request = CancelBookingRequest().apply {
            _id = PreferenceStore.getUser()._id
            token_id = PreferenceStore.getUser().token_id
            lat = PreferenceStore.getLatitude().toString()
            lng = PreferenceStore.getLongitude().toString()
            if (StringUtils.isNotEmpty(cancelReason)) this.reason = cancelReason
        }

        rideRepository.cancelBooking(
            tripId,
            request,
            object : ResponseCallback<CancelBookingResponse> {
                override fun onReason(code: Int, reasonMsg: String) {
                    isLoading.value = false
                    val response = BaseResponse()
                    response.code = code
                    response.message = reasonMsg

                    // setValue does the same as assigning value, so the failure is reported
                    // exactly as in cancelBatch.
                    _errorResponse.setValue(response)
                }

                override fun onResponse(response: CancelBookingResponse) {
                    isLoading.value = false
                    postCancelState(
                        response = response,
                        serviceCode = serviceCode
                    )
                }
            })
    }

    fun loadBookingDetail(tripId: String) {
        // A null or empty URL means a service setting is missing, so a toast is shown and nothing
        // else changes. This runs before the connectivity check, so isLoading is never touched on
        // this path.
        if (StringUtils.isEmpty(buildTripUrl(tripId))) {
            val message =
                PassengerApp.getInstance().getString(R.string.setting_update_error)
            DebugUtils.showToast(message)
            return
        }
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true))
            return

        isLoading.value = true

        // The URL is built a second time from the same preferences. The check above returned on
        // null, so the !! holds as long as those settings have not changed in between.
        bookingsRepository.getBookingDetail(
            buildTripUrl(tripId)!!,
            object : ResponseCallback<BookingDetailResponse> {
                // Errors are not posted to _errorResponse here. Observers of getBookingDetail get
                // null and have to treat it as a failed load.
                override fun onReason(code: Int, reasonMsg: String) {
                    isLoading.value = false
                    this@BookingConfirmedViewModel._bookingDetail.value = null
                }

                override fun onResponse(response: BookingDetailResponse) {
                    isLoading.value = false
                    this@BookingConfirmedViewModel._bookingDetail.value = response
                }
            })
    }

}
