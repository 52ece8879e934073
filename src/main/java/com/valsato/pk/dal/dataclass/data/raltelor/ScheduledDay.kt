/*
 * Gson fills one scheduled day from the SerializedName keys: date, display text, deleted flag,
 * optional pickup and dropoff details and booking id.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.google.gson.annotations.SerializedName

data class ScheduledDay(
    @SerializedName("date") val date: String?,
    @SerializedName("dateToDisplay") var dateToDisplay: String?,
    @SerializedName("deleted") val deleted: Boolean?,
    @SerializedName("pickup") val pickup: RalteLorDetail?,
    @SerializedName("dropoff") val dropoff: RalteLorDetail?,
    @SerializedName("booking_id") val bookingId: String
)
