/*
 * Binds the restaurant_shimmer_row layout with view binding, exposing its LinearLayout root and
 * three child views found by id. The fields are typed as plain View, so bind accepts any view
 * class under those ids. Only the root type is checked, by the cast to LinearLayout.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;

public final class RestaurantShimmerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivItem;

  @NonNull
  public final View tvDeliveryCharges;

  @NonNull
  public final View tvRestaurantName;

  private RestaurantShimmerRowBinding(@NonNull LinearLayout rootView, @NonNull View ivItem,
      @NonNull View tvDeliveryCharges, @NonNull View tvRestaurantName) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvDeliveryCharges = tvDeliveryCharges;
    this.tvRestaurantName = tvRestaurantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantShimmerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantShimmerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the row's own root. If attachToParent is true, the row
    // is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.restaurant_shimmer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantShimmerRowBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    // Lookups go ivItem, tvDeliveryCharges, tvRestaurantName; the first one absent ends the block
    // and is the one named in the exception.
    missingId: {
      id = R.id.ivItem;
      View ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCharges;
      View tvDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      View tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      return new RestaurantShimmerRowBinding((LinearLayout) rootView, ivItem, tvDeliveryCharges,
          tvRestaurantName);
    }
    // Only reached through a break. For example, a row lacking tvDeliveryCharges reports that id
    // and never searches for tvRestaurantName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
