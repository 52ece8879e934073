package com.valsato.pk.raltelor.compose_ui

import com.valsato.pk.dal.dataclass.data.raltelor.Offer

/**
 * Passes the offer's id to the selection callback.
 */
internal class OfferSelectClickAction(
    private val onSelect: (offerId: String) -> Unit,
    private val offer: Offer
) : () -> Unit {

    /**
     * offer.id is read on each click, not when the action is built.
     */
    override fun invoke() {
        onSelect.invoke(offer.id.orEmpty())
    }
}
