/*
 * Opens the save-address bottom sheet filled from a chosen saved or recent item. It splits the
 * item into three form fields, marks the matching tag, then publishes everything in one state
 * update so the sheet appears already filled.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.lifecycle.viewModelScope
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SelectAddressActivityViewModel.openEditDeleteAddressBottomSheet(
    address: SavedAndRecentItem?
) {
    viewModelScope.launch {
        // A null item leaves the state untouched.
        address ?: return@launch

        println("DEBUG: openEditDeleteAddressBottomSheet - address = $address")
        println("DEBUG: openEditDeleteAddressBottomSheet - address.eAdd = ${address.eAdd}")

        // parseAddressData yields three parts, taken in order as house number, building or street,
        // and landmark.
        val (houseNo, buildingOrStreet, nearByLandmark) = parseAddressData(address)

        println("DEBUG: openEditDeleteAddressBottomSheet - parsed: houseNo=$houseNo, buildingOrStreet=$buildingOrStreet, nearByLandmark=$nearByLandmark")

        // Each tag is selected only when it equals the item's tag type; if none matches, no tag
        // ends up selected.
        val tagsList = _saveAddressState.value.list.map {
            it.copy(
                selected = it.addressTag == address.addressTagType
            )
        }

        // Pre-populate the form fields with address data
        _saveAddressState.update {
            // The item's id and raw address are stored beside the fields, and the save button
            // starts enabled because the fields arrive filled.
            it.copy(
                // Enable save button
                saveButtonEnabled = true,
                // Pre-populate existing form fields
                houseNo = it.houseNo.copy(
                    textFieldValue = houseNo
                ),
                buildingOrStreet = it.buildingOrStreet.copy(
                    textFieldValue = buildingOrStreet
                ),
                nearByLandmark = it.nearByLandmark.copy(
                    textFieldValue = nearByLandmark
                ),
                // Pre-select the address tag
                list = tagsList,
                // Store the address data for editing
                address = address.address,
                showSaveBottomSheet = true,
                isEditMode = false,
                onItemSaved = true,
                addressId = address.id,
                showDeleteIcon = true
            )
        }

        println("DEBUG: openEditDeleteAddressBottomSheet - Updated UI state with form fields")
    }
}
