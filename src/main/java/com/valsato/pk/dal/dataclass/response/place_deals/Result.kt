/*
 * One place match: a formatted address, Geometry coordinates, a place id, and a PlusCode that
 * defaults to null when it is not passed.
 */
package com.valsato.pk.dal.dataclass.response.place_deals

import com.google.gson.annotations.SerializedName

data class Result(
  @SerializedName("formatted_address")
  val formattedAddress: String,
  @SerializedName("geometry")
  val geometry: Geometry,
  @SerializedName("place_id")
  val placeId: String,
  @SerializedName("plus_code")
  val plusCode: PlusCode? = null
)
