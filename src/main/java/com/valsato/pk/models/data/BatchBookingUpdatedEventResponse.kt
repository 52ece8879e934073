/*
 * Data-class equality here compares only batch_id and batch_no, not inherited fields.
 */
package com.valsato.pk.models.data

data class BatchBookingUpdatedEventResponse(
    var batch_id : String? = null,
    var batch_no : String? = null
) : BaseBookingEventResponse()
