/*
 * Drives address-selection navigation from two inputs: a UI state flag that leads to the MapView2
 * route, and a tab index with a MapType that leads to that type's route. Each overload navigates
 * only when the target differs from the current route, and pops the screen being left. The state
 * overload also starts or resets navigation in the address selection view model and clears the
 * search list.
 */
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
        if (route != MapType.MapView2.label) {
            navController.navigate(MapType.MapView2.label) {
                popUpToCurrentDestination(navController)
            }
            activity.addressSelectionViewModel.startNavigation(
                shouldSyncStates = true
            )
            activity.searchViewModel.clearList()
            return
        }
    }
    // Reached when the map was already showing or was not requested; for example, on MapView2 at
    // step 2 navigation starts again, and in every other case the state is reset.
    if (uiState.isNavigateToMap && activity.addressSelectionViewModel.currentStep() == 2) {
        activity.addressSelectionViewModel.startNavigation(
            shouldSyncStates = true
        )
    } else {
        activity.addressSelectionViewModel.resetNavigationState()
    }
    activity.searchViewModel.clearList()
}

suspend fun navigationStateCoroutine(
    activity : SelectAddressActivity,
    index: Int,
    navController: NavController,
    mapType: MapType
) {
    activity.addressSelectionViewModel.onTabSelected(activity,index)
    val currentDestination = navController.currentDestination
    if (currentDestination?.route != mapType.label) {
        navController.navigate(mapType.label) options@{
            // Removes the current destination (inclusive) from the back stack
            popUpTo(navController.currentDestination?.route ?: return@options) {
                inclusive = true
            }
        }
        // Read after navigate, so this is the newly opened route; opening AreaType notifies the
        // zones view model.
        val newDestination = navController.currentDestination
        if (newDestination?.route == MapType.AreaType.label) {
            activity.zonesViewModel.onAreaScreenOpened()
        }
    }
}

private fun NavOptionsBuilder.popUpToCurrentDestination(navController: NavController) {
    navController.currentDestination?.route?.let {
        popUpTo(it) { inclusive = true }
    }
}
