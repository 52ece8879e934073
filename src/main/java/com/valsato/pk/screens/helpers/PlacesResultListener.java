package com.valsato.pk.screens.helpers;

import com.valsato.pk.models.data.PlacesResult;

/**
 * Receives the place the passenger picked, for example a new drop-off.
 */
public interface PlacesResultListener {
    void onPlacesResult(PlacesResult placesResult);
}
