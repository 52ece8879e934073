/*
 * Declares the data-binding base for an in-progress booking list item. It holds the item's views
 * and a bindable BookingInfo, and sends every inflate and bind overload to the ViewDataBinding
 * helpers with this layout's id. Subclasses must implement setBookingInfo, while getBookingInfo
 * only returns the stored field.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.bookings.BookingInfo;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class InprogressBookingsItemBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView dateTv;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AppCompatImageView serviceTypeIconIV;

  @NonNull
  public final FontTextView tripNoTv;

  @Bindable
  protected BookingInfo mBookingInfo;

  protected InprogressBookingsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView dateTv, ImageView ivCross, LinearLayout linearLayout2,
      LinearLayout mainLayout, AppCompatImageView serviceTypeIconIV, FontTextView tripNoTv) {
    // Each view reference arrives already resolved, so this base does no view lookups of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.ivCross = ivCross;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.serviceTypeIconIV = serviceTypeIconIV;
    this.tripNoTv = tripNoTv;
  }

  public abstract void setBookingInfo(@Nullable BookingInfo bookingInfo);

  @Nullable
  public BookingInfo getBookingInfo() {
    return mBookingInfo;
  }

  @NonNull
  public static InprogressBookingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads that are not deprecated pass DataBindingUtil's default component, so callers
    // get the globally configured component without naming one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InprogressBookingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InprogressBookingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads call inflateInternal with the same layout id. They differ
    // only in whether a parent and an attach flag are supplied.
    return ViewDataBinding.<InprogressBookingsItemBinding>inflateInternal(inflater, R.layout.inprogress_bookings_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InprogressBookingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InprogressBookingsItemBinding>inflateInternal(inflater, R.layout.inprogress_bookings_item, null, false, component);
  }

  public static InprogressBookingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InprogressBookingsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind receives this layout's id to build the binding, and the cast assumes the
    // binding it returns is of this type.
    return (InprogressBookingsItemBinding)bind(component, view, R.layout.inprogress_bookings_item);
  }
}
