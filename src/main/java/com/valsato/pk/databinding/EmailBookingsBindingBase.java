/*
 * Declares the abstract data binding for R.layout.fr_completed_bookings_list. It exposes a
 * container layout, a ProgressBar, an included BookingNoLayoutBinding, a RecyclerView, a separator
 * view and a FontTextView, plus a bindable BookingsViewModel. Construction is left to a concrete
 * subclass, which passes the resolved views up through the protected constructor. The static
 * inflate and bind overloads all reach that subclass through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.viewmodel.BookingsViewModel;

public abstract class EmailBookingsBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout emailBookingsLayout;

  @NonNull
  public final ProgressBar loader;

  /**
   * Nested binding for an included layout, so its views are reached through this object.
   */
  @NonNull
  public final BookingNoLayoutBinding noBookingsInclude;

  @NonNull
  public final RecyclerView completionHistoryList;

  @NonNull
  public final View separator;

  @NonNull
  public final FontTextView emailBookingsText;

  /**
   * Set only through the subclass's setViewModel, since this class only declares it and reads it.
   */
  @Bindable
  protected BookingsViewModel viewModel;

  /**
   * The subclass supplies the count of observable fields it watches, along with each view already
   * cast to its type.
   */
  protected EmailBookingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emailBookingsLayout, ProgressBar loader, BookingNoLayoutBinding noBookingsInclude,
      RecyclerView completionHistoryList, View separator, FontTextView emailBookingsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailBookingsLayout = emailBookingsLayout;
    this.loader = loader;
    this.noBookingsInclude = noBookingsInclude;
    this.completionHistoryList = completionHistoryList;
    this.separator = separator;
    this.emailBookingsText = emailBookingsText;
  }

  @NonNull
  public static EmailBookingsBindingBase inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmailBookingsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailBookingsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true only works with a non-null root. The component argument is passed on as
    // given, so null here means no component.
    return ViewDataBinding.<EmailBookingsBindingBase>inflateInternal(inflater, R.layout.fr_completed_bookings_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmailBookingsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmailBookingsBindingBase>inflateInternal(inflater, R.layout.fr_completed_bookings_list, null, false, component);
  }

  public static EmailBookingsBindingBase bind(@NonNull View view) {
    // Uses the default component, so callers need no component of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailBookingsBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from fr_completed_bookings_list.
    return (EmailBookingsBindingBase)ViewDataBinding.bind(component, view, R.layout.fr_completed_bookings_list);
  }

  @Nullable
  public BookingsViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable BookingsViewModel viewModel);
}
