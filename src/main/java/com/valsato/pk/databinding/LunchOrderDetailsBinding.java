/*
 * Wraps the lunch order details layout, a RelativeLayout root with eleven child views, in an
 * object that holds one typed final field per child. inflate builds the view tree and hands it to
 * bind. bind looks up each child by id and fails fast on the first one it cannot find, and only
 * then calls the private constructor, so every field of a built instance is set.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class LunchOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView toolbarLine;

  @NonNull
  public final FontTextView tvDetails;

  @NonNull
  public final FontTextView tvItemName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvSold;

  private LunchOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCross, @NonNull AppCompatImageView ivItem, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop, @NonNull ImageView toolbarLine,
      @NonNull FontTextView tvDetails, @NonNull FontTextView tvItemName,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvSold) {
    // Stores the references as given; nulls are kept out only by the checks in bind, not here.
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCross = ivCross;
    this.ivItem = ivItem;
    this.ivShare = ivShare;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.toolbarLine = toolbarLine;
    this.tvDetails = tvDetails;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvSold = tvSold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LunchOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout params are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunchOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a parent, when given, only supplies layout params and
    // the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_lunch_order_details, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunchOrderDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each search, so after a break it names the
    // first missing view, checked in field order from ivAdd to tvSold.
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      ImageView toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      FontTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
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

      // rootView must itself be a RelativeLayout or this cast throws ClassCastException; every
      // child is already known to be non-null.
      return new LunchOrderDetailsBinding((RelativeLayout) rootView, ivAdd, ivCross, ivItem, ivShare,
          rlBottom, rlTop, toolbarLine, tvDetails, tvItemName, tvPrice, tvSold);
    }
    // Builds the message from the resource name, e.g. "Missing required view with ID:
    // com.valsato.pk:id/tvSold".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
