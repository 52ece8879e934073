/*
 * Phone, device uuid and registration id payload; Gson writes uuid and regId under snake_case
 * keys.
 */
package com.valsato.pk.dal.dataclass.request.authentication

import com.google.gson.annotations.SerializedName

data class ReloginRequest(
        val phone: String,
        @SerializedName("user_device_uuid")
        val uuid: String,
        @SerializedName("reg_id")
        val regId: String,
)
