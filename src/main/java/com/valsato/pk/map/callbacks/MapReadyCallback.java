package com.valsato.pk.map.callbacks;

import com.valsato.pk.map.ValsatoMap;

/**
 * The map is ready. A listener overrides the form it needs: with the map, or without it.
 */
public interface MapReadyCallback {

    default void onMapReady() {
    }

    default void onMapReady(ValsatoMap map) {
        onMapReady();
    }
}
