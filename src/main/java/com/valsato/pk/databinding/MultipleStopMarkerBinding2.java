/*
 * Binds the multiple_stop_marker layout to a typed object that exposes its single text view. Every
 * factory method ends in the data-binding base class with R.layout.multiple_stop_marker, and the
 * base class builds the concrete subclass. Overloads that take no component pass DataBindingUtil's
 * default component. Inflating with only an inflater uses a null root and no attachment.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

/**
 * Abstract with a protected constructor: instances come only from inflateInternal or bind, which
 * create the subclass for this layout and fill in the text view.
 */
public abstract class MultipleStopMarkerBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView multipleStopMarkerTextView;

  protected MultipleStopMarkerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView multipleStopMarkerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleStopMarkerTextView = multipleStopMarkerTextView;
  }

  @NonNull
  public static MultipleStopMarkerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultipleStopMarkerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleStopMarkerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultipleStopMarkerBinding2>inflateInternal(inflater, R.layout.multiple_stop_marker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MultipleStopMarkerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultipleStopMarkerBinding2>inflateInternal(inflater, R.layout.multiple_stop_marker, null, false, component);
  }

  public static MultipleStopMarkerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleStopMarkerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type; the layout id passed here ties the lookup to
    // multiple_stop_marker.
    return (MultipleStopMarkerBinding2)bind(component, view, R.layout.multiple_stop_marker);
  }
}
