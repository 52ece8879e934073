/*
 * Holds the two views of the top_up_dialog layout, a FontButton stored as ivPositive and a message
 * text, under its LinearLayout root. Callers get an instance only from inflate or bind. bind
 * throws with the missing view's resource name if either child is absent, so a returned binding
 * always has both fields set.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class TopUpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton ivPositive;

  @NonNull
  public final FontTextView tvMessage;

  private TopUpDialogBinding(@NonNull LinearLayout rootView, @NonNull FontButton ivPositive,
      @NonNull FontTextView tvMessage) {
    this.rootView = rootView;
    this.ivPositive = ivPositive;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static TopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.top_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // ivPositive is checked before tvMessage, so when both are missing the exception names
    // ivPositive.
    missingId: {
      id = R.id.ivPositive;
      FontButton ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      FontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The LinearLayout cast is what the private root field and getRoot rely on, and a different
      // root type fails here with ClassCastException.
      return new TopUpDialogBinding((LinearLayout) rootView, ivPositive, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
