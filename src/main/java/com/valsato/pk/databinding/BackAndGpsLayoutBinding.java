/*
 * Abstract data binding for back_and_gps_layout that exposes two CardView references: a
 * current-location card and a back-button card. All bind and inflate overloads pass
 * R.layout.back_and_gps_layout to the ViewDataBinding helpers and cast the result to this type.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class BackAndGpsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView currentLocationIv;

  @NonNull
  public final CardView ivBackBtn;

  /**
   * Both cards are stored as given. _localFieldCount is handed to ViewDataBinding for its
   * observable-field bookkeeping.
   */
  protected BackAndGpsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView currentLocationIv, CardView ivBackBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLocationIv = currentLocationIv;
    this.ivBackBtn = ivBackBtn;
  }

  public static BackAndGpsLayoutBinding bind(@NonNull View view) {
    // Substitutes the default component, which may be null, and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackAndGpsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BackAndGpsLayoutBinding)bind(component, view, R.layout.back_and_gps_layout);
  }

  @NonNull
  public static BackAndGpsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackAndGpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackAndGpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated cards are added to root, so root must be non-null. With
    // it false, root only contributes layout params.
    return (BackAndGpsLayoutBinding)inflateInternal(inflater, R.layout.back_and_gps_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BackAndGpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (BackAndGpsLayoutBinding)inflateInternal(inflater, R.layout.back_and_gps_layout, null, false, component);
  }
}
