/*
 * Holds one restaurant's open status, address, delivery time and category list, which Gson fills
 * from the snake_case JSON keys.
 */
package com.valsato.pk.models.response

import com.google.gson.annotations.SerializedName

data class RestaurantCategoryData(
    @SerializedName("res_id")
    var restaurantID: Int = 0,
    @SerializedName("is_open")
    var isOpen: Boolean? = false,
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("delivery_time")
    var deliveryTime: String? = "",
    @SerializedName("categories")
    var categories: MutableList<CategoriesResponse>
)
