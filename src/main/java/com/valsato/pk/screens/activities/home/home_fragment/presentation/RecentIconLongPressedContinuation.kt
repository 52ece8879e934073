/*
 * Handles a long press on a recent icon by updating the view model's shared mutableUiState. A
 * favourite opens the add-saved-places dialog with that recent stored as selectedRecent.
 * Otherwise, a recent that has a location opens the delete popup, titled by capitalizeRecent. A
 * recent that is neither leaves the state unchanged.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.SavedAndRecent
import kotlinx.coroutines.flow.update

class RecentIconLongPressedContinuation(
    private val recent: SavedAndRecent,
    private val viewModel: HomeScreenViewModel,
) {
    fun run() {
        when {
            // A null isFavourite counts as not favourite and falls through.
            recent.isFavourite == true -> {
                viewModel.mutableUiState.update { currentState ->
                    currentState.copy(showAddSavedPlacesDialog = true, selectedRecent = recent)
                }
            }

            // This is checked only after the favourite branch, so a favourite that also has a
            // location still gets the saved-places dialog, not the delete popup.
            recent.loc != null -> {
                viewModel.mutableUiState.update { currentState ->
                    currentState.copy(
                        showDeletePopup = true,
                        deleteItemTitle = viewModel.capitalizeRecent(recent)
                    )
                }
            }
        }
    }
}
