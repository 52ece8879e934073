package com.valsato.pk.dal.dataclass.response

import com.google.gson.annotations.SerializedName
import com.valsato.pk.dal.dataclass.BaseResponse

/**
 * Answer to (and socket event of) a changed drop-off: the trip and the message to show.
 */
class UpdateDropOffResponse : BaseResponse() {
    @SerializedName("trip_id")
    var trip_id: String? = null
}
