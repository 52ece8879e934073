/*
 * Holds typed references to the views of the bottom_sheet_international_users layout: a
 * ConstraintLayout root, ivTick, line, nextBtn, tvMessage and tvTitle. Callers can use inflate,
 * which creates the view tree and hands its root to bind, or they can call bind on a view that is
 * already inflated. bind looks up each child by id and builds an instance only when all five are
 * found. The fields are final, so a binding always points at the views found when bind ran.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class BottomSheetInternationalUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageButton nextBtn;

  @NonNull
  public final FontTextView tvMessage;

  @NonNull
  public final FontTextView tvTitle;

  private BottomSheetInternationalUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTick, @NonNull View line,
      @NonNull AppCompatImageButton nextBtn, @NonNull FontTextView tvMessage,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.line = line;
    this.nextBtn = nextBtn;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInternationalUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInternationalUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. The view is added afterwards only when attachToParent is true, and in
    // that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_international_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInternationalUsersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block, id still names
    // the view that was missing. For example, if ivTick and line are found but nextBtn is not, id
    // is R.id.nextBtn and the exception message carries that resource name.
    missingId: {
      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      FontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout. Any other root fails here with a
      // ClassCastException rather than the missing-view error.
      return new BottomSheetInternationalUsersBinding((ConstraintLayout) rootView, ivTick, line,
          nextBtn, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
