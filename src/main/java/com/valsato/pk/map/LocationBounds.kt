/*
 * Abstract holder for two optional corner Locations, with subclasses building ValsatoLatLngBounds
 * from a Location list.
 */
package com.valsato.pk.map

import android.location.Location

abstract class LocationBounds(
    val southwest: Location? = null,
    val northeast: Location? = null
) {
    abstract fun toBounds(locations: kotlin.collections.List<Location>): ValsatoLatLngBounds
}
