/*
 * Holds the optional content nested inside a banner; every field may be missing from the JSON and
 * defaults to null.
 */
package com.valsato.pk.dal.dataclass.response.banners

import com.google.gson.annotations.SerializedName

data class SubBanner(
    val image: String? = null,
    @SerializedName("title_text")
    val title: String? = null,
    val description: String? = null,
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("redirection_url")
    val redirectionUrl: String? = null
) {
    /**
     * True if at least one field holds non-blank text, so an all-null, empty or whitespace-only
     * SubBanner gives false.
     */
    fun hasContent(): Boolean =
        !image.isNullOrBlank() ||
                !title.isNullOrBlank() ||
                !description.isNullOrBlank() ||
                !buttonText.isNullOrBlank() ||
                !redirectionUrl.isNullOrBlank()
}
