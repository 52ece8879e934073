/*
 * Holds display settings parsed by Gson: a character limit and a color string for each of the
 * title, header, body and footer sections.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.response

import com.google.gson.annotations.SerializedName

/**
 * Limits are nullable Int and colors nullable String; a missing key leaves its property null, and
 * nothing here checks or applies the limits.
 */
data class ContentSettings(
    @SerializedName("body_characters_limit")
    var bodyCharactersLimit: Int? = null,

    @SerializedName("body_color")
    var bodyColor: String? = null,

    @SerializedName("footer_characters_limit")
    var footerCharactersLimit: Int? = null,

    @SerializedName("footer_color")
    var footerColor: String? = null,

    @SerializedName("header_characters_limit")
    var headerCharactersLimit: Int? = null,

    @SerializedName("header_color")
    var headerColor: String? = null,

    @SerializedName("title_characters_limit")
    var titleCharactersLimit: Int? = null,

    @SerializedName("title_color")
    var titleColor: String? = null
)
