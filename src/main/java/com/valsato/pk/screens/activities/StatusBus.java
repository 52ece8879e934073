package com.valsato.pk.screens.activities;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands a trip status to the screens subscribed on the app's default event bus.
 */
public final class StatusBus {

    private StatusBus() {
    }

    public static void post(Object status) {
        EventBus.getDefault().post(status);
    }
}
