/*
 * Data-binding holder for the invoice receipt layout. It gives typed access to two receipt lists,
 * the delivery-status, order and receiver rows with their text views, the paid-by row, and a
 * bindable BookingsViewModel. The static bindView and inflateLayout overloads hand the
 * fr_invoice_receipt layout id to the library's bind or inflateInternal, use the default binding
 * component when none is given, and cast the result. The view model is kept in mViewModel;
 * setViewModel is abstract, so the subclass decides how the model is applied to the views, while
 * getViewModel reads the field directly.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.viewmodel.BookingsViewModel;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class FrInvoiceReceiptBinding extends ViewDataBinding {
  /**
   * A separate list from invoiceReceiptRV below; each RecyclerView needs its own adapter before it
   * shows any rows.
   */
  @NonNull
  public final RecyclerView batchInvoiceReceiptRV;

  @NonNull
  public final AutoFitFontTextView deliveryStatusTv;

  @NonNull
  public final RecyclerView invoiceReceiptRV;

  @NonNull
  public final LinearLayout llDeliveryStatus;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final LinearLayout llReceiverCnic;

  @NonNull
  public final LinearLayout llReceiverName;

  @NonNull
  public final LinearLayout llReceiverNo;

  @NonNull
  public final LinearLayout llReceiverNoProvidedByPassenger;

  @NonNull
  public final FontTextView orderNoTv;

  @NonNull
  public final LinearLayout paidByLL;

  @NonNull
  public final View paidBySeparatorView;

  @NonNull
  public final ImageView paidByValueSuccessIV;

  @NonNull
  public final FontTextView paidByValueTV;

  @NonNull
  public final FontTextView receiverCnicTv;

  @NonNull
  public final FontTextView receiverNameTv;

  @NonNull
  public final FontTextView receiverNoProvidedByPassengerTv;

  @NonNull
  public final FontTextView receiverNoTv;

  @Bindable
  protected BookingsViewModel mViewModel;

  /**
   * Only stores the views passed in; it is protected, so outside code gets instances through
   * bindView or inflateLayout rather than by calling it.
   */
  protected FrInvoiceReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView batchInvoiceReceiptRV, AutoFitFontTextView deliveryStatusTv,
      RecyclerView invoiceReceiptRV, LinearLayout llDeliveryStatus, LinearLayout llOrderNo,
      LinearLayout llReceiverCnic, LinearLayout llReceiverName, LinearLayout llReceiverNo,
      LinearLayout llReceiverNoProvidedByPassenger, FontTextView orderNoTv, LinearLayout paidByLL,
      View paidBySeparatorView, ImageView paidByValueSuccessIV, FontTextView paidByValueTV,
      FontTextView receiverCnicTv, FontTextView receiverNameTv,
      FontTextView receiverNoProvidedByPassengerTv, FontTextView receiverNoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchInvoiceReceiptRV = batchInvoiceReceiptRV;
    this.deliveryStatusTv = deliveryStatusTv;
    this.invoiceReceiptRV = invoiceReceiptRV;
    this.llDeliveryStatus = llDeliveryStatus;
    this.llOrderNo = llOrderNo;
    this.llReceiverCnic = llReceiverCnic;
    this.llReceiverName = llReceiverName;
    this.llReceiverNo = llReceiverNo;
    this.llReceiverNoProvidedByPassenger = llReceiverNoProvidedByPassenger;
    this.orderNoTv = orderNoTv;
    this.paidByLL = paidByLL;
    this.paidBySeparatorView = paidBySeparatorView;
    this.paidByValueSuccessIV = paidByValueSuccessIV;
    this.paidByValueTV = paidByValueTV;
    this.receiverCnicTv = receiverCnicTv;
    this.receiverNameTv = receiverNameTv;
    this.receiverNoProvidedByPassengerTv = receiverNoProvidedByPassengerTv;
    this.receiverNoTv = receiverNoTv;
  }

  /**
   * For a view tree already inflated from fr_invoice_receipt; uses the default binding component.
   */
  public static FrInvoiceReceiptBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrInvoiceReceiptBinding bindView(@NonNull View view, @Nullable Object component) {
    return (FrInvoiceReceiptBinding)bind(component, view, R.layout.fr_invoice_receipt);
  }

  @NonNull
  public static FrInvoiceReceiptBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and does not attach.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrInvoiceReceiptBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot unchanged and adds only the default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrInvoiceReceiptBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FrInvoiceReceiptBinding)inflateInternal(inflater, R.layout.fr_invoice_receipt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrInvoiceReceiptBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FrInvoiceReceiptBinding)inflateInternal(inflater, R.layout.fr_invoice_receipt, null, false, component);
  }

  /**
   * Abstract here, so the subclass both stores the model and decides how it reaches the views.
   */
  public abstract void setViewModel(@Nullable BookingsViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public BookingsViewModel getViewModel() {
    return mViewModel;
  }
}
