/*
 * Single-method callback registered through MapProvider.setOnMapLoadedListener.
 */
package com.valsato.pk.map.callbacks;

public interface MapLoadedListener {
    void onMapLoaded();
}
