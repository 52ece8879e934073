/*
 * Trip details for a purchase post, mapped to JSON keys for Gson and passable as a Parcelable;
 * coordinates are kept as strings.
 */
package com.valsato.pk.models.data.purchase

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import androidx.annotation.Keep

@Keep
@Parcelize
data class PostPurchaseTrip(
    @SerializedName("service_code")
    @Expose
    var serviceCode: String = "",

    @SerializedName("amount")
    @Expose
    var amount: String? = "",

    @SerializedName("creator")
    @Expose
    var creator: String = "",

    @SerializedName("lat")
    @Expose
    var lat: String = "",

    @SerializedName("lng")
    @Expose
    var lng: String = ""
) : Parcelable
