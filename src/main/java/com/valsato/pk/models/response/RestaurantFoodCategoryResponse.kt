/*
 * Wraps the list of food category items found under the JSON key data.
 */
package com.valsato.pk.models.response

import com.google.gson.annotations.SerializedName

data class RestaurantFoodCategoryResponse(
    @SerializedName("data")
    var data: MutableList<RestaurantFoodCategoryData> = mutableListOf()
) : IBaseResponse()
