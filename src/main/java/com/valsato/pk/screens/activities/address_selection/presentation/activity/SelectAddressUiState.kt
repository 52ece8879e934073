/*
 * Holds the screen state for address selection: tabs, search text and hint, stop type and entry
 * point, navigation flags and next step, the chosen address, vehicle data, and the target activity
 * name and bundle. Changes come as copies of this data class, and @Immutable lets Compose treat
 * equal instances as unchanged.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.maps.MapType
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.create_ride.CreateRideBookingActivity

/**
 * Defaults describe a pickup search from the MOBILITY entry point on the recent tab; tabList has
 * no default and must always be given.
 */
@Immutable
data class SelectAddressUiState(
    val tabList: List<TabData>,
    val searchText: String = "",
    @StringRes val textFieldHint: Int = R.string.pickup,
    val serviceCode: Int = 23,
    val locationType: SelectAddressStopType = SelectAddressStopType.PICKUP,
    val locationFrom: SelectAddressEntryPoint = SelectAddressEntryPoint.MOBILITY,
    val startDestination: String = MapType.RecentType.label,
    val navigateToMap: Boolean = false,
    val tripType: String? = null,
    val intentState: SelectAddressNextStep? = null,
    val navigateToArea: Boolean = false,
    val currentAddress: PlacesResult? = null,
    val vehicleListData: VehicleListData? = null,
    val goToActivity: String? = CreateRideBookingActivity::class.java.canonicalName,
    val isSkipButtonVisible: Boolean = false,
    val applicableServiceCode: Int? = null,
    val bundle: Bundle? = null
)
