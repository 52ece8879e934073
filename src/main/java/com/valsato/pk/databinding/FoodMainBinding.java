/*
 * Inflates or binds a layout whose LinearLayout root holds two AppCompatImageView children and two
 * RelativeLayout children, all looked up by id. Both inflate overloads end in bind. bind resolves
 * the four ids in order and builds the object only when all of them are found. Otherwise it throws
 * a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;

public final class FoodMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView lunchImage;

  @NonNull
  public final AppCompatImageView restaurantImage;

  @NonNull
  public final RelativeLayout lunchboxLayout;

  @NonNull
  public final RelativeLayout restaurantsLayout;

  private FoodMainBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView lunchImage,
      @NonNull AppCompatImageView restaurantImage, @NonNull RelativeLayout lunchboxLayout,
      @NonNull RelativeLayout restaurantsLayout) {
    this.rootView = rootView;
    this.lunchImage = lunchImage;
    this.restaurantImage = restaurantImage;
    this.lunchboxLayout = lunchboxLayout;
    this.restaurantsLayout = restaurantsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated layout itself. Attaching is done
    // below instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_food_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters only for the error: the first lookup that fails decides which id is reported.
    missingId: {
      id = R.id.ivLunch;
      AppCompatImageView lunchImage = ViewBindings.findChildViewById(rootView, id);
      if (lunchImage == null) {
        break missingId;
      }

      id = R.id.ivRestaurant;
      AppCompatImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = R.id.rlLunchbox;
      RelativeLayout lunchboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (lunchboxLayout == null) {
        break missingId;
      }

      id = R.id.rlRestaurants;
      RelativeLayout restaurantsLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsLayout == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top view is a LinearLayout. A different root type
      // fails here with a ClassCastException, not with the missing-view error.
      return new FoodMainBinding((LinearLayout) rootView, lunchImage, restaurantImage,
          lunchboxLayout, restaurantsLayout);
    }
    // Example: if ivLunch and ivRestaurant are found but rlLunchbox is not, id holds
    // R.id.rlLunchbox and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
