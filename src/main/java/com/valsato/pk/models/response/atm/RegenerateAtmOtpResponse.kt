/*
 * Maps the JSON key data onto regenerateAtmOtpResponseData via Gson, extending BaseResponse.
 */
package com.valsato.pk.models.response.atm

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class RegenerateAtmOtpResponse(
    @SerializedName("data") val regenerateAtmOtpResponseData: RegenerateAtmOtpResponseData
) : BaseResponse()
