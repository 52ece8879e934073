/*
 * Carries the complaint reasons under the "data" key, next to the common code and message.
 */
package com.valsato.pk.dal.dataclass.response

import com.google.gson.annotations.SerializedName
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.PreDefineMessage

/**
 * Answer of the complaint-reasons call.
 */
class PreDefineMessageResponse : BaseResponse() {
    @SerializedName("data")
    var data: ArrayList<PreDefineMessage>? = null
}
