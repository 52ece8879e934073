/*
 * Response whose JSON "data" key is read into a SavedAndRecentAddressData, extending BaseResponse.
 */
package com.valsato.pk.dal.dataclass.response.saved_and_recent

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class SavedAndRecentAddressResponse(
    @SerializedName("data")
    val data: SavedAndRecentAddressData
):BaseResponse()
