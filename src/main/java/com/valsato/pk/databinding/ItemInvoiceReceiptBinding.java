/*
 * Data-binding class for the item_invoice_receipt layout that holds final references to a
 * key/value row, two rating rows each with a RatingBar, title and value text views, and top and
 * bottom separators. It also carries one bindable InvoiceSingleItem field. A concrete binding
 * implements setInvoiceItem to store the item and refresh the views, and getInvoiceItem reads back
 * whatever was stored last. The static factories inflate or bind the layout, and the overloads
 * without a component supply DataBindingUtil's default component.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class ItemInvoiceReceiptBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final LinearLayout keyValueLL;

  @NonNull
  public final LinearLayout ratingLL;

  @NonNull
  public final RatingBar ratingRB;

  @NonNull
  public final LinearLayout ratingUrduLL;

  @NonNull
  public final RatingBar ratingUrduRB;

  @NonNull
  public final FontTextView titleTV;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final FontTextView valueTV;

  /**
   * Holds the item last given to setInvoiceItem. It is null until a value is set, and it is
   * protected so the concrete subclass can write it.
   */
  @Bindable
  protected InvoiceSingleItem mInvoiceItem;

  protected ItemInvoiceReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparator, LinearLayout keyValueLL, LinearLayout ratingLL, RatingBar ratingRB,
      LinearLayout ratingUrduLL, RatingBar ratingUrduRB, FontTextView titleTV, View topSeparator,
      FontTextView valueTV) {
    // All nine views are fixed at construction. _localFieldCount goes to ViewDataBinding, which
    // uses it to size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.keyValueLL = keyValueLL;
    this.ratingLL = ratingLL;
    this.ratingRB = ratingRB;
    this.ratingUrduLL = ratingUrduLL;
    this.ratingUrduRB = ratingUrduRB;
    this.titleTV = titleTV;
    this.topSeparator = topSeparator;
    this.valueTV = valueTV;
  }

  /**
   * Implemented by the concrete subclass, which is expected to store the item in mInvoiceItem; a
   * null item is allowed by the annotation.
   */
  public abstract void setInvoiceItem(@Nullable InvoiceSingleItem invoiceItem);

  @Nullable
  public InvoiceSingleItem getInvoiceItem() {
    // Returns the stored reference without copying it, or null if nothing has been set.
    return mInvoiceItem;
  }

  public static ItemInvoiceReceiptBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceReceiptBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view has to be the root of item_invoice_receipt, and the bound result is cast to this
    // type.
    return (ItemInvoiceReceiptBinding)bind(bindingComponent, view, R.layout.item_invoice_receipt);
  }

  @NonNull
  public static ItemInvoiceReceiptBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the component overload, using the default component.
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvoiceReceiptBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceReceiptBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The parent and attach flag go straight to inflateInternal. Passing true with a null parent
    // has no ViewGroup to attach to.
    return (ItemInvoiceReceiptBinding)inflateInternal(inflater, R.layout.item_invoice_receipt, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceReceiptBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, for callers that add the root themselves.
    return (ItemInvoiceReceiptBinding)inflateInternal(inflater, R.layout.item_invoice_receipt, null, false, bindingComponent);
  }
}
