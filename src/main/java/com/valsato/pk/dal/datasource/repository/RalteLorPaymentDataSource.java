/*
 * Callback-based contract for submitting payment details and approving an offer. Results reach the
 * caller through a ResponseCallback rather than a return value.
 */
package com.valsato.pk.dal.datasource.repository;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.data.raltelor.ApprovedOffer;
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetailRequest;
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetails;

import org.jetbrains.annotations.NotNull;
import network.errors.ResponseCallback;

public interface RalteLorPaymentDataSource {

    /**
     * Unlike approveOffer, this call is scoped by partnerRefId, and it returns typed
     * PaymentDetails.
     */
    void submitPaymentDetails(
            @NotNull String accessToken,
            @NotNull String partnerRefId,
            @NotNull PaymentDetailRequest paymentDetailRequest,
            @NotNull ResponseCallback<PaymentDetails> responseCallback
    );

    /**
     * The approval is described by approvedOffer, and the outcome is a generic BaseResponse.
     */
    void approveOffer(
            @NotNull String accessToken,
            @NotNull ApprovedOffer approvedOffer,
            @NotNull ResponseCallback<BaseResponse> responseCallback
    );
}
