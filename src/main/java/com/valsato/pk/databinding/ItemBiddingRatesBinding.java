/*
 * Binds one row of the bidding rates list from item_bidding_rates: a single text view,
 * tvBiddingRate, and one bindable variable, bidRate, of type BiddingRates. What the row shows
 * depends on the concrete subclass's setBidRate. This class only stores the view, exposes the
 * variable through getBidRate and offers the same inflate and bind factories as the other
 * bindings.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.fragments.bidding.WaitingAndBiddingFragment.BiddingRates;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class ItemBiddingRatesBinding extends ViewDataBinding {
  @Bindable
  protected BiddingRates bidRate;

  @NonNull
  public final FontTextView tvBiddingRate;

  protected ItemBiddingRatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView tvBiddingRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBiddingRate = tvBiddingRate;
  }

  /**
   * Body supplied by the concrete subclass; null is accepted as a value.
   */
  public abstract void setBidRate(@Nullable BiddingRates bidRate);

  @Nullable
  public BiddingRates getBidRate() {
    // Returns the last stored rate, or null when none has been set.
    return bidRate;
  }

  public static ItemBiddingRatesBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBiddingRatesBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemBiddingRatesBinding)ViewDataBinding.bind(component, view, R.layout.item_bidding_rates);
  }

  @NonNull
  public static ItemBiddingRatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; for a list row, inflateWithRoot with the list as root and
    // attachToRoot false keeps the row's layout parameters.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBiddingRatesBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBiddingRatesBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemBiddingRatesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bidding_rates, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBiddingRatesBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the row's root is returned detached.
    return (ItemBiddingRatesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bidding_rates, null, false, component);
  }
}
