/*
 * Holds a required phone string and a code that may be null.
 */
package com.valsato.pk.models.response

data class Entity(
    val phone: String,
    val code: String?
)
