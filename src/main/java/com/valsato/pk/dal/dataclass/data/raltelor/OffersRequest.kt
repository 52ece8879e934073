/*
 * Gson response body that maps the JSON "data" array to a list of offer requests, extending
 * BaseResponse.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class OffersRequest(
    @SerializedName("data")
    var offerRequestData: List<OffersRequestData>?
) : BaseResponse()
