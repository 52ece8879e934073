/*
 * One stored address entry that Gson maps from JSON; @SerializedName renames _id, phone_number and
 * user_name to Kotlin names and keeps the other keys unchanged.
 */
package com.valsato.pk.dal.dataclass.response.saved_and_recent

import com.google.gson.annotations.SerializedName

/**
 * Fields with a null default can be left out of the constructor; loc is a list of Doubles, and
 * nothing here fixes its length.
 */
data class SavedAndRecentAddressObject(
  @SerializedName("add")
  val add: String,
  @SerializedName("eAdd")
  val eAdd: String,
  @SerializedName("eName")
  val eName: String? = null,
  @SerializedName("frequency")
  val frequency: Int,
  @SerializedName("_id")
  val id: String,
  @SerializedName("isFavourite")
  val isFavourite: Boolean? = null,
  @SerializedName("loc")
  val loc: List<Double>,
  @SerializedName("pId")
  val pId: String,
  @SerializedName("ph")
  val ph: String,
  @SerializedName("tag")
  val tag: String? = null,
  @SerializedName("phone_number")
  val phone: String? = null,
  @SerializedName("user_name")
  val user_name: String? = null,
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("apartment")
  val apartment: String? = null
)
