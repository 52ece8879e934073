package com.valsato.pk.dal.dataclass.response

import com.google.gson.annotations.SerializedName
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.Drivers

/**
 * Answer of the nearby-partners call: the partners around the pickup point.
 */
class NearByDriversResponse : BaseResponse() {
    @SerializedName("data")
    var data: NearByDriversData? = null

    class NearByDriversData {
        @SerializedName("partners")
        var partners: ArrayList<Drivers>? = null

        @SerializedName("eta")
        var eta: String? = null
    }
}
