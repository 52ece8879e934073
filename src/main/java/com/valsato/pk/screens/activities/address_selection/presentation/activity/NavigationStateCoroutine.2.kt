package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.navigation.q0_2
import app.maps.MapType

suspend fun navigationStateCoroutine(
    activity : SelectAddressActivity,
    index: Int,
    navController: q0_2,
    mapType: MapType
) {
    // Runs before the comparison, so it fires even when no navigation follows.
    activity.getAddressSelectionViewModel().onTabSelected(activity,index)
    val currentDestination = navController.N()
    // Navigates only when the value differs from mapType.label, so reselecting the same tab does
    // nothing more.
    if (currentDestination?.S() != mapType.label) {
        // If there is no destination, return@options skips popUpTo and nothing is popped.
        navController.s0(mapType.label) options@{
            // Removes the current destination (inclusive) from the back stack
            popUpTo(navController.N()?.S() ?: return@options) {
                c(true)
            }
        }
        // Read again after navigating so the check sees the new entry.
        val newDestination = navController.N()
        if (newDestination?.S() == MapType.AreaType.label) {
            activity.getZonesViewModelOf().onAreaScreenOpened()
        }
    }
}
