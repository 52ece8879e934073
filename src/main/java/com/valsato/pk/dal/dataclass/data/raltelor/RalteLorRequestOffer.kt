/*
 * A Gson response wrapper holding a status code, a message and an OffersRequest read from the JSON
 * key data.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.google.gson.annotations.SerializedName

data class RalteLorRequestOffer(
    val code: Int,
    @SerializedName("data") val offersRequest: OffersRequest,
    val message: String,
)
