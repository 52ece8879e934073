/*
 * Loads one booking's detail and runs the actions around it: cancelling, looking up the
 * cancellation fee, refreshing trip status, estimating the fare and polling partner offers. Each
 * call goes through BookingsRepository or UserRepository, and its callback writes a private
 * MutableLiveData that is exposed read-only. Failures mostly post null, so observers must accept
 * null. State carries between calls: the booking held in bookingDetail feeds fetchFareEstimation
 * and startBidUpdates, and the penalty stored by fetchCancelFee is attached to the next cancel
 * result. Callbacks assign value, which LiveData allows only on the main thread.
 */
package com.valsato.pk.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.request.CancelBookingRequest
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.dataclass.response.bidding.PartnerOfferData
import com.valsato.pk.dal.dataclass.response.bidding.PartnerOfferResponse
import com.valsato.pk.dal.dataclass.response.bookings.BookingData
import com.valsato.pk.dal.dataclass.response.bookings.BookingDetailResponse
import com.valsato.pk.dal.dataclass.response.cancel_fee.CancelFeeResponse
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationData
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.dal.datasource.repository.BookingsRepository
import com.valsato.pk.dal.utils.DebugUtils
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.BookingUtils
import com.valsato.pk.utils.ValsatoUtils
import network.errors.ResponseCallback
import org.apache.commons.lang.StringUtils

class ScheduledBookingDetailViewModel : ViewModel() {
    /**
     * Pairs a cancel response with the service code passed to cancelBooking and the fee recorded
     * by the last fee lookup. payload is never set in this class.
     */
    data class CancelBookingResponseWithServiceCode(
        val cancelBookingResponse: CancelBookingResponse,
        val serviceCode: Int,
        val payload: Parcelable? = null,
        val cancellationFee: Int = 0
    )

    /**
     * The cast throws ClassCastException if the locator returns a handler of another type.
     */
    private val bookingsRepository: BookingsRepository =
        ServiceLocator.resolveHandler(BookingsRepository::class.java) as BookingsRepository
    private val userRepository = UserRepository()

    val loading = MutableLiveData<Boolean>().apply { value = false }
    private val bookingDetail = MutableLiveData<BookingDetailResponse>()
    private val tripStatus = MutableLiveData<TripStatusResponse>()
    private val cancelResult = MutableLiveData<CancelBookingResponseWithServiceCode>()
    private val partnerOffer = MutableLiveData<PartnerOfferData>()
    private val fareLoaded = MutableLiveData<Boolean>()
    // Penalty of the last fee lookup, reported with the cancel result.
    private var lastCancelFee = 0

    // Builds the booking lookup URL from the stored service config; null when the config is missing.
    private fun buildBookingUrl(id: String): String? {
        // Both the base URL and the route for the "kronos" service must be non-blank, otherwise
        // the method returns null.
        if (!StringUtils.isBlank(PreferenceStore.getServiceMapUrl("kronos"))
            && !StringUtils.isBlank(PreferenceStore.getServiceRoutePath("kronos", "kronos_get_bookings_by_id"))
        ) {
            // The ":id" placeholder in the route is replaced and a customer type query is
            // appended. For example, route "/bookings/:id" with id "42" gives the base URL plus
            // "/bookings/42?type=customer".
            return PreferenceStore.getServiceMapUrl("kronos") + PreferenceStore.getServiceRoutePath("kronos", "kronos_get_bookings_by_id")?.replace(":id", id) + "?type=" + "customer"
        }
        return null
    }

    fun fetchBookingDetail(bookingId: String) {
        // The URL is built twice, and the !! below relies on the stored config not changing
        // between the two builds. When the config is missing, a toast is shown and no request is
        // made.
        if (StringUtils.isBlank(buildBookingUrl(bookingId))) {
            DebugUtils.showToast(PassengerApp.getInstance().getString(R.string.setting_update_error))
            return
        }
        // Without a connection the method returns with loading left unchanged.
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true)) return
        loading.value = true
        bookingsRepository.getBookingDetail(buildBookingUrl(bookingId)!!, object : ResponseCallback<BookingDetailResponse> {
            override fun onSuccess(response: BookingDetailResponse) {
                loading.value = false
                bookingDetail.value = response
            }

            override fun onFailure(code: Int, reasonMsg: String) {
                loading.value = false
                // Posting null on failure tells observers that the lookup failed.
                bookingDetail.value = null
            }
        })
    }

    val bookingDetailLiveData: LiveData<BookingDetailResponse> get() = bookingDetail
    val cancelResultLiveData: LiveData<CancelBookingResponseWithServiceCode> get() = cancelResult

    /**
     * cancellationFee is whatever fetchCancelFee last stored, or 0 if no fee lookup has succeeded.
     * Both branches build the same value.
     */
    private fun setCancelResult(response: CancelBookingResponse, serviceCode: Int) {
        if (BookingUtils.isCode41(serviceCode)) {
            cancelResult.value = CancelBookingResponseWithServiceCode(cancelBookingResponse = response, serviceCode = serviceCode, cancellationFee = lastCancelFee)
        } else {
            cancelResult.value = CancelBookingResponseWithServiceCode(cancelBookingResponse = response, serviceCode = serviceCode, cancellationFee = lastCancelFee)
        }
    }

    /**
     * The request carries the stored location, and a reason only when one is non-blank. The
     * connectivity check comes after the request is built, so an offline call returns without
     * touching loading.
     */
    fun cancelBooking(tripId: String, serviceCode: Int, cancelReason: String) {
        val request = CancelBookingRequest()
        request.setLat(PreferenceStore.getLatitude().toString())
        request.setLng(PreferenceStore.getLongitude().toString())
        if (StringUtils.isNotBlank(cancelReason)) {
            request.setReason(cancelReason)
        }
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true)) return
        loading.value = true
        bookingsRepository.cancelBooking(tripId, request, object : ResponseCallback<CancelBookingResponse> {
            override fun onSuccess(response: CancelBookingResponse) {
                loading.value = false
                PreferenceStore.setDiscountDialogShown(false)
                setCancelResult(response, serviceCode)
            }

            override fun onFailure(code: Int, reasonMsg: String) {
                loading.value = false
                // A failed cancel posts null rather than a result with an error code.
                cancelResult.value = null
            }
        })
    }

    /**
     * Wraps the caller's callback so the penalty is saved before the caller hears of success. To
     * have the fee reported with a cancel, this call must succeed before cancelBooking. No
     * connectivity check is made and loading is not set here.
     */
    fun fetchCancelFee(tripId: String, state: String, callback: ResponseCallback<CancelFeeResponse>) {
        bookingsRepository.getCancellationFee(
            lat = PreferenceStore.getLatitude().toString(),
            lng = PreferenceStore.getLongitude().toString(),
            type = "passenger",
            tripId = tripId,
            currentState = state,
            language = PreferenceStore.getSelectedLanguage(),
            callback = object : ResponseCallback<CancelFeeResponse> {
                override fun onSuccess(response: CancelFeeResponse) {
                    lastCancelFee = response.data.penalty
                    callback.onSuccess(response)
                }

                override fun onFailure(code: Int, reasonMsg: String) = callback.onFailure(code, reasonMsg)
            },
        )
    }

    /**
     * Wraps already-loaded booking data without a network call, which is enough for
     * fetchFareEstimation and startBidUpdates to use it.
     */
    fun setBookingData(bookingData: BookingData) {
        bookingDetail.value = BookingDetailResponse(bookingData)
    }

    val tripStatusResponse:LiveData<TripStatusResponse> get() = tripStatus

    val fareResponseLiveData: LiveData<Boolean> get() = fareLoaded

    fun fetchTripStatus() {
        // Only onTripStatus and onError are overridden; other callbacks of the no-op base are
        // ignored.
        userRepository.getSavedPlaces(object : NoOpApiCallback() {
            override fun onTripStatus(response: TripStatusResponse) {
                val tripDetails = response.data
                val tippingData = PreferenceStore.getFareEstimationTippingData()
                if (tippingData != null) {
                    tippingData.salesTax = tripDetails.extraParams.salesTax?.percentage
                    // A discountedFare of 0 falls back to total_amount converted with toInt(). For
                    // example, discount 0 and total 450 store 450, while discount 400 stores 400.
                    if (tripDetails.discountedFare == 0) {
                        tippingData.fareAfterTripCreation = tripDetails.total_amount.toInt()
                    } else {
                        tippingData.fareAfterTripCreation = tripDetails.discountedFare
                    }
                }
                PreferenceStore.setFareEstimationTippingData(tippingData)
                // The response is posted after the save, so observers read the new fare.
                tripStatus.value = response
            }

            override fun onError(errorMessage: String) {
                // Clears the data of the response already held, in place, if there is one. Because
                // value is not reassigned, observers get no new emission.
                tripStatus.value?.setData(null)
            }
        })
    }

    fun fetchFareEstimation() {
        // Skips the request once a fare estimation is stored, so it runs at most once per stored
        // response.
        if (PreferenceStore.getFareEstimationResponse() != null) return
        val dropOffLatLng = bookingDetail.value?.data?.dropoff
        // The request is made only when the loaded booking has a drop-off.
        if (dropOffLatLng != null) {
            userRepository.postBooking(bookingDetail.value?.data, object : NoOpApiCallback() {
                override fun onFareEstimation(response: FareEstimationData?) {
                    // A null estimation is ignored, leaving fareLoaded and the stored response
                    // unchanged.
                    response?.let {
                        fareLoaded.value = true
                        PreferenceStore.setFareEstimationResponse(it)
                    }
                }

                override fun onError(errorMessage: String?) {
                    // Resets loading even though this method never sets it.
                    loading.value = false
                    // The not-found message is matched ignoring case and suppressed; any other
                    // message is shown as a toast.
                    if (!"Records are not found".equals(errorMessage, true)) {
                        ValsatoUtils.showToast(PassengerApp.getAppContext(), errorMessage)
                    }
                }
            })
        }
    }

    val partnerOfferData: LiveData<PartnerOfferData> get() = partnerOffer

    /** Asks for the offers of the loaded booking; the screen's timer asks again each period. */
    fun startBidUpdates() {
        // Does nothing until a booking with an id has been loaded.
        bookingDetail.value?.data?.booking_id?.let { fetchPartnerOffer(it) }
    }

    /**
     * Leaves loading untouched; offline calls return silently and failures post null.
     */
    fun fetchPartnerOffer(bookingId: String) {
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true)) return
        bookingsRepository.getPartnerOffers(
            bidRequestId = bookingId,
            passengerId = PreferenceStore.getUser().get_id(),
            tokenId = PreferenceStore.getUser().token_id,
            callback = object : ResponseCallback<PartnerOfferResponse> {
                override fun onSuccess(response: PartnerOfferResponse) {
                    partnerOffer.value = response.data
                }

                override fun onFailure(code: Int, reasonMsg: String) {
                    partnerOffer.value = null
                }
            },
        )
    }
}
