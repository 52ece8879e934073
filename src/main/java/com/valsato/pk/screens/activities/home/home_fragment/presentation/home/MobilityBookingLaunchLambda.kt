/*
 * Turns a mobility booking request in the home screen state into an address-selection launch that
 * returns to CreateRideBookingActivity. The intent carries the selected vehicle's status code, the
 * stop type chosen by isDropOffSelected and the first element of the picked-place triple. It also
 * carries the mobility-flow and airport-box flags read from the home view model.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import android.content.Intent
import androidx.compose.runtime.State
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressEntryPoint
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.activities.create_ride.CreateRideBookingActivity
import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenState
import com.valsato.pk.utils.TripStartHelper
import kotlin.Triple

/**
 * Coroutine body launched from [HomeFragment]'s onCreateView. Opens address selection for a mobility
 * booking in a new task when the state asks for it.
 */
internal class MobilityBookingLaunchLambda(
    private val state: HomeScreenState,
    private val fragment: HomeFragment,
    private val pickedPlace: State<Triple<PlacesResult, Boolean, Boolean>>,
) {
    suspend operator fun invoke() {
        if (state.shouldOpenMobilityBooking) {
            // When no vehicle is selected, the status code falls back to 23.
            val intent: Intent =
                TripStartHelper.buildSelectAddressIntent(
                    fragment.requireContext(),
                    entryPoint = SelectAddressEntryPoint.MOBILITY,
                    statusCode = state.selectedVehicle?.getStatusCode() ?: 23,
                    stopType = if (state.isDropOffSelected) SelectAddressStopType.DROP_OFF else SelectAddressStopType.PICKUP,
                    "",
                    placesResult = pickedPlace.value.first,
                    savedPlace = null,
                    returnActivityName = CreateRideBookingActivity::class.java.canonicalName,
                    isMobilityFlow = fragment.homeViewModel.isMobilityFlow(),
                    isAirPortLocationBoxDisplayed = fragment.homeViewModel.airportLocationBoxDisplayed().value,
                )
            // CLEAR_TASK combined with NEW_TASK starts the activity in a fresh task and removes
            // the activities already in it, so this path needs no finish call.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            fragment.startActivity(intent)
            // The event is consumed only after startActivity returns, so if the launch throws, the
            // request stays pending.
            fragment.homeViewModel.consumeNavigationEvent()
        }
    }
}
