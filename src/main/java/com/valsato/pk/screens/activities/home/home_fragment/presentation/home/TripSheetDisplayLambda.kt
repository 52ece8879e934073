package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenState

/**
 * Coroutine body launched from [HomeFragment]'s onCreateView. Opens the trip screen when the state asks for it.
 */
internal class TripSheetDisplayLambda(
    private val state: HomeScreenState,
    private val fragment: HomeFragment,
) {
    suspend operator fun invoke() {
        if (state.shouldOpenTrip) {
            fragment.activityStackManager.openTripStatusScreen(
                fragment.requireActivity(),
                state.tripStatusResponse
            )
            // Consumed only after the trip screen is opened; if requireActivity throws because the
            // fragment is detached, the event stays pending.
            fragment.homeViewModel.consumeNavigationEvent()
        }
    }
}
