/*
 * Holds offer screen state. clearState fetches active bookings from the service-map base URL,
 * publishes the outcome to offersFlow, then records the booking ids and picks the booking whose
 * start falls in the current month. assignDrivers sends payment details as a one-shot event.
 * Loading goes out both as a held StateFlow and as a one-shot event. isLoading and getErrorMessage
 * return plain fields that showOffers and updateOffersStatus overwrite, so their values depend on
 * which of these ran last.
 */
package com.valsato.pk.raltelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.dal.dataclass.data.raltelor.OffersDetailForPayment
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequest
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData
import com.valsato.pk.dal.datasource.repository.DefaultRequestTabRepository
import com.valsato.pk.dal.datasource.repository.PartnerOffersDataSource
import com.valsato.pk.raltelor.base.NetworkResponseError
import com.valsato.pk.raltelor.base.ResultWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.errors.ResponseCallback

@HiltViewModel
class RalteLorOffersViewModel @Inject constructor() : ViewModel(), OffersViewActions {

    /**
     * Written by updateOffersStatus and returned by getErrorMessage; stays null until a
     * current-month offer or an explicit booking id is seen.
     */
    private var activeBooking: String? = null

    private var repository: PartnerOffersDataSource = DefaultRequestTabRepository()

    /**
     * Starts Empty; clearState replaces it with Success holding a list or null, or with Failure.
     */
    private val _offersFlow =
        MutableStateFlow<ResultWrapper<List<OffersRequestData>?>>(ResultWrapper.Empty)
    var offersFlow: StateFlow<ResultWrapper<List<OffersRequestData>?>> = _offersFlow.asStateFlow()


    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow = _loadingFlow.asStateFlow()

    private val _paymentDetails =
        SingleLiveEvent<ResultWrapper<OffersDetailForPayment>>()
    val paymentDetails get() = _paymentDetails

    private val _bookingIds = mutableListOf<String?>()
    /**
     * Returns the backing list itself, so readers see later changes made by updateBookingIds.
     */
    val bookingIds: List<String?>? get() = _bookingIds

    /**
     * Starts true and can only become false, through showOffers; nothing in this class sets it
     * back to true.
     */
    private var offersExpired = true

    private val _loadingEvent = SingleLiveEvent<Boolean>()
    var loadingEventLiveData: LiveData<Boolean> = _loadingEvent


    override fun isLoading(): Boolean {
        return offersExpired
    }


    override fun getErrorMessage(): String? {
        return activeBooking
    }

    // Any offer that is not expired clears the flag.
    override fun showOffers(offers: List<OffersRequestData>?) {

        // A null list or null flags change nothing; for example, [true, null] keeps the current
        // value, while [true, false] sets it to false.
        offers?.forEach {
            if(it.isOfferExpired != null){
                if (!it.isOfferExpired!!){
                    offersExpired = it.isOfferExpired!!
                }
            }
        }
    }

    override fun clearState() {
        val baseUrl: String? = PreferenceStore.getServiceMapUrl("belaz")
        // Without a base URL for this key, no request is made and a Failure with code -1 is
        // published.
        if (baseUrl != null) {
            val url = "${baseUrl}api/v1/getActiveBookings"
            repository.getOffers(url, (object : ResponseCallback<OffersRequest> {
                override fun onFailure(code: Int, reasonMsg: String) {
                    // A failure callback carrying code 200 is published as Success with no list,
                    // the same as a response with no bookings.
                    if (code == 200) {
                        _offersFlow.value = ResultWrapper.Success(null)

                } else
                    _offersFlow.value = ResultWrapper.Failure(
                        NetworkResponseError(code = code, message = reasonMsg)
                    )
            }

            override fun onSuccess(response: OffersRequest) {
                // Order matters: a non-null list wins whatever the code is, code 200 without data
                // means no bookings, and anything else becomes a Failure with code -1.
                if (response.offerRequestData != null) {
                    _offersFlow.value = ResultWrapper.Success(response.offerRequestData)
                }else if (response.code == 200) {
                    _offersFlow.value = ResultWrapper.Success(null)
                } else
                    _offersFlow.value = ResultWrapper.Failure(
                        NetworkResponseError(code = -1, message = "No Booking Created.")
                    )
                // Both calls run for every successful response; with null data and null second
                // arguments, neither changes any state.
                updateBookingIds(response.offerRequestData, null)
                updateOffersStatus(response.offerRequestData, null)
            }
        }))
    }else {
        _offersFlow.value = ResultWrapper.Failure(
            NetworkResponseError(message = null, code = -1)
        )
    }
}

override fun assignDrivers(offerId: String?, driverIds: List<String>?) {
    // Always wrapped as Success; a null offerId or null driverIds pass through unchanged.
    _paymentDetails.postValue(
        ResultWrapper.Success(
            OffersDetailForPayment(offerId, driverIds)
        )
    )
}

override fun updateOffersStatus(offers: List<OffersRequestData>?, bookingId: String?){
    if (offers != null) {
        offers.forEach {
            // The year and month are compared. When several offers match, the last one in list
            // order wins.
            val selectedMonth = CommonUtils.reformatDate(it.startingDate,"yyyy-MM-dd", "yyyy-MM")
            // A yyyy-MM-dd start date is cut to yyyy-MM and compared as text with the current
            // yyyy-MM.
            val currentMonth = CommonUtils.formatCurrentTime("yyyy-MM")
            if (selectedMonth == currentMonth){
                activeBooking = it.bookingId
            }
        }
    } else if (bookingId != null) {
        activeBooking = bookingId
    }
}


/**
 * Offer ids, including null ones, replace what is already held. Without offers, only a non-empty
 * bookingIdList clears the list and replaces its contents.
 */
fun updateBookingIds(offers: List<OffersRequestData>?, bookingIdList: List<String>?) {
    if (offers != null) {
        _bookingIds.clear()
        offers.forEach {
            _bookingIds.add(it.bookingId)
        }
    } else if (!bookingIdList.isNullOrEmpty()) {
        _bookingIds.clear()
        _bookingIds.addAll(bookingIdList)
    }
}

fun setLoadingState(isLoading: Boolean) {
    // On a StateFlow, tryEmit always succeeds like setting value, and an equal consecutive value
    // is not emitted again.
    _loadingFlow.tryEmit(isLoading)
}

fun setLoadingEvent(isLoading: Boolean) {
    // Unlike setLoadingState, this goes to a one-shot event rather than a held state.
    _loadingEvent.value = isLoading
}

}
