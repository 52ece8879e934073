package com.valsato.pk.screens.activities.home.delivery_pickup

import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryActivity
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryStep
import com.valsato.pk.utils.CommonUtils

/**
 * Opens address selection for the pickup stop, returning to the delivery screen, and closes the
 * pickup screen so back from address selection does not return to it.
 */
class PickupSelectionStarter(private val fragment: DeliveryPickupFragment) {
    fun startPickupActivity() {
        val activity = fragment.requireActivity()
        val intent = CommonUtils.buildSelectAddressIntent(
            activity,
            DeliveryStep.PICK_FROM,
            SelectAddressStopType.PICKUP,
            currentAddress = null,
            placesResult = null,
            navigateToFromVehicleListAdrToCrb = DeliveryActivity::class.java.canonicalName
        )
        activity.startActivity(intent)
        activity.finish()
    }
}
