/*
 * Binds the activity_batch_booking_view layout to typed view references and one bindable
 * BatchBooking value. Every static inflate and bind method ends in ViewDataBinding, which builds
 * the concrete subclass using the given or default binding component. That subclass passes the
 * views into the protected constructor and implements setBatchBooking. Callers read views through
 * the public final fields, pass the model in through the setter, and read it back with
 * getBatchBooking.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * Abstract, so instances come only from the static factories; the concrete type they return
 * implements setBatchBooking.
 */
public abstract class ActivityBatchBookingViewBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView addressText;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView callPartnerIcon;

  @NonNull
  public final LinearLayout codLayout;

  @NonNull
  public final FontTextView codLabelText;

  @NonNull
  public final FontTextView codValueText;

  @NonNull
  public final ImageView customMarkerIcon;

  @NonNull
  public final FontTextView customMarkerLabelText;

  @NonNull
  public final FontTextView fareText;

  @NonNull
  public final LinearLayout partnerInfoLayout;

  @NonNull
  public final FontTextView partnerNameText;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final ProgressBar audioProgressBar;

  @NonNull
  public final LinearLayout streetAddressLayout;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout voiceNotePlayPauseLayout;

  @NonNull
  public final AppCompatImageView voiceNotePlayPauseIcon;

  @NonNull
  public final LinearLayout zoneLayout;

  @NonNull
  public final FontTextView zoneText;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FontTextView gpsAddressText;

  @NonNull
  public final FontTextView parcelAmountText;

  @NonNull
  public final FontTextView parcelNoText;

  @Bindable
  protected BatchBooking mBatchBooking;

  /**
   * The view parameters must arrive in exactly this order. Field names differ from parameter
   * names, for example bbdvProgressBarForAudioPlay is stored in audioProgressBar and tvParcelNo in
   * parcelNoText.
   */
  protected ActivityBatchBookingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView bbdvAddressTV, AppCompatImageView bbdvBackIV,
      AppCompatImageView bbdvCallPartnerIV, LinearLayout bbdvCodLL, FontTextView bbdvCodLabelTV,
      FontTextView bbdvCodValueTV, ImageView bbdvCustomMarkerIV,
      FontTextView bbdvCustomMarkerLabelTV, FontTextView bbdvFareTV,
      LinearLayout bbdvPartnerInfoLL, FontTextView bbdvPartnerNameTV,
      AppCompatImageView bbdvProfileIV, ProgressBar bbdvProgressBarForAudioPlay,
      LinearLayout bbdvStreetAddressLL, FontTextView bbdvTitleTV, RelativeLayout bbdvToolbar,
      RelativeLayout bbdvVoiceNotePlayPauseFL, AppCompatImageView bbdvVoiceNotePlayPauseIV,
      LinearLayout bbdvZoneLL, FontTextView bbdvZoneTV, ProgressBar loader,
      FontTextView tvGpsAddress, FontTextView tvParcelAmount, FontTextView tvParcelNo) {
    // The superclass receives the component, root view and local field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = bbdvAddressTV;
    this.backIcon = bbdvBackIV;
    this.callPartnerIcon = bbdvCallPartnerIV;
    this.codLayout = bbdvCodLL;
    this.codLabelText = bbdvCodLabelTV;
    this.codValueText = bbdvCodValueTV;
    this.customMarkerIcon = bbdvCustomMarkerIV;
    this.customMarkerLabelText = bbdvCustomMarkerLabelTV;
    this.fareText = bbdvFareTV;
    this.partnerInfoLayout = bbdvPartnerInfoLL;
    this.partnerNameText = bbdvPartnerNameTV;
    this.profileIcon = bbdvProfileIV;
    this.audioProgressBar = bbdvProgressBarForAudioPlay;
    this.streetAddressLayout = bbdvStreetAddressLL;
    this.titleText = bbdvTitleTV;
    this.toolbar = bbdvToolbar;
    this.voiceNotePlayPauseLayout = bbdvVoiceNotePlayPauseFL;
    this.voiceNotePlayPauseIcon = bbdvVoiceNotePlayPauseIV;
    this.zoneLayout = bbdvZoneLL;
    this.zoneText = bbdvZoneTV;
    this.loader = loader;
    this.gpsAddressText = tvGpsAddress;
    this.parcelAmountText = tvParcelAmount;
    this.parcelNoText = tvParcelNo;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null.
   */
  public abstract void setBatchBooking(@Nullable BatchBooking batchBooking);

  @Nullable
  public BatchBooking getBatchBooking() {
    // Returns the stored reference unchanged, so it is null before any booking has been assigned.
    return mBatchBooking;
  }

  @NonNull
  public static ActivityBatchBookingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root, attachToRoot false and the default component, through the
    // two-argument overload further down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatchBookingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true, root is the parent the
    // inflated tree joins.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchBookingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, which inflates by the layout resource id through
    // ViewDataBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_batch_booking_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBatchBookingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is fixed to null and attach to false, so the returned root view has no parent yet.
    return ViewDataBinding.<ActivityBatchBookingViewBinding>inflateInternal(inflater, R.layout.activity_batch_booking_view, null, false, component);
  }

  public static ActivityBatchBookingViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchBookingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind, so the view must come from
    // activity_batch_booking_view.
    return (ActivityBatchBookingViewBinding)bind(component, view, R.layout.activity_batch_booking_view);
  }
}
