/*
 * Describes a sticker label, with text and background colours, English and Urdu text and an active
 * flag, parsed by Gson and Parcelable.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.region_services

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import androidx.annotation.Keep

/**
 * Keep holds these field names through shrinking so Gson can map the hyphenated colour keys.
 */
@Keep
@Parcelize
data class Sticker(
        @SerializedName("text-color")
        val textColor: String,

        @SerializedName("bg-color")
        val backgroundColor: String,

        @SerializedName("text_en")
        val textEn: String,

        @SerializedName("text_ur")
        val textUr: String,

        @SerializedName("active")
        val active : Boolean
) : Parcelable
