package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import com.valsato.pk.screens.activities.delivery.presentation.DeliveryManager
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryStep
import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenState

/**
 * Coroutine body launched from [HomeFragment]'s onCreateView. Opens the delivery screen at the
 * deliver-to step when the state asks for it.
 */
internal class DeliverToLaunchLambda(
    private val state: HomeScreenState,
    private val fragment: HomeFragment,
) {
    suspend operator fun invoke() {
        if (state.shouldOpenDeliverTo) {
            // Reset runs before the delivery screen is opened, so that screen sees the reset
            // state.
            DeliveryManager.reset()
            fragment.activityStackManager.openDelivery(
                fragment.requireActivity(),
                state.pickupLocation,
                state.dropOffLocation,
                DeliveryStep.DELIVER_TO
            )
            fragment.homeViewModel.consumeNavigationEvent()
            // The event is consumed before the activity finishes, and finishing closes home so
            // back does not return to it.
            fragment.requireActivity().finish()
        }
    }
}
