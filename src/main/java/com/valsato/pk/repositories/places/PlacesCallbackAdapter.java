package com.valsato.pk.repositories.places;

import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.response.GoogleDistanceMatrixApi;
import com.valsato.pk.models.response.NearbyPlacesResponse;
import com.valsato.pk.models.response.PlaceAutoCompleteResponse;
import com.valsato.pk.dal.dataclass.response.place_deals.PlaceDetailsResponse;

/**
 * Does nothing for every PlacesCallback method, so a caller can override only the results its own
 * request produces. Because PlacesRepository routes replies by type, a result arriving for a
 * method that was not overridden is discarded.
 */
public class PlacesCallbackAdapter implements PlacesCallback {
    @Override
    public void onPlacesResult(PlacesResult placesResult) {

    }

    @Override
    public void onAddress(String address) {

    }

    @Override
    public void onAutoComplete(PlaceAutoCompleteResponse placesResult) {

    }

    @Override
    public void onNearbyPlaces(NearbyPlacesResponse placesResult) {

    }

    @Override
    public void onPlaceDetails(PlaceDetailsResponse placesResult) {

    }

    @Override
    public void onDistanceMatrix(GoogleDistanceMatrixApi distanceMatrixResponse) {

    }

    @Override
    public void onCountryCode(String code) {

    }

    /**
     * Failures arrive here without their numeric code, because PlacesRepository passes on only the
     * message.
     */
    @Override
    public void onError(String message) {

    }
}
