/*
 * Carries a notification's English and Urdu title and message plus booking details, which Gson
 * maps from snake_case JSON keys.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RalteLorNotificationData(
    @SerializedName("message_en") val message: String?,
    @SerializedName("message_ur") val messageUrdu: String?,
    @SerializedName("title_en") val title: String?,
    @SerializedName("title_ur") val titleUrdu: String?,
    @SerializedName("booking_id") val bookingId: String?,
    var key: String? = null,
    @SerializedName("driver_name") val driverName: String?,
    @SerializedName("booking_amount") val bookingAmount: Double?

    ) : Parcelable
