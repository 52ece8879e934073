package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One intermediate stop of a trip as the backend sends it; coordinates arrive as strings. */
@Keep
@Parcelize
data class MultipleStopsRemoteResponse(
    @SerializedName("address") val address: String? = null,
    @SerializedName("lat") val lat: String? = null,
    @SerializedName("lng") val lng: String? = null,
    @SerializedName("display_tag") val displayTag: String? = null,
) : Parcelable
