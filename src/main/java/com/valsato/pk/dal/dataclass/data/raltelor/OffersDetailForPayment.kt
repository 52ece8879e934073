/*
 * Pairs one offer id with the booking ids it covers for payment.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class OffersDetailForPayment(
    val offerId: String?,
    val bookingIds: List<String>?,
)
