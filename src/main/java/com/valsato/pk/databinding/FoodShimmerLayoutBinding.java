/*
 * View binding for a shimmer placeholder layout. It has no variables or dirty state. inflate
 * always inflates without attaching, adds the root itself when asked, and then calls bind. bind
 * looks up five required child views by id and stores them with the root LinearLayout. The first
 * id it cannot find causes a NullPointerException that names that id.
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

public final class FoodShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View flItem;

  @NonNull
  public final View flItem1;

  @NonNull
  public final ImageView ivAdd1;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View tvDate;

  private FoodShimmerLayoutBinding(@NonNull LinearLayout rootView, @NonNull View flItem,
      @NonNull View flItem1, @NonNull ImageView ivAdd1, @NonNull LinearLayout llTop,
      @NonNull View tvDate) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.flItem1 = flItem1;
    this.ivAdd1 = ivAdd1;
    this.llTop = llTop;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand below. The parent
    // is still used for layout params. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.food_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodShimmerLayoutBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so the error message below names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw. Reaching the return means
    // all five views were found.
    missingId: {
      id = R.id.flItem;
      View flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.flItem1;
      View flItem1 = ViewBindings.findChildViewById(rootView, id);
      if (flItem1 == null) {
        break missingId;
      }

      id = R.id.ivAdd1;
      ImageView ivAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvDate;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FoodShimmerLayoutBinding((LinearLayout) rootView, flItem, flItem1, ivAdd1, llTop,
          tvDate);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
