/*
 * Wraps a Cancelled record together with an integer code.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class CancelledData(
    val cancelled: Cancelled,
    val code: Int
)
