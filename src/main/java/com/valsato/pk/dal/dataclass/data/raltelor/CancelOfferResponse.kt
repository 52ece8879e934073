/*
 * Response for cancelling an offer; Gson maps the JSON "data" field onto offer.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class CancelOfferResponse(@SerializedName("data") val offer: Offer) : BaseResponse()
