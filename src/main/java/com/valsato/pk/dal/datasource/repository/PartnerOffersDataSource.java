/*
 * Callback-based contract for partner offer operations. Each method takes an access token, sends
 * one request and reports the outcome to the supplied ResponseCallback instead of returning a
 * value. The interface itself sets no order in which the calls must be made.
 */
package com.valsato.pk.dal.datasource.repository;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.data.raltelor.CancelOfferRequest;
import com.valsato.pk.dal.dataclass.data.raltelor.CancelOfferResponse;
import com.valsato.pk.dal.dataclass.data.raltelor.NewMonthPartnerRequest;
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequest;
import com.valsato.pk.dal.dataclass.data.raltelor.PartnerOffers;
import com.valsato.pk.dal.dataclass.data.raltelor.PndBookingRenewalRequest;

import org.jetbrains.annotations.NotNull;
import network.errors.ResponseCallback;

public interface PartnerOffersDataSource {
    /**
     * Scoped to one partner through partnerRefId, and delivers PartnerOffers.
     */
    void getPartnerOffers(
            @NotNull String accessToken,
            @NotNull String partnerRefId,
            @NotNull ResponseCallback<PartnerOffers> responseCallback
    );

    /**
     * Needs only the token, and yields the same CancelOfferResponse type that cancelOffer
     * delivers.
     */
    void fetchCancelOffer(
            @NotNull String accessToken,
            @NotNull ResponseCallback<CancelOfferResponse> responseCallback
    );

    /**
     * The callback is typed with OffersRequest, so the value handed to it has that type rather
     * than a response class.
     */
    void getOffers(
            @NotNull String accessToken,
            @NotNull ResponseCallback<OffersRequest> responseCallback
    );

    /**
     * The cancellation to perform is described entirely by cancelOfferRequest.
     */
    void cancelOffer(
            @NotNull String accessToken,
            @NotNull CancelOfferRequest cancelOfferRequest,
            @NotNull ResponseCallback<CancelOfferResponse> responseCallback
    );

    /**
     * Reports only a BaseResponse, so the caller gets status fields and no typed payload.
     */
    void submitNewMonthPartner(@NotNull String accessToken, @NotNull NewMonthPartnerRequest newMonthPartnerRequest, @NotNull ResponseCallback<BaseResponse> responseCallback);

    /**
     * Like submitNewMonthPartner, this takes a token plus one request object and delivers a plain
     * BaseResponse.
     */
    void renewPndBooking(@NotNull String accessToken, @NotNull PndBookingRenewalRequest pndBookingRenewalRequest, @NotNull ResponseCallback<BaseResponse> responseCallback);
}
