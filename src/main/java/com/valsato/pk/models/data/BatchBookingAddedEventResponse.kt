/*
 * Extends BaseBookingEventResponse with a single optional batch_id that defaults to null.
 */
package com.valsato.pk.models.data

data class BatchBookingAddedEventResponse(
        var batch_id : String? = null
) : BaseBookingEventResponse()
