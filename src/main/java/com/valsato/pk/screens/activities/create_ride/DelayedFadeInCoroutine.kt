/*
 * Suspends while animating the given value to 3000 over a 3500 ms tween, then waits another 2000
 * ms before returning to the caller.
 */
package com.valsato.pk.screens.activities.create_ride

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

class DelayedFadeInCoroutine(private val animatable: Animatable<Float, AnimationVector1D>) {
    public final suspend fun run() {
        animatable.animateTo(3000f, tween(3500))
        delay(2000L)
    }
}
