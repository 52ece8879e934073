/*
 * Holds typed references to the views of the activity_customer_waiting layout, together with two
 * bindable variables: a BookingData and a ScheduledBookingDetailViewModel. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind, passing this layout's ID.
 * The shorter overloads fill in DataBindingUtil's default component. A subclass supplies the two
 * setters, while the getters here only read back the protected fields those setters feed.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.bookings.BookingData;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.viewmodel.ScheduledBookingDetailViewModel;

/**
 * The class is abstract because setBookingData and setViewModel are left to a subclass. Every view
 * field is final and assigned once in the constructor, so the references cannot change after
 * binding.
 */
public abstract class ActivityCustomerWaitingBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryMsgInRideBinding banner;

  @NonNull
  public final LinearLayout bookingConversion;

  /**
   * Included layouts appear as nested binding objects, not as raw views; the same holds for
   * layoutMultipleStops and layoutRalteLorOffOnly.
   */
  @NonNull
  public final BookingConversionBottomSheetBinding bookingConversionView;

  @NonNull
  public final ConstraintLayout clStops;

  @NonNull
  public final ComposeView cvReengageOfferDialog;

  @NonNull
  public final FrameLayout flPartnersOffers;

  @NonNull
  public final FrameLayout flWaitingAndBidding;

  @NonNull
  public final AppCompatImageView ivCancelBtn;

  @NonNull
  public final AppCompatImageView ivCurrentLocation;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final MultipleStopsCardBinding layoutMultipleStops;

  @NonNull
  public final PickupDropoffCardBinding layoutRalteLorOffOnly;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final Guideline pickupDropOffBottomGuideLine;

  @NonNull
  public final Guideline pickupDropOffTopGuideLine;

  @NonNull
  public final Guideline pickupDropOffViewAndCrossGuideLine;

  @NonNull
  public final CustomMapView sbdMapView;

  @NonNull
  public final LinearLayout stopsLayout;

  /**
   * getBookingData returns this field as-is, so a caller sees null until a value has been
   * assigned.
   */
  @Bindable
  protected BookingData mBookingData;

  /**
   * getViewModel returns this field directly, with no default, so it is null until a view model
   * has been assigned.
   */
  @Bindable
  protected ScheduledBookingDetailViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Every other argument is stored unchanged,
   * including the three included-layout bindings, so callers must pass them in exactly this
   * parameter order.
   */
  protected ActivityCustomerWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeliveryMsgInRideBinding banner, LinearLayout bookingConversion,
      BookingConversionBottomSheetBinding bookingConversionView, ConstraintLayout clStops,
      ComposeView cvReengageOfferDialog, FrameLayout flPartnersOffers,
      FrameLayout flWaitingAndBidding, AppCompatImageView ivCancelBtn,
      AppCompatImageView ivCurrentLocation, AppCompatImageView ivShare,
      MultipleStopsCardBinding layoutMultipleStops,
      PickupDropoffCardBinding layoutRalteLorOffOnly, LottieAnimationView lottieAnimation,
      Guideline pickupDropOffBottomGuideLine, Guideline pickupDropOffTopGuideLine,
      Guideline pickupDropOffViewAndCrossGuideLine, CustomMapView sbdMapView,
      LinearLayout stopsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bookingConversion = bookingConversion;
    this.bookingConversionView = bookingConversionView;
    this.clStops = clStops;
    this.cvReengageOfferDialog = cvReengageOfferDialog;
    this.flPartnersOffers = flPartnersOffers;
    this.flWaitingAndBidding = flWaitingAndBidding;
    this.ivCancelBtn = ivCancelBtn;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivShare = ivShare;
    this.layoutMultipleStops = layoutMultipleStops;
    this.layoutRalteLorOffOnly = layoutRalteLorOffOnly;
    this.lottieAnimation = lottieAnimation;
    this.pickupDropOffBottomGuideLine = pickupDropOffBottomGuideLine;
    this.pickupDropOffTopGuideLine = pickupDropOffTopGuideLine;
    this.pickupDropOffViewAndCrossGuideLine = pickupDropOffViewAndCrossGuideLine;
    this.sbdMapView = sbdMapView;
    this.stopsLayout = stopsLayout;
  }

  /**
   * Null is accepted here, and how a new value reaches the views is decided by the subclass.
   */
  public abstract void setBookingData(@Nullable BookingData bookingData);

  @Nullable
  public BookingData getBookingData() {
    return mBookingData;
  }

  /**
   * This setter is abstract like setBookingData, so pushing the view model into the layout happens
   * in the subclass and null is allowed.
   */
  public abstract void setViewModel(@Nullable ScheduledBookingDetailViewModel viewModel);

  @Nullable
  public ScheduledBookingDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This is the non-deprecated path with a parent. It only adds the default component, and root,
   * when given, is passed through so the layout's root parameters are resolved against it.
   */
  @NonNull
  public static ActivityCustomerWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, going through the two-argument deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned root is not attached to any view group and takes
    // no layout parameters from one.
    return ViewDataBinding.<ActivityCustomerWaitingBinding>inflateInternal(inflater, R.layout.activity_customer_waiting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates the layout and returns its binding
    // with the chosen component.
    return ViewDataBinding.<ActivityCustomerWaitingBinding>inflateInternal(inflater, R.layout.activity_customer_waiting, root, attachToRoot, component);
  }

  public static ActivityCustomerWaitingBinding bind(@NonNull View view) {
    // This binds an already inflated view using the default component, and the view is expected to
    // be the root of an activity_customer_waiting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind returns a ViewDataBinding, which is why the result is cast back to
    // this type.
    return (ActivityCustomerWaitingBinding)bind(component, view, R.layout.activity_customer_waiting);
  }
}
