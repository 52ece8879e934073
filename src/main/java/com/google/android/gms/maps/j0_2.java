package com.google.android.gms.maps;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.m1_2;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.internal.r1_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Creates the remote delegate for a view once the delegate listener is known, and passes queued
 * callbacks on to it.
 */
@m1_2
final class j0_2 extends com.google.android.gms.dynamic.a {

  private final ViewGroup e;
  private final Context f;
  protected com.google.android.gms.dynamic.g_2 g;
  @Nullable
  private final StreetViewPanoramaOptions h;
  /**
   * Holds callbacks that arrive before the delegate exists. They are replayed in the order they
   * were added.
   */
  private final List i = new ArrayList();

  @m1_2
  j0_2(ViewGroup container, Context context,
                               @Nullable StreetViewPanoramaOptions options) {
    this.e = container;
    this.f = context;
    // May be null. It is passed to s2 as given.
    this.h = options;
  }

  /** Stores the listener and tries to create the delegate. */
  @Override
  protected final void a(com.google.android.gms.dynamic.g_2 listener) {
    this.g = listener;
    w();
  }

  /**
   * Hands the callback to the delegate, or queues it until the delegate has been created.
   *
   * @param callback the callback to pass on.
   */
  public final void v(h_2 callback) {
    if (b() != null) {
      ((i0_2) b()).a(callback);
    } else {
      this.i.add(callback);
    }
  }

  public final void w() {
    // Unlike the fragment variant, only the listener is required, because the context comes from
    // the constructor. Once a delegate exists, this does nothing.
    if ((this.g == null) || (b() != null)) {
      return;
    }
    try {
      e_2.a(this.f);
      // This must precede the flush, which casts b() and needs it to return the new delegate.
      this.g.a(
          new i0_2(this.e, r1_2
                                              .a(this.f, null)
                                              .s2(com.google.android.gms.dynamic.f_2.x7(this.f),
                                                            this.h)));
      for (final Iterator iterator = this.i.iterator(); iterator.hasNext(); ) {
        ((i0_2) b()).a(((h_2) iterator.next()));
      }
      // Cleared only after every queued callback has been handed over.
      this.i.clear();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    } catch (GooglePlayServicesNotAvailableException e) {
      // Gives up without creating a delegate and keeps the queue. A later call to w() can still
      // deliver it.
      return;
    }
  }
}
