/*
 * Abstract binding that exposes a frame, a label text view and a relative layout from the
 * multiple_stops_drop_off_marker layout, plus static factories to inflate that layout or bind an
 * existing view. The overloads without a component fetch the default component and delegate to the
 * deprecated overloads, which pass the layout id to the library.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class MultipleStopsDropOffMarkerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chooseDropoffLayout;

  @NonNull
  public final FontTextView labelText;

  @NonNull
  public final RelativeLayout fromLayout;

  /**
   * Arguments arrive under short names and are stored into the descriptive public fields by
   * position: frame, label, then relative layout.
   */
  protected MultipleStopsDropOffMarkerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout chooseDropoff, FontTextView tvLabel,
      RelativeLayout rlFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDropoffLayout = chooseDropoff;
    this.labelText = tvLabel;
    this.fromLayout = rlFrom;
  }

  @NonNull
  public static MultipleStopsDropOffMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleStopsDropOffMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the root's layout parameters are ignored and the view is returned
    // detached.
    return (MultipleStopsDropOffMarkerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multiple_stops_drop_off_marker, null, false, bindingComponent);
  }

  @NonNull
  public static MultipleStopsDropOffMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleStopsDropOffMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated hierarchy is added to root as part of this call.
    return (MultipleStopsDropOffMarkerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multiple_stops_drop_off_marker, root, attachToRoot, bindingComponent);
  }

  public static MultipleStopsDropOffMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleStopsDropOffMarkerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the library look up which binding class to build for the given view.
    return (MultipleStopsDropOffMarkerBinding)bind(bindingComponent, view, R.layout.multiple_stops_drop_off_marker);
  }
}
