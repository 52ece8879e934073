/*
 * Holds the fields of a withdrawal request: an amount, a payment method, and nullable mobile or
 * bank details.
 */
package com.valsato.pk.models.request

data class WithdrawalRequestBody(
    val _id: String,
    val token_id: String,
    val amount: Int,
    val payment_method: String,
    val mobile_details: MobileDetails?,
    val bank_details: BankDetail?
)
