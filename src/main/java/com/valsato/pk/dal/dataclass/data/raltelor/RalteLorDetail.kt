/*
 * Pickup and dropoff labels with status flags; Gson maps JSON key show_cash_tag to showCashTag.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.google.gson.annotations.SerializedName

data class RalteLorDetail(
    val labelPickup: String?,
    val labelDropoff: String?,
    val deleted: Boolean?,
    val completed: Boolean,
    @SerializedName("show_cash_tag") val showCashTag: Boolean = false
)
