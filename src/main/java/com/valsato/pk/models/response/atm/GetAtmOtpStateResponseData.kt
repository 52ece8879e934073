/*
 * Gson maps the ATM OTP status response, pairing a status string with an optional Otp; the status
 * is compared against the four companion constants.
 */
package com.valsato.pk.models.response.atm

import com.google.gson.annotations.SerializedName

data class GetAtmOtpStateResponseData(
    @SerializedName("status")
    val status: String,
    @SerializedName("otp")
    val otp: Otp?,
) {

    companion object Constants {
        const val STATUS_PENDING = "PENDING"
        const val STATUS_FAILURE = "FAILURE"
        const val STATUS_SUCCESS = "SUCCESS"
        const val STATUS_OTP_INVALIDATED = "OTP_INVALIDATED"
    }

}
