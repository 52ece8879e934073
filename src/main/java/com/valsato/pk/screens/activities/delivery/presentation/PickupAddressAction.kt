/*
 * Click callback that opens address selection for the pickup stop, starting from the form's
 * current location and passing 102 as onBoardingActivityCode.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType

internal class PickupAddressAction(
    private val activity: DeliveryActivity,
    private val uiState: DeliveryFormState,
) : () -> Unit {
    override fun invoke() {
        activity.openAddressSelection(
            uiState.location,
            SelectAddressStopType.PICKUP,
            onBoardingActivityCode = 102,
        )
    }
}
