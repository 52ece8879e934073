/*
 * Declares suspend calls for the home screen's remote data. Each wraps its response in ApiResult,
 * so callers run them from a coroutine and branch on the result's case.
 */
package com.valsato.pk.screens.activities.home.home_fragment.domain

import com.valsato.pk.dal.dataclass.response.OSMGeoCode
import com.valsato.pk.dal.dataclass.response.home_responses.city_banners.CityBannerResponse
import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.HomeRecentResponse
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListResponse
import com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.response.RuleEngineResponse
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.dal.utils.ApiResult

/**
 * Home screen data: running trip, recents, services, city banners, rule engine, bookings count
 * and reverse geocoding; implemented by HomeRepositoryImpl.
 */
interface HomeRepository {
    suspend fun getPassengerRunningTrip(): ApiResult<TripStatusResponse>
    suspend fun getHomeRecents(): ApiResult<HomeRecentResponse>
    suspend fun getServices(): ApiResult<VehicleListResponse>
    suspend fun getRequestCityBanners(): ApiResult<CityBannerResponse>
    suspend fun getRuleEngineDiscount(): ApiResult<RuleEngineResponse>
    suspend fun getCurrentBookingsCount(): ApiResult<Int>
    /**
     * Takes the ids of the consumed rules and reports the outcome as a Boolean inside ApiResult.
     */
    suspend fun acknowledgeRuleEngineConsumed(rules: List<Int>): ApiResult<Boolean>
    /**
     * Takes the coordinates plus a deviceVariant string and returns an OSMGeoCode inside
     * ApiResult.
     */
    suspend fun getOSMGeocoder(lat: Double, lng: Double, deviceVariant: String): ApiResult<OSMGeoCode>
}
