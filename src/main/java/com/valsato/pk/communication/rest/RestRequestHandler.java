/*
 * Wraps the app's REST endpoints behind methods that follow one pattern: fetch the client from
 * RestClientHolder, build the arguments (often from PreferenceStore: the stored user, latitude and
 * longitude, the selected vehicle), enqueue the Retrofit call, and turn the reply into calls on an
 * ApiCallback or, for a few endpoints, on a ResultCallback through RetrofitCallbackHandler.
 * Reusable inner callbacks cover the common reply shapes and differ in how they judge success:
 * HTTP status, the body's isSuccess, a body code of 200, or exactly HTTP 200. The other endpoints
 * use anonymous callbacks. translateError gives all of them the same user-facing text for
 * transport failures. Most failure paths also send an event to EventTracker. The two fields are
 * overwritten by many methods, so one handler instance carries whatever the last call stored.
 */
package com.valsato.pk.communication.rest;

import androidx.annotation.NonNull;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.data.raltelor.UploadImageErrorResponse;
import com.valsato.pk.dal.dataclass.response.Address;
import com.valsato.pk.dal.dataclass.response.OSMGeoCode;
import com.valsato.pk.models.data.User;
import com.valsato.pk.dal.dataclass.response.bookings.BookingData;
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationData;
import com.valsato.pk.dal.datasource.remote.Backend;
import com.valsato.pk.dal.utils.LogNetworkErrorKt;
import com.valsato.pk.custom.RetrofitCallbackHandler;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.Predefine_rating;
import com.valsato.pk.models.data.SavedPlaces;
import com.valsato.pk.models.data.UploadImagesData;
import com.valsato.pk.models.data.purchase.PostPurchaseData;
import com.valsato.pk.models.data.purchase.PostPurchaseResponseData;
import com.valsato.pk.models.request.AdPostRequest;
import com.valsato.pk.models.request.AddPOIRequest;
import com.valsato.pk.models.request.BankDetail;
import com.valsato.pk.models.request.DeletePlaceRequest;
import com.valsato.pk.models.request.AirTicketRequest;
import com.valsato.pk.models.request.BusRequest;
import com.valsato.pk.models.request.BusTicketRequest;
import com.valsato.pk.models.request.InsurancePostRequest;
import com.valsato.pk.models.request.TrainRequest;
import com.valsato.pk.models.request.TrainTicketRequest;
import com.valsato.pk.models.response.BusTicketApi;
import com.valsato.pk.models.request.JobPostRequest;
import com.valsato.pk.models.request.MovieTicketRequest;
import com.valsato.pk.models.request.MobileDetails;
import com.valsato.pk.models.request.RestaurantOrderRequest;
import com.valsato.pk.models.request.WithdrawalRequestBody;
import com.valsato.pk.models.response.AddMissedCallResponse;
import com.valsato.pk.models.response.AdsListByCategoryResponse;
import com.valsato.pk.models.response.CancelTripResponse;
import com.valsato.pk.models.response.CourierRates;
import com.valsato.pk.models.response.DownloadAudioFileResponse;
import com.valsato.pk.models.response.GetCityByFenceResponse;
import com.valsato.pk.models.response.GoogleDistanceMatrixApi;
import com.valsato.pk.models.response.IBaseResponse;
import com.valsato.pk.models.response.LoginResponse;
import com.valsato.pk.models.response.MojoodaResponse;
import com.valsato.pk.models.response.NearbyPlacesResponse;
import com.valsato.pk.models.response.OrderDetailsResponse;
import com.valsato.pk.models.response.PlaceAutoCompleteResponse;
import com.valsato.pk.models.response.ProblemPostResponse;
import com.valsato.pk.dal.dataclass.response.place_deals.PlaceDetailsResponse;
import com.valsato.pk.models.response.RatesModel;
import com.valsato.pk.models.response.RegisterResponse;
import com.valsato.pk.models.response.TripHistoryResponse;
import com.valsato.pk.models.response.UpdateAppVersionResponse;
import com.valsato.pk.models.response.UpdateRegIDResponse;
import com.valsato.pk.models.response.UploadFileResponse;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.utils.GeocodingHelper;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.CryptoUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.commons.lang.StringUtils;

import analytics.EventTracker;

import config.AwsConfig;

import app.events.ApiCallback;
import app.events.ResultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestRequestHandler {
    /**
     * Reassigned from RestClientHolder by most request methods just before use. Several methods
     * declare a local variable with the same name instead, so this field holds the client fetched
     * by whichever assigning method ran last and is not read across calls.
     */
    private IRestClient restClient;
    /**
     * Shared by every call on this handler. Some methods store their callback here, but each
     * delivers its result to the callback it was started with.
     */
    private ApiCallback responseCallback;

    /**
     * Callback for endpoints whose body carries its own code. Success, body-level errors and
     * transport failures all go through the callback given to the constructor. apiTag names the
     * endpoint in failure events.
     */
    private class ApiTagCallback<T extends IBaseResponse> implements Callback<T> {
        private ApiCallback callback;
        private String apiTag;

        ApiTagCallback(ApiCallback callback, String apiTag) {
            this.callback = callback;
            this.apiTag = apiTag;
        }

        @Override
        public void onFailure(final Call<T> call, Throwable throwable) {
            // Every transport failure becomes code 500 with the generic retry text, whatever the
            // throwable. translateError is not used here, so a canceled call also produces this
            // message, unlike the callbacks that use it.
            callback.onError(500, PassengerApp.getAppContext().getString(R.string.error_try_again));
            EventTracker.ignoreApiFailure(apiTag, call, throwable);
        }

        @Override
        public void onResponse(final Call<T> call, final Response<T> response) {
            // Retrofit fills body only for a 2xx reply it could convert, so this branch holds
            // replies that parsed. The else-if branches handle non-2xx replies and empty ones.
            if (response != null && response.body() != null) {
                // Success needs both a 2xx status and a body code of exactly 200. For example,
                // HTTP 200 with body code 201 takes the else branch and reaches the caller as an
                // IBaseResponse with code 201.
                if (response.isSuccessful() && response.body().getCode() == 200) {
                    if (callback != null)
                        callback.onResponseWithStatus(response.body(), response.code());
                } else {
                    // The reply is copied into a bare IBaseResponse holding only code and message.
                    // The caller therefore sees the status but none of the typed payload, with the
                    // HTTP status passed alongside.
                    IBaseResponse baseResponse = new IBaseResponse();
                    baseResponse.setCode(response.body().getCode());
                    baseResponse.setMessage(response.body().getMessage());
                    callback.onResponseWithStatus(baseResponse, response.code());
                }
            } else if (response != null && response.errorBody() != null) {
                // For a non-2xx reply the error body is parsed into IBaseResponse. When that
                // works, the caller receives it through onResponseWithStatus, just like a
                // body-level error, rather than through onError.
                IBaseResponse baseResponse = ValsatoUtils.parseErrorBody(response, IBaseResponse.class);
                if (baseResponse != null) {
                    EventTracker.ignoreApiFailure(apiTag, call, new Exception(response.message()));
                    callback.onResponseWithStatus(baseResponse, response.code());
                } else {
                    try {
                        // The raw error text is read only for the tracker event. If reading it
                        // throws, the exception is printed and the caller still gets onError with
                        // code 500 below.
                        EventTracker.ignoreApiFailure(apiTag, call, new Exception(response.errorBody() != null ? response.errorBody().string() : PassengerApp.getAppContext().getString(R.string.error_try_again)));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callback.onError(500, PassengerApp.getAppContext().getString(R.string.error_try_again));
                }

            } else {
                // Reached when there is neither a body nor an error body. The HTTP reason phrase,
                // or the retry text when the phrase is null, becomes the logged exception message.
                EventTracker.ignoreApiFailure(apiTag, call, new Exception(response.message() != null ? response.message() : PassengerApp.getAppContext().getString(R.string.error_try_again)));
                callback.onError(500, PassengerApp.getAppContext().getString(R.string.error_try_again));
            }
        }
    }

    private ApiCallback getResponseCallback() {
        return responseCallback;
    }

    /**
     * Callback for BaseResponse replies that decides by HTTP status. A 2xx reply with a body goes
     * to onHeaders and then onSuccess; a reply that has a body but a non-2xx status goes to
     * onError with the body's own code and message.
     */
    private class PlainResponseCallback<T extends BaseResponse> implements Callback<T> {
        private final ApiCallback callback;

        PlainResponseCallback(ApiCallback callback) {
            this.callback = callback;
        }

        /**
         * Invoked when a network exception occurred talking to the server or when an unexpected
         * exception occurred creating the request or processing the response.
         */
        @Override
        public void onFailure(@NonNull Call<T> call, @NonNull Throwable throwable) {
            // The code is always 500 here. The message comes from translateError and is empty for
            // a canceled request or a closed socket, so in that case the caller gets onError with
            // no visible text and can ignore it.
            callback.onError(500, "" + translateError(throwable));
            EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, throwable));
        }

        /**
         * Invoked for a received HTTP response.
         * <p>
         * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
         * Call {@link Response#isSuccessful()} to determine if the response indicates success.
         */
        @Override
        public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
            // A missing body counts as failure before the status is checked, so the error body of
            // a non-2xx reply is never read by this callback. The trailing space is part of the
            // text the caller receives.
            if (response.body() == null) {
                callback.onError(500, PassengerApp.getAppContext().getString(R.string.error_try_again) + " ");
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call, response));
                return;
            }
            if (response.isSuccessful()) {
                // Headers are passed before the body, so a caller that keeps them has them in
                // place by the time onSuccess runs.
                callback.onHeaders(response.headers());
                callback.onSuccess(response.body());
                ValsatoUtils.logDebug("RestReqHandler-OnSuccess", response.body().toString());
            } else {
                callback.onError(response.body().getCode(), response.body().getMessage());
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call, response));
                ValsatoUtils.logDebug("RestReqHandler-OnSuccess", response.body().getMessage());
            }
        }
    }

    /**
     * Like PlainResponseCallback, except that success is decided by the body's isSuccess rather
     * than the HTTP status. A reply with no body has its error body parsed as a BaseResponse, so
     * the server's own code and message reach onError. The class is package-visible so
     * NumberVerificationCallback can extend it.
     */
    class ParsedErrorCallback<T extends BaseResponse> implements Callback<T> {
        private final ApiCallback callback;

        ParsedErrorCallback(ApiCallback callback) {
            this.callback = callback;
        }

        /**
         * Invoked when a network exception occurred talking to the server or when an unexpected
         * exception occurred creating the request or processing the response.
         */
        @Override
        public void onFailure(@NonNull Call<T> call, Throwable throwable) {
            callback.onError(500, "" + translateError(throwable));
            EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, throwable));
        }

        /**
         * Invoked for a received HTTP response.
         * <p>
         * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
         * Call {@link Response#isSuccessful()} to determine if the response indicates success.
         */
        @Override
        public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
            if (response.body() == null) {
                if (response.errorBody() != null) {
                    try {
                        // Any exception while reading or parsing, including a parse result that is
                        // null so that getCode throws, falls to the catch. The caller then gets
                        // code 500 with the retry text.
                        BaseResponse baseResponse = new Gson().fromJson(response.errorBody().string(), BaseResponse.class);
                        EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call, response));
                        callback.onError(baseResponse.getCode(), baseResponse.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call, response));
                        callback.onError(500, PassengerApp.getAppContext().getString(R.string.error_try_again) + " ");
                    }
                } else {
                    EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call, response));
                    callback.onError(500, PassengerApp.getAppContext().getString(R.string.error_try_again) + " ");
                }
                return;
            }
            // A 2xx body whose isSuccess is false is still a failure and goes to onError with the
            // body's code and message. The tracker event is sent after the caller is told.
            if (response.body().isSuccess()) {
                callback.onHeaders(response.headers());
                callback.onSuccess(response.body());
                ValsatoUtils.logDebug("RestReqHandler-OnSuccess", response.body().toString());
            } else {
                callback.onError(response.body().getCode(), response.body().getMessage());
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call, response));
                ValsatoUtils.logDebug("RestReqHandler-OnError", response.body().getMessage());
            }
        }
    }

    /**
     * Maps a failure throwable to the text shown to the user. An IOException is treated as a
     * network problem, an IllegalStateException as a conversion problem, and anything else gets
     * the generic retry text. Each case is written to the log first, and the result is never null.
     */
    @NonNull
    private String translateError(Throwable throwable) {
        String errorMessage;
        if (throwable instanceof IOException) {
            ValsatoUtils.logMessage("Retrofit Error", "TimeOut " + throwable.getCause());
            // A null message is replaced before the comparison so equalsIgnoreCase has something
            // to run on. The comparison ignores case, so "canceled" also matches.
            String error = throwable.getMessage() != null ? throwable.getMessage() : "";
            if (error.equalsIgnoreCase("Canceled") || error.equalsIgnoreCase("Socket closed")) {
                // Do not show any error if the request was canceled or its socket was closed.
                errorMessage = "";
            } else {
                errorMessage = PassengerApp.getAppContext().getString(R.string.internet_error);
            }
        } else if (throwable instanceof IllegalStateException) {
            ValsatoUtils.logMessage("Retrofit Error", "ConversionError " + throwable.getCause());
            errorMessage = PassengerApp.getAppContext().getString(R.string.error_try_again);
        } else {
            ValsatoUtils.logMessage("Retrofit Error", "Other Error " + throwable.getLocalizedMessage());
            errorMessage = PassengerApp.getAppContext().getString(R.string.error_try_again);
        }
        return errorMessage;
    }

    /**
     * Resolves the city of the given location, stores it together with the call time
     * and passes it to the callback.
     *
     * @param latitude User's current latitude
     * @param longitude User's current longitude
     * @param callback Used to send response to caller
     */
    private void reverseGeocodeCity(final String latitude, final String longitude, final ApiCallback callback) {
        // Double.parseDouble throws NumberFormatException for a latitude or longitude that is not
        // a number, before any lookup starts. The exception goes to the caller, which on the shown
        // path is getCityByFence's onResponse.
        GeocodingHelper.reverseGeocodeLocality(Double.parseDouble(latitude),
                Double.parseDouble(longitude),
                new GeocodingHelper.SimpleObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // Only a value passing StringUtils.isNotBlank is stored and passed on. For any other value
                        // the callback is never invoked, so callers cannot count on hearing back.
                        if (StringUtils.isNotBlank(s)) {
                            saveCity(s);
                            // The call time is stored together with the city, the same pair that
                            // getCityByFence records on its direct path.
                            PreferenceStore.setGeoCoder2CallTime(System.currentTimeMillis());
                            callback.onSuccess(s);
                        }
                    }
                });
    }



    /**
     * Every failure path sets the directions-key-required flag in PreferenceStore: a transport
     * error, a non-2xx reply, a missing body, or a body with status INVALID_REQUEST or
     * OVER_QUERY_LIMIT. A local client variable is used, so the restClient field is left as it
     * was.
     */
    public void getDistanceMatrix(String origin, String destination, final ApiCallback callback){
        IRestClient restClient = RestClientHolder.getRestClient();
        // The URL is the stored geocode service base plus the distance matrix path. Changing the
        // base in PreferenceStore therefore redirects this call without any code change.
        restClient.callDistanceMatrixApi(PreferenceStore.getServiceMapUrl("geocode")+"maps/api/distancematrix/json", origin,destination, ValsatoUtils.getEmptyString()).enqueue(new Callback<GoogleDistanceMatrixApi>() {
            @Override
            public void onFailure(@NonNull Call<GoogleDistanceMatrixApi> call, @NonNull Throwable t) {
                PreferenceStore.setDirectionsApiKeyRequired(true);
                callback.onError(500,""+translateError(t));
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            @Override
            public void onResponse(@NonNull Call<GoogleDistanceMatrixApi> call, @NonNull Response<GoogleDistanceMatrixApi> response) {
                if(response.isSuccessful() && response.body() != null) {
                    // onSuccess runs even when the status is INVALID_REQUEST or OVER_QUERY_LIMIT,
                    // and the flag is set only afterwards, so the caller has to check the status
                    // in the body itself.
                    callback.onSuccess(response.body());
                    if ("INVALID_REQUEST".equalsIgnoreCase(response.body().getStatus()) || "OVER_QUERY_LIMIT".equalsIgnoreCase(response.body().getStatus())) {
                        PreferenceStore.setDirectionsApiKeyRequired(true);
                    }
                } else {
                    PreferenceStore.setDirectionsApiKeyRequired(true);
                    EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                    // The reply is reported with code 0 and a fixed English message, not with the
                    // HTTP status or the translated retry text.
                    callback.onError(0,"Could not get the distance matrix");
                }

            }

        });
    }

    /**
     * A courier booking request for the pickup, from the device's stored position; the reply is a
     * PostCourierResponse.
     */
    public void postCourierRequest(PlacesResult pickUp, String deviceType, String deviceOS, final ApiCallback callback) {
        // Both the pickup point and the device's stored position are sent, each turned into text
        // by string concatenation. PreferenceStore.getUser has to return a user, because get_id is
        // called on it without a check.
        restClient = RestClientHolder.getRestClient();
        User user = PreferenceStore.getUser();
        restClient.postCourierRequest(user.get_id(), pickUp.address, "" + pickUp.latitude, "" + pickUp.longitude,
                "" + PreferenceStore.getLatitude(), "" + PreferenceStore.getLongitude(), deviceType, deviceOS,
                ValsatoUtils.getDeviceUniqueId()).enqueue(new PlainResponseCallback<>(callback));
    }

    public void getJobTitles(final ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        User user = PreferenceStore.getUser();
        restClient.getJobTitles().enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    /**
     * The stored position at call time is sent with the search text. pageNo is passed through as
     * given, so paging is controlled entirely by the caller.
     */
    public void searchJobs(String search, String pageNo, final ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        User user = PreferenceStore.getUser();
        restClient.getJobsById("" + PreferenceStore.getLatitude(), "" + PreferenceStore.getLongitude(), search, pageNo).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void getMojoodaTrip(final ApiCallback onResponseCallBack) {
        // Success needs exactly HTTP 200 and a body. Any other status, including another 2xx code,
        // reaches onError with code 0 and the retry text, and on that path no tracker event is
        // sent.
        responseCallback = onResponseCallBack;
        restClient = RestClientHolder.getRestClient();
        User user = PreferenceStore.getUser();
        restClient.getMojoodaTrip().enqueue(new Callback<MojoodaResponse>() {
            @Override
            public void onFailure(@NonNull Call<MojoodaResponse> call, @NonNull Throwable throwable) {
                onResponseCallBack.onError(500, "" + translateError(throwable));
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, throwable));
            }

            @Override
            public void onResponse(@NonNull Call<MojoodaResponse> call, @NonNull Response<MojoodaResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    // The body is serialised back to JSON only for the log line. Removing these
                    // two lines does not change what the caller receives.
                    String model = new Gson().toJson(response.body());
                    ValsatoUtils.logMessage("response::::", model);
                    onResponseCallBack.onSuccess(response.body());
                } else {
                    onResponseCallBack.onError(0, PassengerApp.getAppContext().getString(R.string.error_try_again));
                }
            }
        });
    }

    /**
     * A local client variable is used. The call goes to the stored geocode base plus getDetail and
     * carries the user's id, token and push provider alongside the place id.
     */
    public void getPlaceDetails(final String placeId, final String address, final ApiCallback callback) {
        IRestClient restClient = RestClientHolder.getRestClient();
        restClient.getPlaceDetails(PreferenceStore.getServiceMapUrl("geocode")+"getDetail", placeId, PreferenceStore.getUser().get_id(), PreferenceStore.getUser().getToken_id(), ValsatoUtils.getPushProvider(PassengerApp.getAppContext())).enqueue(new Callback<PlaceDetailsResponse>() {
            @Override
            public void onResponse(@NonNull Call<PlaceDetailsResponse> call, @NonNull Response<PlaceDetailsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The result is delivered only when data exists, the result list is not empty
                    // and the first result's place id equals placeId, ignoring case. For example,
                    // asking for "abc" and getting "ABC" first passes; getting "xyz" first, or an
                    // empty list, produces no callback at all, so callers must not wait for one.
                    if (response.body().getPlaceDetailsData() != null && !response.body().getPlaceDetailsData().getResults().isEmpty() && placeId.equalsIgnoreCase(response.body().getPlaceDetailsData().getResults().get(0).getPlaceId())) {
                        callback.onSuccess(response.body());
                    }
                } else {
                    // A non-2xx reply or a missing body reports code 0 with the HTTP reason phrase
                    // as the message.
                    callback.onError(0, response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<PlaceDetailsResponse> call, @NonNull Throwable t) {
                // A transport failure passes the throwable's toString as the message instead of
                // translateError text, so canceled calls do reach the caller with a message.
                callback.onError(0, t.toString());
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }
        });
    }

    /**
     * The stored position is sent with the promo and service type. ParsedErrorCallback decides by
     * the body's isSuccess, so a rejected promo reaches onError with the server's code and
     * message.
     */
    public void redeemPromo(String promo, String serviceType, final ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        User user = PreferenceStore.getUser();
        restClient.promoRedeem(promo, serviceType, "" + PreferenceStore.getLatitude(), "" + PreferenceStore.getLongitude()).enqueue(new ParsedErrorCallback<>(onResponseCallBack));
    }

    public void getPurchaseCategories(ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        restClient.getPurchaseCategories().enqueue(new ParsedErrorCallback<>(onResponseCallBack));
    }

    /**
     * place must not be null. Its own coordinates are sent, not the stored device position.
     */
    public void getPurchasePois(String type, PlacesResult place, ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        restClient.getPurchasePOIs(String.valueOf(place.latitude),String.valueOf(place.longitude),type).enqueue(new ParsedErrorCallback<>(onResponseCallBack));
    }

    public void getServiceDropDowns(final ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        restClient.getAllServicesDropDowns().enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void getRatesData(final ApiCallback onResponseCallBack, String passId, String accessToken, String lat, String lng) {
        restClient = RestClientHolder.getRestClient();
        // Sends the literal "p" and the stored position. The latitude and longitude arguments
        // given to this method are not what reaches the request.
        restClient.getRatesData("p", "" + PreferenceStore.getLatitude(), "" + PreferenceStore.getLongitude()).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    /**
     * The shared responseCallback is set first; ApiTagCallback delivers results through the callback it is given.
     */
    public void getRestaurants(double userLat, double userLng, String catId, final ApiCallback mDataCallback) {
        responseCallback = mDataCallback;
        final IRestClient restClient = RestClientHolder.getRestClient();

        restClient.getRestaurants(userLat, userLng, catId).enqueue(new ApiTagCallback<>(responseCallback, "api/v1/restaurants"));
    }

    public void getSavedPlaces(final ApiCallback onResponseCallback) {
        this.responseCallback = onResponseCallback;
        restClient = RestClientHolder.getRestClient();
        restClient.getSavedPlaces().enqueue(new ParsedErrorCallback<>(onResponseCallback));
    }

    public void getSettings(final ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        // Each request carries the stored settings version and the selected language, or the
        // default language when none is selected.
        restClient.getSettings("p", PreferenceStore.getSettingsVersion(), PreferenceStore.getSelectedLanguageOrDefault()).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void getToFromData(String type, final ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        User user = PreferenceStore.getUser();
        restClient.getToFromData(type).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    @Deprecated
    public void searchAirTickets(String session, String from, String to, int adults, int children, int infants,
                                  int cabinClass, int flexDays, boolean direct, boolean oneWay, String departDate,
                                  String returnDate, ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        // Every search parameter is passed through unchanged, in the order the client method
        // declares. Replies are judged by HTTP status through PlainResponseCallback.
        restClient.searchAirTickets(session, from, to, adults, children, infants, cabinClass, flexDays, direct, oneWay,
                departDate, returnDate).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void pollAirTickets(String session, ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        restClient.pollAirTickets(session).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void bookAirTicket(AirTicketRequest request, ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        restClient.bookAirTicket(request).enqueue(new ParsedErrorCallback<>(onResponseCallBack));
    }

    /**
     * The bus search reply carries its own status (200 for a found list) rather than the common
     * base fields.
     */
    public void searchBusTickets(BusRequest request, final ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        restClient.searchBusTickets(request).enqueue(new Callback<BusTicketApi>() {
            @Override
            public void onFailure(@NonNull Call<BusTicketApi> call, @NonNull Throwable t) {
                // A transport failure gets code 0 with translateError text and, unlike most
                // methods here, no tracker event.
                onResponseCallBack.onError(0, translateError(t));
            }

            @Override
            public void onResponse(@NonNull Call<BusTicketApi> call, @NonNull Response<BusTicketApi> response) {
                if (response.isSuccessful() && response.body() != null) {
                    onResponseCallBack.onSuccess(response.body());
                } else {
                    // Any non-2xx reply or missing body gets the fixed "No tickets found" text
                    // with the HTTP status as code. A server error and an empty search therefore
                    // look alike to the caller apart from that code.
                    onResponseCallBack.onError(response.code(), "No tickets found");
                }
            }
        });
    }

    public void postBusTicket(BusTicketRequest request, ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        restClient.postBusTicket(request).enqueue(new ParsedErrorCallback<>(onResponseCallBack));
    }

    public void searchTrainTickets(TrainRequest request, ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        restClient.searchTrainTickets(request).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void postTrainTicket(TrainTicketRequest request, ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        restClient.postTrainTicket(request).enqueue(new ParsedErrorCallback<>(onResponseCallBack));
    }

    public void getTripHistory(final ApiCallback onResponseCallBack, String tripId) {
        this.responseCallback = onResponseCallBack;
        restClient = RestClientHolder.getRestClient();
        User user = PreferenceStore.getUser();
        // Asks for page "1" of the history filtered by tripId. Success needs exactly HTTP 200 and
        // a body; anything else is reported as code 0 with the retry text after a tracker event.
        restClient.getTripHistory("p", String.valueOf(1), tripId).enqueue(new Callback<TripHistoryResponse>() {
            @Override
            public void onFailure(@NonNull Call<TripHistoryResponse> call, @NonNull Throwable t) {
                onResponseCallBack.onError(500, "" + translateError(t));
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            @Override
            public void onResponse(@NonNull Call<TripHistoryResponse> call, @NonNull Response<TripHistoryResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    onResponseCallBack.onSuccess(response.body());
                } else {
                    EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                    onResponseCallBack.onError(0, PassengerApp.getAppContext().getString(R.string.error_try_again));
                }
            }
        });
    }

    /**
     * One page of the trip history; no trip id is sent.
     */
    public void getTripHistoryPage(final ApiCallback onResponseCallBack, String page) {
        restClient = RestClientHolder.getRestClient();
        // Reuses the same client method as getTripHistory with the page given and a null trip id.
        // Replies are judged by HTTP status instead of the exact-200 check.
        restClient.getTripHistory("p", page, null).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void getUserProfile(final ApiCallback onResponseCallBack, String userId, String tokenId) {
        restClient = RestClientHolder.getRestClient();
        restClient.getUserProfile().enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void getWalletBankInfo(ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        restClient.getWalletBankInfo().enqueue(new ParsedErrorCallback<>(onResponseCallBack));
    }

    public void getInsurances(ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        restClient.getInsuranceData().enqueue(new ParsedErrorCallback<>(onResponseCallBack));
    }

    public void postInsurance(InsurancePostRequest request, ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        restClient.postInsurance(request).enqueue(new ParsedErrorCallback<>(onResponseCallBack));
    }

    /**
     * The cinemas of the city around the given point; the reply names that city.
     */
    public void getCinemas(String lat, String lng, ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        restClient.getCinemas(lat, lng).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void getMovies(String cityId, String cinema, String date, ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        restClient.getMovies(cityId, cinema, date).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void postMovieTicket(MovieTicketRequest request, ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        restClient.postMovieTicket(request).enqueue(new ParsedErrorCallback<>(onResponseCallBack));
    }

    public void getWalletHistory(final ApiCallback onResponseCallBack, String pageNo) {
        restClient = RestClientHolder.getRestClient();
        User user = PreferenceStore.getUser();
        // The literal "p" and the page go to the client; the wallet owner is not passed as an
        // argument.
        restClient.getWalletHistory("p", pageNo).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void postJob(final ApiCallback onResponseCallBack, JobPostRequest requestParams) {
        restClient = RestClientHolder.getRestClient();
        // Each JobPostRequest field goes as a separate positional argument in the order the client
        // method declares. Swapping two arguments of the same type would compile and send fields
        // under the wrong names.
        restClient.postJob(requestParams.getTitle(), requestParams.getDetails(), requestParams.getOfficeName(), requestParams.getAddress(), requestParams.getLat(), requestParams.getLng(), requestParams.getStatus_code(), requestParams.getName(), requestParams.getLocation(), requestParams.getUser_number(), requestParams.getExpiryDays(),requestParams.getExpiryDate(),requestParams.getTitle_id()).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void logout(final ApiCallback onResponseCallback, String id, String tokenId) {
        this.responseCallback = onResponseCallback;
        restClient = RestClientHolder.getRestClient();
        // Only a body with code 200 reaches the caller, through the no-argument onSuccess.
        // Transport failures, non-2xx replies and other body codes are at most logged, so the
        // caller never hears about them.
        restClient.logout().enqueue(new Callback<BaseResponse>() {
            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected
             * exception occurred creating the request or processing the response.
             */
            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
             * Call {@link Response#isSuccessful()} to determine if the response indicates success.
             */
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    onResponseCallback.onSuccess();
                }
            }
        });
    }

    public void withdrawToBank(String bankName, String accountTitle, String accountNumber, String amount, String cnic, ApiCallback onResponseCallBack) {
        BankDetail bankDetail = new BankDetail(accountNumber, bankName, accountTitle, cnic);
        // amount must be a decimal integer string: "1500" sends 1500, while "15.00" or "abc" makes
        // Integer.parseInt throw NumberFormatException before any request is made. The body
        // carries the method "bank" with bank details and a null mobile part.
        WithdrawalRequestBody withdrawalRequestBody = new WithdrawalRequestBody(PreferenceStore.getUser().get_id(), PreferenceStore.getUser().getToken_id(), Integer.parseInt(amount), "bank", null, bankDetail);
        restClient = RestClientHolder.getRestClient();
        restClient.requestWithdrawal(withdrawalRequestBody).enqueue(new ParsedErrorCallback<>(onResponseCallBack));
    }
    public void postClassifiedAd(final ApiCallback onResponseCallBack,File imageFile,AdPostRequest requestParams) {
        restClient = RestClientHolder.getRestClient();
        // Each text field is wrapped as a plain-text request body and keyed below by its form
        // field name. The image goes separately as its own multipart body.
        RequestBody userId = ValsatoUtils.toTextRequestBody(requestParams.get_id());
        RequestBody tokenId = ValsatoUtils.toTextRequestBody(requestParams.getToken_id());
        RequestBody title = ValsatoUtils.toTextRequestBody(requestParams.getTitle());
        RequestBody details = ValsatoUtils.toTextRequestBody(requestParams.getDetails());
        RequestBody price= ValsatoUtils.toTextRequestBody(requestParams.getPrice());
        RequestBody catId= ValsatoUtils.toTextRequestBody(requestParams.getCatId());
        RequestBody number= ValsatoUtils.toTextRequestBody(requestParams.getNumber());
        RequestBody address= ValsatoUtils.toTextRequestBody(requestParams.getProductionLocation());
        RequestBody latitude= ValsatoUtils.toTextRequestBody(requestParams.getLat());
        RequestBody longitude= ValsatoUtils.toTextRequestBody(requestParams.getLng());
        RequestBody activeDays= ValsatoUtils.toTextRequestBody(requestParams.getExpiryDays());
        // A HashMap holds one value per key, so each form name appears exactly once in the
        // request, and iteration order does not matter for the parts.
        HashMap<String,RequestBody> params=new HashMap<>();
        params.put("_id",userId);
        params.put("token_id",tokenId);
        params.put("title",title);
        params.put("details",details);
        params.put("price",price);
        params.put("catId",catId);
        params.put("number",number);
        params.put("lat",latitude);
        params.put("lng",longitude);
        params.put("address",address);
        params.put("active_days",activeDays);

        restClient.postClassifiedAd(ValsatoUtils.toMultipartBody(imageFile),params).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void withdrawToMobile(String cnic, String mobileNumber, String amount, ApiCallback onResponseCallBack) {
        MobileDetails mobileDetails = new MobileDetails(cnic, mobileNumber);
        // Mirror of withdrawToBank: the method is "mobile" with mobile details and a null bank
        // part. The same amount rule applies, so "500" sends 500 and "abc" throws before the call.
        WithdrawalRequestBody withdrawalRequestBody = new WithdrawalRequestBody(PreferenceStore.getUser().get_id(), PreferenceStore.getUser().getToken_id(), Integer.parseInt(amount), "mobile", mobileDetails, null);
        restClient = RestClientHolder.getRestClient();
        restClient.requestWithdrawal(withdrawalRequestBody).enqueue(new ParsedErrorCallback<>(onResponseCallBack));
    }

    public void postProblem(String selectedReason, String tripId, String email, String details, boolean isFromReport, ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        // The reporter's full name and filtered phone number are read from the stored user rather
        // than passed in. The request ends with the literal "p".
        Call<ProblemPostResponse> call = restClient.postProblem(selectedReason, tripId, email, PreferenceStore.getUser().getFull_name(), PreferenceStore.getUser().getPhoneNoFilter(), details, isFromReport, "p");
        ValsatoUtils.logMessage("PostProblemRequest", PreferenceStore.getUser().get_id() + "," + selectedReason + "," + tripId + "," + email + "," + details + ",p");
        call.enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void postPurchaseTrip(@Nullable String fareRequestId, PostPurchaseData data, ResultCallback<PostPurchaseResponseData> callback) {
        // fareRequestId may be null. The reply is handled by RetrofitCallbackHandler, which
        // receives the endpoint path as its tag.
        RestClientHolder.getRestClient().postPurchaseTrip(fareRequestId, data)
                .enqueue(new RetrofitCallbackHandler<>(callback, "api/v1/trips/create"));
    }

    public void postRestaurantOrder(RestaurantOrderRequest request, final ApiCallback mDataCallback) {
        this.responseCallback = mDataCallback;
        final IRestClient restClient = RestClientHolder.getRestClient();
        // As with the other restaurant calls, results arrive through onResponseWithStatus together
        // with the HTTP status, not through onSuccess.
        restClient.postRestaurantOrder(request).enqueue(new ApiTagCallback<>(responseCallback, "api/v1/restaurants/order"));
    }

    public void registerUser(final ApiCallback iResponseCallBack, String userName, String phone, String i_agree, String email, String deviceType, String deviceVariant, String regId, String promo, String lat, String lng, String cityId) {
        this.responseCallback = iResponseCallBack;
        restClient = RestClientHolder.getRestClient();
        // Besides the form fields, the device id, app version name, push player id and advertising
        // id are read at call time and sent with the registration.
        restClient.registerUser(userName, phone, i_agree, email, deviceType, deviceVariant, "p", regId, promo, lat, lng, cityId, ValsatoUtils.getDeviceUniqueId(), ValsatoUtils.getAppVersionName(), PreferenceStore.getOneSignalPlayerId(), PreferenceStore.getGoogleAdId()).enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                iResponseCallBack.onError(500, "" + translateError(t));
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            @Override
            public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                if (response.body() != null) {
                    // Body codes 200 and 201 both count as success. For example, 201 reaches
                    // onSuccess, while 409 goes to onError with the server's message. A missing
                    // body, which includes every non-2xx reply, is reported as code 0.
                    if (response.body().getCode() == 200 || response.body().getCode() == 201) {
                        iResponseCallBack.onSuccess(response.body());
                    } else {
                        iResponseCallBack.onError(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    iResponseCallBack.onError(0, PassengerApp.getAppContext().getString(R.string.error_try_again));
                }
            }
        });
    }

    public void requestChangePin(String newPin, String oldPin, final ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        User user = PreferenceStore.getUser();
        restClient.requestChangePin(newPin, oldPin, "p").enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public Call<FareEstimationData> requestFareEstimation(String startLat, String startLng, String endLat, String endLng, String distance, String time, Integer serviceCode, final ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        User user = PreferenceStore.getUser();
        String vehicleType =  PreferenceStore.getSelectedVehicle();
        // The selected vehicle from PreferenceStore and the literal "APP" are added to the
        // caller's values. The call object is returned after enqueueing, so the caller can cancel
        // it; a cancel then reaches onFailure, where translateError yields an empty message.
        Call<FareEstimationData> fareEstimationCall = restClient.requestFareEstimation(startLat, startLng, endLat, endLng, distance, time, "APP", vehicleType, serviceCode);
        fareEstimationCall.enqueue(new PlainResponseCallback<FareEstimationData>(onResponseCallBack));
        return fareEstimationCall;
    }

    public void estimateFareForBooking(BookingData data, final ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        User user = PreferenceStore.getUser();
        String vehicleType =  PreferenceStore.getSelectedVehicle();
        // A null booking sends nothing and never calls back.
        if (data != null) {

            // Uses the client overload that takes the booking id first. Pickup and drop-off
            // coordinates become text by concatenation, and no distance or time values are
            // supplied.
            restClient.requestFareEstimation(data.getId(), data.getPickup().getLat() + "", data.getPickup().getLng()+"", data.getDropoff().getLat()+"", data.getDropoff().getLng()+"", "", "", "APP", vehicleType, Integer.valueOf(data.getServiceCode())).enqueue(new PlainResponseCallback<>(onResponseCallBack));
        }
    }

    public void sendFeedback(final ApiCallback onResponseCallback, float rating, Float restaurantRating, String tripId, String driverId, ArrayList<Predefine_rating> selectedRating) {
        this.responseCallback = onResponseCallback;
        restClient = RestClientHolder.getRestClient();
        // selectedRating is serialised to a JSON array string only when it has items; otherwise
        // the plain-string argument is passed. The stored position and advertising id are sent
        // with every rating.
        restClient.sendFeedback(rating, restaurantRating, tripId, driverId, (selectedRating != null && selectedRating.size() > 0) ? new Gson().toJson(selectedRating) : "", "" + PreferenceStore.getLatitude(), "" + PreferenceStore.getLongitude(), PreferenceStore.getGoogleAdId()).enqueue(new ParsedErrorCallback<>(onResponseCallback));
    }

    public void addMissedCall(final ApiCallback callback) {
        restClient = RestClientHolder.getRestClient();

        restClient.addMissedCall(String.valueOf(PreferenceStore.getLatitude()), String.valueOf(PreferenceStore.getLongitude())).enqueue(new Callback<AddMissedCallResponse>() {
            @Override
            public void onFailure(Call<AddMissedCallResponse> call, Throwable t) {
                callback.onError(500, "" + translateError(t));
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            @Override
            public void onResponse(Call<AddMissedCallResponse> call, Response<AddMissedCallResponse> response) {
                // A reply with no body but a parsable error body is delivered through onSuccess,
                // not onError, so the caller has to check isSuccess on what it receives. A parse
                // failure gives 500 with the retry text.
                if (response.body() == null) {
                    if (response.errorBody() != null) {
                        try {
                            AddMissedCallResponse error = new Gson().fromJson(response.errorBody().string(), AddMissedCallResponse.class);
                            callback.onSuccess(error);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onError(500, PassengerApp.getAppContext().getString(R.string.error_try_again) + " ");
                        }
                    } else {
                        callback.onError(500, PassengerApp.getAppContext().getString(R.string.error_try_again) + " ");
                    }
                    return;
                }
                // On response paths no tracker event is sent, unlike ParsedErrorCallback, which
                // this branch otherwise resembles.
                if (response.body().isSuccess()) {
                    callback.onSuccess(response.body());
                    ValsatoUtils.logDebug("RestReqHandler-OnSuccess", response.body().toString());
                } else {
                    callback.onError(response.body().getCode(), response.body().getMessage());
                    ValsatoUtils.logDebug("RestReqHandler-OnError", response.body().getMessage());
                }
            }
        });
    }

    public void sendOtp(String csrfToken, String phone, String type, String deviceVariant, String lat, String lng, ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        // The same callback is passed twice: once as the ParsedErrorCallback target and once for
        // onVerifyNumber. Error bodies therefore arrive through onVerifyNumber and everything else
        // through the usual methods. The device type is fixed to "Android".
        restClient.sendOTPNew(csrfToken, phone, type, "Android", deviceVariant, lat, lng).enqueue(new NumberVerificationCallback(this, onResponseCallBack, onResponseCallBack));
    }

    public void addPurchasePoi(final ApiCallback onResponseCallback, AddPOIRequest savedPlaces) {
        this.responseCallback = onResponseCallback;
        restClient = RestClientHolder.getRestClient();
        // The stored user's id and token are written into the caller's AddPOIRequest before it is
        // sent, so that object is changed after the call.
        savedPlaces.setUserId(PreferenceStore.getUser().get_id());
        savedPlaces.setTokenId(PreferenceStore.getUser().getToken_id());
        restClient.addPurchasePOI(savedPlaces).enqueue(new ParsedErrorCallback<>(onResponseCallback));
    }

    public void verifyPhoneNumber(final ApiCallback onResponseCallBack, String phoneNumber) {
        responseCallback = onResponseCallBack;
        restClient = RestClientHolder.getRestClient();
        restClient.phoneNumberVerification(phoneNumber, "p").enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                onResponseCallBack.onError(500, "" + translateError(t));
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                if (response.body() != null) {
                    // Body codes 200 and 21614 both reach onCode with the code itself, and the
                    // caller tells them apart. Any other body code goes to onError with the
                    // server's message; a missing body goes to code 0 with the retry text.
                    if (response.body().getCode() == 200 || response.body().getCode() == 21614) {
                        onResponseCallBack.onCode(response.body().getCode());
                    } else {
                        EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                        onResponseCallBack.onError(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                    onResponseCallBack.onError(0, PassengerApp.getAppContext().getString(R.string.error_try_again));
                }
            }
        });
    }

    public void addSavedPlace(final ApiCallback onResponseCallback, SavedPlaces savedPlaces) {
        this.responseCallback = onResponseCallback;
        restClient = RestClientHolder.getRestClient();
        // The caller's SavedPlaces object is changed: it gets the stored user's id and token
        // before being sent.
        savedPlaces.setUserId(PreferenceStore.getUser().get_id());
        savedPlaces.setToken_id(PreferenceStore.getUser().getToken_id());
        restClient.addSavedPlace(savedPlaces).enqueue(new ParsedErrorCallback<>(onResponseCallback));
    }

    public void deleteSavedPlace(final ApiCallback onResponseCallback, String placeId) {
        this.responseCallback = onResponseCallback;
        restClient = RestClientHolder.getRestClient();
        restClient.deleteSavedPlace(new DeletePlaceRequest(placeId)).enqueue(new ParsedErrorCallback<>(onResponseCallback));
    }

    public void getLunchData(double lat, double lng, final ApiCallback onResponseCallback) {
        IRestClient restClient = RestClientHolder.getRestClient();
        // Uses BodyCallback, so only an exact HTTP 200 with a body counts as success. The given
        // coordinates are sent, not the stored position.
        restClient.getLunchData(lat, lng).enqueue(new BodyCallback<>(onResponseCallback));
    }

    public void getLunchTimeSlot(final ApiCallback onResponseCallback) {
        IRestClient restClient = RestClientHolder.getRestClient();
        restClient.getLunchTimeSlot().enqueue(new BodyCallback<>(onResponseCallback));
    }

    public void postLunchOrder(com.valsato.pk.models.request.LunchOrderRequest request, final ApiCallback onResponseCallback) {
        IRestClient restClient = RestClientHolder.getRestClient();
        restClient.postLunchOrder(request).enqueue(new BodyCallback<>(onResponseCallback));
    }

    /**
     * Location comes from PreferenceStore at call time, as in searchJobs.
     */
    public void requestZones(final ApiCallback onResponseCallback) {
        IRestClient restClient = RestClientHolder.getRestClient();
        restClient.requestZones("" + PreferenceStore.getLatitude(), "" + PreferenceStore.getLongitude()).enqueue(new ParsedErrorCallback<>(onResponseCallback));
    }

    public void getRestaurantsCategories(final ApiCallback mDataCallback) {
        responseCallback = mDataCallback;
        final IRestClient restClient = RestClientHolder.getRestClient();
        restClient.getRestaurantsCategories().enqueue(new ApiTagCallback<>(responseCallback, "api/v1/restaurants/tags"));
    }

    /**
     * Same user type as getWalletHistory.
     */
    public void getInProgressTrips(final ApiCallback onResponseCallback, String page) {
        IRestClient restClient = RestClientHolder.getRestClient();
        restClient.getInProgressTrips("p", page).enqueue(new ParsedErrorCallback<>(onResponseCallback));
    }

    /**
     * For response types that keep their own code and message (not BaseResponse): as in
     * getMojoodaTrip, a 200 with a body reaches onSuccess, anything else onError.
     */
    private class BodyCallback<T> implements Callback<T> {
        private final ApiCallback callback;

        BodyCallback(ApiCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(@NonNull Call<T> call, @NonNull Throwable throwable) {
            callback.onError(500, "" + translateError(throwable));
            EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, throwable));
        }

        @Override
        public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
            // An exact 200 is required, so a 201 or 204 reply is reported as failure with code 0
            // and the retry text, after a tracker event.
            if (response.code() == 200 && response.body() != null) {
                callback.onSuccess(response.body());
            } else {
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call, response));
                callback.onError(0, PassengerApp.getAppContext().getString(R.string.error_try_again));
            }
        }
    }

    public void login(final ApiCallback onResponseCallBack, String phone, String password, String deviceType, String deviceVariant, String regID) {
        this.responseCallback = onResponseCallBack;
        restClient = RestClientHolder.getRestClient();
        // The stored CSRF token is passed through CryptoUtil.encryptAes before it is sent. The
        // other values come from the arguments and from PreferenceStore at call time.
        String encryptedCsrfToken = CryptoUtil.encryptAes(PreferenceStore.getCsrfToken());
        restClient.login(encryptedCsrfToken, phone, password, deviceType, deviceVariant, regID, ValsatoUtils.getAppVersionName(), ValsatoUtils.getDeviceUniqueId(), "" + PreferenceStore.getLatitude(), "" + PreferenceStore.getLongitude(), PreferenceStore.getOneSignalPlayerId(), PreferenceStore.getGoogleAdId()).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                onResponseCallBack.onError(500, "" + translateError(t));
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                // Any body, whatever its code, goes to onSuccess, so the caller has to check the
                // code itself. Only a reply without a body becomes onError, using the error body's
                // code and message when it parses, or 500 otherwise.
                if (response.body() != null) {
                    if (onResponseCallBack != null) {
                        onResponseCallBack.onSuccess(response.body());
                    }
                } else {
                    if (response.errorBody() != null) {
                        try {
                            BaseResponse error = new Gson().fromJson(response.errorBody().string(), BaseResponse.class);
                            EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                            onResponseCallBack.onError(error.getCode(), error.getMessage());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                            onResponseCallBack.onError(500, PassengerApp.getAppContext().getString(R.string.error_try_again));
                        }
                    } else {
                        EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                        onResponseCallBack.onError(500, PassengerApp.getAppContext().getString(R.string.error_try_again));
                    }
                }
            }
        });
    }

    public void getAutoCompletePlaces(String input, final ApiCallback callback) {
        IRestClient restClient = RestClientHolder.getRestClient();
        // A local client variable is used. The request carries the input, the current lat/lng
        // string from ValsatoUtils, the stored user's id and token, and the push provider.
        restClient.getAutoCompletePlaces(PreferenceStore.getServiceMapUrl("geocode")+"autoComplete", input, ValsatoUtils.getLatLngString(), PreferenceStore.getUser().get_id(), PreferenceStore.getUser().getToken_id(), ValsatoUtils.getPushProvider(PassengerApp.getAppContext())).enqueue(new Callback<PlaceAutoCompleteResponse>() {
            @Override
            public void onFailure(@NonNull Call<PlaceAutoCompleteResponse> call, @NonNull Throwable t) {
                callback.onError(0, t.toString());
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            @Override
            public void onResponse(@NonNull Call<PlaceAutoCompleteResponse> call, @NonNull Response<PlaceAutoCompleteResponse> response) {
                if (response.body() == null) {
                    if (response.errorBody() != null) {
                        try {
                            BaseResponse error = new Gson().fromJson(response.errorBody().string(), BaseResponse.class);
                            EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                            callback.onError(error.getCode(), error.getMessage());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                            callback.onError(500, PassengerApp.getAppContext().getString(R.string.error_try_again) + " ");
                        }
                    } else {
                        EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                        callback.onError(500, PassengerApp.getAppContext().getString(R.string.error_try_again) + " ");
                    }
                    return;
                }
                // Success needs a 2xx body with data whose status equals "OK", ignoring case. Any
                // other status, for example a lowercase "ok" passes but "NOT_FOUND" does not, goes
                // to onError with code 0 and the HTTP reason phrase.
                if (response.isSuccessful() && response.body().getData() != null && response.body().getData().getStatus().equalsIgnoreCase("OK")) {
                    callback.onSuccess(response.body());
                } else {
                    EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));

                    callback.onError(0, response.message());
                }
            }
        });
    }

    /**
     * Builds a readable address for the given coordinates from the OSM reverse geocode result.
     */
    public void getGeocodeFromOsm(final String latitude, final String longitude, final ApiCallback callback) {
        User user = PreferenceStore.getUser();
        // The query string is built by concatenating the raw latitude and longitude strings, the
        // push provider and the user's uid as given. This call goes through
        // Backend.getDefaultBackend rather than RestClientHolder.
        Backend.getDefaultBackend().getGeocodeFromOSM(PreferenceStore.getServiceMapUrl("nominatim")+"?lat=" + latitude + "&lon=" + longitude + "&device_variant=" + ValsatoUtils.getPushProvider(PassengerApp.getAppContext()) + "&format=json&uid=" + user.getUidFromUserId()).enqueue(new Callback<OSMGeoCode>() {
            @Override
            public void onFailure(Call<OSMGeoCode> call, Throwable t) {
                callback.onError(500, PassengerApp.getAppContext().getString(R.string.no_address_found));
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            @Override
            public void onResponse(Call<OSMGeoCode> call, Response<OSMGeoCode> response) {

                if (response != null && response.isSuccessful()) {
                    OSMGeoCode nominatimInterface = response.body();
                    String subLocality0, streetNoStr, notPromStr, localityStr, politicalStr, sublocality1, subLocality2 = "";
                    if (nominatimInterface != null && nominatimInterface.getAddress() != null) {
                        Address address = nominatimInterface.getAddress();

                        // Only the first of house number, office, amenity and building that passes
                        // StringUtils.isNotEmpty is used, in that order. Each kept part gets a trailing space so
                        // the pieces join with spaces.
                        subLocality0 = StringUtils.isNotEmpty(address.getHouse_number())?address.getHouse_number()+ " " : StringUtils.isNotEmpty(address.getOffice())?address.getOffice()+ " " : StringUtils.isNotEmpty(address.getAmenity())?address.getAmenity()+ " " : StringUtils.isNotEmpty(address.getBuilding())? address.getBuilding()+ " " : "";
                        streetNoStr = StringUtils.isNotEmpty(address.getRoad()) ? address.getRoad() + " " : "";
                        notPromStr = StringUtils.isNotEmpty(address.getNeighbourhood()) ? address.getNeighbourhood() + " " : "";
                        // Example: with house number "12", road "Road A" and town "Town B"
                        // present, politicalStr becomes "12 Road A Town B ", and none of the
                        // suburb or hamlet adjustments below apply because it matches no single
                        // part.
                        localityStr = StringUtils.isNotEmpty(address.getTown()) ? address.getTown() + " " : "";
                        // Example: if only road "Road A" and town "Town B" pass StringUtils.isNotEmpty,
                        // politicalStr is "Road A Town B ".
                        politicalStr = subLocality0 + streetNoStr + notPromStr + localityStr;

                        // When the four parts add up to something failing StringUtils.isEmpty and the display
                        // name passes StringUtils.isNotEmpty, the display name is used as is.
                        if (StringUtils.isEmpty(politicalStr) && StringUtils.isNotEmpty(nominatimInterface.getDisplay_name())) {
                            sublocality1 = nominatimInterface.getDisplay_name();
                        } else {
                            // Example: with only the road present, politicalStr trims to "Road A",
                            // which equals streetNoStr. A suburb passing StringUtils.isNotEmpty is then appended,
                            // giving "Road A Suburb C ".
                            if (politicalStr.trim().equals(subLocality0.trim()) || politicalStr.trim().equals(streetNoStr.trim()) || politicalStr.trim().equals(notPromStr.trim())) {
                                // This runs when exactly one of the first three parts is present,
                                // so a lone part gains the suburb as context.
                                if (StringUtils.isNotEmpty(address.getSuburb())) {
                                    politicalStr += address.getSuburb() + " ";
                                }
                            }

                            // With only the neighbourhood present and a suburb passing StringUtils.isEmpty, the
                            // hamlet is appended instead of the suburb.
                            if (politicalStr.trim().equals(notPromStr.trim()) && StringUtils.isEmpty(address.getSuburb()) && StringUtils.isNotEmpty(address.getHamlet())) {
                                politicalStr += address.getHamlet();
                            }

                            // Example: with only the town "Town B", politicalStr trims to "Town
                            // B", which equals localityStr. A suburb "Suburb C" is then put in
                            // front, giving "Suburb C Town B ".
                            if (politicalStr.trim().equals(localityStr.trim()) && StringUtils.isNotEmpty(address.getSuburb())) {
                                sublocality1 = address.getSuburb() + " " + politicalStr;
                            } else {
                                sublocality1 = politicalStr;
                            }
                        }
                    } else {
                        sublocality1 = subLocality2;
                    }
                    // A result passing StringUtils.isNotEmpty is sent as the address; anything else becomes the
                    // no-address error with code 500.
                    if (StringUtils.isNotEmpty(sublocality1)) {
                        // The address string keeps its trailing space. Callers that compare or
                        // display it may need to trim it.
                        callback.onSuccess(sublocality1);
                    } else {
                        EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                        callback.onError(500, PassengerApp.getAppContext().getString(R.string.no_address_found));
                    }
                } else {
                    // A non-2xx reply and a transport failure both report code 500 with the
                    // no-address text, so the caller cannot tell them apart.
                    EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                    callback.onError(500, PassengerApp.getAppContext().getString(R.string.no_address_found));
                }
            }
        });
    }


    public void updateAppVersion(final ApiCallback callback) {
        restClient = RestClientHolder.getRestClient();
        // Sends the app version name. Only a body whose isSuccess is true reaches the callback;
        // failures are logged under the request's URL path, and non-2xx or unsuccessful replies
        // are dropped without any callback.
        restClient.updateAppVersion(ValsatoUtils.getAppVersionName()).enqueue(new Callback<UpdateAppVersionResponse>() {
            @Override
            public void onFailure(Call<UpdateAppVersionResponse> call, Throwable t) {
                EventTracker.ignoreApiFailure(call.request().url().uri().getPath(), call, t);
            }

            @Override
            public void onResponse(Call<UpdateAppVersionResponse> call, Response<UpdateAppVersionResponse> response) {
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        callback.onSuccess(response.body());
                    }
                }
            }
        });
    }

    public void getNearbyPlaces(String latlng, int radius, final ApiCallback callback) {
        IRestClient restClient = RestClientHolder.getRestClient();
        // The radius is sent as text and the place type is fixed to point_of_interest. A local
        // client variable is used.
        restClient.callNearbyPlacesApi(PreferenceStore.getServiceMapUrl("geocode") + "maps/api/place/nearbysearch/json", latlng, "" + radius, "point_of_interest", "").enqueue(new Callback<NearbyPlacesResponse>() {
            @Override
            public void onFailure(@NonNull Call<NearbyPlacesResponse> call, @NonNull Throwable t) {
                callback.onError(0, t.toString());
                ValsatoUtils.logMessage("GeoCode", "" + t.getMessage());
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            @Override
            public void onResponse(@NonNull Call<NearbyPlacesResponse> call, @NonNull Response<NearbyPlacesResponse> response) {
                // Any 2xx reply goes to onSuccess with whatever body was parsed. A non-2xx reply
                // produces no callback and no tracker event.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                }
            }
        });
    }

    public void updateRegId(final ApiCallback callback, String id, String reg_id, String tokenId, String deviceVariant) {
        this.responseCallback = callback;
        restClient = RestClientHolder.getRestClient();
        // The request carries reg_id, deviceVariant and the literals "android" and "p". Body code
        // 200 is success; any other code goes to onError with the server's message, and a missing
        // body to code 0.
        restClient.updateRegid(reg_id, "android", deviceVariant, "p").enqueue(new Callback<UpdateRegIDResponse>() {
            @Override
            public void onFailure(@NonNull Call<UpdateRegIDResponse> call, @NonNull Throwable t) {
                callback.onError(500, "" + translateError(t));
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            @Override
            public void onResponse(@NonNull Call<UpdateRegIDResponse> call, @NonNull Response<UpdateRegIDResponse> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        callback.onSuccess(response.body());
                    } else {
                        callback.onError(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    callback.onError(0, PassengerApp.getAppContext().getString(R.string.error_try_again));
                }
            }
        });
    }

    public void cancelDeliveryTrip(String bookingId, String reason, ResultCallback<CancelTripResponse> callback) {
        // The stored position and advertising id go with the booking id and reason. The tag given
        // to RetrofitCallbackHandler is the path template, with {id} left as written.
        RestClientHolder.getRestClient().cancelDeliveryTrip(bookingId, reason, String.valueOf(PreferenceStore.getLatitude()), String.valueOf(PreferenceStore.getLongitude()), PreferenceStore.getGoogleAdId())
                .enqueue(new RetrofitCallbackHandler<CancelTripResponse>(callback, "api/v1/trips/{id}/cancel/customer"));
    }

    /**
     * The local file is deleted once any outcome arrives, success or failure, so the caller must
     * not reuse it afterwards. Failures never reach onError: they come through onSuccess as a
     * response with success false and an empty UploadImagesData.
     */
    public void uploadAudio(final ApiCallback callback, final File file) {
        this.responseCallback = callback;
        restClient = RestClientHolder.getRestClient();

        // The file goes as the form part "file_name", using the file's own name as the filename.
        // The three text parts before it are literals.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file_name", file.getName(), ValsatoUtils.toMultipartBody(file));

        restClient.uploadAudio(ValsatoUtils.toTextRequestBody("p"), ValsatoUtils.toTextRequestBody("voice"),ValsatoUtils.toTextRequestBody("audio"),body).enqueue(new Callback<UploadFileResponse>() {
            @Override
            public void onFailure(Call<UploadFileResponse> call, Throwable t) {
                ValsatoUtils.deleteFile(file);
                UploadFileResponse model = new UploadFileResponse();
                model.setSuccess(false);
                model.setData(new UploadImagesData());
                callback.onSuccess(model);
                EventTracker.ignoreApiFailure(call.request().url().uri().getPath(), call, t);
            }

            @Override
            public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
                ValsatoUtils.deleteFile(file);
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        callback.onSuccess(response.body());
                    } else {
                        UploadFileResponse model = new UploadFileResponse();
                        model.setSuccess(false);
                        model.setData(new UploadImagesData());
                        callback.onSuccess(model);
                    }
                } else {
                    UploadFileResponse model = new UploadFileResponse();
                    model.setSuccess(false);
                    model.setData(new UploadImagesData());
                    callback.onSuccess(model);
                }
            }
        });

    }

    public void checkTripStatus(final ApiCallback onResponseCallback, String userId, String tokenId) {
        this.responseCallback = onResponseCallback;
        restClient = RestClientHolder.getRestClient();
        restClient.checkTripStatus().enqueue(new PlainResponseCallback<>(onResponseCallback));
    }

    /**
     * Unlike uploadAudio, the file is kept. Every result, failed or not, carries it in its data
     * through setImageFile, so the caller gets the file back with the result. All outcomes come
     * through onSuccess; a failed one has success false and, when the error body parses, its err
     * text set.
     */
    public void uploadImage(final ApiCallback callback, final File file,String bucketName) {
        this.responseCallback = callback;
        restClient = RestClientHolder.getRestClient();

        MultipartBody.Part body = MultipartBody.Part.createFormData("file_name", file.getName(), ValsatoUtils.toMultipartBody(file));

        restClient.uploadFile(ValsatoUtils.toTextRequestBody("p"),ValsatoUtils.toTextRequestBody(bucketName),ValsatoUtils.toTextRequestBody("image"), body).enqueue(new Callback<UploadFileResponse>() {
            @Override
            public void onFailure(Call<UploadFileResponse> call, Throwable t) {
                UploadFileResponse model = new UploadFileResponse();
                model.setSuccess(false);
                UploadImagesData data = new UploadImagesData();
                data.setImageFile(file);
                model.setData(data);
                callback.onSuccess(model);
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            @Override
            public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        response.body().getData().setImageFile(file);
                        callback.onSuccess(response.body());
                    } else {
                        UploadFileResponse model = new UploadFileResponse();
                        model.setSuccess(false);
                        UploadImagesData data = new UploadImagesData();
                        data.setImageFile(file);
                        model.setData(data);
                        try {

                            // Any exception while reading or parsing the error body, including
                            // when there is none, ends in the catch. The catch still delivers the
                            // failed model, just without an error text.
                            UploadImageErrorResponse model2 = new Gson().fromJson(response.errorBody().charStream(), new TypeToken<UploadImageErrorResponse>() {
                            }.getType());
                            data.setError(model2.getErr());
                            callback.onSuccess(model);
                        } catch (Exception ex) {
                            callback.onSuccess(model);
                        }
                    }
                } else {
                    UploadFileResponse model = new UploadFileResponse();
                    model.setSuccess(false);
                    UploadImagesData data = new UploadImagesData();
                    data.setImageFile(file);
                    model.setData(data);
                    try {

                        // Same handling for a reply with no body. setError acts on the data object
                        // already attached to model, so the delivered model carries the text.
                        UploadImageErrorResponse model2 = new Gson().fromJson(response.errorBody().charStream(), new TypeToken<UploadImageErrorResponse>() {
                        }.getType());
                        data.setError(model2.getErr());
                        callback.onSuccess(model);
                    } catch (Exception ex) {
                        callback.onSuccess(model);
                    }
                }

            }
        });
    }

    public void checkTripStatusWithId(final ApiCallback onResponseCallback, String tripId, String userId, String tokenId) {
        this.responseCallback = onResponseCallback;
        restClient = RestClientHolder.getRestClient();
        restClient.checkTripStatusWithId(tripId).enqueue(new ParsedErrorCallback<>(onResponseCallback));
    }

    public void checkReferralPromo(final ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        // The selected vehicle from PreferenceStore is the only argument sent.
        restClient.checkReferralPromo(PreferenceStore.getSelectedVehicle()).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void checkPromo(final ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        User user = PreferenceStore.getUser();
        restClient.checkPromo(PreferenceStore.getSelectedVehicle()).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void checkTripWithId(final ApiCallback onResponseCallback, String tripId) {
        IRestClient restClient = RestClientHolder.getRestClient();
        restClient.checkTripWithId(tripId).enqueue(new ParsedErrorCallback<>(onResponseCallback));
    }

    /**
     * Audio fetch after an app update. No stored link names the message audio, so this fetches the
     * one audio whose source the app knows, the offer notification sound, when it is missing. The
     * callback gets nothing.
     */
    public void downloadAudio2(final ApiCallback callback) {
        com.valsato.pk.utils.CommonUtils.INSTANCE.downloadOfferSound(PassengerApp.getAppContext());
    }

    /**
     * The caller supplies the call already built, and link is only copied into the result. Only a
     * 2xx reply whose body is saved reaches onSuccess. A non-2xx reply or a failed save is only
     * logged, so no callback follows; transport failures go to onError with code 500.
     */
    public void downloadAudio(final ApiCallback callback, final String link,Call<ResponseBody> restCall) {
        restCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ValsatoUtils.logMessage("DownloadAudio", "server contacted and has file");
                    boolean success = saveAudioFile(response.body());
                    if(success) {
                        DownloadAudioFileResponse model = new DownloadAudioFileResponse();
                        model.setLink(link);
                        // This must match the path that saveAudioFile writes to; each download
                        // overwrites the same valsato_msg.wav.
                        model.setPath(PassengerApp.getAppContext().getExternalFilesDir(null) + File.separator + "valsato_msg.wav");
                        callback.onSuccess(model);
                    }
                    ValsatoUtils.logMessage("DownloadAudio", "file download was a success? " + success);
                } else {
                    ValsatoUtils.logMessage("DownloadAudio", "server contact failed");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                callback.onError(500, "" + translateError(t));
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }
        });
    }

    public void getAdsByCategory(final String catID,final String title, final String pageNumber, int serviceCode, final ApiCallback callback) {
         restClient = RestClientHolder.getRestClient();
        User user = PreferenceStore.getUser();
        Call<AdsListByCategoryResponse> call;
        // Service code 14 selects getAdsByCategory2 and any other code selects getAdsByCategory.
        // Both send the stored position with the category, title and page.
        if(serviceCode == 14) {
             call = restClient.getAdsByCategory2(catID,title,pageNumber, "" + PreferenceStore.getLatitude(), "" + PreferenceStore.getLongitude());
        } else {
           call = restClient.getAdsByCategory(catID,title, pageNumber, "" + PreferenceStore.getLatitude(), "" + PreferenceStore.getLongitude());
        }
        call.enqueue(new Callback<AdsListByCategoryResponse>() {
            @Override
            public void onFailure(Call<AdsListByCategoryResponse> call, Throwable t) {
                callback.onError(500, "" + translateError(t));
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            @Override
            public void onResponse(Call<AdsListByCategoryResponse> call, Response<AdsListByCategoryResponse> response) {
                if (response.body() == null) {
                    callback.onError(500, PassengerApp.getAppContext().getString(R.string.error_try_again)+" ");
                    return;
                }
                if (response.isSuccessful()) {
                    response.body().setCategory(catID);
                    // The requested category and page are written into the body, so the reply
                    // carries what was asked for. pageNumber must be a decimal integer string: "2"
                    // becomes 2, while anything else throws NumberFormatException inside this
                    // callback.
                    response.body().setRequestedPage(Integer.parseInt(pageNumber));
                    // The requested title is filled in only when the response's title passes
                    // StringUtils.isBlank.
                    if(StringUtils.isBlank(response.body().getTitle()))
                    response.body().setTitle(title);
                    callback.onSuccess(response.body());
                    ValsatoUtils.logDebug("RestReqHandler-OnSuccess", response.body().toString());
                } else {
                    // Reached only for a non-2xx reply that still has a body. The body's own code
                    // and message go to onError, with no tracker event.
                    callback.onError(response.body().getCode(), response.body().getMessage());
                    ValsatoUtils.logDebug("RestReqHandler-OnSuccess", response.body().getMessage());
                }
            }
        });
    }

    public void getAdsCategories(final ApiCallback onResponseCallBack, int status) {
        restClient = RestClientHolder.getRestClient();
        // A status of 14 selects getAdsCategories2 and any other value selects getAdsCategories,
        // matching the service-code split in getAdsByCategory. The stored position is sent either
        // way.
        User user = PreferenceStore.getUser();
        (status == 14 ? restClient.getAdsCategories2("" + PreferenceStore.getLatitude(), "" + PreferenceStore.getLongitude())
                : restClient.getAdsCategories("" + PreferenceStore.getLatitude(), "" + PreferenceStore.getLongitude())).enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void getAdsCategoriesNoFence(final ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        User user = PreferenceStore.getUser();

        restClient.getAdsCategoriesNoFence().enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }


    public void getRatesList(boolean isInternationalCase, final ApiCallback callback) {
        // isInternationalCase chooses the international or domestic rates path, and the courier
        // API key comes from AwsConfig. Success needs a 2xx reply and a body status of 200.
        // Otherwise onError gets that status with "No data available", or code 0 when there is no
        // body.
        RestClientHolder.getRestClient().getRatesDataList(isInternationalCase ? "courier-rates-intl/api.php" : "courier-rates/api.php", AwsConfig.getCourierApiKey(),true).enqueue(new Callback<RatesModel>() {
            @Override
            public void onFailure(@NonNull Call<RatesModel> call, @NonNull Throwable t) {
                callback.onError(0, translateError(t));
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            @Override
            public void onResponse(@NonNull Call<RatesModel> call, @NonNull Response<RatesModel> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatus() == 200) {
                        callback.onSuccess(response.body());
                    } else {
                        EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                        callback.onError(response.body().getStatus(), "No data available");
                    }
                } else {
                    EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                    callback.onError(0, "No data available");
                }
            }
        });
    }

    /**
     * A region equal to "World", ignoring case, falls back to reverseGeocodeCity; any other region
     * passing StringUtils.isNotBlank is stored and delivered. Failures, non-2xx responses and regions failing
     * StringUtils.isNotBlank produce no callback.
     */
    public void getCityByFence(final String lat, final String lng, final ApiCallback callback) {
        IRestClient restClient = RestClientHolder.getRestClient();
        restClient.getCityByFence(lat, lng).enqueue(new Callback<GetCityByFenceResponse>() {
            @Override
            public void onFailure(@NonNull Call<GetCityByFenceResponse> call, @NonNull Throwable t) {
                ValsatoUtils.logMessage("GeoCode", "" + t.getMessage());
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            @Override
            public void onResponse(@NonNull Call<GetCityByFenceResponse> call,
                                   @NonNull Response<GetCityByFenceResponse> response) {
                if (response.isSuccessful()) {
                    GetCityByFenceResponse fenceResponse = response.body();
                    if (fenceResponse != null && fenceResponse.getGetCityByFenceData() != null && StringUtils.isNotBlank(fenceResponse.getGetCityByFenceData().getRegion())) {
                        String city = fenceResponse.getGetCityByFenceData().getRegion();
                        if(!city.equalsIgnoreCase("World")) {
                            saveCity(city);
                            PreferenceStore.setGeoCoder2CallTime(System.currentTimeMillis());
                            callback.onSuccess(city);
                        } else {
                            // lat and lng have to parse as doubles on this path, because
                            // reverseGeocodeCity parses them before its lookup.
                            reverseGeocodeCity(lat, lng, callback);
                        }
                    }
                }
            }
        });
    }

    public void getCourierRates(String pick, String drop, String service_type, String package_type, String cod, boolean isInternationalCase, final ApiCallback callback) {
        // Same path and key choice as getRatesList. A 2xx reply with body status 200 is success.
        // Anything else goes to onError with the body status, or 0 without a body, and the fixed
        // "Data has not submitted." text.
        RestClientHolder.getRestClient().getCourierRates(isInternationalCase ? "courier-rates-intl/api.php" : "courier-rates/api.php", AwsConfig.getCourierApiKey(), pick, drop, service_type, package_type, cod).enqueue(new Callback<CourierRates>() {
            @Override
            public void onFailure(@NonNull Call<CourierRates> call, @NonNull Throwable t) {
                callback.onError(0, translateError(t));
                EventTracker.ignoreApiError(LogNetworkErrorKt.fromThrowable(call, t));
            }

            @Override
            public void onResponse(@NonNull Call<CourierRates> call, @NonNull Response<CourierRates> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatus() == 200) {
                        callback.onSuccess(response.body());
                    } else {
                        EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                        callback.onError(response.body().getStatus(), "Data has not submitted.");
                    }
                } else {
                    EventTracker.ignoreApiError(LogNetworkErrorKt.fromResponse(call,response));
                    callback.onError(0, "Data has not submitted.");
                }
            }
        });
    }

    public void getCustomerNumber(final ApiCallback onResponseCallBack) {
        restClient = RestClientHolder.getRestClient();
        User user = PreferenceStore.getUser();
        restClient.getCustomerNumber().enqueue(new PlainResponseCallback<>(onResponseCallBack));
    }

    public void getDeliveryDetails(String bookingId, final ResultCallback<OrderDetailsResponse> callback) {
        // The tag given to RetrofitCallbackHandler is the path template with {id} unfilled; the
        // booking id is passed only to the client.
        RestClientHolder.getRestClient().getDeliveryDetails(bookingId).enqueue(new RetrofitCallbackHandler<>(callback, "api/v1/bookings/{id}"));
    }

    /**
     * The city tag is written only when the city passes StringUtils.isNotBlank and the stored tag either passes
     * StringUtils.isBlank or differs ignoring case. Repeating the same city therefore leaves the stored tag as
     * it is.
     */
    private void saveCity(final String city) {
        // Example: with the stored tag "City A", saving "city a" leaves it unchanged, while saving
        // "City B" replaces it. A blank city never changes the stored tag.
        if (StringUtils.isNotBlank(city) && (StringUtils.isBlank(PreferenceStore.getLastOneSignalCityTag()) || !PreferenceStore.getLastOneSignalCityTag()
                .equalsIgnoreCase(city))) {
            PreferenceStore.setLastOneSignalCityTag(city);
        }
    }

    /**
     * Streams the body into valsato_msg.wav in the app's external files directory, replacing any
     * earlier file. Returns true only when the whole stream was copied and flushed.
     */
    private boolean saveAudioFile(ResponseBody body) {
        try {
            // The body is copied in 4096-byte chunks. fileSize is used only for the progress log
            // and can be -1 when the reply gives no length.
            byte[] fileReader = new byte[4096];

            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                File futureStudioIconFile =new File(PassengerApp.getAppContext().getExternalFilesDir(null) + File.separator + "valsato_msg.wav");

                inputStream = body.byteStream();
                // FileOutputStream truncates an existing file, which is how an earlier download
                // gets replaced. A failure opening the file is an IOException and returns false.
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    // read returns -1 at end of stream, so a body with no bytes still creates an
                    // empty file and returns true.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    ValsatoUtils.logMessage("DownloadAudio", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Both streams are closed in finally. An IOException from close escapes to the
                // outer catch, which turns an otherwise true result into false.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Closing a stream failed
            return false;
        }
    }

    public void getLunchDetails(final ApiCallback onResponseCallback, int refId) {
        IRestClient restClient = RestClientHolder.getRestClient();
        // Uses ParsedErrorCallback, so the body's isSuccess decides, unlike the BodyCallback used
        // by the other lunch calls.
        restClient.getLunchDetailsData(refId).enqueue(new ParsedErrorCallback<>(onResponseCallback));
    }

    public void postLunchConfirm(final ApiCallback onResponseCallback, com.valsato.pk.models.request.StatusLunchRequest statusLunchRequest) {
        IRestClient restClient = RestClientHolder.getRestClient();
        restClient.postLunchConfirm(statusLunchRequest).enqueue(new ParsedErrorCallback<>(onResponseCallback));
    }
    public void getRestaurantTiming(int restaurantId, final ApiCallback mDataCallback) {
        responseCallback = mDataCallback;
        final IRestClient restClient = RestClientHolder.getRestClient();
        // The restaurant calls pass the path template, with {id} unfilled, as the tag for failure
        // events. The id itself goes only to the client.
        restClient.getRestaurantTiming(restaurantId).enqueue(new ApiTagCallback<>(responseCallback, "api/v1/restaurants/{id}/timings"));
    }

    public void getRestaurantsMenu(int restaurantId, final ApiCallback mDataCallback) {
        responseCallback = mDataCallback;
        final IRestClient restClient = RestClientHolder.getRestClient();
        restClient.getRestaurantsMenu(restaurantId).enqueue(new ApiTagCallback<>(responseCallback, "api/v1/restaurants/{id}"));
    }

    public void getMenuItemDetails(int itemId, final ApiCallback mDataCallback) {
        responseCallback = mDataCallback;
        final IRestClient restClient = RestClientHolder.getRestClient();
        restClient.getRestaurantsMenuItemsDetails(itemId).enqueue(new ApiTagCallback<>(responseCallback, "api/v1/restaurants/food-item/{id}"));
    }
}
