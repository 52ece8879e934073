/*
 * Wraps a single token string as an immutable value.
 */
package com.valsato.pk.dal.dataclass.raptor

data class AuthToken(
    val token: String
)
