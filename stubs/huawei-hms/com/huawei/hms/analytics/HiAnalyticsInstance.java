// Stand-in for com.huawei.hms.analytics.HiAnalyticsInstance (Huawei Analytics Kit): keeps the events and the
// user profile in memory, logging them when HiAnalyticsTools.enableLog() was called.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HiAnalyticsInstance {
    private final List<Bundle> events = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> profile = Collections.synchronizedMap(new HashMap<>());
    private volatile String userId;

    HiAnalyticsInstance() {
    }

    public void onEvent(String eventId, Bundle params) {
        Bundle event = params != null ? new Bundle(params) : new Bundle();
        event.putString("$event", eventId);
        // Events stay only in this in-memory list; the real kit reports them to Huawei Analytics.
        events.add(event);
        if (HiAnalyticsTools.logEnabled) Log.d("HiAnalytics", "event " + eventId + " " + event);
    }

    public void setUserId(String id) {
        userId = id;
        if (HiAnalyticsTools.logEnabled) Log.d("HiAnalytics", "userId " + id);
    }

    public void setUserProfile(String name, String value) {
        profile.put(name, value);
        if (HiAnalyticsTools.logEnabled) Log.d("HiAnalytics", "profile " + name + "=" + value);
    }
}
