/*
 * Holds references to eleven views of invoice_stops_layout, covering three stop rows: pickup,
 * middle address and drop-off. Each row has a container, an indicator image and a text view, and
 * the pickup and middle rows also have a divider. There are no bindable variables, so callers fill
 * the views themselves. The static inflate and bind methods all pass R.layout.invoice_stops_layout
 * to the ViewDataBinding helpers; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The object returned is whatever subclass the data binding
 * library maps to that layout.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class InvoiceStopsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout invoiceStopsLayoutDropOffContainer;

  @NonNull
  public final ImageView invoiceStopsLayoutDropOffIndicator;

  @NonNull
  public final FontTextView invoiceStopsLayoutDropOffTextView;

  @NonNull
  public final RelativeLayout invoiceStopsLayoutMiddleAddressContainer;

  /**
   * Dividers are typed as plain View. Only the middle and pickup rows have one; the drop-off row
   * does not.
   */
  @NonNull
  public final View invoiceStopsLayoutMiddleAddressDivider;

  @NonNull
  public final ImageView invoiceStopsLayoutMiddleAddressIndicator;

  @NonNull
  public final FontTextView invoiceStopsLayoutMiddleAddressTextView;

  @NonNull
  public final RelativeLayout invoiceStopsLayoutPickupContainer;

  @NonNull
  public final View invoiceStopsLayoutPickupDivider;

  @NonNull
  public final ImageView invoiceStopsLayoutPickupIndicator;

  @NonNull
  public final FontTextView invoiceStopsLayoutPickupTextView;

  /**
   * Subclasses call this with the views already located. The references are final, so they stay
   * fixed for the life of the binding, and _localFieldCount tells the superclass how many
   * observable fields the subclass tracks.
   */
  protected InvoiceStopsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout invoiceStopsLayoutDropOffContainer,
      ImageView invoiceStopsLayoutDropOffIndicator,
      FontTextView invoiceStopsLayoutDropOffTextView,
      RelativeLayout invoiceStopsLayoutMiddleAddressContainer,
      View invoiceStopsLayoutMiddleAddressDivider,
      ImageView invoiceStopsLayoutMiddleAddressIndicator,
      FontTextView invoiceStopsLayoutMiddleAddressTextView,
      RelativeLayout invoiceStopsLayoutPickupContainer, View invoiceStopsLayoutPickupDivider,
      ImageView invoiceStopsLayoutPickupIndicator,
      FontTextView invoiceStopsLayoutPickupTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceStopsLayoutDropOffContainer = invoiceStopsLayoutDropOffContainer;
    this.invoiceStopsLayoutDropOffIndicator = invoiceStopsLayoutDropOffIndicator;
    this.invoiceStopsLayoutDropOffTextView = invoiceStopsLayoutDropOffTextView;
    this.invoiceStopsLayoutMiddleAddressContainer = invoiceStopsLayoutMiddleAddressContainer;
    this.invoiceStopsLayoutMiddleAddressDivider = invoiceStopsLayoutMiddleAddressDivider;
    this.invoiceStopsLayoutMiddleAddressIndicator = invoiceStopsLayoutMiddleAddressIndicator;
    this.invoiceStopsLayoutMiddleAddressTextView = invoiceStopsLayoutMiddleAddressTextView;
    this.invoiceStopsLayoutPickupContainer = invoiceStopsLayoutPickupContainer;
    this.invoiceStopsLayoutPickupDivider = invoiceStopsLayoutPickupDivider;
    this.invoiceStopsLayoutPickupIndicator = invoiceStopsLayoutPickupIndicator;
    this.invoiceStopsLayoutPickupTextView = invoiceStopsLayoutPickupTextView;
  }

  @NonNull
  public static InvoiceStopsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; this goes through the component overload with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceStopsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the inflated root, and with attachToParent true
    // the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceStopsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding.inflateInternal. The typed result relies on the
    // binding mapped for this layout id being this class.
    return ViewDataBinding.<InvoiceStopsLayoutBinding>inflateInternal(inflater, R.layout.invoice_stops_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static InvoiceStopsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<InvoiceStopsLayoutBinding>inflateInternal(inflater, R.layout.invoice_stops_layout, null, false, component);
  }

  public static InvoiceStopsLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceStopsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view. The view must come from invoice_stops_layout for
    // the cast to hold.
    return (InvoiceStopsLayoutBinding)bind(component, view, R.layout.invoice_stops_layout);
  }
}
