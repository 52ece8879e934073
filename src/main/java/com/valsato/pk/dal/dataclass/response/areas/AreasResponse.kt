/*
 * Extends BaseResponse and maps the JSON data array to a nullable list of AreaData groups.
 */
package com.valsato.pk.dal.dataclass.response.areas

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class AreasResponse(
    @field:SerializedName("data")
    var areaData: List<AreaData>?
) : BaseResponse()
