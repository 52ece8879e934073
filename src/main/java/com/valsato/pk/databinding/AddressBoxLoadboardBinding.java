/*
 * Holds typed references to the views of the address box layout, together with a bindable address
 * string that a concrete data-binding subclass applies through setAddress. Every inflate and bind
 * entry point routes to ViewDataBinding with R.layout.address_box_loadboard. When the caller gives
 * no component, DataBindingUtil's default component is used. The deprecated overloads are the ones
 * that pass a caller's component through.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class AddressBoxLoadboardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dasSelectedLocationInfoRL;

  @NonNull
  public final AppCompatImageView editLocationIV;

  @NonNull
  public final RelativeLayout flPickup;

  @NonNull
  public final CardView locationDisplayCV;

  @NonNull
  public final FontTextView locationTypeTV;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final FontTextView selectedLocationTV;

  /**
   * Returned as-is by getAddress, and null until a value is stored in it.
   */
  @Bindable
  protected String address;

  /**
   * _localFieldCount goes to the ViewDataBinding base, which sizes its tracking of observable
   * fields from it. The seven views are kept exactly as given.
   */
  protected AddressBoxLoadboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dasSelectedLocationInfoRL, AppCompatImageView editLocationIV,
      RelativeLayout flPickup, CardView locationDisplayCV, FontTextView locationTypeTV,
      RelativeLayout rlTop, FontTextView selectedLocationTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dasSelectedLocationInfoRL = dasSelectedLocationInfoRL;
    this.editLocationIV = editLocationIV;
    this.flPickup = flPickup;
    this.locationDisplayCV = locationDisplayCV;
    this.locationTypeTV = locationTypeTV;
    this.rlTop = rlTop;
    this.selectedLocationTV = selectedLocationTV;
  }

  /**
   * Abstract, so the concrete subclass defines how a new address, possibly null, is applied.
   */
  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return address;
  }

  @NonNull
  public static AddressBoxLoadboardBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflateViewDefaultRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressBoxLoadboardBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressBoxLoadboardBinding inflateViewDefaultRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the address box layout and returns the binding created for it. The
    // type argument casts that binding to this class.
    return ViewDataBinding.<AddressBoxLoadboardBinding>inflateInternal(inflater, R.layout.address_box_loadboard, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AddressBoxLoadboardBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressBoxLoadboardBinding>inflateInternal(inflater, R.layout.address_box_loadboard, root, attachToRoot, component);
  }

  public static AddressBoxLoadboardBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressBoxLoadboardBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for this view and layout id. The cast assumes the view was inflated
    // from the address box layout.
    return (AddressBoxLoadboardBinding)bind(component, view, R.layout.address_box_loadboard);
  }
}
