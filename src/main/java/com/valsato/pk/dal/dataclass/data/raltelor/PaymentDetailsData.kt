/*
 * Holds the payment-details payload: detail objects with and without date ranges, a wallet amount,
 * and two alert details.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName are matched by their property names; only the last two lack
 * defaults.
 */
data class PaymentDetailsData(
    var paymentDetailWithDateRange: DetailsWithDateRange? = null,
    var paymentDetailsWithoutDateRanges: DetailsWithoutDateRanges? = null,
    var walletAmount: Int? = null,
    var nextMonthPaymentDetail: DetailsWithDateRange? = null,
    var paymentPendingMessage: PaymentAlertDetail?,
    @SerializedName("displayMessage")
    var displayMessage: PaymentAlertDetail?
)
