/*
 * Declares token-based calls that schedule a booking and cancel a scheduled one, each with its own
 * request type and its own reply type delivered to a ResponseCallback.
 */
package com.valsato.pk.dal.datasource.remote;

import com.valsato.pk.dal.dataclass.data.raltelor.CancelScheduledBookingRequest;
import com.valsato.pk.dal.dataclass.data.raltelor.CancelledScheduleBookingResponse;
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduleBookingResponse;
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduleRequest;

import androidx.annotation.NonNull;
import network.BaseService;
import network.errors.ResponseCallback;

public interface ScheduledBookingService extends BaseService {
   void scheduleBooking(@NonNull String token, @NonNull ScheduleRequest request, @NonNull ResponseCallback<ScheduleBookingResponse> callback);

   /**
    * Cancelling replies with CancelledScheduleBookingResponse, not the ScheduleBookingResponse
    * used when scheduling.
    */
   void cancelScheduledBooking(@NonNull String token, @NonNull CancelScheduledBookingRequest request, @NonNull ResponseCallback<CancelledScheduleBookingResponse> callback);
}
