/*
 * Pairs a booking id with a renew flag, which Gson writes under the keys booking_id and
 * renew_booking.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.google.gson.annotations.SerializedName

data class PndBookingRenewalRequest(
        @SerializedName("booking_id")  val bookingId: String,
        @SerializedName("renew_booking")  val renewBooking: Boolean)
