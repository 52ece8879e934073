package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Converts between screen coordinates and {@link com.google.android.gms.maps.model.LatLng}.
 *
 * <p> Call {@link #c(LatLng)} to obtain the screen coordinates of any {@link LatLng} and call
 * {@link #a(Point)} to obtain the geographic location of any {@link android.graphics.Point Point} on the
 * screen.
 */
public final class i_2 {
  /**
   * Every conversion is answered by this delegate. Nothing is computed locally.
   */
  private final com.google.android.gms.maps.internal.f_2 a;

  i_2(com.google.android.gms.maps.internal.f_2 delegate) {
    this.a = delegate;
  }

  /**
   * Converts a {@link android.graphics.Point Point} on the screen to the corresponding geographic {@link com.google.android.gms.maps.model.LatLng}.
   *
   * @param point Point on the screen
   * @return geographic location corresponding to the screen location
   */
  @NonNull
  public LatLng a(@NonNull Point point) {
    // Runs before the try, so this check is outside the RemoteException translation.
    v_2.r(point);
    try {
      // The point is wrapped before crossing, while the LatLng comes back unwrapped.
      return a.d3(com.google.android.gms.dynamic.f_2.x7(point));
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Returns the {@link VisibleRegion VisibleRegion} of the screen.
   *
   * @return the visible region of the screen
   */
  @NonNull
  public VisibleRegion b() {
    try {
      // Any RemoteException from the delegate surfaces to the caller as the unchecked
      // RuntimeRemoteException.
      return a.H1();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Converts a geographic {@link com.google.android.gms.maps.model.LatLng} to a {@link android.graphics.Point Point} on the screen.
   *
   * @param latLng location on the world
   * @return screen location corresponding to the geographic location
   */
  @NonNull
  public Point c(@NonNull LatLng latLng) {
    v_2.r(latLng);
    try {
      // The LatLng is sent as it is. The reply is unwrapped and cast, and fails with
      // ClassCastException if it is not a Point.
      return (Point) com.google.android.gms.dynamic.f_2.A5(this.a.s1(latLng));
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }
}
