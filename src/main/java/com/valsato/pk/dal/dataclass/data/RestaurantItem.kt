/*
 * Describes one restaurant as decoded from JSON by Gson, where @SerializedName maps snake_case
 * keys onto camelCase properties and unannotated fields such as price_range and total_orders keep
 * the JSON key as their name.
 */
package com.valsato.pk.dal.dataclass.data

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared non-null; every other field is nullable, so readers must handle missing
 * values.
 */
data class RestaurantItem(var id: String,
                          var name: String?,
                          @SerializedName("pre_time") var preTime: String?,
                          var image: ArrayList<String>?,
                          @SerializedName("category_id") var categoryId: Int?,
                          var dist: Float?,
                          var lat: Double?,
                          var lng: Double?,
                          var price_range: String?,
                          var rating: String?,
                          var total_orders: Int?,
                          @SerializedName("open_restaurant") val openRestaurant: Int?,
                          @SerializedName("is_scheduling_hour") val isSchedulingHour: Int?)
