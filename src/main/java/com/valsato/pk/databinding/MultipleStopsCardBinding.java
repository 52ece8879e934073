/*
 * Data-binding class for the multiple_stops_card layout that holds final references to an edit
 * icon, a gradient image, a stops container and three address text views for pickup, middle and
 * drop-off. It declares no bindable variables, so callers fill these views themselves. The static
 * factories either inflate the layout or bind an already inflated root. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated component variants, and
 * those variants cast the ViewDataBinding result to this type.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class MultipleStopsCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMultipleStopsCardEdit;

  @NonNull
  public final AppCompatImageView ivMultipleStopsGradient;

  @NonNull
  public final LinearLayout stopsLayout;

  @NonNull
  public final FontTextView tvMultipleStopsDropOffAddress;

  @NonNull
  public final FontTextView tvMultipleStopsMiddleAddress;

  @NonNull
  public final FontTextView tvMultipleStopsPickupAddress;

  protected MultipleStopsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMultipleStopsCardEdit, AppCompatImageView ivMultipleStopsGradient,
      LinearLayout stopsLayout, FontTextView tvMultipleStopsDropOffAddress,
      FontTextView tvMultipleStopsMiddleAddress, FontTextView tvMultipleStopsPickupAddress) {
    // The six views are assigned once and never change. _localFieldCount is only passed to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMultipleStopsCardEdit = ivMultipleStopsCardEdit;
    this.ivMultipleStopsGradient = ivMultipleStopsGradient;
    this.stopsLayout = stopsLayout;
    this.tvMultipleStopsDropOffAddress = tvMultipleStopsDropOffAddress;
    this.tvMultipleStopsMiddleAddress = tvMultipleStopsMiddleAddress;
    this.tvMultipleStopsPickupAddress = tvMultipleStopsPickupAddress;
  }

  public static MultipleStopsCardBinding bindView(@NonNull View view) {
    // Binding with the default component. The view must be the root of multiple_stops_card.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleStopsCardBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind works from the given layout id. The cast assumes the binding for that layout is a
    // MultipleStopsCardBinding.
    return (MultipleStopsCardBinding)bind(bindingComponent, view, R.layout.multiple_stops_card);
  }

  @NonNull
  public static MultipleStopsCardBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultipleStopsCardBinding inflateView(@NonNull LayoutInflater inflater) {
    // Ends in the detached overload: null parent, attach false.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleStopsCardBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding. When attachToParent is true,
    // the root is placed in parent, so parent should be non-null in that case.
    return (MultipleStopsCardBinding)inflateInternal(inflater, R.layout.multiple_stops_card, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MultipleStopsCardBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means the card is returned unattached, and its root layout params
    // are not resolved against any parent.
    return (MultipleStopsCardBinding)inflateInternal(inflater, R.layout.multiple_stops_card, null, false, bindingComponent);
  }
}
