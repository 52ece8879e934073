/*
 * Gson-mapped restaurant payload whose open and scheduling states arrive as integer flags, which
 * the extensions read as booleans.
 */
package com.valsato.pk.models.response.food

import com.google.gson.annotations.SerializedName

/**
 * Null or any value other than 1, such as 0, yields false; the same holds for isScheduleAvailable.
 */
fun RestaurantPwaDto.isOpen() = openRestaurant == 1
fun RestaurantPwaDto.isScheduleAvailable() = isSchedulingHour == 1

data class RestaurantPwaDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("open_restaurant")
    val openRestaurant: Int?,
    @SerializedName("is_scheduling_hour")
    val isSchedulingHour: Int? = null,
    @SerializedName("slots")
    val slots: List<Slot>? = null,
    @SerializedName("processing_fee_percentage")
    var processingFeePercentage: String?,
    @SerializedName("processing_fee_toggle")
    var processingFeeToggle: Boolean?
)
