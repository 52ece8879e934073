/*
 * Publishes each selected offer to collectors of offerFlow, which replays nothing, so only
 * collectors already subscribed receive it.
 */
package com.valsato.pk.raltelor.viewmodel

import androidx.lifecycle.ViewModel
import com.valsato.pk.dal.dataclass.data.raltelor.Offer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * View model that publishes offer selection events
 */
@HiltViewModel
class OfferEventsViewModel @Inject constructor() : ViewModel(), OfferSelectionListener {

    private val offerEventSource = MutableSharedFlow<Offer>(extraBufferCapacity = 1)
    val offerFlow = offerEventSource.asSharedFlow()

    override fun onOfferSelected(offer: Offer) {
        // If the single extra buffer slot is still full, tryEmit drops this offer instead of
        // suspending.
        offerEventSource.tryEmit(offer)
    }
}
