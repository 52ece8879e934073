/*
 * Abstract binding for a layout with two image views, referenced as the current-location icon and
 * the insurance-switch icon, plus static factories to inflate that layout or bind an existing
 * view. The overloads without a component look up the default component and delegate to the
 * deprecated overloads, which call the library with the layout id.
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

public abstract class InsuranceAndGpsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView currentLocationIcon;

  @NonNull
  public final AppCompatImageView insuranceSwitchIcon;

  /**
   * The local field count comes from the concrete subclass. The two image views are stored as
   * given and exposed as final fields.
   */
  protected InsuranceAndGpsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView currentLocationIcon,
      AppCompatImageView insuranceSwitchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLocationIcon = currentLocationIcon;
    this.insuranceSwitchIcon = insuranceSwitchIcon;
  }

  @NonNull
  public static InsuranceAndGpsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsuranceAndGpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent given, LayoutInflater ignores the root element's layout parameters, so the
    // caller must supply them when adding the view.
    return (InsuranceAndGpsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.insurance_and_gps_layout, null, false, bindingComponent);
  }

  @NonNull
  public static InsuranceAndGpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsuranceAndGpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (InsuranceAndGpsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.insurance_and_gps_layout, root, attachToRoot, bindingComponent);
  }

  public static InsuranceAndGpsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsuranceAndGpsLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (InsuranceAndGpsLayoutBinding)bind(bindingComponent, view, R.layout.insurance_and_gps_layout);
  }
}
