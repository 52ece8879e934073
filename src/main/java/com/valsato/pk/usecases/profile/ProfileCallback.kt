/*
 * Turns repository callbacks into ResponseState values sent on a flow's producer channel: a
 * profile becomes Success, and codes, error strings and objects become Error. Each override first
 * calls the NoOpApiCallback base, then sends from a new coroutine on Dispatchers.IO, so the
 * callback itself never suspends.
 */
package com.valsato.pk.usecases.profile

import com.valsato.pk.dal.dataclass.ResponseState
import com.valsato.pk.models.response.GetProfileResponse
import com.valsato.pk.repositories.user.NoOpApiCallback
import extensions.sendSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class ProfileCallback(
    private val channel: ProducerScope<ResponseState<GetProfileResponse>>,
) : NoOpApiCallback() {
    override fun onErrorWithCode(code: Int, message: String?) {
        super.onErrorWithCode(code, message)
        // A null message becomes the text "null" through toString() instead of failing.
        CoroutineScope(Dispatchers.IO).launch {
            channel.sendSafely(ResponseState.Error(message.toString(), code))
        }
    }

    override fun onProfile(response: GetProfileResponse) {
        super.onProfile(response)
        CoroutineScope(Dispatchers.IO).launch {
            channel.sendSafely(ResponseState.Success(response))
        }
    }

    override fun onObject(o: Any?) {
        super.onObject(o)
        CoroutineScope(Dispatchers.IO).launch {
            // Objects and plain error strings carry no code, so both report 500.
            channel.sendSafely(ResponseState.Error(o.toString(), 500))
        }
    }

    override fun onError(s: String?) {
        super.onError(s)
        CoroutineScope(Dispatchers.IO).launch {
            channel.sendSafely(ResponseState.Error(s.toString(), 500))
        }
    }
}
