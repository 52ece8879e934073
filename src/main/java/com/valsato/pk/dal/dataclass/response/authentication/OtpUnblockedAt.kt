/*
 * Holds the integer passenger value found under otp_unblocked_at in AuthenticatorTypesResponse.
 */
package com.valsato.pk.dal.dataclass.response.authentication

import com.google.gson.annotations.SerializedName

data class OtpUnblockedAt(
    @SerializedName("passenger")
    val passenger: Int
)
