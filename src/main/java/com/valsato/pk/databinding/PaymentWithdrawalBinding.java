/*
 * Wraps the activity_payment_withdrawal layout in a data-binding object that exposes its main
 * container, two text views and a view pager as final fields. Every static factory ends in
 * ViewDataBinding's bind or inflateInternal and casts the result to this type. The non-deprecated
 * entry points fill in DataBindingUtil's default component.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.NonSwipeableViewPager;

public abstract class PaymentWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FontTextView tvBank;

  @NonNull
  public final FontTextView tvMobileMoney;

  @NonNull
  public final NonSwipeableViewPager vpFragments;

  /**
   * The class is abstract, so a concrete subclass passes in the views. The first three arguments
   * go to ViewDataBinding unchanged.
   */
  protected PaymentWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, FontTextView tvBank, FontTextView tvMobileMoney,
      NonSwipeableViewPager vpFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.tvBank = tvBank;
    this.tvMobileMoney = tvMobileMoney;
    this.vpFragments = vpFragments;
  }

  /**
   * Binds a view that is already inflated. It is the same as calling bindViewWithComponent with
   * the default component.
   */
  public static PaymentWithdrawalBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentWithdrawalBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PaymentWithdrawalBinding)bind(component, view, R.layout.activity_payment_withdrawal);
  }

  @NonNull
  public static PaymentWithdrawalBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentWithdrawalBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater build layout params from that parent. attachToRoot decides
    // whether the new view is also added to it.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentWithdrawalBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PaymentWithdrawalBinding)inflateInternal(inflater, R.layout.activity_payment_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentWithdrawalBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach flag inflate the layout standalone, with no layout params
    // taken from a parent.
    return (PaymentWithdrawalBinding)inflateInternal(inflater, R.layout.activity_payment_withdrawal, null, false, component);
  }
}
