package com.valsato.pk.dal.dataclass.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Describes one service by name and prefix, with its routes from the available_routes key; the
 * routes list starts empty when constructed without one.
 */
data class ServicesMap(
        @SerializedName("service_name")
    val serviceName: String? = null,
        @SerializedName("service_prefix")
    val servicePrefix: String? = null,
        @SerializedName("available_routes")
    val availableRoutes: ArrayList<AvailableRoutes> = arrayListOf()
)
