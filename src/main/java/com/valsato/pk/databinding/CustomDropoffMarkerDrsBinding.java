/*
 * Abstract binding for the custom_dropoff_marker_drs layout, exposing a marker icon and a label
 * text view that a concrete subclass passes in through the constructor. Every inflate overload
 * ends in inflateInternal with that layout id. Both bind overloads go through the base bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class CustomDropoffMarkerDrsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customMarkerIcon;

  @NonNull
  public final FontTextView customMarkerLabel;

  /**
   * _localFieldCount goes to the base unchanged; it tells ViewDataBinding how many observable
   * fields the subclass tracks.
   */
  protected CustomDropoffMarkerDrsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView drsCustomMarkerIV, FontTextView drsCustomMarkerLabelTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMarkerIcon = drsCustomMarkerIV;
    this.customMarkerLabel = drsCustomMarkerLabelTV;
  }

  @NonNull
  public static CustomDropoffMarkerDrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDropoffMarkerDrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDropoffMarkerDrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null nothing is attached, whatever attachToRoot says. When root is non-null and
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<CustomDropoffMarkerDrsBinding>inflateInternal(inflater, R.layout.custom_dropoff_marker_drs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomDropoffMarkerDrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDropoffMarkerDrsBinding>inflateInternal(inflater, R.layout.custom_dropoff_marker_drs, null, false, component);
  }

  public static CustomDropoffMarkerDrsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDropoffMarkerDrsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to return a ViewDataBinding, so the result is cast to this class.
    return (CustomDropoffMarkerDrsBinding)bind(component, view, R.layout.custom_dropoff_marker_drs);
  }
}
