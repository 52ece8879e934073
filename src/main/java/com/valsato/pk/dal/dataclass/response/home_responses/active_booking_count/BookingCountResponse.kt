/*
 * Reads a response code and the booking_count JSON key into bookingCount.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.active_booking_count

import com.google.gson.annotations.SerializedName

data class BookingCountResponse(
    val code: Int,
    @SerializedName("booking_count") val bookingCount: Int
)
