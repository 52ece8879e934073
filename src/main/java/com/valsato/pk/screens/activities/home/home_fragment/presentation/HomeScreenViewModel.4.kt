package com.valsato.pk.screens.activities.home.home_fragment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsManager
import com.valsato.pk.PassengerApp
import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi
import com.valsato.pk.dal.dataclass.data.Drivers
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.home.delivery_pickup.DeliveryAddressItem
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.utils.AppHelper
import com.valsato.pk.utils.ValsatoUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    private val driversRepository: NearByDriversApi,
    private val homeUseCase: GeocodeUseCase,
    private val appPreferences: AppPreferencesWrapper,
    private val appUtils: AppHelper,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(HomeScreenState())
    val uiState: StateFlow<HomeScreenState>
        get() = mutableUiState.asStateFlow()

    val placesResult: StateFlow<Triple<PlacesResult?, Boolean, Boolean>> = placesResultState.asStateFlow()

    private var mutableDrivers = MutableStateFlow(arrayListOf<Drivers>())
    val drivers: StateFlow<ArrayList<Drivers>> = mutableDrivers.asStateFlow()

    private val discountAvailable = MutableStateFlow(false)

    val discountSheetFlow: StateFlow<Boolean> = discountAvailable.asStateFlow()

    /**
     * Started eagerly with false, and distinctUntilChanged means collectors get only the loading
     * transitions, not every state update.
     */
    val loadingFlow: StateFlow<Boolean> = mutableUiState.mapNotNull { it.isLoading }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val dismissChannel = Channel<Boolean>()
    private val dismissChannel2 = Channel<Boolean>()
    private val vehicleChannel = Channel<Pair<Boolean, VehicleListData>>()

    private val closeChannel = Channel<Boolean>()


    private var deliveryJob: Job? = null

    private fun launchSubmit(actionType: String, navigateTo: String, applicableServiceCode: Int?): Job =
        viewModelScope.launch {
            handleRule(actionType, navigateTo, applicableServiceCode)
        }

    private fun updateDiscountAvailability() {
        // True when any vehicle has status code 47 or 50 through 53 inclusive; an empty vehicle
        // list gives false.
        discountAvailable.value =
            mutableUiState.value.vehicles.any { it.statusCode in 50..53 || it.statusCode == 47 }
    }

    fun logVehicleEvent(vehicleListData: VehicleListData) {
        try {
            val bundle = JSONObject()
            // The city is sent only when the banner name is non-null and non-empty.
            if (ValsatoUtils.getCityBannerName()?.isNotEmpty() == true)
                bundle.put("city", ValsatoUtils.getCityBannerName())

            appUtils.logEventWithData("Eyeball-${vehicleListData.name}", bundle)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun logHomeScreenDisplay(fontScale: Float, zoom: Float) {
        AnalyticsManager.logEvent2(
            PassengerApp.getContext(), "an_customer_homescreen", HashMap<String, Any>().apply {
                put("font_size", fontScale)
                put("zoom_level", zoom)
            }
        )
    }

    fun sendRuleEngineEvent(
        ruleEngineTemplate: RuleEngineTemplate,
        eventKey: String,
    ) {
        logRuleEvent(eventKey, ruleEngineTemplate.ruleId)
    }

    /**
     * Hides the top message bar and marks rules as loading again.
     */
    fun resetState() {
        mutableUiState.update {
            it.copy(
                shouldShowTopMessageBar = false,
                isRuleLoading = true,
            )
        }
    }

    fun navigateToDeliveryPickup(item: VehicleListData) = viewModelScope.launch(ioDispatcher) {
        // With no current place, the item gets an empty address and coordinates 0.0, 0.0.
        val currentAddress = placesResultState.value.first
        // The current location always comes first and is the selected entry; it gets a fresh
        // random id on every call.
        val currentLocationItem = DeliveryAddressItem(
            id = UUID.randomUUID().toString(),
            addressTag = null,
            address = currentAddress?.address ?: "",
            lat = currentAddress?.latitude ?: 0.0,
            lng = currentAddress?.longitude ?: 0.0,
            selected = true,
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
                        DeliveryAddressItem(
                            id = it.id,
                            addressTag = it.addressTag,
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

        mutableUiState.update {
            it.copy(
                deliveryAddressItems = deliveryPickUpItems,
                currentSelectedVehicle = item,
            )
        }
        // Channel() is a rendezvous channel, so this send suspends until a collector receives it;
        // the state is updated first so that receiver already sees the new items.
        closeChannel.send(true)
    }

    fun onActionButtonClicked(
        index: Int,
    ) = viewModelScope.launch(ioDispatcher) {
        // index must be a valid position in ruleEngineTemplates; otherwise the lookup throws
        // inside this coroutine.
        val item = mutableUiState.value.ruleEngineTemplates[index]
        sendRuleEngineEvent(item, "bottom_sheet_clicked")
        // handleRule runs in its own viewModelScope coroutine and is not awaited, so the dialog is
        // hidden without waiting for the rule to finish.
        launchSubmit((item.actionType).toString(), (item.navigateTo).toString(), item.applicableServiceCode)
        mutableUiState.update {
            it.copy(showRuleEngineDialog = false)
        }
        getDeliveryJob()
    }

    fun dismissRulePaneDialog() {
        mutableUiState.update {
            it.copy(shouldShowRulePaneDialog = false)
        }
    }

    fun dismissDiscountSheet() = viewModelScope.launch(ioDispatcher) {
        mutableUiState.update {
            it.copy(showRuleEngineDialog = false)
        }
        getDeliveryJob()
    }

}
