/*
 * Holds a single Location, which nests the coordinates under a place result's geometry.
 */
package com.valsato.pk.dal.dataclass.response.place_deals

data class Geometry(
  val location: Location
)
