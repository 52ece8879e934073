/*
 * Declares the listener that receives loading state, errors and typed results for rides, tickets,
 * food, wallet, jobs, ads, purchases and other services. Every method is abstract except
 * onTripDetails, so an implementer must supply all the others. By default, onTripDetails forwards
 * to onActiveTripStatus. Several results come with extra arguments the receiver needs alongside
 * the response object: an int action, a load-more flag, an item limit, or from and to strings.
 */
package com.valsato.pk.repositories.user;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationData;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListResponse;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.models.data.AirTicketApi;
import com.valsato.pk.models.response.ActiveTripStatusResponse;
import com.valsato.pk.models.response.AdPostResponse;
import com.valsato.pk.models.response.AddMissedCallResponse;
import com.valsato.pk.models.response.AddPurchasePOIResponse;
import com.valsato.pk.models.response.AddSavedPlaceResponse;
import com.valsato.pk.models.response.AdsListByCategoryResponse;
import com.valsato.pk.models.response.AirTicketPostResponse;
import com.valsato.pk.models.response.BankMoneyResponse;
import com.valsato.pk.models.response.BusTicketApi;
import com.valsato.pk.models.response.BusTicketPostResponse;
import com.valsato.pk.models.response.ChangePinResponse;
import com.valsato.pk.models.response.CheckPromoResponse;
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
import com.valsato.pk.models.response.MenuItemDetailsResponse;
import com.valsato.pk.models.response.MobileMoneyResponse;
import com.valsato.pk.models.response.MojoodaResponse;
import com.valsato.pk.models.response.MovieTicketPostResponse;
import com.valsato.pk.models.response.MuqararaHistoryResponse;
import com.valsato.pk.models.response.NumberVerificationResponse;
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
import com.valsato.pk.models.response.TicketPostResponse;
import com.valsato.pk.models.response.TimeSlotResponse;
import com.valsato.pk.models.response.ToFromDataResponse;
import com.valsato.pk.models.response.TrainTicketPostResponse;
import com.valsato.pk.models.response.TrainTicketsResponse;
import com.valsato.pk.models.response.TripHistoryResponse;
import com.valsato.pk.models.response.TripDetailsWithIdResponse;
import com.valsato.pk.models.response.UpdateProfileResponse;
import com.valsato.pk.models.response.UpdateRegIDResponse;
import com.valsato.pk.models.response.UploadFileResponse;
import com.valsato.pk.models.response.WalletBankInfoResponse;
import com.valsato.pk.models.response.WalletHistoryResponse;
import com.valsato.pk.models.response.ZoneAreaResponse;

import java.util.ArrayList;

import okhttp3.Headers;

public interface UserCallback {

    /**
     * onLoadingStarted and onLoadingFinished carry no data; they mark loading state only.
     */
    void onLoadingStarted();

    void onLoadingFinished();

    /**
     * Carries both a code and a message, whereas onError(String) and onCode(int) each carry only
     * one of the two.
     */
    void onErrorWithCode(int code, String errorMessage);

    /**
     * onBaseResponse and onBaseResponseRetry take the same BaseResponse type, so which one is
     * called is the only difference the receiver sees.
     */
    void onBaseResponse(BaseResponse response);

    void onBaseResponseRetry(BaseResponse response);

    void onFareEstimation(FareEstimationData fareEstimationData);

    void onTripStatus(TripStatusResponse response);

    void onInProgressHistory(InProgressHistoryResponse response);

    void onActiveTripStatus(ActiveTripStatusResponse response);

    /**
     * Receives a bare boolean rather than a response object.
     */
    void onToggle(boolean isOnline);

    void onCustomerNumber(CustomerNumberModel customerNumberModel);

    void onLunchBoxDetails(LunchBoxDetailsResponse response);

    /**
     * itemLimit arrives as a separate int next to the details, not inside the response.
     */
    void onMenuItemDetails(MenuItemDetailsResponse response, int itemLimit);

    void onLunchData(LunchDataResponse response);

    void onVehicleList(VehicleListResponse response);

    void onInProgressDetails(InProgressDetailsResponse response);

    /**
     * Uses the same UploadFileResponse type as ChatCallback.onFileUploaded.
     */
    void onFileUploaded(UploadFileResponse uploadFileResponse);

    void onCities(GetCitiesResponse citiesResponse);

    /**
     * onRates and onRatesModel take different types, RatesResponse and RatesModel, and each must
     * be implemented separately.
     */
    void onRates(RatesResponse ratesResponse);

    void onRatesModel(RatesModel ratesResponse);

    void onProfile(GetProfileResponse profileResponse);

    void onPromo(GetPromoResponse promoResponse);

    void onZones(GetZonesResponse response);

    void onZoneArea(ZoneAreaResponse response);

    void onLunchOrderPosted(LunchOrderPostResponse lunchOrderPostResponse);

    void onRegIdUpdated(UpdateRegIDResponse updateRegIdResponse);

    void onProblemPosted(ProblemPostResponse response);

    void onActiveTripSet(SetActiveTripResponse setActiveTripResponse);

    void onJobsByCity(GetJobsByCityResponse response);

    void onJobTitles(JobTitlesResponse response);

    void onJobPosted(JobPostResponse jobPostResponse);

    void onAdPosted(AdPostResponse response);

    void onProfileUpdated(UpdateProfileResponse response);

    void onChangePin(ChangePinResponse response);

    void onTripHistory(TripHistoryResponse response);

    /** Details of one trip, fetched by its id; handed on as its active-trip status (it is one) unless overridden. */
    default void onTripDetails(TripDetailsWithIdResponse response) {
        // The call compiles only because TripDetailsWithIdResponse is an ActiveTripStatusResponse.
        // Left as is, onActiveTripStatus also receives these subtype objects, so code there that
        // checks the exact class will see them. Overriding onTripDetails stops this forwarding.
        onActiveTripStatus(response);
    }

    void onMuqararaHistory(MuqararaHistoryResponse response);

    void onFeedback(final FeedBackResponse feedBackResponse);

    void onToFromData(ToFromDataResponse response);

    void onServiceDropDown(ServiceDropDownResponse response);

    /**
     * action is an int handed over with the response. Six methods here take such an int: this one
     * plus onRestaurant, onRestaurantCategory, onRestaurantTiming, onRestaurantOrder and
     * onFoodCategories.
     */
    void onGenericResponse(IBaseResponse baseResponse, int action);

    /**
     * Carries a code without any message; onErrorWithCode carries both.
     */
    void onCode(int code);

    void onCourierPosted(PostCourierResponse response);

    void onCourierRates(CourierRates response);

    /**
     * Flights arrive as a bare ArrayList together with separate from and to strings, not wrapped
     * in a response object.
     */
    void onAirTickets(ArrayList<AirTicketApi> airTickets, String from, String to);

    void onTimeSlots(TimeSlotResponse response);

    void onPromoChecked(CheckPromoResponse response);

    void onInsurance(InsuranceResponse response);

    void onInsurancePosted(InsurancePostResponse response);

    void onAirTicketPosted(AirTicketPostResponse airTicketPostResponse);

    void onWalletBankInfo(WalletBankInfoResponse response);

    void onReferralPromo(ReferralPromoResponse response);

    void onWalletHistory(WalletHistoryResponse response);

    void onNumberVerified(NumberVerificationResponse response);

    /**
     * The restaurant object is passed directly, with no response wrapper, together with an int
     * action.
     */
    void onRestaurant(Restaurant restaurant, int action);

    void onRestaurantCategory(RestaurantCategory response, int action);

    void onAudioDownloaded(DownloadAudioFileResponse downloadAudioFileResponse);

    void onTrainTickets(TrainTicketsResponse response);

    void onRestaurantTiming(RestaurantTimingResponse response, int action);

    void onBankMoney(BankMoneyResponse response);

    void onMobileMoney(MobileMoneyResponse response);

    void onLogin(LoginResponse response);

    void onRegistered(RegisterResponse response);

    void onSavedPlaceAdded(AddSavedPlaceResponse response);

    void onSavedPlaces(GetSavedPlacesResponse savedPlacesResponse);

    void onEmailBookings(EmailBookingsResponse response);

    void onMissedCallAdded(AddMissedCallResponse addMissedCallResponse);

    void onCinema(GetCinemaResponse response);

    void onCinemaCities(GetCitiesForCinemaResponse response);

    void onMovies(GetMoviesResponse response);

    /**
     * Takes BusTicketApi directly, whereas onBusTicketPosted takes a separate
     * BusTicketPostResponse.
     */
    void onBusTicket(BusTicketApi response);

    void onBusTicketPosted(BusTicketPostResponse response);

    void onTicketPosted(TicketPostResponse response);

    void onTrainTicketPosted(TrainTicketPostResponse response);

    void onMovieTicketPosted(MovieTicketPostResponse response);

    void onMojoodaData(MojoodaResponse response);

    void onRestaurantOrder(RestaurantOrderResponse response, int action);

    void onFoodCategories(RestaurantFoodCategoryResponse response, int action);

    void onPlaceAutoComplete(PlaceAutoCompleteResponse response);

    void onAdsCategories(GetAdsCategoriesResponse response);

    /**
     * isLoadmore is the only boolean flag here that accompanies a response object.
     */
    void onAdsByCategory(AdsListByCategoryResponse response, boolean isLoadmore);

    void onPurchaseCategories(PurchaseCategoriesResponse response);

    void onPurchasePOIs(PurchasePOIsResponse response);

    /**
     * onObject takes an untyped Object and onHeaders takes okhttp3 Headers; neither is tied to a
     * specific response class.
     */
    void onObject(Object object);

    void onHeaders(Headers headers);

    /**
     * Receives only a message string, with no code.
     */
    void onError(String error);

    /**
     * onRetry, onSuccess, onEmpty and onNoData carry no data; the receiver learns only which one
     * was called.
     */
    void onRetry();

    void onSuccess();

    void onEmpty();

    void onNoData();

    /**
     * Plain text, declared separately from onError(String) although both take one String.
     */
    void onMessage(String message);

    /**
     * Declared apart from onPurchaseCategories and onPurchasePOIs; where it sits in the interface
     * has no effect on implementers.
     */
    void onPurchasePOIAdded(AddPurchasePOIResponse response);
}
