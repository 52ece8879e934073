/*
 * Pairs a nullable tile value with an optional alert detail.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class PaymentTileDetails(
    val value: Int?,
    val alertNotification: PaymentAlertDetail?
)
