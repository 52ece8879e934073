/*
 * Abstract data binding type for a schedule list item. It exposes the item's text, icon and layout
 * views plus a bindable BookingInfo variable. Its static factories inflate or bind the
 * schedule_item layout through the data binding library; setBookingInfo is abstract, and
 * getBookingInfo returns mBookingInfo.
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

public abstract class ScheduleItemBinding extends ViewDataBinding {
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

  /**
   * Returned by getBookingInfo as is, so it is null until assigned and whenever null was set.
   */
  @Bindable
  protected BookingInfo mBookingInfo;

  /**
   * Each view argument is assigned once to a final field; _localFieldCount sizes the base class
   * observer table.
   */
  protected ScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView dateTv, ImageView ivCross, LinearLayout linearLayout2, LinearLayout mainLayout,
      AppCompatImageView serviceTypeIconIV, FontTextView tripNoTv) {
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
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the view unattached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false, root only provides layout
    // parameters for the item row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads above reach this one; it inflates schedule_item and returns the binding the
    // library creates for it.
    return ViewDataBinding.<ScheduleItemBinding>inflateInternal(inflater, R.layout.schedule_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleItemBinding>inflateInternal(inflater, R.layout.schedule_item, null, false, component);
  }

  public static ScheduleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result; the view should come from the schedule_item layout.
    return (ScheduleItemBinding)bind(component, view, R.layout.schedule_item);
  }
}
