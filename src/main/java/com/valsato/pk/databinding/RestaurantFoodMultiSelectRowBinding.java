/*
 * Wraps one row of the restaurant_food_multi_select_row layout so list code can reach its three
 * views directly. The row is a RelativeLayout holding a checkbox, a name text and a price text.
 * inflate always hands the new root to bind. bind finds the three children by ID, in order, and
 * throws naming the first one that is missing.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class RestaurantFoodMultiSelectRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPrice;

  private RestaurantFoodMultiSelectRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull FontTextView tvName, @NonNull FontTextView tvPrice) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static RestaurantFoodMultiSelectRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantFoodMultiSelectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's root is returned rather than parent, while parent still
    // shapes its layout parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.restaurant_food_multi_select_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantFoodMultiSelectRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // For example, with only the checkbox present, the tvName lookup returns null, id is
    // R.id.tvName at the break, and tvPrice is never checked.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The RelativeLayout cast backs the typed getRoot. A row with another root type fails here
      // with ClassCastException.
      return new RestaurantFoodMultiSelectRowBinding((RelativeLayout) rootView, checkbox, tvName,
          tvPrice);
    }
    // This line is reached only through a break, and the message carries the resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
