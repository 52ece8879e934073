/*
 * Declares the app's HTTP API as a Retrofit service interface. Each abstract method maps to one
 * endpoint through its annotations, and Retrofit builds the implementation at runtime from a
 * configured instance. Relative paths resolve against that instance's base URL, while methods
 * taking a @Url argument call whatever address the caller passes. Every method except the two ATM
 * methods returns a Call, which sends nothing until it is executed or enqueued; those two return
 * an RxJava Single. Several endpoints are declared twice with different return types or parameter
 * sets, so the same server path can be decoded into different response classes depending on the
 * method a caller picks.
 */
package com.valsato.pk.communication.rest;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationData;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.models.data.SavedPlaces;
import com.valsato.pk.models.data.purchase.PostPurchaseData;
import com.valsato.pk.models.data.purchase.PostPurchaseResponseData;
import com.valsato.pk.models.request.AddPOIRequest;
import com.valsato.pk.models.request.DeletePlaceRequest;
import com.valsato.pk.models.request.FoodCreateBookingRequest;
import com.valsato.pk.models.request.LunchOrderRequest;
import com.valsato.pk.models.request.RestaurantOrderRequest;
import com.valsato.pk.models.request.ScheduledOrderRequest;
import com.valsato.pk.models.request.StatusLunchRequest;
import com.valsato.pk.models.request.AirTicketRequest;
import com.valsato.pk.models.request.BusRequest;
import com.valsato.pk.models.request.BusTicketRequest;
import com.valsato.pk.models.request.InsurancePostRequest;
import com.valsato.pk.models.request.TrainRequest;
import com.valsato.pk.models.request.TrainTicketRequest;
import com.valsato.pk.models.response.AirTicketPostResponse;
import com.valsato.pk.models.response.AirTicketResponse;
import com.valsato.pk.models.response.BusTicketApi;
import com.valsato.pk.models.response.BusTicketPostResponse;
import com.valsato.pk.models.response.TrainTicketPostResponse;
import com.valsato.pk.models.response.TrainTicketsResponse;
import com.valsato.pk.models.request.MovieTicketRequest;
import com.valsato.pk.models.request.WithdrawalRequestBody;
import com.valsato.pk.models.request.atm.GetAtmOtpStateRequestBody;
import com.valsato.pk.models.response.ActiveTripStatusResponse;
import com.valsato.pk.models.response.AdPostResponse;
import com.valsato.pk.models.response.AddMissedCallResponse;
import com.valsato.pk.models.response.AddPurchasePOIResponse;
import com.valsato.pk.models.response.AddSavedPlaceResponse;
import com.valsato.pk.models.response.AdsListByCategoryResponse;
import com.valsato.pk.models.response.BankMoneyResponse;
import com.valsato.pk.models.response.CancelTripResponse;
import com.valsato.pk.models.response.ChangePinResponse;
import com.valsato.pk.models.response.CheckPromoResponse;
import com.valsato.pk.models.response.ClassifiedCategoriesWithoutFenceApiResponse;
import com.valsato.pk.models.response.CourierRates;
import com.valsato.pk.models.response.CustomerNumberModel;
import com.valsato.pk.models.response.DeleteSavedPlaceResponse;
import com.valsato.pk.models.response.EmailBookingsResponse;
import com.valsato.pk.models.response.FeedBackResponse;
import com.valsato.pk.models.response.GetAdsCategoriesResponse;
import com.valsato.pk.models.response.GetCinemaResponse;
import com.valsato.pk.models.response.GetMoviesResponse;
import com.valsato.pk.models.response.MovieTicketPostResponse;
import com.valsato.pk.models.response.GetCitiesForCinemaResponse;
import com.valsato.pk.models.response.GetCitiesResponse;
import com.valsato.pk.models.response.GetCityByFenceResponse;
import com.valsato.pk.models.response.GetJobsByCityResponse;
import com.valsato.pk.models.response.GetProfileResponse;
import com.valsato.pk.models.response.GetPromoResponse;
import com.valsato.pk.models.response.GetSavedPlacesResponse;
import com.valsato.pk.models.response.GetZonesResponse;
import com.valsato.pk.models.response.GoogleDistanceMatrixApi;
import com.valsato.pk.models.response.InProgressDetailsResponse;
import com.valsato.pk.models.response.InProgressHistoryResponse;
import com.valsato.pk.models.response.InsurancePostResponse;
import com.valsato.pk.models.response.InsuranceResponse;
import com.valsato.pk.models.response.JobPostResponse;
import com.valsato.pk.models.response.JobTitlesResponse;
import com.valsato.pk.models.response.LoginResponse;
import com.valsato.pk.models.response.LunchBoxDetailsResponse;
import com.valsato.pk.models.response.LunchDataResponse;
import com.valsato.pk.models.response.LunchOrderPostResponse;
import com.valsato.pk.models.response.MealBoxSettingsResponse;
import com.valsato.pk.models.response.MenuItemDetailsResponse;
import com.valsato.pk.models.response.MobileMoneyResponse;
import com.valsato.pk.models.response.MojoodaResponse;
import com.valsato.pk.models.response.NearbyPlacesResponse;
import com.valsato.pk.models.response.NumberVerificationResponse;
import com.valsato.pk.models.response.OrderDetailsResponse;
import com.valsato.pk.models.response.PlaceAutoCompleteResponse;
import com.valsato.pk.dal.dataclass.response.place_deals.PlaceDetailsResponse;
import com.valsato.pk.models.response.PostCourierResponse;
import com.valsato.pk.models.response.ProblemPostResponse;
import com.valsato.pk.models.response.PurchaseCategoriesResponse;
import com.valsato.pk.models.response.PurchasePOIsResponse;
import com.valsato.pk.models.response.RatesModel;
import com.valsato.pk.models.response.RatesResponse;
import com.valsato.pk.models.response.ReferralPromoResponse;
import com.valsato.pk.models.response.RegisterResponse;
import com.valsato.pk.models.response.Restaurant;
import com.valsato.pk.models.response.RestaurantCategory;
import com.valsato.pk.models.response.RestaurantFoodCategoryResponse;
import com.valsato.pk.models.response.RestaurantOrderResponse;
import com.valsato.pk.models.response.RestaurantTimingResponse;
import com.valsato.pk.models.response.ScheduledOrderResponse;
import com.valsato.pk.models.response.ServiceDropDownResponse;
import com.valsato.pk.models.response.SetActiveTripResponse;
import com.valsato.pk.models.response.SettingsResponse;
import com.valsato.pk.models.response.TimeSlotResponse;
import com.valsato.pk.models.response.ToFromDataResponse;
import com.valsato.pk.models.response.TripDetailsWithIdResponse;
import com.valsato.pk.models.response.TripHistoryResponse;
import com.valsato.pk.models.response.UpdateAppVersionResponse;
import com.valsato.pk.models.response.UpdateProfileResponse;
import com.valsato.pk.models.response.UpdateRegIDResponse;
import com.valsato.pk.models.response.UploadFileResponse;
import com.valsato.pk.models.response.WalletBankInfoResponse;
import com.valsato.pk.models.response.WalletHistoryResponse;
import com.valsato.pk.models.response.ZoneAreaResponse;
import com.valsato.pk.models.response.atm.GetAtmOtpStateResponse;
import com.valsato.pk.models.response.atm.RegenerateAtmOtpResponse;
import com.valsato.pk.models.response.food.FoodCreateBookingResponse;

import androidx.annotation.Nullable;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IRestClient {

    /**
     * All four values go in a form-encoded body; a null device_variant or type is left out of the
     * form rather than sent blank.
     */
    @FormUrlEncoded
    @POST("api/v1/common/UpdateRegId")
    Call<UpdateRegIDResponse> updateRegid (@Field("regId") String regId, @Field("device_type") String device_type,
                                                               @Field("device_variant") String device_variant,
                                                               @Field("type") String type);

    /**
     * Takes no arguments, so each execution fetches the full list, decoded by the converter
     * registered on the Retrofit instance.
     */
    @GET("api/v1/services/list")
    Call<ServiceDropDownResponse> getAllServicesDropDowns();

    /**
     * The request object is serialized by the configured converter as the whole body; only the
     * shared BaseResponse envelope comes back.
     */
    @POST("api/v1/cart/status")
    Call<BaseResponse> postLunchConfirm(@Body StatusLunchRequest statusLunchRequest);

    @POST("")
    Call<LunchOrderPostResponse> postLunchOrder(@Body LunchOrderRequest data);

    /**
     * refId is an int substituted into the path, so 42 gives api/v1/order/detail/42.
     */
    @GET("api/v1/order/detail/{refId}")
    Call<LunchBoxDetailsResponse> getLunchDetailsData(@Path("refId") int refId);

    /**
     * A PUT with a form body: the trip id fills the {id} path segment, and reason, coordinates and
     * advertisement_id travel as fields. A null advertisement_id is simply omitted.
     */
    @FormUrlEncoded
    @PUT("api/v1/trips/{id}/cancel/customer")
    Call<CancelTripResponse> cancelDeliveryTrip(@Path("id") String tripId, @Field("reason") String reason,
                                                @Field("lat") String lat, @Field("lng") String lng,@Field("advertisement_id") String advertisement_id);

    @GET("api/v1/getpassengerrunningtrip")
    Call<TripStatusResponse> checkTripStatus();

    @GET("api/v1/users/bookings-inprogress")
    Call<MojoodaResponse> getMojoodaTrip();

    /**
     * The String id is URL-encoded by Retrofit before it replaces {id}, so characters such as a
     * slash cannot split the path.
     */
    @GET("api/v1/bookings/{id}")
    Call<OrderDetailsResponse> getDeliveryDetails(@Path("id") String id);

    /**
     * All three values go on the query string, and coordinates are passed as text, so their
     * precision is whatever string the caller builds.
     */
    @GET("api/v1/getFareByFence")
    Call<RatesResponse> getRatesData(@Query("user_type") String userType, @Query("lat") String lat, @Query("lng") String lng);

    @FormUrlEncoded
    @POST
    Call<RatesModel> getRatesDataList(@Url() String extraURL, @Header("key") String key, @Field("get_values") boolean getValues);

    /**
     * Follows the same caller-supplied URL and key-header pattern as getRatesDataList. All five
     * form fields are strings, so cod is sent exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST
    Call<CourierRates> getCourierRates(@Url() String extraURL, @Header("key") String key,
                                     @Field("pick") String pick, @Field("drop") String drop, @Field("service_type") String serviceType,
                                     @Field("package_type") String packageType, @Field("cod") String cod);

    /**
     * page is a String query value; the caller converts the page number, for example 2 becomes
     * page=2.
     */
    @GET("api/v1/getAdCategoryProducts")
    Call<AdsListByCategoryResponse> getAdsByCategory(@Query("category") String category, @Query("title") String title,
                                                     @Query("page") String page, @Query("lat") String lat, @Query("lng") String lng);

    /**
     * Takes the same query set as getAdsByCategory but calls the ...2 path. Both methods decode
     * into AdsListByCategoryResponse, so callers switch endpoints only by choosing the method.
     */
    @GET("api/v1/getAdCategoryProducts2")
    Call<AdsListByCategoryResponse> getAdsByCategory2(@Query("category") String category, @Query("title") String title,
                                                     @Query("page") String page, @Query("lat") String lat, @Query("lng") String lng);

    /**
     * Categories are requested for a location; getAdsCategories2 is the same call against the ...2
     * path.
     */
    @GET("api/v1/admin/ad-categories")
    Call<GetAdsCategoriesResponse> getAdsCategories(@Query("lat") String lat, @Query("lng") String lng);

    @GET("api/v1/admin/ad-categories2")
    Call<GetAdsCategoriesResponse> getAdsCategories2(@Query("lat") String lat, @Query("lng") String lng);

    /**
     * Sends no coordinates and decodes into a separate response class from the two location-based
     * category calls.
     */
    @GET("api/v1/admin/ad-categories-backoffice")
    Call<ClassifiedCategoriesWithoutFenceApiResponse> getAdsCategoriesNoFence();

    @GET("api/v1/getInsurancePlan")
    Call<InsuranceResponse> getInsuranceData();

    /**
     * The whole InsurancePostRequest is serialized as the body; no form or query values accompany
     * it.
     */
    @POST("api/v1/users/insurance")
    Call<InsurancePostResponse> postInsurance(@Body InsurancePostRequest request);

    /**
     * Both PINs are sent as form fields in the body rather than on the query string. Note that the
     * new PIN is the first argument.
     */
    @FormUrlEncoded
    @POST("api/v1/common/changePin")
    Call<ChangePinResponse> requestChangePin(@Field("newPinCode") String newPin, @Field("oldPinCode") String oldPin,
                                             @Field("user_type") String userType);

    /**
     * Shares its path with getMealBoxSettings. This variant also sends user_type and lang and
     * decodes into SettingsResponse.
     */
    @GET("api/v1/common/settings")
    Call<SettingsResponse> getSettings(@Query("user_type") String userType,@Query("s_ver") String appVersionName,
                                       @Query("lang") String lang);

    /**
     * Calls the same settings endpoint with only s_ver, decoding the reply into
     * MealBoxSettingsResponse instead.
     */
    @GET("api/v1/common/settings")
    Call<MealBoxSettingsResponse> getMealBoxSettings(@Query("s_ver") String appVersionName);

    @FormUrlEncoded
    @POST("api/v1/users/missed-call-booking")
    Call<AddMissedCallResponse> addMissedCall(@Field("lat") String lat, @Field("lng") String lng);

    /**
     * rate is a primitive float and is always sent, while restaurant_rate is a boxed Float, so
     * passing null omits it from the form. A null advertisement_id is omitted the same way.
     */
    @FormUrlEncoded
    @POST("api/v1/tripPassengerFeedback")
    Call<FeedBackResponse> sendFeedback(@Field("rate") float r, @Field("restaurant_rate") Float p, @Field("trips_id") String tripId,
                                        @Field("driver_id") String driverId, @Field("feedback_message") String message,
                                        @Field("lat") String lat, @Field("lng") String lng,@Field("advertisement_id") String advertisement_id);

    /**
     * The boolean is rendered as zone=true or zone=false on the query string.
     */
    @GET("api/v1/admin/cities")
    Call<GetCitiesResponse> getCities(@Query("zone") boolean hasZone);

    @GET("api/v1/common/cities")
    Call<GetCitiesForCinemaResponse> getCitiesForCinemas();

    /**
     * Coordinates go in a POST form body rather than on a query string, unlike most location
     * lookups in this interface.
     */
    @FormUrlEncoded
    @POST("api/v1/admin/cinemas-by-city")
    Call<GetCinemaResponse> getCinemas(@Field("lat") String lat, @Field("lng") String lng);

    /**
     * A null city, cinema or date is dropped from the query, so callers can send any subset of
     * these filters.
     */
    @GET("api/v1/admin/movies")
    Call<GetMoviesResponse> getMovies(@Query("city_id") String cityId, @Query("cinema") String cinema, @Query("date") String date);

    @POST("api/v1/users/movie-ticket")
    Call<MovieTicketPostResponse> postMovieTicket(@Body MovieTicketRequest request);

    @GET("api/v1/city/byFence")
    Call<GetCityByFenceResponse> getCityByFence(@Query("lat") String lat, @Query("lng") String lng);

    /**
     * Several Java parameter names differ from the form keys, for example pickAddress is sent as
     * name, dropAddress as location, and PLat and PLng as lat and lng. Callers must follow the
     * keys. status_code is a primitive int and is always present.
     */
    @FormUrlEncoded
    @POST("api/v1/common/sendFormEmail")
    Call<JobPostResponse> postJob(@Field("title") String title, @Field("details") String details, @Field("office_name") String name,
                                  @Field("address") String address, @Field("lat") String PLat, @Field("lng") String PLng,
                                  @Field("status_code") int status, @Field("name") String pickAddress, @Field("location") String dropAddress,
                                  @Field("user_number") String userNum, @Field("expiry") String offerExp,
                                  @Field("expired_at") String jobExp, @Field("title_id") String title_id);

    /**
     * All four values, amount included, are strings sent as form fields, so number formatting is
     * up to the caller.
     */
    @FormUrlEncoded
    @POST("api/v1/users/bankRequestWithdrawal")
    Call<BankMoneyResponse> postBankMoney(@Field("bankName") String bankName, @Field("accTitle") String accTitle, @Field("accNum") String accNum,
                                          @Field("amount") String amount);

    /**
     * The part name embeds a closing quote and a filename, so the Content-Disposition header reads
     * name="image" with filename classifiedImage.jpg. Every other field comes from the PartMap,
     * keyed by form name.
     */
    @Multipart
    @POST("api/v1/users/classifieds")
    Call<AdPostResponse> postClassifiedAd(@Part("image\"; filename=\"classifiedImage.jpg\" ") RequestBody requestBody,
                                          @PartMap Map<String, RequestBody> body);

    /**
     * allowCall is sent as con=true or con=false, and the message text goes under the key details.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/sendProblemEmail")
    Call<ProblemPostResponse> postProblem(@Field("reason") String reason, @Field("trip_id") String tripId,
                                          @Field("email") String email, @Field("name") String name, @Field("ph") String phoneNo,
                                          @Field("details") String msg, @Field("con") boolean allowCall,
                                          @Field("user_type") String user_type);

    /**
     * Sends the identity number, mobile number and amount as form fields.
     */
    @FormUrlEncoded
    @POST("api/v1/users/mobileRequestWithdrawal")
    Call<MobileMoneyResponse> postMobileMoney(@Field("cnic") String cnic, @Field("mobNum") String number,
                                              @Field("amount") String amount);
    @GET("api/v1/restaurants/tags")
    Call<RestaurantFoodCategoryResponse> getRestaurantsCategories();

    /**
     * Despite its parameter name, the argument is a RestaurantOrderRequest serialized as the body.
     */
    @POST("api/v1/restaurants/order")
    Call<RestaurantOrderResponse> postRestaurantOrder(@Body RestaurantOrderRequest statusLunchRequest);

    /**
     * The double coordinates are converted with String.valueOf, so 24.86 becomes lat=24.86. The
     * value passed as search is sent under catid, and null omits it.
     */
    @GET("api/v1/restaurants")
    Call<Restaurant> getRestaurants(@Query("lat") double lat,@Query("lng") double lng, @Query("catid") String search);

    /**
     * Each of the three restaurant lookups substitutes an int id into its path, for example 7
     * gives api/v1/restaurants/7/timings.
     */
    @GET("api/v1/restaurants/{id}/timings")
    Call<RestaurantTimingResponse> getRestaurantTiming(@Path("id") int id);

    @GET("api/v1/restaurants/{id}")
    Call<RestaurantCategory> getRestaurantsMenu(@Path("id") int id);

    @GET("api/v1/restaurants/food-item/{id}")
    Call<MenuItemDetailsResponse> getRestaurantsMenuItemsDetails(@Path("id") int id);

    @GET("api/v1/deliverytiming/timeslot")
    Call<TimeSlotResponse> getLunchTimeSlot();

    /**
     * A POST with no body parameter, so Retrofit sends an empty body. The reply is only the
     * BaseResponse envelope.
     */
    @POST("api/v1/users/logout")
    Call<BaseResponse> logout();

    /**
     * Returns the raw ResponseBody without conversion. The caller must parse it and close it, or
     * the underlying connection is not released.
     */
    @GET("api/distancematrix")
    Call<ResponseBody> getTimeDistance(@Query("origins") String origins, @Query("destinations") String destinations, @Query("key") String key, @Query("lang") String lang);

    /**
     * trip_id is optional: null drops it, leaving a paged history request.
     */
    @GET("api/v1/users/getTripHistory")
    Call<TripHistoryResponse> getTripHistory(@Query("user_type") String userType, @Query("page") String page, @Query("trip_id") String trip_id);

    @GET("api/v1/users/getPassengerProfile")
    Call<GetProfileResponse> getUserProfile();

    /**
     * Posts the phone number and the code the user entered; the result comes back as the generic
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("api/v1/users/verfiyPincode")
    Call<BaseResponse> codeVerification(@Field("phone") String phone, @Field("phoneCode") String phoneCode,
                                        @Field("user_type") String user_type);

    @GET("api/v1/users/getWallets")
    Call<WalletHistoryResponse> getWalletHistory(@Query("user_type") String userType, @Query("page") String page);

    @GET()
    Call<NearbyPlacesResponse> callNearbyPlacesApi(@Url String endUrl, @Query("location") String Loc,@Query("radius") String radius,
                                                   @Query("type") String type,@Query("key") String key);

    /**
     * The parameter names do not match the query keys: Loc is sent as origins, radius as
     * destinations and type as key. The reply is decoded into GoogleDistanceMatrixApi rather than
     * returned raw as in getTimeDistance.
     */
    @GET()
    Call<GoogleDistanceMatrixApi> callDistanceMatrixApi(@Url String endUrl, @Query("origins") String Loc,
                                                        @Query("destinations") String radius, @Query("key") String type);

    @GET("api/v1/serviceCities")
    Call<ToFromDataResponse> getToFromData(@Query("type") String type);

    /**
     * A flight search; session is empty for a new search. The reply's result is "incomplete"
     * while more flights may follow, which pollAirTickets then fetches with the reply's session.
     */
    @GET("api/v1/tickets/air")
    Call<AirTicketResponse> searchAirTickets(@Query("session") String session, @Query("from") String from, @Query("to") String to,
                                             @Query("adults") int adults, @Query("children") int children, @Query("infants") int infants,
                                             @Query("cabin_class") int cabinClass, @Query("flex_days") int flexDays,
                                             @Query("direct") boolean direct, @Query("one_way") boolean oneWay,
                                             @Query("depart") String departDate, @Query("return") String returnDate);

    /**
     * Decodes into the same AirTicketResponse as searchAirTickets, so one parsing path serves both
     * the first result set and every poll.
     */
    @GET("api/v1/tickets/air/poll")
    Call<AirTicketResponse> pollAirTickets(@Query("session") String session);

    @POST("api/v1/tickets/air/book")
    Call<AirTicketPostResponse> bookAirTicket(@Body AirTicketRequest request);

    /**
     * Unlike the flight search, bus and train searches send their criteria as a POST body object
     * rather than as query parameters.
     */
    @POST("api/v1/tickets/bus")
    Call<BusTicketApi> searchBusTickets(@Body BusRequest request);

    @POST("api/v1/tickets/bus/book")
    Call<BusTicketPostResponse> postBusTicket(@Body BusTicketRequest request);

    @POST("api/v1/tickets/train")
    Call<TrainTicketsResponse> searchTrainTickets(@Body TrainRequest request);

    @POST("api/v1/tickets/train/book")
    Call<TrainTicketPostResponse> postTrainTicket(@Body TrainTicketRequest request);

    @GET()
    Call<PlaceAutoCompleteResponse> getAutoCompletePlaces(@Url() String extraURL, @Query("input") String input,
                                                          @Query("loc") String loc, @Query("_id") String id,
                                                          @Query("token_id") String tokenid, @Query("device_variant") String device);

    /**
     * Mirrors getAutoCompletePlaces, but sends a single place id under pId instead of search text.
     */
    @GET()
    Call<PlaceDetailsResponse> getPlaceDetails(@Url() String extraURL, @Query("pId") String pId, @Query("_id") String id,
                                               @Query("token_id") String tokenid, @Query("device_variant") String device);

    @GET()
    Call<ResponseBody> downloadAudioFile(@Url() String extraURL);

    /**
     * Shares its path and tid query with checkTripWithId. The same reply is decoded into
     * ActiveTripStatusResponse here and into TripDetailsWithIdResponse there.
     */
    @GET("api/v1/users/getActiveTrip")
    Call<ActiveTripStatusResponse> checkTripStatusWithId(@Query("tid") String tid);

    @GET("api/v1/users/getActiveTrip")
    Call<TripDetailsWithIdResponse> checkTripWithId(@Query("tid") String tid);

    @GET("api/v1/users/getCustomerNo")
    Call<CustomerNumberModel> getCustomerNumber();

    /**
     * The value passed as driverId is sent under the form key _id.
     */
    @FormUrlEncoded
    @POST("api/v1/users/setActiveTrip")
    Call<SetActiveTripResponse> setActiveTrip(@Field("_id") String driverId, @Field("tid") String tid);

    /**
     * A GET on the same path that requestWithdrawal later PUTs to.
     */
    @GET("api/v1/passenger/withdrawal")
    Call<WalletBankInfoResponse> getWalletBankInfo();

    /**
     * checkPromo and checkReferralPromo both take a service type as sType but call different paths
     * and decode into different classes.
     */
    @GET("api/v1/users/promoValidity")
    Call<CheckPromoResponse> checkPromo(@Query("sType") String type);

    @GET("api/v1/promo/check")
    Call<ReferralPromoResponse> checkReferralPromo(@Query("sType") String type);

    /**
     * service_code is a boxed Integer, so null leaves it off the query string while the other
     * eight values are still sent.
     */
    @GET("api/v1/users/getFareEstimation")
    Call<FareEstimationData> requestFareEstimation(@Query("s_lat") String startLatitude, @Query("s_lng") String startLongitude,
                                                       @Query("e_lat") String endLatitude, @Query("e_lng") String endLongitude,
                                                       @Query("distance") String distance, @Query("time") String time,
                                                       @Query("type") String type, @Query("v_type") String v_type,
                                                       @Query("service_code") Integer service_code);

    /**
     * Overload that adds trip_id ahead of the same nine estimation parameters. Java chooses
     * between the two overloads by argument count, 10 here against 9.
     */
    @GET("api/v1/users/getFareEstimation")
    Call<FareEstimationData> requestFareEstimation(@Query("trip_id") String tripId, @Query("s_lat") String startLatitude,
                                                   @Query("s_lng") String startLongitude, @Query("e_lat") String endLatitude,
                                                   @Query("e_lng") String endLongitude, @Query("distance") String distance,
                                                   @Query("time") String time, @Query("type") String type,
                                                   @Query("v_type") String v_type,
                                                   @Query("service_code") Integer service_code);

    @GET("api/v1/users/getZoneAreas")
    Call<ZoneAreaResponse> requestZoneAreas(@Query("zid") String zoneId);

    @GET("api/v1/users/getZones")
    Call<GetZonesResponse> requestZones(@Query("lat") String lat,@Query("lng") String lng);

    /**
     * The double coordinates become query strings through String.valueOf, as in getRestaurants.
     */
    @GET("api/v1/menus")
    Call<LunchDataResponse> getLunchData(@Query("lat") double lat,@Query("lng") double lng);

    /**
     * The value passed as pId is sent under _id; drop coordinates use the keys olat and olng, and
     * the device fields use dType and dVariant.
     */
    @FormUrlEncoded
    @POST("api/v1/users/bookingRequest")
    Call<PostCourierResponse> postCourierRequest(@Field("_id") String pId, @Field("pick_addr") String pickAddress,
                                                 @Field("plat") String pickLat, @Field("plng") String pickLng,
                                                 @Field("olat") String dropLat, @Field("olng") String dropLng,
                                                 @Field("dType") String deviceType,
                                                 @Field("dVariant") String deviceOS, @Field("imei") String imeiNo);

    /**
     * A PUT whose single form field carries the version string.
     */
    @FormUrlEncoded
    @PUT("api/v1/passengers/update/version")
    Call<UpdateAppVersionResponse> updateAppVersion(@Field("version") String version);

    /**
     * The file argument is a plain string form field, not a multipart part, so any image must be
     * uploaded separately and referenced by this value.
     */
    @FormUrlEncoded
    @POST("api/v1/users/updatePassengerProfile")
    Call<UpdateProfileResponse> updateProfile(@Field("full_name") String fullNanme, @Field("email") String email,
                                              @Field("address") String address, @Field("region") String region,
                                              @Field("file") String file);

    @GET("api/v1/users/getRunningTripDetails")
    Call<InProgressDetailsResponse> getInProgressTripDetails(@Query("tid") String id);

    @GET("api/v1/users/getRunningTrips")
    Call<InProgressHistoryResponse> getInProgressTrips(@Query("user_type") String userType, @Query("page") String page);

    @FormUrlEncoded
    @POST("api/v1/users/sendPhonecode")
    Call<BaseResponse> phoneNumberVerification(@Field("phone") String phone, @Field("user_type") String user_type);

    /**
     * The CSRF token goes in an x-csrf-token header, and a null token omits that header. The other
     * six values are form fields.
     */
    @FormUrlEncoded
    @POST("api/v1/users/checkUser")
    Call<NumberVerificationResponse> sendOTPNew(@Header("x-csrf-token")String token,@Field("ph") String ph, @Field("type") String type,
                                                 @Field("device") String dType, @Field("deviceVariant") String dVariant,
                                                 @Field("lat") String lat, @Field("lng") String lng);

    /**
     * Sends sixteen form fields in one request; any that are null, such as an absent referral
     * code, are omitted from the form.
     */
    @FormUrlEncoded
    @POST("api/v1/users/register")
    Call<RegisterResponse> registerUser(@Field("full_name") String name, @Field("phone") String ph, @Field("i_agree") String iAgree, @Field("email") String email,
                                        @Field("device_type") String dtype, @Field("device_variant") String dvar, @Field("user_type") String userType, @Field("reg_id") String fcm
            , @Field("ref_promocode") String referralCode, @Field("current_lat") String lat, @Field("current_lng") String lng, @Field("city_id") String cityId, @Field("imei_number") String imeiNo,
                                        @Field("app_version") String appVersion, @Field("one_signal_p_id") String playerId, @Field("advertising_id") String advertisingId);

    /**
     * Takes the same x-csrf-token header as sendOTPNew. The phone number and entered code go under
     * ph and code, and the push and advertising ids under oneSigId and adId.
     */
    @FormUrlEncoded
    @POST("api/v1/users/verifyUser")
    Call<LoginResponse> login(@Header("x-csrf-token")String token,@Field("ph") String number, @Field("code") String verCode,
                              @Field("dType") String dType, @Field("dVariant") String dVariant,
                              @Field("regid") String fcm, @Field("appVer") String appVer,
                              @Field("imei") String imeiNo, @Field("lat") String lat, @Field("lng") String lng,
                              @Field("oneSigId") String oneSigId, @Field("adId") String adId);

    /**
     * The promo code and service type are redeemed for a location, with all four values sent as
     * form fields.
     */
    @FormUrlEncoded
    @POST("api/v1/users/promoRedeem")
    Call<GetPromoResponse> promoRedeem(@Field("promocode") String promoCode, @Field("sType") String serviceType,
                                       @Field("lat") String lat, @Field("lng") String lng);

    @GET("api/v1/users/userPlaces")
    Call<GetSavedPlacesResponse> getSavedPlaces();

    /**
     * A PUT on the withdrawal path that getWalletBankInfo reads with GET. The body object is
     * serialized whole, and the reply reuses MobileMoneyResponse.
     */
    @PUT("api/v1/passenger/withdrawal")
    Call<MobileMoneyResponse> requestWithdrawal(@Body WithdrawalRequestBody withdrawalRequest);

    @GET("api/v1/jobs/jobTitles")
    Call<JobTitlesResponse> getJobTitles();

    /**
     * The value passed to getJobsById is a title and location filter rather than an id; page is
     * sent as text.
     */
    @GET("api/v1/searchJobs")
    Call<GetJobsByCityResponse> getJobsById(@Query("lat") String lat, @Query("lng") String lng, @Query("title") String title,@Query("page") String page);

    /**
     * Uses the v2 path, while getPurchaseCategories stays on v1.
     */
    @GET("api/v2/users/purchase/category/search")
    Call<PurchasePOIsResponse> getPurchasePOIs(@Query("lat") String lat, @Query("lng") String lng, @Query("type") String type);

    @GET("api/v1/users/purchase/category")
    Call<PurchaseCategoriesResponse> getPurchaseCategories();

    /**
     * addSavedPlace and updateSavedPlace send the same SavedPlaces body type and decode the same
     * response, so only the path tells the server which action to take.
     */
    @POST("api/v1/users/savePlace")
    Call<AddSavedPlaceResponse> addSavedPlace(@Body SavedPlaces savedPlaces);

    @POST("api/v1/users/updatePlace")
    Call<AddSavedPlaceResponse> updateSavedPlace(@Body SavedPlaces savedPlaces);

    @POST("api/v1/trips/create")
    Call<PostPurchaseResponseData> postPurchaseTrip(@Header("x-request-id") @Nullable String header, @Body PostPurchaseData postPurchaseData);

    @Multipart
    @POST("api/v1/files/upload")
    Call<UploadFileResponse> uploadFile(@Part("user_type") RequestBody user_type, @Part("entity_type") RequestBody entity_type,
                                         @Part("file_type") RequestBody file_type, @Part MultipartBody.Part file);

    /**
     * Identical in path and parts to uploadFile. Only the method name differs, and callers choose
     * it by intent.
     */
    @Multipart
    @POST("api/v1/files/upload")
    Call<UploadFileResponse> uploadAudio(@Part("user_type") RequestBody user_type, @Part("entity_type") RequestBody entity_type,
                                              @Part("file_type") RequestBody file_type, @Part MultipartBody.Part file);

    @POST("api/v1/point-of-interests")
    Call<AddPurchasePOIResponse> addPurchasePOI(@Body AddPOIRequest body);

    /**
     * Returns a Single, so the Retrofit instance needs an RxJava call adapter. The request starts
     * only when the Single is subscribed, and it emits either one decoded response or an error.
     */
    @POST("api/v2/passenger/atm/state")
    io.reactivex.Single<GetAtmOtpStateResponse> getAtmOtpState(@Body GetAtmOtpStateRequestBody body);

    /**
     * Takes the same request body type as getAtmOtpState and is subscribed the same way, but calls
     * the regenerate path.
     */
    @POST("api/v2/passenger/regenerate/otp")
    io.reactivex.Single<RegenerateAtmOtpResponse> regenerateAtmOtp(@Body GetAtmOtpStateRequestBody body);

    @POST
    Call<FoodCreateBookingResponse> postFoodCreateBooking(@Url String endUrl, @Body FoodCreateBookingRequest createBookingRequest);

    /**
     * A PUT to a caller-supplied URL with the order object as body; the parameter name is reused
     * from the food booking call.
     */
    @PUT()
    Call<ScheduledOrderResponse> putScheduledOrder(@Url String endUrl,@Body ScheduledOrderRequest createBookingRequest);

    /**
     * A GET whose only input is the phone number passed as ph.
     */
    @GET("api/v1/users/sendBookingRequestEmail")
    Call<EmailBookingsResponse> emailBookings(@Query("ph") String ph);

    /**
     * Deletion is sent as a POST with a DeletePlaceRequest body, not as an HTTP DELETE.
     */
    @POST("api/v1/users/deletePlace")
    Call<DeleteSavedPlaceResponse> deleteSavedPlace(@Body DeletePlaceRequest body);

}
