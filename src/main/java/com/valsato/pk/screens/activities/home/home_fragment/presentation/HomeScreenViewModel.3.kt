package com.valsato.pk.screens.activities.home.home_fragment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.dal.dataclass.data.Drivers
import com.valsato.pk.dal.dataclass.request.NearByDriversRequest
import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.dal.utils.AppConstants
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase
import com.valsato.pk.screens.activities.home.home_fragment.domain.HomeRepository
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.utils.AppHelper
import com.valsato.pk.utils.ViewUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the home screen state and exposes it only as read-only StateFlows; writes go through the
 * private mutable flows.
 */
@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    private val homeRepo: HomeRepository,
    private val useCase: GeocodeUseCase,
    private val driversRepository: NearByDriversApi,
    private val ioDispatcher: CoroutineDispatcher,
    private val appUtils: AppHelper,
    private val appPreferences: AppPreferencesWrapper,
) : ViewModel() {

    private var pendingAckJob: Job? = null

    private val _isRefreshing = MutableStateFlow(false)

    private val _uiState = MutableStateFlow(HomeScreenState())
    val uiState: StateFlow<HomeScreenState> = _uiState.asStateFlow()

    /**
     * Runs on ioDispatcher. Only a successful result changes state; an ApiError leaves the current
     * cards and sheet as they are.
     */
    private fun fetchRuleEngineDiscounts() = viewModelScope.launch(ioDispatcher) {
        val settings = appPreferences.getSettingsData()
        // Null settings count as disabled, so no request is made.
        val isRuleEngineEnabled = settings?.settings?.isRuleEngineEnabled == true
        if (!isRuleEngineEnabled) return@launch

        when (val dataState = homeRepo.fetchRuleEngineData()) {
            is ApiResult.ApiSuccess -> {
                val data = mutableListOf<RuleEngineTemplate>()
                val isEnglish = ViewUtils.isEnglishLanguage()
                // Only title and body have the #USER_NAME placeholder replaced; header and footer
                // pass through unchanged.
                val userName = appPreferences.getUser().firstName.formatUserName()
                // sortedBy places null priorities first and keeps the server order among equal
                // ones. The filters below preserve that order in both lists.
                dataState.body?.ruleEngineData
                    ?.sortedBy { it.priority }
                    ?.forEach { ruleData ->
                        if (ruleData.location == AppConstants.HomeSectionKeys.homescreen) {
                            // The language is read once per fetch, so a later language switch
                            // needs a new fetch to take effect.
                            if (isEnglish) {
                                data.add(
                                    RuleEngineTemplate(
                                        priority = ruleData.priority ?: 0,
                                        acknowledge = ruleData.acknowledge,
                                        ruleId = ruleData.ruleId,
                                        title = ruleData.contentEn?.title?.replace("#USER_NAME", userName),
                                        body = ruleData.contentEn?.body?.replace("#USER_NAME", userName),
                                        header = ruleData.contentEn?.header,
                                        footer = ruleData.contentEn?.footer,
                                        media = ruleData.media?.url,
                                        callToActionButtonText = ruleData.callToAction?.ctaButtonText,
                                        callToActionButtonUrl = ruleData.callToAction?.ctaUrl,
                                        callToActionButtonType = ruleData.callToAction?.ctaType,
                                        templateType = ruleData.templateType,
                                        displayDuration = ruleData.displayDuration,
                                        contentSettings = ruleData.contentSettings,
                                        applicableServiceCode = ruleData.callToAction?.applicableServiceCode
                                    )
                                )
                            } else {

                                data.add(
                                    RuleEngineTemplate(
                                        acknowledge = ruleData.acknowledge,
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
                                        media = ruleData.media?.url,
                                        callToActionButtonText = ruleData.callToAction?.ctaButtonTextUr,
                                        callToActionButtonUrl = ruleData.callToAction?.ctaUrl,
                                        callToActionButtonType = ruleData.callToAction?.ctaType,
                                        templateType = ruleData.templateType,
                                        displayDuration = ruleData.displayDuration,
                                        contentSettings = ruleData.contentSettings,
                                        applicableServiceCode = ruleData.callToAction?.applicableServiceCode
                                    )
                                )
                            }
                        }
                    }
                // Templates whose type is neither bottom sheet nor text card are dropped here.
                val bottomSheetData = data.filter { it.templateType == AppConstants.HomeSectionKeys.bottomSheet }
                val textCardData =
                    data.filter { it.templateType == AppConstants.HomeSectionKeys.textCard }
                // This event fires for every text card on each successful fetch, even if the same
                // card was shown before.
                textCardData.forEach { template ->
                    sendRuleEngineEvent(template, "message_bar_visible")
                }
                // A null preference counts as not visible. The sheet is offered once, and the flag
                // is cleared right after, so later fetches skip it until the flag is set true
                // again.
                if (bottomSheetData.isNotEmpty() && appPreferences.getHomeBottomSheetVisible() == true) {
                    _uiState.update {
                        it.copy(
                            sheetList = bottomSheetData,
                            showBottomSheet = true
                        )
                    }
                    appPreferences.setHomeBottomSheetVisible(false)
                }
                // This always replaces the card list. An empty result clears any cards shown
                // earlier.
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
        // For example, 12 suggestions give 2 columns, and 13 give 4.
        val newCols = if (uiState.value.suggestions.size <= 12) 2 else 4
        _uiState.update { it.copy(suggestionColumns = newCols) }
    }
    private var deliveryJob: Job? = null
    /**
     * Fetches partners near the given point and publishes them to drivers. A missing user, a blank
     * token, an error, or null partners all leave the previous list in place.
     */
    private fun updateDrivers(lat: Double, lng: Double) {
        // Cancel the previous nearby drivers request
        pendingAckJob?.cancel()
        // Only the newest launch is tracked, so each call cancels the request for the previous
        // location.
        pendingAckJob = viewModelScope.launch(ioDispatcher) {
            val user = appPreferences.getUser() ?: return@launch
            if (user.token_id.isNullOrBlank()) return@launch

            val request = NearByDriversRequest().apply {
                _id = user._id
                token_id = user.token_id
                // Coordinates are sent as Double.toString text, e.g. 24.86 becomes "24.86".
                pickup_lat = lat.toString()
                pickup_lng = lng.toString()
            }
            when (val ack = driversRepository.fetchNearByDriversList(request)) {
                is ApiResult.ApiSuccess -> {
                    ack.body?.data?.partners?.let { partners ->
                        if(mutableDrivers.value != partners)
                        {
                            mutableDrivers.value =partners
                        }
                    }
                }
                is ApiResult.ApiError -> {
                    // no-op

                }
            }
        }
    }


    /**
     * Property initializers run in declaration order, so any init code that touches these flows
     * must appear below them.
     */
    private var _placeSelection = MutableStateFlow(Triple(PlacesResult(), false, false))
    val placesResultState: StateFlow<Triple<PlacesResult, Boolean, Boolean>> = _placeSelection.asStateFlow()

    private var mutableDrivers = MutableStateFlow(ArrayList<Drivers>())
    val drivers: StateFlow<ArrayList<Drivers>> = mutableDrivers.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
}
