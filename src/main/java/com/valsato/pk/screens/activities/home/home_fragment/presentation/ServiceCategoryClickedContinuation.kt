/*
 * Reacts to a tap on the service category at index position by steering the view model's shared UI
 * state. A category whose status code is outside a fixed set goes through a delivery-pickup path.
 * That path first checks each recent place against the pickup range from the current
 * placeSelection. A category whose code is in the set is toggled as selectedVehicle, and the
 * drop-off list is shown.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.models.data.PlacesResult
import kotlinx.coroutines.flow.update

class ServiceCategoryClickedContinuation(
    private val data: VehicleListData,
    private val viewModel: HomeScreenViewModel,
    private val position: Int,
) {
    fun run() {
        // Codes in this list take the else block, which selects or deselects the category. Any
        // other code goes through the range check on recents.
        if (data.getStatusCode() !in listOf(23, 48, 70, 44, 45)) {
            val currentLatLng =
                viewModel.placeSelection.value.first
            val recentList = viewModel.uiState.value.recentItems
            // With no recents there is nothing to range-check, so the else block navigates
            // straight to delivery pickup.
            if (recentList.isNotEmpty()) {
                for (item in recentList) {
                    // This is read again for each recent. It falls back to 100 when the settings,
                    // their settings block or deliveryPickUpRange is null.
                    val pickupRange = viewModel.appPreferencesWrapper.getSettingsData()?.settings?.deliveryPickUpRange ?: 100
                    // currentRecent is overwritten on every pass. It ends up holding the first
                    // recent found out of range, or the last recent when all are in range.
                    viewModel.mutableUiState.update { currentState ->
                        currentState.copy(
                            currentRecent = item
                        )
                    }
                    // Only recents with both coordinates are checked against the pickup range
                    if ((item.loc?.size ?: 0) > 1) {
                        // A null current location is compared as 0.0, 0.0. loc[0] is passed as
                        // latitude and loc[1] as longitude.
                        if (!viewModel.isWithinRange(
                                currentLatLng?.latitude ?: 0.0,
                                currentLatLng?.longitude ?: 0.0,
                                item.loc!![0],
                                item.loc!![1],
                                pickupRange
                            )
                        ) {
                            // Tapping the category that is already selected while a recent is out
                            // of range clears the state instead of marking it again.
                            if (viewModel.uiState.value.selectedVehicle?.getStatusCode() == data.getStatusCode()) {
                                viewModel.resetState()
                                return
                            }
                            // The first out-of-range recent ends the loop. The category is marked
                            // and the header switches to deliver-to, without navigating.
                            viewModel.updateStatusStatic(position)
                            viewModel.mutableUiState.update { currentState ->
                                currentState.copy(
                                    headerTextRes = R.string.deliver_to,
                                    isDeliveryPickUp = true
                                )
                            }
                            val recentListRnd = viewModel.uiState.value.recentItems
                            viewModel.mutableUiState.update { currentState ->
                                currentState.copy(
                                    recentItems = recentListRnd
                                )
                            }
                            return
                        }
                    }
                }
                // Reached only when every recent with two coordinates is within range, or when no
                // recent has coordinates.
                viewModel.navigateToDeliveryPickup(data)
                viewModel.updateStatusStatic(position)
                // Unlike the empty-list path, the deliver-to header is set here only while
                // loadingFlow is true.
                if (viewModel.loadingFlow.value) {
                    viewModel.mutableUiState.update { currentState ->
                        currentState.copy(
                            headerTextRes = R.string.deliver_to,
                            isDeliveryPickUp = true
                        )
                    }
                }
                val recentListRnd = viewModel.uiState.value.recentItems
                viewModel.mutableUiState.update { currentState ->
                    currentState.copy(
                        recentItems = recentListRnd
                    )
                }
            } else {
                // With no recents, navigation, status marking and the deliver-to header all happen
                // unconditionally.
                val recentListRnd = viewModel.uiState.value.recentItems
                viewModel.mutableUiState.update { currentState ->
                    currentState.copy(
                        recentItems = recentListRnd
                    )
                }
                viewModel.navigateToDeliveryPickup(data)
                viewModel.updateStatusStatic(position)
                viewModel.mutableUiState.update { currentState ->
                    currentState.copy(
                        headerTextRes = R.string.deliver_to,
                        isDeliveryPickUp = true
                    )
                }
            }
        } else {
            // A second tap on the selected category, matched by status code, acts as a toggle
            // through resetState.
            if (viewModel.uiState.value.selectedVehicle?.getStatusCode() == data.getStatusCode()) {
                viewModel.resetState()
            } else {
                // Drivers take priority for the drop-off list. Saved recents are loaded only when
                // the drivers list is empty.
                val recentList =
                    if (viewModel.uiState.value.drivers.isNotEmpty()) {
                        viewModel.uiState.value.drivers
                    } else {
                        viewModel.getSavedRecentList()
                    }
                viewModel.mutableUiState.update { currentState ->
                    currentState.copy(
                        selectedVehicle = data,
                        headerTextRes = R.string.enter_drop_off,
                        isDeliveryPickUp = true,
                        recentItems = recentList
                    )
                }
                viewModel.updateStatusStatic(position)
            }
        }
    }
}
