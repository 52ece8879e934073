/*
 * Binds the invalid_code_dialog layout, whose root is a LinearLayout holding one FontButton and
 * one FontTextView, and exposes both as final fields. inflate creates the views and passes them to
 * bind. bind checks both ids and either returns an instance or throws, naming the missing id.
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

public final class InvalidCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton ivPositive;

  @NonNull
  public final FontTextView tvErrorMessage;

  private InvalidCodeDialogBinding(@NonNull LinearLayout rootView, @NonNull FontButton ivPositive,
      @NonNull FontTextView tvErrorMessage) {
    this.rootView = rootView;
    this.ivPositive = ivPositive;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise parent only lends layout
   * params, since the inflater never attaches and addView is called by hand.
   */
  @NonNull
  public static InvalidCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invalid_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidCodeDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // ivPositive is checked first, so if both views are absent the error names ivPositive. A root
    // that is not a LinearLayout fails at the cast in the return, after both lookups.
    missingId: {
      id = com.valsato.pk.R.id.ivPositive;
      FontButton ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvErrorMessage;
      FontTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new InvalidCodeDialogBinding((LinearLayout) rootView, ivPositive, tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
