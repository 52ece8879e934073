/*
 * One entry in a batch's bookings list, grouping its item details, dropoff and meta.
 */
package com.valsato.pk.dal.dataclass.batch.create

import com.valsato.pk.models.request.Dropoff

import com.valsato.pk.models.request.Meta

import com.google.gson.annotations.SerializedName

/**
 * Each booking defaults its meta to Meta("22"), not the batch's Meta("100").
 */
data class Booking (

    @SerializedName("details")
    var details: BatchItemDetails? = BatchItemDetails(),

    @SerializedName("dropoff")
    var dropoff: Dropoff? = Dropoff(),

    @SerializedName("meta")
    var meta: Meta? = Meta("22")
)
