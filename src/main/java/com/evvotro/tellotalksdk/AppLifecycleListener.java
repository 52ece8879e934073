package com.evvotro.tellotalksdk;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.evvotro.tellotalksdk.managers.SessionManager;

/**
 * Tracks when the app moves to the foreground or background.
 */
public class AppLifecycleListener implements LifecycleObserver {
    public static final String TAG = "AppLifecycleListener";
    public static int SECONDS_PER_MINUTE = 60;
    /**
     * 24 * 60 * 60 = 86400.
     */
    public static int SECONDS_PER_DAY = 24 * 60 * 60;

    /**
     * Marks the app as backgrounded and clears the open conversation.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        TelloApplication.getInstance().setForegroundMode(false);
        // Clearing the open conversation on stop means no conversation counts as open while the
        // app is in the background.
        TelloApplication.getInstance().setmCurrentConversationOpen(null);
        SessionManager.getInstance().onAppBackground();

    }


    /**
     * Runs on ON_START as the counterpart of ON_STOP. It does not restore the conversation cleared
     * on stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        TelloApplication.getInstance().setForegroundMode(true);
        SessionManager.getInstance().onAppForeground();
    }
}
