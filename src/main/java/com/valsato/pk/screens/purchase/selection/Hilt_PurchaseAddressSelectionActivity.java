/*
 * Registers a listener from the constructor that runs Hilt injection for
 * PurchaseAddressSelectionActivity once the activity's context becomes available; injected11
 * limits it to one run per instance.
 */
package com.valsato.pk.screens.purchase.selection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valsato.pk.screens.activities.BaseActivity;

public abstract class Hilt_PurchaseAddressSelectionActivity extends BaseActivity {
    private boolean injected11 = false;

    Hilt_PurchaseAddressSelectionActivity() {
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener (){
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The casts require this object to be a PurchaseAddressSelectionActivity whose class
        // implements GeneratedComponentManagerHolder; otherwise injection throws
        // ClassCastException.
        if (!injected11) {
            injected11 = true;
            ((PurchaseAddressSelectionInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((PurchaseAddressSelectionActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }
}
