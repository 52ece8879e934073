/*
 * Starts the UI-state overload of navigationStateCoroutine in a new coroutine on the given scope
 * without waiting, so the caller never suspends.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchNavigationCoroutine(
    scope: CoroutineScope,
    uiState: SelectAddressUiState,
    navController: NavController,
    activity: SelectAddressActivity,
) {
    scope.launch {
        navigationStateCoroutine(
            uiState = uiState,
            navController = navController,
            activity = activity
        )
    }
}
