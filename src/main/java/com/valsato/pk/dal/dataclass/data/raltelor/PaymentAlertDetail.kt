/*
 * Holds one message in English and Urdu, plus an optional color.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class PaymentAlertDetail(
    var english: String,
    var urdu: String,
    var color: String?
)
