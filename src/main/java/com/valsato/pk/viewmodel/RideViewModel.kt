/*
 * A Hilt view model for a passenger's ride. Most methods read the signed-in user, location,
 * language or device id from PreferenceStore, add the caller's arguments and pass them to
 * RideRepository, GeneralRepository, BatchRepository or the default Backend, which answer through
 * the caller's ResponseCallback. Promo results from applyPromo and fetchPromoForService share one
 * LiveData, with errors turned into a PromoResponse. Nearby partners are kept in a StateFlow that
 * getNearByDrivers fills on the injected dispatcher, one lookup at a time. An idle countdown posts
 * to idleCountdown 30 seconds after it is started, unless it is restarted or stopped first.
 */
package com.valsato.pk.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.PassengerApp
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.Drivers
import com.valsato.pk.dal.dataclass.data.raltelor.RequestNewPartner
import com.valsato.pk.dal.dataclass.request.CancelBatchRequest
import com.valsato.pk.dal.dataclass.request.CancelBookingRequest
import com.valsato.pk.dal.dataclass.request.PostVoucherToggleRequest
import com.valsato.pk.dal.dataclass.request.UpdateDropOffRequest
import com.valsato.pk.dal.dataclass.request.NearByDriversRequest
import com.valsato.pk.dal.dataclass.request.bidding.AcceptPartnerOfferRequest
import com.valsato.pk.dal.dataclass.request.bidding.BidTripRequest
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.dataclass.response.CheckRideExistResponse
import com.valsato.pk.dal.dataclass.response.NearByDriversResponse
import com.valsato.pk.dal.dataclass.response.PromoResponse
import com.valsato.pk.dal.dataclass.response.SingleVoucherResponse
import com.valsato.pk.dal.dataclass.response.TrackingResponse
import com.valsato.pk.dal.dataclass.response.UpdateDropOffResponse
import com.valsato.pk.dal.dataclass.response.VoucherToggleResponse
import com.valsato.pk.dal.dataclass.response.bookings.BookingData
import com.valsato.pk.dal.dataclass.response.bookings.LocationInfo
import com.valsato.pk.dal.dataclass.response.cancel_fee.CancelFeeResponse
import com.valsato.pk.dal.datasource.repository.BatchRepository
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.dal.datasource.repository.RideRepository
import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.BookingUtils
import com.valsato.pk.utils.ValsatoUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.errors.ResponseCallback
import com.valsato.pk.dal.dataclass.request.insurance_policy.PostInsuranceToggleRequest
import com.valsato.pk.dal.dataclass.request.ride.RideCreateRequestObject
import com.valsato.pk.dal.dataclass.response.RideCreateResponse
import com.valsato.pk.dal.dataclass.response.insurance_policy.InsurancePolicyResponse
import com.valsato.pk.dal.dataclass.response.insurance_policy.InsuranceToggleResponse
import com.valsato.pk.dal.datasource.remote.ApiCallback
import com.valsato.pk.dal.datasource.remote.Backend
import com.valsato.pk.dal.datasource.repository.create_ride_booking.CreateRideBookingRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor injects the dispatcher used for background lookups, the nearby-drivers API and
 * the preferences wrapper. The other repositories are fetched from ServiceLocator and cast.
 */
@HiltViewModel
class RideViewModel @Inject constructor(private val coroutineDispatcher: CoroutineDispatcher,
                                        private val driversRepository: NearByDriversApi,
                                        private val appPreferencesWrapper: AppPreferencesWrapper,
) : ViewModel() {

    /**
     * rideRepository and generalRepository are resolved when the view model is built.
     * batchRepository is resolved only on its first use, which happens in cancelBatch.
     */
    private val rideRepository: RideRepository =
        ServiceLocator.resolveHandler(RideRepository::class.java) as RideRepository
    private val generalRepository: GeneralRepository =
        ServiceLocator.resolveHandler(GeneralRepository::class.java) as GeneralRepository
    private val batchRepository: BatchRepository by lazy {
        ServiceLocator.resolveHandler(BatchRepository::class.java) as BatchRepository
    }

    /**
     * Starts out holding null, so observers can see null before any promo answer arrives. Both
     * promo paths assign value, and LiveData allows that only on the main thread.
     */
    private val promoData = MutableLiveData<PromoResponse>().apply { value = null }
    val promo: LiveData<PromoResponse> get() = promoData

    fun fetchTracking(
        tripId: String? = null,
        serviceCode: String,
        callback: ResponseCallback<TrackingResponse>,
    ) {
        // When tripId is null, no request is sent and the callback is never called.
        val user = PreferenceStore.getUser()
        if (tripId != null) {
            rideRepository.fetchTracking(
                _id = user._id,
                token_id = user.token_id,
                tripId = tripId,
                lat = PreferenceStore.getLatitude(),
                lng = PreferenceStore.getLongitude(),
                serviceCode = serviceCode,
                callback = callback,
            )
        }
    }
    fun bidOnTrip(
        tripId: String?,
        isAccept: Int,
        counterOffer: Int,
        callback: ResponseCallback<BaseResponse>,
    ) {
        // The user is read twice, once for the id and once for the token. The URL comes from
        // getBiddingUrl and may be empty.
        rideRepository.makeBid(
            userId = PreferenceStore.getUser()._id,
            userToken = PreferenceStore.getUser().token_id,
            makeBidForTripUrl = getBiddingUrl(),
            bidTripRequest = BidTripRequest(tripId, isAccept, counterOffer),
            callback = callback,
        )
    }

    private fun getBiddingUrl(): String {
        // Returns "" when no URL is mapped for "bolee_lagao". Otherwise "v1/bidding" is appended
        // with no separator, so a stored base "X/" gives "X/v1/bidding". The stored value must
        // therefore end with a slash.
        return if (PreferenceStore.getServiceMapUrl("bolee_lagao").isNullOrBlank()) ""
        else StringBuffer().append(PreferenceStore.getServiceMapUrl("bolee_lagao"))
            .append("v1/bidding").toString()
    }

    fun fetchSingleVoucher(callback: ResponseCallback<SingleVoucherResponse>) {
        generalRepository.getSingleVoucher(
            lang = PreferenceStore.getSelectedLanguage(),
            callback = callback,
        )
    }

    fun applyPromo(promo: String, serviceCode: String) {
        // Returns without any callback when offline. The result reaches callers only through
        // promo.
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true))
            return
        generalRepository.validatePromo(promo = promo,
            service_code = serviceCode,
            lat = PreferenceStore.getLatitude().toString(),
            lng = PreferenceStore.getLongitude().toString(),
            callback = object : ResponseCallback<PromoResponse>{
                override fun onSuccess(response: PromoResponse) {
                    promoData.value = response
                }
                // The error is stored as a PromoResponse whose code and message carry the reason.
                // Observers tell failures apart by those fields.
                override fun onError(reason: Int, reasonMsg: String) {
                    promoData.value = PromoResponse().apply {
                        code = reason
                        message = reasonMsg
                    }
                }

            }
        )
    }

    fun addPartnerToBatch(
        batchId: String,
        callback: ResponseCallback<BaseResponse>,
    ) {
        // The body carries the user's id and token together with the batch id to join.
        rideRepository.requestNewPartner(
            bodyData = RequestNewPartner().apply {
                id = PreferenceStore.getUser()._id
                tokenId = PreferenceStore.getUser().token_id
                this.batchId = batchId
            },
            callback = callback,
        )
    }

    fun toggleVoucher(
        status: Boolean,
        voucherId: String,
        callback: ResponseCallback<VoucherToggleResponse>,
    ) {
        // When there is no user or the token is blank, nothing is sent and the callback is never
        // called.
        PreferenceStore.getUser()?.takeIf { it.token_id.isNullOrBlank().not() }?.let {
            generalRepository.postVoucherToggle(
                postVoucherToggleRequest = PostVoucherToggleRequest(
                    availVoucher = status,
                    voucherId = voucherId,
                    id = it._id,
                    tokenId = it.token_id,
                ),
                callback = callback,
            )
        }
    }

    fun startIdleCountdown() {
        // Cancelling first keeps only one countdown pending. Each call restarts the full 30
        // seconds.
        idleCountdownJob?.cancel()
        idleCountdownJob = viewModelScope.launch {
            // signal idleness after 30 seconds without a restart
            delay(30000L)
            // Observers receive Unit once for each countdown that runs to the end.
            mutableIdleCountdown.postValue(Unit)
        }
    }
    fun updateDropOff(
        tripId: String, lat: String?, lng: String?, address: String?,
        callback: ResponseCallback<UpdateDropOffResponse>,
    ) {
        // The trip id and device id go beside the body. The body holds the user credentials and
        // the new drop-off point, and any of its fields may be null.
        rideRepository.updateDropOff(
            tripId, PreferenceStore.getADID(), UpdateDropOffRequest().apply {
                _id = PreferenceStore.getUser()._id
                token_id = PreferenceStore.getUser().token_id
                dropoff_info = UpdateDropOffRequest.DropOffInfo().apply {
                    this.lat = lat
                    this.lng = lng
                    this.address = address
                }
            }, callback
        )
    }

    private fun cancelBatch(
        tripId: String, selectedReason: String?,
        callback: ResponseCallback<CancelBookingResponse>,
    ) {
        // Unlike cancelBooking, this request carries no user id or token, only the location and an
        // optional reason.
        val cancelRequest = CancelBatchRequest()
        cancelRequest.lat = PreferenceStore.getLatitude().toString()
        cancelRequest.lng = PreferenceStore.getLongitude().toString()
        // A null or blank reason is left out of the request.
        if (selectedReason.isNullOrBlank().not())
            cancelRequest.cancel_reason = selectedReason

        batchRepository.cancelBatch(
            tripId, PreferenceStore.getADID(), cancelRequest, callback
        )
    }

    fun acceptPartnerOffer(
        vendorTripId: String?,
        tripId: String?,
        offerId: String?,
        responseType: Int,
        lastProfanityWarningAck: Boolean = false,
        callback: ResponseCallback<BaseResponse>,
    ) {
        // tripId, offerId and vendorTripId must not be null, and offerId must parse as an Int.
        // Otherwise this throws before anything is sent.
        val request = AcceptPartnerOfferRequest(
            PreferenceStore.getLatitude(),
            PreferenceStore.getLongitude(),
            PreferenceStore.getADID(),
            tripId!!,
            offerId?.toInt()!!,
            responseType,
            lastProfanityWarningAck
        )

        rideRepository.acceptPartnerOffer(vendorTripId!!, request, callback)
    }

    fun cancelBooking(
        state : Int = 0,
        tripId: String,
        cancelReason : String,
        isRebooking : Boolean,
        callback: ResponseCallback<CancelBookingResponse>,
    ) {
        // States for which BookingUtils.isCode100OrCode101 is true go to the batch cancel path
        // instead, and isRebooking is then dropped.
        if (BookingUtils.isCode100OrCode101(state)) {
            cancelBatch(tripId, cancelReason, callback)
            return
        }
        val cancelBookingRequest = CancelBookingRequest()
        cancelBookingRequest._id = PreferenceStore.getUser()._id
        cancelBookingRequest.token_id = PreferenceStore.getUser().token_id
        cancelBookingRequest.lat = PreferenceStore.getLatitude().toString()
        cancelBookingRequest.lng = PreferenceStore.getLongitude().toString()
        // isRebooking is sent only together with a reason. With cancelReason "" neither field is
        // set, even when isRebooking is true.
        if (cancelReason.isNotBlank()) {
            cancelBookingRequest.reason = cancelReason
            cancelBookingRequest.isRebooking = isRebooking
        }
        rideRepository.cancelBooking(tripId, cancelBookingRequest, callback)
    }

    fun stopIdleCountdown() {
        // The pending post to idleCountdown is cancelled, but the job reference is kept.
        // startIdleCountdown can start the countdown again.
        idleCountdownJob?.cancel()
    }

    fun fetchCancelFee(
        tripId: String,
        state: String, callback: ResponseCallback<CancelFeeResponse>,
    ) {
        // Sends the location, the fixed "passenger" string, the trip, the state and the selected
        // language.
        rideRepository.getCancelFee(PreferenceStore.getLatitude().toString(),
            PreferenceStore.getLongitude().toString(),
            "passenger", tripId, state,
            PreferenceStore.getSelectedLanguage(), callback
        )
    }

    fun checkRideExist(bookingId: String?, serviceCode: Int, callback: ResponseCallback<CheckRideExistResponse>) {
      // The Int service code is passed as a string, before the booking id.
      rideRepository.checkRideExist(serviceCode.toString(),bookingId, callback )
    }

    /**
     * Converts the booking's pickup and runs the lookup below. When the pickup is null, no lookup
     * happens.
     */
    fun getNearByDrivers(bookingData: BookingData) = viewModelScope.launch(coroutineDispatcher) {
        val pickUp = bookingData.pickup.toPlacesResult()
        pickUp?.let { getNearByDrivers(it, bookingData.serviceCode.toString()) }
    }

    @VisibleForTesting
    private var mutableNearByDrivers = MutableStateFlow<ArrayList<Drivers>>(arrayListOf())
    val nearbyDriversFlow = mutableNearByDrivers.asStateFlow()
    /**
     * Holds the lookup that is running. While it is active, new requests are dropped, not queued.
     */
    var nearbyJob : Job? = null
    fun getNearByDrivers(pickUp: PlacesResult, serviceCode: String) =
        viewModelScope.launch {
            // a lookup that is still running is not started again
            if (nearbyJob?.isActive == true) return@launch
            nearbyJob = viewModelScope.launch(coroutineDispatcher) {
                // With no user or a blank token, the lookup ends and the current list is left
                // unchanged.
                val user = appPreferencesWrapper.getUser()
                    ?.takeIf { !it.token_id.isNullOrBlank() } ?: return@launch
                val requestBody = NearByDriversRequest().apply {
                    _id = user._id
                    token_id = user.token_id
                    pickup_lat = pickUp.latitude.toString()
                    pickup_lng = pickUp.longitude.toString()
                    service_code = serviceCode.toString()
                }

                when (val response = driversRepository.fetchNearByDrivers(requestBody)) {
                    is ApiResult.ApiSuccess -> {
                        // The list is cleared before the partners are read. A success with no data
                        // or partners therefore leaves an empty list, not the old one.
                        mutableNearByDrivers.value = arrayListOf()
                        (response.body as NearByDriversResponse?)?.data?.partners?.let {
                            mutableNearByDrivers.value = it
                        }
                    }

                    is ApiResult.ApiError -> {
                        // the current list is kept on failure
                    }

                    // A null result leaves the list as it is.
                    null -> {}
                }
            }

        }

    /**
     * The partners around the pickup for the older booking screens, which take the answer through
     * a callback (on the dispatcher's thread; they move to the UI thread themselves).
     */
    fun fetchNearbyDrivers(
        pickUp: PlacesResult,
        dropOff: PlacesResult?,
        serviceCode: Int,
        amount: String?,
        callback: ResponseCallback<NearByDriversResponse>
    ) = viewModelScope.launch(coroutineDispatcher) {
        // Unlike getNearByDrivers, this request carries no user id or token. dropOff and amount
        // are not put into it.
        val requestBody = NearByDriversRequest().apply {
            pickup_lat = pickUp.latitude.toString()
            pickup_lng = pickUp.longitude.toString()
            service_code = serviceCode.toString()
        }
        // A missing error code becomes 0 and a missing message becomes "". A null result never
        // reaches the callback.
        when (val response = driversRepository.fetchNearByDrivers(requestBody)) {
            is ApiResult.ApiSuccess -> callback.onSuccess(response.body as NearByDriversResponse)
            is ApiResult.ApiError -> callback.onFailure(response.code ?: 0, response.message ?: "")
            null -> {}
        }
    }

    private fun LocationInfo?.toPlacesResult(): PlacesResult? {
        if (this != null) {
            return PlacesResult().apply {
                this.address = this@toPlacesResult.address
                latitude = lat?.toDouble() ?: 0.0
                longitude = lng?.toDouble() ?: 0.0
            }
        }
        return null
    }

    /**
     * Starts at -1. Callers read and set it directly.
     */
    var retryCount: Int = -1

    /**
     * The pending countdown, replaced on each start. Its completion posts to mutableIdleCountdown.
     */
    private var idleCountdownJob: Job? = null
    private val mutableIdleCountdown = MutableLiveData<Unit>()
    val idleCountdown: LiveData<Unit> = mutableIdleCountdown

    fun fetchPromoForService(serviceCode: String){
        // Works like applyPromo but redeems through RideRepository with the user's id and token.
        // It writes the same promoData, so observers see whichever answer came last.
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true))
            return
        rideRepository.redeemPromo(
            id = PreferenceStore.getUser()._id,
            token = PreferenceStore.getUser().token_id,
            service_code = serviceCode,
            callback = object : ResponseCallback<PromoResponse>{
                override fun onSuccess(response: PromoResponse) {
                    promoData.value = response
                }
                override fun onError(reason: Int, reasonMsg: String) {
                    promoData.value = PromoResponse().apply {
                        code = reason
                        message = reasonMsg
                    }
                }

            }
        )
    }

    /** Books the ride of the legacy booking screen; the answer is handed on on the main thread. */
    fun createRide(request: RideCreateRequestObject, callback: ResponseCallback<RideCreateResponse>) =
        viewModelScope.launch(coroutineDispatcher) {
            // A new repository instance is made on each call, with null as its first argument. The
            // call runs on the injected dispatcher.
            val result = CreateRideBookingRepositoryImpl().initiateRide(null, request)
            // The callback is invoked on the main thread, whatever dispatcher did the work.
            withContext(Dispatchers.Main) {
                when (result) {
                    is ApiResult.ApiSuccess -> callback.onSuccess(result.body!!)
                    is ApiResult.ApiError -> callback.onFailure(result.code ?: 0, result.message)
                    // A null result is reported as a failure with code 0 and a null message.
                    null -> callback.onFailure(0, null)
                }
            }
        }

    fun getInsurancePolicies(callback: ResponseCallback<InsurancePolicyResponse>) {
        // The request uses the selected language. It is queued, and the answer reaches the caller
        // through ApiCallback, which wraps the callback together with the endpoint path.
        Backend.getDefaultBackend().getInsurancePolicies(PreferenceStore.getSelectedLanguage())
            .enqueue(ApiCallback(callback, "api/v2/insurance"))
    }

    fun toggleInsurance(status: Boolean, insuranceId: String?, callback: ResponseCallback<InsuranceToggleResponse>) {
        // The request holds only the status and the insurance id, with no user fields. The answer
        // comes back through ApiCallback in the same way.
        Backend.getDefaultBackend().setInsuranceToggle(PostInsuranceToggleRequest(status, insuranceId))
            .enqueue(ApiCallback(callback, "api/v2/customer/insurance/toggle"))
    }
}
