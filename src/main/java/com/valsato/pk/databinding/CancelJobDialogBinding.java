/*
 * Holds typed references to the four child views of the cancel-job dialog layout, found once by
 * id, with a LinearLayout root. inflate creates the view tree and hands it to bind. bind looks up
 * each child in a fixed order and either builds the binding or fails on the first missing id.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class CancelJobDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView cancelTitle;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final FontTextView tvErrorMessage;

  private CancelJobDialogBinding(@NonNull LinearLayout rootView, @NonNull FontTextView cancelTitle,
      @NonNull ImageView ivNegative, @NonNull ImageView ivPositive,
      @NonNull FontTextView tvErrorMessage) {
    this.rootView = rootView;
    this.cancelTitle = cancelTitle;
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
  public static CancelJobDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelJobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root's layout parameters come from parent, then adds it by hand;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.cancel_job_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelJobDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when a view is missing the labeled break leaves
      // id holding that view's id; for example, if ivPositive is absent, id equals R.id.ivPositive
      // and the later lookup is skipped.
      id = R.id.cancelTitle;
      FontTextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }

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

      // The root is cast unchecked; a root that isn't a LinearLayout throws ClassCastException
      // here.
      return new CancelJobDialogBinding((LinearLayout) rootView, cancelTitle, ivNegative, ivPositive,
          tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
