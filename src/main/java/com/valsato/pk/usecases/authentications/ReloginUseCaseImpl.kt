/*
 * Turns the callback-based relogin call on AuthRepository into a Flow of ResponseState values.
 * Each collection builds a ReloginRequest and passes the repository a ReloginCallback bound to
 * that flow's producer. The callback maps success, API errors and reason codes to ResponseState
 * values and sends them through sendSafely. The flow stays open after a result until the collector
 * cancels it.
 */
package com.valsato.pk.usecases.authentications

import com.valsato.pk.dal.dataclass.BaseResponseError
import com.valsato.pk.dal.dataclass.ResponseState
import com.valsato.pk.dal.dataclass.request.authentication.ReloginRequest
import com.valsato.pk.dal.dataclass.response.authentication.ReloginResponse
import com.valsato.pk.dal.datasource.repository.AuthRepository
import extensions.sendSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import network.errors.ResponseCallback

class ReloginUseCaseImpl(override val repository: AuthRepository) : ReloginUseCase {

    /**
     * Every handler launches a new IO coroutine because the callback methods cannot suspend, while
     * sending to the producer can.
     */
    private class ReloginCallback(
        val producer: ProducerScope<ResponseState<ReloginResponse>>
    ) : ResponseCallback<ReloginResponse>{
        override fun onApiError(e: BaseResponseError?, reasonMsg: String) {
            super.onApiError(e, reasonMsg)
            CoroutineScope(Dispatchers.IO).launch {
                // When e is null or has no subcode, the error is reported with code 500.
                producer.sendSafely(ResponseState.Error(reasonMsg, e?.subcode ?: 500))
            }
        }

        override fun onReason(code: Int, reasonMsg: String) {
            super.onReason(code, reasonMsg)
            CoroutineScope(Dispatchers.IO).launch {
                // The reason code is passed through unchanged as the error code.
                producer.sendSafely(ResponseState.Error(reasonMsg, code))
            }
        }

        override fun onSuccess(response: ReloginResponse) {
            CoroutineScope(Dispatchers.IO).launch {
                producer.sendSafely(ResponseState.Success(response))
            }
        }
    }

    override fun requestRelogin(
        phone: String,
        deviceID: String,
        regId: String,
    ): Flow<ResponseState<ReloginResponse>> = callbackFlow {
        val callback = ReloginCallback(this)
        val request = ReloginRequest(
            phone,
            deviceID,
            regId,
        )
        // The request is issued inside the flow body, so each new collection sends another relogin
        // request.
        repository.relogin(request, callback)
        // Keep the flow open until the collector cancels it
        awaitClose {}
    }.flowOn(Dispatchers.IO)
}
