/*
 * Maps the JSON key data onto the property auth, which holds nullable AuthenticationData,
 * extending BaseResponse.
 */
package com.valsato.pk.dal.dataclass.response.authentication

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class ReloginResponse(@SerializedName("data") val auth: AuthenticationData?) : BaseResponse()
