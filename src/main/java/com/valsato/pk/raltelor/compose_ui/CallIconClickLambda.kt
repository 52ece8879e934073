/*
 * Calls onClick with the driver's phone number, or null when driverDetails is null.
 */
package com.valsato.pk.raltelor.compose_ui

import com.valsato.pk.dal.dataclass.data.raltelor.OfferRequestUIData

internal class CallIconClickLambda(
    private val onClick: (String?) -> Unit,
    private val data: OfferRequestUIData
) : Function0<Unit> {
    override fun invoke() = onClick(data.driverDetails?.phoneNumber)
}
