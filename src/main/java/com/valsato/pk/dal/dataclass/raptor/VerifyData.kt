/*
 * Carries a single authorization flag as an immutable boolean value.
 */
package com.valsato.pk.dal.dataclass.raptor

data class VerifyData(
    val authorization: Boolean
)
