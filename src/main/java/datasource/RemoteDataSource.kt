/*
 * A contract of general calls, each returning nothing and handing its typed result to a
 * ResponseCallback. Ids, tokens and keys are parameters of each call. The food and Raptor calls
 * also take their base URL or endpoint from the caller, so the caller chooses where they go.
 * Coordinates are passed as strings throughout.
 */
package datasource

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
import network.errors.ResponseCallback

/**
 * General API calls (settings, promos, vouchers, files, routes, complaints...), implemented by GeneralRemoteDataSource and by GeneralRepository, which hands each call on to it.
 */
interface RemoteDataSource {
    /**
     * Every value is a string, the phone parts and coordinates included, and the CSRF token is
     * required.
     */
    fun requestInternationalOtp(csrfToken: String, countryCode: String, phone: String, type: String, device: String, deviceVariant: String, lat: String, lng: String, callback: ResponseCallback<InternationalOtpResponse>)
    /**
     * The endpoint comes from the caller; the category id picks the restaurants, with the
     * customer's Raptor token and position.
     */
    fun getFoodRestaurantsByCategory(foodCategoryUrl: String, categoryId: String, customerRaptorToken: String, lat: String, lng: String, callback: ResponseCallback<FoodRestaurantsResponse>)
    /**
     * The cart is looked up by trip id.
     */
    fun getCartItems(tripId: String, callback: ResponseCallback<CartItemListResponse>)
    /**
     * Checks a customer token against the caller's base URL, sending the client key and version
     * and the resource path.
     */
    fun verifyRaptorToken(baseUrl: String, customerToken: String, clientKey: String, clientVersion: String, resourcePath: String, callback: ResponseCallback<RaptorVerifyResponse>)
    /**
     * Like the category call, but with no category: restaurants near lat and lng at the caller's
     * URL.
     */
    fun getFoodNearby(foodNearByUrl: String, customerRaptorToken: String, lat: String, lng: String, callback: ResponseCallback<FoodRestaurantsResponse>)
    /**
     * Takes a Talos token of the customer together with the client key and version, and answers
     * with a RaptorAuthResponse.
     */
    fun authenticateRaptor(baseUrl: String, body: RaptorAuthRequest, clientKey: String, customerTalosToken: String, clientVersion: String, callback: ResponseCallback<RaptorAuthResponse>)
    /**
     * A file is named by its entity and its name.
     */
    fun getFile(entity: String, name: String, callback: ResponseCallback<FileResponse>)
    fun getCommonServices(callback: ResponseCallback<CommonServicesResponse>)
    /**
     * id and token are the user's credentials; checkFence takes the same pair.
     */
    fun getPassengerSettings(id: String, token: String, callback: ResponseCallback<PassengerSettingsResponse>)
    /**
     * The promo code is checked against a service code and a position.
     */
    fun validatePromo(promo: String, service_code: String, lat: String, lng: String, callback: ResponseCallback<PromoResponse>)
    /**
     * Answers whether lat and lng fall inside a fence for that user.
     */
    fun checkFence(id: String, token: String, lat: String, lng: String, callback: ResponseCallback<FenceCheckResponse>)
    fun postBtlReferral(btl_ReferralRequest: BtlReferralRequest, callback: ResponseCallback<BtlReferralResponse>)
    fun getSingleVoucher(lang: String, callback: ResponseCallback<SingleVoucherResponse>)
    /**
     * The token may be null; the phone is always needed.
     */
    fun requestCsrfToken(phone: String, token: String?, callback: ResponseCallback<CsrfTokenResponse>)
    /**
     * The Places key is passed in on each call.
     */
    fun getDirections(origin: String, destination: String, placesApiKey: String, callback: ResponseCallback<DirectionApiResponse>)
    /**
     * Both the trip and the user ids may be null.
     */
    fun getChatTemplates(tripId: String?, userId: String?, callback: ResponseCallback<ChatTemplatesResponse>)
    /**
     * fields is a free-form map from names to values.
     */
    fun submitFields(fields: Map<String, Any>, callback: ResponseCallback<BaseResponse>)
    /**
     * The trip id and a request body together ask about the trip's reversal status.
     */
    fun checkTripReversalStatus(tripId: String, checkTripReversalStatusRequest: CheckForReversalRequest, callback: ResponseCallback<CheckForReversalResponse>)
    /**
     * Messages are chosen by user type and message type.
     */
    fun getPreDefineMessage(userType: String, messageType: String, callback: ResponseCallback<PreDefineMessageResponse>)
    /**
     * The request object holds the toggle to send.
     */
    fun postVoucherToggle(postVoucherToggleRequest: PostVoucherToggleRequest, callback: ResponseCallback<VoucherToggleResponse>)
}
