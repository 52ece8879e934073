/*
 * Carries a scheduled delivery request as an immutable Gson body whose properties map to
 * snake_case keys.
 */
package com.valsato.pk.models.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null constructor parameter, so each key is always sent; times and purchase
 * amount stay unparsed strings.
 */
data class ScheduledOrderRequest(
        @SerializedName("scheduled_start_time")
        val scheduledStartTime: String,
        @SerializedName("scheduled_end_time")
        val scheduledEndTime: String,
        @SerializedName("complete_address")
        val completeAddress: String,
        @SerializedName("delivery_address")
        val deliveryAddress: String,
        @SerializedName("delivery_lat")
        val deliveryLat: Double,
        @SerializedName("delivery_lng")
        val deliveryLng: Double,
        @SerializedName("purchase_amount")
        val purchaseAmount: String,
        @SerializedName("creator_type")
        val creatorType: String
)
