/*
 * Gson model that adds, to the BaseResponse fields, the rule-engine entries found under the JSON
 * key data; the list stays null when that key is absent.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.response

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class RuleEngineResponse(

    @SerializedName("data")
    var ruleEngineData: List<RuleEngineData>? = null

):BaseResponse()
