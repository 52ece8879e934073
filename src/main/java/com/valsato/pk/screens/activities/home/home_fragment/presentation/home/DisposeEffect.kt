/*
 * Builds a DisposableEffect result that, on dispose, detaches the observer from the owner's
 * lifecycle and cancels every marker animation still tracked.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

fun DisposeEffect(lifecycleOwner: LifecycleOwner, lifecycleObserver: LifecycleObserver, markerAnimator: MarkerAnimator) = object : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        markerAnimator.cancelAll()
    }
}
