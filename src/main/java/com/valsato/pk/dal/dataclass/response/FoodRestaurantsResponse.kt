package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.RestaurantItem

/**
 * Restaurants of a food category or near a point.
 */
data class FoodRestaurantsResponse(
    var data: List<RestaurantItem>? = null
) : BaseResponse()
