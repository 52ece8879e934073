/*
 * Adapts a booking-id callback to a (Boolean) -> Unit, forwarding the bound data's booking id when
 * invoked.
 */
package com.valsato.pk.raltelor.compose_ui

import com.valsato.pk.dal.dataclass.data.raltelor.OfferRequestUIData

internal class BookingIdClickHandler(
    private val onClick: (bookingId: String) -> Unit,
    private val data: OfferRequestUIData,
) : (Boolean) -> Unit {
    override fun invoke(isDropOff: Boolean) {
        // A null booking id is passed on as an empty string.
        onClick(data.bookingId.orEmpty())
    }
}
