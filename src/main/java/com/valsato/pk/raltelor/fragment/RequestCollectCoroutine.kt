/*
 * Collects offers list responses from the request view model and passes each one to a new
 * RequestCollectHandler.
 */
package com.valsato.pk.raltelor.fragment

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RequestCollectCoroutine(
    private val fragment: RequestFragment,
    private val loading: MutableState<Boolean>,
) {
    suspend fun collectOffers(scope: CoroutineScope) {
        // This suspends for as long as the flow keeps emitting.
        fragment.getRequestViewModel().readOffersListResponse().collectLatest { result ->
            RequestCollectHandler(scope, fragment, loading).handle(result)
        }
    }
}
