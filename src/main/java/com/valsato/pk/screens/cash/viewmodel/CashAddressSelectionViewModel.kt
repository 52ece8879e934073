/*
 * Backs a screen where the user picks a location, chooses a cash service and submits a cash
 * request. A chosen coordinate first gets a fence check, then a reverse geocode that fills the
 * shared pickup `DeliveryAddressData`. In parallel, per-service dropdown lists load.
 * `loadCashServices` turns stored service categories into tabs and selects one, and every
 * selection triggers a fare estimate. `submitCashRequest` reads the pickup data and the selected
 * service code, builds the request, and on success moves the screen to `CONFIRMATION`; it does
 * nothing while a geocode is pending or the point is outside the fence.
 */
package com.valsato.pk.screens.cash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import network.errors.ResponseCallback
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.request.cash.CashRequest
import com.valsato.pk.dal.dataclass.request.cash.CashRequestDropoffInfo
import com.valsato.pk.dal.dataclass.request.cash.CashRequestExtraInfo
import com.valsato.pk.dal.dataclass.request.cash.CashRequestTripInfo
import com.valsato.pk.dal.dataclass.request.cash.CashResponse
import com.valsato.pk.dal.dataclass.response.FenceCheckResponse
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.dal.datasource.repository.CashRepository
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.models.data.ServiceDropDown
import com.valsato.pk.models.data.delivery.DeliveryAddressData
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationData
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.models.response.ServiceDropDownResponse
import com.valsato.pk.repositories.places.PlacesCallback
import com.valsato.pk.repositories.places.PlacesCallbackAdapter
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.room.TripCacheRepository
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.AppUtils2
import com.valsato.pk.utils.LocationHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.apache.commons.lang.StringUtils
import org.apache.commons.validator.routines.IBANValidator
import org.json.JSONObject

@HiltViewModel
class CashAddressSelectionViewModel @Inject constructor(
    val appPreferencesWrapper: AppPreferencesWrapper
) : ViewModel() {

    /**
     * Reverse geocodes after a successful fence check; its callback writes coordinates and the
     * formatted address into the current pickup object and clears `isGeocodeApiCalling`.
     */
    var geocodeStrategyManager: LocationHelper
    /**
     * Used by `reverseGeocodePickup` to refresh only the address of the stored pickup; its
     * callback republishes the pickup but never touches `isGeocodeApiCalling`.
     */
    var pickupGeocodeStrategyManager: LocationHelper

    private val _pickUpLocation = MutableLiveData(DeliveryAddressData())
    val pickUpLocation: LiveData<DeliveryAddressData> get() = _pickUpLocation

    val enableServiceSelectionNextBtn = MutableLiveData(false)

    /**
     * Set true in `geocodePickupLocation` and cleared by the geocode callback or a fence-check
     * failure; while true, `submitCashRequest` is ignored.
     */
    private val isGeocodeApiCalling = MutableLiveData(false)

    val hideBackIcon = MutableLiveData(false)

    private val _isFareEstimationApiCalling = MutableLiveData(false)
    val isFareEstimationApiCalling: LiveData<Boolean> get() = _isFareEstimationApiCalling

    private val _serviceDropDownList = MutableLiveData<List<ServiceDropDown>?>(arrayListOf())
    val serviceDropDownList: LiveData<List<ServiceDropDown>?> get() = _serviceDropDownList

    private val _tripDetails = MutableLiveData<CashResponse.ResponseData?>(null)
    val tripDetails: LiveData<CashResponse.ResponseData?> get() = _tripDetails

    /**
     * Replaced by `estimatedFare` whenever a fare estimate succeeds with a non-null body; errors
     * leave the previous value shown.
     */
    private val _baseFare = MutableLiveData<String?>("70")
    val baseFare: LiveData<String?> get() = _baseFare

    /**
     * Assigned only in `loadCashServices`; reading it before that call throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var cashServicesList: List<VehicleListData>

    private val _showOutOfFenceError = MutableLiveData(false)
    val showOutOfFenceError: LiveData<Boolean> get() = _showOutOfFenceError

    private val _displaySelectedAddress = MutableLiveData<String?>("")
    val displaySelectedAddress: LiveData<String?> get() = _displaySelectedAddress

    private val _viewType = MutableLiveData(ViewType.PICK_UP)
    val viewType: LiveData<ViewType> get() = _viewType

    private val _showBillTab = MutableLiveData(false)
    val showBillTab: LiveData<Boolean> get() = _showBillTab

    /**
     * Holds a service status code such as 27 to 30, not a list position, and stays 0 until a
     * service is selected; fare estimation, `getSelectedServices` and `buildCashRequest` all key
     * off it.
     */
    private val _selectedCashService = MutableLiveData(0)
    val selectedCashService: LiveData<Int> get() = _selectedCashService

    private val _showBankTab = MutableLiveData(false)
    val showBankTab: LiveData<Boolean> get() = _showBankTab

    private val _showCashMobile = MutableLiveData(false)
    val showCashMobile: LiveData<Boolean> get() = _showCashMobile

    private val _showTopUp = MutableLiveData(false)
    val showTopUp: LiveData<Boolean> get() = _showTopUp

    private val _showLoader = MutableLiveData(false)
    val showLoader: LiveData<Boolean> get() = _showLoader

    /**
     * Used for fare estimation; `fetchServiceDropDowns` creates its own `UserRepository` instead.
     */
    private val userRepository = UserRepository()

    var billCashDropDown = MutableLiveData("")
    var walletDropDown = MutableLiveData("")
    var topUpDropDown = MutableLiveData("")

    /**
     * Kotlin runs property initializers and `init` blocks in declaration order, so this block only
     * uses properties declared above it; `cashRepository` and `generalRepository` are not yet set
     * here.
     */
    init {
        geocodeStrategyManager = LocationHelper.create(
            PassengerApp.getAppContext(),
            object : PlacesCallbackAdapter() {
                override fun onPlacesResult(response: PlacesResult) {
                    // The `!!` holds because `_pickUpLocation` starts with a
                    // `DeliveryAddressData()` and `updatePickupData` accepts only non-null values.
                    // The object is changed in place, so `pickUpLocation` observers are not
                    // notified; only `_displaySelectedAddress` emits.
                    _pickUpLocation.value!!.apply {
                        placesResult.latLng = response.latLng
                        placesResult.address = AppUtils2.formatAddress(response.address)
                        _displaySelectedAddress.value = placesResult.address
                    }

                    // Clearing the flag here is what lets `submitCashRequest` proceed once the
                    // address is known.
                    isGeocodeApiCalling.value = false
                }
            },
            PassengerApp.getAppContext().getString(R.string.near_text)
        )
        pickupGeocodeStrategyManager = LocationHelper.create(
            PassengerApp.getAppContext(),
            object : PlacesCallbackAdapter() {
                override fun onPlacesResult(response: PlacesResult) {
                    // Only the address is refreshed; the coordinates already stored are kept.
                    _pickUpLocation.value!!.apply {
                        placesResult.address = AppUtils2.formatAddress(response.address)
                        // Re-setting the same object through `updatePickupData` makes
                        // `pickUpLocation` observers fire, which the in-place edit alone would
                        // not.
                        updatePickupData(this)
                    }
                }
            },
            PassengerApp.getAppContext().getString(R.string.near_text)
        )
    }

    private val cashRepository = CashRepository()
    /**
     * The cast throws `ClassCastException` if the locator returns a different type for this key.
     */
    private val generalRepository = ServiceLocator.resolveHandler(GeneralRepository::class.java) as GeneralRepository

    /**
     * Steps of the screen; `setViewType` moves between them, and a successful submission forces
     * `CONFIRMATION`.
     */
    enum class ViewType {
        PICK_UP,
        SERVICE_SELECTION,
        CONFIRMATION
    }

    /**
     * Empty or null counts as valid because the field is optional; otherwise only the length is
     * checked, so exactly 13 characters pass and "12345" fails.
     */
    fun isValidCnic(cnicNumber: String?): Boolean {
        if (cnicNumber == null || cnicNumber.isEmpty()) {
            return true
        }
        if (cnicNumber != null && cnicNumber.isEmpty().not() && cnicNumber.length == 13) {
            return true
        }
        return false
    }

    /**
     * Empty or null is valid; otherwise any length up to 24 passes, so a 25-character value fails.
     * Content is not checked.
     */
    fun isValidAccountNumber(accountNumber: String?): Boolean {
        if (accountNumber == null || accountNumber.isEmpty()) {
            return true
        }

        if (accountNumber != null && accountNumber.isEmpty().not() && accountNumber.length <= 24) {
            return true
        }
        return false
    }

    /**
     * Empty or null is valid; anything else must pass the Commons Validator IBAN check of
     * country-specific format and check digits.
     */
    fun isValidIban(iban: String?): Boolean {
        if (iban == null || iban.isEmpty()) {
            return true
        }
        return IBANValidator.getInstance().isValid(iban)
    }

    /**
     * Unlike the optional fields, an empty amount is invalid. The range 50 to 7700 is inclusive,
     * so "50" and "7700" pass and "7701" fails. `toInt` throws `NumberFormatException` on
     * non-digit input, so callers must pass digits only.
     */
    fun isValidAmount(amount: String?): Boolean {
        if (amount == null || amount.isEmpty()) {
            return false
        }
        return amount.toInt() <= 7700 && amount.toInt() >= 50
    }

    /**
     * In typing mode, only prefixes that can no longer become "03…" are rejected: "0" and "031"
     * pass, "5" and "04" fail, and empty or null passes. Otherwise the number must be non-empty,
     * accepted by `AppUtils2.isValidNumber` and at most 11 characters long.
     */
    fun isValidPhoneNumber(phoneNumber: String?, isTyping: Boolean = false): Boolean {
        if (isTyping) {
            if (phoneNumber != null && phoneNumber.isEmpty().not() && phoneNumber.length == 1 && phoneNumber.startsWith("0").not()
                || phoneNumber != null && phoneNumber.isEmpty().not() && phoneNumber.length > 1 && phoneNumber.startsWith(
                    "03"
                ).not()
            ) {
                return false
            }

        } else {
            if (phoneNumber == null || phoneNumber.isEmpty() || !AppUtils2.isValidNumber(
                    phoneNumber
                ) || phoneNumber.length > 11
            ) {
                return false
            }
        }

        return true
    }

    /**
     * The lists received here are what `getSelectedServices` searches for the selected service
     * code.
     */
    fun fetchServiceDropDowns() {
        _showLoader.value = true
        UserRepository().getServiceDropDowns(
            object : NoOpApiCallback() {
                override fun onError(errorMsg: String?) {
                    super.onError(errorMsg)
                    _showLoader.value = false
                    AppUtils2.showToast(PassengerApp.getAppContext(), errorMsg)
                }

                override fun onServiceDropDown(responseBody: ServiceDropDownResponse?) {
                    super.onServiceDropDown(responseBody)
                    _showLoader.value = false
                    _serviceDropDownList.value = responseBody?.data
                }
            }
        )
    }

    fun loadCashServices() {
        // Takes the first stored category for each code in the fixed order below. The result is
        // therefore always ordered 30, 29, 28, 27 and holds no duplicates. For example, stored
        // codes [28, 27, 28] give [28, 27]; 28 is selected and the wallet and top-up tabs are
        // shown.
        val allCashServices = appPreferencesWrapper.getServiceCategories() ?: emptyList()
        // 30: bill payment, 29: bank transfer, 28: mobile wallet, 27: mobile top-up
        val cashServiceCodes = intArrayOf(30, 29, 28, 27)
        val finalCashServices = mutableListOf<VehicleListData>()
        cashServiceCodes.forEach { serviceCode ->
            val filteredServices = allCashServices.filter { it.getStatusCode() == serviceCode }
            if (filteredServices.isNotEmpty()) {
                finalCashServices.add(filteredServices[0])
            }
        }
        // Selecting the first service also starts a fare estimate using whatever pickup
        // coordinates are stored at that moment.
        cashServicesList = finalCashServices

        // Select the first available service by default
        cashServicesList.firstOrNull()?.let { selectServiceCode(it.getStatusCode()) }

        // Check if tabs have to be displayed according to the received list of services
        cashServicesList.forEach { service ->
            when (service.getStatusCode()) {
                30 -> {
                    // Tab flags are only ever set to true here, so calling this again never hides
                    // a tab shown earlier.
                    _showBillTab.value = true
                }
                29 -> {
                    _showBankTab.value = true
                }
                28 -> {
                    _showCashMobile.value = true
                }
                27 -> {
                    _showTopUp.value = true
                }
            }
        }
    }

    fun logCashEvent(
        eventName: String,
        amount: String? = null,
        telcoName: String? = null,
        phone: String? = null,
        vendorName: String? = null,
        cnic: String? = null,
        iban: String? = null,
        billCompanyName: String? = null,
        accountNumber: String? = null
    ) {
        // With org.json, putting a null value leaves that key out, so only the supplied fields
        // reach the logged event.
        val json = JSONObject()
            json.put("amount", amount)
            json.put("telco_name", telcoName)
            json.put("vendor_name", vendorName)
            json.put("cnic", cnic)
            json.put("iban", iban)
            json.put("bill_company_name", billCompanyName)
            json.put("account_number", accountNumber)

        AppUtils2.logEvent(eventName, json)
    }

    fun onPickupLatLngSelected(latLng: ValsatoLatLng) {
        // The dropdown fetch and the fence-checked geocode run independently, and neither waits
        // for the other.
        fetchServiceDropDowns()
        geocodePickupLocation(latLng)
    }

    fun geocodePickupLocation(latLng: ValsatoLatLng) {
        // The flag is raised before the fence call, so a submission made during the check is
        // ignored.
        isGeocodeApiCalling.value = true
        checkInFence(latLng) {
            // The `!!` requires both coordinates to be present on the selected point.
            geocodeStrategyManager.reverseGeocode(latLng.latitude!!, latLng.longitude!!)
        }
    }

    fun setViewType(viewType: ViewType) {
        _viewType.value = viewType
    }

    /**
     * Mirrors the address separately because the screen observes `displaySelectedAddress` for the
     * text.
     */
    fun updatePickupData(pickupData: DeliveryAddressData) {
        _pickUpLocation.value = pickupData
        _displaySelectedAddress.value = pickupData.placesResult.address
    }

    fun selectServiceCode(serviceCode: Int) {
        // Each selection starts a new fare request for that code.
        _selectedCashService.value = serviceCode
        fetchFareEstimate()
    }

    fun submitCashRequest(
        amount: String,
        telcoName: String? = null,
        phone: String? = null,
        vendorName: String? = null,
        cnic: String? = null,
        iban: String? = null,
        billCompanyName: String? = null,
        accountNumber: String? = null
    ) {
        // The request is silently skipped when the point is out of the fence or a geocode is still
        // pending; both flags start non-null, so the `!!` holds.
        if (!_showOutOfFenceError.value!! && !isGeocodeApiCalling.value!!) {
            _showLoader.value = true
            val cashRequest = buildCashRequest(
                amount,
                telcoName,
                phone,
                vendorName,
                cnic,
                iban,
                billCompanyName,
                accountNumber
            )
            cashRepository.requestCash(
                cashRequest,
                object : ResponseCallback<CashResponse> {
                    override fun onFail(code: Int, reasonMsg: String) {
                        _showLoader.value = false
                        AppUtils2.showToast(PassengerApp.getAppContext(), reasonMsg)
                    }

                    override fun onSuccess(response: CashResponse) {
                        _showLoader.value = false
                        // On success, hiding the back icon and switching to `CONFIRMATION` keep
                        // the user on the trip view. The pickup place is also cached for later
                        // reuse.
                        _tripDetails.value = response.data!!
                        hideBackIcon.value = true
                        TripCacheRepository.getInstance()
                            .savePlace(_pickUpLocation.value?.placesResult)
                        _viewType.value = ViewType.CONFIRMATION
                    }
                }
            )
        }
    }

    /**
     * Needs the stored pickup to already have both coordinates; the `!!` throws
     * `NullPointerException` otherwise.
     */
    fun reverseGeocodePickup() {
        pickupGeocodeStrategyManager.reverseGeocode(
            _pickUpLocation.value?.placesResult?.latitude!!,
            _pickUpLocation.value?.placesResult?.longitude!!
        )
    }

    /**
     * Matches the dropdown whose `service_code` equals the selected code. It returns an empty list
     * when dropdowns are not loaded or no entry matches, for example while the selection is still
     * 0.
     */
    fun getSelectedServices(): List<String> = _serviceDropDownList.value?.find {
        it.service_code == _selectedCashService.value
    }?.list ?: arrayListOf()

    /**
     * Sends the stored user id, token and coordinates as strings. `block` runs only when the
     * server reports `inFence` true, and a missing `inFence` value throws at the `!!`. An
     * out-of-fence answer shows the error flag instead of geocoding.
     */
    private fun checkInFence(latLng: ValsatoLatLng, block: () -> Unit) {
        generalRepository.checkFence(
            PreferenceStore.getUser()._id,
            PreferenceStore.getUser().token_id,
            latLng.latitude.toString(),
            latLng.longitude.toString(),
            object : ResponseCallback<FenceCheckResponse> {
                override fun onFail(code: Int, reasonMsg: String) {
                    // On failure, clearing the flag keeps submissions possible; the fence error
                    // flag keeps its previous value.
                    isGeocodeApiCalling.value = false
                    AppUtils2.showToast(PassengerApp.getAppContext(), reasonMsg)
                }

                override fun onSuccess(response: FenceCheckResponse) {
                    val inFence = response.data?.inFence!!
                    if (inFence) {
                        _showOutOfFenceError.value = false
                        block.invoke()
                    } else {
                        _showOutOfFenceError.value = true
                    }
                }
            }
        )
    }


    // FARE ESTIMATION API

    fun fetchFareEstimate() {
        // Sends only the pickup coordinates, with null in both dropoff positions, and the selected
        // service code; the loading flag is cleared on both outcomes.
        _isFareEstimationApiCalling.value = true
        PreferenceStore.setSelectedVehicle("valsato_cash")
        userRepository.getFareEstimation(
            _pickUpLocation.value?.placesResult?.latitude.toString(),
            _pickUpLocation.value?.placesResult?.longitude.toString(),
            null,
            null,
            _selectedCashService.value,
            object : NoOpApiCallback() {
                override fun onError(errorMsg: String?) {
                    _isFareEstimationApiCalling.value = false
                    // A "Records are not found" error, in any letter case, is suppressed without a
                    // toast; every other error message is shown.
                    if (!"Records are not found".equals(errorMsg, ignoreCase = true)) {
                        AppUtils2.showToast(PassengerApp.getAppContext(), errorMsg)
                    }
                }

                override fun onFareEstimation(fareEstimationResponse: FareEstimationData?) {
                    _isFareEstimationApiCalling.value = false
                    fareEstimationResponse?.let {
                        _baseFare.value = fareEstimationResponse.estimatedFare
                    }
                }
            }
        )
    }

    /**
     * The single cash location is sent as dropoff info built from the pickup data. The pickup must
     * have a phone number, or the `!!` throws.
     */
    private fun buildCashRequest(
        amount: String,
        telcoName: String? = null,
        phone: String? = null,
        vendorName: String? = null,
        cnic: String? = null,
        iban: String? = null,
        billCompanyName: String? = null,
        accountNumber: String? = null
    ): CashRequest {

        val cashRequestDropoffInfo = CashRequestDropoffInfo()
        // An empty name is sent as null rather than as an empty string.
        cashRequestDropoffInfo.name =
            if (_pickUpLocation.value?.name != "") _pickUpLocation.value?.name else null
        cashRequestDropoffInfo.number =
            AppUtils2.formatPhoneNumber(_pickUpLocation.value?.phoneNumber!!)
        cashRequestDropoffInfo.lat = _pickUpLocation.value?.placesResult?.latitude.toString()
        cashRequestDropoffInfo.lng = _pickUpLocation.value?.placesResult?.longitude.toString()
        cashRequestDropoffInfo.gps_address =
            _pickUpLocation.value?.placesResult?.address.toString()
        // A typed display address is preferred when it is non-empty after trimming; otherwise the
        // geocoded address is used.
        cashRequestDropoffInfo.address =
            if (StringUtils.isNotEmpty(_pickUpLocation.value?.displayAddress?.trim()))
                _pickUpLocation.value?.displayAddress.toString()
            else
                _pickUpLocation.value?.placesResult?.address.toString()
        // Semicolons become comma-space, so "Block A;Street 5" is sent as "Block A, Street 5".
        if (cashRequestDropoffInfo.address?.contains(";")!!)
            cashRequestDropoffInfo.address =
                cashRequestDropoffInfo.address?.replace(";", ", ")

        val cashRequestExtraInfo = CashRequestExtraInfo()
        val cashRequestTripInfo = CashRequestTripInfo()

        // Only the fields of the selected service are filled. Any other code, such as 0, leaves
        // the extra info empty. Blank CNIC, IBAN or account numbers are sent as null, while the
        // other fields are passed through unchanged.
        when (_selectedCashService.value!!) {
            27 -> {
                cashRequestExtraInfo.telco_name = telcoName
                cashRequestExtraInfo.phone = phone
            }

            28 -> {
                cashRequestExtraInfo.vendor_name = vendorName
                cashRequestExtraInfo.phone = phone
                cashRequestExtraInfo.cnic = if (StringUtils.isNotBlank(cnic)) cnic else null
            }

            29 -> {
                cashRequestExtraInfo.iban = if (StringUtils.isNotBlank(iban)) iban else null
            }

            30 -> {
                cashRequestExtraInfo.account_number = if (StringUtils.isNotBlank(accountNumber)) accountNumber else null
                cashRequestExtraInfo.bill_company_name = billCompanyName
            }
        }

        // The service code is sent as its decimal string, for example "29", next to the raw amount
        // text.
        cashRequestTripInfo.serviceCode = _selectedCashService.value.toString()
        cashRequestTripInfo.amount = amount
        cashRequestTripInfo.creator = "ANDROID"
        cashRequestTripInfo.lat = _pickUpLocation.value?.placesResult?.latitude.toString()
        cashRequestTripInfo.lng = _pickUpLocation.value?.placesResult?.longitude.toString()

        // The request carries the stored user id and token plus the stored advertising id, all
        // read at build time.
        val userId = PreferenceStore.getUser()._id
        val tokenId = PreferenceStore.getUser().token_id

        return CashRequest(
            cashRequestTripInfo,
            cashRequestDropoffInfo,
            cashRequestExtraInfo,
            userId,
            tokenId,
            PreferenceStore.getADID()
        )
    }
}
