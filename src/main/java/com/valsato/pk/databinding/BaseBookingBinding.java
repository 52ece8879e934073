/*
 * Abstract base that exposes the views of the dialog_existing_ride_or_new_booking layout as final
 * fields, which a subclass constructor fills. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the library
 * decides which concrete subclass comes back. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class BaseBookingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCurrentBooking;

  @NonNull
  public final AppCompatButton btnNewBooking;

  @NonNull
  public final CardView cvBox;

  @NonNull
  public final FontTextView dropOffTv;

  /**
   * A ConstraintLayout Group, so a visibility change made on it applies to every view it
   * references.
   */
  @NonNull
  public final Group groupLocations;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPickupAndDropOffLine;

  @NonNull
  public final View pickupDropOffCenterView;

  @NonNull
  public final FontTextView tvPickup;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected BaseBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCurrentBooking, AppCompatButton btnNewBooking, CardView cvBox,
      FontTextView dropOffTv, Group groupLocations, AppCompatImageView ivClose,
      AppCompatImageView ivPickupAndDropOffLine, View pickupDropOffCenterView,
      FontTextView tvPickup, AppCompatTextView tvTitle) {
    // The component, root view and local field count go to ViewDataBinding unchanged. The view
    // fields below are only stored, never looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrentBooking = btnCurrentBooking;
    this.btnNewBooking = btnNewBooking;
    this.cvBox = cvBox;
    this.dropOffTv = dropOffTv;
    this.groupLocations = groupLocations;
    this.ivClose = ivClose;
    this.ivPickupAndDropOffLine = ivPickupAndDropOffLine;
    this.pickupDropOffCenterView = pickupDropOffCenterView;
    this.tvPickup = tvPickup;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding registered for this layout id.
    return ViewDataBinding.<BaseBookingBinding>inflateInternal(inflater, R.layout.dialog_existing_ride_or_new_booking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view to a container.
    return ViewDataBinding.<BaseBookingBinding>inflateInternal(inflater, R.layout.dialog_existing_ride_or_new_booking, null, false, component);
  }

  public static BaseBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding ViewDataBinding.bind returns for this layout id is cast to this base type.
    return (BaseBookingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_existing_ride_or_new_booking);
  }
}
