/*
 * Collects the payment tab flow from the fragment's view model and hands each emitted result to a
 * new PaymentCollectHandler.
 */
package com.valsato.pk.raltelor.fragment

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PaymentCollectCoroutine(
    private val fragment: RequestFragment,
    private val loading: MutableState<Boolean>,
) {
    suspend fun collectPayment(scope: CoroutineScope) {
        // This suspends for as long as the flow keeps emitting.
        fragment.getRalteLorViewModel().readPaymentTabData().collectLatest { result ->
            PaymentCollectHandler(scope, fragment, loading).handle(result)
        }
    }
}
