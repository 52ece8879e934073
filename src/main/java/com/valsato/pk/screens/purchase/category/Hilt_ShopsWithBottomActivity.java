/*
 * Base activity that, when created, registers a context-available listener which runs Hilt field
 * injection for ShopsWithBottomActivity through the ShopsWithBottomActivityInjector entry point; a
 * flag limits the injection to one run per instance.
 */
package com.valsato.pk.screens.purchase.category;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valsato.pk.screens.activities.BaseActivity;

public abstract class Hilt_ShopsWithBottomActivity extends BaseActivity {
    private boolean injected10 = false;

    Hilt_ShopsWithBottomActivity() {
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
        if (!injected10) {
            // The flag is set before injecting, so a repeated call does nothing, even one that
            // follows a failed injection.
            injected10 = true;
            ((ShopsWithBottomActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((ShopsWithBottomActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }
}
