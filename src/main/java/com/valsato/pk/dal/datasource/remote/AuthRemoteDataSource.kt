/*
 * Forwards each authentication request to the default Backend and enqueues the resulting call with
 * an ApiCallback that wraps the caller's callback, so results reach the caller only through that
 * callback. No state is kept between calls.
 */
package com.valsato.pk.dal.datasource.remote

import service.ServiceClient
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.request.authentication.DeleteReloginRequest
import com.valsato.pk.dal.dataclass.request.authentication.ReloginRequest
import com.valsato.pk.dal.dataclass.response.authentication.AuthenticatorTypesResponse
import com.valsato.pk.dal.dataclass.response.authentication.ReloginResponse
import java.util.Locale
import network.errors.ResponseCallback
import repository.AuthRepositoryApi

class AuthRemoteDataSource : AuthRepositoryApi, ServiceClient {

    override fun deleteRelogin(
        request: DeleteReloginRequest,
        callback: ResponseCallback<BaseResponse>
    ) {
        // The call is built before ApiCallback receives the path string, so editing that string
        // does not change which endpoint is hit.
        Backend.getDefaultBackend().requestDeleteRelogin(request)
            .enqueue(ApiCallback(callback, "api/v1/users/updatePassengerDevice"))
    }

    override fun relogin(
        request: ReloginRequest,
        callback: ResponseCallback<ReloginResponse>
    ) {
        Backend.getDefaultBackend().requestRelogin(request)
            .enqueue(ApiCallback(callback, "api/v1/users/relogin"))
    }

    override fun getAuthenticatorTypes(
        latitude: Double,
        longitude: Double,
        callback: ResponseCallback<AuthenticatorTypesResponse>
    ) {
        // Lowercasing with Locale.ROOT gives "android" whatever the device locale; "p" is passed
        // unchanged.
        Backend.getDefaultBackend().getAuthenticatorTypes(latitude, longitude, "p", "Android".lowercase(Locale.ROOT))
            .enqueue(ApiCallback(callback, "api/v1/common/authenticators"))
    }
}
