/*
 * Obtains device locations from the HMS fused location provider: once at construction through the
 * last known location, and repeatedly after startLocationUpdates. Both paths feed processLocation.
 * A real fix is saved to PreferenceStore and posted on the default EventBus, and if it is accurate
 * and recent it is also reported to the ServiceCallback; a mock fix posts a marker string instead.
 * The constructor creates the client, callback and request that startLocationUpdates and
 * stopLocationUpdates rely on, so those calls only make sense on a constructed instance.
 */
package com.valsato.pk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.services.ServiceCallback;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.maps.model.LatLng;

import org.greenrobot.eventbus.EventBus;

public class HuaweiLocationManager {
    private final String TAG = "HuaweiLocationManager";
    private final Context context;
    private final EventBus eventBus = EventBus.getDefault();
    private final com.valsato.pk.services.ServiceCallback locationListener;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;

    public HuaweiLocationManager(
            final Context mContext,
            final com.valsato.pk.services.ServiceCallback locationManagerInterface) {
        this.context = mContext;
        this.locationListener = locationManagerInterface;
        // The fields are still null at this point in construction, so each instance creates its
        // own client and callback.
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);
        }
        if (locationCallback == null) {
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    // Only the newest location of each delivered batch is processed.
                    onLocationReceived(locationResult.getLastLocation());
                }
            };
        }
        // The request is built here so that startLocationUpdates can use it later, and the
        // one-time last-location lookup starts right away.
        createLocationRequest();
        requestLastLocation();
    }

    private void onLocationReceived(Location lastLocation) {
        processLocation(lastLocation);
    }

    private void requestLastLocation() {
        try {
            // Without fine-location permission no lookup is made and nothing is processed. The
            // catch handles a SecurityException thrown by the lookup itself.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                fusedLocationClient.getLastLocation().addOnCompleteListener(this::onLastLocationComplete);
            }
        } catch (SecurityException ex) {
            ValsatoUtils.logMessage(TAG, "Lost location permission." + ex);
        }
    }

    /**
     * A failed task, or a successful one with no cached location, is only logged.
     */
    private void onLastLocationComplete(Task task) {
        if (task.isSuccessful() && task.getResult() != null) {
            processLocation((Location) task.getResult());
            ValsatoUtils.logMessage(TAG, " getLastLocation() Success");
        } else {
            ValsatoUtils.logMessage(TAG, " getLastLocation() Error");
        }
    }

    /**
     * Synchronized to serialize deliveries from the last-location listener and the update
     * callback. A null location is ignored.
     */
    private synchronized void processLocation(final Location location) {
        if (location == null) {
            return;
        }
        if (!ValsatoUtils.isMockLocation(location, context)) {
            PreferenceStore.saveLocation(
                    ValsatoUtils.toGoogleLatLng(
                            new LatLng(location.getLatitude(), location.getLongitude())));
            eventBus.post(location);
            ValsatoUtils.logMessage(
                    TAG,
                    location.getLatitude()
                            + ","
                            + location.getLongitude()
                            + "  ("
                            + ValsatoUtils.formatUtcTimestamp(location.getTime())
                            + ")");
            ValsatoUtils.logMessage(TAG, "accuracy = " + location.getAccuracy());
            long timeDifference = System.currentTimeMillis() - location.getTime();
            ValsatoUtils.logMessage(TAG, "timeDifference = " + timeDifference);
            // Completion is reported only for fixes accurate to 50 m or better and at most 180,000
            // ms old. For example, a fix at 30 m that is 2 minutes old passes. One at 60 m, or one
            // 4 minutes old, is still saved and posted but does not trigger onComplete.
            if (location.getAccuracy() <= 50.0f
                    && System.currentTimeMillis() - location.getTime() <= 1000 * 60 * 3 /*3 minutes*/
            ) {
                if (locationListener != null) locationListener.onComplete();
            }

        } else {
            ValsatoUtils.logMessage(TAG, "Mock location Received...");
            // Subscribers receive a String event here rather than a Location, so mock fixes can be
            // told apart by event type.
            EventBus.getDefault()
                    .post("MOCK_LOCATION_VALSATO_PASSENGER");
        }
    }

    /**
     * Asks for updates every 10 s, at most every 5 s, at balanced power priority. The request has
     * no effect until startLocationUpdates hands it to the client.
     */
    protected void createLocationRequest() {
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    public void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient
                    .requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    public void stopLocationUpdates() {
        try {
            // Any exception from removing the callback is swallowed and never reaches the caller.
            fusedLocationClient.removeLocationUpdates(locationCallback);
        } catch (Exception ex) {
        }
    }
}
