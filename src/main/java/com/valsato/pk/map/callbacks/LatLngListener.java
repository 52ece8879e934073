package com.valsato.pk.map.callbacks;

import com.valsato.pk.map.ValsatoLatLng;

import ej.l_2;

/**
 * Receives a coordinate as a ValsatoLatLng, which is never null per its annotation.
 */
public interface LatLngListener {
    void onLatLng(@l_2 ValsatoLatLng latLng);
}
