package com.valsato.pk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.d_2;

import com.valsato.pk.services.ServiceCallback;
import com.valsato.pk.screens.helpers.PreferenceStore;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.e_2;
import com.google.android.gms.location.l_2;
import com.google.android.gms.location.n_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.k_2;

import org.greenrobot.eventbus.c_2;

/**
 * Construction builds the request and asks for the last known fix; fixes from every path go
 * through processLocation.
 */
public class GoogleLocationManager {

    private final String logTag = "GoogleLocationManager";
    private final Context appContext;
    private final ServiceCallback listener;
    private LocationRequest locationRequest;
    private l_2 locationCallback;
    private e_2 fusedClient;
    private final c_2 eventBus;

    public GoogleLocationManager(Context context, ServiceCallback callback) {
        this.eventBus = c_2.f();
        this.appContext = context;
        this.listener = callback;

        if (fusedClient == null) {
            fusedClient = n_2.b(context);
        }

        if (locationCallback == null) {
            locationCallback = new l_2() {
                @Override
                public void b(LocationResult locationResult) {
                    super.b(locationResult);
                    processLocation(locationResult.D2());
                }
            };
        }

        // locationRequest must exist before startUpdates reads it, and setting it here guarantees
        // that.
        createRequest();

        requestLastLocation();
    }

    private void requestLastLocation() {
        try {
            // Without fine-location permission, the last fix is skipped silently.
            if (d_2.a(appContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                fusedClient.U().e(this::handleLastLocation);
            }
        } catch (SecurityException ex) {
            AppUtils.logMessage(logTag, "Lost location permission." + ex);
        }
    }

    private void handleLastLocation(k_2 task) {
        // Needs a successful task and a non-null result; a null result is logged as an error.
        if (task.v() && task.r() != null) {
            processLocation((Location) task.r());
            AppUtils.logMessage(logTag, " getLastLocation() Success");
        } else {
            AppUtils.logMessage(logTag, " getLastLocation() Error");
        }
    }

    /**
     * Synchronized so fixes from the last-location task and from locationCallback are handled one
     * at a time.
     */
    private synchronized void processLocation(Location location) {
        if (location != null) {
            // Mock fixes never reach saveLocation, eventBus or the listener; only the marker
            // string is sent through c_2.f().
            if (!AppUtils.isMockLocation(location, appContext)) {
                // Every real fix is saved and posted, whatever its accuracy or age.
                PreferenceStore.saveLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                eventBus.q(location);
                AppUtils.logMessage(logTag, location.getLatitude() + "," + location.getLongitude() + "  (" + AppUtils.formatUtcTimestamp(location.getTime()) + ")");
                AppUtils.logMessage(logTag, "accuracy = " + location.getAccuracy());
                AppUtils.logMessage(logTag, "timeDifference = " + (System.currentTimeMillis() - location.getTime()));
                // onComplete needs accuracy within 50 m and a fix at most 180000 ms (3 minutes)
                // old; it fires again for every qualifying fix.
                if (location.getAccuracy() <= 50 && System.currentTimeMillis() - location.getTime() <= 180000) {
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
            } else {
                AppUtils.logMessage(logTag, "Mock location Received...");
                c_2.f().q("MOCK_LOCATION_VALSATO_PASSENGER");
            }
        }
    }

    /**
     * Protected and called from the constructor, so an override runs before any subclass fields
     * are set.
     */
    protected void createRequest() {
        locationRequest = LocationRequest.u2();
        locationRequest.l5(10000);
        locationRequest.k5(5000);
        locationRequest.o5(102);
    }

    public void startUpdates() {
        // Without fine-location permission, this does nothing.
        if (d_2.a(appContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            fusedClient.j(locationRequest, locationCallback, null);
        }
    }

    public void stopUpdates() {
        try {
            // Any exception is swallowed, so stopping twice or before starting stays silent.
            fusedClient.p(locationCallback);
        } catch (Exception ignored) {

        }
    }
}
