package com.valsato.pk.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects the flow with the given action whenever this owner is at least STARTED. */
fun <T> LifecycleOwner.repeatOnLifecycleFlow(
    flow: Flow<T>,
    action: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        // Collection is cancelled when the owner drops below STARTED and starts a fresh collect on
        // return, so a cold flow emits again from its start.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { value ->
                action(value)
            }
        }
    }
}
