/*
 * Holds the home screen's UI state as one snapshot: map layout and camera defaults, service
 * categories, saved and recent places, delivery addresses, rule-engine templates, trip status, and
 * boolean flags for bottom sheets, dialogs and navigation. It extends BaseUiState and overrides
 * that type's success, isLoading and error properties. As a data class it gets copy(), which
 * builds a changed snapshot, and its equality compares every constructor property.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

import android.location.Location
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import base.BaseUiState
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.SavedAndRecent
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.home.delivery_pickup.DeliveryAddressItem

/**
 * Defaults give the state before any data arrives: all lists start empty and
 * noSavedAndRecentsAvailable starts true to match. dropOffText holds an Android string resource ID
 * from R.string, not text, so it must be resolved through a Context or stringResource before it is
 * shown. locationUpdated, locationForHomeScreen and the three overridden properties are var, so
 * they can change on an existing instance without copy(), and no new object is produced when they
 * do.
 */
data class NewHomeScreenUiState(
    override var success: Boolean = false,
    override var isLoading: Boolean = false,
    override var error: String? = null,
    val mapPadding: Dp = 16.dp,
    val mapHeight: Float = 0.50f,
    val columns: Int = 3,
    val previousLocation: PlacesResult? = null,
    val isMapDragging: Boolean = false,
    val currentLocationButtonVisibility: Boolean = false,
    val serviceCategories: List<VehicleListData> = emptyList(),
    val cellSize: Int = 2,
    val recentsList: List<SavedAndRecent> = emptyList(),
    val deliveryPickups: List<SavedAndRecent> = emptyList(),
    val filteredRecents: List<SavedAndRecent> = emptyList(),
    val deliveryMappedAddresses: List<DeliveryAddressItem> = emptyList(),
    val noSavedAndRecentsAvailable: Boolean = true,
    val markerState: PickupStep = PickupStep.SAVE,
    val currentSelectedItem: VehicleListData? = null,
    val vehicleListData: VehicleListData? = null,
    val openBottomSheet: Boolean = false,
    val bottomSheetPlacesResult: PlacesResult? = null,
    val navigateToRideScreen: Boolean = false,
    val navigateToDeliveryScreenDirectly: Boolean = false,
    val webLink: String? = null,
    val pickUpToNavigate: PlacesResult? = null,
    val dropOffToNavigate: PlacesResult? = null,
    val navigateToAddressSelection: Boolean = false,
    val runningTripCount: Int = 0,
    val textCardRules: List<RuleEngineTemplate> = emptyList(),
    val rulesBottomSheet: List<RuleEngineTemplate> = emptyList(),
    val tripStatusResponse: TripStatusResponse? = null,
    val navigateToBookingsScreen: Boolean = false,
    val navigateToDeliveryScreen: Boolean = false,
    val bbtBottomSheetVisible: Boolean = false,
    val openRide: Boolean = false,
    val dialogImageUrl: String = "",
    val zoomLevel: Float = 17f,
    val tripStatusCode: Int = -1,
    val showDiscountBottomSheet: Boolean = false,
    val applicableServiceCode: Int? = null,
    var locationUpdated: Boolean = false,
    var locationForHomeScreen: Location? = null,
    val dropOffText: Int = R.string.enter_drop_off,
    val pickupSelected: Boolean = true,
    val showDeliveryToolTip: Boolean = false,
    val deliverySavedAddress: SavedAndRecent? = null,
    val showEditDeleteAddressSheet: Boolean = false,
    val selectedItemForAction: SavedAndRecent? = null
) : BaseUiState()
