package com.valsato.pk.map.callbacks;

import com.valsato.pk.map.MapMarker;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the clicked MapMarker and returns a boolean result.
 */
public interface MarkerClickListener {
    boolean onMarkerClick(@NotNull MapMarker marker);
}
