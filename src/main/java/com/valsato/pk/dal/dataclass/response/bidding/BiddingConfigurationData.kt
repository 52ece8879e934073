/*
 * Holds the bid value options, duration options and hash that Gson reads from a JSON response.
 */
package com.valsato.pk.dal.dataclass.response.bidding

import com.google.gson.annotations.SerializedName

/**
 * Built in Kotlin with no arguments, both lists start empty and the hash is null.
 */
data class BiddingConfigurationData(

    @SerializedName("bid_values")
    val bidValues: ArrayList<Int>? = arrayListOf(),

    @SerializedName("durations")
    val durations: ArrayList<Int>? = arrayListOf(),

    @SerializedName("hash")
    val hash: String? = null
)
