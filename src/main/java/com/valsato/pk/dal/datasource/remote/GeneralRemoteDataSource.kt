/*
 * Sends each remote request as an asynchronous Retrofit call on one of several clients and passes
 * the outcome to a ResponseCallback. The clients are the default backend, the Raptor backend, the
 * places client and the common-services client. Most methods wrap the callback in ApiCallback
 * together with an endpoint path string. The rest use the nested Callback classes, which turn any
 * failure or unusable response into onError(500) with one fixed message. InternationalOtpCallback
 * extends ApiCallback so that it first tries to read an error body as a normal response. One
 * shared instance is handed out by getOrCreate in the companion object.
 */
package com.valsato.pk.dal.datasource.remote

import service.ServiceClient
import android.content.Context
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
import com.valsato.pk.dal.utils.AppContextHolder
import com.valsato.pk.dal.utils.ServiceLocator
import network.errors.ResponseCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import datasource.RemoteDataSource

/**
 * Keeps no per-request state. Every method only builds a call and enqueues it, so it returns at
 * once and the result arrives later through the callback.
 */
class GeneralRemoteDataSource: RemoteDataSource, ServiceClient {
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
        // Routed through InternationalOtpCallback rather than plain ApiCallback, so that an error
        // body shaped like InternationalOtpResponse still reaches onResponse.
        Backend.getDefaultBackend().checkInternationalUsers(
            csrfToken,
            countryCode,
            phone,
            type,
            device,
            deviceVariant,
            lat,
            lng
        )
            .enqueue(
                InternationalOtpCallback(callback)
            )
    }

    override fun getCartItems(tripId: String, callback: ResponseCallback<CartItemListResponse>) {
        Backend.getDefaultBackend().getCartItems(tripId).enqueue(ApiCallback(callback,""))
    }

    override fun verifyRaptorToken(
        baseUrl: String,
        customerToken: String,
        clientKey: String,
        clientVersion: String,
        resourcePath: String,
        callback: ResponseCallback<RaptorVerifyResponse>
    ) {
        // The URL is built by plain concatenation, so baseUrl needs a trailing slash: a base of
        // "x/" yields "x/v2/authorize/customer", while "x" would yield "xv2/authorize/customer".
        Backend.getRaptorBackend().raptorVerification(baseUrl+"v2/authorize/customer", clientKey,customerToken,resourcePath,clientVersion).enqueue(ApiCallback(callback,"v2/authorize/customer"))
    }

    override fun getFile(entity_type: String, name: String, callback: ResponseCallback<FileResponse>) {
        // FileCallback passes the body on only when the response is successful and the body is
        // non-null. Everything else becomes onError(500).
        Backend.getDefaultBackend().getFile("p", entity_type, name).enqueue(FileCallback(callback ))
    }

    override fun getCommonServices(callback: ResponseCallback<CommonServicesResponse>) {
        // Common services go through the client held by CommonServicesClient.holder instead of the
        // default backend.
        CommonServicesClient.holder.client.getCommonServices().enqueue(ApiCallback(callback, "api/v1/common/services"))
    }

    override fun getPassengerSettings(
        id: String,
        token: String,
        callback: ResponseCallback<PassengerSettingsResponse>
    ) {
        Backend.getDefaultBackend().getPassengerSettings().enqueue(ApiCallback(callback, "api/v1/passenger/settings"))
    }

    override fun validatePromo(
        promo: String,
        service_code: String,
        lat: String,
        lng: String,
        callback: ResponseCallback<PromoResponse>
    ) {
        Backend.getDefaultBackend().redeemPromo(promo, service_code, lat, lng).enqueue(
            ApiCallback(
                callback,
                "api/v1/users/promoRedeem"
            )
        )
    }

    override fun checkFence(
        id: String,
        token: String,
        lat: String,
        lng: String,
        callback: ResponseCallback<FenceCheckResponse>
    ) {
        Backend.getDefaultBackend().checkFence(lat, lng).enqueue(ApiCallback(callback, "api/v1/fence/check"))
    }

    override fun postBtlReferral(
        btlRequest: BtlReferralRequest,
        callback: ResponseCallback<BtlReferralResponse>
    ) {
        Backend.getDefaultBackend().checkBtlReferral(btlRequest).enqueue(ApiCallback(callback, "api/v1/users/btl_referral/"))
    }

    override fun getSingleVoucher(
        lang: String,
        callback: ResponseCallback<SingleVoucherResponse>
    ) {
        Backend.getDefaultBackend().getSingleVoucherData(lang).enqueue(ApiCallback(callback,"api/v2/voucher"))
    }

    override fun requestCsrfToken(
        phone: String,
        countryCode: String?,
        callback: ResponseCallback<CsrfTokenResponse>
    ) {

        // replaceFirstChar uppercases only the first character, so uType is always "Customer".
        // countryCode may be null and is passed through unchanged.
        val uType = "customer".replaceFirstChar { it.uppercase() }
        Backend.getDefaultBackend().getCsrfToken(phone, uType, countryCode).enqueue(ApiCallback(callback, "api/v2/csrf/token"))

    }

    override fun getDirections(
        origin: String,
        destination: String,
        placesApiKey: String,
        callback: ResponseCallback<DirectionApiResponse>
    ) {
        // Directions go through the places client with the caller's placesApiKey.
        // DirectionCallback reports a non-2xx status or a null body as 500.
        IPlacesRestClient.holder.client.getSmartRoute(origin, destination, placesApiKey).enqueue(
            DirectionCallback(callback)
        )
    }

    override fun getChatTemplates(
        address: String?,
        token: String?,
        callback: ResponseCallback<ChatTemplatesResponse>
    ) {
        Backend.getDefaultBackend().getChatTemplates(address, token).enqueue(ApiCallback(callback, "api/v1/passenger/chat/template"))
    }

    override fun submitFields(
        fields: Map<String, Any>,
        callback: ResponseCallback<BaseResponse>
    ) {

        // Any exception thrown while building or enqueuing the call is caught and dropped. In that
        // case the callback is never invoked.
        try {
            Backend.getDefaultBackend().hitUserEventLog(fields).enqueue(
                ApiCallback(callback, "api/v2/customer/userEventLog")
            )
        } catch (e: Exception) {

        }
    }

    override fun getFoodRestaurantsByCategory(
        foodCategoryUrl: String,
        categoryId: String,
        customerRaptorToken: String,
        lat: String,
        lng: String,
        callback: ResponseCallback<FoodRestaurantsResponse>
    ) {
        // The request URL is foodCategoryUrl with categoryId appended directly, for example
        // "x/category/" plus "12" gives "x/category/12". Any separator must already be in
        // foodCategoryUrl.
        Backend.getDefaultBackend().getRestaurantByCategory(foodCategoryUrl + categoryId, lat, lng)
            .enqueue(FoodRestaurantsCallback(callback))
    }

    override fun checkTripReversalStatus(
        tripId: String,
        checkTripReversalStatusRequest: CheckForReversalRequest,
        callback: ResponseCallback<CheckForReversalResponse>
    ) {
        // The path string handed to ApiCallback keeps the literal {trip_id} placeholder. The real
        // tripId goes only to checkReversalStatus.
        Backend.getDefaultBackend().checkReversalStatus(tripId, checkTripReversalStatusRequest)
            .enqueue(
                ApiCallback(
                    callback,
                    "api/v1/users/trip/refund/{trip_id}"
                )
            )
    }

    override fun getFoodNearby(
        foodNearByUrl: String,
        customerRaptorToken: String,
        lat: String,
        lng: String,
        callback: ResponseCallback<FoodRestaurantsResponse>
    ) {
        // NearbyRestaurantsCallback treats a successful response whose data list is null or empty
        // as an error.
        Backend.getDefaultBackend().getRestaurantsNearby(foodNearByUrl, lat, lng) .enqueue(NearbyRestaurantsCallback(callback))
    }

    override fun getPreDefineMessage(
        userType: String,
        messageType: String,
        callback: ResponseCallback<PreDefineMessageResponse>
    ) {
        // AppContextHolder.getContext() must be set before this is called, or the !! throws. The
        // language falls back to "ur" when SELECTED_LANGUAGE has not been stored.
        val context: Context = AppContextHolder.getContext()!!
        // The language is read from ServiceLocator on every call, so a language change takes
        // effect on the next request.
        Backend.getDefaultBackend().getPreDefineMessages(userType,messageType,ServiceLocator.getInstance(context).getString("SELECTED_LANGUAGE","ur")). enqueue(ApiCallback(callback, "api/v1/common/cancel/messages"))

    }

    override fun postVoucherToggle(
        postVoucherToggleRequest: PostVoucherToggleRequest,
        callback: ResponseCallback<VoucherToggleResponse>
    ) {
        Backend.getDefaultBackend().setVoucherToggle(postVoucherToggleRequest).enqueue(ApiCallback(callback,"api/v2/customer/voucher/toggle"))
    }

    override fun authenticateRaptor(
        baseUrl: String,
        body: RaptorAuthRequest,
        clientKey: String,
        customerTalosToken: String,
        clientVersion: String,
        callback: ResponseCallback<RaptorAuthResponse>
    ) {
        // Same concatenation rule as verifyRaptorToken: baseUrl must end with a slash before
        // "v2/signup/customer" is appended.
        Backend.getRaptorBackend().raptorAuthentication(baseUrl+"v2/signup/customer", clientKey,customerTalosToken,clientVersion,body).enqueue(ApiCallback(callback,"v2/signup/customer"))
    }

    /**
     * Ignores both the Throwable and the HTTP status code. A network failure, a non-2xx response
     * and a null body all reach the caller as the same 500 error, so the caller cannot tell them
     * apart.
     */
    class FileCallback(val responseCallback: ResponseCallback<FileResponse>): Callback<FileResponse> {
        override fun onFailure(call: Call<FileResponse>, t: Throwable) {
            responseCallback.onError(500, "Something went wrong. Please try again later.")
        }

        override fun onResponse(call: Call<FileResponse>, response: Response<FileResponse>) {
            if (response.isSuccessful && response.body() != null) {
                responseCallback.onResponse(response.body()!!)
                // The early return keeps the error line below from also firing after a successful
                // delivery.
                return
            }
            responseCallback.onError(500, "Something went wrong. Please try again later.")
        }

    }
    /**
     * Stricter than FileCallback: the body's data must be non-null and non-empty. For example, a
     * 200 response with data = [] still produces onError(500, ...).
     */
    class FoodRestaurantsCallback(val responseCallback: ResponseCallback<FoodRestaurantsResponse>): Callback<FoodRestaurantsResponse> {
        override fun onFailure(call: Call<FoodRestaurantsResponse>, t: Throwable) {
            responseCallback.onError(500, "Something went wrong. Please try again later.")
        }

        override fun onResponse(
            call: Call<FoodRestaurantsResponse>,
            response: Response<FoodRestaurantsResponse>
        ) {
            if (response.isSuccessful && response.body() != null && response.body()!!.data!= null && response.body()!!.data!!.isNotEmpty()) {
                responseCallback.onResponse(response.body()!!)
                return
            }
            responseCallback.onError(500, "Something went wrong. Please try again later.")
        }

    }
    /**
     * Applies exactly the same acceptance check as FoodRestaurantsCallback, including rejecting an
     * empty data list. It is used for the nearby-restaurants request.
     */
    class NearbyRestaurantsCallback(val responseCallback: ResponseCallback<FoodRestaurantsResponse>): Callback<FoodRestaurantsResponse> {
        override fun onFailure(call: Call<FoodRestaurantsResponse>, t: Throwable) {
            responseCallback.onError(500, "Something went wrong. Please try again later.")
        }

        override fun onResponse(
            call: Call<FoodRestaurantsResponse>,
            response: Response<FoodRestaurantsResponse>
        ) {
            if (response.isSuccessful && response.body() != null && response.body()!!.data!= null && response.body()!!.data!!.isNotEmpty()) {
                responseCallback.onResponse(response.body()!!)
                return
            }
            responseCallback.onError(500, "Something went wrong. Please try again later.")
        }

    }

    /**
     * Uses if/else instead of an early return. For every input the outcome matches FileCallback.
     */
    class DirectionCallback(val responseCallback: ResponseCallback<DirectionApiResponse>): Callback<DirectionApiResponse> {
        override fun onFailure(call: Call<DirectionApiResponse>, t: Throwable) {
            responseCallback.onError(500, "Something went wrong. Please try again later.")
        }

        override fun onResponse(
            call: Call<DirectionApiResponse>,
            response: Response<DirectionApiResponse>
        ) {
            if (response.isSuccessful && response.body() != null) {
                responseCallback.onResponse(response.body()!!)
            } else {
                responseCallback.onError(500, "Something went wrong. Please try again later.")
            }
        }
    }

    /**
     * Only onResponse is overridden. onFailure and any fallback handling come from ApiCallback,
     * constructed with the checkInternationalUser path.
     */
    class InternationalOtpCallback(val responseCallback: ResponseCallback<InternationalOtpResponse>) :
        ApiCallback<InternationalOtpResponse>(responseCallback, "api/v1/users/checkInternationalUser") {
        override fun onResponse(
            call: Call<InternationalOtpResponse>,
            response: Response<InternationalOtpResponse>
        ) {
            // An error body of this endpoint is itself an InternationalOtpResponse
            if (response.body() == null && response.errorBody() != null) {
                // string() reads the whole error body into memory in one go. This branch runs only
                // when there is no success body and an error body exists.
                val errorBodyString: String? = response.errorBody()?.string()
                try {
                    // Gson maps the error JSON onto the success type. If parsing throws, or yields
                    // null so that the !! throws, the exception is caught and printed and control
                    // falls through to super.onResponse.
                    val conversionResponse = com.google.gson.Gson().fromJson(errorBodyString, InternationalOtpResponse::class.java )
                    responseCallback.onResponse(conversionResponse!!)
                    return
                } catch (e: Exception) {
                   e.printStackTrace()
                }
            }
            // Reached when a success body exists, when there is no error body, or when parsing the
            // error body failed. ApiCallback then applies its usual handling.
            super.onResponse(call, response)
        }
    }

    companion object {

        private const val TAG = "GeneralRemoteDataSource"

        /**
         * Cached shared instance. It stays null until the first getOrCreate and again after
         * clearInstance.
         */
        private var instance: GeneralRemoteDataSource? = null

        @JvmStatic
        fun getOrCreate(): GeneralRemoteDataSource {
            // The second null check inside the lock keeps two threads that both passed the first
            // check from each creating an instance.
            return instance ?: synchronized(GeneralRemoteDataSource::class.java) {
                instance ?: GeneralRemoteDataSource().also { instance = it }
            }
        }

        @VisibleForTesting
        fun clearInstance() {
            instance = null
        }
    }
}
