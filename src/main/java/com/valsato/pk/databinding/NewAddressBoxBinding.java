/*
 * Holds the views of the new-address box layout (layout_new_address_box): its background, a
 * marker, a progress area with loading text, and the location and location-type texts. Being
 * abstract, it is never built directly; the static inflate and bind overloads obtain instances
 * through ViewDataBinding with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, so each path ends in
 * the same two ViewDataBinding calls.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class NewAddressBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final RelativeLayout newAddressLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView locationTypeText;

  /**
   * Each view argument is stored in the field listed in the same position, so subclasses must pass
   * the views in this order; the first three arguments go unchanged to ViewDataBinding.
   */
  protected NewAddressBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bg, RelativeLayout layoutNewAddress, RelativeLayout layoutNewAddressBoxProgressLayout,
      ImageView layoutNewAddressMarker, ProgressBar layoutNewAddressProgressBar,
      TextView layoutNewAddressTextViewLoadingText, TextView layoutNewAddressTextViewLocation,
      TextView layoutNewAddressTextViewLocationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = bg;
    this.newAddressLayout = layoutNewAddress;
    this.progressLayout = layoutNewAddressBoxProgressLayout;
    this.marker = layoutNewAddressMarker;
    this.progressBar = layoutNewAddressProgressBar;
    this.loadingText = layoutNewAddressTextViewLoadingText;
    this.locationText = layoutNewAddressTextViewLocation;
    this.locationTypeText = layoutNewAddressTextViewLocationType;
  }

  @NonNull
  public static NewAddressBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewAddressBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated box is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<NewAddressBoxBinding>inflateInternal(inflater, R.layout.layout_new_address_box, root, attachToRoot, component);
  }

  @NonNull
  public static NewAddressBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewAddressBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and no attachment returns a detached box, so the caller must add
    // it to a parent itself.
    return ViewDataBinding.<NewAddressBoxBinding>inflateInternal(inflater, R.layout.layout_new_address_box, null, false, component);
  }

  public static NewAddressBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewAddressBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the existing view tree was inflated from.
    return (NewAddressBoxBinding)bind(component, view, R.layout.layout_new_address_box);
  }
}
