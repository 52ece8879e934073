/*
 * Extension on the address view model that copies typed building-or-street text into the
 * save-address state, replacing only that field and keeping its other properties.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SelectAddressActivityViewModel.onBuildOrStreetChanged(
    buildOrStreet: String
) {
    viewModelScope.launch {
        // Text longer than 70 characters is dropped, so the field keeps its previous value; 70
        // characters are still accepted.
        if (buildOrStreet.length > 70) return@launch
        _saveAddressState.update {
            it.copy(
                buildingOrStreet = it.buildingOrStreet.copy(
                    textFieldValue = buildOrStreet
                )
            )
        }
    }
}
