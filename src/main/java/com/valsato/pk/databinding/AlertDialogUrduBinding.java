/*
 * Wraps the alert_dialog_urdu layout, whose root is a LinearLayout, and exposes four of its child
 * views as final fields. inflate builds the view tree and always hands it to bind. bind looks up
 * each required child by id and either builds the binding or throws, so no instance exists with a
 * null field.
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

public final class AlertDialogUrduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView cancelTitle;

  @NonNull
  public final ImageView negativeIcon;

  @NonNull
  public final ImageView positiveIcon;

  @NonNull
  public final FontTextView errorMessage;

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded.
   */
  private AlertDialogUrduBinding(@NonNull LinearLayout rootView, @NonNull FontTextView cancelTitle,
      @NonNull ImageView ivNegative, @NonNull ImageView ivPositive,
      @NonNull FontTextView tvErrorMessage) {
    this.rootView = rootView;
    this.cancelTitle = cancelTitle;
    this.negativeIcon = ivNegative;
    this.positiveIcon = ivPositive;
    this.errorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogUrduBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached to a container nor given a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogUrduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout parameters. The root is
    // attached by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alert_dialog_urdu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogUrduBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the missing
    // view. For example, if cancelTitle is found but ivNegative is not, the message names the
    // ivNegative resource and the last two lookups never run.
    missingId: {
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

      // The cast requires the layout's root view to be a LinearLayout.
      return new AlertDialogUrduBinding((LinearLayout) rootView, cancelTitle, ivNegative, ivPositive,
          tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
