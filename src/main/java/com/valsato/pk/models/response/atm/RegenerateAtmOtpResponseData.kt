/*
 * Gson maps the response whose single non-null field is the Otp.
 */
package com.valsato.pk.models.response.atm

import com.google.gson.annotations.SerializedName

data class RegenerateAtmOtpResponseData(
    @SerializedName("otp")
    val otp: Otp,
)
