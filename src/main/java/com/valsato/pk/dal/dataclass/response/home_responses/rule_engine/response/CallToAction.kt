/*
 * Maps a call-to-action button from JSON through Gson's @SerializedName keys, such as
 * cta_service_code onto the Int applicableServiceCode.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any JSON key that is absent leaves its property null.
 */
data class CallToAction(
    @SerializedName("cta_button_text_en")
    var ctaButtonText: String? = null,

    @SerializedName("cta_button_text_ur")
    var ctaButtonTextUr: String? = null,

    @SerializedName("cta_type")
    var ctaType: String? = null,

    @SerializedName("cta_url")
    var ctaUrl: String? = null,

    @SerializedName("cta_service_code")
    var applicableServiceCode: Int? = null
)
