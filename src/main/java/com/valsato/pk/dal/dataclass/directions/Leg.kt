package com.valsato.pk.dal.dataclass.directions

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.google.maps.android.PolyUtil

/**
 * One leg of a route; its path is the concatenation of its steps' encoded polylines.
 */
data class Leg(
    var steps: List<Step>? = null,
    @SerializedName("start_address")
    var startAddress: String? = null,
    @SerializedName("end_address")
    var endAddress: String? = null
) {
    /** The decoded points of every step, in order. */
    fun getDirectionPoint(): List<LatLng> =
        steps.orEmpty().flatMap { step -> step.polyline?.points?.let { PolyUtil.decode(it) }.orEmpty() }

    data class Step(var polyline: EncodedPolyline? = null)

    data class EncodedPolyline(var points: String? = null)
}
