/*
 * Binds a footer layout whose root is a RelativeLayout and exposes three text views. The root is
 * exposed twice, once through getRoot() and once as viewCartContainer. inflate inflates without
 * attaching and hands the view to bind. bind looks up the three children by id in order and throws
 * on the first one that is missing.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RestaurantFooterCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView tvCartCount;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvViewCart;

  @NonNull
  public final RelativeLayout viewCartContainer;

  private RestaurantFooterCartBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView tvCartCount, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvViewCart, @NonNull RelativeLayout viewCartContainer) {
    this.rootView = rootView;
    this.tvCartCount = tvCartCount;
    this.tvPrice = tvPrice;
    this.tvViewCart = tvViewCart;
    this.viewCartContainer = viewCartContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantFooterCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantFooterCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the layout's own root rather than at parent. When
    // attaching is requested, parent must be non-null.
    View root = inflater.inflate(R.layout.restaurant_footer_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantFooterCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCartCount;
      FontTextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvViewCart;
      FontTextView tvViewCart = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCart == null) {
        break missingId;
      }

      // There is no lookup here because the container is the root itself, so a root of any other
      // type fails at this cast.
      RelativeLayout viewCartContainer = (RelativeLayout) rootView;

      return new RestaurantFooterCartBinding((RelativeLayout) rootView, tvCartCount, tvPrice,
          tvViewCart, viewCartContainer);
    }
    // id still holds the id whose lookup failed, because it is assigned just before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
