/*
 * Gson request body that toggles insurance; insuranceId is serialized under the key insurance_mode
 * and defaults to an empty string.
 */
package com.valsato.pk.dal.dataclass.request.insurance_policy

import com.valsato.pk.dal.dataclass.request.CommonRequest
import com.google.gson.annotations.SerializedName

data class PostInsuranceToggleRequest(
    @SerializedName("avail_insurance")
    val availInsurance: Boolean = false,
    @SerializedName("insurance_mode")
    val insuranceId: String? = ""
) : CommonRequest()
