package com.valsato.pk.dal.dataclass.request.cash

import com.valsato.pk.dal.dataclass.BaseResponse

class CashResponse : BaseResponse() {
    var data: ResponseData? = null

    /**
     * Inner class, so each ResponseData holds a reference to its enclosing CashResponse.
     */
    inner class ResponseData {
        var link: String? = null
        var trip_id: String = ""
        var trip_no: String = ""
        var passenger_id: String = ""
    }
}
