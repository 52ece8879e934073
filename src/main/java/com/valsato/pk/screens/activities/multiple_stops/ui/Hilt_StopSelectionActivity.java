/*
 * Makes the activity inject its own fields once: the constructor registers a context-available
 * listener that calls inject(), and inject() casts this to GeneratedComponentManagerHolder, takes
 * its component and passes the activity to StopSelectionActivityComponent.inject.
 */
package com.valsato.pk.screens.activities.multiple_stops.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valsato.pk.screens.activities.BaseActivity;

public abstract class Hilt_StopSelectionActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StopSelectionActivity() {
    _init();
  }

  private void _init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_StopSelectionActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag stops a second injection if inject() runs again.
    if (!injected) {
      injected = true;
      ((StopSelectionActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((StopSelectionActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
