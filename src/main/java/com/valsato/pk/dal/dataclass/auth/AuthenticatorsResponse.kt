/*
 * Holds the server's list of authenticators, the otp_unblocked_at entries as a string-to-int map,
 * and a uuid, along with whatever BaseResponse declares.
 */
package com.valsato.pk.dal.dataclass.auth

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class AuthenticatorsResponse(

    @SerializedName("data")
    val data: List<Authenticator>,
    @SerializedName("otp_unblocked_at")
    val otpUnblockedAt: Map<String, Int>,
    @SerializedName("uuid")
    val uuid: String
) : BaseResponse()
