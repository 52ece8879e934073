/*
 * Each G4 callback wraps the incoming delegate in a model l_2 object and passes it to the
 * listener's b method.
 */
package com.google.android.gms.maps;

final class e1_2 extends com.google.android.gms.maps.internal.w0_2 {

  final c_2.y_2 a;

  e1_2(c_2 map, c_2.y_2 listener) {
    this.a = listener;
  }

  @Override
  public final void G4(com.google.android.gms.internal.maps.k_2 delegate) {
    a.b(new com.google.android.gms.maps.model.l_2(delegate));
  }
}
