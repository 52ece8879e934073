/*
 * Turns a clicked saved or recent address into a place result, then advances to the next step. For
 * the pick-and-drop entry point, the tag name becomes the label; otherwise the full address text
 * does.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentItem
import kotlinx.coroutines.flow.update

internal fun SelectAddressActivityViewModel.saveAndRecentItemClicked( clickedItem: SavedAndRecentItem?, returnTarget: SelectAddressAction) {

    val addressType = clickedItem?.addressTagType

    val updatedText = if (uiState.value.locationFrom == SelectAddressEntryPoint.PICK_AND_DROP) {
        clickedItem?.addressTagType?.name

    } else clickedItem?.address

    // If the item is null or either coordinate is missing, the place flow is not touched, but
    // onNextStepClicked still runs.
    if (clickedItem?.lat != null && clickedItem.lng != null) {
        val placesResult = PlacesResult(
            updatedText,
            updatedText,
            clickedItem.lat,
            clickedItem.lng
        )
        // Only the pair's first element is replaced; its second is kept.
        placeResultFlow.update { it.copy(first = placesResult) }
    }
    when (returnTarget) {
        SelectAddressAction.RETURN_ADDRESS -> {
            if (uiState.value.locationFrom == SelectAddressEntryPoint.PICK_AND_DROP && addressType == null) {
                onNextStepClicked()
            } else onNextStepClicked()
        }

        else -> onNextStepClicked()
    }
}
