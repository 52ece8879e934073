package com.valsato.pk.map.callbacks;

import com.valsato.pk.map.AppMapMarker;

import ej.l_2;

/**
 * Receives the clicked AppMapMarker and returns a boolean result.
 */
public interface MarkerClickListener {
    boolean onMarkerClick(@l_2 AppMapMarker marker);
}
