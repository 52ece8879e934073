/*
 * Wraps getStreetViewPanoramaAsync in a suspend function. awaitStreetViewPanorama suspends until
 * the panorama is ready, and StreetViewReadyCallback resumes it with the panorama. Unlike
 * awaitMap, it uses suspendCoroutine, so the wait has no cancellation hook.
 */
package com.google.maps.android.ktx

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun SupportStreetViewPanoramaFragment.awaitStreetViewPanorama(): StreetViewPanorama =
    suspendCoroutine { continuation ->
        getStreetViewPanoramaAsync(StreetViewReadyCallback(continuation))
    }

private class StreetViewReadyCallback
    (
    private val continuation: Continuation<StreetViewPanorama>,
) : OnStreetViewPanoramaReadyCallback {
    // Resuming the continuation returns this panorama from awaitStreetViewPanorama to its caller.
    override fun onStreetViewPanoramaReady(panorama: StreetViewPanorama) {
        continuation.resume(panorama)
    }
}
