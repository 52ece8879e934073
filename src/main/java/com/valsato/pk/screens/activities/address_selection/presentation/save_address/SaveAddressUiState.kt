/*
 * Holds the save-address screen state: three form fields, the address tags, address strings, and
 * flags for the save button, bottom sheet, edit mode and delete icon.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.save_address

import androidx.compose.runtime.Immutable

/**
 * houseNo, buildingOrStreet, nearByLandmark and address have no defaults, so every caller supplies
 * them.
 */
@Immutable
data class SaveAddressUiState(
    var saveButtonEnabled: Boolean = false,
    val houseNo: FormItem,
    val buildingOrStreet: FormItem,
    val nearByLandmark: FormItem,
    val list: List<AddressTag> = SaveAddressTypes.getAddressTypes(),
    val address: String,
    val eAddress: String = "",
    val showSaveBottomSheet: Boolean = false,
    val onItemSaved: Boolean? = false,
    val isEditMode: Boolean = false,
    val addressId: String? = null,
    val showDeleteIcon: Boolean = false
)
