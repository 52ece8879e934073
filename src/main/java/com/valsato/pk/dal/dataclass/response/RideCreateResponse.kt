/*
 * Wraps the ride-creation reply: BaseResponse's shared fields plus an optional data block
 * describing the created trip, its amounts and identifiers.
 */
package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

class RideCreateResponse : BaseResponse() {
    var data: ResponseData? = null

    inner class ResponseData {
        var trip_id = ""
        /**
         * Both amounts are nullable Floats, so a reply lacking either key leaves it null rather
         * than zero.
         */
        @SerializedName("amount")
        var amount: Float? = null
        @SerializedName("dollar_amount")
        var dollarAmount: Float? = null
        var trip_no = ""
        var dt = ""
        var link = ""
        var service_code = "44"
        var passenger_id = ""
        var nc = false
    }
}
