/*
 * A Hilt view model that loads the passenger's active bookings and exposes them to screens as
 * state. fetchActiveBookings reads a base URL from PreferenceStore and a token from shared
 * preferences, calls the booking repository, and maps the callback result onto offersState as a
 * UiState. A successful response also refreshes the cached booking ids and the current-month
 * booking id, which getters expose. Separate holders carry the booking-exists flag, the offer
 * detail for payment and the redirect-to-payment signal, each set only by its own update method.
 */
package com.valsato.pk.raltelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.PassengerApp
import com.valsato.pk.dal.dataclass.data.raltelor.OffersDetailForPayment
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequest
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData
import com.valsato.pk.dal.datasource.repository.BookingRepository
import com.valsato.pk.dal.datasource.repository.BookingRepositoryImpl
import com.valsato.pk.dal.utils.PrefsHelper
import com.valsato.pk.raltelor.base.ErrorInfo
import com.valsato.pk.raltelor.base.UiState
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.AddressSelectionNavigator
import com.valsato.pk.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.errors.ResponseCallback

@HiltViewModel
class DefaultRalteLorActivityViewModel @Inject constructor(
) : ViewModel(), RalteLorViewModelContract {


    /**
     * Written only by selectCurrentMonthBooking; it stays null until a booking matches the current
     * month or an order id is passed in.
     */
    private var currentMonthBookingId: String? = null
    override fun getCurrentMonthBookingId(): String?{
        return currentMonthBookingId
    }

    /**
     * Built here rather than injected, so the empty constructor gives Hilt nothing to supply.
     */
    private var bookingRepository: BookingRepository = BookingRepositoryImpl()

    /**
     * Starts Idle and changes only inside fetchActiveBookings, to Success or Error.
     */
    private val offersState = MutableStateFlow<UiState<List<OffersRequestData>>>(UiState.Idle)
    var isBookingExists: StateFlow<UiState<List<OffersRequestData>>> = offersState.asStateFlow()

    private val bookingExistsState = MutableStateFlow<Boolean>(false)
    val bookingApiCall = bookingExistsState.asStateFlow()

    private val offerDetail = SingleLiveEvent<UiState<OffersDetailForPayment?>>()
    fun getOfferDetail(): SingleLiveEvent<UiState<OffersDetailForPayment?>> {
        return offerDetail
    }

    private val bookingIds = mutableListOf<String?>()
    fun getBookingIds(): List<String?>? {
        return bookingIds
    }

    private var offerNotExpired = true
    override fun isOfferNotExpired(): Boolean {
        return offerNotExpired
    }

    override fun updateOfferNotExpired(list: List<OffersRequestData>?){
        list?.let {
            for(item in it){
                if(item.isOfferExpired != null) {
                    if(item.isOfferExpired == false) {
                        offerNotExpired = item.isOfferExpired!!
                    }
                }
            }
        }
    }

    private val redirectToPaymentEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var redirectToPayment: LiveData<Boolean> = redirectToPaymentEvent

    override fun fetchActiveBookings() {
        val url = PreferenceStore.getStringValue("belaz")

        if (url != null) {
            // A missing token becomes an empty string, so the request is still sent. The endpoint
            // path is appended directly to the stored base URL with no separator added.
            bookingRepository.getActiveBookings(PrefsHelper.getPrefs(PassengerApp.getAppContext()).getString("RAPTOR_AUTH", null)
                ?: "", "${url}api/v1/getActiveBookings", object : ResponseCallback<OffersRequest> {
                override fun onSuccess(response: OffersRequest) {
                    // A non-null list is a success whatever the code. With a null list, code 200
                    // means no bookings and gives Success(null); any other code becomes an error
                    // with request code -1.
                    if(response?.offerRequestData != null) {
                        offersState.value = UiState.Success(response?.offerRequestData)
                    }
                    else{
                        if (response.code == 200) {
                            offersState.value = UiState.Success(null)
                        } else {
                            offersState.value = UiState.Error(ErrorInfo(message = "No Booking Created.", requestCode = -1))
                        }
                    }

                    // These run on every success, even with a null list. With both arguments null,
                    // the cached ids and the current-month id keep their previous values.
                    cacheBookingIds(response?.offerRequestData, null)
                    selectCurrentMonthBooking(response?.offerRequestData, null)
                }

                override fun onFailure(reasonCode: Int, message: String) {
                    // A failure reported with reason 200 is treated as an empty success, the same
                    // as the null-list branch in onSuccess.
                    if (reasonCode == 200) {
                        offersState.value = UiState.Success(null)
                    } else {
                        offersState.value = UiState.Error(ErrorInfo(message = message, requestCode = reasonCode))
                    }
                }
            })
        } else {
            // No base URL available, so the request cannot be made
            offersState.value = UiState.Error(ErrorInfo(message = null, requestCode = -1))
        }
    }

    fun updateBookingExists(value: Boolean) {
        // tryEmit on a MutableStateFlow never fails, and a value equal to the current one does not
        // notify collectors.
        bookingExistsState.tryEmit(value)
    }

    fun updateRedirectToPayment(value: Boolean) {
        redirectToPaymentEvent.setValue(value)
    }

    /**
     * Offers replace the cached ids, so repeated calls do not duplicate them. Orders are used
     * only when offers is null, and they replace the list only if non-empty.
     */
    fun cacheBookingIds(offers: List<OffersRequestData>?, orders: List<String?>?) {
        // For example, cached [X] with offers [A, B] becomes [A, B]; with offers null and orders
        // empty, [X] is kept.
        offers?.let {
            bookingIds.clear()
            it.forEach { offer ->
                bookingIds.add(offer.bookingId)
            }
        } ?: run {
            orders?.let {
                if (it.isNotEmpty()) {
                    bookingIds.clear()
                    bookingIds.addAll(it)
                }
            }
        }
    }

    override fun postOfferDetail(offerId: String?, bookingIds: List<String?>?) {
        // The bookingIds parameter shadows the cached field, so callers must pass the list
        // themselves. postValue delivers the value to observers later on the main thread, not at
        // once.
        offerDetail.postValue(UiState.Success(OffersDetailForPayment(offerId, bookingIds)))
    }

    // Remembers the booking whose starting month is the current month
    override fun selectCurrentMonthBooking(offer: List<OffersRequestData>?, order: String?) {
        offer?.let{
            for (booking in it) {
                val parsedDate = AddressSelectionNavigator.formatDate(
                    booking.startingDate,
                    "yyyy-MM-dd",
                    "yyyy-MM"
                )
                // The year and month are compared. When several bookings match, the last one
                // wins; with no match the previous id is kept.
                if (parsedDate == AddressSelectionNavigator.getCurrentDate("yyyy-MM")) {
                    currentMonthBookingId = booking.bookingId
                }
            }
        } ?: run {
            // With no offer list, a non-null order id is taken as the current-month booking
            // without any date check.
            order?.let {
                currentMonthBookingId = order
            }
        }
    }
}
