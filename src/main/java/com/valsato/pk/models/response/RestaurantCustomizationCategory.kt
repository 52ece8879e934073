/*
 * Groups food responses under a section label and a required flag, each keyed by an int id.
 */
package com.valsato.pk.models.response

data class RestaurantCustomizationCategory(val id:Int,var categoryName: String? = "",var sectionLabel: String? = "",
                                           var isRequired: Boolean? = false, var restaurantResponseList : MutableList<RestaurantFoodResponse> = mutableListOf()
){
    /**
     * Callers that have no category name use this constructor, and categoryName is set to an empty
     * string.
     */
    constructor(id:Int, sectionLabel: String, isRequired: Boolean, restaurantResponseList: MutableList<RestaurantFoodResponse>) : this(id, categoryName = "",
        sectionLabel = sectionLabel,
        isRequired = isRequired,
        restaurantResponseList = restaurantResponseList)
}
