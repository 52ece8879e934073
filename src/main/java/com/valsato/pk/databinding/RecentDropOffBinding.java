/*
 * View binding for the recent drop-off layout: a FrameLayout root containing an icon, an inner
 * LinearLayout and an address text. Both inflate overloads inflate recent_drop_off without
 * attaching, attach it by hand when asked, and then call bind. bind finds each child by id in
 * declaration order and builds the binding only when all three exist; otherwise it throws with the
 * name of the first id it could not find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * View binding for the recent drop-off layout.
 */
public final class RecentDropOffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRecent;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final FontTextView tvAddress;

  private RecentDropOffBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRecent,
      @NonNull LinearLayout llMain, @NonNull FontTextView tvAddress) {
    // All references are fixed at construction, so they always point into the hierarchy that was
    // passed to bind.
    this.rootView = rootView;
    this.ivRecent = ivRecent;
    this.llMain = llMain;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the inflater only uses parent for layout params; adding
    // the view is handled explicitly.
    View root = inflater.inflate(R.layout.recent_drop_off, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentDropOffBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each lookup sets id before searching, so breaking out of this block always leaves id on the
    // view that was missing.
    missingId: {
      id = R.id.ivRecent;
      ImageView ivRecent = ViewBindings.findChildViewById(rootView, id);
      if (ivRecent == null) {
        break missingId;
      }

      id = R.id.llMain;
      // For example, if ivRecent exists but llMain does not, the block exits here and the message
      // names llMain.
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new RecentDropOffBinding((FrameLayout) rootView, ivRecent, llMain, tvAddress);
    }
    // The resource name makes the exception message readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
