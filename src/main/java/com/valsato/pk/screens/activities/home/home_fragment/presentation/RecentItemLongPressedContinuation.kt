/*
 * Handles a long press on a recent item with the same rules as RecentIconLongPressedContinuation.
 * A favourite recent becomes selectedRecent and opens the add-saved-places dialog. A non-favourite
 * with a location sets showDeletePopup and a capitalised deleteItemTitle. Anything else leaves
 * mutableUiState untouched.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.SavedAndRecent
import kotlinx.coroutines.flow.update

class RecentItemLongPressedContinuation(
    private val recent: SavedAndRecent,
    private val viewModel: HomeScreenViewModel,
) {
    fun run() {
        when {
            // A null isFavourite counts as not favourite.
            recent.isFavourite == true -> {
                viewModel.mutableUiState.update { currentState ->
                    currentState.copy(
                        showAddSavedPlacesDialog = true,
                        selectedRecent = recent
                    )
                }
            }

            // The when branches are exclusive, so only one popup flag is ever raised per press.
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
