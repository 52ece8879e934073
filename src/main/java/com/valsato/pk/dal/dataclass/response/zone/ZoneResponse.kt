/*
 * Gson target for a city's zone list, where the JSON key "data" fills zoneData; the class extends
 * BaseResponse.
 */
package com.valsato.pk.dal.dataclass.response.zone

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class ZoneResponse(

        @SerializedName("city") var city: String?,

        @SerializedName("data") var zoneData: List<ZoneData>?

) : BaseResponse()
