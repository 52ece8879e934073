/*
 * Handles a tap on a saved or recent place. For a favourite, when the selected vehicle has status
 * code 10, it measures the place against the first placeSelection entry. An out-of-range place is
 * stored and default discounts are shown; otherwise the app navigates to delivery pickup. Other
 * favourites go to selectRecentFrom. Non-favourites that have a location set updateMapFromRecent
 * with the resolved place.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.SavedAndRecent
import extensions.isNotNull
import kotlinx.coroutines.flow.update

suspend fun recentIconClickedContinuation(item: SavedAndRecent, vm: HomeScreenViewModel) {
    if (item.isFavourite == true) {
        val selectedVehicle = vm.uiState.value.selectedVehicle
        if (selectedVehicle != null && selectedVehicle.getStatusCode() == 10) {
            val drop = vm.placeSelection.value.first
            var anyOutside = false
            // Flag the tapped place if it lies outside the delivery pickup range
            item.let { recent ->
                val range = vm.appPreferencesWrapper.getSettingsData()?.settings?.deliveryPickUpRange ?: 100
                if ((recent.loc?.size).isNotNull) {
                    if (recent.loc?.size!! > 1) {
                        // A missing drop point is measured as coordinates 0.0, 0.0 rather than
                        // skipping the check.
                        val dropLat = drop?.latitude ?: 0.0
                        val dropLon = drop?.longitude ?: 0.0
                        // loc is read as latitude at index 0 and longitude at index 1; lists
                        // shorter than two are skipped.
                        val recentLat = recent.loc!![0]
                        val recentLon = recent.loc!![1]
                        if (!vm.isWithinRange(dropLat, dropLon, recentLat, recentLon, range)) {
                            // The tapped place is kept when it is out of range.
                            vm.mutableUiState.update { it.copy(deliveryPickupRecentClick = recent) }
                            anyOutside = true
                        }
                    }
                }
            }
            // If the tapped place has no usable location, nothing is flagged and navigation proceeds.
            if (anyOutside) {
                vm.showDefaultDiscounts()
            } else {
                vm.uiState.value.selectedVehicle?.let {
                    vm.navigateToDeliveryPickup(it)
                }
            }
        } else {
            vm.selectRecentFrom(item)
        }
    } else {
        // Non-favourites without a location leave the UI state unchanged.
        item.loc?.let {
            vm.mutableUiState.update {
                it.copy(
                    updateMapFromRecent = true,
                    pickupAddressFromRecent = vm.resolveRecentPlace(item)
                )
            }
        }
    }
}
