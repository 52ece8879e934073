/*
 * Drives an address-picking screen: it reads the launch intent into a UI state, tracks the chosen
 * place, runs a save-address form and calls PlacesApi to look up, save, delete and list saved
 * places. handleIntent must run first, since it fills the location type, entry point and service
 * code that most other methods branch on, and it launches initLocation and loadTabs. User actions
 * then write the chosen place into placeResultFlow and the form into _saveAddressState.
 * setNextStep sets intentState, which the screen reads before it builds a result with
 * createResultIntent or one of the other intent builders. Most mutations run in viewModelScope on
 * the injected dispatcher; those launched without one run on the scope's main dispatcher.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.request.save_address_body.SavePlaceBody
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.dal.dataclass.response.place_deals.PlaceDetailsResponse
import com.valsato.pk.dal.dataclass.response.place_deals.Result
import com.valsato.pk.dal.dataclass.response.saved_and_recent.SavedAndRecentAddressObject
import com.valsato.pk.dal.dataclass.response.saved_and_recent.SavedAndRecentAddressResponse
import com.valsato.pk.dal.datasource.repository.places.PlacesApi
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.FormItem
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.SaveAddressTypes
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.SaveAddressUiState
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentItem
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.utils.AppHelper
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.isNotNull
import javax.inject.Inject
import app.maps.MapType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class SelectAddressActivityViewModel @Inject constructor(
    internal val appPreferencesWrapper: AppPreferencesWrapper,
    private val coroutineDispatcher: CoroutineDispatcher,
    internal val placeRepository: PlacesApi,
    private val utilWrapper: AppHelper,
) : ViewModel() {

    /**
     * Starts with no tabs and empty search text; handleIntent and loadTabs fill in the rest.
     */
    private val _uiState = MutableStateFlow(SelectAddressUiState(tabList = mutableListOf(), searchText = ""))
    val uiState: StateFlow<SelectAddressUiState> = _uiState.asStateFlow()

    /**
     * Copied from the "is_bbt_service_exist" intent extra in handleIntent, and false when there
     * are no extras.
     */
    private val _bbtServiceExist = MutableStateFlow(false)
    val bbtServiceExist: StateFlow<Boolean> = _bbtServiceExist.asStateFlow()

    /**
     * The first item is the current place; null until one is resolved. The second item is true
     * when the place came from onItemClicked, onDroppedPin or updateLocationFromMap, and false
     * when it came from onPlaceSelected or initLocation. Updates that use copy(first = ...) keep
     * the existing flag.
     */
    @VisibleForTesting
    var placeResultFlow: MutableStateFlow<Pair<PlacesResult?, Boolean>> = MutableStateFlow(Pair(null, false))
    val placeResultState: StateFlow<Pair<PlacesResult?, Boolean>> = placeResultFlow.asStateFlow()
    /**
     * Only updateTitleAndIcon changes this and iconRes; the defaults match the pickup case.
     */
    @StringRes
    var titleRes: Int = R.string.pickup_caps
        private set
    @DrawableRes
    var iconRes: Int = R.drawable.ic_map_pin_pickup
        private set
    /**
     * Set to false once a place is resolved by onItemClicked, onPlaceSelected or the bundle path
     * of parseBundlePlace; resetLocationFallback sets it back to true.
     */
    var isLocationFallback: Boolean = true
    /**
     * Set only by handleIntent. onSkipClicked changes uiState.serviceCode but not this field, so
     * the two can differ afterwards.
     */
    var serviceCode: Int = -1

    /**
     * Holds the three text fields, the selectable address types and the flags for the save bottom
     * sheet. resetSaveAddressForm returns the text and selection to this shape but keeps the
     * current type list.
     */
    internal val _saveAddressState = MutableStateFlow(
        SaveAddressUiState(
            houseNo = FormItem(
                textFieldValue = "",
                keyboardType = KeyboardType.Text,
                labelText = R.string.house_or_flat_no,
                errorText = "",
                keyboardCapitalization = KeyboardCapitalization.Words,
                visualTransformation = VisualTransformation.None,
                trailingIcon = null
            ),
            buildingOrStreet = FormItem(
                textFieldValue = "",
                keyboardType = KeyboardType.Text,
                labelText = R.string.building_or_street,
                errorText = "",
                keyboardCapitalization = KeyboardCapitalization.Words,
                visualTransformation = VisualTransformation.None,
                trailingIcon = null
            ),
            nearByLandmark = FormItem(
                textFieldValue = "",
                keyboardType = KeyboardType.Text,
                labelText = R.string.near_by_land_mark,
                errorText = "",
                keyboardCapitalization = KeyboardCapitalization.Words,
                visualTransformation = VisualTransformation.None,
                trailingIcon = null
            ),
            list = SaveAddressTypes.getAddressTypes(),
            address = ""
        )
    )
    val saveAddressState: StateFlow<SaveAddressUiState> = _saveAddressState.asStateFlow()

    /**
     * Empty until onItemClicked or onPlaceSelected sets it, so a logSubEvent call made earlier
     * logs an empty event name.
     */
    var lastEventName: String = ""

    // Logging wrapper functions
    fun logEvent(context: Context, eventName: String) {
        // Every event here is sent with an empty parameter map.
        val map = HashMap<String, Any>()
        utilWrapper.logEvent(context, eventName, map)
    }
    fun logSubEvent(context: Context) {
        logEvent(context, lastEventName)
    }
    fun logLocationPage(context: Context) {
        // Event names depend on the locationType that handleIntent stored, so before handleIntent
        // runs they take the drop-off form.
        val eventName = if (isPickupLocation()) {
            "Pickup_location_page"
        } else {
            "Dropoff_location_page"
        }
        logEvent(context, eventName)
    }
    fun logLocationSearch(context: Context) {
        val eventName = if (isPickupLocation()) {
            "pickup_location_search"
        } else {
            "dropoff_location_search"
        }
        logEvent(context, eventName)
    }

    //------ Address Type Function ------//
    fun onAddressTypeClicked(addressTypeId: Int): Job = viewModelScope.launch(coroutineDispatcher) {
        // Works on a copy, so the state changes only once, in the single update at the end.
        val addressList = _saveAddressState.value.list.toMutableList()
        val flow = _saveAddressState
        // unselect the previously selected type, if any
        if (addressList.any { it.selected }) {
            addressList.first { it.selected }.let {
                val selectedIndex = addressList.indexOf(it)
                val unselectedAddress = addressList[selectedIndex].copy(selected = false)
                addressList[selectedIndex] = unselectedAddress
            }
        }
        // addressTypeId is used as a list index, not matched against an id field, so it must lie
        // within the list's range. Any selection enables the save button.
        val selectedAddress = addressList[addressTypeId].copy(selected = true)
        addressList[addressTypeId] = selectedAddress
        flow.update { it.copy(saveButtonEnabled = true, list = addressList) }
    }

    fun setNavigateToArea() {
        _uiState.update { it.copy(navigateToArea = true) }

    }

    fun resetSaveAddressForm() {
        // Clears the text fields, every type selection and edit or delete mode, and closes the
        // sheet. The address type list itself is kept.
        _saveAddressState.update { state ->
            state.copy(
                houseNo = state.houseNo.copy(textFieldValue = ""),
                buildingOrStreet = state.buildingOrStreet.copy(textFieldValue = ""),
                nearByLandmark = state.nearByLandmark.copy(textFieldValue = ""),
                // unselect all address types
                list = state.list.map { it.copy(selected = false) },
                address = "",
                showSaveBottomSheet = false,
                onItemSaved = false,
                isEditMode = false,
                addressId = null,
                showDeleteIcon = false
            )
        }
    }

    /**
     * This and the other field-change handlers replace only textFieldValue, so labels, keyboard
     * settings and errors stay as they are.
     */
    fun onBuildOrStreetChanged(text: String): Job = viewModelScope.launch(coroutineDispatcher) {
        _saveAddressState.update {
            it.copy(
                buildingOrStreet = it.buildingOrStreet.copy(textFieldValue = text)
            )
        }
    }

    fun onDeleteAddressClicked(): Job = viewModelScope.launch {
        // Only set by the CONFIRM_DELETE and SAVE_ADDRESS actions; with no id this call does
        // nothing.
        val addressId = _saveAddressState.value.addressId
        if (addressId != null) {
            // The delete is awaited, so the list that onItemSaved reloads no longer holds the place.
            deleteSavedPlace(addressId).join()
            // onItemSaved is set only after the delete finishes and the sheet is closed.
            _saveAddressState.update { it.copy(showSaveBottomSheet = false, onItemSaved = true) }
        }
    }

    fun onHouseNoOrFlatChanged(text: String): Job = viewModelScope.launch(coroutineDispatcher) {
        _saveAddressState.update {
            it.copy(
                houseNo = it.houseNo.copy(textFieldValue = text)
            )
        }
    }

    fun onItemClicked(
        placeId: String?,
        address: String?,
        position: Int,
        deviceVariant: String
    ): Job = viewModelScope.launch(coroutineDispatcher) {
        // A null address is formatted as "", which falls into the early return below.
        val autoCompleteName = utilWrapper.formatAddress(address ?: "")
        if (_uiState.value.serviceCode == 25) {
            logPickupSearchSelection()
        }
        // Stops before any network call when there is no place id or the formatted name is empty.
        if (placeId.isNullOrEmpty() || autoCompleteName.isNullOrEmpty()) {
            return@launch
        }
        val apiKey = appPreferencesWrapper.getGeocodeKey() ?: ""
        val userId = appPreferencesWrapper.getUserId() ?: ""
        val tokenId = appPreferencesWrapper.getTokenId() ?: ""
        // The stored geocode key, user id and token are passed as they are read, with "" when a
        // value is missing.
        val apiResponse = placeRepository.getPlaceDetails(
            prefix = apiKey,
            placeId = placeId,
            placeID = userId,
            token = tokenId,
            deviceType = deviceVariant,
        )
        when (apiResponse) {
            is ApiResult.ApiSuccess -> {
                val data = apiResponse.body as? PlaceDetailsResponse
                val locationList: List<Result>? = data?.placeDetailsData?.results
                // Only the first result's coordinates are used. An empty result list, like an
                // ApiError, leaves all state unchanged.
                if (!locationList.isNullOrEmpty()) {
                    isLocationFallback = false
                    val resultAddress = autoCompleteName ?: utilWrapper.formatAddress(locationList[0].formattedAddress)
                    // The place keeps the raw address argument, not the formatted name, and has a
                    // null name.
                    val place = PlacesResult(
                        null,
                        address,
                        locationList[0].geometry.location.lat,
                        locationList[0].geometry.location.lng
                    )
                    utilWrapper.logEventName("places_autocomplete")
                    // navigateToMap is raised before the place is published; clearNavigateToMap or
                    // onTabChanged lowers it again.
                    _uiState.update { it.copy(navigateToMap = true) }
                    lastEventName = if (isPickupLocation()) {
                        "pickup_location_search_ok"
                    } else {
                        "dropoff_location_search_ok"
                    }
                    placeResultFlow.value = Pair(place, true)
                }
            }

            is ApiResult.ApiError -> {

            }
        }

    }

    fun onNearByLandmarkChanged(text: String): Job = viewModelScope.launch(coroutineDispatcher) {
        _saveAddressState.update {
            it.copy(
                nearByLandmark = it.nearByLandmark.copy(textFieldValue = text)
            )
        }
    }

    /**
     * Only moves the flow forward through intentState; no place or form data is checked here.
     */
    fun onNextStepClicked() {
        setNextStep()
    }

    fun onSaveAddressClicked(): Job = viewModelScope.launch(coroutineDispatcher) {
        try {
            // Reads a snapshot of the form and place at launch time; edits made after the call
            // don't reach this save.
            val placeResult = placeResultFlow.value.first
            val address = saveAddressState.value.address
            val houseNo = saveAddressState.value.houseNo.textFieldValue
            val buildingOrStreet = saveAddressState.value.buildingOrStreet.textFieldValue
            val nearByLandmark = saveAddressState.value.nearByLandmark.textFieldValue
            // The fields are joined with ", " even when they are empty, so "12", "" and "Park"
            // become "12, , Park". The SAVE_ADDRESS action and parseAddressData later split this
            // back into three parts.
            val completeAddress = "$houseNo, $buildingOrStreet, $nearByLandmark"
            val userId = appPreferencesWrapper.getUserId()
            val tokenId = appPreferencesWrapper.getTokenId()
            // Uses the first selected type; with none selected, tag is null.
            val addressType = _saveAddressState.value.list.find { it.selected }
            // placeId carries the edited address's id in edit mode and null for a new address.
            val savedPlaceBody = SavePlaceBody(
                add = address,
                eAdd = completeAddress,
                id = userId,
                lat = placeResult?.latitude,
                lng = placeResult?.longitude,
                tag = addressType?.addressTag?.name,
                tokenId = tokenId,
                placeId = _saveAddressState.value.addressId
            )
            // Without a place that has both coordinates, nothing is sent and the form stays as it
            // is.
            if (placeResult != null &&
                placeResult.longitude != null &&
                placeResult.latitude != null) {
                // The current place is replaced with one whose name is the address tag, so the
                // result intent carries the tag.
                val saveAddressPlacesResult = PlacesResult(
                    addressType?.addressTag?.name,
                    address,
                    placeResult.latitude!!,
                    placeResult.longitude!!,
                )
                placeResultFlow.update {
                    it.copy(first = saveAddressPlacesResult)
                }
                // The form is reset and onItemSaved raised only after this call returns without
                // throwing; an exception skips all three and is only printed.
                placeRepository.savePlace(savedPlaceBody)
                resetSaveAddressForm()
                _saveAddressState.update { it.copy(onItemSaved = true) }
                setNextStep()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onPlaceSelected(place: PlacesResult?) {
        lastEventName = if (isPickupLocation()) {
            "pickup_location_area_sub_ok"
        } else {
            "dropoff_location_area_sub_ok"
        }
        // Marked false, unlike the search and map paths, and sets the area-sub event name for
        // logSubEvent.
        placeResultFlow.value = Pair(place, false)
        isLocationFallback = false
    }

    fun onDroppedPin(droppedLatLng: String?) {
        try {
            if (!droppedLatLng.isNullOrBlank()) {
                // Expects "lat,lng", for example "24.86, 67.00", which gives 24.86 and 67.00.
                // Parts after the second are ignored.
                val latLngArr = droppedLatLng.split(",")
                // Fewer than two parts, or a part that isn't a number, leaves the current place
                // unchanged.
                if (latLngArr.size < 2) return
                val latitude = latLngArr[0].trim().toDoubleOrNull()
                val longitude = latLngArr[1].trim().toDoubleOrNull()
                if (latitude != null && longitude != null) {
                    val placesResult = PlacesResult()
                    placesResult.latitude = latitude
                    placesResult.longitude = longitude
                    // The fixed "Dropped Pin" label stands in for the address that the later
                    // intents carry.
                    placesResult.address = "Dropped Pin"
                    placeResultFlow.value = Pair(placesResult, true)
                }
            }

        }
        catch (e: Exception) { e.printStackTrace() }
    }

    fun onSearchTextChanged(searchText: String) {
        _uiState.update { it.copy(searchText = searchText) }
    }
    fun onSkipClicked() {
        // Sets serviceCode 47 in the UI state only; the screen acts on the SKIP intent state.
        _uiState.update {
            it.copy(
                serviceCode = 47,
                intentState = SelectAddressNextStep.SKIP
            )
        }
    }

    /**
     * pos follows the order loadTabs builds: 0 recent, 1 map, 2 area. Any other value gives an
     * empty event name, and tabsList[pos] then throws for anything past the three tabs.
     */
    fun onTabChanged(context: Context? = null, pos: Int): Job = viewModelScope.launch(coroutineDispatcher) {
        // The position is saved before the UI changes, so the next loadTabs opens on this tab.
        appPreferencesWrapper.setUserAddressTab(pos)
        var eventName = ""
        when (pos) {
            0 -> {
                eventName = if (isPickupLocation()) {
                    "pickup_location_recent"
                } else {
                    "dropoff_location_recent"
                }
            }

            1 -> {
                eventName = if (isPickupLocation()) {
                    "pickup_location_map"
                } else {
                    "dropoff_location_map"
                }
            }

            2 -> {
                eventName = if (isPickupLocation()) {
                    "pickup_location_area"
                } else {
                    "dropoff_location_area"
                }
            }
        }
        _uiState.update { it.copy(navigateToMap = false) }
        val tabsList: MutableList<TabData> = mutableListOf()
        tabsList.addAll(_uiState.value.tabList)
        // first throws when no tab is selected, so this relies on loadTabs having already filled
        // tabList.
        tabsList.first { it.isSelected }.let {
            val selectedIndex = tabsList.indexOf(it)
            val unselectedAddress = tabsList[selectedIndex].copy(isSelected = false)
            tabsList[selectedIndex] = unselectedAddress
        }
        val selectedTab = tabsList[pos].copy(isSelected = true)
        tabsList[pos] = selectedTab
        _uiState.update { it.copy(tabList = tabsList ) }
        // Logging is skipped when no context is passed.
        context?.let { logEvent(it, eventName) }
    }

    /**
     * Runs on the scope's main dispatcher. It opens the save sheet with the current place's
     * address, then fills the three fields from the item's eAdd.
     */
    fun onSavedAddressClicked(item: SavedAndRecentItem?): Job = viewModelScope.launch {
        item?.let { selectedItem ->
            syncAddressFromPlace()
            val (houseNo, buildingOrStreet, nearByLandmark) = parseAddressData(selectedItem)
            _saveAddressState.update {
                it.copy(
                    houseNo = it.houseNo.copy(textFieldValue = houseNo),
                    buildingOrStreet = it.buildingOrStreet.copy(textFieldValue = buildingOrStreet),
                    nearByLandmark = it.nearByLandmark.copy(textFieldValue = nearByLandmark)
                )
            }
        }
    }

    fun clearNavigateToMap() {
        _uiState.update { it.copy(navigateToMap = false) }
    }

    /**
     * Opens the save sheet for the given place, keeping the place flow's flag. The place's
     * address, or "" if it has none, becomes the form address.
     */
    fun onPlaceResultSelected(placesResult: PlacesResult) {
        placeResultFlow.update {
            it.copy(first = placesResult)
        }
        val address = placesResult.address ?: ""
        _saveAddressState.update {
            it.copy(
                address = address,
                showSaveBottomSheet = true,
                onItemSaved = false,
            )
        }

    }

    /**
     * A null id does nothing; exceptions from the repository are printed, not passed on.
     */
    @VisibleForTesting
    fun deleteSavedPlace(savedPlaceId: String?): Job = viewModelScope.launch(coroutineDispatcher) {
        try {
            savedPlaceId?.let {
                placeRepository.deletePlace(it, appPreferencesWrapper.getUserId(), appPreferencesWrapper.getTokenId() ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onSavedAndRecentItemClicked(item: SavedAndRecentItem?) {
        // A null item does nothing. Otherwise the item's tag name, address and coordinates become
        // the current place, and the save sheet opens, as in onPlaceResultSelected.
        item?.let {
            val place = PlacesResult(
                it.addressTagType?.name,
                it.address,
                it.lat,
                it.lng
            )
            placeResultFlow.update {
                it.copy(first = place)
            }
            val address = item.address ?: ""
            _saveAddressState.update {
                it.copy(
                    address = address,
                    showSaveBottomSheet = true,
                    onItemSaved = false,
                )
            }
        }
    }

    fun resetLocationFallback() {
        isLocationFallback = true
    }

    /**
     * Always sends service code 50 with the current address as the pickup place.
     */
    fun createPickupResultIntent(): Intent {
        val intent = Intent()
        val pickupLocation: PlacesResult? = _uiState.value.currentAddress
        val vehicleData = _uiState.value.vehicleListData
        // Changes the vehicle data object held in the UI state, so later reads of vehicleListData
        // also see status code "50".
        vehicleData?.setStatusCode("50")
        intent.putExtra("SELECTED_VEHICLE_DATA", vehicleData)
        intent.putExtra("SERVICE_CODE", 50)
        intent.putExtra("PLACES_RESULT_BRING_PICK_UP", pickupLocation)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        return intent
    }

    /**
     * Only the current place is sent; it may be null.
     */
    fun createConfirmDropoffIntent(): Intent? {
        val intent = Intent()
        intent.putExtra("CONFIRM_DROPOFF_ADDRESS_RESULT", placeResultFlow.value.first)
        return intent
    }

    fun getSelectedTabPosition(): Int {
        // Defaults to 1, the map tab, when no tab has been stored.
        return appPreferencesWrapper.getUserAddressTab() ?: 1
    }

    fun getCurrentServiceCode(): Int {
        return uiState.value.serviceCode
    }

    /**
     * SAVE_ADDRESS loads a stored address into the form in edit mode, and CONFIRM_DELETE opens the
     * sheet in delete mode for an id. Other action types do nothing.
     */
    fun onSavedAddressAction(
        type: SelectAddressAction,
        item: SavedAndRecentItem? = null
    ): Job = viewModelScope.launch {
        when (type) {
            SelectAddressAction.SAVE_ADDRESS -> {
                item?.let { selectedItem ->
                    val completeAddressData = getCompleteAddressData(selectedItem.id ?: "")
                    if (completeAddressData != null) {
                        val address = completeAddressData.add
                        val eAddress = completeAddressData.eAdd
                        // The form is cleared first so nothing from an earlier edit remains before
                        // the stored values are written in.
                        resetSaveAddressForm()
                        _saveAddressState.update { currentState ->
                            currentState.copy(
                                address = address,
                                showSaveBottomSheet = true,
                                onItemSaved = false,
                                isEditMode = true,
                                addressId = completeAddressData.id,
                                houseNo = currentState.houseNo.copy(
                                    textFieldValue = completeAddressData.apartment ?: ""
                                ),
                                list = currentState.list.map { addressType ->
                                    addressType.copy(
                                        selected = completeAddressData.tag != null &&
                                            addressType.addressTag?.name == completeAddressData.tag
                                    )
                                }
                            )
                        }
                        // split always returns at least one part, so houseNo is always written
                        // from eAdd here. "12, Main St" fills two fields. Four or more parts fill
                        // all three fields from the first three, and the rest are dropped.
                        val addressParts = eAddress.split(",").map { it.trim() }
                        when (addressParts.size) {
                            1 -> {
                                _saveAddressState.update {
                                    it.copy(
                                        houseNo = it.houseNo.copy(textFieldValue = eAddress)
                                    )
                                }
                            }

                            2 -> {
                                _saveAddressState.update {
                                    it.copy(
                                        houseNo = it.houseNo.copy(textFieldValue = addressParts[0]),
                                        buildingOrStreet = it.buildingOrStreet.copy(textFieldValue = addressParts[1])
                                    )
                                }
                            }

                            else -> {
                                _saveAddressState.update {
                                    it.copy(
                                        houseNo = it.houseNo.copy(textFieldValue = addressParts[0]),
                                        buildingOrStreet = it.buildingOrStreet.copy(textFieldValue = addressParts[1]),
                                        nearByLandmark = it.nearByLandmark.copy(textFieldValue = addressParts[2])
                                    )
                                }
                            }
                        }
                    }
                }
            }
            SelectAddressAction.CONFIRM_DELETE -> {
                // The text fields are cleared and a fresh type list replaces any selection. Only
                // addressId is kept, for onDeleteAddressClicked.
                item?.let { selectedItem ->
                    _saveAddressState.update {
                        it.copy(
                            addressId = selectedItem.id,
                            showSaveBottomSheet = true,
                            onItemSaved = false,
                            isEditMode = true,
                            showDeleteIcon = true,
                            houseNo = it.houseNo.copy(textFieldValue = ""),
                            buildingOrStreet = it.buildingOrStreet.copy(textFieldValue = ""),
                            nearByLandmark = it.nearByLandmark.copy(textFieldValue = ""),
                            list = SaveAddressTypes.getAddressTypes()
                        )
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Fetches the whole saved and recent list with no limits and searches the saved part for a
     * matching id. It returns null on ApiError, on an unexpected body type, when no entry matches,
     * or when any exception is thrown.
     */
    suspend fun getCompleteAddressData(addressId: String): SavedAndRecentAddressObject? {
        return try {
            val userId = appPreferencesWrapper.getUserId()
            val tokenId = appPreferencesWrapper.getTokenId()
            val apiResponse = placeRepository.getSavedAndRecentAddresses(
                token = userId,
                deviceType = tokenId ?: "",
                savedAddresslimit = null,
                recentAddresslimit = null
            )

            when (apiResponse) {
                is ApiResult.ApiSuccess -> {
                    val addressResponse = apiResponse.body as? SavedAndRecentAddressResponse
                    addressResponse?.data?.saved?.find { it.id == addressId }
                }
                is ApiResult.ApiError -> null
            }
        } catch (e: Exception) {
            null
        }
    }


    /**
     * The current place and the stored current address are swapped between the two place keys by
     * stop type. For pickup, the chosen place goes under "PLACES_RESULT_BRING_PICK_UP"; for
     * drop-off it goes under "places_result".
     */
    fun createResultIntent(): Intent {
        val intent = Intent()
        val place: PlacesResult? = currentPlaceResult()
        // currentPlaceResult returns the object held in placeResultFlow, so this clears the name
        // on the stored place as well.
        place?.name = null
        val pickupLocation = _uiState.value.currentAddress
        val dropoffLocation = _uiState.value.vehicleListData
        val applicableServiceCode = _uiState.value.applicableServiceCode
        intent.putExtra(
            "APPLICABLE_SERVICE_CODE",
            applicableServiceCode
        )
        intent.putExtra("SELECTED_VEHICLE_DATA", dropoffLocation)
        // SERVICE_CODE is read from the vehicle data's status code, not from serviceCode.
        intent.putExtra("SERVICE_CODE", dropoffLocation?.getStatusCode())
        intent.putExtra(
            "PLACES_RESULT_BRING_PICK_UP",
            if (isPickupLocation()) {
                place
            } else {
                pickupLocation
            }
        )
        intent.putExtra(
            "places_result",
            if (isPickupLocation()) {
                pickupLocation
            } else {
                place
            }
        )
        // Copy all extras from the original intent that were set in handleIntent
        val originalExtras = _uiState.value.bundle
        // putExtras replaces keys already set, so any of the keys above that the launch intent
        // also carried end up with the launch values. The three contact extras below are written
        // afterwards and keep their own values.
        originalExtras?.let { intent.putExtras(it) }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("USER_NAME", pickupLocation?.userName)
        intent.putExtra("APARTMENT", pickupLocation?.apartment)
        intent.putExtra("MOBILE", pickupLocation?.phoneNumber)
        return intent
    }

    fun resolvePlace(bundle: Bundle?): PlacesResult? {
        // A place already held in the flow wins; the bundle is parsed only when there is none.
        return placeResultFlow.value.first ?: parseBundlePlace(bundle)
    }

    fun parseBundlePlace(bundle: Bundle?): PlacesResult? {
        try {
            val name = bundle?.getString("NAME")
            val address = bundle?.getString("ADDRESS")
            // For a non-null bundle, getDouble returns 0.0 when the key is missing, so the
            // coordinate check below only rejects a null bundle. A missing ADDRESS is what sends
            // this to the fallback.
            val latitude = bundle?.getDouble("LATITUDE")
            val longitude = bundle?.getDouble("LONGITUDE")
            if (!address.isNullOrEmpty() &&
                latitude.isNotNull &&
                longitude.isNotNull)
            {
                isLocationFallback = false
                return PlacesResult(
                    name,
                    address,
                    latitude!!,
                    longitude!!
                )
            }
            // The fallback uses the stored coordinates with an empty name and address, and leaves
            // isLocationFallback unchanged. With no stored coordinates either, the result is null.
            if (appPreferencesWrapper.getLatitude() != null && appPreferencesWrapper.getLongitude() != null) {
                return PlacesResult(
                    "",
                    "",
                    appPreferencesWrapper.getLatitude()!!,
                    appPreferencesWrapper.getLongitude()!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun isPickupLocation() : Boolean {
        return _uiState.value.locationType == SelectAddressStopType.PICKUP
    }

    /**
     * Writes the current location string under "Location" and returns the same map. The default
     * argument gives a new map on each call.
     */
    fun addLocationToMap(map: HashMap<String, Any?> = HashMap()): HashMap<String, Any?> {
        map["Location"] = ValsatoUtils.getLatLngString()
        return map
    }

    fun currentPlaceResult(): PlacesResult? {
        return placeResultFlow.value.first
    }

    fun updateLocationFromMap(result: String, latitude: Double?, longitude: Double?): Job =
        viewModelScope.launch(coroutineDispatcher) {
            val isPickupLocation = (_uiState.value.locationType == SelectAddressStopType.PICKUP)
            // For pickup, an empty map text replaces the place with an empty PlacesResult.
            if (result.isEmpty() && isPickupLocation) {
                placeResultFlow.value = Pair(PlacesResult(), true)
            } else {
                // All three values must differ from the current place before it is replaced. A new
                // address at the same latitude is ignored, so moving the pin alone is not enough
                // when one coordinate stays the same.
                if (((result != placeResultFlow.value.first?.address) &&
                        (latitude != placeResultFlow.value.first?.latitude) &&
                        (longitude != placeResultFlow.value.first?.longitude)))
                {
                    // The map text is the place's address. Null coordinates become 0.0.
                    val place = PlacesResult(null, result, latitude ?: 0.0, longitude ?: 0.0)
                    placeResultFlow.value = Pair(place, true)
                }
            }
        }

    fun handleIntent(intent: Intent?) {
        val bundle: Bundle? = intent?.extras
        // With no extras these values are null; a missing APPLICABLE_SERVICE_CODE in a present
        // bundle gives 0, because getInt defaults to 0.
        val goTo: String? = intent?.extras?.getString("NAVIGATE_TO")
        val applicableServiceCode: Int? = intent?.extras?.getInt("APPLICABLE_SERVICE_CODE")
        // 23 applies only when the intent has no extras; a bundle without SERVICE_CODE gives 0.
        serviceCode = bundle?.getInt("SERVICE_CODE") ?: 23
        val vehicleListData: VehicleListData? = intent?.getParcelableExtra("SELECTED_VEHICLE_DATA")
        val pickup: PlacesResult? = intent?.getParcelableExtra("CURRENT_ADDRESS")
        // valueOf throws IllegalArgumentException for a string that is not an enum constant name.
        // Only a missing key falls back to DROP_OFF or MOBILITY.
        val locationType =
            SelectAddressStopType.valueOf(bundle?.getString("LOCATION_TYPE") ?: SelectAddressStopType.DROP_OFF.name)
        val locationFrom =
            SelectAddressEntryPoint.valueOf(bundle?.getString("LOCATION_FROM") ?: SelectAddressEntryPoint.MOBILITY.name)
        val tripType =
            bundle?.getString("TRIP_TYPE") ?: ""
        _bbtServiceExist.value = bundle?.getBoolean("is_bbt_service_exist") ?: false
        // Launched before the state update below, but it runs as a separate coroutine, so the
        // place may arrive after the UI state is set.
        initLocation(bundle)

        _uiState.update { it.copy(
            textFieldHint = getLocationHint(locationType, locationFrom),
            serviceCode = serviceCode,
            locationType = locationType,
            locationFrom = locationFrom,
            tripType = tripType,
            currentAddress = pickup,
            vehicleListData = vehicleListData,
            goToActivity = goTo,
            isSkipButtonVisible = CommonUtils.isBbtServiceCode(serviceCode) ||
                CommonUtils.isSpecialServiceCode(serviceCode) && (locationFrom != SelectAddressEntryPoint.MULTIPLE_STOPS),
            applicableServiceCode = applicableServiceCode,
            bundle = bundle
            )
        }

        updateTitleAndIcon(locationType, locationFrom)
        loadTabs()
    }

    /**
     * MOBILITY and DELIVERY go on to NEXT; every other entry point, including
     * DELIVERY_ADDRESS_SELECTION_RETURN, ends with RESULT.
     */
    private fun setNextStep() {
        val nextStep = when (_uiState.value.locationFrom) {
            SelectAddressEntryPoint.MOBILITY, SelectAddressEntryPoint.DELIVERY -> {
                _uiState.update { it.copy(intentState = SelectAddressNextStep.NEXT) }
            }
            SelectAddressEntryPoint.DELIVERY_ADDRESS_SELECTION_RETURN -> {
                _uiState.update { it.copy(intentState = SelectAddressNextStep.RESULT) }
            }
            else -> {
                _uiState.update { it.copy(intentState = SelectAddressNextStep.RESULT) }
            }
        }
    }

    /**
     * The place is published with a false flag and may be null when neither the bundle nor
     * preferences give coordinates.
     */
    private fun initLocation(bundle: Bundle?): Job = viewModelScope.launch(coroutineDispatcher) {
        val loc = parseBundlePlace(bundle)
        placeResultFlow.value = Pair(loc, false)
    }

    /**
     * The tab order here fixes the positions that onTabChanged and the stored tab preference use.
     * The stored position must be 0 to 2, or the indexing throws.
     */
    private fun loadTabs(): Job = viewModelScope.launch(coroutineDispatcher) {
        val recentTab = TabData(textResId = R.string.address_selection_tab_recent, tabType = MapType.RecentType, isSelected = false)
        val mapTab = TabData(textResId = R.string.address_selection_tab_map, tabType = MapType.MapView2, isSelected = false)
        val areaTab = TabData(textResId = R.string.address_selection_tab_area, tabType = MapType.AreaType, isSelected = false)
        val list = mutableListOf(recentTab, mapTab, areaTab)
        val tabPos = appPreferencesWrapper.getUserAddressTab() ?: 1
        list[tabPos] = list[tabPos].copy(
            isSelected = true
        )

        // startDestination takes the label of the selected tab's map type.
        _uiState.update { it.copy(tabList = list, startDestination = list[tabPos].tabType.label) }
    }

    private fun updateTitleAndIcon(
        locationType: SelectAddressStopType,
        locationFrom: SelectAddressEntryPoint
    ) {
        // Enum constants are singletons, so === behaves like == here.
        if (locationType === SelectAddressStopType.PICKUP) {
            titleRes = R.string.pickup_caps
            iconRes = R.drawable.ic_map_pin_pickup
        } else {
            titleRes = if (locationFrom === SelectAddressEntryPoint.DELIVERY) {
                R.string.deliver_to_caps
            } else {
                R.string.drop_off_caps
            }
            iconRes = R.drawable.ic_map_pin_drop_off
        }
    }

    private fun logPickupSearchSelection() {
        if (_uiState.value.serviceCode == 25) {
            utilWrapper.logEventWithData("pickup_location_search_selection", JSONObject())
        }
    }

    /**
     * Pickup always gets the pickup hint. Drop-off from DELIVERY or
     * DELIVERY_ADDRESS_SELECTION_RETURN gets the delivery hint, and anything else gets the
     * drop-off hint. updateTitleAndIcon checks only DELIVERY for its title.
     */
    fun getLocationHint(locationType: SelectAddressStopType, locationFrom: SelectAddressEntryPoint): Int {
        return if (locationType == SelectAddressStopType.PICKUP) {
            R.string.pickup
        } else if (locationType == SelectAddressStopType.DROP_OFF &&
            (locationFrom == SelectAddressEntryPoint.DELIVERY ||
                    locationFrom == SelectAddressEntryPoint.DELIVERY_ADDRESS_SELECTION_RETURN)
        ) {
            R.string.deliver_to
        } else {
            R.string.dropoff
        }
    }

    fun setSearchTextValueEmpty() {
        _uiState.update { it.copy(searchText = "") }
    }

    /**
     * Reads through placeResultState, which shows the same value as placeResultFlow.
     */
    private fun syncAddressFromPlace() {
        val address = placeResultState.value.first?.address ?: ""
        _saveAddressState.update {
            it.copy(
                address = address,
                showSaveBottomSheet = true,
                onItemSaved = false,
            )
        }
    }
    /**
     * Splits eAdd on commas and trims each part. "12, Main St, Park" gives ("12", "Main St",
     * "Park"), "12" gives ("12", "", ""), and a null or empty value gives three blanks. Four or
     * more parts also give three blanks, unlike the SAVE_ADDRESS path, which keeps the first
     * three.
     */
    internal fun parseAddressData(item: SavedAndRecentItem): Triple<String, String, String> {
        val eAddress = item.eAdd
        println("DEBUG: parseAddressData - eAdd = $eAddress")
        val (houseNo, buildingOrStreet, nearByLandmark) = when {
            eAddress.isNullOrEmpty() -> Triple("", "", "")
            else -> {
                val addressParts = eAddress.split(",").map { it.trim() }
                println("DEBUG: parseAddressData - parts = $addressParts")

                when (addressParts.size) {
                    1 -> Triple(addressParts[0], "", "")
                    2 -> Triple(addressParts[0], addressParts[1], "")
                    3 -> Triple(addressParts[0], addressParts[1], addressParts[2])
                    else -> Triple("", "", "")
                }
            }
        }

        println("DEBUG: parseAddressData - result: houseNo=$houseNo, buildingOrStreet=$buildingOrStreet, nearByLandmark=$nearByLandmark")

        return Triple(houseNo, buildingOrStreet, nearByLandmark)
    }
}
