/*
 * Gives the bookings history screen typed access to its three tab labels, view pager, toolbar and
 * title views. It builds that access either by inflating R.layout.fr_bookings_history or by
 * binding a view that already exists. All factories end in ViewDataBinding, which returns the
 * concrete subclass that calls the protected constructor with the found views, and the fields stay
 * fixed from then on.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

public abstract class BookingsHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitFontTextView bhCompletedTv;

  @NonNull
  public final AutoFitFontTextView bhInProgressTv;

  @NonNull
  public final AutoFitFontTextView bhScheduleTv;

  @NonNull
  public final ViewPager bhViewPager;

  @NonNull
  public final RelativeLayout fragmentBookingToolbar;

  @NonNull
  public final ImageView fragmentBookingsBackButton;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Copies the located views into the final fields; the three AutoFitFontTextView parameters share
   * a type, so their order alone decides which label becomes the completed, in-progress or
   * scheduled field.
   */
  protected BookingsHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoFitFontTextView bhCompletedTV, AutoFitFontTextView bhInProgressTV,
      AutoFitFontTextView bhScheduleTV, ViewPager bhViewPager,
      RelativeLayout fragmentBookingToolbar, ImageView fragmentBookingsBackButton, View toolbarLine,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bhCompletedTv = bhCompletedTV;
    this.bhInProgressTv = bhInProgressTV;
    this.bhScheduleTv = bhScheduleTV;
    this.bhViewPager = bhViewPager;
    this.fragmentBookingToolbar = fragmentBookingToolbar;
    this.fragmentBookingsBackButton = fragmentBookingsBackButton;
    this.toolbarLine = toolbarLine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BookingsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot as true when the container should receive the root right away; with false,
    // root only shapes the layout parameters of the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingsHistoryFragmentBinding>inflateInternal(inflater, R.layout.fr_bookings_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingsHistoryFragmentBinding>inflateInternal(inflater, R.layout.fr_bookings_history, null, false, component);
  }

  /**
   * Use this on a view already inflated from fr_bookings_history; the default component is
   * supplied because the caller gave none.
   */
  public static BookingsHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingsHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and the cast narrows it to this
    // type, so a view from any other layout fails the cast.
    return (BookingsHistoryFragmentBinding)bind(component, view, R.layout.fr_bookings_history);
  }
}
