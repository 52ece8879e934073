package com.evvotro.tellotalksdk.managers;

import android.os.SystemClock;

/**
 * Follows the app between foreground and background, as AppLifecycleObserver reports it, and
 * keeps when each move happened.
 */
public class AppSessionManager {
    private static AppSessionManager instance;
    private boolean inForeground;
    private long lastForegroundAt;
    private long lastBackgroundAt;

    public static synchronized AppSessionManager getInstance() {
        if (instance == null) {
            instance = new AppSessionManager();
        }
        return instance;
    }

    public synchronized void onAppForeground() {
        inForeground = true;
        lastForegroundAt = SystemClock.elapsedRealtime();
    }

    public synchronized void onAppBackground() {
        inForeground = false;
        lastBackgroundAt = SystemClock.elapsedRealtime();
    }

    public synchronized boolean isInForeground() {
        return inForeground;
    }

    public synchronized long getLastForegroundAt() {
        return lastForegroundAt;
    }

    public synchronized long getLastBackgroundAt() {
        return lastBackgroundAt;
    }
}
