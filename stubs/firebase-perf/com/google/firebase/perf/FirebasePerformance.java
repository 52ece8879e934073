// Stand-in for com.google.firebase.perf.FirebasePerformance (Firebase Performance Monitoring): one instance per
// process that keeps the finished trace and metric durations in memory.
package com.google.firebase.perf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private final List<String> finished = Collections.synchronizedList(new ArrayList<>());

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    /** Called by Trace and HttpMetric when they stop. */
    public void record(String name, long durationMs) {
        finished.add(name + "=" + durationMs + "ms");
    }
}
