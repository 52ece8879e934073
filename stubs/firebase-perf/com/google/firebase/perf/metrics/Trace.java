// Stand-in for com.google.firebase.perf.metrics.Trace (Firebase Performance Monitoring): times one named span.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import com.google.firebase.perf.FirebasePerformance;

public class Trace {
    private final String name;
    private long startedAt = -1;
    private long stoppedAt = -1;

    private Trace(String name) {
        this.name = name;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    public void start() {
        if (startedAt >= 0) return;
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt < 0 || stoppedAt >= 0) return;
        stoppedAt = SystemClock.elapsedRealtime();
        // Kept in memory here; the real library uploads the trace to Firebase.
        FirebasePerformance.getInstance().record(name, stoppedAt - startedAt);
    }
}
