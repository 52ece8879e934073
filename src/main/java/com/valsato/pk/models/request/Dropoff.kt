/*
 * Describes a drop-off location with its address, coordinates, contact phone and name, read by
 * Gson and parcelable between Android components.
 */
package com.valsato.pk.models.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Latitude and longitude are kept as strings.
 */
@Parcelize
data class Dropoff(
    @Expose
    @SerializedName("address")
    var address: String? = null,
    @Expose
    @SerializedName("lat")
    var lat: String? = null,
    @Expose
    @SerializedName("lng")
    var lng: String? = null,
    @Expose
    @SerializedName("phone")
    var phone: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null
) : Parcelable
