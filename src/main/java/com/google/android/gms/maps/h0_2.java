/*
 * Each c4 callback wraps the remote delegate in a k_2 and hands it to the callback's a method.
 */
package com.google.android.gms.maps;

import android.os.RemoteException;

final class h0_2 extends com.google.android.gms.maps.internal.g1_2 {

  final h_2 a;

  h0_2(i0_2 owner, h_2 callback) {
    this.a = callback;
  }

  @Override
  public final void c4(com.google.android.gms.maps.internal.g_2 delegate) throws RemoteException {
    a.a(new k_2(delegate));
  }
}
