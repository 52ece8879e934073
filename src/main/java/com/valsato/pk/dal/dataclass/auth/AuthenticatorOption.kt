/*
 * Holds the retry settings and auth timer for one authenticator, mapped from snake_case JSON keys.
 */
package com.valsato.pk.dal.dataclass.auth

import com.google.gson.annotations.SerializedName

data class AuthenticatorOption(
    val retry: Boolean = true,
    @SerializedName("max_retry_attempts")
    val maxRetryAttempts: Int = 3,
    @SerializedName("auth_timer")
    val authTimer: Int
)
