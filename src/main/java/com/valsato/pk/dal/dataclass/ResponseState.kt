/*
 * Result wrapper, covariant in T: Success carries a body, and Error carries an optional message
 * and codes.
 */
package com.valsato.pk.dal.dataclass

sealed class ResponseState<out T> {
    class Success<T>(val body: T) : ResponseState<T>()
    class Error<T>(
        val error: String? = null,
        val code: Int? = 0,
        val subcode: Int? = null
    ) : ResponseState<T>()
}
