package com.valsato.pk.screens.activities.home.home_fragment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.R
import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi
import com.valsato.pk.dal.dataclass.data.Drivers
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.utils.AppHelper
import com.valsato.pk.utils.ValsatoUtils
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import extensions.JsonUtils

// This file shows part of the HomeScreenViewModel class: the handling of a picked place,
// the location refresh, the delivery tooltip and the start-up coroutines. The members below
// are declared in other parts of the class and are used here:
//   private fun isWithinRange(lat1: Double, lng1: Double, lat2: Double, lng2: Double, distance: Int): Boolean
//       (distance has a default value)
//   private fun matchNearestRecent(list: List<SavedAndRecent>, result: PlacesResult)
//   private fun refreshDrivers(location: LatLng, zoom: Float): Job  (zoom has a default value)
//   private fun loadDrivers()
//   private fun resetDeliveryToolTip()
//   private fun refreshDiscountAvailabilityFrom()
//   fun resetZoom(): Job
//   fun loadCityBanners(): Job
@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    private val driversRepository: NearByDriversApi,
    private val appPreferences: AppPreferencesWrapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val appHelper: AppHelper,
    private val geocodeUseCase: GeocodeUseCase
) : ViewModel() {

    private var deliveryJob: Job? = null

    private val mutableUiState = MutableStateFlow(HomeScreenState())

    private val uiState = mutableUiState.asStateFlow()

    /**
     * The second flag is set by moveToCurrentLocation, and the third holds its isLocationChanged
     * argument.
     */
    private var mutablePlaceSelection =
        MutableStateFlow<Triple<PlacesResult, Boolean, Boolean>>(
            Triple(PlacesResult("", "", 0.0, 0.0), false, false)
        )

    private val placeSelection = mutablePlaceSelection.asStateFlow()

    // store all the drivers
    private var mutableDrivers = MutableStateFlow<ArrayList<Drivers>>(arrayListOf())

    val drivers = mutableDrivers.asStateFlow()

    private val discountAvailable = MutableStateFlow(false)

    fun handlePlaceResult(
        result: String,
        lat: Double?,
        lng: Double?,
        zoom: Float,
    ) {
        mutableUiState.update { it.copy(isLoading = false) }
        val settings = appPreferences.settingsData
        // These defaults apply when no settings are stored.
        val driverVisibilityZoom = settings?.settings?.driverVisibilityZoom ?: 13.9.toFloat()
        val gpsIconVisibilityDistance =
            settings?.settings?.gpsIconVisibilityDistance ?: 10
        // Keeps only the part before the first comma when the address has several non-empty parts
        val safeAddress = result
            .let { if (it.isNotEmpty() && it.contains(";")) it.replace(";", ", ") else it }
            .let {
                if (!it.contains(",")) {
                    return@let it
                } else {
                    // A single ';' becomes ", " first, so "Block A;Street 5" is cut to "Block A".
                    // "Block A," has one non-empty part and is kept whole.
                    val split = it.split(",")
                    val nonEmptyParts = split.filter { part -> part.isNotEmpty() }
                    if (nonEmptyParts.size > 1) {
                        val firstCommaIndex = it.indexOf(',')
                        if (firstCommaIndex != -1)
                            return@let it.substring(0, firstCommaIndex)
                        else return@let it
                    } else
                        return@let it
                }
            }
        // Without both coordinates, only isLoading is cleared and the selection stays unchanged.
        if (JsonUtils.isNotNull(lat) && JsonUtils.isNotNull(
                lng
            )
        ) {
            // With no selected place, the point is compared against 0.0, 0.0.
            val isSame = uiState.value.selectedPlace.let {
                isWithinRange(
                    lat!!,
                    lng!!,
                    it?.latitude ?: 0.0,
                    it?.longitude ?: 0.0
                )
            }
            try {
                // With the default zoom of 13.9, a zoom of 15.5 reloads drivers only when the new
                // point is close to the selected place, 14.5 always reloads, and 13 clears them.
                // Above 14.9 with a different place, the current drivers are kept.
                if (isSame && zoom > driverVisibilityZoom  + 1.0f) {
                    loadDrivers()
                }else if(driverVisibilityZoom <= zoom && zoom <= driverVisibilityZoom + 1.0f){
                    loadDrivers()
                }
                else if(zoom <= driverVisibilityZoom){
                    mutableDrivers.value = arrayListOf()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
             // This uses gpsIconVisibilityDistance, 10 by default, not the default distance used
             // for isSame.
             val currentLocationSame = isWithinRange(
                lat!!,
                lng!!,
                 appPreferences.latitude ?: 0.0,
                 appPreferences.longitude ?: 0.0,
                 gpsIconVisibilityDistance
            )
            mutableUiState.update { it.copy(userIsSelectingLocation = currentLocationSame) }
            // The recent-place match gets a null first field, while the stored selection uses the
            // cleaned address for both fields.
            matchNearestRecent(uiState.value.recentPlaces, PlacesResult(null, safeAddress, lat, lng))
            val selectedPlace = PlacesResult(safeAddress,safeAddress, lat, lng)
            mutableUiState.update { it.copy(selectedPlace = selectedPlace) }

        }
    }

    // Moves to the saved location (or the fallback coordinates) and refreshes the nearby drivers.
    fun moveToCurrentLocation(isLocationChanged: Boolean) {
        mutableUiState.update { it.copy(isCurrentLocationRequested = true) }
        val latitude = appPreferences.latitude ?: 24.8607
        val longitude = appPreferences.longitude ?: 67.0011
        refreshDrivers(LatLng(latitude, longitude))
        // Only stored coordinates of exactly 0.0 skip this. The fallback values are never zero.
        if (latitude != 0.0 && longitude != 0.0) {
            // The first element, the place itself, is kept. Only the flags change.
            mutablePlaceSelection.update { Triple(it.first, true, isLocationChanged) }
        }
        resetZoom()
    }

    // Shows the "deliver to" tooltip and hides it again after five seconds.
    fun handleDeliveryToolTip(show: Boolean) = viewModelScope.launch {
        // Every call resets the tooltip first, so a call with show = false just hides it.
        resetDeliveryToolTip()
        if (!show) {
            return@launch
        }
        mutableUiState.update {
            it.copy(
                showDeliveryTooltip = true,
                deliveryTooltipTextId = R.string.deliver_to
            )
        }
        // Hidden after 5000 ms, unless the coroutine is cancelled first.
        delay(5000)
        mutableUiState.update { it.copy(showDeliveryTooltip = false) }
    }

    fun hidePopup() {
        mutableUiState.update { it.copy(showPopup = false, popupData = null) }
    }

    fun initialize() =
        viewModelScope.launch(ioDispatcher) {

            mutableUiState.update { it.copy(isLoading = true) }
            val latitude = appPreferences.latitude
            val longitude = appPreferences.longitude
            // The selection is seeded only when both stored coordinates exist, and its flags stay
            // unchanged.
            if (latitude != null && longitude != null) {
                val selectedPlace = PlacesResult("", "", latitude, longitude)
                mutablePlaceSelection.update { current ->
                    current.copy(first = selectedPlace)
                }
            }
            // These children are not awaited, so isLoading is cleared below while they may still
            // be running.
            launch { initStep3(this@HomeScreenViewModel) }
            launch { initStep4(this@HomeScreenViewModel) }
            launch { initStep5(this@HomeScreenViewModel) }
            launch { initStep6(this@HomeScreenViewModel) }
            launch { initStep7(this@HomeScreenViewModel) }
            mutableUiState.update { it.copy(isLoading = false) }

            // Without a city banner name the banners are loaded, otherwise the home screen event is logged.
            if (ValsatoUtils.getCityBannerName().isNullOrEmpty()) {
                loadCityBanners()
            }else{
                ValsatoUtils.logEventWithStrings(
                    "an_customer_homescreen_${ValsatoUtils.getCityBannerName()}".lowercase(),
                    JSONObject()
                )
            }


            refreshDiscountAvailabilityFrom()
        }

    fun hasVehicleStatusCode23(): Boolean {
        val data = uiState.value.vehicleListData
        // Returns false when no vehicle list data has been loaded.
        return data != null && data.statusCode == 23
    }
}
