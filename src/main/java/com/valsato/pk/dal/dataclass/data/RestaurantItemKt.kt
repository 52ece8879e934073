/*
 * Extension flags on RestaurantItem, true only when the int field equals 1.
 */
@file:JvmName("RestaurantItemKt")

package com.valsato.pk.dal.dataclass.data

fun RestaurantItem.isOpen(): Boolean = openRestaurant == 1

fun RestaurantItem.isScheduleAvailable(): Boolean = isSchedulingHour == 1
