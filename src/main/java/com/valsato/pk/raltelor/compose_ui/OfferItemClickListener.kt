/*
 * Turns a click that supplies only a type string into a call to onItemClick.
 */
package com.valsato.pk.raltelor.compose_ui

import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData

internal class OfferItemClickListener(
    private val onItemClick: (String, OffersRequestData, Int) -> Unit,
    private val data: OffersRequestData,
    private val index: Int,
) : Function1<String, Unit> {
    override fun invoke(type: String) = onItemClicked(type)

    private fun onItemClicked(type: String) {
        // Adds the row data and index fixed when the listener was built.
        onItemClick(type, data, index)
    }
}
