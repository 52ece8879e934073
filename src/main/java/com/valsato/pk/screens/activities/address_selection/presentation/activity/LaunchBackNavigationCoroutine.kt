/*
 * Starts backNavigationStateCoroutine in a new coroutine on the given scope and returns at once;
 * the work is cancelled along with that scope.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchBackNavigationCoroutine(
    scope: CoroutineScope,
    uiState: SelectAddressUiState,
    navController: NavController,
    activity: SelectAddressActivity,
) {
    scope.launch {
        backNavigationStateCoroutine(
            uiState = uiState,
            navController = navController,
            activity = activity
        )
    }
}
