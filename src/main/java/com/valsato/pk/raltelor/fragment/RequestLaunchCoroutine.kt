/*
 * Launches offers collection in a new coroutine on the given scope, so start returns without
 * waiting for the flow.
 */
package com.valsato.pk.raltelor.fragment

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RequestLaunchCoroutine(
    private val scope: CoroutineScope,
    private val fragment: RequestFragment,
    private val loading: MutableState<Boolean>,
) {
    fun start() {
        // The launched coroutine's own scope is passed down to the collector.
        scope.launch { RequestCollectCoroutine(fragment, loading).collectOffers(this) }
    }
}
