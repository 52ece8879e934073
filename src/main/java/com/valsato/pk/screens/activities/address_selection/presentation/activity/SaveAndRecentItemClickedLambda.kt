/*
 * Handles a tap on a saved or recent address. The invoke operator lets an instance be called like
 * a function. It builds a PlacesResult from the item's tag, a display name chosen by the entry
 * point in uiState, and the item's coordinates. It stores that result as the first value of the
 * view model's placeResultFlow pair, then calls onNextStepClicked.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.SavedAddressType
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentItem
import kotlinx.coroutines.flow.update

internal class SaveAndRecentItemClickedLambda(
    private val savedAndRecentItem: SavedAndRecentItem?,
    private val viewModel: SelectAddressActivityViewModel,
    private val action: SelectAddressAction,
) {
    operator fun invoke() {
        // In PICK_AND_DROP the saved-type name takes precedence over address; other entry points
        // always use address.
        val savedAddressType: SavedAddressType? = savedAndRecentItem?.addressTagType
        val name: String? =
            if (viewModel.uiState.value.locationFrom == SelectAddressEntryPoint.PICK_AND_DROP) {
                savedAndRecentItem?.addressTagType?.name ?: savedAndRecentItem?.address
            } else {
                savedAndRecentItem?.address
            }

        // Without both lat and lng the previous result is left in place, but navigation below
        // still runs.
        if (savedAndRecentItem?.lat != null && savedAndRecentItem.lng != null) {
            // For example, an item tagged HOME at PICK_AND_DROP gets HOME as both tag and name; at
            // any other entry point its name is the item's address.
            val placesResult = PlacesResult(
                savedAddressType?.name,
                name,
                savedAndRecentItem.lat,
                savedAndRecentItem.lng
            )
            // update applies the change atomically, and copy(first = ...) swaps only the place,
            // keeping the pair's second value.
            viewModel.placeResultFlow.update { it.copy(first = placesResult) }
        }

        // Whatever the action, onNextStepClicked runs after the place update above.
        when (action) {
            SelectAddressAction.RETURN_ADDRESS -> {
                if (viewModel.uiState.value.locationFrom == SelectAddressEntryPoint.PICK_AND_DROP && savedAddressType == null) {
                    viewModel.onNextStepClicked()
                } else {
                    viewModel.onNextStepClicked()
                }
            }

            else -> {
                viewModel.onNextStepClicked()
            }
        }
    }
}
