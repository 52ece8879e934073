/*
 * Passes authentication requests straight to an AuthRemoteDataSource. Each method hands its
 * arguments and the caller's own callback to the matching data-source call, so results and
 * failures arrive there with no wrapping.
 */
package com.valsato.pk.dal.datasource.repository

import com.valsato.pk.dal.datasource.remote.AuthRemoteDataSource
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.request.authentication.DeleteReloginRequest
import com.valsato.pk.dal.dataclass.request.authentication.ReloginRequest
import com.valsato.pk.dal.dataclass.response.authentication.AuthenticatorTypesResponse
import com.valsato.pk.dal.dataclass.response.authentication.ReloginResponse
import network.errors.ResponseCallback
import network.errors.ServiceHandle

class AuthRepository : ServiceHandle {
    /**
     * This is built per repository instance rather than resolved through ServiceLocator, so two
     * repositories hold two separate data sources; the field is public.
     */
    val remoteDataSource = AuthRemoteDataSource()

    fun fetchAuthenticatorTypes(lat: Double, lng: Double, callback: ResponseCallback<AuthenticatorTypesResponse>) {
        remoteDataSource.getAuthenticatorTypes(lat, lng, callback)
    }

    fun deleteRelogin(request: DeleteReloginRequest, callback: ResponseCallback<BaseResponse>) {
        remoteDataSource.deleteRelogin(request, callback)
    }

    fun relogin(request: ReloginRequest, callback: ResponseCallback<ReloginResponse>) {
        remoteDataSource.relogin(request, callback)
    }
}
