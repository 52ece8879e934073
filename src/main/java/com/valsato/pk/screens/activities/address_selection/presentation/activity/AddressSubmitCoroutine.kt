/*
 * Handles a picked address suggestion. It hides the keyboard if there is one, then sends the
 * selection, its list position and the device variant to the address selection view model, and
 * finally empties the search text.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.valsato.pk.PassengerApp
import com.valsato.pk.utils.ValsatoUtils

suspend fun addressSubmitCoroutine(
    keyboard : SoftwareKeyboardController?,
    activity: SelectAddressActivity,
    addressId : String,
    callId : String,
    index: Int,
) {
    keyboard?.hide()
    // addressId goes in as placeId and callId as address. The device variant is read again from
    // the application context on every call.
    activity.addressSelectionViewModel.onItemClicked(
        placeId = addressId,
        address = callId,
        position = index,
        deviceVariant = ValsatoUtils.getDeviceVariant(PassengerApp.getAppContext())
    )
    // Cleared only after onItemClicked returns. If it throws, the typed text stays.
    activity.addressSelectionViewModel.onSearchTextChanged("")
}
