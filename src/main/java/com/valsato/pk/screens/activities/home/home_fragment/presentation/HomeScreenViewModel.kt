/*
 * Holds the home screen's state and updates it from cached preferences, repositories and map
 * callbacks. Almost everything lands in one HomeScreenState inside _uiState, which is replaced
 * through update and copy. Three things live in their own flows: the chosen place with its two
 * flags in _placeSelection, the nearby drivers in _drivers, and the discount flag in
 * _discountAvailable. Repository calls run as viewModelScope coroutines, many of them on the
 * injected dispatcher, and write their results back into these flows. One-shot signals go through
 * unbuffered channels that the screen collects as flows. Construction fills the service grid from
 * cache, and initialize, fetchServices, loadRecents and the map callbacks fill in the rest as the
 * screen calls them.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.dal.dataclass.data.Drivers
import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.SavedAndRecent
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase
import com.valsato.pk.screens.activities.home.home_fragment.domain.HomeRepository
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.utils.AppHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.request.NearByDriversRequest
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.ValsatoUtils
import org.apache.commons.lang.StringUtils
import com.valsato.pk.dal.utils.AppConstants
import analytics.AnalyticsManager
import com.valsato.pk.PassengerApp
import com.valsato.pk.screens.activities.home.delivery_pickup.DeliveryAddressItem
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import java.util.UUID
import com.google.android.gms.maps.model.LatLng
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import extensions.isNotNull
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import java.util.ArrayList
import android.location.Location

/**
 * Hilt builds it with the repositories, preferences wrapper, dispatcher, helper and geocode use
 * case. Work launched with coroutineDispatcher runs there. Work launched without it runs on
 * viewModelScope's main dispatcher.
 */
@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val driversRepository: NearByDriversApi,
    val appPreferencesWrapper: AppPreferencesWrapper,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val utilsWrapper: AppHelper,
    private val geocodeUseCase: GeocodeUseCase
) : ViewModel() {

    /**
     * Job of the latest updateLocation run. Each new call cancels it before starting another, and
     * onCleared cancels it too.
     */
    private var locationJob: Job? = null
    /**
     * Written by setLoadingFlag and by toggleDeliveryMode, which stores the new delivery-mode
     * value in it.
     */
    private val _loading = MutableStateFlow(false) // Shared loading flag
    /**
     * Single source of screen state, changed through update with copy so collectors get a new
     * object each time. updateUserLocation is the one place that writes a field on the current
     * object instead.
     */
    private val _uiState = MutableStateFlow(HomeScreenState())
    /**
     * Hands out the mutable flow itself, so a holder of this view model can write state directly
     * rather than through the methods below.
     */
    val mutableUiState get() = _uiState
    /**
     * first is the place under the map centre or the chosen place. second turns true in
     * setSelectedPlace, and in moveToCurrentLocation when the coordinates are non-zero. third
     * carries moveToCurrentLocation's isLocationChanged and goes back to false through resetZoom
     * 500 ms later. clearPickupSelection lowers both flags but keeps the place.
     */
    private var _placeSelection = MutableStateFlow<Triple<PlacesResult?, Boolean, Boolean>>(
        Triple(null, false, false)
    )
    /**
     * Nearby drivers for the map. loadNearByDrivers and updateDrivers fill it, and it is emptied
     * when the zoom falls to or below the driver-visibility threshold.
     */
    private var _drivers = MutableStateFlow(ArrayList<Drivers>())
    /**
     * True when the vehicle list holds a service with status code 47 or 50 to 53. Recomputed by
     * updateDiscountAvailability.
     */
    private val _discountAvailable = MutableStateFlow(false)
    /**
     * Unbuffered channel: openDrawer's send suspends until a collector of getResetZoomFlow takes
     * the value.
     */
    private val dismissChannel = Channel<Boolean>()
    /**
     * Read through getDrawerFlow and through retryChannel. onTripInProgressClicked sends to it
     * unless the trip is at step 1 with details.
     */
    private val drawerChannel = Channel<Boolean>()

    // ── Events ───────────────────────────────────────────────────────────────
    val loading: StateFlow<Boolean> = _loading
    /**
     * Read-only view of _uiState for collectors.
     */
    val uiState = _uiState.asStateFlow()

    /** Selected place together with two state flags. */
    val placeSelection = _placeSelection.asStateFlow()
    val drivers = _drivers.asStateFlow()

    /**
     * Read-only view of the discount-availability flag.
     */
    val discountSheetFlow = _discountAvailable.asStateFlow()


    /**
     * Public and unbuffered: onDeliveryClicked sends here and getVehicleSelectionFlow receives,
     * and each pair reaches one collector.
     */
    val vehicleChannel = Channel<Pair<Boolean, VehicleListData>>()
    /**
     * Read through getCameraFlow. navigateToDeliveryPickup sends true here after it stores the
     * delivery address list.
     */
    val closeChannel = Channel<Boolean>()

    /** Marks a recent place as chosen and fills the selected and updating addresses from it. */
    private fun updateSelectedRecent(item: SavedAndRecent) {
        // A dummy selection swaps the roles: the current map place becomes the selected result and
        // the recent becomes the address being updated. Otherwise the recent is selected and the
        // map place is the one being updated.
        _uiState.update {
            it.copy(
                isRecentSelected = true,
                selectedPlacesResult = if (uiState.value.isDummySelection())
                    _placeSelection.value.first
                else item.toPlacesResult(),
                currentlyUpdatingAddress =
                    if (uiState.value.isDummySelection()) item.toPlacesResult()
                    else _placeSelection.value.first
            )
        }
    }

    /**
     * Upper-cases only the first character with the root locale and leaves the rest as is. For
     * example, "home" becomes "Home", and an empty string stays empty.
     */
    private fun capitalizeFirst(text: String): String =
        if (text.isEmpty()) "" else text.substring(0, 1).uppercase(Locale.ROOT) + text.substring(1)

    /** Raises the reset flag in the UI state. */
    fun capitalizeRecent(recent: SavedAndRecent) = capitalizeFirst(recent.tag ?: "")

    /**
     * Converts with the extension below, so dummy entries borrow the current place's address, and
     * missing coordinates fall back to it.
     */
    fun resolveRecentPlace(item: SavedAndRecent) = item.toPlacesResult()

    /**
     * Defaults to true, so a bare call turns loading on.
     */
    fun setLoadingFlag(flag: Boolean = true) {
        _loading.value = flag
    }

    private fun resetUiState() {
        _uiState.update { it.copy(isResetRequested = true) }
    }

    // True when the two points are farther apart than the given range.
    fun isWithinRange(
        fromLat: Double,
        fromLng: Double,
        toLat: Double,
        toLng: Double,
        rangeMeters: Int = 100,
    ) = utilsWrapper.getDistance(fromLat, fromLng, toLat, toLng) > rangeMeters

    /**
     * Finds the first recent whose coordinates lie within the configured delivery pick-up range of
     * result, using 100 when settings lack a range. isWithinRange is true when the points are
     * farther apart, so the negation keeps the near ones. With range 100, a recent 80 away matches
     * and result.name takes its tag. One 150 away does not match, and name becomes null. The name
     * is written on the object passed in, the match is stored as matchingRecent, and result
     * becomes the first element of the place selection with both flags kept.
     */
    private fun matchNearestRecent(recents: List<SavedAndRecent>, result: PlacesResult) {
        try {
            val cachedData =
                appPreferencesWrapper.getSettingsData()
            val pickUpRange = cachedData?.settings?.deliveryPickUpRange
                ?: 100

            val nearbySavedList =
                recents.find {
                    !isWithinRange(
                        fromLat = result.latitude,
                        fromLng = result.longitude,
                        toLat = it.loc!![0],
                        toLng = it.loc!![1],
                        rangeMeters = pickUpRange,
                    )
                }
            if (nearbySavedList != null) {
                Log.d("ITEM", nearbySavedList.toString())
                result.name = nearbySavedList.tag
            } else {
                result.name = null
            }
            _uiState.update {
                it.copy(matchingRecent = nearbySavedList)
            }
            _placeSelection.update { it.copy(first = result) }
        } catch (e: Exception) {
            // A recent without loc throws at loc!! and lands here. The selection is then replaced
            // by result with both flags false, and matchingRecent keeps its previous value.
            _placeSelection.value = Triple(result, false, false)
            e.printStackTrace()
        }
    }

    /**
     * Fills the service grid from cached categories without a request, sorted by their order
     * value. When nothing is cached the grid is left as it is. Suggestion columns and the bookings
     * count are refreshed either way. Called from init, from refreshHomeState and from
     * fetchServices while the cache is fresh.
     */
    private fun loadRecentsAndSync() {
        val cachedServices = appPreferencesWrapper.getServiceCategories()
        if (cachedServices != null) {
            val sorted = cachedServices.sortedBy { it.getOrder() }
            _uiState.update { it.copy(isServicesLoading = false, vehicleList = sorted) }
            // Publishes the sorted list and marks the saved home service as selected.
            applyVehicleList(sorted)
        }
        updateSuggestionColumns()
        loadBookingsCount()
    }

    // ── Extension Functions ──────────────────────────────────────────────────

    private fun SavedAndRecent.toPlacesResult() = PlacesResult(
        tag,
        if (isDummyItem)
            _placeSelection.value.first?.address
        else
            add,
        loc?.get(0) ?: _placeSelection.value.first?.latitude ?: 0.0,
        loc?.get(1) ?: _placeSelection.value.first?.longitude ?: 0.0,
    )

    // ── Private Helpers ──────────────────────────────────────────────────────

    private var pendingAckJob: Job? = null

    /**
     * A null ruleId leaves rule_id out of the payload, because JSONObject removes a key that is
     * put with null. JSON errors are only printed.
     */
    private fun logRuleEvent(eventName: String, ruleId: Int? = null) {
        try {
            utilsWrapper.logEventWithData(eventName, JSONObject().apply {
                put("rule_id", ruleId)
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the IDs of rules that are flagged for acknowledgment to the repository.
     */
    fun acknowledgeRules() =
        viewModelScope.launch(coroutineDispatcher) {
            // The limit sheet's dismissal and its button both acknowledge the rules: either closes it.
            _uiState.update { it.copy(isLimitSheetVisible = false) }
            // The sheet is hidden before the request, so it closes even when the request fails;
            // failures are only printed.
            try {
                // Keeps the ids of templates that need acknowledgment and skips null ids. An empty
                // list is still sent.
                val ids = _uiState.value.getRuleTemplates()
                    .filter { it.acknowledgmentRequired }
                    .mapNotNull { it.ruleId }
                    .toList()
                homeRepository.acknowledgeRuleEngineConsumed(ids)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Guards loadNearByDrivers: while one request runs, further calls return at once.
     * updateDrivers behaves differently, cancelling the running request and starting a new one.
     */
    private var deliveryJob: Job? = null

    /**
     * Asks for drivers around the current place selection using the stored user's id and token. A
     * missing user or a blank token sends nothing and leaves the list as it is.
     */
    private fun loadNearByDrivers() {
        if (deliveryJob?.isActive == true) {
            return
        }
        deliveryJob = viewModelScope.launch(coroutineDispatcher) {
            val user = appPreferencesWrapper.getUser() ?: return@launch
            if (StringUtils.isNotBlank(user.token_id)) {
                // The place is read when the coroutine runs, so the request uses whatever the
                // selection holds at that moment.
                val selectedLocation = placeSelection.value.first
                val request = NearByDriversRequest().apply {
                    _id = user._id
                    token_id = user.token_id
                    pickup_lat = selectedLocation?.latitude.toString()
                    pickup_lng = selectedLocation?.longitude.toString()
                }
                when (val result = driversRepository.fetchNearByDriversList(request)) {
                    is ApiResult.ApiSuccess -> {
                        // On success the list is emptied first and then filled from partners. A
                        // body without partners therefore leaves the map with no drivers.
                        _drivers.value = arrayListOf()
                        val response = result.body
                        response?.data?.partners?.let { partners ->
                            _drivers.value = partners
                        }
                    }

                    is ApiResult.ApiError -> {}
                    null -> {}
                }
            }
        }

    }

    /**
     * Runs on viewModelScope's main dispatcher. Only a positive count is stored; zero or an error
     * leaves the previous bookingsCount.
     */
    private fun loadBookingsCount() = viewModelScope.launch {
        when (val result = homeRepository.getCurrentBookingsCount()) {
            is ApiResult.ApiSuccess -> {
                result.body?.let { count ->
                    if (count > 0) {
                        _uiState.update { it.copy(bookingsCount = count) }
                    }
                }
            }

            is ApiResult.ApiError -> {}
        }
    }

    /**
     * Marks exactly the item at newSelectedIndex as selected in a fresh copy of the vehicle list
     * and saves its status code as the home service. The index has to lie within the list;
     * otherwise categoryList[newSelectedIndex] throws after the loop has saved nothing. The same
     * list feeds both vehicles and serviceItems.
     */
    fun updateStatusStatic(newSelectedIndex: Int) {
        val categoryList = _uiState.value.vehicles.mapIndexed { index, dataItem ->
            if (index == newSelectedIndex) {
                appPreferencesWrapper.setHomeServiceCode(dataItem.getStatusCode())
            }
            dataItem.copy(isSelected = index == newSelectedIndex)
        }
        val selectedVehicle = categoryList[newSelectedIndex]
        _uiState.update {
            it.copy(
                vehicles = categoryList,
                serviceItems = categoryList,
                selectedVehicle = selectedVehicle
            )
        }
    }

    /**
     * Builds two placeholder chips, Home and Work, both marked isDummyItem, with the add text
     * "Save" and the stored GPS coordinates. Work is a copy of Home with its own name and tag and
     * a random UUID id, so every call gives Work a new id.
     */
    fun getSavedRecentList(): List<SavedAndRecent> {

        val latitude = appPreferencesWrapper.getLatitude()
        val longitude = appPreferencesWrapper.getLongitude()
        // Both entries use the stored coordinates, with 0.0 for a missing latitude or longitude;
        // each has its own id, the key of its chip.
        val recent = SavedAndRecent(
            add = "Save",
            loc = arrayListOf(latitude ?: 0.0, longitude ?: 0.0),
            name = "Home",
            tag = "1",
            isDummyItem = true
        )
        return arrayListOf(
            recent,
            recent.copy(name = "Work", tag = "2", id = UUID.randomUUID().toString())
        )

    }

    /**
     * Derives two cached subsets from the stored region-service response. Mobility services are
     * ordered by MobilitySortingComparator and saved even when the response is missing. Services
     * with status code 50 to 53 are ordered by BbtSortingComparator and saved only when data
     * exists.
     */
    private fun updateServiceCategories() {
        val categoryResponse = PreferenceStore.getVehicleListData()
        appPreferencesWrapper.saveMobilityServiceCategories(
            categoryResponse?.data?.filter { it.isMobility }
                ?.sortedWith(MobilitySortingComparator())
        )

        categoryResponse?.data?.filter {
            it.getStatusCode() in 50..53
        }
            ?.sortedWith(BbtSortingComparator())
            ?.let { appPreferencesWrapper.saveBbtServiceCategories(it) }

    }

    /**
     * Sets isSelected on every vehicle whose status code equals the saved home service code,
     * changing those objects in place, and makes it selectedVehicle. When several match, the last
     * one wins. The title is enter_drop_off for home service code 23 and deliver_to for any other
     * code.
     */
    private fun updateSelectedVehicle(vehicleList: List<VehicleListData>) {
        vehicleList.forEach { vehicle ->
            if (vehicle.getStatusCode() == appPreferencesWrapper.getHomeServiceCode()) {
                vehicle.isSelected = true

                _uiState.update {
                    it.copy(
                        selectedVehicle = vehicle,
                        titleRes = if (appPreferencesWrapper.getHomeServiceCode() == 23) R.string.enter_drop_off else R.string.deliver_to,
                        showTitle = true,
                    )
                }
            }
        }
    }

    /**
     * Decides whether region services must be fetched again. An empty saved timestamp counts as
     * outdated. Otherwise the hours since that timestamp are compared with the configured
     * interval: saved 5 hours ago gives false with interval 6 and true with interval 5.
     */
    private fun isRegionServiceOutdated(): Boolean {
        val lastUpdateTime = PreferenceStore.getServiceLastPostedTime("REGION_SERVICE_LAST_POSTED_TIME")
        val regionServiceTimeInterval =
            PreferenceStore.getRegionServiceUpdateTime().toInt()
        return if (lastUpdateTime.isEmpty())
            true
        else {
            val hoursDiff = ValsatoUtils.getHoursSinceSaved(lastUpdateTime)
            hoursDiff >= regionServiceTimeInterval
        }

    }

    private val _isRefreshing = MutableStateFlow(false)

    /**
     * Runs on coroutineDispatcher. Only a successful result changes state; an ApiError leaves the current
     * cards and sheet as they are.
     */
    fun runRuleEngineDiscounts() = viewModelScope.launch(coroutineDispatcher) {
        // Missing settings count as a disabled rule engine, and the coroutine ends without
        // touching state.
        val settings = appPreferencesWrapper.getSettingsData()
        val isRuleEngineEnabled = settings?.settings?.isRuleEngineEnabled == true
        if (!isRuleEngineEnabled) return@launch

        when (val dataState = homeRepository.getRuleEngineDiscount()) {
            is ApiResult.ApiSuccess -> {
                // Only rules for the home-screen location become templates. They are sorted by
                // priority first, with null priorities first, so each list below keeps that order.
                val data = mutableListOf<RuleEngineTemplate>()
                // The language picks contentEn or contentUr and the matching button text. Both
                // branches replace #USER_NAME in title and body with the formatted first name, so
                // "user" becomes "User" and a missing name becomes empty.
                val isEnglish = ValsatoUtils.isEnglishLanguage()
                val userName = appPreferencesWrapper.getUser()?.firstName.formatUserName()
                dataState.body?.ruleEngineData
                    ?.sortedBy { it.priority }
                    ?.forEach { ruleData ->
                        if (ruleData.location == AppConstants.HomeSectionKeys.homescreen) {
                            if (isEnglish) {
                                data.add(
                                    RuleEngineTemplate(
                                        priority = ruleData.priority ?: 0,
                                        acknowledgmentRequired = ruleData.acknowledge,
                                        ruleId = ruleData.ruleId,
                                        title = ruleData.contentEn?.title?.replace("#USER_NAME", userName),
                                        body = ruleData.contentEn?.body?.replace("#USER_NAME", userName),
                                        header = ruleData.contentEn?.header,
                                        footer = ruleData.contentEn?.footer,
                                        imageUrl = ruleData.media?.url,
                                        buttonText = ruleData.callToAction?.ctaButtonText,
                                        navigateTo = ruleData.callToAction?.ctaUrl,
                                        actionType = ruleData.callToAction?.ctaType,
                                        templateType = ruleData.templateType,
                                        displayDuration = ruleData.displayDuration,
                                        contentSettings = ruleData.contentSettings,
                                        applicableServiceCode = ruleData.callToAction?.applicableServiceCode
                                    )
                                )
                            } else {

                                // Unlike the English branch, this one passes no priority, so the
                                // template gets whatever default RuleEngineTemplate declares.
                                data.add(
                                    RuleEngineTemplate(
                                        acknowledgmentRequired = ruleData.acknowledge,
                                        ruleId = ruleData.ruleId,
                                        title = ruleData.contentUr?.title?.replace(
                                            "#USER_NAME",
                                            userName
                                        ),
                                        body = ruleData.contentUr?.body?.replace(
                                            "#USER_NAME",
                                            userName
                                        ),
                                        header = ruleData.contentUr?.header,
                                        footer = ruleData.contentUr?.footer,
                                        imageUrl = ruleData.media?.url,
                                        buttonText = ruleData.callToAction?.ctaButtonTextUr,
                                        navigateTo = ruleData.callToAction?.ctaUrl,
                                        actionType = ruleData.callToAction?.ctaType,
                                        templateType = ruleData.templateType,
                                        displayDuration = ruleData.displayDuration,
                                        contentSettings = ruleData.contentSettings,
                                        applicableServiceCode = ruleData.callToAction?.applicableServiceCode
                                    )
                                )
                            }
                        }
                    }
                // Templates are split by type: bottom-sheet ones may open the sheet and text-card
                // ones become message bars. Templates of any other type are dropped.
                val bottomSheetData = data.filter { it.templateType == AppConstants.HomeSectionKeys.bottomSheet }
                val textCardData =
                    data.filter { it.templateType == AppConstants.HomeSectionKeys.textCard }
                // Each text card logs message_bar_visible as soon as it is loaded.
                textCardData.forEach { template ->
                    sendRuleEngineEvent(template, "message_bar_visible")
                }
                // The sheet opens only when the stored flag allows it, and the flag is then
                // cleared. Later successful runs leave the sheet closed until the flag is set true
                // again.
                if (bottomSheetData.isNotEmpty() && appPreferencesWrapper.isHomeBottomSheetVisible() == true) {
                    _uiState.update {
                        it.copy(
                            sheetList = bottomSheetData,
                            showBottomSheet = true
                        )
                    }
                    appPreferencesWrapper.setHomeBottomSheetVisible(false)
                }
                // Text cards are replaced on every success, so an empty result clears the message
                // bar list.
                _uiState.update {
                    it.copy(
                        textCardList = textCardData,
                    )

                }

            }

            is ApiResult.ApiError -> Unit
        }
    }

    @Suppress("MagicNumber")
    private fun updateSuggestionColumns() {
        // 12 or fewer suggestions use 2 columns and 13 or more use 4. For example, 12 gives 2 and
        // 13 gives 4.
        val newCols = if (uiState.value.suggestions.size <= 12) 2 else 4
        _uiState.update { it.copy(suggestionColumns = newCols) }
    }

    /**
     * Fetches drivers for explicit coordinates. Cancelling the earlier job first means only the
     * latest map position can write the list.
     */
    private fun updateDrivers(lat: Double, lng: Double) {
        // Cancel the previous nearby drivers request
        pendingAckJob?.cancel()
        pendingAckJob = viewModelScope.launch(coroutineDispatcher) {
            val user = appPreferencesWrapper.getUser() ?: return@launch
            // A missing user or a blank token ends the job without touching the current drivers.
            if (user.token_id.isNullOrBlank()) return@launch

            val request = NearByDriversRequest().apply {
                _id = user._id
                token_id = user.token_id
                pickup_lat = lat.toString()
                pickup_lng = lng.toString()
            }
            when (val ack = driversRepository.fetchNearByDriversList(request)) {
                is ApiResult.ApiSuccess -> {
                    // Replaces the list only when it differs from the current one. An error or
                    // missing partners keep the previous drivers.
                    ack.body?.data?.partners?.let { partners ->
                        if(_drivers.value != partners)
                        {
                            _drivers.value =partners
                        }
                    }
                }
                is ApiResult.ApiError -> {
                    // no-op

                }
                null -> {}
            }
        }
    }

    /**
     * placesResultState, placesResult and placeSelection are three read-only views of the same
     * _placeSelection flow.
     */
    val placesResultState: StateFlow<Triple<PlacesResult?, Boolean, Boolean>> = _placeSelection.asStateFlow()

    /**
     * Same values as loading, exposed through asStateFlow.
     */
    val isLoading: StateFlow<Boolean> = _loading.asStateFlow()

    val placesResult: StateFlow<Triple<PlacesResult?, Boolean, Boolean>> = _placeSelection.asStateFlow()

    /**
     * Follows uiState.isLoading, dropping nulls and repeated values. Eagerly starts collecting
     * when the view model is built, and the value stays false until the state reports otherwise.
     */
    val loadingFlow: StateFlow<Boolean> = _uiState.mapNotNull { it.isLoading }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Launched on viewModelScope's main dispatcher whatever the caller's context, and the callers
     * go on without waiting for it to finish.
     */
    private fun launchSubmit(actionType: String, navigateTo: String, applicableServiceCode: Int?): Job =
        viewModelScope.launch {
            handleRuleContinuation(actionType, navigateTo, this@HomeScreenViewModel, applicableServiceCode)
        }

    /**
     * Reads the vehicles already in state, so it has to run after a list is applied; fetchServices
     * calls it after applyVehicleList.
     */
    private fun updateDiscountAvailability() {
        _discountAvailable.value =
            _uiState.value.vehicles.any { it.getStatusCode() in 50..53 || it.getStatusCode() == 47 }
    }

    /**
     * Sends an Eyeball-<name> event and adds the city only when a non-empty city banner name is
     * stored. JSON errors are printed and the event is skipped.
     */
    fun logVehicleEvent(vehicleListData: VehicleListData) {
        try {
            val bundle = JSONObject()
            if (ValsatoUtils.getCityBannerName()?.isNotEmpty() == true)
                bundle.put("city", ValsatoUtils.getCityBannerName())

            utilsWrapper.logEventWithData("Eyeball-${vehicleListData.name}", bundle)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the font scale and map zoom with the home screen event, using the application context.
     */
    fun logHomeScreenDisplay(fontScale: Float, zoom: Float) {
        AnalyticsManager.logEvent2(
            PassengerApp.getAppContext(), "an_customer_homescreen", HashMap<String, Any>().apply {
                put("font_size", fontScale)
                put("zoom_level", zoom)
            }
        )
    }

    /**
     * Goes through logRuleEvent, so the template's ruleId ends up in the payload.
     */
    fun sendRuleEngineEvent(
        ruleEngineTemplate: RuleEngineTemplate,
        eventKey: String,
    ) {
        logRuleEvent(eventKey, ruleEngineTemplate.ruleId)
    }

    /**
     * Prepares for a fresh rule load by hiding the top message bar and marking rules as loading.
     */
    fun resetState() {
        _uiState.update {
            it.copy(
                shouldShowTopMessageBar = false,
                isRuleLoading = true,
            )
        }
    }

    /**
     * Builds the delivery address list for item. The current map place comes first, marked as
     * current and selected, and gets an empty address and 0.0 coordinates when no place is chosen.
     * One entry per recent follows.
     */
    fun navigateToDeliveryPickup(item: VehicleListData) = viewModelScope.launch(coroutineDispatcher) {
        val currentAddress = placesResultState.value.first
        val currentLocationItem = DeliveryAddressItem(
            id = UUID.randomUUID().toString(),
            addressTag = null,
            address = currentAddress?.address ?: "",
            lat = currentAddress?.latitude ?: 0.0,
            lng = currentAddress?.longitude ?: 0.0,
            isSelected = true,
            name = "",
            phone = "",
            apartment = "",
            isCurrentLocation = true,
        )

        val deliveryPickUpItems = mutableListOf<DeliveryAddressItem>()
            .apply {
                add(currentLocationItem)
                addAll(
                    uiState.value.recents.map {
                        // A recent's lat needs at least one loc value and its lng at least two.
                        // For example, loc [10.0] gives lat 10.0 and lng 0.0, and a null loc gives
                        // 0.0 for both.
                        DeliveryAddressItem(
                            id = it.id,
                            addressTag = it.getAddressTag(),
                            address = it.add ?: "",
                            lat = if (!it.loc.isNullOrEmpty()) it.loc?.get(0) ?: 0.0 else 0.0,
                            lng = if ((it.loc?.size ?: 0) > 1) it.loc?.get(1) ?: 0.0 else 0.0,
                            name = it.name ?: "",
                            phone = it.phone ?: "",
                            apartment = it.apartment ?: "",
                        )
                    }
                )
            }

        // The list and the chosen vehicle are stored before the signal, so the collector of
        // getCameraFlow finds them already set.
        _uiState.update {
            it.copy(
                deliveryAddressItems = deliveryPickUpItems,
                currentSelectedVehicle = item,
            )
        }
        // The channel has no buffer, so send suspends this coroutine until a collector receives.
        closeChannel.send(true)
    }

    /**
     * index must be valid for sheetList, or the lookup throws inside the coroutine. The
     * continuation starts as its own job and is not awaited, so the dialog closes and drivers
     * reload straight away.
     */
    fun onActionButtonClicked(
        index: Int,
    ) = viewModelScope.launch(coroutineDispatcher) {
        val item = _uiState.value.sheetList[index]
        sendRuleEngineEvent(item, "bottom_sheet_clicked")
        launchSubmit((item.actionType).toString(), (item.navigateTo).toString(), item.applicableServiceCode)
        _uiState.update {
            it.copy(showRuleEngineDialog = false)
        }
        loadNearByDrivers()
    }

    fun dismissRulePaneDialog() {
        _uiState.update {
            it.copy(shouldShowRulePaneDialog = false)
        }
    }

    /**
     * Closing the discount dialog also reloads nearby drivers, as onActionButtonClicked does.
     */
    fun dismissDiscountSheet() = viewModelScope.launch(coroutineDispatcher) {
        _uiState.update {
            it.copy(showRuleEngineDialog = false)
        }
        loadNearByDrivers()
    }

    /**
     * Runs the service-click continuation on the injected dispatcher with the radius passed in.
     */
    fun sendVehicleSelection(item: VehicleListData, radius: Int) = viewModelScope.launch(
        coroutineDispatcher
    ) {
        ServiceCategoryClickedContinuation(item, this@HomeScreenViewModel, radius).run()
    }

    /**
     * A null vehicle returns before sending, so collectors only ever receive a vehicle.
     */
    fun onDeliveryClicked(deliveryMode: Boolean, vehicle: VehicleListData?) = viewModelScope.launch {
        vehicleChannel.send(Pair(deliveryMode, vehicle ?: return@launch))
    }

    /**
     * Shows the loader, stores the camera zoom and then reverse-geocodes the coordinates. Either
     * result hides the loader. Only a success goes on to updateLocation, with an empty address
     * when the body is null.
     */
    fun fetchLocation(latLng: LatLng, zoom: Float) = viewModelScope.launch {
        _uiState.update {
            it.copy(mapCameraZoom = zoom, showLoader = true)
        }

        val response =
            geocodeUseCase.fetchLocation(latLng.latitude, latLng.longitude)

        when (response) {
            is ApiResult.ApiSuccess -> {
                _uiState.update { it.copy(showLoader = false) }
                updateLocation((response.body as String?) ?: "", latLng.latitude, latLng.longitude, zoom)
            }
            is ApiResult.ApiError ->
                _uiState.update { it.copy(showLoader = false) }
        }
    }

    fun resetSearchActive() {
        _uiState.update {
            it.copy(isSearchActive = false)
        }
    }

    fun setSearchActive(active: Boolean) {
        _uiState.update { it.copy(isSearchActive = active) }
    }

    /**
     * Runs the favourite continuation with this view model on viewModelScope's main dispatcher.
     */
    fun markFavourite(item: SavedAndRecent) = viewModelScope.launch {
        recentIconClickedContinuation(item, this@HomeScreenViewModel)
    }

    fun unmarkFavourite(item: SavedAndRecent) = viewModelScope.launch {
        RecentIconLongPressedContinuation(item, this@HomeScreenViewModel).run()
    }

    /**
     * Logs address_tile_saved or address_tile_recents first, then stops if the recent has no
     * coordinates. A placeholder not marked as favourite opens the recent sheet for it. Any other
     * recent fills pickup and drop-off: in delivery mode the recent goes to drop-off, otherwise to
     * pickup, and the map place takes the other slot.
     */
    fun selectRecentFrom(item: SavedAndRecent) {
        val event =
            if (item.isFavourite == true) "address_tile_saved" else "address_tile_recents"
        val activityMapInstance = PassengerApp.getAppContext()
        AnalyticsManager.logEvent(activityMapInstance, event, null)
        if (item.loc == null) return
        // isFavourite must be exactly false here; a null favourite flag takes the else branch.
        if (item.isDummyItem && item.isFavourite == false) {
            _uiState.update {
                it.copy(
                    openRecentSheet = true,
                    selectedPlaces = item.toPlacesResult()
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    pickupPlace = if (uiState.value.isDeliveryMode) _placeSelection.value.first else item.toPlacesResult(),
                    dropOffPlace = if (uiState.value.isDeliveryMode) item.toPlacesResult() else _placeSelection.value.first,
                )
            }
            val vehicle = uiState.value.selectedVehicle
            // Status code 23 only raises requestDelivery. Otherwise, with a selected vehicle that
            // appears in the list: a missing selectedRecent opens the delivery pickup list, and a
            // present one becomes the pickup with its name, apartment and phone and expands the
            // sheet.
            if (vehicle?.getStatusCode() == 23) {
                _uiState.update { it.copy(requestDelivery = true) }
            } else if (uiState.value.selectedVehicle != null && getSelectedVehicleIndex() != null) {
                val recentLocation = uiState.value.selectedRecent
                if (recentLocation == null) {
                    navigateToDeliveryPickup(uiState.value.selectedVehicle!!)
                } else {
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

                    _uiState.update {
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
        viewModelScope.launch { RecentItemLongPressedContinuation(item, this@HomeScreenViewModel).run() }

    /**
     * With no recents the index lookup throws and is caught, leaving the state unchanged.
     */
    fun selectFirstRecent() {
        try {
            _uiState.update {
                it.copy(
                    openRecentSheet = true,
                    selectedPlaces = uiState.value.recents[0].toPlacesResult()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getStatusCode(): Int? {
        return _uiState.value.statusCode
    }

    /**
     * Turns the loader on together with the search flag, whatever the value of visible.
     */
    fun setTutorialVisible(visible: Boolean) {
        _uiState.update { it.copy(showLoader = true, isSearchActive = visible) }
    }

    // Switches between pickup and drop-off selection and updates the search hint
    fun toggleDeliveryMode() {
        // deliveryMode holds the new value. Starting from false, the mode becomes true, the hint
        // becomes deliver_to (enter_drop_off when the selected vehicle has code 23) and _loading
        // becomes true. Starting from true, the hint is enter_pickup and _loading becomes false.
        val deliveryMode = !_uiState.value.isDeliveryMode
        _uiState.update { it.copy(isDeliveryMode = !_uiState.value.isDeliveryMode) }
        val hintRes = if (!uiState.value.isDeliveryMode) {
            R.string.enter_pickup
        } else if (uiState.value.selectedVehicle?.getStatusCode() == 23) {
            R.string.enter_drop_off
        } else {
            R.string.deliver_to
        }
        _uiState.update { it.copy(searchHint = hintRes) }
        _loading.value = deliveryMode
    }

    /**
     * index must be valid for textCardList. Logs the click and starts the card's continuation
     * without waiting for it.
     */
    fun onMessageBarClicked(index: Int) {
        _uiState.value.textCardList[index].run {
            sendRuleEngineEvent(this, "message_bar_clicked")
            launchSubmit(actionType.toString(), navigateTo.toString(), applicableServiceCode)
        }
    }

    /**
     * Init blocks and property initializers run in declaration order, so only properties declared
     * above are set when this calls loadRecentsAndSync. Everything that path reads has to stay
     * above this block.
     */
    init {
        loadRecentsAndSync()
    }

    /**
     * Step 1 with trip details marks the job as accepted. Any other case sends to the drawer
     * channel, which suspends until getDrawerFlow is collected.
     */
    fun onTripInProgressClicked() = viewModelScope.launch {
        if (uiState.value.tripStep == 1 && uiState.value.tripDetails.isNotNull) {
            _uiState.update { it.copy(isJobAccepted = true) }
        } else {
            drawerChannel.send(true)
        }
    }

    /**
     * Opens the limit sheet with the image; acknowledgeRules is what closes it.
     */
    fun setImageUrl(imageUrl: String) {
        _uiState.update { it.copy(isLimitSheetVisible = true, imageUrl = imageUrl) }
    }

    /**
     * With a destination set, the type follows the stop asked for. Without one it is swapped: a
     * pickup request gives DROP_OFF and a drop-off request gives PICKUP.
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

    /**
     * Sends on dismissChannel, so collectors of getResetZoomFlow receive it, not those of
     * getDrawerFlow.
     */
    fun openDrawer() = viewModelScope.launch {
        dismissChannel.send(true)
    }

    /**
     * Each vehicle selection is received by one collector only.
     */
    fun getVehicleSelectionFlow() = vehicleChannel.receiveAsFlow()

    fun resetDialogState() {
        _uiState.update { it.copy(showDialog = false, dialogData = null) }
    }

    // Clears the trip-related flags and values.
    fun clearTripState() {
        _uiState.update {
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

    /**
     * Delivers closeChannel values; navigateToDeliveryPickup waits until one of its values is
     * taken here.
     */
    fun getCameraFlow() = closeChannel.receiveAsFlow()

    /**
     * Reloads from cache without a network call.
     */
    fun refreshHomeState() {
        loadRecentsAndSync()
    }

    fun getDrawerFlow(): Flow<Boolean> {
        return drawerChannel.receiveAsFlow()
    }

    fun getResetZoomFlow(): Flow<Boolean> {
        return dismissChannel.receiveAsFlow()
    }

    /**
     * Clears the third flag half a second later. moveToCurrentLocation calls it after setting that
     * flag.
     */
    fun resetZoom() = viewModelScope.launch {
        delay(500)
        _placeSelection.update { it.copy(third = false) }
    }

    /**
     * Stores the trip response and whether a re-engage response is present. Status "open" enables
     * the cancelled-ride flag, and any other or missing status clears the trip state. On error,
     * 404 leaves the state untouched and every other code clears it.
     */
    fun getPassengerRunningTrip() = viewModelScope.launch {// region get passenger running trip
        when (val response = homeRepository.getPassengerRunningTrip()) {
            is ApiResult.ApiSuccess -> {
                response.body?.let { tripResponse ->
                    val tripData = tripResponse.data
                    appPreferencesWrapper.setReengageCustomer(tripData?.reengageCustomerResponse != null)

                    _uiState.update {
                        it.copy(
                            tripDetails = tripResponse,
                        )
                    }
                    if (response.body?.status != null && response.body?.status.equals(
                            "open"
                        )
                    ) {
                        _uiState.update { it.copy(enableCancelledRide = true) }
                    } else {
                        clearTripState()
                    }
                }
            }

            is ApiResult.ApiError -> {
                when (response.code) {
                    404 -> {
                        // Leave the state as it is
                    }

                    else -> {
                        clearTripState()
                    }
                }
            }

        }

        // endregion
    }

    /**
     * Combines the user entry in state (tag, name, apartment, phone) with the selected place's
     * address and coordinates, using 0.0 when no place is selected.
     */
    fun buildCurrentPlace(): PlacesResult {
        val currentRecentLiveValue = _uiState.value.user
        return PlacesResult(
            currentRecentLiveValue?.tag,
            _placeSelection.value.first?.address,
            _placeSelection.value.first?.latitude ?: 0.0,
            _placeSelection.value.first?.longitude ?: 0.0
        ).apply {
            userName = currentRecentLiveValue?.name
            apartment = currentRecentLiveValue?.apartment
            phoneNumber = currentRecentLiveValue?.phone
        }
    }

    fun updateVehicleList(vehicleListData: VehicleListData) {
        _uiState.update { oldState ->
            oldState.copy(vehicleListData = vehicleListData)
        }
    }

    /**
     * Fetches recents on the injected dispatcher and splits them into delivery and ride lists. The
     * place under the map is matched against the delivery list only. Status code 10 of the
     * selected service shows the delivery list and any other code the ride list; ride recents
     * always go into cachedRecents.
     */
    fun loadRecents(): Job {
        return viewModelScope.launch(context = coroutineDispatcher) {
            try {
                when (val result = homeRepository.getHomeRecents()) {
                    is ApiResult.ApiSuccess -> {
                        val entries: List<SavedAndRecent> =
                            result.body?.homeRecentData?.savedAndRecent ?: listOf()
                        val deliveryList = entries.filter { it.isDeliveryItem }
                        val rideList = entries.filter { !it.isDeliveryItem }
                        placeSelection.value.first?.let {
                            matchNearestRecent(deliveryList, it)
                        }

                        _uiState.update {
                            it.copy(deliveryRecents = deliveryList)
                        }

                        // Status code 10 shows the delivery recents, any other the ride recents
                        if (_uiState.value.vehicleListData?.getStatusCode() == 10) {
                            _uiState.update {
                                it.copy(
                                    cachedRecents = rideList,
                                    recents = deliveryList,
                                    isRecentFetchingEnd = false
                                )
                            }
                        } else {
                            _uiState.update {
                                it.copy(
                                    cachedRecents = rideList,
                                    recents = rideList,
                                    isRecentFetchingEnd = false
                                )
                            }
                        }

                        // If server returned empty, fall back to the cached recents
                        if (rideList.isEmpty() && deliveryList.isEmpty()) {
                            // When both lists are empty, the Home and Work placeholders from
                            // getSavedRecentList fill recents and cachedRecents, and fetching is
                            // marked as finished.
                            _uiState.update {
                                val cached = getSavedRecentList()
                                it.copy(
                                    cachedRecents = getSavedRecentList(),
                                    recents = cached,
                                    isRecentFetchingEnd = true
                                )
                            }
                        }
                    }

                    is ApiResult.ApiError -> {
                        // API failed — use cached as fallback
                        _uiState.update {
                            // On error, recents keep their current value and only cachedRecents
                            // gets the placeholders.
                            it.copy(
                                cachedRecents = getSavedRecentList(),
                                isRecentFetchingEnd = true
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var recentsJob: Job? = null

    fun setRecentsJob(job: Job?) {
        recentsJob = job
    }

    /**
     * Returns the first service with status code 47 that is not hidden, or null.
     */
    fun findAvailableVehicle(): VehicleListData? {
        return _uiState.value.vehicles?.firstOrNull { it.getStatusCode() == 47 && !it.hide }
    }

    /**
     * Saves the banner response even when it is null, then logs an_customer_homescreen_<city> in
     * lower case for the first banner's city. An empty banner list throws at get(0) after the save
     * and ends in the catch.
     */
    fun loadCityBanners(): Job {
        return viewModelScope.launch(context = coroutineDispatcher) {
            try {
                when (val result = homeRepository.getRequestCityBanners()) {
                    is ApiResult.ApiSuccess -> {
                        PreferenceStore.saveCityBanner(result.body, "")
                        result.body?.cityBanners?.get(0)?.city?.cityName?.let {
                            "an_customer_homescreen_${it}".lowercase(Locale.ROOT)
                                .let { analytics ->
                                    ValsatoUtils.logEventWithStrings(analytics, JSONObject())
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
     * Picks a map marker: 70 uses the rickshaw drawable, 44, 45 and 48 use the car drawable, and
     * every other type uses bike_copy.
     */
    fun getVehicleMarkerIcon(vehicleType: Int) = when (vehicleType) {
        70 -> R.drawable.ic_rickshaw_marker
        44,
        45,
        48 -> R.drawable.ic_car_marker

        else -> R.drawable.bike_copy
    }

    /**
     * Lowers both selection flags and keeps the chosen place.
     */
    fun clearPickupSelection() {
        _placeSelection.update { it.copy(second = false, third = false) }
    }

    /**
     * vehicles must be non-null, or the !! throws. Returns the index of the first selected
     * vehicle, or null when none is selected.
     */
    fun getSelectedVehicleIndex(): Int? {
        val vehicles = uiState.value.vehicles!!.toMutableList()
        val selected = vehicles.firstOrNull { it.isSelected } ?: return null

        return vehicles.indexOf(selected)
    }

    // One-shot effects
    sealed interface HomeEffect {
        data object ShowRateApplicationDialog : HomeEffect

    }

    // --------- Services / Selection ----------
    fun fetchServices(
    ) = viewModelScope.launch(coroutineDispatcher) {
        try {
            // While the saved region services are fresh, the cached list is shown and no request
            // is made.
            if (!isRegionServiceOutdated()) {
                loadRecentsAndSync()
                return@launch
            }

            // An error changes nothing. A success orders the services with ServiceOrderComparator
            // and drops hidden ones. It then stamps the fetch time, saves the ordered list and the
            // whole response, and publishes the list.
            when (val result = homeRepository.getServices()) {
                is ApiResult.ApiError -> {}
                is ApiResult.ApiSuccess -> {
                    val regionServiceResponse = result.body
                    if (regionServiceResponse != null) {
                        val orderedList = regionServiceResponse.data
                            ?.sortedWith(ServiceOrderComparator())
                            ?.filterTo(ArrayList()) { !it.hide }
                        PreferenceStore.setTimeValue(
                            ValsatoUtils.getCurrentIsoTimestamp(),
                            "REGION_SERVICE_LAST_POSTED_TIME"
                        )
                        appPreferencesWrapper.saveServiceCategories(orderedList)
                        PreferenceStore.setVehicleListData(regionServiceResponse)
                        applyVehicleList(orderedList ?: emptyList())
                        _uiState.update {
                            it.copy(
                                serviceCategories = orderedList ?: emptyList()
                            )
                        }
                        // Both calls read what was just stored: discount availability reads the
                        // vehicles in state, and updateServiceCategories reads the response saved
                        // above. They therefore have to follow the saves.
                        updateDiscountAvailability()
                        updateServiceCategories()
                        loadBookingsCount()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sets the place and raises the second flag; a null place is stored as is.
     */
    fun setSelectedPlace(place: PlacesResult?) = viewModelScope.launch {
        _placeSelection.update { it.copy(first = place, second = true) }

    }

    /**
     * Cancels the driver and location jobs when the view model is cleared; viewModelScope itself
     * is cancelled at the same point.
     */
    override fun onCleared() {
        super.onCleared()
        pendingAckJob?.cancel()
        locationJob?.cancel()
    }

    /**
     * Cancels any earlier run, so only the latest map position updates state. The
     * isLocationInDhaka and isInDhakaService flags are reset first, and null coordinates end the
     * run there.
     */
    fun updateLocation(result: String, latitude: Double?, longitude: Double?, zoom: Float) {
        locationJob?.cancel()
        locationJob = viewModelScope.launch {
            _uiState.update { it.copy(isLocationInDhaka = false, isInDhakaService = false) }
            if (latitude != null && longitude != null) {
                val config = appPreferencesWrapper.getSettingsData()
                val driverVisibilityZoom = config?.settings?.driverVisibilityZoom ?: 13.9f
                val gpsIconVisibilityDistance = config?.settings?.gpsIconVisibilityDistance ?: 10

                // With no previous centre the distance counts as Float.MAX_VALUE, so the first
                // call fetches whenever the zoom is above the threshold.
                val previousMapCenter = uiState.value.lastFetchedLocation

                val distanceFromMap = previousMapCenter?.let {
                    ValsatoUtils.distanceBetween(latitude, longitude, it.latitude, it.longitude)
                } ?: Float.MAX_VALUE

                // Fetch drivers only when zoomed in far enough and the map moved more than 100 units
                val shouldFetch = (distanceFromMap > 100f || previousMapCenter == null)
                        && zoom > driverVisibilityZoom
                // With the default threshold 13.9: zoom 15 with a move of 150 fetches drivers, and
                // zoom 13 empties a non-empty list. Zoom 15 with a move of 50 keeps the drivers as
                // they are.
                if (shouldFetch) {
                    updateDrivers(latitude, longitude)
                } else if (zoom <= driverVisibilityZoom && _drivers.value.isNotEmpty()) {
                    _drivers.value = arrayListOf()
                }
                val gpsLatitude = appPreferencesWrapper.getLatitude()
                val gpsLongitude = appPreferencesWrapper.getLongitude()
                val distanceFromGps = ValsatoUtils.distanceBetween(
                    latitude,
                    longitude,
                    gpsLatitude ?: 0.0,
                    gpsLongitude ?: 0.0
                )
                // The GPS button shows when the map centre is farther from the stored GPS position
                // than the configured distance, 10 by default. Missing GPS values count as 0.0.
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
                matchNearestRecent(
                    uiState.value.recents,
                    PlacesResult(null, result, latitude, longitude)
                )
                // matchNearestRecent has just updated matchingRecent and the place selection from
                // the recents in state. submitPlace is then set again, this time with the address
                // as its name as well.
                _uiState.update { it.copy(submitPlace = PlacesResult(result, result, latitude, longitude)) }
            }

        }
    }

    /**
     * Writes into the current state object without update, so the StateFlow emits nothing. The new
     * location is seen only by later reads of uiState.value.
     */
    fun updateUserLocation(location: Location?) {
        _uiState.value.userLocation = location
    }

    /**
     * Handles a resolved address for the map centre. It tidies the address, loads or clears
     * drivers according to the zoom, flags whether the point is away from the stored GPS position,
     * and publishes the selected place.
     */
    fun handlePlaceResult(
        result: String,
        lat: Double?,
        lng: Double?,
        zoom: Float,
    ) {
        _uiState.update { it.copy(isLoading = false) }
        val settings = appPreferencesWrapper.getSettingsData()
        val driverVisibilityZoom = settings?.settings?.driverVisibilityZoom ?: 13.9.toFloat()
        val gpsIconVisibilityDistance =
            settings?.settings?.gpsIconVisibilityDistance ?: 10
        // Keeps only the part before the first comma when the address has several non-empty parts
        val safeAddress = result
            .let { if (it.isNotEmpty() && it.contains(";")) it.replace(";", ", ") else it }
            .let {
                // Semicolons become a comma and a space first. For example, "A;B" becomes "A, B",
                // whose two non-empty parts cut it to "A". "A," has one non-empty part and stays
                // "A,", and text without commas is unchanged.
                if (!it.contains(",")) {
                    return@let it
                } else {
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
        if (lat.isNotNull && lng.isNotNull) {
            // isWithinRange is true when the points are farther apart than 100. isSame is
            // therefore true when the point is more than 100 from the selected place, or from 0.0,
            // 0.0 when no place is selected.
            val isSame = uiState.value.selectedPlace.let {
                isWithinRange(
                    lat!!,
                    lng!!,
                    it?.latitude ?: 0.0,
                    it?.longitude ?: 0.0
                )
            }
            try {
                // With the default threshold 13.9: zoom 15 loads drivers only when isSame is true,
                // any zoom from 13.9 to 14.9 loads them, and below 13.9 the list is emptied.
                // loadNearByDrivers reads the place selection, not lat and lng.
                if (isSame && zoom > driverVisibilityZoom  + 1.0f) {
                    loadNearByDrivers()
                }else if(driverVisibilityZoom <= zoom && zoom <= driverVisibilityZoom + 1.0f){
                    loadNearByDrivers()
                }
                else if(zoom <= driverVisibilityZoom){
                    _drivers.value = arrayListOf()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
             // userIsSelectingLocation is true when the point is farther than
             // gpsIconVisibilityDistance from the stored GPS position.
             val currentLocationSame = isWithinRange(
                lat!!,
                lng!!,
                 appPreferencesWrapper.getLatitude() ?: 0.0,
                 appPreferencesWrapper.getLongitude() ?: 0.0,
                 gpsIconVisibilityDistance
            )
            _uiState.update { it.copy(userIsSelectingLocation = currentLocationSame) }
            // The place gets the shortened address both as its name and as its address.
            matchNearestRecent(uiState.value.recents, PlacesResult(null, safeAddress, lat, lng))
            val selectedPlace = PlacesResult(safeAddress,safeAddress, lat, lng)
            _uiState.update { it.copy(selectedPlace = selectedPlace) }

        }
    }

    // Moves to the saved location (or the fallback coordinates) and refreshes the nearby drivers.
    fun moveToCurrentLocation(isLocationChanged: Boolean) {
        // Uses the stored GPS coordinates, or the fixed fallback pair when they are missing, and
        // fetches drivers there.
        _uiState.update { it.copy(isCurrentLocationRequested = true) }
        val latitude = appPreferencesWrapper.getLatitude() ?: 24.8607
        val longitude = appPreferencesWrapper.getLongitude() ?: 67.0011
        updateDrivers(latitude, longitude)
        // Stored zero coordinates skip the flag change. resetZoom still runs and lowers the third
        // flag after 500 ms.
        if (latitude != 0.0 && longitude != 0.0) {
            _placeSelection.update { Triple(it.first, true, isLocationChanged) }
        }
        resetZoom()
    }

    // Shows the "deliver to" tooltip and hides it again after five seconds.
    fun handleDeliveryToolTip(show: Boolean) = viewModelScope.launch {
        // Hides any tooltip first, so show = false only hides it.
        resetDeliveryToolTip()
        if (!show) {
            return@launch
        }
        _uiState.update {
            it.copy(
                showDeliveryTooltip = true,
                deliveryTooltipTextId = R.string.deliver_to
            )
        }
        delay(5000)
        _uiState.update { it.copy(showDeliveryTooltip = false) }
    }

    fun hidePopup() {
        _uiState.update { it.copy(showPopup = false, popupData = null) }
    }

    /**
     * Shows loading and seeds the place selection from the stored GPS coordinates with an empty
     * name and address. It then starts the five init continuations as child jobs that run
     * alongside each other. isLoading goes back to false right after they are launched, not when
     * they finish.
     */
    fun initialize() =
        viewModelScope.launch(coroutineDispatcher) {

            _uiState.update { it.copy(isLoading = true) }
            val latitude = appPreferencesWrapper.getLatitude()
            val longitude = appPreferencesWrapper.getLongitude()
            if (latitude != null && longitude != null) {
                val selectedPlace = PlacesResult("", "", latitude, longitude)
                _placeSelection.update { current ->
                    current.copy(first = selectedPlace)
                }
            }
            launch { initStep3Continuation(this@HomeScreenViewModel) }
            launch { initStep4Continuation(this@HomeScreenViewModel) }
            launch { initStep5Continuation(this@HomeScreenViewModel) }
            launch { initStep6Continuation(this@HomeScreenViewModel) }
            launch { initStep7Continuation(this@HomeScreenViewModel) }
            _uiState.update { it.copy(isLoading = false) }

            // Without a city banner name the banners are loaded, otherwise the home screen event is logged.
            if (ValsatoUtils.getCityBannerName().isNullOrEmpty()) {
                loadCityBanners()
            }else{
                ValsatoUtils.logEventWithStrings(
                    "an_customer_homescreen_${ValsatoUtils.getCityBannerName()}".lowercase(),
                    JSONObject()
                )
            }


            // Reads the vehicles in state at this moment, while the continuations above may still
            // be running.
            updateDiscountAvailability()
        }

    fun hasVehicleStatusCode23(): Boolean {
        val data = uiState.value.vehicleListData
        return data != null && data.getStatusCode() == 23
    }

    /** Bookings-history requests from the rule engine go to the same flow as the drawer. */
    val retryChannel: Channel<Boolean> get() = drawerChannel

    /** Publishes the service list to the grid and marks the saved home service as selected. */
    private fun applyVehicleList(list: List<VehicleListData>) {
        _uiState.update { it.copy(vehicles = list, serviceItems = list) }
        updateSelectedVehicle(list)
    }

    /** Opens the discount sheet; the counterpart of [dismissDiscountSheet]. */
    fun showDefaultDiscounts() {
        _uiState.update { it.copy(showRuleEngineDialog = true) }
    }

    /** Asks the screen to open the save-address sheet for the matching recent or the map centre. */
    fun onSaveAddressClicked() {
        // matchingRecent wins when it is set. Otherwise a new entry carries the map place's
        // address and coordinates, with a null loc when no place is chosen.
        val place = _placeSelection.value.first
        _uiState.update {
            it.copy(
                isSaveRecentRequested = true,
                recentItem = it.matchingRecent ?: SavedAndRecent(
                    add = place?.address,
                    loc = place?.let { p -> listOf(p.latitude, p.longitude) }
                )
            )
        }
    }

    private fun resetDeliveryToolTip() {
        _uiState.update { it.copy(showDeliveryTooltip = false) }
    }

    /** A missing name becomes "", otherwise the first letter is capitalised. */
    private fun String?.formatUserName(): String = capitalizeFirst(this?.trim() ?: "")

    /** Whether the screen was opened with a pickup handed in ("PLACES_RESULT_BRING_PICK_UP"). */
    var isBringPickUp: Boolean = false
        private set

    fun setBringPickUp(bringPickUp: Boolean) {
        isBringPickUp = bringPickUp
    }

    /** Hides the rule-engine discount sheet once the user dismissed it. */
    fun resetTransientState() {
        _uiState.update { it.copy(showBottomSheet = false) }
    }

    /** A batch screen in front (resumed) may load its batch and show the share tooltip. */
    fun setScreenActive(active: Boolean) {
        _uiState.update { it.copy(isBatchReadyToLoad = active) }
    }

    /** Clears the navigation request that was just carried out, so it runs once. */
    fun consumeNavigationEvent() {
        _uiState.update {
            it.copy(
                shouldOpenDeliverTo = false,
                shouldOpenDelivery = false,
                shouldOpenMobilityBooking = false,
                shouldOpenTrip = false,
                shouldShowRideDetails = false,
                externalLink = null,
            )
        }
    }
}


/**
 * Callback that receives the driver list; a null list is allowed.
 */
interface OnDriversUpdateListener {
    fun onDriversUpdated(drivers: List<Drivers>?)
}
