/*
 * Mutable payment tab state; only paymentType is non-nullable, and bankDetails is the only field
 * that can be left out, defaulting to null.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.valsato.pk.dal.dataclass.response.BankDetails

data class PaymentTabUIData(
    var partialAmountData: PaymentDetailUIData?,
    var fullPaymentData: PaymentDetailUIData?,
    var fullPaymentPendingMessage: PaymentDetailUIData?,
    var bankDetails: BankDetails? = null,
    var paymentType: String,
    var isAcceptedButtonEnabled: Boolean?,
    var walletAmount: Int?,
    var paymentPendingMessage: String?
)
