/*
 * Phone and device uuid payload; Gson writes uuid under the user_device_uuid key.
 */
package com.valsato.pk.dal.dataclass.request.authentication

import com.google.gson.annotations.SerializedName

data class DeleteReloginRequest(
        val phone: String,
        @SerializedName("user_device_uuid")
        val uuid: String,
)
