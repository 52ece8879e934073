/*
 * Passes snapshot Bitmaps to the callback, whether they are sent directly through V4 or wrapped
 * through z3.
 */
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.os.RemoteException;

final class f1_2 extends com.google.android.gms.maps.internal.j1_2 {

  final c_2.z_2 a;

  f1_2(c_2 map, c_2.z_2 callback) {
    this.a = callback;
  }

  @Override
  public final void V4(Bitmap bitmap) throws RemoteException {
    a.onSnapshotReady(bitmap);
  }

  @Override
  public final void z3(com.google.android.gms.dynamic.d_2 wrappedBitmap) throws RemoteException {
    // The wrapped object is unwrapped with f_2.A5 and cast to Bitmap.
    a.onSnapshotReady((Bitmap) com.google.android.gms.dynamic.f_2.A5(wrappedBitmap));
  }
}
