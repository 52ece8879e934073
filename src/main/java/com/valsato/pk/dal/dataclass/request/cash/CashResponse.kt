package com.valsato.pk.dal.dataclass.request.cash

import com.valsato.pk.dal.dataclass.BaseResponse

class CashResponse : BaseResponse() {
    var data: ResponseData? = null

    /**
     * Nested class, so each ResponseData is built through its own no-arg constructor.
     */
    class ResponseData {
        var link: String? = null
        var trip_id: String = ""
        var trip_no: String = ""
        var passenger_id: String = ""
    }
}
