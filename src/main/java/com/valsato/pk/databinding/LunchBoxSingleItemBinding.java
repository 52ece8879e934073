/*
 * Wraps one inflated item layout whose root is a LinearLayout and exposes ten of its child views,
 * plus the root, as typed final fields. Both inflate overloads lead into bind, which looks up each
 * required view by id. The private constructor only stores what bind found. Views are found once,
 * so callers can reuse the binding instead of searching the view tree again.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LunchBoxSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvItemCount;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FontTextView tvItemCount;

  @NonNull
  public final FontTextView tvItemName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvSold;

  private LunchBoxSingleItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cvItemCount, @NonNull FrameLayout flItem, @NonNull ImageView ivAdd,
      @NonNull AppCompatImageView ivItem, @NonNull LinearLayout llTop,
      @NonNull FontTextView tvItemCount, @NonNull FontTextView tvItemName,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvSold) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvItemCount = cvItemCount;
    this.flItem = flItem;
    this.ivAdd = ivAdd;
    this.ivItem = ivItem;
    this.llTop = llTop;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvSold = tvSold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LunchBoxSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunchBoxSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens below, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.lunch_box_signle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunchBoxSingleItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. When a lookup fails and control leaves the labelled
    // block, the message below names exactly that view; a missing tvPrice, for example, yields the
    // resource name of R.id.tvPrice.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cvItemCount;
      CardView cvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cvItemCount == null) {
        break missingId;
      }

      id = R.id.flItem;
      FrameLayout flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // llTop is not searched for because it is the root itself, so llTop and getRoot() return the
      // same view. A root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.tvItemCount;
      FontTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      FontTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSold;
      FontTextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the @NonNull
      // fields hold.
      return new LunchBoxSingleItemBinding((LinearLayout) rootView, cardView, cvItemCount, flItem,
          ivAdd, ivItem, llTop, tvItemCount, tvItemName, tvPrice, tvSold);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // The failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
