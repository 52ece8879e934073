/*
 * Gives typed access to the invoice activity layout under a constraint-layout root. It holds back
 * and eye image views, a title with a separator, a tab strip, a view pager and an included
 * stops-layout binding. The static factories either bind an existing view or inflate
 * R.layout.activity_invoice, each going through ViewDataBinding with the default binding component
 * unless a deprecated overload is given one. A subclass passes the views into the protected
 * constructor, which stores each once in a final field.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class InvoiceBinding extends ViewDataBinding {
  @NonNull
  public final InvoiceStopsLayoutBinding invoiceAddressInfo;

  @NonNull
  public final AppCompatImageView invoiceBack;

  @NonNull
  public final AppCompatImageView invoiceEye;

  @NonNull
  public final ConstraintLayout invoiceRoot;

  @NonNull
  public final TabLayout invoiceTabs;

  @NonNull
  public final FontTextView invoiceTitle;

  @NonNull
  public final View invoiceTitleSeparator;

  @NonNull
  public final ViewPager invoiceViewPager;

  protected InvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InvoiceStopsLayoutBinding invoiceAddressInfoLL, AppCompatImageView invoiceBackIV,
      AppCompatImageView invoiceEyeIV, ConstraintLayout invoiceRootCL, TabLayout invoiceTabLayout,
      FontTextView invoiceTitleIV, View invoiceTitleSeparatorView, ViewPager invoiceViewPager) {
    // The parent records the binding component, root and observed-field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceAddressInfo = invoiceAddressInfoLL;
    this.invoiceBack = invoiceBackIV;
    this.invoiceEye = invoiceEyeIV;
    this.invoiceRoot = invoiceRootCL;
    this.invoiceTabs = invoiceTabLayout;
    this.invoiceTitle = invoiceTitleIV;
    this.invoiceTitleSeparator = invoiceTitleSeparatorView;
    this.invoiceViewPager = invoiceViewPager;
  }

  public static InvoiceBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the cast in the next overload expects a
    // view inflated from activity_invoice.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return ((InvoiceBinding)bind(component, view, R.layout.activity_invoice));
  }

  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching are used, so the returned root stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is attached only when attachToParent is true; parent may be null only when it is
    // false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both with R.layout.activity_invoice.
    return ((InvoiceBinding)inflateInternal(inflater, R.layout.activity_invoice, parent, attachToParent, component));
  }

  @Deprecated
  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false, so the result is never attached.
    return ((InvoiceBinding)inflateInternal(inflater, R.layout.activity_invoice, null, false, component));
  }
}
