/*
 * Sends requests that schedule a booking, or cancel a scheduled one, to a ScheduledBookingService
 * that the ServiceLocator resolves. Each caller's callback is wrapped in a private class that
 * passes both outcomes on unchanged. Results arrive only through that callback, and the methods
 * themselves return nothing. One shared instance is built lazily by getInstance, and resetInstance
 * clears it.
 */
package com.valsato.pk.dal.datasource.repository

import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.dataclass.data.raltelor.CancelScheduledBookingRequest
import com.valsato.pk.dal.dataclass.data.raltelor.CancelledScheduleBookingResponse
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduleBookingResponse
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduleRequest
import com.valsato.pk.dal.datasource.remote.DefaultRalteLorScheduleRemoteDataSource
import com.valsato.pk.dal.datasource.remote.ScheduledBookingService
import com.valsato.pk.dal.utils.ServiceLocator
import network.errors.ResponseCallback
import network.errors.ServiceHandle

class DefaultScheduleRepository : ScheduleBookingDataSource, ServiceHandle {

    companion object {
        /**
         * This cache is separate from the one in DefaultRequestTabRepository, so each getInstance
         * creates and keeps its own object.
         */
        private var instance: ScheduleBookingDataSource? = null

        @VisibleForTesting
        fun resetInstance() {
            // After this, the next getInstance builds a new repository and looks up the client
            // again; objects handed out earlier are left as they are.
            instance = null
        }

        @JvmStatic
        fun getInstance(): ScheduleBookingDataSource {
            // Locks only when nothing is cached; the check repeated under the class lock stops two
            // concurrent first calls from each creating a repository.
            return instance ?: synchronized(DefaultScheduleRepository::class.java) {
                instance ?: DefaultScheduleRepository().also { instance = it }
            }
        }
    }

    /**
     * Resolved once at construction. The cast throws if the locator returns something that is not
     * a ScheduledBookingService.
     */
    private val remoteApi: ScheduledBookingService = ServiceLocator.resolveClient(
        DefaultRalteLorScheduleRemoteDataSource::class.java
    ) as ScheduledBookingService

    override fun cancelScheduledBooking(
        url: String,
        cancelScheduledBookingRequest: CancelScheduledBookingRequest,
        callback: ResponseCallback<CancelledScheduleBookingResponse>
    ) {
        // The request object and url go to the service unchanged, and
        // CancelScheduledBookingCallback relays the outcome.
        remoteApi.cancelScheduledBooking(
            url,
            cancelScheduledBookingRequest,
            CancelScheduledBookingCallback(callback)
        )
    }

    override fun scheduleBooking(
        url: String,
        request: ScheduleRequest,
        callback: ResponseCallback<ScheduleBookingResponse>
    ) {
        // Forwards the ScheduleRequest as given; the service's result, whether success or reason,
        // reaches callback through ScheduleBookingCallback.
        remoteApi.scheduleBooking(url, request, ScheduleBookingCallback(callback))
    }

    /**
     * Pure pass-through: code and message, or the response object itself, go to the wrapped
     * callback with nothing added.
     */
    private class ScheduleBookingCallback(val callback: ResponseCallback<ScheduleBookingResponse>) :
        ResponseCallback<ScheduleBookingResponse> {
        override fun onReason(
            code: Int,
            reasonMsg: String
        ) {
            callback.onReason(code, reasonMsg)
        }

        override fun onSuccess(response: ScheduleBookingResponse) {
            callback.onSuccess(response)
        }
    }

    /**
     * Same pass-through for the cancellation path, carrying a CancelledScheduleBookingResponse.
     */
    private class CancelScheduledBookingCallback(val callback: ResponseCallback<CancelledScheduleBookingResponse>) :
        ResponseCallback<CancelledScheduleBookingResponse> {
        override fun onReason(
            code: Int,
            reasonMsg: String
        ) {
            callback.onReason(code, reasonMsg)
        }

        override fun onSuccess(response: CancelledScheduleBookingResponse) {
            callback.onSuccess(response)
        }
    }
}
