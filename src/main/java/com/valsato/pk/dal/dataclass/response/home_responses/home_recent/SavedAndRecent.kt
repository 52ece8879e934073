/*
 * Holds one saved or recent place that Gson reads from JSON. Its helpers pick a display label and
 * read coordinates from the loc list, and return null coordinates unless that list has at least
 * two entries.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.home_recent

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class SavedAndRecent(
    @SerializedName("is_delivery") val isDeliveryItem: Boolean = false,
    @SerializedName("phone_number") val phone: String? = null,
    @SerializedName("user_name") val user_name: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("apartment") val apartment: String? = null,
    @SerializedName("add") val add: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("eName") val eName: String? = null,
    @SerializedName("frequency") val frequency: Int? = null,
    @SerializedName("_id") val id: String? = UUID.randomUUID().toString(),
    @SerializedName("isDeleted") val isDeleted: Boolean? = null,
    @SerializedName("isFavourite") val isFavourite: Boolean? = false,
    @SerializedName("isLastTrip") val isLastTrip: Boolean? = null,
    @SerializedName("loc") val loc: List<Double>? = null,
    @SerializedName("pId") val pId: String? = null,
    @SerializedName("__v") val v: Int? = null,
    val isDummyItem: Boolean = false,
    val isSelected: Boolean = false
) {

    /**
     * Falls back from tag to eName and then to an empty string, so a place with a null tag and
     * eName "Office" is labelled "Office".
     */
    fun getAddressTag(): String = tag ?: (eName ?: "")

    fun isLocationAvailable(): Boolean {
        // Elvis binds tighter than >, so a null list counts as size 0 and gives false, while a
        // two-entry list gives 2 > 1, which is true.
        return loc?.size ?: 0 > 1
    }

    fun lat(): Double? {
        // Only index 0 is read here and only index 1 in lng, and the size check keeps get from
        // going out of range.
        return if (isLocationAvailable())
            loc?.get(0)
        else null

    }

    fun lng(): Double? {
        return if (isLocationAvailable())
            loc?.get(1)
        else null
    }

}
