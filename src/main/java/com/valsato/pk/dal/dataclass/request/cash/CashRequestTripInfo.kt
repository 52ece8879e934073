/*
 * Holds a cash trip request's fields as strings; Gson annotations map each property to a
 * snake_case JSON key such as service_code.
 */
package com.valsato.pk.dal.dataclass.request.cash

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can go into a Bundle.
 */
@Parcelize
data class CashRequestTripInfo(@Expose @SerializedName("service_code") var serviceCode: String = "",
                               @Expose @SerializedName("amount") var amount: String? = "",
                               @Expose @SerializedName("creator") var creator: String = "",
                               @Expose @SerializedName("lat") var lat: String = "",
                               @Expose @SerializedName("lng") var lng: String = "") : Parcelable
