/*
 * Payload accepting a partner offer on an advertisement, with coordinates and a timer; status
 * defaults to null.
 */
package com.valsato.pk.dal.dataclass.request.bidding

data class AcceptPartnerOfferRequest(
        val lat: Double,
        val lng: Double,
        val advertisement_id: String,
        val driver_id: String,
        val partner_offer: Int,
        val accept_timer_seconds: Int,
        val status: Boolean? = null,
)
