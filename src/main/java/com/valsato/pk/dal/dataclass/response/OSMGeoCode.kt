/*
 * Holds one geocoding result; coordinates and bounding-box values are strings, every field
 * nullable.
 */
package com.valsato.pk.dal.dataclass.response

data class OSMGeoCode(
    var address: Address?,
    var boundingbox: MutableList<String>?,
    var display_name: String?,
    var lat: String?,
    var licence: String?,
    var lon: String?,
    var osm_id: Long?,
    var osm_type: String?,
    var place_id: Int?
)
