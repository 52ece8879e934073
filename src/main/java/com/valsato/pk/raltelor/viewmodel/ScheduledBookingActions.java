/*
 * Contract for scheduled bookings. Callers filter ScheduledDay lists and cancel bookings by id,
 * either with a price and request body or with ids alone. Every argument and the filter result may
 * be null.
 */
package com.valsato.pk.raltelor.viewmodel;

import com.valsato.pk.dal.dataclass.data.raltelor.CancelScheduledBookingRequest;
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduledDay;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface ScheduledBookingActions {
    @Nullable
    List<ScheduledDay> filterScheduledDays(@Nullable List<ScheduledDay> data);

    void cancelScheduledBooking(@Nullable List<String> bookingIds, @Nullable String finalEstimatedPrice, @Nullable CancelScheduledBookingRequest body);

    void cancelBookings(@Nullable List<String> bookingIds);
}
