/*
 * Abstract binding for the activity_super_market_error layout, exposing an accept button and the
 * included toolbar. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent(). All overloads reach the library with
 * R.layout.activity_super_market_error, and the library builds the concrete subclass.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class SuperMarketErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acceptButton;

  /**
   * The toolbar is a nested ToolbarValsatoWithBackBinding, so its views are reached through that
   * binding's own fields rather than directly.
   */
  @NonNull
  public final ToolbarValsatoWithBackBinding toolbar;

  /**
   * Subclasses supply the located views; imgViewAcceptButton is stored as acceptButton.
   */
  protected SuperMarketErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgViewAcceptButton, ToolbarValsatoWithBackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = imgViewAcceptButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SuperMarketErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuperMarketErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperMarketErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as bind below, so a view inflated here can later be rebound through
    // bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_super_market_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SuperMarketErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_super_market_error, null, false, component);
  }

  public static SuperMarketErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperMarketErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SuperMarketErrorBinding)bind(component, view, R.layout.activity_super_market_error);
  }
}
