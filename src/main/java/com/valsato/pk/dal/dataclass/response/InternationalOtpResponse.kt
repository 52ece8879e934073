package com.valsato.pk.dal.dataclass.response

import com.google.gson.annotations.SerializedName
import com.valsato.pk.dal.dataclass.BaseResponse

/**
 * Answer to the international-user check before an OTP is sent: how many call and missed-call
 * OTPs the number has left (absent when the backend does not limit them), and its message in
 * English and Urdu.
 */
class InternationalOtpResponse : BaseResponse() {
    @SerializedName("remaining_call_otp_counter")
    var remaining_call_otp_counter: Int? = null

    @SerializedName("remaining_misscall_otp_counter")
    var remaining_misscall_otp_counter: Int? = null

    @SerializedName("message_en")
    var message_en: String? = null

    @SerializedName("message_ur")
    var message_ur: String? = null
}
