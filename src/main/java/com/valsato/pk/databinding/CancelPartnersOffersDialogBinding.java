/*
 * Inflates the cancel-from-partners-offers dialog layout and resolves its two button text views
 * and its message view into typed final fields, so callers reach them without repeated lookups.
 * Both inflate overloads end in bind, which checks the children in a fixed order and fails on the
 * first one missing.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class CancelPartnersOffersDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btnNo;

  @NonNull
  public final FontTextView btnYes;

  @NonNull
  public final AutoFitFontTextView tvMessage;

  private CancelPartnersOffersDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView btnNo, @NonNull FontTextView btnYes,
      @NonNull AutoFitFontTextView tvMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelPartnersOffersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelPartnersOffersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent; the explicit addView below does the attaching, and throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_ride_cancel_from_partners_offers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelPartnersOffersDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break from this block reports the
    // first missing view; e.g. if btnNo is found but btnYes is not, id is R.id.btnYes and
    // tvMessage is never searched.
    missingId: {
      id = R.id.btnNo;
      FontTextView btnNo = ViewBindings.findChildViewById(rootView, R.id.btnNo);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      FontTextView btnYes = ViewBindings.findChildViewById(rootView, R.id.btnYes);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AutoFitFontTextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new CancelPartnersOffersDialogBinding((FrameLayout) rootView, btnNo, btnYes,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
