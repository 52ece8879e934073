/*
 * Binds an offer entry and its position to a three-argument handler, yielding a (String) -> Unit
 * that supplies only the item id.
 */
package com.valsato.pk.raltelor.compose_ui

import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData

internal class OfferItemClickHandler(
    private val handler: (itemId: String, offersRequestData: OffersRequestData, index: Int) -> Unit,
    private val data: OffersRequestData,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(itemId: String) {
        handler(itemId, data, index)
    }
}
