/*
 * Lazily built, shared IntentFilter matching connectivity changes and screen-off and screen-on
 * broadcasts.
 */
package com.valsato.pk.screens.helpers;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class BaseActivityIntentFilter extends IntentFilter {
    private static BaseActivityIntentFilter instance;

    private BaseActivityIntentFilter() {
        addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        addAction(Intent.ACTION_SCREEN_OFF);
        addAction(Intent.ACTION_SCREEN_ON);
    }

    public static BaseActivityIntentFilter getInstance() {
        // The second null check inside the class lock stops two threads that both saw null from
        // each building a filter.
        if (instance == null) {
            synchronized (BaseActivityIntentFilter.class) {
                if (instance == null) {
                    instance = new BaseActivityIntentFilter();
                }
            }
        }
        return instance;
    }
}
