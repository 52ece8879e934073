/*
 * Trip status request; its nullable fields have no defaults, so both must be passed.
 */
package com.valsato.pk.dal.dataclass.request

import com.google.gson.annotations.SerializedName

data class ReengageOfferCustomerRequest(
	@SerializedName("trip_id") val tripId: String?,
	val status: String?
)
