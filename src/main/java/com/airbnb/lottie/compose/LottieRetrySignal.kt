package com.airbnb.lottie.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

@Stable
class LottieRetrySignal {
    /**
     * Capacity 1 with DROP_OLDEST folds repeated retry signals sent before anyone waits into one
     * pending signal, so sending never suspends.
     */
    private val a = Channel<Unit>(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val b = mutableStateOf(false)
    private fun d(value: Boolean) { b.value = value }

    suspend fun awaitRetry() {
        try {
            // The flag stays true only while suspended here; finally clears it even when the wait
            // is cancelled.
            d(true)
            a.receive()
        } finally {
            d(false)
        }
    }

    val isAwaitingRetry: Boolean get() = b.value

    fun retry() {
        a.trySendBlocking(Unit)
    }
}
