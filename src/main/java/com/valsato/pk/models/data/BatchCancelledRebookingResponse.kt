/*
 * Holds a nullable batch_id and batch_no on top of BaseBookingEventResponse; data-class equality
 * compares only these two.
 */
package com.valsato.pk.models.data

data class BatchCancelledRebookingResponse(
        var batch_id: String? = null,
        var batch_no: String? = null
) : BaseBookingEventResponse()
