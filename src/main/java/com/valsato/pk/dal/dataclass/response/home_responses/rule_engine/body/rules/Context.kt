/*
 * Carries the discount and message fields sent as a rule-engine request's context.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.body.rules

import com.google.gson.annotations.SerializedName

data class Context(
        @SerializedName("discount")
        var discount: Int? = null,
        @SerializedName("message")
        var message: Int? = null
)
