/*
 * View binding for restaurant_categories_row: a RelativeLayout root holding an item image, two
 * cards and four text views for title, description, price and old price. inflate builds the row
 * without attaching it, attaches it by hand if asked, then passes the root to bind. bind looks up
 * each child by id in a fixed order and builds the object only when all seven are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RestaurantCategoriesRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView IvItem;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewSold;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvOldPrice;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field is known to be
   * non-null.
   */
  private RestaurantCategoriesRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView IvItem, @NonNull CardView cardView,
      @NonNull CardView cardViewSold, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvOldPrice, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.IvItem = IvItem;
    this.cardView = cardView;
    this.cardViewSold = cardViewSold;
    this.tvDescription = tvDescription;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantCategoriesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantCategoriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row's own root. Passing true to
    // LayoutInflater would return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.restaurant_categories_row, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantCategoriesRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run in this order. If both IvItem and tvTitle are missing, the error names IvItem.
      id = R.id.IvItem;
      AppCompatImageView IvItem = ViewBindings.findChildViewById(rootView, id);
      if (IvItem == null) {
        break missingId;
      }

      // The layout id is card_view, while the field is cardView.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewSold;
      CardView cardViewSold = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSold == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      FontTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException even when
      // all the children are found.
      return new RestaurantCategoriesRowBinding((RelativeLayout) rootView, IvItem, cardView,
          cardViewSold, tvDescription, tvOldPrice, tvPrice, tvTitle);
    }
    // Reached only through a break, so id still holds the id that was not found. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
