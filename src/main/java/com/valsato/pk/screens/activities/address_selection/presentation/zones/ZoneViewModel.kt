/*
 * Drives a two-step picker in which the user first chooses a zone and then an area inside it,
 * publishing everything through one state flow that the screen observes. init reads the stop and
 * trip types from the bundle, then fills the zone list from stored preferences or from the zone
 * API at the stored coordinates. Choosing a zone loads its areas from preferences or the area API
 * and switches the screen to AREA mode. Choosing an area that has two coordinates stores a
 * PlacesResult and sets onAreaSelected, and back press returns from AREA to ZONE.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.zones

import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.dal.dataclass.response.areas.Area
import com.valsato.pk.dal.dataclass.response.zone.ZoneData
import com.valsato.pk.dal.dataclass.response.zone.ZoneResponse
import com.valsato.pk.dal.datasource.repository.zone.ZoneApi
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.utils.AppHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class ZoneViewModel @Inject constructor(
    private val zoneRepository: ZoneApi,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val appPreferencesWrapper: AppPreferencesWrapper,
    private val utilWrapper: AppHelper,
) : ViewModel() {

    /**
     * Only this class writes the state; callers read the read-only uiStateFlow.
     */
    private val uiState = MutableStateFlow(ZoneUiState())
    val uiStateFlow = uiState.asStateFlow()

    // Business Logic Helpers
    internal val isUrduLanguage: Boolean
        get() = "ur".equals(appPreferencesWrapper.getDeviceId(), ignoreCase = true)

    val isPickupLocation: Boolean
        get() = uiStateFlow.value.locationType == SelectAddressStopType.PICKUP

    val screenMode: ZoneType
        get() = uiStateFlow.value.zoneScreen

    /**
     * The zone name comes from the stored zones and the id from zonesList in state, so both lists
     * are expected to share the same order for one index.
     */
    private fun onZoneSelected(selectedIndex: Int, context: Context): Job = viewModelScope.launch(coroutineDispatcher) {
        val selectedZoneName = appPreferencesWrapper.getZones()?.zoneData?.get(selectedIndex)?.zone ?: ""
        val selectedZoneId = uiStateFlow.value.zonesList?.get(selectedIndex)?.id ?: ""

        val areasFromPrefs = appPreferencesWrapper.getAreas(selectedZoneId)?.areaData?.get(0)?.areas

        sendZoneEvent(
            context = context,
            zone = selectedZoneName,
            zoneId = selectedZoneId
        )

        // Prefer the cached areas; otherwise fetch them from the API
        if (!utilWrapper.isZoneSupported(selectedZoneId) && !areasFromPrefs.isNullOrEmpty()) {
            // Cached areas are used only when isZoneSupported reports false and the cache is
            // non-empty; every other case goes to getAreaFromApi, which shows loading while it
            // fetches.
            loadAreas(areasFromPrefs, selectedZoneName, selectedZoneId)
        } else {
            getAreaFromApi(selectedZoneId, selectedZoneName)
        }
    }

    /**
     * Keeps the zone order so list indices still match zonesList; null texts become empty strings
     * and a null list gives an empty list.
     */
    private suspend fun parseZones(zonesList: List<ZoneData>?) = withContext(coroutineDispatcher) {
        zonesList?.map { if (isUrduLanguage) it.urduText.orEmpty() else it.zone.orEmpty() } ?: emptyList()
    }

    private fun getAreaFromApi(zoneId: String, zoneName: String): Job = viewModelScope.launch(coroutineDispatcher) {
        uiState.update { it.copy(isLoading = true) }
        when (val result = zoneRepository.getAreas(zoneId)) {
            is ApiResult.ApiSuccess -> {
                result.body?.let { areasResponse ->
                    appPreferencesWrapper.updateZoneAreasPostedTime(zoneId)
                    // Areas are saved before loadAreas so that onItemSelected, which reads areas
                    // back from preferences by zone id, finds the same list the screen shows.
                    appPreferencesWrapper.saveAreas(areasResponse, zoneId)
                    val areas = areasResponse.areaData?.get(0)?.areas
                    areas?.let { loadAreas(it, zoneName, zoneId) }
                }
                // loadAreas changes nothing for an empty list, so loading is cleared here; a null
                // body or an empty first areaData entry also ends up in this branch.
                if (result.body?.areaData?.firstOrNull()?.areas.isNullOrEmpty()) {
                    uiState.update { it.copy(isLoading = false) }
                }
            }
            is ApiResult.ApiError -> {
                uiState.update { it.copy(isLoading = false) }
            }
            // A null result changes no state.
            null -> {}
        }
    }

    private fun getDefaultImageVector(): ImageVector = Icons.Default.ArrowForward

    private fun getZonesFromServer(): Job = viewModelScope.launch(coroutineDispatcher) {
        val lat = appPreferencesWrapper.getLatitude()
        val lng = appPreferencesWrapper.getLongitude()
        // Without stored coordinates no request is made and the loading flag is never set.
        if (lat == null || lng == null) return@launch
        uiState.update { it.copy(isLoading = true) }
        when (val result = zoneRepository.getZone(lat.toString(), lng.toString())) {
            is ApiResult.ApiSuccess -> {
                appPreferencesWrapper.updateZoneServiceLastPostedTime()
                // Loading is cleared before the body check, so a null body still ends loading;
                // updateZoneUi then rebuilds the whole state.
                uiState.update { it.copy(isLoading = false) }
                result.body?.let { zones ->
                    appPreferencesWrapper.saveZones(zones)
                    updateZoneUi(zones)
                }
            }
            is ApiResult.ApiError -> {
                uiState.update { it.copy(isLoading = false, onAreaSelected = false) }
            }
            null -> {}
        }
    }

    private fun sendZoneEvent(context: Context, zone: String, zoneId: String) {
        val data = hashMapOf<String, Any>("pickup_location_area_cat_zone_id" to zoneId, "pickup_location_area_cat_zone" to zone)
        val tripType = uiStateFlow.value.tripType

        // A null trip type becomes an empty string, because the map only accepts non-null values.
        data["trp_type"] = tripType ?: ""

        sendAnalyticsEvent(context, if (isPickupLocation) "pickup_location_area_cat" else "dropoff_location_area_cat", data)
    }

    private fun logAreaSelected(context: Context, area: Area) {
        try {
            val data = hashMapOf<String, Any>()
            val loc = area.loc
            data["pickup_location_area_name"] = area.name.orEmpty()
            data["pickup_location_area_urdu"] = area.urdu.orEmpty()
            // Coordinates are logged only when loc holds exactly two values, first as latitude and
            // second as longitude.
            if (loc != null && loc.size == 2) {
                data["pickup_location_area_lat"] = loc[0].toString()
                data["pickup_location_area_lng"] = loc[1].toString()
            }
            sendAnalyticsEvent(context, if (isPickupLocation) "pickup_location_area_sub" else "dropoff_location_area_sub", data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadAreas(areas: List<Area>, zoneName: String, zoneId: String): Job = viewModelScope.launch(coroutineDispatcher) {
        val listOfAreas = mutableListOf<String>()
        // An empty list leaves the state unchanged, including isLoading.
        if (areas.isNotEmpty()) {
            areas.forEach { listOfAreas.add(if (isUrduLanguage) it.urdu.orEmpty() else it.name.orEmpty()) }
            // Setting zoneScreen to AREA routes later onItemSelected calls to area handling; the
            // list keeps the order of areas, so a tapped index maps back to the same Area.
            uiState.update { it.copy(isLoading = false, selectedZone = SelectedZone(zoneName, zoneId), zoneScreen = ZoneType.AREA, list = listOfAreas, arrow = getDefaultImageVector(),) }
        }
    }

    fun sendAnalyticsEvent(context: Context, eventName: String, eventParams: HashMap<String, Any>?) {
        // A null params map sends nothing; failures while logging are printed and swallowed.
        eventParams?.let { try { utilWrapper.logEvent(context, eventName, it) } catch (e: Exception) { e.printStackTrace() } }
    }

    fun resetState() {
        uiState.update {
            it.copy(
                onAreaSelected = false,
            )
        }
    }

    @VisibleForTesting
    fun updateZoneUi(zoneResponse: ZoneResponse): Job = viewModelScope.launch(coroutineDispatcher) {
        val zones = parseZones(zoneResponse.zoneData)
        // Assigns a fresh state instead of copying, so every field except tripType and
        // locationType is reset, including any selected zone or area result.
        uiState.value = ZoneUiState(
            isLoading = false,
            zonesList = zoneResponse.zoneData?.toMutableList(),
            city = zoneResponse.city.orEmpty(),
            selectedZone = null,
            zoneScreen = ZoneType.ZONE,
            list = zones,
            onAreaSelected = false,
            placesResult = null,
            tripType = uiState.value.tripType,
            locationType = uiState.value.locationType,
        )
    }

    fun init(bundle: Bundle?): Job = viewModelScope.launch(coroutineDispatcher) {
        val zonesFromPrefs = appPreferencesWrapper.getZones()
        // Without a bundle or LOCATION_TYPE the stop type is DROP_OFF; valueOf needs the string to
        // match a SelectAddressStopType constant name exactly.
        val locationTypeArg = bundle?.getString("LOCATION_TYPE") ?: "DROP_OFF"
        val locationType = SelectAddressStopType.valueOf(locationTypeArg)
        val tripType = bundle?.getString("TRIP_TYPE") ?: ""

        // Set before the zones load, because updateZoneUi carries over only these two fields.
        uiState.update { it.copy(tripType = tripType, locationType = locationType) }

        // The server is queried when the feature flag is on or nothing is cached; otherwise the
        // cached zones are shown at once.
        if (utilWrapper.isFeatureEnabled() || zonesFromPrefs == null) {
            getZonesFromServer()
        } else {
            updateZoneUi(zonesFromPrefs)
        }
    }

    fun hasValidSelection(): Boolean = uiStateFlow.value.onAreaSelected

    fun onItemSelected(selectedIndex: Int, context: Context) {
        when (uiStateFlow.value.zoneScreen) {
            ZoneType.ZONE -> onZoneSelected(selectedIndex, context)
            ZoneType.AREA -> {
                try {
                    // Areas are re-read from preferences for the selected zone id, taking the
                    // first areaData entry, the same source loadAreas displayed.
                    val areas = appPreferencesWrapper.getAreas(uiState.value.selectedZone?.id)
                    val selectedArea = areas?.areaData?.get(0)?.areas?.get(selectedIndex)
                    selectedArea?.let {
                        logAreaSelected(context, it)
                        // Needs at least two non-null coordinates. For example, an area named A
                        // with loc [24.8, 67.0] in zone Z gives "A, Z" as both texts with those
                        // coordinates; otherwise nothing changes and onAreaSelected stays false.
                        if (it.loc != null && it.loc!!.size > 1 && it.loc?.get(0) != null && it.loc?.get(1) != null) {
                            val areaResult = PlacesResult(
                                "${it.name}, ${uiStateFlow.value.selectedZone?.name}",
                                "${it.name}, ${uiStateFlow.value.selectedZone?.name}",
                                it.loc?.get(0)!!,
                                it.loc?.get(1)!!
                            )
                            utilWrapper.logEventName("places_area")
                            uiState.update {
                                it.copy(
                                    onAreaSelected = true,
                                    placesResult = areaResult
                                )
                            }

                        }
                    }
                } catch (e: Exception) {
                    // An out-of-range index or any other failure is printed and leaves the state
                    // unchanged.
                    e.printStackTrace()
                }
            }
        }
    }

    fun handleBackPress() {
        onBackPressed()
    }

    fun onBackPressed(): Job = viewModelScope.launch(coroutineDispatcher) {
        if (uiStateFlow.value.zoneScreen == ZoneType.AREA) {
            // Falls back to the stored zones when zonesList in state is null.
            val zones = uiState.value.zonesList ?: appPreferencesWrapper.getZones()?.zoneData
            val parsedZones = parseZones(zones)
            uiState.update {
                it.copy(
                    selectedZone = null,
                    zoneScreen = ZoneType.ZONE,
                    list = parsedZones,
                    onAreaSelected = false,
                    placesResult = null,
                )
            }
        }
    }

    /**
     * Goes through the same coordinate check, so it does nothing when none are stored.
     */
    fun refreshZones(): Job = getZonesFromServer()
}
