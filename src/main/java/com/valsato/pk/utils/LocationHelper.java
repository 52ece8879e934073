/*
 * Turns a latitude and longitude into a PlacesResult and reports it to whichever of two callback
 * kinds the helper was built with. Each public constructor and factory sets one callback and
 * leaves the other null. Every lookup method ends in reverseGeocode, which asks GeocodingHelper
 * for the address and then goes through deliver on both success and error. The helper keeps
 * nothing but its constructor arguments, so one instance can run several lookups, and each lookup
 * reports on its own.
 */
package com.valsato.pk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.repositories.places.PlacesCallback;
import com.valsato.pk.repositories.places.PlacesResultCallback;

/**
 * Resolves points on the map to places (reverse geocoding, off the main thread) and hands each
 * place to the screen's callback. A point with no known address is named by the "near" text the
 * screen gives.
 */
public class LocationHelper {

    private final Context context;
    private final PlacesCallback placesCallback;
    private final PlacesResultCallback resultCallback;
    private final String nearText;

    private LocationHelper(Context context, PlacesCallback placesCallback, PlacesResultCallback resultCallback,
                           String nearText) {
        // Keeps the application context when there is one and falls back to the given context
        // otherwise.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.placesCallback = placesCallback;
        this.resultCallback = resultCallback;
        // Null becomes "" so that deliver never names a place with null.
        this.nearText = nearText == null ? "" : nearText;
    }

    public LocationHelper(Context context, PlacesCallback callback, String nearText) {
        this(context, callback, null, nearText);
    }

    public LocationHelper(Context context, PlacesResultCallback callback, String nearText) {
        this(context, null, callback, nearText);
    }

    public static LocationHelper create(Context context, PlacesCallback callback, String nearText) {
        return new LocationHelper(context, callback, nearText);
    }

    public static LocationHelper create(Context context, PlacesResultCallback callback, String nearText) {
        return new LocationHelper(context, callback, nearText);
    }

    public static LocationHelper newInstance(Context context, PlacesCallback callback, String nearText) {
        return create(context, callback, nearText);
    }

    /**
     * Like create and newInstance, this builds a new helper on each call; nothing is shared
     * between calls.
     */
    public static LocationHelper getInstance(Context context, PlacesCallback callback, String nearText) {
        return create(context, callback, nearText);
    }

    /** Looks up the address of the point; the place goes to the callback, and the point's country to onCountryCode. */
    public void reverseGeocode(double latitude, double longitude) {
        // A one-element array gives the anonymous observer a slot that the geocoding call can
        // fill. A captured local variable could not be reassigned, so the array holds the value
        // instead.
        String[] countryCode = {null};
        GeocodingHelper.reverseGeocodeAddress(context, latitude, longitude, countryCode, new GeocodingHelper.SimpleObserver<String>() {
            @Override
            public void onNext(String address) {
                deliver(address, latitude, longitude);
                // The place is delivered before the country code. A null or empty code is not
                // reported, and only PlacesCallback users receive it.
                if (placesCallback != null && !TextUtils.isEmpty(countryCode[0])) placesCallback.onCountryCode(countryCode[0]);
            }

            @Override
            public void onError(Throwable e) {
                // A failed lookup still delivers, with an empty address, so the point is named by
                // nearText.
                deliver("", latitude, longitude);
            }
        });
    }

    /**
     * Same as reverseGeocode; the four methods below add nothing either.
     */
    public void geocode(double latitude, double longitude) {
        reverseGeocode(latitude, longitude);
    }

    public void fetchAddress(double latitude, double longitude) {
        reverseGeocode(latitude, longitude);
    }

    public void updateLocation(double latitude, double longitude) {
        reverseGeocode(latitude, longitude);
    }

    public void requestAddress(double latitude, double longitude) {
        reverseGeocode(latitude, longitude);
    }

    public void resolveAddress(double latitude, double longitude) {
        reverseGeocode(latitude, longitude);
    }

    private void deliver(String address, double latitude, double longitude) {
        String name = TextUtils.isEmpty(address) ? nearText : ValsatoUtils.replaceSemicolon(address);
        // The same text is passed as both of PlacesResult's first two arguments.
        PlacesResult place = new PlacesResult(name, name, latitude, longitude);
        if (placesCallback != null) {
            // PlacesCallback gets the bare name first, then the whole place.
            placesCallback.onAddress(name);
            placesCallback.onPlacesResult(place);
        }
        if (resultCallback != null) {
            resultCallback.onPlaceResolved(place);
        }
    }
}
