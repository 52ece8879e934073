/*
 * Nullable status and message fields of a socket acknowledgement.
 */
package com.valsato.pk.dal.dataclass

data class SocketAcknowledgementResponse(
    val status: String?,
    val message: String?
)
