/*
 * Cancelled record holding booking_id, date and location strings and an integer id.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class Cancelled(
    val booking_id: String,
    val date: String,
    val id: Int,
    val location: String
)
