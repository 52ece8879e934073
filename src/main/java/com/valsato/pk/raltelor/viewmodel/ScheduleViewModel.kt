/*
 * Manages scheduled bookings. cancelBookings posts the given booking ids to the schedule endpoint
 * and publishes the returned days, each given a display date, to scheduledDaysFlow.
 * cancelScheduledBooking sends a cancel request for one id and reports the outcome as a one-shot
 * event. On success it calls cancelBookings again so the schedule list is fetched anew. Both
 * methods build their URL from the service-map base URL and publish a Failure with code -1 when it
 * is missing.
 */
package com.valsato.pk.raltelor.viewmodel

import androidx.lifecycle.ViewModel
import com.valsato.pk.dal.dataclass.data.raltelor.CancelScheduledBookingRequest
import com.valsato.pk.dal.dataclass.data.raltelor.CancelledScheduleBookingResponse
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduleBookingResponse
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduleRequest
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduledDay
import com.valsato.pk.dal.datasource.repository.DefaultScheduleRepository
import com.valsato.pk.dal.datasource.repository.ScheduleBookingDataSource
import com.valsato.pk.raltelor.base.NetworkResponseError
import com.valsato.pk.raltelor.base.ResultWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.DateTimeUtils
import com.valsato.pk.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.errors.ResponseCallback

@HiltViewModel
class ScheduleViewModel @Inject constructor() : ViewModel(), ScheduledBookingActions {
    private var scheduleRepository: ScheduleBookingDataSource = DefaultScheduleRepository()

    /**
     * Starts as Loading, and cancelBookings sets Empty before each request. Collectors can
     * therefore tell a pending request apart from Success(null), which means no scheduled days.
     */
    private val _scheduledDaysFlow =
        MutableStateFlow<ResultWrapper<List<ScheduledDay>?>>(ResultWrapper.Loading)
    var scheduledDaysFlow: StateFlow<ResultWrapper<List<ScheduledDay>?>> =
        _scheduledDaysFlow.asStateFlow()

    private val _cancelResult =
        SingleLiveEvent<ResultWrapper<CancelledScheduleBookingResponse?>>()
    /**
     * Exposes the mutable event itself, not a read-only LiveData view.
     */
    val cancelResultLiveData = _cancelResult


    override fun cancelBookings(bookingIds: List<String?>?) {
        _scheduledDaysFlow.value = ResultWrapper.Empty
        val baseUrl: String? = PreferenceStore.getServiceMapUrl("belaz")
        if (baseUrl != null) {
            val url = "${baseUrl}api/v1/booking/schedule"
            // Null ids are dropped before sending, while a null list stays null in the request.
            val scheduleRequest = ScheduleRequest(bookingIds = bookingIds?.filterNotNull()?.toMutableList())
            scheduleRepository.scheduleBooking(url, scheduleRequest,
                (object : ResponseCallback<ScheduleBookingResponse> {

                    override fun onFailure(code: Int, reasonMsg: String) {
                        _scheduledDaysFlow.value = ResultWrapper.Failure(
                            NetworkResponseError(code = code, message = reasonMsg)
                        )
                    }

                    override fun onSuccess(response: ScheduleBookingResponse) {
                        // Success(null) covers both a response with isSuccess false and one whose
                        // day list is missing or empty.
                        if (response.isSuccess && !response.data?.scheduledDays.isNullOrEmpty()) {
                            _scheduledDaysFlow.value =
                                ResultWrapper.Success(filterScheduledDays(response.data?.scheduledDays))
                        }else
                            _scheduledDaysFlow.value = ResultWrapper.Success(null)

                    }
                }))
        } else {
            _scheduledDaysFlow.value = ResultWrapper.Failure(
                NetworkResponseError(message = null, code = -1)
            )
        }
    }

    override fun cancelScheduledBooking(bookingIds: List<String?>?, id: String?, body: CancelScheduledBookingRequest?) {
        // Empty is published first so observers see each attempt start, even when the checks below
        // fail at once.
        _cancelResult.value = ResultWrapper.Empty
        // A missing body, location or date fails at once with code -1 and no request is made.
        if (body?.location != null && body.date != null) {
            val baseUrl: String? = PreferenceStore.getServiceMapUrl("belaz")
            if (baseUrl != null) {
                val url = "${baseUrl}api/v1/booking/cancel/${id}"
                scheduleRepository.cancelScheduledBooking(url, body,
                    (object : ResponseCallback<CancelledScheduleBookingResponse> {
                        override fun onFailure(code: Int, reasonMsg: String) {
                            _cancelResult.value = ResultWrapper.Failure(
                                NetworkResponseError(code = code, message = reasonMsg)
                            )
                        }

                        override fun onSuccess(response: CancelledScheduleBookingResponse) {
                            // Any code other than 200 publishes a failure with that code. On 200
                            // the schedule is fetched again for bookingIds.
                            if (response.code == 200) {
                                _cancelResult.value = ResultWrapper.Success(response)
                                cancelBookings(bookingIds)
                            } else {
                                _cancelResult.value = ResultWrapper.Failure(
                                    NetworkResponseError(message = null, code = response.code)
                                )
                            }
                        }
                    }))
            } else {
                _cancelResult.value = ResultWrapper.Failure(
                    NetworkResponseError(message = null, code = -1)
                )
            }

        } else {
            _cancelResult.value = ResultWrapper.Failure(
                NetworkResponseError(message = null, code = -1)
            )
        }
    }


    /**
     * Sets dateToDisplay in place on each day and returns the same list; a dd-MMMM-yyyy server
     * date is shown as MMM dd.
     */
    override fun filterScheduledDays(scheduleList: List<ScheduledDay>?): List<ScheduledDay>? {
        try {
            scheduleList?.forEach {
                // A null date leaves dateToDisplay null.
                val date = it.date?.let { serverDate ->
                    DateTimeUtils.reformatDate(
                        serverDate,
                        "dd-MMMM-yyyy",
                        "MMM dd"
                    )
                }
                it.dateToDisplay = date
            }
            return scheduleList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
