/*
 * Turns a Boolean-argument click into a call that reports the booking id held in data.
 */
package com.valsato.pk.raltelor.compose_ui

import com.valsato.pk.dal.dataclass.data.raltelor.OfferRequestUIData

internal class BookingIdClickListener(
    private val onBookingIdClick: (id: String) -> Unit,
    private val data: OfferRequestUIData,
) : Function1<Boolean, Unit> {
    override fun invoke(isDropOff: Boolean) = reportBookingId(isDropOff)

    private fun reportBookingId(isDropOff: Boolean) {
        // A null bookingId is passed on as an empty string.
        onBookingIdClick(data.bookingId.orEmpty())
    }
}
