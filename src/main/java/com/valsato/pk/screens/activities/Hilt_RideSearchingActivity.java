/*
 * Adds one-time dependency injection to RideSearchingActivity. A context-available listener
 * registered in the constructor calls inject. inject casts the generated component to
 * RideSearchingActivityInjector and passes the activity to it.
 */
package com.valsato.pk.screens.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RideSearchingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RideSearchingActivity() {
    super();

    // Registering here ties injection to the moment the context becomes available, ahead of the
    // activity's setup code.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  // Injects the activity's dependencies only once.
  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set first, so repeated context callbacks inject only once.
      injected = true;
      ((RideSearchingActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
              .generatedComponent())
              .injectRideSearchingActivity(UnsafeCasts.<RideSearchingActivity>unsafeCast(this));
    }
  }
}
