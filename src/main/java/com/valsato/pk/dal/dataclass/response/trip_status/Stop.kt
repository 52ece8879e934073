/*
 * Describes one trip stop by its coordinates and flags; only active has an explicit JSON key, and
 * the other fields use their property names.
 */
package com.valsato.pk.dal.dataclass.response.trip_status

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Stop(
    @SerializedName("active")
    val active: Boolean = true,
    val isCustomerStop: Boolean = false,// To mark stops added by passenger
    val lat: Double = 0.0,
    val lng: Double = 0.0
) : Parcelable
