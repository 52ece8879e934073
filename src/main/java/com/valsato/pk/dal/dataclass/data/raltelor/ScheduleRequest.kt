/*
 * Holds a nullable, mutable list of booking ids, which Gson serializes under the key booking_ids.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.google.gson.annotations.SerializedName

data class ScheduleRequest(@SerializedName("booking_ids") val bookingIds: MutableList<String>?)
