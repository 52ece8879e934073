package com.valsato.pk.constants;

import android.webkit.URLUtil;

import com.valsato.pk.screens.helpers.PreferenceStore;

/**
 * Holds the api base urls and end point paths used across the project
 */
 public final class ApiEndpoints {



    /* Base url constants */

    /**
     * The talos url, read from preferences when it is a valid network url, otherwise the default
     */
    public static String talosUrl =
            (PreferenceStore.getStringByKey("TALOS_URL") != null && URLUtil.isNetworkUrl(PreferenceStore.getStringByKey("TALOS_URL")))
                    ? PreferenceStore.getStringByKey("TALOS_URL") : "https://api.app.example";

    /**
     * The secondary url
     */
    public static String secondaryUrl = "";


    /**
     * The tertiary url
     */
    public static String tertiaryUrl = "";

    /**
     * The quaternary url
     */
    public static String quaternaryUrl = "";

    /**
     * The website url
     */
    public static final String WEBSITE_URL = "https://www.app.example/";

    /* Url Paths */

    public static final String EMPTY_PATH = "";

    /**
     * Holds the same empty value as EMPTY_PATH.
     */
    public static final String NO_PATH = "";

    /**
     * Unlike most paths here, this has no "api/vN/" prefix, so it resolves directly under the base
     * it is joined to.
     */
    public static final String AUTO_COMPLETE = "autoComplete";

    /**
     * Like AUTO_COMPLETE, this has no version prefix.
     */
    public static final String GET_DETAIL = "getDetail";

    /** Food Menu URLs **/

    public static final String menusPath = "api/v1/menus";

    /**
     * Paths here have no leading slash. Retrofit resolves such relative paths against the base URL
     * and keeps any path the base already has, whereas a leading slash would replace that base
     * path.
     */
    public static final String servicesListPath = "api/v1/services/list";

    /** Cart status URL **/
    public static final String cartStatusPath = "api/v1/cart/status";

    /** Order Schedule **/
    public static final String scheduleOrderPath = "v1/order/schedule/{id}";

    /** Update passenger profile URL **/
    public static final String updatePassengerProfilePath = "api/v1/users/updatePassengerProfile";

    /** Restaurant Tags **/
    public static final String restaurantTagsPath = "api/v1/restaurants/tags";

    /**
     * For getting Restaurants.
     */
    public static final String restaurantsPath = "api/v1/restaurants";
    /**
     * For getting Restaurants details.
     */
    public static final String restaurantByIdPath = "api/v1/restaurants/{id}";

    /**
     * For getting Restaurant timings
     */
    public static final String restaurantTimingsPath = "api/v1/restaurants/{id}/timings";

    /**
     * For creating a trip
     */
    public static final String createTripPath = "api/v1/trips/create";

    /** To GET payment methods (wallets) **/
    public static final String getWallets = "api/v1/users/getWallets";

    /**
     * An endpoint for a purchase category
     */
    public static final String purchaseCategoryPath = "api/v1/users/purchase/category";

    /**
     * An endpoint to search purchase categories
     */
    public static final String purchaseCategorySearchPath = "api/v2/users/purchase/category/search";

    /** API to redeem a promo **/
    public static final String CommonPromoRedeemPath = "api/v1/users/promoRedeem";

    /** API to check promo validity **/
    public static final String promoValidityPath = "api/v1/users/promoValidity";

    /** API to check a promo **/
    public static final String promoCheckPath = "api/v1/promo/check";

    /** API to save a place **/
    public static final String savePlacePath = "api/v1/users/savePlace";

    /** API to delete a place **/
    public static final String deletePlacePath = "api/v1/users/deletePlace";

    /** API to update a place **/
    public static final String updatePlacePath = "api/v1/users/updatePlace";

    /** API to GET common settings **/
    public static final String commonSettingsPath = "api/v1/common/settings";

    /** API to GET delivery time slots **/
    public static final String deliveryTimeslotPath = "api/v1/deliverytiming/timeslot";

    /** API to GET fare estimation **/
    public static final String fareEstimationPath = "api/v1/users/getFareEstimation";

    /** API to send phone code **/
    public static final String sendPhoneCodePath = "api/v1/users/sendPhonecode";

    /** API to verify pin code **/
    public static final String verifyPincodePath = "api/v1/users/verfiyPincode";

    /** API to register a user **/
    public static final String registerPath = "api/v1/users/register";

    /** API to GET Passenger Active Trip**/
    public static final String activeTripPath = "api/v1/users/getActiveTrip";

    /** API for order details **/
    public static final String orderDetailPath = "api/v1/order/detail/{refId}";


    /** API to get Passenger running trips**/
    public static final String runningTripsPath = "api/v1/users/getRunningTrips";

    /** API to get running trip details**/
    public static final String runningTripDetailsPath = "api/v1/users/getRunningTripDetails";

    /** API to get Passenger running trip**/
    public static final String passengerRunningTripPath = "api/v1/getpassengerrunningtrip";




    /** API to give trip feedback **/
    public static final String tripPassengerFeedbackPath = "api/v1/tripPassengerFeedback";




    /** API for bookings in progress **/
    public static final String bookingsInProgressPath = "api/v1/users/bookings-inprogress";

    /** API for a booking request **/
    public static final String bookingRequestPath = "api/v1/users/bookingRequest";


    /** API to get trip history **/
    public static final String tripHistoryPath = "api/v1/users/getTripHistory";







    /**
     * The distance matrix api path
     */
    public static final String distanceMatrixApiPath = "api/distancematrix";







    /** API to get fare by fence **/
    public static final String fareByFencePath = "api/v1/getFareByFence";

    /** API to get city by fence **/
    public static final String cityByFencePath = "api/v1/city/byFence";

    /** API to check fence **/
    public static final String fenceCheckPath = "api/v1/fence/check";


    /**
     * Must match the "{id}" text in the paths that contain it, such as scheduleOrderPath,
     * restaurantByIdPath and cancelTripCustomerPath. orderDetailPath uses "{refId}" and does not
     * match it.
     */
    public static final String ID_PLACEHOLDER = "{id}";

    /** API for File UPLOAD **/
    public static final String fileUploadPath = "api/v1/files/upload";

    /** API to get banners **/
    public static final String bannersPath = "api/v1/settings/banners";

    /** API for user places **/
    public static final String userPlacesPath = "api/v1/users/userPlaces";






    /**
     * Maps api paths
     */
    public static final String placeSearchJsonPath = "maps/api/place/search/json";

    /**
     * Like the other "maps/" paths, this has neither a leading slash nor a version prefix.
     */
    public static final String nearbySearchJsonPath = "maps/api/place/nearbysearch/json";

    /**
     * This differs from distanceMatrixApiPath, which is "api/distancematrix" with no "/json"
     * suffix.
     */
    public static final String distanceMatrixJsonPath = "maps/api/distancematrix/json";

    public static final String placeDetailsJsonPath = "maps/api/place/details/json";




    /**
     * The check user API endpoint
     */
    public static final String checkUserPath = "api/v1/users/checkUser";

    /**
     * The logout API endpoint
     */
    public static final String logoutPath = "api/v1/users/logout";

    /**
     * The missed call booking API endpoint
     */
    public static final String missedCallBookingPath = "api/v1/users/missed-call-booking";

    /**
     * The verify user API endpoint
     */
    public static final String verifyUserPath = "api/v1/users/verifyUser";

    /**
     * The courier rates api
     */
    public static final String courierRatesPath = "courier-rates/api.php";

    /**
     * The international courier rates api
     */
    public static final String courierRatesIntlPath = "courier-rates-intl/api.php";



    /**
     * The getCustomerNo API endpoint
     */
    public static final String customerNoPath = "api/v1/users/getCustomerNo";

    /**
     * The train ticket api endpoint
     */
    public static final String trainTicketPath = "tkt/api/train.php";

    /**
     * The dwo ticket api endpoint
     */
    public static final String dwoTicketPath = "tkt/api/dwo.php";

    /**
     * The sastaticket api endpoint
     */
    public static final String sastaTicketPath = "tkt/api/sastaticket.php";

    /**
     * The zones end point
     */
    public static final String zonesPath = "api/v1/users/getZones";

    /**
     * The zone areas end point
     */
    public static final String zoneAreasPath = "api/v1/users/getZoneAreas";

    /**
     * The classifieds end point
     */
    public static final String classifiedsPath = "api/v1/users/classifieds";

    /**
     * The change pin end point
     */
    public static final String changePinPath = "api/v1/common/changePin";




    /**
     * The booking request email end point
     */
    public static final String bookingRequestEmailPath = "api/v1/users/sendBookingRequestEmail";

    /**
     * The send problem email end point
     */
    public static final String sendProblemEmailPath = "api/v1/driver/sendProblemEmail";

    /**
     * The send form email end point
     */
    public static final String sendFormEmailPath = "api/v1/common/sendFormEmail";



    /**
     * The bus tickets end point
     */
    public static final String busTicketsPath = "api/v1/users/bustickets";
    /**
     * The air tickets end point
     */
    public static final String airTicketsPath = "api/v1/users/airtickets";
    /**
     * The train tickets end point
     */
    public static final String trainTicketsPath = "api/v1/users/traintickets";



    /**
     * The bank withdrawal request end point
     */
    public static final String bankRequestWithdrawalPath = "api/v1/users/bankRequestWithdrawal";

    /**
     * The mobile withdrawal request end point
     */
    public static final String mobileRequestWithdrawalPath = "api/v1/users/mobileRequestWithdrawal";

    /**
     * The passenger profile end point
     */
    public static final String getPassengerProfilePath = "api/v1/users/getPassengerProfile";

    /**
     * The passenger withdrawal end point
     */
    public static final String withDrawlPath = "api/v1/passenger/withdrawal";

    /**
     * The atm state end point
     */
    public static final String atmStatePath = "api/v2/passenger/atm/state";

    /**
     * The regenerate otp end point
     */
    public static final String regenerateOtpPath = "api/v2/passenger/regenerate/otp";

    /**
     * The passenger version update end point
     */
    public static final String passengerVersionPath = "api/v1/passengers/update/version";



    /**
     * The job titles end point
     */
    public static final String jobTitlesPath = "api/v1/jobs/jobTitles";

    /**
     * The searching jobs end point
     */
    public static final String searchJobsPath = "api/v1/searchJobs";

    /**
     * The ad categories end point
     */
    public static final String adCategoriesPath = "api/v1/admin/ad-categories";

    /**
     * The second ad categories end point
     */
    public static final String adCategories2Path = "api/v1/admin/ad-categories2";

    /**
     * The backoffice ad categories end point
     */
    public static final String adCategoriesBackofficePath = "api/v1/admin/ad-categories-backoffice";






    /**
     * The insurance plan end point
     */
    public static final String insurancePlanPath = "api/v1/getInsurancePlan";

    /**
     * The ad category products end point
     */
    public static final String adCategoryProductsPath = "api/v1/getAdCategoryProducts";

    /**
     * The second ad category products end point
     */
    public static final String adCategoryProducts2Path = "api/v1/getAdCategoryProducts2";

    /**
     * The cinemas by city end point
     */
    public static final String cinemasByCityPath = "api/v1/admin/cinemas-by-city";

    /**
     * The common cities end point
     */
    public static final String commonCitiesPath = "api/v1/common/cities";

    /**
     * The service cities end point
     */
    public static final String serviceCitiesPath = "api/v1/serviceCities";

    /**
     * The admin cities end point
     */
    public static final String adminCitiesPath = "api/v1/admin/cities";

    /**
     * The search movies end point
     */
    public static final String searchMoviesPath = "api/v1/searchMovies";

    /**
     * The points of interest end point
     */
    public static final String pointsOfInterestPath = "api/v1/point-of-interests";








    /**
     * The restaurant order end point
     */
    public static final String restaurantOrderPath = "api/v1/restaurants/order";

    /**
     * The food item details end point
     */
    public static final String foodItemByIdPath = "api/v1/restaurants/food-item/{id}";

    /**
     * The update reg id end point
     */
    public static final String updateRegIdPath = "api/v1/common/UpdateRegId";

    /**
     * The booking by id end point
     */
    public static final String bookingByIdPath = "api/v1/bookings/{id}";

    /**
     * The set active trip end point
     */
    public static final String setActiveTripPath = "api/v1/users/setActiveTrip";

    /**
     * The cancel trip by customer (passenger) end point
     */
    public static final String cancelTripCustomerPath = "api/v1/trips/{id}/cancel/customer";







    /**
     * The CONVERSION_NO_SELECTED notification name
     */
    public static final String CONVERSION_NO_SELECTED = "conversion-no-selected";

    /**
     * The BOOKING_CONVERSION_NOTIFICATION notification name
     */
    public static final String BOOKING_CONVERSION_NOTIFICATION = "BOOKING_CONVERSION_NOTIFICATION";

    /**
     * The SOCKET_ACKNOWLEDGMENT notification name
     */
    public static final String SOCKET_ACKNOWLEDGMENT = "socket-acknowledgment";
}
