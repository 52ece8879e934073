package com.valsato.pk.utils;

import android.content.Context;

import com.valsato.pk.services.ServiceCallback;

/**
 * Chooses one location backend at construction and forwards start and stop to it: the Huawei
 * manager when only HMS is available, otherwise the Google one.
 */
public class LocationTracker {

    private final Context context;
    private GoogleLocationManager secondaryManager;
    private HuaweiLocationManager primaryManager;

    public LocationTracker(Context context, ServiceCallback listener) {
        this.context = context;

        if (PlayServicesUtil.isHmsOnlyAvailable(context)) {
            primaryManager = new HuaweiLocationManager(context, listener);
        } else {
            secondaryManager = new GoogleLocationManager(context, listener);
        }
    }


    /**
     * Re-runs the availability check, so the check must give the same answer as at construction,
     * or the unset manager field is used.
     */
    public void start() {
        if (PlayServicesUtil.isHmsOnlyAvailable(context))
            primaryManager.startLocationUpdates();
        else
            secondaryManager.startUpdates();
    }


    public void stop() {
        if (PlayServicesUtil.isHmsOnlyAvailable(context))
            primaryManager.stopLocationUpdates();
        else
            secondaryManager.stopUpdates();
    }
}
