/*
 * Gson writes each property under the key in its annotation; id and accessToken are private, so
 * only tripId can be read from Kotlin.
 */
package com.valsato.pk.models.request.atm

import com.google.gson.annotations.SerializedName

data class GetAtmOtpStateRequestBody(
    @SerializedName("_id")
    private var id: String,
    @SerializedName("token_id")
    private val accessToken: String,
    @SerializedName("trip_id")
    val tripId: String
)
