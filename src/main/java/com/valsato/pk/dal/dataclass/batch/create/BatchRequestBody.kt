/*
 * Top-level body of a batch request: a list of Booking entries plus shared details, meta and
 * pickup, each named for JSON by SerializedName.
 */
package com.valsato.pk.dal.dataclass.batch.create

import com.valsato.pk.models.request.Pickup

import com.valsato.pk.models.request.Meta

import com.google.gson.annotations.SerializedName

/**
 * Calling BatchRequestBody() with no arguments gives an empty bookings list and Meta("100").
 */
data class BatchRequestBody (

    @SerializedName("bookings")
    var bookings: List<Booking>? = emptyList(),

    @SerializedName("details")
    var details: Details? = Details(),

    @SerializedName("meta")
    var meta: Meta? = Meta("100"),

    @SerializedName("pickup")
    var pickup: Pickup? = Pickup()

)
