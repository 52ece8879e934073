/*
 * Holds a name and three address strings as an adapter item, never a section.
 */
package com.valsato.pk.models.response

import com.valsato.pk.screens.helpers.AdapterItem

data class RestaurantCartHeader(
    val name: String,
    var locationAddress: String,
    var userAddress: String,
    var userGpsAddress: String
) : AdapterItem {
    override fun isSection() = false
}
