/*
 * Declares the typed view fields for the ride-searching layout: a map view with a curved-path
 * overlay, a Lottie animation, three wave views, a status text and a cancel control. As a
 * data-binding class, it is created by the library from R.layout.activity_ride_searching. Each
 * static factory forwards to ViewDataBinding with that id and the default or given component, then
 * casts back to this type.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPolylineOverlayView;

public abstract class RideSearchingBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView cancelSearchingRideButton;

  @NonNull
  public final LottieAnimationView locationAnimation;

  @NonNull
  public final CurvedPolylineOverlayView mapOverlayView;

  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final FontTextView rideConfirmationTextView;

  @NonNull
  public final RelativeLayout searchingLayout;

  /**
   * Held as plain View, so only View methods are available on the three wave views without a cast.
   */
  @NonNull
  public final View waveAnimationView1;

  @NonNull
  public final View waveAnimationView2;

  @NonNull
  public final View waveAnimationView3;

  /**
   * Callers pass views by position, and the first and fifth parameters are both FontTextView, so
   * swapping them would compile yet bind the wrong views. Several fields are renamed on
   * assignment, such as rlSearching to searchingLayout and rideConfirmationTV to
   * rideConfirmationTextView.
   */
  protected RideSearchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView cancelSearchingRideBtn, LottieAnimationView locationAnimation,
      CurvedPolylineOverlayView mapOverlayView, CustomMapView mapView,
      FontTextView rideConfirmationTV, RelativeLayout rlSearching, View waveAnimationView1,
      View waveAnimationView2, View waveAnimationView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearchingRideButton = cancelSearchingRideBtn;
    this.locationAnimation = locationAnimation;
    this.mapOverlayView = mapOverlayView;
    this.mapView = mapView;
    this.rideConfirmationTextView = rideConfirmationTV;
    this.searchingLayout = rlSearching;
    this.waveAnimationView1 = waveAnimationView1;
    this.waveAnimationView2 = waveAnimationView2;
    this.waveAnimationView3 = waveAnimationView3;
  }

  public static RideSearchingBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * You must use
   * {@link #bind(android.view.View)}.
   */
  @Deprecated
  public static RideSearchingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (RideSearchingBinding)bind(component, view, R.layout.activity_ride_searching);
  }

  @NonNull
  public static RideSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RideSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain overloads differ from the deprecated ones only in supplying DataBindingUtil's
    // default component.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RideSearchingBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflater adds the new view to root itself; attaching takes place
    // only when root is non-null.
    return (RideSearchingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_searching, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RideSearchingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are dropped until the caller adds the
    // view to a container.
    return (RideSearchingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_searching, null, false, component);
  }
}
