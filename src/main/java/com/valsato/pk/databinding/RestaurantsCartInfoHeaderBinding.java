/*
 * Binds ten named children of the restaurants_cart_info_header layout to typed fields under a
 * LinearLayout root. The flow matches MovieTicketBinding. inflate creates the tree without
 * attaching it, adds it to the parent by hand when asked, and calls bind. bind either returns an
 * instance with every field set or throws, naming the first child it could not find.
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
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class RestaurantsCartInfoHeaderBinding implements ViewBinding {
  /**
   * This is the layout root. llRestaurantName is a separate LinearLayout found beneath it, not
   * this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAsap;

  @NonNull
  public final AppCompatImageView ivAsapCheck;

  @NonNull
  public final AppCompatImageView ivOrderMap;

  @NonNull
  public final LinearLayout llRestaurantName;

  @NonNull
  public final RelativeLayout rlDeliveryType;

  @NonNull
  public final FontTextView tvAsap;

  @NonNull
  public final FontTextView tvDeliveryLocationName;

  @NonNull
  public final FontTextView tvRestaurantGpsAddress;

  @NonNull
  public final FontTextView tvRestaurantLocation;

  @NonNull
  public final FontTextView tvRestaurantName;

  /**
   * Only bind calls this, after each of the ten views has passed its null check.
   */
  private RestaurantsCartInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAsap, @NonNull AppCompatImageView ivAsapCheck,
      @NonNull AppCompatImageView ivOrderMap, @NonNull LinearLayout llRestaurantName,
      @NonNull RelativeLayout rlDeliveryType, @NonNull FontTextView tvAsap,
      @NonNull FontTextView tvDeliveryLocationName,
      @NonNull FontTextView tvRestaurantGpsAddress, @NonNull FontTextView tvRestaurantLocation,
      @NonNull FontTextView tvRestaurantName) {
    this.rootView = rootView;
    this.ivAsap = ivAsap;
    this.ivAsapCheck = ivAsapCheck;
    this.ivOrderMap = ivOrderMap;
    this.llRestaurantName = llRestaurantName;
    this.rlDeliveryType = rlDeliveryType;
    this.tvAsap = tvAsap;
    this.tvDeliveryLocationName = tvDeliveryLocationName;
    this.tvRestaurantGpsAddress = tvRestaurantGpsAddress;
    this.tvRestaurantLocation = tvRestaurantLocation;
    this.tvRestaurantName = tvRestaurantName;
  }

  /**
   * Returns the view bind received, which is also the view inflate attached when asked.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantsCartInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the header root gets no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantsCartInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the header root itself. A given parent only
    // lends layout params at this step.
    View root = inflater.inflate(R.layout.restaurants_cart_info_header, parent, false);
    // addView is called directly on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go from ivAsap to tvRestaurantName in declared order. If only tvAsap is absent, the
   * first five succeed, the sixth breaks out, and the message names tvAsap.
   */
  @NonNull
  public static RestaurantsCartInfoHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it always holds the id that failed.
    missingId: {
      id = R.id.ivAsap;
      // A null here means no view with this id exists below rootView. That ends the block at once,
      // and the later lookups are never tried.
      AppCompatImageView ivAsap = ViewBindings.findChildViewById(rootView, id);
      if (ivAsap == null) {
        break missingId;
      }

      id = R.id.ivAsapCheck;
      AppCompatImageView ivAsapCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAsapCheck == null) {
        break missingId;
      }

      id = R.id.ivOrderMap;
      AppCompatImageView ivOrderMap = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderMap == null) {
        break missingId;
      }

      id = R.id.llRestaurantName;
      LinearLayout llRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (llRestaurantName == null) {
        break missingId;
      }

      id = R.id.rlDeliveryType;
      RelativeLayout rlDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryType == null) {
        break missingId;
      }

      id = R.id.tvAsap;
      FontTextView tvAsap = ViewBindings.findChildViewById(rootView, id);
      if (tvAsap == null) {
        break missingId;
      }

      id = R.id.tvDeliveryLocationName;
      FontTextView tvDeliveryLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLocationName == null) {
        break missingId;
      }

      id = R.id.tvRestaurantGpsAddress;
      FontTextView tvRestaurantGpsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantGpsAddress == null) {
        break missingId;
      }

      id = R.id.tvRestaurantLocation;
      FontTextView tvRestaurantLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantLocation == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      FontTextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeeded. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new RestaurantsCartInfoHeaderBinding((LinearLayout) rootView, ivAsap, ivAsapCheck,
          ivOrderMap, llRestaurantName, rlDeliveryType, tvAsap, tvDeliveryLocationName,
          tvRestaurantGpsAddress, tvRestaurantLocation, tvRestaurantName);
    }
    // The resource name of the failing id goes into the message, so the absent child is named
    // rather than shown as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a partly bound
    // header.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
