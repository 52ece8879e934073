/*
 * Text that CommonUtils recognises as a lat-lng string is handled as a dropped pin; other text
 * fetches places for the device variant and updates the search text.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import com.valsato.pk.PassengerApp
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.ValsatoUtils

suspend fun SelectAddressActivity.submitSearchTextCoroutine(value: String) {
    if (CommonUtils.isLatLngString(value)) {
        addressSelectionViewModel.onDroppedPin(value)
    } else {
        searchViewModel.getPlaces(value, ValsatoUtils.getDeviceVariant(PassengerApp.getAppContext()))
        addressSelectionViewModel.onSearchTextChanged(value)
    }
}
