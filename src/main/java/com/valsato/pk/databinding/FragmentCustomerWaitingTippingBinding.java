/*
 * Holds the views of the fragment_customer_waiting_tipping layout for a subclass that does the
 * actual binding. The inflate and inflateAttached factories inflate that layout through
 * ViewDataBinding.inflateInternal. bind wraps a view tree that was already inflated from the same
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * The view fields are public and final, each set once by the constructor from arguments a subclass
 * supplies.
 */
public abstract class FragmentCustomerWaitingTippingBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btnBiddingConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineVertical25Per;

  @NonNull
  public final Guideline guidelineVertical50Per;

  @NonNull
  public final Guideline guidelineVertical70Per;

  @NonNull
  public final AppCompatImageView ivBolt;

  @NonNull
  public final NumberPicker npFare;

  @NonNull
  public final FontTextView tvBookingMessage;

  @NonNull
  public final FontTextView tvFare;

  @NonNull
  public final FontTextView tvRupees;

  @NonNull
  public final Group wheelerAndBtnGroup;

  @NonNull
  public final AppCompatImageView wheelerBg;

  @NonNull
  public final View wheelerCenterView;

  /**
   * The subclass passes each view it found in the layout. _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass tracks.
   */
  protected FragmentCustomerWaitingTippingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBiddingConfirm, View divider,
      Guideline guidelineVertical25Per, Guideline guidelineVertical50Per,
      Guideline guidelineVertical70Per, AppCompatImageView ivBolt, NumberPicker npFare,
      FontTextView tvBookingMessage, FontTextView tvFare, FontTextView tvRupees,
      Group wheelerAndBtnGroup, AppCompatImageView wheelerBg, View wheelerCenterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBiddingConfirm = btnBiddingConfirm;
    this.divider = divider;
    this.guidelineVertical25Per = guidelineVertical25Per;
    this.guidelineVertical50Per = guidelineVertical50Per;
    this.guidelineVertical70Per = guidelineVertical70Per;
    this.ivBolt = ivBolt;
    this.npFare = npFare;
    this.tvBookingMessage = tvBookingMessage;
    this.tvFare = tvFare;
    this.tvRupees = tvRupees;
    this.wheelerAndBtnGroup = wheelerAndBtnGroup;
    this.wheelerBg = wheelerBg;
    this.wheelerCenterView = wheelerCenterView;
  }

  @NonNull
  public static FragmentCustomerWaitingTippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload using the default component set in DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerWaitingTippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached. Layout
    // params that a parent would supply are not applied to it.
    return (FragmentCustomerWaitingTippingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_customer_waiting_tipping, null, false, component);
  }

  @NonNull
  public static FragmentCustomerWaitingTippingBinding inflateAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot true adds the inflated view to root. With false,
    // root only supplies layout params.
    return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerWaitingTippingBinding inflateAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentCustomerWaitingTippingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_customer_waiting_tipping, root, attachToRoot, component);
  }

  public static FragmentCustomerWaitingTippingBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_customer_waiting_tipping tree; the layout id passed
    // below is what selects this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerWaitingTippingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is this class or a subclass of it.
    return (FragmentCustomerWaitingTippingBinding) bind(component, view, R.layout.fragment_customer_waiting_tipping);
  }
}
