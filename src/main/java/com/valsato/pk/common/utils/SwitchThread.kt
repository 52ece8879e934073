package com.valsato.pk.common.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Simple Coroutine wrapper for thread switch with Kotlin
 */
class SwitchThread {
    /**
     * Each call makes a fresh scope; cancel only through the returned Job.
     */
    fun launch(dispatcher: CoroutineDispatcher, block: () -> Unit): Job {
        return CoroutineScope(dispatcher).launch { block() }
    }
}
