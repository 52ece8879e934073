/*
 * Binds the invalid-mobile-number dialog layout by looking views up by id rather than through data
 * expressions. inflate builds the view tree, and bind finds the button and the message view under
 * the root. bind returns a holder with both views, or throws if either is absent. The root must be
 * a LinearLayout, because bind casts it.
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

public final class InvalidMobileNumberDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton positiveButton;

  @NonNull
  public final FontTextView errorMessageView;

  private InvalidMobileNumberDialogBinding(@NonNull final LinearLayout rootView,
      @NonNull final FontButton positiveButton, @NonNull final FontTextView errorMessageView) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.errorMessageView = errorMessageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidMobileNumberDialogBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvalidMobileNumberDialogBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned and bound, not the parent;
    // attaching is done by hand below. Passing true for attachToParent with a null parent fails at
    // addView with a NullPointerException.
    final View root = inflater.inflate(R.layout.invalid_mobile_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidMobileNumberDialogBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves the missing view's id behind. For
    // example, if ivPositive is found but tvErrorMessage is not, the message names tvErrorMessage.
    missingId: {
      id = R.id.ivPositive;
      final FontButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      final FontTextView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      return new InvalidMobileNumberDialogBinding((LinearLayout) rootView, positiveButton,
          errorMessageView);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
