/*
 * Describes one trip history list row: seven views exposed as public final fields, plus a
 * BookingInfo variable the layout binds against. The static factories inflate or bind
 * R.layout.list_item_trip_history. The short overloads supply DataBindingUtil's default component
 * and forward to deprecated overloads that call ViewDataBinding. The class is abstract, so the
 * data binding library provides the instance, including its setBookingInfo.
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

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.bookings.BookingInfo;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class TripHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView dateView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FontTextView statusView;

  @NonNull
  public final FontTextView totalAmountView;

  @NonNull
  public final FontTextView tripNoView;

  @Bindable
  protected BookingInfo bookingInfo;

  protected TripHistoryItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FontTextView dateView, final ImageView ivRight,
      final LinearLayout llLeft, final LinearLayout llTop, final FontTextView statusView,
      final FontTextView totalAmountView, final FontTextView tripNoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.llTop = llTop;
    this.statusView = statusView;
    this.totalAmountView = totalAmountView;
    this.tripNoView = tripNoView;
  }

  /**
   * Abstract, so how a new booking reaches the views is left to the concrete binding. Callers set
   * the booking through this method rather than the protected field.
   */
  public abstract void setBookingInfo(@Nullable BookingInfo bookingInfo);

  @Nullable
  public BookingInfo getBookingInfo() {
    return bookingInfo;
  }

  @NonNull
  public static TripHistoryItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripHistoryItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TripHistoryItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripHistoryItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Every inflate path ends here or at the overload below, and both are keyed to the trip
    // history layout id.
    return ViewDataBinding.<TripHistoryItemBinding>inflateInternal(inflater, R.layout.list_item_trip_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TripHistoryItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<TripHistoryItemBinding>inflateInternal(inflater, R.layout.list_item_trip_history, null, false, component);
  }

  @Deprecated
  public static TripHistoryItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (TripHistoryItemBinding)bind(component, view, R.layout.list_item_trip_history);
  }
}
