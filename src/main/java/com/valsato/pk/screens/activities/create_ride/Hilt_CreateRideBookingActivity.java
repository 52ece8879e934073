/*
 * Base class that triggers Hilt field injection for CreateRideBookingActivity once the activity's
 * context becomes available. The constructor registers a listener, and the listener calls inject.
 * inject casts the activity to its generated component holder and asks the
 * CreateRideBookingComponent to fill the activity's fields.
 */
package com.valsato.pk.screens.activities.create_ride;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valsato.pk.screens.activities.BaseActivity;

public abstract class Hilt_CreateRideBookingActivity extends BaseActivity {

    private boolean injected = false;

    Hilt_CreateRideBookingActivity() {
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CreateRideBookingActivity.this.inject();
            }
        });
    }

    /**
     * Injects the activity's members once, through the generated component of its holder.
     */
    @Override
    protected void inject() {
        if (injected) return;
        // Set before the component call, so any later inject call, from the listener or elsewhere,
        // returns at once.
        injected = true;
        ((CreateRideBookingComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreateRideBookingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

}
