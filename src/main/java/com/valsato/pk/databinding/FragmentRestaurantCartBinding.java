/*
 * Plain view binding for the restaurant cart layout, whose root is a RelativeLayout. bindView
 * looks up ten required views in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws an exception naming the first one missing. Both inflate overloads
 * inflate without attaching, attach by hand if asked, and then call bindView. As a result, a
 * layout that lacks one of these ids fails at inflation rather than later.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class FragmentRestaurantCartBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns the RelativeLayout cast in
   * bindView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.card_view, so the field name and the id differ.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final LinearLayout llOrderTotalSubmit;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final FontTextView tvDeliveryPrice;

  @NonNull
  public final FontTextView tvDiscountedTotalPrice;

  @NonNull
  public final FontTextView tvSubTotalPrice;

  @NonNull
  public final FontTextView tvTax;

  @NonNull
  public final FontTextView tvTotalPrice;

  @NonNull
  public final View viewTop;

  private FragmentRestaurantCartBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivConfirm,
      @NonNull LinearLayout llOrderTotalSubmit, @NonNull RecyclerView rvCart,
      @NonNull FontTextView tvDeliveryPrice, @NonNull FontTextView tvDiscountedTotalPrice,
      @NonNull FontTextView tvSubTotalPrice, @NonNull FontTextView tvTax,
      @NonNull FontTextView tvTotalPrice, @NonNull View viewTop) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivConfirm = ivConfirm;
    this.llOrderTotalSubmit = llOrderTotalSubmit;
    this.rvCart = rvCart;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDiscountedTotalPrice = tvDiscountedTotalPrice;
    this.tvSubTotalPrice = tvSubTotalPrice;
    this.tvTax = tvTax;
    this.tvTotalPrice = tvTotalPrice;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * id is reassigned before each lookup, so after a break it holds the id that failed. For
   * example, if the first seven views are found but tvTax is not, id is R.id.tvTax and the message
   * carries its full resource name. Each lookup uses ViewBindings.findChildViewById, which
   * searches below rootView rather than matching rootView itself.
   */
  @NonNull
  public static FragmentRestaurantCartBinding bindView(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      AppCompatImageView ivConfirm = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivConfirm);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.llOrderTotalSubmit;
      LinearLayout llOrderTotalSubmit = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.llOrderTotalSubmit);
      if (llOrderTotalSubmit == null) {
        break missingId;
      }

      id = R.id.rvCart;
      RecyclerView rvCart = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rvCart);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPrice;
      FontTextView tvDeliveryPrice = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvDeliveryPrice);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountedTotalPrice;
      FontTextView tvDiscountedTotalPrice = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvDiscountedTotalPrice);
      if (tvDiscountedTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvSubTotalPrice;
      FontTextView tvSubTotalPrice = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvSubTotalPrice);
      if (tvSubTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTax;
      FontTextView tvTax = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTax);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      FontTextView tvTotalPrice = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTotalPrice);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // No cast here: viewTop is kept as a plain View, so a view of any type with this id is
      // accepted.
      View viewTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.viewTop);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a rootView that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new FragmentRestaurantCartBinding((RelativeLayout) rootView, cardView, ivConfirm,
          llOrderTotalSubmit, rvCart, tvDeliveryPrice, tvDiscountedTotalPrice, tvSubTotalPrice,
          tvTax, tvTotalPrice, viewTop);
    }
    // Reached only through a break, so id is the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRestaurantCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply LayoutParams; the addView
    // below then attaches the view once. It needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_restaurant_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }
}
