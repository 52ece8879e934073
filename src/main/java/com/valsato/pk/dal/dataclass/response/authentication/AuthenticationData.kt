/*
 * Holds the JSON _id as id and token_id as tokenId, each possibly null.
 */
package com.valsato.pk.dal.dataclass.response.authentication

import com.google.gson.annotations.SerializedName

data class AuthenticationData(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("token_id")
    val tokenId: String?
)
