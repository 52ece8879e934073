package com.valsato.pk.custom

/**
 * Listener of an [AudioPlayer]: the track length once prepared, the playback position, status
 * codes (3 when playback completed) and the reset after playback ends.
 */
abstract class BaseCallbacks {
    abstract fun onStateChanged(state: Int)

    abstract fun onProgress(progress: Int)

    abstract fun onError(errorCode: Int)

    abstract fun onReset()
}
