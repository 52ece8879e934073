/*
 * Declares typed references to the views of the activity_create_ride_booking layout, plus static
 * entry points that inflate or bind that layout through the data binding library. Each public
 * field is assigned once in the constructor and never changes afterward. Two of the fields hold
 * nested bindings for included cards rather than plain views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and every bind overload ends in
 * ViewDataBinding's static bind. The overloads that take no component argument supply
 * DataBindingUtil's default component.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;

public abstract class ActivityCreateRideBookingBinding extends ViewDataBinding {
  /**
   * Filled from the constructor's activityCreateRideBookingStops argument. createRideTopBar and
   * getPromoLayout likewise drop the activity prefix of their parameters, and contentLayout takes
   * the cvBiding argument, so field and parameter names do not line up one to one.
   */
  @NonNull
  public final LinearLayout createRideBookingStops;

  @NonNull
  public final LinearLayout createRideTopBar;

  @NonNull
  public final LinearLayout getPromoLayout;

  @NonNull
  public final ComposeView appliedDiscount;

  @NonNull
  public final AppCompatImageView currentLocationIv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guidelineHorizontal35Per;

  @NonNull
  public final Guideline guidelineVertical10Per;

  @NonNull
  public final Guideline guidelineVertical25Per;

  @NonNull
  public final Guideline guidelineVertical59Per;

  @NonNull
  public final Guideline guidelineVertical64Per;

  @NonNull
  public final Guideline guidelineVertical66Per;

  @NonNull
  public final Guideline guidelineVertical70Per;

  @NonNull
  public final AppCompatImageView ivCreateRideBookingBackButton;

  @NonNull
  public final AppCompatImageView ivCreateRideBookingTooltip;

  @NonNull
  public final ComposeView ivCreateRideBookingTooltipComposeView;

  @NonNull
  public final AppCompatImageView ivInsuranceSwitch;

  @NonNull
  public final ComposeView ivMandatoryInsuranceToolTip;

  @NonNull
  public final AppCompatImageView ivPaymentMode;

  @NonNull
  public final AppCompatImageView ivPromoAdded;

  @NonNull
  public final AppCompatImageView ivTick;

  /**
   * Holds a nested binding object, not a view, so callers reach that card's views through this
   * object.
   */
  @NonNull
  public final MultipleStopsCardBinding layoutMultipleStops;

  @NonNull
  public final PickupDropoffCardBinding layoutPickUpDropOff;

  @NonNull
  public final ProgressBar loaderBiding;

  @NonNull
  public final CardView mapLayout;

  @NonNull
  public final AppCompatTextView promoCodeEt;

  @NonNull
  public final CustomMapView promoMapFragment;

  @NonNull
  public final RelativeLayout rlCreateRideToolTip;

  @NonNull
  public final LinearLayout rlPaymentMethod;

  @NonNull
  public final LinearLayout rlPromo;

  /**
   * Typed as a ComposeView despite its rv prefix, so its content is supplied as composable content
   * rather than through a list adapter.
   */
  @NonNull
  public final ComposeView rvVehicles;

  @NonNull
  public final ComposeView switchToDiscount;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final ComposeView warningTooltipComposeView;

  @NonNull
  public final ComposeView wheelerView;

  /**
   * Receives views that are already located in the inflated hierarchy. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the concrete binding tracks. Arguments are
   * stored positionally, so swapping two parameters of the same type would still compile but would
   * point a field at the wrong view.
   */
  protected ActivityCreateRideBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityCreateRideBookingStops,
      LinearLayout activityCreateRideTopBar, LinearLayout activityGetPromo,
      ComposeView appliedDiscount, AppCompatImageView currentLocationIv, ConstraintLayout cvBiding,
      Guideline guidelineHorizontal35Per, Guideline guidelineVertical10Per,
      Guideline guidelineVertical25Per, Guideline guidelineVertical59Per,
      Guideline guidelineVertical64Per, Guideline guidelineVertical66Per,
      Guideline guidelineVertical70Per, AppCompatImageView ivCreateRideBookingBackButton,
      AppCompatImageView ivCreateRideBookingTooltip,
      ComposeView ivCreateRideBookingTooltipComposeView, AppCompatImageView ivInsuranceSwitch,
      ComposeView ivMandatoryInsuranceToolTip, AppCompatImageView ivPaymentMode,
      AppCompatImageView ivPromoAdded, AppCompatImageView ivTick,
      MultipleStopsCardBinding layoutMultipleStops, PickupDropoffCardBinding layoutPickUpDropOff,
      ProgressBar loaderBiding, CardView mapLayout, AppCompatTextView promoCodeEt,
      CustomMapView promoMapFragment, RelativeLayout rlCreateRideToolTip,
      LinearLayout rlPaymentMethod, LinearLayout rlPromo, ComposeView rvVehicles,
      ComposeView switchToDiscount, AppCompatTextView tvPaymentMethod,
      ComposeView warningTooltipComposeView, ComposeView wheelerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createRideBookingStops = activityCreateRideBookingStops;
    this.createRideTopBar = activityCreateRideTopBar;
    this.getPromoLayout = activityGetPromo;
    this.appliedDiscount = appliedDiscount;
    this.currentLocationIv = currentLocationIv;
    this.contentLayout = cvBiding;
    this.guidelineHorizontal35Per = guidelineHorizontal35Per;
    this.guidelineVertical10Per = guidelineVertical10Per;
    this.guidelineVertical25Per = guidelineVertical25Per;
    this.guidelineVertical59Per = guidelineVertical59Per;
    this.guidelineVertical64Per = guidelineVertical64Per;
    this.guidelineVertical66Per = guidelineVertical66Per;
    this.guidelineVertical70Per = guidelineVertical70Per;
    this.ivCreateRideBookingBackButton = ivCreateRideBookingBackButton;
    this.ivCreateRideBookingTooltip = ivCreateRideBookingTooltip;
    this.ivCreateRideBookingTooltipComposeView = ivCreateRideBookingTooltipComposeView;
    this.ivInsuranceSwitch = ivInsuranceSwitch;
    this.ivMandatoryInsuranceToolTip = ivMandatoryInsuranceToolTip;
    this.ivPaymentMode = ivPaymentMode;
    this.ivPromoAdded = ivPromoAdded;
    this.ivTick = ivTick;
    this.layoutMultipleStops = layoutMultipleStops;
    this.layoutPickUpDropOff = layoutPickUpDropOff;
    this.loaderBiding = loaderBiding;
    this.mapLayout = mapLayout;
    this.promoCodeEt = promoCodeEt;
    this.promoMapFragment = promoMapFragment;
    this.rlCreateRideToolTip = rlCreateRideToolTip;
    this.rlPaymentMethod = rlPaymentMethod;
    this.rlPromo = rlPromo;
    this.rvVehicles = rvVehicles;
    this.switchToDiscount = switchToDiscount;
    this.tvPaymentMethod = tvPaymentMethod;
    this.warningTooltipComposeView = warningTooltipComposeView;
    this.wheelerView = wheelerView;
  }

  /**
   * Supplies the default component and no parent. It delegates to the two-argument overload, which
   * inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityCreateRideBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload, with DataBindingUtil's default component. root supplies
   * layout parameters and, when attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static ActivityCreateRideBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRideBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates activity_create_ride_booking and returns the binding the library
    // produces for it, typed through generics as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_ride_booking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRideBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached and without layout
    // parameters taken from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_ride_booking, null, false, component);
  }

  /**
   * Binds a view hierarchy of this layout that is already inflated, using the default component.
   */
  public static ActivityCreateRideBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRideBookingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id. The cast relies on that
    // call returning the binding for activity_create_ride_booking.
    return (ActivityCreateRideBookingBinding)bind(component, view, R.layout.activity_create_ride_booking);
  }
}
