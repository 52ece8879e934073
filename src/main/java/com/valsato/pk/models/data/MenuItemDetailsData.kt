/*
 * Gson-mapped details of one menu item, including its extras and subcategories, which use the same
 * element type but come from different JSON keys.
 */
package com.valsato.pk.models.data

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so Gson keeps
 * these defaults for keys absent from the JSON.
 */
data class MenuItemDetailsData(
        @SerializedName("res_id") val restaurantID: Int? = 0,
        @SerializedName("food_item_id") val foodItemID: Int? = 0,
        var description: String? = "",
        @SerializedName("img") var menuItemImageURL: String? = "",
        @SerializedName("extra") var extras: MutableList<SubCategoriesData>? = mutableListOf(),
        @SerializedName("subcategories") var subCategoriesData: MutableList<SubCategoriesData>? = mutableListOf()
)
