/*
 * Copies a typed nearby-landmark value into the save-address state flow.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import kotlinx.coroutines.flow.update

internal fun SelectAddressActivityViewModel.nearByLandmarkChanged(newValue: String) {
    // A value of 71 or more characters is dropped, and the previous text stays.
    if (newValue.length  <= 70) {
        _saveAddressState.update { current ->
            current.copy(
                nearByLandmark = current.nearByLandmark.copy(
                    textFieldValue = newValue
                )
            )
        }
    }
}
