/*
 * Snaps the value to 0 and then launches DelayedFadeInDiscountCoroutine in the given scope,
 * returning immediately instead of waiting for the animation.
 */
package com.valsato.pk.screens.activities.create_ride

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FadeOutDiscountCoroutine(private val animatable: Animatable<Float, AnimationVector1D>, private val scope: CoroutineScope) {
    public final suspend fun run() {
        animatable.snapTo(0f)
        scope.launch { DelayedFadeInDiscountCoroutine(animatable).run() }
    }
}
