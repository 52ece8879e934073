/*
 * Holds one booking's fields. Every property is nullable and defaults to null, so an instance can
 * be built with no arguments and absent fields stay null.
 */
package com.valsato.pk.dal.dataclass.response.bookings


/**
 * Amounts such as cancel_fee are kept as raw strings, so callers must parse them.
 */
data class BookingInfo(
    var booking_id: String? = null,
    var booking_code: String? = null,
    var service: Service? = null,
    var invoice: InvoiceObject? = null,
    var dt: String? = null,
    var status: String? = null,
    var cancel_by:String?=null,
    var cancel_fee: String? = null,
    var trip_owned_by: String? = null,
    var tag:List<Tag>? = null,
    var ref_id:String? = null
)
