package com.valsato.pk.screens.activities.address_selection.presentation.activity

import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentItem
import kotlinx.coroutines.flow.update

internal fun SelectAddressActivityViewModel.saveAndRecentItemClicked( clickedItem: SavedAndRecentItem?, returnTarget: ReturnTarget) {

    val addressType = clickedItem?.addressTagType

    // In pick-and-drop mode the place is labelled with the address type name, not the full
    // address. With a null item the text is null.
    val updatedText = if (_addressSelectionState.value.selectionMode == AddressSelectionMode.PICK_AND_DROP) {
        clickedItem?.addressTagType?.name

    } else clickedItem?.address

    // The selected place changes only when both coordinates are present. Otherwise the previous
    // place stays.
    if (clickedItem?.lat != null && clickedItem.lng != null) {
        val placesResult = PlacesResult(
            updatedText,
            updatedText,
            clickedItem.lat,
            clickedItem.lng
        )
        selectedPlace.update { it.copy(first = placesResult) }
    }
    when (returnTarget) {
        ReturnTarget.RETURN_ADDRESS -> {
            // A pick-and-drop item with no address type goes on as a selected place instead of
            // being returned.
            if (_addressSelectionState.value.selectionMode == AddressSelectionMode.PICK_AND_DROP && addressType == null) {
                proceedWithSelectedPlace()
            } else returnSelectedAddress()
        }

        else -> proceedWithSelectedPlace()
    }
}
