/*
 * Maps the JSON key data onto getAtmOtpStateResponseData via Gson, extending BaseResponse.
 */
package com.valsato.pk.models.response.atm

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetAtmOtpStateResponse(
    @SerializedName("data") val getAtmOtpStateResponseData: GetAtmOtpStateResponseData
) : BaseResponse()
