/*
 * Holds one time slot parsed by Gson and passed between Android components as a Parcelable: an id
 * plus start and end times kept as raw JSON strings.
 */
package com.valsato.pk.models.response.food

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Slot(
    @SerializedName("id")
    val id: Int,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String
) : Parcelable
