/*
 * Gson fills a category from the JSON keys id, name and items; isSelected has no annotation, so it
 * keeps its own name and defaults to false.
 */
package com.valsato.pk.models.response

import com.google.gson.annotations.SerializedName

data class CategoriesResponse(
    @SerializedName("id")
    val categoryID: Int = 0,
    @SerializedName("name")
    val sectionName: String? = "",
    @SerializedName("items")
    val items: List<RestaurentCategoriesItems> = ArrayList(),
    var isSelected: Boolean? = false
) {
    /**
     * Takes a non-null name and always sets isSelected to false.
     */
    constructor(categoryID: Int, sectionName: String, items: List<RestaurentCategoriesItems>) :
            this(categoryID, sectionName, items, false)
}
