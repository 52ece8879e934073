/*
 * Gives typed access to five views of the dialog_driver_cancel layout: two image buttons, a bottom
 * row and two text views. They are held as final fields next to the FrameLayout root that getRoot
 * returns. Both inflate methods end in bind, which looks up every child and fails at once if one
 * is absent, so a constructed binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class DriverCancelDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivNegative;

  @NonNull
  public final AppCompatImageView ivPositive;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FontTextView tvErrorMessage;

  @NonNull
  public final FontTextView tvTitle;

  private DriverCancelDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivNegative, @NonNull AppCompatImageView ivPositive,
      @NonNull LinearLayout llBottom, @NonNull FontTextView tvErrorMessage,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.llBottom = llBottom;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, since an attaching inflate would return the
    // parent rather than the layout's own root. The root is added by hand afterwards so bind still
    // receives the layout root, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_driver_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverCancelDialogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, for the error message if it is missing
    int id;
    // Each step stores the id before its lookup, and the first null result breaks out of the
    // block. For example, if ivNegative and ivPositive are found but llBottom is not, id is
    // R.id.llBottom after the break, and the exception names that resource.
    missingId: {
      id = R.id.ivNegative;
      AppCompatImageView ivNegative = ViewBindings.findChildViewById(rootView, R.id.ivNegative);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.ivPositive;
      AppCompatImageView ivPositive = ViewBindings.findChildViewById(rootView, R.id.ivPositive);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.llBottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      FontTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, R.id.tvErrorMessage);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new DriverCancelDialogBinding((FrameLayout) rootView, ivNegative, ivPositive, llBottom,
          tvErrorMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
