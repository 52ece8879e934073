/*
 * Loads the customer's active bookings from the server, turns each booking into display data, and
 * then fetches partner offers for the first booking whose status is OPEN. The main path is
 * reset(): it fetches bookings, publishes booking ids and the current-month booking id, builds the
 * UI data, posts the list to _bookingsFlow, and finally calls refreshBookings(), which reads that
 * same flow to pick a booking. The other actions (rejecting an offer, cancelling a booking, the
 * next-month partner request and renewal) each post their own result flow and then call reset() or
 * refreshBookings() on success. Every call builds its URL from the "belaz" base URL in
 * PreferenceStore, and when that URL or a needed id is null it posts a Failure with code -1
 * instead of calling the repository.
 */
package com.valsato.pk.raltelor.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valsato.pk.R
import com.valsato.pk.dal.datasource.repository.DefaultRequestTabRepository
import com.valsato.pk.dal.datasource.repository.PartnerOffersDataSource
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
import com.valsato.pk.raltelor.base.NetworkResponseError
import com.valsato.pk.raltelor.base.ResultWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.DateTimeUtils
import com.valsato.pk.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import payment.PaymentAlertFormatter
import payment.RequestStatus
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.errors.ResponseCallback
import resources.StringResourceManager

/**
 * stringResourceManager is used only to supply the wait_for_monthly_offers text when
 * refreshBookings cannot build an offers request.
 */
@HiltViewModel
class RequestTabViewModel @Inject constructor(
    private val stringResourceManager: StringResourceManager
) : ViewModel(),
    RalteLorUseCases {
    /**
     * Built here rather than injected; every network call below goes through this repository and
     * answers through a ResponseCallback with either onResponse or onFailure.
     */
    private var repository: PartnerOffersDataSource = DefaultRequestTabRepository()

    /**
     * The processed booking list lives here, and it is the list that refreshBookings and
     * selectDriver read back through value.data, so it must be published before either of them
     * runs.
     */
    private val _bookingsFlow =
        MutableStateFlow<ResultWrapper<List<OffersRequestData>>>(ResultWrapper.Loading)
    var bookingsFlow = _bookingsFlow.asStateFlow()

    private val requestList = MutableStateFlow<List<OffersRequestData>>(ArrayList())
    val requestListLiveData = requestList.asLiveData()
    /**
     * Holds the partner offers for the first OPEN booking in _bookingsFlow; a Failure with code 0
     * means there was nothing to show, and a Failure with code -1 carries a message for the user.
     */
    private val _partnerOffersFlow = MutableStateFlow<ResultWrapper<List<Offer>>>(ResultWrapper.Loading)
    val partnerOffersFlow = _partnerOffersFlow.asStateFlow()

    private val _selectedRequestFlow = MutableStateFlow<OffersRequestData?>(null)
    val selectedRequestFlow = _selectedRequestFlow.asStateFlow()

    // START - New Monthly Partner Request
    private val _cancelOfferFlow = MutableStateFlow<ResultWrapper<Any>>(ResultWrapper.Loading)
    /**
     * asSharedFlow only hides the mutable StateFlow type; the state semantics remain, so a new
     * collector still receives the latest value first.
     */
    val cancelOfferFlow = _cancelOfferFlow.asSharedFlow()

    private val _partnerRequestFlow = MutableStateFlow<ResultWrapper<Any>>(ResultWrapper.Loading)
    val partnerRequestFlow = _partnerRequestFlow.asSharedFlow()

    private val _bookingCancelFlow  = MutableStateFlow<ResultWrapper<Any>>(ResultWrapper.Loading)
    val bookingCancelFlow = _bookingCancelFlow .asSharedFlow()

    /**
     * Written only by clearOffers, which sets it to true once any offer carries a "cancel" menu
     * item; nothing in this class sets it back to false.
     */
    private val isCancel  = MutableStateFlow(false)

    /**
     * Kept private and exposed read-only through bookingId and monthBookingIdLiveData below;
     * setOffers and updateOffers are the only writers.
     */
    private val bookingIdsLiveData = SingleLiveEvent<List<String>>()
    private val monthBookingId = SingleLiveEvent<String>()
    var bookingId: LiveData<List<String>> = bookingIdsLiveData
    var monthBookingIdLiveData: LiveData<String> = monthBookingId

    /**
     * Result of the renewal request sent by setPaymentPending.
     */
    private val _renewFlow = MutableStateFlow<ResultWrapper<Any>>(ResultWrapper.Loading)
    val renewFlow = _renewFlow.asStateFlow()

    /**
     * Carries the renewal stored in PreferenceStore, as read by getPdBookingRenewal, not a server
     * response.
     */
    private val _renewalFlow = MutableStateFlow<ResultWrapper<PdBookingRenewal>>(ResultWrapper.Loading)
    val renewalFlow = _renewalFlow.asSharedFlow()

    /**
     * Collects every bookingId in list order, nulls included, and publishes them as one list; a
     * null or empty input publishes nothing and leaves the previous value in place.
     */
    override fun setOffers(responseList: List<OffersRequestData>?) {
        val temp = ArrayList<String?>()
        responseList?.forEach {
            temp.add(it.bookingId)
        }
        // For example, two bookings with ids "a" and null give a two-element list that is still
        // published, because only emptiness is checked.
        if (temp.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            bookingIdsLiveData.value = temp.toList() as List<String>
        }
    }

    /**
     * UTILITY: Formats date strings
     */
    override fun getStartingDate(dataFromat : String, date: String?, format: String) : String? {
        // A null date returns null without parsing. Otherwise the date is parsed with the first
        // pattern and rewritten with the second, both in the default locale, and
        // SimpleDateFormat.parse throws ParseException when the text does not match.
        return date?.let {
            val inputFormat = SimpleDateFormat(dataFromat)
            val parsedDate = inputFormat.parse(date)
            SimpleDateFormat(format).format(parsedDate!!)
        }
    }

    /**
     * UTILITY: Checks whether the service code uses the car image layout
     */
    override fun isStatusActive(code: Int?) : Boolean {
        // Returns true only for service code 63, null included in the false case;
        // mergeDriverDetails uses it for isAcTag.
        return code == 63
    }

    /**
     * Builds the UI data for each booking and attaches it to that booking
     */
    override fun mergeDriverDetails(
        df: List<OffersRequestData>?,
        dr: List<DriverDetails>?
    ): List<OffersRequestData>? {
        // The selected language is a precondition, because it is dereferenced with !! for the
        // gender text; only "ur" and "en" produce text, and any other value yields null gender and
        // payment texts.
        val lang = PreferenceStore.getSelectedLanguage()

        // Each booking is changed in place through apply, and the same list instance is returned,
        // so a null input returns null and an empty input returns an empty list.
        df?.forEachIndexed { index, dfo ->
            dfo.apply {
                // carImage uses the booking driver's car image URL when driver details are
                // present, and otherwise the service icon from getStatusLabel, which can itself be
                // null.
                offerRequestUIData = OfferRequestUIData (
                    isCallIconVisilble = true,

                    bookingId = dfo.bookingId,
                    daysOfWeekText = mapIdsToNames(dfo.daysOfWeek?.filterNotNull()),
                    startingDateText = "Starting ${DateTimeUtils.reformatDate(dfo.startingDate ?: "", "yyyy-MM-dd", "MMM dd")}",
                    ralteLorLocation = dfo.ralteLorLocation,
                    genderPrefText = formatGenderPref(lang!!,dfo.genderPref),

                    startTimeText = DateTimeUtils.formatTimeOfDay(dfo.startingTime),
                    endTimeText = DateTimeUtils.formatTimeOfDay(dfo.endTime),
                    totalAmount = dfo.totalAmount,
                    perTripAmount = dfo.perTripAmount,
                    genders = dfo.genders,
                    paymentStatus = buildPaymentStatusData(lang,dfo.paymentStatus),
                    carImage = if (df[index].driverDetails == null) getStatusLabel(dfo.serviceCode) else df[index].driverDetails?.carImageUrl,
                    isAcTag = isStatusActive(dfo.serviceCode),
                    driverDetails = dfo.driverDetails,
                    isPaymentVerified = isMatching(dfo.paymentStatus?.status,dfo.paymentStatus?.type),
                    menuItemList = dfo.menuItems,
                    messageUIDisplay = buildMessage(dfo.paymentStatus?.status,dfo.paymentStatus?.type),
                    bookingNumber=dfo.bookingNumber,
                    isOfferExpired = dfo.isOfferExpired ?: false,
                    placeHolderId = mapStatusToCode(dfo.serviceCode)

                )
            }
        }
        return df
    }

    // START - Handle offers for new monthly partner
    override fun setBookingFlag(bookingId: String?, isNewPartner: Boolean) {
        // Sends a NewMonthPartnerRequest holding the isNewPartner flag for one booking. Empty is
        // posted only after the base URL and id are known to be present, and a successful response
        // reloads the whole booking list through reset().
        val belaz = PreferenceStore.getServiceMapUrl("belaz")

        if (belaz != null && bookingId != null) {
            _partnerRequestFlow.value = ResultWrapper.Empty

            val request = NewMonthPartnerRequest(nextMonthRequest = isNewPartner)
            val url = belaz + "api/v1/request/partner/" + bookingId

            repository.submitNewMonthPartner(url, request, object : ResponseCallback<BaseResponse> {
                override fun onResponse(data: BaseResponse) {
                    _partnerRequestFlow.value = ResultWrapper.Success()
                    // The reload is what brings the changed booking state back into _bookingsFlow
                    // and, through reset, into the partner offers.
                    reset()
                }

                override fun onFailure(code: Int, message: String) {
                    _partnerRequestFlow.value = ResultWrapper.Failure(
                        NetworkResponseError(message = message, code = code)
                    )
                }
            })
        } else {
            _partnerRequestFlow.value = ResultWrapper.Failure(
                NetworkResponseError(message = null, code = -1)
            )
        }
    }

    /**
     * A null status returns null. Either paid status gives the green style only for FULL_PAYMENT
     * and the red style for any other type; pending gives orange, declined gives red, and any
     * other status gives null. For example, CUSTOMER_PAID with PARTIAL_PAYMENT yields the red box,
     * even though isMatching reports it as verified.
     */
    override fun buildMessage(status: String?, paymentType: String?): MessageUIDisplay? {
        return status?.let {
            when {
                status == RequestStatus.CUSTOMER_PAID.value ||
                        status == RequestStatus.PARTNER_PAID.value -> {
                    // Check partner payment type for FULL_PAYMENT
                    if (!paymentType.isNullOrEmpty() && paymentType == "FULL_PAYMENT") {
                        // Green
                        MessageUIDisplay(
                            containerColor = "#41E583",
                            borderColor = "#02AA31",
                            drawable = R.drawable.ic_info_orange
                        )
                    } else {
                        // Red
                        MessageUIDisplay(
                            containerColor = "#EB9480",
                            borderColor = "#D62802",
                            drawable = R.drawable.ic_info_orange
                        )
                    }
                }
                status == RequestStatus.CUSTOMER_PENDING.value -> {
                    // Orange
                    MessageUIDisplay(
                    containerColor = "#FDE99F",
                    borderColor = "#F5841F",
                    drawable = R.drawable.ic_info_orange
                )}
                status == RequestStatus.DECLINED.value -> {
                    // Red
                    MessageUIDisplay(
                    containerColor = "#EB9480",
                    borderColor = "#D62802",
                    drawable = R.drawable.ic_info_orange
                ) }
                else -> null
            }
        }
    }

    /**
     * UTILITY: Maps service codes to vehicle icons
     */
    override fun mapStatusToCode(code: Int?) : Int {
        // Codes 60, 61 and 62 have their own icons; every other code, null and 63 included, falls
        // back to pc_car_ac.
        return when (code) {
            60 -> R.drawable.pc_bike
            61 -> R.drawable.pc_auto
            62 -> R.drawable.pc_car_mini
            else -> R.drawable.pc_car_ac
        }
    }

    /**
     * Whatever its name suggests, this sends a CancelOfferRequest with state "REJECTED" to the
     * offers endpoint of the given id. Empty is posted before the input check, and Success is
     * posted only when the response body's code is 200, in which case the partner offers are
     * fetched again.
     */
    override fun showError(bookingId: String?) {
        _cancelOfferFlow.value = ResultWrapper.Empty
        val belaz = PreferenceStore.getServiceMapUrl("belaz")
        if (belaz != null && bookingId!=null) {
            val request = CancelOfferRequest(state = "REJECTED")
            val url = belaz + "api/v1/offers/" + bookingId
            repository.cancelOffer(url, request, object : ResponseCallback<CancelOfferResponse> {
                override fun onResponse(data: CancelOfferResponse) {
                    if (data.code == 200) {
                        _cancelOfferFlow.value = ResultWrapper.Success()
                        refreshBookings()
                    }
                }

                override fun onFailure(code: Int, message: String) {
                    // On a MutableStateFlow, tryEmit always succeeds and has the same effect as
                    // assigning value.
                    _cancelOfferFlow.tryEmit(ResultWrapper.Failure(
                        NetworkResponseError(message = message, code = code)
                    ))
                }
            })
        } else {
            _cancelOfferFlow.value = ResultWrapper.Failure(
                NetworkResponseError(message = null, code = -1)
            )
        }
    }

    /**
     * Only the two-digit month of startingDate is compared with the current month, so the year
     * plays no part. Each match assigns monthBookingId, which means that after the loop the
     * LiveData holds the last matching booking in list order.
     */
    override fun updateOffers(offersList: List<OffersRequestData>?) {
        offersList?.forEach { offers ->
            val expiredDate =
                CommonUtils.reformatDate(offers.startingDate,"yyyy-MM-dd","MM")
            val currentDate  = CommonUtils.formatCurrentTime("MM")
            if (expiredDate == currentDate )
            {
                monthBookingId.value = offers.bookingId
            }

        }
    }

    /**
     * Sends a renewal request for one booking with the isPartnerRequest flag. On success the
     * PdBookingRenewal class is marked as seen in PreferenceStore before the flow reports Success
     * and the bookings are reloaded. Unlike the other actions, no Empty is posted while the
     * request runs.
     */
    override fun setPaymentPending(bookingId: String?, isPartnerRequest: Boolean) {
        val belaz = PreferenceStore.getServiceMapUrl("belaz")
        if (belaz != null && bookingId!=null) {
            val request = PndBookingRenewalRequest(bookingId,isPartnerRequest)
            val url = belaz + "api/v1/customer/renew"
            repository.renewPndBooking(url, request, object : ResponseCallback<BaseResponse> {
                override fun onResponse(data: BaseResponse) {
                    PreferenceStore.markClassSeen(PdBookingRenewal::class.java)
                    _renewFlow.value = ResultWrapper.Success()
                    reset()
                }

                override fun onFailure(code: Int, message: String) {
                    _renewFlow.tryEmit(ResultWrapper.Failure(
                        NetworkResponseError(message = message, code = code)
                    ))
                }
            })
        } else {
            _renewFlow.value = ResultWrapper.Failure(
                NetworkResponseError(message = null, code = -1)
            )
        }
    }
    // END - Handle offers for new monthly partner

    // START - Order booking
    override fun buildSignUpRequest(offersRequestData: OffersRequestData): RalteLorSignUp =
        RalteLorSignUp(
            id = offersRequestData.bookingId,
            dropoff = offersRequestData.dropoff,
            dropoff_time = offersRequestData.endTime,
            pickup = offersRequestData.pickup,
            pickup_time = offersRequestData.startingTime,
            preference = offersRequestData.preference,
            seats = Seats(offersRequestData.genders?.female ?: 0,offersRequestData.genders?.male ?: 0),
            service_code = offersRequestData.serviceCode,
            start_date = offersRequestData.startingDate,
            type = offersRequestData.bookingType,
            weekdays = offersRequestData.daysOfWeek?.filterNotNull()?.toMutableList()
        )
    // END - Order booking

    override fun clearOffers(offersList: List<OffersRequestData>?) {
        // Scans every offer's menu for an item whose code is "cancel"; one match anywhere sets
        // isCancel to true, and offers with null menus are skipped.
        offersList?.forEach { offer ->
            val menu = offer.menuItems?.filter { menu -> menu.code == "cancel" }
            if (!menu.isNullOrEmpty()) {
                isCancel.value = true
            }
        }
    }

    /**
     * A null code returns null. Otherwise every available vehicle is checked, and each one whose
     * status code matches overwrites label, so the last match wins; null icons are passed on as
     * empty strings.
     */
    override fun getStatusLabel(code: Int?) : String?{
        // The last matching vehicle wins
        var label: String? = null
        code?.let {
            CommonUtils.getAvailableVehicles().forEach { v ->
                if (code == v.getStatusCode()) {
                    label = CommonUtils.resolveServiceIcon(v.serviceIcon ?: "", v.returnIcon() ?: "")
                }
            }
        }
        return label
    }

    override fun reset() {

        // Empty marks the list as reloading while the request runs.
        _bookingsFlow.value = ResultWrapper.Empty

        val belaz = PreferenceStore.getServiceMapUrl("belaz")
        if (belaz != null) {
            val url = belaz + "api/v1/getActiveBookings"

            // Inside onResponse the order matters. The ids and current-month id are published from
            // the raw data, the UI data is merged in, and the list is posted. clearOffers then
            // reads the posted list, and refreshBookings runs last because it selects the OPEN
            // booking from _bookingsFlow.value.
            repository.getOffers(url,
                object : ResponseCallback<OffersRequest> {

                    override fun onResponse(data: OffersRequest) {
                        setOffers(data.offerRequestData)
                        updateOffers(data.offerRequestData)
                        // No driver list is supplied here, so carImage falls back to the driver
                        // details already on each booking.
                        val result = mergeDriverDetails(
                            data.offerRequestData,
                            emptyList()
                        )
                        // result is null only when the response had no offerRequestData, which
                        // becomes the "No Booking Created." failure.
                        result?.let {
                            data.offerRequestData = it
                            _bookingsFlow.value = ResultWrapper.Success(it)
                            clearOffers(_bookingsFlow.value.data)
                        } ?: run {
                            _bookingsFlow.value = ResultWrapper.Failure(
                                NetworkResponseError(
                                    message = "No Booking Created.",
                                    code = -1
                                )
                            )
                        }
                        // This also runs after the failure branch; refreshBookings then finds no
                        // data and posts its code-0 failure.
                        refreshBookings()
                    }

                    override fun onFailure(code: Int, message: String) {
                        _bookingsFlow.value = ResultWrapper.Failure(
                            NetworkResponseError(
                                message = message,
                                code = code
                            )
                        )
                    }
                }
            )
        } else {
            _bookingsFlow.value = ResultWrapper.Failure(NetworkResponseError(message = null, code = -1))
        }
    }

    /**
     * Calls the bookings endpoint for the id through fetchCancelOffer. Success is posted only when
     * the response body's code is 200, and it is followed by a full reload through reset().
     */
    override fun cancelBooking(bookingId: String?) {
        val belaz = PreferenceStore.getServiceMapUrl("belaz")

        if (belaz != null && bookingId != null) {
            _bookingCancelFlow.value = ResultWrapper.Empty
            val url = belaz + "api/v1/bookings/" + bookingId

            repository.fetchCancelOffer(url, object : ResponseCallback<CancelOfferResponse> {
                override fun onResponse(data: CancelOfferResponse) {
                    if (data.code == 200) {
                        _bookingCancelFlow.value = ResultWrapper.Success()
                        reset()
                    }
                }

                override fun onFailure(code: Int, message: String) {
                    _bookingCancelFlow.value = ResultWrapper.Failure(
                        NetworkResponseError(message = message, code = code)
                    )
                }
            })
        } else {
            _bookingCancelFlow.value = ResultWrapper.Failure(
                NetworkResponseError(message = null, code = -1)
            )
        }
    }

    /**
     * Picks the Urdu or English text of the preference by the exact locale string; any other
     * locale, or a null preference, gives null.
     */
    override fun formatGenderPref(locale:String,pref: GenderPref?): String? {
        return when {
            locale == "ur" -> {
                pref?.ur
            }
            locale == "en" -> {
                pref?.en
            }
            else -> null
        }
    }

    /**
     * A null status gives null. Otherwise the message and underline text are taken in the locale's
     * language while the raw status is kept, and a locale other than "ur" or "en" gives null.
     */
    override fun buildPaymentStatusData(locale:String,status: PaymentStatus?): PaymentStatusUIData? {
        return status?.let {
            when {
                // Urdu
                locale == "ur" -> {
                    PaymentStatusUIData(
                        paymentMessage =it.paymentMessageUr,
                        underlineMessage = it.underLineMessageUrdu,
                        paymentStatus = it.status
                    )
                }

                // English
                locale == "en" -> {
                    PaymentStatusUIData(
                        paymentMessage =it.paymentMessageEng,
                        underlineMessage = it.underLineMessageEnglish,
                        paymentStatus = it.status
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Does the same processing as reset() but for a result that was already fetched. A Failure is
     * copied with only its message, a Success is merged, posted and followed by a partner-offer
     * refresh, and any other input (such as Loading) leaves the flow at Empty.
     */
    override fun loadOffers(booking: ResultWrapper<List<OffersRequestData>?>) {
        _bookingsFlow.value = ResultWrapper.Empty
        if (booking is ResultWrapper.Failure) {
            // Both branches build the error without a code argument, so the error's default code
            // is used.
            booking.errorResponse?.message?.let {
                _bookingsFlow.value = ResultWrapper.Failure(
                    NetworkResponseError(
                        message = it
                    )
                )
            } ?: run {
                _bookingsFlow.value = ResultWrapper.Failure(
                    NetworkResponseError(
                        message = null
                    )
                )
            }
        } else if (booking is ResultWrapper.Success) {
            val result =
                mergeDriverDetails(
                    booking.data,
                    emptyList()
                )
            result?.let {
                _bookingsFlow.value = ResultWrapper.Success(it)
                clearOffers(_bookingsFlow.value.data)
            } ?: run {
                _bookingsFlow.value = ResultWrapper.Failure(
                    NetworkResponseError(
                        message = "No Booking Created.",
                        code = -1
                    )
                )
            }
            refreshBookings()
        }
    }

    /**
     * REFRESH: Get latest partner offers for the first open booking
     */
    override fun refreshBookings() {
        // Picks the first booking with status "OPEN" from the currently published list. No such
        // booking gives a Failure with code 0 and no message, while a null booking id or a missing
        // base URL gives the wait_for_monthly_offers text with code -1.
        _partnerOffersFlow.value = ResultWrapper.Empty
        val belaz = PreferenceStore.getServiceMapUrl("belaz")
        if (belaz != null) {
            // Reads the posted value, so this has to run after the booking list is published;
            // otherwise it sees the previous list or none at all.
            val filters = _bookingsFlow.value.data?.filter { it.bookingStatus == "OPEN" }
            if (filters.isNullOrEmpty()) {
                _partnerOffersFlow.value = ResultWrapper.Failure(
                    NetworkResponseError(message = null, code = 0)
                )
                return
            }

            val id = filters.get(0).bookingId
            id?.let {
                val url =
                    belaz + "api/v1/offers/" + PreferenceStore.getUser()._id + "/$id"

                repository.getPartnerOffers(url, id, object : ResponseCallback<PartnerOffers> {
                    override fun onResponse(data: PartnerOffers) {
                        // Process each offer and build UI data
                        data.partnerOffers?.forEach { offer ->
                            // Car layout for service codes 62 and 63
                            offer.partner_details?.isCarImageLayout =
                                offer.serviceCode == 62 || offer.serviceCode == 63

                            // Use the service icon if no car image is provided
                            if (offer.partner_details?.carImageUrl.isNullOrEmpty()) {
                                // getStatusLabel can return null, and in that case the URL stays
                                // null or empty.
                                offer.partner_details?.carImageUrl =
                                    getStatusLabel(offer.serviceCode)
                            }

                            // A null start_date leaves startDateDisplay null; a start_date that
                            // fails to parse throws from getStartingDate.
                            offer.startDateDisplay =
                                getStartingDate("yyyy-MM-dd", offer.start_date, "MMM dd")

                        }
                        val offers = data.partnerOffers
                        // Each offer has already been decorated above, because the loop changes
                        // the same objects that are posted here.
                        if (!offers.isNullOrEmpty()) {
                            _partnerOffersFlow.value = ResultWrapper.Success(offers)
                        } else {
                            data.displayMessage?.let { message ->

                                    val language = PreferenceStore.getSelectedLanguage()
                                    // Needs a selected language, which is dereferenced with !!;
                                    // the formatted text is posted as a code -1 failure so the UI
                                    // can show it.
                                    val formatted = PaymentAlertFormatter
                                        .format(message, language!!)
                                    _partnerOffersFlow.value = ResultWrapper.Failure(
                                        NetworkResponseError(message = formatted, code = -1)
                                    )

                            } ?: run {
                                // An empty offer list with no display message gives the same
                                // code-0 failure as having no OPEN booking.
                                _partnerOffersFlow.value = ResultWrapper.Failure(
                                    NetworkResponseError(message = null, code = 0)
                                )
                            }
                        }
                    }

                    override fun onFailure(code: Int, message: String) {
                        _partnerOffersFlow.value = ResultWrapper.Failure(
                            NetworkResponseError(message = message, code = code)
                        )
                    }
                })
            }?: run {
                val errorMessage = stringResourceManager.getString(R.string.wait_for_monthly_offers)
                _partnerOffersFlow.value = ResultWrapper.Failure(
                    NetworkResponseError(message = errorMessage, code = -1)
                )
            }
        } else {
            val errorMessage = stringResourceManager.getString(R.string.wait_for_monthly_offers)
            _partnerOffersFlow.value = ResultWrapper.Failure(
                NetworkResponseError(message = errorMessage, code = -1)
            )
        }

    }

    /**
     * Maps 0 to 6 to single letters, where 0 and 6 both give "S" and 2 and 4 both give "T". Values
     * outside 0 to 6 are dropped, so the result can be shorter than the input: for example, [1, 3,
     * 9] gives ["M", "W"].
     */
    override fun mapIdsToNames(daysOfWeek: List<Int>?): List<String>? {
        return daysOfWeek?.let {
            val names = arrayListOf<String>()
            it.forEach { days ->
                when(days) {
                    0 -> names.add("S")
                    1 -> names.add("M")
                    2 -> names.add("T")
                    3 -> names.add("W")
                    4 -> names.add("T")
                    5 -> names.add("F")
                    6 -> names.add("S")
                }
            }
            names
        }
    }

    /**
     * Toggles isDropDownOpen on the booking whose id matches. The list and the item are copied
     * rather than changed in place, so the new list is not equal to the old one and the StateFlow
     * emits it. A missing list or an unknown id changes nothing, and a booking without UI data is
     * copied with null UI data.
     */
    override fun selectDriver(bookingId: String) {
        val currentList = _bookingsFlow.value.data?.toMutableList() ?: return
        val index = currentList.indexOfFirst { it.bookingId == bookingId }
        if (index != -1) {
            val isOpen = currentList[index].offerRequestUIData?.isDropDownOpen ?: false
            val currentItem = currentList[index]
            val updatedUI = currentItem.offerRequestUIData?.copy(isDropDownOpen = !isOpen)
            // copy keeps every other field of the booking and replaces only the UI data.
            currentList[index] = currentItem.copy(offerRequestUIData = updatedUI)
            _bookingsFlow.value = ResultWrapper.Success(currentList)
        }
    }

    /**
     * Reads the renewal saved in PreferenceStore. Success requires a non-empty bookingId, a
     * non-empty driverName and a non-null amount; any other stored value posts a Failure with an
     * empty message and path, and when nothing is stored the flow is left untouched.
     */
    fun getPdBookingRenewal() {
        viewModelScope.launch {
            Log.d("renewal","renewalPd::"+PreferenceStore.getObjectByClass(PdBookingRenewal::class.java))
            PreferenceStore.getObjectByClass(PdBookingRenewal::class.java)?.let {renewal->
                if(renewal.bookingId.isNullOrEmpty().not() && renewal.driverName.isNullOrEmpty().not()
                    && renewal.amount != null) {
                _renewalFlow.value = ResultWrapper.Success(renewal)
            } else {
                _renewalFlow.value = ResultWrapper.Failure(
                    NetworkResponseError(message = "", path = "")
                )
            }
            }
        }
    }

    /**
     * Returns true only when the status is one of the two paid values and the type is FULL_PAYMENT
     * or PARTIAL_PAYMENT; pending, declined, unknown and null statuses all give false. For
     * example, PARTNER_PAID with PARTIAL_PAYMENT gives true.
     */
    override fun isMatching(status: String?, paymentType: String?): Boolean {
        return when {
            status == RequestStatus.CUSTOMER_PAID.value ||
                    status == RequestStatus.PARTNER_PAID.value -> {
                !paymentType.isNullOrEmpty() && (paymentType == "FULL_PAYMENT" ||
                        paymentType == "PARTIAL_PAYMENT")
            }

            status == RequestStatus.CUSTOMER_PENDING.value -> {
                false
            }
            status == RequestStatus.DECLINED.value -> {
                false
            }

            else -> false
        }

    }
}
