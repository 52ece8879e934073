package com.valsato.pk.screens.activities.home.home_fragment.presentation

import android.content.Intent
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.Drivers
import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.SavedAndRecent
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.home.delivery_pickup.DeliveryAddressItem

/**
 * State of the home screen, held by [HomeScreenViewModel] and read by the home fragment, the map
 * fragment and the launch lambdas. Changed through copy(); locationReady and userLocation are also
 * set in place.
 */
data class HomeScreenState(
    // Loading flags
    val isLoading: Boolean = false,
    val isLoadingState: Boolean = false,
    val showLoader: Boolean = false,
    val isServicesLoading: Boolean = true,
    val isRuleLoading: Boolean = false,
    val isRecentFetchingEnd: Boolean = false,
    val isMapBusy: Boolean = false,
    val isMapDisabled: Boolean = false,
    var locationReady: Boolean = false,
    // Services
    val vehicles: List<VehicleListData> = emptyList(),
    val vehicleList: List<VehicleListData> = emptyList(),
    val serviceCategories: List<VehicleListData> = emptyList(),
    val serviceItems: List<VehicleListData> = emptyList(),
    val selectedVehicle: VehicleListData? = null,
    val currentSelectedVehicle: VehicleListData? = null,
    val selectedVehicleIndex: VehicleListData? = null,
    val selectedServiceIndex: Int = -1,
    val vehicleListData: VehicleListData? = null,
    val statusCode: Int? = null,
    val regionData: Boolean = false,
    // Places
    val selectedPlace: PlacesResult? = null,
    val selectedPlaces: PlacesResult? = null,
    val selectedPlacesResult: PlacesResult? = null,
    val currentlyUpdatingAddress: PlacesResult? = null,
    val pickupPlace: PlacesResult? = null,
    val dropOffPlace: PlacesResult? = null,
    val pickupLocation: PlacesResult? = null,
    val dropOffLocation: PlacesResult? = null,
    val submitPlace: PlacesResult? = null,
    val pickupAddressFromRecent: PlacesResult? = null,
    val lastFetchedLocation: LatLng? = null,
    var userLocation: Location? = null,
    val isDestinationSet: Boolean = false,
    val isDeliveryMode: Boolean = false,
    val isDeliveryPickUp: Boolean = false,
    val isDropOffSelected: Boolean = false,
    val userIsSelectingLocation: Boolean = false,
    val isGpsLocOutOfBounds: Boolean = false,
    val isCurrentLocationRequested: Boolean = false,
    val isLocationInDhaka: Boolean = false,
    val isInDhakaService: Boolean = false,
    val mapCameraZoom: Float = 17f,
    val zoom: Float = 17f,
    val isResetRequested: Boolean = false,
    val isExpanded: Boolean = false,
    val expandedSheetState: Boolean = false,
    // Recents
    val recents: List<SavedAndRecent> = emptyList(),
    val recentItems: List<SavedAndRecent> = emptyList(),
    val cachedRecents: List<SavedAndRecent> = emptyList(),
    val deliveryRecents: List<SavedAndRecent> = emptyList(),
    val drivers: List<SavedAndRecent> = emptyList(),
    val suggestions: List<SavedAndRecent> = emptyList(),
    val suggestionColumns: Int = 2,
    val nearbyDrivers: List<Drivers> = emptyList(),
    val deliveryAddressItems: List<DeliveryAddressItem> = emptyList(),
    val user: SavedAndRecent? = null,
    val currentRecent: SavedAndRecent? = null,
    val selectedRecent: SavedAndRecent? = null,
    val matchingRecent: SavedAndRecent? = null,
    val recentItem: SavedAndRecent? = null,
    val deliveryPickupRecentClick: SavedAndRecent? = null,
    val isRecentSelected: Boolean = false,
    val openRecentSheet: Boolean = false,
    val updateMapFromRecent: Boolean = false,
    val isSaveRecentRequested: Boolean = false,
    val showAddSavedPlacesDialog: Boolean = false,
    val showDeletePopup: Boolean = false,
    val deleteItemTitle: String = "",
    // Texts
    val titleRes: Int = R.string.enter_drop_off,
    val headerTextRes: Int = R.string.enter_drop_off,
    val searchHint: Int = R.string.enter_pickup,
    val showTitle: Boolean = false,
    val isSearchActive: Boolean = false,
    val showDeliveryTooltip: Boolean = false,
    val deliveryTooltipTextId: Int = R.string.deliver_to,
    val toastMessage: String? = null,
    val errorMessage: String? = null,
    val infoMessage: String? = null,
    val noticeMessage: String? = null,
    val limitMessage: String = "",
    // Rule engine
    val sheetList: List<RuleEngineTemplate> = emptyList(),
    val textCardList: List<RuleEngineTemplate> = emptyList(),
    val ruleEngineTexts: List<RuleEngineTemplate> = emptyList(),
    val discountRules: List<RuleEngineTemplate>? = null,
    val showBottomSheet: Boolean = false,
    val showRuleEngineDialog: Boolean = false,
    val shouldShowRulePaneDialog: Boolean = false,
    val shouldShowTopMessageBar: Boolean = false,
    val showSectionRuleWebView: String? = null,
    val pendingServiceId: Int? = null,
    val isDiscountSheetVisible: Boolean = false,
    val isLimitSheetVisible: Boolean = false,
    // Dialogs and images
    val showDialog: Boolean = false,
    val dialogData: String? = null,
    val showPopup: Boolean = false,
    val popupData: String? = null,
    val showImage: Boolean = false,
    val imageUrl: String? = null,
    val externalLink: String? = null,
    // Navigation
    val openRideBooking: Boolean = false,
    val shouldOpenDeliverTo: Boolean = false,
    val shouldOpenDelivery: Boolean = false,
    val shouldOpenMobilityBooking: Boolean = false,
    val shouldOpenTrip: Boolean = false,
    val shouldShowRideDetails: Boolean = false,
    val requestDelivery: Boolean = false,
    val bookingIntent: Intent? = null,
    val dropoffIntent: Intent? = null,
    val activeTripIntent: Intent? = null,
    // Trips
    val tripDetails: TripStatusResponse? = null,
    val tripStatusResponse: TripStatusResponse? = null,
    val hasTripStatusUpdate: Boolean = false,
    val tripStep: Int = 0,
    val tripCount: Int = 0,
    val bookingsCount: Int = 0,
    val isBatchReadyToLoad: Boolean = false,
    val enableCancelledRide: Boolean = false,
    val tripCancelled: Boolean = false,
    val isTripAccepted: Boolean = false,
    val isJobAccepted: Boolean = false,
    val retryRequest: Boolean = false,
    val isLadiesRideCheck: Boolean = false,
    val rideRequestId: String? = null,
    val rideRequestData: TripStatusResponse? = null,
    val assignedDriver: Drivers? = null,
    val customerCancelledRide: Boolean = false,
    val pobReceiveFlow: Boolean = false,
) {
    /** True when the place chosen from recents is a placeholder entry rather than a saved place. */
    fun isDummySelection(): Boolean = selectedRecent?.isDummyItem == true

    /** All rule templates currently shown, the bottom-sheet ones first. */
    fun getRuleTemplates(): List<RuleEngineTemplate> = sheetList + textCardList
}
