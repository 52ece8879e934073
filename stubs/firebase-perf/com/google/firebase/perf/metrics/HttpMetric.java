// Stand-in for com.google.firebase.perf.metrics.HttpMetric (Firebase Performance Monitoring): times one request.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import com.google.firebase.perf.FirebasePerformance;

public class HttpMetric {
    private final String url;
    private final String httpMethod;
    private long startedAt = -1;
    private long stoppedAt = -1;

    HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public void start() {
        if (startedAt >= 0) return;
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt < 0 || stoppedAt >= 0) return;
        stoppedAt = SystemClock.elapsedRealtime();
        // Kept in memory here; the real library uploads the metric to Firebase.
        FirebasePerformance.getInstance().record(httpMethod + " " + url, stoppedAt - startedAt);
    }
}
