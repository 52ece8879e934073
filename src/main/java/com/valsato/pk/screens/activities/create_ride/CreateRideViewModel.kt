/*
 * Holds the booking screen's state and talks to the fare, payment-mode, nearby-driver, geocode and
 * ride-booking sources. init stores the places and service and starts three independent fetches on
 * the injected dispatcher. The fare fetch fills the service list, picks a service, builds the bid
 * wheel through updateBiddingList and shows the panel. Taps on a service, a bid or a payment mode
 * each rewrite uiState, and createRide reads one snapshot of it to build the request. Lasting
 * state lives in StateFlows, while bookings, dialog texts and submit requests go through
 * SharedFlows with no replay, so a value emitted while nothing is collecting is lost.
 */
package com.valsato.pk.screens.activities.create_ride

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.dal.dataclass.data.Drivers
import com.valsato.pk.dal.dataclass.multiple_stops.Stop
import com.valsato.pk.dal.dataclass.request.NearByDriversRequest
import com.valsato.pk.dal.dataclass.request.ride.RideCreateLocationInfoData
import com.valsato.pk.dal.dataclass.request.ride.RideCreateRequestObject
import com.valsato.pk.dal.dataclass.request.ride.RideCreateTripData
import com.valsato.pk.dal.dataclass.response.PaymentModeResponse
import com.valsato.pk.dal.dataclass.response.bookings.BookingData
import com.valsato.pk.dal.dataclass.response.bookings.LocationInfo
import com.valsato.pk.dal.dataclass.response.bookings.Meta
import com.valsato.pk.dal.dataclass.response.bookings.Service
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationData
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.dal.datasource.repository.FareEstimationDataSource
import com.valsato.pk.dal.datasource.repository.create_ride_booking.CreateRideBookingApi
import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi
import com.valsato.pk.dal.datasource.repository.payment_mode.PaymentModeApi
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.create_ride.composables.RideCreationService
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.utils.AppHelper
import com.valsato.pk.utils.ValsatoUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Create-ride screen: fare estimate per service, payment modes, nearby drivers, bid wheel and the
 * ride request itself.
 */
@HiltViewModel
class CreateRideViewModel @Inject constructor(
    private val multipleStopsRepository: FareEstimationDataSource,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val appPreferencesWrapper: AppPreferencesWrapper,
    private val driversRepository: NearByDriversApi,
    private val createRideBookingRepository: CreateRideBookingApi,
    private val paymentModeRepository: PaymentModeApi,
    private val utilWrapper: AppHelper,
    private val geocodeUseCase: GeocodeUseCase,
) : ViewModel() {

    /**
     * The single screen state. Every change copies it inside update, so concurrent fetches do not
     * overwrite each other's fields.
     */
    private val mutableUiState = MutableStateFlow(CreateRideScreenUiState())
    val uiState: StateFlow<CreateRideScreenUiState> = mutableUiState.asStateFlow()

    /** Whether the services panel (bottom sheet) is shown; true once an estimate has arrived. */
    private val mutablePanelVisible = MutableStateFlow(false)
    val panelVisible: StateFlow<Boolean> = mutablePanelVisible.asStateFlow()

    /** The booking created by [createRide]; the screen moves on when it arrives. */
    private val mutableBookingData = MutableSharedFlow<BookingData?>()
    /**
     * Has no replay, so a booking emitted while the screen is not collecting is dropped.
     */
    val bookingData: SharedFlow<BookingData?> = mutableBookingData.asSharedFlow()

    /** Title and message of an error dialog. */
    private val mutableDialogText = MutableSharedFlow<Pair<String, String>>()
    val dialogText: SharedFlow<Pair<String, String>> = mutableDialogText.asSharedFlow()

    /** Asks the screen to submit, as a tap on its confirm button would. */
    private val mutableClickSubmit = MutableSharedFlow<Unit>()
    /**
     * Fed only by ConfirmEvent in onEvent.
     */
    val clickSubmit: SharedFlow<Unit> = mutableClickSubmit.asSharedFlow()

    private val mutableNearByDrivers = MutableStateFlow<List<Drivers>>(emptyList())
    /**
     * Replaced as a whole on each successful fetch. A failed fetch keeps the previous list.
     */
    val nearByDrivers: StateFlow<List<Drivers>> = mutableNearByDrivers.asStateFlow()

    /**
     * Holds the last event passed to onEvent, starting at BackEvent.
     */
    private val mutableEvent = MutableStateFlow<CreateRideUiEvent>(CreateRideUiEvent.BackEvent)
    val event: StateFlow<CreateRideUiEvent> = mutableEvent.asStateFlow()

    /**
     * Set by callers. createRide sets it back to false once its request has finished or failed,
     * but its early returns for a missing pickup or drop-off leave it as it was.
     */
    private var submitTriggered = false
    /**
     * Kept outside uiState. The isSelected flags in paymentModeListResponse mirror it.
     */
    private var selectedPaymentMode: PaymentModeResponse.PaymentModeDetails? = null
    /**
     * The stops between pickup and drop-off as places. uiState.stops holds the same stops
     * converted to Stop.
     */
    private var middleStops: List<PlacesResult> = emptyList()

    fun setSubmitTriggered(triggered: Boolean) {
        submitTriggered = triggered
    }

    fun isSubmitTriggered(): Boolean = submitTriggered

    /**
     * Reads the pickup, drop-off and service the screen was opened with, then loads fares, payment
     * modes and nearby drivers.
     */
    fun init(pickUp: PlacesResult?, dropOff: PlacesResult?, vehicleListData: VehicleListData?, serviceCode: Int) {
        // serviceCodes starts as a single-element list with the opening code.
        mutableUiState.update {
            it.copy(
                pickUp = pickUp,
                dropOff = dropOff,
                vehicleListData = vehicleListData,
                serviceCode = serviceCode,
                serviceCodes = listOf(serviceCode),
                pickupInfo = toLocationInfo(pickUp),
                dropOffInfo = toLocationInfo(dropOff)
            )
        }
        // The three fetches run concurrently in no set order, so the nearby-driver fetch may use
        // the opening service code before the estimate changes it.
        fetchFareEstimation()
        fetchPaymentModes()
        fetchNearByDrivers()
    }

    /**
     * Takes the stops chosen on the stop selection screen: the first is the pickup, the last the
     * drop-off and the ones between are sent as middle stops. An hourly rental has no drop-off: its
     * last entry is the stop screen's "Hourly Rental" placeholder, which is never sent.
     */
    fun setStops(places: List<PlacesResult>?) {
        // Shorter lists change nothing. For example, [A, B, C, D] gives pickup A, middle stops [B,
        // C] and drop-off D, while [A, B] gives no middle stops.
        if (places == null || places.size < 2) return
        val dropOff = if (ValsatoUtils.isBbtServiceCode(uiState.value.serviceCode)) null else places.last()
        middleStops = places.subList(1, places.size - 1)
        mutableUiState.update {
            it.copy(
                pickUp = places.first(),
                dropOff = dropOff,
                pickupInfo = toLocationInfo(places.first()),
                dropOffInfo = toLocationInfo(dropOff),
                stops = middleStops.map { place ->
                    Stop(place.latitude.toString(), place.longitude.toString(), place.address.orEmpty(), place.displayTag.orEmpty())
                }
            )
        }
        // A new estimate follows every accepted stop change.
        fetchFareEstimation()
    }

    fun getStopPlaces(): List<PlacesResult> {
        val state = uiState.value
        // Rebuilds the stop list in order. Without a drop-off it ends with the last middle stop.
        return listOfNotNull(state.pickUp) + middleStops + listOfNotNull(state.dropOff)
    }

    fun onEvent(event: CreateRideUiEvent) {
        when (event) {
            is CreateRideUiEvent.ConfirmEvent -> viewModelScope.launch { mutableClickSubmit.emit(Unit) }
            is CreateRideUiEvent.RetryEvent, is CreateRideUiEvent.RefreshEvent -> fetchFareEstimation()
            else -> Unit
        }
        mutableEvent.value = event
    }

    /** Selects the service at [position] of the services list. */
    fun onServiceSelected(position: Int) {
        // A position outside the list is ignored. If no estimate matches the service, the fare is
        // null and updateBiddingList empties the wheel.
        val service = uiState.value.servicesList.getOrNull(position) ?: return
        val fare = uiState.value.fareEstimationList.firstOrNull { it.serviceCode == service.serviceCode }
        mutableUiState.update {
            it.copy(
                serviceCode = service.serviceCode,
                fareEstimationData = fare,
                servicesList = it.servicesList.map { item -> item.copy(isSelected = item.serviceCode == service.serviceCode) }
            )
        }
        updateBiddingList(fare)
        // Runs after the update, so the driver request carries the newly selected service code.
        fetchNearByDrivers()
    }

    /** Stores the bid picked on the wheel. */
    fun onBidSelected(index: Int) {
        val state = uiState.value
        // An index outside the wheel is ignored.
        val bid = state.biddingList.getOrNull(index) ?: return
        mutableUiState.update { it.copy(estPosition = index, customerBidAmount = bid) }
    }

    fun getBiddingWheelState(): BiddingWheelState {
        val state = uiState.value
        return BiddingWheelState(state.estPosition, state.biddingList, state.discountedBiddingList)
    }

    fun onPaymentModeSelected(mode: PaymentModeResponse.PaymentModeDetails) {
        selectedPaymentMode = mode
        mutableUiState.update {
            // The selected row is matched by _id. A mode that is not in the list leaves every row
            // unselected while still being stored.
            it.copy(paymentModeListResponse = it.paymentModeListResponse.map { item -> item.copy(isSelected = item._id == mode._id) })
        }
    }

    fun getSelectedPaymentMode(): PaymentModeResponse.PaymentModeDetails? = selectedPaymentMode

    /**
     * Returns the launched Job. Without a pickup nothing happens, and the loading flag is left as
     * it was.
     */
    fun fetchFareEstimation() = viewModelScope.launch(coroutineDispatcher) {
        val state = uiState.value
        val pickUp = state.pickUp ?: return@launch
        mutableUiState.update { it.copy(isLoading = true, error = null) }
        try {
            // Sends the drop-off as nulls when there is none, and falls back to the single service
            // code when serviceCodes is empty.
            val response = multipleStopsRepository.estimateFare(
                appPreferencesWrapper.getUserId(),
                appPreferencesWrapper.getTokenId().orEmpty(),
                "",
                pickUp.latitude,
                pickUp.longitude,
                state.dropOff?.latitude,
                state.dropOff?.longitude,
                state.serviceCodes.ifEmpty { listOf(state.serviceCode) },
                state.stops,
                null,
                ValsatoUtils.getAndroidId()
            )
            when (response) {
                is ApiResult.ApiSuccess -> {
                    val list = response.body?.data.orEmpty()
                    // Keeps the current service if it was estimated, otherwise takes the first.
                    // For example, a current code of 23 against estimates for [5, 7] selects 5,
                    // and serviceCode becomes 5.
                    val selected = list.firstOrNull { it.serviceCode == uiState.value.serviceCode } ?: list.firstOrNull()
                    mutableUiState.update {
                        it.copy(
                            isLoading = false,
                            success = true,
                            fareEstimationList = list,
                            fareEstimationData = selected,
                            serviceCode = selected?.serviceCode ?: it.serviceCode,
                            servicesList = list.map { data -> toRideCreationService(data, data === selected) },
                            containsRuleEngineDiscount = list.any { data -> data.ruleEngine != null },
                            fare_request_id = response.headers?.get("x-request-id") ?: UUID.randomUUID().toString()
                        )
                    }
                    updateBiddingList(selected)
                    // An empty estimate list hides the panel.
                    mutablePanelVisible.value = selected != null
                }

                is ApiResult.ApiError -> {
                    mutableUiState.update { it.copy(isLoading = false, error = response.message) }
                    // The dialog has an empty title, and the error text becomes its message.
                    mutableDialogText.emit(Pair("", response.message.orEmpty()))
                }

                // A null result only clears the loading flag.
                null -> mutableUiState.update { it.copy(isLoading = false) }
            }
        } catch (exception: Exception) {
            // An exception records its message as the error but shows no dialog.
            exception.printStackTrace()
            mutableUiState.update { it.copy(isLoading = false, error = exception.message) }
        }
    }

    private fun fetchPaymentModes() = viewModelScope.launch(coroutineDispatcher) {
        try {
            val response = paymentModeRepository.getPaymentModes(
                appPreferencesWrapper.getTokenId().orEmpty(),
                appPreferencesWrapper.getDeviceId().orEmpty()
            )
            if (response is ApiResult.ApiSuccess) {
                val modes = response.body?.data.orEmpty()
                // The default is the first mode marked is_default, else the first mode. An empty
                // list leaves no mode selected.
                val default = modes.firstOrNull { it.is_default } ?: modes.firstOrNull()
                selectedPaymentMode = default
                mutableUiState.update {
                    it.copy(paymentModeListResponse = modes.map { mode -> mode.copy(isSelected = mode === default) })
                }
            }
        } catch (exception: Exception) {
            // A failure leaves the previous modes and selection as they were, with no message.
            exception.printStackTrace()
        }
    }

    private fun fetchNearByDrivers() = viewModelScope.launch(coroutineDispatcher) {
        // Without a pickup the fetch is skipped. The service code is read when the request is
        // built.
        val pickUp = uiState.value.pickUp ?: return@launch
        try {
            val request = NearByDriversRequest().apply {
                pickup_lat = pickUp.latitude.toString()
                pickup_lng = pickUp.longitude.toString()
                service_code = uiState.value.serviceCode.toString()
            }
            val response = driversRepository.fetchNearByDrivers(request)
            if (response is ApiResult.ApiSuccess) {
                // A response without partners clears the list.
                mutableNearByDrivers.value = response.body?.data?.partners.orEmpty()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Sends the ride request for the selected service and emits the booking it created.
     */
    fun createRide() = viewModelScope.launch(coroutineDispatcher) {
        val state = uiState.value
        val pickUp = state.pickUp ?: return@launch
        // An hourly rental (the address screen's Skip) is booked without a drop-off.
        val dropOff = state.dropOff ?: if (ValsatoUtils.isBbtServiceCode(state.serviceCode)) null else return@launch
        mutableUiState.update { it.copy(isLoading = true) }
        try {
            // A place without an address is reverse-geocoded. If that fails, the address is sent
            // as null.
            val pickUpAddress = pickUp.address ?: resolveAddress(pickUp)
            val dropOffAddress = dropOff?.let { it.address ?: resolveAddress(it) }
            val fare = state.fareEstimationData
            val trip = RideCreateTripData(
                service_code = state.serviceCode,
                creator = "ANDROID",
                lat = (appPreferencesWrapper.getLatitude() ?: pickUp.latitude).toString(),
                lng = (appPreferencesWrapper.getLongitude() ?: pickUp.longitude).toString(),
                stops = state.stops.toMutableList().takeIf { it.isNotEmpty() }
            )
            // Bid fields are set only when a wheel exists. Without an estimate, actualFare is 0.
            if (state.biddingList.isNotEmpty()) {
                trip.customer_bid = state.customerBidAmount
                trip.actualFare = fare?.actualFare ?: 0
                trip.bidWheelList = state.biddingList.toMutableList()
            }
            val request = RideCreateRequestObject(
                trip = trip,
                pickup_info = RideCreateLocationInfoData(pickUp.latitude.toString(), pickUp.longitude.toString(), pickUpAddress),
                dropoff_info = dropOff?.let { RideCreateLocationInfoData(it.latitude.toString(), it.longitude.toString(), dropOffAddress) },
                payment_mode = selectedPaymentMode?.tag
            )
            // x-request-id: the estimate's request id, so a repeated confirm of this estimate books once and a new ride books anew.
            when (val response = createRideBookingRepository.initiateRide(state.fare_request_id, request)) {
                is ApiResult.ApiSuccess -> {
                    mutableUiState.update { it.copy(isLoading = false, success = true) }
                    val data = response.body?.data
                    // A success without data shows the body's message and emits no booking. The
                    // loading flag has already been cleared above.
                    if (data == null) {
                        mutableDialogText.emit(Pair("", response.body?.message.orEmpty()))
                        submitTriggered = false
                        return@launch
                    }
                    // The booking is assembled locally from the response and the addresses that
                    // were sent. Both id fields hold trip_id, and the service name is left empty.
                    val booking = BookingData()
                    booking.id = data.trip_id
                    booking.booking_id = data.trip_id
                    booking.booking_code = data.trip_no
                    booking.service = Service("", state.serviceCode)
                    booking.pickup = LocationInfo(address = pickUpAddress, lat = pickUp.latitude.toString(), lng = pickUp.longitude.toString())
                    booking.dropoff = dropOff?.let { LocationInfo(address = dropOffAddress, lat = it.latitude.toString(), lng = it.longitude.toString()) }
                    booking.meta = Meta().also { it.link = data.link }
                    booking.edt = data.dt
                    mutableBookingData.emit(booking)
                }

                is ApiResult.ApiError -> {
                    mutableUiState.update { it.copy(isLoading = false, error = response.message) }
                    mutableDialogText.emit(Pair("", response.message.orEmpty()))
                }

                null -> mutableUiState.update { it.copy(isLoading = false) }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            mutableUiState.update { it.copy(isLoading = false, error = exception.message) }
        }
        // Reached after errors and caught exceptions too, so the flag clears whenever the request
        // has been tried.
        submitTriggered = false
    }

    private suspend fun resolveAddress(place: PlacesResult): String? {
        // Anything other than a success gives null.
        val result = geocodeUseCase.fetchLocation(place.latitude, place.longitude)
        return if (result is ApiResult.ApiSuccess) result.body else null
    }

    private fun updateBiddingList(fare: FareEstimationData?) {
        // Entries without an actual value are dropped first, so the three lists stay aligned by
        // index. For example, entries {300, discounted 280}, {null} and {350, selected} give bids
        // [300, 350], discounted [280, 0], position 1 and a bid of 350.
        val bidValues = fare?.bidValues.orEmpty().filter { it.actual != null }
        val biddingList = bidValues.mapNotNull { it.actual }
        val discounted = bidValues.map { it.discounted_value ?: 0 }
        // With no entry marked selected, the position is 0. The bid is then the first value, or
        // the estimate's actualFare when there are no bids, or 0 when there is no estimate.
        val selected = bidValues.indexOfFirst { it.selected_value == true }.coerceAtLeast(0)
        mutableUiState.update {
            it.copy(
                biddingListResponse = bidValues,
                biddingList = biddingList,
                discountedBiddingList = discounted,
                estPosition = selected,
                customerBidAmount = biddingList.getOrNull(selected) ?: fare?.actualFare ?: 0
            )
        }
    }

    private fun toRideCreationService(data: FareEstimationData, selected: Boolean): RideCreationService {
        // A null service code becomes -1. A code missing from rideName gives an empty title.
        val code = data.serviceCode ?: -1
        return RideCreationService(
            title = uiState.value.rideName[code].orEmpty(),
            discount = 0.0,
            imageUrl = "",
            placeHolder = VehicleIconMap.getVehicleIconMap()[code],
            fare = data.actualFare.toString(),
            minimumFare = data.minimumFare,
            isSelected = selected,
            serviceCode = code,
            bidValues = data.bidValues.orEmpty(),
            btcBidValues = data.btcBidValues.orEmpty(),
            actualFare = data.actualFare.toString(),
            btcActual = data.btcActual.toString(),
            isDiscountApplied = data.discountedFare in 1 until data.actualFare,
            serviceMessage = data.serviceMessage.orEmpty(),
            bannerMessage = data.bannerMessage.orEmpty(),
            btcServiceMessage = data.btcServiceMessage.orEmpty(),
            discountedFare = data.discountedFare
        )
    }

    /**
     * A null place gives null, and the coordinates are stored as strings.
     */
    private fun toLocationInfo(place: PlacesResult?): LocationInfo? = place?.let {
        LocationInfo(address = it.address, lat = it.latitude.toString(), lng = it.longitude.toString())
    }
}
