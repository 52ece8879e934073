/*
 * Each Y5 callback wraps the incoming delegate in a model k_2 object and passes it to the
 * listener's h method.
 */
package com.google.android.gms.maps;

final class d1_2 extends com.google.android.gms.maps.internal.u0_2 {

  final c_2.x_2 a;

  d1_2(c_2 map, c_2.x_2 listener) {
    this.a = listener;
  }

  @Override
  public final void Y5(com.google.android.gms.internal.maps.h_2 delegate) {
    a.h(new com.google.android.gms.maps.model.k_2(delegate));
  }
}
