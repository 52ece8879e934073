/*
 * Describes one authenticator read from JSON: its name, its max_attempts count and its order
 * value, all declared non-null.
 */
package com.valsato.pk.dal.dataclass.response.authentication

import com.google.gson.annotations.SerializedName

data class AuthenticatorType(
    @SerializedName("max_attempts")
    val maxAttempts: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("order")
    val order: Int
)
