package com.valsato.pk.screens.activities.home.home_fragment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.Drivers
import com.valsato.pk.dal.dataclass.request.NearByDriversRequest
import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.SavedAndRecent
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.AppHelper
import com.valsato.pk.utils.ValsatoUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.apache.commons.lang.t_2

@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    private val appPreferences: AppPreferencesWrapper,
    private val appUtils: AppHelper,
    private val ioDispatcher: CoroutineDispatcher,
    private val homeUseCase: GeocodeUseCase,
    private val driversRepository: NearByDriversApi
) : ViewModel() {


    private val mutableUiState = MutableStateFlow(HomeScreenState())
    val uiState: StateFlow<HomeScreenState>
        get() = mutableUiState


    private val placeSelection: StateFlow<Triple<PlacesResult?, Boolean, Boolean>> =
        MutableStateFlow(Triple(PlacesResult(), false, false))


    private var mutableDrivers = MutableStateFlow<ArrayList<Drivers>>(ArrayList())
    val drivers: StateFlow<ArrayList<Drivers>> = mutableDrivers

    private var deliveryJob: Job? = null
    private fun loadNearByDrivers() {
        // A fetch that is still running is left to finish, so repeated calls start no second
        // request until it completes.
        if (deliveryJob?.isActive == true) {
            return
        }
        deliveryJob = viewModelScope.launch(ioDispatcher) {
            // With no stored user nothing is requested and the driver list keeps its last value.
            val user = appPreferences.user ?: return@launch
            if (t_2.r0(user.token_id)) {
                val selectedLocation = placeSelection.value.first
                val request = NearByDriversRequest().apply {
                    _id = user._id
                    token_id = user.token_id
                    pickup_lat = selectedLocation?.latitude.toString()
                    pickup_lng = selectedLocation?.longitude.toString()
                }
                when (val result = driversRepository.fetchNearByDriversList(request)) {
                    is ApiResult.ApiSuccess -> {
                        // The list is cleared first, so a success without partners leaves it empty
                        // rather than showing the earlier drivers.
                        mutableDrivers.value = arrayListOf()
                        val response = result.body
                        response?.data?.partners?.let { partners ->
                            mutableDrivers.value = partners
                        }
                    }

                    is ApiResult.ApiError -> {}
                }
            }
        }

    }

    private fun loadBookingsCount() = viewModelScope.launch {
        when (val result = rulesUseCase.fetchBookingsCount()) {
            is ApiResult.ApiSuccess -> {
                // Only a positive count is written; zero or a null body keeps the earlier
                // bookingsCount.
                result.body?.let { count ->
                    if (count > 0) {
                        mutableUiState.update { it.copy(bookingsCount = count) }
                    }
                }
            }

            is ApiResult.ApiError -> {}
        }
    }

    private fun updateVehicleSelection(newSelectedIndex: Int) {
        // Exactly one item ends up selected, and that item's status code is saved as the home
        // service code.
        val categoryList = mutableUiState.value.vehicles.mapIndexed { index, dataItem ->
            if (index == newSelectedIndex) {
                appPreferences.setHomeServiceCode(dataItem.statusCode)
            }
            dataItem.copy(isSelected = index == newSelectedIndex)
        }
        // An index outside the list throws here, and no code has been saved because no item
        // matched.
        val selectedVehicle = categoryList[newSelectedIndex]
        mutableUiState.update {
            it.copy(
                vehicles = categoryList,
                selectedVehicle = selectedVehicle
            )
        }
    }

    private fun buildRecentPlaces(): List<SavedAndRecent> {

        val latitude = appPreferences.latitude
        val longitude = appPreferences.longitude
        // Both entries use the stored coordinates, with 0.0 for a missing latitude or longitude.
        val recent = SavedAndRecent(
            address = "Save",
            coordinates = arrayListOf(latitude ?: 0.0, longitude ?: 0.0),
            name = "Home",
            locationType = "1",
            isRecentSearch = true
        )
        return arrayListOf(
            recent,
            recent.copy(name = "Work", locationType = "2")
        )

    }


    private fun updateServiceCategories() {
        val categoryResponse = PreferenceStore.getVehicleListData()
        // Null is passed on when no category response is stored.
        appPreferences.saveMobilityServiceCategories(
            categoryResponse?.data?.filter { it.isMobility }
                ?.sortedWith(MobilitySortingComparator())
        )

        // Codes 50 through 53 inclusive are kept, so an empty list is still saved when data exists
        // but none match.
        categoryResponse?.data?.filter {
            it.statusCode in 50..53
        }
            ?.sortedWith(BbtSortingComparator())
            ?.let { appPreferences.saveBbtServiceCategories(it) }

    }

    private fun updateSelectedVehicle(vehicleList: List<VehicleListData>) {
        // Flags are set on the passed objects in place and never cleared on the others. If several
        // vehicles match, the last one becomes selectedVehicle.
        vehicleList.forEach { vehicle ->
            if (vehicle.statusCode == appPreferences.homeServiceCode) {
                vehicle.isSelected = true

                // Code 23 gets the drop-off title, and any other matching code gets the deliver-to
                // title.
                mutableUiState.update {
                    it.copy(
                        selectedVehicle = vehicle,
                        titleRes = if (appPreferences.homeServiceCode == 23) R.string.enter_drop_off else R.string.deliver_to,
                        showTitle = true,
                    )
                }
            }
        }
    }

    private fun isRegionServiceOutdated(): Boolean {
        val lastUpdateTime = PreferenceStore.getServiceLastPostedTime("REGION_SERVICE_LAST_POSTED_TIME")
        val regionServiceTimeInterval =
            PreferenceStore.getRegionServiceUpdateTime().toInt()
        // A missing saved time counts as outdated. With an interval of 24, data saved 24 or 30
        // hours ago is outdated and data saved 23 hours ago is not.
        return if (lastUpdateTime.isEmpty())
            true
        else {
            val hoursDiff = ValsatoUtils.getHoursSinceSaved(lastUpdateTime)
            hoursDiff >= regionServiceTimeInterval
        }

    }


}
