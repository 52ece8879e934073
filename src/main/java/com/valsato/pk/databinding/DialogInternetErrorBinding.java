/*
 * Abstract data-binding base for the dialog_internet_error layout, exposing its single progress
 * bar. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class DialogInternetErrorBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbMissedCall;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks, passed
   * unchanged to ViewDataBinding.
   */
  protected DialogInternetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbMissedCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbMissedCall = pbMissedCall;
  }

  @NonNull
  public static DialogInternetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInternetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInternetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is also added to root.
    return ViewDataBinding.<DialogInternetErrorBinding>inflateInternal(inflater, R.layout.dialog_internet_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInternetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return ViewDataBinding.<DialogInternetErrorBinding>inflateInternal(inflater, R.layout.dialog_internet_error, null, false, component);
  }

  public static DialogInternetErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInternetErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding registered for this view under the dialog_internet_error layout id and
    // casts it to this type.
    return (DialogInternetErrorBinding)bind(component, view, R.layout.dialog_internet_error);
  }
}
