/*
 * Three required integers named dist, max_limit and time, with no defaults.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class Calldata(
    val dist: Int,
    val max_limit: Int,
    val time: Int
)
