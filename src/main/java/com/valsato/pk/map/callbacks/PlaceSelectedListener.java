package com.valsato.pk.map.callbacks;

import com.valsato.pk.map.AppMap;

import org.jetbrains.annotations.NotNull;

/**
 * Called with the AppMap when a point of interest is selected.
 */
public interface PlaceSelectedListener {
    void onPointOfInterest(@NotNull AppMap map);
}
