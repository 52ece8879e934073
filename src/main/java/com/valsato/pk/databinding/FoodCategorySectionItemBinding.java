/*
 * Binds the food_category_section_item layout, a CardView holding one ScaledImageView, to typed
 * fields. inflate creates the views and bind wires them up, throwing if the image is absent.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.ScaledImageView;

public final class FoodCategorySectionItemBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ScaledImageView itemImage;

  private FoodCategorySectionItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ScaledImageView ivItem) {
    this.root = rootView;
    this.cardView = cardView;
    this.itemImage = ivItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static FoodCategorySectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is inflated detached and then
   * added by hand.
   */
  @NonNull
  public static FoodCategorySectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_category_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCategorySectionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The root doubles as the cardView field and is cast before any lookup, so a non-CardView
      // root throws ClassCastException before the image is looked for.
      CardView cardView = (CardView) rootView;

      // Only one child is looked up, and id is assigned before the single break, which lets the
      // error path name R.id.ivItem.
      id = R.id.ivItem;
      ScaledImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      return new FoodCategorySectionItemBinding((CardView) rootView, cardView, ivItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
