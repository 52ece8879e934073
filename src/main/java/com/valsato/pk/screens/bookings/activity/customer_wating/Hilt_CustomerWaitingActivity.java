/*
 * Makes the activity inject its own fields once: the constructor registers a context-available
 * listener that calls inject(), and inject() casts this to GeneratedComponentManagerHolder, takes
 * its component and passes the activity to CustomerWaitingActivityComponent.inject.
 */
package com.valsato.pk.screens.bookings.activity.customer_wating;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valsato.pk.screens.activities.BaseActivity;

public abstract class Hilt_CustomerWaitingActivity extends BaseActivity {
  private boolean injected9 = false;

  Hilt_CustomerWaitingActivity() {
    _init();
  }

  private void _init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CustomerWaitingActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // injected9 turns later inject() calls into no-ops.
    if (!injected9) {
      injected9 = true;
      ((CustomerWaitingActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CustomerWaitingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
