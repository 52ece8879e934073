/*
 * Gson model for one rule-engine entry: each property is bound to a snake_case JSON key by
 * @SerializedName, and nested objects are parsed into CallToAction, two Content fields,
 * ContentSettings and Media.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor for Gson to
 * call. Keys missing from the JSON therefore keep their defaults: null everywhere except
 * acknowledge, which stays false.
 */
data class RuleEngineData(

    @SerializedName("action_id")
    var actionId: Int? = null,

    @SerializedName("action_type")
    var actionType: String? = null,

    @SerializedName("applicable_services")
    var applicableServices: List<Int>? = null,

    @SerializedName("call_to_action")
    var callToAction: CallToAction? = null,

    @SerializedName("content_en")
    var contentEn: Content? = null,

    @SerializedName("content_ur")
    var contentUr: Content? = null,

    @SerializedName("content_settings")
    var contentSettings: ContentSettings? = null,

    @SerializedName("dismissible")
    var dismissible: Boolean? = null,

    @SerializedName("display_duration")
    var displayDuration: Long? = null,

    @SerializedName("location")
    var location: String? = null,

    @SerializedName("media")
    var media: Media? = null,

    @SerializedName("priority")
    var priority: Int? = null,

    @SerializedName("rule_id")
    var ruleId: Int? = null,

    @SerializedName("template_type")
    var templateType: String? = null,

    @SerializedName("acknowledgement_required")
    var acknowledge: Boolean = false,

    ) {

}
