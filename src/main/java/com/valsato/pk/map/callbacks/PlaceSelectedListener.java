package com.valsato.pk.map.callbacks;

import com.valsato.pk.map.AppMap;

import ej.l_2;

/**
 * Called with the AppMap when a point of interest is selected.
 */
public interface PlaceSelectedListener {
    void onPointOfInterest(@l_2 AppMap map);
}
