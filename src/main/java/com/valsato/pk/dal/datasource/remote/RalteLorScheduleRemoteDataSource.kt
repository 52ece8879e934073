/*
 * Scheduling bookings and cancelling scheduled bookings over the default Backend. Each method
 * sends its request object to a caller-supplied url and enqueues it with an ApiCallback that wraps
 * the caller's callback and a fixed path string. That string stays the same whatever url is
 * passed. The companion holds one shared ScheduledBookingService instance.
 */
package com.valsato.pk.dal.datasource.remote

import service.ServiceClient
import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.dataclass.data.raltelor.CancelScheduledBookingRequest
import com.valsato.pk.dal.dataclass.data.raltelor.CancelledScheduleBookingResponse
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduleBookingResponse
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduleRequest
import network.errors.ResponseCallback

class DefaultRalteLorScheduleRemoteDataSource : ScheduledBookingService, ServiceClient {
    override fun scheduleBooking(
        url: String,
        request: ScheduleRequest,
        callback: ResponseCallback<ScheduleBookingResponse>
    ) {
        // The ScheduleRequest goes to the caller's url, and the ScheduleBookingResponse arrives
        // only through callback.
        Backend.getDefaultBackend().getRalteLorSchedule(url, request)
            .enqueue(ApiCallback(callback, "api/v1/booking/schedule"))
    }

    override fun cancelScheduledBooking(
        url: String, cancelScheduledBookingRequest: CancelScheduledBookingRequest,
        callback: ResponseCallback<CancelledScheduleBookingResponse>
    ) {
        Backend.getDefaultBackend()
            .cancelScheduledBooking(url, cancelScheduledBookingRequest)
            .enqueue(
                ApiCallback(
                    callback,
                    "api/v1/getActiveBookings"
                )
            )
    }

    companion object {
        private var instance: ScheduledBookingService? = null

        @VisibleForTesting
        fun clearInstance() {
            instance = null
        }

        @JvmStatic
        fun getInstance(): ScheduledBookingService =
            instance ?: synchronized(DefaultRalteLorScheduleRemoteDataSource::class.java) {
                instance ?: DefaultRalteLorScheduleRemoteDataSource().also { instance = it }
            }
    }
}
