/*
 * Describes one delivery stop in a batch: the recipient's contact and coordinates, service code,
 * payment terms, parcel value and the fare priced for it.
 */
package com.valsato.pk.dal.dataclass.batch.fare_estimate

import com.valsato.pk.dal.dataclass.response.bookings.Fare
import com.google.gson.annotations.SerializedName

data class BatchFareInfo(
    val isCod: Boolean,
    val senderWillPay: Boolean,
    val gpsAddress: String,
    val lat: Double,
    val lng: Double,
    val name: String,
    val phone: String,
    val apartment: String,
    val service_code: Int,
    val parcelValue: Int,

    @SerializedName("fare")
    var fare: Fare? = null,

    )
