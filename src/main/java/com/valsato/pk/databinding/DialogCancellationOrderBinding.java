/*
 * Holds typed references to the views of the cancellation-order dialog layout. They come either
 * from inflating that layout or from binding a root that is already inflated. bind looks up each
 * required child by id and throws as soon as one is absent, naming that one.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class DialogCancellationOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FontTextView tvErrorMessage;

  private DialogCancellationOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNegative, @NonNull ImageView ivPositive, @NonNull LinearLayout llBottom,
      @NonNull FontTextView tvErrorMessage) {
    this.rootView = rootView;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.llBottom = llBottom;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancellationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancellationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout parameters.
    // When attachToParent is true the view is added explicitly, and the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_cancellation_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancellationOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the check, so leaving the block early leaves id naming the
    // view that was absent. For example, if ivNegative is found but ivPositive is not, the
    // exception names ivPositive.
    missingId: {
      id = R.id.ivNegative;
      ImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.ivPositive;
      ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      FontTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // All four lookups succeeded by this point, but the cast still throws if the root is not a
      // RelativeLayout.
      return new DialogCancellationOrderBinding((RelativeLayout) rootView, ivNegative, ivPositive,
          llBottom, tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
