/*
 * Callback-based contract for relogin calls and for fetching authenticator types at a location;
 * each result arrives through a ResponseCallback typed to its response.
 */
package repository

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.request.authentication.DeleteReloginRequest
import com.valsato.pk.dal.dataclass.request.authentication.ReloginRequest
import com.valsato.pk.dal.dataclass.response.authentication.AuthenticatorTypesResponse
import com.valsato.pk.dal.dataclass.response.authentication.ReloginResponse
import network.errors.ResponseCallback

/**
 * Relogin and authenticator-type calls, implemented by AuthRemoteDataSource.
 */
interface AuthRepositoryApi {
    fun deleteRelogin(request: DeleteReloginRequest, callback: ResponseCallback<BaseResponse>)
    fun relogin(request: ReloginRequest, callback: ResponseCallback<ReloginResponse>)
    /**
     * Latitude and longitude are plain doubles with no range check in this contract.
     */
    fun getAuthenticatorTypes(latitude: Double, longitude: Double, callback: ResponseCallback<AuthenticatorTypesResponse>)
}
