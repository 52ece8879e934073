/*
 * Carries a trip_id for a booking update; empty by default, nullable.
 */
package com.valsato.pk.dal.dataclass.response

data class BookingUpdated(var trip_id: String? = "")
