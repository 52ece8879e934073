package com.valsato.pk.screens.helpers

import com.valsato.pk.map.ValsatoLatLng

/**
 * Moves a marker along the straight line between two positions: fraction 0 is the start, 1 the
 * end. Longitude takes the shorter way round across the 180th meridian.
 */
class LinearLatLngInterpolator {
    fun interpolate(fraction: Float, from: ValsatoLatLng, to: ValsatoLatLng): ValsatoLatLng {
        val lat = (to.latitude - from.latitude) * fraction + from.latitude
        var lngDelta = to.longitude - from.longitude
        if (Math.abs(lngDelta) > 180) lngDelta -= Math.signum(lngDelta) * 360
        val lng = lngDelta * fraction + from.longitude
        return ValsatoLatLng(lat, lng)
    }
}
