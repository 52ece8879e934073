/*
 * Base activity that performs Hilt member injection into LoginActivity once, when the activity's
 * context becomes available during onCreate.
 */
package com.valsato.pk.screens.activities.authentication.presentation;

import android.content.Context;

import com.valsato.pk.screens.activities.BaseActivity;

public abstract class Hilt_LoginActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_LoginActivity() {
    // Registering in the constructor puts the listener in place before onCreate dispatches context
    // availability.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any repeat call is a no-op. No lock is used, since
    // activity callbacks run on the main thread.
    if (injected) {
      return;
    }
    injected = true;
    ((LoginActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginActivity((LoginActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }
}
