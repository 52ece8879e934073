// Stand-in for com.huawei.hms.location.FusedLocationProviderClient (Huawei Location Kit): reports the position
// set by the system property stub.location ("lat,lng", default 24.8607,67.0011), read at each report.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    static final String PROPERTY = "stub.location";
    static final String DEFAULT_POSITION = "24.8607,67.0011";

    private final Context context;
    private final Map<LocationCallback, Runnable> updates = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    static Location currentLocation() {
        // The position comes from a system property, not from the device's location hardware as in
        // the real client; an unparsable value gives the default.
        String value = System.getProperty(PROPERTY, DEFAULT_POSITION);
        String[] parts = value.split(",");
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            String[] fallback = DEFAULT_POSITION.split(",");
            lat = Double.parseDouble(fallback[0]);
            lng = Double.parseDouble(fallback[1]);
        }
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        // Always succeeds with a position, whereas the real client can give null when none is
        // known.
        source.setResult(currentLocation());
        return source.getTask();
    }

    /** Reports at once and then every request interval until removed; a null looper means the main one. */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        final Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        // Only the interval is used here; priority and fastest interval are ignored.
        final long interval = Math.max(request.interval, 1L);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                synchronized (updates) {
                    if (updates.get(callback) != this) return;
                }
                callback.onLocationResult(new LocationResult(Collections.singletonList(currentLocation())));
                handler.postDelayed(this, interval);
            }
        };
        synchronized (updates) {
            updates.put(callback, tick);
        }
        handler.post(tick);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (updates) {
            updates.remove(callback);
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
