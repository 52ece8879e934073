/*
 * Immutable screen state holding the chosen booking hours, the offered service hours and the
 * selected index.
 */
package com.valsato.pk.screens.activities.create_ride

data class BbtUiState (
    val selectedBookingHoursValue: Int = 0,
    val serviceHours: List<Int> = emptyList(),
    val selectedServiceHourIndex: Int = 0,
    val checkBoxText: String? = null,
)
