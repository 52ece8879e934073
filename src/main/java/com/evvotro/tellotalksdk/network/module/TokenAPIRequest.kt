/*
 * Gson request body that pairs a profile ID with a nested token object.
 */
package com.evvotro.tellotalksdk.network.module

import com.google.gson.annotations.SerializedName

data class TokenAPIRequest(
    @SerializedName("profileId") val profileId: String,
    @SerializedName("token") val token: TokenObjectRequest,

    )
