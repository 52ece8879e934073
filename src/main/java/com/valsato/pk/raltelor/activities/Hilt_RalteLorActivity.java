/*
 * Sets up Hilt field injection for RalteLorActivity. The constructor registers a context listener,
 * and when it fires, inject() takes the activity's component as a RalteLorActivityComponent and
 * injects into the activity once.
 */
package com.valsato.pk.raltelor.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valsato.pk.screens.activities.BaseActivity;

public abstract class Hilt_RalteLorActivity extends BaseActivity {

    Hilt_RalteLorActivity() {
        super();
        setupContextListener();
    }

    private boolean injected = false;


    private void setupContextListener() {
        // Add a listener to setup injections once the context becomes available
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so if the inject call throws, the flag stays true
            // and later calls will not retry.
            injected = true;
            // Both casts assume this object is a GeneratedComponentManagerHolder whose component
            // implements RalteLorActivityComponent; if it is not, a ClassCastException is thrown
            // here.
            RalteLorActivityComponent componentManager =
                    (RalteLorActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent();
            componentManager.inject((RalteLorActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
