/*
 * When a zone UI state reports that an area was selected, moves to the MapView2 route, popping the
 * current screen, and passes the state's places result to the address selection view model as the
 * chosen place.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.maps.MapType
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneUiState

suspend fun zoneSelectionCoroutine(
    zoneUiState: ZoneUiState,
    navController: NavController,
    activity: SelectAddressActivity,
) {
    if (zoneUiState.onAreaSelected) {
        val route = navController.currentDestination?.route
        // If the map is already current, this whole block is skipped, so the place is not selected
        // in that case.
        if (route != MapType.MapView2.label) {
            navController.navigate(MapType.MapView2.label) {
                popUpToCurrentDestination(navController)
            }
            activity.addressSelectionViewModel
                .onPlaceSelected(zoneUiState.placesResult)
        }
    }
}

private fun NavOptionsBuilder.popUpToCurrentDestination(navController: NavController) {
    navController.currentDestination?.route?.let {
        popUpTo(it) { inclusive = true }
    }
}
