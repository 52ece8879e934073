/*
 * Holds one driver's details as Gson reads them from JSON. It is Parcelable so it can be passed
 * between Android components, and fullCarName builds a display string from its car fields.
 */
package com.valsato.pk.dal.dataclass.response.bidding

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only the make, model and year default to empty strings; every other field must be passed.
 */
@Parcelize
data class Driver(
    @SerializedName("id") val id: String?,
    @SerializedName("partner_image") val partnerImage: String?,
    @SerializedName("partner_name") val partnerName: String?,
    @SerializedName("partner_rating") val partnerRating: String?,
    @SerializedName("partner_total_trips") val partnerTotalTrips: String?,
    @SerializedName("pick_up_eta") val pickUpEta: Int?,
    @SerializedName("car_make") val carMake: String? = "",
    @SerializedName("car_model") val carModel: String? = "",
    @SerializedName("car_color") val carColor: String?,
    @SerializedName("car_registration_year") val carRegistrationYear: String? = ""
) : Parcelable {
    // Make, model and year joined by spaces, skipping missing or empty parts
    val fullCarName: String
        get() = listOfNotNull(carMake, carModel, carRegistrationYear).filter {
            // For example, make "A", model "" and year null give "A", with no stray spaces.
            it.isNotEmpty()
        }.joinToString(" ")
}
