/*
 * Plain immutable record of four non-null fields, with data-class equality and copy.
 */
package com.valsato.pk.models.data

data class CancelReason(
    val _id: String,
    val message: String,
    val service_code: Int,
    val type: String
)
