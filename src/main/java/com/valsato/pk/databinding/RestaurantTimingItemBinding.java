/*
 * A view binding for one restaurant timing row. inflate builds the row from its layout, and bind
 * finds the drawable image, the day text and the time text by id under the root LinearLayout.
 * Lookups run in field order and stop at the first missing view, which the thrown
 * NullPointerException names.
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
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class RestaurantTimingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftDrawable;

  @NonNull
  public final FontTextView tvDay;

  @NonNull
  public final FontTextView tvTime;

  /**
   * Private, so every instance has already passed bind's null checks.
   */
  private RestaurantTimingItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLeftDrawable, @NonNull FontTextView tvDay,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivLeftDrawable = ivLeftDrawable;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantTimingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets its layout parameters only when added, for example by an
    // adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantTimingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching is requested, because inflating with
    // attachment returns parent, and bind would then search and cast the parent instead of the
    // row.
    View root = inflater.inflate(R.layout.restaurant_timing_item, parent, false);
    // Requires a non-null parent, since with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantTimingItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // Checks ivLeftDrawable, then tvDay, then tvTime. If tvDay is absent, id stays R.id.tvDay and
    // tvTime is never looked up.
    missingId: {
      id = R.id.ivLeftDrawable;
      AppCompatImageView ivLeftDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDrawable == null) {
        break missingId;
      }

      id = R.id.tvDay;
      FontTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RestaurantTimingItemBinding((LinearLayout) rootView, ivLeftDrawable, tvDay, tvTime);
    }
    // Looks up the full name of the missing id to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
