package com.valsato.pk.screens.helpers;

/**
 * A touch on the map view started or ended.
 */
public interface MapViewCallback {

    default void onTouchStart() {
    }

    default void onTouchEnd() {
    }
}
