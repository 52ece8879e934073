/*
 * Response to a purchase post: base response fields plus trip, passenger and link values under
 * data.
 */
package com.valsato.pk.models.data.purchase

import com.valsato.pk.dal.dataclass.BaseResponse

class PostPurchaseResponseData : BaseResponse() {
    var data: ResponseData? = null

    inner class ResponseData {
        var trip_id = ""
        var trip_no = ""
        var passenger_id = ""
        var dt = ""
        var link = ""
    }
}
