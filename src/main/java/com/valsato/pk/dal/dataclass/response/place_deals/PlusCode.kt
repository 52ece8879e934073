package com.valsato.pk.dal.dataclass.response.place_deals

import com.google.gson.annotations.SerializedName

/**
 * The plus code of a place result; globalCode is the full code, such as "7JCQ9XX2+XX".
 */
data class PlusCode(
  @SerializedName("global_code")
  val globalCode: String? = null,
  @SerializedName("compound_code")
  val compoundCode: String? = null
)
