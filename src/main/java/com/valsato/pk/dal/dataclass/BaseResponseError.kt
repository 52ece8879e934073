package com.valsato.pk.dal.dataclass

import com.google.gson.annotations.SerializedName

/**
 * The "error" object of a failed response body (a validation error); its subcode replaces the
 * response's own subcode.
 */
data class BaseResponseError(
    @SerializedName("subcode")
    var subcode: Int? = null
)
