/*
 * Groups a list of cancel reasons, an integer penalty and a prompt message; every field is
 * non-null.
 */
package com.valsato.pk.dal.dataclass.response.cancel_fee

data class CancelFeeData(
        val cancel_reasons: List<Message>,
        val penalty: Int,
        val promtMessage: String
)
