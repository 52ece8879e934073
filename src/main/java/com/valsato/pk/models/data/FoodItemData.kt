/*
 * Gson maps JSON keys such as res_id, food_item_id and img onto these renamed Kotlin fields
 * through SerializedName.
 */
package com.valsato.pk.models.data

import com.valsato.pk.models.response.IBaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The restaurant and food item ids are non-nullable, while description, image and subcategories
 * are nullable.
 */
data class FoodItemData(
        @SerializedName("res_id") val restaurantID: Int,
        @SerializedName("food_item_id") val foodItemID: Int,
        @SerializedName("description") var description: String? = "",
        @SerializedName("img") var image: String? = "",
        @SerializedName("subcategories") var subCategoriesList: MutableList<SubCategoriesData> = mutableListOf()
) : IBaseResponse()
