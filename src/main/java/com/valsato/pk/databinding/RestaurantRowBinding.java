/*
 * Wraps one restaurant row, a LinearLayout holding an image and five text views, in an object with
 * a typed field for each view. inflate creates the views and hands the root to bind. bind looks up
 * every required child and builds the binding only when all six are found. One missing child ends
 * the lookup early and throws an exception naming that child's resource id, so the layout and this
 * class must keep the same ids.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds plain view references with no observable state; nothing here is refreshed after the
 * binding is built.
 */
public final class RestaurantRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final FontTextView deliveryCharges;

  @NonNull
  public final FontTextView freeDelivery;

  @NonNull
  public final FontTextView restaurantCuisine;

  @NonNull
  public final FontTextView restaurantName;

  @NonNull
  public final FontTextView time;

  /**
   * Parameters carry id-style names while the fields drop the prefix; for example ivItem becomes
   * itemImage and tvTime becomes time.
   */
  private RestaurantRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivItem,
      @NonNull FontTextView tvDeliveryCharges, @NonNull FontTextView tvFreeDelivery,
      @NonNull FontTextView tvRestaurantCuisine, @NonNull FontTextView tvRestaurantName,
      @NonNull FontTextView tvTime) {
    this.root = rootView;
    this.itemImage = ivItem;
    this.deliveryCharges = tvDeliveryCharges;
    this.freeDelivery = tvFreeDelivery;
    this.restaurantCuisine = tvRestaurantCuisine;
    this.restaurantName = tvRestaurantName;
    this.time = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RestaurantRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the row gets its layout parameters. Attach stays false so that
    // inflate returns the row itself rather than the parent, and the row is added by hand below.
    View root = inflater.inflate(R.layout.restaurant_row, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the labeled block and skips every later lookup, so only a
    // complete set of six views reaches the return.
    missingId: {
      id = R.id.ivItem;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, R.id.ivItem);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCharges;
      FontTextView deliveryCharges = ViewBindings.findChildViewById(rootView, R.id.tvDeliveryCharges);
      if (deliveryCharges == null) {
        break missingId;
      }

      id = R.id.tvFreeDelivery;
      FontTextView freeDelivery = ViewBindings.findChildViewById(rootView, R.id.tvFreeDelivery);
      if (freeDelivery == null) {
        break missingId;
      }

      id = R.id.tvRestaurantCuisine;
      FontTextView restaurantCuisine = ViewBindings.findChildViewById(rootView, R.id.tvRestaurantCuisine);
      if (restaurantCuisine == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      FontTextView restaurantName = ViewBindings.findChildViewById(rootView, R.id.tvRestaurantName);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FontTextView time = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new RestaurantRowBinding((LinearLayout) rootView, itemImage, deliveryCharges,
          freeDelivery, restaurantCuisine, restaurantName, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
