package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenState

/**
 * Coroutine body launched from [HomeFragment]'s onCreateView. Opens the ride details when the state asks for it.
 */
internal class ShowRideDetailsLambda(
    private val state: HomeScreenState,
    private val fragment: HomeFragment,
) {
    suspend operator fun invoke() {
        if (state.shouldShowRideDetails) {
            fragment.activityStackManager.openCreateRideBooking(
                fragment.requireActivity(),
                state.selectedVehicle,
                state.pickupLocation,
                state.dropOffLocation,
            )
            // Cleared only after the ride details are opened; if requireActivity throws, the
            // navigation event stays pending.
            fragment.homeViewModel.consumeNavigationEvent()
        }
    }
}
