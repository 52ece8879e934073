/*
 * Mutable holder whose fields are all nullable, pairing an unformatted integer amount with string
 * label, amount, reminder and color values, a selection flag, offer ID and alert text.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class PaymentDetailUIData(
    var amountWithNoFormat: Int?,
    var label: String?,
    var amount: String?,
    var reminderLabel: String?,
    var reminderAmount: String?,
    var reminderColorCode: String?,
    var isSelected:Boolean?,
    var offerId:String?,
    var alertNotificationText:String?,

    )
