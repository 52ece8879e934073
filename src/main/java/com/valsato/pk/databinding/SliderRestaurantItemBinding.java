/*
 * Binds an item layout whose root is a RelativeLayout to typed fields: one image view, five text
 * views and ratingLinearLayout. bind runs the seven child lookups in a fixed order inside a
 * labelled block. The first absent view breaks out of the block, and the code after it reports
 * that view's resource name. Both inflate methods end in bind, so a layout missing any of these
 * views fails at inflation rather than later.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SliderRestaurantItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView duration;

  @NonNull
  public final FontTextView laterDeliveryTextView;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView rating;

  @NonNull
  public final LinearLayout ratingLinearLayout;

  @NonNull
  public final AppCompatImageView sliderImage;

  @NonNull
  public final FontTextView tvPriceRange;

  private SliderRestaurantItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView duration, @NonNull FontTextView laterDeliveryTextView,
      @NonNull FontTextView name, @NonNull FontTextView rating,
      @NonNull LinearLayout ratingLinearLayout, @NonNull AppCompatImageView sliderImage,
      @NonNull FontTextView tvPriceRange) {
    this.rootView = rootView;
    this.duration = duration;
    this.laterDeliveryTextView = laterDeliveryTextView;
    this.name = name;
    this.rating = rating;
    this.ratingLinearLayout = ratingLinearLayout;
    this.sliderImage = sliderImage;
    this.tvPriceRange = tvPriceRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderRestaurantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderRestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because inflating with true would return
    // parent instead of the item root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_slider_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderRestaurantItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left either by return with a full binding or by break with id set to
    // the missing view's id. Only the break path reaches the throw.
    missingId: {
      id = R.id.duration;
      FontTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.laterDeliveryTextView;
      FontTextView laterDeliveryTextView = ViewBindings.findChildViewById(rootView, id);
      if (laterDeliveryTextView == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating;
      FontTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingLinearLayout;
      LinearLayout ratingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLinearLayout == null) {
        break missingId;
      }

      // The field is named sliderImage but is looked up by the id slider_image, so renaming either
      // side must keep the two paired.
      id = R.id.slider_image;
      AppCompatImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.tvPriceRange;
      FontTextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a layout whose root is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      return new SliderRestaurantItemBinding((RelativeLayout) rootView, duration,
          laterDeliveryTextView, name, rating, ratingLinearLayout, sliderImage, tvPriceRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
