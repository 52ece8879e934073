package com.valsato.pk.models.response.common

/**
 * Error body of a failed HTTP call: the server's code, subcode and message.
 */
data class CommonError(
    var code: Int = 0,
    var subcode: Int = 0,
    var message: String? = null
)
