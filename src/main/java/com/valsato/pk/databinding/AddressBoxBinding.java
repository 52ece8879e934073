/*
 * Holds typed references to the views of the address box layout: its cards, pickup and drop-off
 * containers, edit and loader images, and text views. Like the other ViewDataBinding classes here,
 * it is abstract and is obtained only through inflate or bind. Those methods pass
 * R.layout.address_box to the data binding library, and the views are fixed once in the protected
 * constructor.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class AddressBoxBinding extends ViewDataBinding {
  @NonNull
  public final CardView bg;

  @NonNull
  public final CardView bg1;

  @NonNull
  public final FrameLayout chooseDropoff;

  @NonNull
  public final RelativeLayout flPickup;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView loaderIv;

  @NonNull
  public final FontTextView pickUpTv;

  @NonNull
  public final FontTextView pickUpTv2;

  @NonNull
  public final RelativeLayout rlFrom;

  @NonNull
  public final RelativeLayout rlNoDriverFound;

  @NonNull
  public final FontTextView timeTv;

  /**
   * Each view argument is stored in the final field of the same name. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected AddressBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bg, CardView bg1, FrameLayout chooseDropoff, RelativeLayout flPickup,
      ImageView ivEdit, ImageView loaderIv, FontTextView pickUpTv, FontTextView pickUpTv2,
      RelativeLayout rlFrom, RelativeLayout rlNoDriverFound, FontTextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bg1 = bg1;
    this.chooseDropoff = chooseDropoff;
    this.flPickup = flPickup;
    this.ivEdit = ivEdit;
    this.loaderIv = loaderIv;
    this.pickUpTv = pickUpTv;
    this.pickUpTv2 = pickUpTv2;
    this.rlFrom = rlFrom;
    this.rlNoDriverFound = rlNoDriverFound;
    this.timeTv = timeTv;
  }

  /**
   * Uses the default component and no parent, so the caller attaches the root itself.
   */
  @NonNull
  public static AddressBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root with attachToRoot false still lets root supply layout parameters without adding
   * the view to it.
   */
  @NonNull
  public static AddressBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.address_box, either in this method
    // or in the next one.
    return ViewDataBinding.<AddressBoxBinding>inflateInternal(inflater, R.layout.address_box, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddressBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root stands alone until the caller adds it.
    return ViewDataBinding.<AddressBoxBinding>inflateInternal(inflater, R.layout.address_box, null, false, component);
  }

  public static AddressBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for R.layout.address_box, so the view
    // passed in should come from that layout.
    return (AddressBoxBinding)bind(component, view, R.layout.address_box);
  }
}
