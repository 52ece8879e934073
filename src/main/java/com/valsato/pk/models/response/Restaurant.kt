/*
 * Pairs an offset with RestaurantData as an IBaseResponse subtype.
 */
package com.valsato.pk.models.response

import com.valsato.pk.models.data.RestaurantData

data class Restaurant(
    val offset: Int,
    val data: RestaurantData
) : IBaseResponse()
