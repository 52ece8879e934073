/*
 * Adds a batch_id and batch_no to BaseBookingEventResponse; the generated equals and hashCode
 * ignore inherited fields.
 */
package com.valsato.pk.models.data

data class BatchExpiredResponse(
        var batch_id: String? = null,
        var batch_no: String? = null
) : BaseBookingEventResponse()
