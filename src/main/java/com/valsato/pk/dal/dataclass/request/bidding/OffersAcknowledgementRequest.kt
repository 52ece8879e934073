/*
 * Offer acknowledgement payload with driver, trip and current coordinates.
 */
package com.valsato.pk.dal.dataclass.request.bidding

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each camelCase property to the snake_case key in its annotation.
 */
data class OffersAcknowledgementRequest(
        @SerializedName("driver_id")
        val driverId: String,
        @SerializedName("trip_id")
        val tripId: String,
        @SerializedName("current_lat")
        val currentLat: Double,
        @SerializedName("current_lng")
        val currentLng: Double,
)
