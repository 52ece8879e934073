/*
 * Carries one required, non-null state string for cancelling an offer.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class CancelOfferRequest(
        val state : String
)
