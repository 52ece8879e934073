package com.valsato.pk.screens.activities.home.home_fragment.presentation

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.dal.dataclass.data.Drivers
import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase
import com.valsato.pk.screens.activities.home.home_fragment.domain.HomeRepository
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.AppHelper
import com.valsato.pk.utils.ViewUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    private val appUtils: AppHelper,
    private val homeRepository: HomeRepository,
    private val driversRepository: NearByDriversApi,
    private val homeUseCase: GeocodeUseCase,
    private val appPreferences: AppPreferencesWrapper,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _uiState = MutableStateFlow(HomeScreenState())
    val uiState: StateFlow<HomeScreenState> = _uiState

    // Selected place result.
    private val _placesResultState = MutableStateFlow<Triple<PlacesResult?, Boolean, Boolean>>(
        Triple(PlacesResult(), false, false)
    )
    val placeSelection: StateFlow<Triple<PlacesResult?, Boolean, Boolean>> = _placesResultState

    private var _drivers = MutableStateFlow(arrayListOf<Drivers>())

    val drivers: StateFlow<ArrayList<Drivers>> = _drivers


    private var pendingAckJob: Job? = null
    private var locationJob: Job? = null

    // One-shot effects
    sealed interface HomeEffect {
        data object ShowRateApplicationDialog : HomeEffect

    }

    // --------- Services / Selection ----------
    fun fetchServices(
    ) = viewModelScope.launch(ioDispatcher) {
        try {
            // The vehicle list is not fetched until rules are accepted, and fetchServices has to
            // be called again after that.
            if (!isRuleAccepted()) {
                requestRules()
                return@launch
            }

            when (val result = homeRepository.getVehicleList()) {
                is ApiResult.ApiError -> {}
                is ApiResult.ApiSuccess -> {
                    val regionServiceResponse = result.body
                    if (regionServiceResponse != null) {
                        // Hidden services are dropped after sorting. Null data yields null here,
                        // which is saved as is, but the UI receives an empty list.
                        val orderedList = regionServiceResponse.data
                            ?.sortedWith(ServiceOrderComparator())
                            ?.filterTo(ArrayList()) { !it.hide }
                        PreferenceStore.setTimeValue(
                            ViewUtils.getCurrentIsoTimestamp(),
                            "REGION_SERVICE_LAST_POSTED_TIME"
                        )
                        appPreferences.saveServiceCategories(orderedList)
                        PreferenceStore.setVehicleListData(regionServiceResponse)
                        applyVehicleList(orderedList ?: emptyList())
                        _uiState.update {
                            it.copy(
                                serviceCategories = orderedList ?: emptyList()
                            )
                        }
                        // These refreshes run only after the new categories are in state.
                        refreshDiscountAvailability()
                        sync()
                        refreshStatus()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    fun setSelectedPlace(place: PlacesResult?) = viewModelScope.launch {
        // second marks a user selection, and third is left as it was.
        _placesResultState.update { it.copy(first = place, second = true) }

    }

    override fun onCleared() {
        super.onCleared()
        pendingAckJob?.cancel()
        locationJob?.cancel()
    }

    /* ---------------- Location + side effects ---------------- */

    fun updateLocation(result: String, latitude: Double?, longitude: Double?, zoom: Float) {
        // Cancelling the previous job means only the latest map position writes state, so a slower
        // earlier update cannot overwrite a newer one.
        locationJob?.cancel()
        locationJob = viewModelScope.launch {
            _uiState.update { it.copy(isLocationInDhaka = false, isInDhakaService = false) }
            if (latitude != null && longitude != null) {
                val config = appPreferences.getSettingsData()
                val driverVisibilityZoom = config?.settings?.driverVisibilityZoom ?: 13.9f
                val gpsIconVisibilityDistance = config?.settings?.gpsIconVisibilityDistance ?: 10

                val previousMapCenter = uiState.value.lastFetchedLocation

                val distanceFromMap = previousMapCenter?.let {
                    ViewUtils.distanceBetween(latitude, longitude, it.latitude, it.longitude)
                } ?: Float.MAX_VALUE

                // Fetch drivers only when zoomed in far enough and the map moved more than 100 units
                val shouldFetch = (distanceFromMap > 100f || previousMapCenter == null)
                        && zoom > driverVisibilityZoom
                // With no previous center the distance is Float.MAX_VALUE, so the first update
                // fetches whenever zoom is high enough. With the default 13.9, zoom 14.0 after a
                // 150 move fetches, but zoom 13.9 never does.
                if (shouldFetch) {
                    handleLocation(latitude, longitude)
                } else if (zoom <= driverVisibilityZoom && _drivers.value.isNotEmpty()) {
                    _drivers.value = arrayListOf()
                }
                val gpsLatitude = appPreferences.getGpsLatitude()
                val gpsLongitude = appPreferences.getGpsLongitude()
                // A missing GPS fix is measured from (0.0, 0.0), which decides whether the GPS
                // icon shows.
                val distanceFromGps = ViewUtils.distanceBetween(
                    latitude,
                    longitude,
                    gpsLatitude ?: 0.0,
                    gpsLongitude ?: 0.0
                )
                val shouldShowGpsIcon = distanceFromGps > gpsIconVisibilityDistance

                _uiState.update {
                    it.copy(
                        isGpsLocOutOfBounds = shouldShowGpsIcon,
                        zoom = zoom,
                        submitPlace = PlacesResult(
                            null,
                            result,
                            latitude,
                            longitude
                        )
                    )
                }

                // Update nearby data for the new location
                updateNearLocation(
                    uiState.value.nearbyDrivers,
                    PlacesResult(null, result, latitude, longitude)
                )
                // submitPlace is set again after updateNearLocation, so the final state carries
                // result in both name fields, while updateNearLocation saw a null first field.
                _uiState.update { it.copy(submitPlace = PlacesResult(result, result, latitude, longitude)) }
            }

        }
    }

    fun updateUserLocation(location: Location?) {
        // This sets the field on the current state object without emitting a new state, so
        // collectors see it only with a later update.
        _uiState.value.userLocation = location
    }

}

interface OnDriversUpdateListener {
    fun onDriversUpdated(drivers: List<Drivers>?)
}
