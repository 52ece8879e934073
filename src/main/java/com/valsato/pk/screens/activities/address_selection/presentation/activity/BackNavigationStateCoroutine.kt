/*
 * Moves to the AreaType route when the UI state asks for it, replacing the screen being left, and
 * then refreshes the zones.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.maps.MapType

suspend fun backNavigationStateCoroutine(
    uiState: SelectAddressUiState,
    navController: NavController,
    activity: SelectAddressActivity,
) {
    if (uiState.navigateToArea) {
        val route = navController.currentDestination?.route
        if (route != MapType.AreaType.label) {
            navController.navigate(MapType.AreaType.label) {
                popUpToCurrentDestination(navController)
            }
            activity.zonesViewModel.refreshZones()
        }
    }
}

/**
 * Runs inside the navigate builder before the move, so currentDestination is still the screen
 * being left; if it has no route, nothing is popped.
 */
private fun NavOptionsBuilder.popUpToCurrentDestination(navController: NavController) {
    navController.currentDestination?.route?.let {
        popUpTo(it) { inclusive = true }
    }
}
