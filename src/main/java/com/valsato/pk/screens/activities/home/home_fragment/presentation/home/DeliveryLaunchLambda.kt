/*
 * Turns a delivery request in the home screen state into an activity launch. When DeliveryManager
 * already holds deliveries, it goes straight to DeliveryActivity. Otherwise it builds an
 * address-selection intent whose step and stop type follow whether drop-off is selected, and which
 * returns to DeliveryActivity afterwards. Both paths finish the host activity after starting the
 * next one.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import android.content.Intent
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryActivity
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryManager
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryStep
import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenState
import com.valsato.pk.utils.TripStartHelper

/**
 * Coroutine body launched from [HomeFragment]'s onCreateView. Resumes the delivery screen when deliveries
 * exist, otherwise opens address selection for a new delivery.
 */
internal class DeliveryLaunchLambda(
    private val state: HomeScreenState,
    private val fragment: HomeFragment,
) {
    suspend operator fun invoke() {
        if (state.shouldOpenDelivery) {
            // This branch resumes DeliveryActivity without calling consumeNavigationEvent, unlike
            // the address-selection branch below.
            if (DeliveryManager.deliveries().isNotEmpty()) {
                fragment.startActivity(Intent(fragment.requireActivity(), DeliveryActivity::class.java))
                fragment.requireActivity().finish()
            } else {
                // Only the first element of placeSelection is passed on, as the preselected place,
                // and it may be null.
                val pickedDropLocation: PlacesResult? =
                    fragment.homeViewModel.placeSelection.value.first
                // isDropOffSelected picks both values together: true gives DELIVER_TO with
                // DROP_OFF, and false gives PICK_FROM with PICKUP.
                val intent =
                    TripStartHelper.buildDeliveryAddressIntent(
                        fragment.requireActivity(),
                        if (state.isDropOffSelected) DeliveryStep.DELIVER_TO else DeliveryStep.PICK_FROM,
                        if (state.isDropOffSelected) SelectAddressStopType.DROP_OFF else SelectAddressStopType.PICKUP,
                        returnActivityName = DeliveryActivity::class.java.canonicalName,
                        placesResult = pickedDropLocation,
                        savedPlace = null,
                    )
                fragment.startActivity(intent)
                fragment.homeViewModel.consumeNavigationEvent()
                // The event is consumed before finish, so the request is cleared before the host
                // closes.
                fragment.requireActivity().finish()
            }
        }
    }
}
