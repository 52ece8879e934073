/*
 * Calls onClick with the booking id, passing an empty string when bookingId is null.
 */
package com.valsato.pk.raltelor.compose_ui

import com.valsato.pk.dal.dataclass.data.raltelor.OfferRequestUIData

internal class ThreeDotsClickLambda(
    private val onClick: (String) -> Unit,
    private val data: OfferRequestUIData
) : Function0<Unit> {
    override fun invoke() = onClick(data.bookingId.orEmpty())

}
