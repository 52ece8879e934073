package extensions

import kotlinx.coroutines.channels.SendChannel

/**
 * Sends value unless the channel is already closed (the flow's collector is gone); a send that
 * fails because the channel closed meanwhile is dropped as well.
 */
suspend fun <T> SendChannel<T>.sendSafely(value: T) {
    if (isClosedForSend) return
    runCatching { send(value) }
}
