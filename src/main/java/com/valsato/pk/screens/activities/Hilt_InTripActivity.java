/*
 * Adds one-time dependency injection to InTripActivity through Hilt's generated component. The
 * constructor registers a context-available listener, and that listener calls inject once the
 * activity has a context.
 */
package com.valsato.pk.screens.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_InTripActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_InTripActivity() {
    super();

    // Registering in the constructor lets injection happen as soon as the activity's context
    // becomes available, before its own setup code runs.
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
      // The flag is set before the component call, so any later inject call does nothing.
      injected = true;
      ((InTripActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
              .generatedComponent())
              .inject(UnsafeCasts.<InTripActivity>unsafeCast(this));
    }
  }
}
