/*
 * Deletes a saved place through the place repository, passing the user id and token read from app
 * preferences.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun SelectAddressActivityViewModel.deleteSavedPlace(savedPlaceId: String?) {
    viewModelScope.launch {
        // A null id leaves the coroutine with nothing to do; a missing token is sent as an empty
        // string.
        savedPlaceId?.let {
            placeRepository.deletePlace(
                it,
                appPreferencesWrapper.getUserId(),
                appPreferencesWrapper.getTokenId() ?: ""
            )
        }
    }
}
