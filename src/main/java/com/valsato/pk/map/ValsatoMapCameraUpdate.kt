/*
 * Carries one camera change: a target with zoom, a zoom alone, or bounds with zoom or padding.
 */
package com.valsato.pk.map

/**
 * Padding defaults to 0 here, but secondary constructors without padding pass null.
 */
data class ValsatoMapCameraUpdate(
    val location: ValsatoLatLng? = null,
    val zoom: Float? = null,
    val padding: Int? = 0,
    val bounds: ValsatoLatLngBounds? = null
) {
    constructor(location: ValsatoLatLng, zoom: Float) : this(location, zoom, null, null)
    constructor(zoom: Float) : this(null, zoom, null, null)
    constructor(bounds: ValsatoLatLngBounds, zoom: Float) : this(null, zoom, null, bounds)
    constructor(bounds: ValsatoLatLngBounds, padding: Int) : this(null, null, padding, bounds)
}
