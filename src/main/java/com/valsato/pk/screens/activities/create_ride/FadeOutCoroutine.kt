/*
 * Snaps the value to 0, then launches DelayedFadeInCoroutine in the given scope and returns at
 * once, not waiting for that animation to finish.
 */
package com.valsato.pk.screens.activities.create_ride

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FadeOutCoroutine(private val animatable: Animatable<Float, AnimationVector1D>, private val scope: CoroutineScope) {
    public final suspend fun run() {
        animatable.snapTo(0f)
        scope.launch { DelayedFadeInCoroutine(animatable).run() }
    }
}
