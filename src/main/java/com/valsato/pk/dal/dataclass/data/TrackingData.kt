/*
 * Holds live delivery tracking decoded by Gson and turns its string time fields into an ETA label,
 * with the partner temperature exposed with a unit suffix.
 */
package com.valsato.pk.dal.dataclass.data

import com.google.gson.annotations.SerializedName

class TrackingData {

    var lat = 0.0

    var lng = 0.0

    @SerializedName("tid")
    var tripId: String? = null

    private var cushion_time: String? = null

    var eta: String? = null

    private var eatery_to_customer_eta: String? = null

    private var waiting_time: String? = null

    var track: ArrayList<Track>? = null

    @SerializedName("partner_temperature")
    var partnerTemperature: String? = null
        get() = if (field != null) "$field°F"
        else ""
        private set

    /**
     * Adds the minute strings picked by status, then appends a range when cushion_time exists.
     * Example: ACCEPTED with eta 5, waiting 10, eatery 15, cushion 5 gives "30 - 35".
     */
    fun getETATime(status: TrackingStatus): String {
        var result: Int
        result = when (status) {
            TrackingStatus.ARRIVED -> {
                // Missing parts count as zero, but a non-numeric string makes toInt throw
                // NumberFormatException.
                var cookingTime = if (waiting_time != null) waiting_time!!.toInt() else 0
                cookingTime += if (eatery_to_customer_eta != null) eatery_to_customer_eta!!.toInt() else 0
                cookingTime
            }
            TrackingStatus.ACCEPTED -> {
                var cookingTime = if (eta != null) eta!!.toInt() else 0
                cookingTime += if (waiting_time != null) waiting_time!!.toInt() else 0
                cookingTime += if (eatery_to_customer_eta != null) eatery_to_customer_eta!!.toInt() else 0
                cookingTime
            }
            else -> {
                var cookingTime = if (eta != null) eta!!.toInt() else 0
                cookingTime
            }
        }

        // The lower bound is captured before cushion is added, so the text reads "base -
        // base+cushion".
        var text = result.toString()

        if (cushion_time != null) {
            result += cushion_time!!.toInt()
            text = text + " - " + result.toString()
        }
        return text
    }

    enum class TrackingStatus(){
        ACCEPTED,
        ARRIVED,
        STARTED
    }
}
