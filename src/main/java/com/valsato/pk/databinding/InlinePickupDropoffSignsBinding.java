/*
 * Abstract holder for a layout made of a dashed line and a pin icon; subclasses pass the two views
 * to the protected constructor. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout id, and the shorter overloads fill in DataBindingUtil's default component.
 * bind likewise casts whatever ViewDataBinding.bind returns for that layout.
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
import com.valsato.pk.screens.helpers.widgets.DashedLine;

public abstract class InlinePickupDropoffSignsBinding extends ViewDataBinding {
  @NonNull
  public final DashedLine dottedLine;

  @NonNull
  public final ImageView icPin;

  protected InlinePickupDropoffSignsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashedLine dottedLine, ImageView icPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dottedLine = dottedLine;
    this.icPin = icPin;
  }

  @NonNull
  public static InlinePickupDropoffSignsBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the component-only overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InlinePickupDropoffSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach choice are passed through unchanged; only the component is supplied
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePickupDropoffSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InlinePickupDropoffSignsBinding>inflateInternal(inflater, R.layout.inline_pickup_dropoff_signs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InlinePickupDropoffSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InlinePickupDropoffSignsBinding>inflateInternal(inflater, R.layout.inline_pickup_dropoff_signs, null, false, component);
  }

  public static InlinePickupDropoffSignsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InlinePickupDropoffSignsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from inline_pickup_dropoff_signs, the layout id
    // passed along with it.
    return (InlinePickupDropoffSignsBinding)bind(component, view, R.layout.inline_pickup_dropoff_signs);
  }
}
