/*
 * Holds a csrf_token string; empty by default, nullable.
 */
package com.valsato.pk.dal.dataclass.response

data class CsrfTokenData(val csrf_token: String? = "")
