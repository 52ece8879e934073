/*
 * Holds payment-tile details for an offer; the two dates are read-only and default to null, while
 * every other field stays mutable.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class DetailsWithoutDateRanges(
    val startDate: String? = null,
    val endDate: String? = null,

    var minimumPayment: PaymentTileDetails?,
    var fullPayment: PaymentTileDetails?,

    var isPartialChecked: Boolean? = null,

    var reminderPayment: Int?,
    var text: PaymentAlertDetail?,
    var offerId: String?
)
