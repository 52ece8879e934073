package com.valsato.pk.screens.activities.home.home_fragment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.dal.dataclass.data.Drivers
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.utils.AppHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.isNotNull
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    private val driversRepository: NearByDriversApi,
    private val geocodeUseCase: GeocodeUseCase,
    private val appUtils: AppHelper,
    private val ioDispatcher: CoroutineDispatcher,
    private val appPreferences: AppPreferencesWrapper
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(HomeScreenState())
    val uiState: StateFlow<HomeScreenState> = mutableUiState

    private var mutablePlaceSelection = MutableStateFlow(
        Triple<PlacesResult?, Boolean, Boolean?>(
            null, false, false
        )
    )
    val placeSelection: StateFlow<Triple<PlacesResult?, Boolean, Boolean?>> =
        mutablePlaceSelection

    private var mutableDrivers = MutableStateFlow<ArrayList<Drivers>?>(null)
    val drivers: StateFlow<ArrayList<Drivers>?> = mutableDrivers

    private var deliveryJob: Job? = null

    init {
        loadRecentsAndSync()
    }

    fun onTripInProgressClicked() = viewModelScope.launch {
        // Both a step of 1 and loaded trip details are required. Otherwise only the drawer flow is
        // signalled.
        if (uiState.value.tripStep == 1 && uiState.value.tripDetails.isNotNull()) {
            mutableUiState.update { it.copy(isJobAccepted = true) }
        } else {
            // Sends to the flow exposed by getDrawerFlow.
            dismissChannel2.send(true)
        }
    }

    fun setImageUrl(imageUrl: String) {
        mutableUiState.update { it.copy(showImage = true, imageUrl = imageUrl) }
    }

    /**
     * Without a destination the mapping is inverted: isPickup gives DROP_OFF and !isPickup gives
     * PICKUP.
     */
    fun resolveAddressSelectionType(isPickup: Boolean): SelectAddressStopType {
        val isDestinationSet = uiState.value.isDestinationSet
        return when {
            isPickup && isDestinationSet -> SelectAddressStopType.PICKUP
            !isPickup && isDestinationSet -> SelectAddressStopType.DROP_OFF
            !isPickup && !isDestinationSet -> SelectAddressStopType.PICKUP
            else -> SelectAddressStopType.DROP_OFF
        }
    }

    fun openDrawer() = viewModelScope.launch {
        // Sends to the flow exposed by getResetZoomFlow.
        dismissChannel.send(true)
    }

    /**
     * These four channels are initialized after the init block has run, because properties
     * initialize in declaration order. Code reached from init must not use them.
     */
    private val dismissChannel = Channel<Boolean>(Channel.BUFFERED)
    private val dismissChannel2 = Channel<Boolean>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each buffered value to only one collector. A second collector of the
     * same flow takes values away from the first.
     */
    private val vehicleChannel = Channel<Pair<Boolean, VehicleListData>>(Channel.BUFFERED)
    private val closeChannel = Channel<Boolean>(Channel.BUFFERED)


    fun getVehicleSelectionFlow() = vehicleChannel.receiveAsFlow()

    fun resetUiState2() {
        mutableUiState.update { it.copy(showDialog = false, dialogData = null) }
    }

    // Clears the trip-related flags and values.
    fun clearTripState() {
        mutableUiState.update {
            it.copy(
                tripCancelled = false,
                isTripAccepted = false,
                retryRequest = false,
                isLadiesRideCheck = false,
                rideRequestId = null,
                rideRequestData = null,
                assignedDriver = null,
                customerCancelledRide = false,
                isJobAccepted = false,
                pobReceiveFlow = false,
            )
        }
    }

    fun getCameraFlow() = closeChannel.receiveAsFlow()


    fun refreshHomeState() {
        loadRecentsAndSync()
    }

    fun getDrawerFlow(): Flow<Boolean> {
        return dismissChannel2.receiveAsFlow()
    }

    fun getResetZoomFlow(): Flow<Boolean> {
        return dismissChannel.receiveAsFlow()
    }


    fun resetZoom() = viewModelScope.launch {
        // The third flag is cleared 500 ms after the call, not at once.
        delay(500)
        mutablePlaceSelection.update { it.copy(third = false) }
    }

    fun getPassengerRunningTrip() = viewModelScope.launch {// region get passenger running trip
        when (val response = rulesUseCase.getPassengerRunningTrip()) {
            is ApiResult.ApiSuccess -> {
                // A null body changes nothing.
                response.body?.let { tripResponse ->
                    val tripData = tripResponse.data
                    // This is written on every successful body, so it becomes false whenever data
                    // is null.
                    appPreferences.isReengageCustomer = tripData?.reengageCustomerResponse != null

                    mutableUiState.update {
                        it.copy(
                            tripDetails = tripResponse,
                        )
                    }
                    // tripDetails is already stored before this check. The exact, case-sensitive
                    // status "open" enables cancelling, and a null or any other status resets the
                    // running trip.
                    if (response.body?.status != null && response.body?.status.equals(
                            "open"
                        )
                    ) {
                        mutableUiState.update { it.copy(enableCancelledRide = true) }
                    } else {
                        resetRunningTrip()
                    }
                }
            }

            is ApiResult.ApiError -> {
                when (response.code) {
                    // A 404 keeps the current trip state, while every other error code resets it.
                    404 -> {
                        // Leave the state as it is
                    }

                    else -> {
                        resetRunningTrip()
                    }
                }
            }

        }

        // endregion
    }

    fun buildCurrentPlace(): PlacesResult {
        // Without a selected place, the result has a null address and coordinates of 0.0, 0.0.
        val currentRecentLiveValue = mutableUiState.value.user
        return PlacesResult(
            currentRecentLiveValue?.tag,
            mutablePlaceSelection.value.first?.address,
            mutablePlaceSelection.value.first?.latitude ?: 0.0,
            mutablePlaceSelection.value.first?.longitude ?: 0.0
        ).apply {
            userName = currentRecentLiveValue?.name
            apartment = currentRecentLiveValue?.apartment
            phoneNumber = currentRecentLiveValue?.phone
        }
    }
}
