/*
 * Wraps the callback-based relogin deletion call in a Flow of ResponseState. Each collection
 * builds a DeleteReloginRequest, with the id as phone and the token as uuid, and gives the
 * repository a RequestCallback bound to the flow's channel. That callback emits
 * ResponseState.Success on data and ResponseState.Error for either failure variant.
 */
package com.valsato.pk.usecases.authentications

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.BaseResponseError
import com.valsato.pk.dal.dataclass.ResponseState
import com.valsato.pk.dal.dataclass.request.authentication.DeleteReloginRequest
import com.valsato.pk.dal.datasource.repository.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import network.errors.ResponseCallback
import okhttp3.Headers
import extensions.sendSafely

class ReloginDeleteUseCaseImpl(override val repository: AuthRepository) : ReloginDeleteUseCase {
    override suspend fun requestDeleteRelogin(id: String, token: String): Flow<ResponseState<BaseResponse>> {
        return  callbackFlow {
            // The callback keeps this producer scope as its SendChannel, so a result that arrives
            // later from the repository is emitted on this same flow.
            val callback = RequestCallback(this)
            repository.deleteRelogin(DeleteReloginRequest(phone = id, uuid = token), callback)
            // callbackFlow requires this suspension, which holds the flow open until the collector
            // cancels or the channel closes; without it, the block would return before any
            // callback fires.
            awaitClose { }
        }.flowOn(Dispatchers.IO).cancellable().catch {throw it}
    }
    private class RequestCallback(channel: SendChannel<ResponseState<BaseResponse>>)
        : ResponseCallback<BaseResponse> {

        private val bChannel = channel
        override fun onHeaders(headers: Headers?) {
            super.onHeaders(headers)
        }
        override fun onResponse(response: BaseResponse?) {
            super.onResponse(response)
        }
        override fun onDataNotAvailable(error: BaseResponseError?, reasonMsg: String) {
            super.onDataNotAvailable(error, reasonMsg)
            // The callback methods are not suspending, so each send runs in a newly launched IO
            // coroutine that is not tied to the flow's own scope.
            CoroutineScope(Dispatchers.IO).launch {
                // Falls back to 500 when the error carries no subcode
                val code = error?.subcode ?: 500
                bChannel.sendSafely(ResponseState.Error(reasonMsg, code))
            }
        }
        override fun onDataNotAvailable(errorCode: Int, reasonMsg: String) {
            super.onDataNotAvailable(errorCode, reasonMsg)
            CoroutineScope(Dispatchers.IO).launch {
                bChannel.sendSafely(ResponseState.Error(reasonMsg, errorCode))
            }
        }
        /**
         * Only this method emits Success; onHeaders and onResponse just call the interface
         * defaults and send nothing.
         */
        override fun onDataLoaded(data: BaseResponse) {
            CoroutineScope(Dispatchers.IO).launch { bChannel.sendSafely(ResponseState.Success(data)) }
        }
    }
}
