/*
 * Holds an offer's image link, payment type and offer id, all nullable.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON keys ibft_image, payment_type and offer_id into these differently named
 * properties.
 */
data class ApprovedOffer(@SerializedName("ibft_image") val imageUrl : String?,
                         @SerializedName("payment_type") val type : String?,
                         @SerializedName("offer_id") val offerId : String?)
