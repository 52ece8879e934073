/*
 * Sends the user to the trip details screen when the state carries a trip status update whose code
 * counts as in-trip, accepted or started, then finishes the host activity.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenState
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.TripStartHelper

/**
 * Coroutine body launched from [HomeFragment]'s onCreateView. Opens the trip details and finishes the
 * activity when the trip status received calls for it.
 */
internal class TripCancelOnFinishLambda(
    private val state: HomeScreenState,
    private val fragment: HomeFragment,
) {
    suspend operator fun invoke() {
        if (state.hasTripStatusUpdate && state.tripStatusResponse != null) {
            // The !! relies on the null check of the same property just above.
            val tripData = state.tripStatusResponse!!.getData()
            val tripStatus = tripData.getTripStatusCode()
            // Requiring a non-null view skips the redirect once the fragment's view is gone.
            if (fragment.view != null &&
                (CommonUtils.isInTripStatus(tripStatus) ||
                        TripStartHelper.isTripAccepted(tripStatus) ||
                        TripStartHelper.isTripStarted(tripStatus))
            ) {
                fragment.activityStackManager.openTripDetails(
                    fragment.requireContext(),
                    tripData.getTrip_id(),
                    false
                )
                // Unlike the other launch bodies, this one never calls consumeNavigationEvent.
                fragment.requireActivity().finish()
            }
        }
    }
}
