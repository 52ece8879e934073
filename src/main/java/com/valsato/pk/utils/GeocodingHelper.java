/*
 * Runs Android Geocoder lookups off the main thread and hands the results to callers through
 * RxJava. Each public method wraps one private blocking fetch in Observable.fromCallable,
 * subscribes on the io scheduler and observes on the main thread, so SimpleObserver callbacks run
 * on the UI thread. The reverse lookups yield an empty string when nothing matches or the Geocoder
 * throws IOException, while the forward lookup yields null in those cases. Every lookup asks for
 * at most one result and uses Locale.US.
 */
package com.valsato.pk.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.models.data.PlacesResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.lang.StringUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeocodingHelper {

    /**
     * Emits the locality of the nearest match, or an empty string.
     */
    public static void reverseGeocodeLocality(double lat, double lng, SimpleObserver<String> listener) {
        Observable.fromCallable(() -> fetchLocality(lat, lng))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Same as the five-argument form, with no country code array.
     */
    public static void reverseGeocodeAddress(Context context, double lat, double lng, SimpleObserver<String> listener) {
        reverseGeocodeAddress(context, lat, lng, null, listener);
    }

    /** The same lookup; countryCode, when given, also receives the match's country code before onNext. */
    public static void reverseGeocodeAddress(Context context, double lat, double lng, String[] countryCode,
                                             SimpleObserver<String> listener) {
        Observable.fromCallable(() -> fetchAddressLine(context, lat, lng, countryCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Forward lookup that resolves free text to a PlacesResult with coordinates.
     */
    public static void geocodeAddress(String address, SimpleObserver<PlacesResult> listener) {
        Observable.fromCallable(() -> fetchPlace(address))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Empty defaults for all four Observer callbacks, so callers override only what they handle,
     * typically onNext or onError.
     */
    public static abstract class SimpleObserver<T> implements Observer<T> {
        @Override public void onSubscribe(Disposable d) { }
        @Override public void onNext(T t) { }
        @Override public void onError(Throwable e) { }
        @Override public void onComplete() { }
    }

    /**
     * Uses the application context from PassengerApp rather than a caller's context. A blank
     * locality on the match keeps the empty default.
     */
    private static String fetchLocality(double lat, double lng) throws Exception {
        List<Address> address;
        String locality = "";

        try {
            Geocoder geocoder = new Geocoder(PassengerApp.getAppContext(), Locale.US);
            address = geocoder.getFromLocation(lat, lng, 1);

            if ((address != null) && (address.size() > 0)) {
                if (StringUtils.isNotBlank(address.get(0).getLocality())) {
                    locality = address.get(0).getLocality();
                }
            }
        } catch (IOException e) {
            AppUtils.logMessage(GeocodingHelper.class.getName(), e.getMessage());
        }

        return locality;
    }

    /**
     * Prefers the first full address line. Otherwise it builds one from parts in the order street
     * number, route, sub-locality, then the city after a semicolon. The chosen string is logged
     * before return, even when it is empty.
     */
    private static String fetchAddressLine(Context context, double lat, double lng, String[] countryCode) throws Exception {
        List<Address> address;
        String locality = "";

        try {
            Geocoder geocoder = new Geocoder(context, Locale.US);
            address = geocoder.getFromLocation(lat, lng, 1);

            if ((address != null) && (address.size() > 0)) {
                // Written whenever a match exists and before either branch, so the caller receives
                // the country even if the text result ends up empty.
                if (countryCode != null) countryCode[0] = address.get(0).getCountryCode();

                // if address line has street address
                if (StringUtils.isNotBlank(address.get(0).getAddressLine(0))) {
                    locality = AppUtils.normalizeAddress(address.get(0).getAddressLine(0));
                } else { // get address from parts
                    String route = address.get(0).getThoroughfare();
                    // When the thoroughfare fails the StringUtils.isNotBlank check, premises is
                    // used as the route instead.
                    if (StringUtils.isBlank(route))
                        route = address.get(0).getPremises();
                    String subLocality = address.get(0).getSubLocality();
                    String city = address.get(0).getLocality();
                    String streetNo = address.get(0).getSubThoroughfare();

                    if (StringUtils.isNotBlank(route)) {
                        // The number is skipped when the route already contains it, ignoring case.
                        // Route "Main St", number "12", sub-locality "North" and city
                        // "Springfield" give "12 Main St North;Springfield", but route "12 Main
                        // St" is left without a prefix.
                        if (StringUtils.isNotBlank(streetNo) && !StringUtils.containsIgnoreCase(route, streetNo))
                            route = streetNo + " " + route;
                        if (StringUtils.isNotBlank(subLocality))
                            route = route + " " + subLocality;
                        if (StringUtils.isNotBlank(city))
                            route = route + ";" + city;
                    } else if (StringUtils.isNotBlank(subLocality)) {
                        // With no route or premises, the sub-locality is used alone and the city
                        // is dropped.
                        route = subLocality;
                    }

                    // If route, premises and sub-locality are all blank, locality keeps its empty
                    // default.
                    if (StringUtils.isNotBlank(route)) {
                        locality = route;
                    }
                }
            }
        } catch (IOException e) {
            AppUtils.logMessage(GeocodingHelper.class.getName(), e.getMessage());
        }
        AppUtils.logMessage(GeocodingHelper.class.getName(), locality);
        return locality;
    }

    /**
     * Uses the query text as both of the first two PlacesResult arguments, together with the first
     * match's coordinates. Returns null when nothing matches or on IOException.
     */
    private static PlacesResult fetchPlace(String locality) throws Exception {
        List<Address> address;
        PlacesResult placesResult = null;


        try {
            Geocoder geocoder = new Geocoder(PassengerApp.getAppContext(), Locale.US);
            address = geocoder.getFromLocationName(locality, 1);

            if ((address != null) && (address.size() > 0)) {
                placesResult = new PlacesResult(locality, locality, address.get(0).getLatitude(), address.get(0).getLongitude());
            }
        } catch (IOException e) {
            AppUtils.logMessage(GeocodingHelper.class.getName(), e.getMessage());
        }

        return placesResult;
    }
}
