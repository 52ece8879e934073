/*
 * Drives the monthly booking request tab. It loads the user's active bookings and partner offers
 * from a backend whose base URL and auth token come from preferences, and publishes each result as
 * a UiState through StateFlow or LiveData. buildOfferRequestUiData enriches the raw
 * OffersRequestData items in place: it combines the day-letter, time, locale-text, payment-status
 * and icon helpers into one OfferRequestUIData per item. Partner offers are fetched only after the
 * active bookings resolve, because that request needs the first OPEN booking held in
 * offersRequestState. Each action (reject offer, request partner, cancel, renew) reports through
 * its own state and then refreshes the bookings or the offers.
 */
package com.valsato.pk.raltelor.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import payment.MessageHelper
import payment.PaymentStatusType
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.raltelor.CancelOfferRequest
import com.valsato.pk.dal.dataclass.data.raltelor.CancelOfferResponse
import com.valsato.pk.dal.dataclass.data.raltelor.DriverDetails
import com.valsato.pk.dal.dataclass.data.raltelor.GenderPref
import com.valsato.pk.dal.dataclass.data.raltelor.MessageUIDisplay
import com.valsato.pk.dal.dataclass.data.raltelor.NewMonthPartnerRequest
import com.valsato.pk.dal.dataclass.data.raltelor.Offer
import com.valsato.pk.dal.dataclass.data.raltelor.OfferRequestUIData
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequest
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData
import com.valsato.pk.dal.dataclass.data.raltelor.PartnerOffers
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentStatus
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentStatusUIData
import com.valsato.pk.dal.dataclass.data.raltelor.PdBookingRenewal
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorSignUp
import com.valsato.pk.dal.dataclass.data.raltelor.PndBookingRenewalRequest
import com.valsato.pk.dal.dataclass.data.raltelor.Seats
import com.valsato.pk.dal.datasource.repository.RequestTabRepository
import com.valsato.pk.dal.datasource.repository.RequestTabRepositoryImpl
import com.valsato.pk.dal.utils.PrefsHelper
import com.valsato.pk.raltelor.base.ErrorInfo
import com.valsato.pk.raltelor.base.UiState
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.AddressSelectionNavigator
import com.valsato.pk.utils.DateUtils
import com.valsato.pk.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.errors.ResponseCallback
import resources.StringResourceManager

@HiltViewModel
class DefaultRequestTabViewModel @Inject constructor(
    private val stringResourceManager: StringResourceManager
) : ViewModel(), RequestTabViewModelContract {

    /**
     * Created here rather than injected, and used for every network call in this class. It is a
     * var, so another RequestTabRepository can replace it.
     */
    private var requestTabRepository: RequestTabRepository = RequestTabRepositoryImpl()

    /**
     * Parses startingDate with the dataFromat pattern and renders the result with the format
     * pattern, for example "yyyy-MM-dd" to "MMM dd". A null startingDate returns null without
     * parsing. Text that does not match dataFromat makes SimpleDateFormat.parse throw
     * ParseException, which is not caught here. Both formatters use the default locale.
     */
    override fun formatDate(dataFromat: String, startingDate: String?, format: String): String? {
        return startingDate?.let {
            val inputFormat = SimpleDateFormat(dataFromat)
            val date = inputFormat.parse(it)
            val outputFormat = SimpleDateFormat(format)
            outputFormat.format(date)
        }
    }

    /**
     * Returns true only for service code 63; null and every other code return false.
     */
    override fun isCarService(serviceCode: Int?): Boolean {
        return serviceCode != null && serviceCode == 63
    }

    /**
     * Mutates each element of offerRequestData in place by assigning a freshly built
     * offerRequestUIData, then returns the same list instance. A null input returns null. The
     * driverDetails argument is not read; car images come from each item's own driverDetails.
     */
    override fun buildOfferRequestUiData(
        offerRequestData: List<OffersRequestData>?,
        driverDetails: List<DriverDetails>?
    ): List<OffersRequestData>? {
        // Locale is read once per call. getPaymentStatusText and getGenderPrefText return null for
        // anything other than "ur" or "en", so other locales show no payment or gender text.
        val language = PreferenceStore.getLocale()
        offerRequestData?.forEachIndexed { index, data ->
            val time = "Starting ${DateUtils.formatDate(data.startingDate.orEmpty(), "yyyy-MM-dd", "MMM dd")}"
            val daysLetters = mapDaysOfWeekToLetters(data.daysOfWeek)
            val startingTIme = DateUtils.formatTime(data.startingTime)
            val endTime = DateUtils.formatTime(data.endTime)
            val amountMonthly = data.totalAmount
            val amountPerTrip = data.perTripAmount
            val genders = data.genders
            val paymentStatus = getPaymentStatusText(language, data.paymentStatus)
            val isCarService = isCarService(data.serviceCode)
            // If the booking has driver details, their car image URL is used. Otherwise the URL
            // falls back to the vehicle-list icon for the service code, which can itself be null.
            val carImageUrl = if (offerRequestData[index].driverDetails == null) {
                getServiceIcon(data.serviceCode)
            } else {
                offerRequestData[index].driverDetails?.carImageUrl
            }
            val isPaidStatus = isPaidStatus(paymentStatus = data.paymentStatus?.status,type = data.paymentStatus?.type)
            // The first argument is positional and always true. Naming the arguments would make
            // reordering OfferRequestUIData's constructor safer.
            offerRequestData[index].offerRequestUIData = OfferRequestUIData(
                true,
                data.bookingId,
                daysLetters,
                time,
                data.ralteLorLocation,
                getGenderPrefText(language,data.genderPref),
                startingTIme,
                endTime,
                amountMonthly,
                amountPerTrip,
                genders,
                paymentStatus,
                carImageUrl,
                isCarService,
                data.driverDetails,
                isPaidStatus,
                data.menuItems,
                messageUiDisplay = getMessageUiDisplay(paymentStatus = data.paymentStatus?.status, type = data.paymentStatus?.type),
                bookingNumber = data.bookingNumber,
                isOfferExpired = data.isOfferExpired?: false,
                serviceIcon = getServiceIconRes(data.serviceCode)
            )
            }
        return offerRequestData
    }

    /**
     * Null and any code outside 60, 61 and 62 fall to the pc_car_ac drawable. Unlike
     * getServiceIcon, this returns a local resource and never null.
     */
    override fun getServiceIconRes(serviceCode: Int?): Int {
        return when (serviceCode) {
            60 -> R.drawable.pc_bike
            61 -> R.drawable.pc_auto
            62 -> R.drawable.pc_car_mini
            else -> R.drawable.pc_car_ac
        }
    }

    /**
     * Returns null only for a null input. An empty list gives an empty list.
     */
    override fun mapDaysOfWeekToLetters(daysOfWeek: List<Int>?): List<String>? {
        val nonNullDays = daysOfWeek ?: return null

        val dayLetters = listOf("S", "M", "T", "W", "T", "F", "S") // For Sunday to Saturday (Index 0 to 6)
        val formattedDays = mutableListOf<String>()

        // Codes outside 0..6 are skipped silently. Duplicates and input order are kept, so [1, 3,
        // 5] gives ["M", "W", "F"] and [3, 1] gives ["W", "M"].
        for (day in nonNullDays) {
            when (day) {
                0 -> formattedDays.add(dayLetters[0]) // Sunday
                1 -> formattedDays.add(dayLetters[1]) // Monday
                2 -> formattedDays.add(dayLetters[2]) // Tuesday
                3 -> formattedDays.add(dayLetters[3]) // Wednesday
                4 -> formattedDays.add(dayLetters[4]) // Thursday
                5 -> formattedDays.add(dayLetters[5]) // Friday
                6 -> formattedDays.add(dayLetters[6]) // Saturday
            }
        }

        return formattedDays
    }


    /**
     * Looks up the vehicle list held by AddressSelectionNavigator and builds an icon URL from the
     * matching vehicle's base URL and icon name. A null code, or a code with no matching vehicle,
     * returns null.
     */
    override fun getServiceIcon(serviceCode: Int?): String? {
        serviceCode?.let { it ->
            // When several vehicles share the status code, the last one wins
            val iconUrl = AddressSelectionNavigator.getVehicleList().lastOrNull { vehicle ->
                vehicle.statusCode == it
            }?.let {
                AddressSelectionNavigator.buildIconUrl(
                    baseUrl = it.serviceIcon.orEmpty(),
                    icon = it.returnIcon().orEmpty()
                )
            }
            return iconUrl
        }
        return null
    }

    /**
     * Picks the Urdu or English message and underline text from the PaymentStatus and keeps its
     * raw status. It returns null when paymentStatus is null or the language is neither "ur" nor
     * "en".
     */
    override fun getPaymentStatusText(language: String, paymentStatus: PaymentStatus?): PaymentStatusUIData? {
        return paymentStatus?.let {
            when (language) {
                "ur" -> PaymentStatusUIData(it.paymentMessageUr,it.underLineMessageUrdu,it.status)
                "en" -> PaymentStatusUIData(it.paymentMessageEng,it.underLineMessageEnglish,it.status)
                else -> null
            }
        }
    }

    /**
     * The language is checked first, so an unsupported language returns null even when genderPref
     * is set.
     */
    override fun getGenderPrefText(language: String, genderPref: GenderPref?): String? {
        return when (language) {
            "ur" -> genderPref?.ur
            "en" -> genderPref?.en
            else -> null
        }
    }

    /**
     * Exposed as LiveData through asLiveData, which collects the flow only while the LiveData has
     * active observers.
     */
    private val bookingsState = MutableStateFlow<List<OffersRequestData>>(emptyList())
    val bookings: LiveData<List<OffersRequestData>> = bookingsState.asLiveData()

    private val offersRequestState = MutableStateFlow<UiState<List<OffersRequestData>>>(UiState.Idle)
    /**
     * Main list state for the tab. fetchPartnerOffers and toggleDropDown read back its current
     * data, so those two calls see whatever was last written here.
     */
    var ralteLorRequests: StateFlow<UiState<List<OffersRequestData>>> = offersRequestState.asStateFlow()

    /**
     * Lets the caller supply a booking result it already has, instead of running
     * fetchActiveBookings. Only Error and Success are handled. Any other input leaves the state at
     * the Loading value set on entry.
     */
    override fun handleBookingResult(booking: UiState<List<OffersRequestData>>) {
        offersRequestState.value = UiState.Loading
        when (booking) {
            is UiState.Error -> {
                val errorInfo = booking.errorInfo
                val message = errorInfo?.message
                // Only the message is carried over; the incoming requestCode is dropped.
                offersRequestState.value = UiState.Error(
                    ErrorInfo(message = message)
                )
            }
            is UiState.Success -> {
                // buildOfferRequestUiData returns null only when booking.data is null. In that
                // case the tab receives the "No Booking Created." error with requestCode -1.
                val offerRequestUIData = buildOfferRequestUiData(booking.data,
                    driverDetails = emptyList())
                offerRequestUIData?.let {
                    offersRequestState.value = UiState.Success(it)
                    updateCancelInMenuItem(offersRequestState.value.data)
                } ?: run {
                    offersRequestState.value = UiState.Error(
                        ErrorInfo(message = "No Booking Created.", requestCode = -1)
                    )
                }
                // Runs on both branches and after offersRequestState has been written, because
                // fetchPartnerOffers picks its booking from that state.
                fetchPartnerOffers()
            }
            else -> {}
        }
    }

    private val partnerOffersState = MutableStateFlow<UiState<List<Offer>>>(UiState.Idle)
    val partnerOffers: StateFlow<UiState<List<Offer>>> = partnerOffersState.asStateFlow()

    private val offerRequestDataBasedOnMenuItemState = MutableStateFlow<OffersRequestData?>(null)
    val offerRequestDataBasedOnMenuItem: StateFlow<OffersRequestData?> = offerRequestDataBasedOnMenuItemState.asStateFlow()

    private val cancelOfferState = MutableStateFlow<UiState<Nothing>>(UiState.Idle)
    /**
     * The backing MutableStateFlow keeps StateFlow behaviour behind this SharedFlow view. It
     * replays the latest value to new collectors and skips a value equal to the current one, so
     * two equal results in a row reach collectors only once.
     */
    val cancelOffer: SharedFlow<UiState<Nothing>> = cancelOfferState.asSharedFlow()

    private val requestNewPartnerState = MutableStateFlow<UiState<Nothing>>(UiState.Idle)
    val requestNewPartner: SharedFlow<UiState<Nothing>> = requestNewPartnerState.asSharedFlow()

    private val cancelBookingState = MutableStateFlow<UiState<Nothing>>(UiState.Idle)
    val cancelBooking: SharedFlow<UiState<Nothing>> = cancelBookingState.asSharedFlow()

    /**
     * Set to true when any loaded booking offers a "cancel" menu item. Nothing in this class
     * resets it to false.
     */
    private val cancelInMenuItemState = MutableStateFlow(false)

    /**
     * Holds every bookingId from the last successful active-bookings load. Null ids are kept, so
     * positions line up with the response list.
     */
    private val bookingIdsState = SingleLiveEvent<List<String?>>()
    var bookingIds: LiveData<List<String?>> = bookingIdsState

    /**
     * Holds the id of a booking whose start month matches the current month, as chosen by
     * markCurrentMonthBookings.
     */
    private val currentMonthBookingIdState: SingleLiveEvent<String?> = SingleLiveEvent()
    var currentMonthBookingId: LiveData<String?> = currentMonthBookingIdState

    private val isBookingRenewedState = MutableStateFlow<UiState<Nothing>>(UiState.Idle)
    val isBookingRenewed: StateFlow<UiState<Nothing>> = isBookingRenewedState.asStateFlow()

    /**
     * Success carries the stored renewal data for the dialog. Error with an empty message signals
     * that the stored data is incomplete.
     */
    private val displayBookingRenewalDialogState = MutableStateFlow<UiState<PdBookingRenewal>>(UiState.Idle)
    val displayBookingRenewalDialog: SharedFlow<UiState<PdBookingRenewal>> = displayBookingRenewalDialogState.asSharedFlow()

    /**
     * Returns true only when the status is CUSTOMER_PAID or PARTNER_PAID and the type is exactly
     * "FULL_PAYMENT" or "PARTIAL_PAYMENT". For example, PARTNER_PAID with "PARTIAL_PAYMENT" gives
     * true, CUSTOMER_PAID with a null or empty type gives false, and CUSTOMER_PENDING gives false
     * for any type.
     */
    override fun isPaidStatus(paymentStatus: String?, type: String?): Boolean {
        paymentStatus?.let { status ->
            return when (status) {
                PaymentStatusType.CUSTOMER_PAID.status,
                PaymentStatusType.PARTNER_PAID.status -> {
                    type?.takeIf { it.isNotEmpty() }?.let {
                        it == "FULL_PAYMENT" || it == "PARTIAL_PAYMENT"
                    } ?: false
                }
                PaymentStatusType.CUSTOMER_PENDING.status -> false
                PaymentStatusType.DECLINED.status -> false
                else -> false
            }
        }
        return false
    }

    /**
     * Chooses the message box colours and icon from the payment status. Paid with type
     * "FULL_PAYMENT" gets its own colour pair. Paid with any other type, including null, reuses
     * the DECLINED colours. Unknown statuses and a null status return null.
     */
    override fun getMessageUiDisplay(paymentStatus: String?,type: String?): MessageUIDisplay? {
        paymentStatus?.let { status ->
            return when (status) {
                PaymentStatusType.CUSTOMER_PAID.status,
                PaymentStatusType.PARTNER_PAID.status -> {
                    if (!type.isNullOrEmpty() && type == "FULL_PAYMENT") {
                        MessageUIDisplay("#41E583","#02AA31",R.drawable.ic_info_orange)
                    } else {
                        MessageUIDisplay("#EB9480","#D62802",R.drawable.ic_info_orange)
                    }
                }
                PaymentStatusType.CUSTOMER_PENDING.status -> MessageUIDisplay("#FDE99F","#F5841F",R.drawable.ic_info_orange)
                PaymentStatusType.DECLINED.status -> MessageUIDisplay("#EB9480","#D62802",R.drawable.ic_info_orange)
                else -> null
            }
        }
        return null
    }

    /**
     * Nothing is posted for a null or empty list, so observers keep the previous id list in that
     * case.
     */
    override fun storeBookingIds(bookings: List<OffersRequestData>?) {
        val ids = mutableListOf<String?>()
        bookings?.forEach { ids.add(it.bookingId) }
        if (ids.isNotEmpty()) {
            bookingIdsState.value = ids.toList()
        }
    }

    /**
     * Compares only the two-digit month, so a booking in the same month of a different year also
     * counts. When several bookings match, each write replaces the previous one and the last match
     * in list order is the value left.
     */
    override fun markCurrentMonthBookings(bookings: List<OffersRequestData>?) {
        bookings?.forEach { booking ->
            if ( AddressSelectionNavigator.convertDate(booking.startingDate,"yyyy-MM-dd","MM")
                == AddressSelectionNavigator.currentDate("MM")) {
                currentMonthBookingIdState.value = booking.bookingId
            }
        }
    }

    /**
     * A single booking with a "cancel" menu item is enough to set the flag. Bookings without one
     * do not clear it.
     */
    override fun updateCancelInMenuItem(data: List<OffersRequestData>?) {
        data?.forEach {
            val filter = it.menuItems?.filter { menuItem -> menuItem.code == "cancel" }
            if (!filter.isNullOrEmpty()) {
                cancelInMenuItemState.value = true
            }
        }
    }

    /**
     * Sets Loading, then calls getActiveBookings with the stored "RAPTOR_AUTH" token, which
     * becomes an empty string if absent. The base URL is concatenated directly with "api/v1/...",
     * so it must already end with a path separator. A missing base URL yields an Error with
     * requestCode -1 and no network call.
     */
    override fun fetchActiveBookings() {
        offersRequestState.value = UiState.Loading
        val baseUrl = PreferenceStore.getBaseUrl("belaz")
        if (baseUrl != null) {
            val sharedPrefs = PrefsHelper.getPrefs(PassengerApp.getAppContext())
            val token = sharedPrefs.getString("RAPTOR_AUTH", null)
            requestTabRepository.getActiveBookings(
                token.orEmpty(),
                baseUrl + "api/v1/getActiveBookings",
                object : ResponseCallback<OffersRequest> {
                    override fun onError(code: Int, reasonMsg: String) {
                        offersRequestState.value = UiState.Error(
                            ErrorInfo(message = reasonMsg, requestCode = code)
                        )
                    }

                    // storeBookingIds and markCurrentMonthBookings run on the raw list before the
                    // UI data is attached. Partner offers are then fetched on every success,
                    // including the no-booking case.
                    override fun onSuccess(response: OffersRequest) {
                        storeBookingIds(response.offerRequestData)
                        markCurrentMonthBookings(response.offerRequestData)
                        val offerRequestUIData = buildOfferRequestUiData(response.offerRequestData,
                            driverDetails = emptyList())
                        offerRequestUIData?.let {
                            // Writes the enriched list back into the response object. It is the
                            // same list instance that buildOfferRequestUiData mutated.
                            response.offerRequestData = it
                            offersRequestState.value = UiState.Success(data = it)
                            updateCancelInMenuItem(offersRequestState.value.data)
                        } ?: run {
                            offersRequestState.value = UiState.Error(
                                ErrorInfo(message = "No Booking Created.", requestCode = -1)
                            )
                        }
                        fetchPartnerOffers()
                    }
                }
            )
        } else {
            offersRequestState.value = UiState.Error(
                ErrorInfo(message = null, requestCode = -1)
            )
        }
    }

    /**
     * Partner offers are requested for the first booking whose status is "OPEN" in the currently
     * loaded list. So this must run after offersRequestState holds the active bookings, as the two
     * booking handlers ensure.
     */
    override fun fetchPartnerOffers() {
        partnerOffersState.value = UiState.Loading
        val baseUrl = PreferenceStore.getBaseUrl("belaz")
        if (baseUrl != null) {
            val data = offersRequestState.value.data
            val openBookings = data?.filter { it.bookingStatus == "OPEN" }
            // An empty or missing open-booking list gives an Error with requestCode 0 and a null
            // message. That is distinct from the requestCode -1 errors, which carry text.
            if (!openBookings.isNullOrEmpty()) {
                val lastBookingId = openBookings[0].bookingId
                if (lastBookingId != null) {
                    val sharedPrefs = PrefsHelper.getPrefs(PassengerApp.getAppContext())
                    val token = sharedPrefs.getString("RAPTOR_AUTH", null)
                    // The user id appears both in the URL path and as a separate argument, and
                    // PreferenceStore.getUser() is read twice.
                    requestTabRepository.getPartnerOffers(token.orEmpty(),
                        baseUrl + "api/v1/offers/" + PreferenceStore.getUser()._id + "/" + lastBookingId,
                        PreferenceStore.getUser()._id,
                        lastBookingId,
                        object : ResponseCallback<PartnerOffers> {
                            override fun onError(code: Int, reasonMsg: String) {
                                partnerOffersState.value = UiState.Error(
                                    ErrorInfo(
                                        message = reasonMsg,
                                        requestCode = code
                                    )
                                )
                            }

                            // Before publishing, each offer is prepared for display. The car-image
                            // layout is enabled for service codes 62 and 63, a missing car image
                            // falls back to the service icon URL, and the start date is
                            // reformatted from "yyyy-MM-dd" to "MMM dd".
                            override fun onSuccess(partnerOffer: PartnerOffers) {
                                partnerOffer.partnerOffers?.forEach {
                                    it.partner_details?.isCarImageLayout = (it.serviceCode == 62 || it.serviceCode == 63)
                                    if (it.partner_details?.carImageUrl.isNullOrEmpty()) {
                                        it.partner_details?.carImageUrl = getServiceIcon(it.serviceCode)
                                    }

                                    it.startDateDisplay = formatDate(
                                        startingDate = it.start_date,
                                        dataFromat = "yyyy-MM-dd",
                                        format = "MMM dd"
                                    )
                                }
                                // An empty or null offer list becomes an Error. It has the
                                // localized displayMessage and requestCode -1 when the server
                                // supplied one, otherwise a null message and requestCode 0.
                                if (partnerOffer.partnerOffers.isNullOrEmpty()) {
                                    val displayMessage = partnerOffer.displayMessage
                                    if (displayMessage != null) {
                                        val string =
                                            MessageHelper.getMessage(displayMessage, PreferenceStore.getLocale())
                                        partnerOffersState.value = UiState.Error(
                                            ErrorInfo(
                                                message = string,
                                                requestCode = -1
                                            )
                                        )
                                    } else {
                                        partnerOffersState.value = UiState.Error(
                                            ErrorInfo(
                                                message = null,
                                                requestCode = 0
                                            )
                                        )
                                    }
                                } else {
                                    partnerOffersState.value =
                                        UiState.Success(data = partnerOffer.partnerOffers)
                                }
                            }
                        })
                    // The return keeps the request path from falling through to the
                    // wait-for-offers error below.
                    return
                }
            }
            else {
                partnerOffersState.value = UiState.Error(ErrorInfo(message = null, requestCode = 0))
                return
            }
        }
        // No base URL or the open booking has no id yet
        val errorMessage = stringResourceManager.getString(R.string.wait_for_monthly_offers)
        partnerOffersState.value = UiState.Error(ErrorInfo(message = errorMessage, requestCode = -1))
    }

    /**
     * Sets Loading before validation. A null offerId or base URL then replaces it with an Error
     * with requestCode -1.
     */
    override fun rejectOffer(offerId: String?) {
        cancelOfferState.value = UiState.Loading
        val baseUrl = PreferenceStore.getBaseUrl("belaz")
        if (baseUrl != null && offerId != null) {
            val sharedPrefs = PrefsHelper.getPrefs(PassengerApp.getAppContext())
            val token = sharedPrefs.getString("RAPTOR_AUTH", null)
            requestTabRepository.rejectOffer(
                token.orEmpty(),
                baseUrl + "api/v1/offers/" + offerId,
                CancelOfferRequest("REJECTED"),
                object : ResponseCallback<CancelOfferResponse> {
                override fun onError(code: Int, reasonMsg: String) {
                    // tryEmit on a MutableStateFlow always succeeds and has the same effect as
                    // setting value.
                    cancelOfferState.tryEmit(UiState.Error(
                        ErrorInfo(message = reasonMsg, requestCode = code)
                    ))
                }

                override fun onSuccess(response: CancelOfferResponse) {
                    // Success is published, and partner offers are refreshed, only when the
                    // response code is 200. Any other code leaves the state at Loading.
                    if (response.code == 200) {
                        cancelOfferState.value =
                            UiState.Success()
                        fetchPartnerOffers()
                    }
                }
            })
        } else {
            cancelOfferState.value = UiState.Error(
                ErrorInfo(message = null, requestCode = -1)
            )
        }
    }

    /**
     * Unlike rejectOffer, Loading is set only after the base URL and partnerId pass the null
     * check. isRequestForNextMonth is sent as the request body.
     */
    override fun requestNewPartner(partnerId: String?, isRequestForNextMonth: Boolean) {
        val baseUrl = PreferenceStore.getBaseUrl("belaz")
        if (baseUrl != null && partnerId != null) {
            requestNewPartnerState.value = UiState.Loading
            val newMonthPartnerRequest = NewMonthPartnerRequest(isRequestForNextMonth)
            val sharedPrefs = PrefsHelper.getPrefs(PassengerApp.getAppContext())
            val token = sharedPrefs.getString("RAPTOR_AUTH", null)
            requestTabRepository.requestNewPartner(token.orEmpty(),
                baseUrl + "api/v1/request/partner/" + partnerId,
                newMonthPartnerRequest,
                object : ResponseCallback<BaseResponse> {
                override fun onError(code: Int, reasonMsg: String) {
                    requestNewPartnerState.value = UiState.Error(
                        ErrorInfo(message = reasonMsg, requestCode = code)
                    )
                }

                override fun onSuccess(response: BaseResponse) {
                    requestNewPartnerState.value =
                        UiState.Success()
                    // Reloads active bookings, which in turn reloads partner offers, so the new
                    // request shows in both lists.
                    fetchActiveBookings()
                }
            })
        } else {
            requestNewPartnerState.value = UiState.Error(
                ErrorInfo(message = null, requestCode = -1)
            )
        }
    }

    /**
     * Deletes the booking at "api/v1/bookings/{id}". As in rejectOffer, Success and the follow-up
     * reload happen only when the response code is 200.
     */
    override fun cancelBooking(bookingId: String?) {
        val baseUrl = PreferenceStore.getBaseUrl("belaz")
        if (baseUrl != null && bookingId != null) {
            cancelBookingState.value = UiState.Loading
            val sharedPrefs = PrefsHelper.getPrefs(PassengerApp.getAppContext())
            val token = sharedPrefs.getString("RAPTOR_AUTH", null)
            requestTabRepository.cancelBooking(
                token.orEmpty(),
                baseUrl + "api/v1/bookings/" + bookingId,
                object : ResponseCallback<CancelOfferResponse> {
                override fun onError(code: Int, reasonMsg: String) {
                    cancelBookingState.value = UiState.Error(
                        ErrorInfo(message = reasonMsg, requestCode = code)
                    )
                }

                override fun onSuccess(response: CancelOfferResponse) {
                    if (response.code == 200) {
                        cancelBookingState.value =
                            UiState.Success()
                        fetchActiveBookings()
                    }
                }
            })
        } else {
            cancelBookingState.value = UiState.Error(
                ErrorInfo(message = null, requestCode = -1)
            )
        }
    }

    /**
     * Flips isDropDownOpen on the first item whose bookingId matches, treating a missing flag as
     * false, so null or false becomes true. The list is copied and the item replaced with
     * data-class copies, so a new list instance goes into offersRequestState. An unknown id, or no
     * loaded data, changes nothing. An item whose offerRequestUIData is null stays null.
     */
    override fun toggleDropDown(bookingId: String) {
        val state = offersRequestState.value
        val currentList = state.data
        currentList?.let {
            val mutableList = it.toMutableList()
            val index = mutableList.indexOfFirst { item -> item.bookingId == bookingId }
            if (index != -1) {
                val condition = mutableList[index].offerRequestUIData?.isDropDownOpen ?: false
                mutableList[index] = mutableList[index].copy(
                    offerRequestUIData = mutableList[index].offerRequestUIData?.copy(
                        isDropDownOpen = condition.not()
                    )
                )
                offersRequestState.value = UiState.Success(mutableList)
            }
        }
    }

    /**
     * Maps a booking back into the sign-up model. Seats takes the female count first and the male
     * count second, each defaulting to 0 when genders is missing.
     */
    override fun toRalteLorSignUp(offersRequestData: OffersRequestData): RalteLorSignUp {
        return RalteLorSignUp(
            bookingId = offersRequestData.bookingId,
            dropoff = offersRequestData.dropoff,
            endTime = offersRequestData.endTime,
            pickup = offersRequestData.pickup,
            startTime = offersRequestData.startingTime,
            preference = offersRequestData.preference,
            seats = Seats(
                offersRequestData.genders?.female ?: 0,
                offersRequestData.genders?.male ?: 0
            ),
            serviceCode = offersRequestData.serviceCode,
            startDate = offersRequestData.startingDate,
            bookingType = offersRequestData.bookingType,
            daysOfWeek = offersRequestData.daysOfWeek
        )
    }

    /**
     * Reads the renewal data saved in PreferenceStore. If nothing is stored, the dialog state is
     * left unchanged.
     */
    fun fetchPdBookingRenewal() {
        viewModelScope.launch {
            Log.d("renewal", "renewalPd::${PreferenceStore.get(PdBookingRenewal::class.java)}")
            val data = PreferenceStore.get(PdBookingRenewal::class.java)
            if(data != null) {
                data.let {
                    // Despite its name, isRenewal is true when the stored record is incomplete,
                    // meaning a missing booking id, driver name or amount. That case yields an
                    // Error instead of showing the dialog.
                    val isRenewal = it.bookingId.isNullOrEmpty() ||
                            it.driverName.isNullOrEmpty() ||
                            it.amount == null
                    if(isRenewal) {
                        displayBookingRenewalDialogState.value = UiState.Error(
                            ErrorInfo(message = "")
                        )
                    } else {
                        displayBookingRenewalDialogState.value = UiState.Success(data = it)
                    }
                }
            }
        }
    }

    /**
     * Sends the customer's accept or decline for a booking renewal. No Loading state is set here,
     * and invalid input gives an Error with requestCode -1.
     */
    override fun renewBooking(bookingId: String?, isAccepted: Boolean) {
        val baseUrl = PreferenceStore.getBaseUrl("belaz")
        if (baseUrl != null && bookingId != null) {
            val sharedPrefs = PrefsHelper.getPrefs(PassengerApp.getAppContext())
            val token = sharedPrefs.getString("RAPTOR_AUTH", null)
            requestTabRepository.renewBooking(
                token.orEmpty(),
                baseUrl + "api/v1/customer/renew",
                PndBookingRenewalRequest(bookingId, isAccepted),
                object : ResponseCallback<BaseResponse> {
                override fun onError(code: Int, reasonMsg: String) {
                    isBookingRenewedState.tryEmit(UiState.Error(
                        ErrorInfo(message = reasonMsg, requestCode = code)
                    ))
                }

                override fun onSuccess(response: BaseResponse) {
                    // Removing the stored record means a later fetchPdBookingRenewal finds nothing
                    // and does not offer the same renewal again. It happens only on a successful
                    // response.
                    PreferenceStore.remove(PdBookingRenewal::class.java)
                    isBookingRenewedState.value =
                        UiState.Success()
                    fetchActiveBookings()
                }
            })
        } else {
            isBookingRenewedState.value = UiState.Error(
                ErrorInfo(message = null, requestCode = -1)
            )
        }
    }
}
