/*
 * Top-level place lookup reply: a list of Result entries plus a status string.
 */
package com.valsato.pk.dal.dataclass.response.place_deals

import com.google.gson.annotations.SerializedName

data class PlaceDetailsData(
  @SerializedName("results")
  val results: List<Result>,
  @SerializedName("status")
  val status: String
)
