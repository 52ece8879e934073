/*
 * Wraps the alert_dialog_urdu_ride_cancel layout: a LinearLayout root holding two ImageViews and a
 * FontTextView, each found by id. Both inflate overloads inflate the layout detached, optionally
 * add it to a parent, and pass the root to bind. bind looks up each child and throws if any one is
 * absent.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertDialogUrduRideCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final FontTextView tvErrorMessage;

  private AlertDialogUrduRideCancelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNegative, @NonNull ImageView ivPositive,
      @NonNull FontTextView tvErrorMessage) {
    this.rootView = rootView;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogUrduRideCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogUrduRideCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterward through addView, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_urdu_ride_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogUrduRideCancelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id holding the first
    // missing view's id, which the error message below reports.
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

      id = R.id.tvErrorMessage;
      FontTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AlertDialogUrduRideCancelBinding((LinearLayout) rootView, ivNegative, ivPositive,
          tvErrorMessage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // for example the package-qualified name of ivPositive when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
