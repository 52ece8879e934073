/*
 * Describes one food item in a lunch order as Gson reads it from JSON.
 */
package com.valsato.pk.models.response

import com.google.gson.annotations.SerializedName

/**
 * Id, price and qty default to 0, img to an empty string, and name to null.
 */
data class LunchOrderItems(
    @field:SerializedName("food_item_id") var id: Int? = 0,
    @field:SerializedName("food_item_name") var name: String? = null,
    @field:SerializedName("food_item_price") var price: Int? = 0,
    @SerializedName("qty") var qty: Int? = 0,
    @SerializedName("image") var img: String? = ""
)
