/*
 * Holds a sticker's text and background colours, two text variants and an active flag, mapped by
 * Gson from JSON keys that mix hyphens and underscores.
 */
package com.valsato.pk.models.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The fields are non-null types, but Gson can still leave them null when a key is missing.
 */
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
    val active: Boolean
) : Parcelable
