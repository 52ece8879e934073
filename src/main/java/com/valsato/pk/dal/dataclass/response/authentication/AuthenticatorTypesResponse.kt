/*
 * Extends BaseResponse, mapping the data array to a list of AuthenticatorType and otp_unblocked_at
 * to an OtpUnblockedAt object, both declared non-null.
 */
package com.valsato.pk.dal.dataclass.response.authentication

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class AuthenticatorTypesResponse(
    @SerializedName("data")
    val authenticatorTypes: List<AuthenticatorType>,
    @SerializedName("otp_unblocked_at")
    val otpUnblockedAt: OtpUnblockedAt
) : BaseResponse()
