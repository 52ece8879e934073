/*
 * Parcelable fare details for a booking, with Gson field-name mappings and title lookups by
 * language flag.
 */
package com.valsato.pk.dal.dataclass

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingConversion(
    val fareValue: String,
    val discountedFare: String?,
    @SerializedName("sales_tax") val salesTax: String?,
    @SerializedName("sub_title_en") val subTitleEn: String?,
    @SerializedName("sub_title_ur") val subTitleUr: String?,
    @SerializedName("title_en") val titleEn: String?,
    @SerializedName("title_ur") val titleUr: String?,
    @SerializedName("ackId") val ackId: String?,
    @SerializedName("request_id") val requestId: String? = null
) : Parcelable {

    /**
     * Returns titleEn when isEn is true, else titleUr; a null choice yields an empty string rather
     * than the other title.
     */
    fun getTitle(isEn: Boolean): String = if (isEn) titleEn ?: "" else titleUr ?: ""
    fun getSubTitle(isEn: Boolean): String = if (isEn) subTitleEn ?: "" else subTitleUr ?: ""

}
