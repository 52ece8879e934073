/*
 * Contract for offer screen state. Callers read the loading and error state, push offer lists or
 * price updates, assign drivers to a booking, and reset. Every argument may be null.
 */
package com.valsato.pk.raltelor.viewmodel;

import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface OffersViewActions {
    boolean isLoading();

    @Nullable
    String getErrorMessage();

    void showOffers(@Nullable List<OffersRequestData> data);

    void clearState();

    void assignDrivers(@Nullable String bookingId, @Nullable List<String> driverIds);

    void updateOffersStatus(@Nullable List<OffersRequestData> data, @Nullable String finalEstimatedPrice);
}
