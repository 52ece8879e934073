/*
 * Each Y2 callback wraps the incoming delegate in a model i_2 object and passes it to the
 * listener's a method.
 */
package com.google.android.gms.maps;

final class h1_2 extends com.google.android.gms.maps.internal.x_2 {

  final c_2.n_2 a;

  h1_2(c_2 map, c_2.n_2 listener) {
    this.a = listener;
  }

  @Override
  public final void Y2(com.google.android.gms.internal.maps.b_2 delegate) {
    a.a(new com.google.android.gms.maps.model.i_2(delegate));
  }
}
