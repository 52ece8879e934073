/*
 * Reads the JSON data key into homeRecentData on top of BaseResponse; null if missing.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.home_recent

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class HomeRecentResponse(
    @SerializedName("data") val homeRecentData: HomeRecentData? = null
): BaseResponse()
