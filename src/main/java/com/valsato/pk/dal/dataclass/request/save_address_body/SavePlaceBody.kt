/*
 * Carries a saved place as a JSON request body; @SerializedName fixes each property's wire key, so
 * Kotlin names like id or phone can change without altering the JSON.
 */
package com.valsato.pk.dal.dataclass.request.save_address_body

import com.google.gson.annotations.SerializedName

data class SavePlaceBody(
    @SerializedName("add") val add: String? = null,
    @SerializedName("eAdd") val eAdd: String? = null,
    @SerializedName("eName") val eName: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lng") val lng: Double? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("token_id") val tokenId: String? = null,
    @SerializedName("phone_number") val phone: String? = null,
    @SerializedName("user_name") val user_name: String? = null,
    @SerializedName("apartment") val apartment: String? = null,
    @SerializedName("is_delivery") val isDeliveryItem: Boolean = false,
    @SerializedName("name") val name: String? = null,
    @SerializedName("place_id") val placeId: String? = null
)
