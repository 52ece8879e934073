/*
 * Binding for item_schedule_booking_detail: an icon, a label text and a value text, plus one
 * bindable DetailLineItem. The concrete subclass implements setDetailLineItem and writes the
 * protected field, which getDetailLineItem then returns. The static factories inflate the layout
 * or bind an existing view through ViewDataBinding, using the default component unless one is
 * passed.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.bookings.DetailLineItem;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemScheduleBookingDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final FontTextView itemLabel;

  @NonNull
  public final FontTextView itemValue;

  @Bindable
  protected DetailLineItem detailLineItem;

  /**
   * The views are assigned by position: the first goes to itemIcon, the second to itemLabel and
   * the third to itemValue.
   */
  protected ItemScheduleBookingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView sbdItemIV, FontTextView sbdItemLabelIV,
      FontTextView sbdItemValueIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = sbdItemIV;
    this.itemLabel = sbdItemLabelIV;
    this.itemValue = sbdItemValueIV;
  }

  /**
   * How the value is stored and applied to the views is left to the subclass.
   */
  public abstract void setDetailLineItem(@Nullable DetailLineItem detailLineItem);

  @Nullable
  public DetailLineItem getDetailLineItem() {
    return detailLineItem;
  }

  @NonNull
  public static ItemScheduleBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScheduleBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast inside inflateInternal relies on this layout id being mapped to this binding class.
    return ViewDataBinding.<ItemScheduleBookingDetailBinding>inflateInternal(inflater, R.layout.item_schedule_booking_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleBookingDetailBinding>inflateInternal(inflater, R.layout.item_schedule_booking_detail, null, false, component);
  }

  public static ItemScheduleBookingDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleBookingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_schedule_booking_detail for the cast to succeed.
    return (ItemScheduleBookingDetailBinding)bind(component, view, R.layout.item_schedule_booking_detail);
  }
}
