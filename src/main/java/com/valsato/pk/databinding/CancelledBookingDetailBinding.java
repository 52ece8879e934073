/*
 * Declares the abstract data binding for R.layout.activity_cancelled_booking_detail. It holds
 * final references to the layout's views, including a nested InvoiceStopsLayoutBinding, and a
 * bindable BookingsViewModel that a concrete subclass stores through setViewModel. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that
 * layout id, and those calls create the concrete binding. The non-deprecated overloads only add
 * DataBindingUtil's default component before delegating.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.viewmodel.BookingsViewModel;

public abstract class CancelledBookingDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final FontTextView bookingTitleText;

  @NonNull
  public final FontTextView problemButton;

  @NonNull
  public final RecyclerView cancelDetailList;

  @NonNull
  public final LinearLayout cancelledLayout;

  @NonNull
  public final FontTextView expiredHintText;

  /**
   * The binding of an included layout, so its inner views are reached through this object, not as
   * fields here.
   */
  @NonNull
  public final InvoiceStopsLayoutBinding invoiceAddressInfo;

  @NonNull
  public final View invoiceTitleSeparator;

  /**
   * Protected so the subclass's setViewModel can store it. It stays null until that call, which is
   * also what getViewModel returns before then.
   */
  @Bindable
  protected BookingsViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks. The view
   * arguments arrive already resolved and cast by that subclass.
   */
  protected CancelledBookingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, FontTextView bookingTitleText, FontTextView problemButton,
      RecyclerView cancelDetailList, LinearLayout cancelledLayout, FontTextView expiredHintText,
      InvoiceStopsLayoutBinding invoiceAddressInfo, View invoiceTitleSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.bookingTitleText = bookingTitleText;
    this.problemButton = problemButton;
    this.cancelDetailList = cancelDetailList;
    this.cancelledLayout = cancelledLayout;
    this.expiredHintText = expiredHintText;
    this.invoiceAddressInfo = invoiceAddressInfo;
    this.invoiceTitleSeparator = invoiceTitleSeparator;
  }

  @NonNull
  public static CancelledBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CancelledBookingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelledBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot true needs a
    // non-null root to attach to.
    return ViewDataBinding.<CancelledBookingDetailBinding>inflateInternal(inflater, R.layout.activity_cancelled_booking_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CancelledBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CancelledBookingDetailBinding>inflateInternal(inflater, R.layout.activity_cancelled_booking_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The default component is supplied here as well.
   */
  public static CancelledBookingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelledBookingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the cast relies on view coming from
    // activity_cancelled_booking_detail.
    return (CancelledBookingDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_cancelled_booking_detail);
  }

  @Nullable
  public BookingsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The concrete binding decides what storing the model triggers. Callers only see the stored
   * value through getViewModel.
   */
  public abstract void setViewModel(@Nullable BookingsViewModel viewModel);
}
