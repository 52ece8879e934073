/*
 * Parcelable driver and vehicle record whose phone number is text and whose image fields stay
 * mutable.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverDetails(
    var isCarImageLayout: Boolean = false,
    var carImageUrl: String?,
    var driverImageUrl: String?,
    val driverName: String?,
    val driverRating: Double? = 0.0,
    val driverTrips: String? = "0",
    var driverRatingTripText: String?,
    val numberPlate: String?,
    val phoneNumber: String?,
    val model: String?,
    val vehicle: Vehicle?
) : Parcelable
