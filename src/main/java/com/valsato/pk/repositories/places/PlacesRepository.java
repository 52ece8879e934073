/*
 * Process-wide singleton that forwards place lookups to RestRequestHandler and hands each result
 * to the PlacesCallback from the most recent call. Each public method overwrites the shared
 * callback field before issuing its request. The single responseCallback then chooses a
 * PlacesCallback method by the result's runtime type, using instanceof. Only String and
 * PlacesResult results also post ProgressVisibility.HIDE on the default EventBus.
 */
package com.valsato.pk.repositories.places;

import com.valsato.pk.communication.rest.RestRequestHandler;
import com.valsato.pk.communication.sockets.SocketEventHandler;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.response.GoogleDistanceMatrixApi;
import com.valsato.pk.models.response.NearbyPlacesResponse;
import com.valsato.pk.models.response.PlaceAutoCompleteResponse;
import com.valsato.pk.dal.dataclass.response.place_deals.PlaceDetailsResponse;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

import app.events.ApiCallback;
import progress.ProgressVisibility;

public class PlacesRepository {

    private static PlacesRepository instance;

    private RestRequestHandler restClient;
    /**
     * Only one callback is held for the whole process, so a new lookup replaces the receiver of
     * any earlier lookup still in flight.
     */
    private PlacesCallback callback;
    /**
     * The most recent String result, kept after it is passed to onAddress.
     */
    private String lastResult;

    private PlacesRepository() {
        this.restClient = new RestRequestHandler();
        SocketEventHandler.getInstance();
    }

    /**
     * Double-checked creation. The outer null test skips locking once the instance exists, and the
     * inner test inside the lock keeps two threads that both saw null from each building an
     * instance.
     */
    public static PlacesRepository getInstance() {

        if (instance == null)
            synchronized (PlacesRepository.class) {
                if (instance == null)
                    instance = new PlacesRepository();
            }

        return instance;
    }

    /**
     * Issues getCityByFence for lat and lng. The callback method that fires depends on the type
     * of the returned result.
     */
    public void fetchNearbyPlaces(PlacesCallback callback, String lat, String lng){
        this.callback = callback;
        restClient.getCityByFence(lat, lng, responseCallback);
    }

    /**
     * Issues getGeocodeFromOsm with the two pickup coordinates exactly as passed. The callback
     * method that fires depends on the type of the result.
     */
    public void fetchDistanceMatrix(PlacesCallback callback, final String encodedPickupLat, final String encodedPickupLng) {
        this.callback = callback;
        restClient.getGeocodeFromOsm(encodedPickupLat, encodedPickupLng, responseCallback);
    }

    /**
     * Sends the raw input text to getAutoCompletePlaces, replacing the stored callback first.
     */
    public void searchPlaces(String input, PlacesCallback callback) {
        this.callback = callback;
        restClient.getAutoCompletePlaces(input, responseCallback);
    }

    /**
     * sessionToken is passed unchanged to getPlaceDetails.
     */
    public void fetchPlaceDetails(String placeId, String sessionToken, PlacesCallback callback){
        this.callback = callback;
        restClient.getPlaceDetails(placeId, sessionToken, responseCallback);
    }

    private ApiCallback responseCallback = new ApiCallback() {
        // onSuccess(), onCode, onObjectWithStatus, onObject and onHeaders are ignored by the
        // places flow.
        @Override
        public void onSuccess() {

        }

        @Override
        public void onCode(int code) {

        }

        // RestRequestHandler reports replies as onSuccess(Object) and failures as
        // onError(int, String); both take the routes below.
        @Override
        public void onSuccess(Object object) {
            onResponse(object);
        }

        @Override
        public void onError(int code, String error) {
            onErrorWithCode(code, error);
        }

        @Override
        public void onErrorWithCode(int errorCode, String errorMessage) {
            // Only the message reaches PlacesCallback.onError; errorCode is dropped here.
            callback.onError(errorMessage);
        }

        @Override
        public void onObjectWithStatus(Object obj, int status) {

        }

        @Override
        public void onObject(Object object) {

        }

        @Override
        public void onHeaders(Headers headers) {

        }


        @Override
        public void onResponse(Object object) {

            // String is tested first, so any String result is treated as an address. A result
            // matching none of the six types reaches no callback.
            if (object instanceof String) {

                lastResult = (String) object;

                callback.onAddress(lastResult);
                EventBus.getDefault().post(ProgressVisibility.HIDE);
            } else if (object instanceof PlacesResult) {
                callback.onPlacesResult((PlacesResult) object);
                EventBus.getDefault().post(ProgressVisibility.HIDE);
            } else if (object instanceof GoogleDistanceMatrixApi) {
                callback.onDistanceMatrix((GoogleDistanceMatrixApi) object);
            } else if (object instanceof NearbyPlacesResponse) {
                callback.onNearbyPlaces((NearbyPlacesResponse) object);
            } else if (object instanceof PlaceDetailsResponse) {
                callback.onPlaceDetails((PlaceDetailsResponse) object);
            } else if (object instanceof PlaceAutoCompleteResponse) {
                callback.onAutoComplete((PlaceAutoCompleteResponse) object);
            }
        }
    };
}
