/*
 * A latitude and longitude pair that Gson reads from the lat and lng keys.
 */
package com.valsato.pk.dal.dataclass.response.place_deals

import com.google.gson.annotations.SerializedName

data class Location(
  @SerializedName("lat")
  val lat: Double,
  @SerializedName("lng")
  val lng: Double
)
