/*
 * Forwards general app requests to a GeneralRemoteDataSource obtained from ServiceLocator. These
 * cover OTP and CSRF tokens, food listings, Raptor token authentication and verification, promos,
 * fences, vouchers, chat templates, directions and trip reversal checks. Callers get the single
 * shared instance through getInstance, call a method with its arguments and a ResponseCallback,
 * and receive the outcome through that callback. The repository holds no response state of its
 * own. Two methods, checkForReversal and getPreDefineReason, first fill in arguments and then
 * route through other methods of this class instead of calling the data source directly.
 */
package com.valsato.pk.dal.datasource.repository

import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.raptor.RaptorAuthRequest
import com.valsato.pk.dal.dataclass.raptor.RaptorAuthResponse
import com.valsato.pk.dal.dataclass.raptor.RaptorVerifyResponse
import com.valsato.pk.dal.dataclass.request.BtlReferralRequest
import com.valsato.pk.dal.dataclass.request.CheckForReversalRequest
import com.valsato.pk.dal.dataclass.request.PostVoucherToggleRequest
import com.valsato.pk.dal.dataclass.response.BtlReferralResponse
import com.valsato.pk.dal.dataclass.response.CartItemListResponse
import com.valsato.pk.dal.dataclass.response.ChatTemplatesResponse
import com.valsato.pk.dal.dataclass.response.CheckForReversalResponse
import com.valsato.pk.dal.dataclass.response.CommonServicesResponse
import com.valsato.pk.dal.dataclass.response.CsrfTokenResponse
import com.valsato.pk.dal.dataclass.response.DirectionApiResponse
import com.valsato.pk.dal.dataclass.response.FenceCheckResponse
import com.valsato.pk.dal.dataclass.response.FileResponse
import com.valsato.pk.dal.dataclass.response.FoodRestaurantsResponse
import com.valsato.pk.dal.dataclass.response.InternationalOtpResponse
import com.valsato.pk.dal.dataclass.response.PassengerSettingsResponse
import com.valsato.pk.dal.dataclass.response.PreDefineMessageResponse
import com.valsato.pk.dal.dataclass.response.PromoResponse
import com.valsato.pk.dal.dataclass.response.SingleVoucherResponse
import com.valsato.pk.dal.dataclass.response.VoucherToggleResponse
import com.valsato.pk.dal.datasource.remote.GeneralRemoteDataSource
import com.valsato.pk.dal.utils.ServiceLocator
import network.errors.ResponseCallback
import network.errors.ServiceHandle
import datasource.RemoteDataSource

/**
 * Every override passes its arguments unchanged to remoteDataSource and produces nothing itself,
 * so results and errors reach callers only through the ResponseCallback.
 */
class GeneralRepository: ServiceHandle, RemoteDataSource {

    companion object {
        @JvmStatic
        fun getInstance(): GeneralRepository {
            // Double-checked locking: the outer null check avoids taking the lock once an instance
            // exists, and the inner check stops two threads that both saw null from each creating
            // a repository.
            return instance ?: synchronized(GeneralRepository::class.java) {
                    instance ?: GeneralRepository().also { instance = it }
                }
        }

        /**
         * Drops the cached instance so the next getInstance builds a new repository, which also
         * resolves remoteDataSource from ServiceLocator again.
         */
        @VisibleForTesting
        fun clearInstance() {
            instance = null
        }

        /**
         * Null until the first getInstance call, and null again after clearInstance.
         */
        private var instance: GeneralRepository? = null
    }

    /**
     * Resolved once per repository instance, at construction; the cast throws ClassCastException
     * if ServiceLocator hands back an object of another type.
     */
    private val remoteDataSource: GeneralRemoteDataSource = ServiceLocator.resolveClient(
        GeneralRemoteDataSource::class.java
    ) as GeneralRemoteDataSource

    override fun requestInternationalOtp(
        csrfToken: String,
        countryCode: String,
        phone: String,
        type: String,
        device: String,
        deviceVariant: String,
        lat: String,
        lng: String,
        callback: ResponseCallback<InternationalOtpResponse>
    ) {
        remoteDataSource.requestInternationalOtp(csrfToken, countryCode, phone, type, device, deviceVariant, lat, lng, callback)
    }

    /**
     * The endpoint URL comes from the caller rather than being fixed here, and coordinates travel
     * as strings, so any formatting of lat and lng must happen before this call.
     */
    override fun getFoodRestaurantsByCategory(
        foodCategoryUrl: String,
        categoryId: String,
        customerRaptorToken: String,
        lat: String,
        lng: String,
        callback: ResponseCallback<FoodRestaurantsResponse>
    ) {
        remoteDataSource.getFoodRestaurantsByCategory(foodCategoryUrl, categoryId, customerRaptorToken, lat, lng, callback)
    }

    override fun getCartItems(
        tripId: String,
        callback: ResponseCallback<CartItemListResponse>
    ) {
        remoteDataSource.getCartItems(tripId, callback)
    }

    /**
     * Like authenticateRaptor, the target host arrives as baseUrl on each call, so this class
     * keeps no Raptor endpoint or token between calls.
     */
    override fun verifyRaptorToken(
        baseUrl: String,
        customerToken: String,
        clientKey: String,
        clientVersion: String,
        resourcePath: String,
        callback: ResponseCallback<RaptorVerifyResponse>
    ) {
        remoteDataSource.verifyRaptorToken(baseUrl, customerToken, clientKey, clientVersion, resourcePath, callback)
    }

    override fun getFoodNearby(
        foodNearByUrl: String,
        customerRaptorToken: String,
        lat: String,
        lng: String,
        callback: ResponseCallback<FoodRestaurantsResponse>
    ) {
        remoteDataSource.getFoodNearby(foodNearByUrl, customerRaptorToken, lat, lng, callback)
    }

    override fun authenticateRaptor(
        baseUrl: String,
        body: RaptorAuthRequest,
        clientKey: String,
        customerTalosToken: String,
        clientVersion: String,
        callback: ResponseCallback<RaptorAuthResponse>
    ) {
        remoteDataSource.authenticateRaptor(baseUrl, body, clientKey, customerTalosToken, clientVersion, callback)
    }

    /**
     * This and the following delegations write return on a Unit call; the value is still Unit, and
     * the caller learns the outcome only through the callback.
     */
    override fun getFile(entity: String, name: String, callback: ResponseCallback<FileResponse>) {
        return remoteDataSource.getFile(entity, name, callback)
    }

    override fun getCommonServices(callback: ResponseCallback<CommonServicesResponse>) {
        return remoteDataSource.getCommonServices(callback)
    }

    override fun getPassengerSettings(id: String, token: String, callback: ResponseCallback<PassengerSettingsResponse>) {
        return remoteDataSource.getPassengerSettings(id, token, callback)
    }

    override fun validatePromo(
        promo: String,
        service_code: String,
        lat: String,
        lng: String,
        callback: ResponseCallback<PromoResponse>
    ) {
        return remoteDataSource.validatePromo(promo, service_code, lat, lng, callback)
    }

    override fun checkFence(
        id: String,
        token: String,
        lat: String,
        lng: String,
        callback: ResponseCallback<FenceCheckResponse>
    ) {
        return remoteDataSource.checkFence(id, token, lat, lng, callback)
    }

    override fun postBtlReferral(btl_ReferralRequest: BtlReferralRequest, callback: ResponseCallback<BtlReferralResponse>) {
        return remoteDataSource.postBtlReferral(btl_ReferralRequest, callback)
    }

    override fun getSingleVoucher(lang: String, callback: ResponseCallback<SingleVoucherResponse>) {
        return remoteDataSource.getSingleVoucher(lang, callback)
    }

    /**
     * Builds a CheckForReversalRequest from the three ids and sends it through
     * checkTripReversalStatus, so tripId is passed twice: once as its own argument and once inside
     * the request body. It has no override modifier, so callers reach it only through the
     * GeneralRepository type.
     */
    fun checkForReversal(userId: String, tokenId: String, tripId: String, callback: ResponseCallback<CheckForReversalResponse>) {

        val checkForReversalRequest = CheckForReversalRequest()

        // Fields are set after a no-argument construction; userId goes into the request's _id
        // field, not a field named for the user.
        checkForReversalRequest.trip_id = tripId
        checkForReversalRequest.token_id = tokenId
        checkForReversalRequest._id = userId

        checkTripReversalStatus(
            tripId,
            checkForReversalRequest,
            callback
        )
    }

    /**
     * Fixes the arguments to user type "p" and message type "Reason", then delegates to
     * getPreDefineMessage with the caller's callback unchanged.
     */
    fun getPreDefineReason(callback: ResponseCallback<PreDefineMessageResponse>) {
        getPreDefineMessage("p","Reason",callback)
    }

    /**
     * token may be null and is forwarded as is, so the data source decides what a missing token
     * means for the request.
     */
    override fun requestCsrfToken(
        phone: String,
        token: String?,
        callback: ResponseCallback<CsrfTokenResponse>
    ) {
        return remoteDataSource.requestCsrfToken(phone, token, callback)
    }

    override fun getDirections(
        origin: String,
        destination: String,
        placesApiKey: String,
        callback: ResponseCallback<DirectionApiResponse>
    ) {
        return remoteDataSource.getDirections(origin, destination, placesApiKey, callback)
    }

    /**
     * Both ids may be null and are forwarded unchanged, with no check here.
     */
    override fun getChatTemplates(
        tripId: String?,
        userId: String?,
        callback: ResponseCallback<ChatTemplatesResponse>
    ) {
        return remoteDataSource.getChatTemplates(tripId, userId, callback)
    }

    /**
     * The map goes to the data source as given; its keys and value types are not checked here.
     */
    override fun submitFields(
        fields: Map<String, Any>,
        callback: ResponseCallback<BaseResponse>
    ) {
        return remoteDataSource.submitFields(fields, callback)
    }

    /**
     * Also the path taken by checkForReversal, which supplies a request that already carries the
     * same tripId.
     */
    override fun checkTripReversalStatus(
        tripId: String,
        checkTripReversalStatusRequest: CheckForReversalRequest,
        callback: ResponseCallback<CheckForReversalResponse>
    ) {
        return remoteDataSource.checkTripReversalStatus(tripId, checkTripReversalStatusRequest, callback)
    }

    override fun getPreDefineMessage(
        userType: String,
        messageType: String,
        callback: ResponseCallback<PreDefineMessageResponse>
    ) {
        return remoteDataSource.getPreDefineMessage(userType, messageType, callback)
    }

    override fun postVoucherToggle(
        postVoucherToggleRequest: PostVoucherToggleRequest,
        callback: ResponseCallback<VoucherToggleResponse>
    ) {
        return remoteDataSource.postVoucherToggle(postVoucherToggleRequest, callback)
    }
}
