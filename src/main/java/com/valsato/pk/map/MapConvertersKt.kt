/*
 * Converts the app's camera, bounds and coordinate types into maps types; toCameraUpdate picks one
 * camera update from whichever fields are set and uses the coordinate helpers below.
 */
package com.valsato.pk.map

import android.location.Location
import com.huawei.hms.maps.CameraUpdate
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds

/**
 * Branch order decides: zoom with location wins over bounds, zoom alone sets that zoom level,
 * otherwise null.
 */
fun ValsatoMapCameraUpdate.toCameraUpdate(): CameraUpdate? = when {

    zoom != null && location != null -> {
        CameraUpdateFactory.newCameraPosition(
            CameraPosition.fromLatLngZoom(location!!.valsatoLatLngToLatLng(), zoom!!.toFloat())
        )
    }
    // Bounds are used only when padding is also set; bounds without padding fall through to the
    // zoom check.
    bounds != null && padding != null -> {
        CameraUpdateFactory.newLatLngBounds(
            bounds!!.toLatLngBounds(),
            padding!!.toInt()
        )
    }
    // Only the zoom level changes here, keeping the current camera target.
    zoom != null -> {
        CameraUpdateFactory.zoomTo(zoom!!.toFloat())
    }
    else -> null
}

fun Location.locationToLatLng() = LatLng(latitude, longitude)

/**
 * A null southwest or northeast corner is passed to LatLngBounds as null.
 */
fun LocationBounds.toLatLngBounds() = LatLngBounds(
    southwest?.let { it.locationToLatLng() },
    northeast?.let { it.locationToLatLng() }
)

fun ValsatoLatLng.valsatoLatLngToLatLng() = LatLng(latitude, longitude)
