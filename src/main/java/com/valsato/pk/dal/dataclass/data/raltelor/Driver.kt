/*
 * Read-only driver and vehicle record whose fields are all nullable except phoneNumber, an Int.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class Driver(
    val driverImageUrl: String?,
    val carImageUrl: String?,
    val driverRating: String?,
    val driverTrips: String?,
    val driverName: String?,
    val numberPlate: String?,
    val phoneNumber: Int
)
