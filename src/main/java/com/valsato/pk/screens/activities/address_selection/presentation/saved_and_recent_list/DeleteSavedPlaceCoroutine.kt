/*
 * Deletes a saved place through the view model's places repository, sending the stored user id and
 * token id with it.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list

suspend fun deleteSavedPlaceCoroutine(
    placeId: String?,
    viewModel: SavedAndRecentViewModel,
) {
    // A null placeId skips the delete call entirely.
    placeId?.let {
        // A null token id is passed as an empty deviceType.
        viewModel.placesRepository.deletePlace(
            placeId = it,
            pKId = viewModel.appPreferencesWrapper.getUserId(),
            deviceType = viewModel.appPreferencesWrapper.getTokenId() ?: ""
        )
    }
}
