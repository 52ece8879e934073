/*
 * Holds one earlier sign-in record as an immutable value that Gson maps to and from JSON, with
 * each property tied to the key in its SerializedName annotation.
 */
package com.valsato.pk.authentication

import com.google.gson.annotations.SerializedName

data class PreviousUser(
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("time")
    val time: Long,
    @SerializedName("phoneCode")
    val phoneCode: String,
    @SerializedName("isInternational")
    val isInternational: Boolean,
    @SerializedName("deviceID")
    val deviceID: String,
    @SerializedName("accountName")
    val accountName: String
)
