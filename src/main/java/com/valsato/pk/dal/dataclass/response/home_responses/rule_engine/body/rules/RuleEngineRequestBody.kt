/*
 * Wraps a Context for a rule-engine request.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.body.rules

import com.google.gson.annotations.SerializedName

/**
 * With no arguments, context starts as Context(1, 1), so discount and message are both 1.
 */
data class RuleEngineRequestBody(
        @SerializedName("context")
        var context: Context? = Context(1, 1)
)
