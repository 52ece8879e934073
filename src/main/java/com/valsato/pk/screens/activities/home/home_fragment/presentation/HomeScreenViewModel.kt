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

@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val driversRepository: NearByDriversApi,
    private val appPreferencesWrapper: AppPreferencesWrapper,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val utilsWrapper: AppHelper,
    private val geocodeUseCase: GeocodeUseCase
) : ViewModel() {

    private var locationJob: Job? = null
    private val _loading = MutableStateFlow(false) // Shared loading flag
    private val _uiState = MutableStateFlow(HomeScreenState())
    private var _placeSelection = MutableStateFlow<Triple<PlacesResult?, Boolean, Boolean>>(
        Triple(null, false, false)
    )
    private var _drivers = MutableStateFlow(ArrayList<Drivers>())
    private val _discountAvailable = MutableStateFlow(false)
    private val dismissChannel = Channel<Boolean>()
    private val dismissChannel2 = Channel<Boolean>()

    // ── Events ───────────────────────────────────────────────────────────────
    val loading: StateFlow<Boolean> = _loading
    val uiState = _uiState.asStateFlow()

    /** Selected place together with two state flags. */
    val placeSelection = _placeSelection.asStateFlow()
    val drivers = _drivers.asStateFlow()

    val discountSheetFlow = _discountAvailable.asStateFlow()


    /**
     * A rendezvous channel: each send suspends until a collector receives it.
     */
    val vehicleChannel = Channel<Pair<Boolean, VehicleListData>>()
    val closeChannel = Channel<Boolean>()

    /** Marks a recent place as chosen and fills the selected and updating addresses from it. */
    private fun updateSelectedRecent(item: SavedAndRecent) {
        // With a dummy selection, the current place stays selected and the tapped recent becomes
        // the address being updated; otherwise the two swap.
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
     * Locale.ROOT keeps casing independent of the device language; "karachi" gives "Karachi", and
     * "" stays "".
     */
    private fun capitalizeFirst(text: String): String =
        if (text.isEmpty()) "" else text.substring(0, 1).uppercase(Locale.ROOT) + text.substring(1)

    /** Raises the reset flag in the UI state. */
    private fun resetUiState() {
        _uiState.update { it.copy(isResetRequested = true) }
    }

    // True when the two points are farther apart than the given range.
    private fun isWithinRange(
        fromLat: Double,
        fromLng: Double,
        toLat: Double,
        toLng: Double,
        rangeMeters: Int = 100,
    ) = utilsWrapper.getDistance(fromLat, fromLng, toLat, toLng) > rangeMeters

    /**
     * Scans recents in list order and keeps the first one within pickUpRange of the result, not
     * necessarily the closest one.
     */
    private fun matchNearestRecent(recents: List<SavedAndRecent>, result: PlacesResult) {
        try {
            val cachedData =
                appPreferencesWrapper.getSettingsData()
            // Falls back to 100 meters when no settings are cached or the range is unset.
            val pickUpRange = cachedData?.settings?.deliveryPickUpRange
                ?: 100

            val nearbySavedList =
                recents.find {
                    // isWithinRange is true when the points are farther apart than the range, so
                    // the negation keeps recents at or inside it.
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
                // Mutates the caller's result: it takes the matched tag as its name, or gets a
                // null name when nothing matches.
                result.name = nearbySavedList.tag
            } else {
                result.name = null
            }
            _uiState.update {
                it.copy(matchingRecent = nearbySavedList)
            }
            // Replaces only the place and keeps both flags as they are.
            _placeSelection.update { it.copy(first = result) }
        } catch (e: Exception) {
            // A recent with no loc throws here; the result is still stored, but both flags drop to
            // false and matchingRecent is left unchanged.
            _placeSelection.value = Triple(result, false, false)
            e.printStackTrace()
        }
    }

    private fun loadRecentsAndSync() {
        val cachedServices = appPreferencesWrapper.getServiceCategories()
        if (cachedServices != null) {
            // Cached categories are shown sorted by order before the refresh; without a cache the
            // loading flag is left untouched.
            val sorted = cachedServices.sortedBy { it.order }
            _uiState.update { it.copy(isServicesLoading = false, vehicleList = sorted) }
            applyVehicleList(sorted)
        }
        updateSuggestionColumns()
        refreshStatus()
    }

    // ── Extension Functions ──────────────────────────────────────────────────

    private fun SavedAndRecent.toPlacesResult() = PlacesResult(
        tag,
        if (isDummyItem())
            _placeSelection.value.first?.address
        else
            add,
        loc?.get(0) ?: _placeSelection.value.first?.latitude ?: 0.0,
        loc?.get(1) ?: _placeSelection.value.first?.longitude ?: 0.0,
    )

    // ── Private Helpers ──────────────────────────────────────────────────────

    private var pendingAckJob: Job? = null

    private fun logRuleEvent(eventName: String, ruleId: Int? = null) {
        try {
            // If ruleId is null, org.json drops the key, so the event is logged without rule_id.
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
    private fun acknowledgeRules() =
        viewModelScope.launch(coroutineDispatcher) {
            try {
                // The ID list may be empty, and it is still sent. Any failure is only printed and
                // not retried.
                val ids = _uiState.value.getRuleTemplates()
                    .filter { it.acknowledgmentRequired }
                    .map { it.ruleId }
                    .toList()
                homeRepository.acknowledgeRules(ids)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    private var deliveryJob: Job? = null
}
