package com.valsato.pk.screens.activities.home.home_fragment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.SavedAndRecent
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.AnalyticsUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import java.util.Locale

@HiltViewModel
class HomeScreenViewModel() : ViewModel() {
    private var deliveryJob: Job? = null

    fun updateVehicleList(vehicleListData: VehicleListData) {
        mutableUiState.update { oldState ->
            oldState.copy(vehicleListData = vehicleListData)
        }
    }

    fun getRecents(): Job {
        return viewModelScope.launch(context = ioDispatcher) {
            try {
                when (val result = getRulesUseCase().getRecents()) {
                    is ApiResult.ApiSuccess -> {
                        val entries: List<SavedAndRecent> =
                            result.body?.homeRecentData?.savedAndRecent ?: listOf()
                        // The two filters split the entries, so each recent lands in exactly one
                        // of the delivery or ride lists.
                        val deliveryList = entries.filter { it.isDeliveryItem }
                        val rideList = entries.filter { !it.isDeliveryItem }
                        // Delivery recents are applied only when the first element of the place
                        // selection is set.
                        getPlaceSelection().value.first?.let {
                            applyDeliveryRecents(deliveryList, it)
                        }

                        // Delivery recents are stored whatever the status code is, so they stay
                        // available if the vehicle changes later.
                        mutableUiState.update {
                            it.copy(deliveryRecents = deliveryList)
                        }

                        // Status code 10 shows the delivery recents, any other the ride recents
                        if (mutableUiState.value.vehicleListData?.statusCode == 10) {
                            mutableUiState.update {
                                it.copy(
                                    cachedRecents = rideList,
                                    recents = deliveryList,
                                    isRecentFetchingEnd = false
                                )
                            }
                        } else {
                            mutableUiState.update {
                                it.copy(
                                    cachedRecents = rideList,
                                    recents = rideList,
                                    isRecentFetchingEnd = false
                                )
                            }
                        }

                        // If server returned empty, fall back to the cached recents
                        if (rideList.isEmpty() && deliveryList.isEmpty()) {
                            // This must run after the status-code branch. It overwrites recents
                            // with the cached list and ends fetching, replacing the false flag set
                            // just above.
                            mutableUiState.update {
                                val cached = cachedRecents()
                                it.copy(
                                    cachedRecents = cachedRecents(),
                                    recents = cached,
                                    isRecentFetchingEnd = true
                                )
                            }
                        }
                    }

                    is ApiResult.ApiError -> {
                        // API failed — use cached as fallback
                        mutableUiState.update {
                            // On error the shown recents are left as they were. Only the cache and
                            // the end flag change.
                            it.copy(
                                cachedRecents = cachedRecents(),
                                isRecentFetchingEnd = true
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // The exception is swallowed. Any state updates made before the throw stay in
                // place.
                e.printStackTrace()
            }
        }
    }

    fun setRecentsJob(job: Job?) {
        // The previous job reference is replaced without being cancelled.
        deliveryJob = job
    }

    fun findAvailableVehicle(): VehicleListData? {
        // Returns null when the vehicle list is null or no visible vehicle has status 47.
        return mutableUiState.value.vehicles?.firstOrNull { it.statusCode == 47 && !it.hide }
    }

    fun getRequestCityBanners(): Job {
        return viewModelScope.launch(context = ioDispatcher) {
            try {
                when (val result = getRulesUseCase().getCityBanners()) {
                    is ApiResult.ApiSuccess -> {
                        PreferenceStore.saveCityBanner(result.body, "")
                        // Only the first banner's city is logged, and an empty banner list throws
                        // into the catch below. Locale.ROOT keeps the event name the same on every
                        // device locale.
                        result.body?.cityBanners?.get(0)?.city?.cityName?.let {
                            "an_customer_homescreen_${it}".lowercase(Locale.ROOT)
                                .let { analytics ->
                                    AnalyticsUtils.logEventWithStrings(analytics, JSONObject())
                                }
                        }
                    }

                    is ApiResult.ApiError -> {

                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Any type not listed here falls back to the bike marker.
     */
    fun getVehicleMarkerIcon(vehicleType: Int) = when (vehicleType) {
        70 -> R.drawable.ic_rickshaw_marker
        44,
        45,
        48 -> R.drawable.ic_car_marker

        else -> R.drawable.bike_copy
    }

    fun clearPickupSelection() {
        // Only the second and third flags are cleared. The first selection is kept.
        mutablePlaceSelection.update { it.copy(second = false, third = false) }
    }

    fun getSelectedVehicleIndex(): Int? {
        // Throws if vehicles is null. Returns null when nothing is selected.
        val vehicles = uiState.value.vehicles!!.toMutableList()
        val selected = vehicles.firstOrNull { it.isSelected } ?: return null

        return vehicles.indexOf(selected)
    }
}
