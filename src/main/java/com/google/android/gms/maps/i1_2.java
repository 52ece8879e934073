/*
 * Lets the remote side drive a d_2 source: d4 activates it with an a1_2 around the remote
 * listener, and deactivate is passed straight through.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.y1_2;

final class i1_2 extends y1_2 {

  final d_2 a;

  i1_2(c_2 map, d_2 locationSource) {
    this.a = locationSource;
  }

  @Override
  public final void d4(com.google.android.gms.maps.internal.w_2 listener) {
    a.a(new a1_2(this, listener));
  }

  @Override
  public final void deactivate() {
    a.deactivate();
  }
}
