/*
 * Sends the passenger screens' requests through RestRequestHandler and routes the replies to a
 * UserCallback. Each request method first stores the caller's UserCallback in the single
 * userCallback field, then starts the call with the shared responseCallback. That ApiCallback
 * reads the field only when a reply arrives and picks a UserCallback method by the reply's simple
 * class name. For some reply types it first writes settings, caches, saved places or pending-trip
 * flags into PreferenceStore. Because the field is shared, a later request replaces the callback
 * of one still in flight, and that earlier reply then goes to the newer caller; postPurchase,
 * cancelTrip and getOrderDetails hand their own ResultCallback to the handler instead.
 */
package com.valsato.pk.repositories.user;

import com.valsato.pk.communication.rest.RestRequestHandler;
import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.User;
import com.valsato.pk.dal.dataclass.response.bookings.BookingData;
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationData;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListResponse;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.Predefine_rating;
import com.valsato.pk.models.data.SavedPlaces;
import com.valsato.pk.models.request.LunchOrderRequest;
import com.valsato.pk.models.data.purchase.PostPurchaseData;
import com.valsato.pk.models.data.purchase.PostPurchaseResponseData;
import com.valsato.pk.models.request.AdPostRequest;
import com.valsato.pk.models.request.AddPOIRequest;
import com.valsato.pk.models.request.AirTicketRequest;
import com.valsato.pk.models.request.BusRequest;
import com.valsato.pk.models.request.BusTicketRequest;
import com.valsato.pk.models.request.InsurancePostRequest;
import com.valsato.pk.models.request.TrainRequest;
import com.valsato.pk.models.request.TrainTicketRequest;
import com.valsato.pk.models.request.JobPostRequest;
import com.valsato.pk.models.request.MovieTicketRequest;
import com.valsato.pk.models.request.RestaurantOrderRequest;
import com.valsato.pk.models.response.ActiveTripStatusResponse;
import com.valsato.pk.models.response.AdPostResponse;
import com.valsato.pk.models.response.AddMissedCallResponse;
import com.valsato.pk.models.response.AddPurchasePOIResponse;
import com.valsato.pk.models.response.AddSavedPlaceResponse;
import com.valsato.pk.models.response.AdsListByCategoryResponse;
import com.valsato.pk.models.response.AirTicketPostResponse;
import com.valsato.pk.models.response.AirTicketResponse;
import com.valsato.pk.models.response.BankMoneyResponse;
import com.valsato.pk.models.response.BusTicketApi;
import com.valsato.pk.models.response.BusTicketPostResponse;
import com.valsato.pk.models.response.CancelTripResponse;
import com.valsato.pk.models.response.ChangePinResponse;
import com.valsato.pk.models.response.CheckPromoResponse;
import com.valsato.pk.models.response.ClassifiedCategoriesWithoutFenceApiResponse;
import com.valsato.pk.models.response.CourierRates;
import com.valsato.pk.models.response.CustomerNumberModel;
import com.valsato.pk.models.response.DownloadAudioFileResponse;
import com.valsato.pk.models.response.EmailBookingsResponse;
import com.valsato.pk.models.response.FeedBackResponse;
import com.valsato.pk.models.response.GetAdsCategoriesResponse;
import com.valsato.pk.models.response.GetCinemaResponse;
import com.valsato.pk.models.response.GetCitiesForCinemaResponse;
import com.valsato.pk.models.response.GetCitiesResponse;
import com.valsato.pk.models.response.GetJobsByCityResponse;
import com.valsato.pk.models.response.GetMoviesResponse;
import com.valsato.pk.models.response.GetProfileResponse;
import com.valsato.pk.models.response.GetPromoResponse;
import com.valsato.pk.models.response.GetSavedPlacesResponse;
import com.valsato.pk.models.response.GetZonesResponse;
import com.valsato.pk.models.response.IBaseResponse;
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
import com.valsato.pk.models.response.MovieTicketPostResponse;
import com.valsato.pk.models.response.NumberVerificationResponse;
import com.valsato.pk.models.response.OrderDetailsResponse;
import com.valsato.pk.models.response.PlaceAutoCompleteResponse;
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
import com.valsato.pk.models.response.ServiceDropDownResponse;
import com.valsato.pk.models.response.SetActiveTripResponse;
import com.valsato.pk.models.response.SettingsResponse;
import com.valsato.pk.models.response.TicketPostResponse;
import com.valsato.pk.models.response.TimeSlotResponse;
import com.valsato.pk.models.response.ToFromDataResponse;
import com.valsato.pk.models.response.TrainTicketPostResponse;
import com.valsato.pk.models.response.TrainTicketsResponse;
import com.valsato.pk.models.response.TripDetailsWithIdResponse;
import com.valsato.pk.models.response.TripHistoryResponse;
import com.valsato.pk.models.response.UpdateProfileResponse;
import com.valsato.pk.models.response.UpdateRegIDResponse;
import com.valsato.pk.models.response.UploadFileResponse;
import com.valsato.pk.models.response.UploadResponse;
import com.valsato.pk.models.response.WalletBankInfoResponse;
import com.valsato.pk.models.response.WalletHistoryResponse;
import com.valsato.pk.models.response.ZoneAreaResponse;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.utils.ValsatoUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import org.apache.commons.lang.StringUtils;

import app.events.ResultCallback;
import app.events.ApiCallback;

import retrofit2.Call;

/**
 * Each instance owns its own RestRequestHandler, ApiCallback and callback field, so two
 * repositories never deliver replies to each other's callers.
 */
public class UserRepository {

    /**
     * The target for every reply routed through responseCallback. Every request method that takes
     * a UserCallback overwrites it, and so does registerCallback. It is read when a reply arrives,
     * not when the request starts, and it stays null until one of those methods runs.
     */
    private UserCallback userCallback;
    /**
     * Created together with the repository; every network call made by this class goes through
     * this one handler.
     */
    private RestRequestHandler restClient = new RestRequestHandler();
    /**
     * One listener shared by all requests of this repository. It turns handler events into
     * UserCallback calls, and for several reply types it updates PreferenceStore before notifying,
     * so those stored values change even when the screen ignores the callback.
     */
    private ApiCallback responseCallback = new ApiCallback() {
        @Override
        public void onHeaders(Headers response) {
            // Empty header sets are ignored completely. The csrf token is stored only when the
            // header is present and passes StringUtils.isNotBlank. The callback then gets the headers either way.
            if (response != null && response.size() > 0) {
                if (response.get("x-csrf-token") != null
                        && StringUtils.isNotBlank(response.get("x-csrf-token"))) {
                    PreferenceStore.setCsrfToken(response.get("x-csrf-token"));
                }
                getUserCallback().onHeaders(response);
            }
        }

        @Override
        public void onObject(Object object) {
            // Raw objects are forwarded as they are, without the class-name dispatch that
            // onResponse applies.
            getUserCallback().onObject(object);
        }

        // RestRequestHandler reports replies as onSuccess(Object) and failures as
        // onError(int, String); both take the routes below.
        @Override
        public void onSuccess(Object object) {
            onResponse(object);
        }

        @Override
        public void onError(int statusCode, String errorMessage) {
            onFailure(statusCode, errorMessage);
        }

        // A refused number verification (its error body parsed by NumberVerificationCallback)
        // takes the same route as an answered one.
        @Override
        public void onVerifyNumber(NumberVerificationResponse response) {
            onResponse(response);
        }

        @Override
        public void onFailure(int statusCode, String errorMessage) {
            // A 401 never reaches the callback: it is posted on the default EventBus as the plain
            // string "Unauthenticated User", so any subscriber to String events can react. Other
            // codes go to onError and then to onErrorWithCode, in that order and only when a
            // callback is set, so a listener that implements both hears about the same failure
            // twice.
            if (statusCode == 401) {
                org.greenrobot.eventbus.EventBus.getDefault().post("Unauthenticated User");
            } else if (getUserCallback() != null) {
                getUserCallback().onError(errorMessage);
                getUserCallback().onErrorWithCode(statusCode, errorMessage);
            }
        }

        @Override
        public void onCode(int statusCode) {
            // Bare status codes are passed on only when a callback is set; with none, the code is
            // dropped without a log line.
            if (getUserCallback() != null) {
                getUserCallback().onCode(statusCode);
            }
        }

        @Override
        public void onResponseWithStatus(Object object, int statusCode) {
            // Replies that carry an HTTP status are matched by the simple name of their runtime
            // class, against seven names. Any other class matches no case and is dropped without a
            // callback. The status code is passed along unchanged with the typed reply.
            String name = object.getClass().getSimpleName();
            switch (name) {

                // Matches only an object whose runtime class is itself named IBaseResponse; a
                // subclass reports its own simple name and falls through to no case.
                case "IBaseResponse":
                    getUserCallback().onGenericResponse((IBaseResponse) object, statusCode);
                    break;

                case "RestaurantFoodCategoryResponse":
                    getUserCallback().onFoodCategories((RestaurantFoodCategoryResponse) object,
                            statusCode);
                    break;

                case "MenuItemDetailsResponse":
                    getUserCallback().onMenuItemDetails((MenuItemDetailsResponse) object,
                            statusCode);
                    break;

                case "Restaurant":
                    getUserCallback().onRestaurant((Restaurant) object, statusCode);
                    break;

                case "RestaurantOrderResponse":
                    getUserCallback().onRestaurantOrder((RestaurantOrderResponse) object,
                            statusCode);
                    break;

                case "RestaurantCategory":
                    getUserCallback().onRestaurantCategory((RestaurantCategory) object, statusCode);
                    break;

                case "RestaurantTimingResponse":
                    getUserCallback().onRestaurantTiming((RestaurantTimingResponse) object,
                            statusCode);
                    break;
            }
        }

        @Override
        public void onResponse(Object object) {
            // The switch keys on getSimpleName() of the runtime class, so matching is exact: a
            // subclass of a listed type reports its own name and is not handled. A reply type with
            // no case is dropped silently, with neither a callback nor a log line.
            String name = object.getClass().getSimpleName();
            // With no callback set, the reply is logged and dropped before the switch runs. None
            // of the PreferenceStore writes below happen then, so settings, caches and saved
            // places stay as they were.
            if (getUserCallback() == null) {
                ValsatoUtils.log("UserRepo", "mUserCallback is NULL");
                return;
            }
            switch (name) {

                case "CourierRates":
                    getUserCallback().onCourierRates((CourierRates) object);
                    break;

                case "NumberVerificationResponse":
                    getUserCallback().onNumberVerified((NumberVerificationResponse) object);
                    break;

                case "FareEstimationData":
                    getUserCallback().onFareEstimation((FareEstimationData) object);
                    break;

                case "ProblemPostResponse":
                    getUserCallback().onProblemPosted((ProblemPostResponse) object);
                    break;

                case "InsuranceResponse":
                    getUserCallback().onInsurance((InsuranceResponse) object);
                    break;

                case "DownloadAudioFileResponse":
                    getUserCallback().onAudioDownloaded((DownloadAudioFileResponse) object);
                    break;

                case "UploadResponse":
                    // Only the image path of an upload reply reaches the screen, as a plain
                    // message string through onMessage; the rest of the reply object is not passed
                    // on.
                    String path = ((UploadResponse) object).getImagePath();
                    getUserCallback().onMessage(path);
                    break;

                case "GetAdsCategoriesResponse":
                    // The fetched category list is stamped with the stored latitude, longitude and
                    // the current time in milliseconds and then saved. getAdsCategories later
                    // reads it back with getObjectByClass and hands it to
                    // ValsatoUtils.isAdsCacheValid. The callback receives this same stamped
                    // object.
                    GetAdsCategoriesResponse adsCategoriesResponse = (GetAdsCategoriesResponse) object;
                    adsCategoriesResponse.setLat(PreferenceStore.getLatitude());
                    adsCategoriesResponse.setLng(PreferenceStore.getLongitude());
                    adsCategoriesResponse.setTimeStamp(System.currentTimeMillis());
                    PreferenceStore.saveObject(adsCategoriesResponse);
                    getUserCallback().onAdsCategories(adsCategoriesResponse);
                    break;

                case "BaseResponse":
                    // A BaseResponse fires three callbacks in a fixed order: onBaseResponse, then
                    // onBaseResponseRetry, then onSuccess. A listener that implements more than
                    // one of them reacts more than once to a single reply.
                    getUserCallback().onBaseResponse((BaseResponse) object);
                    getUserCallback().onBaseResponseRetry((BaseResponse) object);
                    getUserCallback().onSuccess();
                    break;

                case "UpdateProfileResponse":
                    UpdateProfileResponse updateProfileResponse = (UpdateProfileResponse) object;
                    getUserCallback().onProfileUpdated(updateProfileResponse);
                    break;

                case "GetCitiesForCinemaResponse":
                    getUserCallback().onCinemaCities((GetCitiesForCinemaResponse) object);
                    break;

                case "InsurancePostResponse":
                    getUserCallback().onInsurancePosted((InsurancePostResponse) object);
                    break;

                case "TrainTicketsResponse":
                    getUserCallback().onTrainTickets((TrainTicketsResponse) object);
                    break;

                case "AirTicketResponse":
                    AirTicketResponse airTicketResponse = (AirTicketResponse) object;
                    // The air ticket reply is unpacked into its data, session and result, and the
                    // three go to onAirTickets as separate arguments, so the callback never sees
                    // the wrapper object.
                    getUserCallback().onAirTickets(
                            airTicketResponse.getData(),
                            airTicketResponse.getSession(),
                            airTicketResponse.getResult());
                    break;

                case "RegisterResponse":
                    getUserCallback().onRegistered((RegisterResponse) object);
                    break;

                case "WalletHistoryResponse":
                    getUserCallback().onWalletHistory((WalletHistoryResponse) object);
                    break;

                case "JobTitlesResponse":
                    getUserCallback().onJobTitles((JobTitlesResponse) object);
                    break;

                case "TripHistoryResponse":
                    getUserCallback().onTripHistory((TripHistoryResponse) object);
                    break;

                case "RatesResponse":
                    getUserCallback().onRates((RatesResponse) object);
                    break;

                case "ServiceDropDownResponse":
                    getUserCallback().onServiceDropDown((ServiceDropDownResponse) object);
                    break;

                case "BankMoneyResponse":
                    getUserCallback().onBankMoney((BankMoneyResponse) object);
                    break;

                case "WalletBankInfoResponse":
                    getUserCallback().onWalletBankInfo((WalletBankInfoResponse) object);
                    break;

                case "TrainTicketPostResponse":
                    getUserCallback().onTrainTicketPosted((TrainTicketPostResponse) object);
                    break;

                case "ActiveTripStatusResponse":
                    ActiveTripStatusResponse activeTripStatusResponse =
                            (ActiveTripStatusResponse) object;
                    // A status of "open", compared without regard to case, is rewritten before
                    // delivery. The wrapper's status and its data's status both become
                    // "Cancelled", and cancel_by becomes "Partner". Any other status, such as
                    // "OPEN" versus "started", passes unchanged. When the status is "open",
                    // getData() must be non-null, since it is dereferenced without a check.
                    if ("open".equalsIgnoreCase(activeTripStatusResponse.getStatus())) {
                        activeTripStatusResponse.setStatus("Cancelled");
                        activeTripStatusResponse.getData().setStatus("Cancelled");
                        activeTripStatusResponse.getData().setCancel_by("Partner");
                    }
                    getUserCallback().onActiveTripStatus(activeTripStatusResponse);
                    break;

                case "SetActiveTripResponse":
                    getUserCallback().onActiveTripSet((SetActiveTripResponse) object);
                    break;

                case "BusTicketPostResponse":
                    getUserCallback().onBusTicketPosted((BusTicketPostResponse) object);
                    break;

                case "LoginResponse":
                    getUserCallback().onLogin((LoginResponse) object);
                    break;

                case "PurchaseCategoriesResponse":
                    PurchaseCategoriesResponse purchaseCategoriesWrapper =
                            (PurchaseCategoriesResponse) object;
                    // The purchase categories get the same stamping as the ads categories: stored
                    // location and current time, then saved. getPurchaseCategories reuses this
                    // saved copy only while the list is non-empty and its timestamp passes
                    // ValsatoUtils.isWithinDays with 1.
                    purchaseCategoriesWrapper.setLat(PreferenceStore.getLatitude());
                    purchaseCategoriesWrapper.setLng(PreferenceStore.getLongitude());
                    purchaseCategoriesWrapper.setTimeStamp(System.currentTimeMillis());
                    PreferenceStore.saveObject(purchaseCategoriesWrapper);
                    getUserCallback().onPurchaseCategories(purchaseCategoriesWrapper);
                    break;

                case "PurchasePOIsResponse":
                    getUserCallback().onPurchasePOIs((PurchasePOIsResponse) object);
                    break;

                case "MealBoxSettingsResponse":
                    ValsatoUtils.log("UserRepo", "MealBoxSettingsResponse");
                    MealBoxSettingsResponse mealBoxSettingsResponse =
                            (MealBoxSettingsResponse) object;
                    // Settings are stored only when the reply carries settings data.
                    // onLoadingFinished is called in every case, so the callback alone does not
                    // show whether anything was saved.
                    if (mealBoxSettingsResponse.getMealBoxSettingsData() != null &&
                            mealBoxSettingsResponse.getMealBoxSettingsData() != null) {
                        PreferenceStore.setMealBoxSettingsVersion(
                                mealBoxSettingsResponse.getMealBoxSettingsData().getSettingVersion()
                        );
                        PreferenceStore
                                .setMealBoxSettings(mealBoxSettingsResponse.getMealBoxSettingsData());
                    }
                    getUserCallback().onLoadingFinished();
                    break;

                case "ToFromDataResponse":
                    getUserCallback().onToFromData((ToFromDataResponse) object);
                    break;

                case "MobileMoneyResponse":
                    getUserCallback().onMobileMoney((MobileMoneyResponse) object);
                    break;

                case "SettingsResponse":
                    ValsatoUtils.log("UserRepo", "SettingsResponse");
                    SettingsResponse settingsResponse = (SettingsResponse) object;
                    // All three refresh intervals are first reset to 180, so they hold a value
                    // even when the reply has no settings. When settings are present, each of the
                    // three is then overwritten with the reply's region_services_update_time. For
                    // example, a reply with that field at 300 leaves all three at 300, and a reply
                    // without data leaves all three at 180.
                    PreferenceStore.setRegionServiceUpdateTime(180);
                    PreferenceStore.setZonesServiceUpdateTime(180);
                    PreferenceStore.setZoneAreasServiceUpdateTime(180);
                    if (settingsResponse.getData() != null
                            && settingsResponse.getData().getSettings() != null) {
                        // The settings version is stored as a pair with
                        // ValsatoUtils.getVersionName(), the version name of the running app.
                        PreferenceStore.setSettingsVersionAndAppVersion(settingsResponse
                                .getSetting_version(), ValsatoUtils.getVersionName());
                        PreferenceStore.setSettings(settingsResponse.getData());
                        PreferenceStore.setSettingsParams(
                                settingsResponse.getData().getSettings());
                        PreferenceStore.setRegionServiceUpdateTime(
                                settingsResponse.getData().getSettings()
                                        .getRegion_services_update_time());
                        PreferenceStore.setZonesServiceUpdateTime(
                                settingsResponse.getData().getSettings()
                                        .getRegion_services_update_time());
                        PreferenceStore.setZoneAreasServiceUpdateTime(
                                settingsResponse.getData().getSettings()
                                        .getRegion_services_update_time());
                        // Both cash-in-hand ranges are optional in the reply. A null range is not
                        // written, so whatever PreferenceStore held before is kept.
                        if (settingsResponse.getData().getSettings().getCih_range() != null) {
                            PreferenceStore.setCashInHandRange(settingsResponse
                                    .getData().getSettings().getCih_range());
                        }
                        if (settingsResponse.getData().getSettings()
                                .getPassengerCihRangeMartLoadboard() != null) {
                            PreferenceStore.setCihRangeMart(settingsResponse
                                    .getData().getSettings().getPassengerCihRangeMartLoadboard());
                        }
                    }
                    // onRetry is the completion signal for a settings reply and is sent whether or
                    // not the reply carried data.
                    getUserCallback().onRetry();
                    break;

                case "GetMoviesResponse":
                    getUserCallback().onMovies((GetMoviesResponse) object);
                    break;

                case "TripDetailsWithIdResponse":
                    getUserCallback().onTripDetails((TripDetailsWithIdResponse) object);
                    break;

                case "MovieTicketPostResponse":
                    getUserCallback()
                            .onMovieTicketPosted((MovieTicketPostResponse) object);
                    break;

                case "JobPostResponse":
                    getUserCallback().onJobPosted((JobPostResponse) object);
                    break;

                case "UpdateAppVersionResponse":
                    // This reply reaches no callback at all. It only copies the running app's
                    // version name into the stored user and saves it, which needs a stored user,
                    // because getUser() is not checked for null here.
                    User user = PreferenceStore.getUser();
                    user.setAppVersion(ValsatoUtils.getVersionName());
                    PreferenceStore
                            .setUser(user);
                    break;

                case "AddSavedPlaceResponse":
                    getUserCallback().onSavedPlaceAdded((AddSavedPlaceResponse) object);
                    break;

                case "InProgressDetailsResponse":
                    getUserCallback().onInProgressDetails((InProgressDetailsResponse) object);
                    break;

                case "LunchBoxDetailsResponse":
                    getUserCallback().onLunchBoxDetails((LunchBoxDetailsResponse) object);
                    break;

                case "DeleteSavedPlaceResponse":
                    // A delete reply reaches the screen only as onEmpty, without the reply object.
                    getUserCallback().onEmpty();
                    break;

                case "UploadFileResponse":
                    getUserCallback().onFileUploaded((UploadFileResponse) object);
                    break;

                case "GetPromoResponse":
                    ValsatoUtils.log("UserRepo", "GetPromoResponse");
                    getUserCallback().onPromo((GetPromoResponse) object);
                    break;

                case "CheckPromoResponse":
                    getUserCallback().onPromoChecked((CheckPromoResponse) object);
                    break;

                case "TripStatusResponse":

                    TripStatusResponse tripStatusResponse = (TripStatusResponse) object;
                    // The two checks run in order, so the second one wins. A reply with no data
                    // clears the pending flag, and a "pending" status (any case) then sets it
                    // again. A pending reply with null data therefore ends with the flag true,
                    // while a reply that has data and another status leaves the flag as it was.
                    if (tripStatusResponse.getData() == null) {
                        PreferenceStore.setPendingApiCallRequired(false);
                    }
                    if ("pending".equalsIgnoreCase(tripStatusResponse.getStatus())) {
                        PreferenceStore.setPendingApiCallRequired(true);
                    }

                    getUserCallback().onTripStatus(tripStatusResponse);
                    break;

                case "RatesModel":
                    getUserCallback().onRatesModel((RatesModel) object);
                    break;

                case "MojoodaResponse":
                    getUserCallback().onMojoodaData((MojoodaResponse) object);
                    break;


                case "LunchDataResponse":
                    getUserCallback().onLunchData((LunchDataResponse) object);
                    break;

                case "ZoneAreaResponse":
                    getUserCallback().onZoneArea((ZoneAreaResponse) object);
                    break;

                case "AirTicketPostResponse":
                    getUserCallback().onAirTicketPosted((AirTicketPostResponse) object);
                    break;

                case "AddMissedCallResponse":
                    getUserCallback().onMissedCallAdded((AddMissedCallResponse) object);
                    break;

                case "FeedBackResponse":
                    getUserCallback().onFeedback((FeedBackResponse) object);
                    break;

                case "GetCinemaResponse":
                    getUserCallback().onCinema((GetCinemaResponse) object);
                    break;

                case "LunchOrderPostResponse":
                    getUserCallback().onLunchOrderPosted((LunchOrderPostResponse) object);
                    break;

                case "PlaceAutoCompleteResponse":
                    getUserCallback().onPlaceAutoComplete((PlaceAutoCompleteResponse) object);
                    break;

                case "AddPurchasePOIResponse":
                    getUserCallback().onPurchasePOIAdded((AddPurchasePOIResponse) object);
                    break;

                case "ChangePinResponse":
                    getUserCallback().onChangePin((ChangePinResponse) object);
                    break;

                case "BusTicketApi":
                    getUserCallback().onBusTicket((BusTicketApi) object);
                    break;

                case "PostCourierResponse":
                    getUserCallback().onCourierPosted((PostCourierResponse) object);
                    break;

                case "GetProfileResponse":
                    getUserCallback().onProfile((GetProfileResponse) object);
                    break;

                case "VehicleListResponse":
                    getUserCallback().onVehicleList((VehicleListResponse) object);
                    break;

                case "GetSavedPlacesResponse":
                    GetSavedPlacesResponse response = (GetSavedPlacesResponse) object;
                    // Each saved place is reshaped in place before it is stored: placeId is set
                    // from userId, and a loc list with at least two entries is moved into lat
                    // (index 0) and lng (index 1) and then emptied. For example, loc [24.8, 67.0]
                    // gives lat 24.8, lng 67.0 and an empty loc. A loc that is null or has one
                    // entry is left as it is. An empty or missing list skips the store, but the
                    // API-called flag is still set and the callback still runs. The callback sees
                    // the reshaped objects.
                    if (response.getData() != null && response.getData().size() > 0) {
                        for (SavedPlaces place : response.getData()) {
                            place.setPlaceId(place.getUserId());
                            if (place.getLoc() != null && place.getLoc().size() > 1) {
                                place.setLat(place.getLoc().get(0));
                                place.setLng(place.getLoc().get(1));
                                place.getLoc().clear();
                            }
                        }
                        PreferenceStore.setSavedPlaces(response.getData());
                    }
                    PreferenceStore.setSavedPlacesApiCalled(true);
                    getUserCallback().onSavedPlaces(response);
                    break;

                case "EmailBookingsResponse":
                    getUserCallback().onEmailBookings((EmailBookingsResponse) object);
                    break;

                case "ClassifiedCategoriesWithoutFenceApiResponse":
                    ClassifiedCategoriesWithoutFenceApiResponse adsCategoriesResponseNoFence =
                            (ClassifiedCategoriesWithoutFenceApiResponse) object;
                    // Stamped and saved like GetAdsCategoriesResponse, but getClassifiedCategories
                    // reads it back through getObjectByClass of this class. Both category types go
                    // to the same onAdsCategories callback.
                    adsCategoriesResponseNoFence.setLat(PreferenceStore.getLatitude());
                    adsCategoriesResponseNoFence.setLng(PreferenceStore.getLongitude());
                    adsCategoriesResponseNoFence.setTimeStamp(System.currentTimeMillis());
                    PreferenceStore.saveObject(adsCategoriesResponseNoFence);
                    getUserCallback().onAdsCategories(adsCategoriesResponseNoFence);
                    break;

                case "CustomerNumberModel":
                    getUserCallback().onCustomerNumber((CustomerNumberModel) object);
                    break;

                case "InProgressHistoryResponse":
                    InProgressHistoryResponse historyResponse = (InProgressHistoryResponse) object;
                    // An empty or missing in-progress list clears the pending flag. A non-empty
                    // list leaves the flag as it was rather than setting it, unlike the "pending"
                    // case of TripStatusResponse.
                    if (historyResponse.getData() == null || historyResponse.getData().size() == 0) {
                        PreferenceStore.setPendingApiCallRequired(false);
                    }
                    getUserCallback().onInProgressHistory(historyResponse);
                    break;

                case "AdPostResponse":
                    getUserCallback().onAdPosted((AdPostResponse) object);
                    break;

                case "GetJobsByCityResponse":
                    getUserCallback().onJobsByCity((GetJobsByCityResponse) object);
                    break;

                case "ReferralPromoResponse":
                    getUserCallback().onReferralPromo((ReferralPromoResponse) object);
                    break;

                case "TicketPostResponse":
                    getUserCallback().onTicketPosted((TicketPostResponse) object);
                    break;

                case "UpdateRegIDResponse":
                    // The stored user's reg_id is refreshed from the stored GCM id only when a
                    // user is stored. onRegIdUpdated runs either way.
                    User userDataDeserialized = PreferenceStore.getUser();
                    if (userDataDeserialized != null) {
                        userDataDeserialized.setReg_id(PreferenceStore.getGcmId());
                        PreferenceStore.setUser(userDataDeserialized);
                    }
                    getUserCallback().onRegIdUpdated((UpdateRegIDResponse) object);
                    break;

                case "GetZonesResponse":
                    GetZonesResponse getZonesResponse = (GetZonesResponse) object;
                    // Zones are stamped with the stored location and the current time and saved
                    // before the same object is delivered through onZones.
                    getZonesResponse.setLat(PreferenceStore.getLatitude());
                    getZonesResponse.setLng(PreferenceStore.getLongitude());
                    getZonesResponse.setTimeStamp(System.currentTimeMillis());
                    PreferenceStore.saveObject(getZonesResponse);
                    getUserCallback().onZones(getZonesResponse);
                    break;

                case "AdsListByCategoryResponse":
                    AdsListByCategoryResponse adsResponse = (AdsListByCategoryResponse) object;

                    // The first untitled page of "All" is cached and only delivered when it changed
                    if ("All".equalsIgnoreCase(adsResponse.getCategory())
                            && adsResponse.getRequestedPage() == 1
                            && StringUtils.isBlank(adsResponse.getTitle())) {
                        // ValsatoUtils.hasAdsChanged decides whether this first page differs from
                        // what was seen before. A changed page is delivered flagged true and saved
                        // only after the callback returns. An unchanged page is not delivered at
                        // all: the screen gets onLoadingStarted instead. Every other category,
                        // page or titled request is delivered flagged false and never saved.
                        if (ValsatoUtils.hasAdsChanged(adsResponse)) {
                            getUserCallback().onAdsByCategory(adsResponse, true);
                            PreferenceStore.saveObject(adsResponse);
                        } else {
                            getUserCallback().onLoadingStarted();
                        }
                    } else {
                        getUserCallback().onAdsByCategory(adsResponse, false);
                    }
                    break;

                case "TimeSlotResponse":
                    getUserCallback().onTimeSlots((TimeSlotResponse) object);
                    break;

                case "GetCitiesResponse":
                    GetCitiesResponse getCitiesResponse = (GetCitiesResponse) object;
                    // Cities are saved before delivery and, unlike the category and zone caches,
                    // without a location or time stamp.
                    PreferenceStore.saveCities(getCitiesResponse);
                    getUserCallback().onCities(getCitiesResponse);
                    break;
            }
        }

        @Override
        public void onSuccess() {
            // onSuccess with no argument comes straight from the handler. It is separate from the
            // onSuccess that the BaseResponse case fires, so a listener may get it from either
            // path.
            if (getUserCallback() != null) {
                getUserCallback().onSuccess();
            }
        }
    };

    /**
     * Every dispatch path reads the field through this accessor. It returns null until some
     * request method or registerCallback has run.
     */
    private UserCallback getUserCallback() {
        return userCallback;
    }

    public void requestMobileMoney(String cnic, String mobileNumber, String amount,
                                   UserCallback userCallback) {
        // Every method here follows the same order: it stores the callback, then starts the
        // request. Any reply that arrives is read against the field at that moment, so a reply
        // from an earlier request can reach this caller.
        this.userCallback = userCallback;

        restClient.withdrawToMobile(cnic, mobileNumber, amount, responseCallback);
    }

    public void submitTripReport(UserCallback userCallback, String selectedReason, String tripId,
                                 String email, String details, boolean isFromReport) {
        this.userCallback = userCallback;

        restClient.postProblem(selectedReason, tripId, email, details, isFromReport, responseCallback);
    }

    /**
     * Post purchase to Backend
     */
    public void postPurchase(@Nullable final String fareRequestId,
                             @NotNull final PostPurchaseData params,
                             @NotNull final ResultCallback<PostPurchaseResponseData> resultCallback) {
        // This method leaves userCallback untouched. The reply goes only to resultCallback, and
        // the annotations allow a null fareRequestId but require params and resultCallback.
        restClient.postPurchaseTrip(fareRequestId, params, resultCallback);
    }

    /**
     * Post Food order to Backend
     */
    public void postRestaurantOrder(RestaurantOrderRequest params, UserCallback userCallback) {
        this.userCallback = userCallback;
        restClient.postRestaurantOrder(params, responseCallback);
    }

    public void changePin(String oldPin, String newPin, UserCallback userCallback) {
        this.userCallback = userCallback;
        // The handler takes the new pin first and the old pin second, the reverse of this method's
        // parameter order.
        restClient.requestChangePin(newPin, oldPin, responseCallback);
    }

    public Call<FareEstimationData> getFareEstimation(
            String pickupLat, String pickupLng, String dropLat, String dropLng,
            Integer serviceCode, UserCallback userCallback
    ) {
        this.userCallback = userCallback;

        // The handler's Retrofit Call is returned to the caller, who can cancel or inspect it. Two
        // empty strings fill the handler's parameters between the drop coordinates and the service
        // code, and all coordinates are passed on as the strings given.
        return restClient.requestFareEstimation(
                pickupLat, pickupLng, dropLat, dropLng,
                "", "", serviceCode, responseCallback
        );
    }

    public void postBooking(BookingData bookingData, UserCallback userCallback) {
        this.userCallback = userCallback;
        // The booking data object is handed to the handler as it is; this method adds no stored
        // values of its own.
        restClient.estimateFareForBooking(bookingData, responseCallback);
    }

    public void getActiveTripStatus(UserCallback userCallback, String id, String tokenId) {
        this.userCallback = userCallback;

        // The callback goes to the handler as the first argument, followed by id and tokenId as
        // given.
        restClient.logout(responseCallback, id, tokenId);
    }

    public void getMojoodaTrip(UserCallback userCallback) {
        this.userCallback = userCallback;

        // No parameters beyond the callback; the handler builds the request from its own state.
        restClient.getMojoodaTrip(responseCallback);
    }

    public void getServiceDropDowns(UserCallback userCallback) {
        this.userCallback = userCallback;
        restClient.getServiceDropDowns(responseCallback);
    }

    public void getRegionServices(UserCallback userCallback) {
        this.userCallback = userCallback;

        // A stored user is required: get_id() and getToken_id() are read without the null check
        // that getSavedPlaces makes. The coordinates are turned into strings by concatenation with
        // "", so a latitude of 24.86 is sent as "24.86".
        User user = PreferenceStore.getUser();

        restClient.getRatesData(
                responseCallback,
                user.get_id(),
                user.getToken_id(),
                PreferenceStore.getLatitude() + "",
                PreferenceStore.getLongitude() + ""
        );
    }


    public void registerUser(
            String device, String deviceVariant, final UserCallback userCallback,
            String userName, String email, String promo, String cityId
    ) {
        this.userCallback = userCallback;
        // The phone number and the GCM id come from PreferenceStore, not from parameters. The
        // third argument is always the literal "true", and the stored coordinates are sent as
        // their default string forms.
        restClient.registerUser(
                responseCallback,
                userName, PreferenceStore.getPhoneNumber(), "true",
                email, device, deviceVariant, PreferenceStore.getGcmId(),
                promo, PreferenceStore.getLatitude() + "", PreferenceStore.getLongitude() + "",
                cityId
        );
    }

    public void getProfile(UserCallback userCallback) {
        this.userCallback = userCallback;
        // The callback is set before the handler call, so whatever reply type comes back is routed
        // through onResponse to this caller.
        restClient.getSettings(responseCallback);
    }

    @Deprecated
    public void getTripDetails(UserCallback userCallback, String tripId) {
        this.userCallback = userCallback;

        // Marked deprecated but still live; tripId goes to the handler after the callback
        // argument.
        restClient.getTripHistory(responseCallback, tripId);
    }

    public void login(
            UserCallback userCallback, String phone,
            String password, String device, String deviceVariant
    ) {
        this.userCallback = userCallback;

        // The GCM id is read from PreferenceStore at call time, so it is whatever was stored when
        // login runs, possibly an empty or stale value.
        restClient.login(
                responseCallback, phone, password, device, deviceVariant,
                PreferenceStore.getGcmId()
        );
    }

    public void getTripStatus(UserCallback userCallback, String id, String tokenId) {
        this.userCallback = userCallback;
        // id and tokenId are passed through as given and are not read from the stored user here.
        restClient.getUserProfile(responseCallback, id, tokenId);
    }

    public void getTripHistory(UserCallback userCallback, String pageNo) {
        this.userCallback = userCallback;

        // pageNo is forwarded as a string and is not checked here.
        restClient.getWalletHistory(responseCallback, pageNo);
    }

    public void submitRating(
            NoOpApiCallback userCallback, float rating, Float restaurantRating,
            String tripId, String driverId, ArrayList<Predefine_rating> selectedRating
    ) {
        // A NoOpApiCallback is stored in the same field as any UserCallback, so replies to this
        // call go to it. restaurantRating is a boxed Float and can carry null, unlike rating;
        // selectedRating is passed by reference.
        this.userCallback = userCallback;

        restClient.sendFeedback(
                responseCallback, rating, restaurantRating, tripId, driverId, selectedRating
        );
    }

    public void verifyNumber(String csrfToken, String phone, String type, String deviceVariant,
                             String latlng, UserCallback userCallback) {
        // Before the request starts, latlng is split on "," twice. "24.8,67.0" sends "24.8" and
        // "67.0", and parts after the second are ignored. A value with no comma throws
        // ArrayIndexOutOfBoundsException, and a null value throws NullPointerException, so nothing
        // is sent in either case.
        this.userCallback = userCallback;

        // latlng holds "lat,lng"
        restClient.sendOtp(csrfToken, phone, type, deviceVariant,
                latlng.split(",")[0], latlng.split(",")[1], responseCallback);
    }

    public void downloadAudioFile() {
        // This method does not set userCallback. Its reply goes to whichever callback an earlier
        // request or registerCallback left in the field, or it is logged and dropped in onResponse
        // if none was ever set.
        restClient.downloadAudio2(responseCallback);
    }

    public void updateAppVersion(UserCallback userCallback, String deviceVariant) {
        this.userCallback = userCallback;

        // A stored user is required, because get_id() and getToken_id() are read without a null
        // check. The current GCM id is sent with them.
        User user = PreferenceStore.getUser();

        restClient.updateRegId(
                responseCallback, user.get_id(), PreferenceStore.getGcmId(),
                user.getToken_id(), deviceVariant
        );
    }

    public void uploadFile(File uploadFile, UserCallback userCallback) {
        this.userCallback = userCallback;
        // The file is handed to the handler as it is; its existence and size are not checked here.
        restClient.uploadAudio(responseCallback, uploadFile);
    }

    public void uploadFileToBucket(
            File uploadFile, UserCallback userCallback, String bucketName
    ) {
        this.userCallback = userCallback;
        // bucketName is forwarded unchanged alongside the file.
        restClient.uploadImage(responseCallback, uploadFile, bucketName);
    }

    public void getCities(UserCallback userCallback) {
        this.userCallback = userCallback;
        // Only the callback is passed; the request carries no parameters from this method.
        restClient.addMissedCall(responseCallback);
    }

    public void addSavedPlace(AddPOIRequest params, UserCallback userCallback) {
        this.userCallback = userCallback;
        // The AddPOIRequest is sent through the handler's addPurchasePoi.
        restClient.addPurchasePoi(responseCallback, params);
    }

    public void cancelTrip(
            String bookingId,
            String reason,
            ResultCallback<CancelTripResponse> callback) {
        // The reply goes only to the given ResultCallback; userCallback is left as it was.
        restClient.cancelDeliveryTrip(bookingId, reason, callback);
    }

    public void getSavedPlaces(UserCallback userCallback) {
        this.userCallback = userCallback;
        // With no stored user, no request is sent and the callback is never called, so the caller
        // waits for a reply that does not come.
        User userData = PreferenceStore.getUser();
        if (userData != null) {
            restClient.checkTripStatus(responseCallback,
                    userData.get_id(),
                    userData.getToken_id());
        }
    }

    public void getTripDetailsWithId(UserCallback userCallback, final String tripId) {
        this.userCallback = userCallback;
        User userData = PreferenceStore.getUser();
        if (userData != null) {
            // Like getSavedPlaces, this sends nothing and calls no callback when no user is
            // stored. tripId is sent together with the stored user's id and token.
            restClient.checkTripStatusWithId(responseCallback,
                    tripId,
                    userData.get_id(),
                    userData.getToken_id());
        }
    }

    public void getZones(UserCallback userCallback) {
        this.userCallback = userCallback;
        // Only the callback is passed; the request carries no parameters from this method.
        restClient.checkPromo(responseCallback);
    }

    public void getInProgressDetails(UserCallback userCallback, String tripId) {
        this.userCallback = userCallback;
        // tripId is forwarded as given, without the stored user's id or token.
        restClient.checkTripWithId(responseCallback, tripId);
    }

    public void downloadFile(String filePath, UserCallback userCallback, Call<ResponseBody> call) {
        this.userCallback = userCallback;
        // The caller's Retrofit Call object is handed to the handler together with the file path.
        restClient.downloadAudio(responseCallback, filePath, call);
    }

    public void getAdsByCategory(
            UserCallback userCallback, String categoryCode, String query,
            String requestedPage, int service_code
    ) {
        this.userCallback = userCallback;
        // requestedPage travels as a string here, while the ads reply later reports its page as a
        // number that onResponse compares with 1.
        restClient.getAdsByCategory(
                categoryCode, query, requestedPage, service_code, responseCallback
        );
    }

    public void getAdsCategories(UserCallback userCallback, int serviceCode) {
        this.userCallback = userCallback;

        // When ValsatoUtils.isAdsCacheValid accepts the stored categories, they go straight to the
        // callback and no request is sent, so serviceCode only matters on the network path. On
        // that path onResponse stamps and saves the fresh reply.
        GetAdsCategoriesResponse adsCategories = PreferenceStore.getObjectByClass(
                GetAdsCategoriesResponse.class
        );
        if (ValsatoUtils.isAdsCacheValid(adsCategories)) {
            // The cache path calls the parameter directly and synchronously, before this method
            // returns, whereas the network path calls back later through responseCallback.
            userCallback.onAdsCategories(adsCategories);
        } else {
            restClient.getAdsCategories(responseCallback, serviceCode);
        }
    }

    public void getClassifiedCategories(UserCallback userCallback) {
        this.userCallback = userCallback;

        ClassifiedCategoriesWithoutFenceApiResponse adsCategories = PreferenceStore
                .getObjectByClass(ClassifiedCategoriesWithoutFenceApiResponse.class);

        // The same cache-or-fetch choice as getAdsCategories, using the category type that
        // onResponse saves for the request without a fence. A valid cache answers before the
        // method returns.
        if (ValsatoUtils.isAdsCacheValid(adsCategories)) {
            userCallback.onAdsCategories(adsCategories);
        } else {
            restClient.getAdsCategoriesNoFence(responseCallback);
        }
    }

    public void requestCourier(PlacesResult pickUp, UserCallback userCallback, String deviceType, String deviceOS) {
        this.userCallback = userCallback;
        // The pickup place and the device strings are forwarded without checks.
        restClient.postCourierRequest(pickUp, deviceType, deviceOS, responseCallback);
    }

    public void getCourierRates(boolean isInternationalCase, UserCallback userCallback) {
        this.userCallback = userCallback;

        // The flag is forwarded as a boolean and chooses nothing in this class.
        restClient.getRatesList(isInternationalCase, responseCallback);
    }

    public void postCourier(
            String pick, String drop, String service_type,
            String package_type, boolean cod, boolean isInternationalCase,
            UserCallback userCallback
    ) {
        this.userCallback = userCallback;

        // The cod flag is turned into the string "true" or "false" by String.valueOf, while
        // isInternationalCase stays a boolean.
        restClient.getCourierRates(
                pick,
                drop,
                service_type,
                package_type,
                String.valueOf(cod),
                isInternationalCase,
                responseCallback
        );
    }

    public void getJobTitles(UserCallback userCallback) {
        this.userCallback = userCallback;

        // Only the callback is passed; the request carries no parameters from this method.
        restClient.getCustomerNumber(responseCallback);
    }

    public void getOrderDetails(String bookingId, ResultCallback<OrderDetailsResponse> callback) {
        // The reply goes only to the given ResultCallback; userCallback is left as it was.
        restClient.getDeliveryDetails(bookingId, callback);
    }

    public void getZoneAreas(UserCallback userCallback) {
        this.userCallback = userCallback;

        // Only the callback is passed; the request carries no parameters from this method.
        restClient.getJobTitles(responseCallback);
    }

    public void autoCompletePlaces(UserCallback userCallback, String search, String pageNo) {
        this.userCallback = userCallback;
        // The search text and page are forwarded as strings, in that order, before the callback.
        restClient.searchJobs(search, pageNo, responseCallback);
    }

    /** The passenger's promo or referral already in force, answered through onReferralPromo. */
    public void checkPromo(UserCallback userCallback) {
        this.userCallback = userCallback;
        // Unlike the overload below, no code is sent; only the callback goes to the handler.
        restClient.checkReferralPromo(responseCallback);
    }

    public void checkPromo(String promoCode, String serviceType, UserCallback userCallback) {
        this.userCallback = userCallback;

        // Overload that carries a code: the promo code and service type are forwarded through the
        // handler's redeemPromo.
        restClient.redeemPromo(promoCode, serviceType, responseCallback);
    }

    public void getPurchaseCategories(UserCallback userCallback) {
        this.userCallback = userCallback;

        PurchaseCategoriesResponse purchaseCategories = PreferenceStore.getObjectByClass(
                PurchaseCategoriesResponse.class
        );
        // The stored categories are reused only when they exist, have a non-null, non-empty list
        // and their timestamp passes ValsatoUtils.isWithinDays with 1. Otherwise a fetch runs and
        // onResponse stamps and saves the new list. A valid cache answers before this method
        // returns.
        if (purchaseCategories != null
                && purchaseCategories.getPurchaseCategories() != null
                && purchaseCategories.getPurchaseCategories().size() > 0
                && ValsatoUtils.isWithinDays(purchaseCategories.getTimeStamp(), 1)) {
            userCallback.onPurchaseCategories(purchaseCategories);
        } else {
            restClient.getPurchaseCategories(responseCallback);
        }
    }

    public void selectPlace(String type, PlacesResult place, UserCallback userCallback) {
        this.userCallback = userCallback;

        // The type string and the chosen place are forwarded as they are.
        restClient.getPurchasePois(type, place, responseCallback);
    }

    public void getNearbyCategories(
            double latitude, double longitude, String categoryId, UserCallback userCallback
    ) {
        this.userCallback = userCallback;

        // The coordinates travel as doubles, unlike the string coordinates that other requests in
        // this class send.
        restClient.getRestaurants(latitude, longitude, categoryId, responseCallback);
    }

    /**
     * The cities that the ticket type serves ("Train", "Bus Ticket", "Air Ticket").
     */
    public void loadTickets(String type, UserCallback userCallback) {
        this.userCallback = userCallback;

        // type is forwarded as given; any other string reaches the handler as it is.
        restClient.getToFromData(type, responseCallback);
    }

    public void searchAirTickets(String session, String from, String to, int adults, int children, int infants,
                                 int cabinClass, int flexDays, boolean direct, boolean oneWay, String departDate,
                                 String returnDate, UserCallback userCallback) {
        this.userCallback = userCallback;

        // All search values, including the passenger counts and the cabin and flex numbers, are
        // forwarded unchanged; none are range-checked here.
        restClient.searchAirTickets(session, from, to, adults, children, infants, cabinClass, flexDays, direct, oneWay,
                departDate, returnDate, responseCallback);
    }

    public void pollAirTickets(String session, UserCallback userCallback) {
        this.userCallback = userCallback;

        // The session string is passed as given.
        restClient.pollAirTickets(session, responseCallback);
    }

    public void bookAirTicket(AirTicketRequest request, UserCallback userCallback) {
        this.userCallback = userCallback;

        // The request object is handed to the handler as built by the caller.
        restClient.bookAirTicket(request, responseCallback);
    }

    public void searchBusTickets(int departure, int arrival, String date, int children, int adults, UserCallback userCallback) {
        this.userCallback = userCallback;
        // The request object is built here from plain values. Departure and arrival are ints,
        // while searchTrainTickets takes them as strings.
        BusRequest request = new BusRequest();
        request.setDeparture(departure);
        request.setArrival(arrival);
        request.setDate(date);
        request.setChildren(children);
        request.setAdults(adults);

        restClient.searchBusTickets(request, responseCallback);
    }

    public void postBusTicket(BusTicketRequest request, UserCallback userCallback) {
        this.userCallback = userCallback;

        // The request object is handed to the handler as built by the caller.
        restClient.postBusTicket(request, responseCallback);
    }

    public void searchTrainTickets(String departure, String arrival, int adults, int children, String date, UserCallback userCallback) {
        this.userCallback = userCallback;
        // The train request is built the same way as the bus one, but with string stations and the
        // counts set before the date.
        TrainRequest request = new TrainRequest();
        request.setDeparture(departure);
        request.setArrival(arrival);
        request.setAdults(adults);
        request.setChildren(children);
        request.setDate(date);

        restClient.searchTrainTickets(request, responseCallback);
    }

    public void postTrainTicket(TrainTicketRequest request, UserCallback userCallback) {
        this.userCallback = userCallback;

        // The request object is handed to the handler as built by the caller.
        restClient.postTrainTicket(request, responseCallback);
    }

    public void getInsurances(UserCallback userCallback) {
        this.userCallback = userCallback;

        // Only the callback is passed; the request carries no parameters from this method.
        restClient.getInsurances(responseCallback);
    }

    public void postInsurance(InsurancePostRequest request, UserCallback userCallback) {
        this.userCallback = userCallback;

        // The request object is handed to the handler as built by the caller.
        restClient.postInsurance(request, responseCallback);
    }

    /**
     * The cinemas of the city the passenger is in, found from the stored location; the reply
     * names the city, so it also gives the movie screen its city.
     */
    public void requestCinemas(UserCallback userCallback) {
        this.userCallback = userCallback;

        // The stored coordinates are turned into strings with String.valueOf at call time, so they
        // reflect whatever location was last stored.
        restClient.getCinemas(String.valueOf(PreferenceStore.getLatitude()),
                String.valueOf(PreferenceStore.getLongitude()), responseCallback);
    }

    public void requestCities(UserCallback userCallback) {
        // This is the same request as requestCinemas, and it sets the callback through that
        // method.
        requestCinemas(userCallback);
    }

    public void requestMovies(UserCallback userCallback, String cityId, String cinema, String date) {
        this.userCallback = userCallback;

        // cityId, cinema and date are forwarded as given, in that order.
        restClient.getMovies(cityId, cinema, date, responseCallback);
    }

    public void postMovieTicket(MovieTicketRequest request, UserCallback userCallback) {
        this.userCallback = userCallback;

        // The request object is handed to the handler as built by the caller.
        restClient.postMovieTicket(request, responseCallback);
    }

    public void getWalletHistory(UserCallback userCallback, String pageNo) {
        this.userCallback = userCallback;

        // pageNo is forwarded as a string after the callback.
        restClient.getWalletHistory(responseCallback, pageNo);
    }

    public void getWalletInfo(UserCallback userCallback) {
        this.userCallback = userCallback;

        // Only the callback is passed; the request carries no parameters from this method.
        restClient.getWalletBankInfo(responseCallback);
    }

    public void requestBankTransfer(
            String bankName, String accountTitle, String accountNumber,
            String amount, String cnic, UserCallback userCallback
    ) {
        this.userCallback = userCallback;

        // The bank details and the amount are forwarded as strings with no checks here.
        restClient.withdrawToBank(
                bankName, accountTitle, accountNumber, amount, cnic, responseCallback
        );
    }

    public void postAd(File uploadFile, AdPostRequest params, UserCallback userCallback) {
        this.userCallback = userCallback;

        // The file and the ad parameters go to the handler together in one call.
        restClient.postClassifiedAd(responseCallback, uploadFile, params);
    }

    public void postJob(JobPostRequest params, UserCallback userCallback) {
        this.userCallback = userCallback;
        // The job parameters are handed to the handler as built by the caller.
        restClient.postJob(responseCallback, params);
    }

    public void deleteSavedPlace(SavedPlaces place, UserCallback userCallback) {
        this.userCallback = userCallback;
        // Only the place's placeId is sent. For places loaded through the GetSavedPlacesResponse
        // case, onResponse copied that value from userId. A null place throws before any request
        // starts.
        restClient.deleteSavedPlace(responseCallback, place.getPlaceId());
    }

    public void requestLunchMenu(double lat, double lng, UserCallback userCallback) {
        this.userCallback = userCallback;
        // The coordinates are passed as doubles.
        restClient.getLunchData(lat, lng, responseCallback);
    }

    public void requestLunchTimeSlots(UserCallback userCallback) {
        this.userCallback = userCallback;
        // Only the callback is passed; the request carries no parameters from this method.
        restClient.getLunchTimeSlot(responseCallback);
    }

    public void postLunchOrder(LunchOrderRequest request, UserCallback userCallback) {
        this.userCallback = userCallback;
        // The request object is handed to the handler as built by the caller.
        restClient.postLunchOrder(request, responseCallback);
    }

    public void requestSavedPlaces(UserCallback userCallback) {
        this.userCallback = userCallback;
        // The reply to this request is the kind that the GetSavedPlacesResponse case reshapes and
        // stores before notifying.
        restClient.getSavedPlaces(responseCallback);
    }

    public void requestZones(UserCallback userCallback) {
        this.userCallback = userCallback;
        // Only the callback is passed; the request carries no parameters from this method.
        restClient.requestZones(responseCallback);
    }

    public void requestFoodCategories(UserCallback userCallback) {
        this.userCallback = userCallback;
        // Only the callback is passed; the request carries no parameters from this method.
        restClient.getRestaurantsCategories(responseCallback);
    }

    public void requestInProgressHistory(UserCallback userCallback, String page) {
        this.userCallback = userCallback;
        // page is forwarded as a string. The InProgressHistoryResponse case clears the pending
        // flag when a page comes back empty.
        restClient.getInProgressTrips(responseCallback, page);
    }

    public void requestLunchBoxDetails(UserCallback userCallback, int refId) {
        this.userCallback = userCallback;
        // refId is sent as an int, as given.
        restClient.getLunchDetails(responseCallback, refId);
    }

    public void updateLunchStatus(UserCallback userCallback, com.valsato.pk.models.request.StatusLunchRequest statusRequest) {
        this.userCallback = userCallback;
        // The status request object is sent through the handler's postLunchConfirm.
        restClient.postLunchConfirm(responseCallback, statusRequest);
    }
    public void getRestaurantTimings(int restaurantId, UserCallback userCallback) {
        this.userCallback = userCallback;
        // restaurantId is sent as an int, as given.
        restClient.getRestaurantTiming(restaurantId, responseCallback);
    }

    public void getRestaurantCategories(int restaurantId, UserCallback userCallback) {
        this.userCallback = userCallback;
        // restaurantId is sent through the handler's getRestaurantsMenu.
        restClient.getRestaurantsMenu(restaurantId, responseCallback);
    }

    public void getMenuItemDetails(int itemId, UserCallback userCallback) {
        this.userCallback = userCallback;
        // itemId is sent as an int, as given.
        restClient.getMenuItemDetails(itemId, responseCallback);
    }
    /** Sets the callback that replies of this repository go to, without starting a request. */
    public void registerCallback(UserCallback userCallback) {
        // Use this to receive later replies without starting a request, for example those of
        // downloadAudioFile, which never sets the field itself.
        this.userCallback = userCallback;
    }
    /** A place of the user's saved places; the reply comes as onSavedPlaceAdded. */
    public void addSavedPlace(SavedPlaces place, UserCallback userCallback) {
        this.userCallback = userCallback;
        // Unlike the AddPOIRequest overload, which goes through addPurchasePoi, this one hands the
        // whole SavedPlaces object to the handler's addSavedPlace.
        restClient.addSavedPlace(responseCallback, place);
    }
}
