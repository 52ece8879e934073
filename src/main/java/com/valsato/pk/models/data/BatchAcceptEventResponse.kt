/*
 * Extends BaseBookingEventResponse with optional, mutable batch_id and batch_no strings.
 */
package com.valsato.pk.models.data

data class BatchAcceptEventResponse(
        var batch_id : String? = null,
        var batch_no: String? = null
) : BaseBookingEventResponse()
