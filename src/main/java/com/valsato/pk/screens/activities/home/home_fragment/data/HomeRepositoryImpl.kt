/*
 * Fetches the data the home screen needs from the backend and turns each reply into an ApiResult.
 * Most methods hand the request to safeApiCall or safeCall, which come from NetworkHelper. The
 * bookings count and the rule acknowledgement instead build the request themselves and map the
 * HTTP response, or any exception, to ApiSuccess or ApiError. URLs for the kronos and rule_engine
 * services are joined from a base URL and a route path read from PreferenceStore. Location, user
 * id, token and config values come from the injected AppPreferencesWrapper, which is the only
 * field, so no state is kept between calls.
 */
package com.valsato.pk.screens.activities.home.home_fragment.data

import com.valsato.pk.dal.dataclass.response.OSMGeoCode
import com.valsato.pk.dal.dataclass.response.home_responses.city_banners.CityBannerResponse
import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.HomeRecentResponse
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListResponse
import com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.body.acknowledge.AcknowledgeBody
import com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.response.RuleEngineResponse
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.dal.datasource.remote.Backend
import com.valsato.pk.dal.datasource.remote.NetworkHelper
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.screens.activities.home.home_fragment.domain.HomeRepository
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.screens.helpers.PreferenceStore

import okhttp3.Headers

import org.apache.commons.lang.StringUtils

/**
 * Repository that makes all network calls for Home Screen
 *
 * @param preferencesWrapper AppPreferencesWrapper
 */

class HomeRepositoryImpl(private val preferencesWrapper: AppPreferencesWrapper) : NetworkHelper(), HomeRepository {
    /**
     * Fetch Recent Locations, with the favourite places flag turned off
     *
     * @return ApiResult of [HomeRecentResponse]
     *
     * @see getHomeRecents
     */
    override suspend fun getHomeRecents() = safeApiCall {
        // The flag is put into the map as a Boolean value rather than a string, so it is sent with
        // that type.
        val body = HashMap<String, Any>().apply {
            put("favourite_places", false)
        }
        Backend.getDefaultBackend().getHomeRecents(map = body)
    }

    /**
     * Counts in-progress kronos bookings by asking for page 1 with limit 1 and is_count=true. The
     * result is a success only when the HTTP call succeeds and the body's own code is 200. A
     * missing bookingCount in a successful body becomes 0.
     */
    override suspend fun getCurrentBookingsCount(): ApiResult<Int> {
        val strBuilder = StringBuilder()
        // The error is returned when either the service map URL or the route path fails
        // the StringUtils.isNotEmpty check. Otherwise both are appended below.
        if (!StringUtils.isNotEmpty(PreferenceStore.getServiceMapUrl("kronos")) ||
            !StringUtils.isNotEmpty(
                PreferenceStore.getServiceRoutePath(
                    "kronos",
                    "kronos_get_bookings_for_customer"
                )
            )
        ) {
            // The codes -1, -1 mark a failure raised before any request, so callers can tell it
            // apart from an HTTP status.
            return ApiResult.ApiError("Something went wrong", -1, -1)
        }
        // The final URL has the form <base><route>?state=inprogress&page=1&limit=1&is_count=true,
        // with the base and route read again after the emptiness check.
        strBuilder.append(PreferenceStore.getServiceMapUrl("kronos"))
        strBuilder.append(PreferenceStore.getServiceRoutePath("kronos", "kronos_get_bookings_for_customer"))
        strBuilder.append("?state=")
        strBuilder.append("inprogress")
        strBuilder.append("&page=1")
        strBuilder.append("&limit=1")
        strBuilder.append("&is_count=true")
        try {
            val response = Backend.getDefaultBackend().getBookingsCount(strBuilder.toString())
            if (response.isSuccessful && response.body()?.code == 200) {
                // Success carries empty headers instead of the response's headers.
                return ApiResult.ApiSuccess(response.body()?.bookingCount ?: 0, Headers.headersOf())
            } else {
                // The error keeps the HTTP message and status, plus the body code, which may be
                // null when there is no body.
                return ApiResult.ApiError(
                    response.message(),
                    response.code(),
                    response.body()?.code
                )
            }
        } catch (e: Exception) {
            // Any exception thrown while calling or reading the response ends here. A null message
            // falls back to the same generic text used above.
            e.printStackTrace()
            return ApiResult.ApiError(e.message ?: "Something went wrong", -1, -1)
        }
    }

    /**
     * Fetch current passenger booking and trip details
     *
     * @return ApiResult of [TripStatusResponse]
     *
     * @see getPassengerRunningTrip
     */
    override suspend fun getPassengerRunningTrip() = safeApiCall {
        Backend.getDefaultBackend().getPassengerRunningTrip()
    }

    /**
     * Fetch available services in user's selected location
     *
     * @return ApiResult of [VehicleListResponse]
     *
     * @see getServices
     */
    override suspend fun getServices() = safeApiCall {
        // The coordinates are turned into strings because getServices receives latitude and
        // longitude as strings.
        var finalLat = preferencesWrapper.getLatitude().toString()
        var finalLng = preferencesWrapper.getLongitude().toString()
        val map = HashMap<String, String>()
        map["_id"] = preferencesWrapper.getUserId()
        map["token_id"] = preferencesWrapper.getTokenId() ?: ""
        map["lat"] = finalLat
        map["lng"] = finalLng
        Backend.getDefaultBackend().getServices(
            latitude = finalLat,
            longitude = finalLng,
        )
    }

    /**
     * Posts the consumed rule ids to the rule_engine acknowledge route. Unlike the bookings count,
     * it does not check that the base URL or route is present. Success depends only on the HTTP
     * status, so the Boolean in ApiSuccess is always true.
     */
    override suspend fun acknowledgeRuleEngineConsumed(rules: List<Int>): ApiResult<Boolean> {
        try {
            val strBuilder = StringBuilder()
            strBuilder.append(PreferenceStore.getServiceMapUrl("rule_engine"))
            strBuilder.append(PreferenceStore.getServiceRoutePath("rule_engine", "valsato_rule_engine_acknowledge"))

            val response = Backend.getDefaultBackend().acknowledgeRule(strBuilder.toString(), AcknowledgeBody(rules))
            if (response.isSuccessful) {
                return ApiResult.ApiSuccess(response.isSuccessful, response.headers())
            } else {
                // The HTTP status is passed both as the status and as the server code.
                return ApiResult.ApiError("Api Failed to Respond", response.code(), response.code())
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Exceptions are reported with status -1 and a null server code, and the exception
            // message is appended to a fixed prefix.
            return ApiResult.ApiError("Rule Engine Acknowledgment Exception:" + e.message, -1, null)
        }
    }

    /**
     * Fetch city wise banners based on user's current location
     *
     * @return ApiResult of [CityBannerResponse]
     *
     * @see getRequestCityBanners
     */
    override suspend fun getRequestCityBanners(): ApiResult<CityBannerResponse> {
        val lat = preferencesWrapper.getLatitude()
        val lng = preferencesWrapper.getLongitude()
        return safeApiCall {
            // The stored coordinates and the selected language, or its default, are sent as
            // separate arguments.
            Backend.getDefaultBackend().getCityWiseBanner(lat, lng, PreferenceStore.getSelectedLanguageOrDefault())
        }
    }

    /**
     * Gets Address from Coordinates using OSM
     *
     * @param lat Latitude of location
     * @param lng Longitude of location
     * @param deviceVariant Device variant of the app
     *
     *
     * @return ApiResult of [OSMGeoCode]
     *
     * @see getOSMGeocoder
     */
    override suspend fun getOSMGeocoder(
        lat: Double,
        lng: Double,
        deviceVariant: String
    ): ApiResult<OSMGeoCode> {
        return safeCall {
            val apiData = preferencesWrapper.getUser()
            // The uid falls back to an empty string when no user is stored or it has no uid, so
            // the URL is still built.
            val uid = apiData?.uidFromUserId.orEmpty()
            val url = buildNominatimUrl(lat, lng, uid, deviceVariant)
            Backend.getDefaultBackend().getAddressFromCoordinates(url)
        }
    }

    /**
     * Appends query parameters to the "nominatim" config value without encoding them. For example,
     * lat 24.86, lng 67.0, uid "u1" and variant "x" give
     * <config>?lat=24.86&lon=67.0&device_variant=x&format=json&uid=u1.
     */
    private fun buildNominatimUrl(
        lat: Double,
        lng: Double,
        uid: String,
        deviceVariant: String
    ): String {
        return preferencesWrapper.getConfigValue("nominatim") +
                "?lat=$lat&lon=$lng&device_variant=$deviceVariant&format=json&uid=$uid"
    }

    /**
     * The rule_engine URL is built from preferences before safeCall runs, so only the network call
     * itself happens inside the wrapper.
     */
    override suspend fun getRuleEngineDiscount(): ApiResult<RuleEngineResponse> {
        val strBuilder = StringBuilder()
        strBuilder.append(PreferenceStore.getServiceMapUrl("rule_engine"))
        strBuilder.append(
            PreferenceStore.getServiceRoutePath(
                "rule_engine",
                "valsato_rule_engine"
            )
        )
        return safeCall {
            Backend.getDefaultBackend().getRuleEngineDiscounts(strBuilder.toString())
        }
    }
}
