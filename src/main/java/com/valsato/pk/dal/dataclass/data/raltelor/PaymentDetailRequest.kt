/*
 * Request body that Gson writes with snake_case keys: booking IDs, an offer ID and a tab-click
 * flag.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.google.gson.annotations.SerializedName

/**
 * isTabClicked defaults to false when a caller omits it.
 */
data class PaymentDetailRequest (
    @SerializedName("booking_ids")
    val bookingIds: List<String>?,


    @SerializedName("offer_id")
    val offerId: String?,
    @SerializedName("is_tab_clicked")
    val isTabClicked: Boolean = false
)
