/*
 * Request body for creating a food booking, grouping customer, details, dropoff, meta and pickup
 * sub-objects. Gson serializes the exposed fields, and Parcelize lets the request pass between
 * Android components.
 */
package com.valsato.pk.models.request

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodCreateBookingRequest(
    @Expose @SerializedName("customer") var customer: Customer? = Customer(),
    @Expose @SerializedName("details") var details: Details? = Details(),
    @Expose @SerializedName("dropoff") var dropoff: Dropoff? = Dropoff(),
    @Expose @SerializedName("meta") var meta: Meta? = Meta(),
    @Expose @SerializedName("pickup") var pickup: Pickup? = Pickup(),
    @Expose @SerializedName("creator_type") var creator_type: String? = "android"
) : Parcelable
