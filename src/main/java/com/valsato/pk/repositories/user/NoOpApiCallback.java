/*
 * Supplies a UserCallback in which every method has an empty body, so any response, error, status
 * or loading event passed to it is discarded. The class keeps no state, and none of its methods
 * reads its parameters. Its methods can therefore be called in any order, any number of times, and
 * with null arguments, without effect. Code that wants only a few of these events can extend it
 * and override just those. It can also be passed wherever a callback is required but the results
 * are not wanted.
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
import com.valsato.pk.models.response.UpdateProfileResponse;
import com.valsato.pk.models.response.UpdateRegIDResponse;
import com.valsato.pk.models.response.UploadFileResponse;
import com.valsato.pk.models.response.WalletBankInfoResponse;
import com.valsato.pk.models.response.WalletHistoryResponse;
import com.valsato.pk.models.response.ZoneAreaResponse;

import java.util.ArrayList;

import okhttp3.Headers;

/**
 * Because the class is not abstract, it must implement every abstract method of UserCallback. A
 * subclass therefore only has to override the callbacks it cares about and inherits silent
 * handling of all the others.
 */
public class NoOpApiCallback implements UserCallback {

    @Override
    public void onMobileMoney(MobileMoneyResponse obj) {
    }

    @Override
    public void onChangePin(ChangePinResponse pinResponse) {
    }

    @Override
    public void onVehicleList(VehicleListResponse data) {

    }

    @Override
    public void onCities(GetCitiesResponse citiesResponse) {
    }

    /**
     * The caching flag is not read, so nothing is stored here whether it is true or false, and the
     * ads response is dropped with it.
     */
    @Override
    public void onAdsByCategory(AdsListByCategoryResponse mobileMoneyResponse, boolean canProceedCaching) {

    }

    @Override
    public void onInsurancePosted(InsurancePostResponse data) {
    }

    /**
     * Neither the list nor the two strings is read, so a null or empty list, or null strings, are
     * accepted without error.
     */
    @Override
    public void onAirTickets(ArrayList<AirTicketApi> obj, String wayType, String date) {
    }

    @Override
    public void onCustomerNumber(CustomerNumberModel customerNumberModel) {
    }

    @Override
    public void onActiveTripSet(SetActiveTripResponse data) {
    }

    @Override
    public void onLunchBoxDetails(LunchBoxDetailsResponse lunchBoxDetailsResponse) {
    }

    /**
     * The BaseResponse is never examined, so whatever it holds, success or failure, causes nothing
     * here.
     */
    @Override
    public void onBaseResponse(BaseResponse response) {
    }

    /**
     * Like every other method here that takes a requestCode, this ignores both arguments, so no
     * request code value changes the outcome.
     */
    @Override
    public void onRestaurantCategory(RestaurantCategory response, int requestCode) {

    }

    /**
     * The request code that could tell one request's reply from another is not read. Replies for
     * different requests, including a null data argument, are all dropped alike.
     */
    @Override
    public void onGenericResponse(IBaseResponse data, int requestCode) {
    }

    @Override
    public void onTimeSlots(TimeSlotResponse timeSlotResponse) {
    }

    /**
     * No loading state is kept, so onLoadingFinished may arrive without a matching
     * onLoadingStarted, or may arrive twice, and nothing changes.
     */
    @Override
    public void onLoadingStarted() {
    }

    /**
     * Both the numeric code and the message are ignored, so an error delivered here is neither
     * shown, logged nor rethrown. Override this method to react to failures.
     */
    @Override
    public void onErrorWithCode(int code, String error) {
    }

    @Override
    public void onLoadingFinished() {
    }

    @Override
    public void onProfile(GetProfileResponse profileResponse) {
    }

    @Override
    public void onPurchasePOIs(PurchasePOIsResponse getPurchasePOIsResponse) {
    }

    @Override
    public void onBusTicket(BusTicketApi busTicketsResponse) {
    }

    /**
     * The upload result is ignored, so nothing here records or reports that the upload ended.
     */
    @Override
    public void onFileUploaded(UploadFileResponse response) {
    }

    @Override
    public void onTicketPosted(TicketPostResponse ticketPostResponse) {
    }

    @Override
    public void onRestaurantOrder(RestaurantOrderResponse orderResponse, int requestCode) {

    }

    @Override
    public void onTrainTickets(TrainTicketsResponse trainTicketsResponse) {
    }

    @Override
    public void onProblemPosted(ProblemPostResponse problemPostResponse) {
    }

    @Override
    public void onRates(RatesResponse ratesResponse) {
    }

    @Override
    public void onMuqararaHistory(MuqararaHistoryResponse muqararaHistoryResponse) {
    }

    @Override
    public void onAirTicketPosted(AirTicketPostResponse airTicketPostResponse) {
    }

    @Override
    public void onServiceDropDown(ServiceDropDownResponse serviceDropDownResponse) {
    }

    @Override
    public void onPromoChecked(CheckPromoResponse checkPromoResponse) {
    }

    @Override
    public void onCinema(GetCinemaResponse getCinemaResponse) {
    }

    @Override
    public void onLunchOrderPosted(LunchOrderPostResponse lunchOrderPostResponse) {
    }

    @Override
    public void onPurchaseCategories(PurchaseCategoriesResponse purchaseCategoriesResponse) {
    }

    /**
     * An empty-result signal reaching this callback has no visible effect, exactly like onNoData.
     */
    @Override
    public void onEmpty() {
    }

    /**
     * A retry request is not acted on here, and no call is repeated.
     */
    @Override
    public void onRetry() {
    }

    @Override
    public void onJobPosted(JobPostResponse data) {
    }

    @Override
    public void onPurchasePOIAdded(AddPurchasePOIResponse addPurchasePOIResponse) {
    }

    /**
     * The OkHttp Headers object is never inspected, so no header value is extracted or kept.
     */
    @Override
    public void onHeaders(Headers headers) {

    }

    @Override
    public void onInsurance(InsuranceResponse insuranceResponse) {
    }

    /**
     * Accepts any object, null included, and drops it without a type check.
     */
    @Override
    public void onObject(Object obj) {
    }

    @Override
    public void onWalletBankInfo(WalletBankInfoResponse walletBankInfoResponse) {
    }

    @Override
    public void onNoData() {
    }

    /**
     * The boolean outcome is not read, so true and false behave the same.
     */
    @Override
    public void onToggle(boolean success) {

    }

    /**
     * The status code is neither compared nor stored, so every value, zero or negative included,
     * is a no-op.
     */
    @Override
    public void onCode(int statusCode) {
    }

    @Override
    public void onZoneArea(ZoneAreaResponse zoneAreaResponse) {
    }

    @Override
    public void onPlaceAutoComplete(PlaceAutoCompleteResponse placeAutoCompleteResponse) {
    }

    @Override
    public void onMovies(GetMoviesResponse obj) {
    }

    @Override
    public void onTripHistory(TripHistoryResponse tripHistoryResponse) {
    }

    /**
     * Both the retry signal and the response that comes with it are ignored.
     */
    @Override
    public void onBaseResponseRetry(BaseResponse baseResponse) {
    }

    @Override
    public void onJobTitles(JobTitlesResponse jobTitlesResponse) {
    }

    @Override
    public void onJobsByCity(GetJobsByCityResponse jobsByCityResponse) {
    }

    @Override
    public void onMojoodaData(MojoodaResponse mojoodaResponse) {
    }

    @Override
    public void onWalletHistory(WalletHistoryResponse walletHistoryResponse) {
    }

    @Override
    public void onPromo(GetPromoResponse getPromoResponse) {

    }

    @Override
    public void onBusTicketPosted(BusTicketPostResponse busTicketPostResponse) {

    }

    @Override
    public void onToFromData(ToFromDataResponse toFromDataResponse) {

    }

    @Override
    public void onAudioDownloaded(DownloadAudioFileResponse downloadAudioFileResponse) {

    }

    @Override
    public void onNumberVerified(NumberVerificationResponse response) {

    }

    @Override
    public void onBankMoney(BankMoneyResponse response) {

    }

    @Override
    public void onFeedback(FeedBackResponse response) {

    }

    @Override
    public void onAdPosted(AdPostResponse response) {

    }

    @Override
    public void onZones(GetZonesResponse response) {

    }

    @Override
    public void onRestaurantTiming(RestaurantTimingResponse response, int requestCode) {

    }

    /**
     * Status updates passed here are dropped, and no earlier status is kept to compare against.
     */
    @Override
    public void onTripStatus(TripStatusResponse response) {

    }

    @Override
    public void onRatesModel(RatesModel data) {

    }

    @Override
    public void onCourierPosted(PostCourierResponse data) {

    }

    /**
     * The final modifier only stops this body from reassigning the parameter. Since the body is
     * empty, it makes no difference to callers.
     */
    @Override
    public void onLogin(final LoginResponse loginResponse) {
    }

    @Override
    public void onActiveTripStatus(ActiveTripStatusResponse activeTripStatusResponse) {
    }

    @Override
    public void onFareEstimation(FareEstimationData data) {
    }

    @Override
    public void onInProgressHistory(InProgressHistoryResponse inProgressHistoryResponse) {

    }

    @Override
    public void onFoodCategories(RestaurantFoodCategoryResponse response, int requestCode) {

    }

    @Override
    public void onRestaurant(Restaurant response, int requestCode) {

    }

    /**
     * The message string, whether null, empty or not, is discarded rather than displayed.
     */
    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onReferralPromo(ReferralPromoResponse promoResponse) {

    }

    @Override
    public void onLunchData(LunchDataResponse mLunchDataResponse) {

    }

    @Override
    public void onCourierRates(CourierRates data) {
    }

    @Override
    public void onTrainTicketPosted(TrainTicketPostResponse trainTicketPostResponse) {

    }

    @Override
    public void onAdsCategories(GetAdsCategoriesResponse adsCategoriesResponse) {

    }

    @Override
    public void onProfileUpdated(UpdateProfileResponse response) {
    }

    @Override
    public void onMissedCallAdded(AddMissedCallResponse onMissedCallAdded) {
    }

    @Override
    public void onInProgressDetails(InProgressDetailsResponse inProgressDetailsResponse) {
    }

    @Override
    public void onMenuItemDetails(MenuItemDetailsResponse menuItemDetailsResponse, int requestCode) {

    }

    @Override
    public void onSavedPlaceAdded(AddSavedPlaceResponse addSavedPlaceResponse) {
    }

    @Override
    public void onRegIdUpdated(UpdateRegIDResponse registerResponse) {
    }

    @Override
    public void onCinemaCities(GetCitiesForCinemaResponse getCitiesForCinemaResponse) {

    }

    @Override
    public void onMovieTicketPosted(MovieTicketPostResponse response) {

    }

    @Override
    public void onEmailBookings(EmailBookingsResponse response) {

    }

    @Override
    public void onSavedPlaces(GetSavedPlacesResponse savedPlacesResponse) {
    }

    @Override
    public void onRegistered(RegisterResponse data) {
    }

    /**
     * The message-only error path is discarded as well. A subclass that overrides onErrorWithCode
     * alone still drops errors sent here, so both need overriding if either form may be used.
     */
    @Override
    public void onError(String message) {
    }

    /**
     * This takes no argument and does nothing, so a subclass overriding onSuccess loses nothing by
     * not calling the super version.
     */
    @Override
    public void onSuccess() {
    }
}
