/*
 * Declares the binding type for custom_partner_icon with one TextView and two ImageViews. The
 * class is abstract, so each inflate and bind overload returns a CustomPartnerIconBinding that
 * ViewDataBinding creates for that layout.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class CustomPartnerIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView cmInfoWindowTV;

  @NonNull
  public final ImageView cmPartnerIconIV;

  @NonNull
  public final ImageView shopPartnerIconIV;

  protected CustomPartnerIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cmInfoWindowTV, ImageView cmPartnerIconIV, ImageView shopPartnerIconIV) {
    // Passes the local field count up to ViewDataBinding; the three views are fixed for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.cmInfoWindowTV = cmInfoWindowTV;
    this.cmPartnerIconIV = cmPartnerIconIV;
    this.shopPartnerIconIV = shopPartnerIconIV;
  }

  @NonNull
  public static CustomPartnerIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Each short overload fills in DataBindingUtil.getDefaultComponent() and delegates, so every
    // inflate call ends in inflateInternal. This one passes no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomPartnerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPartnerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPartnerIconBinding>inflateInternal(inflater, R.layout.custom_partner_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomPartnerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomPartnerIconBinding>inflateInternal(inflater, R.layout.custom_partner_icon, null, false, component);
  }

  public static CustomPartnerIconBinding bind(@NonNull View view) {
    // Uses the default component, like the short inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPartnerIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for an already inflated view,
    // and the result is cast back to this type.
    return (CustomPartnerIconBinding)bind(component, view, R.layout.custom_partner_icon);
  }
}
