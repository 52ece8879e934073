package com.valsato.pk.models.response.food

/**
 * These flags are integers. Only exactly 1 counts as true; any other value is false.
 */
fun RestaurantPwaDto.isOpen() = openRestaurant == 1
fun RestaurantPwaDto.isScheduleAvailable() = isSchedulingHour() == 1
