/*
 * Moves map markers toward new positions on the main thread, with one coroutine job per
 * MarkerState kept in a map. A new move for the same marker cancels its old job, and cancelAll
 * stops them all. Each job blends latitude and longitude with a cubic ease-in-out about every 16
 * ms, then snaps to the destination.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MarkerAnimator() {
    private val markers: MutableMap<MarkerState, Job> = mutableMapOf()

    fun animateMarkerTo(markerState: MarkerState, destination: LatLng, duration: Long = 1000L) {
        // Cancelling first keeps the older job from writing positions over the new animation.
        markers[markerState]?.cancel()

        val markerJob = CoroutineScope(Dispatchers.Main).launch {
            val startPosition = markerState.position
            val startTime = System.currentTimeMillis()
            val endTime = startTime + duration

            while (System.currentTimeMillis() < endTime) {
                val elapsed = System.currentTimeMillis() - startTime
                // Fraction of time elapsed: at 500 of 1000 ms it is 0.5, the ease's midpoint.
                val t = elapsed.toFloat() / duration
                val easedT = easeInOutCubic(t)
                val newLat = startPosition.latitude + (destination.latitude - startPosition.latitude) * easedT
                val newLng = startPosition.longitude + (destination.longitude - startPosition.longitude) * easedT

                markerState.position = LatLng(newLat, newLng)
                delay(16)
            }

            markerState.position = destination

            markers.remove(markerState)
        }

        markers[markerState] = markerJob
    }

    fun cancelAll() {
        markers.values.forEach { it.cancel() }
        markers.clear()
    }

    private fun easeInOutCubic(t: Float): Float {
        return if (t < 0.5f) {
            4 * t * t * t
        } else {
            // For t = 0.75: -2t+2 is 0.5, cubed 0.125, halved 0.0625, giving 0.9375.
            1 - (-2 * t + 2).pow(3) / 2
        }
    }

    private fun Float.pow(exponent: Int): Float {
        var result = 1.0f
        for (i in 0 until exponent) {
            result *= this@pow
        }
        return result
    }
}
