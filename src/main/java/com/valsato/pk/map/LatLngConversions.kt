package com.valsato.pk.map

import android.location.Location
import com.valsato.pk.utils.ValsatoUtils
import com.huawei.hms.maps.model.LatLng

/**
 * Both extensions copy only latitude and longitude through ValsatoUtils.
 */
fun  LatLng.toValsatoLatLng(): ValsatoLatLng {
    return ValsatoUtils.convertLatLngToValsatoLatLng(latitude, longitude)
}

fun LatLng.toLocation(): Location {
    return ValsatoUtils.convertLatLngToLocation(latitude, longitude)
}
