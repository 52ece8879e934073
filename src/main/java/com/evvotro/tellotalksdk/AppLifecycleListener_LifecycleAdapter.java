/*
 * Forwards lifecycle events to an AppLifecycleListener: ON_START calls onMoveToForeground and
 * ON_STOP calls onMoveToBackground. Other events do nothing.
 */
package com.evvotro.tellotalksdk;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppLifecycleListener_LifecycleAdapter implements GeneratedAdapter {
    final AppLifecycleListener mListener;

    AppLifecycleListener_LifecycleAdapter(AppLifecycleListener receiver) {
        this.mListener = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The listener has no ON_ANY handlers, so the onAny pass does nothing.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                // With a logger, the handler runs only if approveCall accepts it, which can stop a
                // repeat call for one event; with no logger it always runs.
                if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                    this.mListener.onMoveToForeground();
                }

            } else if (event == Lifecycle.Event.ON_STOP) {
                if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                    this.mListener.onMoveToBackground();
                }

            }
        }
    }
}
