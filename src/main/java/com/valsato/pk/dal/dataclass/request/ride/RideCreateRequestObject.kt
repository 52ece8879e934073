/*
 * Bundles a ride-creation request: trip data, plus pickup and dropoff points that start as empty
 * objects, while the conversion source, customer location and payment mode start as null.
 */
package com.valsato.pk.dal.dataclass.request.ride

data class RideCreateRequestObject(
        var trip: RideCreateTripData = RideCreateTripData(),
        var pickup_info: RideCreateLocationInfoData? = RideCreateLocationInfoData(),
        var dropoff_info: RideCreateLocationInfoData? = RideCreateLocationInfoData(),
        var convert_from: String? = null,
        var customer_location: RideCreateLocationInfoData? = null,
        var advertisement_id: String = "",
        var payment_mode: String? = null)
