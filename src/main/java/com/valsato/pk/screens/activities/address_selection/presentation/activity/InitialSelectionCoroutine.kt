/*
 * Starts zone selection for the address screen. It hands the zone state, the nav controller and
 * the activity on to zoneSelectionCoroutine.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.navigation.NavController
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun initialSelectionCoroutine(
    coroutineScope: CoroutineScope,
    zoneState: ZoneUiState,
    navController: NavController,
    activity: SelectAddressActivity,
) {
    // launch returns at once, so this function finishes without waiting for zone selection. That
    // work follows the given scope's lifetime and cancellation.
    coroutineScope.launch {
        zoneSelectionCoroutine(
            zoneUiState = zoneState,
            navController = navController,
            activity = activity,
        )
    }
}
