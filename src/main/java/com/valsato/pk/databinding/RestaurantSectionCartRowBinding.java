/*
 * Binds a cart-row layout rooted in a RelativeLayout, exposing two RelativeLayout containers and
 * six text views as public fields. Both inflate overloads load
 * R.layout.restaurant_section_cart_row and go through bind. bind finds each child by id in field
 * order and stops at the first one that is absent, throwing a NullPointerException that names that
 * view's resource. Only a complete set reaches the private constructor, so no field of a built
 * instance is null.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class RestaurantSectionCartRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlSectionItem is a child found by id and is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout rlSectionItem;

  @NonNull
  public final RelativeLayout rlSubCategories;

  @NonNull
  public final FontTextView tvItemName;

  @NonNull
  public final FontTextView tvItemPrice;

  @NonNull
  public final FontTextView tvItemQuantity;

  @NonNull
  public final FontTextView tvSectionItemName;

  @NonNull
  public final FontTextView tvSectionItemPrice;

  @NonNull
  public final FontTextView tvSectionItemQuantity;

  private RestaurantSectionCartRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSectionItem, @NonNull RelativeLayout rlSubCategories,
      @NonNull FontTextView tvItemName, @NonNull FontTextView tvItemPrice,
      @NonNull FontTextView tvItemQuantity, @NonNull FontTextView tvSectionItemName,
      @NonNull FontTextView tvSectionItemPrice, @NonNull FontTextView tvSectionItemQuantity) {
    this.rootView = rootView;
    this.rlSectionItem = rlSectionItem;
    this.rlSubCategories = rlSubCategories;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemQuantity = tvItemQuantity;
    this.tvSectionItemName = tvSectionItemName;
    this.tvSectionItemPrice = tvSectionItemPrice;
    this.tvSectionItemQuantity = tvSectionItemQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantSectionCartRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantSectionCartRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the row itself, which bind needs. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.restaurant_section_cart_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantSectionCartRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup jumps past the return to the error path, with id still set to that
    // view's id.
    missingId: {
      id = R.id.rlSectionItem;
      RelativeLayout rlSectionItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSectionItem == null) {
        break missingId;
      }

      id = R.id.rlSubCategories;
      RelativeLayout rlSubCategories = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSubCategories == null) {
        break missingId;
      }

      // The three tvItem views and the three tvSectionItem views are separate views, and each
      // needs its own id in the layout. For example, a layout missing tvItemQuantity fails at that
      // lookup even if all three section views exist.
      id = R.id.tvItemName;
      FontTextView tvItemName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      FontTextView tvItemPrice = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemQuantity;
      FontTextView tvItemQuantity = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantity == null) {
        break missingId;
      }

      id = R.id.tvSectionItemName;
      FontTextView tvSectionItemName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionItemName == null) {
        break missingId;
      }

      id = R.id.tvSectionItemPrice;
      FontTextView tvSectionItemPrice = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionItemPrice == null) {
        break missingId;
      }

      id = R.id.tvSectionItemQuantity;
      FontTextView tvSectionItemQuantity = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionItemQuantity == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException, and only after all eight lookups have passed.
      return new RestaurantSectionCartRowBinding((RelativeLayout) rootView, rlSectionItem,
          rlSubCategories, tvItemName, tvItemPrice, tvItemQuantity, tvSectionItemName,
          tvSectionItemPrice, tvSectionItemQuantity);
    }
    // For example, if rlSubCategories is absent, id equals R.id.rlSubCategories and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
