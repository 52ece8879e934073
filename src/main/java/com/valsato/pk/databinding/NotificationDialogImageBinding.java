/*
 * Looks up the four required child views of the admin_notification_dialog_image layout, whose root
 * must be a FrameLayout, and holds them in final fields. inflate builds the view tree and hands it
 * to bind. bind checks each view in a fixed order and throws if one is absent, so a returned
 * binding never has a null field.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class NotificationDialogImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final FontTextView ivPositive;

  @NonNull
  public final AVLoadingIndicatorView loader;

  private NotificationDialogImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCross, @NonNull AppCompatImageView ivNotification,
      @NonNull FontTextView ivPositive, @NonNull AVLoadingIndicatorView loader) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivNotification = ivNotification;
    this.ivPositive = ivPositive;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so the layout params written on its XML root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the layout's own
    // root; attaching during inflation would return the parent instead. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.admin_notification_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogImageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup leaves the labeled block early through break. Only a complete set of views
    // reaches the return, and in the failure case id still holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.ivCross;
      AppCompatImageView ivCross = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivPositive;
      FontTextView ivPositive = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.loader;
      AVLoadingIndicatorView loader = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in has a root that is not a FrameLayout.
      return new NotificationDialogImageBinding((FrameLayout) rootView, ivCross, ivNotification,
          ivPositive, loader);
    }
    // getResourceName gives the full resource name, for example package:id/ivPositive when the
    // third lookup fails, so the message names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
