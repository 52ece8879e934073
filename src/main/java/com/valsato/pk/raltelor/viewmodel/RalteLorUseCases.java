/*
 * Contract for the ride feature's offer, booking, status and payment helpers. Callers load and
 * merge offer lists, select a driver, map numeric status values to codes, labels and flags, format
 * dates and gender preferences, and build payment, sign-up and message objects. Most parameters
 * and results are nullable. getStartingDate has a static companion in RalteLorUseCasesDefaults
 * that fills its first argument when it is omitted.
 */
package com.valsato.pk.raltelor.viewmodel;

import com.valsato.pk.dal.dataclass.data.raltelor.DriverDetails;
import com.valsato.pk.dal.dataclass.data.raltelor.GenderPref;
import com.valsato.pk.dal.dataclass.data.raltelor.MessageUIDisplay;
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData;
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentStatus;
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentStatusUIData;
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorSignUp;
import com.valsato.pk.raltelor.base.ResultWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface RalteLorUseCases {

    /**
     * The wildcard lets any non-null ResultWrapper whose value is a List subtype of
     * OffersRequestData be passed.
     */
    void loadOffers(@NotNull ResultWrapper<? extends List<OffersRequestData>> wrapper);

    /**
     * Either input list and the result may be null, so callers must check the merged list before
     * using it.
     */
    @Nullable
    List<OffersRequestData> mergeDriverDetails(@Nullable List<OffersRequestData> offers,
                                                @Nullable List<DriverDetails> details);

    void updateOffers(@Nullable List<OffersRequestData> offers);

    void setOffers(@Nullable List<OffersRequestData> offers);

    void selectDriver(@NotNull String offerId);

    void clearOffers(@Nullable List<OffersRequestData> offers);

    void refreshBookings();

    /**
     * The return type is a primitive int even though status may be null, so implementations must
     * choose a concrete code for the null case.
     */
    int mapStatusToCode(@Nullable Integer status);

    @Nullable
    String getStatusLabel(@Nullable Integer status);

    /**
     * The result is a primitive boolean, so a null status must map to true or false, never to
     * null.
     */
    boolean isStatusActive(@Nullable Integer status);

    @Nullable
    List<String> mapIdsToNames(@Nullable List<Integer> ids);

    /**
     * Only dateString may be null. When the first argument is omitted, RalteLorUseCasesDefaults
     * fills it with a fixed pattern.
     */
    @Nullable
    String getStartingDate(@NotNull String inFormat, @Nullable String dateString, @NotNull String outFormat);

    /**
     * amount must be non-null, while a missing PaymentStatus is allowed and the built data may be
     * null.
     */
    @Nullable
    PaymentStatusUIData buildPaymentStatusData(@NotNull String amount, @Nullable PaymentStatus details);

    void setPaymentPending(@Nullable String pending, boolean success);

    void setBookingFlag(@Nullable String bookingId, boolean flag);

    @Nullable
    String formatGenderPref(@NotNull String codeLabel, @Nullable GenderPref details);

    void reset();

    /**
     * The offer must be non-null, yet the built request may still come back null.
     */
    @Nullable
    RalteLorSignUp buildSignUpRequest(@NotNull OffersRequestData offer);

    @Nullable
    MessageUIDisplay buildMessage(@Nullable String title, @Nullable String description);

    void showError(@Nullable String error);

    void cancelBooking(@Nullable String intent);

    boolean isMatching(@Nullable String first, @Nullable String second);
}
