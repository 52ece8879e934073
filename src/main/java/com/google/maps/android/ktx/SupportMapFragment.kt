/*
 * Wraps the callback-based getMapAsync in a suspend function. awaitMap suspends the caller until
 * the map is ready, and MapReadyCallback resumes it with the GoogleMap. Because the wait is a
 * cancellable coroutine, the caller's job can cancel it.
 */
package com.google.maps.android.ktx

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun SupportMapFragment.awaitMap(): GoogleMap = suspendCancellableCoroutine { continuation ->
    getMapAsync(MapReadyCallback(continuation))
}

private class MapReadyCallback(
    private val continuation: CancellableContinuation<GoogleMap>,
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        continuation.resume(googleMap)
    }
}
