/*
 * Holds the editable list of ride stops for the stop-selection screen and re-prices the trip after
 * every change. `loadFromIntent` seeds the list from `multipleStopDataWrapper`, reads the service
 * code and flags from the intent, and for hourly rentals appends a placeholder "Hourly Rental"
 * entry. Add, replace, remove and reorder actions edit `stops` in place, copy it into
 * `mutableUiState` and call `fetchFareEstimation`, which sends the first, middle and last stops to
 * `FareEstimationDataSource`. `onConfirmClicked` then writes the list back to the wrapper, or
 * clears the wrapper if a fare request is still running.
 */
package com.valsato.pk.screens.activities.multiple_stops.ui

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.R
import com.valsato.pk.dal.datasource.repository.FareEstimationDataSource
import com.valsato.pk.dal.dataclass.multiple_stops.Stop
import com.valsato.pk.dal.dataclass.response.bookings.MultipleStopsRemoteResponse
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationResponse
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.create_ride.RideStopOption
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.ValsatoUtils
import jalvario.contract.MultipleStopDataWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class StopSelectionViewModel @Inject constructor(
    private val multipleStopDataWrapper: MultipleStopDataWrapper,
    private val multipleStopsRepository: FareEstimationDataSource,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val appPreferencesWrapper: AppPreferencesWrapper,
) : ViewModel() {

    /**
     * Read from the intent in `loadFromIntent` and sent unchanged with each fare request; it stays
     * null until then.
     */
    private var bookingHours: Int? = null
    /**
     * `getStopsType` compares the saved stop count against these two limits.
     */
    private val twoStopLimit = 2
    private val multipleStopsLimit = 3
    private val readOnlyFlag = true
    /**
     * Every mutation path ends with `mutableUiState.update`, so `uiState` collectors see each
     * change.
     */
    private var mutableUiState = MutableStateFlow(StopSelectionUi())
    /**
     * A value of -1 makes `addStop` insert a new stop; any other value makes it overwrite the stop
     * at that index. Nothing in this class resets it after a replacement.
     */
    private var selectedIndex = -1
    /**
     * The same list instance is placed into the UI state as `multipleStops`, so in-place edits
     * here also change that state's list.
     */
    private var stops: SnapshotStateList<PlacesResult>? = mutableStateListOf()

    var uiState: StateFlow<StopSelectionUi> = mutableUiState.asStateFlow()

    @VisibleForTesting
    var serviceCode = -1
    /**
     * Starts from the platform flag rather than false. It is separate from
     * `StopSelectionUi.isLoading`, which the fare request toggles.
     */
    private val loading = mutableStateOf(appPreferencesWrapper.getPlatformFlag())

    private fun setLoading(flag: Boolean) {
        loading.value = flag
    }


    fun addStop(location: PlacesResult) {
        if (selectedIndex == -1) {
            location.stopId = UUID.randomUUID().toString()
            // For hourly rentals the new stop goes just before the last entry. For example, with
            // [A, Hourly Rental] the lastIndex is 1, giving [A, new, Hourly Rental]. On an empty
            // list, lastIndex is -1 and is coerced to 0.
            stops?.let { it.add(if (isHourlyRental()) it.lastIndex.coerceAtLeast(0) else it.size, location) } // the "Hourly Rental" entry stays last
            fetchFareEstimation()
            mutableUiState.update {
                it.copy(multipleStops = stops)
            }
        } else {
            // In edit mode the stop at `selectedIndex` is replaced with a new id. An index outside
            // the list throws here.
            stops?.let {
                location.stopId = UUID.randomUUID().toString()
                it[selectedIndex] = location
                fetchFareEstimation()
                mutableUiState.update {
                    it.copy(multipleStops = stops)
                }
            }
        }
    }

    fun loadFromIntent(intent: Intent) {

        // A second call on the same ViewModel keeps the current edits instead of reloading from
        // the wrapper.
        if (!stops.isNullOrEmpty()) {
            //already loaded
            return
        }
        val settings =
            PreferenceStore.getSettings().settings

        val maxStopCount = settings.maximum_trip_stops
        val stops = multipleStopDataWrapper.getStops()

        stops?.let {
            this.stops?.clear()
            this.stops?.addAll(it)
        }
        // Defaults to 23 when the intent has no SERVICE_CODE extra.
        serviceCode = intent.getIntExtra("SERVICE_CODE", 23)
        mutableUiState.update {
            it.copy(
                serviceCode = serviceCode,
                isRentalServiceCode = (ValsatoUtils.isBbtServiceCode(serviceCode) || ValsatoUtils.isStatusCode47(
                    serviceCode
                )),
                isPaymentModeBtc = intent.getBooleanExtra(
                    "KEY_IS_PAYMENT_MODE_BTC",
                    false
                )
            )
        }

        // A missing extra yields 0, not null.
        bookingHours = intent.getIntExtra("booking_hours", 0)

        // The read-only path neither adds the hourly placeholder nor requests a fare.
        if (intent.getBooleanExtra("MULTIPLE_STOPS_READ_ONLY", false)) {
            mutableUiState.update {
                it.copy(
                    readOnlyScreen = readOnlyFlag,
                    isLanguageUrdu = isUrduLanguage(),
                    multipleStops = this.stops
                )
            }
        } else {
            // `isHourlyRental` reads the service code from `uiState`, so this check depends on the
            // update above having already stored it.
            if (isHourlyRental()) {
                val hourlyRental =
                    PlacesResult("Hourly Rental", "Hourly Rental", 0.0, .9)
                hourlyRental.stopId = UUID.randomUUID().toString()
                this.stops?.add(hourlyRental)
            }
            mutableUiState.update {
                it.copy(
                    readOnlyScreen = false,
                    isLanguageUrdu = isUrduLanguage(),
                    maxStops = maxStopCount + 2,
                    multipleStops = this.stops
                )
            }
            fetchFareEstimation()
        }
    }


    fun isHourlyRental(): Boolean {
        return ValsatoUtils.isBbtServiceCode(uiState.value.serviceCode)
    }

    @VisibleForTesting
    fun isUrduLanguage(): Boolean {
        // Returns true only when `getDeviceId` equals "ur", ignoring case.
        return "ur".equals(appPreferencesWrapper.getDeviceId(), true)
    }

    fun hasMoreThanTwoStops(): Boolean {
        return getStopsType() != RideStopOption.TWO
    }

    fun isLoading(): Boolean {
        return loading.value == true
    }

    fun hideLoading() {
        setLoading(false)
    }


    fun setEditable(readOnlyScreen: Boolean) {
        //the passed boolean param is read only property so if it is true then hide add button
        mutableUiState.update {
            it.copy(showAddButton = !readOnlyScreen, multipleStops = stops)
        }
    }


    /**
     * The item at `to` is removed and reinserted at `from`. For example, [A, B, C] with from = 0
     * and to = 2 gives [C, A, B]. The fare is re-fetched afterwards in its own coroutine.
     */
    fun onListItemSwapped(from: Int, to: Int) = viewModelScope.launch {
        stops?.let {
            val temp = it.removeAt(to)
            it.add(from, temp)
        }
        mutableUiState.update {
            it.copy(multipleStops = stops)
        }
        fetchFareEstimation()
    }


    fun onConfirmClicked() {
        // While a fare request is in flight, confirming clears the saved stops instead of saving
        // the current list.
        if (mutableUiState.value.isLoading)
            multipleStopDataWrapper.clear()
        else
            multipleStopDataWrapper.setPlaces(mutableUiState.value.multipleStops)

    }

    fun removeStop(index: Int) {
        // An index outside the list throws. The fare is re-fetched for the shortened list.
        stops?.removeAt(index)
        mutableUiState.update { it.copy(multipleStops = stops) }
        fetchFareEstimation()
    }

    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
    }

    fun setEditIndex(index: Int) {
        selectedIndex = index
    }

    fun onDismiss() {
        hideLoading()
        appPreferencesWrapper.resetSession()
    }

    fun clearStops() {
        multipleStopDataWrapper.clear()
    }

    fun getSavedStops(): List<PlacesResult>? {
        return multipleStopDataWrapper.getStops()
    }

    /**
     * Reads the wrapper's saved list, not the stops being edited here. Any exception is printed
     * and turned into null.
     */
    fun getLastStop(): PlacesResult? {
        return try {
            multipleStopDataWrapper.getStops()?.lastOrNull()
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }


    fun getSelectedIndex(): Int {
        return this.selectedIndex
    }

    fun toStopModels(list: List<MultipleStopsRemoteResponse>): List<Stop> {
        return list.map {
            Stop(
                it.lat.toString(), it.lng.toString(), it.address.orEmpty(),
                it.displayTag.orEmpty()
            )
        }
    }

    fun toRemoteResponses(list: List<PlacesResult>): List<MultipleStopsRemoteResponse> {
        return list.map {
            MultipleStopsRemoteResponse(
                address = it.address.orEmpty(),
                lat = it.latitude.toString(),
                lng = it.longitude.toString(),
                displayTag = it.displayTag.orEmpty()
            )
        }
    }

    fun toStopList(list: List<PlacesResult>): List<Stop> {
        return list.map {
            // As in toRemoteResponses, a missing address or displayTag (a searched place has none) is sent empty.
            Stop(it.latitude.toString(), it.longitude.toString(), it.address.orEmpty(), it.displayTag.orEmpty())
        }
    }

    /**
     * Drops the first and last saved stops. For example, [A, B, C] gives [B]. Two or fewer stops
     * give an empty list.
     */
    fun getMiddleStops(): List<PlacesResult> {
        val stops = multipleStopDataWrapper.getStops()?.toMutableList() ?: return emptyList()
        return if (stops.size > 2) {
            stops.removeAt(0)
            stops.removeAt(stops.lastIndex)
            stops
        } else
            emptyList()
    }

    /**
     * Applies the same trimming as `getMiddleStops`, but to any list passed in, and treats null as
     * empty.
     */
    fun trimEndpoints(list: List<PlacesResult>?): List<PlacesResult> {
        val middleStops = list?.toMutableList()
        return if (middleStops.isNullOrEmpty() || middleStops.size <= 2)
            emptyList()
        else {
            middleStops.removeAt(0)
            middleStops.removeAt(middleStops.lastIndex)
            middleStops
        }
    }

    fun getFirstStop(): PlacesResult? {
        return try {
            multipleStopDataWrapper.getStops()?.firstOrNull()
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    fun getServiceType(): Int {
        return serviceCode
    }

    fun getStopAt(i: Int): PlacesResult? {
        // Returns null when there is no list. An index out of range throws.
        return mutableUiState.value.multipleStops?.get(i)
    }

    /**
     * Counts saved stops in the wrapper. For example, 4 or more gives MULTIPLE_STOPS, 3 gives
     * THREE, and 2 or fewer (or no list) gives TWO.
     */
    fun getStopsType(): RideStopOption {
        val stops =
            multipleStopDataWrapper.getStops() ?: return RideStopOption.TWO
        return when {
            stops.size > multipleStopsLimit -> RideStopOption.MULTIPLE_STOPS
            stops.size > twoStopLimit -> RideStopOption.THREE
            else -> RideStopOption.TWO
        }
    }


    /**
     * Each call launches a separate coroutine on the injected dispatcher. Every outcome, including
     * exceptions, clears `isLoading`.
     */
    private fun fetchFareEstimation() = viewModelScope.launch(coroutineDispatcher) {
        try {
            mutableUiState.update { it.copy(isLoading = true, errorMessage = null) }
            val userId = appPreferencesWrapper.getUserId()
            val token = appPreferencesWrapper.getTokenId()
            val firstStop = mutableUiState.value.multipleStops?.firstOrNull()
            // For hourly rentals the last entry is the placeholder, so the destination is left
            // null and sent as 0.0, 0.0.
            val lastStop =
                if (!isHourlyRental())
                    mutableUiState.value.multipleStops?.lastOrNull()
                else
                    null
            // Drops the first and last entries. With [P, X, Hourly Rental] only X is sent as a
            // middle stop, so the placeholder never reaches the request.
            val middleStops = toStopList(trimEndpoints(mutableUiState.value.multipleStops))

            // A missing first stop is sent as coordinates 0.0, 0.0.
            val startLat = firstStop?.latitude ?: 0.0
            val startLng = firstStop?.longitude ?: 0.0
            val destLat = lastStop?.latitude ?: 0.0
            val destLng = lastStop?.longitude ?: 0.0

            // A null token makes `!!` throw, which lands in the catch below and sets the retry
            // message.
            val response = multipleStopsRepository.estimateFare(
                userId,
                token!!,
                "",
                startLat,
                startLng,
                destLat,
                destLng,
                listOf(uiState.value.serviceCode),
                middleStops,
                bookingHours,
                ValsatoUtils.getAndroidId()
            )

            when (response) {
                is ApiResult.ApiSuccess -> {
                    // Only the first fare entry is used. The fare is the BTC amount when the
                    // screen was opened in BTC payment mode, and the actual fare otherwise. An
                    // empty data list throws and ends in the catch.
                    val fare = (response.body as FareEstimationResponse?)?.data
                    fare?.let { data ->
                        mutableUiState.update {
                            it.copy(
                                isLoading = false,
                                fare = if (it.isPaymentModeBtc) data[0].btcActual else data[0].actualFare,
                                salesTax = data[0].salesTax
                            )
                        }
                    }
                    // Clears loading even when the body or its data is null, in which case the
                    // previous fare stays.
                    mutableUiState.update { it.copy(isLoading = false) }
                }

                is ApiResult.ApiError -> {
                    mutableUiState.update { it.copy(isLoading = false) }
                }

                null -> mutableUiState.update { it.copy(isLoading = false) }
            }

        } catch (exception: Exception) {
            // Any exception, including ones from the repository, leaves the last fare shown and
            // sets the retry message for the UI.
            mutableUiState.update { it.copy(isLoading = false, errorMessage = R.string.try_again_to_create_ride) }

        }

    }

}
