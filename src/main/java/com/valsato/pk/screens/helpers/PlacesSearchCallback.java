package com.valsato.pk.screens.helpers;

/**
 * Asks for a place search; the picked place comes back through the given listener.
 */
public interface PlacesSearchCallback {
    void requestPlaces(PlacesResultListener listener);
}
