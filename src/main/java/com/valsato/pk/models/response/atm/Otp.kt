/*
 * Gson model of an OTP's remaining attempts, regenerations, expiry and code.
 */
package com.valsato.pk.models.response.atm

import com.google.gson.annotations.SerializedName

data class Otp(
    @SerializedName("attemptsLeft")
    val attemptsLeft: Int,
    @SerializedName("regenerationsLeft")
    val regenerationsLeft: Int,
    @SerializedName("expiresAt")
    val expiresAt: String,
    @SerializedName("code")
    val code: String
)
