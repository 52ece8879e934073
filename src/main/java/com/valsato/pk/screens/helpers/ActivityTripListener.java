package com.valsato.pk.screens.helpers;

/**
 * A screen that shows one trip tells which.
 */
public interface ActivityTripListener {
    String getTripId();
}
