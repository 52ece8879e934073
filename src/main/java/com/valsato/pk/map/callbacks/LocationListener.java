/*
 * Callback registered through MapProvider.setOnLocationListener, which receives a non-null Android
 * Location.
 */
package com.valsato.pk.map.callbacks;

import android.location.Location;

import org.jetbrains.annotations.NotNull;

public interface LocationListener {
    void onLocationChanged(@NotNull Location location);
}
