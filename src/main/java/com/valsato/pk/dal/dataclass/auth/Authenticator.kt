/*
 * Holds one authentication method from the JSON, with max_attempts mapped to maxAttempts.
 */
package com.valsato.pk.dal.dataclass.auth

import com.google.gson.annotations.SerializedName

data class Authenticator(
    val name: String,
    val order: Int,
    val title: String,
    @SerializedName("max_attempts")
    var maxAttempts: Int,
    val options: AuthenticatorOption
) {
    /**
     * Recomputed from name on every read, so unknown names come back as CALL.
     */
    val type: AuthenticatorType
        get() = AuthenticatorType.fromString(name)
}
