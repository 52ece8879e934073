/*
 * Describes one checkbox by key, with en and ur text, a list of service ints, and a checked flag
 * defaulting to false.
 */
package com.valsato.pk.dal.dataclass.response

import com.google.gson.annotations.SerializedName

data class BbtCheckBoxDetails(
        val key: String?,
        @SerializedName("text_en") val textEn: String?,
        @SerializedName("text_ur") val textUr: String?,
        val services: List<Int>?,
        val checked: Boolean = false
)
