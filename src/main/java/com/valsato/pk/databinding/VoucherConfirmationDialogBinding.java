/*
 * Gives typed access to nine child views of the dialog_voucher_confirmation layout under a
 * ConstraintLayout root. They are two logo images, a close button, a shimmer container, a cancel
 * label and a confirm label each paired with an icon, and an inner ConstraintLayout. Both inflate
 * methods end in bind, which finds every child by id in a fixed order and throws on the first one
 * missing, so a returned binding holds no null views.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class VoucherConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVoucherLogo;

  @NonNull
  public final AppCompatImageView imgVoucherLogoAlt;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatImageView tvCancelIcon;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final AppCompatImageView tvConfirmIcon;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final ConstraintLayout voucherConfirmation;

  private VoucherConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVoucherLogo, @NonNull AppCompatImageView imgVoucherLogoAlt,
      @NonNull AppCompatImageView ivClose, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull AppCompatImageView tvCancelIcon, @NonNull FontTextView tvCancel,
      @NonNull AppCompatImageView tvConfirmIcon, @NonNull FontTextView tvConfirm,
      @NonNull ConstraintLayout voucherConfirmation) {
    this.rootView = rootView;
    this.imgVoucherLogo = imgVoucherLogo;
    this.imgVoucherLogoAlt = imgVoucherLogoAlt;
    this.ivClose = ivClose;
    this.shimmerLayout = shimmerLayout;
    this.tvCancelIcon = tvCancelIcon;
    this.tvCancel = tvCancel;
    this.tvConfirmIcon = tvConfirmIcon;
    this.tvConfirm = tvConfirm;
    this.voucherConfirmation = voucherConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root rather than the parent an
    // attaching inflate would return. Attaching is then done by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voucher_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherConfirmationDialogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, for the error message if it is missing
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view not
    // found. For example, if the first five views exist but tvCancel does not, id is R.id.tvCancel
    // and the message carries its resource name.
    missingId: {
      // The id with a trailing underscore fills imgVoucherLogo, and the one without it fills
      // imgVoucherLogoAlt. In the same way, tvCancel_ and tvConfirm_ fill the two icon fields.
      id = R.id.img_voucher_logo_;
      AppCompatImageView imgVoucherLogo = ViewBindings.findChildViewById(rootView, R.id.img_voucher_logo_);
      if (imgVoucherLogo == null) {
        break missingId;
      }

      id = R.id.img_voucher_logo;
      AppCompatImageView imgVoucherLogoAlt = ViewBindings.findChildViewById(rootView, R.id.img_voucher_logo);
      if (imgVoucherLogoAlt == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // If a view with this id exists but is not a ShimmerFrameLayout, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, R.id.shimmerLayout);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel_;
      AppCompatImageView tvCancelIcon = ViewBindings.findChildViewById(rootView, R.id.tvCancel_);
      if (tvCancelIcon == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm_;
      AppCompatImageView tvConfirmIcon = ViewBindings.findChildViewById(rootView, R.id.tvConfirm_);
      if (tvConfirmIcon == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      FontTextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.voucherConfirmation;
      ConstraintLayout voucherConfirmation = ViewBindings.findChildViewById(rootView, R.id.voucherConfirmation);
      if (voucherConfirmation == null) {
        break missingId;
      }

      // The layout root must itself be a ConstraintLayout, separate from the inner
      // voucherConfirmation layout found by id.
      return new VoucherConfirmationDialogBinding((ConstraintLayout) rootView, imgVoucherLogo,
          imgVoucherLogoAlt, ivClose, shimmerLayout, tvCancelIcon, tvCancel, tvConfirmIcon,
          tvConfirm, voucherConfirmation);
    }
    // getResourceName returns the full package:type/name form of the id, which makes the message
    // identify the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
