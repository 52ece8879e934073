/*
 * Gathers what the zone screen renders into one value: the loading flag, fetched zones, city,
 * chosen zone, screen mode, and the place, trip and stop details.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.zones

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.vector.ImageVector
import com.valsato.pk.dal.dataclass.response.zone.ZoneData
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import kotlin.collections.emptyList

/**
 * Equality compares every field, list contents included.
 */
@Immutable
data class ZoneUiState(
    val isLoading: Boolean = true,
    val zonesList: MutableList<ZoneData>? = mutableListOf(),
    val city: String = "",
    val selectedZone: SelectedZone? = null,
    val zoneScreen: ZoneType = ZoneType.ZONE,
    val list: List<String> = emptyList(),
    val arrow: ImageVector = Icons.Default.ArrowForward,
    val onAreaSelected: Boolean = false,
    val placesResult: PlacesResult? = null,
    val tripType: String? = null,
    val locationType: SelectAddressStopType? = null,
)
