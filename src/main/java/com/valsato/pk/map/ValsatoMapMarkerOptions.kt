/*
 * Holds the settings for placing a marker: icon, position, title and optional anchor point.
 */
package com.valsato.pk.map

import android.location.Location
import com.huawei.hms.maps.model.BitmapDescriptor

data class ValsatoMapMarkerOptions(
    val icon: BitmapDescriptor? = null,
    val position: Location,
    val title: String? = "",
    val anchorU: Float? = null,
    val anchorV: Float? = null
) {
    /**
     * Secondary constructors require a non-null icon, set the title to an empty string unless one
     * is given, and leave unset anchors null.
     */
    constructor(icon: BitmapDescriptor, position: Location):
            this(icon, position, "", null, null)

    constructor(icon: BitmapDescriptor, position: Location, anchorU: Float?, anchorV: Float?):
            this(icon, position, "", anchorU, anchorV)

    constructor(icon: BitmapDescriptor, position: Location, title: String):
            this(icon, position, title, null, null)


    constructor(icon: BitmapDescriptor, position: Location, anchorU: Float?, anchorV: Float?, title: String) :
            this(icon, position, title, anchorU, anchorV)
}
