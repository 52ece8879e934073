/*
 * Wraps an inflated admin_notification_dialog layout and exposes its five child views as final
 * fields, so callers reach them without their own id lookups. Both inflate overloads end in bind.
 * bind resolves every child under the given root and then either builds the binding or throws. A
 * binding therefore never holds a null view.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class AdminNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final FontTextView ivPositive;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvMessage;

  private AdminNotificationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCross, @NonNull FontTextView ivPositive, @NonNull ProgressBar loader,
      @NonNull FontTextView title, @NonNull FontTextView tvMessage) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivPositive = ivPositive;
    this.loader = loader;
    this.title = title;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, because LayoutInflater
    // returns the parent rather than the layout's own root when it attaches; the parent still
    // supplies layout params. Attaching is then done by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.admin_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminNotificationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCross;
      // ViewBindings.findChildViewById searches all descendants of rootView, so a view need not be
      // a direct child of the root.
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivPositive;
      FontTextView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      FontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout's top view to be
      // a RelativeLayout, otherwise it throws ClassCastException here.
      return new AdminNotificationDialogBinding((RelativeLayout) rootView, ivCross, ivPositive,
          loader, title, tvMessage);
    }
    // Turns the numeric id still held in id into its resource name, so a missing tvMessage, for
    // example, is reported by that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
