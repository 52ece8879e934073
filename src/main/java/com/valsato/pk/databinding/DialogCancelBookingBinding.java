/*
 * Base for the data-bound cancel-booking dialog, holding its two image buttons, a details
 * container and three text views. Every static factory ends in ViewDataBinding with
 * R.layout.dialog_cancel_booking. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated ones, while bind casts the library's result to
 * this type.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class DialogCancelBookingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final FontTextView tvDetails;

  @NonNull
  public final FontTextView tvPenaltyMsg;

  @NonNull
  public final FontTextView tvTitleCancel;

  /**
   * Subclasses pass the views in this parameter order; the fields are final, so they stay fixed
   * for the binding's lifetime.
   */
  protected DialogCancelBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNegative, ImageView ivPositive, LinearLayout llDetails, FontTextView tvDetails,
      FontTextView tvPenaltyMsg, FontTextView tvTitleCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.llDetails = llDetails;
    this.tvDetails = tvDetails;
    this.tvPenaltyMsg = tvPenaltyMsg;
    this.tvTitleCancel = tvTitleCancel;
  }

  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true; with a null root nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelBookingBinding>inflateInternal(inflater, R.layout.dialog_cancel_booking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false always returns an unattached tree, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<DialogCancelBookingBinding>inflateInternal(inflater, R.layout.dialog_cancel_booking, null, false, component);
  }

  public static DialogCancelBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to come from R.layout.dialog_cancel_booking; the result is cast straight to
    // this class.
    return (DialogCancelBookingBinding)bind(component, view, R.layout.dialog_cancel_booking);
  }
}
