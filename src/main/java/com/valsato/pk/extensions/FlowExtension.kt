package com.valsato.pk.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects data from a [Flow] only while the lifecycle is at least in the [Lifecycle.State.STARTED] state.
 */
fun <T> LifecycleOwner.collectWhenStarted(
    flow: Flow<T>,
    collector: suspend (T) -> Unit
) {
    // The job is cancelled when the lifecycle is destroyed.
    lifecycleScope.launch {
        // Collection stops below STARTED and restarts the upstream flow on each return to STARTED.
        flow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .collect { collector(it) }
    }
}
