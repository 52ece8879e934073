/*
 * Adds a batch_id and batch_no to BaseBookingEventResponse; both are mutable and default to null.
 */
package com.valsato.pk.models.data

data class BatchSingleBookingCancelledResponse(
        var batch_id: String? = null,
        var batch_no: String? = null
) : BaseBookingEventResponse()
