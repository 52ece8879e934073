package com.valsato.pk.map.callbacks;

import com.valsato.pk.map.ValsatoMap;

/**
 * The map of a map view is ready to use.
 */
public interface ValsatoMapCallback {
    void onMapReady(ValsatoMap map);
}
