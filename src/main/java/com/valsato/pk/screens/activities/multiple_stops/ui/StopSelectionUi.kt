/*
 * Holds the stop-selection screen's state: the service code and mode flags, loading and error
 * state, fare and sales tax, and the chosen places, with maxStops defaulting to five.
 */
package com.valsato.pk.screens.activities.multiple_stops.ui

import com.valsato.pk.models.data.PlacesResult

data class StopSelectionUi(
    var serviceCode: Int = 0,
    var readOnlyScreen: Boolean = false,
    var showAddButton: Boolean = true,
    var isLanguageUrdu: Boolean = false,
    var isRentalServiceCode: Boolean = false,
    val isLoading: Boolean = false,
    val fare: Int = 0,
    val maxStops: Int = 5,
    val multipleStops: List<PlacesResult>? = emptyList(),
    val errorMessage: Int? = null,
    var salesTax: Int? = null,
    var isPaymentModeBtc: Boolean = false
)
