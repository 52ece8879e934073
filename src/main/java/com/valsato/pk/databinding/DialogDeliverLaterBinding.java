/*
 * Abstract data binding for the dialog_deliver_later layout, with typed references to its close
 * and title icons, title and negative-button texts, slot scroll view, radio group and
 * positive-button frame. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout ID. The concrete binding the data
 * binding runtime creates supplies the views through the protected constructor. The overloads
 * without a component use DataBindingUtil's default component, so a custom component can only be
 * passed through the deprecated overloads.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class DialogDeliverLaterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView negativeButtonTextView;

  @NonNull
  public final NestedScrollView nestedSvSlots;

  @NonNull
  public final FrameLayout positiveButtonFrameLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView titleIconImageView;

  @NonNull
  public final TextView titleTextView;

  protected DialogDeliverLaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImageView, TextView negativeButtonTextView, NestedScrollView nestedSvSlots,
      FrameLayout positiveButtonFrameLayout, RadioGroup radioGroup, ImageView titleIconImageView,
      TextView titleTextView) {
    // _localFieldCount tells the superclass how many observable local fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.negativeButtonTextView = negativeButtonTextView;
    this.nestedSvSlots = nestedSvSlots;
    this.positiveButtonFrameLayout = positiveButtonFrameLayout;
    this.radioGroup = radioGroup;
    this.titleIconImageView = titleIconImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static DialogDeliverLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeliverLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeliverLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lets the inflated view get layout params from the container. When attachToRoot is true,
    // the view is also added to root.
    return ViewDataBinding.<DialogDeliverLaterBinding>inflateInternal(inflater, R.layout.dialog_deliver_later, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeliverLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container until it is added
    // somewhere.
    return ViewDataBinding.<DialogDeliverLaterBinding>inflateInternal(inflater, R.layout.dialog_deliver_later, null, false, component);
  }

  public static DialogDeliverLaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeliverLaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, so the view passed in must come from
    // dialog_deliver_later.
    return (DialogDeliverLaterBinding)bind(component, view, R.layout.dialog_deliver_later);
  }
}
