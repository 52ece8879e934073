package com.valsato.pk.map

import android.location.Location
import com.huawei.hms.maps.CameraUpdate
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds

/**
 * Branch order decides: zoom with location wins over bounds, zoom alone becomes a relative zoomBy,
 * otherwise null.
 */
fun ValsatoMapCameraUpdate.toCameraUpdate(): CameraUpdate? = when {

    zoomAlias != null && locationAlias != null -> {
        CameraUpdateFactory.newCameraPosition(
            CameraPosition.fromLatLngZoom(locationAlias!!.valsatoLatLngToLatLng(), zoomAlias!!.toFloat())
        )
    }
    // Bounds apply only with padding set; toInt truncates fractional padding.
    boundsAlias != null && paddingAlias != null -> {
        CameraUpdateFactory.newLatLngBounds(
            boundsAlias!!.toLatLngBounds(),
            paddingAlias!!.toInt()
        )
    }
    zoomAlias != null -> {
        CameraUpdateFactory.zoomBy(zoomAlias!!.toFloat())
    }
    else -> null
}

fun Location.locationToLatLng() = LatLng(latitude, longitude)

fun DeliveryStage.toLatLngBounds() = LatLngBounds(
    southwest?.let { it.locationToLatLng() },
    northeast?.let { it.locationToLatLng() }
)

fun ValsatoLatLng.valsatoLatLngToLatLng() = LatLng(latitude, longitude)
