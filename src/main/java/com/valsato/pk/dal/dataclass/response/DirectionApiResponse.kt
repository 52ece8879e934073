package com.valsato.pk.dal.dataclass.response

import com.google.gson.annotations.SerializedName
import com.valsato.pk.dal.dataclass.directions.Route

/**
 * Reply of the directions API: a status and the routes found, best first.
 */
data class DirectionApiResponse(
    var status: String? = null,
    @SerializedName("routes")
    var routeList: List<Route>? = null
) {
    fun isOK(): Boolean = "OK" == status
}
