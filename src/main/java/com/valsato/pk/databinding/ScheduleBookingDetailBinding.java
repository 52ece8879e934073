/*
 * Abstract binding for the activity_schedule_booking_detail screen: a map view, pickup and
 * drop-off rows with their groups, two frame containers, share and cancel controls, detail text
 * and an included toolbar. It carries two bindable variables, the booking data and a
 * ScheduledBookingDetailViewModel. Each has an abstract setter left to the concrete subclass and a
 * getter that returns the stored field. All inflate overloads end in inflateInternal with the
 * layout id, and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.bookings.BookingData;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.viewmodel.ScheduledBookingDetailViewModel;

public abstract class ScheduleBookingDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding
   * dropOffGroup hides all of its members together.
   */
  @NonNull
  public final Group dropOffGroup;

  @NonNull
  public final FontTextView dropOffTv;

  @NonNull
  public final View dropOffView;

  @NonNull
  public final FrameLayout flPartnersOffers;

  @NonNull
  public final FrameLayout flWaitingAndBidding;

  @NonNull
  public final AppCompatImageView ivDropOff;

  @NonNull
  public final AppCompatImageView ivPickUp;

  @NonNull
  public final Group pickUpDropOffGroup;

  @NonNull
  public final View pickUpView;

  @NonNull
  public final AppCompatImageView sbdCancelIV;

  @NonNull
  public final CustomMapView sbdMapView;

  @NonNull
  public final FontTextView sbdSenderAddressTV;

  @NonNull
  public final LinearLayout sbdShareCV;

  @NonNull
  public final AppCompatImageView shareIv;

  /**
   * toolbar is the binding of an included layout rather than a view. Its own views are reached
   * through its fields and its root through getRoot().
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final FontTextView tvDetails;

  @Bindable
  protected BookingData mBookingData;

  @Bindable
  protected ScheduledBookingDetailViewModel mViewModel;

  /**
   * Each view is stored once in a final field, so the fields cannot later point at different
   * views.
   */
  protected ScheduleBookingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group dropOffGroup, FontTextView dropOffTv, View dropOffView, FrameLayout flPartnersOffers,
      FrameLayout flWaitingAndBidding, AppCompatImageView ivDropOff, AppCompatImageView ivPickUp,
      Group pickUpDropOffGroup, View pickUpView, AppCompatImageView sbdCancelIV,
      CustomMapView sbdMapView, FontTextView sbdSenderAddressTV, LinearLayout sbdShareCV,
      AppCompatImageView shareIv, CustomToolbarBinding toolbar, View toolbarLine,
      FontTextView tvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropOffGroup = dropOffGroup;
    this.dropOffTv = dropOffTv;
    this.dropOffView = dropOffView;
    this.flPartnersOffers = flPartnersOffers;
    this.flWaitingAndBidding = flWaitingAndBidding;
    this.ivDropOff = ivDropOff;
    this.ivPickUp = ivPickUp;
    this.pickUpDropOffGroup = pickUpDropOffGroup;
    this.pickUpView = pickUpView;
    this.sbdCancelIV = sbdCancelIV;
    this.sbdMapView = sbdMapView;
    this.sbdSenderAddressTV = sbdSenderAddressTV;
    this.sbdShareCV = sbdShareCV;
    this.shareIv = shareIv;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvDetails = tvDetails;
  }

  /**
   * Only the subclass implements this setter. getBookingData below returns mBookingData directly
   * and triggers no binding work.
   */
  public abstract void setBookingData(@Nullable BookingData bookingData);

  @Nullable
  public BookingData getBookingData() {
    return mBookingData;
  }

  /**
   * The view model follows the same arrangement: the subclass implements the setter, and
   * getViewModel reads mViewModel.
   */
  public abstract void setViewModel(@Nullable ScheduledBookingDetailViewModel viewModel);

  @Nullable
  public ScheduledBookingDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScheduleBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only when root is non-null and attachToRoot is true is the inflated view added to root.
    // Otherwise a non-null root only supplies layout parameters.
    return ViewDataBinding.<ScheduleBookingDetailBinding>inflateInternal(inflater, R.layout.activity_schedule_booking_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScheduleBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleBookingDetailBinding>inflateInternal(inflater, R.layout.activity_schedule_booking_detail, null, false, component);
  }

  public static ScheduleBookingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleBookingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to return a ViewDataBinding, so the result is cast to this class.
    return (ScheduleBookingDetailBinding)bind(component, view, R.layout.activity_schedule_booking_detail);
  }
}
