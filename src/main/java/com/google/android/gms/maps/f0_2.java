package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.RemoteException;

import androidx.annotation.m1_2;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.internal.r1_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Creates the remote delegate for a {@link Fragment} once both the activity and the delegate
 * listener are known, and passes queued callbacks on to it.
 */
@m1_2
final class f0_2 extends com.google.android.gms.dynamic.a {

  /**
   * Stays null until access$1800 sets it. Until then, x() creates no delegate.
   */
  Activity g;
  protected com.google.android.gms.dynamic.g_2 f;
  private final Fragment e;
  private final List h = new ArrayList();

  @m1_2
  f0_2(Fragment fragment) {
    this.e = fragment;
  }

  /** Sets the activity and tries to create the delegate. */
  static void access$1800(f0_2 helper, Activity activity) {
    helper.g = activity;
    helper.x();
  }

  /** Stores the listener and tries to create the delegate. */
  @Override
  protected final void a(com.google.android.gms.dynamic.g_2 listener) {
    this.f = listener;
    x();
  }

  /**
   * Hands the callback to the delegate, or queues it until the delegate has been created.
   *
   * @param callback the callback to pass on.
   */
  public final void w(h_2 callback) {
    if (b() != null) {
      ((e0_2) b()).a(callback);
      return;
    }
    this.h.add(callback);
  }

  public final void x() {
    // Creation needs both the activity and the listener. Once a delegate exists, later calls do
    // nothing, so x() can be called repeatedly.
    if ((this.g == null) || (this.f == null) || (b() != null)) {
      return;
    }
    try {
      e_2.a(this.g);
      // This must run before the flush below. The loop casts b() and so relies on b() returning
      // the new delegate once f.a has run.
      this.f.a(
          new e0_2(this.e,
                                 r1_2.a(this.g, null)
                                             .P4(com.google.android.gms.dynamic.f_2.x7(this.g))));
      // Queued callbacks are replayed in the order they were added, then the queue is emptied.
      for (final Iterator iterator = this.h.iterator(); iterator.hasNext(); ) {
        ((e0_2) b()).a(((h_2) iterator.next()));
      }
      this.h.clear();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    } catch (GooglePlayServicesNotAvailableException e) {
      // Returns without creating anything. The queue is kept, so a later call to x() can still
      // deliver it.
      return;
    }
  }
}
