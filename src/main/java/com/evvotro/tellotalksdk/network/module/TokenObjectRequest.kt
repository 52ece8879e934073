/*
 * Gson-serialized token details: the token string, its type, a bundle ID and a sandbox flag, under
 * matching JSON keys.
 */
package com.evvotro.tellotalksdk.network.module

import com.google.gson.annotations.SerializedName

data class TokenObjectRequest(
    @SerializedName("tokenString") val tokenString:String,
    @SerializedName("tokenType")val tokenType :String,
    @SerializedName("bundleId")val bundleId:String,
    @SerializedName("sandbox")val sandbox:Boolean,

)
