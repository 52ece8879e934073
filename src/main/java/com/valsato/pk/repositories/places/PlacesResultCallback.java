package com.valsato.pk.repositories.places;

import com.valsato.pk.models.data.PlacesResult;

/**
 * The place that a point on the map was resolved to.
 */
public interface PlacesResultCallback {
    void onPlaceResolved(PlacesResult placesResult);
}
