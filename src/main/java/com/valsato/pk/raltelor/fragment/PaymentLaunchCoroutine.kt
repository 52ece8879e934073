/*
 * Starts payment collection in a new coroutine on the given scope, so start returns without
 * waiting for the flow.
 */
package com.valsato.pk.raltelor.fragment

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaymentLaunchCoroutine(
    private val scope: CoroutineScope,
    private val fragment: RequestFragment,
    private val loading: MutableState<Boolean>,
) {
    fun start() {
        // `this` is the launched coroutine's own scope, and it is passed on to the collector.
        scope.launch { PaymentCollectCoroutine(fragment, loading).collectPayment(this) }
    }
}
