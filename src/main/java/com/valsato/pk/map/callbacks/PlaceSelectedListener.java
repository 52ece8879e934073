/*
 * Callback whose onPointOfInterest method receives a non-null ValsatoMap.
 */
package com.valsato.pk.map.callbacks;

import com.valsato.pk.map.ValsatoMap;

import org.jetbrains.annotations.NotNull;

public interface PlaceSelectedListener {
    void onPointOfInterest(@NotNull ValsatoMap map);
}
