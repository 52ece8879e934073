/*
 * Forwards a Fragment's lifecycle calls to a remote delegate and rethrows any RemoteException as
 * an unchecked RuntimeRemoteException. Calls that carry saved state never send the caller's Bundle
 * itself. They run it through q1_2.b into a fresh Bundle, send that Bundle, then run q1_2.b back
 * into the caller's Bundle. onCreate also adds the fragment's StreetViewPanoramaOptions argument
 * when one is present. The activity, inflater and container cross the boundary wrapped by f_2.x7,
 * and the returned view is unwrapped with f_2.A5.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.m1_2;

import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.maps.internal.q1_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

@m1_2
final class e0_2 implements com.google.android.gms.maps.internal.l_2 {

  /**
   * Remote delegate that receives every forwarded lifecycle call.
   */
  private final com.google.android.gms.maps.internal.h_2 b;
  /**
   * Fragment whose arguments are read in onCreate for the panorama options.
   */
  private final Fragment a;

  public e0_2(Fragment fragment, com.google.android.gms.maps.internal.h_2 delegate) {
    this.b = v_2.r(delegate);
    this.a = v_2.r(fragment);
  }

  @Override
  public final void a(h_2 callback) {
    try {
      // The callback is wrapped together with this object in a d0_2 before it is handed to the
      // delegate.
      b.r0(new d0_2(this, callback));
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    try {
      Bundle remoteBundle = new Bundle();
      q1_2.b(savedInstanceState, remoteBundle);
      Bundle arguments = this.a.getArguments();
      // The options are added only when arguments exist and hold the "StreetViewPanoramaOptions"
      // key; otherwise the delegate gets the saved state alone.
      if ((arguments != null)
          && (arguments.containsKey("StreetViewPanoramaOptions"))) {
        q1_2.c(remoteBundle, "StreetViewPanoramaOptions",
            arguments.getParcelable("StreetViewPanoramaOptions"));
      }
      this.b.onCreate(remoteBundle);
      // Runs q1_2.b back from the Bundle the delegate handled into savedInstanceState.
      q1_2.b(remoteBundle, savedInstanceState);
      return;
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater,
                                 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    com.google.android.gms.dynamic.d_2 wrappedView;
    try {
      Bundle remoteBundle = new Bundle();
      q1_2.b(savedInstanceState, remoteBundle);
      // The delegate returns a wrapped view, which is unwrapped with A5 and cast to View on
      // return.
      wrappedView = this.b.i0(com.google.android.gms.dynamic.f_2.x7(inflater),
                              com.google.android.gms.dynamic.f_2.x7(container), remoteBundle);
      q1_2.b(remoteBundle, savedInstanceState);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
    return (View) com.google.android.gms.dynamic.f_2.A5(wrappedView);
  }

  @Override
  public final void onDestroy() {
    try {
      this.b.onDestroy();
      return;
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onDestroyView() {
    try {
      this.b.onDestroyView();
      return;
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onInflate(Activity activity, Bundle options,
                              @Nullable Bundle savedInstanceState) {
    try {
      Bundle remoteBundle = new Bundle();
      q1_2.b(savedInstanceState, remoteBundle);
      // The options Bundle is not forwarded; null goes in its place, and only the saved state is
      // sent.
      this.b.x5(com.google.android.gms.dynamic.f_2.x7(activity), null, remoteBundle);
      q1_2.b(remoteBundle, savedInstanceState);
      return;
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onLowMemory() {
    try {
      this.b.onLowMemory();
      return;
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onPause() {
    try {
      this.b.onPause();
      return;
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onResume() {
    try {
      this.b.onResume();
      return;
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    try {
      Bundle remoteBundle = new Bundle();
      // outState takes the same round trip, so q1_2.b carries what the delegate wrote into
      // remoteBundle back into outState.
      q1_2.b(outState, remoteBundle);
      this.b.onSaveInstanceState(remoteBundle);
      q1_2.b(remoteBundle, outState);
      return;
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onStart() {
    try {
      this.b.onStart();
      return;
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onStop() {
    try {
      this.b.onStop();
      return;
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }
}
