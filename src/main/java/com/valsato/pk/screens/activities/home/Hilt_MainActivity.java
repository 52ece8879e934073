/*
 * Injects a MainActivity's dependencies once, as soon as the activity's context becomes available.
 * The constructor registers a context listener that calls inject(). The injected flag keeps any
 * later call to inject() from running the component lookup and injection again.
 */
package com.valsato.pk.screens.activities.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valsato.pk.screens.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends BaseActivity {

    private boolean injected=false;

    Hilt_MainActivity(){
         super();
        setupContextListener();
    }

    private  void setupContextListener(){
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so a second call from the listener or from elsewhere
        // returns at once without touching the component.
        if(!injected){
           injected=true;
                       ((MainActivityComponent)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
