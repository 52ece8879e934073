/*
 * A day-of-week entry with a display label, numeric id and mutable selection flag.
 */
package com.valsato.pk.models.data

data class Day(
    val name: String,
    val id: Int,
    var selected: Boolean
)
