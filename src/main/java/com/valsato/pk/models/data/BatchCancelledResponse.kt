/*
 * Adds a nullable batch_id and batch_no to BaseBookingEventResponse; both default to null when
 * left unset.
 */
package com.valsato.pk.models.data

data class BatchCancelledResponse(
        var batch_id: String? = null,
        var batch_no: String? = null
) : BaseBookingEventResponse()
