/*
 * Declares the data calls the home screen uses, written as Kotlin suspend functions seen from
 * Java. Each method takes a Continuation as its last argument and returns Object, which is either
 * the finished result or a suspension marker. Every result type is wrapped in ApiResult, so
 * callers unwrap success or failure from one shape.
 */
package com.valsato.pk.screens.activities.home.home_fragment.domain;

import com.valsato.pk.dal.dataclass.response.OSMGeoCode;
import com.valsato.pk.dal.dataclass.response.home_responses.city_banners.CityBannerResponse;
import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.HomeRecentResponse;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListResponse;
import com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.response.RuleEngineResponse;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.dal.utils.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface HomeRepository {
        /**
         * Get passenger running trip status
         */
        @Nullable
        Object getPassengerRunningTrip(@NotNull Continuation<? super ApiResult<TripStatusResponse>> continuation);

        /**
         * Get passenger home recent data
         */
        @Nullable
        Object getHomeRecent(@NotNull Continuation<? super ApiResult<HomeRecentResponse>> continuation);

        /**
         * Get vehicle list from region
         */
        @Nullable
        Object getVehicleList(@NotNull Continuation<? super ApiResult<VehicleListResponse>> continuation);

        /**
         * Get city banners
         */
        @Nullable
        Object getCityBanners(@NotNull Continuation<? super ApiResult<CityBannerResponse>> continuation);

        /**
         * Get rule engine info
         */
        @Nullable
        Object getRuleEngine(@NotNull Continuation<? super ApiResult<RuleEngineResponse>> continuation);

        /**
         * Suspends until an ApiResult carrying an Integer is ready; like the other methods, the
         * returned Object is either that result or a suspension marker.
         */
        @Nullable
        Object getIntegerResult(@NotNull Continuation<? super ApiResult<Integer>> continuation);

        /**
         * Takes a non-null list of integers and suspends until an ApiResult carrying a Boolean is
         * ready.
         */
        @Nullable
        Object submitValues(@NotNull List<Integer> values, @NotNull Continuation<? super ApiResult<Boolean>> continuation);

        /**
         * Geocode lookup for the given coordinates
         */
        @Nullable
        Object getGeoCode(double lat, double lng, @NotNull String lang, @NotNull Continuation<? super ApiResult<OSMGeoCode>> continuation);
}
