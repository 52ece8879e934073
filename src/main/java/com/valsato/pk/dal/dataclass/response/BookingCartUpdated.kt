/*
 * Carries a trip_id for a cart update; empty by default, nullable.
 */
package com.valsato.pk.dal.dataclass.response

data class BookingCartUpdated(var trip_id: String? = "")
