/*
 * Passes each CameraPosition reported through L2 unchanged to the listener's a method.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.b2_2;
import com.google.android.gms.maps.model.CameraPosition;

final class j1_2 extends b2_2 {

  final c_2.c_3 a;

  j1_2(c_2 map,
      c_2.c_3 listener) {
    this.a = listener;
  }

  @Override
  public final void L2(CameraPosition cameraPosition) {
    a.a(cameraPosition);
  }
}
