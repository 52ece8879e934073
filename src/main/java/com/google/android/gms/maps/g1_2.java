/*
 * Forwards each PointOfInterest reported through L0 unchanged to the listener's a method, without
 * wrapping it.
 */
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.PointOfInterest;

final class g1_2 extends com.google.android.gms.maps.internal.s0_2 {

  final c_2.w_2 a;

  g1_2(c_2 map, c_2.w_2 listener) {
    this.a = listener;
  }

  @Override
  public final void L0(PointOfInterest pointOfInterest) throws RemoteException {
    a.a(pointOfInterest);
  }
}
