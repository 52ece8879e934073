/*
 * Lets a suspended caller wait until a retry is requested. awaitRetry marks the signal as waiting
 * in Compose state and suspends on a one-slot channel, and retry fills that slot, which releases
 * the waiter.
 */
package com.airbnb.lottie.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

@Stable
class LottieRetrySignal {
    /**
     * Repeated retry calls collapse into one pending signal, and a retry sent before anyone waits
     * is kept, so the next awaitRetry returns at once.
     */
    private val channel = Channel<Unit>(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val awaitingRetry = mutableStateOf(false)
    private fun setAwaitingRetry(value: Boolean) { awaitingRetry.value = value }

    suspend fun awaitRetry() {
        try {
            setAwaitingRetry(true)
            channel.receive()
        } finally {
            setAwaitingRetry(false)
        }
    }

    val isAwaitingRetry: Boolean get() = awaitingRetry.value

    fun retry() {
        channel.trySendBlocking(Unit)
    }
}
