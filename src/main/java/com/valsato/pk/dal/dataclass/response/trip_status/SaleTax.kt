/*
 * Holds a trip's sale tax as an integer value, a percentage and a decimal, read by Gson and passed
 * between Android components as a Parcelable.
 */
package com.valsato.pk.dal.dataclass.response.trip_status

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaleTax(
    @SerializedName("value")
    var value: Int = 0,
    @SerializedName("percentage")
    var percentage: Int = 0,
    @SerializedName("decimal")
    var decimal: Double = 0.0,
)  : Parcelable
