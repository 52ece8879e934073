/*
 * Wraps the section_restaurant_food_item_row layout, exposing its two text views as fields on a
 * RelativeLayout root. Both inflate overloads end in bind, which resolves the children in order.
 * If one is absent, bind throws a NullPointerException naming the first one missing.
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

public final class SectionRestaurantFoodItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView tvRequired;

  @NonNull
  public final FontTextView tvSection;

  private SectionRestaurantFoodItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView tvRequired, @NonNull FontTextView tvSection) {
    this.rootView = rootView;
    this.tvRequired = tvRequired;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the row is returned detached and without container layout params.
   */
  @NonNull
  public static SectionRestaurantFoodItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionRestaurantFoodItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_restaurant_food_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionRestaurantFoodItemRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to one shared error path. id keeps the ID
    // being searched, so if tvRequired is found but tvSection is not, the message names tvSection.
    missingId: {
      id = R.id.tvRequired;
      FontTextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvSection;
      FontTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // The root is cast without a check, so a view other than a RelativeLayout fails here with a
      // ClassCastException.
      return new SectionRestaurantFoodItemRowBinding((RelativeLayout) rootView, tvRequired,
          tvSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
