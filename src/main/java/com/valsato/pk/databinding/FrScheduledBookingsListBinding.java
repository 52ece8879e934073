/*
 * Abstract data binding for the fr_scheduled_bookings_list layout. It exposes a loader progress
 * bar, a RecyclerView of scheduled entries, the nested binding of an included layout, and a
 * bindable BookingsViewModel. Instances come from the static inflate and bind overloads, which all
 * resolve to ViewDataBinding.inflateInternal or bind with this layout ID. The concrete binding
 * implements setViewModel, and getViewModel reads the field it fills.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.viewmodel.BookingsViewModel;

public abstract class FrScheduledBookingsListBinding extends ViewDataBinding {
  @Bindable
  protected BookingsViewModel mViewModel;

  @NonNull
  public final ProgressBar loader;

  /**
   * Binding of the included layout, so its own views are reached through noBookings rather than as
   * fields of this class.
   */
  @NonNull
  public final BookingNoLayoutBinding noBookings;

  @NonNull
  public final RecyclerView rvScheduleHistory;

  protected FrScheduledBookingsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loader, BookingNoLayoutBinding noBookingsInclude,
      RecyclerView rvScheduleHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    // The constructor parameter is named noBookingsInclude but is stored in noBookings.
    this.noBookings = noBookingsInclude;
    this.rvScheduleHistory = rvScheduleHistory;
  }

  @NonNull
  public static FrScheduledBookingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrScheduledBookingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrScheduledBookingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrScheduledBookingsListBinding>inflateInternal(inflater, R.layout.fr_scheduled_bookings_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrScheduledBookingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrScheduledBookingsListBinding>inflateInternal(inflater, R.layout.fr_scheduled_bookings_list, null, false, component);
  }

  public static FrScheduledBookingsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrScheduledBookingsListBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (FrScheduledBookingsListBinding)bind(component, view, R.layout.fr_scheduled_bookings_list);
  }

  /**
   * Returns whatever is currently in mViewModel, which is null if no model has been set.
   */
  @Nullable
  public BookingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding. getViewModel only reads mViewModel and does no binding
   * work of its own.
   */
  public abstract void setViewModel(@Nullable BookingsViewModel viewModel);
}
