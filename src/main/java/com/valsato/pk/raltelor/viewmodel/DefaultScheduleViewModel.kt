/*
 * Loads scheduled booking days and cancels scheduled bookings through a booking repository,
 * reporting each request's progress as UiState. Both calls build their URL from a base URL stored
 * in PreferenceStore under "belaz". They send the token stored in shared preferences under
 * "RAPTOR_AUTH", or an empty string when none is stored. Schedule results go to a StateFlow that
 * keeps the latest state, while cancel results go to a SingleLiveEvent. A successful cancel at
 * once reloads the schedule with the caller's booking ids, so the schedule flow passes through
 * Loading again after each cancel.
 */
package com.valsato.pk.raltelor.viewmodel

import androidx.lifecycle.ViewModel
import com.valsato.pk.PassengerApp
import com.valsato.pk.dal.dataclass.data.raltelor.CancelScheduledBookingRequest
import com.valsato.pk.dal.dataclass.data.raltelor.CancelledScheduleBookingResponse
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduleBookingResponse
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduleRequest
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduledDay
import com.valsato.pk.dal.datasource.repository.BookingRepository
import com.valsato.pk.dal.datasource.repository.BookingRepositoryImpl
import com.valsato.pk.dal.utils.PrefsHelper
import com.valsato.pk.raltelor.base.ErrorInfo
import com.valsato.pk.raltelor.base.UiState
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.DateUtils
import com.valsato.pk.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.errors.ResponseCallback

@HiltViewModel
class DefaultScheduleViewModel @Inject constructor() : ViewModel(), RalteLorViewModelContract {

    /**
     * Created here rather than injected, which is why the Hilt constructor takes no arguments.
     */
    private var repository: BookingRepository = BookingRepositoryImpl()


    /**
     * Changes each item in place and returns the same list, filling dateToDisplay from date with
     * the patterns "dd-MMMM-yyyy" and "MMM dd". A null list gives null, and an item with a null
     * date gets a null dateToDisplay. If formatting throws for any item, the whole result becomes
     * null, and items already changed stay changed.
     */
    override fun formatScheduledDays(data: List<ScheduledDay>?): List<ScheduledDay>? =
        try {
            data?.run {
                onEach {
                    it.dateToDisplay = it.date?.let { date ->
                        DateUtils.formatDate(date, "dd-MMMM-yyyy", "MMM dd")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }


    private val _scheduleDays: MutableStateFlow<UiState<List<ScheduledDay>>> =
        MutableStateFlow(UiState.Idle)

    var scheduleDays: StateFlow<UiState<List<ScheduledDay>>> = _scheduleDays.asStateFlow()

    /**
     * A one-shot event, so a cancel result is delivered once rather than replayed like the
     * StateFlow's latest value.
     */
    private val _cancelScheduleBooking: SingleLiveEvent<UiState<CancelledScheduleBookingResponse>> =
        SingleLiveEvent()
    val cancelScheduleBooking: SingleLiveEvent<UiState<CancelledScheduleBookingResponse>> =
        _cancelScheduleBooking

    /**
     * Loading is set before anything else. If no base URL is stored, the state goes straight to
     * Error with requestCode -1 and a null message, and no request is sent.
     */
    override fun scheduleBookings(bookingIds: List<String>?) {
        _scheduleDays.value = UiState.Loading
        PreferenceStore.getValue("belaz")?.run {
            repository.scheduleBooking(
                PrefsHelper.getPreferences(PassengerApp.getAppContext())
                    .getString("RAPTOR_AUTH", null).orEmpty(),
                this + "api/v1/booking/schedule",
                ScheduleRequest(bookingIds),
                object : ResponseCallback<ScheduleBookingResponse> {
                    override fun onFailure(code: Int, reasonMsg: String) {
                        _scheduleDays.value = UiState.Error(
                            ErrorInfo(
                                message = reasonMsg, requestCode = code
                            )
                        )
                    }

                    override fun onSuccess(response: ScheduleBookingResponse) {
                        // A failed flag, null data or an empty day list all end as Success(null),
                        // not Error, so observers must read null data as nothing scheduled.
                        if (response.isSuccess && !response.data?.scheduledDays.isNullOrEmpty()
                        ) {

                            // Can still publish Success(null) if formatting throws inside
                            // formatScheduledDays.
                            _scheduleDays.value =
                                UiState.Success(formatScheduledDays(response.data?.scheduledDays))
                        } else
                            _scheduleDays.value =
                                UiState.Success(null)
                    }

                })
        } ?: run {
            _scheduleDays.value = UiState.Error(
                ErrorInfo(
                    message = null, requestCode = -1
                )
            )
        }
    }

    override fun cancelBooking(
        bookingIds: List<String>?,
        bookingId: String?,
        cancelBookingRequest: CancelScheduledBookingRequest?
    ) {
        _cancelScheduleBooking.value = UiState.Loading
        // Both location and date must be present. Otherwise the result is Error(-1), and no
        // request is sent.
        if (cancelBookingRequest?.location != null && cancelBookingRequest.date != null) {
            PreferenceStore.getValue("belaz")?.run {
                // The endpoint is the base URL plus "api/v1/booking/cancel/" followed by
                // bookingId.
                repository.cancelScheduledBooking(
                    PrefsHelper.getPreferences(PassengerApp.getAppContext())
                        .getString("RAPTOR_AUTH", null).orEmpty(),
                    this + "api/v1/booking/cancel/" + bookingId,
                    cancelBookingRequest,
                    object : ResponseCallback<CancelledScheduleBookingResponse> {
                        override fun onFailure(code: Int, reasonMsg: String) {
                            _cancelScheduleBooking.value = UiState.Error(
                                ErrorInfo(
                                    message = reasonMsg, requestCode = code
                                )
                            )
                        }

                        override fun onSuccess(response: CancelledScheduleBookingResponse) {
                            // Only code 200 is a success. Any other code is reported as Error
                            // with type -1.
                            if (response.code == 200) {
                                _cancelScheduleBooking.value = UiState.Success(response)
                                // Reloads the schedule so the list reflects the cancellation.
                                // bookingIds are only used here, not in the cancel request itself.
                                scheduleBookings(bookingIds)
                            } else {
                                _cancelScheduleBooking.value = UiState.Error(
                                    ErrorInfo(
                                        message = null, requestCode = -1
                                    )
                                )
                            }

                        }

                    })
            } ?: run {
                // No stored base URL: reported the same way as a missing location or date.
                _cancelScheduleBooking.value = UiState.Error(
                    ErrorInfo(
                        message = null, requestCode = -1
                    )
                )
            }
        } else {
            _cancelScheduleBooking.value = UiState.Error(
                ErrorInfo(
                    message = null, requestCode = -1
                )
            )
        }
    }

}
