/*
 * Response that maps the JSON key "data" to placeDetailsData, extending BaseResponse.
 */
package com.valsato.pk.dal.dataclass.response.place_deals

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class PlaceDetailsResponse(
    @SerializedName("data")
    val placeDetailsData: PlaceDetailsData
): BaseResponse()
