/*
 * Holds optional order, restaurant and voice note details of a purchase, mapped to snake_case JSON
 * keys for Gson and passable between Android components as a Parcelable.
 */
package com.valsato.pk.models.data.purchase

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import androidx.annotation.Keep

/**
 * Every field is nullable and defaults to null, so any subset of them can be set.
 */
@Keep
@Parcelize
data class PostPurchaseExtraInfo(
    @SerializedName("voice_note")
    @Expose
    var voice_note: String? = null,

    @SerializedName("order_details")
    @Expose
    var orderDetails: String? = null,

    @SerializedName("order_id")
    @Expose
    var orderId: String? = null,

    @SerializedName("restaurant_id")
    @Expose
    var restaurantId: String? = null,

    @SerializedName("restaurant_name")
    @Expose
    var restaurantName: String? = null,

    @SerializedName("processing_fee_toggle")
    @Expose
    var processingFeeToggle: Boolean? = null,

    @SerializedName("food_est_str")
    @Expose
    var foodEstStr: String? = null

) : Parcelable
