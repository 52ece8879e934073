package com.valsato.pk.map

import android.location.Location
import com.huawei.hms.maps.model.LatLngBounds

/**
 * Null bounds leave both corners null.
 */
class ValsatoLatLngBounds(bounds: LatLngBounds? = null) : LocationBounds(bounds?.southwest?.toLocation(), bounds?.northeast?.toLocation()) {

    var latLngBounds: LatLngBounds? = bounds

    override fun toBounds(locations: kotlin.collections.List<Location>): ValsatoLatLngBounds {
        val boundsBuilder = LatLngBounds.builder()
        locations.map {
            it.locationToLatLng()
        }.forEach {
            boundsBuilder.include(it)
        }
        // toBounds also sets this on the receiver; the constructor argument is stored at creation.
        latLngBounds = boundsBuilder.build()
        return ValsatoLatLngBounds(latLngBounds)
    }
}
