/*
 * Wires booking-screen injection to the activity's context-available callback. The constructor
 * registers a listener, and when it fires, the overriding inject() gets the generated component
 * and passes the activity to BookingActivityEntryPoint. A per-instance flag turns every later call
 * into a no-op.
 */
package com.valsato.pk.screens.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class BookingActivityBase extends BaseActivity {
    BookingActivityBase() {
        super();
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Injects the booking screen's members once, when its context becomes available.
    @Override
    protected void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the component call, so any further listener call returns at the
        // check above.
        injected = true;
        ((BookingActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
            .inject((BookingActivity) UnsafeCasts.unsafeCast(this));
    }


    private boolean injected = false;
}
