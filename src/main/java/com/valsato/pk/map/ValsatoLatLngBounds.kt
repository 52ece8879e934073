package com.valsato.pk.map

import android.location.Location
import com.huawei.hms.maps.model.LatLngBounds

/**
 * Null bounds leave both corners null.
 */
class ValsatoLatLngBounds(bounds: LatLngBounds? = null) : LocationBounds(bounds?.southwest?.toLocation(), bounds?.northeast?.toLocation()) {

    var latLngBounds: LatLngBounds? = null

    override fun toBounds(locations: kotlin.collections.List<Location>): ValsatoLatLngBounds {
        val boundsBuilder = LatLngBounds.builder()
        locations.map {
            it.locationToLatLng()
        }.forEach {
            boundsBuilder.include(it)
        }
        // Only toBounds sets this; the constructor argument is not stored here.
        latLngBounds = boundsBuilder.build()
        return ValsatoLatLngBounds(latLngBounds)
    }
}
