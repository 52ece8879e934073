/*
 * Exposes typed references to the views of the activity_inprogress_booking_detail screen and
 * carries two bindable values, an InProgressBookingDetailViewModel and a BookingData. The views
 * include the toolbar, driver block, sender and receiver blocks, voice note controls, a
 * label/value list, a loader and a shimmer placeholder. Two fields are nested bindings for
 * included layouts, so their child views are reached through those objects rather than through
 * fields here. The concrete subclass returned by the static inflate and bind methods implements
 * both setters, and every path resolves the same layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.bookings.BookingData;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.DashedLine;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.viewmodel.InProgressBookingDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityInprogressBookingDetailBinding extends ViewDataBinding {
  /**
   * Nested InvoiceStopsLayoutBinding for an included layout; its own views are read through this
   * object, since none are copied into fields here.
   */
  @NonNull
  public final InvoiceStopsLayoutBinding addressLayout;

  @NonNull
  public final DashedLine dottedLine;

  @NonNull
  public final FontTextView audioLengthText;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout bookingDetailLayout;

  /**
   * driverNameText and plateNoText are AutoFitFontTextView, while the other text fields are
   * FontTextView, so auto-fit behaviour is only available on these two.
   */
  @NonNull
  public final AutoFitFontTextView driverNameText;

  @NonNull
  public final RelativeLayout driverLayout;

  @NonNull
  public final RecyclerView labelValuesList;

  @NonNull
  public final LinearLayout martAmountLayout;

  /**
   * pickDropPinsLayout2 and pickDropPinsLayout, declared further down, are two distinct
   * RelativeLayout fields, each filled from its own constructor argument.
   */
  @NonNull
  public final RelativeLayout pickDropPinsLayout2;

  @NonNull
  public final AppCompatImageView pickupPinImage;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View pickupSeparator;

  @NonNull
  public final AutoFitFontTextView plateNoText;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final FontTextView ratingsText;

  @NonNull
  public final FontTextView receiverAddressText;

  @NonNull
  public final LinearLayout receiverLayout;

  @NonNull
  public final FontTextView receiverZoneText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final FontTextView senderAddressText;

  @NonNull
  public final LinearLayout senderLayout;

  @NonNull
  public final FontTextView senderNameText;

  @NonNull
  public final FontTextView senderNumberText;

  @NonNull
  public final FontTextView senderZoneText;

  @NonNull
  public final FontTextView statusText;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final RelativeLayout trackValsatoLayout;

  @NonNull
  public final FrameLayout voiceNotePlayPauseFrame;

  @NonNull
  public final AppCompatImageView voiceNotePlayPauseImage;

  @NonNull
  public final RelativeLayout voiceNoteLayout;

  /**
   * A CircleImageView from the hdodenhof library, not a platform ImageView, so it only has methods
   * that library's class provides.
   */
  @NonNull
  public final CircleImageView driverImage;

  @NonNull
  public final AppCompatImageView dropOffPinImage;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RelativeLayout multipleStopsLayout;

  @NonNull
  public final RelativeLayout pickDropPinsLayout;

  /**
   * Nested binding of type ShimmerInProgressDetailsItemBinding, the same base type that
   * BookingDriverBinding extends; its views are reached through this object.
   */
  @NonNull
  public final ShimmerInProgressDetailsItemBinding shimmerContainer;

  /**
   * Null until a subclass's setViewModel stores a value; read back through getViewModel.
   */
  @Bindable
  protected InProgressBookingDetailViewModel viewModel;

  /**
   * Set independently of viewModel through setBookingData, so either one may be null while the
   * other is present.
   */
  @Bindable
  protected BookingData bookingData;

  /**
   * All arguments are positional and many share a type, for example several FontTextView,
   * LinearLayout and RelativeLayout parameters. Swapping two arguments of the same type still
   * compiles but assigns a view to the wrong field, so the order here must match the order callers
   * pass.
   */
  protected ActivityInprogressBookingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InvoiceStopsLayoutBinding addressLayout, DashedLine dottedLine,
      FontTextView audioLengthText, AppCompatImageView backImage,
      LinearLayout bookingDetailLayout, AutoFitFontTextView driverNameText,
      RelativeLayout driverLayout, RecyclerView labelValuesList, LinearLayout martAmountLayout,
      RelativeLayout pickDropPinsLayout2, AppCompatImageView pickupPinImage, View pickupSeparator,
      AutoFitFontTextView plateNoText, LinearLayout rateLayout, FontTextView ratingsText,
      FontTextView receiverAddressText, LinearLayout receiverLayout,
      FontTextView receiverZoneText, LinearLayout rootLayout, SeekBar seekBar,
      FontTextView senderAddressText, LinearLayout senderLayout, FontTextView senderNameText,
      FontTextView senderNumberText, FontTextView senderZoneText, FontTextView statusText,
      FontTextView titleText, RelativeLayout toolbarLayout, RelativeLayout trackValsatoLayout,
      FrameLayout voiceNotePlayPauseFrame, AppCompatImageView voiceNotePlayPauseImage,
      RelativeLayout voiceNoteLayout, CircleImageView driverImage,
      AppCompatImageView dropOffPinImage, ProgressBar loader, RelativeLayout multipleStopsLayout,
      RelativeLayout pickDropPinsLayout, ShimmerInProgressDetailsItemBinding shimmerContainer) {
    // _localFieldCount goes through to ViewDataBinding as the number of observed local fields this
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.dottedLine = dottedLine;
    this.audioLengthText = audioLengthText;
    this.backImage = backImage;
    this.bookingDetailLayout = bookingDetailLayout;
    this.driverNameText = driverNameText;
    this.driverLayout = driverLayout;
    this.labelValuesList = labelValuesList;
    this.martAmountLayout = martAmountLayout;
    this.pickDropPinsLayout2 = pickDropPinsLayout2;
    this.pickupPinImage = pickupPinImage;
    this.pickupSeparator = pickupSeparator;
    this.plateNoText = plateNoText;
    this.rateLayout = rateLayout;
    this.ratingsText = ratingsText;
    this.receiverAddressText = receiverAddressText;
    this.receiverLayout = receiverLayout;
    this.receiverZoneText = receiverZoneText;
    this.rootLayout = rootLayout;
    this.seekBar = seekBar;
    this.senderAddressText = senderAddressText;
    this.senderLayout = senderLayout;
    this.senderNameText = senderNameText;
    this.senderNumberText = senderNumberText;
    this.senderZoneText = senderZoneText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.trackValsatoLayout = trackValsatoLayout;
    this.voiceNotePlayPauseFrame = voiceNotePlayPauseFrame;
    this.voiceNotePlayPauseImage = voiceNotePlayPauseImage;
    this.voiceNoteLayout = voiceNoteLayout;
    this.driverImage = driverImage;
    this.dropOffPinImage = dropOffPinImage;
    this.loader = loader;
    this.multipleStopsLayout = multipleStopsLayout;
    this.pickDropPinsLayout = pickDropPinsLayout;
    this.shimmerContainer = shimmerContainer;
  }

  /**
   * Implemented by the concrete subclass; getViewModel returns whatever it last stored, null
   * included.
   */
  public abstract void setViewModel(@Nullable InProgressBookingDetailViewModel viewModel);

  @Nullable
  public InProgressBookingDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by the concrete subclass; getBookingData returns whatever it last stored, null
   * included.
   */
  public abstract void setBookingData(@Nullable BookingData bookingData);

  @Nullable
  public BookingData getBookingData() {
    return bookingData;
  }

  @NonNull
  public static ActivityInprogressBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInprogressBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; the
    // returned binding still refers to the inflated layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInprogressBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call or the one below, so all of them resolve
    // R.layout.activity_inprogress_booking_detail.
    return ViewDataBinding.<ActivityInprogressBookingDetailBinding>inflateInternal(inflater, R.layout.activity_inprogress_booking_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInprogressBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityInprogressBookingDetailBinding>inflateInternal(inflater, R.layout.activity_inprogress_booking_detail, null, false, component);
  }

  public static ActivityInprogressBookingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInprogressBookingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_inprogress_booking_detail layout.
    return (ActivityInprogressBookingDetailBinding)bind(component, view, R.layout.activity_inprogress_booking_detail);
  }
}
