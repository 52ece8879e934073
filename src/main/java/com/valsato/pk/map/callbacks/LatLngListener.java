package com.valsato.pk.map.callbacks;

import com.valsato.pk.map.ValsatoLatLng;

import org.jetbrains.annotations.NotNull;

/**
 * Receives a coordinate as a ValsatoLatLng, which is never null per its annotation.
 */
public interface LatLngListener {
    void onLatLng(@NotNull ValsatoLatLng latLng);
}
