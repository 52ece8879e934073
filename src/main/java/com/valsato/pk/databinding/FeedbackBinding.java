/*
 * Connects the views of the activity_feedback layout to typed fields and to a BookingsViewModel
 * through Android data binding. Each static inflate and bind entry point ends in ViewDataBinding
 * with the activity_feedback layout id and a binding component. The non-deprecated overloads fill
 * that component in from DataBindingUtil's default. Because this class is abstract and leaves
 * setViewModel open, the object handed back is always a concrete subclass. After construction the
 * final view fields stay fixed, and only the view model reference and the nullable divider can be
 * reassigned.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.viewmodel.BookingsViewModel;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FeedbackBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a single view, so its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final InvoiceStopsLayoutBinding addressLayout;

  @NonNull
  public final MaterialButton btnReportProblem;

  /**
   * A ComposeView draws nothing until Compose content is set on it, so the smiley rating only
   * appears once a caller supplies that content.
   */
  @NonNull
  public final ComposeView cvSmileyRatingBar;

  @NonNull
  public final FontTextView deliveryPartnerLabelTV;

  @NonNull
  public final CircleImageView driverImageIv;

  @NonNull
  public final FontTextView driverNameTv;

  @NonNull
  public final FontTextView eateryLabelTV;

  @NonNull
  public final RecyclerView feedbackInvoiceSummaryRV;

  @NonNull
  public final RelativeLayout feedbackRootRL;

  /**
   * This is a nested binding for the included toolbar layout, like addressLayout, so the toolbar's
   * views are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding feedbackToolbarInclude;

  @NonNull
  public final FontTextView fodAudioLengthTV;

  @NonNull
  public final SeekBar fodSeekBar;

  @NonNull
  public final FrameLayout fodVoiceNotePlayPauseFL;

  @NonNull
  public final AppCompatImageView fodVoiceNotePlayPauseIV;

  @NonNull
  public final AppCompatImageView ivReceiverNumberByDriver;

  @NonNull
  public final AppCompatImageView ivReceiverNumberByPass;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FontTextView rerouteBookingLabelTV;

  @NonNull
  public final FontTextView rerouteBookingTV;

  @NonNull
  public final RatingBar restaurantRb;

  /** Divider under the restaurant rating; activity_feedback has none, so it stays null. */
  @Nullable
  public View restaurantRatingDivider;

  @NonNull
  public final RelativeLayout rlReceiverName;

  @NonNull
  public final RelativeLayout rlReceiverNumberByDriver;

  @NonNull
  public final RelativeLayout rlReceiverNumberByPass;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final AppCompatImageView sendBtn;

  @NonNull
  public final FontTextView tvDeliveryMsg;

  @NonNull
  public final FontTextView tvReceiverName;

  @NonNull
  public final RelativeLayout voiceNoteRL;

  @Bindable
  protected BookingsViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its set of observed-field listeners from
   * it. Each view argument is stored as given, so callers must keep the parameter order. Swapping
   * two views of the same type, such as two FontTextViews, still compiles but wires the wrong
   * view.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InvoiceStopsLayoutBinding addressLayout, MaterialButton btnReportProblem,
      ComposeView cvSmileyRatingBar, FontTextView deliveryPartnerLabelTV,
      CircleImageView driverImageIv, FontTextView driverNameTv, FontTextView eateryLabelTV,
      RecyclerView feedbackInvoiceSummaryRV, RelativeLayout feedbackRootRL,
      CustomToolbarBinding feedbackToolbarInclude, FontTextView fodAudioLengthTV,
      SeekBar fodSeekBar, FrameLayout fodVoiceNotePlayPauseFL,
      AppCompatImageView fodVoiceNotePlayPauseIV, AppCompatImageView ivReceiverNumberByDriver,
      AppCompatImageView ivReceiverNumberByPass, ProgressBar loader,
      FontTextView rerouteBookingLabelTV, FontTextView rerouteBookingTV, RatingBar restaurantRb,
      RelativeLayout rlReceiverName, RelativeLayout rlReceiverNumberByDriver,
      RelativeLayout rlReceiverNumberByPass, RecyclerView rvComments,
      AppCompatImageView sendBtn, FontTextView tvDeliveryMsg, FontTextView tvReceiverName,
      RelativeLayout voiceNoteRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.btnReportProblem = btnReportProblem;
    this.cvSmileyRatingBar = cvSmileyRatingBar;
    this.deliveryPartnerLabelTV = deliveryPartnerLabelTV;
    this.driverImageIv = driverImageIv;
    this.driverNameTv = driverNameTv;
    this.eateryLabelTV = eateryLabelTV;
    this.feedbackInvoiceSummaryRV = feedbackInvoiceSummaryRV;
    this.feedbackRootRL = feedbackRootRL;
    this.feedbackToolbarInclude = feedbackToolbarInclude;
    this.fodAudioLengthTV = fodAudioLengthTV;
    this.fodSeekBar = fodSeekBar;
    this.fodVoiceNotePlayPauseFL = fodVoiceNotePlayPauseFL;
    this.fodVoiceNotePlayPauseIV = fodVoiceNotePlayPauseIV;
    this.ivReceiverNumberByDriver = ivReceiverNumberByDriver;
    this.ivReceiverNumberByPass = ivReceiverNumberByPass;
    this.loader = loader;
    this.rerouteBookingLabelTV = rerouteBookingLabelTV;
    this.rerouteBookingTV = rerouteBookingTV;
    this.restaurantRb = restaurantRb;
    this.rlReceiverName = rlReceiverName;
    this.rlReceiverNumberByDriver = rlReceiverNumberByDriver;
    this.rlReceiverNumberByPass = rlReceiverNumberByPass;
    this.rvComments = rvComments;
    this.sendBtn = sendBtn;
    this.tvDeliveryMsg = tvDeliveryMsg;
    this.tvReceiverName = tvReceiverName;
    this.voiceNoteRL = voiceNoteRL;
  }

  /**
   * This is abstract, so each concrete subclass decides how the model is stored and what refresh
   * it triggers.
   */
  public abstract void setViewModel(@Nullable BookingsViewModel viewModel);

  /**
   * Returns the field as it stands, so a caller may get null before any model is assigned.
   */
  @Nullable
  public BookingsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * This uses no parent and no attach, so the layout's root layout_ attributes have no parent to
   * build layout params from.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component. Even when attachToRoot is false, a non-null root still
   * supplies layout params for the inflated view.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, which carries any instance binding
    // adapters the layout's expressions need. The other overloads pass the default one.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with a null parent and no attach.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * For a view that is already inflated. It must be the root of an activity_feedback inflation,
   * otherwise no FeedbackBinding can be produced for it.
   */
  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding for the layout id, and the cast relies on
    // activity_feedback mapping to a FeedbackBinding subclass.
    return (FeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
