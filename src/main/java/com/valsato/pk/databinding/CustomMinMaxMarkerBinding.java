/*
 * Base for the data-bound custom min/max marker layout, exposing its single auto-fitting text
 * view. The inflate and bind overloads that take no component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those deprecated overloads call
 * ViewDataBinding to inflate or bind R.layout.custom_min_max_marker.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

public abstract class CustomMinMaxMarkerBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitFontTextView minMaxTextView;

  protected CustomMinMaxMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitFontTextView textViewMinMax) {
    super(_bindingComponent, _root, _localFieldCount);
    // The text view arrives as textViewMinMax and is stored under the public name minMaxTextView.
    this.minMaxTextView = textViewMinMax;
  }

  @NonNull
  public static CustomMinMaxMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomMinMaxMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMinMaxMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches to root only when attachToRoot is true; the generic argument types
    // the result as this class.
    return ViewDataBinding.<CustomMinMaxMarkerBinding>inflateInternal(inflater, R.layout.custom_min_max_marker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomMinMaxMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomMinMaxMarkerBinding>inflateInternal(inflater, R.layout.custom_min_max_marker, null, false, component);
  }

  public static CustomMinMaxMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMinMaxMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.custom_min_max_marker.
    return (CustomMinMaxMarkerBinding)bind(component, view, R.layout.custom_min_max_marker);
  }
}
