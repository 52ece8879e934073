package com.valsato.pk.dal.dataclass.directions

import com.google.gson.annotations.SerializedName

/**
 * One route of a directions reply; a leg per pair of consecutive waypoints.
 */
data class Route(
    @SerializedName("legs")
    var legList: List<Leg>? = null,
    var summary: String? = null
)
