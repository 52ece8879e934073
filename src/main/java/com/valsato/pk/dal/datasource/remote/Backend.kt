/*
 * Declares the HTTP API the app calls through Retrofit and builds the clients that implement it.
 * Each interface method maps one endpoint: its annotations give the verb and path, and its
 * parameters become headers, query values, form fields, path segments or a JSON body. Methods
 * returning Call do nothing until the caller runs them with execute or enqueue. Suspend methods
 * run the request when awaited and return a Response. Callers get an implementation from
 * getDefaultBackend or getRaptorBackend; both come from the same factory and differ only in the
 * base URL that relative paths resolve against.
 */
package com.valsato.pk.dal.datasource.remote

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.models.response.DeliveryOrderDetailsResponse
import com.valsato.pk.dal.dataclass.batch.create.BatchRequestBody
import com.valsato.pk.dal.dataclass.batch.create.CreateBatchResponse
import com.valsato.pk.dal.dataclass.batch.fare_estimate.BatchFaresEstimationResponse
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingsListResponse
import com.valsato.pk.dal.dataclass.data.auto_complete.AutoCompleteResponse
import com.valsato.pk.dal.dataclass.data.raltelor.ApprovedOffer
import com.valsato.pk.dal.dataclass.data.raltelor.CancelOfferRequest
import com.valsato.pk.dal.dataclass.data.raltelor.CancelOfferResponse
import com.valsato.pk.dal.dataclass.data.raltelor.CancelScheduledBookingRequest
import com.valsato.pk.dal.dataclass.data.raltelor.CancelledScheduleBookingResponse
import com.valsato.pk.dal.dataclass.data.raltelor.FareEstimation
import com.valsato.pk.dal.dataclass.data.raltelor.NewMonthPartnerRequest
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequest
import com.valsato.pk.dal.dataclass.data.raltelor.PartnerOffers
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetailRequest
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetails
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorSignUp
import com.valsato.pk.dal.dataclass.data.raltelor.PndBookingRenewalRequest
import com.valsato.pk.dal.dataclass.data.raltelor.RequestNewPartner
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduleBookingResponse
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduleRequest
import com.valsato.pk.dal.dataclass.raptor.RaptorAuthRequest
import com.valsato.pk.dal.dataclass.raptor.RaptorAuthResponse
import com.valsato.pk.dal.dataclass.raptor.RaptorVerifyResponse
import com.valsato.pk.dal.dataclass.request.BtlReferralRequest
import com.valsato.pk.dal.dataclass.request.CancelBatchRequest
import com.valsato.pk.dal.dataclass.request.CancelBookingRequest
import com.valsato.pk.dal.dataclass.request.CheckForReversalRequest
import com.valsato.pk.dal.dataclass.request.ErrorLoggingRequest
import com.valsato.pk.dal.dataclass.request.PostVoucherToggleRequest
import com.valsato.pk.dal.dataclass.request.ReengageOfferCustomerRequest
import com.valsato.pk.dal.dataclass.request.UpdateDropOffRequest
import com.valsato.pk.dal.dataclass.request.authentication.DeleteReloginRequest
import com.valsato.pk.dal.dataclass.request.authentication.ReloginRequest
import com.valsato.pk.dal.dataclass.request.bidding.AcceptPartnerOfferRequest
import com.valsato.pk.dal.dataclass.request.bidding.BidTripRequest
import com.valsato.pk.dal.dataclass.request.bidding.OffersAcknowledgementRequest
import com.valsato.pk.dal.dataclass.request.cash.CashRequest
import com.valsato.pk.dal.dataclass.request.cash.CashResponse
import com.valsato.pk.dal.dataclass.request.ride.RideCreateRequestObject
import com.valsato.pk.dal.dataclass.request.save_address_body.SavePlaceBody
import com.valsato.pk.dal.dataclass.response.BtlReferralResponse
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.dataclass.response.CartItemListResponse
import com.valsato.pk.dal.dataclass.response.ChatTemplatesResponse
import com.valsato.pk.dal.dataclass.response.CheckEmailUpdateResponse
import com.valsato.pk.dal.dataclass.response.CheckForReversalResponse
import com.valsato.pk.dal.dataclass.response.CheckRideExistResponse
import com.valsato.pk.dal.dataclass.response.CsrfTokenResponse
import com.valsato.pk.dal.dataclass.response.FenceCheckResponse
import com.valsato.pk.dal.dataclass.response.FileResponse
import com.valsato.pk.dal.dataclass.response.FoodRestaurantsResponse
import com.valsato.pk.dal.dataclass.response.GetEmailUpdateResponse
import com.valsato.pk.dal.dataclass.response.InternationalOtpResponse
import com.valsato.pk.dal.dataclass.response.NearByDriversResponse
import com.valsato.pk.dal.dataclass.response.OSMGeoCode
import com.valsato.pk.dal.dataclass.response.PassengerSettingsResponse
import com.valsato.pk.dal.dataclass.response.PaymentModeResponse
import com.valsato.pk.dal.dataclass.response.PreDefineMessageResponse
import com.valsato.pk.dal.dataclass.response.PromoResponse
import com.valsato.pk.dal.dataclass.response.RideCreateResponse
import com.valsato.pk.dal.dataclass.response.SingleVoucherResponse
import com.valsato.pk.dal.dataclass.response.TrackingResponse
import com.valsato.pk.dal.dataclass.response.UpdateDropOffResponse
import com.valsato.pk.dal.dataclass.response.VoucherToggleResponse
import com.valsato.pk.dal.dataclass.response.areas.AreasResponse
import com.valsato.pk.dal.dataclass.response.authentication.AuthenticatorTypesResponse
import com.valsato.pk.dal.dataclass.response.authentication.ReloginResponse
import com.valsato.pk.dal.dataclass.response.bidding.BiddingConfigurationResponse
import com.valsato.pk.dal.dataclass.response.bidding.PartnerOfferResponse
import com.valsato.pk.dal.dataclass.response.bookings.BookingDetailResponse
import com.valsato.pk.dal.dataclass.response.bookings.BookingsListResponse
import com.valsato.pk.dal.dataclass.response.cancel_fee.CancelFeeResponse
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationResponse
import com.valsato.pk.dal.dataclass.response.home_responses.active_booking_count.BookingCountResponse
import com.valsato.pk.dal.dataclass.response.home_responses.city_banners.CityBannerResponse
import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.HomeRecentResponse
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListResponse
import com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.body.acknowledge.AcknowledgeBody
import com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.body.rules.RuleEngineRequestBody
import com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.response.RuleEngineResponse
import com.valsato.pk.dal.dataclass.response.invoice.InvoiceResponse
import com.valsato.pk.dal.dataclass.response.place_deals.PlaceDetailsResponse
import com.valsato.pk.dal.dataclass.response.saved_and_recent.SavedAndRecentAddressResponse
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.dal.dataclass.response.zone.ZoneResponse
import com.valsato.pk.dal.utils.AppContextHolder
import com.valsato.pk.dal.utils.ServiceLocator

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface Backend {

    @FormUrlEncoded
    @POST("api/v1/users/checkInternationalUser")
    fun checkInternationalUsers(
        @Header("x-csrf-token") token: String,
        @Field("countryCode") countryCode: String,
        @Field("ph") phone: String,
        @Field("type") type: String,
        @Field("device") device: String,
        @Field("deviceVariant") deviceVariant: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String
    ): Call<InternationalOtpResponse>

    @POST("api/v2/csrf/token")
    fun getCsrfToken(
        @Header("phone") phone: String, @Header("type") type: String,
        @Header("x-country-code") countryCode: String?
    ): Call<CsrfTokenResponse>

    /**
     * The query map is passed through unchanged, so the caller picks every parameter name. String
     * is a final type, so no wildcard suppression is needed here, unlike the Map<String, Any>
     * methods.
     */
    @GET("api/v1/users/getZoneAreas")
    suspend fun requestZoneAreas(@QueryMap map: Map<String, String>): Response<AreasResponse>

    @GET("api/v1/users/getZones")
    suspend fun requestZones(@QueryMap map: Map<String, String>): Response<ZoneResponse>

    /**
     * The search host is chosen per call through placesSearchUrl, so results can come from a host
     * other than the base URL, and the map supplies its query parameters.
     */
    @GET
    suspend fun searchPlace(
        @Url placesSearchUrl: String,
        @QueryMap map: Map<String, String>
    ): Response<AutoCompleteResponse>

    @POST("api/v1/users/btl_referral/")
    fun checkBtlReferral(@Body body: BtlReferralRequest): Call<BtlReferralResponse>

    /**
     * Takes the whole URL rather than an id, so the caller builds the path. getBookingDetailsById
     * further down parses the same response type but also sends user-agent and app-version
     * headers.
     */
    @GET
    fun getBookingDetailById(@Url url: String): Call<BookingDetailResponse>

    @GET
    fun getBookingInvoiceById(@Url url: String): Call<InvoiceResponse>

    @GET
    fun getBookings(@Url url: String): Call<BookingsListResponse>

    /**
     * As a suspend method it throws only when the transport fails. HTTP error codes come back
     * inside the Response, so callers check isSuccessful before reading the body.
     */
    @GET
    suspend fun getBookingsCount(@Url url: String): Response<BookingCountResponse>

    /**
     * The request object is serialized to JSON by the Gson converter that createBackend installs.
     */
    @POST("api/v1/error/log")
    fun sendErrorLog(@Body errorLoggingRequest: ErrorLoggingRequest): Call<BaseResponse>

    /**
     * tripId fills the {trip_id} segment and the request object is posted as the JSON body.
     */
    @POST("api/v1/users/trip/refund/{trip_id}")
    fun checkReversalStatus(
        @Path("trip_id") tripId: String, @Body
        checkForReversalRequest: CheckForReversalRequest
    ): Call<CheckForReversalResponse>

    /**
     * A null serviceCode makes Retrofit drop the sType parameter, so the request goes out with no
     * query string at all.
     */
    @GET("api/v1/promo/check")
    fun checkReferralPromo(@Query("sType") serviceCode: String?): Call<PromoResponse>

    /**
     * Each null field is left out of the form body rather than sent empty. For example, a call
     * with null lat and lng sends only promocode and sType.
     */
    @FormUrlEncoded
    @POST("api/v1/users/promoRedeem")
    fun redeemPromo(
        @Field("promocode") promocode: String?,
        @Field("sType") serviceCode: String?,
        @Field("lat") lat: String?,
        @Field("lng") lng: String?
    ): Call<PromoResponse>

    /**
     * The address is sent as a form-encoded field of a PUT request and not as JSON.
     */
    @FormUrlEncoded
    @PUT("api/v1/passengers/update/email")
    fun getEmailUpdate(@Field("email") email: String): Call<GetEmailUpdateResponse>

    @GET("api/v1/passengers/check/email")
    fun checkIsEmailUpdated(): Call<CheckEmailUpdateResponse>

    @GET("api/v1/passenger/settings")
    fun getPassengerSettings(): Call<PassengerSettingsResponse>

    /**
     * The coordinates are strings, so their formatting and precision are left to the caller. Both
     * are required.
     */
    @GET("api/v1/fence/check")
    fun checkFence(
        @Query("lat") latitude: String,
        @Query("lng") longitude: String
    ): Call<FenceCheckResponse>

    @GET
    @JvmSuppressWildcards
    suspend fun getPlaceDetails(
        @Url placeDetailsUrl: String,
        @QueryMap map: Map<String, Any>
    ): Response<PlaceDetailsResponse>

    /**
     * Uses the same wildcard handling as getPlaceDetails. Unlike the v3 estimate near the end,
     * Retrofit URL-encodes these keys and values itself.
     */
    @GET("api/v2/customer/FareEstimation")
    @JvmSuppressWildcards
    fun getFareEstimation(@QueryMap map: Map<String, Any>): Call<FareEstimation>

    /**
     * Both the URL and the body come from the caller. The ApprovedOffer is posted as JSON, and
     * only a BaseResponse comes back.
     */
    @POST
    fun approvedPayments(@Url approvedPaymentsUrl: String, @Body approvedOffer: ApprovedOffer): Call<BaseResponse>

    @GET
    fun getOffers(@Url offeresUrl: String): Call<PartnerOffers>

    /**
     * Kotlin fills mode with "nearest" when the caller omits it, so a call with only coordinates
     * sends show_by=nearest. A null coordinate drops that parameter.
     */
    @GET("api/v2/eta")
    suspend fun getAllNearbyDrivers(
        @Query("pickup_lat") pickupLat: String?,
        @Query("pickup_lng") pickupLng: String?,
        @Query("show_by") mode: String = "nearest",
    ): Response<NearByDriversResponse>

    /**
     * The v1 form of the eta endpoint filters by service_code instead of the v2 show_by mode, yet
     * parses into the same NearByDriversResponse.
     */
    @GET("api/v1/eta")
    suspend fun getNearbyDrivers(
        @Query("pickup_lat") pickupLat: String?,
        @Query("pickup_lng") pickupLng: String?,
        @Query("service_code") serviceCode: String?,
        ): Response<NearByDriversResponse>


    /**
     * This overload of cancelBooking takes a URL, sends a PUT with an empty body and parses a
     * CancelOfferResponse. The path-based overload below sends a CancelBookingRequest body and
     * parses a CancelBookingResponse.
     */
    @PUT
    fun cancelBooking(@Url offersUrl: String): Call<CancelOfferResponse>

    @GET
    fun getRequests(@Url offersUrl: String): Call<OffersRequest>

    @GET("api/v1/bookings/{id}")
    fun getDeliveryOrderDetails(@Path("id") id: String): Call<DeliveryOrderDetailsResponse>

    /**
     * Same URL form as the body-less cancelBooking above, but it carries a CancelOfferRequest as
     * the JSON body.
     */
    @PUT()
    fun cancelOffer(@Url offersUrl: String, @Body body: CancelOfferRequest): Call<CancelOfferResponse>

    /**
     * Both restaurant queries take a caller-built URL, append lat and lng as query parameters and
     * parse the same FoodRestaurantsResponse.
     */
    @GET
    fun getRestaurantsNearby(
            @Url offersUrl: String,
            @Query("lat") lat: String, @Query("lng") lng: String
    ): Call<FoodRestaurantsResponse>

    @GET
    fun getRestaurantByCategory(
            @Url url: String,
            @Query("lat") lat: String, @Query("lng") lng: String
    ): Call<FoodRestaurantsResponse>


    /**
     * Call-based form. getAddressFromCoordinates below parses the same OSMGeoCode shape as a
     * suspend call and takes no coordinate parameters, so any coordinates must already be in the
     * URL.
     */
    @GET
    fun getGeocodeFromOSM(@Url osmUrl: String): Call<OSMGeoCode>


    @GET
    suspend fun getAddressFromCoordinates(
        @Url url: String,
    ): Response<OSMGeoCode>

    /**
     * Both userPlaces methods hit the same endpoint and differ only in the class Gson parses into,
     * so any difference in the result depends on the map sent. The value type admits null, but
     * Retrofit rejects a query map entry whose value is null, so such keys must be removed first.
     */
    @GET("api/v1/users/userPlaces")
    @JvmSuppressWildcards
    suspend fun getHomeRecents(@QueryMap map: Map<String, Any?>): Response<HomeRecentResponse>

    @GET("api/v1/users/userPlaces")
    @JvmSuppressWildcards
    suspend fun getSavedAndRecentPlaces(@QueryMap map: Map<String, Any?>): Response<SavedAndRecentAddressResponse>

    /**
     * The trip id fills the path, and the new drop-off is sent as the JSON body of a PUT.
     */
    @PUT("api/v1/trips/{trip_id}/dropoff/customer")
    fun updateDropOff(
            @Path("trip_id") id: String, @Body body: UpdateDropOffRequest
    ): Call<UpdateDropOffResponse>

    @PUT("api/v1/trips/{id}/cancel/customer")
    fun cancelBooking(
            @Path("id") id: String, @Body body: CancelBookingRequest
    ): Call<CancelBookingResponse>

    /**
     * Returns the same CancelBookingResponse as the single-booking cancel above, so callers can
     * handle both results alike.
     */
    @PUT("v2/batch/{id}/customer/cancel")
    fun cancelBatch(
        @Path("id") id: String, @Body body: CancelBatchRequest
    ): Call<CancelBookingResponse>

    /**
     * Every parameter is nullable, and each null one is dropped from the query. For example, a
     * call with only tripId and lang set sends just trip_id and lang.
     */
    @GET("api/v2/passenger/cancellation/fees")
    fun getCancellationFee(
        @Query("lat") lat: String?, @Query("lng") lng: String?, @Query("user_type") userType: String?,
        @Query("trip_id") tripId: String?, @Query("state") state: String?, @Query("lang") lang: String?
    ): Call<CancelFeeResponse>

    /**
     * Null arguments are omitted from the query in the same way as for the cancellation fee.
     */
    @GET("api/v1/common/cancel/messages")
    fun getPreDefineMessages(
            @Query("user_type") userType: String?, @Query("type") type: String?,
            @Query("lang") lang: String?
    ): Call<PreDefineMessageResponse>

    /**
     * The first two arguments go out as the x-lb-user-id and x-lb-user-token headers in the order
     * given, so argument order matters. The URL is supplied per call.
     */
    @GET
    fun getBiddingConfiguration(
        @Header("x-lb-user-id") serviceCode: String, @Header("x-lb-user-token") cityId: String,
        @Url url: String
    ): Call<BiddingConfigurationResponse>

    @GET("api/v2/bids/{trip_id}")
    fun getPartnersOffersListing(@Path("trip_id") tripId: String): Call<PartnerOfferResponse>

    /**
     * Same null-value rule as the userPlaces map: a nullable type does not allow null entries at
     * request time.
     */
    @GET("api/v2/customer/userEventLog")
    @JvmSuppressWildcards
    fun hitUserEventLog(@QueryMap map: Map<String, Any?>): Call<BaseResponse>

    @POST("api/v2/passenger/acknowledged_the_offer")
    fun sendOffersAcknowledgement(@Body body: OffersAcknowledgementRequest): Call<BaseResponse>

    /**
     * All three values are required strings and together select the file through its user type,
     * entity type and name.
     */
    @GET("api/v1/show/content")
    fun getFile(
            @Query("user_type") userType: String,
            @Query("entity_type") entityType: String,
            @Query("file_name") fileName: String
    ): Call<FileResponse>

    /**
     * api for getting messages from backend.
     */
    @GET("api/v1/passenger/chat/template")
    fun getChatTemplates(@Query("state") state: String?
                         , @Query("service_code") service: String?):
            Call<ChatTemplatesResponse>

    @GET("")
    fun getCartItems(@Path("trip_id") id: String): Call<CartItemListResponse>

    /**
     * The Double coordinates are formatted with toString, so 31.5 is sent as lat=31.5.
     */
    @GET("api/v1/passenger/tracking/partner")
    fun getTrackingInfo(@Query("trip_id") tripId: String
                        , @Query("lat") lat: Double, @Query("lng") lng: Double
                        , @Query("service_code") serviceCode: String):
            Call<TrackingResponse>

    @GET("api/v2/voucher")
    fun getSingleVoucherData(@Query("lang") language: String): Call<SingleVoucherResponse>

    /**
     * The toggle request is posted as a JSON body.
     */
    @POST("api/v2/customer/voucher/toggle")
    fun setVoucherToggle(@Body body: PostVoucherToggleRequest): Call<VoucherToggleResponse>

    /** The ride insurance policies, beside the voucher (same form: language, then toggle). */
    @GET("api/v2/insurance")
    fun getInsurancePolicies(@Query("lang") language: String): Call<com.valsato.pk.dal.dataclass.response.insurance_policy.InsurancePolicyResponse>

    @POST("api/v2/customer/insurance/toggle")
    fun setInsuranceToggle(@Body body: com.valsato.pk.dal.dataclass.request.insurance_policy.PostInsuranceToggleRequest):
            Call<com.valsato.pk.dal.dataclass.response.insurance_policy.InsuranceToggleResponse>

    /**
     * A POST with only query parameters, so an empty body is sent. A null btlReferralPhone leaves
     * btl_referral_phone out.
     */
    @POST("api/v1/passenger/rideExist")
    fun checkIfRideExist(
        @Query("service_code")
        serviceCode: String,
        @Query("btl_referral_phone")
        btlReferralPhone: String?
    ): Call<CheckRideExistResponse>

    /**
     * Sends the DeleteReloginRequest as JSON in a PUT to the device update path.
     */
    @PUT("api/v1/users/updatePassengerDevice")
    fun requestDeleteRelogin(@Body deleteReloginRequest: DeleteReloginRequest): Call<BaseResponse>

    /**
     * The relogin request is posted as JSON and parsed into a ReloginResponse.
     */
    @POST("api/v1/users/relogin")
    fun requestRelogin(@Body reloginRequest: ReloginRequest): Call<ReloginResponse>

    /**
     * The sign-up URL is caller-supplied, and the RalteLorSignUp object is posted as JSON.
     */
    @POST
    fun signUpRalteLor(@Url url: String, @Body body: RalteLorSignUp): Call<BaseResponse>

    /**
     * Takes no parameters, so the request carries only what the HTTP client itself adds.
     */
    @GET("api/v1/getpassengerrunningtrip")
    suspend fun getPassengerRunningTrip(): Response<TripStatusResponse>

    /**
     * The header values come before the URL in the signature. Unlike getBookingDetailById, this
     * method adds x-user-agent and x-app-version.
     */
    @GET
    fun getBookingDetailsById(
        @Header("x-user-agent") xUserAgent: String,
        @Header("x-app-version") xAppVersion: String,
        @Url url: String
    ): Call<BookingDetailResponse>

    /**
     * tripID fills the path, and the acceptance is sent as a JSON body in a PUT.
     */
    @PUT("api/v1/booking/{trip_id}/accept")
    fun acceptPartnerOffer(
        @Path("trip_id") tripID: String,
        @Body body: AcceptPartnerOfferRequest
    ): Call<BaseResponse>

    /**
     * Takes the same x-lb header pair as getBiddingConfiguration, plus a caller URL, and sends a
     * BidTripRequest as the JSON body of a PUT.
     */
    @PUT
    fun makeBidForTrip(
        @Header("x-lb-user-id") xLbUserId: String, @Header("x-lb-user-token") xLbUserToken: String,
        @Url url: String, @Body body: BidTripRequest
    ): Call<BaseResponse>

    /**
     * Sends the customer token as x-bb-customer-token and the route as x-bb-resource-path.
     * raptorAuthentication below sends its token as x-talos-customer-token instead.
     */
    @GET
    fun raptorVerification(
            @Url url: String,
            @Header("x-bb-client-key") clientKey: String,
            @Header("x-bb-customer-token") customerToken: String,
            @Header("x-bb-resource-path") resourcePath: String,
            @Header("x-bb-app-ver") appVersion: String
    ): Call<RaptorVerifyResponse>

    /**
     * Posts a RaptorAuthRequest as JSON to the caller's URL, with client key and app version in
     * headers.
     */
    @POST
    fun raptorAuthentication(
            @Url url: String,
            @Header("x-bb-client-key") clientKey: String,
            @Header("x-talos-customer-token") customerToken: String,
            @Header("x-bb-app-ver") appVersion: String,
            @Body body: RaptorAuthRequest
    ): Call<RaptorAuthResponse>

    /**
     * If the caller omits the body, Kotlin passes a freshly constructed RuleEngineRequestBody, so
     * the POST still carries a JSON object.
     */
    @POST
    suspend fun getRuleEngineDiscounts(
            @Url url: String,
            @Body body: RuleEngineRequestBody = RuleEngineRequestBody()
    ): Response<RuleEngineResponse>

    /**
     * This overload posts to a fixed path. The one below sends a PUT to a caller URL with a
     * NewMonthPartnerRequest.
     */
    @POST("api/v2/customer/pnd/request-partner")
    fun requestNewPartner(@Body body: RequestNewPartner): Call<BaseResponse>

    @PUT
    fun requestNewPartner(@Url url: String, @Body body: NewMonthPartnerRequest): Call<BaseResponse>

    /**
     * With Response<Any>, Gson parses any body into plain maps, lists, strings, numbers or
     * booleans, so callers can check the status without a typed body.
     */
    @POST
    suspend fun acknowledgeRule(@Url url: String, @Body body: AcknowledgeBody): Response<Any>

    /**
     * A null requestId makes Retrofit omit the x-request-id header.
     */
    @POST("v2/batch")
    suspend fun createBatch(
        @Header("x-request-id") requestId: String?,
        @Body body: BatchRequestBody
    ): Response<CreateBatchResponse>

    /**
     * When page and limit are omitted, the request sends page=1&limit=20. getBatchBookings below
     * hits the same endpoint as a Call.
     */
    @GET("v2/batch/{batch_id}/bookings")
    suspend fun getDeliveryBatchBookings(
        @Path("batch_id") batchId: String, @Query("page") page: Int = 1, @Query("limit") limit: Int = 20
    ): Response<BatchBookingsListResponse>

    @GET("v2/batch/{batch_id}/bookings")
    fun getBatchBookings(
            @Path("batch_id") batchId: String, @Query("page") page: Int = 1, @Query("limit") limit: Int = 20
    ): Call<BatchBookingsListResponse>

    /**
     * Posts the PaymentDetailRequest to the caller's URL and parses a PaymentDetails body.
     */
    @POST
    fun getPaymentDetails(@Url url: String, @Body body: PaymentDetailRequest): Call<PaymentDetails>

    @POST
    fun pdBookingRenewal(@Url url: String, @Body body: PndBookingRenewalRequest): Call<BaseResponse>

    /**
     * Posts the ScheduleRequest as JSON to a caller-built URL.
     */
    @POST
    fun getRalteLorSchedule(
        @Url url: String,
        @Body scheduleRequest: ScheduleRequest
    ): Call<ScheduleBookingResponse>

    @POST
    fun cancelScheduledBooking(
            @Url url: String,
            @Body body: CancelScheduledBookingRequest
    ): Call<CancelledScheduleBookingResponse>

    /**
     * Null coordinates or language are omitted from the query. Non-null Doubles are sent through
     * toString.
     */
    @GET("api/v1/settings/banners")
    suspend fun getCityWiseBanner(
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
        @Query("lang") language: String?
    ): Response<CityBannerResponse>

    @POST("api/v1/users/savePlace")
    suspend fun savePlace(@Body savePlaceBody: SavePlaceBody): Response<BaseResponse>

    /**
     * Gson serializes the map as a flat JSON object, so mapOf("a" to "1") is sent as {"a":"1"}.
     */
    @POST("api/v1/users/deletePlace")
    suspend fun deleteSavedPlace(@Body body: Map<String, String>): Response<BaseResponse>

    @GET("api/v1/customer/paymnent-modes")
    suspend fun getPaymentMode(): Response<PaymentModeResponse>

    /**
     * Null coordinates are left out of the query.
     */
    @GET("api/v1/users/regions/services")
    suspend fun getServices(
        @Query("lat") latitude: String?,
        @Query("lng") longitude: String?
    ): Response<VehicleListResponse>

    /**
     * Posts to the same trips/create path as initiateRide, but with a CashRequest body and a
     * CashResponse result.
     */
    @POST("api/v1/trips/create")
    fun initiateCashBooking(@Body body: CashRequest): Call<CashResponse>

    /**
     * A null sessionId omits the x-request-id header. The ride request object is posted as JSON.
     */
    @POST("api/v1/trips/create")
    suspend fun initiateRide(
            @Header("x-request-id") sessionId: String?,
            @Body requestObject: RideCreateRequestObject
    ): Response<RideCreateResponse>

    @POST("api/v2/customer/reengage")
    suspend fun sendCustomerReengageOfferRequest(
        @Body body: ReengageOfferCustomerRequest
    ): Response<BaseResponse>

    /**
     * All four parameters are non-null, so every call sends lat, lng, user_type and device_type.
     */
    @GET("api/v1/common/authenticators")
    fun getAuthenticatorTypes(@Query("lat") latitude: Double, @Query("lng") longitude: Double,
                              @Query("user_type") userType:String,
                              @Query("device_type") deviceType:String): Call<AuthenticatorTypesResponse>

    /**
     * Kotlin defaults fill type=Android and v_type=Sawari. Retrofit encodes s_lat and s_lng, but
     * the map has encoded=true, so its keys and values go into the URL as given and must already
     * be percent-encoded. A call with coordinates and an empty map sends only the four named
     * parameters.
     */
    @GET("api/v2/batch/getFareEstimation")
    suspend fun getDeliveryFareEstimation(
        @Query("type") requestType: String = "Android",
        @Query("v_type") v_type: String = "Sawari",
        @Query("s_lat") sLat: Double,
        @Query("s_lng") sLng: Double,
        @QueryMap(encoded = true) map: Map<String, @JvmSuppressWildcards Any?>
    )
            : Response<BatchFaresEstimationResponse>

    /**
     * A POST with no parameters, so only an empty body and the client's own headers are sent.
     */
    @POST("api/v2/passenger/inAppRating/acknowledge")
    suspend fun acknowledgeInAppRating(): Response<BaseResponse>

    /**
     * encoded=true means Retrofit does not escape these keys or values, so callers must
     * percent-encode them before building the map.
     */
    @GET("api/v3/users/estimation/fare")
    @JvmSuppressWildcards
    suspend fun requestFareEstimationForMultipleStops(@QueryMap(encoded = true) map: Map<String, Any>): Response<FareEstimationResponse>

    /**
     * Holds the two Backend instances and the factory that builds them.
     */
    companion object {

        // Evaluated when the companion is first used, even by getRaptorBackend, and never re-read,
        // so a later change to the stored value has no effect. The !! throws NullPointerException
        // if AppContextHolder has no context at that moment.
        private val talosUrl: String? =
            ServiceLocator.getInstance(AppContextHolder.getContext()!!).findString("TALOS_URL", null)

        // Falls back to the default host when no usable TALOS_URL is stored
        private val defaultBackend: Lazy<Backend> = lazy {
            // The check runs once, on the first getDefaultBackend call, because lazy caches the
            // built instance for all later calls.
            createBackend(
                if (talosUrl != null && org.apache.commons.lang.StringUtils.isNotEmpty(talosUrl)) talosUrl
                else "https://api.example"
            )
        }

        // Built only when first requested, against a fixed host with no stored override.
        private val raptorBackend: Lazy<Backend> = lazy { createBackend("https://gateway.example") }

        // Each call builds a new Retrofit instance and proxy; the two lazies keep this to once per
        // backend. Both backends take their client from HttpClientHolder and use Gson for JSON in
        // both directions.
        private fun createBackend(url: String): Backend =
            Retrofit.Builder()
                .client(HttpClientHolder.client)
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Backend::class.java)

        // @JvmStatic lets Java call Backend.getDefaultBackend() directly instead of going through
        // Companion.
        @JvmStatic
        fun getDefaultBackend() = defaultBackend.value

        @JvmStatic
        fun getRaptorBackend() = raptorBackend.value
    }


}
