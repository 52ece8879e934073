/*
 * Extension on the address view model that writes typed landmark text into the save-address state,
 * leaving every other state field as it was.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SelectAddressActivityViewModel.onNearByLandMarkChanged(
    nearByLandmark: String
) {
    viewModelScope.launch {
        // A 71-character entry is discarded and the landmark keeps its last accepted text, which
        // caps this field at 70 characters.
        if (nearByLandmark.length > 70) return@launch
        _saveAddressState.update {
            it.copy(
                nearByLandmark = it.nearByLandmark.copy(
                    textFieldValue = nearByLandmark
                )
            )
        }
    }
}
