/*
 * Declares typed fields for three views of the invoice summary layout, plus a bindable
 * BookingsViewModel slot. It provides static factories that inflate or bind that layout through
 * ViewDataBinding. The class is abstract: setViewModel has no body here, so storing the model is
 * left to the concrete binding that the factories return.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.viewmodel.BookingsViewModel;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class InvoiceSummaryBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView btnProblem;

  @NonNull
  public final LinearLayout invoiceSummaryLL;

  @NonNull
  public final RecyclerView invoiceSummaryRV;

  @Bindable
  protected BookingsViewModel mViewModel;

  protected InvoiceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FontTextView btnProblem, LinearLayout invoiceSummaryLL,
                                  RecyclerView invoiceSummaryRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProblem = btnProblem;
    this.invoiceSummaryLL = invoiceSummaryLL;
    this.invoiceSummaryRV = invoiceSummaryRV;
  }

  public abstract void setViewModel(@Nullable BookingsViewModel viewModel);

  @Nullable
  public BookingsViewModel getViewModel() {
    // Returns the stored reference, which is null until a model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static InvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root-less inflate: the layout is not attached and gets no parent layout params.
    return (InvoiceSummaryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fr_invoice_summary, null, false, component);
  }

  @NonNull
  public static InvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout with an explicit parent; attachToRoot decides whether the layout is added to
    // root.
    return (InvoiceSummaryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fr_invoice_summary, root, attachToRoot, component);
  }

  public static InvoiceSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View view)}
   */
  @Deprecated
  public static InvoiceSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over an existing view through the inherited ViewDataBinding.bind, keyed
    // by the fr_invoice_summary layout id.
    return (InvoiceSummaryBinding)bind(component, view, R.layout.fr_invoice_summary);
  }
}
