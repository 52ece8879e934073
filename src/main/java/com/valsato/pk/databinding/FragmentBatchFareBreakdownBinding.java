/*
 * Exposes the batch fare breakdown layout's RecyclerView and image, together with a bindable
 * BookingsViewModel slot. The factories work as in the other data bindings: the component defaults
 * to DataBindingUtil's, and every path reaches bind or inflateInternal with
 * R.layout.fr_batch_fare_breakdown. Storing a model is abstract here, so the subclass that the
 * factories return decides how a new model schedules rebinding.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.viewmodel.BookingsViewModel;

public abstract class FragmentBatchFareBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView batchInvoiceSummaryRV;

  /**
   * Typed AppCompatImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final AppCompatImageView bfbDoneTV;

  /**
   * Set only through setViewModel, and null until that is first called.
   */
  @Bindable
  protected BookingsViewModel mViewModel;

  protected FragmentBatchFareBreakdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView batchInvoiceSummaryRV, AppCompatImageView bfbDoneTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchInvoiceSummaryRV = batchInvoiceSummaryRV;
    this.bfbDoneTV = bfbDoneTV;
  }

  public static FragmentBatchFareBreakdownBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchFareBreakdownBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBatchFareBreakdownBinding)bind(component, view, R.layout.fr_batch_fare_breakdown);
  }

  @NonNull
  public static FragmentBatchFareBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBatchFareBreakdownBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBatchFareBreakdownBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentBatchFareBreakdownBinding)inflateInternal(inflater, R.layout.fr_batch_fare_breakdown, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBatchFareBreakdownBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentBatchFareBreakdownBinding)inflateInternal(inflater, R.layout.fr_batch_fare_breakdown, null, false, component);
  }

  /**
   * Returns the model last passed to setViewModel, or null before any call; reading it does not
   * schedule a rebind.
   */
  @Nullable
  public BookingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract here, so the returned subclass defines how the model is stored and which bindings it
   * marks for refresh.
   */
  public abstract void setViewModel(@Nullable BookingsViewModel viewModel);
}
