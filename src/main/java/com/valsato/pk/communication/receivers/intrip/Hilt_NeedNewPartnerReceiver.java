/*
 * Base receiver that runs Hilt field injection into NeedNewPartnerReceiver the first time
 * onReceive is called, using the component that BroadcastReceiverComponentManager returns for the
 * given context.
 */
package com.valsato.pk.communication.receivers.intrip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

@dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker
public abstract class Hilt_NeedNewPartnerReceiver extends BroadcastReceiver {

  private volatile boolean injected = false;
  private final Object componentLock = new Object();

  /**
   * Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the lock
   * lets only one thread inject. The flag is set after injection, so an injection that throws
   * leaves it false and the next call retries.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ((NeedNewPartnerReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectNeedNewPartnerReceiver((NeedNewPartnerReceiver) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @androidx.annotation.CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Because of @CallSuper, subclasses must call super.onReceive before touching injected fields.
    inject(context);
  }
}
