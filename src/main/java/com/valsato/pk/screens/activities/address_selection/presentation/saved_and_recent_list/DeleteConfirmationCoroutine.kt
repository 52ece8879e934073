package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list

import kotlinx.coroutines.flow.update

suspend fun deleteConfirmationCoroutine(
    savedPlace: SavedAndRecentItem?,
    viewModel: SavedAndRecentViewModel,
) {
    // A null place leaves the UI state unchanged.
    savedPlace?.let {
        val savedAndRecentList = viewModel.uiState.value.savedAddresses
        // savedAddresses keeps its current list, set in its own update
        // before the dialog flag and pending item.
        viewModel.uiState.update {
            it.copy(
                savedAddresses = savedAndRecentList,
            )
        }

        viewModel.uiState.update {
            it.copy(
                shouldShowDeleteConfirmationDialog = true,
                itemPendingForDeletion = savedPlace
            )
        }
    }
}
