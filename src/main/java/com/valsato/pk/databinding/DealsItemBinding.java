/*
 * Binds the deals_item layout, whose root is a CardView, to typed fields for an image, a name
 * container, a description, a discount percentage, a discounted price, an item name and a price.
 * Both inflate overloads go through bind, which checks the seven children one by one and only then
 * builds the binding, so a returned instance never holds a null field. A layout that lacks any of
 * the ids makes bind throw a NullPointerException carrying the resource name of the first missing
 * id.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * Each binding keeps references into one inflated card; binding a second card needs a second
 * instance, either from inflate or from bind on that card's root.
 */
public final class DealsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final AutoFitFontTextView tvDiscountPercentage;

  @NonNull
  public final FontTextView tvDiscountedPrice;

  @NonNull
  public final AutoFitFontTextView tvItemName;

  @NonNull
  public final FontTextView tvPrice;

  private DealsItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivItem,
      @NonNull LinearLayout llName, @NonNull FontTextView tvDescription,
      @NonNull AutoFitFontTextView tvDiscountPercentage, @NonNull FontTextView tvDiscountedPrice,
      @NonNull AutoFitFontTextView tvItemName, @NonNull FontTextView tvPrice) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.llName = llName;
    this.tvDescription = tvDescription;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the card's layout_ attributes; use
    // the three-argument overload with the parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the CardView as the returned view, which is what bind
    // expects. addView below does the attaching when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.deals_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // A break jumps past the return to the error path with id left at the failing lookup; for
    // example, a missing tvPrice is reported only after the six earlier ids were all found.
    missingId: {
      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentage;
      AutoFitFontTextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      FontTextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AutoFitFontTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException when the root passed to bind is of another
      // type.
      return new DealsItemBinding((CardView) rootView, ivItem, llName, tvDescription,
          tvDiscountPercentage, tvDiscountedPrice, tvItemName, tvPrice);
    }
    // getResourceName maps the numeric id to its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
