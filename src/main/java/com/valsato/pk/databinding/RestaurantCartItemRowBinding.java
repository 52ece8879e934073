/*
 * Binds one cart item row by id lookup. inflate builds the row layout, and bind locates the name,
 * price and quantity text views under its RelativeLayout root. The result holds those three views
 * and the root. If any view is absent, bind throws a NullPointerException naming the first missing
 * id, and a root that is not a RelativeLayout fails the cast.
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

public final class RestaurantCartItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView itemNameView;

  @NonNull
  public final FontTextView itemPriceView;

  @NonNull
  public final FontTextView itemQuantityView;

  private RestaurantCartItemRowBinding(@NonNull final RelativeLayout rootView,
      @NonNull final FontTextView itemNameView, @NonNull final FontTextView itemPriceView,
      @NonNull final FontTextView itemQuantityView) {
    this.rootView = rootView;
    this.itemNameView = itemNameView;
    this.itemPriceView = itemPriceView;
    this.itemQuantityView = itemQuantityView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantCartItemRowBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the row's root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantCartItemRowBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Passes the parent only for layout parameters and never attaches here, so bind receives the
    // row's own root. Attaching happens through addView only when asked.
    final View root = inflater.inflate(R.layout.restaurant_cart_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantCartItemRowBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in a fixed order (name, price, quantity) and stop at the first miss. If both
    // name and quantity are missing, the error names tvItemName.
    missingId: {
      id = R.id.tvItemName;
      final FontTextView itemNameView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameView == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      final FontTextView itemPriceView = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceView == null) {
        break missingId;
      }

      id = R.id.tvItemQuantity;
      final FontTextView itemQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantityView == null) {
        break missingId;
      }

      return new RestaurantCartItemRowBinding((RelativeLayout) rootView, itemNameView,
          itemPriceView, itemQuantityView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
