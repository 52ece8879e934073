package com.valsato.pk.dal.datasource.remote;

import com.valsato.pk.dal.dataclass.auth.AuthenticatorsResponse;
import com.valsato.pk.dal.dataclass.auth.countries.CountriesResponse;
import com.valsato.pk.dal.dataclass.request.authentication.ReloginRequest;
import com.valsato.pk.dal.dataclass.response.authentication.GetProfileResponse;
import com.valsato.pk.dal.dataclass.response.authentication.LoginResponse;
import com.valsato.pk.dal.dataclass.response.authentication.NumberVerificationResponse;
import com.valsato.pk.dal.dataclass.response.authentication.ReloginResponse;

import ij.l_2;
import ij.m_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service of suspend calls: the trailing Continuation is the coroutine hook, and each
 * call resolves to a Response, so non-2xx statuses arrive with a null body rather than an
 * exception.
 */
public interface AuthBackend {

    /**
     * Retrofit skips a Field or Header whose value is null, so optional arguments can be left out
     * of the request.
     */
    @POST("api/v1/users/checkUser")
    @FormUrlEncoded
    @m_2
    Object requestOtp(
            @Header("x-csrf-token")
            @m_2
            String csrfToken,
            @Field("ph")
            @m_2
            String phone,
            @Field("type")
            @m_2
            String type,
            @Field("deviceVariant")
            @m_2
            String deviceVariant,
            @Field("lat")
            @m_2
            String lat,
            @Field("lng")
            @m_2
            String lng,
            @Field("device")
            @l_2
            String device,
            @l_2
            Continuation<? super Response<NumberVerificationResponse>> continuation
    );

    /**
     * Same form and CSRF header as requestOtp, plus countryCode.
     */
    @POST("api/v1/users/checkInternationalUser")
    @FormUrlEncoded
    @m_2
    Object requestOtpForInternationalUsers(
            @Header("x-csrf-token")
            @l_2
            String csrfToken,
            @Field("ph")
            @l_2
            String phone,
            @Field("type")
            @l_2
            String type,
            @Field("deviceVariant")
            @l_2
            String deviceVariant,
            @Field("lat")
            @l_2
            String lat,
            @Field("lng")
            @l_2
            String lng,
            @Field("countryCode")
            @l_2
            String countryCode,
            @Field("device")
            @l_2
            String device,
            @l_2
            Continuation<? super Response<NumberVerificationResponse>> continuation
    );

    /**
     * Sends the request object as the request body instead of form fields.
     */
    @POST("api/v1/users/relogin")
    @m_2
    Object reLoginUser(
            @Body
            @l_2
            ReloginRequest reloginRequest,
            @l_2
            Continuation<? super Response<ReloginResponse>> continuation
    );

    /**
     * lat and lng are primitive doubles here, unlike the String coordinates of the form calls, so
     * they cannot be null and are always sent.
     */
    @GET("api/v1/common/authenticators")
    @m_2
    Object getAuthenticators(
            @Query("lat")
            double lat,
            @Query("lng")
            double lng,
            @Query("user_type")
            @l_2
            String userType,
            @Query("device_type")
            @l_2
            String deviceType,
            @l_2
            Continuation<? super Response<AuthenticatorsResponse>> continuation
    );

    @GET("api/v1/available/countries")
    @m_2
    Object getCountries(
            @l_2
            Continuation<? super Response<CountriesResponse>> continuation
    );


    /**
     * Authenticates with user id and token headers rather than the CSRF token.
     */
    @GET("api/v1/users/getPassengerProfile")
    @m_2
    Object getUserProfile(
            @Header("x-app-user-id")
            @l_2
            String userId,
            @Header("x-app-user-token")
            @l_2
            String token,
            @l_2
            Continuation<? super Response<GetProfileResponse>> continuation
    );

    /**
     * Completes login with the OTP code; fields use short keys such as dType and regid, and the
     * header matches requestOtp.
     */
    @POST("api/v1/users/verifyUser")
    @FormUrlEncoded
    @m_2
    Object login(
            @Header("x-csrf-token")
            @m_2
            String csrfToken,
            @Field("ph")
            @m_2
            String phone,
            @Field("code")
            @m_2
            String code,
            @Field("dType")
            @m_2
            String dType,
            @Field("dVariant")
            @m_2
            String dVariant,
            @Field("regid")
            @m_2
            String regid,
            @Field("appVer")
            @m_2
            String appVer,
            @Field("imei")
            @m_2
            String imei,
            @Field("lat")
            @m_2
            String lat,
            @Field("lng")
            @m_2
            String lng,
            @Field("oneSigId")
            @m_2
            String oneSigId,
            @Field("adId")
            @m_2
            String adId,
            @l_2
            Continuation<? super Response<LoginResponse>> continuation
    );

}
