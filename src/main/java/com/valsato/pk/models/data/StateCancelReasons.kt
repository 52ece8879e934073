/*
 * Pairs a list of cancel reason messages with a modal string.
 */
package com.valsato.pk.models.data

import com.valsato.pk.dal.dataclass.response.cancel_fee.Message

data class StateCancelReasons(
    val cancel_reason: List<Message>,
    val modal: String
)
