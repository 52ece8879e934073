/*
 * Carries an order's amount, order details text, IDs, restaurant name, voice note, processing-fee
 * settings and food estimate time as Gson JSON fields under snake_case keys, and it is parcelable.
 */
package com.valsato.pk.models.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any missing key stays null. Amount and fee percentage are
 * strings, not numbers. The fee toggle has three states: true, false or null.
 */
@Parcelize
data class Details(
    @Expose
    @SerializedName("amount")
    var amount: String? = null,
    @Expose
    @SerializedName("order_details")
    var order_details: String? = null,
    @Expose
    @SerializedName("order_id")
    var order_id: String? = null,
    @Expose
    @SerializedName("restaurant_id")
    var restaurant_id: String? = null,
    @Expose
    @SerializedName("restaurant_name")
    var restaurant_name: String? = null,
    @Expose
    @SerializedName("voice_note")
    var voice_note: String? = null,
    @Expose
    @SerializedName("processing_fee_percentage")
    var processingFeePercentage: String? = null,
    @Expose
    @SerializedName("processing_fee_toggle")
    var processingFeeToggle: Boolean? = null,
    @Expose
    @SerializedName("food_est_time")
    var food_est_time: String? = null
) : Parcelable
