/*
 * Abstract data binding that holds typed references to the views of the mobile money payment form:
 * two inputs, two provider icons and radios, a radio group, a slab list, four labels and a booking
 * button. Every static inflate and bind overload ends in inflateInternal or ViewDataBinding.bind
 * with the fragment_mobile_money layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass that passes
 * the views it found into the protected constructor, and after that the view fields never change.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class FragmentMobileMoneyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bookingBtn;

  @NonNull
  public final FontEditText etAmount;

  @NonNull
  public final FontEditText etMobileNumber;

  @NonNull
  public final AppCompatImageView easyPaisaIcon;

  @NonNull
  public final AppCompatImageView jazzCashIcon;

  @NonNull
  public final AppCompatRadioButton easyPaisaRadio;

  @NonNull
  public final AppCompatRadioButton jazzCashRadio;

  @NonNull
  public final RadioGroup paymentMethodGroup;

  @NonNull
  public final RecyclerView slabsRecyclerView;

  @NonNull
  public final FontTextView amountHint;

  @NonNull
  public final FontTextView cashOnlineLabel;

  @NonNull
  public final FontTextView mobileHint;

  @NonNull
  public final FontTextView requestApprovalDaysLabel;

  /**
   * Arguments map to fields by position and with different names: iVEasyPaisa to easyPaisaIcon,
   * rBJazzCash to jazzCashRadio, rGPaymentMethod to paymentMethodGroup, tvRequestApprovalDays to
   * requestApprovalDaysLabel, and so on. Several parameters share a type (two FontEditText, two
   * image views, two radio buttons, four FontTextView), so swapping two of them still compiles but
   * wires the wrong view to the field.
   */
  protected FragmentMobileMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bookingBtn, FontEditText etAmount, FontEditText etMobileNumber,
      AppCompatImageView iVEasyPaisa, AppCompatImageView iVJazzCash,
      AppCompatRadioButton rBEasyPaisa, AppCompatRadioButton rBJazzCash,
      RadioGroup rGPaymentMethod, RecyclerView recyclerViewSlabs, FontTextView tvAmountHint,
      FontTextView tvCashOnline, FontTextView tvMobileHint, FontTextView tvRequestApprovalDays) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingBtn = bookingBtn;
    this.etAmount = etAmount;
    this.etMobileNumber = etMobileNumber;
    this.easyPaisaIcon = iVEasyPaisa;
    this.jazzCashIcon = iVJazzCash;
    this.easyPaisaRadio = rBEasyPaisa;
    this.jazzCashRadio = rBJazzCash;
    this.paymentMethodGroup = rGPaymentMethod;
    this.slabsRecyclerView = recyclerViewSlabs;
    this.amountHint = tvAmountHint;
    this.cashOnlineLabel = tvCashOnline;
    this.mobileHint = tvMobileHint;
    this.requestApprovalDaysLabel = tvRequestApprovalDays;
  }

  @NonNull
  public static FragmentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached root view and must add it
    // to a container itself.
    return ViewDataBinding.<FragmentMobileMoneyBinding>inflateInternal(inflater, R.layout.fragment_mobile_money, null, false, component);
  }

  @NonNull
  public static FragmentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root as part of inflation.
    return ViewDataBinding.<FragmentMobileMoneyBinding>inflateInternal(inflater, R.layout.fragment_mobile_money, root, attachToRoot, component);
  }

  public static FragmentMobileMoneyBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that was already inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMobileMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_mobile_money; a view from another
    // layout gives a binding of a different class.
    return (FragmentMobileMoneyBinding)bind(component, view, R.layout.fragment_mobile_money);
  }
}
