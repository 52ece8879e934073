/*
 * Request body listing the ids of rules already consumed, serialized by Gson.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.body.acknowledge

import com.google.gson.annotations.SerializedName

data class AcknowledgeBody(
        @SerializedName("rules_consumed_ids")
        var rulesConsumedIds: List<Int>? = null
)
