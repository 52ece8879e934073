/*
 * Pairs a type string with an Entity that holds a phone and an optional code.
 */
package com.valsato.pk.models.response

data class BtlPromoData(
    val type: String ,
    val entity: Entity
)
