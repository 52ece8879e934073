/*
 * Maps a response's "data" JSON member onto GetCityByFenceData, alongside the fields inherited
 * from BaseResponse.
 */
package com.valsato.pk.models.response

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetCityByFenceResponse(@SerializedName("data") val getCityByFenceData: GetCityByFenceData? = null) : BaseResponse()
