/*
 * Groups one indexed withdrawal slab's min, max and fees values.
 */
package com.valsato.pk.models.data

data class WithdrawalSlab(
        val _id: String,
        val index: Int,
        val min: Int,
        val max: Int,
        val fees: Int
)
