/*
 * Network error details; code defaults to -1 when none is supplied.
 */
package com.valsato.pk.raltelor.base

data class NetworkResponseError(
    val path: String = "",
    val message: String?,
    val code: Int = -1
)
