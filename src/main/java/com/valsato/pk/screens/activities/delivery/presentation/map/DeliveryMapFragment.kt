package com.valsato.pk.screens.activities.delivery.presentation.map

import android.os.Bundle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.valsato.pk.screens.helpers.PreferenceStore

/**
 * Map shown behind the delivery form: a Google map opened on the last known location, when one
 * is stored.
 */
class DeliveryMapFragment : SupportMapFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMapAsync { map ->
            val lat = PreferenceStore.getLatitude()
            val lng = PreferenceStore.getLongitude()
            if (lat != 0.0 && lng != 0.0) map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 16f))
        }
    }
}
