/*
 * Callback-based contract for creating a scheduled booking and for cancelling one. Both calls need
 * an access token and report through a callback typed to their own response class.
 */
package com.valsato.pk.dal.datasource.repository;

import com.valsato.pk.dal.dataclass.data.raltelor.CancelScheduledBookingRequest;
import com.valsato.pk.dal.dataclass.data.raltelor.CancelledScheduleBookingResponse;
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduleBookingResponse;
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduleRequest;

import org.jetbrains.annotations.NotNull;
import network.errors.ResponseCallback;

public interface ScheduleBookingDataSource {
        /**
         * The booking is described by scheduleRequest, and a ScheduleBookingResponse is delivered
         * to callback.
         */
        void scheduleBooking(
                @NotNull String accessToken,
                @NotNull ScheduleRequest scheduleRequest,
                @NotNull ResponseCallback<ScheduleBookingResponse> callback
        );

        /**
         * Uses its own request object and delivers CancelledScheduleBookingResponse, not the type
         * used for scheduling.
         */
        void cancelScheduledBooking(
                @NotNull String accessToken,
                @NotNull CancelScheduledBookingRequest cancelScheduledBookingRequest,
                @NotNull ResponseCallback<CancelledScheduleBookingResponse> callback
        );
}
