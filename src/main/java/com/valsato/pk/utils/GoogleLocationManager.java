/*
 * Gets the device location from Google's fused provider and passes each fix to saved preferences,
 * the default EventBus and a completion callback. The constructor builds the callback and the
 * request, then immediately asks for the last known location, so a fix can arrive before
 * startUpdates is called. Both that one-off result and the periodic updates funnel into
 * processLocation, which filters out mock fixes and reports completion only for accurate, recent
 * fixes. startUpdates and stopUpdates register and remove the same callback object.
 */
package com.valsato.pk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.valsato.pk.services.ServiceCallback;
import com.valsato.pk.screens.helpers.PreferenceStore;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import org.greenrobot.eventbus.EventBus;

public class GoogleLocationManager {

    private final String logTag = "GoogleLocationManager";
    private final Context appContext;
    /**
     * May be null; good fixes are then still saved and posted, but no completion is reported.
     */
    private final ServiceCallback listener;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private FusedLocationProviderClient fusedClient;
    private final EventBus eventBus;

    public GoogleLocationManager(Context context, ServiceCallback callback) {
        this.eventBus = EventBus.getDefault();
        this.appContext = context;
        this.listener = callback;

        if (fusedClient == null) {
            fusedClient = LocationServices.getFusedLocationProviderClient(context);
        }

        if (locationCallback == null) {
            // Passes only the newest location in each batch onward.
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    processLocation(locationResult.getLastLocation());
                }
            };
        }

        createRequest();

        requestLastLocation();
    }

    private void requestLastLocation() {
        try {
            // Without fine location permission nothing is requested and no error is reported. The
            // catch covers permission that is lost between the check and the call.
            if (ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                fusedClient.getLastLocation().addOnCompleteListener(this::handleLastLocation);
            }
        } catch (SecurityException ex) {
            AppUtils.logMessage(logTag, "Lost location permission." + ex);
        }
    }

    private void handleLastLocation(Task task) {
        // A failed task or a null result is only logged; nothing is saved or posted.
        if (task.isSuccessful() && task.getResult() != null) {
            processLocation((Location) task.getResult());
            AppUtils.logMessage(logTag, " getLastLocation() Success");
        } else {
            AppUtils.logMessage(logTag, " getLastLocation() Error");
        }
    }

    /**
     * Synchronized, so fixes from the last-location task and from the update callback are
     * processed one at a time.
     */
    private synchronized void processLocation(Location location) {
        if (location != null) {
            // Mock fixes never reach saveLocation, eventBus or the listener; only the marker
            // string is sent through EventBus.getDefault().
            if (!AppUtils.isMockLocation(location, appContext)) {
                PreferenceStore.saveLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                eventBus.post(location);
                AppUtils.logMessage(logTag, location.getLatitude() + "," + location.getLongitude() + "  (" + AppUtils.formatUtcTimestamp(location.getTime()) + ")");
                AppUtils.logMessage(logTag, "accuracy = " + location.getAccuracy());
                AppUtils.logMessage(logTag, "timeDifference = " + (System.currentTimeMillis() - location.getTime()));
                // Completion needs an accuracy of 50 m or better and an age of at most 180000 ms.
                // A fix with accuracy 30 and age 200000 is saved and posted but does not complete.
                if (location.getAccuracy() <= 50 && System.currentTimeMillis() - location.getTime() <= 180000) {
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
            } else {
                AppUtils.logMessage(logTag, "Mock location Received...");
                EventBus.getDefault().post("MOCK_LOCATION_VALSATO_PASSENGER");
            }
        }
    }

    /**
     * Asks for updates every 10 s and accepts them as often as every 5 s.
     */
    protected void createRequest() {
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(102);
    }

    /**
     * Does nothing, silently, without fine location permission.
     */
    public void startUpdates() {
        if (ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            fusedClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    /**
     * Any exception from removal is swallowed, so stopping never throws to the caller.
     */
    public void stopUpdates() {
        try {
            fusedClient.removeLocationUpdates(locationCallback);
        } catch (Exception ignored) {

        }
    }
}
