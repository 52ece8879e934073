/*
 * A callback for a TripStatusResponse, with one method for a status first received and one for a
 * status refreshed; both take a non-null response.
 */
package com.valsato.pk.viewmodel;

import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;

import org.jetbrains.annotations.NotNull;

public interface TripStatusListener {
    void onTripStatusReceived(@NotNull TripStatusResponse tripStatusResponse);

    void onTripStatusRefreshed(@NotNull TripStatusResponse tripStatusResponse);
}
