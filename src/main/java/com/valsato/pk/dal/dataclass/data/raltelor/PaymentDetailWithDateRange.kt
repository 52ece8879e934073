/*
 * Groups integer amount and reminder values with start and end date strings, plus two
 * PaymentAlertDetail texts.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

/**
 * Only isChecked has a default, null.
 */
data class PaymentDetailWithDateRange(
    val startDate: String?,
    val endDate: String?,
    val amount: Int?,
    val reminderPayment: Int?,
    val text: PaymentAlertDetail?,
    val isChecked: Boolean? = null,
    var offerId: String?,
    var alertNotification: PaymentAlertDetail?,

    )
