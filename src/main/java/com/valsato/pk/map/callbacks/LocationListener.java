package com.valsato.pk.map.callbacks;

import android.location.Location;

import ej.l_2;

/**
 * Receives each location update as an Android Location object.
 */
public interface LocationListener {
    void onLocationChanged(@l_2 Location location);
}
