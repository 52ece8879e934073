package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.maps.MapType

suspend fun navigationStateCoroutine(
    uiState: SelectAddressUiState,
    navController: NavController,
    activity: SelectAddressActivity,
) {
    if (uiState.isNavigateToMap) {
        val route = navController.currentDestination?.route
        // Skips navigating when the map is already showing, so it is not pushed twice.
        if (route != MapType.MapView2.label) {
            navController.navigate(MapType.MapView2.label) {
                popUpToCurrentDestination(navController)
            }
            activity.getAddressSelectionViewModel().startNavigation(
                shouldSyncStates = true
            )
            activity.getSearchViewModel().clearList()
            return
        }
    }
    // Reached when already on the map or not navigating; only step 2 restarts navigation,
    // otherwise the navigation state is reset.
    if (uiState.isNavigateToMap && activity.getAddressSelectionViewModel().currentStep() == 2) {
        activity.getAddressSelectionViewModel().startNavigation(
            shouldSyncStates = true
        )
    } else {
        activity.getAddressSelectionViewModel().resetNavigationState()
    }
    activity.getSearchViewModel().clearList()
}

/**
 * Pops the screen being left, inclusive, so back does not return to it; does nothing without a
 * route.
 */
private fun NavOptionsBuilder.popUpToCurrentDestination(navController: NavController) {
    navController.currentDestination?.route?.let {
        popUpTo(it) { inclusive = true }
    }
}
