/*
 * Binds the views of the dialog layout: four message text views (three AutoFitFontTextViews and
 * one FontTextView) and an image that acts as the positive button, under a LinearLayout root. The
 * inflate variants never attach during inflation. bind resolves the five children in declaration
 * order and stops at the first one that is missing, throwing a NullPointerException that names its
 * resource. The resulting object is immutable and exposes only what bind found.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * Typed view references for R.layout.dialog_valsato_drs_cod_maximum. The class name and the layout
 * name differ, so trace it by the layout name.
 */
public final class DialogDrsCodMaximumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoFitFontTextView messageEngTv;

  @NonNull
  public final FontTextView messageThreeTv;

  @NonNull
  public final AutoFitFontTextView messageTv;

  @NonNull
  public final AutoFitFontTextView messageTwoTv;

  /**
   * An AppCompatImageView rather than a Button, so the caller attaches any click handling to it
   * directly.
   */
  @NonNull
  public final AppCompatImageView positiveBtn;

  private DialogDrsCodMaximumBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFitFontTextView messageEngTv, @NonNull FontTextView messageThreeTv,
      @NonNull AutoFitFontTextView messageTv, @NonNull AutoFitFontTextView messageTwoTv,
      @NonNull AppCompatImageView positiveBtn) {
    this.rootView = rootView;
    this.messageEngTv = messageEngTv;
    this.messageThreeTv = messageThreeTv;
    this.messageTv = messageTv;
    this.messageTwoTv = messageTwoTv;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrsCodMaximumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into layout params, and the
    // tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrsCodMaximumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false and added by hand, so root remains this layout's
    // LinearLayout and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_valsato_drs_cod_maximum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrsCodMaximumBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so the failure path can name the missing view.
    int id;
    missingId: {
      // Lookups run messageEngTv, messageThreeTv, messageTv, messageTwoTv, positiveBtn, and the
      // first null one breaks out.
      id = R.id.messageEngTv;
      AutoFitFontTextView messageEngTv = ViewBindings.findChildViewById(rootView, id);
      if (messageEngTv == null) {
        break missingId;
      }

      id = R.id.messageThreeTv;
      FontTextView messageThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageThreeTv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      AutoFitFontTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.messageTwoTv;
      AutoFitFontTextView messageTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTwoTv == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      AppCompatImageView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a LinearLayout, which can
      // only happen after all five children were found.
      return new DialogDrsCodMaximumBinding((LinearLayout) rootView, messageEngTv, messageThreeTv,
          messageTv, messageTwoTv, positiveBtn);
    }
    // Example: if messageTwoTv is missing, id still holds R.id.messageTwoTv, and its full resource
    // name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
