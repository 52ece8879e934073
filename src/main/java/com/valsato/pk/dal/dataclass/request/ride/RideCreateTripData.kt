/*
 * Carries the trip part of a ride-creation request: service code, creator, coordinates, estimated
 * fare, bid settings, optional stops and booking options.
 */
package com.valsato.pk.dal.dataclass.request.ride

import com.valsato.pk.dal.dataclass.multiple_stops.Stop
import com.google.gson.annotations.SerializedName

/**
 * Annotated properties are renamed in Gson JSON, so actualFare goes out as resp_est_fare and
 * bidWheelList as bid_wheel; the others keep their own names.
 */
open class RideCreateTripData(var service_code: Int = -1,
                              var creator: String = "",
                              var customer_bid: Int? = null,
                              var lat: String = "",
                              var lng: String = "",
                              @SerializedName("resp_est_fare") var actualFare: Int = 0,
                              @SerializedName("bid_wheel") var bidWheelList: MutableList<Int> = mutableListOf(),
                              @SerializedName("lower_bid_factor") var lowerBidFactor: Double = 0.0,
                              var stops: MutableList<Stop>? = null,
                              @SerializedName("booking_hours") var bookingHours: Int? = null,
                              @SerializedName("with_driver") var withDriver: Boolean? = null,
                              @SerializedName("inter_city") var interCity: Boolean? = null,
)
