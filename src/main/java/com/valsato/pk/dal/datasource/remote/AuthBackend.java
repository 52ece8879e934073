/*
 * Retrofit service for authentication: requesting an OTP for local or international numbers,
 * verifying it to log in, re-login, listing authenticators and available countries, and fetching
 * the passenger profile. Each method is a Kotlin suspend function seen from Java. It takes a
 * trailing Continuation and returns Object, so coroutine code calls it and resumes with a
 * retrofit2 Response that wraps the typed body. The OTP and login calls send an x-csrf-token
 * header, and the profile call authenticates with user id and token headers instead.
 */
package com.valsato.pk.dal.datasource.remote;

import com.valsato.pk.dal.dataclass.auth.AuthenticatorsResponse;
import com.valsato.pk.dal.dataclass.auth.countries.CountriesResponse;
import com.valsato.pk.dal.dataclass.request.authentication.ReloginRequest;
import com.valsato.pk.dal.dataclass.response.authentication.GetProfileResponse;
import com.valsato.pk.dal.dataclass.response.authentication.LoginResponse;
import com.valsato.pk.dal.dataclass.response.authentication.NumberVerificationResponse;
import com.valsato.pk.dal.dataclass.response.authentication.ReloginResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthBackend {

    @POST("api/v1/users/checkUser")
    @FormUrlEncoded
    @Nullable
    Object requestOtp(
            @Header("x-csrf-token")
            @Nullable
            String csrfToken,
            @Field("ph")
            @Nullable
            String phone,
            @Field("type")
            @Nullable
            String type,
            @Field("deviceVariant")
            @Nullable
            String deviceVariant,
            @Field("lat")
            @Nullable
            String lat,
            @Field("lng")
            @Nullable
            String lng,
            @Field("device")
            @NotNull
            String device,
            @NotNull
            Continuation<? super Response<NumberVerificationResponse>> continuation
    );

    /**
     * Same shape as requestOtp with an added countryCode field. Every argument here is non-null,
     * so the header and all form fields are always sent.
     */
    @POST("api/v1/users/checkInternationalUser")
    @FormUrlEncoded
    @Nullable
    Object requestOtpForInternationalUsers(
            @Header("x-csrf-token")
            @NotNull
            String csrfToken,
            @Field("ph")
            @NotNull
            String phone,
            @Field("type")
            @NotNull
            String type,
            @Field("deviceVariant")
            @NotNull
            String deviceVariant,
            @Field("lat")
            @NotNull
            String lat,
            @Field("lng")
            @NotNull
            String lng,
            @Field("countryCode")
            @NotNull
            String countryCode,
            @Field("device")
            @NotNull
            String device,
            @NotNull
            Continuation<? super Response<NumberVerificationResponse>> continuation
    );

    /**
     * The ReloginRequest is written as the JSON or other body by the converter configured on the
     * Retrofit instance, not as form fields.
     */
    @POST("api/v1/users/relogin")
    @Nullable
    Object reLoginUser(
            @Body
            @NotNull
            ReloginRequest reloginRequest,
            @NotNull
            Continuation<? super Response<ReloginResponse>> continuation
    );

    /**
     * Coordinates are primitive doubles, so lat and lng are always present in the query, unlike
     * the nullable string coordinates of the form-encoded calls.
     */
    @GET("api/v1/common/authenticators")
    @Nullable
    Object getAuthenticators(
            @Query("lat")
            double lat,
            @Query("lng")
            double lng,
            @Query("user_type")
            @NotNull
            String userType,
            @Query("device_type")
            @NotNull
            String deviceType,
            @NotNull
            Continuation<? super Response<AuthenticatorsResponse>> continuation
    );

    /**
     * There are no parameters besides the continuation, so this always requests the same fixed
     * URL.
     */
    @GET("api/v1/available/countries")
    @Nullable
    Object getCountries(
            @NotNull
            Continuation<? super Response<CountriesResponse>> continuation
    );


    /**
     * The user id and token go in the x-app-user-id and x-app-user-token headers rather than as
     * query or form fields.
     */
    @GET("api/v1/users/getPassengerProfile")
    @Nullable
    Object getUserProfile(
            @Header("x-app-user-id")
            @NotNull
            String userId,
            @Header("x-app-user-token")
            @NotNull
            String token,
            @NotNull
            Continuation<? super Response<GetProfileResponse>> continuation
    );

    /**
     * Submits the OTP code together with device, app version, push and advertising identifiers.
     * All fields are nullable, and each null one is dropped from the form.
     */
    @POST("api/v1/users/verifyUser")
    @FormUrlEncoded
    @Nullable
    Object login(
            @Header("x-csrf-token")
            @Nullable
            String csrfToken,
            @Field("ph")
            @Nullable
            String phone,
            @Field("code")
            @Nullable
            String code,
            @Field("dType")
            @Nullable
            String dType,
            @Field("dVariant")
            @Nullable
            String dVariant,
            @Field("regid")
            @Nullable
            String regid,
            @Field("appVer")
            @Nullable
            String appVer,
            @Field("imei")
            @Nullable
            String imei,
            @Field("lat")
            @Nullable
            String lat,
            @Field("lng")
            @Nullable
            String lng,
            @Field("oneSigId")
            @Nullable
            String oneSigId,
            @Field("adId")
            @Nullable
            String adId,
            @NotNull
            Continuation<? super Response<LoginResponse>> continuation
    );

}
