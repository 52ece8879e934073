/*
 * Holds typed references to the views of a two-choice prompt dialog: a negative and a positive
 * text control plus a layout surrounding the next button. inflate builds the layout unattached,
 * optionally adds it to a parent and passes the root to bind. bind checks each required ID in turn
 * and throws a NullPointerException with the first missing ID's name. Otherwise it stores the
 * views under renamed public fields.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class DeliveryCancellationPromptDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FontTextView negativeButton;

  @NonNull
  public final FontTextView positiveButton;

  @NonNull
  public final LinearLayout nextButtonLayout;

  /**
   * Maps the ID-named parameters to the public fields: btnNegative becomes negativeButton,
   * btnPositive becomes positiveButton, and dasNextBtnFL becomes nextButtonLayout.
   */
  private DeliveryCancellationPromptDialogBinding(@NonNull FrameLayout root,
      @NonNull FontTextView btnNegative, @NonNull FontTextView btnPositive,
      @NonNull LinearLayout dasNextBtnFL) {
    this.root = root;
    this.negativeButton = btnNegative;
    this.positiveButton = btnPositive;
    this.nextButtonLayout = dasNextBtnFL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryCancellationPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryCancellationPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.delivery_cancellation_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryCancellationPromptDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNegative;
      FontTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      FontTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The result is assigned to a LinearLayout, so a view with this ID of an incompatible type
      // throws ClassCastException instead of reaching the error path.
      id = R.id.dasNextBtnFL;
      LinearLayout dasNextBtnFL = ViewBindings.findChildViewById(rootView, id);
      if (dasNextBtnFL == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast requires the layout root to be a
      // FrameLayout.
      return new DeliveryCancellationPromptDialogBinding((FrameLayout) rootView, btnNegative,
          btnPositive, dasNextBtnFL);
    }
    // id still holds the ID that failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
