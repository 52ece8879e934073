/*
 * Holds a nullable batch_id and batch_no; the generated toString and copy cover only these two.
 */
package com.valsato.pk.models.data

data class BatchReturnRunUpdatedEventResponse(
        var batch_id: String? = null,
        var batch_no: String? = null
) : BaseBookingEventResponse()
