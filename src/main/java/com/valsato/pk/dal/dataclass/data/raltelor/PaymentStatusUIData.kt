/*
 * Holds one message, an underline message and a status string, all nullable, for display.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class PaymentStatusUIData(
        val paymentMessage: String?,
        val underlineMessage: String?,
        val paymentStatus: String?
)
