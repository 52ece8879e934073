/*
 * Callback contract for place lookups. PlacesRepository picks one of these methods by the runtime
 * type of each REST result, and it reports failures through onError with the message only.
 */
package com.valsato.pk.repositories.places;

import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.response.GoogleDistanceMatrixApi;
import com.valsato.pk.models.response.NearbyPlacesResponse;
import com.valsato.pk.models.response.PlaceAutoCompleteResponse;
import com.valsato.pk.dal.dataclass.response.place_deals.PlaceDetailsResponse;

public interface PlacesCallback {

    void onPlacesResult(PlacesResult placesResult);

    /**
     * Receives plain String results. PlacesRepository keeps the most recent one as lastResult.
     */
    void onAddress(String address);

    void onAutoComplete(PlaceAutoCompleteResponse placesResult);

    void onNearbyPlaces(NearbyPlacesResponse placesResult);

    void onPlaceDetails(PlaceDetailsResponse placesResult);

    void onDistanceMatrix(GoogleDistanceMatrixApi distanceMatrixResponse);

    void onCountryCode(String code);

    void onError(String message);
}
