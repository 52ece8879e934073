package com.valsato.pk.screens.activities.home.home_fragment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsManager
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.Drivers
import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.SavedAndRecent
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase
import com.valsato.pk.screens.activities.home.home_fragment.domain.HomeRepository
import com.valsato.pk.utils.AppHelper
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val driversRepository: NearByDriversApi,
    private val ioDispatcher: CoroutineDispatcher,
    private val appUtils: AppHelper,
    private val homeUseCase: GeocodeUseCase,
    private val isLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(false),
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(HomeScreenState())
    val uiState: StateFlow<HomeScreenState> = mutableUiState.asStateFlow()

    // Currently selected pickup place with two selection flags
    private var mutablePlaceSelection =
        MutableStateFlow(Triple(PlacesResult("", "", 0.0, 0.0), false, false))
    val placeSelection: StateFlow<Triple<PlacesResult, Boolean, Boolean>> = mutablePlaceSelection.asStateFlow()

    private var mutableDrivers = MutableStateFlow(ArrayList<Drivers>())
    private val drivers: StateFlow<ArrayList<Drivers>> = mutableDrivers.asStateFlow()

    val isLoading: StateFlow<Boolean> = isLoadingState.asStateFlow()

    /**
     * The category handling runs on the injected IO dispatcher, not the main thread.
     */
    fun sendVehicleSelection(item: VehicleListData, radius: Int) = viewModelScope.launch(
        ioDispatcher
    ) {
        serviceCategoryClicked(item, this@HomeScreenViewModel, radius)
    }

    fun onDeliveryClicked(deliveryMode: Boolean, vehicle: VehicleListData?) = viewModelScope.launch {
        vehicleSelectionChannel.send(Pair(deliveryMode, vehicle))
    }

    fun fetchLocation(latLng: LatLng, zoom: Float) = viewModelScope.launch {
        // The zoom is stored and the loader shown before the geocode request, so the loader is
        // visible while it runs.
        mutableUiState.update {
            it.copy(mapCameraZoom = zoom, showLoader = true)
        }

        val response =
            homeUseCase.fetchLocation(latLng.latitude, latLng.longitude)

        // A null success body becomes an empty address; an error only hides the loader and keeps
        // the previous location.
        when (response) {
            is ApiResult.ApiSuccess ->
                updateLocation((response.body as String?) ?: "", latLng.latitude, latLng.longitude, zoom)
            is ApiResult.ApiError ->
                mutableUiState.update { it.copy(showLoader = false) }
        }
    }

    fun resetState2() {
        mutableUiState.update {
            it.copy(isSearchActive = false)
        }
    }

    fun setSearchActive(active: Boolean) {
        mutableUiState.update { it.copy(isSearchActive = active) }
    }

    fun markFavourite(item: SavedAndRecent) = viewModelScope.launch {
        recentIconClicked(item, this@HomeScreenViewModel)
    }

    fun unmarkFavourite(item: SavedAndRecent) = viewModelScope.launch {
        recentIconLongPressed(item, this@HomeScreenViewModel)
    }

    fun selectSavedItem(item: SavedAndRecent) {
        val event =
            if (item.isFavourite == true) "address_tile_saved" else "address_tile_recents"
        val activityMapInstance = PassengerApp.getContext()
        AnalyticsManager.logEvent(activityMapInstance, event, null)
        // The analytics event is logged even when the item has no location; only the state change
        // is skipped.
        if (item.loc == null) return
        // A dummy item that is not a favourite opens the recent sheet instead of setting pickup or
        // drop-off.
        if (item.isDummyItem() && item.isFavourite == false) {
            mutableUiState.update {
                it.copy(
                    openRecentSheet = true,
                    selectedPlaces = toPlacesResult(item)
                )
            }
        } else {
            // In delivery mode the tapped item becomes the drop-off and the current selection
            // stays the pickup; otherwise the tapped item becomes the pickup.
            mutableUiState.update {
                it.copy(
                    pickupPlace = if (uiState.value.isDeliveryMode) mutablePlaceSelection.value.first else toPlacesResult(item),
                    dropOffPlace = if (uiState.value.isDeliveryMode) toPlacesResult(item) else mutablePlaceSelection.value.first,
                )
            }
            val vehicle = uiState.value.selectedVehicle
            // A selected vehicle with status code 23 requests delivery and skips the navigation
            // branches.
            if (vehicle?.statusCode == 23) {
                mutableUiState.update { it.copy(requestDelivery = true) }
            } else if (uiState.value.selectedVehicle != null && getSelectedVehicleIndex() != null) {
                val recentLocation = uiState.value.selectedRecent
                if (recentLocation == null) {
                    navigateToDeliveryPickup(uiState.value.selectedVehicle!!)
                } else {
                    // Missing coordinates on the chosen recent fall back to 0.0.
                    val place = PlacesResult(
                        recentLocation.tag,
                        recentLocation.add,
                        recentLocation.lat() ?: 0.0,
                        recentLocation.lng() ?: 0.0
                    ).apply {
                        userName = recentLocation.name
                        apartment = recentLocation.apartment
                        phoneNumber = recentLocation.phone
                    }

                    mutableUiState.update {
                        it.copy(
                            pickupPlace = place,
                            expandedSheetState = true
                        )
                    }
                }

            }
        }
    }

    fun removeRecentItem(item: SavedAndRecent) =
        viewModelScope.launch { recentItemLongPressed(item, this@HomeScreenViewModel) }

    fun selectFirstRecent() {
        // An empty recent list makes index 0 throw; the exception is caught and the state stays
        // unchanged.
        try {
            mutableUiState.update {
                it.copy(
                    openRecentSheet = true,
                    selectedPlaces = toPlacesResult(getRecentItems()[0])
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getStatusCode2(): Int? {
        val code = mutableUiState.value.statusCode
        return code
    }

    /**
     * The loader is always shown, whatever value is passed.
     */
    fun setTutorialVisible(visible: Boolean) {
        mutableUiState.update { it.copy(showLoader = true, isSearchActive = visible) }
    }

    // Switches between pickup and drop-off selection and updates the search hint
    fun toggleDeliveryMode() {
        // deliveryMode holds the new value, since the update below flips the same flag from its
        // old value.
        val deliveryMode = !mutableUiState.value.isDeliveryMode
        mutableUiState.update { it.copy(isDeliveryMode = !mutableUiState.value.isDeliveryMode) }
        // This reads the state after the toggle, so a false flag means the user is now picking a
        // pickup place.
        val hintRes = if (!uiState.value.isDeliveryMode) {
            R.string.enter_pickup
        } else if (uiState.value.selectedVehicle?.statusCode == 23) {
            R.string.enter_drop_off
        } else {
            R.string.deliver_to
        }
        mutableUiState.update { it.copy(searchHint = hintRes) }
        // The loading flag mirrors the new delivery mode after each toggle.
        isLoadingState.value = deliveryMode
    }

    fun getDrivers(): StateFlow<ArrayList<Drivers>> = drivers


    fun onMessageBarClicked(index: Int) {
        // The index must lie within messageBars, or this throws IndexOutOfBoundsException.
        mutableUiState.value.messageBars[index].run {
            sendRuleEngineEvent(this, "message_bar_clicked")
            launchSubmit(actionType.toString(), navigateTo.toString(), applicableServiceCode)
        }
    }


    private var deliveryJob: Job? = null
    var locationJob: Job? = null
        private set

}
