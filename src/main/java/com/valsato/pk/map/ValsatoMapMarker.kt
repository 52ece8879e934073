/*
 * Adapts a maps Marker to the MapMarker type by forwarding each call to the wrapped marker.
 * Positions are copied field by field into a new object in each direction, and the wrapper keeps
 * no state of its own.
 */
package com.valsato.pk.map

import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker

/**
 * Wraps a maps Marker, converting positions between ValsatoLatLng and the maps LatLng.
 */
class ValsatoMapMarker(
    private val marker: Marker
) : MapMarker() {

    override fun getPosition(): ValsatoLatLng {
        val latLng = marker.position
        return ValsatoLatLng(latLng.latitude, latLng.longitude)
    }

    override fun getTag(): Any? {
        return marker.tag
    }

    override fun getTitle(): String {
        // A null title comes back as an empty string.
        return marker.title.orEmpty()
    }

    override fun remove() {
        marker.remove()
    }

    override fun setPosition(valsatoLatLng: ValsatoLatLng) {
        marker.position = LatLng(valsatoLatLng.latitude, valsatoLatLng.longitude)
    }

    override fun setTag(tag: Any?) {
        marker.tag = tag
    }

    override fun setRotation(rotation: Float) {
        marker.rotation = rotation
    }

    fun setAlpha(alpha: Float) {
        marker.alpha = alpha
    }
}
