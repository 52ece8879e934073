/*
 * Pairs a cancel reason's id with its message text; both are required, non-null strings.
 */
package com.valsato.pk.dal.dataclass.response.cancel_fee

data class Message(
        val id: String,
        val message: String
)
