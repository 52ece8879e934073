/*
 * Extension on the address view model that stores typed house-or-flat text in the save-address
 * state, changing only the house number field.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SelectAddressActivityViewModel.onHouseNoOrFlatChanged(
    houseNoOrFlat: String
) {
    viewModelScope.launch {
        // Input over 70 characters is ignored without error, so the house number field keeps the
        // text it last held.
        if (houseNoOrFlat.length > 70) return@launch
        _saveAddressState.update {
            it.copy(
                houseNo = it.houseNo.copy(
                    textFieldValue = houseNoOrFlat
                )
            )
        }
    }
}
