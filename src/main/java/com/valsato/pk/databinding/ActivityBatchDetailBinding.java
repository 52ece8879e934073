/*
 * Holds typed references to the views of the activity_batch_detail layout plus two bindable
 * variables, a BatchViewModel and a BatchInfo, so screen code can reach views without looking them
 * up by id. Instances come from the static inflate and bind factories, which pass the layout id
 * and a binding component to ViewDataBinding and cast what it returns to this type. Each view
 * reference is final and set once in the constructor. The two variables start null and change only
 * through the abstract setters; the getters just read the protected fields.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchInfo;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.DashedLine;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPolylineOverlayView;
import com.valsato.pk.viewmodel.BatchViewModel;

/**
 * Abstract, so any instance the factories hand back is a concrete subclass that implements
 * setViewModel and setBatchInfo.
 */
public abstract class ActivityBatchDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bblEditIV;

  @NonNull
  public final AppCompatImageView bdAddNewBookingIV;

  @NonNull
  public final FontTextView bdAudioLengthTV;

  @NonNull
  public final AppCompatImageView bdBackIV;

  @NonNull
  public final LinearLayout bdBookingDetailLL;

  @NonNull
  public final RecyclerView bdBookingsListRV;

  @NonNull
  public final AppCompatImageView bdCancelIV;

  @NonNull
  public final AppCompatImageView bdCodIV;

  @NonNull
  public final FontTextView bdCodLabelTV;

  @NonNull
  public final RelativeLayout bdCodRL;

  @NonNull
  public final FontTextView bdCodValueTV;

  @NonNull
  public final CurvedPolylineOverlayView bdMapOverlayView;

  @NonNull
  public final RelativeLayout bdMapRL;

  @NonNull
  public final CustomMapView bdMapView;

  @NonNull
  public final AppCompatImageView bdOrderIV;

  @NonNull
  public final RelativeLayout bdOrderRL;

  @NonNull
  public final FontTextView bdOrderTV;

  @NonNull
  public final FontTextView bdOrderValueTV;

  @NonNull
  public final FontTextView bdParcelLabelTV;

  @NonNull
  public final AppCompatImageView bdParcelValueIV;

  @NonNull
  public final RelativeLayout bdParcelValueRL;

  @NonNull
  public final FontTextView bdParcelValueTV;

  @NonNull
  public final RelativeLayout bdPickDropPinsRL;

  @NonNull
  public final RelativeLayout bdPickDropRL;

  @NonNull
  public final AppCompatImageView bdPickupPinIV;

  @NonNull
  public final View bdPickupSeparatorView;

  @NonNull
  public final FontTextView bdReceiverAddressTV;

  @NonNull
  public final LinearLayout bdReceiverLL;

  @NonNull
  public final FontTextView bdReceiverNameTV;

  @NonNull
  public final FontTextView bdReceiverPhoneTV;

  @NonNull
  public final FontTextView bdReceiverZoneTV;

  @NonNull
  public final LinearLayout bdRootRL;

  @NonNull
  public final SeekBar bdSeekBar;

  @NonNull
  public final FontTextView bdSenderAddressTV;

  @NonNull
  public final LinearLayout bdSenderLL;

  @NonNull
  public final FontTextView bdSenderNameTV;

  @NonNull
  public final FontTextView bdSenderNumberTV;

  @NonNull
  public final FontTextView bdSenderZoneTV;

  @NonNull
  public final CardView bdShareCV;

  @NonNull
  public final FontTextView bdTitleTV;

  @NonNull
  public final RelativeLayout bdToolbar;

  @NonNull
  public final FontTextView bdTrackValsatoTV;

  @NonNull
  public final FrameLayout bdVoiceNotePlayPauseFL;

  @NonNull
  public final AppCompatImageView bdVoiceNotePlayPauseIV;

  @NonNull
  public final RelativeLayout bdVoiceNoteRL;

  @NonNull
  public final DashedLine dottedLine;

  @NonNull
  public final AppCompatImageView ivDropOffPin;

  @NonNull
  public final ProgressBar loader;

  @Bindable
  protected BatchViewModel viewModel;

  /**
   * Follows the same rule as viewModel: it stays null until setBatchInfo is called, and
   * getBatchInfo reads it back unchanged.
   */
  @Bindable
  protected BatchInfo batchInfo;

  /**
   * Arguments are positional, and many share a type such as FontTextView or AppCompatImageView. A
   * caller that swaps two of them still compiles but would store the wrong view in each field, so
   * the caller's order must match this list exactly.
   */
  protected ActivityBatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bblEditIV, AppCompatImageView bdAddNewBookingIV,
      FontTextView bdAudioLengthTV, AppCompatImageView bdBackIV, LinearLayout bdBookingDetailLL,
      RecyclerView bdBookingsListRV, AppCompatImageView bdCancelIV, AppCompatImageView bdCodIV,
      FontTextView bdCodLabelTV, RelativeLayout bdCodRL, FontTextView bdCodValueTV,
      CurvedPolylineOverlayView bdMapOverlayView, RelativeLayout bdMapRL, CustomMapView bdMapView,
      AppCompatImageView bdOrderIV, RelativeLayout bdOrderRL, FontTextView bdOrderTV,
      FontTextView bdOrderValueTV, FontTextView bdParcelLabelTV, AppCompatImageView bdParcelValueIV,
      RelativeLayout bdParcelValueRL, FontTextView bdParcelValueTV,
      RelativeLayout bdPickDropPinsRL, RelativeLayout bdPickDropRL,
      AppCompatImageView bdPickupPinIV, View bdPickupSeparatorView,
      FontTextView bdReceiverAddressTV, LinearLayout bdReceiverLL, FontTextView bdReceiverNameTV,
      FontTextView bdReceiverPhoneTV, FontTextView bdReceiverZoneTV, LinearLayout bdRootRL,
      SeekBar bdSeekBar, FontTextView bdSenderAddressTV, LinearLayout bdSenderLL,
      FontTextView bdSenderNameTV, FontTextView bdSenderNumberTV, FontTextView bdSenderZoneTV,
      CardView bdShareCV, FontTextView bdTitleTV, RelativeLayout bdToolbar,
      FontTextView bdTrackValsatoTV, FrameLayout bdVoiceNotePlayPauseFL,
      AppCompatImageView bdVoiceNotePlayPauseIV, RelativeLayout bdVoiceNoteRL,
      DashedLine dottedLine, AppCompatImageView ivDropOffPin, ProgressBar loader) {
    // Java requires the super call first. _localFieldCount tells the base class how many
    // observable fields the subclass tracks, so it must match that subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.bblEditIV = bblEditIV;
    this.bdAddNewBookingIV = bdAddNewBookingIV;
    this.bdAudioLengthTV = bdAudioLengthTV;
    this.bdBackIV = bdBackIV;
    this.bdBookingDetailLL = bdBookingDetailLL;
    this.bdBookingsListRV = bdBookingsListRV;
    this.bdCancelIV = bdCancelIV;
    this.bdCodIV = bdCodIV;
    this.bdCodLabelTV = bdCodLabelTV;
    this.bdCodRL = bdCodRL;
    this.bdCodValueTV = bdCodValueTV;
    this.bdMapOverlayView = bdMapOverlayView;
    this.bdMapRL = bdMapRL;
    this.bdMapView = bdMapView;
    this.bdOrderIV = bdOrderIV;
    this.bdOrderRL = bdOrderRL;
    this.bdOrderTV = bdOrderTV;
    this.bdOrderValueTV = bdOrderValueTV;
    this.bdParcelLabelTV = bdParcelLabelTV;
    this.bdParcelValueIV = bdParcelValueIV;
    this.bdParcelValueRL = bdParcelValueRL;
    this.bdParcelValueTV = bdParcelValueTV;
    this.bdPickDropPinsRL = bdPickDropPinsRL;
    this.bdPickDropRL = bdPickDropRL;
    this.bdPickupPinIV = bdPickupPinIV;
    this.bdPickupSeparatorView = bdPickupSeparatorView;
    this.bdReceiverAddressTV = bdReceiverAddressTV;
    this.bdReceiverLL = bdReceiverLL;
    this.bdReceiverNameTV = bdReceiverNameTV;
    this.bdReceiverPhoneTV = bdReceiverPhoneTV;
    this.bdReceiverZoneTV = bdReceiverZoneTV;
    this.bdRootRL = bdRootRL;
    this.bdSeekBar = bdSeekBar;
    this.bdSenderAddressTV = bdSenderAddressTV;
    this.bdSenderLL = bdSenderLL;
    this.bdSenderNameTV = bdSenderNameTV;
    this.bdSenderNumberTV = bdSenderNumberTV;
    this.bdSenderZoneTV = bdSenderZoneTV;
    this.bdShareCV = bdShareCV;
    this.bdTitleTV = bdTitleTV;
    this.bdToolbar = bdToolbar;
    this.bdTrackValsatoTV = bdTrackValsatoTV;
    this.bdVoiceNotePlayPauseFL = bdVoiceNotePlayPauseFL;
    this.bdVoiceNotePlayPauseIV = bdVoiceNotePlayPauseIV;
    this.bdVoiceNoteRL = bdVoiceNoteRL;
    this.dottedLine = dottedLine;
    this.ivDropOffPin = ivDropOffPin;
    this.loader = loader;
  }

  /**
   * A subclass supplies the body. getViewModel only returns whatever value has been stored in the
   * protected field.
   */
  public abstract void setViewModel(@Nullable BatchViewModel viewModel);

  @Nullable
  public BatchViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Like setViewModel, this is left to the concrete subclass. Until it is called, getBatchInfo
   * returns null.
   */
  public abstract void setBatchInfo(@Nullable BatchInfo batchInfo);

  @Nullable
  public BatchInfo getBatchInfo() {
    return batchInfo;
  }

  /**
   * Uses DataBindingUtil's default component and the two-argument overload, so the layout is
   * inflated with no parent and is not attached.
   */
  @NonNull
  public static ActivityBatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root can still supply layout parameters to the inflated view, as
   * LayoutInflater does. When attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static ActivityBatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component; the others pass
   * DataBindingUtil.getDefaultComponent() here. inflateInternal inflates
   * R.layout.activity_batch_detail and returns the binding typed through generic inference.
   */
  @Deprecated
  @NonNull
  public static ActivityBatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_batch_detail, root, attachToRoot, component);
  }

  /**
   * This is the same as the four-argument overload with root set to null and attachToRoot set to
   * false.
   */
  @Deprecated
  @NonNull
  public static ActivityBatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_batch_detail, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_batch_detail layout. This overload
   * fills in the default component.
   */
  public static ActivityBatchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is called with the layout id, and its result is cast to this
    // type.
    return (ActivityBatchDetailBinding)bind(component, view, R.layout.activity_batch_detail);
  }
}
